/*
 * Wraps a float value with ordering, equality and int, float and string conversions.
 */
package uk.seltedor.newstarsoccergstory;

class c_FloatObject{
	float m_value=0.0f;
	public c_FloatObject() {
	}
	public final c_FloatObject m_FloatObject_new(int t_value2){
		this.m_value=(float)(t_value2);
		return this;
	}
	public final c_FloatObject m_FloatObject_new2(float t_value2){
		this.m_value=t_value2;
		return this;
	}
	public final c_FloatObject m_FloatObject_new3(){
		return this;
	}
	public final int p_Compare3(c_FloatObject t_with){
		// Returns -1, 0 or 1; if either value is NaN both tests fail and the result is 0.
		return m_value<t_with.m_value ? -1 : m_value>t_with.m_value ? 1 : 0;
	}
	public final boolean p_Equals3(c_FloatObject t_with){
		return m_value==t_with.m_value;
	}
	public final float p_ToFloat(){
		return this.m_value;
	}
	public final int p_ToInt(){
		// The cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
		return (int)(this.m_value);
	}
	public final String p_ToString2(){
		return String.valueOf(this.m_value);
	}
}
