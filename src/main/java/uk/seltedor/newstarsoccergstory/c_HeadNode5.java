/*
 * Sentinel head node linked to itself on construction; p_GetNode returns null, not a c_Node22.
 */
package uk.seltedor.newstarsoccergstory;

class c_HeadNode5 extends c_Node22 {
	public final c_HeadNode5 m_HeadNode_new() {
		super.m_Node_new2();
		this.m__succ = this;
		this.m__pred = this;
		return this;
	}
	public final c_Node22 p_GetNode() {
		return null;
	}
}
