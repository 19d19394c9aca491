/*
 * Doubly linked list of BallType built on c_ListCore, which works through the node hooks given
 * here. p__NewHead supplies a c_HeadNode28 as the head, p__NewNode makes a c_Node68 linked between
 * succ and pred, and the _Succ, _Pred and _Data hooks read and write c_Node68's fields directly.
 * m_List_new calls p__Init and returns the list, and p_AddLast returns the node it added.
 */
package uk.seltedor.newstarsoccergstory;

class BallTypeList extends c_ListCore<BallType,c_Node68> {
	public final BallTypeList m_List_new() {
		p__Init();
		return this;
	}
	public final c_Node68 p_AddLast(BallType data) {
		return p__AddLast(data);
	}
	public final void p_Clear() {
		p__Clear();
	}
	public final c_Enumerator16 p_ObjectEnumerator() {
		return new c_Enumerator16().m_Enumerator_new(this);
	}
	public final c_Node68 p__NewHead() {
		return new c_HeadNode28().m_HeadNode_new();
	}
	public final c_Node68 p__NewNode(c_Node68 succ, c_Node68 pred, BallType data) {
		return new c_Node68().m_Node_new(succ, pred, data);
	}
	public final c_Node68 p__Succ(c_Node68 node) {
		return node.m__succ;
	}
	public final void p__SetSucc(c_Node68 node, c_Node68 succ) {
		node.m__succ = succ;
	}
	public final c_Node68 p__Pred(c_Node68 node) {
		return node.m__pred;
	}
	public final void p__SetPred(c_Node68 node, c_Node68 pred) {
		node.m__pred = pred;
	}
	public final BallType p__Data(c_Node68 node) {
		return node.m__data;
	}
}
