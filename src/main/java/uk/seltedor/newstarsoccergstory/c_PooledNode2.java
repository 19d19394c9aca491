/*
 * Doubly linked ring of nodes holding c_Expression values, with freed nodes kept on the static
 * sentinel ring m_pool for reuse. p_Append and p_Prepend splice a new node after or before this
 * one through m_Allocate, and p_Remove2 unlinks a node and pushes it back onto the pool, so
 * repeated adds and removes cycle the same objects.
 */
package uk.seltedor.newstarsoccergstory;

class c_PooledNode2 {
    c_PooledNode2 m__succ = null;
    c_PooledNode2 m__pred = null;
    c_Expression m__data = null;

    static c_PooledNode2 m_pool;

    public static c_PooledNode2 m_Allocate(c_PooledNode2 succ, c_PooledNode2 pred, c_Expression data) {
        c_PooledNode2 node;
        // Takes the pool's first node when the sentinel is not linked to itself, otherwise builds
        // a self-linked one; the four link writes then place it between pred and succ.
        if (m_pool.m__succ != m_pool) {
            node = m_pool.m__succ;
            m_pool.m__succ = node.m__succ;
            m_pool.m__succ.m__pred = m_pool;
        } else {
            node = (new c_PooledNode2()).m_PooledNode_new();
        }
        node.m__succ = succ;
        node.m__pred = pred;
        succ.m__pred = node;
        pred.m__succ = node;
        node.m__data = data;
        return node;
    }

    public final c_PooledNode2 m_PooledNode_new() {
        m__succ = this;
        m__pred = this;
        return this;
    }

    public final int p_Append(c_Expression data) {
        m_Allocate(m__succ, this, data);
        return 0;
    }

    public c_PooledNode2 p_GetNode() {
        return this;
    }

    public final c_PooledNode2 p_NextNode() {
        return m__succ.p_GetNode();
    }

    public final int p_Prepend(c_Expression data) {
        m_Allocate(this, m__pred, data);
        return 0;
    }

    public final c_PooledNode2 p_PrevNode() {
        return m__pred.p_GetNode();
    }

    /**
     * After unlinking, the node becomes the pool's first entry and drops its data reference, so
     * the pool holds no expressions.
     */
    public final int p_Remove2() {
        m__succ.m__pred = m__pred;
        m__pred.m__succ = m__succ;
        m__succ = m_pool.m__succ;
        m__pred = m_pool;
        m_pool.m__succ.m__pred = this;
        m_pool.m__succ = this;
        m__data = null;
        return 0;
    }

    public final int p_SetValue2(c_Expression v) {
        m__data = v;
        return 0;
    }

    public final c_Expression p_Value() {
        return m__data;
    }
}
