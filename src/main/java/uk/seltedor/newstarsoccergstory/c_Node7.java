/*
 * Tree node mapping a string key to a c_SoundSet, holding a colour flag plus parent and child
 * links. p_NextNode walks keys in order and p_Value returns the stored set.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Tree node keyed by a string and holding a c_SoundSet.
 */
class c_Node7
{
	String m_key;
	c_SoundSet m_value;
	int m_color;
	c_Node7 m_parent;
	c_Node7 m_left;
	c_Node7 m_right;
	
	public c_Node7()
	{
		m_key = "";
		m_right = null;
		m_left = null;
		m_value = null;
		m_color = 0;
		m_parent = null;
	}
	public final c_Node7 m_Node_new(String key,c_SoundSet value,int color,c_Node7 parent)
	{
		m_key=key;
		m_value=value;
		m_color=color;
		m_parent=parent;
		return this;
	}
	/**
	 * With a right child, descends to that subtree's leftmost node. Without one, climbs until the
	 * child is not the right child, and returns that ancestor or null at the end.
	 */
	public final c_Node7 p_NextNode()
	{
		c_Node7 node=null;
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
			c_Node7 child=this;
			while(node!=null && child==node.m_right)
			{
				child=node;
				node=node.m_parent;
			}
		}
		return node;
	}
	public final c_SoundSet p_Value()
	{
		return m_value;
	}
}
