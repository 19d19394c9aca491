/*
 * Binary tree node holding a c_Category under a String key, linked to left, right and parent
 * nodes, plus a stored int color.
 */
package uk.seltedor.newstarsoccergstory;

class CategoryNode
{
	String key = "";
	CategoryNode right;
	CategoryNode left;
	c_Category value;
	int color;
	CategoryNode parent;

	CategoryNode()
	{
	}

	/**
	 * Chained initialiser: sets key, value, color and parent, leaves both children null, and
	 * returns this.
	 */
	public final CategoryNode m_Node_new(String key, c_Category value, int color, CategoryNode parent)
	{
		this.key = key;
		this.value = value;
		this.color = color;
		this.parent = parent;
		return this;
	}

	public final CategoryNode m_Node_new2()
	{
		return this;
	}
}
