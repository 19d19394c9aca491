package uk.seltedor.newstarsoccergstory;

class c_HeadNode2 extends c_Node8{
	public final c_HeadNode2 m_HeadNode_new(){
		super.m_Node_new2();
		// Self-linked head, so an empty list loops straight back here.
		this.m__succ=(this);
		this.m__pred=(this);
		return this;
	}
	@Override
	public final c_Node8 p_GetNode(){
		return null;
	}
}
