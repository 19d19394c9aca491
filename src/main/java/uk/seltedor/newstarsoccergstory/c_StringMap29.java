/*
 * A map from String keys to c_ArrayList13 values, ordered by String.compareTo. p_Set37 and p_Add29
 * call p__Put with true and false respectively, and p_Contains reports whether a key is present
 * through p__Contains.
 */
package uk.seltedor.newstarsoccergstory;

class c_StringMap29 extends c_MapCoreDefault<String,c_ArrayList13> {
	public final c_StringMap29 m_StringMap_new() {
		return this;
	}
	public final int p_Compare(String lhs, String rhs) {
		return lhs.compareTo(rhs);
	}
	public final int p__Compare(String lhs, String rhs) {
		return p_Compare(lhs, rhs);
	}
	public final c_ArrayList13 p_Get(String key) {
		return p__Get(key);
	}
	public final boolean p_Set37(String key, c_ArrayList13 value) {
		return p__Put(key, value, true);
	}
	public final boolean p_Add29(String key, c_ArrayList13 value) {
		return p__Put(key, value, false);
	}
	public final boolean p_Contains(String key) {
		return p__Contains(key);
	}
}
