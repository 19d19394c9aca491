/*
 * Sentinel head node linked to itself on construction; p_GetNode returns null instead of a node.
 */
package uk.seltedor.newstarsoccergstory;

class c_HeadNode3 extends c_Node18 {
	public final c_HeadNode3 m_HeadNode_new() {
		super.m_Node_new2();
		this.m__succ = this;
		this.m__pred = this;
		return this;
	}
	public final c_Node18 p_GetNode() {
		return null;
	}
}
