/*
 * Constant "false", kept as the single shared m_inst that p_Make and boolean folds return.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_False extends c_EX_NonInstantiated{
	public final c_EX_False m_EX_False_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public final float p_Compare7(c_Expression t_other){
		// Compares as 0 minus the other's float: against 0 it gives 0 (equal), and against 1 it
		// gives -1.
		return 0.0f-t_other.p_AsFloat();
	}
	public final boolean p_IsConst(){
		return true;
	}
	public final boolean p_Complete(){
		return true;
	}
	public final boolean p_AsBool(){
		return false;
	}
	public final String p_AsString(){
		return "false";
	}
	public final float p_AsFloat(){
		return 0.0f;
	}
	public final String p_token(){
		return "false";
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=(this.p_token()).length();
		return c_EX_False.m_inst;
	}
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	public final c_Instantiatable p__Fact() {
		return new c_EX_False().m_EX_False_new();
	}
	static c_EX_False m_inst;
	static c_EX_False m__pool;
	
}
