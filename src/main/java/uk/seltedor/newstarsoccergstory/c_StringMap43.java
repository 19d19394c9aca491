/*
 * Map of String keys ordered by String.compareTo, with two lookups that search the tree from
 * m_root for a key equal to a range of characters, without first building a substring. Each lookup
 * reproduces compareTo's order one character at a time, so it takes the same left or right turns
 * that a lookup of the equivalent String would.
 */
package uk.seltedor.newstarsoccergstory;

class c_StringMap43 extends c_Map52 {
	public final c_StringMap43 m_StringMap_new() {
		super.m_Map_new();
		return this;
	}
	@Override
	public final int p_Compare(String lhs, String rhs) {
		return lhs.compareTo(rhs);
	}
	// Finds the node whose key equals the characters of s from start (inclusive) to end (exclusive).
	public final StyleElementNode p_GetNodeMatchingRange(String s, int start, int end) {
		StyleElementNode node = m_root;
		// The range is s[start, end), so callers must keep start <= end <= s.length(). An empty
		// range can match only an empty key.
		int rangelen = end - start;
		while (node != null) {
			int strlen = node.key.length();
			int i = 0;
			while (true) {
				if (i < strlen) {
					// The key matched the whole range but is longer, so the range sorts before the
					// key. For example, the range "ab" against the key "abc" turns left.
					if (i >= rangelen) {
						node = node.left;
						break;
					}
					int kz = (int)(node.key.charAt(i));
					int sz = (int)(s.charAt(start + i));
					int d = kz - sz;
					if (d < 0) {
						node = node.right;
						break;
					}
					if (d > 0) {
						node = node.left;
						break;
					}
					i += 1;
				} else {
					// The key is used up. Equal lengths mean an exact match. A longer range sorts
					// after the key, so "abc" against the key "ab" turns right.
					if (i == rangelen) {
						return node;
					}
					node = node.right;
					break;
				}
			}
		}
		return null;
	}
	/**
	 * Same search, but the range comes from arr[start, end) and each int is compared as a
	 * character code.
	 */
	public final StyleElementNode p_GetNodeMatchingRange2(int[] arr, int start, int end) {
		StyleElementNode node = m_root;
		int rangelen = end - start;
		while (node != null) {
			int strlen = node.key.length();
			int i = 0;
			while (true) {
				if (i < strlen) {
					if (i >= rangelen) {
						node = node.left;
						break;
					}
					int kz = (int)(node.key.charAt(i));
					int sz = arr[start + i];
					int d = kz - sz;
					if (d < 0) {
						node = node.right;
						break;
					}
					if (d > 0) {
						node = node.left;
						break;
					}
					i += 1;
				} else {
					if (i == rangelen) {
						return node;
					}
					node = node.right;
					break;
				}
			}
		}
		return null;
	}
}
