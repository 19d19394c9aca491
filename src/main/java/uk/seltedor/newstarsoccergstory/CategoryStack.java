package uk.seltedor.newstarsoccergstory;

/**
 * Typed stack of Category, set up through the no-argument initStack.
 */
class CategoryStack extends StackOfCategory {
    public final CategoryStack initCategoryStack() {
        super.initStack();
        return this;
    }
}
