/*
 * Gives a c_KeyEnumerator2 that starts at m_map's p_FirstNode node; m_MapKeys_new must set m_map
 * first.
 */
package uk.seltedor.newstarsoccergstory;

class c_MapKeys2 {
	c_StringMap2 m_map = null;

	public final c_MapKeys2 m_MapKeys_new(c_StringMap2 map) {
		this.m_map = map;
		return this;
	}
	public final c_KeyEnumerator2 p_ObjectEnumerator() {
		return (new c_KeyEnumerator2()).m_KeyEnumerator_new(this.m_map.p_FirstNode());
	}
}
