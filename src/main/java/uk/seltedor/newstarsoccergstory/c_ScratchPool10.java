/*
 * Reuses c_RenderToTexturePacket objects through their m__poolnxt links. p_BeginFrame rewinds the
 * shared static m_pointer to c_RenderToTexturePacket.m_pool. m_Allocate returns the node after the
 * pointer and grows the chain only when it has run out.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScratchPool10 implements c_IPoolValidation {

    static String m_poolName;
    static c_RenderToTexturePacket m_pointer = null;
    static int m_allocationCount;

    public final c_ScratchPool10 m_ScratchPool_new(c_RenderToTexturePacket p_startObject) {
        c_ScratchPool10.m_pointer = p_startObject;
        return this;
    }

    public final c_ScratchPool10 m_ScratchPool_new2() {
        return this;
    }

    public static c_RenderToTexturePacket m_Allocate() {
        // For a chain head, X: after a rewind, the first call returns X and the second creates a
        // new node and counts it.
        if (c_ScratchPool10.m_pointer.m__poolnxt == null) {
            c_ScratchPool10.m_pointer.m__poolnxt = new c_RenderToTexturePacket().m_RenderToTexturePacket_new();
            c_ScratchPool10.m_allocationCount += 1;
        }
        // The link is cast on reading, so every node in this chain must be a
        // c_RenderToTexturePacket.
        c_ScratchPool10.m_pointer = (c_RenderToTexturePacket) c_ScratchPool10.m_pointer.m__poolnxt;
        return c_ScratchPool10.m_pointer;
    }

    @Override
    public final int p_BeginFrame() {
        // Nodes handed out last frame are handed out again unchanged, and nothing here clears
        // their fields.
        c_ScratchPool10.m_pointer = c_RenderToTexturePacket.m_pool;
        return 0;
    }

    @Override
    public final int p_Validate() {
        return 0;
    }

    public static c_RenderToTexturePacket m_MakePool(String poolName, int size) {
        // Creates the head that anchors the chain and registers a new pool with the hub. The
        // constructor points m_pointer at that head.
        c_RenderToTexturePacket pool0 = new c_RenderToTexturePacket().m_RenderToTexturePacket_new();
        c_ScratchPool10.m_poolName = poolName;
        c_ScratchPoolHub.m_Register(new c_ScratchPool10().m_ScratchPool_new(pool0));
        return pool0;
    }
}
