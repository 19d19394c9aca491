/*
 * Logical or of two children, read left to right; the second child is not read when the first is
 * already true, because Java's || short-circuits.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Or extends c_EX_BoolInlineOp{
	public final c_EX_Or m_EX_Or_new(){
		super.m_EX_BoolInlineOp_new();
		return this;
	}
	public final boolean p_AsBool(){
		return m_children[0].p_AsBool() || m_children[1].p_AsBool();
	}
	public final String p_token(){
		return "or";
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=p_token().length();
		return c_Instance157.m_Allocate();
	}
	public final c_Instantiatable p__Fact(){
		return (new c_EX_Or().m_EX_Or_new());
	}
	static c_EX_Or m__pool;
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	static c_EX_Or m_inst;
}
