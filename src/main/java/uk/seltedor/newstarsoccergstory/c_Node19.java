/*
 * A binary tree node mapping a string key to a list. It has parent, left and right links, an
 * integer color, and getters for the key and the value. m_Node_new leaves the children null.
 */
package uk.seltedor.newstarsoccergstory;

class c_Node19
{
	String m_key;
	c_List4 m_value;
	int m_color;
	c_Node19 m_parent;
	c_Node19 m_left;
	c_Node19 m_right;
	
	public c_Node19()
	{
		m_key = "";
		m_right = null;
		m_left = null;
		m_value = null;
		m_color = 0;
		m_parent = null;
	}
	public final c_Node19 m_Node_new(String key,c_List4 value,int color,c_Node19 parent)
	{
		m_key=key;
		m_value=value;
		m_color=color;
		m_parent=parent;
		return this;
	}
	public final c_Node19 m_Node_new2()
	{
		return this;
	}
	public final String p_Key()
	{
		return m_key;
	}
	public final c_List4 p_Value()
	{
		return m_value;
	}
}
