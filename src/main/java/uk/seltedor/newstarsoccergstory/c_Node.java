/*
 * A binary tree node mapping a string key to class info. It links to its parent and its left and
 * right children and carries an integer color. m_Node_new sets every field except the children,
 * which stay null.
 */
package uk.seltedor.newstarsoccergstory;

class c_Node
{
	String m_key;
	c_ClassInfo m_value;
	int m_color;
	c_Node m_parent;
	c_Node m_left;
	c_Node m_right;
	
	public c_Node()
	{
		m_key = "";
		m_right = null;
		m_left = null;
		m_value = null;
		m_color = 0;
		m_parent = null;
	}
	public final c_Node m_Node_new(String key,c_ClassInfo value,int color,c_Node parent)
	{
		m_key=key;
		m_value=value;
		m_color=color;
		m_parent=parent;
		return this;
	}
	public final c_Node m_Node_new2()
	{
		return this;
	}
}
