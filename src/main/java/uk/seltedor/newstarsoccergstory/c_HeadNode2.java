/*
 * Sound entry list head linked to itself at construction, for which GetNode returns null.
 */
package uk.seltedor.newstarsoccergstory;

class c_HeadNode2 extends SoundEntryListNode{
	public final c_HeadNode2 m_HeadNode_new(){
		super.m_Node_new2();
		this.succ=(this);
		this.pred=(this);
		return this;
	}
	@Override
	public final SoundEntryListNode p_GetNode(){
		return null;
	}
}
