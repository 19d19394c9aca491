/*
 * Maps String keys to c_DownloadImageDefinition values through c_MapCore's red-black tree, ordered
 * by the subclass's p_Compare, with DownloadImageDefinitionNode holding each entry. p_Add54
 * inserts without overwriting, and p_Get and p_Contains look entries up by the same descent from
 * the root.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_Map53 extends c_MapCore<String,c_DownloadImageDefinition,DownloadImageDefinitionNode> {
	public final c_Map53 m_Map_new() {
		return this;
	}
	public abstract int p_Compare(String lhs, String rhs);
	public final int p__Compare(String lhs, String rhs) {
		return p_Compare(lhs, rhs);
	}
	public final boolean p_Add54(String key, c_DownloadImageDefinition value) {
		// replace is false, so the first value stored under a key is kept; a second add returns
		// false and discards its value.
		return p__Put(key, value, false);
	}
	public final c_DownloadImageDefinition p_Get(String key) {
		// Gives null for a missing key, so this alone cannot tell a missing key from one stored
		// with null.
		return p__Get(key);
	}
	public final boolean p_Contains(String key) {
		// Unlike p_Get, this tells a key stored with a null value apart from an absent key.
		return p__Contains(key);
	}
	public final DownloadImageDefinitionNode p__NewNode(String key, c_DownloadImageDefinition value, int color, DownloadImageDefinitionNode parent) {
		return new DownloadImageDefinitionNode().m_Node_new(key, value, color, parent);
	}
	public final String p__Key(DownloadImageDefinitionNode node) {
		return node.key;
	}
	public final c_DownloadImageDefinition p__Value(DownloadImageDefinitionNode node) {
		return node.value;
	}
	public final void p__SetValue(DownloadImageDefinitionNode node, c_DownloadImageDefinition value) {
		node.value = value;
	}
	public final int p__Color(DownloadImageDefinitionNode node) {
		return node.color;
	}
	public final void p__SetColor(DownloadImageDefinitionNode node, int color) {
		node.color = color;
	}
	public final DownloadImageDefinitionNode p__Parent(DownloadImageDefinitionNode node) {
		return node.parent;
	}
	public final void p__SetParent(DownloadImageDefinitionNode node, DownloadImageDefinitionNode parent) {
		node.parent = parent;
	}
	public final DownloadImageDefinitionNode p__Left(DownloadImageDefinitionNode node) {
		return node.left;
	}
	public final void p__SetLeft(DownloadImageDefinitionNode node, DownloadImageDefinitionNode left) {
		node.left = left;
	}
	public final DownloadImageDefinitionNode p__Right(DownloadImageDefinitionNode node) {
		return node.right;
	}
	public final void p__SetRight(DownloadImageDefinitionNode node, DownloadImageDefinitionNode right) {
		node.right = right;
	}
}
