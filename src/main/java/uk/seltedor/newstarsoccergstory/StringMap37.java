/*
 * Wraps the map core for animation models: set replaces any model already under the key, and get
 * and p_Get are one lookup.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Loaded animation models by key, ordered by String.compareTo.
 */
class StringMap37 extends c_MapCoreDefault<String,AnimModel> {
	public final int p__Compare(String lhs, String rhs) {
		return lhs.compareTo(rhs);
	}
	public final boolean set(String key, AnimModel value) {
		return p__Put(key, value, true);
	}
	public final AnimModel get(String key) {
		return p__Get(key);
	}
	public final AnimModel p_Get(String key) {
		return p__Get(key);
	}
}
