/*
 * A binary tree node mapping a string key to a buffer-parsable object. It has parent, left and
 * right links and an integer color, with getters for the key and the value. m_Node_new sets every
 * field except the children, which stay null.
 */
package uk.seltedor.newstarsoccergstory;

class c_Node13
{
	String m_key;
	c_BufferParsable m_value;
	int m_color;
	c_Node13 m_parent;
	c_Node13 m_left;
	c_Node13 m_right;
	
	public c_Node13()
	{
		m_key = "";
		m_right = null;
		m_left = null;
		m_value = null;
		m_color = 0;
		m_parent = null;
	}
	public final c_Node13 m_Node_new(String key,c_BufferParsable value,int color,c_Node13 parent)
	{
		m_key=key;
		m_value=value;
		m_color=color;
		m_parent=parent;
		return this;
	}
	public final c_Node13 m_Node_new2()
	{
		return this;
	}
	public final String p_Key()
	{
		return m_key;
	}
	public final c_BufferParsable p_Value()
	{
		return m_value;
	}
}
