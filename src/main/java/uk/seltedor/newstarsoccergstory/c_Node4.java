/*
 * Stores a string key with its c_Stack11 in a tree, stepped through in order by p_NextNode.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Tree node keyed by a string and holding a c_Stack11.
 */
class c_Node4
{
	String m_key;
	c_Stack11 m_value;
	int m_color;
	c_Node4 m_parent;
	c_Node4 m_left;
	c_Node4 m_right;
	
	public c_Node4()
	{
		m_key = "";
		m_right = null;
		m_left = null;
		m_value = null;
		m_color = 0;
		m_parent = null;
	}
	public final c_Node4 m_Node_new(String key,c_Stack11 value,int color,c_Node4 parent)
	{
		m_key=key;
		m_value=value;
		m_color=color;
		m_parent=parent;
		return this;
	}
	public final c_Node4 p_NextNode()
	{
		c_Node4 node=null;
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
			c_Node4 child=this;
			// Rising from a right child means that parent was already passed; the first parent
			// reached from its left side is next, or null at the end.
			while(node!=null && child==node.m_right)
			{
				child=node;
				node=node.m_parent;
			}
		}
		return node;
	}
	public final c_Stack11 p_Value()
	{
		return m_value;
	}
}
