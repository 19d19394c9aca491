/*
 * Holds one c_Ticker in a chain linked both ways, walked with p_NextNode and read with p_Value.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Doubly linked list node holding a c_Ticker.
 */
class c_Node33
{
	c_Node33 m__succ;
	c_Node33 m__pred;
	c_Ticker m__data;
	
	public c_Node33()
	{
		m__succ = null;
		m__pred = null;
		m__data = null;
	}
	public final c_Node33 m_Node_new(c_Node33 succ,c_Node33 pred,c_Ticker data)
	{
		m__succ=succ;
		m__pred=pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=data;
		return this;
	}
	public final c_Node33 m_Node_new2()
	{
		return this;
	}
	public c_Node33 p_GetNode()
	{
		return this;
	}
	public final c_Node33 p_NextNode()
	{
		// Goes through p_GetNode, which is not final, so a subclass may change what a step
		// returns.
		return m__succ.p_GetNode();
	}
	public final c_Ticker p_Value()
	{
		return m__data;
	}
}
