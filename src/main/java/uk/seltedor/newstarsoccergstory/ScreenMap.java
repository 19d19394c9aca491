/*
 * Wraps the map core for screen templates keyed by name: set replaces any template already stored
 * under the name, and get returns the stored one.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Screen templates by name, ordered by String.compareTo.
 */
class ScreenMap extends c_MapCoreDefault<String,GScreen> {
	public final int p__Compare(String lhs, String rhs) {
		return lhs.compareTo(rhs);
	}
	public final boolean set(String key, GScreen value) {
		return p__Put(key, value, true);
	}
	public final GScreen get(String key) {
		return p__Get(key);
	}
}
