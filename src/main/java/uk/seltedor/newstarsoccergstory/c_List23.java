/*
 * Collects c_IconData objects in the order appended and lets callers enumerate them. The p__
 * methods give c_ListCore access to c_Node50's links and data.
 */
package uk.seltedor.newstarsoccergstory;

class c_List23 extends c_ListCore<c_IconData,c_Node50> {
	public final c_List23 m_List_new() {
		p__Init();
		return this;
	}
	/**
	 * Links after the current last node and returns the new node. There is no duplicate check, so
	 * appending the same object twice gives two nodes.
	 */
	public final c_Node50 p_AddLast31(c_IconData data) {
		return p__AddLast(data);
	}
	/**
	 * Each call builds a new enumerator bound to this list.
	 */
	public final c_Enumerator12 p_ObjectEnumerator() {
		return new c_Enumerator12().m_Enumerator_new(this);
	}
	public final c_Node50 p__NewHead() {
		return new c_HeadNode23().m_HeadNode_new();
	}
	public final c_Node50 p__NewNode(c_Node50 succ, c_Node50 pred, c_IconData data) {
		return new c_Node50().m_Node_new(succ, pred, data);
	}
	public final c_Node50 p__Succ(c_Node50 node) {
		return node.m__succ;
	}
	public final void p__SetSucc(c_Node50 node, c_Node50 succ) {
		node.m__succ = succ;
	}
	public final c_Node50 p__Pred(c_Node50 node) {
		return node.m__pred;
	}
	public final void p__SetPred(c_Node50 node, c_Node50 pred) {
		node.m__pred = pred;
	}
	public final c_IconData p__Data(c_Node50 node) {
		return node.m__data;
	}
}
