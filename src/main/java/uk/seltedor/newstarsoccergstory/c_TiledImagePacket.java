/*
 * Draws one image region repeated m_tx times across and m_ty times down. A negative width or
 * height becomes a mirror through g_Scale, and the matching step and shear are negated as well.
 * These changes are written back to the fields, so after a draw m_w and m_h are not negative. Each
 * tile places the corners given by render data indices 0,1 and 4,5, scaled by width and height, at
 * the cell offset.
 */
package uk.seltedor.newstarsoccergstory;

class c_TiledImagePacket extends c_ImagePacket{
    int m_tx;
    int m_ty;
    float m_sx;
    float m_sy;
    float m_shearX;
    float m_shearY;
    static c_TiledImagePacket m_pool;

    public c_TiledImagePacket(){
        this.m_tx=0;
        this.m_ty=0;
        this.m_sx=.0f;
        this.m_sy=.0f;
        this.m_shearX=.0f;
        this.m_shearY=.0f;
    }
    public final c_TiledImagePacket m_TiledImagePacket_new(){
        super.m_ImagePacket_new();
        return this;
    }
    @Override
    public int p_Draw(){
        this.p_ScissorAndSheet(false);
        bb_graphics.g_SetColor(this.m_col.m_r,this.m_col.m_g,this.m_col.m_b,0);
        bb_graphics.g_SetAlpha(this.m_col.m_a,0);
        bb_graphics.g_SetBlend2(this.m_srcblend,this.m_destblend);
        float t_flipX=1.0f;
        float t_flipY=1.0f;
        if(this.m_w<.0f){
            t_flipX=-1.0f;
            this.m_w=-this.m_w;
            this.m_sx=-this.m_sx;
            this.m_shearX=-this.m_shearX;
        }
        if(this.m_h<.0f){
            t_flipY=-1.0f;
            this.m_h=-this.m_h;
            this.m_sy=-this.m_sy;
            this.m_shearY=-this.m_shearY;
        }
        bb_graphics.g_SetMatrix(this.m_ix,this.m_iy,this.m_jx,this.m_jy,this.m_x,this.m_y);
        bb_graphics.g_Translate(-this.m_hx,-this.m_hy);
        bb_graphics.g_Scale(t_flipX,t_flipY);
        float[] t_data=this.m_source.m_renderData;
        c_Image t_image=this.m_source.m_image;
        int t_rdatalen=this.m_source.m_renderDataLength;
        float t_rowX=0.0f;
        float t_rowY=0.0f;
        for(int t_i=0;t_i<this.m_ty;t_i=t_i+1){
            float t_cellX=t_rowX;
            float t_cellY=t_rowY;
            // Columns advance by (m_sx, m_shearY) and rows by (m_shearX, m_sy), so any shear
            // slants the grid. Example: tx 3, ty 2, steps of 16 and shears of 0 give cells at x 0,
            // 16 and 32 on rows y 0 and 16.
            for(int t_j=0;t_j<this.m_tx;t_j=t_j+1){
                bb_graphics.g_DrawImageRectRaw(t_image,this.m_w*t_data[0]+t_cellX,this.m_h*t_data[1]+t_cellY,t_data[2],t_data[3],this.m_w*t_data[4]+t_cellX,this.m_h*t_data[5]+t_cellY,t_data[6],t_data[7]);
                t_cellX+=this.m_sx;
                t_cellY+=this.m_shearY;
            }
            t_rowX+=this.m_shearX;
            t_rowY+=this.m_sy;
        }
        return 0;
    }
}
