/*
 * Binds c_MapCore to String keys, c_Language values and c_Node12 nodes, and offers only set and
 * get by key. The core walks and rewires the tree through the p__ accessors below, each of which
 * touches a single node field.
 */
package uk.seltedor.newstarsoccergstory;

class c_StringMap11 extends c_MapCore<String,c_Language,c_Node12> {
	/**
	 * Returns this unchanged, so it serves as a chainable initialiser after new.
	 */
	public final c_StringMap11 m_StringMap_new() {
		return this;
	}
	/**
	 * Keys are ordered by String.compareTo, which compares UTF-16 char values, so the order is
	 * case-sensitive.
	 */
	public final int p_Compare(String lhs, String rhs) {
		return lhs.compareTo(rhs);
	}
	/**
	 * Hook the core orders keys by; delegating keeps it identical to p_Compare.
	 */
	public final int p__Compare(String lhs, String rhs) {
		return p_Compare(lhs, rhs);
	}
	/**
	 * Calls p__Put with true as the third argument and hands back its boolean result as is.
	 */
	public final boolean p_Set14(String key, c_Language value) {
		return p__Put(key, value, true);
	}
	public final c_Language p_Get(String key) {
		return p__Get(key);
	}
	/**
	 * Called by the core to build the node for an inserted key, with the colour and parent the
	 * core chooses.
	 */
	public final c_Node12 p__NewNode(String key, c_Language value, int color, c_Node12 parent) {
		return new c_Node12().m_Node_new(key, value, color, parent);
	}
	public final String p__Key(c_Node12 node) {
		return node.m_key;
	}
	public final c_Language p__Value(c_Node12 node) {
		return node.m_value;
	}
	public final void p__SetValue(c_Node12 node, c_Language value) {
		node.m_value = value;
	}
	public final int p__Color(c_Node12 node) {
		return node.m_color;
	}
	public final void p__SetColor(c_Node12 node, int color) {
		node.m_color = color;
	}
	public final c_Node12 p__Parent(c_Node12 node) {
		return node.m_parent;
	}
	public final void p__SetParent(c_Node12 node, c_Node12 parent) {
		node.m_parent = parent;
	}
	public final c_Node12 p__Left(c_Node12 node) {
		return node.m_left;
	}
	public final void p__SetLeft(c_Node12 node, c_Node12 left) {
		node.m_left = left;
	}
	public final c_Node12 p__Right(c_Node12 node) {
		return node.m_right;
	}
	public final void p__SetRight(c_Node12 node, c_Node12 right) {
		node.m_right = right;
	}
}
