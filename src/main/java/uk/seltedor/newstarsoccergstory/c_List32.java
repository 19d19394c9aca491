/*
 * Holds c_Node14 objects as the data of c_Node74 nodes on c_ListCore's sentinel ring. Only the
 * first node is exposed here; entries are added through the core's methods.
 */
package uk.seltedor.newstarsoccergstory;

class c_List32 extends c_ListCore<c_Node14,c_Node74> {
	public final c_List32 m_List_new() {
		p__Init();
		return this;
	}
	/**
	 * Returns null rather than the sentinel when nothing has been added.
	 */
	public final c_Node74 p_FirstNode() {
		return p__FirstNode();
	}
	public final c_Node74 p__NewHead() {
		return new c_HeadNode32().m_HeadNode_new();
	}
	public final c_Node74 p__NewNode(c_Node74 succ, c_Node74 pred, c_Node14 data) {
		return new c_Node74().m_Node_new(succ, pred, data);
	}
	public final c_Node74 p__Succ(c_Node74 node) {
		return node.m__succ;
	}
	public final void p__SetSucc(c_Node74 node, c_Node74 succ) {
		node.m__succ = succ;
	}
	public final c_Node74 p__Pred(c_Node74 node) {
		return node.m__pred;
	}
	public final void p__SetPred(c_Node74 node, c_Node74 pred) {
		node.m__pred = pred;
	}
	public final c_Node14 p__Data(c_Node74 node) {
		return node.m__data;
	}
}
