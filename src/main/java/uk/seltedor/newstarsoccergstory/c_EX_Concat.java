/*
 * Inline operator, written "::", that joins the string forms of its two children. p_AsFloat parses
 * the joined text with g_TryStrToFloat, and p_Evaluate folds the result into a fresh c_EX_String.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Concat extends c_EX_InlineOp{
	public final c_EX_Concat m_EX_Concat_new(){
		super.m_EX_InlineOp_new();
		return this;
	}
	public final float p_AsFloat(){
		return bb_numberparser.g_TryStrToFloat(this.p_AsString());
	}
	public final String p_AsString(){
		// Both children must be present; for children "1" and "5" this returns "15".
		return (this.m_children[0].p_AsString())+(this.m_children[1].p_AsString());
	}
	public final c_Expression p_Evaluate(){
		return new c_EX_String().m_EX_String_new(this.p_AsString());
	}
	public final String p_token(){
		return "::";
	}
	public final c_Expression p_Make(){
		// Moves the shared parse cursor past both characters of the token before handing out a
		// pooled node.
		c_Phrase.m_toke+=(this.p_token()).length();
		return c_Instance179.m_Allocate();
	}
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	public final c_Instantiatable p__Fact() {
		return new c_EX_Concat().m_EX_Concat_new();
	}
	static c_EX_Concat m_inst;
	static c_EX_Concat m__pool;
	
}
