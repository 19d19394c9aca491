/*
 * List head node linked to itself at construction, for which GetNode returns null.
 */
package uk.seltedor.newstarsoccergstory;

class c_HeadNode16 extends c_Node40{
	public final c_HeadNode16 m_HeadNode_new(){
		super.m_Node_new2();
		this.m__succ=(this);
		this.m__pred=(this);
		return this;
	}
	@Override
	public final c_Node40 p_GetNode(){
		return null;
	}
}
