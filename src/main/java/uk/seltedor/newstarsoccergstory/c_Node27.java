/*
 * Stores one entry with a color and parent, left and right links, and exposes only the value.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Tree node keyed by a string and holding a c_SourceFile.
 */
class c_Node27
{
	String m_key;
	c_SourceFile m_value;
	int m_color;
	c_Node27 m_parent;
	c_Node27 m_left;
	c_Node27 m_right;
	
	public c_Node27()
	{
		m_key = "";
		m_right = null;
		m_left = null;
		m_value = null;
		m_color = 0;
		m_parent = null;
	}
	/**
	 * Sets key, value, color and parent but not m_left or m_right, so child links must be set
	 * elsewhere; returns this for chaining.
	 */
	public final c_Node27 m_Node_new(String key,c_SourceFile value,int color,c_Node27 parent)
	{
		m_key=key;
		m_value=value;
		m_color=color;
		m_parent=parent;
		return this;
	}
	public final c_SourceFile p_Value()
	{
		return m_value;
	}
}
