/*
 * Marker for the "ref:" prefix. It blocks collapse from both sides, counts as complete, and its
 * collapse just steps to the next node. Parsing skips the token and returns the shared instance
 * rather than a pooled node.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Ref extends c_EX_NonInstantiated{
	public final c_EX_Ref m_EX_Ref_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public final boolean p_BlockLeft(){
		return true;
	}
	public final boolean p_BlockRight(){
		return true;
	}
	public final c_PooledNode2 p_Collapse(c_PooledNode2 t_node){
		return t_node.p_NextNode();
	}
	public final String p_token(){
		return "ref:";
	}
	public final boolean p_Complete(){
		return true;
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=p_token().length();
		return c_EX_Ref.m_inst;
	}
	public final c_Instantiatable p__Fact(){
		return (new c_EX_Ref().m_EX_Ref_new());
	}
	static c_EX_Ref m__pool;
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	static c_EX_Ref m_inst;
}
