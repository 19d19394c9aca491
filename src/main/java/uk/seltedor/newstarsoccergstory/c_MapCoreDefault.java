/*
 * Implements every node hook of c_MapCore once for any key and value types, backed by
 * c_MapCoreNode's fields, so a subclass such as c_Map47 has only the ordering left to supply
 * through p__Compare. The tree's search, insert, removal and rebalancing code all reach nodes only
 * through these accessors.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * A c_MapCore over c_MapCoreNode, for the maps whose callers never name their node class.
 */
abstract class c_MapCoreDefault<K, V> extends c_MapCore<K, V, c_MapCoreNode<K, V>> {
	public final c_MapCoreNode<K, V> p__NewNode(K key, V value, int color, c_MapCoreNode<K, V> parent) {
		// The new node gets its key, value, color and parent; its child links start null, which
		// the tree reads as black leaves.
		return new c_MapCoreNode<K, V>().m_Node_new(key, value, color, parent);
	}
	public final K p__Key(c_MapCoreNode<K, V> node) {
		return node.m_key;
	}
	public final V p__Value(c_MapCoreNode<K, V> node) {
		return node.m_value;
	}
	public final void p__SetValue(c_MapCoreNode<K, V> node, V value) {
		node.m_value = value;
	}
	public final int p__Color(c_MapCoreNode<K, V> node) {
		return node.m_color;
	}
	public final void p__SetColor(c_MapCoreNode<K, V> node, int color) {
		// The tree passes RED or BLACK here, or copies another node's color.
		node.m_color = color;
	}
	public final c_MapCoreNode<K, V> p__Parent(c_MapCoreNode<K, V> node) {
		return node.m_parent;
	}
	public final void p__SetParent(c_MapCoreNode<K, V> node, c_MapCoreNode<K, V> parent) {
		// Rotations and transplants call this after relinking a child, so walks along parent links
		// stay correct.
		node.m_parent = parent;
	}
	public final c_MapCoreNode<K, V> p__Left(c_MapCoreNode<K, V> node) {
		return node.m_left;
	}
	public final void p__SetLeft(c_MapCoreNode<K, V> node, c_MapCoreNode<K, V> left) {
		node.m_left = left;
	}
	public final c_MapCoreNode<K, V> p__Right(c_MapCoreNode<K, V> node) {
		return node.m_right;
	}
	public final void p__SetRight(c_MapCoreNode<K, V> node, c_MapCoreNode<K, V> right) {
		node.m_right = right;
	}
}
