/*
 * Maps String keys to c_SoundSet values through c_MapCore's red-black tree, ordered by the
 * subclass's p_Compare, with c_Node7 holding each entry. p_Set8 writes entries, p_Get and
 * p_Contains look them up, and p_ObjectEnumerator starts an in-order walk over the nodes.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_Map6 extends c_MapCore<String,c_SoundSet,c_Node7> {
	public final c_Map6 m_Map_new() {
		return this;
	}
	public abstract int p_Compare(String lhs, String rhs);
	public final int p__Compare(String lhs, String rhs) {
		return p_Compare(lhs, rhs);
	}
	public final boolean p_Set8(String key, c_SoundSet value) {
		// replace is true, so an existing key takes the new value, and the call returns false
		// because no node was added.
		return p__Put(key, value, true);
	}
	public final c_SoundSet p_Get(String key) {
		return p__Get(key);
	}
	public final boolean p_Contains(String key) {
		return p__Contains(key);
	}
	public final Node7Enumerator p_ObjectEnumerator() {
		// The enumerator is seeded with the smallest-key node, which is null when the map is
		// empty.
		return new Node7Enumerator().m_NodeEnumerator_new(p__FirstNode());
	}
	public final c_Node7 p__NewNode(String key, c_SoundSet value, int color, c_Node7 parent) {
		return new c_Node7().m_Node_new(key, value, color, parent);
	}
	public final String p__Key(c_Node7 node) {
		return node.m_key;
	}
	public final c_SoundSet p__Value(c_Node7 node) {
		return node.m_value;
	}
	public final void p__SetValue(c_Node7 node, c_SoundSet value) {
		node.m_value = value;
	}
	public final int p__Color(c_Node7 node) {
		return node.m_color;
	}
	public final void p__SetColor(c_Node7 node, int color) {
		node.m_color = color;
	}
	public final c_Node7 p__Parent(c_Node7 node) {
		return node.m_parent;
	}
	public final void p__SetParent(c_Node7 node, c_Node7 parent) {
		node.m_parent = parent;
	}
	public final c_Node7 p__Left(c_Node7 node) {
		return node.m_left;
	}
	public final void p__SetLeft(c_Node7 node, c_Node7 left) {
		node.m_left = left;
	}
	public final c_Node7 p__Right(c_Node7 node) {
		return node.m_right;
	}
	public final void p__SetRight(c_Node7 node, c_Node7 right) {
		node.m_right = right;
	}
}
