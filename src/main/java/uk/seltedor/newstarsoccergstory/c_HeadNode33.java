/*
 * Sentinel head for a SpineEventListNode list: construction sets succ and pred to itself, and
 * p_GetNode returns null.
 */
package uk.seltedor.newstarsoccergstory;

class c_HeadNode33 extends SpineEventListNode {
	public final c_HeadNode33 m_HeadNode_new() {
		super.m_Node_new2();
		this.succ = this;
		this.pred = this;
		return this;
	}
	public final SpineEventListNode p_GetNode() {
		return null;
	}
}
