/*
 * Null value of the expression language: it reads as 0, an empty string, white and false, reports
 * itself undefined, ignores assignment and is constant and complete. The collapse steps for
 * brackets and separators insert the shared instance to fill a gap.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Null extends c_EX_NonInstantiated{
	public final c_EX_Null m_EX_Null_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public final float p_AsFloat(){
		return 0.0f;
	}
	public final String p_AsString(){
		return "";
	}
	public final c_GColour p_AsColour(){
		return c_GColour.m_White;
	}
	public final boolean p_AsBool(){
		return false;
	}
	public final boolean p_Defined(){
		return false;
	}
	public final float p_Compare7(c_Expression t_rval){
		// Identity check: only this exact object compares as 0, and any other node gives -1.
		return (t_rval==this?0.0f:-1.0f);
	}
	public final int p_Set16(c_Expression t_value){
		return 0;
	}
	public final boolean p_IsConst(){
		return true;
	}
	public final boolean p_Complete(){
		return true;
	}
	public final c_Instantiatable p__Fact(){
		return (new c_EX_Null().m_EX_Null_new());
	}
	static c_EX_Null m__pool;
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	static c_EX_Null m_inst;
}
