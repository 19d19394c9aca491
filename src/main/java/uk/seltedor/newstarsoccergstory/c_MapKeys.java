/*
 * Gives a c_KeyEnumerator that starts at m_map's p_FirstNode node; m_MapKeys_new must set m_map
 * first.
 */
package uk.seltedor.newstarsoccergstory;

class c_MapKeys {
	c_StringMap3 m_map = null;

	public final c_MapKeys m_MapKeys_new(c_StringMap3 map) {
		this.m_map = map;
		return this;
	}
	public final c_KeyEnumerator p_ObjectEnumerator() {
		return (new c_KeyEnumerator()).m_KeyEnumerator_new(this.m_map.p_FirstNode());
	}
}
