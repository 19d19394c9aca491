/*
 * Probes hold a position and a contact string and live on intrusive doubly linked rings with
 * sentinels: m_active for probes in use and m_pool for freed ones. m_Allocate reuses a pooled
 * probe when the pool is not alone and links it right after the m_active sentinel, while p_Free
 * links a probe right after the m_pool sentinel.
 */
package uk.seltedor.newstarsoccergstory;

class c_Probe {
    c_Probe m_nxt = null;
    c_Probe m_prev = null;
    float m_x = 0.0F;
    float m_y = 0.0F;
    String m_contact = "";

    public final c_Probe m_Probe_new() {
        m_nxt = this;
        m_prev = this;
        return this;
    }

    public final boolean p_Alone() {
        return m_nxt == this;
    }

    public final int p_Free() {
        m_nxt = m_pool.m_nxt;
        m_prev = m_pool;
        m_pool.m_nxt = this;
        m_nxt.m_prev = this;
        return 0;
    }

    static c_Probe m_pool;

    /**
     * Both sentinels must exist before the first call.
     */
    public static c_Probe m_Allocate() {
        c_Probe probe;
        if (m_pool.p_Alone()) {
            probe = new c_Probe().m_Probe_new();
        } else {
            probe = m_pool.m_nxt;
            m_pool.m_nxt = probe.m_nxt;
        }
        probe.m_nxt = m_active.m_nxt;
        probe.m_prev = m_active;
        m_active.m_nxt = probe;
        probe.m_nxt.m_prev = probe;
        return probe;
    }

    static c_Probe m_active;
}
