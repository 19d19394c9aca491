/*
 * Maps int keys to c_DisplayMode values in a c_MapCore tree of c_Node2 nodes, ordered by a
 * subclass's p_Compare5; callers here only insert and test keys.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_Map2 extends c_MapCore<Integer,c_DisplayMode,c_Node2> {
	public final c_Map2 m_Map_new() {
		return this;
	}
	public abstract int p_Compare5(int lhs, int rhs);
	public final int p__Compare(Integer lhs, Integer rhs) {
		// The Integer keys are unboxed for p_Compare5, so a null key would throw
		// NullPointerException.
		return p_Compare5(lhs, rhs);
	}
	public final boolean p_Insert(int key, c_DisplayMode value) {
		// Passes true as the last argument to p__Put.
		return p__Put(key, value, true);
	}
	public final boolean p_Contains2(int key) {
		return p__Contains(key);
	}
	public final c_Node2 p__NewNode(Integer key, c_DisplayMode value, int color, c_Node2 parent) {
		// Builds a node from the key, value, color and parent given; the accessors below expose
		// those fields and the left and right links.
		return new c_Node2().m_Node_new(key, value, color, parent);
	}
	public final Integer p__Key(c_Node2 node) {
		return node.m_key;
	}
	public final c_DisplayMode p__Value(c_Node2 node) {
		return node.m_value;
	}
	public final void p__SetValue(c_Node2 node, c_DisplayMode value) {
		node.m_value = value;
	}
	public final int p__Color(c_Node2 node) {
		return node.m_color;
	}
	public final void p__SetColor(c_Node2 node, int color) {
		node.m_color = color;
	}
	public final c_Node2 p__Parent(c_Node2 node) {
		return node.m_parent;
	}
	public final void p__SetParent(c_Node2 node, c_Node2 parent) {
		node.m_parent = parent;
	}
	public final c_Node2 p__Left(c_Node2 node) {
		return node.m_left;
	}
	public final void p__SetLeft(c_Node2 node, c_Node2 left) {
		node.m_left = left;
	}
	public final c_Node2 p__Right(c_Node2 node) {
		return node.m_right;
	}
	public final void p__SetRight(c_Node2 node, c_Node2 right) {
		node.m_right = right;
	}
}
