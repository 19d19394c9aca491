/*
 * A c_StringMap38 of AnimModelClip; init runs m_StringMap_new, and set replaces existing entries.
 */
package uk.seltedor.newstarsoccergstory;

class StringMap38 extends c_StringMap38 {
	public final StringMap38 init() {
		m_StringMap_new();
		return this;
	}
	public final boolean set(String key, AnimModelClip value) {
		return p__Put(key, value, true);
	}
}
