package uk.seltedor.newstarsoccergstory;

/**
 * Maps int keys to c_KeyMapping values in a c_MapCore tree of c_Node31 nodes, ordered by a
 * subclass's p_Compare5, with adding, lookup, the first node and a c_MapKeys5 built on the map.
 */
abstract class c_Map21 extends c_MapCore<Integer,c_KeyMapping,c_Node31> {
	public final c_Map21 m_Map_new() {
		return this;
	}
	public abstract int p_Compare5(int lhs, int rhs);
	public final int p__Compare(Integer lhs, Integer rhs) {
		return p_Compare5(lhs, rhs);
	}
	public final boolean p_Add13(int key, c_KeyMapping value) {
		// Passes false to p__Put where the Set methods of the other maps pass true.
		return p__Put(key, value, false);
	}
	public final c_KeyMapping p_Get2(int key) {
		// Returns the result of p__Get as is, with no default applied.
		return p__Get(key);
	}
	public final c_Node31 p_FirstNode() {
		return p__FirstNode();
	}
	public final c_MapKeys5 p_Keys() {
		// Hands this map itself to the new c_MapKeys5.
		return new c_MapKeys5().m_MapKeys_new(this);
	}
	public final c_Node31 p__NewNode(Integer key, c_KeyMapping value, int color, c_Node31 parent) {
		// Builds a node from the key, value, color and parent given.
		return new c_Node31().m_Node_new(key, value, color, parent);
	}
	public final Integer p__Key(c_Node31 node) {
		return node.m_key;
	}
	public final c_KeyMapping p__Value(c_Node31 node) {
		return node.m_value;
	}
	public final void p__SetValue(c_Node31 node, c_KeyMapping value) {
		node.m_value = value;
	}
	public final int p__Color(c_Node31 node) {
		return node.m_color;
	}
	public final void p__SetColor(c_Node31 node, int color) {
		node.m_color = color;
	}
	public final c_Node31 p__Parent(c_Node31 node) {
		return node.m_parent;
	}
	public final void p__SetParent(c_Node31 node, c_Node31 parent) {
		node.m_parent = parent;
	}
	public final c_Node31 p__Left(c_Node31 node) {
		return node.m_left;
	}
	public final void p__SetLeft(c_Node31 node, c_Node31 left) {
		node.m_left = left;
	}
	public final c_Node31 p__Right(c_Node31 node) {
		return node.m_right;
	}
	public final void p__SetRight(c_Node31 node, c_Node31 right) {
		node.m_right = right;
	}
}
