/*
 * Render packet that draws a list of vertices as triangles under an affine transform and a blend
 * mode. p_Draw copies each five-float vertex into the shared static transformedVerts buffer,
 * moving only the position, and draws from that buffer, optionally textured by source.
 */
package uk.seltedor.newstarsoccergstory;

class c_ObjectPacket extends c_RenderPacket
{

	float x;
	float y;
	float ix;
	float iy;
	float jx;
	float jy;
	int[] cols;
	float[] verts;
	int srcblend;
	int destblend;
	c_GImage source;

	c_ObjectPacket()
	{
		x = .0f;
		y = .0f;
		ix = .0f;
		iy = .0f;
		jx = .0f;
		jy = .0f;
		cols = bb_std_lang.emptyIntArray;
		verts = bb_std_lang.emptyFloatArray;
		srcblend = 0;
		destblend = 0;
		source = null;
	}

	public final c_ObjectPacket m_ObjectPacket_new()
	{
		super.m_RenderPacket_new();
		return this;
	}

	@Override
	public final int p_Draw()
	{
		p_ScissorAndSheet(true);
		bb_graphics.g_SetBlend2(srcblend, destblend);
		int l = bb_std_lang.length(verts);
		int i;
		float px, py;
		// Each vertex spans five floats. The first two are the position, mapped through the
		// (ix,iy)/(jx,jy) axes and offset by (x,y). Example: ix=jy=1, iy=jx=0, x=10, y=20 maps
		// (2,3) to (12,23). transformedVerts must be at least as long as verts.
		for (i = 0; i < l; i += 5) {
			px = verts[i];
			py = verts[i + 1];
			transformedVerts[i] = ix * px + -iy * py + x;
			transformedVerts[i + 1] = -jx * px + jy * py + y;
			transformedVerts[i + 2] = verts[i + 2];
			transformedVerts[i + 3] = verts[i + 3];
			transformedVerts[i + 4] = verts[i + 4];
		}
		// After the loop, i is the float count rounded up to a multiple of five, so i/5 is the
		// vertex count, e.g. 15 floats gives 3.
		if (source != null) {
			bb_graphics.g_Draw3DTriList(transformedVerts, cols, source.m_image, i / 5);
		} else {
			bb_graphics.g_Draw3DTriList(transformedVerts, cols, null, i / 5);
		}
		return 0;
	}

	static c_ObjectPacket pool;
	/**
	 * One static buffer is shared by every packet, so its contents are only valid during a single
	 * p_Draw.
	 */
	static float[] transformedVerts;

}
