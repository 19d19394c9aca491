/*
 * Holds where a region image sits relative to its bone, its tint and the object that draws it.
 * Position, size, scale and rotation are plain fields, so p_UpdateOffset must run again after any
 * of them change for m_Offset to reflect the change.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * An image placed in bone space. m_Offset holds the four corners (x,y pairs) after UpdateOffset.
 */
class c_SpineRegionAttachment extends c_SpineAttachment
{
	c_SpineRenderObject m_RenderObject = null;
	float m_X = 0.0f;
	float m_Y = 0.0f;
	float m_ScaleX = 1.0f;
	float m_ScaleY = 1.0f;
	float m_Rotation = 0.0f;
	float m_Width = 0.0f;
	float m_Height = 0.0f;
	float m_R = 1.0f;
	float m_G = 1.0f;
	float m_B = 1.0f;
	float m_A = 1.0f;
	float[] m_Offset = new float[8];
	c_GMatrix m_matrix = new c_GMatrix().m_GMatrix_new();
	public final c_SpineRegionAttachment m_SpineRegionAttachment_new( String t_name ){
		super.m_SpineAttachment_new(t_name);
		return this;
	}
	public final c_SpineRegionAttachment m_SpineRegionAttachment_new2(){
		super.m_SpineAttachment_new2();
		return this;
	}
	/**
	 * The box is centred on X,Y: corners run bottom-left, top-left, top-right, bottom-right.
	 */
	public final void p_UpdateOffset(){
		// Half extents after scaling: width 10 at scale 2 gives 10, so the corners lie at x = -10
		// and +10 before rotation.
		float t_localX2=this.m_Width*0.5f*this.m_ScaleX;
		float t_localY2=this.m_Height*0.5f*this.m_ScaleY;
		float t_localX=-t_localX2;
		float t_localY=-t_localY2;
		// Rotation is in degrees. Each corner (lx, ly) becomes (lx·cos − ly·sin + X, ly·cos +
		// lx·sin + Y).
		double t_radians=this.m_Rotation*bb_std_lang.D2R;
		float t_cos=(float)Math.cos(t_radians);
		float t_sin=(float)Math.sin(t_radians);
		float[] t_o=this.m_Offset;
		// At rotation 0 this is simply (X − halfWidth, Y − halfHeight).
		t_o[0]=t_localX*t_cos-t_localY*t_sin+this.m_X;
		t_o[1]=t_localY*t_cos+t_localX*t_sin+this.m_Y;
		t_o[2]=t_localX*t_cos-t_localY2*t_sin+this.m_X;
		t_o[3]=t_localY2*t_cos+t_localX*t_sin+this.m_Y;
		t_o[4]=t_localX2*t_cos-t_localY2*t_sin+this.m_X;
		t_o[5]=t_localY2*t_cos+t_localX2*t_sin+this.m_Y;
		t_o[6]=t_localX2*t_cos-t_localY*t_sin+this.m_X;
		t_o[7]=t_localY*t_cos+t_localX2*t_sin+this.m_Y;
	}
}
