/*
 * Keeps c_IPoolValidation objects in appended order on c_ListCore's sentinel ring. Only appending
 * and access to the first node are exposed here.
 */
package uk.seltedor.newstarsoccergstory;

class c_List6 extends c_ListCore<c_IPoolValidation,c_Node22> {
	public final c_List6 m_List_new() {
		p__Init();
		return this;
	}
	public final c_Node22 p_AddLast7(c_IPoolValidation data) {
		return p__AddLast(data);
	}
	/**
	 * Null when the list is empty; otherwise the node just after the sentinel.
	 */
	public final c_Node22 p_FirstNode() {
		return p__FirstNode();
	}
	/**
	 * Called from p__Init to create the sentinel.
	 */
	public final c_Node22 p__NewHead() {
		return new c_HeadNode5().m_HeadNode_new();
	}
	public final c_Node22 p__NewNode(c_Node22 succ, c_Node22 pred, c_IPoolValidation data) {
		return new c_Node22().m_Node_new(succ, pred, data);
	}
	public final c_Node22 p__Succ(c_Node22 node) {
		return node.m__succ;
	}
	public final void p__SetSucc(c_Node22 node, c_Node22 succ) {
		node.m__succ = succ;
	}
	public final c_Node22 p__Pred(c_Node22 node) {
		return node.m__pred;
	}
	public final void p__SetPred(c_Node22 node, c_Node22 pred) {
		node.m__pred = pred;
	}
	public final c_IPoolValidation p__Data(c_Node22 node) {
		return node.m__data;
	}
}
