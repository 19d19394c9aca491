/*
 * Keeps c_TCard objects in appended order on c_ListCore's sentinel ring, with a count, clearing
 * and a forward enumerator.
 */
package uk.seltedor.newstarsoccergstory;

class c_List30 extends c_ListCore<c_TCard,c_Node72> {
	public final c_List30 m_List_new() {
		p__Init();
		return this;
	}
	public final c_Node72 p_AddLast41(c_TCard data) {
		return p__AddLast(data);
	}
	/**
	 * Walks every node; gives 0 on an empty list.
	 */
	public final int p_Count() {
		return p__Count();
	}
	/**
	 * Resets only the sentinel's links to itself, so the list reads as empty at once; the dropped
	 * nodes are not touched.
	 */
	public final void p_Clear() {
		p__Clear();
	}
	public final c_Enumerator20 p_ObjectEnumerator() {
		return new c_Enumerator20().m_Enumerator_new(this);
	}
	public final c_Node72 p__NewHead() {
		return new c_HeadNode30().m_HeadNode_new();
	}
	public final c_Node72 p__NewNode(c_Node72 succ, c_Node72 pred, c_TCard data) {
		return new c_Node72().m_Node_new(succ, pred, data);
	}
	public final c_Node72 p__Succ(c_Node72 node) {
		return node.m__succ;
	}
	public final void p__SetSucc(c_Node72 node, c_Node72 succ) {
		node.m__succ = succ;
	}
	public final c_Node72 p__Pred(c_Node72 node) {
		return node.m__pred;
	}
	public final void p__SetPred(c_Node72 node, c_Node72 pred) {
		node.m__pred = pred;
	}
	public final c_TCard p__Data(c_Node72 node) {
		return node.m__data;
	}
}
