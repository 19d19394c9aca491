/*
 * Mutable three-component float vector. p_Add36, p_Sub and p_Mul change this object in place and
 * return it for chaining, and a null argument leaves it unchanged.
 */
package uk.seltedor.newstarsoccergstory;

class c_TMyVector extends Object{
	float m_x;
	float m_y;
	float m_z;
	public static c_TMyVector m_Create( float t_x,float t_y,float t_z ){
		c_TMyVector t_v=new c_TMyVector().m_TMyVector_new();
		t_v.m_x=t_x;
		t_v.m_y=t_y;
		t_v.m_z=t_z;
		return t_v;
	}
	public final c_TMyVector m_TMyVector_new(){
		return this;
	}
	public c_TMyVector() {
		m_x=0.0f;
		m_y=0.0f;
		m_z=0.0f;
	}
	public final c_TMyVector p_Add36( c_TMyVector t_v ){
		if(t_v!=null){
			m_x=m_x+t_v.m_x;
			m_y=m_y+t_v.m_y;
			m_z=m_z+t_v.m_z;
		}
		return this;
	}
	public final c_TMyVector p_Sub( c_TMyVector t_v ){
		if(t_v!=null){
			m_x=m_x-t_v.m_x;
			m_y=m_y-t_v.m_y;
			m_z=m_z-t_v.m_z;
		}
		return this;
	}
	/**
	 * Dot product, or 0 when the argument is null.
	 */
	public final float p_GetDotPV( c_TMyVector t_v ){
		if(t_v!=null){
			return m_x*t_v.m_x+m_y*t_v.m_y+m_z*t_v.m_z;
		}else{
			return 0.0f;
		}
	}
	public final c_TMyVector p_Mul( float t_s ){
		m_x*=t_s;
		m_y*=t_s;
		m_z*=t_s;
		return this;
	}
	/**
	 * Euclidean length, so (3, 4, 0) gives 5.
	 */
	public final float p_GetLength(){
		return (float)Math.sqrt(m_x*m_x+m_y*m_y+m_z*m_z);
	}
}
