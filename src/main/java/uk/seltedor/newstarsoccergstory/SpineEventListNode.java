/*
 * Node of a circular doubly linked list of c_SpineEvent values, inserted into place between two
 * neighbours when it is constructed.
 */
package uk.seltedor.newstarsoccergstory;

class SpineEventListNode
{
	SpineEventListNode succ;
	SpineEventListNode pred;
	c_SpineEvent data;

	SpineEventListNode()
	{
	}

	/**
	 * Splices the node into the list between pred2 and succ2 by updating both neighbours' links;
	 * neither neighbour may be null.
	 */
	public final SpineEventListNode m_Node_new(SpineEventListNode succ2, SpineEventListNode pred2, c_SpineEvent data2)
	{
		succ = succ2;
		pred = pred2;
		succ.pred = this;
		pred.succ = this;
		data = data2;
		return this;
	}

	public final SpineEventListNode m_Node_new2()
	{
		return this;
	}

	public SpineEventListNode p_GetNode()
	{
		return this;
	}

	/**
	 * Follows succ, then asks that node for p_GetNode, which a subclass may override to return
	 * something other than the node.
	 */
	public final SpineEventListNode p_NextNode()
	{
		return succ.p_GetNode();
	}

	public final c_SpineEvent p_Value()
	{
		return data;
	}
}
