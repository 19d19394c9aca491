/*
 * Reuses c_CachedTextPacketFR objects chained through m__poolnxt. p_BeginFrame returns the shared
 * static m_pointer to c_CachedTextPacketFR.m_pool. m_Allocate advances one node and creates a node
 * only at the chain's end, so the chain keeps its peak length.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScratchPool19 implements c_IPoolValidation {

    static String m_poolName;
    static c_CachedTextPacketFR m_pointer = null;
    static int m_allocationCount;

    public final c_ScratchPool19 m_ScratchPool_new(c_CachedTextPacketFR p_startObject) {
        c_ScratchPool19.m_pointer = p_startObject;
        return this;
    }

    public final c_ScratchPool19 m_ScratchPool_new2() {
        return this;
    }

    public static c_CachedTextPacketFR m_Allocate() {
        // After a rewind over a head and one node, the second call builds a node and raises
        // m_allocationCount from its prior value by 1.
        if (c_ScratchPool19.m_pointer.m__poolnxt == null) {
            c_ScratchPool19.m_pointer.m__poolnxt = new c_CachedTextPacketFR().m_CachedTextPacketFR_new();
            c_ScratchPool19.m_allocationCount += 1;
        }
        // The cast requires every node in this chain to be a c_CachedTextPacketFR.
        c_ScratchPool19.m_pointer = (c_CachedTextPacketFR) c_ScratchPool19.m_pointer.m__poolnxt;
        return c_ScratchPool19.m_pointer;
    }

    @Override
    public final int p_BeginFrame() {
        // Nodes are reused with their previous fields intact. The head must be set before this
        // runs.
        c_ScratchPool19.m_pointer = c_CachedTextPacketFR.m_pool;
        return 0;
    }

    @Override
    public final int p_Validate() {
        return 0;
    }

    public static c_CachedTextPacketFR m_MakePool(String poolName, int size) {
        // The head anchors the chain and is never itself returned by m_Allocate.
        c_CachedTextPacketFR pool0 = new c_CachedTextPacketFR().m_CachedTextPacketFR_new();
        c_ScratchPool19.m_poolName = poolName;
        c_ScratchPoolHub.m_Register(new c_ScratchPool19().m_ScratchPool_new(pool0));
        return pool0;
    }
}
