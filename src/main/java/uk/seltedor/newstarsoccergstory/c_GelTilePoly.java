/*
 * A polygon node drawn as a tiled grid. Render queues a c_TilePolyPacket carrying the source,
 * vertices, colour, blend modes, baked transform, the row and column counts, and the six m_sc and
 * m_sr values kept here. ImprintInstance copies these grid fields onto an instance, and Shelve
 * empties the vertex and triangle arrays.
 */
package uk.seltedor.newstarsoccergstory;

class c_GelTilePoly extends GelPoly
{
	static c_GelTilePoly m__pool;


	int m_rows=0;
	int m_columns=0;
	float m_scx=.0f;
	float m_scy=.0f;
	float m_scz=.0f;
	float m_srx=.0f;
	float m_sry=.0f;
	float m_srz=.0f;
	public final c_GelTilePoly m_GelTilePoly_new()
	{
		super.m_GelPoly_new();
		return this;
	}
	@Override public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_GelTilePoly gp=bb_std_lang.as(c_GelTilePoly.class,m_instance);
		gp.m_srx=this.m_srx;
		gp.m_sry=this.m_sry;
		gp.m_srz=this.m_srz;
		gp.m_scx=this.m_scx;
		gp.m_scy=this.m_scy;
		gp.m_scz=this.m_scz;
		gp.m_rows=this.m_rows;
		gp.m_columns=this.m_columns;
		return 0;
	}
	@Override public final int p_Render()
	{
		c_TilePolyPacket tp=c_RenderPool21.m_AllocateAndQueue();
		tp.source=this.m_source;
		tp.verts=this.verts;
		tp.col.p_Dissolve(c_Gel.m_colstack.p_Top());
		// m_blend packs two values, the source blend in the low 16 bits and the destination blend
		// above them; for example, 0x00030002 gives source 2 and destination 3.
		tp.srcblend=(int)((((long)this.m_blend&(long)65535)));
		tp.destblend=(int)(((long)this.m_blend>>16L));
		tp.ix=this.m_bakedTrans.ix;
		tp.iy=this.m_bakedTrans.iy;
		tp.jx=this.m_bakedTrans.jx;
		tp.jy=this.m_bakedTrans.jy;
		tp.x=this.m_bakedTrans.m_x;
		tp.y=this.m_bakedTrans.m_y;
		tp.m_rows=this.m_rows;
		tp.m_columns=this.m_columns;
		tp.m_srx=this.m_srx;
		tp.m_sry=this.m_sry;
		tp.m_srz=this.m_srz;
		tp.m_scx=this.m_scx;
		tp.m_scy=this.m_scy;
		tp.m_scz=this.m_scz;
		return 0;
	}
	@Override public final int p_Shelve()
	{
		super.p_Shelve();
		this.verts=bb_gui_consts.g_emptyFloatArray;
		this.m_tris=bb_gui_consts.g_emptyIntArray;
		return 0;
	}
	@Override public final c_Instantiatable p__Fact()
	{
		return new c_GelTilePoly().m_GelTilePoly_new();
	}
	@Override public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
