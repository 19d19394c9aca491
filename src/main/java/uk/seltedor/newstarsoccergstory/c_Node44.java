/*
 * Stores one entry with a color and parent and child links, and exposes the key and value through
 * getters.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Tree node keyed by a string and holding a PlayerTag.
 */
class c_Node44
{
	String m_key;
	PlayerTag m_value;
	int m_color;
	c_Node44 m_parent;
	c_Node44 m_left;
	c_Node44 m_right;
	
	/**
	 * The key starts as an empty string rather than null, and the links and value start as null.
	 */
	public c_Node44()
	{
		m_key = "";
		m_right = null;
		m_left = null;
		m_value = null;
		m_color = 0;
		m_parent = null;
	}
	/**
	 * Leaves m_left and m_right untouched, so a caller links children separately; returns this for
	 * chaining.
	 */
	public final c_Node44 m_Node_new(String key,PlayerTag value,int color,c_Node44 parent)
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
	public final PlayerTag p_Value()
	{
		return m_value;
	}
}
