package uk.seltedor.newstarsoccergstory;

class ProductMapKeyEnumerator {
	ProductStringMap map;
	c_MapCoreNode<String,c_Product> node;

	public final ProductMapKeyEnumerator init(ProductStringMap map) {
		this.map = map;
		node = map.p__FirstNode();
		return this;
	}
	public final boolean hasNext() {
		return node != null;
	}
	public final String nextObject() {
		String key = node.m_key;
		node = map.p__NextNode(node);
		return key;
	}
}
