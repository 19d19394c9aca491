/*
 * Sentinel head node linked to itself when built; p_GetNode yields null rather than a c_Node73.
 */
package uk.seltedor.newstarsoccergstory;

class c_HeadNode31 extends c_Node73 {
	public final c_HeadNode31 m_HeadNode_new() {
		super.m_Node_new2();
		this.m__succ = this;
		this.m__pred = this;
		return this;
	}
	public final c_Node73 p_GetNode() {
		return null;
	}
}
