/*
 * Fills a tiled image packet from the gel's baked transform, size, handle, stacked colour and
 * blend, plus the grid counts, steps and shears; p_ImprintInstance carries those grid fields to
 * instances.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Draws its image as an m_ty by m_tx grid. Each column steps by (m_sx, m_shearY) and each row by
 * (m_shearX, m_sy), as c_TiledImagePacket lays them out.
 */
class c_GelDrawTiled extends c_GelDraw {
	int m_tx=0;
	int m_ty=0;
	float m_sx=.0f;
	float m_sy=.0f;
	float m_shearX=.0f;
	float m_shearY=.0f;
	public final c_GelDrawTiled m_GelDrawTiled_new() {
		super.m_GelDraw_new();
		return this;
	}
	@Override
	public int p_Render() {
		// The source image creates the packet, so m_source must be set before rendering.
		c_TiledImagePacket t_packet=this.m_source.p_CreateTiledRenderPacket();
		t_packet.m_x=this.m_bakedTrans.m_x;
		t_packet.m_y=this.m_bakedTrans.m_y;
		t_packet.m_w=this.m_w;
		t_packet.m_h=this.m_h;
		t_packet.m_ix=this.m_bakedTrans.ix;
		t_packet.m_iy=this.m_bakedTrans.iy;
		t_packet.m_jx=this.m_bakedTrans.jx;
		t_packet.m_jy=this.m_bakedTrans.jy;
		t_packet.m_hx=this.m_hx;
		t_packet.m_hy=this.m_hy;
		t_packet.m_col.p_Dissolve(c_Gel.m_colstack.p_Top());
		t_packet.m_source=this.m_source;
		// m_blend packs both factors, low 16 bits source and high 16 bits destination: (771<<16)|1
		// gives source 1 and destination 771.
		t_packet.m_srcblend=this.m_blend&0xffff;
		t_packet.m_destblend=this.m_blend>>16;
		// Grid counts and steps go over unchanged; the packet does the layout.
		t_packet.m_tx=this.m_tx;
		t_packet.m_ty=this.m_ty;
		t_packet.m_sx=this.m_sx;
		t_packet.m_sy=this.m_sy;
		t_packet.m_shearX=this.m_shearX;
		t_packet.m_shearY=this.m_shearY;
		return 0;
	}
	@Override
	public int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_GelDrawTiled t_tiled=bb_std_lang.as(c_GelDrawTiled.class, m_instance);
		t_tiled.m_tx=m_tx;
		t_tiled.m_ty=m_ty;
		t_tiled.m_sx=m_sx;
		t_tiled.m_sy=m_sy;
		t_tiled.m_shearX=m_shearX;
		t_tiled.m_shearY=m_shearY;
		return 0;
	}
	static c_GelDrawTiled m__pool;
	@Override
	public c_Instantiatable p__Fact() {
		return new c_GelDrawTiled().m_GelDrawTiled_new();
	}
	@Override
	public c_Instantiatable p__Pool() {
		return m__pool;
	}
}
