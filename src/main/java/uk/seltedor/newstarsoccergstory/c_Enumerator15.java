/*
 * Walks a c_Stack22 of story pages from index 0 upward, rereading its length at each step;
 * m_Enumerator_new must set the stack before p_HasNext is called.
 */
package uk.seltedor.newstarsoccergstory;

class c_Enumerator15 {

    c_Stack22 stack = null;
    int index = 0;

    public final c_Enumerator15 m_Enumerator_new(c_Stack22 stack) {
        this.stack = stack;
        return this;
    }

    public final c_Enumerator15 m_Enumerator_new2() {
        return this;
    }

    public final boolean p_HasNext() {
        return index < stack.p_Length2();
    }

    public final c_StoryPage p_NextObject() {
        index += 1;
        return stack.m_data[index - 1];
    }
}
