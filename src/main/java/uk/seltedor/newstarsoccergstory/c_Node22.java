/*
 * Holds one c_IPoolValidation in a chain of nodes linked both ways, read in order through
 * p_NextNode and p_Value.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Doubly linked list node holding a c_IPoolValidation.
 */
class c_Node22
{
	c_Node22 m__succ;
	c_Node22 m__pred;
	c_IPoolValidation m__data;
	
	public c_Node22()
	{
		m__succ = null;
		m__pred = null;
		m__data = null;
	}
	public final c_Node22 m_Node_new(c_Node22 succ,c_Node22 pred,c_IPoolValidation data)
	{
		m__succ=succ;
		m__pred=pred;
		// Both neighbours must be non-null, or these writes throw; together they place this node
		// between pred and succ.
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=data;
		return this;
	}
	public final c_Node22 m_Node_new2()
	{
		return this;
	}
	public c_Node22 p_GetNode()
	{
		return this;
	}
	public final c_Node22 p_NextNode()
	{
		return m__succ.p_GetNode();
	}
	public final c_IPoolValidation p_Value()
	{
		return m__data;
	}
}
