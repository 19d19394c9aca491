/*
 * A map from String keys to c_BespokeChance values, ordered by String.compareTo. Its only writer,
 * p_Add30, calls p__Put with false, and p_Get reads through p__Get.
 */
package uk.seltedor.newstarsoccergstory;

class c_StringMap31 extends c_MapCoreDefault<String,c_BespokeChance> {
	public final c_StringMap31 m_StringMap_new() {
		return this;
	}
	public final int p_Compare(String lhs, String rhs) {
		return lhs.compareTo(rhs);
	}
	public final int p__Compare(String lhs, String rhs) {
		return p_Compare(lhs, rhs);
	}
	public final c_BespokeChance p_Get(String key) {
		return p__Get(key);
	}
	public final boolean p_Add30(String key, c_BespokeChance value) {
		return p__Put(key, value, false);
	}
}
