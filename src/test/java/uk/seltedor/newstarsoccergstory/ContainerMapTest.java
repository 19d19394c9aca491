/*
 * Checks that c_IntMap6 walks its keys in ascending order after a mix of inserts and removals. It
 * also checks that Add38 leaves an existing key alone, and that a missing key is absent and reads
 * as 0.
 */
package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class ContainerMapTest {
	private static String keys(c_IntMap6 map) {
		StringBuilder out = new StringBuilder();
		for (c_KeyEnumerator7 it = map.p_Keys().p_ObjectEnumerator(); it.p_HasNext();) {
			out.append(it.p_NextObject()).append(' ');
		}
		return out.toString().trim();
	}

	@Test public void keysStayOrderedThroughInsertsAndRemovals() {
		c_IntMap6 map = new c_IntMap6().m_IntMap_new();
		for (int k : new int[] {50, 20, 80, 10, 30, 70, 90, 60, 40, 5}) {
			// Each value is twice its key, so key 60 reads 120 below.
			map.p_Set3(k, k * 2);
		}
		for (int k : new int[] {50, 10, 90}) {
			map.p_Remove(k);
		}
		assertEquals("5 20 30 40 60 70 80", keys(map));
		assertEquals(120, map.p_Get2(60));
	}

	@Test public void addKeepsTheFirstValueAndMissingKeysReadAsZero() {
		c_IntMap6 map = new c_IntMap6().m_IntMap_new();
		// A second Add38 on key 7 returns false and leaves the value at 1.
		map.p_Add38(7, 1);
		assertFalse(map.p_Add38(7, 2));
		assertEquals(1, map.p_Get2(7));
		assertFalse(map.p_Contains2(8));
		assertEquals(0, map.p_Get2(8));
	}
}
