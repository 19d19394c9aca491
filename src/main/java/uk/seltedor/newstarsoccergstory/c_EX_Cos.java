/*
 * Function "cos(" taking one argument that follows it, read in degrees. p_AsFloat converts the
 * argument with D2R and returns its cosine.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Cos extends c_Expression{
	public final c_EX_Cos m_EX_Cos_new(){
		super.m_Expression_new();
		return this;
	}
	public final int p_Bake2(c_PooledNode2 t_subNode){
		return 0;
	}
	public final String p_token(){
		return "cos(";
	}
	public final boolean p_AsBool(){
		// The cosine is truncated to int, so only exactly 1 or -1 counts as true: cos(0) is true,
		// cos(60)=0.5 is false.
		return (int)(this.p_AsFloat())!=0;
	}
	public final float p_AsFloat(){
		return (float)(Math.cos(this.m_children[0].p_AsFloat()*bb_std_lang.D2R));
	}
	public final int p_ParamsBefore(){
		return 0;
	}
	public final int p_ParamsAfter(){
		return 1;
	}
	public final c_Expression p_Make(){
		// Advances by one less than the token length, leaving "(" in the line for what follows to
		// parse.
		c_Phrase.m_toke+=(this.p_token()).length()-1;
		return c_Instance175.m_Allocate();
	}
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	public final c_Instantiatable p__Fact() {
		return new c_EX_Cos().m_EX_Cos_new();
	}
	static c_EX_Cos m_inst;
	static c_EX_Cos m__pool;
	
}
