/*
 * Wraps a c_List17 so iterating over p_ObjectEnumerator visits its items last to first, with a new
 * enumerator created on each call.
 */
package uk.seltedor.newstarsoccergstory;

class c_BackwardsList {
    c_List17 m__list;
    c_BackwardsList() {
        m__list = null;
    }
    public final c_BackwardsList m_BackwardsList_new(c_List17 p_list) {
        m__list = p_list;
        return this;
    }
    public final c_BackwardsList m_BackwardsList_new2() {
        return this;
    }
    public final c_BackwardsEnumerator p_ObjectEnumerator() {
        return (new c_BackwardsEnumerator()).m_BackwardsEnumerator_new(m__list);
    }
}
