/*
 * Binary tree node mapping a String key to an AnimModelClip, with left, right and parent links and
 * an int color that this class only stores.
 */
package uk.seltedor.newstarsoccergstory;

class AnimModelClipNode
{
	String key = "";
	AnimModelClipNode right;
	AnimModelClipNode left;
	AnimModelClip value;
	int color;
	AnimModelClipNode parent;

	AnimModelClipNode()
	{
	}

	/**
	 * Fills key, value, color and parent and returns this so it can follow "new
	 * AnimModelClipNode()" in one expression; left and right stay null until set from outside.
	 */
	public final AnimModelClipNode m_Node_new(String key, AnimModelClip value, int color, AnimModelClipNode parent)
	{
		this.key = key;
		this.value = value;
		this.color = color;
		this.parent = parent;
		return this;
	}

	public final AnimModelClipNode m_Node_new2()
	{
		return this;
	}
}
