/*
 * Maps String keys to c_SpineAttachment values through c_MapCore's red-black tree, ordered by the
 * subclass's p_Compare, with SpineAttachmentNode holding each entry. No method in this class adds
 * entries, so inserts go through the core's public p__Put, which builds nodes with p__NewNode
 * below.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_Map51 extends c_MapCore<String,c_SpineAttachment,SpineAttachmentNode> {
	public final c_Map51 m_Map_new() {
		return this;
	}
	public abstract int p_Compare(String lhs, String rhs);
	public final int p__Compare(String lhs, String rhs) {
		return p_Compare(lhs, rhs);
	}
	public final c_SpineAttachment p_Get(String key) {
		// Walks from the root by p_Compare and returns null when no node has an equal key.
		return p__Get(key);
	}
	public final SpineAttachmentNode p__NewNode(String key, c_SpineAttachment value, int color, SpineAttachmentNode parent) {
		// Child links are not set here; the tree sets them when it links the node in and when it
		// rotates.
		return new SpineAttachmentNode().m_Node_new(key, value, color, parent);
	}
	public final String p__Key(SpineAttachmentNode node) {
		return node.key;
	}
	public final c_SpineAttachment p__Value(SpineAttachmentNode node) {
		return node.value;
	}
	public final void p__SetValue(SpineAttachmentNode node, c_SpineAttachment value) {
		node.value = value;
	}
	public final int p__Color(SpineAttachmentNode node) {
		return node.color;
	}
	public final void p__SetColor(SpineAttachmentNode node, int color) {
		node.color = color;
	}
	public final SpineAttachmentNode p__Parent(SpineAttachmentNode node) {
		return node.parent;
	}
	public final void p__SetParent(SpineAttachmentNode node, SpineAttachmentNode parent) {
		node.parent = parent;
	}
	public final SpineAttachmentNode p__Left(SpineAttachmentNode node) {
		return node.left;
	}
	public final void p__SetLeft(SpineAttachmentNode node, SpineAttachmentNode left) {
		node.left = left;
	}
	public final SpineAttachmentNode p__Right(SpineAttachmentNode node) {
		return node.right;
	}
	public final void p__SetRight(SpineAttachmentNode node, SpineAttachmentNode right) {
		node.right = right;
	}
}
