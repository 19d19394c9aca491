/*
 * Holds c_StatHistory objects on c_ListCore's sentinel ring, offering a count, clearing and a
 * backwards view. Nothing here adds entries, so the core's public addLast is the way to append.
 */
package uk.seltedor.newstarsoccergstory;

class c_List17 extends c_ListCore<c_StatHistory,c_Node41> {
	public final c_List17 m_List_new() {
		p__Init();
		return this;
	}
	public final c_BackwardsList p_Backwards() {
		return new c_BackwardsList().m_BackwardsList_new(this);
	}
	/**
	 * Walks the whole ring on each call, so the cost grows with the list's length.
	 */
	public final int p_Count() {
		return p__Count();
	}
	public final void p_Clear() {
		p__Clear();
	}
	public final c_Node41 p__NewHead() {
		return new c_HeadNode17().m_HeadNode_new();
	}
	public final c_Node41 p__NewNode(c_Node41 succ, c_Node41 pred, c_StatHistory data) {
		return new c_Node41().m_Node_new(succ, pred, data);
	}
	public final c_Node41 p__Succ(c_Node41 node) {
		return node.m__succ;
	}
	public final void p__SetSucc(c_Node41 node, c_Node41 succ) {
		node.m__succ = succ;
	}
	public final c_Node41 p__Pred(c_Node41 node) {
		return node.m__pred;
	}
	public final void p__SetPred(c_Node41 node, c_Node41 pred) {
		node.m__pred = pred;
	}
	public final c_StatHistory p__Data(c_Node41 node) {
		return node.m__data;
	}
}
