/*
 * Binary tree node mapping a String key to a c_ModelBuffer, with left, right and parent links and
 * an int color kept for outside code.
 */
package uk.seltedor.newstarsoccergstory;

class ModelBufferNode
{
	String key = "";
	ModelBufferNode right;
	ModelBufferNode left;
	c_ModelBuffer value;
	int color;
	ModelBufferNode parent;

	ModelBufferNode()
	{
	}

	/**
	 * Sets key, value, color and parent, leaves left and right null, and returns this for chained
	 * construction.
	 */
	public final ModelBufferNode m_Node_new(String key, c_ModelBuffer value, int color, ModelBufferNode parent)
	{
		this.key = key;
		this.value = value;
		this.color = color;
		this.parent = parent;
		return this;
	}

	public final ModelBufferNode m_Node_new2()
	{
		return this;
	}
}
