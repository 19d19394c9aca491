/*
 * Keeps c_TweakCategory values under String keys in a c_MapCore tree of c_Node16 nodes. Values go
 * in through p_Add7 or p_Set18, which differ only in passing false or true as the third argument
 * of p__Put. They can be read back by key, tested with p_Contains or walked with
 * p_ObjectEnumerator. The core reaches node fields only through the p__ accessors at the end.
 */
package uk.seltedor.newstarsoccergstory;

class c_StringMap12 extends c_MapCore<String,c_TweakCategory,c_Node16> {
	/**
	 * Initialiser that returns this, so it can follow new in a single expression.
	 */
	public final c_StringMap12 m_StringMap_new() {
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
	 * Ordering hook used by the core; routed through p_Compare so there is one definition of key
	 * order.
	 */
	public final int p__Compare(String lhs, String rhs) {
		return p_Compare(lhs, rhs);
	}
	public final c_TweakCategory p_Get(String key) {
		return p__Get(key);
	}
	public final boolean p_Add7(String key, c_TweakCategory value) {
		return p__Put(key, value, false);
	}
	public final boolean p_Set18(String key, c_TweakCategory value) {
		return p__Put(key, value, true);
	}
	public final boolean p_Contains(String key) {
		return p__Contains(key);
	}
	/**
	 * Builds a Node16Enumerator that starts at the node p__FirstNode returns at the moment of this
	 * call.
	 */
	public final Node16Enumerator p_ObjectEnumerator() {
		return new Node16Enumerator().m_NodeEnumerator_new(p__FirstNode());
	}
	/**
	 * Node factory the core uses on insert; colour and parent come from the core.
	 */
	public final c_Node16 p__NewNode(String key, c_TweakCategory value, int color, c_Node16 parent) {
		return new c_Node16().m_Node_new(key, value, color, parent);
	}
	public final String p__Key(c_Node16 node) {
		return node.m_key;
	}
	public final c_TweakCategory p__Value(c_Node16 node) {
		return node.m_value;
	}
	public final void p__SetValue(c_Node16 node, c_TweakCategory value) {
		node.m_value = value;
	}
	public final int p__Color(c_Node16 node) {
		return node.m_color;
	}
	public final void p__SetColor(c_Node16 node, int color) {
		node.m_color = color;
	}
	public final c_Node16 p__Parent(c_Node16 node) {
		return node.m_parent;
	}
	public final void p__SetParent(c_Node16 node, c_Node16 parent) {
		node.m_parent = parent;
	}
	public final c_Node16 p__Left(c_Node16 node) {
		return node.m_left;
	}
	public final void p__SetLeft(c_Node16 node, c_Node16 left) {
		node.m_left = left;
	}
	public final c_Node16 p__Right(c_Node16 node) {
		return node.m_right;
	}
	public final void p__SetRight(c_Node16 node, c_Node16 right) {
		node.m_right = right;
	}
}
