package uk.seltedor.newstarsoccergstory;

class c_List extends c_ListCore<String,c_Node3> {
	public final c_List m_List_new() {
		p__Init();
		return this;
	}
	public final c_Node3 p_AddLast(String data) {
		return p__AddLast(data);
	}
	public final c_Node3 p_AddFirst(String data) {
		return p__AddFirst(data);
	}
	public final String p_First() {
		return p__First();
	}
	public final String p_RemoveFirst2() {
		return p__RemoveFirst();
	}
	public final void p_Remove3(String value) {
		p__RemoveEach(value);
	}
	public final boolean p_Contains(String value) {
		return p__Contains(value);
	}
	public final int p_Count() {
		return p__Count();
	}
	public final boolean p_IsEmpty() {
		return p__IsEmpty();
	}
	public final void p_Clear() {
		p__Clear();
	}
	public final c_Node3 p_FirstNode() {
		return p__FirstNode();
	}
	public final c_Enumerator18 p_ObjectEnumerator() {
		return new c_Enumerator18().m_Enumerator_new(this);
	}
	/**
	 * Strings match by content.
	 */
	public final boolean p__Equals(String lhs, String rhs) {
		return lhs.compareTo(rhs) == 0;
	}
	public final c_Node3 p__NewHead() {
		return new c_HeadNode().m_HeadNode_new();
	}
	public final c_Node3 p__NewNode(c_Node3 succ, c_Node3 pred, String data) {
		return new c_Node3().m_Node_new(succ, pred, data);
	}
	public final c_Node3 p__Succ(c_Node3 node) {
		return node.m__succ;
	}
	public final void p__SetSucc(c_Node3 node, c_Node3 succ) {
		node.m__succ = succ;
	}
	public final c_Node3 p__Pred(c_Node3 node) {
		return node.m__pred;
	}
	public final void p__SetPred(c_Node3 node, c_Node3 pred) {
		node.m__pred = pred;
	}
	public final String p__Data(c_Node3 node) {
		return node.m__data;
	}
}
