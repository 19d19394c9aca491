/*
 * Expression that takes its trailing parameters from a following tuple of any length, so its child
 * count is set by the tuple rather than by a fixed parameter count.
 */
package uk.seltedor.newstarsoccergstory;

class c_ExpressionWithVariableTuple extends c_Expression{
	public final c_ExpressionWithVariableTuple m_ExpressionWithVariableTuple_new(){
		super.m_Expression_new();
		return this;
	}
	static c_ExpressionWithVariableTuple m__pool;
	@Override public final c_PooledNode2 p_Collapse(c_PooledNode2 t_pnode){
		c_PooledNode2 t_nextnode = t_pnode.p_NextNode();
		if (!p_Complete()) {
			TupleExpression t_tuple = bb_std_lang.as(TupleExpression.class, t_nextnode.p_Value());
			if (t_tuple != null) {
				if (t_tuple.p_Complete()) {
					// The child count is the leading parameters plus the tuple's size. For
					// example, one leading parameter and a tuple of 3 gives 4 children.
					int t_elements = p_ParamsBefore() + t_tuple.contents.count();
					if (c_Phrase.m_CompleteExpressionsBehind(t_pnode, p_ParamsBefore())) {
						m_children = new c_Expression[t_elements];
						int t_i = (p_ParamsBefore()) - 1;
						while (t_i >= 0) {
							m_children[t_i] = t_pnode.p_PrevNode().p_Value();
							t_pnode.p_PrevNode().p_Remove2();
							t_i = t_i - 1;
						}
						t_i = p_ParamsBefore();
						while (t_i < t_elements) {
							m_children[t_i] = t_tuple.contents.popParameter(null);
							t_i = t_i + 1;
						}
						// The tuple has been emptied into the children, so it is shelved and its
						// node unlinked before baking. The node after this expression is returned.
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
		return ((new c_ExpressionWithVariableTuple().m_ExpressionWithVariableTuple_new()));
	}
	@Override public c_Instantiatable p__Pool(){
		return (m__pool);
	}
}
