/*
 * Gives a c_KeyEnumerator12 that starts at m_map's p_FirstNode; m_MapKeys_new must set m_map
 * first.
 */
package uk.seltedor.newstarsoccergstory;

class c_MapKeys12 {
	c_Map7 m_map = null;

	public final c_MapKeys12 m_MapKeys_new(c_Map7 map) {
		this.m_map = map;
		return this;
	}
	public final c_KeyEnumerator12 p_ObjectEnumerator() {
		return (new c_KeyEnumerator12()).m_KeyEnumerator_new(this.m_map.p_FirstNode());
	}
}
