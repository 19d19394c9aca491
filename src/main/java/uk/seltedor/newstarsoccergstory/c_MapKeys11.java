/*
 * Gives a c_KeyEnumerator11 that starts at m_map's p_FirstNode node; m_MapKeys_new must set m_map
 * first.
 */
package uk.seltedor.newstarsoccergstory;

class c_MapKeys11 {
	c_StringMap34 m_map = null;

	public final c_MapKeys11 m_MapKeys_new(c_StringMap34 map) {
		this.m_map = map;
		return this;
	}
	public final c_KeyEnumerator11 p_ObjectEnumerator() {
		return (new c_KeyEnumerator11()).m_KeyEnumerator_new(this.m_map.p_FirstNode());
	}
}
