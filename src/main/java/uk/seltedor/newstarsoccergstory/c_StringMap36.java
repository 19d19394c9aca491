/*
 * Maps String keys to c_Category values through c_MapCore, which owns the tree logic and reaches
 * each CategoryNode only through the hooks here. Its node fields are named key, value, color,
 * parent, left and right. It offers only p_Get and p_Set45, with no contains check or key view.
 */
package uk.seltedor.newstarsoccergstory;

class c_StringMap36 extends c_MapCore<String,c_Category,CategoryNode> {
	/**
	 * Returns this without any setup, for chaining after new.
	 */
	public final c_StringMap36 m_StringMap_new() {
		return this;
	}
	/**
	 * Keys are ordered by String.compareTo, which compares UTF-16 char values, so the order is
	 * case-sensitive.
	 */
	public final int p_Compare(String lhs, String rhs) {
		return lhs.compareTo(rhs);
	}
	public final int p__Compare(String lhs, String rhs) {
		return p_Compare(lhs, rhs);
	}
	public final c_Category p_Get(String key) {
		return p__Get(key);
	}
	public final boolean p_Set45(String key, c_Category value) {
		// Passes true to p__Put, the opposite flag to the add methods of the other string maps.
		return p__Put(key, value, true);
	}
	public final CategoryNode p__NewNode(String key, c_Category value, int color, CategoryNode parent) {
		return new CategoryNode().m_Node_new(key, value, color, parent);
	}
	public final String p__Key(CategoryNode node) {
		return node.key;
	}
	public final c_Category p__Value(CategoryNode node) {
		return node.value;
	}
	public final void p__SetValue(CategoryNode node, c_Category value) {
		node.value = value;
	}
	public final int p__Color(CategoryNode node) {
		return node.color;
	}
	public final void p__SetColor(CategoryNode node, int color) {
		node.color = color;
	}
	public final CategoryNode p__Parent(CategoryNode node) {
		return node.parent;
	}
	public final void p__SetParent(CategoryNode node, CategoryNode parent) {
		node.parent = parent;
	}
	public final CategoryNode p__Left(CategoryNode node) {
		return node.left;
	}
	public final void p__SetLeft(CategoryNode node, CategoryNode left) {
		node.left = left;
	}
	public final CategoryNode p__Right(CategoryNode node) {
		return node.right;
	}
	public final void p__SetRight(CategoryNode node, CategoryNode right) {
		node.right = right;
	}
}
