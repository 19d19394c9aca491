/*
 * Sentinel head node: construction sets succ and pred to itself, an empty circular list.
 */
package uk.seltedor.newstarsoccergstory;

class c_HeadNode4 extends c_Node20 {
	public final c_HeadNode4 m_HeadNode_new() {
		super.m_Node_new2();
		this.m__succ = this;
		this.m__pred = this;
		return this;
	}
}
