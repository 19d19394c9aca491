/*
 * Base for inline float comparisons that rewrites chained comparisons during collapse. Given "a <
 * b < c", it turns the middle operator into an And of two comparisons sharing b: the current node
 * becomes the And, and one neighbour becomes this comparison over the shared operand. Anything
 * that is not a chain falls back to the ordinary inline collapse.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_FloatComparison extends c_EX_BoolInlineOp{
	public final c_EX_FloatComparison m_EX_FloatComparison_new(){
		super.m_EX_BoolInlineOp_new();
		return this;
	}
	public final c_PooledNode2 p_Collapse(c_PooledNode2 t_node){
		// An already complete comparison needs no work, so collapse moves on to the next node.
		if(!this.p_Complete()){
			c_PooledNode2 t_child=t_node.p_PrevNode();
			if(t_child!=null){
				// Left chain: the previous node is a finished comparison such as (a<b), and this
				// operator is followed by c.
				c_EX_FloatComparison t_limit= bb_std_lang.as(c_EX_FloatComparison.class,t_child.p_Value());
				if(t_limit!=null && t_limit.p_Complete()){
					c_PooledNode2 t_child2=t_node.p_NextNode();
					if(t_child2!=null && t_child2.p_Value().p_Complete()){
						c_Phrase.m_phraseChanged=true;
						c_EX_And t_and=c_Instance156.m_Allocate();
						// Replacing m_children drops any earlier operands; this becomes (b<c),
						// reusing the left comparison's right operand.
						this.m_children=new c_Expression[2];
						this.m_children[0]=t_limit.m_children[1];
						this.m_children[1]=t_child2.p_Value();
						t_child2.p_SetValue2(this);
						// For the list [(a<b), <, c], the result is [(a<b), And, (b<c)].
						t_node.p_SetValue2(t_and);
					}else{
						// The right operand is not complete yet, so this waits for a later pass.
						return t_node.p_NextNode();
					}
				}else{
					// Right chain: the next node is a finished comparison such as (b<c), and the
					// operand comes from before this operator.
					t_child=t_node.p_NextNode();
					if(t_child!=null){
						c_EX_FloatComparison t_limit2= bb_std_lang.as(c_EX_FloatComparison.class,t_child.p_Value());
						if(t_limit2!=null && t_limit2.p_Complete()){
							c_PooledNode2 t_child2=t_node.p_PrevNode();
							if(t_child2!=null && t_child2.p_Value().p_Complete()){
								c_Phrase.m_phraseChanged=true;
								c_EX_And t_and=c_Instance156.m_Allocate();
								this.m_children=new c_Expression[2];
								this.m_children[1]=t_limit2.m_children[0];
								this.m_children[0]=t_child2.p_Value();
								t_child2.p_SetValue2(this);
								// For the list [a, <, (b<c)], the result is [(a<b), And, (b<c)].
								t_node.p_SetValue2(t_and);
							}else{
								return t_node.p_NextNode();
							}
						}else{
							// No neighbouring comparison, so this is collapsed as an ordinary
							// binary operator.
							return super.p_Collapse(t_node);
						}
					}else{
						return super.p_Collapse(t_node);
					}
				}
			}else{
				// With no previous node, only a right chain is possible.
				t_child=t_node.p_NextNode();
				if(t_child!=null){
					c_EX_FloatComparison t_limit2= bb_std_lang.as(c_EX_FloatComparison.class,t_child.p_Value());
					if(t_limit2!=null && t_limit2.p_Complete()){
						c_PooledNode2 t_child2=t_node.p_PrevNode();
						if(t_child2!=null && t_child2.p_Value().p_Complete()){
							c_Phrase.m_phraseChanged=true;
							c_EX_And t_and=c_Instance156.m_Allocate();
							this.m_children=new c_Expression[2];
							this.m_children[1]=t_limit2.m_children[0];
							this.m_children[0]=t_child2.p_Value();
							t_child2.p_SetValue2(this);
							t_node.p_SetValue2(t_and);
						}else{
							return t_node.p_NextNode();
						}
					}else{
						return super.p_Collapse(t_node);
					}
				}else{
					return super.p_Collapse(t_node);
				}
			}
		}else{
			return t_node.p_NextNode();
		}
		// Returns the node now holding the And so the caller continues from it.
		return t_node;
	}
	/**
	 * Not final, unlike the leaf types, so concrete comparisons supply their own pool and factory.
	 */
	public c_Instantiatable p__Pool() {
		return m__pool;
	}
	public c_Instantiatable p__Fact() {
		return new c_EX_FloatComparison().m_EX_FloatComparison_new();
	}
	static c_EX_FloatComparison m__pool;
	
}
