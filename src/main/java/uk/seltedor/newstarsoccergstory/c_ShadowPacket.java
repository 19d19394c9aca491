/*
 * Draws a sliced image with per-vertex alpha: of the four alphas passed, two use the colour's
 * alpha and two use that alpha times m_alphaFade, so a fade of 0 makes those vertices transparent.
 * Per-vertex colour is switched off after rendering.
 */
package uk.seltedor.newstarsoccergstory;

class c_ShadowPacket extends c_SlicedImagePacket{
	public final c_ShadowPacket m_ShadowPacket_new(){
		super.m_SlicedImagePacket_new();
		return this;
	}
	float m_alphaFade=0;
	public final int p_Draw(){
		p_ScissorAndSheet(false);
		bb_graphics.g_SetColorAndPerVertexAlpha(
		m_col.m_r, m_col.m_g, m_col.m_b, m_col.m_a, 
		m_col.m_a, m_col.m_a*m_alphaFade,(m_col.m_a*m_alphaFade));
		bb_graphics.g_SetBlend2(m_srcblend,m_destblend);
		m_source.p_Render2(m_x, m_y, m_w, m_h, m_ix,m_iy,m_jx,m_jy,m_hx,m_hy);		
		bb_graphics.g_SetPerVertexColor(false);
		
		return 0;
	}
	static c_ShadowPacket m_pool;
}
