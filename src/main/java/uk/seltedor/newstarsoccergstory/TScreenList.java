/*
 * A doubly linked list of c_TScreen built on c_ListCore with c_Node32 nodes: p__NewHead makes a
 * c_HeadNode11 as the head, p__NewNode passes succ, pred and data to a new c_Node32, and the other
 * hooks read or write a node's m__succ, m__pred and m__data.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Every c_TScreen, in the order their init ran.
 */
class TScreenList extends c_ListCore<c_TScreen,c_Node32> {
	public final TScreenList init() {
		p__Init();
		return this;
	}
	public final c_Enumerator6 p_ObjectEnumerator() {
		return new c_Enumerator6().m_Enumerator_new(this);
	}
	/**
	 * Both enumerator methods return a fresh c_Enumerator6 over this list.
	 */
	public final c_Enumerator6 objectEnumerator() {
		return p_ObjectEnumerator();
	}
	public final c_Node32 p__NewHead() {
		return new c_HeadNode11().m_HeadNode_new();
	}
	public final c_Node32 p__NewNode(c_Node32 succ, c_Node32 pred, c_TScreen data) {
		return new c_Node32().m_Node_new(succ, pred, data);
	}
	public final c_Node32 p__Succ(c_Node32 node) {
		return node.m__succ;
	}
	public final void p__SetSucc(c_Node32 node, c_Node32 succ) {
		node.m__succ = succ;
	}
	public final c_Node32 p__Pred(c_Node32 node) {
		return node.m__pred;
	}
	public final void p__SetPred(c_Node32 node, c_Node32 pred) {
		node.m__pred = pred;
	}
	public final c_TScreen p__Data(c_Node32 node) {
		return node.m__data;
	}
}
