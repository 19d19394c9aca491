/*
 * Forward iterator over c_Node15 nodes that keeps one current node and steps with p_NextNode,
 * finishing when that returns null.
 */
package uk.seltedor.newstarsoccergstory;

class Node15Enumerator
{
	c_Node15 node;

	Node15Enumerator()
	{
		node = null;
	}

	public final Node15Enumerator m_NodeEnumerator_new(c_Node15 node2)
	{
		this.node = node2;
		return this;
	}

	public final Node15Enumerator m_NodeEnumerator_new2()
	{
		return this;
	}

	public final boolean p_HasNext()
	{
		return node != null;
	}

	/**
	 * Hands back the current node after advancing past it; with node already null this throws, so
	 * check p_HasNext before each call.
	 */
	public final c_Node15 p_NextObject()
	{
		c_Node15 t = node;
		node = node.p_NextNode();
		return t;
	}
}
