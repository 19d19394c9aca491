package uk.seltedor.newstarsoccergstory;

/**
 * Tree node for the maps whose callers never name their node class.
 */
class c_MapCoreNode<K, V> {
	K m_key;
	V m_value;
	int m_color;
	c_MapCoreNode<K, V> m_parent;
	c_MapCoreNode<K, V> m_left;
	c_MapCoreNode<K, V> m_right;

	public final c_MapCoreNode<K, V> m_Node_new(K key, V value, int color, c_MapCoreNode<K, V> parent) {
		m_key = key;
		m_value = value;
		m_color = color;
		m_parent = parent;
		return this;
	}
	public final K p_Key() {
		return m_key;
	}
	public final V p_Value() {
		return m_value;
	}
}
