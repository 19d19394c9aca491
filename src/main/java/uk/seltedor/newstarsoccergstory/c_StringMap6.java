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
		// If several keys are prefixes of s at index, the one returned is the first met on the
		// path, which depends on the tree's shape.
		StringNode node = m_root;
		while (node != null) {
			int i = 0;
			while (i < node.key.length()) {
				// s runs out before the key does, so the rest of s sorts before the key: go left.
				if (i + index >= s.length()) {
					node = node.left;
					break;
				}
				int kz = (int)(node.key.charAt(i));
				int sz = (int)(s.charAt(index + i));
				int d = kz - sz;
				if (d < 0) {
					node = node.right;
					break;
				}
				if (d > 0) {
					node = node.left;
					break;
				}
				// Every char of the key has matched.
				if (i == node.key.length() - 1) {
					if (d == 0) {
						return node;
					}
					node = node.right;
				}
				i += 1;
			}
		}
		return null;
	}
	/**
	 * count is an absolute end index into arr, not a length measured from index.
	 */
	public final StringNode p_GetNodeMatchingAt2(int[] arr, int index, int count) {
		StringNode node = m_root;
		while (node != null) {
			int i = 0;
			while (i < node.key.length()) {
				if (i + index >= count) {
					node = node.left;
					break;
				}
				int kz = (int)(node.key.charAt(i));
				int sz = arr[index + i];
				int d = kz - sz;
				if (d < 0) {
					node = node.right;
					break;
				}
				if (d > 0) {
					node = node.left;
					break;
				}
				if (i == node.key.length() - 1) {
					return node;
				}
				i += 1;
			}
		}
		return null;
	}
}
