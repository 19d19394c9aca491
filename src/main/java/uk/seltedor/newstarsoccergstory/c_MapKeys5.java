/*
 * Gives a c_KeyEnumerator5 that starts at m_map's p_FirstNode; m_MapKeys_new must set m_map first.
 */
package uk.seltedor.newstarsoccergstory;

class c_MapKeys5 {
	c_Map21 m_map = null;

	public final c_MapKeys5 m_MapKeys_new(c_Map21 map) {
		this.m_map = map;
		return this;
	}
	public final c_KeyEnumerator5 p_ObjectEnumerator() {
		return (new c_KeyEnumerator5()).m_KeyEnumerator_new(this.m_map.p_FirstNode());
	}
}
