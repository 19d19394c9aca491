/*
 * Appends c_SpineEvent objects to c_ListCore's sentinel ring. Its node type, SpineEventListNode,
 * keeps its links in fields named succ and pred and the event in data, which the accessors below
 * read and write.
 */
package uk.seltedor.newstarsoccergstory;

class c_List33 extends c_ListCore<c_SpineEvent,SpineEventListNode> {
	public final c_List33 m_List_new() {
		p__Init();
		return this;
	}
	/**
	 * There is no duplicate check, so the same event appended twice occupies two nodes.
	 */
	public final SpineEventListNode p_AddLast49(c_SpineEvent data) {
		return p__AddLast(data);
	}
	public final SpineEventListNode p__NewHead() {
		return new c_HeadNode33().m_HeadNode_new();
	}
	public final SpineEventListNode p__NewNode(SpineEventListNode succ, SpineEventListNode pred, c_SpineEvent data) {
		return new SpineEventListNode().m_Node_new(succ, pred, data);
	}
	public final SpineEventListNode p__Succ(SpineEventListNode node) {
		return node.succ;
	}
	public final void p__SetSucc(SpineEventListNode node, SpineEventListNode succ) {
		node.succ = succ;
	}
	public final SpineEventListNode p__Pred(SpineEventListNode node) {
		return node.pred;
	}
	public final void p__SetPred(SpineEventListNode node, SpineEventListNode pred) {
		node.pred = pred;
	}
	public final c_SpineEvent p__Data(SpineEventListNode node) {
		return node.data;
	}
}
