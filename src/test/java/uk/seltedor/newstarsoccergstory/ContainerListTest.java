/*
 * Checks that c_List keeps insertion order, removes by content and lets the element just returned
 * be removed while enumerating. Contents are read back through the list's object enumerator.
 */
package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ContainerListTest {
	private static String join(c_List list) {
		StringBuilder out = new StringBuilder();
		for (c_Enumerator18 it = list.p_ObjectEnumerator(); it.p_HasNext();) {
			out.append(it.p_NextObject());
		}
		return out.toString();
	}

	@Test public void keepsInsertionOrderAndRemovesByContent() {
		c_List list = new c_List().m_List_new();
		list.p_AddLast("b");
		list.p_AddLast("c");
		list.p_AddFirst("a");
		list.p_AddLast("b");
		// This is a new String equal to "b" but not the same object, and both "b" entries go,
		// leaving "ac": removal matches by content and drops every match.
		list.p_Remove3(new String("b"));
		assertEquals("ac", join(list));
		assertEquals("a", list.p_RemoveFirst2());
		assertEquals(1, list.p_Count());
	}

	@Test public void theCurrentElementMayBeRemovedWhileEnumerating() {
		c_List list = new c_List().m_List_new();
		for (String s : new String[] {"a", "b", "c", "d"}) {
			list.p_AddLast(s);
		}
		StringBuilder seen = new StringBuilder();
		for (c_Enumerator18 it = list.p_ObjectEnumerator(); it.p_HasNext();) {
			String s = it.p_NextObject();
			seen.append(s);
			// Each element other than "c" is removed as soon as it is seen, yet the enumerator
			// still visits all four, so "abcd" is seen and only "c" is left.
			if (!s.equals("c")) {
				list.p_Remove3(s);
			}
		}
		assertEquals("abcd", seen.toString());
		assertEquals("c", join(list));
	}
}
