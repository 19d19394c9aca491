/*
 * Sentinel head node: succ and pred start as self-links; p_GetNode yields null rather than a
 * c_Node29.
 */
package uk.seltedor.newstarsoccergstory;

class c_HeadNode9 extends c_Node29 {
	public final c_HeadNode9 m_HeadNode_new() {
		super.m_Node_new2();
		this.m__succ = this;
		this.m__pred = this;
		return this;
	}
	public final c_Node29 p_GetNode() {
		return null;
	}
}
