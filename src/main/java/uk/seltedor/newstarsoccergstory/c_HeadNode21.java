/*
 * List head whose successor and predecessor both start as itself.
 */
package uk.seltedor.newstarsoccergstory;

class c_HeadNode21 extends c_Node47{
	public final c_HeadNode21 m_HeadNode_new(){
		super.m_Node_new2();
		this.m__succ=(this);
		this.m__pred=(this);
		return this;
	}
}
