package uk.seltedor.newstarsoccergstory;

/**
 * Matrix builders in the OpenGL conventions; each result is a pooled temporary (c_Mat4.m_Tmp), so
 * callers copy it before the pool is reset. Angles are in degrees.
 */
class bb_mat4{
	public static c_Mat4 g_OrthoMatrix(float t_left,float t_right,float t_bottom,float t_top,float t_near,float t_far){
		c_Mat4 t_m=c_Mat4.m_Tmp();
		t_m.m_ix=2.0f/(t_right-t_left);
		t_m.m_jy=2.0f/(t_top-t_bottom);
		t_m.m_kz=-2.0f/(t_far-t_near);
		t_m.m_tx=-(t_right+t_left)/(t_right-t_left);
		t_m.m_ty=-(t_top+t_bottom)/(t_top-t_bottom);
		t_m.m_tz=-(t_far+t_near)/(t_far-t_near);
		return t_m;
	}
	public static c_Mat4 g_FrustumMatrix(float t_left,float t_right,float t_bottom,float t_top,float t_near,float t_far){
		c_Mat4 t_m=c_Mat4.m_Tmp();
		t_m.m_ix=2.0f*t_near/(t_right-t_left);
		t_m.m_jy=2.0f*t_near/(t_top-t_bottom);
		t_m.m_kx=(t_right+t_left)/(t_right-t_left);
		t_m.m_ky=(t_top+t_bottom)/(t_top-t_bottom);
		t_m.m_kz=-(t_far+t_near)/(t_far-t_near);
		t_m.m_kw=-1.0f;
		t_m.m_tz=-2.0f*t_far*t_near/(t_far-t_near);
		t_m.m_tw=0.0f;
		return t_m;
	}
	/**
	 * Scale first, then rotate about x, y and z in that order, then translate.
	 */
	public static c_Mat4 g_TRSMatrix(float t_x,float t_y,float t_z,float t_rx,float t_ry,float t_rz,float t_sx,float t_sy,float t_sz){
		float t_cx=(float)Math.cos(t_rx*bb_std_lang.D2R);
		float t_snx=(float)Math.sin(t_rx*bb_std_lang.D2R);
		float t_cy=(float)Math.cos(t_ry*bb_std_lang.D2R);
		float t_sny=(float)Math.sin(t_ry*bb_std_lang.D2R);
		float t_cz=(float)Math.cos(t_rz*bb_std_lang.D2R);
		float t_snz=(float)Math.sin(t_rz*bb_std_lang.D2R);
		c_Mat4 t_m=c_Mat4.m_Tmp();
		t_m.m_ix=(t_cz*t_cy)*t_sx;
		t_m.m_iy=(t_snz*t_cy)*t_sx;
		t_m.m_iz=(-t_sny)*t_sx;
		t_m.m_jx=(t_cz*t_sny*t_snx-t_snz*t_cx)*t_sy;
		t_m.m_jy=(t_snz*t_sny*t_snx+t_cz*t_cx)*t_sy;
		t_m.m_jz=(t_cy*t_snx)*t_sy;
		t_m.m_kx=(t_cz*t_sny*t_cx+t_snz*t_snx)*t_sz;
		t_m.m_ky=(t_snz*t_sny*t_cx-t_cz*t_snx)*t_sz;
		t_m.m_kz=(t_cy*t_cx)*t_sz;
		t_m.m_tx=t_x;
		t_m.m_ty=t_y;
		t_m.m_tz=t_z;
		return t_m;
	}
	/**
	 * Moves each point along t_direction onto the plane through t_org with normal t_normal.
	 */
	public static c_Mat4 g_ParallelProjectMatrix(c_Vec3 t_org,c_Vec3 t_normal,c_Vec3 t_direction){
		float t_dn=t_direction.p_Dot2(t_normal);
		float t_on=t_org.p_Dot2(t_normal)/t_dn;
		c_Mat4 t_m=c_Mat4.m_Tmp();
		t_m.m_ix=1.0f-t_direction.m_x*t_normal.m_x/t_dn;
		t_m.m_iy=-t_direction.m_y*t_normal.m_x/t_dn;
		t_m.m_iz=-t_direction.m_z*t_normal.m_x/t_dn;
		t_m.m_jx=-t_direction.m_x*t_normal.m_y/t_dn;
		t_m.m_jy=1.0f-t_direction.m_y*t_normal.m_y/t_dn;
		t_m.m_jz=-t_direction.m_z*t_normal.m_y/t_dn;
		t_m.m_kx=-t_direction.m_x*t_normal.m_z/t_dn;
		t_m.m_ky=-t_direction.m_y*t_normal.m_z/t_dn;
		t_m.m_kz=1.0f-t_direction.m_z*t_normal.m_z/t_dn;
		t_m.m_tx=t_direction.m_x*t_on;
		t_m.m_ty=t_direction.m_y*t_on;
		t_m.m_tz=t_direction.m_z*t_on;
		return t_m;
	}
}
