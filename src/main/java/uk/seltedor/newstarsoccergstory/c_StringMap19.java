/*
 * A map from String keys to c_Gel values on c_MapCoreDefault, ordered by String.compareTo; p_Set29
 * calls p__Put with true.
 */
package uk.seltedor.newstarsoccergstory;

class c_StringMap19 extends c_MapCoreDefault<String,c_Gel> {
	public final c_StringMap19 m_StringMap_new() {
		return this;
	}
	public final int p_Compare(String lhs, String rhs) {
		return lhs.compareTo(rhs);
	}
	public final int p__Compare(String lhs, String rhs) {
		return p_Compare(lhs, rhs);
	}
	public final c_Gel p_Get(String key) {
		return p__Get(key);
	}
	public final boolean p_Set29(String key, c_Gel value) {
		return p__Put(key, value, true);
	}
}
