/*
 * Wraps a c_List18 so iterating over p_ObjectEnumerator visits its items last to first, with a new
 * enumerator created on each call.
 */
package uk.seltedor.newstarsoccergstory;

class c_BackwardsList2 {
    c_List18 m__list;
    c_BackwardsList2() {
        m__list = null;
    }
    public final c_BackwardsList2 m_BackwardsList_new(c_List18 p_list) {
        m__list = p_list;
        return this;
    }
    public final c_BackwardsList2 m_BackwardsList_new2() {
        return this;
    }
    public final c_BackwardsEnumerator2 p_ObjectEnumerator() {
        return (new c_BackwardsEnumerator2()).m_BackwardsEnumerator_new(m__list);
    }
}
