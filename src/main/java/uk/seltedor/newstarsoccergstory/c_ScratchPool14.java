/*
 * Reuses c_UnpackAnimFramePacket objects linked through m__poolnxt. p_BeginFrame puts the shared
 * static m_pointer back at c_UnpackAnimFramePacket.m_pool. Each m_Allocate returns the following
 * node and adds a node only when there is none.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScratchPool14 implements c_IPoolValidation {

    static String m_poolName;
    static c_UnpackAnimFramePacket m_pointer = null;
    static int m_allocationCount;

    public final c_ScratchPool14 m_ScratchPool_new(c_UnpackAnimFramePacket p_startObject) {
        c_ScratchPool14.m_pointer = p_startObject;
        return this;
    }

    public final c_ScratchPool14 m_ScratchPool_new2() {
        return this;
    }

    public static c_UnpackAnimFramePacket m_Allocate() {
        // m_allocationCount counts nodes created across all frames and is not reset by a rewind.
        // Two new nodes in the first frame and none later leave it at 2.
        if (c_ScratchPool14.m_pointer.m__poolnxt == null) {
            c_ScratchPool14.m_pointer.m__poolnxt = new c_UnpackAnimFramePacket().m_UnpackAnimFramePacket_new();
            c_ScratchPool14.m_allocationCount += 1;
        }
        // The cast means every linked node must be a c_UnpackAnimFramePacket.
        c_ScratchPool14.m_pointer = (c_UnpackAnimFramePacket) c_ScratchPool14.m_pointer.m__poolnxt;
        return c_ScratchPool14.m_pointer;
    }

    @Override
    public final int p_BeginFrame() {
        // Objects are not cleared on rewind and keep the fields they were last given.
        c_ScratchPool14.m_pointer = c_UnpackAnimFramePacket.m_pool;
        return 0;
    }

    @Override
    public final int p_Validate() {
        return 0;
    }

    public static c_UnpackAnimFramePacket m_MakePool(String poolName, int size) {
        // The constructor points the shared m_pointer at this head, and the wrapper is registered
        // with the hub.
        c_UnpackAnimFramePacket pool0 = new c_UnpackAnimFramePacket().m_UnpackAnimFramePacket_new();
        c_ScratchPool14.m_poolName = poolName;
        c_ScratchPoolHub.m_Register(new c_ScratchPool14().m_ScratchPool_new(pool0));
        return pool0;
    }
}
