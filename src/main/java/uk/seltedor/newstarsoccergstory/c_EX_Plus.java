/*
 * Addition node that sums its two children as floats. Its collapse step also covers a plus that
 * lacks an operand: if a node before it blocks from the right, or the next node blocks from the
 * left, or the next node is an incomplete plus or minus, the plus is removed from the list rather
 * than joined to operands.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Plus extends c_EX_InlineFloatOp{
	public final c_EX_Plus m_EX_Plus_new(){
		super.m_EX_InlineFloatOp_new();
		return this;
	}
	public final float p_AsFloat(){
		return m_children[0].p_AsFloat()+m_children[1].p_AsFloat();
	}
	public final String p_token(){
		return "+";
	}
	public final c_PooledNode2 p_Collapse(c_PooledNode2 t_node){
		c_PooledNode2 t_next=null;
		if(!p_Complete()){
			t_next=t_node.p_NextNode();
			boolean t_nullNext=false;
			if(t_next!=null){
				t_nullNext=t_next.p_Value().p_BlockLeft();
				if(!t_next.p_Value().p_Complete()){
					if(bb_std_lang.as(c_EX_Minus.class,t_next.p_Value())!=null || bb_std_lang.as(c_EX_Plus.class,t_next.p_Value())!=null){
						t_nullNext=true;
					}
				}
			}
			c_PooledNode2 t_prev=t_node.p_PrevNode();
			boolean t_nullPrev=t_prev!=null && t_prev.p_Value().p_BlockRight();
			if(t_nullPrev || t_nullNext){
				c_Phrase.m_phraseChanged=true;
				t_node.p_Remove2();
				// Returns the node that followed, so the collapse pass resumes there.
				return t_next;
			}else{
				// Otherwise the inherited collapse attaches operands, and once that leaves the
				// node complete it is baked at its own list node.
				super.p_Collapse(t_node);
				if(p_Complete()){
					p_Bake2(t_node);
				}
			}
		}
		return t_node.p_NextNode();
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=p_token().length();
		return c_Instance137.m_Allocate();
	}
	public final c_Instantiatable p__Fact(){
		return (new c_EX_Plus().m_EX_Plus_new());
	}
	static c_EX_Plus m__pool;
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	static c_EX_Plus m_inst;
}
