/*
 * Render packet that draws a shared model buffer's triangles as a flat shadow: when the buffer
 * holds a model, it sets scissor, sheet and blend, then renders every corner in m_col's colour.
 */
package uk.seltedor.newstarsoccergstory;

class c_ModelShadowPacket extends c_RenderPacket{
    static c_ModelShadowPacket m_pool;
    c_ModelBuffer m_buffer=null;
    c_GColour m_col=(new c_GColour()).m_GColour_new5();
    int m_srcblend=0;
    int m_destblend=0;
    public final c_ModelShadowPacket m_ModelShadowPacket_new(){
        super.m_RenderPacket_new();
        return this;
    }
    @Override
    public final int p_Draw(){
        if(this.m_buffer.m_skinModel!=null){
            p_ScissorAndSheet(true);
            bb_graphics.g_SetBlend2(this.m_srcblend,this.m_destblend);
            this.m_buffer.p_Render_Shadow(this.m_col);
        }
        return 0;
    }
}
