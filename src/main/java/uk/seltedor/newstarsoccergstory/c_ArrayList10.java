package uk.seltedor.newstarsoccergstory;

class c_ArrayList10 extends NationList {
	public final c_ArrayList10 m_ArrayList_new() {
		return this;
	}
	public final boolean p_AddLast23(c_TNation value) {
		return p__Add(value);
	}
	public final int p_Size() {
		return p__Size();
	}
	public final void p_Clear() {
		p__Clear();
	}
	/**
	 * t_reverse true sorts descending; a null comparator falls back as in p__Sort.
	 */
	public final void p_Sort3(boolean t_reverse, c_IDepComparator t_comparator) {
		p__Sort(t_reverse, t_comparator);
	}
	public final c_IDepEnumerator10 p_ObjectEnumerator() {
		return new c_IDepEnumerator10().m_ListEnumerator_new(this);
	}
}
