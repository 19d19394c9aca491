package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class CategoryStackTest {
	@Test public void popCatReturnsTheCategoriesInReverseOrderOfPushCat() {
		c_CategoryStack stack = new c_CategoryStack().initCategoryStack();
		c_Category outer = new c_Category();
		c_Category inner = new c_Category();
		for (int i = 0; i < 12; i += 1) {
			stack.p_Push73(outer);
		}
		stack.p_Push73(inner);
		assertSame(inner, stack.p_Pop());
		assertSame(outer, stack.p_Pop());
	}
}
