/*
 * Binds the generic c_MapCore ordered map to String keys, c_BufferParsable values and c_Node13
 * nodes. The public p_ methods forward to the core's p__Get, p__Put, p__Contains and
 * p__NodeMatchingAt. The core does the tree work and reaches node fields only through the p__
 * accessors at the end, each of which reads or writes one field.
 */
package uk.seltedor.newstarsoccergstory;

class c_StringMap10 extends c_MapCore<String,c_BufferParsable,c_Node13> {
	/**
	 * Initialiser that does no setup and returns this, so new c_StringMap10().m_StringMap_new()
	 * works in one expression.
	 */
	public final c_StringMap10 m_StringMap_new() {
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
	 * The comparison hook the core calls; forwarding to p_Compare keeps lookups and inserts on one
	 * ordering.
	 */
	public final int p__Compare(String lhs, String rhs) {
		return p_Compare(lhs, rhs);
	}
	/**
	 * Adapts a String for p__NodeMatchingAt, passing s::charAt as the character reader and
	 * s.length() as the third argument; reading an index outside s throws
	 * StringIndexOutOfBoundsException.
	 */
	public final c_Node13 p_GetNodeMatchingAt(String s, int index) {
		return p__NodeMatchingAt(s::charAt, index, s.length());
	}
	/**
	 * Calls p__Put with true as the third argument and returns its boolean unchanged.
	 */
	public final boolean p_Set13(String key, c_BufferParsable value) {
		return p__Put(key, value, true);
	}
	public final c_BufferParsable p_Get(String key) {
		return p__Get(key);
	}
	public final boolean p_Contains(String key) {
		return p__Contains(key);
	}
	/**
	 * Factory the core calls when inserting; the colour and parent are whatever the core passes
	 * in.
	 */
	public final c_Node13 p__NewNode(String key, c_BufferParsable value, int color, c_Node13 parent) {
		return new c_Node13().m_Node_new(key, value, color, parent);
	}
	public final String p__Key(c_Node13 node) {
		return node.m_key;
	}
	public final c_BufferParsable p__Value(c_Node13 node) {
		return node.m_value;
	}
	public final void p__SetValue(c_Node13 node, c_BufferParsable value) {
		node.m_value = value;
	}
	public final int p__Color(c_Node13 node) {
		return node.m_color;
	}
	public final void p__SetColor(c_Node13 node, int color) {
		node.m_color = color;
	}
	public final c_Node13 p__Parent(c_Node13 node) {
		return node.m_parent;
	}
	public final void p__SetParent(c_Node13 node, c_Node13 parent) {
		node.m_parent = parent;
	}
	public final c_Node13 p__Left(c_Node13 node) {
		return node.m_left;
	}
	public final void p__SetLeft(c_Node13 node, c_Node13 left) {
		node.m_left = left;
	}
	public final c_Node13 p__Right(c_Node13 node) {
		return node.m_right;
	}
	public final void p__SetRight(c_Node13 node, c_Node13 right) {
		node.m_right = right;
	}
}
