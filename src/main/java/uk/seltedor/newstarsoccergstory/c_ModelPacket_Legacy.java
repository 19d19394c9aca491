/*
 * Render packet that draws a model from its own vertex and index arrays, one textured triangle at
 * a time, using each vertex's brightness as a grey colour. p_Draw enables per-vertex colour, sets
 * the blend and full alpha on the three corners, then for each index triple copies three vertices
 * into the shared m_poly and sets each corner's colour before drawing. Per-vertex colour is
 * switched off again at the end.
 */
package uk.seltedor.newstarsoccergstory;

class c_ModelPacket_Legacy extends c_RenderPacket{
    /**
     * Static scratch for one triangle, three corners of x, y, z, u, v, so it needs at least 15
     * floats; every instance reuses it.
     */
    static float[] m_poly;
    static c_ModelPacket_Legacy m_pool;
    c_GImage m_source=null;
    int m_srcblend=0;
    int m_destblend=0;
    float[] m_verts=bb_std_lang.emptyFloatArray;
    int[] m_tris=bb_std_lang.emptyIntArray;
    c_GColour m_col=(new c_GColour()).m_GColour_new5();
    public final c_ModelPacket_Legacy m_ModelPacket_Legacy_new(){
        super.m_RenderPacket_new();
        return this;
    }
    @Override
    public final int p_Draw(){
        int t_t=0;
        float t_lite=.0f;
        p_ScissorAndSheet(true);
        bb_graphics.g_SetPerVertexColor(true);
        // The last argument picks the corner, as in the loop below.
        bb_graphics.g_SetColor(this.m_col.m_r,this.m_col.m_g,this.m_col.m_b,0);
        bb_graphics.g_SetBlend2(this.m_srcblend,this.m_destblend);
        bb_graphics.g_SetAlpha(1.0f,0);
        bb_graphics.g_SetAlpha(1.0f,1);
        bb_graphics.g_SetAlpha(1.0f,2);
        t_t=0;
        // each vertex is x, y, z, u, v, brightness
        while(t_t<bb_std_lang.length(this.m_tris)){
            m_poly[0]=this.m_verts[this.m_tris[t_t+0]*6+0];
            m_poly[1]=this.m_verts[this.m_tris[t_t+0]*6+1];
            m_poly[2]=this.m_verts[this.m_tris[t_t+0]*6+2];
            m_poly[3]=this.m_verts[this.m_tris[t_t+0]*6+3];
            m_poly[4]=this.m_verts[this.m_tris[t_t+0]*6+4];
            t_lite=this.m_verts[this.m_tris[t_t+0]*6+5];
            bb_graphics.g_SetColor(t_lite,t_lite,t_lite,0);
            m_poly[5]=this.m_verts[this.m_tris[t_t+1]*6+0];
            m_poly[6]=this.m_verts[this.m_tris[t_t+1]*6+1];
            m_poly[7]=this.m_verts[this.m_tris[t_t+1]*6+2];
            m_poly[8]=this.m_verts[this.m_tris[t_t+1]*6+3];
            m_poly[9]=this.m_verts[this.m_tris[t_t+1]*6+4];
            t_lite=this.m_verts[this.m_tris[t_t+1]*6+5];
            bb_graphics.g_SetColor(t_lite,t_lite,t_lite,1);
            m_poly[10]=this.m_verts[this.m_tris[t_t+2]*6+0];
            m_poly[11]=this.m_verts[this.m_tris[t_t+2]*6+1];
            m_poly[12]=this.m_verts[this.m_tris[t_t+2]*6+2];
            m_poly[13]=this.m_verts[this.m_tris[t_t+2]*6+3];
            m_poly[14]=this.m_verts[this.m_tris[t_t+2]*6+4];
            t_lite=this.m_verts[this.m_tris[t_t+2]*6+5];
            bb_graphics.g_SetColor(t_lite,t_lite,t_lite,2);
            bb_graphics.g_Draw3DUVPoly(m_poly,this.m_source.m_image,0);
            t_t+=3;
        }
        bb_graphics.g_SetPerVertexColor(false);
        return 0;
    }
}
