/*
 * Maps String keys to c_List4 values in a c_MapCore tree of c_Node19 nodes. Besides get and set,
 * it can find a key spelled by a slice of an int array, from start inclusive to end exclusive.
 * That lookup walks the tree by hand from m_root, so no String has to be built for it.
 */
package uk.seltedor.newstarsoccergstory;

class c_StringMap15 extends c_MapCore<String,c_List4,c_Node19> {
	public final c_StringMap15 m_StringMap_new() {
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
	public final c_List4 p_Get(String key) {
		return p__Get(key);
	}
	public final boolean p_Set22(String key, c_List4 value) {
		return p__Put(key, value, true);
	}
	/**
	 * The char rules below reproduce String.compareTo: the first differing char decides, and a
	 * proper prefix sorts first. A single descent from the root therefore finds the key if it is
	 * present. Example: key "cat" against a range holding "cats" runs out of key chars with i=3
	 * while rangelen is 4, so the walk goes right.
	 */
	public final c_Node19 p_GetNodeMatchingRange2(int[] arr, int start, int end) {
		c_Node19 node = m_root;
		int rangelen = end - start;
		while (node != null) {
			int strlen = node.m_key.length();
			int i = 0;
			while (true) {
				if (i < strlen) {
					// The range ended before the key did, so the range is a proper prefix of this
					// key and sorts before it.
					if (i >= rangelen) {
						node = node.m_left;
						break;
					}
					int kz = (int)(node.m_key.charAt(i));
					// Elements are ints, so one above 0xFFFF can never equal a key char and gives
					// d<0, while a negative one gives d>0; an index past arr's end throws
					// ArrayIndexOutOfBoundsException only if it is actually reached.
					int sz = arr[start + i];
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
					// Key used up: an equal length is a full match; otherwise this key is a prefix
					// of the range and sorts before it.
					if (i == rangelen) {
						return node;
					}
					node = node.m_right;
					break;
				}
			}
		}
		// A null child was reached, so no key equals the range.
		return null;
	}
	public final c_Node19 p__NewNode(String key, c_List4 value, int color, c_Node19 parent) {
		return new c_Node19().m_Node_new(key, value, color, parent);
	}
	public final String p__Key(c_Node19 node) {
		return node.m_key;
	}
	public final c_List4 p__Value(c_Node19 node) {
		return node.m_value;
	}
	public final void p__SetValue(c_Node19 node, c_List4 value) {
		node.m_value = value;
	}
	public final int p__Color(c_Node19 node) {
		return node.m_color;
	}
	public final void p__SetColor(c_Node19 node, int color) {
		node.m_color = color;
	}
	public final c_Node19 p__Parent(c_Node19 node) {
		return node.m_parent;
	}
	public final void p__SetParent(c_Node19 node, c_Node19 parent) {
		node.m_parent = parent;
	}
	public final c_Node19 p__Left(c_Node19 node) {
		return node.m_left;
	}
	public final void p__SetLeft(c_Node19 node, c_Node19 left) {
		node.m_left = left;
	}
	public final c_Node19 p__Right(c_Node19 node) {
		return node.m_right;
	}
	public final void p__SetRight(c_Node19 node, c_Node19 right) {
		node.m_right = right;
	}
}
