/*
 * Maps String keys to c_Stack10 values through c_MapCore's red-black tree, ordered by the
 * subclass's p_Compare, with StackNode holding each entry. Callers can check, add and read
 * entries, take the smallest-key node for an in-order walk, or wrap the map in a c_MapKeys9 with
 * p_Keys.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_Map54 extends c_MapCore<String,c_Stack10,StackNode> {
	public final c_Map54 m_Map_new() {
		return this;
	}
	public abstract int p_Compare(String lhs, String rhs);
	public final int p__Compare(String lhs, String rhs) {
		return p_Compare(lhs, rhs);
	}
	public final boolean p_Contains(String key) {
		return p__Contains(key);
	}
	public final boolean p_Add(String key, c_Stack10 value) {
		// replace is false, so an existing key keeps its first value and the call returns false.
		return p__Put(key, value, false);
	}
	public final c_Stack10 p_Get(String key) {
		return p__Get(key);
	}
	public final StackNode p_FirstNode() {
		// Gives null when the map is empty; otherwise it gives the leftmost node, which holds the
		// smallest key.
		return p__FirstNode();
	}
	public final c_MapKeys9 p_Keys() {
		// Wraps this map itself, not a copy of its keys.
		return new c_MapKeys9().m_MapKeys_new(this);
	}
	public final StackNode p__NewNode(String key, c_Stack10 value, int color, StackNode parent) {
		return new StackNode().m_Node_new(key, value, color, parent);
	}
	public final String p__Key(StackNode node) {
		return node.key;
	}
	public final c_Stack10 p__Value(StackNode node) {
		return node.value;
	}
	public final void p__SetValue(StackNode node, c_Stack10 value) {
		node.value = value;
	}
	public final int p__Color(StackNode node) {
		return node.color;
	}
	public final void p__SetColor(StackNode node, int color) {
		node.color = color;
	}
	public final StackNode p__Parent(StackNode node) {
		return node.parent;
	}
	public final void p__SetParent(StackNode node, StackNode parent) {
		node.parent = parent;
	}
	public final StackNode p__Left(StackNode node) {
		return node.left;
	}
	public final void p__SetLeft(StackNode node, StackNode left) {
		node.left = left;
	}
	public final StackNode p__Right(StackNode node) {
		return node.right;
	}
	public final void p__SetRight(StackNode node, StackNode right) {
		node.right = right;
	}
}
