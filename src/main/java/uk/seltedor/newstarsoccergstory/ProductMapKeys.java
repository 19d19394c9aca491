package uk.seltedor.newstarsoccergstory;

/**
 * The keys of a ProductStringMap, in key order.
 */
class ProductMapKeys {
	ProductStringMap map;

	public final ProductMapKeys init(ProductStringMap map) {
		this.map = map;
		return this;
	}
	public final ProductMapKeyEnumerator objectEnumerator() {
		ProductMapKeyEnumerator enumerator = new ProductMapKeyEnumerator();
		enumerator.p__Init(map);
		return enumerator;
	}
}
