/*
 * A map from String keys to c_Expression values. c_MapCore does the tree work and calls back into
 * the node accessors and p__NewNode here to read and relink c_Node17 nodes. Keys are ordered by
 * String.compareTo.
 */
package uk.seltedor.newstarsoccergstory;

class c_StringMap14 extends c_MapCore<String,c_Expression,c_Node17> {
	public final c_StringMap14 m_StringMap_new() {
		return this;
	}
	public final int p_Compare(String lhs, String rhs) {
		// Case-sensitive order by UTF-16 code units, so "Z" sorts before "a".
		return lhs.compareTo(rhs);
	}
	public final int p__Compare(String lhs, String rhs) {
		return p_Compare(lhs, rhs);
	}
	public final c_Node17 p_GetNodeMatchingAt2(int[] arr, int index, int count) {
		// Gives the core lookup a lambda that reads arr by position, so count elements starting at
		// index are matched without copying the array.
		return p__NodeMatchingAt(i -> arr[i], index, count);
	}
	/**
	 * Copies every entry of src into this map; the values are shared, not copied.
	 */
	public final boolean put(String key, c_Expression value) {
		// The true flag lets an existing key take the new value; p_Set20 makes the same call.
		return p__Put(key, value, true);
	}
	public final c_Expression get(String key) {
		return p__Get(key);
	}
	public final boolean p_Set20(String key, c_Expression value) {
		return p__Put(key, value, true);
	}
	/**
	 * The value of the node p_GetNodeMatchingAt2 finds, or null.
	 */
	public final c_Expression getMatchingAt2(int[] arr, int index, int count) {
		c_Node17 node = p_GetNodeMatchingAt2(arr, index, count);
		if (node == null) {
			return null;
		}
		return node.p_Value();
	}
	/**
	 * Keys of this map that src lacks are kept, so this merges src in rather than replacing the
	 * contents; src is walked in its own key order.
	 */
	public final void p_Clone3(c_StringMap14 src) {
		for (c_Node17 node = src.p__FirstNode(); node != null; node = src.p__NextNode(node)) {
			p__Put(node.m_key, node.m_value, true);
		}
	}
	/**
	 * The core calls this on insertion; colour and parent are stored exactly as the core passes
	 * them.
	 */
	public final c_Node17 p__NewNode(String key, c_Expression value, int color, c_Node17 parent) {
		return new c_Node17().m_Node_new(key, value, color, parent);
	}
	public final String p__Key(c_Node17 node) {
		return node.m_key;
	}
	public final c_Expression p__Value(c_Node17 node) {
		return node.m_value;
	}
	public final void p__SetValue(c_Node17 node, c_Expression value) {
		node.m_value = value;
	}
	public final int p__Color(c_Node17 node) {
		return node.m_color;
	}
	public final void p__SetColor(c_Node17 node, int color) {
		node.m_color = color;
	}
	public final c_Node17 p__Parent(c_Node17 node) {
		return node.m_parent;
	}
	public final void p__SetParent(c_Node17 node, c_Node17 parent) {
		node.m_parent = parent;
	}
	public final c_Node17 p__Left(c_Node17 node) {
		return node.m_left;
	}
	public final void p__SetLeft(c_Node17 node, c_Node17 left) {
		node.m_left = left;
	}
	public final c_Node17 p__Right(c_Node17 node) {
		return node.m_right;
	}
	public final void p__SetRight(c_Node17 node, c_Node17 right) {
		node.m_right = right;
	}
}
