/*
 * List head whose successor and predecessor both start as itself.
 */
package uk.seltedor.newstarsoccergstory;

class c_HeadNode11 extends c_Node32{
	public final c_HeadNode11 m_HeadNode_new(){
		super.m_Node_new2();
		this.m__succ=(this);
		this.m__pred=(this);
		return this;
	}
}
