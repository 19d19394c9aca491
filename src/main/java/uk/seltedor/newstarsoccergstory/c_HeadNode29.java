/*
 * Sentinel head node: succ and pred start as self-links, marking an empty list.
 */
package uk.seltedor.newstarsoccergstory;

class c_HeadNode29 extends c_Node71 {
	public final c_HeadNode29 m_HeadNode_new() {
		super.m_Node_new2();
		this.m__succ = this;
		this.m__pred = this;
		return this;
	}
}
