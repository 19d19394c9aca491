/*
 * String replace: in the first child's text, occurrences of the second child's text are replaced
 * by the third child's. One parameter comes before the token and two after, and evaluating yields
 * a new string node holding the result.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_ReplaceSubString extends c_ExpressionWithTuple{
	public final c_EX_ReplaceSubString m_EX_ReplaceSubString_new(){
		super.m_ExpressionWithTuple_new();
		return this;
	}
	public final String p_AsString(){
		return bb_std_lang.replace(m_children[0].p_AsString(),m_children[1].p_AsString(),m_children[2].p_AsString());
	}
	public final c_Expression p_Evaluate(){
		return new c_EX_String().m_EX_String_new(p_AsString());
	}
	public final boolean p_IsConst(){
		// An incomplete node is never constant; once complete, it is constant only when all three
		// children are.
		return (p_Complete()?m_children[0].p_IsConst() && m_children[1].p_IsConst() && m_children[2].p_IsConst():false);
	}
	public final String p_token(){
		return "rep(";
	}
	public final c_Expression p_Make(){
		// Stops one short of the token length, so the cursor stays on the "(" that opens the
		// tuple.
		c_Phrase.m_toke+=p_token().length()-1;
		c_Phrase.m_RequestTuple();
		return c_Instance183.m_Allocate();
	}
	public final int p_ParamsAfter(){
		return 2;
	}
	public final int p_ParamsBefore(){
		return 1;
	}
	public final c_Instantiatable p__Fact(){
		return (new c_EX_ReplaceSubString().m_EX_ReplaceSubString_new());
	}
	static c_EX_ReplaceSubString m__pool;
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	static c_EX_ReplaceSubString m_inst;
}
