/*
 * Collects c_RenderPacket objects on c_ListCore's sentinel ring, adding each new packet at the
 * front so the newest comes first. It can also sort them, test for emptiness, clear, and hand out
 * the first node.
 */
package uk.seltedor.newstarsoccergstory;

class c_List34 extends c_ListCore<c_RenderPacket,RenderPacketListNode> {
	public final c_List34 m_List_new() {
		p__Init();
		return this;
	}
	public final RenderPacketListNode p_AddFirst4(c_RenderPacket data) {
		return p__AddFirst(data);
	}
	public final void p_Clear() {
		p__Clear();
	}
	public final boolean p_IsEmpty() {
		return p__IsEmpty();
	}
	/**
	 * A nonzero ascending keeps p_Compare11's order, while 0 flips the sign of every result. For
	 * example, a comparison of -1 becomes 1, so the order reverses.
	 */
	public final void p_Sort2(int ascending) {
		p__Sort(ascending);
	}
	public final RenderPacketListNode p_FirstNode() {
		return p__FirstNode();
	}
	/**
	 * The order p__Sort uses; subclasses that sort override it.
	 */
	public int p_Compare11(c_RenderPacket lhs, c_RenderPacket rhs) {
		// Every pair ties here, so sorting this class imposes no order of its own; only an
		// override sets a real order.
		return 0;
	}
	public final int p__Compare(c_RenderPacket lhs, c_RenderPacket rhs) {
		return p_Compare11(lhs, rhs);
	}
	public final RenderPacketListNode p__NewHead() {
		return new c_HeadNode34().m_HeadNode_new();
	}
	public final RenderPacketListNode p__NewNode(RenderPacketListNode succ, RenderPacketListNode pred, c_RenderPacket data) {
		return new RenderPacketListNode().m_Node_new(succ, pred, data);
	}
	public final RenderPacketListNode p__Succ(RenderPacketListNode node) {
		return node.succ;
	}
	public final void p__SetSucc(RenderPacketListNode node, RenderPacketListNode succ) {
		node.succ = succ;
	}
	public final RenderPacketListNode p__Pred(RenderPacketListNode node) {
		return node.pred;
	}
	public final void p__SetPred(RenderPacketListNode node, RenderPacketListNode pred) {
		node.pred = pred;
	}
	public final c_RenderPacket p__Data(RenderPacketListNode node) {
		return node.data;
	}
}
