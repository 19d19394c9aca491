/*
 * Sentinel head node: construction sets succ and pred to itself, an empty ring.
 */
package uk.seltedor.newstarsoccergstory;

class c_HeadNode30 extends c_Node72 {
	public final c_HeadNode30 m_HeadNode_new() {
		super.m_Node_new2();
		this.m__succ = this;
		this.m__pred = this;
		return this;
	}
}
