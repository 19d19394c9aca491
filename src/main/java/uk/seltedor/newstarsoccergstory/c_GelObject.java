/*
 * Holds vertex and colour arrays. On render it queues one object packet carrying the baked
 * transform's position and axis vectors, these arrays, the source and blend modes 1 and 0.
 * Imprinting hands the same array references to the instance rather than copies, so changing an
 * element affects both.
 */
package uk.seltedor.newstarsoccergstory;

class c_GelObject extends c_GelDraw
{

	float[] m_verts;
	int[] m_cols;

	c_GelObject()
	{
		m_verts = bb_std_lang.emptyFloatArray;
		m_cols = bb_std_lang.emptyIntArray;
	}

	public final c_GelObject m_GelObject_new()
	{
		super.m_GelDraw_new();
		return this;
	}

	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_GelObject t_t = bb_std_lang.as(c_GelObject.class, this.m_instance);
		t_t.m_verts = this.m_verts;
		t_t.m_cols = this.m_cols;
		return 0;
	}

	public final int p_Render()
	{
		// The packet comes from a pool and is queued at once, so every field is written here on
		// each render.
		c_ObjectPacket t_p = c_RenderPool22.m_AllocateAndQueue();
		t_p.x = m_bakedTrans.m_x;
		t_p.y = m_bakedTrans.m_y;
		t_p.ix = m_bakedTrans.ix;
		t_p.iy = m_bakedTrans.iy;
		t_p.jx = m_bakedTrans.jx;
		t_p.jy = m_bakedTrans.jy;
		t_p.cols = m_cols;
		t_p.verts = m_verts;
		t_p.srcblend = 1;
		t_p.destblend = 0;
		t_p.source = m_source;
		return 0;
	}

	public final int p_Shelve()
	{
		super.p_Shelve();
		return 0;
	}

	public final c_Instantiatable p__Fact()
	{
		return new c_GelObject().m_GelObject_new();
	}

	static c_GelObject m__pool;

	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
