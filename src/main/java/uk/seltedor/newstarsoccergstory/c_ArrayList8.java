/*
 * Typed c_ArrayListCore of TableData values with append, indexed read, size, clear, stable sort
 * and enumeration through c_IDepEnumerator8.
 */
package uk.seltedor.newstarsoccergstory;

class c_ArrayList8 extends c_ArrayListCore<TableData> {
	public final c_ArrayList8 m_ArrayList_new() {
		return this;
	}
	public final boolean p_AddLast21(TableData value) {
		return p__Add(value);
	}
	public final TableData p_Get2(int index) {
		return p__Get(index);
	}
	public final int p_Size() {
		return p__Size();
	}
	/**
	 * Sets the used slots to null and resets the size to 0, but keeps the grown array capacity.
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
	public final c_IDepEnumerator8 p_ObjectEnumerator() {
		return new c_IDepEnumerator8().m_ListEnumerator_new(this);
	}
	/**
	 * Gives the same kind of c_IDepEnumerator8 as p_ObjectEnumerator under a second name, and each
	 * call builds a new enumerator.
	 */
	public final c_IDepEnumerator8 iterator() {
		return p_ObjectEnumerator();
	}
}
