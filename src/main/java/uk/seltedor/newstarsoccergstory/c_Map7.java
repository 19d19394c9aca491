/*
 * Maps String keys to String values through c_MapCore's red-black tree, ordered by the subclass's
 * p_Compare, with StringNode holding each pair. It has an overwriting setter and a non-overwriting
 * adder, lookups that default to the empty string, clearing, and both a node walk and a key view
 * over the same tree.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_Map7 extends c_MapCore<String,String,StringNode> {
	public final c_Map7 m_Map_new() {
		return this;
	}
	public abstract int p_Compare(String lhs, String rhs);
	public final int p__Compare(String lhs, String rhs) {
		return p_Compare(lhs, rhs);
	}
	public final boolean p_Set9(String key, String value) {
		// Overwrites: if p_Set9("a","x") is followed by p_Set9("a","y"), p_Get("a") gives "y", and
		// the second call returns false.
		return p__Put(key, value, true);
	}
	public final boolean p_Add4(String key, String value) {
		// Keeps the old value: if p_Add4("a","x") is followed by p_Add4("a","y"), p_Get("a") still
		// gives "x".
		return p__Put(key, value, false);
	}
	/**
	 * A missing key reads as the empty string.
	 */
	public final String p_Get(String key) {
		String value = p__Get(key);
		// A key stored with a null value also reads as "", so only p_Contains tells such keys
		// apart from missing ones.
		return value == null ? "" : value;
	}
	public final boolean p_Contains(String key) {
		return p__Contains(key);
	}
	public final void p_Clear() {
		// Drops the root, so the whole tree goes at once.
		p__Clear();
	}
	public final StringNode p_FirstNode() {
		return p__FirstNode();
	}
	public final c_MapKeys12 p_Keys() {
		// Wraps this map itself, so the view sees later changes to the tree.
		return new c_MapKeys12().m_MapKeys_new(this);
	}
	public final StringNode p__NewNode(String key, String value, int color, StringNode parent) {
		return new StringNode().m_Node_new(key, value, color, parent);
	}
	public final String p__Key(StringNode node) {
		return node.key;
	}
	public final String p__Value(StringNode node) {
		return node.value;
	}
	public final void p__SetValue(StringNode node, String value) {
		node.value = value;
	}
	public final int p__Color(StringNode node) {
		return node.color;
	}
	public final void p__SetColor(StringNode node, int color) {
		node.color = color;
	}
	public final StringNode p__Parent(StringNode node) {
		return node.parent;
	}
	public final void p__SetParent(StringNode node, StringNode parent) {
		node.parent = parent;
	}
	public final StringNode p__Left(StringNode node) {
		return node.left;
	}
	public final void p__SetLeft(StringNode node, StringNode left) {
		node.left = left;
	}
	public final StringNode p__Right(StringNode node) {
		return node.right;
	}
	public final void p__SetRight(StringNode node, StringNode right) {
		node.right = right;
	}
}
