/*
 * Forward iterator over c_Node7 nodes, holding one current node that p_NextObject returns and
 * replaces with its p_NextNode result.
 */
package uk.seltedor.newstarsoccergstory;

class Node7Enumerator
{
	c_Node7 node;

	Node7Enumerator()
	{
		node = null;
	}

	public final Node7Enumerator m_NodeEnumerator_new(c_Node7 node2)
	{
		this.node = node2;
		return this;
	}

	public final Node7Enumerator m_NodeEnumerator_new2()
	{
		return this;
	}

	public final boolean p_HasNext()
	{
		return node != null;
	}

	/**
	 * Returns the current node and steps forward; guard each call with p_HasNext, because a null
	 * node makes the p_NextNode call fail.
	 */
	public final c_Node7 p_NextObject()
	{
		c_Node7 t = node;
		node = node.p_NextNode();
		return t;
	}
}
