/*
 * Holds one Action in a chain of nodes linked both ways; m_Node_new splices it between succ and
 * pred, both of which must already exist.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Doubly linked list node holding a Action.
 */
class c_Node49
{
	c_Node49 m__succ;
	c_Node49 m__pred;
	Action m__data;
	
	public c_Node49()
	{
		m__succ = null;
		m__pred = null;
		m__data = null;
	}
	public final c_Node49 m_Node_new(c_Node49 succ,c_Node49 pred,Action data)
	{
		m__succ=succ;
		m__pred=pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=data;
		return this;
	}
	public final c_Node49 m_Node_new2()
	{
		return this;
	}
	public c_Node49 p_GetNode()
	{
		return this;
	}
}
