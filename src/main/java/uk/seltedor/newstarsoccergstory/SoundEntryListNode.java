/*
 * Node of a circular doubly linked list holding c_SoundEntry data; the constructor inserts the
 * node between the given neighbours.
 */
package uk.seltedor.newstarsoccergstory;

class SoundEntryListNode
{
	SoundEntryListNode succ;
	SoundEntryListNode pred;
	c_SoundEntry data;

	SoundEntryListNode()
	{
	}

	/**
	 * Links this node to succ2 and pred2 and rewires both to point at it; passing null for either
	 * neighbour throws.
	 */
	public final SoundEntryListNode m_Node_new(SoundEntryListNode succ2, SoundEntryListNode pred2, c_SoundEntry data2)
	{
		succ = succ2;
		pred = pred2;
		succ.pred = this;
		pred.succ = this;
		data = data2;
		return this;
	}

	public final SoundEntryListNode m_Node_new2()
	{
		return this;
	}

	public SoundEntryListNode p_GetNode()
	{
		return this;
	}

	/**
	 * Returns succ.p_GetNode(); because p_GetNode can be overridden, the result is not always succ
	 * itself.
	 */
	public final SoundEntryListNode p_NextNode()
	{
		return succ.p_GetNode();
	}

	public final c_SoundEntry p_Value()
	{
		return data;
	}
}
