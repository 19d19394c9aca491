/*
 * Sentinel head node: construction links succ and pred to itself, an empty circular list.
 */
package uk.seltedor.newstarsoccergstory;

class c_HeadNode27 extends c_Node67 {
	public final c_HeadNode27 m_HeadNode_new() {
		super.m_Node_new2();
		this.m__succ = this;
		this.m__pred = this;
		return this;
	}
}
