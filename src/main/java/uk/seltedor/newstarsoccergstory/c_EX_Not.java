/*
 * Boolean negation node: it reads its single child, the one operand that follows the token,
 * inverts it, and evaluates to the shared true or false instance.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Not extends c_Expression{
	public final c_EX_Not m_EX_Not_new(){
		super.m_Expression_new();
		return this;
	}
	public final boolean p_AsBool(){
		return !m_children[0].p_AsBool();
	}
	public final c_Expression p_Evaluate(){
		return (p_AsBool()?(c_EX_True.m_inst):(c_EX_False.m_inst));
	}
	public final String p_token(){
		return "not";
	}
	public final c_Expression p_Make(){
		// Moves the shared parse cursor past the three characters of the token before handing out
		// a pooled node.
		c_Phrase.m_toke+=p_token().length();
		return c_Instance158.m_Allocate();
	}
	public final int p_ParamsAfter(){
		return 1;
	}
	public final c_Instantiatable p__Fact(){
		return (new c_EX_Not().m_EX_Not_new());
	}
	static c_EX_Not m__pool;
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	static c_EX_Not m_inst;
}
