/*
 * A binary tree node mapping a string key to a tweak category. It has parent, left and right
 * links, an integer color and a value getter, and it can step to its in-order successor.
 */
package uk.seltedor.newstarsoccergstory;

class c_Node16
{
	String m_key;
	c_TweakCategory m_value;
	int m_color;
	c_Node16 m_parent;
	c_Node16 m_left;
	c_Node16 m_right;
	
	public c_Node16()
	{
		m_key = "";
		m_right = null;
		m_left = null;
		m_value = null;
		m_color = 0;
		m_parent = null;
	}
	public final c_Node16 m_Node_new(String key,c_TweakCategory value,int color,c_Node16 parent)
	{
		m_key=key;
		m_value=value;
		m_color=color;
		m_parent=parent;
		return this;
	}
	public final c_Node16 m_Node_new2()
	{
		return this;
	}
	/**
	 * Returns the leftmost node of the right subtree if one exists. Otherwise it returns the first
	 * ancestor reached from a left child, or null when this is the last node.
	 */
	public final c_Node16 p_NextNode()
	{
		c_Node16 node=null;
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
			c_Node16 child=this;
			while(node!=null && child==node.m_right)
			{
				child=node;
				node=node.m_parent;
			}
		}
		return node;
	}
	public final c_TweakCategory p_Value()
	{
		return m_value;
	}
}
