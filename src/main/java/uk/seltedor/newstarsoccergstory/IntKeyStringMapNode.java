/*
 * Binary tree node keyed by an int rather than a String, holding a c_StringMap45 value, child and
 * parent links, and a stored int color.
 */
package uk.seltedor.newstarsoccergstory;

class IntKeyStringMapNode
{
	int key;
	IntKeyStringMapNode right;
	IntKeyStringMapNode left;
	c_StringMap45 value;
	int color;
	IntKeyStringMapNode parent;

	IntKeyStringMapNode()
	{
	}

	/**
	 * Copies the four arguments into the node and returns this so it can chain after "new"; child
	 * links start null.
	 */
	public final IntKeyStringMapNode m_Node_new(int key, c_StringMap45 value, int color, IntKeyStringMapNode parent)
	{
		this.key = key;
		this.value = value;
		this.color = color;
		this.parent = parent;
		return this;
	}

	public final IntKeyStringMapNode m_Node_new2()
	{
		return this;
	}
}
