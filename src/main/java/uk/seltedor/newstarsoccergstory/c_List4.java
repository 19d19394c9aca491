/*
 * Holds c_Gel objects in appended order on c_ListCore's sentinel ring, offering appending, the
 * first node and a forward enumerator.
 */
package uk.seltedor.newstarsoccergstory;

class c_List4 extends c_ListCore<c_Gel,c_Node30> {
	public final c_List4 m_List_new() {
		p__Init();
		return this;
	}
	/**
	 * The new node goes between the old last node and the sentinel.
	 */
	public final c_Node30 p_AddLast5(c_Gel data) {
		return p__AddLast(data);
	}
	/**
	 * Returns null on an empty list, since the sentinel's successor is then the sentinel itself.
	 */
	public final c_Node30 p_FirstNode() {
		return p__FirstNode();
	}
	public final c_Enumerator p_ObjectEnumerator() {
		return new c_Enumerator().m_Enumerator_new(this);
	}
	public final c_Node30 p__NewHead() {
		return new c_HeadNode10().m_HeadNode_new();
	}
	public final c_Node30 p__NewNode(c_Node30 succ, c_Node30 pred, c_Gel data) {
		return new c_Node30().m_Node_new(succ, pred, data);
	}
	public final c_Node30 p__Succ(c_Node30 node) {
		return node.m__succ;
	}
	public final void p__SetSucc(c_Node30 node, c_Node30 succ) {
		node.m__succ = succ;
	}
	public final c_Node30 p__Pred(c_Node30 node) {
		return node.m__pred;
	}
	public final void p__SetPred(c_Node30 node, c_Node30 pred) {
		node.m__pred = pred;
	}
	public final c_Gel p__Data(c_Node30 node) {
		return node.m__data;
	}
}
