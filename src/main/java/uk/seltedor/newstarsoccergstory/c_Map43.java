/*
 * Maps int keys to c_MatchCaptainArrow values by handing each operation to the red-black tree in
 * c_MapCore, with ordering left to the subclass's p_Compare5 and entries stored in c_Node69. The
 * p__ accessors below are the hooks the tree uses to read and relink nodes, while the public p_
 * methods are thin wrappers over its search, insert, clear and in-order walk.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_Map43 extends c_MapCore<Integer,c_MatchCaptainArrow,c_Node69> {
	/**
	 * Sets no state; it returns this so a caller can chain it after new.
	 */
	public final c_Map43 m_Map_new() {
		return this;
	}
	public abstract int p_Compare5(int lhs, int rhs);
	public final int p__Compare(Integer lhs, Integer rhs) {
		// The Integer keys are unboxed here, so the subclass compares plain ints.
		return p_Compare5(lhs, rhs);
	}
	public final boolean p_Add42(int key, c_MatchCaptainArrow value) {
		// replace is false, so adding a key that is already present keeps the old value and
		// returns false.
		return p__Put(key, value, false);
	}
	public final c_MatchCaptainArrow p_Get2(int key) {
		return p__Get(key);
	}
	public final boolean p_Contains2(int key) {
		return p__Contains(key);
	}
	public final void p_Clear() {
		p__Clear();
	}
	public final Node69Enumerator p_ObjectEnumerator() {
		// The enumerator starts at the smallest-key node, or at null when the map is empty.
		return new Node69Enumerator().m_NodeEnumerator_new(p__FirstNode());
	}
	public final c_Node69 p__NewNode(Integer key, c_MatchCaptainArrow value, int color, c_Node69 parent) {
		return new c_Node69().m_Node_new(key, value, color, parent);
	}
	public final Integer p__Key(c_Node69 node) {
		return node.m_key;
	}
	public final c_MatchCaptainArrow p__Value(c_Node69 node) {
		return node.m_value;
	}
	public final void p__SetValue(c_Node69 node, c_MatchCaptainArrow value) {
		node.m_value = value;
	}
	public final int p__Color(c_Node69 node) {
		return node.m_color;
	}
	public final void p__SetColor(c_Node69 node, int color) {
		node.m_color = color;
	}
	public final c_Node69 p__Parent(c_Node69 node) {
		return node.m_parent;
	}
	public final void p__SetParent(c_Node69 node, c_Node69 parent) {
		node.m_parent = parent;
	}
	public final c_Node69 p__Left(c_Node69 node) {
		return node.m_left;
	}
	public final void p__SetLeft(c_Node69 node, c_Node69 left) {
		node.m_left = left;
	}
	public final c_Node69 p__Right(c_Node69 node) {
		return node.m_right;
	}
	public final void p__SetRight(c_Node69 node, c_Node69 right) {
		node.m_right = right;
	}
}
