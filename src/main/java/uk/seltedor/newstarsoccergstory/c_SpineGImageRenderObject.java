/*
 * Draws a c_GImage for the Spine renderer through shared static state. p_SetColourAndAlpha writes
 * the static m_localColour, and p_Draw3 combines the global transform stack with the given matrix
 * into the static m_bakedTrans before submitting a render packet with that colour. Colour must
 * therefore be set before each draw, and both statics must be assigned before first use. p_Draw2
 * and p_Draw4 draw nothing.
 */
package uk.seltedor.newstarsoccergstory;

class c_SpineGImageRenderObject implements c_SpineRenderObject
{
	c_GImage m_image = null;
	float m_hx = 0.0f;
	float m_hy = 0.0f;
	/**
	 * Shared by every instance and overwritten on each p_Draw3 call.
	 */
	static c_GMatrix m_bakedTrans;
	static c_GColour m_localColour;
	public final c_SpineGImageRenderObject m_SpineGImageRenderObject_new( c_GImage t_image,float t_hx,float t_hy ){
		this.m_image=t_image;
		this.m_hx=t_hx;
		this.m_hy=t_hy;
		return this;
	}
	public final c_SpineGImageRenderObject m_SpineGImageRenderObject_new2(){
		return this;
	}
	@Override
	public final void p_Draw2( float[] t_v ){
	}
	@Override
	public final void p_Draw3( c_GMatrix t_gx ){
		// Skip nearly invisible parts
		if( c_SpineGImageRenderObject.m_localColour.m_a<0.005f ){
			return;
		}
		// The result lands in the shared matrix, which is only valid until the next draw.
		c_SpineGImageRenderObject.m_bakedTrans.concat(c_Gel.m_transtack,t_gx);
		this.m_image.p_CreateSpineRenderPacket(c_SpineGImageRenderObject.m_bakedTrans,c_SpineGImageRenderObject.m_localColour);
	}
	@Override
	public final int p_width(){
		// The original image size is truncated to int.
		return (int)this.m_image.m_originalImageWidth;
	}
	@Override
	public final int p_height(){
		return (int)this.m_image.m_originalImageHeight;
	}
	@Override
	public final void p_StateRequirements( int[] t_requirements ){
		this.m_image.p_StateRequirements(t_requirements);
	}
	@Override
	public final void p_Draw4( float t_x,float t_y,float t_width,float t_height,float t_colour,float t_alpha ){
	}
	@Override
	public final void p_SetColourAndAlpha( float t_r,float t_g,float t_b,float t_a ){
		// Writes the shared colour, so it affects whichever instance draws next.
		c_SpineGImageRenderObject.m_localColour.p_Set21(t_r,t_g,t_b,t_a,1.0f,1.0f,1.0f,1.0f);
	}
}
