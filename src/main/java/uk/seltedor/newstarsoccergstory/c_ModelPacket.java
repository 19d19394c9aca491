/*
 * Render packet that draws a shared model buffer: when the buffer holds a model this frame, it
 * sets scissor and sheet, applies the packet's blend pair and renders the buffer's corner list.
 */
package uk.seltedor.newstarsoccergstory;

class c_ModelPacket extends c_RenderPacket{
    static c_ModelPacket m_pool;
    c_ModelBuffer m_buffer=null;
    int m_srcblend=0;
    int m_destblend=0;
    public final c_ModelPacket m_ModelPacket_new(){
        super.m_RenderPacket_new();
        return this;
    }
    @Override
    public final int p_Draw(){
        if(this.m_buffer.m_skinModel!=null){
            p_ScissorAndSheet(true);
            bb_graphics.g_SetBlend2(this.m_srcblend,this.m_destblend);
            this.m_buffer.p_Render();
        }
        return 0;
    }
}
