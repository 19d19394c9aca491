/*
 * Binary tree node mapping a String key to a c_GradientMap, with links to both children and the
 * parent and a stored int color.
 */
package uk.seltedor.newstarsoccergstory;

class GradientMapNode
{
	String key = "";
	GradientMapNode right;
	GradientMapNode left;
	c_GradientMap value;
	int color;
	GradientMapNode parent;

	GradientMapNode()
	{
	}

	/**
	 * Assigns key, value, color and parent and returns this; left and right remain null until
	 * linked from outside.
	 */
	public final GradientMapNode m_Node_new(String key, c_GradientMap value, int color, GradientMapNode parent)
	{
		this.key = key;
		this.value = value;
		this.color = color;
		this.parent = parent;
		return this;
	}

	public final GradientMapNode m_Node_new2()
	{
		return this;
	}
}
