/*
 * A c_ArrayListCore of c_AMatchPlayer with add, indexed get, size and clear forwarding to the
 * core, and a new c_IDepEnumerator14 on each enumeration.
 */
package uk.seltedor.newstarsoccergstory;

class c_ArrayList17 extends c_ArrayListCore<c_AMatchPlayer> {
	public final c_ArrayList17 m_ArrayList_new() {
		return this;
	}
	public final boolean p_Add41(c_AMatchPlayer value) {
		return p__Add(value);
	}
	public final c_AMatchPlayer p_Get2(int index) {
		return p__Get(index);
	}
	public final int p_Size() {
		return p__Size();
	}
	public final void p_Clear() {
		p__Clear();
	}
	public final c_IDepEnumerator14 p_ObjectEnumerator() {
		return new c_IDepEnumerator14().m_ListEnumerator_new(this);
	}
}
