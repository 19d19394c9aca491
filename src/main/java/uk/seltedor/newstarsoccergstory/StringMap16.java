/*
 * A String-keyed tree map of SubSurfaceArray values. c_MapCore is generic over its node type, so
 * this class supplies Node21 and the hooks that create nodes and read or write their key, value,
 * color and parent, left and right links. p_Get and get are the same lookup.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Sub-surface arrays by ref, ordered by String.compareTo.
 */
class StringMap16 extends c_MapCore<String,SubSurfaceArray,Node21> {
	public final SubSurfaceArray p_Get(String key) {
		return p__Get(key);
	}
	public final SubSurfaceArray get(String key) {
		return p__Get(key);
	}
	/**
	 * Passing true replaces the value stored under an existing key.
	 */
	public final boolean set23(String key, SubSurfaceArray value) {
		return p__Put(key, value, true);
	}
	/**
	 * Keys order by String.compareTo, so an uppercase first letter sorts before a lowercase one,
	 * as 'A' is 65 and 'a' is 97.
	 */
	public final int p__Compare(String lhs, String rhs) {
		return lhs.compareTo(rhs);
	}
	/**
	 * A new node starts with null left and right links; only key, value, color and parent are set
	 * here.
	 */
	public final Node21 p__NewNode(String key, SubSurfaceArray value, int color, Node21 parent) {
		Node21 node = new Node21();
		node.key = key;
		node.value = value;
		node.color = color;
		node.parent = parent;
		return node;
	}
	public final String p__Key(Node21 node) {
		return node.key;
	}
	public final SubSurfaceArray p__Value(Node21 node) {
		return node.value;
	}
	public final void p__SetValue(Node21 node, SubSurfaceArray value) {
		node.value = value;
	}
	public final int p__Color(Node21 node) {
		return node.color;
	}
	public final void p__SetColor(Node21 node, int color) {
		node.color = color;
	}
	public final Node21 p__Parent(Node21 node) {
		return node.parent;
	}
	public final void p__SetParent(Node21 node, Node21 parent) {
		node.parent = parent;
	}
	public final Node21 p__Left(Node21 node) {
		return node.left;
	}
	public final void p__SetLeft(Node21 node, Node21 left) {
		node.left = left;
	}
	public final Node21 p__Right(Node21 node) {
		return node.right;
	}
	public final void p__SetRight(Node21 node, Node21 right) {
		node.right = right;
	}
}
