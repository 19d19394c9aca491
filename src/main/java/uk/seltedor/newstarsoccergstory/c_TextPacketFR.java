/*
 * Render packet like c_TextPacket, but it draws through the font renderer rather than a bitmap
 * font. The clip range, italic slant and a horizontal shift (m_frXMod) are passed into each write.
 * The main text is written with m_modeFlag and the shadow with mode 2.
 */
package uk.seltedor.newstarsoccergstory;

class c_TextPacketFR extends c_RenderPacket{
	float m_minX=(float)0.0;
	float m_maxX=(float)0.0;
	String m_text="";
	int m_first=0;
	int m_last=0;
	float m_x=(float)0.0;
	float m_y=(float)0.0;
	float m_ix=(float)0.0;
	float m_iy=(float)0.0;
	float m_jx=(float)0.0;
	float m_jy=(float)0.0;
	float m_shadowx=(float)0.0;
	float m_shadowy=(float)0.0;
	float m_italicise=(float)0.0;
	int m_fntsize=0;
	int m_modeFlag=0;
	c_GColour m_col=new c_GColour().m_GColour_new5();
	c_GColour m_shadowCol=new c_GColour().m_GColour_new5();
	float m_frXMod=(float)0.0;
	static c_GColour m_workCol;
	static c_TextPacketFR m_pool;
	public c_TextPacketFR(){
	}

	@Override public int p_Draw(){
		p_ScissorAndSheet(false);
		c_FontRenderer renderer=c_FontManagerFR.m_GetFR();
		bb_graphics.g_SetMatrix(this.m_ix,this.m_iy,this.m_jx,this.m_jy,this.m_x,this.m_y);
		bb_graphics.g_SetBlend(0);
		if(this.m_shadowx!=(float)0.0 || this.m_shadowy!=(float)0.0){
			// m_workCol is one static scratch colour, refilled on every shadowed draw. It has to
			// be assigned before the first such draw, because it starts out null. The shadow
			// colour is then mixed with the text colour.
			m_workCol.p_Clone4(this.m_shadowCol);
			m_workCol.p_InvMix(this.m_col);
			bb_graphics.g_SetColor(m_workCol.m_r,m_workCol.m_g,m_workCol.m_b,0);
			bb_graphics.g_SetAlpha(m_workCol.m_a,0);
			// Offsets are cast to int, so fractional parts are dropped: a shadow x of 1.7 plus a
			// shift of 0 draws at 1.
			renderer.p_Write(this.m_fntsize,this.m_text,(int)(this.m_shadowx+this.m_frXMod),(int)(this.m_shadowy),this.m_first,this.m_last,this.m_italicise,this.m_minX,this.m_maxX,2);
		}
		bb_graphics.g_SetColor(this.m_col.m_r,this.m_col.m_g,this.m_col.m_b,0);
		bb_graphics.g_SetAlpha(this.m_col.m_a,0);
		renderer.p_Write(this.m_fntsize,this.m_text,(int)(this.m_frXMod),0,this.m_first,this.m_last,this.m_italicise,this.m_minX,this.m_maxX,this.m_modeFlag);
		return 0;
	}

	public final c_TextPacketFR m_TextPacketFR_new(){
		super.m_RenderPacket_new();
		return this;
	}
}
