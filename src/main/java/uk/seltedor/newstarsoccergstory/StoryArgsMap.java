/*
 * Wraps the map core for story block arguments; each operation has a plain name and a p_-prefixed
 * twin that do the same thing, and keys gives a StoryArgsKeys view over this map.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * The arguments of every story block by block id, ordered by String.compareTo.
 */
class StoryArgsMap extends c_MapCoreDefault<String,String[]> {
	public final StoryArgsMap init() {
		return this;
	}
	public final int p__Compare(String lhs, String rhs) {
		return lhs.compareTo(rhs);
	}
	/**
	 * Both setters pass true, so a repeated block id replaces its earlier argument array.
	 */
	public final boolean set(String key, String[] value) {
		return p__Put(key, value, true);
	}
	public final boolean p_Set9(String key, String[] value) {
		return p__Put(key, value, true);
	}
	public final String[] get(String key) {
		return p__Get(key);
	}
	public final String[] p_Get(String key) {
		return p__Get(key);
	}
	public final boolean contains(String key) {
		return p__Contains(key);
	}
	public final boolean p_Contains(String key) {
		return p__Contains(key);
	}
	public final StoryArgsKeys keys() {
		return new StoryArgsKeys().init(this);
	}
}
