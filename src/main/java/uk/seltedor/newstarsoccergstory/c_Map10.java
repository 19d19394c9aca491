/*
 * Maps string keys to int values, boxed as Integer, in a c_MapCore tree of c_Node14 nodes, ordered
 * by the p_Compare a subclass supplies through the final p__Compare. Callers can set, add, read
 * and test keys, and walk the nodes with a Node14Enumerator started at the first node.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_Map10 extends c_MapCore<String,Integer,c_Node14> {
	public final c_Map10 m_Map_new() {
		return this;
	}
	public abstract int p_Compare(String lhs, String rhs);
	public final int p__Compare(String lhs, String rhs) {
		return p_Compare(lhs, rhs);
	}
	public final boolean p_Set12(String key, int value) {
		// p_Set12 and p_Insert2 both pass true to p__Put and so behave alike; p_Add6 passes false.
		return p__Put(key, value, true);
	}
	public final boolean p_Add6(String key, int value) {
		return p__Put(key, value, false);
	}
	public final boolean p_Insert2(String key, int value) {
		return p__Put(key, value, true);
	}
	/**
	 * Sets key to value and returns the node that holds it.
	 */
	public final c_Node14 p_SetGetNode(String key, int value) {
		p__Put(key, value, true);
		// p__Put returns only a boolean, so the node is looked up again by key.
		return p__FindNode(key);
	}
	public final int p_Get(String key) {
		Integer value = p__Get(key);
		// A null from p__Get becomes 0, so this call alone cannot tell it from a stored 0.
		return value == null ? 0 : value;
	}
	public final Node14Enumerator p_ObjectEnumerator() {
		return new Node14Enumerator().m_NodeEnumerator_new(p__FirstNode());
	}
	public final boolean p_Contains(String key) {
		return p__Contains(key);
	}
	public final boolean contains(String key) {
		// Same as p_Contains under a second name.
		return p__Contains(key);
	}
	public final c_Node14 p__NewNode(String key, Integer value, int color, c_Node14 parent) {
		return new c_Node14().m_Node_new(key, value, color, parent);
	}
	public final String p__Key(c_Node14 node) {
		return node.m_key;
	}
	public final Integer p__Value(c_Node14 node) {
		return node.m_value;
	}
	public final void p__SetValue(c_Node14 node, Integer value) {
		node.m_value = value;
	}
	public final int p__Color(c_Node14 node) {
		return node.m_color;
	}
	public final void p__SetColor(c_Node14 node, int color) {
		node.m_color = color;
	}
	public final c_Node14 p__Parent(c_Node14 node) {
		return node.m_parent;
	}
	public final void p__SetParent(c_Node14 node, c_Node14 parent) {
		node.m_parent = parent;
	}
	public final c_Node14 p__Left(c_Node14 node) {
		return node.m_left;
	}
	public final void p__SetLeft(c_Node14 node, c_Node14 left) {
		node.m_left = left;
	}
	public final c_Node14 p__Right(c_Node14 node) {
		return node.m_right;
	}
	public final void p__SetRight(c_Node14 node, c_Node14 right) {
		node.m_right = right;
	}
}
