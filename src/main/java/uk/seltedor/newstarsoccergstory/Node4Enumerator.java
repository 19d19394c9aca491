/*
 * Forward iterator over c_Node4 nodes that walks the chain given by p_NextNode from a start node
 * until it gets null.
 */
package uk.seltedor.newstarsoccergstory;

class Node4Enumerator
{
	c_Node4 node;

	Node4Enumerator()
	{
		node = null;
	}

	public final Node4Enumerator m_NodeEnumerator_new(c_Node4 node2)
	{
		this.node = node2;
		return this;
	}

	public final Node4Enumerator m_NodeEnumerator_new2()
	{
		return this;
	}

	public final boolean p_HasNext()
	{
		return node != null;
	}

	/**
	 * Returns the current node and advances; the enumerator must not be exhausted, since
	 * node.p_NextNode() is called unchecked.
	 */
	public final c_Node4 p_NextObject()
	{
		c_Node4 t = node;
		node = node.p_NextNode();
		return t;
	}
}
