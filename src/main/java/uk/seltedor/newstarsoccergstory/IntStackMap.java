package uk.seltedor.newstarsoccergstory;

/**
 * Story ids by chapter number, ordered by chapter.
 */
class IntStackMap extends c_MapCoreDefault<Integer,c_StringStack> {
	public final IntStackMap init() {
		return this;
	}
	public final int p__Compare(Integer lhs, Integer rhs) {
		return lhs - rhs;
	}
	public final boolean containsKey(int key) {
		return p__Contains(key);
	}
	public final boolean p_Contains2(int key) {
		return p__Contains(key);
	}
	/**
	 * Keeps the stack already stored under key.
	 */
	public final boolean add(int key, c_StringStack value) {
		return p__Put(key, value, false);
	}
	public final c_StringStack get(int key) {
		return p__Get(key);
	}
	public final c_StringStack p_Get2(int key) {
		return p__Get(key);
	}
}
