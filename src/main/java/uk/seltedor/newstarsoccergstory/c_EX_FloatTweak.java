/*
 * Expression node bound to a float tweak value. Reads go through m_tvf.p_Output, while p_Set16 and
 * p_Set17 write m_tvf.m_value directly.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_FloatTweak extends c_EX_Tweak{
	public final c_EX_FloatTweak m_EX_FloatTweak_new(c_TweakValueFloat t_tvf){
		super.m_EX_Tweak_new();
		this.m_tvf=t_tvf;
		return this;
	}
	public final c_EX_FloatTweak m_EX_FloatTweak_new2(){
		super.m_EX_Tweak_new();
		return this;
	}
	static c_EX_FloatTweak m__pool;
	
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	public final c_Instantiatable p__Fact() {
		// The pooled factory leaves m_tvf unset, so it must be assigned before use.
		return new c_EX_FloatTweak().m_EX_FloatTweak_new2();
	}
	public final boolean p_AsBool(){
		// Truncates the output to int, so 0.9 reads as false and 1.2 as true.
		return (int)(this.p_AsFloat())!=0;
	}
	public final float p_AsFloat(){
		return this.m_tvf.p_Output();
	}
	public final String p_AsString(){
		return bb_stringutils.g_StringIntOrFloat(this.m_tvf.p_Output());
	}
	public final int p_Set16(c_Expression t_right){
		this.m_tvf.m_value=t_right.p_AsFloat();
		return 0;
	}
	public final int p_Set17(float t_val){
		this.m_tvf.m_value=t_val;
		return 0;
	}
	c_TweakValueFloat m_tvf;

}
