/*
 * Maps string keys to plain Object values in a c_MapCore tree of c_Node56 nodes, ordered by a
 * subclass's p_Compare. It adds no put or get of its own; besides p__Compare and the node
 * accessors it exposes only p_FirstNode.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_Map32 extends c_MapCore<String,Object,c_Node56> {
	public final c_Map32 m_Map_new() {
		return this;
	}
	public abstract int p_Compare(String lhs, String rhs);
	public final int p__Compare(String lhs, String rhs) {
		return p_Compare(lhs, rhs);
	}
	public final c_Node56 p_FirstNode() {
		return p__FirstNode();
	}
	public final c_Node56 p__NewNode(String key, Object value, int color, c_Node56 parent) {
		// Builds a node from the key, value, color and parent given.
		return new c_Node56().m_Node_new(key, value, color, parent);
	}
	public final String p__Key(c_Node56 node) {
		return node.m_key;
	}
	public final Object p__Value(c_Node56 node) {
		// Values are typed Object, so a caller casts them to use them as anything more specific.
		return node.m_value;
	}
	public final void p__SetValue(c_Node56 node, Object value) {
		node.m_value = value;
	}
	public final int p__Color(c_Node56 node) {
		return node.m_color;
	}
	public final void p__SetColor(c_Node56 node, int color) {
		node.m_color = color;
	}
	public final c_Node56 p__Parent(c_Node56 node) {
		return node.m_parent;
	}
	public final void p__SetParent(c_Node56 node, c_Node56 parent) {
		node.m_parent = parent;
	}
	public final c_Node56 p__Left(c_Node56 node) {
		return node.m_left;
	}
	public final void p__SetLeft(c_Node56 node, c_Node56 left) {
		node.m_left = left;
	}
	public final c_Node56 p__Right(c_Node56 node) {
		return node.m_right;
	}
	public final void p__SetRight(c_Node56 node, c_Node56 right) {
		node.m_right = right;
	}
}
