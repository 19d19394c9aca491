/*
 * Maps String keys to c_MusicSet values through c_MapCore's red-black tree, ordered by the
 * subclass's p_Compare, with c_Node10 holding each entry and the p__ accessors exposing its fields
 * to the tree. p_Set10 writes entries, and p_Get and p_Contains read them.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_Map8 extends c_MapCore<String,c_MusicSet,c_Node10> {
	public final c_Map8 m_Map_new() {
		return this;
	}
	public abstract int p_Compare(String lhs, String rhs);
	public final int p__Compare(String lhs, String rhs) {
		return p_Compare(lhs, rhs);
	}
	public final boolean p_Set10(String key, c_MusicSet value) {
		// replace is true, so an existing key takes the new value, though the call returns false
		// because no node was added.
		return p__Put(key, value, true);
	}
	public final c_MusicSet p_Get(String key) {
		return p__Get(key);
	}
	public final boolean p_Contains(String key) {
		// Needed where a key might have been stored with a null value, since p_Get returns null
		// for that and for a missing key.
		return p__Contains(key);
	}
	public final c_Node10 p__NewNode(String key, c_MusicSet value, int color, c_Node10 parent) {
		return new c_Node10().m_Node_new(key, value, color, parent);
	}
	public final String p__Key(c_Node10 node) {
		return node.m_key;
	}
	public final c_MusicSet p__Value(c_Node10 node) {
		return node.m_value;
	}
	public final void p__SetValue(c_Node10 node, c_MusicSet value) {
		node.m_value = value;
	}
	public final int p__Color(c_Node10 node) {
		return node.m_color;
	}
	public final void p__SetColor(c_Node10 node, int color) {
		node.m_color = color;
	}
	public final c_Node10 p__Parent(c_Node10 node) {
		return node.m_parent;
	}
	public final void p__SetParent(c_Node10 node, c_Node10 parent) {
		node.m_parent = parent;
	}
	public final c_Node10 p__Left(c_Node10 node) {
		return node.m_left;
	}
	public final void p__SetLeft(c_Node10 node, c_Node10 left) {
		node.m_left = left;
	}
	public final c_Node10 p__Right(c_Node10 node) {
		return node.m_right;
	}
	public final void p__SetRight(c_Node10 node, c_Node10 right) {
		node.m_right = right;
	}
}
