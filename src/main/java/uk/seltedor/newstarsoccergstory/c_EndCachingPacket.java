/*
 * Render packet that closes a render-cache run for a c_GelStatic and then draws it. p_Draw records
 * the end cache index and stamps the gel with the current global validation key. It then replays
 * the caches from start to end under the packet's 2D transform, with ix, iy, jx, jy as the axes
 * and x, y as the offset.
 */
package uk.seltedor.newstarsoccergstory;

class c_EndCachingPacket extends c_RenderPacket {

    static c_EndCachingPacket pool = null;

    c_GelStatic gelStaticRef = null;
    float x = 0.0f;
    float y = 0.0f;
    float ix = 0.0f;
    float iy = 0.0f;
    float jx = 0.0f;
    float jy = 0.0f;

    public final c_EndCachingPacket init() {
        super.m_RenderPacket_new();
        return this;
    }

    @Override
    public final int p_Draw() {
        gelStaticRef.m_endCacheIndex = bb_graphics.g_EndRenderCaching();
        gelStaticRef.m_myValidationKey = c_GelStatic.m_globalValidationKey;

        p_ScissorAndSheet(false);
        c_Mat4 trans = c_Mat4.m_Tmp();
        trans.m_ix = ix;
        trans.m_iy = iy;
        trans.m_jx = jx;
        trans.m_jy = jy;
        trans.m_tx = x;
        trans.m_ty = y;
        bb_graphics.g_RenderFromCaches(gelStaticRef.m_startCacheIndex, gelStaticRef.m_endCacheIndex, trans.p_ToArray(), m_currentCamera.m_projview.p_ToArray());
        // Drops the camera, model and gel references after drawing, so each later use must set
        // them again.
        m_currentCamera = null;
        m_currentModelTrans = null;
        gelStaticRef = null;
        return 0;
    }

}
