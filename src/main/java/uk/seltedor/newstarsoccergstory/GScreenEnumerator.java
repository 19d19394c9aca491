/*
 * Forward-only cursor over the screens in a c_Stack11, reading its data array from index 0 up to
 * the stack's length at each check.
 */
package uk.seltedor.newstarsoccergstory;

class GScreenEnumerator {

    c_Stack11 stack = null;
    int index = 0;

    public final GScreenEnumerator init(c_Stack11 stack) {
        this.stack = stack;
        return this;
    }

    public final GScreenEnumerator init2() {
        return this;
    }

    public final boolean hasNext() {
        return index < stack.p_Length2();
    }

    public final GScreen nextObject() {
        index += 1;
        // The index is advanced first and the previous slot is returned; call this only after
        // hasNext returns true, since there is no bound check here.
        return stack.m_data[index - 1];
    }

}
