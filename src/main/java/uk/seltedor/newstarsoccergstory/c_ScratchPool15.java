/*
 * Reuses c_TransformModelPacket objects chained by m__poolnxt. p_BeginFrame rewinds the shared
 * static m_pointer to c_TransformModelPacket.m_pool. Each m_Allocate advances one node and creates
 * one only past the current end, so the chain length never shrinks.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScratchPool15 implements c_IPoolValidation {

    static String m_poolName;
    static c_TransformModelPacket m_pointer = null;
    static int m_allocationCount;

    public final c_ScratchPool15 m_ScratchPool_new(c_TransformModelPacket p_startObject) {
        c_ScratchPool15.m_pointer = p_startObject;
        return this;
    }

    public final c_ScratchPool15 m_ScratchPool_new2() {
        return this;
    }

    public static c_TransformModelPacket m_Allocate() {
        // With a chain of a head and three nodes, the fourth call after a rewind adds a node and
        // raises m_allocationCount by one.
        if (c_ScratchPool15.m_pointer.m__poolnxt == null) {
            c_ScratchPool15.m_pointer.m__poolnxt = new c_TransformModelPacket().m_TransformModelPacket_new();
            c_ScratchPool15.m_allocationCount += 1;
        }
        // The cast requires every node in this chain to be a c_TransformModelPacket.
        c_ScratchPool15.m_pointer = (c_TransformModelPacket) c_ScratchPool15.m_pointer.m__poolnxt;
        return c_ScratchPool15.m_pointer;
    }

    @Override
    public final int p_BeginFrame() {
        // The head must already be set. Reused packets keep whatever fields they held before.
        c_ScratchPool15.m_pointer = c_TransformModelPacket.m_pool;
        return 0;
    }

    @Override
    public final int p_Validate() {
        return 0;
    }

    public static c_TransformModelPacket m_MakePool(String poolName, int size) {
        // The head anchors the chain and is never returned by m_Allocate.
        c_TransformModelPacket pool0 = new c_TransformModelPacket().m_TransformModelPacket_new();
        c_ScratchPool15.m_poolName = poolName;
        c_ScratchPoolHub.m_Register(new c_ScratchPool15().m_ScratchPool_new(pool0));
        return pool0;
    }
}
