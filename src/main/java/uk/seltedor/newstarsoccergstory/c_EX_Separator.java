/*
 * Comma between tuple items while the list collapses. It blocks on both sides and never counts as
 * complete. A null is inserted when a node that blocks from the left follows it directly, and the
 * comma itself is removed once neither neighbour is still incomplete.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Separator extends c_EX_NonInstantiated{
	public final c_EX_Separator m_EX_Separator_new(){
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
		c_PooledNode2 t_next=t_node.p_NextNode();
		if(t_next!=null && t_next.p_Value().p_BlockLeft()){
			c_Phrase.m_phraseChanged=true;
			t_node.p_Append(c_EX_Null.m_inst);
		}
		// The comma is kept while either neighbour is incomplete; only when both are complete or
		// absent is it removed and the phrase flagged as changed.
		if(((t_node.p_PrevNode()!=null) && !t_node.p_PrevNode().p_Value().p_Complete())){
			t_next=t_node.p_NextNode();
		}else{
			if(((t_node.p_NextNode()!=null) && !t_node.p_NextNode().p_Value().p_Complete())){
				t_next=t_node.p_NextNode();
			}else{
				// The next node is captured before removal so the pass can continue from it.
				t_next=t_node.p_NextNode();
				c_Phrase.m_phraseChanged=true;
				t_node.p_Remove2();
			}
		}
		return t_next;
	}
	public final String p_token(){
		return ",";
	}
	public final boolean p_Complete(){
		return false;
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=p_token().length();
		return c_EX_Separator.m_inst;
	}
	public final c_Instantiatable p__Fact(){
		return (new c_EX_Separator().m_EX_Separator_new());
	}
	static c_EX_Separator m__pool;
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	static c_EX_Separator m_inst;
}
