/*
 * Sentinel head node: construction self-links succ and pred, giving an empty ring.
 */
package uk.seltedor.newstarsoccergstory;

class c_HeadNode7 extends c_Node25 {
	public final c_HeadNode7 m_HeadNode_new() {
		super.m_Node_new2();
		this.m__succ = this;
		this.m__pred = this;
		return this;
	}
}
