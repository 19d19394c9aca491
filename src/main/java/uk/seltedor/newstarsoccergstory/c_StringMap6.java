package uk.seltedor.newstarsoccergstory;

class c_StringMap6 extends c_Map7 {
	public final c_StringMap6 m_StringMap_new() {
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
	// Finds a node whose whole key appears in s starting at index.
	public final StringNode p_GetNodeMatchingAt(String s, int index) {
		return p__NodeMatchingAt(s::charAt, index, s.length());
	}
	/**
	 * count is an absolute end index into arr, not a length measured from index.
	 */
	public final StringNode p_GetNodeMatchingAt2(int[] arr, int index, int count) {
		return p__NodeMatchingAt(i -> arr[i], index, count);
	}
}
