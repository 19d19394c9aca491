/*
 * Holds c_Modifier objects on c_ListCore's sentinel ring and supports appending, a membership
 * test, a count and access to the first node.
 */
package uk.seltedor.newstarsoccergstory;

class c_List3 extends c_ListCore<c_Modifier,c_Node18> {
	public final c_List3 m_List_new() {
		p__Init();
		return this;
	}
	public final c_Node18 p_AddLast4(c_Modifier data) {
		return p__AddLast(data);
	}
	/**
	 * True when some node holds this exact reference. A different c_Modifier with equal contents
	 * does not count, because p__Equals compares with ==.
	 */
	public final boolean p_Contains3(c_Modifier value) {
		return p__Contains(value);
	}
	public final int p_Count() {
		return p__Count();
	}
	/**
	 * Null when the list is empty.
	 */
	public final c_Node18 p_FirstNode() {
		return p__FirstNode();
	}
	public final c_Node18 p__NewHead() {
		return new c_HeadNode3().m_HeadNode_new();
	}
	public final c_Node18 p__NewNode(c_Node18 succ, c_Node18 pred, c_Modifier data) {
		return new c_Node18().m_Node_new(succ, pred, data);
	}
	public final c_Node18 p__Succ(c_Node18 node) {
		return node.m__succ;
	}
	public final void p__SetSucc(c_Node18 node, c_Node18 succ) {
		node.m__succ = succ;
	}
	public final c_Node18 p__Pred(c_Node18 node) {
		return node.m__pred;
	}
	public final void p__SetPred(c_Node18 node, c_Node18 pred) {
		node.m__pred = pred;
	}
	public final c_Modifier p__Data(c_Node18 node) {
		return node.m__data;
	}
}
