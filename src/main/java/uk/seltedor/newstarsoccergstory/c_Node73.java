/*
 * Doubly linked list node for a c_GGadget. It can be spliced between neighbours, stepped forward
 * with p_NextNode, and read with p_Value.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Doubly linked list node holding a c_GGadget.
 */
class c_Node73
{
	c_Node73 m__succ;
	c_Node73 m__pred;
	c_GGadget m__data;
	
	public c_Node73()
	{
		m__succ = null;
		m__pred = null;
		m__data = null;
	}
	/**
	 * Links in between pred and succ by rewriting their pointers. Both must be non-null.
	 */
	public final c_Node73 m_Node_new(c_Node73 succ,c_Node73 pred,c_GGadget data)
	{
		m__succ=succ;
		m__pred=pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=data;
		return this;
	}
	public final c_Node73 m_Node_new2()
	{
		return this;
	}
	public c_Node73 p_GetNode()
	{
		return this;
	}
	/**
	 * Goes through the successor's p_GetNode, which is not final, so a subclass may return a
	 * different node. Throws if m__succ is null.
	 */
	public final c_Node73 p_NextNode()
	{
		return m__succ.p_GetNode();
	}
	public final c_GGadget p_Value()
	{
		return m__data;
	}
}
