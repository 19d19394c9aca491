/*
 * Appends c_PendingCharData objects on c_ListCore's sentinel ring. Only appending and the c_Node28
 * accessors are defined here; the rest comes from the core.
 */
package uk.seltedor.newstarsoccergstory;

class c_List8 extends c_ListCore<c_PendingCharData,c_Node28> {
	public final c_List8 m_List_new() {
		p__Init();
		return this;
	}
	/**
	 * Passes the sentinel as successor and the current last node as predecessor, so the new node
	 * ends up last.
	 */
	public final c_Node28 p_AddLast9(c_PendingCharData data) {
		return p__AddLast(data);
	}
	public final c_Node28 p__NewHead() {
		return new c_HeadNode8().m_HeadNode_new();
	}
	public final c_Node28 p__NewNode(c_Node28 succ, c_Node28 pred, c_PendingCharData data) {
		return new c_Node28().m_Node_new(succ, pred, data);
	}
	public final c_Node28 p__Succ(c_Node28 node) {
		return node.m__succ;
	}
	public final void p__SetSucc(c_Node28 node, c_Node28 succ) {
		node.m__succ = succ;
	}
	public final c_Node28 p__Pred(c_Node28 node) {
		return node.m__pred;
	}
	public final void p__SetPred(c_Node28 node, c_Node28 pred) {
		node.m__pred = pred;
	}
	public final c_PendingCharData p__Data(c_Node28 node) {
		return node.m__data;
	}
}
