/*
 * A binary tree node mapping a string key to an int. It has parent, left and right links, an
 * integer color, and key and value accessors, and it can step to the next node in key order.
 */
package uk.seltedor.newstarsoccergstory;

class c_Node14
{
	String m_key;
	int m_value;
	int m_color;
	c_Node14 m_parent;
	c_Node14 m_left;
	c_Node14 m_right;
	
	public c_Node14()
	{
		m_key = "";
		m_right = null;
		m_left = null;
		m_value = 0;
		m_color = 0;
		m_parent = null;
	}
	public final c_Node14 m_Node_new(String key,int value,int color,c_Node14 parent)
	{
		m_key=key;
		m_value=value;
		m_color=color;
		m_parent=parent;
		return this;
	}
	public final c_Node14 m_Node_new2()
	{
		return this;
	}
	public final String p_Key()
	{
		return m_key;
	}
	/**
	 * Finds the in-order successor. If there is a right subtree, it takes that subtree's leftmost
	 * node. Otherwise it climbs until it leaves a left child. It returns null after the last node.
	 */
	public final c_Node14 p_NextNode()
	{
		c_Node14 node=null;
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
			c_Node14 child=this;
			while(node!=null && child==node.m_right)
			{
				child=node;
				node=node.m_parent;
			}
		}
		return node;
	}
	public final int p_SetValue(int value)
	{
		m_value=value;
		return 0;
	}
	public final int p_Value()
	{
		return m_value;
	}
}
