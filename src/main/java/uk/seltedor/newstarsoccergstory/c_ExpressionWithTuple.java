/*
 * Expression whose trailing parameters come from a complete tuple immediately after it, not from
 * separate neighbouring nodes. The leading parameters are still taken from the nodes before it.
 */
package uk.seltedor.newstarsoccergstory;

class c_ExpressionWithTuple extends c_Expression{
	public final c_ExpressionWithTuple m_ExpressionWithTuple_new(){
		super.m_Expression_new();
		return this;
	}
	static c_ExpressionWithTuple m__pool;
	/**
	 * Nothing changes unless this expression is incomplete, the next node is a complete tuple and
	 * enough complete expressions lie behind it. Otherwise the next node is returned unchanged.
	 */
	@Override public final c_PooledNode2 p_Collapse(c_PooledNode2 t_pnode){
		c_PooledNode2 t_nextnode = t_pnode.p_NextNode();
		if (!p_Complete()) {
			TupleExpression t_tuple = bb_std_lang.as(TupleExpression.class, t_nextnode.p_Value());
			if (t_tuple != null) {
				if (t_tuple.p_Complete()) {
					int t_elements = p_ParamsBefore() + p_ParamsAfter();
					if (c_Phrase.m_CompleteExpressionsBehind(t_pnode, p_ParamsBefore())) {
						c_Expression[] t_newarr = new c_Expression[t_elements];
						this.m_children = t_newarr;
						int t_i = (p_ParamsBefore()) - 1;
						while (t_i >= 0) {
							t_newarr[t_i] = (t_pnode.p_PrevNode().p_Value());
							t_pnode.p_PrevNode().p_Remove2();
							t_i = t_i - 1;
						}
						t_i = p_ParamsBefore();
						// A fixed count of trailing children (p_ParamsAfter) is popped from the
						// tuple. The emptied tuple is then shelved and its node removed, so the
						// node returned follows the baked expression.
						while (t_i < t_elements) {
							t_newarr[t_i] = t_tuple.contents.popParameter(null);
							t_i = t_i + 1;
						}
						t_tuple.p_Shelve();
						t_nextnode.p_Remove2();
						p_Bake2(t_pnode);
						t_nextnode = t_pnode.p_NextNode();
					}
				}
			}
		}
		return t_nextnode;
	}
	@Override public c_Instantiatable p__Fact(){
		return ((new c_ExpressionWithTuple().m_ExpressionWithTuple_new()));
	}
	@Override public c_Instantiatable p__Pool(){
		return (m__pool);
	}
}
