/*
 * Walks a c_List18 of c_TrophyLog from tail to head, starting at the head sentinel's predecessor.
 * p_HasNext first steps back past nodes whose predecessor no longer links forward to them, so
 * nodes unlinked during the walk are skipped, and it reports false at the sentinel.
 */
package uk.seltedor.newstarsoccergstory;

class c_BackwardsEnumerator2 {
    c_List18 m__list;
    c_Node42 m__curr;
    c_BackwardsEnumerator2() {
        m__list = null;
        m__curr = null;
    }
    public final c_BackwardsEnumerator2 m_BackwardsEnumerator_new(c_List18 p_list) {
        m__list = p_list;
        m__curr = p_list.m__head.m__pred;
        return this;
    }
    public final c_BackwardsEnumerator2 m_BackwardsEnumerator_new2() {
        return this;
    }
    public final boolean p_HasNext() {
        do {
            if (m__curr.m__pred.m__succ == m__curr) {
                break;
            }
            m__curr = m__curr.m__pred;
        } while(true);
        return m__curr != m__list.m__head;
    }
    /**
     * p_HasNext must be called first; this method reads and moves without checks.
     */
    public final c_TrophyLog p_NextObject() {
        c_TrophyLog t_t = m__curr.m__data;
        m__curr = m__curr.m__pred;
        return t_t;
    }
}
