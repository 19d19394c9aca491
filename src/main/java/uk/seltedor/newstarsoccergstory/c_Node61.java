/*
 * Stores an int key with its c_Stack22 in a tree, stepped through in order by p_NextNode.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Tree node keyed by an int and holding a c_Stack22.
 */
class c_Node61
{
	int m_key;
	c_Stack22 m_value;
	int m_color;
	c_Node61 m_parent;
	c_Node61 m_left;
	c_Node61 m_right;
	
	public c_Node61()
	{
		m_key = 0;
		m_right = null;
		m_left = null;
		m_value = null;
		m_color = 0;
		m_parent = null;
	}
	public final c_Node61 m_Node_new(int key,c_Stack22 value,int color,c_Node61 parent)
	{
		m_key=key;
		m_value=value;
		m_color=color;
		m_parent=parent;
		return this;
	}
	public final c_Node61 p_NextNode()
	{
		c_Node61 node=null;
		// With a right subtree the successor is its leftmost node; otherwise the climb stops at
		// the first parent reached from a left child, or yields null.
		if(m_right!=null)
		{
			node=m_right;
			while(node.m_left!=null)
			{
				node=node.m_left;
			}
		}
		else
		{
			node=m_parent;
			c_Node61 child=this;
			while(node!=null && child==node.m_right)
			{
				child=node;
				node=node.m_parent;
			}
		}
		return node;
	}
}
