/*
 * Sentinel head node whose construction points succ and pred back at itself.
 */
package uk.seltedor.newstarsoccergstory;

class c_HeadNode28 extends c_Node68 {
	public final c_HeadNode28 m_HeadNode_new() {
		super.m_Node_new2();
		this.m__succ = this;
		this.m__pred = this;
		return this;
	}
}
