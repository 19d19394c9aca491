/*
 * Stores c_GImage values under String keys in a c_MapCore tree of c_Node5 nodes. Entries go in
 * through p_Set6 or p_Add, which call p__Put with true or false as the third argument. They come
 * out through p_Get, p_FirstNode or the p_Keys view, and p_Clear drops them all.
 * p_GetNodeMatchingRange2 finds the key spelled by a slice of an int array by descending from
 * m_root itself.
 */
package uk.seltedor.newstarsoccergstory;

class c_StringMap3 extends c_MapCore<String,c_GImage,c_Node5> {
	public final c_StringMap3 m_StringMap_new() {
		return this;
	}
	/**
	 * Keys are ordered by String.compareTo, which compares UTF-16 char values, so the order is
	 * case-sensitive.
	 */
	public final int p_Compare(String lhs, String rhs) {
		return lhs.compareTo(rhs);
	}
	public final int p__Compare(String lhs, String rhs) {
		return p_Compare(lhs, rhs);
	}
	public final c_GImage p_Get(String key) {
		return p__Get(key);
	}
	public final boolean p_Set6(String key, c_GImage value) {
		return p__Put(key, value, true);
	}
	public final boolean p_Add(String key, c_GImage value) {
		return p__Put(key, value, false);
	}
	public final void p_Clear() {
		p__Clear();
	}
	public final c_Node5 p_FirstNode() {
		return p__FirstNode();
	}
	/**
	 * c_MapKeys is given this map instance itself.
	 */
	public final c_MapKeys p_Keys() {
		return new c_MapKeys().m_MapKeys_new(this);
	}
	/**
	 * Looks up the key equal to arr[start..end) read as chars, one char at a time in
	 * String.compareTo order, so one root-to-leaf descent suffices. Example: with keys "dog" and
	 * "do", a range spelling "do" reaches i=2 with rangelen 2 at "dog" and goes left. At "do" the
	 * key is used up with i equal to rangelen, so that node is returned.
	 */
	public final c_Node5 p_GetNodeMatchingRange2(int[] arr, int start, int end) {
		c_Node5 node = m_root;
		// If end is less than start, rangelen is negative. Any non-empty key then sends the walk
		// left at i=0, and an empty key has i=0 not equal to rangelen, so the result is null.
		int rangelen = end - start;
		while (node != null) {
			int strlen = node.m_key.length();
			int i = 0;
			while (true) {
				if (i < strlen) {
					if (i >= rangelen) {
						node = node.m_left;
						break;
					}
					int kz = (int)(node.m_key.charAt(i));
					int sz = arr[start + i];
					// Out-of-char-range elements never match: one above 0xFFFF makes d negative
					// and moves right, and a negative one makes d positive and moves left.
					int d = kz - sz;
					if (d < 0) {
						node = node.m_right;
						break;
					}
					if (d > 0) {
						node = node.m_left;
						break;
					}
					i += 1;
				} else {
					// With start equal to end, only an empty key can be returned here, since every
					// other key goes left at i=0.
					if (i == rangelen) {
						return node;
					}
					node = node.m_right;
					break;
				}
			}
		}
		return null;
	}
	public final c_Node5 p__NewNode(String key, c_GImage value, int color, c_Node5 parent) {
		return new c_Node5().m_Node_new(key, value, color, parent);
	}
	public final String p__Key(c_Node5 node) {
		return node.m_key;
	}
	public final c_GImage p__Value(c_Node5 node) {
		return node.m_value;
	}
	public final void p__SetValue(c_Node5 node, c_GImage value) {
		node.m_value = value;
	}
	public final int p__Color(c_Node5 node) {
		return node.m_color;
	}
	public final void p__SetColor(c_Node5 node, int color) {
		node.m_color = color;
	}
	public final c_Node5 p__Parent(c_Node5 node) {
		return node.m_parent;
	}
	public final void p__SetParent(c_Node5 node, c_Node5 parent) {
		node.m_parent = parent;
	}
	public final c_Node5 p__Left(c_Node5 node) {
		return node.m_left;
	}
	public final void p__SetLeft(c_Node5 node, c_Node5 left) {
		node.m_left = left;
	}
	public final c_Node5 p__Right(c_Node5 node) {
		return node.m_right;
	}
	public final void p__SetRight(c_Node5 node, c_Node5 right) {
		node.m_right = right;
	}
}
