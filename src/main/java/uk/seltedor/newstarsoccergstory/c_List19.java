/*
 * Holds c_TQuickMessage objects that are appended at the end, read from the first node, counted,
 * enumerated and removed one at a time, all on c_ListCore's sentinel ring.
 */
package uk.seltedor.newstarsoccergstory;

class c_List19 extends c_ListCore<c_TQuickMessage,c_Node45> {
	public final c_List19 m_List_new() {
		p__Init();
		return this;
	}
	public final c_Node45 p_AddLast27(c_TQuickMessage data) {
		return p__AddLast(data);
	}
	/**
	 * Unlinks only the first node holding this exact reference; a message not in the list leaves
	 * it unchanged.
	 */
	public final void p_RemoveFirst6(c_TQuickMessage value) {
		p__RemoveFirst(value);
	}
	public final int p_Count() {
		return p__Count();
	}
	/**
	 * Returns null, not the sentinel, when the list is empty.
	 */
	public final c_Node45 p_FirstNode() {
		return p__FirstNode();
	}
	public final c_Enumerator13 p_ObjectEnumerator() {
		return new c_Enumerator13().m_Enumerator_new(this);
	}
	public final c_Node45 p__NewHead() {
		return new c_HeadNode19().m_HeadNode_new();
	}
	public final c_Node45 p__NewNode(c_Node45 succ, c_Node45 pred, c_TQuickMessage data) {
		return new c_Node45().m_Node_new(succ, pred, data);
	}
	public final c_Node45 p__Succ(c_Node45 node) {
		return node.m__succ;
	}
	public final void p__SetSucc(c_Node45 node, c_Node45 succ) {
		node.m__succ = succ;
	}
	public final c_Node45 p__Pred(c_Node45 node) {
		return node.m__pred;
	}
	public final void p__SetPred(c_Node45 node, c_Node45 pred) {
		node.m__pred = pred;
	}
	public final c_TQuickMessage p__Data(c_Node45 node) {
		return node.m__data;
	}
}
