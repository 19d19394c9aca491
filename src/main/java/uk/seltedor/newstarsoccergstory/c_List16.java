/*
 * Keeps c_TGadget objects in insertion order on c_ListCore's sentinel ring, with appending, an
 * emptiness test, clearing and enumeration. The p__ accessors give the core access to c_Node40's
 * links and data.
 */
package uk.seltedor.newstarsoccergstory;

class c_List16 extends c_ListCore<c_TGadget,c_Node40> {
	public final c_List16 m_List_new() {
		p__Init();
		return this;
	}
	public final c_Node40 p_AddLast18(c_TGadget data) {
		return p__AddLast(data);
	}
	public final boolean p_IsEmpty() {
		return p__IsEmpty();
	}
	/**
	 * Only the sentinel is reset, so the detached nodes keep their old links.
	 */
	public final void p_Clear() {
		p__Clear();
	}
	public final c_Enumerator7 p_ObjectEnumerator() {
		return new c_Enumerator7().m_Enumerator_new(this);
	}
	/**
	 * Same result as p_ObjectEnumerator; each call builds a new enumerator.
	 */
	public final c_Enumerator7 objectEnumerator() {
		return p_ObjectEnumerator();
	}
	public final c_Node40 p__NewHead() {
		return new c_HeadNode16().m_HeadNode_new();
	}
	public final c_Node40 p__NewNode(c_Node40 succ, c_Node40 pred, c_TGadget data) {
		return new c_Node40().m_Node_new(succ, pred, data);
	}
	public final c_Node40 p__Succ(c_Node40 node) {
		return node.m__succ;
	}
	public final void p__SetSucc(c_Node40 node, c_Node40 succ) {
		node.m__succ = succ;
	}
	public final c_Node40 p__Pred(c_Node40 node) {
		return node.m__pred;
	}
	public final void p__SetPred(c_Node40 node, c_Node40 pred) {
		node.m__pred = pred;
	}
	public final c_TGadget p__Data(c_Node40 node) {
		return node.m__data;
	}
}
