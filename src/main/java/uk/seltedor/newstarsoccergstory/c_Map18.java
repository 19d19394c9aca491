/*
 * Maps int keys to c_CharData through c_MapCoreDefault, ordered by a subclass's p_Compare5.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_Map18 extends c_MapCoreDefault<Integer,c_CharData> {
	public final c_Map18 m_Map_new() {
		return this;
	}
	public abstract int p_Compare5(int lhs, int rhs);
	public final int p__Compare(Integer lhs, Integer rhs) {
		// Unboxing here means a null key would throw NullPointerException.
		return p_Compare5(lhs, rhs);
	}
	public final boolean p_Set24(int key, c_CharData value) {
		return p__Put(key, value, true);
	}
	public final c_CharData p_Get2(int key) {
		return p__Get(key);
	}
	public final boolean p_Contains2(int key) {
		return p__Contains(key);
	}
}
