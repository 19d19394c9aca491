/*
 * Reuses c_TiledImagePacket objects along their m__poolnxt chain. p_BeginFrame resets the shared
 * static m_pointer to c_TiledImagePacket.m_pool. Each m_Allocate returns the node after the
 * pointer and creates one only when that link is null.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScratchPool18 implements c_IPoolValidation {

    static String m_poolName;
    static c_TiledImagePacket m_pointer = null;
    static int m_allocationCount;

    public final c_ScratchPool18 m_ScratchPool_new(c_TiledImagePacket p_startObject) {
        c_ScratchPool18.m_pointer = p_startObject;
        return this;
    }

    public final c_ScratchPool18 m_ScratchPool_new2() {
        return this;
    }

    public static c_TiledImagePacket m_Allocate() {
        // For a head with two nodes, three calls after a rewind return both nodes and then a newly
        // created third, and m_allocationCount rises by 1.
        if (c_ScratchPool18.m_pointer.m__poolnxt == null) {
            c_ScratchPool18.m_pointer.m__poolnxt = new c_TiledImagePacket().m_TiledImagePacket_new();
            c_ScratchPool18.m_allocationCount += 1;
        }
        // The cast means every linked node must be a c_TiledImagePacket.
        c_ScratchPool18.m_pointer = (c_TiledImagePacket) c_ScratchPool18.m_pointer.m__poolnxt;
        return c_ScratchPool18.m_pointer;
    }

    @Override
    public final int p_BeginFrame() {
        // Rewinding leaves the chain and each node's fields as they were.
        c_ScratchPool18.m_pointer = c_TiledImagePacket.m_pool;
        return 0;
    }

    @Override
    public final int p_Validate() {
        return 0;
    }

    public static c_TiledImagePacket m_MakePool(String poolName, int size) {
        // The constructor points the shared m_pointer at this head before the pool is registered
        // with the hub.
        c_TiledImagePacket pool0 = new c_TiledImagePacket().m_TiledImagePacket_new();
        c_ScratchPool18.m_poolName = poolName;
        c_ScratchPoolHub.m_Register(new c_ScratchPool18().m_ScratchPool_new(pool0));
        return pool0;
    }
}
