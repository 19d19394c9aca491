/*
 * Doubly linked list node holding a c_TCard. m_Node_new places it between two existing nodes.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Doubly linked list node holding a c_TCard.
 */
class c_Node72
{
	c_Node72 m__succ;
	c_Node72 m__pred;
	c_TCard m__data;
	
	public c_Node72()
	{
		m__succ = null;
		m__pred = null;
		m__data = null;
	}
	/**
	 * Makes succ point back to this node and pred point forward to it. A null neighbour throws a
	 * NullPointerException.
	 */
	public final c_Node72 m_Node_new(c_Node72 succ,c_Node72 pred,c_TCard data)
	{
		m__succ=succ;
		m__pred=pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=data;
		return this;
	}
	public final c_Node72 m_Node_new2()
	{
		return this;
	}
	public c_Node72 p_GetNode()
	{
		return this;
	}
}
