/*
 * Reuses c_ModelPacket objects linked through m__poolnxt. p_BeginFrame moves the shared static
 * m_pointer back to c_ModelPacket.m_pool. Each m_Allocate returns the next node, making one only
 * when the chain runs out.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScratchPool16 implements c_IPoolValidation {

    static String m_poolName;
    static c_ModelPacket m_pointer = null;
    static int m_allocationCount;

    public final c_ScratchPool16 m_ScratchPool_new(c_ModelPacket p_startObject) {
        c_ScratchPool16.m_pointer = p_startObject;
        return this;
    }

    public final c_ScratchPool16 m_ScratchPool_new2() {
        return this;
    }

    public static c_ModelPacket m_Allocate() {
        // For a head and one node, the first call after a rewind returns that node. The second
        // call creates one more and counts it.
        if (c_ScratchPool16.m_pointer.m__poolnxt == null) {
            c_ScratchPool16.m_pointer.m__poolnxt = new c_ModelPacket().m_ModelPacket_new();
            c_ScratchPool16.m_allocationCount += 1;
        }
        // The cast means every node linked here must be a c_ModelPacket.
        c_ScratchPool16.m_pointer = (c_ModelPacket) c_ScratchPool16.m_pointer.m__poolnxt;
        return c_ScratchPool16.m_pointer;
    }

    @Override
    public final int p_BeginFrame() {
        // Nothing here clears fields, so reused packets keep last frame's values.
        c_ScratchPool16.m_pointer = c_ModelPacket.m_pool;
        return 0;
    }

    @Override
    public final int p_Validate() {
        return 0;
    }

    public static c_ModelPacket m_MakePool(String poolName, int size) {
        // The constructor stores this head in the shared m_pointer, then the pool is registered
        // with the hub.
        c_ModelPacket pool0 = new c_ModelPacket().m_ModelPacket_new();
        c_ScratchPool16.m_poolName = poolName;
        c_ScratchPoolHub.m_Register(new c_ScratchPool16().m_ScratchPool_new(pool0));
        return pool0;
    }
}
