package uk.seltedor.newstarsoccergstory;

/**
 * Plain-named String to String map (c_StringMap6), as the story loader uses it.
 */
class StringMap extends c_StringMap6 {
	public final StringMap init() {
		m_StringMap_new();
		return this;
	}
	public final boolean set(String key, String value) {
		return p__Put(key, value, true);
	}
	public final String get(String key) {
		return p__Get(key);
	}
	public final StringNode getNodeMatchingAt(String s, int index) {
		return p_GetNodeMatchingAt(s, index);
	}
}
