/*
 * Reuses c_ModelPacket_Legacy objects chained through m__poolnxt. p_BeginFrame points the shared
 * static m_pointer back at c_ModelPacket_Legacy.m_pool. Each m_Allocate then advances one node and
 * appends a new one only past the last.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScratchPool11 implements c_IPoolValidation {

    static String m_poolName;
    static c_ModelPacket_Legacy m_pointer = null;
    static int m_allocationCount;

    public final c_ScratchPool11 m_ScratchPool_new(c_ModelPacket_Legacy p_startObject) {
        c_ScratchPool11.m_pointer = p_startObject;
        return this;
    }

    public final c_ScratchPool11 m_ScratchPool_new2() {
        return this;
    }

    public static c_ModelPacket_Legacy m_Allocate() {
        // With a head and two linked nodes, a third call after a rewind adds a node and raises
        // m_allocationCount to reflect the growth.
        if (c_ScratchPool11.m_pointer.m__poolnxt == null) {
            c_ScratchPool11.m_pointer.m__poolnxt = new c_ModelPacket_Legacy().m_ModelPacket_Legacy_new();
            c_ScratchPool11.m_allocationCount += 1;
        }
        // The cast requires every linked node to be a c_ModelPacket_Legacy.
        c_ScratchPool11.m_pointer = (c_ModelPacket_Legacy) c_ScratchPool11.m_pointer.m__poolnxt;
        return c_ScratchPool11.m_pointer;
    }

    @Override
    public final int p_BeginFrame() {
        // A rewind keeps the whole chain, so reused packets still carry old field values.
        c_ScratchPool11.m_pointer = c_ModelPacket_Legacy.m_pool;
        return 0;
    }

    @Override
    public final int p_Validate() {
        return 0;
    }

    public static c_ModelPacket_Legacy m_MakePool(String poolName, int size) {
        // The returned head is the anchor and is never itself returned by m_Allocate.
        c_ModelPacket_Legacy pool0 = new c_ModelPacket_Legacy().m_ModelPacket_Legacy_new();
        c_ScratchPool11.m_poolName = poolName;
        c_ScratchPoolHub.m_Register(new c_ScratchPool11().m_ScratchPool_new(pool0));
        return pool0;
    }
}
