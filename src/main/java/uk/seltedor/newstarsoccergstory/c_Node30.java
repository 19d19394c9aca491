/*
 * Holds one c_Gel in a chain of nodes linked both ways; besides splicing in and walking with
 * p_NextNode, p_SetValue5 swaps the held value in place without touching the links.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Doubly linked list node holding a c_Gel.
 */
class c_Node30
{
	c_Node30 m__succ;
	c_Node30 m__pred;
	c_Gel m__data;
	
	public c_Node30()
	{
		m__succ = null;
		m__pred = null;
		m__data = null;
	}
	public final c_Node30 m_Node_new(c_Node30 succ,c_Node30 pred,c_Gel data)
	{
		m__succ=succ;
		m__pred=pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=data;
		return this;
	}
	public final c_Node30 m_Node_new2()
	{
		return this;
	}
	public c_Node30 p_GetNode()
	{
		return this;
	}
	public final c_Node30 p_NextNode()
	{
		return m__succ.p_GetNode();
	}
	public final c_Gel p_Value()
	{
		return m__data;
	}
	public final void p_SetValue5(c_Gel data)
	{
		m__data=data;
	}
}
