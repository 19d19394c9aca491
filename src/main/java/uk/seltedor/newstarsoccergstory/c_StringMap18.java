/*
 * A map from String keys to c_SourceFile values, whose tree nodes the core relinks through the
 * accessors here. Besides get, set and remove, it can look up a key equal to a slice of a larger
 * string.
 */
package uk.seltedor.newstarsoccergstory;

class c_StringMap18 extends c_MapCore<String,c_SourceFile,c_Node27> {
	public final c_StringMap18 m_StringMap_new() {
		return this;
	}
	public final int p_Compare(String lhs, String rhs) {
		return lhs.compareTo(rhs);
	}
	public final int p__Compare(String lhs, String rhs) {
		return p_Compare(lhs, rhs);
	}
	public final c_SourceFile p_Get(String key) {
		return p__Get(key);
	}
	public final boolean p_Set28(String key, c_SourceFile value) {
		return p__Put(key, value, true);
	}
	/**
	 * The core's boolean result is returned as 1 or 0.
	 */
	public final int p_Remove3(String key) {
		return p__Remove(key) ? 1 : 0;
	}
	/**
	 * Finds the node whose key equals the characters of s from start to end-1 without building a
	 * substring, walking the tree in compareTo order. A key that still has characters after
	 * matching the whole slice sorts higher, so the walk goes left; a key that is a shorter prefix
	 * of the slice sorts lower, so it goes right. For key "ab" and slice "abc", the key ends at
	 * i=2 while rangelen is 3, so the search moves right.
	 */
	public final c_Node27 p_GetNodeMatchingRange(String s, int start, int end) {
		c_Node27 node = m_root;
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
					int sz = (int)(s.charAt(start + i));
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
	public final c_Node27 p__NewNode(String key, c_SourceFile value, int color, c_Node27 parent) {
		return new c_Node27().m_Node_new(key, value, color, parent);
	}
	public final String p__Key(c_Node27 node) {
		return node.m_key;
	}
	public final c_SourceFile p__Value(c_Node27 node) {
		return node.m_value;
	}
	public final void p__SetValue(c_Node27 node, c_SourceFile value) {
		node.m_value = value;
	}
	public final int p__Color(c_Node27 node) {
		return node.m_color;
	}
	public final void p__SetColor(c_Node27 node, int color) {
		node.m_color = color;
	}
	public final c_Node27 p__Parent(c_Node27 node) {
		return node.m_parent;
	}
	public final void p__SetParent(c_Node27 node, c_Node27 parent) {
		node.m_parent = parent;
	}
	public final c_Node27 p__Left(c_Node27 node) {
		return node.m_left;
	}
	public final void p__SetLeft(c_Node27 node, c_Node27 left) {
		node.m_left = left;
	}
	public final c_Node27 p__Right(c_Node27 node) {
		return node.m_right;
	}
	public final void p__SetRight(c_Node27 node, c_Node27 right) {
		node.m_right = right;
	}
}
