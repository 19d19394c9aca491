/*
 * List head node linked to itself at construction, for which GetNode returns null.
 */
package uk.seltedor.newstarsoccergstory;

class c_HeadNode12 extends c_Node33{
	public final c_HeadNode12 m_HeadNode_new(){
		super.m_Node_new2();
		this.m__succ=(this);
		this.m__pred=(this);
		return this;
	}
	@Override
	public final c_Node33 p_GetNode(){
		return null;
	}
}
