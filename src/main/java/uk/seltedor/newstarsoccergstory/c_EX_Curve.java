/*
 * Function "curve" with three following arguments: a position a and two shaping values. It returns
 * a cubic in a that runs from 0 at a=0 to 1 at a=1.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Curve extends c_Expression{
	public final c_EX_Curve m_EX_Curve_new(){
		super.m_Expression_new();
		return this;
	}
	public final int p_Bake2(c_PooledNode2 t_subNode){
		return 0;
	}
	public final String p_token(){
		return "curve";
	}
	public final boolean p_AsBool(){
		// Truncation means any result below 1 reads as false.
		return (int)(this.p_AsFloat())!=0;
	}
	public final float p_AsFloat(){
		float t_a=this.m_children[0].p_AsFloat();
		// The second argument adds to a weight of 1, and the third subtracts from one.
		float t_w0=this.m_children[1].p_AsFloat()+1.0f;
		float t_w1=1.0f-this.m_children[2].p_AsFloat();
		float t_a1=1.0f-t_a;
		// With a=0.5 and both shaping values 0: 0.25*0.5*1 + (0.5*1+1)*0.25 = 0.125 + 0.375 = 0.5.
		return t_a1*t_a1*t_a*t_w0+(t_a1*t_w1+1.0f)*t_a*t_a;
	}
	public final int p_ParamsAfter(){
		return 3;
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=(this.p_token()).length();
		return c_Instance172.m_Allocate();
	}
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	public final c_Instantiatable p__Fact() {
		return new c_EX_Curve().m_EX_Curve_new();
	}
	static c_EX_Curve m_inst;
	static c_EX_Curve m__pool;
	
}
