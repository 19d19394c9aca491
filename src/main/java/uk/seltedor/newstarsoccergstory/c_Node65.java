/*
 * Tree node mapping an int key to an int value, with a colour flag and parent and child links.
 * p_NextNode walks nodes in order using parent pointers.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Tree node keyed by an int and holding an int.
 */
class c_Node65
{
	int m_key;
	int m_value;
	int m_color;
	c_Node65 m_parent;
	c_Node65 m_left;
	c_Node65 m_right;
	
	public c_Node65()
	{
		m_key = 0;
		m_right = null;
		m_left = null;
		m_value = 0;
		m_color = 0;
		m_parent = null;
	}
	public final c_Node65 m_Node_new(int key,int value,int color,c_Node65 parent)
	{
		m_key=key;
		m_value=value;
		m_color=color;
		m_parent=parent;
		return this;
	}
	/**
	 * Example: for a node without a right child that is its parent's right child, climbing
	 * continues to the grandparent and beyond until arriving from a left side. Reaching the root
	 * from the right gives null.
	 */
	public final c_Node65 p_NextNode()
	{
		c_Node65 node=null;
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
			c_Node65 child=this;
			while(node!=null && child==node.m_right)
			{
				child=node;
				node=node.m_parent;
			}
		}
		return node;
	}
}
