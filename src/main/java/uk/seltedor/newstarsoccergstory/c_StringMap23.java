/*
 * Stores c_StadiumInfo values under String keys in c_Node43 nodes managed by c_MapCore. p_Set33
 * and p_Add23 both insert through p__Put and differ only in its third argument, true and false.
 * p_Get and p_Contains query by key. The node accessors at the end are the only way the core
 * touches node fields.
 */
package uk.seltedor.newstarsoccergstory;

class c_StringMap23 extends c_MapCore<String,c_StadiumInfo,c_Node43> {
	/**
	 * Returns this so it can be chained onto new.
	 */
	public final c_StringMap23 m_StringMap_new() {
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
	 * The ordering hook the core calls; it forwards to p_Compare so both give the same order.
	 */
	public final int p__Compare(String lhs, String rhs) {
		return p_Compare(lhs, rhs);
	}
	public final boolean p_Set33(String key, c_StadiumInfo value) {
		return p__Put(key, value, true);
	}
	/**
	 * Same call as p_Set33 except that false is passed as p__Put's third argument.
	 */
	public final boolean p_Add23(String key, c_StadiumInfo value) {
		return p__Put(key, value, false);
	}
	public final c_StadiumInfo p_Get(String key) {
		return p__Get(key);
	}
	public final boolean p_Contains(String key) {
		return p__Contains(key);
	}
	/**
	 * Creates the node for a new key with the colour and parent the core picks.
	 */
	public final c_Node43 p__NewNode(String key, c_StadiumInfo value, int color, c_Node43 parent) {
		return new c_Node43().m_Node_new(key, value, color, parent);
	}
	public final String p__Key(c_Node43 node) {
		return node.m_key;
	}
	public final c_StadiumInfo p__Value(c_Node43 node) {
		return node.m_value;
	}
	public final void p__SetValue(c_Node43 node, c_StadiumInfo value) {
		node.m_value = value;
	}
	public final int p__Color(c_Node43 node) {
		return node.m_color;
	}
	public final void p__SetColor(c_Node43 node, int color) {
		node.m_color = color;
	}
	public final c_Node43 p__Parent(c_Node43 node) {
		return node.m_parent;
	}
	public final void p__SetParent(c_Node43 node, c_Node43 parent) {
		node.m_parent = parent;
	}
	public final c_Node43 p__Left(c_Node43 node) {
		return node.m_left;
	}
	public final void p__SetLeft(c_Node43 node, c_Node43 left) {
		node.m_left = left;
	}
	public final c_Node43 p__Right(c_Node43 node) {
		return node.m_right;
	}
	public final void p__SetRight(c_Node43 node, c_Node43 right) {
		node.m_right = right;
	}
}
