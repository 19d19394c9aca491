/*
 * Maps int keys to c_StringMap6 values in a c_MapCore tree of c_Node62 nodes, ordered by a
 * subclass's p_Compare5, with get, add, set, contains, remove, the first node and a c_MapKeys6
 * built on the map.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_Map39 extends c_MapCore<Integer,c_StringMap6,c_Node62> {
	public final c_Map39 m_Map_new() {
		return this;
	}
	public abstract int p_Compare5(int lhs, int rhs);
	public final int p__Compare(Integer lhs, Integer rhs) {
		return p_Compare5(lhs, rhs);
	}
	public final c_StringMap6 p_Get2(int key) {
		return p__Get(key);
	}
	public final boolean p_Add37(int key, c_StringMap6 value) {
		// p_Add37 passes false to p__Put and p_Set40 passes true; that flag is their only
		// difference.
		return p__Put(key, value, false);
	}
	public final boolean p_Set40(int key, c_StringMap6 value) {
		return p__Put(key, value, true);
	}
	public final boolean p_Contains2(int key) {
		return p__Contains(key);
	}
	public final int p_Remove(int key) {
		// The boolean from p__Remove comes back as 1 or 0.
		return p__Remove(key) ? 1 : 0;
	}
	public final c_Node62 p_FirstNode() {
		return p__FirstNode();
	}
	public final c_MapKeys6 p_Keys() {
		// Hands this map itself to the new c_MapKeys6.
		return new c_MapKeys6().m_MapKeys_new(this);
	}
	public final c_Node62 p__NewNode(Integer key, c_StringMap6 value, int color, c_Node62 parent) {
		// Builds a node from the key, value, color and parent given; the accessors below read and
		// write those fields and the left and right links.
		return new c_Node62().m_Node_new(key, value, color, parent);
	}
	public final Integer p__Key(c_Node62 node) {
		return node.m_key;
	}
	public final c_StringMap6 p__Value(c_Node62 node) {
		return node.m_value;
	}
	public final void p__SetValue(c_Node62 node, c_StringMap6 value) {
		node.m_value = value;
	}
	public final int p__Color(c_Node62 node) {
		return node.m_color;
	}
	public final void p__SetColor(c_Node62 node, int color) {
		node.m_color = color;
	}
	public final c_Node62 p__Parent(c_Node62 node) {
		return node.m_parent;
	}
	public final void p__SetParent(c_Node62 node, c_Node62 parent) {
		node.m_parent = parent;
	}
	public final c_Node62 p__Left(c_Node62 node) {
		return node.m_left;
	}
	public final void p__SetLeft(c_Node62 node, c_Node62 left) {
		node.m_left = left;
	}
	public final c_Node62 p__Right(c_Node62 node) {
		return node.m_right;
	}
	public final void p__SetRight(c_Node62 node, c_Node62 right) {
		node.m_right = right;
	}
}
