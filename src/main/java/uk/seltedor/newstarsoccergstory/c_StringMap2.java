/*
 * Holds c_Stack11 values under String keys in a c_MapCore tree of c_Node4 nodes. Callers can read
 * and set by key, start from p_FirstNode, take a key view through p_Keys, or enumerate nodes with
 * p_ObjectEnumerator. The core itself moves through and relinks nodes only with the p__ accessors
 * at the end.
 */
package uk.seltedor.newstarsoccergstory;

class c_StringMap2 extends c_MapCore<String,c_Stack11,c_Node4> {
	/**
	 * Returns this so the initialiser can be chained onto new.
	 */
	public final c_StringMap2 m_StringMap_new() {
		return this;
	}
	/**
	 * Keys are ordered by String.compareTo, which compares UTF-16 char values, so the order is
	 * case-sensitive.
	 */
	public final int p_Compare(String lhs, String rhs) {
		return lhs.compareTo(rhs);
	}
	public final int p__Compare(String lhs, String rhs) {
		return p_Compare(lhs, rhs);
	}
	public final c_Stack11 p_Get(String key) {
		return p__Get(key);
	}
	/**
	 * Returns p__Put's boolean after calling it with true as the third argument.
	 */
	public final boolean p_Set5(String key, c_Stack11 value) {
		return p__Put(key, value, true);
	}
	public final c_Node4 p_FirstNode() {
		return p__FirstNode();
	}
	/**
	 * Passes this map instance to c_MapKeys2, so the key view is built over this map.
	 */
	public final c_MapKeys2 p_Keys() {
		return new c_MapKeys2().m_MapKeys_new(this);
	}
	/**
	 * Seeds a Node4Enumerator with the node p__FirstNode gives at the time of the call.
	 */
	public final Node4Enumerator p_ObjectEnumerator() {
		return new Node4Enumerator().m_NodeEnumerator_new(p__FirstNode());
	}
	/**
	 * Factory the core calls on insert, with the colour and parent it has chosen.
	 */
	public final c_Node4 p__NewNode(String key, c_Stack11 value, int color, c_Node4 parent) {
		return new c_Node4().m_Node_new(key, value, color, parent);
	}
	public final String p__Key(c_Node4 node) {
		return node.m_key;
	}
	public final c_Stack11 p__Value(c_Node4 node) {
		return node.m_value;
	}
	public final void p__SetValue(c_Node4 node, c_Stack11 value) {
		node.m_value = value;
	}
	public final int p__Color(c_Node4 node) {
		return node.m_color;
	}
	public final void p__SetColor(c_Node4 node, int color) {
		node.m_color = color;
	}
	public final c_Node4 p__Parent(c_Node4 node) {
		return node.m_parent;
	}
	public final void p__SetParent(c_Node4 node, c_Node4 parent) {
		node.m_parent = parent;
	}
	public final c_Node4 p__Left(c_Node4 node) {
		return node.m_left;
	}
	public final void p__SetLeft(c_Node4 node, c_Node4 left) {
		node.m_left = left;
	}
	public final c_Node4 p__Right(c_Node4 node) {
		return node.m_right;
	}
	public final void p__SetRight(c_Node4 node, c_Node4 right) {
		node.m_right = right;
	}
}
