/*
 * Declares only an int comparison hook for subclasses and holds no entries.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_Map44 {
	public final c_Map44 m_Map_new() {
		return this;
	}
	public abstract int p_Compare5(int lhs, int rhs);
}
