/*
 * Maps String keys to c_GShellSettings values through c_MapCore's red-black tree, ordered by the
 * subclass's p_Compare, with c_Node6 holding each entry and the p__ accessors exposing its fields
 * to the tree. Entries go in through p_Set7 and come out through p_Get or through an in-order walk
 * that starts at p_FirstNode.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_Map5 extends c_MapCore<String,c_GShellSettings,c_Node6> {
	public final c_Map5 m_Map_new() {
		return this;
	}
	public abstract int p_Compare(String lhs, String rhs);
	public final int p__Compare(String lhs, String rhs) {
		return p_Compare(lhs, rhs);
	}
	public final boolean p_Set7(String key, c_GShellSettings value) {
		// replace is true, so an existing key takes the new value, though the call returns false
		// because no node was added.
		return p__Put(key, value, true);
	}
	public final c_GShellSettings p_Get(String key) {
		return p__Get(key);
	}
	public final c_Node6 p_FirstNode() {
		// Returns the smallest-key node, or null when the map is empty; step on from it with the
		// core's p__NextNode.
		return p__FirstNode();
	}
	public final c_Node6 p__NewNode(String key, c_GShellSettings value, int color, c_Node6 parent) {
		return new c_Node6().m_Node_new(key, value, color, parent);
	}
	public final String p__Key(c_Node6 node) {
		return node.m_key;
	}
	public final c_GShellSettings p__Value(c_Node6 node) {
		return node.m_value;
	}
	public final void p__SetValue(c_Node6 node, c_GShellSettings value) {
		node.m_value = value;
	}
	public final int p__Color(c_Node6 node) {
		return node.m_color;
	}
	public final void p__SetColor(c_Node6 node, int color) {
		node.m_color = color;
	}
	public final c_Node6 p__Parent(c_Node6 node) {
		return node.m_parent;
	}
	public final void p__SetParent(c_Node6 node, c_Node6 parent) {
		node.m_parent = parent;
	}
	public final c_Node6 p__Left(c_Node6 node) {
		return node.m_left;
	}
	public final void p__SetLeft(c_Node6 node, c_Node6 left) {
		node.m_left = left;
	}
	public final c_Node6 p__Right(c_Node6 node) {
		return node.m_right;
	}
	public final void p__SetRight(c_Node6 node, c_Node6 right) {
		node.m_right = right;
	}
}
