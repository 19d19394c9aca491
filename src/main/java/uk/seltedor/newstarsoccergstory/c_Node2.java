/*
 * A binary tree node mapping an int key to a display mode. It has parent, left and right links and
 * an integer color. m_Node_new sets every field except the children, which stay null.
 */
package uk.seltedor.newstarsoccergstory;

class c_Node2
{
	int m_key;
	c_DisplayMode m_value;
	int m_color;
	c_Node2 m_parent;
	c_Node2 m_left;
	c_Node2 m_right;	
	
	public c_Node2()
	{
		m_key = 0;
		m_right = null;
		m_left = null;
		m_value = null;
		m_color = 0;
		m_parent = null;
	}
	public final c_Node2 m_Node_new(int key,c_DisplayMode value,int color,c_Node2 parent)
	{
		m_key=key;
		m_value=value;
		m_color=color;
		m_parent=parent;
		return this;
	}
	public final c_Node2 m_Node_new2()
	{
		return this;
	}
}
