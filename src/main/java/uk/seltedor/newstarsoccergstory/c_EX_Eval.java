/*
 * Marker "initial" that replaces itself with the evaluated result of the expression after it.
 * p_Make hands back the shared m_inst rather than a pooled copy. p_Collapse waits until that next
 * value is complete.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Eval extends c_EX_NonInstantiated{
	public final c_EX_Eval m_EX_Eval_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public final c_PooledNode2 p_Collapse(c_PooledNode2 t_node){
		c_PooledNode2 t_child=t_node.p_NextNode();
		// With nothing after the marker, the marker is dropped and the phrase is flagged as
		// changed.
		if(t_child==null){
			t_node.p_Remove2();
			c_Phrase.m_phraseChanged=true;
			return null;
		}
		if(t_child.p_Value().p_Complete()){
			// The evaluated result takes this node's place and the source node is removed, so
			// later passes see a constant.
			t_node.p_SetValue2(t_child.p_Value().p_Evaluate());
			t_child.p_Remove2();
			c_Phrase.m_phraseChanged=true;
		}
		return t_node.p_NextNode();
	}
	public final boolean p_IsConst(){
		return true;
	}
	public final boolean p_Complete(){
		// Never complete, so the marker itself is never taken as a finished operand.
		return false;
	}
	public final String p_token(){
		return "initial";
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=(this.p_token()).length();
		return c_EX_Eval.m_inst;
	}
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	public final c_Instantiatable p__Fact() {
		return new c_EX_Eval().m_EX_Eval_new();
	}
	static c_EX_Eval m_inst;
	static c_EX_Eval m__pool;
	
}
