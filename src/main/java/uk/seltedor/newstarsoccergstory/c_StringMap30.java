/*
 * Keeps c_JsonValue values in a c_MapCore tree of c_Node57 nodes ordered by String key. p_Set
 * inserts through p__Put with true as the third argument, and p_Get and p_Contains query by key.
 * p_FirstNode hands the core's first node to callers. The core uses the p__ accessors below to
 * read and rewire each node.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * The members of a c_JsonObject by name.
 */
class c_StringMap30 extends c_MapCore<String,c_JsonValue,c_Node57> {
	/**
	 * Returns this, so the map can be created and initialised in one expression.
	 */
	public final c_StringMap30 m_StringMap_new() {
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
	 * Hook the core compares keys with; delegating keeps it in step with p_Compare.
	 */
	public final int p__Compare(String lhs, String rhs) {
		return p_Compare(lhs, rhs);
	}
	public final c_JsonValue p_Get(String key) {
		return p__Get(key);
	}
	/**
	 * Returns whatever p__Put reports for the call with true as the third argument.
	 */
	public final boolean p_Set(String key, c_JsonValue value) {
		return p__Put(key, value, true);
	}
	public final boolean p_Contains(String key) {
		return p__Contains(key);
	}
	public final c_Node57 p_FirstNode() {
		return p__FirstNode();
	}
	/**
	 * Called by the core to make each new node, with the colour and parent the core chooses.
	 */
	public final c_Node57 p__NewNode(String key, c_JsonValue value, int color, c_Node57 parent) {
		return new c_Node57().m_Node_new(key, value, color, parent);
	}
	public final String p__Key(c_Node57 node) {
		return node.m_key;
	}
	public final c_JsonValue p__Value(c_Node57 node) {
		return node.m_value;
	}
	public final void p__SetValue(c_Node57 node, c_JsonValue value) {
		node.m_value = value;
	}
	public final int p__Color(c_Node57 node) {
		return node.m_color;
	}
	public final void p__SetColor(c_Node57 node, int color) {
		node.m_color = color;
	}
	public final c_Node57 p__Parent(c_Node57 node) {
		return node.m_parent;
	}
	public final void p__SetParent(c_Node57 node, c_Node57 parent) {
		node.m_parent = parent;
	}
	public final c_Node57 p__Left(c_Node57 node) {
		return node.m_left;
	}
	public final void p__SetLeft(c_Node57 node, c_Node57 left) {
		node.m_left = left;
	}
	public final c_Node57 p__Right(c_Node57 node) {
		return node.m_right;
	}
	public final void p__SetRight(c_Node57 node, c_Node57 right) {
		node.m_right = right;
	}
}
