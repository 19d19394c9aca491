/*
 * Maps int keys to int values, boxed as Integer, in a c_MapCore tree of c_Node65 nodes ordered by
 * a subclass's p_Compare5. It offers add, get, set, contains, remove, the first node and a
 * c_MapKeys7 built on the map.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_Map40 extends c_MapCore<Integer,Integer,c_Node65> {
	public final c_Map40 m_Map_new() {
		return this;
	}
	public abstract int p_Compare5(int lhs, int rhs);
	public final int p__Compare(Integer lhs, Integer rhs) {
		return p_Compare5(lhs, rhs);
	}
	public final boolean p_Add38(int key, int value) {
		// Passes false to p__Put where p_Set3 passes true; that flag is their only difference.
		return p__Put(key, value, false);
	}
	public final int p_Get2(int key) {
		Integer value = p__Get(key);
		// A null from p__Get becomes 0, so this call alone cannot tell it from a stored 0.
		return value == null ? 0 : value;
	}
	public final boolean p_Set3(int key, int value) {
		return p__Put(key, value, true);
	}
	public final boolean p_Contains2(int key) {
		return p__Contains(key);
	}
	public final int p_Remove(int key) {
		// The boolean from p__Remove comes back as 1 or 0.
		return p__Remove(key) ? 1 : 0;
	}
	public final c_Node65 p_FirstNode() {
		return p__FirstNode();
	}
	public final c_MapKeys7 p_Keys() {
		// Hands this map itself to the new c_MapKeys7.
		return new c_MapKeys7().m_MapKeys_new(this);
	}
	public final c_Node65 p__NewNode(Integer key, Integer value, int color, c_Node65 parent) {
		return new c_Node65().m_Node_new(key, value, color, parent);
	}
	public final Integer p__Key(c_Node65 node) {
		return node.m_key;
	}
	public final Integer p__Value(c_Node65 node) {
		return node.m_value;
	}
	public final void p__SetValue(c_Node65 node, Integer value) {
		node.m_value = value;
	}
	public final int p__Color(c_Node65 node) {
		return node.m_color;
	}
	public final void p__SetColor(c_Node65 node, int color) {
		node.m_color = color;
	}
	public final c_Node65 p__Parent(c_Node65 node) {
		return node.m_parent;
	}
	public final void p__SetParent(c_Node65 node, c_Node65 parent) {
		node.m_parent = parent;
	}
	public final c_Node65 p__Left(c_Node65 node) {
		return node.m_left;
	}
	public final void p__SetLeft(c_Node65 node, c_Node65 left) {
		node.m_left = left;
	}
	public final c_Node65 p__Right(c_Node65 node) {
		return node.m_right;
	}
	public final void p__SetRight(c_Node65 node, c_Node65 right) {
		node.m_right = right;
	}
}
