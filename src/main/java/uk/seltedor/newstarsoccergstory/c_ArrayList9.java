/*
 * Typed c_ArrayListCore of c_TClub values with append, indexed read, size, clear, stable sort and
 * enumeration through c_IDepEnumerator9.
 */
package uk.seltedor.newstarsoccergstory;

class c_ArrayList9 extends c_ArrayListCore<c_TClub> {
	public final c_ArrayList9 m_ArrayList_new() {
		return this;
	}
	public final boolean p_AddLast22(c_TClub value) {
		return p__Add(value);
	}
	public final c_TClub p_Get2(int index) {
		return p__Get(index);
	}
	public final int p_Size() {
		return p__Size();
	}
	/**
	 * Sets the filled slots to null so no club stays referenced, and sets the size to 0; the
	 * capacity is kept.
	 */
	public final void p_Clear() {
		p__Clear();
	}
	/**
	 * t_reverse true sorts descending; a null comparator falls back as in p__Sort.
	 */
	public final void p_Sort3(boolean t_reverse, c_IDepComparator t_comparator) {
		p__Sort(t_reverse, t_comparator);
	}
	public final c_IDepEnumerator9 p_ObjectEnumerator() {
		return new c_IDepEnumerator9().m_ListEnumerator_new(this);
	}
	/**
	 * Each call returns a new c_IDepEnumerator9 that starts at the first club.
	 */
	public final c_IDepEnumerator9 iterator() {
		return p_ObjectEnumerator();
	}
}
