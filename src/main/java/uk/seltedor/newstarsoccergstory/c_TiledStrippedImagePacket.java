/*
 * Draws an image as triangles tiled m_tx by m_ty, with the same flip handling and grid stepping as
 * its parent. The render data is read as 12-float records starting at index 0, one triangle each.
 * Each triangle has three vertices, each made of an x and y scaled by width and height plus two
 * floats passed through unchanged.
 */
package uk.seltedor.newstarsoccergstory;

class c_TiledStrippedImagePacket extends c_TiledImagePacket{
    static c_TiledStrippedImagePacket m_pool;

    public final c_TiledStrippedImagePacket m_TiledStrippedImagePacket_new(){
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
        // Called once per draw, before any g_DrawImageTriRaw call.
        bb_graphics.g_PreDrawImageTriRaw(null,0);
        float[] t_data=this.m_source.m_renderData;
        // Reduces width and height by the first two render floats and stores the result back in
        // m_w and m_h.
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
                // Example: a t_rdatalen of 24 gives records at 0 and 12, so two triangles per
                // tile. With m_w at 50, a factor of 0.5 and a cell x of 100, a vertex lands at x
                // 125.
                for(int t_i2=0;t_i2<t_rdatalen;t_i2=t_i2+12){
                    bb_graphics.g_DrawImageTriRaw(t_image,this.m_w*t_data[t_i2]+t_cellX,this.m_h*t_data[t_i2+1]+t_cellY,t_data[t_i2+2],t_data[t_i2+3],this.m_w*t_data[t_i2+4]+t_cellX,this.m_h*t_data[t_i2+5]+t_cellY,t_data[t_i2+6],t_data[t_i2+7],this.m_w*t_data[t_i2+8]+t_cellX,this.m_h*t_data[t_i2+9]+t_cellY,t_data[t_i2+10],t_data[t_i2+11]);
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
