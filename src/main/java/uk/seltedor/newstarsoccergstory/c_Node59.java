/*
 * Stores one string-keyed tree entry holding a c_StringMap32, plus a colour int and parent, left
 * and right links.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Tree node keyed by a string and holding a c_StringMap32.
 */
class c_Node59
{
	String m_key;
	c_StringMap32 m_value;
	int m_color;
	c_Node59 m_parent;
	c_Node59 m_left;
	c_Node59 m_right;
	
	public c_Node59()
	{
		m_key = "";
		m_right = null;
		m_left = null;
		m_value = null;
		m_color = 0;
		m_parent = null;
	}
	/**
	 * Leaves m_left and m_right as they were, which is null on a fresh node.
	 */
	public final c_Node59 m_Node_new(String key,c_StringMap32 value,int color,c_Node59 parent)
	{
		m_key=key;
		m_value=value;
		m_color=color;
		m_parent=parent;
		return this;
	}
	public final String p_Key()
	{
		return m_key;
	}
	public final c_StringMap32 p_Value()
	{
		return m_value;
	}
}
