/*
 * A c_ArrayListCore of c_TCard with add through p__Add, first and last access, sorting, clearing
 * and a fresh c_IDepEnumerator19 per enumeration.
 */
package uk.seltedor.newstarsoccergstory;

class c_ArrayList20 extends c_ArrayListCore<c_TCard> {
	public final c_ArrayList20 m_ArrayList_new() {
		return this;
	}
	public final boolean p_AddLast41(c_TCard value) {
		return p__Add(value);
	}
	/**
	 * The first card is index 0; p_GetLast reads index m_size - 1.
	 */
	public final c_TCard p_GetFirst() {
		return p__Get(0);
	}
	public final c_TCard p_GetLast() {
		return p__Get(m_size - 1);
	}
	/**
	 * t_reverse true sorts descending; a null comparator falls back as in p__Sort.
	 */
	public final void p_Sort3(boolean t_reverse, c_IDepComparator t_comparator) {
		p__Sort(t_reverse, t_comparator);
	}
	public final void p_Clear() {
		p__Clear();
	}
	public final c_IDepEnumerator19 p_ObjectEnumerator() {
		return new c_IDepEnumerator19().m_ListEnumerator_new(this);
	}
}
