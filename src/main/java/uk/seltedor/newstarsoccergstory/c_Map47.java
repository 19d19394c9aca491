package uk.seltedor.newstarsoccergstory;

abstract class c_Map47 {
	public final c_Map47 m_Map_new() {
		return this;
	}
	public abstract int p_Compare(String lhs, String rhs);
}
