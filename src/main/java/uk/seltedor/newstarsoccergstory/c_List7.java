/*
 * Appends c_Image objects on c_ListCore's sentinel ring. This class adds only an append method and
 * the c_Node25 accessors the core needs.
 */
package uk.seltedor.newstarsoccergstory;

class c_List7 extends c_ListCore<c_Image,c_Node25> {
	/**
	 * p__Init must run before any other call, because m__head stays null until then.
	 */
	public final c_List7 m_List_new() {
		p__Init();
		return this;
	}
	public final c_Node25 p_AddLast8(c_Image data) {
		return p__AddLast(data);
	}
	public final c_Node25 p__NewHead() {
		return new c_HeadNode7().m_HeadNode_new();
	}
	public final c_Node25 p__NewNode(c_Node25 succ, c_Node25 pred, c_Image data) {
		return new c_Node25().m_Node_new(succ, pred, data);
	}
	public final c_Node25 p__Succ(c_Node25 node) {
		return node.m__succ;
	}
	public final void p__SetSucc(c_Node25 node, c_Node25 succ) {
		node.m__succ = succ;
	}
	public final c_Node25 p__Pred(c_Node25 node) {
		return node.m__pred;
	}
	public final void p__SetPred(c_Node25 node, c_Node25 pred) {
		node.m__pred = pred;
	}
	public final c_Image p__Data(c_Node25 node) {
		return node.m__data;
	}
}
