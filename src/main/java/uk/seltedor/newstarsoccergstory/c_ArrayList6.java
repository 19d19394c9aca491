/*
 * Typed c_ArrayListCore of c_TFixture values with append, identity removal, empty and size checks,
 * stable sorting and enumeration through c_IDepEnumerator6.
 */
package uk.seltedor.newstarsoccergstory;

class c_ArrayList6 extends c_ArrayListCore<c_TFixture> {
	public final c_ArrayList6 m_ArrayList_new() {
		return this;
	}
	public final boolean p_AddLast19(c_TFixture value) {
		return p__Add(value);
	}
	/**
	 * Removes the first entry that is the same object. When the object is absent it returns false
	 * and leaves the list unchanged.
	 */
	public final boolean p_Remove5(c_TFixture value) {
		return p__Remove(value);
	}
	public final boolean p_IsEmpty() {
		return p__IsEmpty();
	}
	/**
	 * t_reverse true sorts descending; a null comparator falls back as in p__Sort.
	 */
	public final void p_Sort3(boolean t_reverse, c_IDepComparator t_comparator) {
		p__Sort(t_reverse, t_comparator);
	}
	public final int p_Size() {
		return p__Size();
	}
	public final c_IDepEnumerator6 p_ObjectEnumerator() {
		return new c_IDepEnumerator6().m_ListEnumerator_new(this);
	}
}
