/*
 * Node of a circular doubly linked list of c_RenderPacket values; a new node splices itself in
 * between two neighbours that are already linked.
 */
package uk.seltedor.newstarsoccergstory;

class RenderPacketListNode
{
	RenderPacketListNode succ;
	RenderPacketListNode pred;
	c_RenderPacket data;

	RenderPacketListNode()
	{
	}

	/**
	 * Both neighbours must be non-null: this node links to them and then points succ.pred and
	 * pred.succ back to itself, so inserting between A and its successor B gives A, new, B.
	 */
	public final RenderPacketListNode m_Node_new(RenderPacketListNode succ2, RenderPacketListNode pred2, c_RenderPacket data2)
	{
		succ = succ2;
		pred = pred2;
		succ.pred = this;
		pred.succ = this;
		data = data2;
		return this;
	}

	public final RenderPacketListNode m_Node_new2()
	{
		return this;
	}

	public RenderPacketListNode p_GetNode()
	{
		return this;
	}

	/**
	 * Moves forward through succ, but via p_GetNode, which is not final, so a subclass can change
	 * what is returned in place of the next node.
	 */
	public final RenderPacketListNode p_NextNode()
	{
		return succ.p_GetNode();
	}

	public final c_RenderPacket p_Value()
	{
		return data;
	}
}
