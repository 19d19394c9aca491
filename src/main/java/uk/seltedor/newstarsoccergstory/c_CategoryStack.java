/*
 * Stack of categories whose initializer runs the inherited stack setup and returns itself.
 */
package uk.seltedor.newstarsoccergstory;

class c_CategoryStack extends StackOfCategory {
    public final c_CategoryStack initCategoryStack() {
        super.initStack();
        return this;
    }
}
