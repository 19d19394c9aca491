/*
 * Indexes PlayerTag values by String in a c_MapCore tree of c_Node44 nodes. Among this class's
 * methods, only p_Add24 inserts, calling p__Put with false as the third argument. p_Get and
 * p_Contains look keys up. The core reads and relinks nodes solely through the p__ accessors
 * below.
 */
package uk.seltedor.newstarsoccergstory;

class c_StringMap24 extends c_MapCore<String,PlayerTag,c_Node44> {
	/**
	 * Initialiser returning this so creation fits in one expression.
	 */
	public final c_StringMap24 m_StringMap_new() {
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
	 * Comparison hook for the core, kept identical to p_Compare by delegation.
	 */
	public final int p__Compare(String lhs, String rhs) {
		return p_Compare(lhs, rhs);
	}
	/**
	 * Returns p__Put's boolean result unchanged.
	 */
	public final boolean p_Add24(String key, PlayerTag value) {
		return p__Put(key, value, false);
	}
	public final PlayerTag p_Get(String key) {
		return p__Get(key);
	}
	public final boolean p_Contains(String key) {
		return p__Contains(key);
	}
	/**
	 * Factory the core calls while inserting, with the colour and parent it supplies.
	 */
	public final c_Node44 p__NewNode(String key, PlayerTag value, int color, c_Node44 parent) {
		return new c_Node44().m_Node_new(key, value, color, parent);
	}
	public final String p__Key(c_Node44 node) {
		return node.m_key;
	}
	public final PlayerTag p__Value(c_Node44 node) {
		return node.m_value;
	}
	public final void p__SetValue(c_Node44 node, PlayerTag value) {
		node.m_value = value;
	}
	public final int p__Color(c_Node44 node) {
		return node.m_color;
	}
	public final void p__SetColor(c_Node44 node, int color) {
		node.m_color = color;
	}
	public final c_Node44 p__Parent(c_Node44 node) {
		return node.m_parent;
	}
	public final void p__SetParent(c_Node44 node, c_Node44 parent) {
		node.m_parent = parent;
	}
	public final c_Node44 p__Left(c_Node44 node) {
		return node.m_left;
	}
	public final void p__SetLeft(c_Node44 node, c_Node44 left) {
		node.m_left = left;
	}
	public final c_Node44 p__Right(c_Node44 node) {
		return node.m_right;
	}
	public final void p__SetRight(c_Node44 node, c_Node44 right) {
		node.m_right = right;
	}
}
