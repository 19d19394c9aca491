/*
 * Opening-bracket marker used while collapsing the token list. It blocks collapse from its right,
 * raises the shared nesting depth and never counts as complete. When parsed it becomes a tuple
 * node if the phrase asks for one, and otherwise the shared marker instance.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_OpenBracket extends c_EX_NonInstantiated{
	public final c_EX_OpenBracket m_EX_OpenBracket_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public final boolean p_BlockRight(){
		return true;
	}
	public final String p_token(){
		return "(";
	}
	public c_PooledNode2 p_Collapse(c_PooledNode2 t_node){
		c_Phrase.nestDepth=c_Phrase.nestDepth+1;
		c_PooledNode2 t_next=t_node.p_NextNode();
		// If the following node also blocks from its left, a null is inserted after this node so
		// the gap holds a value, and the phrase is flagged as changed.
		if(t_next!=null && t_next.p_Value().p_BlockLeft()){
			c_Phrase.m_phraseChanged=true;
			t_node.p_Append(c_EX_Null.m_inst);
		}
		return t_node.p_NextNode();
	}
	public boolean p_Complete(){
		return false;
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=p_token().length();
		return (c_Phrase.makeTuple2()?(c_Instance154.m_Allocate()):(m_inst));
	}
	public c_Instantiatable p__Fact(){
		return (new c_EX_OpenBracket().m_EX_OpenBracket_new());
	}
	static c_EX_OpenBracket m__pool;
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	static c_EX_OpenBracket m_inst;
}
