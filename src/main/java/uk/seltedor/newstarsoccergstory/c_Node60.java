/*
 * Stores one string-keyed tree entry holding a c_TweakCacheItem, with a colour int and parent and
 * child links.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Tree node keyed by a string and holding a c_TweakCacheItem.
 */
class c_Node60
{
	String m_key;
	c_TweakCacheItem m_value;
	int m_color;
	c_Node60 m_parent;
	c_Node60 m_left;
	c_Node60 m_right;
	
	public c_Node60()
	{
		m_key = "";
		m_right = null;
		m_left = null;
		m_value = null;
		m_color = 0;
		m_parent = null;
	}
	/**
	 * Child links are left unchanged; only key, value, colour and parent are set.
	 */
	public final c_Node60 m_Node_new(String key,c_TweakCacheItem value,int color,c_Node60 parent)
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
}
