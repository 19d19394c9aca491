/*
 * Base node of pooled expression trees built from parsed phrases. Its accessors return neutral
 * defaults that subclasses override. p_Collapse pulls neighbouring list nodes in as children, and
 * p_Bake2 then folds an all-constant subtree into a single evaluated value. p_Shelve returns the
 * whole subtree to its pools, child by child.
 */
package uk.seltedor.newstarsoccergstory;

class c_Expression extends c_Instantiatable{
	public final c_Expression m_Expression_new(){
		super.m_Instantiatable_new();
		return this;
	}
	c_Expression[] m_children = new c_Expression[0];
	static c_Expression[] m_emptyChildren;
	static c_Expression m__pool;
	@Override public int p_Shelve(){
		c_Expression[] t_=m_children;
		int t_len=bb_std_lang.length(t_);
		int t_2=0;
		while(t_2<t_len){
			t_[t_2].p_Shelve();
			t_[t_2]=null;
			t_2=t_2+1;
		}
		// A non-empty children array is swapped for the shared empty array, so shelved nodes hold
		// no stale references.
		if (t_len > 0) { m_children = m_emptyChildren; }
		super.p_Shelve();
		return 0;
	}
	/**
	 * By default the float value is wrapped in a pooled temporary float expression.
	 */
	public c_Expression p_Evaluate(){
		c_EX_TempFloat t_temp = c_Instance5.m_Allocate();
		t_temp.m_value = p_AsFloat();
		return t_temp;
	}
	/**
	 * Baking happens only when every child is constant. The node's value is then replaced by the
	 * evaluated result, and this expression and its children are shelved. The shared
	 * phrase-changed flag is also set.
	 */
	public int p_Bake2(c_PooledNode2 t_node){
		c_Expression[] t_=m_children;
		int t_len=bb_std_lang.length(t_);
		int t_2=0;
		while(t_2<t_len){
			c_Expression t_e=t_[t_2];
			t_2=t_2+1;
			if(!t_e.p_IsConst()){
				return 0;
			}
		}
		c_Phrase.m_phraseChanged=true;
		t_node.p_SetValue2(p_Evaluate());
		p_Shelve();
		return 0;
	}
	public c_GColour p_AsColour(){
		return c_GColour.m_White;
	}
	public String p_AsString(){
		return "";
	}
	public float p_AsFloat(){
		return 0.0f;
	}
	public c_GImage p_AsImage(){
		return c_AtlasManager.m_GetAtlasedImage(p_AsString());
	}
	public boolean p_AsBool(){
		return false;
	}
	public int p_Set16(c_Expression t_value){
		return 0;
	}
	public int p_Set17(float t_f){
		return 0;
	}
	public int p_ParamsBefore(){
		return 0;
	}
	public int p_ParamsAfter(){
		return 0;
	}
	public boolean p_IsConst(){
		return false;
	}
	public boolean p_BlockLeft(){
		return false;
	}
	public boolean p_BlockRight(){
		return false;
	}
	/**
	 * Any subclass that is built through this method has to override it; the base version logs and
	 * raises an error.
	 */
	public c_Expression p_Make(){
		bb_disclog.g_DiscLog("You forgot to add a 'make' method to an expression!");
		bb_std_lang.error("You forgot to add a 'make' method to an expression!");
		return null;
	}
	/**
	 * Each child is replaced by whatever its own p_Retain returns, so the result propagates down
	 * the tree.
	 */
	public c_Expression p_Retain(){
		if (m_children.length != 0) {
			int t_count = bb_std_lang.length(m_children);
			if (t_count > 0) {
				for (int t_i = 0; t_i <= t_count - 1; t_i = t_i + 1) {
					m_children[t_i] = m_children[t_i].p_Retain();
				}
			}
		}
		return this;
	}
	/**
	 * The instance receives a same-length copy of the children array, and each child is
	 * instantiated once.
	 */
	@Override public int p_ImprintInstance(){
		c_Expression t_inst = bb_std_lang.as(c_Expression.class, m_instance);
		c_Expression[] t_arr = m_children;
		int t_len = bb_std_lang.length(m_children);
		t_inst.m_children = (c_Expression[])bb_std_lang.resize(t_arr, t_len, c_Expression.class);
		for (int t_i = 0; t_i <= t_len - 1; t_i = t_i + 1) {
			t_arr[t_i].p_InstantiateOnce();
		}
		return 0;
	}
	/**
	 * Each child slot is overwritten in place with the result of c_Instance43.m_Of for that child.
	 */
	@Override public final int p_ResolveLinks(){
		c_Expression[] t_ls = m_children;
		int t_len = bb_std_lang.length(m_children);
		for (int t_i = 0; t_i <= t_len - 1; t_i = t_i + 1) {
			t_ls[t_i] = c_Instance43.m_Of(m_children[t_i]);
		}
		return 0;
	}
	public String p_token(){
		return "";
	}
	/**
	 * An expression is complete once its child count equals the number of parameters it takes
	 * before and after itself.
	 */
	public boolean p_Complete(){
		return bb_std_lang.length(m_children) == p_ParamsAfter() + p_ParamsBefore();
	}
	/**
	 * For a binary operator (one parameter before, one after), the previous node becomes child 0
	 * and the next node becomes child 1. Both are removed from the list before baking. Earlier
	 * children are filled backwards so they keep source order. The node now following this one is
	 * returned in all cases.
	 */
	public c_PooledNode2 p_Collapse(c_PooledNode2 t_pnode){
		if (!p_Complete() && c_Phrase.completeExpressionsAhead(t_pnode, p_ParamsAfter()) && c_Phrase.m_CompleteExpressionsBehind(t_pnode, p_ParamsBefore())) {
			c_Phrase.m_phraseChanged = true;
			int t_elements = p_ParamsBefore() + p_ParamsAfter();
			c_Expression[] t_newarr = new c_Expression[t_elements];
			this.m_children = t_newarr;
			int t_i = p_ParamsBefore() - 1;
			while (t_i >= 0) {
				t_newarr[t_i] = (t_pnode.p_PrevNode().p_Value());
				t_pnode.p_PrevNode().p_Remove2();
				t_i = t_i - 1;
			}
			t_i = p_ParamsBefore();
			while (t_i < t_elements) {
				t_newarr[t_i] = (t_pnode.p_NextNode().p_Value());
				t_pnode.p_NextNode().p_Remove2();
				t_i = t_i + 1;
			}
			p_Bake2(t_pnode);
		}
		return t_pnode.p_NextNode();
	}
	/**
	 * The result is negative, zero or positive as this value is less than, equal to or greater
	 * than the other.
	 */
	public float p_Compare7(c_Expression t_expr){
		return p_AsFloat() - t_expr.p_AsFloat();
	}
	public boolean p_Defined(){
		return true;
	}
	public c_PooledNode2 p_ForceComplete(c_PooledNode2 t_node){
		return t_node.p_NextNode();
	}
	@Override public c_Instantiatable p__Fact(){
		return ((new c_Expression().m_Expression_new()));
	}
	@Override public c_Instantiatable p__Pool(){
		return (m__pool);
	}
}
