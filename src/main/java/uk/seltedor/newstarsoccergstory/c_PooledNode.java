/*
 * Keeps a doubly linked ring of nodes carrying c_Gel values and recycles them through a shared
 * free ring headed by the static m_pool sentinel. m_Allocate splices a node between the given
 * neighbours, and nextNode walks succ through p_GetNode, which subclasses may override.
 */
package uk.seltedor.newstarsoccergstory;

class c_PooledNode {
    c_PooledNode succ = null;
    c_PooledNode pred = null;
    c_Gel m__data = null;

    static c_PooledNode m_pool;

    public static c_PooledNode m_Allocate(c_PooledNode succ, c_PooledNode pred, c_Gel data) {
        c_PooledNode node;
        // The pool is a sentinel ring, so succ pointing back at the sentinel means it is empty and
        // a fresh self-linked node is built; m_pool must be set up before the first call.
        if (m_pool.succ != m_pool) {
            node = m_pool.succ;
            m_pool.succ = node.succ;
            m_pool.succ.pred = m_pool;
        } else {
            node = (new c_PooledNode()).m_PooledNode_new();
        }
        node.succ = succ;
        node.pred = pred;
        succ.pred = node;
        pred.succ = node;
        node.m__data = data;
        return node;
    }

    public final c_PooledNode m_PooledNode_new() {
        succ = this;
        pred = this;
        return this;
    }

    public c_PooledNode p_GetNode() {
        return this;
    }

    public final c_PooledNode nextNode() {
        return succ.p_GetNode();
    }

    public final int p_SetValue5(c_Gel v) {
        m__data = v;
        return 0;
    }

    public final c_Gel value() {
        return m__data;
    }
}
