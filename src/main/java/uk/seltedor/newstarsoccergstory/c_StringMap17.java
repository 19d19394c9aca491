/*
 * A map from String keys to c_LodRange values on c_MapCoreDefault, ordered by String.compareTo.
 * p_Set27 and p_Add11 make the same p__Put call except for its last flag, which is true and false
 * respectively.
 */
package uk.seltedor.newstarsoccergstory;

class c_StringMap17 extends c_MapCoreDefault<String,c_LodRange> {
	public final c_StringMap17 m_StringMap_new() {
		return this;
	}
	public final int p_Compare(String lhs, String rhs) {
		return lhs.compareTo(rhs);
	}
	public final int p__Compare(String lhs, String rhs) {
		return p_Compare(lhs, rhs);
	}
	public final boolean p_Set27(String key, c_LodRange value) {
		return p__Put(key, value, true);
	}
	public final boolean p_Add11(String key, c_LodRange value) {
		return p__Put(key, value, false);
	}
	public final c_LodRange p_Get(String key) {
		return p__Get(key);
	}
}
