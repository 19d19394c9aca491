/*
 * List head whose successor and predecessor start as itself; GetNode returns null for it.
 */
package uk.seltedor.newstarsoccergstory;

class c_HeadNode extends c_Node3{
	public final c_HeadNode m_HeadNode_new(){
		super.m_Node_new2();
		this.m__succ=(this);
		this.m__pred=(this);
		return this;
	}
	@Override
	public final c_Node3 p_GetNode(){
		return null;
	}
}
