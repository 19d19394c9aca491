/*
 * A c_ArrayListCore of c_TMatchPlayer whose members forward to the core's add, get, remove, size,
 * empty and clear methods; both add methods call p__Add.
 */
package uk.seltedor.newstarsoccergstory;

class c_ArrayList16 extends c_ArrayListCore<c_TMatchPlayer> {
	public final c_ArrayList16 m_ArrayList_new() {
		return this;
	}
	public final boolean p_Add35(c_TMatchPlayer value) {
		return p__Add(value);
	}
	public final boolean p_AddLast38(c_TMatchPlayer value) {
		return p__Add(value);
	}
	public final c_TMatchPlayer p_Get2(int index) {
		return p__Get(index);
	}
	/**
	 * The last element sits at index m_size - 1 of the core's storage.
	 */
	public final c_TMatchPlayer p_GetLast() {
		return p__Get(m_size - 1);
	}
	public final boolean p_Remove7(c_TMatchPlayer value) {
		return p__Remove(value);
	}
	public final int p_Size() {
		return p__Size();
	}
	public final boolean p_IsEmpty() {
		return p__IsEmpty();
	}
	public final void p_Clear() {
		p__Clear();
	}
	public final c_IDepEnumerator17 p_ObjectEnumerator() {
		return new c_IDepEnumerator17().m_ListEnumerator_new(this);
	}
	/**
	 * Another name for p_ObjectEnumerator; each call builds a new enumerator.
	 */
	public final c_IDepEnumerator17 objectEnumerator() {
		return p_ObjectEnumerator();
	}
}
