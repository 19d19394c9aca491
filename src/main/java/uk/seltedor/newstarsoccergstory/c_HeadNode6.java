/*
 * Sentinel head node whose succ and pred start pointing at itself.
 */
package uk.seltedor.newstarsoccergstory;

class c_HeadNode6 extends c_Node23 {
	public final c_HeadNode6 m_HeadNode_new() {
		super.m_Node_new2();
		this.m__succ = this;
		this.m__pred = this;
		return this;
	}
}
