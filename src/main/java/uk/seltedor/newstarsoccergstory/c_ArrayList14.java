/*
 * A c_ArrayListCore of c_TContinent that adds through p__Add, reports size, clears, and gives a
 * fresh c_IDepEnumerator12 on each enumerator call.
 */
package uk.seltedor.newstarsoccergstory;

class c_ArrayList14 extends c_ArrayListCore<c_TContinent> {
	public final c_ArrayList14 m_ArrayList_new() {
		return this;
	}
	public final boolean p_AddLast36(c_TContinent value) {
		return p__Add(value);
	}
	public final int p_Size() {
		return p__Size();
	}
	public final void p_Clear() {
		p__Clear();
	}
	public final c_IDepEnumerator12 p_ObjectEnumerator() {
		return new c_IDepEnumerator12().m_ListEnumerator_new(this);
	}
}
