/*
 * Render packet that draws the characters from m_first to m_last of m_text with the bitmap font
 * for m_fntsize. It draws under the affine matrix (ix, iy, jx, jy, x, y) and clips horizontally to
 * minX..maxX. Positions inside the packet are relative to that matrix.
 */
package uk.seltedor.newstarsoccergstory;

class c_TextPacket extends c_RenderPacket{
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
	int m_eda=0;
	int m_fntsize=0;
	c_GColour m_col=new c_GColour().m_GColour_new5();
	static c_TextPacket m_pool;
	public c_TextPacket(){
	}

	@Override public int p_Draw(){
		p_ScissorAndSheet(false);
		c_BitmapFont font=c_FontManager.m_Get().p_GetFont(this.m_fntsize);
		bb_graphics.g_SetMatrix(this.m_ix,this.m_iy,this.m_jx,this.m_jy,this.m_x,this.m_y);
		bb_graphics.g_mojo_XClipMin=this.m_minX;
		bb_graphics.g_mojo_XClipMax=this.m_maxX;
		bb_graphics.g_SetBlend(0);
		// The shadow is drawn only when an offset is nonzero, and it is drawn first so the text
		// lies on top. It is black at half the text alpha: for example, alpha 0.8 gives a shadow
		// at 0.4.
		if(this.m_shadowx!=(float)0.0 || this.m_shadowy!=(float)0.0){
			bb_graphics.g_SetColor((float)0.0,(float)0.0,(float)0.0,0);
			bb_graphics.g_SetAlpha(this.m_col.m_a*(float)0.5,0);
			font.p_DrawText3(this.m_text,this.m_shadowx,this.m_shadowy,this.m_eda,this.m_first,this.m_last);
		}
		bb_graphics.g_SetColor(this.m_col.m_r,this.m_col.m_g,this.m_col.m_b,0);
		bb_graphics.g_SetAlpha(this.m_col.m_a,0);
		font.p_DrawText3(this.m_text,(float)0.0,(float)0.0,this.m_eda,this.m_first,this.m_last);
		return 0;
	}

	public final c_TextPacket m_TextPacket_new(){
		super.m_RenderPacket_new();
		return this;
	}
}
