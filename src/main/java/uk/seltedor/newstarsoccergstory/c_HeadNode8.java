/*
 * Sentinel head node linked to itself when built; p_GetNode returns null instead of a node.
 */
package uk.seltedor.newstarsoccergstory;

class c_HeadNode8 extends c_Node28 {
	public final c_HeadNode8 m_HeadNode_new() {
		super.m_Node_new2();
		this.m__succ = this;
		this.m__pred = this;
		return this;
	}
	public final c_Node28 p_GetNode() {
		return null;
	}
}
