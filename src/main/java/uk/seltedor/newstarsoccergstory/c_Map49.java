/*
 * Maps String keys to c_GradientMap values through c_MapCore's red-black tree. Entries are ordered
 * by the subclass's p_Compare and stored in GradientMapNode, whose key, value, color, parent and
 * child fields the p__ accessors expose to the tree. p_Set49 writes entries and p_Get reads them.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_Map49 extends c_MapCore<String,c_GradientMap,GradientMapNode> {
	public final c_Map49 m_Map_new() {
		// Sets no state; it returns this for chaining after new.
		return this;
	}
	public abstract int p_Compare(String lhs, String rhs);
	public final int p__Compare(String lhs, String rhs) {
		return p_Compare(lhs, rhs);
	}
	public final boolean p_Set49(String key, c_GradientMap value) {
		// replace is true, so an existing key takes the new value, but the call still returns
		// false because no node was added.
		return p__Put(key, value, true);
	}
	public final c_GradientMap p_Get(String key) {
		// Gives null for an absent key and also for a key stored with a null value.
		return p__Get(key);
	}
	public final GradientMapNode p__NewNode(String key, c_GradientMap value, int color, GradientMapNode parent) {
		return new GradientMapNode().m_Node_new(key, value, color, parent);
	}
	public final String p__Key(GradientMapNode node) {
		return node.key;
	}
	public final c_GradientMap p__Value(GradientMapNode node) {
		return node.value;
	}
	public final void p__SetValue(GradientMapNode node, c_GradientMap value) {
		node.value = value;
	}
	public final int p__Color(GradientMapNode node) {
		return node.color;
	}
	public final void p__SetColor(GradientMapNode node, int color) {
		node.color = color;
	}
	public final GradientMapNode p__Parent(GradientMapNode node) {
		return node.parent;
	}
	public final void p__SetParent(GradientMapNode node, GradientMapNode parent) {
		node.parent = parent;
	}
	public final GradientMapNode p__Left(GradientMapNode node) {
		return node.left;
	}
	public final void p__SetLeft(GradientMapNode node, GradientMapNode left) {
		node.left = left;
	}
	public final GradientMapNode p__Right(GradientMapNode node) {
		return node.right;
	}
	public final void p__SetRight(GradientMapNode node, GradientMapNode right) {
		node.right = right;
	}
}
