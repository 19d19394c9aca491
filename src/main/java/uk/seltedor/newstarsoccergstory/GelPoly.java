/*
 * A drawable polygon that holds a vertex array and a triangle-index array. Render takes a
 * PolyPacket from c_RenderPool20 that is queued as it is allocated, then fills it with the source,
 * the vertices, the top of the colour stack, two blend factors and the baked transform.
 * ImprintInstance shares both arrays by reference with the instance, and Shelve resets them to the
 * shared empty arrays.
 */
package uk.seltedor.newstarsoccergstory;

class GelPoly extends c_GelDraw
{

	float[] verts;
	int[] m_tris;

	GelPoly()
	{
		verts = bb_gui_consts.g_emptyFloatArray;
		m_tris = bb_gui_consts.g_emptyIntArray;
	}

	public final GelPoly m_GelPoly_new()
	{
		super.m_GelDraw_new();
		return this;
	}

	public int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		GelPoly t_t = bb_std_lang.as(GelPoly.class, this.m_instance);
		t_t.verts = this.verts;
		t_t.m_tris = this.m_tris;
		return 0;
	}

	public int p_Render()
	{
		PolyPacket t_p = c_RenderPool20.m_AllocateAndQueue();
		t_p.source = m_source;
		t_p.verts = verts;
		t_p.col.p_Dissolve(c_Gel.m_colstack.p_Top());
		// m_blend packs both factors: the low 16 bits are the source blend and the bits above them
		// are the destination blend, so 196609 (0x30001) gives srcblend 1 and destblend 3.
		t_p.srcblend = m_blend & 65535;
		t_p.destblend = m_blend >> 16;
		t_p.ix = m_bakedTrans.ix;
		t_p.iy = m_bakedTrans.iy;
		t_p.jx = m_bakedTrans.jx;
		t_p.jy = m_bakedTrans.jy;
		t_p.x = m_bakedTrans.m_x;
		t_p.y = m_bakedTrans.m_y;
		return 0;
	}

	public int p_Shelve()
	{
		super.p_Shelve();
		this.verts = bb_gui_consts.g_emptyFloatArray;
		this.m_tris = bb_gui_consts.g_emptyIntArray;
		return 0;
	}

	public c_Instantiatable p__Fact()
	{
		return new GelPoly().m_GelPoly_new();
	}

	static GelPoly m__pool;

	public c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
