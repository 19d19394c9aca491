/*
 * Holds c_TweakValue values by String key in c_Node15 nodes managed by c_MapCore. Inserts go
 * through p_Add8 (p__Put with false as the third argument) or p_Set19 (the same call with true).
 * Lookups use p_Get and p_Contains, and p_ObjectEnumerator walks the nodes. The p__ accessors at
 * the end are the only way the core reads or relinks a node.
 */
package uk.seltedor.newstarsoccergstory;

class c_StringMap13 extends c_MapCore<String,c_TweakValue,c_Node15> {
	/**
	 * Returns this, letting the map be created and initialised in one expression.
	 */
	public final c_StringMap13 m_StringMap_new() {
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
	 * The core's comparison hook; it forwards to p_Compare so both always agree.
	 */
	public final int p__Compare(String lhs, String rhs) {
		return p_Compare(lhs, rhs);
	}
	public final c_TweakValue p_Get(String key) {
		return p__Get(key);
	}
	public final boolean p_Add8(String key, c_TweakValue value) {
		return p__Put(key, value, false);
	}
	public final boolean p_Set19(String key, c_TweakValue value) {
		return p__Put(key, value, true);
	}
	public final boolean p_Contains(String key) {
		return p__Contains(key);
	}
	/**
	 * Seeds a Node15Enumerator with the node that p__FirstNode gives at the time of the call.
	 */
	public final Node15Enumerator p_ObjectEnumerator() {
		return new Node15Enumerator().m_NodeEnumerator_new(p__FirstNode());
	}
	/**
	 * Called by the core to make each inserted node, using the colour and parent it decides on.
	 */
	public final c_Node15 p__NewNode(String key, c_TweakValue value, int color, c_Node15 parent) {
		return new c_Node15().m_Node_new(key, value, color, parent);
	}
	public final String p__Key(c_Node15 node) {
		return node.m_key;
	}
	public final c_TweakValue p__Value(c_Node15 node) {
		return node.m_value;
	}
	public final void p__SetValue(c_Node15 node, c_TweakValue value) {
		node.m_value = value;
	}
	public final int p__Color(c_Node15 node) {
		return node.m_color;
	}
	public final void p__SetColor(c_Node15 node, int color) {
		node.m_color = color;
	}
	public final c_Node15 p__Parent(c_Node15 node) {
		return node.m_parent;
	}
	public final void p__SetParent(c_Node15 node, c_Node15 parent) {
		node.m_parent = parent;
	}
	public final c_Node15 p__Left(c_Node15 node) {
		return node.m_left;
	}
	public final void p__SetLeft(c_Node15 node, c_Node15 left) {
		node.m_left = left;
	}
	public final c_Node15 p__Right(c_Node15 node) {
		return node.m_right;
	}
	public final void p__SetRight(c_Node15 node, c_Node15 right) {
		node.m_right = right;
	}
}
