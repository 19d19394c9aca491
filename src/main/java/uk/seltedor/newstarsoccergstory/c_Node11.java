/*
 * A binary tree node mapping a string key to a screen. It has parent, left and right links and an
 * integer color. m_Node_new sets every field except the children, which stay null.
 */
package uk.seltedor.newstarsoccergstory;

class c_Node11
{
	String m_key;
	GScreen m_value;
	int m_color;
	c_Node11 m_parent;
	c_Node11 m_left;
	c_Node11 m_right;
	
	public c_Node11()
	{
		m_key = "";
		m_right = null;
		m_left = null;
		m_value = null;
		m_color = 0;
		m_parent = null;
	}
	public final c_Node11 m_Node_new(String key,GScreen value,int color,c_Node11 parent)
	{
		m_key=key;
		m_value=value;
		m_color=color;
		m_parent=parent;
		return this;
	}
	public final c_Node11 m_Node_new2()
	{
		return this;
	}
}
