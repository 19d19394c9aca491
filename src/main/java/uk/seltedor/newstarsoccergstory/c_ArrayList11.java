package uk.seltedor.newstarsoccergstory;

class c_ArrayList11 extends c_ArrayListCore<c_THorse> {
	public final c_ArrayList11 m_ArrayList_new() {
		return this;
	}
	public final boolean p_Add22(c_THorse value) {
		return p__Add(value);
	}
	public final int p_Size() {
		return p__Size();
	}
	/**
	 * t_reverse true sorts descending; a null comparator falls back as in p__Sort.
	 */
	public final void p_Sort3(boolean t_reverse, c_IDepComparator t_comparator) {
		p__Sort(t_reverse, t_comparator);
	}
	public final c_IDepEnumerator11 p_ObjectEnumerator() {
		return new c_IDepEnumerator11().m_ListEnumerator_new(this);
	}
}
