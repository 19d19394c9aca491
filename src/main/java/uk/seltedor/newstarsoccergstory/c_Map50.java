/*
 * Maps String keys to c_ModelBuffer values through c_MapCore's red-black tree, ordered by the
 * subclass's p_Compare. Each entry lives in a ModelBufferNode, and the p__ accessors hand its key,
 * value, color and links to the tree's search and rebalancing code. Entries are written with
 * p_Set50 and read with p_Get.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_Map50 extends c_MapCore<String,c_ModelBuffer,ModelBufferNode> {
	public final c_Map50 m_Map_new() {
		return this;
	}
	public abstract int p_Compare(String lhs, String rhs);
	public final int p__Compare(String lhs, String rhs) {
		return p_Compare(lhs, rhs);
	}
	public final boolean p_Set50(String key, c_ModelBuffer value) {
		// An existing key is overwritten in place; the false result then only means that no new
		// node was created.
		return p__Put(key, value, true);
	}
	public final c_ModelBuffer p_Get(String key) {
		// Gives null both for an absent key and for a key stored with a null value.
		return p__Get(key);
	}
	public final ModelBufferNode p__NewNode(String key, c_ModelBuffer value, int color, ModelBufferNode parent) {
		// The tree passes the color; p__Put always creates a node red and then rebalances.
		return new ModelBufferNode().m_Node_new(key, value, color, parent);
	}
	public final String p__Key(ModelBufferNode node) {
		return node.key;
	}
	public final c_ModelBuffer p__Value(ModelBufferNode node) {
		return node.value;
	}
	public final void p__SetValue(ModelBufferNode node, c_ModelBuffer value) {
		node.value = value;
	}
	public final int p__Color(ModelBufferNode node) {
		return node.color;
	}
	public final void p__SetColor(ModelBufferNode node, int color) {
		node.color = color;
	}
	public final ModelBufferNode p__Parent(ModelBufferNode node) {
		return node.parent;
	}
	public final void p__SetParent(ModelBufferNode node, ModelBufferNode parent) {
		node.parent = parent;
	}
	public final ModelBufferNode p__Left(ModelBufferNode node) {
		return node.left;
	}
	public final void p__SetLeft(ModelBufferNode node, ModelBufferNode left) {
		node.left = left;
	}
	public final ModelBufferNode p__Right(ModelBufferNode node) {
		return node.right;
	}
	public final void p__SetRight(ModelBufferNode node, ModelBufferNode right) {
		node.right = right;
	}
}
