/*
 * Forward iterator over c_Node14 nodes: it holds the current node and advances with that node's
 * p_NextNode until it reaches null.
 */
package uk.seltedor.newstarsoccergstory;

class Node14Enumerator
{
	c_Node14 node;

	Node14Enumerator()
	{
		node = null;
	}

	public final Node14Enumerator m_NodeEnumerator_new(c_Node14 node2)
	{
		this.node = node2;
		return this;
	}

	public final Node14Enumerator m_NodeEnumerator_new2()
	{
		return this;
	}

	public final boolean p_HasNext()
	{
		return node != null;
	}

	/**
	 * Returns the current node and moves to its successor; call p_HasNext first, because on an
	 * exhausted enumerator node is null and the p_NextNode call throws.
	 */
	public final c_Node14 p_NextObject()
	{
		c_Node14 t = node;
		node = node.p_NextNode();
		return t;
	}
}
