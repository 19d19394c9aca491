/*
 * Wraps the map core with lookups and writes keyed by product uid; get and p_Get are the same
 * lookup, and keys returns a ProductMapKeys view over this same map.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Products by uid, ordered by String.compareTo.
 */
class ProductStringMap extends c_MapCoreDefault<String,c_Product> {
	public final int p__Compare(String lhs, String rhs) {
		return lhs.compareTo(rhs);
	}
	/**
	 * Passing true replaces any product already stored under key.
	 */
	public final boolean set(String key, c_Product value) {
		return p__Put(key, value, true);
	}
	public final c_Product get(String key) {
		return p__Get(key);
	}
	public final c_Product p_Get(String key) {
		return p__Get(key);
	}
	public final ProductMapKeys keys() {
		return new ProductMapKeys().init(this);
	}
}
