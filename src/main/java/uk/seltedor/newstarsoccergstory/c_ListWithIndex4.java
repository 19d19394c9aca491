/*
 * Holds c_GGadget items in a c_ListCore linked through c_Node73, with appending, removing from the
 * front, indexed reads and first and last node access.
 */
package uk.seltedor.newstarsoccergstory;

class c_ListWithIndex4 extends c_ListCore<c_GGadget,c_Node73> {
	public final c_ListWithIndex4 m_ListWithIndex_new() {
		p__Init();
		return this;
	}
	public final c_Node73 p_AddLast45(c_GGadget data) {
		return p__AddLast(data);
	}
	public final c_GGadget p_RemoveFirst2() {
		// Returns the removed item rather than its node.
		return p__RemoveFirst();
	}
	public final c_GGadget p_Get2(int index) {
		return p__Get(index);
	}
	public final c_Node73 p_FirstNode() {
		return p__FirstNode();
	}
	public final c_Node73 p_LastNode() {
		return p__LastNode();
	}
	public final c_Node73 p__NewHead() {
		// The head is a c_HeadNode31, which must therefore be a c_Node73.
		return new c_HeadNode31().m_HeadNode_new();
	}
	public final c_Node73 p__NewNode(c_Node73 succ, c_Node73 pred, c_GGadget data) {
		return new c_Node73().m_Node_new(succ, pred, data);
	}
	public final c_Node73 p__Succ(c_Node73 node) {
		// These accessors read and write the m__succ, m__pred and m__data fields of c_Node73 for
		// c_ListCore.
		return node.m__succ;
	}
	public final void p__SetSucc(c_Node73 node, c_Node73 succ) {
		node.m__succ = succ;
	}
	public final c_Node73 p__Pred(c_Node73 node) {
		return node.m__pred;
	}
	public final void p__SetPred(c_Node73 node, c_Node73 pred) {
		node.m__pred = pred;
	}
	public final c_GGadget p__Data(c_Node73 node) {
		return node.m__data;
	}
}
