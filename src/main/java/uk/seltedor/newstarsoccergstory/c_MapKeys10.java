/*
 * Gives a c_KeyEnumerator10 that starts at m_map's p_FirstNode node; m_MapKeys_new must set m_map
 * first.
 */
package uk.seltedor.newstarsoccergstory;

class c_MapKeys10 {
	c_StringMap35 m_map = null;

	public final c_MapKeys10 m_MapKeys_new(c_StringMap35 map) {
		this.m_map = map;
		return this;
	}
	public final c_KeyEnumerator10 p_ObjectEnumerator() {
		return (new c_KeyEnumerator10()).m_KeyEnumerator_new(this.m_map.p_FirstNode());
	}
}
