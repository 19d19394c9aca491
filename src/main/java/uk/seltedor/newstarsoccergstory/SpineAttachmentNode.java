/*
 * Binary tree node mapping a String key to a c_SpineAttachment, with parent and child links and an
 * int color that this class only stores.
 */
package uk.seltedor.newstarsoccergstory;

class SpineAttachmentNode
{
	String key = "";
	c_SpineAttachment value;
	int color;
	SpineAttachmentNode parent;
	SpineAttachmentNode left;
	SpineAttachmentNode right;

	SpineAttachmentNode()
	{
	}

	/**
	 * Sets key, value, color and parent and returns this for chaining after "new"; left and right
	 * stay null until assigned elsewhere.
	 */
	public final SpineAttachmentNode m_Node_new(String key, c_SpineAttachment value, int color, SpineAttachmentNode parent)
	{
		this.key = key;
		this.value = value;
		this.color = color;
		this.parent = parent;
		return this;
	}

	public final SpineAttachmentNode m_Node_new2()
	{
		return this;
	}
}
