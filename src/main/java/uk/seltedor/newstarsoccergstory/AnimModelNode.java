/*
 * Binary tree node mapping a String key to an AnimModel, with child and parent links and an int
 * color that is stored but not read here.
 */
package uk.seltedor.newstarsoccergstory;

class AnimModelNode
{
	String key = "";
	AnimModelNode right;
	AnimModelNode left;
	AnimModel value;
	int color;
	AnimModelNode parent;

	AnimModelNode()
	{
	}

	/**
	 * Sets every field except left and right, which keep null, and returns this so construction
	 * and setup chain.
	 */
	public final AnimModelNode m_Node_new(String key, AnimModel value, int color, AnimModelNode parent)
	{
		this.key = key;
		this.value = value;
		this.color = color;
		this.parent = parent;
		return this;
	}

	public final AnimModelNode m_Node_new2()
	{
		return this;
	}
}
