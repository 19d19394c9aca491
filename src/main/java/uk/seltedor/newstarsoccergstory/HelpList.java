/*
 * Binds c_ListCore to c_Node37 nodes. The hooks below create the head and the nodes, and read or
 * set their links and data.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * The help boxes of a c_TScreen in insertion order.
 */
class HelpList extends c_ListCore<c_THelpBox,c_Node37> {
	public final HelpList init() {
		p__Init();
		return this;
	}
	public final void p_RemoveFirst5(c_THelpBox value) {
		p__RemoveFirst(value);
	}
	public final c_Enumerator10 p_ObjectEnumerator() {
		return new c_Enumerator10().m_Enumerator_new(this);
	}
	/**
	 * Works the same as p_ObjectEnumerator: each call builds a new c_Enumerator10 over this list.
	 */
	public final c_Enumerator10 objectEnumerator() {
		return p_ObjectEnumerator();
	}
	/**
	 * The head comes from c_HeadNode13, so that type must be a subtype of c_Node37.
	 */
	public final c_Node37 p__NewHead() {
		return new c_HeadNode13().m_HeadNode_new();
	}
	public final c_Node37 p__NewNode(c_Node37 succ, c_Node37 pred, c_THelpBox data) {
		return new c_Node37().m_Node_new(succ, pred, data);
	}
	public final c_Node37 p__Succ(c_Node37 node) {
		return node.m__succ;
	}
	public final void p__SetSucc(c_Node37 node, c_Node37 succ) {
		node.m__succ = succ;
	}
	public final c_Node37 p__Pred(c_Node37 node) {
		return node.m__pred;
	}
	public final void p__SetPred(c_Node37 node, c_Node37 pred) {
		node.m__pred = pred;
	}
	public final c_THelpBox p__Data(c_Node37 node) {
		return node.m__data;
	}
}
