/*
 * Node of an ordered binary tree mapping String keys to String values; p_NextNode walks the tree
 * in key order through parent links, and p_Key and p_Value expose the entry.
 */
package uk.seltedor.newstarsoccergstory;

class StringNode
{
	String key = "";
	StringNode right;
	StringNode left;
	String value = "";
	int color;
	StringNode parent;

	StringNode()
	{
	}

	/**
	 * Sets key, value, color and parent and returns this; the child links stay null until linked
	 * from outside.
	 */
	public final StringNode m_Node_new(String key, String value, int color, StringNode parent)
	{
		this.key = key;
		this.value = value;
		this.color = color;
		this.parent = parent;
		return this;
	}

	public final StringNode m_Node_new2()
	{
		return this;
	}

	public final String p_Key()
	{
		return key;
	}

	/**
	 * Finds the in-order successor. If a right child exists, the answer is the leftmost node below
	 * it. Otherwise the walk climbs until it leaves a left subtree: from the right child of a node
	 * P, for example, it moves to P and keeps going. It returns null after the last node in order.
	 */
	public final StringNode p_NextNode()
	{
		StringNode t_node = null;
		if ((right) != null) {
			t_node = right;
			while ((t_node.left) != null) {
				t_node = t_node.left;
			}
			return t_node;
		}
		t_node = this;
		StringNode t_parent = parent;
		while ((t_parent) != null && t_node == t_parent.right) {
			t_node = t_parent;
			t_parent = t_parent.parent;
		}
		return t_parent;
	}

	public final String p_Value()
	{
		return value;
	}
}
