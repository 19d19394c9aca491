/*
 * Draws one polygon mesh repeated over a grid of m_rows by m_columns cells. Each row starts at the
 * previous row's origin plus (m_srx, m_sry, m_srz), and each cell in a row moves on by (m_scx,
 * m_scy, m_scz). For every cell, the vertices are offset and mapped through the packet's ix, iy,
 * jx, jy, x, y transform into the shared scratch buffer, then drawn. All of this happens only when
 * the packet has no triangle list.
 */
package uk.seltedor.newstarsoccergstory;

class c_TilePolyPacket extends PolyPacket{
    int m_rows;
    int m_columns;
    float m_srx;
    float m_sry;
    float m_srz;
    float m_scx;
    float m_scy;
    float m_scz;
    /**
     * A scratch array reused by every cell and every instance. It must be at least as long as
     * verts, or the writes below throw an index error.
     */
    static float[] m_dereferencedVerts;
    static c_TilePolyPacket m_pool;

    public c_TilePolyPacket(){
        this.m_rows=0;
        this.m_columns=0;
        this.m_srx=.0f;
        this.m_sry=.0f;
        this.m_srz=.0f;
        this.m_scx=.0f;
        this.m_scy=.0f;
        this.m_scz=.0f;
    }
    public final c_TilePolyPacket m_TilePolyPacket_new(){
        super.init();
        return this;
    }
    @Override
    public final int p_Draw(){
        this.p_ScissorAndSheet(true);
        bb_graphics.g_SetColor(this.col.m_r,this.col.m_g,this.col.m_b,0);
        bb_graphics.g_SetAlpha(this.col.m_a,0);
        bb_graphics.g_SetBlend2(this.srcblend,this.destblend);
        if(bb_std_lang.length(this.tris)==0){
            float t_rowX=0.0f;
            float t_rowY=0.0f;
            float t_rowZ=0.0f;
            for(int t_i=0;t_i<this.m_rows;t_i=t_i+1){
                float t_cellX=t_rowX;
                float t_cellY=t_rowY;
                float t_cellZ=t_rowZ;
                t_rowX=t_rowX+this.m_srx;
                t_rowY=t_rowY+this.m_sry;
                t_rowZ=t_rowZ+this.m_srz;
                for(int t_j=0;t_j<this.m_columns;t_j=t_j+1){
                    int t_i2=0;
                    // verts holds five floats per vertex: x, y and z, then two values copied
                    // unchanged. Example: 2 rows, 2 columns, m_srx 0, m_sry 10 and m_scx 20 put
                    // the cells at (0,0), (20,0), (0,10) and (20,10).
                    while(t_i2<bb_std_lang.length(this.verts)){
                        float t_vx=t_cellX+this.verts[t_i2];
                        float t_vy=t_cellY+this.verts[t_i2+1];
                        float t_vz=t_cellZ+this.verts[t_i2+2];
                        // Screen x is ix*vx - iy*vy + x, and screen y is -jx*vx + jy*vy + y.
                        c_TilePolyPacket.m_dereferencedVerts[t_i2]=this.ix*t_vx+this.iy*-t_vy+this.x;
                        c_TilePolyPacket.m_dereferencedVerts[t_i2+1]=this.jx*-t_vx+this.jy*t_vy+this.y;
                        c_TilePolyPacket.m_dereferencedVerts[t_i2+2]=t_vz;
                        c_TilePolyPacket.m_dereferencedVerts[t_i2+3]=this.verts[t_i2+3];
                        c_TilePolyPacket.m_dereferencedVerts[t_i2+4]=this.verts[t_i2+4];
                        t_i2+=5;
                    }
                    // t_i2/5 is the vertex count; for example, 15 floats give 3 vertices.
                    bb_graphics.g_Draw3DUVPoly(c_TilePolyPacket.m_dereferencedVerts,this.source.m_image,t_i2/5);
                    t_cellX+=this.m_scx;
                    t_cellY+=this.m_scy;
                    t_cellZ+=this.m_scz;
                }
            }
        }
        return 0;
    }
}
