/*
 * A 2D matrix that also caches its decomposition: the rotation angle in degrees, the lengths m_si
 * and m_sj of the i and j axes, and m_JDotI, the cosine between the axes. p_CleanInputs derives
 * these from the matrix after each inherited matrix operation. p_CleanMatrix rebuilds the axes
 * from them after the angle and scale setters.
 */
package uk.seltedor.newstarsoccergstory;

class c_GTransform extends c_GMatrix
{
	float m_angle;
	float m_si;
	float m_sj;
	float m_JDotI;
	public c_GTransform() {
		m_angle=0.0f;
		m_si=1.0f;
		m_sj=1.0f;
		m_JDotI=0.0f;
	}
	public final c_GTransform m_GTransform_new() {
		super.m_GMatrix_new();
		p_SetIdentity();
		return this;
	}
	public final int p_CleanInputs() {
		// Example: i = (0, -2) gives m_si 2 and angle acos(0) = 90. iy is not positive, so the
		// angle stays 90, and p_CleanMatrix maps 90 back to i = (0, -2).
		m_JDotI=ix*jx+iy*jy;
		m_si=(float)Math.sqrt(ix*ix+iy*iy);
		m_sj=(float)Math.sqrt(jx*jx+jy*jy);
		if(m_si>0.0f){
			if(m_sj>0.0f){
				m_JDotI/=m_si*m_sj;
			}
			m_angle=(float)(Math.acos(ix/m_si)*bb_std_lang.R2D);
			if(iy>0.0f){
				m_angle=-m_angle;
			}
		}else{
			// With a zero-length i axis the angle is taken from j instead; if both axes are zero,
			// the angle is 0.
			if(m_sj>0.0f){
				m_angle=(float)(Math.atan2(jx,jy)*bb_std_lang.R2D);
			}else{
				m_angle=0.0f;
			}
		}
		return 0;
	}
	public final int p_CleanMatrix() {
		ix=(float)Math.cos(m_angle*bb_std_lang.D2R);
		iy=-(float)Math.sin(m_angle*bb_std_lang.D2R);
		// j starts perpendicular to i, then gains a component along i in proportion to m_JDotI.
		jx=-iy;
		jy=ix;
		ix*=m_si;
		iy*=m_si;
		jx*=m_sj;
		jy*=m_sj;
		jx+=m_sj*ix*m_JDotI;
		jy+=m_sj*iy*m_JDotI;
		return 0;
	}
	public final int p_Clone2(c_GMatrix t_other) {
		super.p_Clone2(t_other);
		c_GTransform t_trans=bb_std_lang.as(c_GTransform.class,t_other);
		if((t_trans)!=null){
			m_si=t_trans.m_si;
			m_sj=t_trans.m_sj;
			m_JDotI=t_trans.m_JDotI;
			m_angle=t_trans.m_angle;
		}else{
			// A plain c_GMatrix has no cached values, so they are derived from its axes.
			p_CleanInputs();
		}
		return 0;
	}
	public final int concat(c_GMatrix t_lhs,c_GMatrix t_rhs) {
		super.concat(t_lhs,t_rhs);
		p_CleanInputs();
		return 0;
	}
	public final float p_GetAngle() {
		return m_angle;
	}
	public final int p_GetLocal(c_GMatrix t_lhs,c_GMatrix t_rhs) {
		super.p_GetLocal(t_lhs,t_rhs);
		p_CleanInputs();
		return 0;
	}
	public final int p_InvConcat(c_GMatrix t_lhs) {
		super.p_InvConcat(t_lhs);
		p_CleanInputs();
		return 0;
	}
	public final int p_Rotate(float t_angle) {
		m_angle+=t_angle;
		p_CleanMatrix();
		return 0;
	}
	public final int p_Scale(float t_x,float t_y) {
		m_si*=t_x;
		m_sj*=t_y;
		ix*=t_x;
		iy*=t_x;
		jx*=t_y;
		jy*=t_y;
		return 0;
	}
	public final int p_SetAngle(float t_rhs) {
		m_angle=t_rhs;
		p_CleanMatrix();
		return 0;
	}
	public final int p_SetAngleAndScale(float t_rhs,float t_x,float t_y) {
		m_angle=t_rhs;
		m_si=t_x;
		m_sj=t_y;
		p_CleanMatrix();
		return 0;
	}
	public final int p_SetIdentity() {
		ix=1.0f;
		iy=0.0f;
		jx=0.0f;
		jy=1.0f;
		m_x=0.0f;
		m_y=0.0f;
		m_angle=0.0f;
		m_si=1.0f;
		m_sj=1.0f;
		m_JDotI=0.0f;
		return 0;
	}
	public final int p_SetScale(float t_x,float t_y) {
		m_si=t_x;
		m_sj=t_y;
		p_CleanMatrix();
		return 0;
	}
	public final int p_SetScale2(float t_s) {
		p_SetScale(t_s,t_s);
		return 0;
	}
}
