/*
 * Node of an ordered binary tree mapping a String key to a c_Stack10, with parent links that let
 * p_NextNode step to the in-order successor without a stack.
 */
package uk.seltedor.newstarsoccergstory;

class StackNode
{
	String key = "";
	StackNode right;
	StackNode left;
	c_Stack10 value;
	int color;
	StackNode parent;

	StackNode()
	{
	}

	/**
	 * Sets everything except the child links and returns this so setup chains after "new".
	 */
	public final StackNode m_Node_new(String key, c_Stack10 value, int color, StackNode parent)
	{
		this.key = key;
		this.value = value;
		this.color = color;
		this.parent = parent;
		return this;
	}

	public final StackNode m_Node_new2()
	{
		return this;
	}

	/**
	 * In-order successor: with a right subtree it is that subtree's leftmost node; otherwise it
	 * climbs while the current node is a right child, and the first ancestor reached from a left
	 * child is the answer. For the last node in order this returns null.
	 */
	public final StackNode p_NextNode()
	{
		StackNode t_node = null;
		if ((right) != null) {
			t_node = right;
			while ((t_node.left) != null) {
				t_node = t_node.left;
			}
			return t_node;
		}
		t_node = this;
		StackNode t_parent = parent;
		while ((t_parent) != null && t_node == t_parent.right) {
			t_node = t_parent;
			t_parent = t_parent.parent;
		}
		return t_parent;
	}
}
