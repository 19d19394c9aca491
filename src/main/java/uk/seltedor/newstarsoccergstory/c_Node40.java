/*
 * Holds one c_TGadget in a two-way linked chain, implementing GadgetNode, with value and nextNode
 * for reading and stepping.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Doubly linked list node holding a c_TGadget.
 */
class c_Node40 implements GadgetNode
{
	c_Node40 m__succ;
	c_Node40 m__pred;
	c_TGadget m__data;
	
	public c_Node40()
	{
		m__succ = null;
		m__pred = null;
		m__data = null;
	}
	public final c_Node40 m_Node_new(c_Node40 succ,c_Node40 pred,c_TGadget data)
	{
		m__succ=succ;
		m__pred=pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=data;
		return this;
	}
	public final c_Node40 m_Node_new2()
	{
		return this;
	}
	public c_Node40 p_GetNode()
	{
		return this;
	}
	public final c_TGadget value()
	{
		return m__data;
	}
	public final c_Node40 nextNode()
	{
		// Goes through p_GetNode, which subclasses may override, rather than returning m__succ
		// directly.
		return m__succ.p_GetNode();
	}
}
