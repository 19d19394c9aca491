/*
 * Binary tree node mapping a String key to a c_StyleElement, with links to both children and the
 * parent, a stored int color and a getter for the value.
 */
package uk.seltedor.newstarsoccergstory;

class StyleElementNode
{
	String key = "";
	StyleElementNode right;
	StyleElementNode left;
	c_StyleElement value;
	int color;
	StyleElementNode parent;

	StyleElementNode()
	{
	}

	/**
	 * Fills key, value, color and parent and returns this for chaining after "new"; left and right
	 * start as null.
	 */
	public final StyleElementNode m_Node_new(String key, c_StyleElement value, int color, StyleElementNode parent)
	{
		this.key = key;
		this.value = value;
		this.color = color;
		this.parent = parent;
		return this;
	}

	public final StyleElementNode m_Node_new2()
	{
		return this;
	}

	public final c_StyleElement p_Value()
	{
		return value;
	}
}
