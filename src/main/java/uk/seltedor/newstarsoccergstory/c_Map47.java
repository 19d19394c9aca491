/*
 * Maps String keys to AnimModelClip values on c_MapCoreDefault's tree, with ordering supplied by
 * the subclass's p_Compare.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_Map47 extends c_MapCoreDefault<String,AnimModelClip> {
	public final c_Map47 m_Map_new() {
		return this;
	}
	public abstract int p_Compare(String lhs, String rhs);
	public final int p__Compare(String lhs, String rhs) {
		return p_Compare(lhs, rhs);
	}
	public final AnimModelClip p_Get(String key) {
		return p__Get(key);
	}
}
