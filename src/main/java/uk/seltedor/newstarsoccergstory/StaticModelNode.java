/*
 * Binary tree node holding a c_StaticModel under a String key, with left, right and parent links
 * and an int color kept for outside code.
 */
package uk.seltedor.newstarsoccergstory;

class StaticModelNode
{
	String key = "";
	StaticModelNode right;
	StaticModelNode left;
	c_StaticModel value;
	int color;
	StaticModelNode parent;

	StaticModelNode()
	{
	}

	/**
	 * Assigns the four arguments, leaves both children null and returns this for chained
	 * construction.
	 */
	public final StaticModelNode m_Node_new(String key, c_StaticModel value, int color, StaticModelNode parent)
	{
		this.key = key;
		this.value = value;
		this.color = color;
		this.parent = parent;
		return this;
	}

	public final StaticModelNode m_Node_new2()
	{
		return this;
	}
}
