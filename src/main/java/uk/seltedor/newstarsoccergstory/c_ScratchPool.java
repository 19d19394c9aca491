/*
 * Hands out c_ScissorRect objects from a linked chain that is reused across frames. p_BeginFrame
 * rewinds m_pointer to the head in c_ScissorRect.m_pool. Each m_Allocate then moves one node
 * forward.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScratchPool implements c_IPoolValidation {

    static String m_poolName;
    static c_ScissorRect m_pointer = null;
    static int m_allocationCount;

    public final c_ScratchPool m_ScratchPool_new(c_ScissorRect p_startObject) {
        c_ScratchPool.m_pointer = p_startObject;
        return this;
    }

    public final c_ScratchPool m_ScratchPool_new2() {
        return this;
    }

    public static c_ScissorRect m_Allocate() {
        // A node is created only at the end of the chain. For a chain head, A, B: after a rewind,
        // calls return A, then B, then a new C, and m_allocationCount rises once.
        if (c_ScratchPool.m_pointer.m__poolnxt == null) {
            c_ScratchPool.m_pointer.m__poolnxt = new c_ScissorRect().m_ScissorRect_new();
            c_ScratchPool.m_allocationCount += 1;
        }
        c_ScratchPool.m_pointer = c_ScratchPool.m_pointer.m__poolnxt;
        return c_ScratchPool.m_pointer;
    }

    @Override
    public final int p_BeginFrame() {
        // Rewinding does not clear objects, so reused ones keep last frame's fields. A null head
        // here makes the next m_Allocate throw.
        c_ScratchPool.m_pointer = c_ScissorRect.m_pool;
        return 0;
    }

    @Override
    public final int p_Validate() {
        return 0;
    }

    public static c_ScissorRect m_MakePool(String poolName, int size) {
        // The head is never handed out by m_Allocate. The constructor stores it in the shared
        // static m_pointer.
        c_ScissorRect pool0 = new c_ScissorRect().m_ScissorRect_new();
        c_ScratchPool.m_poolName = poolName;
        c_ScratchPoolHub.m_Register(new c_ScratchPool().m_ScratchPool_new(pool0));
        return pool0;
    }
}
