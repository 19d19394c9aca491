/*
 * Sentinel head for a RenderPacketListNode list: succ and pred point to itself after construction;
 * p_GetNode returns null.
 */
package uk.seltedor.newstarsoccergstory;

class c_HeadNode34 extends RenderPacketListNode {
	public final c_HeadNode34 m_HeadNode_new() {
		super.m_Node_new2();
		this.succ = this;
		this.pred = this;
		return this;
	}
	public final RenderPacketListNode p_GetNode() {
		return null;
	}
}
