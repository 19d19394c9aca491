package uk.seltedor.newstarsoccergstory;

class c_ArrayList23 extends c_ArrayListCore<c_Point> {
	public final c_ArrayList23 m_ArrayList_new() {
		return this;
	}
	public final boolean p_AddLast44(c_Point value) {
		return p__Add(value);
	}
	public final void p_Comparator2(c_IDepComparator t_comparator) {
		m_comparator = t_comparator;
	}
	/**
	 * t_reverse true sorts descending; a null comparator falls back as in p__Sort.
	 */
	public final void p_Sort3(boolean t_reverse, c_IDepComparator t_comparator) {
		p__Sort(t_reverse, t_comparator);
	}
	public final c_Point p_Get2(int index) {
		return p__Get(index);
	}
}
