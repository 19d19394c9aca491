/*
 * Reuses c_ModelShadowPacket objects chained through m__poolnxt. p_BeginFrame rewinds the shared
 * static m_pointer to c_ModelShadowPacket.m_pool. m_Allocate steps one node forward and grows the
 * chain only at its end.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScratchPool17 implements c_IPoolValidation {

    static String m_poolName;
    static c_ModelShadowPacket m_pointer = null;
    static int m_allocationCount;

    public final c_ScratchPool17 m_ScratchPool_new(c_ModelShadowPacket p_startObject) {
        c_ScratchPool17.m_pointer = p_startObject;
        return this;
    }

    public final c_ScratchPool17 m_ScratchPool_new2() {
        return this;
    }

    public static c_ModelShadowPacket m_Allocate() {
        // m_allocationCount counts every node ever created by this pool. A frame that needs one
        // more packet than before raises it by 1.
        if (c_ScratchPool17.m_pointer.m__poolnxt == null) {
            c_ScratchPool17.m_pointer.m__poolnxt = new c_ModelShadowPacket().m_ModelShadowPacket_new();
            c_ScratchPool17.m_allocationCount += 1;
        }
        // The cast requires every node in the chain to be a c_ModelShadowPacket.
        c_ScratchPool17.m_pointer = (c_ModelShadowPacket) c_ScratchPool17.m_pointer.m__poolnxt;
        return c_ScratchPool17.m_pointer;
    }

    @Override
    public final int p_BeginFrame() {
        // A null head at rewind makes the next m_Allocate throw. Reused packets keep their old
        // fields.
        c_ScratchPool17.m_pointer = c_ModelShadowPacket.m_pool;
        return 0;
    }

    @Override
    public final int p_Validate() {
        return 0;
    }

    public static c_ModelShadowPacket m_MakePool(String poolName, int size) {
        // The head is the anchor and is never handed out by m_Allocate.
        c_ModelShadowPacket pool0 = new c_ModelShadowPacket().m_ModelShadowPacket_new();
        c_ScratchPool17.m_poolName = poolName;
        c_ScratchPoolHub.m_Register(new c_ScratchPool17().m_ScratchPool_new(pool0));
        return pool0;
    }
}
