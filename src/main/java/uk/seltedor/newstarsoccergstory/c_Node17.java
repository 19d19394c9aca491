/*
 * A binary tree node mapping a string key to an expression. It has parent, left and right links,
 * an integer color and value accessors, and it can copy its whole subtree.
 */
package uk.seltedor.newstarsoccergstory;

class c_Node17
{
	String m_key;
	c_Expression m_value;
	int m_color;
	c_Node17 m_parent;
	c_Node17 m_left;
	c_Node17 m_right;
	
	public c_Node17()
	{
		m_key = "";
		m_right = null;
		m_left = null;
		m_value = null;
		m_color = 0;
		m_parent = null;
	}
	public final c_Node17 m_Node_new(String key,c_Expression value,int color,c_Node17 parent)
	{
		m_key=key;
		m_value=value;
		m_color=color;
		m_parent=parent;
		return this;
	}
	public final c_Node17 m_Node_new2()
	{
		return this;
	}
	/**
	 * Recursively rebuilds the subtree with new nodes that share the same key and value objects
	 * and keep the same colors. The root of the copy hangs from the given parent.
	 */
	public final c_Node17 p_Copy(c_Node17 parent)
	{
		c_Node17 copy=new c_Node17().m_Node_new(m_key,m_value,m_color,parent);
		if(m_left!=null)
		{
			copy.m_left=m_left.p_Copy(copy);
		}
		if(m_right!=null)
		{
			copy.m_right=m_right.p_Copy(copy);
		}
		return copy;
	}
	public final int p_SetValue2(c_Expression value)
	{
		m_value=value;
		return 0;
	}
	public final c_Expression p_Value()
	{
		return m_value;
	}
}
