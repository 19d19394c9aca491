/*
 * Keeps c_TrophyLog entries in the order appended, on c_ListCore's sentinel ring. Besides
 * appending, it offers a count, clearing, a forward enumerator and a backwards view built on this
 * list.
 */
package uk.seltedor.newstarsoccergstory;

class c_List18 extends c_ListCore<c_TrophyLog,c_Node42> {
	public final c_List18 m_List_new() {
		p__Init();
		return this;
	}
	/**
	 * Links the entry just before the sentinel, that is after the current last node, and returns
	 * the new node.
	 */
	public final c_Node42 p_AddLast25(c_TrophyLog data) {
		return p__AddLast(data);
	}
	/**
	 * Counts by walking the ring; an empty list gives 0.
	 */
	public final int p_Count() {
		return p__Count();
	}
	public final void p_Clear() {
		p__Clear();
	}
	public final c_BackwardsList2 p_Backwards() {
		return new c_BackwardsList2().m_BackwardsList_new(this);
	}
	public final c_Enumerator9 p_ObjectEnumerator() {
		return new c_Enumerator9().m_Enumerator_new(this);
	}
	public final c_Node42 p__NewHead() {
		return new c_HeadNode18().m_HeadNode_new();
	}
	public final c_Node42 p__NewNode(c_Node42 succ, c_Node42 pred, c_TrophyLog data) {
		return new c_Node42().m_Node_new(succ, pred, data);
	}
	public final c_Node42 p__Succ(c_Node42 node) {
		return node.m__succ;
	}
	public final void p__SetSucc(c_Node42 node, c_Node42 succ) {
		node.m__succ = succ;
	}
	public final c_Node42 p__Pred(c_Node42 node) {
		return node.m__pred;
	}
	public final void p__SetPred(c_Node42 node, c_Node42 pred) {
		node.m__pred = pred;
	}
	public final c_TrophyLog p__Data(c_Node42 node) {
		return node.m__data;
	}
}
