/*
 * Reuses c_ApplySkinAndGradientPacket objects along their m__poolnxt chain. p_BeginFrame rewinds
 * the shared static m_pointer to c_ApplySkinAndGradientPacket.pool. Each m_Allocate steps forward
 * one node and builds a new one only when the chain ends.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScratchPool12 implements c_IPoolValidation {

    static String m_poolName;
    static c_ApplySkinAndGradientPacket m_pointer = null;
    static int m_allocationCount;

    public final c_ScratchPool12 m_ScratchPool_new(c_ApplySkinAndGradientPacket p_startObject) {
        c_ScratchPool12.m_pointer = p_startObject;
        return this;
    }

    public final c_ScratchPool12 m_ScratchPool_new2() {
        return this;
    }

    public static c_ApplySkinAndGradientPacket m_Allocate() {
        // Unlike the other pools, new nodes here come from the plain constructor. Each creation
        // adds one to m_allocationCount.
        if (c_ScratchPool12.m_pointer.m__poolnxt == null) {
            c_ScratchPool12.m_pointer.m__poolnxt = new c_ApplySkinAndGradientPacket();
            c_ScratchPool12.m_allocationCount += 1;
        }
        // The cast means any node linked into this chain must be a c_ApplySkinAndGradientPacket.
        c_ScratchPool12.m_pointer = (c_ApplySkinAndGradientPacket) c_ScratchPool12.m_pointer.m__poolnxt;
        return c_ScratchPool12.m_pointer;
    }

    @Override
    public final int p_BeginFrame() {
        // The head field is named pool rather than m_pool. It must be set before this rewind, or
        // the next allocation dereferences null.
        c_ScratchPool12.m_pointer = c_ApplySkinAndGradientPacket.pool;
        return 0;
    }

    @Override
    public final int p_Validate() {
        return 0;
    }

    public static c_ApplySkinAndGradientPacket m_MakePool(String poolName, int size) {
        // The constructor sets the shared m_pointer to this head, and the pool is then registered
        // with the hub.
        c_ApplySkinAndGradientPacket pool0 = new c_ApplySkinAndGradientPacket();
        c_ScratchPool12.m_poolName = poolName;
        c_ScratchPoolHub.m_Register(new c_ScratchPool12().m_ScratchPool_new(pool0));
        return pool0;
    }
}
