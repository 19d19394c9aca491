/*
 * Checks sorting, removal and insertion on c_ArrayListCore using a small comparable element,
 * Ranked, and reads each result back as a string of ranks. The sort tests use the elements' own
 * comparison (a null comparator) and then a comparator that answers at random; the last test
 * traces how indices shift after a removal and an insert.
 */
package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ContainerArrayListTest {
	static class Ranked implements c_IDepComparable {
		final int rank;
		Ranked(int rank) {
			this.rank = rank;
		}
		public int p_Compare9(Object other) {
			// Subtraction gives a negative, zero or positive answer by rank, and the ranks used
			// here are small enough that it cannot overflow.
			return rank - ((Ranked) other).rank;
		}
	}

	/**
	 * Joins the ranks by index, so the ranks 1, 2, 3, 4 read "1234"; every rank in these tests is
	 * one digit, so the string is unambiguous.
	 */
	private static String ranks(c_ArrayListCore<Ranked> list) {
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < list.p__Size(); i += 1) {
			out.append(list.p__Get(i).rank);
		}
		return out.toString();
	}

	@Test public void sortWithoutComparatorUsesTheElementsOrderAndTrueReverses() {
		c_ArrayListCore<Ranked> list = new c_ArrayListCore<Ranked>();
		for (int r : new int[] {3, 1, 4, 2}) {
			list.p__Add(new Ranked(r));
		}
		list.p__Sort(false, null);
		assertEquals("1234", ranks(list));
		list.p__Sort(true, null);
		assertEquals("4321", ranks(list));
	}

	@Test public void aComparatorWithRandomAnswersStillSorts() {
		c_ArrayListCore<Ranked> list = new c_ArrayListCore<Ranked>();
		for (int r = 0; r < 200; r += 1) {
			list.p__Add(new Ranked(r));
		}
		final java.util.Random random = new java.util.Random(1);
		// This comparator answers -1, 0 or 1 at random and contradicts itself, so the test asserts
		// only that the sort returns and still holds all 200 elements; seed 1 makes the run
		// repeatable.
		list.p__Sort(false, new c_IDepComparator() {
			public int p_Compare10(Object lhs, Object rhs) {
				return random.nextInt(3) - 1;
			}
		});
		assertEquals(200, list.p__Size());
	}

	@Test public void removeAtShiftsTheRestDown() {
		c_ArrayListCore<Ranked> list = new c_ArrayListCore<Ranked>();
		for (int r : new int[] {5, 6, 7}) {
			list.p__Add(new Ranked(r));
		}
		// Trace: [5,6,7] without index 0 is [6,7], and inserting 9 at index 1 gives [6,9,7], hence
		// "697".
		list.p__RemoveAt(0);
		list.p__Insert(1, new Ranked(9));
		assertEquals("697", ranks(list));
	}
}
