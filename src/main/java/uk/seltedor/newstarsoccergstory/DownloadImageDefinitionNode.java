/*
 * Binary tree node that stores a c_DownloadImageDefinition under a String key, with left, right
 * and parent links and an int color that this class only holds.
 */
package uk.seltedor.newstarsoccergstory;

class DownloadImageDefinitionNode
{
	String key = "";
	DownloadImageDefinitionNode right;
	DownloadImageDefinitionNode left;
	c_DownloadImageDefinition value;
	int color;
	DownloadImageDefinitionNode parent;

	DownloadImageDefinitionNode()
	{
	}

	/**
	 * Sets the four given fields and returns this for use right after "new"; the child links are
	 * not touched and start as null.
	 */
	public final DownloadImageDefinitionNode m_Node_new(String key, c_DownloadImageDefinition value, int color,
			DownloadImageDefinitionNode parent)
	{
		this.key = key;
		this.value = value;
		this.color = color;
		this.parent = parent;
		return this;
	}

	public final DownloadImageDefinitionNode m_Node_new2()
	{
		return this;
	}
}
