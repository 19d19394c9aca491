package uk.seltedor.newstarsoccergstory;

class c_ArrayList27 extends c_ArrayListCore<c_TDrawOb> {
	public final c_ArrayList27 m_ArrayList_new() {
		return this;
	}
	public final boolean p_AddLast47(c_TDrawOb value) {
		return p__Add(value);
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
	public final c_IDepEnumerator24 p_ObjectEnumerator() {
		return new c_IDepEnumerator24().m_ListEnumerator_new(this);
	}
}
