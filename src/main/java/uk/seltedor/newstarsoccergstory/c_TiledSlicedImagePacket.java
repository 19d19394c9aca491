/*
 * Draws a sliced image tiled m_tx by m_ty, with the same flip handling and grid stepping as its
 * parent. The render data holds two leading floats, then 12-float records starting at index 2.
 * Each record draws one rectangle whose corner coordinates are width or height times a factor,
 * plus a fixed offset and the cell position.
 */
package uk.seltedor.newstarsoccergstory;

class c_TiledSlicedImagePacket extends c_TiledImagePacket{
    static c_TiledSlicedImagePacket m_pool;

    public final c_TiledSlicedImagePacket m_TiledSlicedImagePacket_new(){
        super.m_TiledImagePacket_new();
        return this;
    }
    @Override
    public final int p_Draw(){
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
        // Shrinks the drawn width and height by the two leading floats and stores the result in
        // m_w and m_h. Example: a width of 100 and t_data[0] of 20 give 80, and a record with
        // factor 1 and offset 10 then puts its corner at 90.
        this.m_w=this.m_w-t_data[0];
        this.m_h=this.m_h-t_data[1];
        c_Image t_image=this.m_source.m_image;
        int t_rdatalen=this.m_source.m_renderDataLength;
        float t_rowX=0.0f;
        float t_rowY=0.0f;
        for(int t_i=0;t_i<this.m_ty;t_i=t_i+1){
            float t_cellX=t_rowX;
            float t_cellY=t_rowY;
            for(int t_j=0;t_j<this.m_tx;t_j=t_j+1){
                // Records start at 2, 14, 26 and so on while they stay below t_rdatalen, so a
                // length of 26 gives two rectangles per tile.
                for(int t_i2=2;t_i2<t_rdatalen;t_i2=t_i2+12){
                    bb_graphics.g_DrawImageRectRaw(t_image,this.m_w*t_data[t_i2]+t_data[t_i2+2]+t_cellX,this.m_h*t_data[t_i2+1]+t_data[t_i2+3]+t_cellY,t_data[t_i2+4],t_data[t_i2+5],this.m_w*t_data[t_i2+6]+t_data[t_i2+8]+t_cellX,this.m_h*t_data[t_i2+7]+t_data[t_i2+9]+t_cellY,t_data[t_i2+10],t_data[t_i2+11]);
                }
                t_cellX+=this.m_sx;
                t_cellY+=this.m_shearY;
            }
            t_rowX+=this.m_shearX;
            t_rowY+=this.m_sy;
        }
        return 0;
    }
}
