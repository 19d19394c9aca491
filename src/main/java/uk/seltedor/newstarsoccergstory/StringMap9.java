/*
 * init runs m_StringMap_new; set stores an int value through p_Set12.
 */
package uk.seltedor.newstarsoccergstory;

class StringMap9 extends c_StringMap9 {
	public final StringMap9 init() {
		m_StringMap_new();
		return this;
	}
	public final boolean set(String key, int value) {
		return p_Set12(key, value);
	}
}
