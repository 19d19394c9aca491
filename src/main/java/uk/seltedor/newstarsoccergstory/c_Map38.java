/*
 * Maps int keys to c_Stack22 values in a c_MapCore tree of c_Node61 nodes, ordered by a subclass's
 * p_Compare5, with set, get, contains, remove, clear, the first node and a c_MapKeys4 built on the
 * map.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_Map38 extends c_MapCore<Integer,c_Stack22,c_Node61> {
	public final c_Map38 m_Map_new() {
		return this;
	}
	public abstract int p_Compare5(int lhs, int rhs);
	public final int p__Compare(Integer lhs, Integer rhs) {
		return p_Compare5(lhs, rhs);
	}
	public final boolean p_Set39(int key, c_Stack22 value) {
		// Passes true to p__Put, as the Set methods of the other maps do.
		return p__Put(key, value, true);
	}
	public final c_Stack22 p_Get2(int key) {
		// Returns the result of p__Get as is, with no default applied.
		return p__Get(key);
	}
	public final boolean p_Contains2(int key) {
		return p__Contains(key);
	}
	public final int p_Remove(int key) {
		// Turns the boolean from p__Remove into 1 or 0, so callers test an int rather than a
		// boolean.
		return p__Remove(key) ? 1 : 0;
	}
	public final void p_Clear() {
		p__Clear();
	}
	public final c_Node61 p_FirstNode() {
		return p__FirstNode();
	}
	public final c_MapKeys4 p_Keys() {
		// Hands this map itself to the new c_MapKeys4.
		return new c_MapKeys4().m_MapKeys_new(this);
	}
	public final c_Node61 p__NewNode(Integer key, c_Stack22 value, int color, c_Node61 parent) {
		return new c_Node61().m_Node_new(key, value, color, parent);
	}
	public final Integer p__Key(c_Node61 node) {
		return node.m_key;
	}
	public final c_Stack22 p__Value(c_Node61 node) {
		return node.m_value;
	}
	public final void p__SetValue(c_Node61 node, c_Stack22 value) {
		node.m_value = value;
	}
	public final int p__Color(c_Node61 node) {
		return node.m_color;
	}
	public final void p__SetColor(c_Node61 node, int color) {
		node.m_color = color;
	}
	public final c_Node61 p__Parent(c_Node61 node) {
		return node.m_parent;
	}
	public final void p__SetParent(c_Node61 node, c_Node61 parent) {
		node.m_parent = parent;
	}
	public final c_Node61 p__Left(c_Node61 node) {
		return node.m_left;
	}
	public final void p__SetLeft(c_Node61 node, c_Node61 left) {
		node.m_left = left;
	}
	public final c_Node61 p__Right(c_Node61 node) {
		return node.m_right;
	}
	public final void p__SetRight(c_Node61 node, c_Node61 right) {
		node.m_right = right;
	}
}
