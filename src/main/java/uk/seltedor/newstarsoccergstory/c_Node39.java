/*
 * Holds any Object in a chain of nodes linked both ways.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Doubly linked list node holding a Object.
 */
class c_Node39
{
	c_Node39 m__succ;
	c_Node39 m__pred;
	Object m__data;
	
	public c_Node39()
	{
		m__succ = null;
		m__pred = null;
		m__data = null;
	}
	public final c_Node39 m_Node_new(c_Node39 succ,c_Node39 pred,Object data)
	{
		m__succ=succ;
		m__pred=pred;
		// Pointing both neighbours back here places this node between them for walks in either
		// direction.
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=data;
		return this;
	}
	public final c_Node39 m_Node_new2()
	{
		return this;
	}
	public c_Node39 p_GetNode()
	{
		return this;
	}
}
