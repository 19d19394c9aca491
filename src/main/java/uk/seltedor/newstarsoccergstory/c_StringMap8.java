package uk.seltedor.newstarsoccergstory;

class c_StringMap8 extends c_Map9 {
	public final c_StringMap8 m_StringMap_new() {
		super.m_Map_new();
		return this;
	}
	/**
	 * Keys are ordered by String.compareTo, which compares UTF-16 char values, so the order is
	 * case-sensitive.
	 */
	@Override
	public final int p_Compare(String lhs, String rhs) {
		return lhs.compareTo(rhs);
	}
}
