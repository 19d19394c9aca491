/*
 * Keeps GScreen objects on c_ListCore's sentinel ring, and this class supplies the c_Node29 link
 * accessors the core needs. It also exposes adding at the front, removal by value, clearing and
 * enumeration.
 */
package uk.seltedor.newstarsoccergstory;

class c_List10 extends c_ListCore<GScreen,c_Node29> {
	public final c_List10 m_List_new() {
		p__Init();
		return this;
	}
	public final c_Node29 p_AddFirst2(GScreen data) {
		return p__AddFirst(data);
	}
	/**
	 * Removes every node holding this same GScreen reference, since p__Equals compares with ==
	 * rather than equals(). No match leaves the list unchanged.
	 */
	public final void p_Remove4(GScreen value) {
		p__RemoveEach(value);
	}
	public final void p_Clear() {
		p__Clear();
	}
	public final c_Enumerator4 p_ObjectEnumerator() {
		return new c_Enumerator4().m_Enumerator_new(this);
	}
	public final c_Node29 p__NewHead() {
		return new c_HeadNode9().m_HeadNode_new();
	}
	public final c_Node29 p__NewNode(c_Node29 succ, c_Node29 pred, GScreen data) {
		return new c_Node29().m_Node_new(succ, pred, data);
	}
	public final c_Node29 p__Succ(c_Node29 node) {
		return node.m__succ;
	}
	public final void p__SetSucc(c_Node29 node, c_Node29 succ) {
		node.m__succ = succ;
	}
	public final c_Node29 p__Pred(c_Node29 node) {
		return node.m__pred;
	}
	public final void p__SetPred(c_Node29 node, c_Node29 pred) {
		node.m__pred = pred;
	}
	public final GScreen p__Data(c_Node29 node) {
		return node.m__data;
	}
}
