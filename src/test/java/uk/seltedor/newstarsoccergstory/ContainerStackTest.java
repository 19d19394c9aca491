/*
 * Checks that c_IntStack pops the last value pushed and that RemoveFirst(4) drops only the
 * earliest 4: after 9 is popped, [4,7,4] becomes [7,4].
 */
package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ContainerStackTest {
	@Test public void popsLastPushedAndRemoveFirstKeepsOrder() {
		c_IntStack stack = new c_IntStack().m_IntStack_new2();
		for (int v : new int[] {4, 7, 4, 9}) {
			stack.p_Push19(v);
		}
		assertEquals(9, stack.p_Pop());
		stack.p_RemoveFirst(4);
		assertArrayEquals(new int[] {7, 4}, stack.p_ToArray());
		stack.p_Pop();
		stack.p_Pop();
		assertTrue(stack.p_IsEmpty());
	}
}
