/*
 * Binary tree node mapping a String key to a StoryFpBase, with child and parent links and a stored
 * int color.
 */
package uk.seltedor.newstarsoccergstory;

class StoryFPBaseNode
{
	String key = "";
	StoryFPBaseNode right;
	StoryFPBaseNode left;
	StoryFpBase value;
	int color;
	StoryFPBaseNode parent;

	StoryFPBaseNode()
	{
	}

	/**
	 * Chained initialiser that sets key, value, color and parent and leaves left and right null.
	 */
	public final StoryFPBaseNode m_Node_new(String key, StoryFpBase value, int color, StoryFPBaseNode parent)
	{
		this.key = key;
		this.value = value;
		this.color = color;
		this.parent = parent;
		return this;
	}

	public final StoryFPBaseNode m_Node_new2()
	{
		return this;
	}
}
