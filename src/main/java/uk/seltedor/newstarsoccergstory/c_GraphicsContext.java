/*
 * Holds the current drawing state: fonts, a 2D affine matrix that starts as the identity, colour,
 * alpha, blend modes, a scissor rectangle and a float matrix stack.
 */
package uk.seltedor.newstarsoccergstory;

class c_GraphicsContext{
	c_Image m_defaultFont=null;
	c_Image m_font=null;
	int m_firstChar=0;
	int m_matrixSp=0;
	float m_ix=1.0f;
	float m_iy=0.0f;
	float m_jx=0.0f;
	float m_jy=1.0f;
	float m_tx=0.0f;
	float m_ty=0.0f;
	int m_matDirty=0;
	float m_color_r=.0f;
	float m_color_g=.0f;
	float m_color_b=.0f;
	float m_alpha=.0f;
	int m_srcblend=0;
	int m_destblend=0;
	float m_scissor_x=0.0f;
	float m_scissor_y=0.0f;
	float m_scissor_width=0.0f;
	float m_scissor_height=0.0f;
	float[] m_matrixStack=new float[1920];
	public final c_GraphicsContext m_GraphicsContext_new(){
		return this;
	}
	public final int p_Validate(){
		// Sends bb_graphics.g_context's matrix to the render device only while this dirty flag is
		// set, then clears the flag, so an unchanged matrix costs no device call.
		if((m_matDirty)!=0){
			bb_graphics.g_renderDevice.SetMatrix(bb_graphics.g_context.m_ix,bb_graphics.g_context.m_iy,bb_graphics.g_context.m_jx,bb_graphics.g_context.m_jy,bb_graphics.g_context.m_tx,bb_graphics.g_context.m_ty);
			m_matDirty=0;
		}
		return 0;
	}
}
