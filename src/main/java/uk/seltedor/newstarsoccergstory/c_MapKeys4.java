/*
 * Gives a c_KeyEnumerator4 that starts at m_map's p_FirstNode; m_MapKeys_new must set m_map first.
 */
package uk.seltedor.newstarsoccergstory;

class c_MapKeys4 {
	c_Map38 m_map = null;

	public final c_MapKeys4 m_MapKeys_new(c_Map38 map) {
		this.m_map = map;
		return this;
	}
	public final c_KeyEnumerator4 p_ObjectEnumerator() {
		return (new c_KeyEnumerator4()).m_KeyEnumerator_new(this.m_map.p_FirstNode());
	}
}
