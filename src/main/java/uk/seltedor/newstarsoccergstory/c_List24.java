/*
 * Holds c_TParticle objects on c_ListCore's sentinel ring; they are appended, counted, enumerated
 * and removed singly by reference.
 */
package uk.seltedor.newstarsoccergstory;

class c_List24 extends c_ListCore<c_TParticle,c_Node52> {
	public final c_List24 m_List_new() {
		p__Init();
		return this;
	}
	public final c_Node52 p_AddLast32(c_TParticle data) {
		return p__AddLast(data);
	}
	/**
	 * Compares by reference and unlinks only the first match. The loop returns right after it, so
	 * a particle appended twice leaves one node behind.
	 */
	public final void p_RemoveFirst7(c_TParticle value) {
		p__RemoveFirst(value);
	}
	/**
	 * Walks every node on each call.
	 */
	public final int p_Count() {
		return p__Count();
	}
	public final c_Enumerator22 p_ObjectEnumerator() {
		return new c_Enumerator22().m_Enumerator_new(this);
	}
	public final c_Node52 p__NewHead() {
		return new c_HeadNode24().m_HeadNode_new();
	}
	public final c_Node52 p__NewNode(c_Node52 succ, c_Node52 pred, c_TParticle data) {
		return new c_Node52().m_Node_new(succ, pred, data);
	}
	public final c_Node52 p__Succ(c_Node52 node) {
		return node.m__succ;
	}
	public final void p__SetSucc(c_Node52 node, c_Node52 succ) {
		node.m__succ = succ;
	}
	public final c_Node52 p__Pred(c_Node52 node) {
		return node.m__pred;
	}
	public final void p__SetPred(c_Node52 node, c_Node52 pred) {
		node.m__pred = pred;
	}
	public final c_TParticle p__Data(c_Node52 node) {
		return node.m__data;
	}
}
