/*
 * Holds Action objects on c_ListCore's sentinel ring, with appending, removal by reference and
 * enumeration.
 */
package uk.seltedor.newstarsoccergstory;

class c_List22 extends c_ListCore<Action,c_Node49> {
	public final c_List22 m_List_new() {
		p__Init();
		return this;
	}
	public final c_Node49 p_AddLast30(Action data) {
		return p__AddLast(data);
	}
	/**
	 * Removes every node holding this reference, not only the first, because p__RemoveEach saves
	 * each successor before unlinking. An Action appended twice loses both nodes.
	 */
	public final void p_Remove6(Action value) {
		p__RemoveEach(value);
	}
	public final c_Enumerator23 p_ObjectEnumerator() {
		return new c_Enumerator23().m_Enumerator_new(this);
	}
	public final c_Node49 p__NewHead() {
		return new c_HeadNode22().m_HeadNode_new();
	}
	public final c_Node49 p__NewNode(c_Node49 succ, c_Node49 pred, Action data) {
		return new c_Node49().m_Node_new(succ, pred, data);
	}
	public final c_Node49 p__Succ(c_Node49 node) {
		return node.m__succ;
	}
	public final void p__SetSucc(c_Node49 node, c_Node49 succ) {
		node.m__succ = succ;
	}
	public final c_Node49 p__Pred(c_Node49 node) {
		return node.m__pred;
	}
	public final void p__SetPred(c_Node49 node, c_Node49 pred) {
		node.m__pred = pred;
	}
	public final Action p__Data(c_Node49 node) {
		return node.m__data;
	}
}
