/*
 * Draws one textured polygon with the packet's colour, alpha and blend modes. Vertices are stored
 * in strides of five floats, with x and y first. Without a triangle list, each vertex's x and y
 * are transformed by the ix/iy/jx/jy basis plus the x/y offset. With a triangle list, vertices are
 * copied in index order with no transform. Both paths write into the shared static
 * dereferencedVerts buffer before calling g_Draw3DUVPoly.
 */
package uk.seltedor.newstarsoccergstory;

class PolyPacket extends c_RenderPacket
{
    static PolyPacket pool = null;
    c_GImage source;
    float[] verts;
    c_GColour col;
    int srcblend;
    int destblend;
    float ix;
    float iy;
    float jx;
    float jy;
    float x;
    float y;
    int[] tris;
    PolyPacket()
    {
        this.source = null;
        this.verts = bb_std_lang.emptyFloatArray;
        this.col = new c_GColour().m_GColour_new5();
        this.srcblend = 0;
        this.destblend = 0;
        this.ix = 0.0f;
        this.iy = 0.0f;
        this.jx = 0.0f;
        this.jy = 0.0f;
        this.x = 0.0f;
        this.y = 0.0f;
        this.tris = bb_std_lang.emptyIntArray;
    }
    /**
     * Shared scratch buffer for every packet. It is never allocated here, so it must already hold
     * at least as many floats as the largest vertex array drawn, or five per triangle index.
     */
    static float[] dereferencedVerts;
    public final PolyPacket init()
    {
        super.m_RenderPacket_new();
        return this;
    }
    @Override
    public int p_Draw()
    {
        this.p_ScissorAndSheet(true);
        bb_graphics.g_SetColor(this.col.m_r, this.col.m_g, this.col.m_b, 0);
        bb_graphics.g_SetAlpha(this.col.m_a, 0);
        bb_graphics.g_SetBlend2(this.srcblend, this.destblend);
        int i = 0;
        // An empty tris array selects the transformed path, and a non-empty one selects the
        // indexed copy.
        if(bb_std_lang.length(this.tris) == 0)
        {
            i = 0;
            while(i < bb_std_lang.length(this.verts))
            {
                float vx = this.verts[i];
                float vy = this.verts[i + 1];
                // With ix = jy = 1, iy = jx = 0 and an offset of (10, 20), a vertex at (3, 4)
                // becomes (13, 24). The last three floats pass through unchanged.
                PolyPacket.dereferencedVerts[i] = this.ix * vx + -this.iy * vy + this.x;
                PolyPacket.dereferencedVerts[i + 1] = -this.jx * vx + this.jy * vy + this.y;
                PolyPacket.dereferencedVerts[i + 2] = this.verts[i + 2];
                PolyPacket.dereferencedVerts[i + 3] = this.verts[i + 3];
                PolyPacket.dereferencedVerts[i + 4] = this.verts[i + 4];
                i += 5;
            }
            // i / 5 is the number of vertices written, for example 4 for a 20-float array.
            bb_graphics.g_Draw3DUVPoly(PolyPacket.dereferencedVerts, this.source.m_image, i / 5);
        }
        else
        {
            i = 0;
            int t = 0;
            // Copy the vertices referenced by each triangle index in order
            while(t < bb_std_lang.length(this.tris))
            {
                // n is used as a float offset into verts, not as a vertex number, so the third
                // vertex is addressed as 10.
                int n = this.tris[t];
                PolyPacket.dereferencedVerts[i] = this.verts[n];
                PolyPacket.dereferencedVerts[i + 1] = this.verts[n + 1];
                PolyPacket.dereferencedVerts[i + 2] = this.verts[n + 2];
                PolyPacket.dereferencedVerts[i + 3] = this.verts[n + 3];
                PolyPacket.dereferencedVerts[i + 4] = this.verts[n + 4];
                i += 5;
                t += 1;
            }
            bb_graphics.g_Draw3DUVPoly(PolyPacket.dereferencedVerts, this.source.m_image, i / 5);
        }
        return 0;
    }
}
