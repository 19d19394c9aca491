/*
 * Inequality test between two children: the node is true when comparing the first child against
 * the second gives any nonzero result.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_NotEqual extends c_EX_BoolInlineOp{
	public final c_EX_NotEqual m_EX_NotEqual_new(){
		super.m_EX_BoolInlineOp_new();
		return this;
	}
	public final boolean p_AsBool(){
		return m_children[0].p_Compare7(m_children[1])!=0.0f;
	}
	public final String p_token(){
		return "!=";
	}
	public final c_Expression p_Make(){
		// Moves the parse cursor by the token length, two characters, before allocating a pooled
		// node.
		c_Phrase.m_toke+=p_token().length();
		return c_Instance164.m_Allocate();
	}
	public final c_Instantiatable p__Fact(){
		return (new c_EX_NotEqual().m_EX_NotEqual_new());
	}
	static c_EX_NotEqual m__pool;
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	static c_EX_NotEqual m_inst;
}
