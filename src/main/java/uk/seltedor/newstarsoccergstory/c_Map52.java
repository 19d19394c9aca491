package uk.seltedor.newstarsoccergstory;

/**
 * Maps String keys to c_StyleElement values through c_MapCore's red-black tree, ordered by the
 * subclass's p_Compare, with StyleElementNode holding each entry. This class adds a writer,
 * p_Set51, but no reader, so lookups go through the core's public p__Get or p__Contains.
 */
abstract class c_Map52 extends c_MapCore<String,c_StyleElement,StyleElementNode> {
	public final c_Map52 m_Map_new() {
		return this;
	}
	public abstract int p_Compare(String lhs, String rhs);
	public final int p__Compare(String lhs, String rhs) {
		return p_Compare(lhs, rhs);
	}
	public final boolean p_Set51(String key, c_StyleElement value) {
		// replace is true, so a repeated key takes the latest value, and the call returns true
		// only when a new node was added.
		return p__Put(key, value, true);
	}
	public final StyleElementNode p__NewNode(String key, c_StyleElement value, int color, StyleElementNode parent) {
		// The node gets the key, value, color and parent given by p__Put.
		return new StyleElementNode().m_Node_new(key, value, color, parent);
	}
	public final String p__Key(StyleElementNode node) {
		return node.key;
	}
	public final c_StyleElement p__Value(StyleElementNode node) {
		return node.value;
	}
	public final void p__SetValue(StyleElementNode node, c_StyleElement value) {
		node.value = value;
	}
	public final int p__Color(StyleElementNode node) {
		return node.color;
	}
	public final void p__SetColor(StyleElementNode node, int color) {
		node.color = color;
	}
	public final StyleElementNode p__Parent(StyleElementNode node) {
		return node.parent;
	}
	public final void p__SetParent(StyleElementNode node, StyleElementNode parent) {
		node.parent = parent;
	}
	public final StyleElementNode p__Left(StyleElementNode node) {
		return node.left;
	}
	public final void p__SetLeft(StyleElementNode node, StyleElementNode left) {
		node.left = left;
	}
	public final StyleElementNode p__Right(StyleElementNode node) {
		return node.right;
	}
	public final void p__SetRight(StyleElementNode node, StyleElementNode right) {
		node.right = right;
	}
}
