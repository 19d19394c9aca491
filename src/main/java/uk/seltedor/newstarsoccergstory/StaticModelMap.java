/*
 * Wraps the map core for loaded static models: set replaces any model already under the id, while
 * get and p_Get are the same lookup.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Loaded static models by id, ordered by String.compareTo.
 */
class StaticModelMap extends c_MapCoreDefault<String,c_StaticModel> {
	public final int p__Compare(String lhs, String rhs) {
		return lhs.compareTo(rhs);
	}
	public final boolean set(String key, c_StaticModel value) {
		return p__Put(key, value, true);
	}
	public final c_StaticModel get(String key) {
		return p__Get(key);
	}
	public final c_StaticModel p_Get(String key) {
		return p__Get(key);
	}
}
