/*
 * Reuses c_SetIlluminationMapPacket objects along an m__poolnxt chain. p_BeginFrame resets the
 * shared static m_pointer to c_SetIlluminationMapPacket.m_pool. m_Allocate moves to the next node
 * and creates one only at the end, so the chain grows to the largest number used in any frame.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScratchPool13 implements c_IPoolValidation {

    static String m_poolName;
    static c_SetIlluminationMapPacket m_pointer = null;
    static int m_allocationCount;

    public final c_ScratchPool13 m_ScratchPool_new(c_SetIlluminationMapPacket p_startObject) {
        c_ScratchPool13.m_pointer = p_startObject;
        return this;
    }

    public final c_ScratchPool13 m_ScratchPool_new2() {
        return this;
    }

    public static c_SetIlluminationMapPacket m_Allocate() {
        // After a rewind over a head and one node, the first call returns that node. The second
        // builds a new one and adds 1 to m_allocationCount.
        if (c_ScratchPool13.m_pointer.m__poolnxt == null) {
            c_ScratchPool13.m_pointer.m__poolnxt = new c_SetIlluminationMapPacket().m_SetIlluminationMapPacket_new();
            c_ScratchPool13.m_allocationCount += 1;
        }
        // The cast requires every node in this chain to be a c_SetIlluminationMapPacket.
        c_ScratchPool13.m_pointer = (c_SetIlluminationMapPacket) c_ScratchPool13.m_pointer.m__poolnxt;
        return c_ScratchPool13.m_pointer;
    }

    @Override
    public final int p_BeginFrame() {
        // Rewinding does not reset fields, so packets arrive holding their previous contents.
        c_ScratchPool13.m_pointer = c_SetIlluminationMapPacket.m_pool;
        return 0;
    }

    @Override
    public final int p_Validate() {
        return 0;
    }

    public static c_SetIlluminationMapPacket m_MakePool(String poolName, int size) {
        // The head is kept as the anchor and is never returned by m_Allocate.
        c_SetIlluminationMapPacket pool0 = new c_SetIlluminationMapPacket().m_SetIlluminationMapPacket_new();
        c_ScratchPool13.m_poolName = poolName;
        c_ScratchPoolHub.m_Register(new c_ScratchPool13().m_ScratchPool_new(pool0));
        return pool0;
    }
}
