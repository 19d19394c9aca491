package uk.seltedor.newstarsoccergstory;

/**
 * Walks the keys of a c_MapCore in key order.
 */
class c_MapCoreKeyEnumerator<K, V, N> {
	c_MapCore<K, V, N> m__map;
	N m__node;

	public final void p__Init(c_MapCore<K, V, N> map) {
		m__map = map;
		m__node = map.p__FirstNode();
	}
	public final boolean hasNext() {
		return m__node != null;
	}
	public final K nextObject() {
		K key = m__map.p__Key(m__node);
		m__node = m__map.p__NextNode(m__node);
		return key;
	}
}
