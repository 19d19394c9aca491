package uk.seltedor.newstarsoccergstory;

class c_List12 extends c_ListCore<c_Ticker,c_Node33> {
	public final c_List12 m_List_new() {
		p__Init();
		return this;
	}
	public final c_Node33 p_FirstNode() {
		return p__FirstNode();
	}
	public final c_Node33 p__NewHead() {
		return new c_HeadNode12().m_HeadNode_new();
	}
	public final c_Node33 p__NewNode(c_Node33 succ, c_Node33 pred, c_Ticker data) {
		return new c_Node33().m_Node_new(succ, pred, data);
	}
	public final c_Node33 p__Succ(c_Node33 node) {
		return node.m__succ;
	}
	public final void p__SetSucc(c_Node33 node, c_Node33 succ) {
		node.m__succ = succ;
	}
	public final c_Node33 p__Pred(c_Node33 node) {
		return node.m__pred;
	}
	public final void p__SetPred(c_Node33 node, c_Node33 pred) {
		node.m__pred = pred;
	}
	public final c_Ticker p__Data(c_Node33 node) {
		return node.m__data;
	}
}
