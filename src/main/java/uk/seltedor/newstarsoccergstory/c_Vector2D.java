/*
 * Plain two-float pair set through its constructor.
 */
package uk.seltedor.newstarsoccergstory;

class c_Vector2D{
	float m_x=0.0f;
	float m_y=0.0f;
	public final c_Vector2D m_Vector2D_new(float t_x,float t_y){
		this.m_x=t_x;
		this.m_y=t_y;
		return this;
	}
}
