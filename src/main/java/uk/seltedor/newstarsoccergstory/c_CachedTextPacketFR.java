/*
 * A render packet that replays text laid out in advance. p_Draw sets the packet's affine matrix
 * and walks the linked style chain, drawing the cached vertices once for each style element at
 * that element's offset. Each pass is limited to the range m_minX to m_maxX. A style element with
 * a colour draws in that single colour. One without a colour uses the per-character data in m_cs
 * and m_colArray.
 */
package uk.seltedor.newstarsoccergstory;

class c_CachedTextPacketFR extends c_RenderPacket{
	static c_CachedTextPacketFR m_pool;
	float m_minX;
	float m_maxX;
	float m_x;
	float m_y;
	float m_ix;
	float m_iy;
	float m_jx;
	float m_jy;
	int[] m_cs;
	float[] m_vs;
	int[] m_colArray;
	c_GColour m_baseCol;
	c_StyleElement  m_style;
	
	public c_CachedTextPacketFR(){
		this.m_minX=0.0f;
		this.m_maxX=0.0f;
		this.m_x=0.0f;
		this.m_y=0.0f;
		this.m_ix=0.0f;
		this.m_iy=0.0f;
		this.m_jx=0.0f;
		this.m_jy=0.0f;
		this.m_cs=bb_std_lang.emptyIntArray;
		this.m_vs=bb_std_lang.emptyFloatArray;
		this.m_colArray=new int[2];
		this.m_baseCol=new c_GColour().m_GColour_new5();
		this.m_style=null;
	}
	
	public final c_CachedTextPacketFR m_CachedTextPacketFR_new(){
		super.m_RenderPacket_new();
		return this;
	}

	/**
	 * A static scratch colour shared by all packets. For each coloured style element, p_Draw
	 * clones that element's colour into it and mixes in m_baseCol.
	 */
	static c_GColour m_workCol;
	
	public final int p_Draw(){ //Override
		p_ScissorAndSheet(false);
		c_FontRenderer cfr=c_FontManagerFR.m_GetFR();
		bb_graphics.g_SetMatrix(this.m_ix,this.m_iy,this.m_jx,this.m_jy,this.m_x, this.m_y);
		bb_graphics.g_SetBlend(0);		
		c_StyleElement sel=this.m_style;
		while(sel!=null){
			if(sel.m_col!=null){
				m_workCol.p_Clone4(sel.m_col);
				m_workCol.p_InvMix(this.m_baseCol);
				bb_graphics.g_SetColor(m_workCol.m_r,m_workCol.m_g,m_workCol.m_b, 0);
				bb_graphics.g_SetAlpha(m_workCol.m_a,0);
				cfr.p_WriteFromCache2(this.m_vs,(int)sel.m_offX,(int)sel.m_offY,this.m_minX,this.m_maxX);
			} else {
				cfr.p_WriteFromCache(this.m_vs,this.m_cs,this.m_colArray,(int)sel.m_offX,(int)sel.m_offY,this.m_minX,this.m_maxX);
			}
			sel=sel.m_nxt;			
		}
		// After a draw, the cached arrays are swapped for empty ones, so a second draw has nothing
		// to render unless they are filled again.
		this.m_cs = bb_gui_consts.g_emptyIntArray;
		this.m_vs = bb_gui_consts.g_emptyFloatArray;
		return 0;
	}
}
