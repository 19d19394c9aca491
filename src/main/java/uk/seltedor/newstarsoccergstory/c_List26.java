/*
 * Keeps c_TClub objects in appended order on c_ListCore's sentinel ring, with access to the first
 * club, a count and an enumerator.
 */
package uk.seltedor.newstarsoccergstory;

class c_List26 extends c_ListCore<c_TClub,c_Node66> {
	public final c_List26 m_List_new() {
		p__Init();
		return this;
	}
	public final c_Node66 p_AddLast22(c_TClub data) {
		return p__AddLast(data);
	}
	/**
	 * There is no empty check. On an empty list this returns whatever the sentinel node's own data
	 * field holds, not null.
	 */
	public final c_TClub p_First() {
		return p__First();
	}
	public final int p_Count() {
		return p__Count();
	}
	public final c_Enumerator25 p_ObjectEnumerator() {
		return new c_Enumerator25().m_Enumerator_new(this);
	}
	public final c_Node66 p__NewHead() {
		return new c_HeadNode26().m_HeadNode_new();
	}
	public final c_Node66 p__NewNode(c_Node66 succ, c_Node66 pred, c_TClub data) {
		return new c_Node66().m_Node_new(succ, pred, data);
	}
	public final c_Node66 p__Succ(c_Node66 node) {
		return node.m__succ;
	}
	public final void p__SetSucc(c_Node66 node, c_Node66 succ) {
		node.m__succ = succ;
	}
	public final c_Node66 p__Pred(c_Node66 node) {
		return node.m__pred;
	}
	public final void p__SetPred(c_Node66 node, c_Node66 pred) {
		node.m__pred = pred;
	}
	public final c_TClub p__Data(c_Node66 node) {
		return node.m__data;
	}
}
