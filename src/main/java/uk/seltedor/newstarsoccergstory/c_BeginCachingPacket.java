/*
 * Render packet that starts render caching when drawn and stores the returned start index on the
 * c_GelStatic it points to.
 */
package uk.seltedor.newstarsoccergstory;

class c_BeginCachingPacket extends c_RenderPacket {
    public final c_BeginCachingPacket m_BeginCachingPacket_new() {
        super.m_RenderPacket_new();
        return this;
    }

    @Override
    public final int p_Draw() {
        m_GelStaticRef.m_startCacheIndex = bb_graphics.g_BeginRenderCaching();
        // m_GelStaticRef must be set again before each p_Draw, because it is cleared here after
        // use.
        m_GelStaticRef = null;
        return 0;
    }

    c_GelStatic m_GelStaticRef;
    public c_BeginCachingPacket() {
        m_GelStaticRef = null;
    }

    static c_BeginCachingPacket m_pool;
}
