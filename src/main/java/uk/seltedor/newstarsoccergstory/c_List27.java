/*
 * Holds c_TTrainingObject entries on c_ListCore's sentinel ring. Callers append them, remove them
 * one at a time by reference, and enumerate them through either enumerator method.
 */
package uk.seltedor.newstarsoccergstory;

class c_List27 extends c_ListCore<c_TTrainingObject,c_Node67> {
	public final c_List27 m_List_new() {
		p__Init();
		return this;
	}
	public final c_Node67 p_AddLast39(c_TTrainingObject data) {
		return p__AddLast(data);
	}
	/**
	 * Only the first node whose data is this same reference is unlinked; if none matches, nothing
	 * changes.
	 */
	public final void p_RemoveFirst8(c_TTrainingObject value) {
		p__RemoveFirst(value);
	}
	public final c_Enumerator17 p_ObjectEnumerator() {
		return new c_Enumerator17().m_Enumerator_new(this);
	}
	/**
	 * Same result as p_ObjectEnumerator: a new enumerator on each call.
	 */
	public final c_Enumerator17 objectEnumerator() {
		return p_ObjectEnumerator();
	}
	public final c_Node67 p__NewHead() {
		return new c_HeadNode27().m_HeadNode_new();
	}
	public final c_Node67 p__NewNode(c_Node67 succ, c_Node67 pred, c_TTrainingObject data) {
		return new c_Node67().m_Node_new(succ, pred, data);
	}
	public final c_Node67 p__Succ(c_Node67 node) {
		return node.m__succ;
	}
	public final void p__SetSucc(c_Node67 node, c_Node67 succ) {
		node.m__succ = succ;
	}
	public final c_Node67 p__Pred(c_Node67 node) {
		return node.m__pred;
	}
	public final void p__SetPred(c_Node67 node, c_Node67 pred) {
		node.m__pred = pred;
	}
	public final c_TTrainingObject p__Data(c_Node67 node) {
		return node.m__data;
	}
}
