/*
 * Doubly linked list node carrying a BallType. It joins a chain by linking itself between existing
 * neighbours.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Doubly linked list node holding a BallType.
 */
class c_Node68
{
	c_Node68 m__succ;
	c_Node68 m__pred;
	BallType m__data;
	
	public c_Node68()
	{
		m__succ = null;
		m__pred = null;
		m__data = null;
	}
	/**
	 * Rewires succ.m__pred and pred.m__succ to this node. Passing null for either neighbour throws
	 * before m__data is set.
	 */
	public final c_Node68 m_Node_new(c_Node68 succ,c_Node68 pred,BallType data)
	{
		m__succ=succ;
		m__pred=pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=data;
		return this;
	}
	public final c_Node68 m_Node_new2()
	{
		return this;
	}
	public c_Node68 p_GetNode()
	{
		return this;
	}
}
