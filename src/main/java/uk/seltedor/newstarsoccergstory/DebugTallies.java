package uk.seltedor.newstarsoccergstory;

/**
 * Debug tallies of the story by chapter number, ordered by chapter.
 */
class DebugTallies extends c_MapCoreDefault<Integer,c_StringMap45> {
	public final DebugTallies init() {
		return this;
	}
	public final int p__Compare(Integer lhs, Integer rhs) {
		return lhs - rhs;
	}
	public final boolean containsKey(int key) {
		return p__Contains(key);
	}
	public final boolean contains2(int key) {
		return p__Contains(key);
	}
	/**
	 * Keeps the tallies already stored under key.
	 */
	public final boolean add(int key, c_StringMap45 value) {
		return p__Put(key, value, false);
	}
	public final c_StringMap45 get(int key) {
		return p__Get(key);
	}
	public final c_StringMap45 get2(int key) {
		return p__Get(key);
	}
}
