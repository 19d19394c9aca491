/*
 * Typed wrapper over c_ArrayListCore for c_TButtonPos values. It appends items, sorts them with a
 * stored or a passed comparator, and walks them through c_IDepEnumerator21.
 */
package uk.seltedor.newstarsoccergstory;

class c_ArrayList22 extends c_ArrayListCore<c_TButtonPos> {
	public final c_ArrayList22 m_ArrayList_new() {
		return this;
	}
	public final boolean p_AddLast43(c_TButtonPos value) {
		return p__Add(value);
	}
	/**
	 * p_Sort3 uses the stored comparator whenever it is passed a null comparator.
	 */
	public final void p_Comparator2(c_IDepComparator t_comparator) {
		m_comparator = t_comparator;
	}
	/**
	 * t_reverse true sorts descending; a null comparator falls back as in p__Sort.
	 */
	public final void p_Sort3(boolean t_reverse, c_IDepComparator t_comparator) {
		p__Sort(t_reverse, t_comparator);
	}
	public final c_IDepEnumerator21 p_ObjectEnumerator() {
		return new c_IDepEnumerator21().m_ListEnumerator_new(this);
	}
}
