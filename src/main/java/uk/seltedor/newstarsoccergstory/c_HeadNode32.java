/*
 * Sentinel head node: succ and pred point to itself after construction; p_GetNode returns null.
 */
package uk.seltedor.newstarsoccergstory;

class c_HeadNode32 extends c_Node74 {
	public final c_HeadNode32 m_HeadNode_new() {
		super.m_Node_new2();
		this.m__succ = this;
		this.m__pred = this;
		return this;
	}
	public final c_Node74 p_GetNode() {
		return null;
	}
}
