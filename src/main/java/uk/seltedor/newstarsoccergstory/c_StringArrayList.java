/*
 * Gives string objects a list interface by passing add, get, size and clear straight to the core's
 * underscore methods, so p_Add14 and p_AddLast12 behave the same.
 */
package uk.seltedor.newstarsoccergstory;

class c_StringArrayList extends c_ArrayListCore<c_StringObject> {
	public final c_StringArrayList m_StringArrayList_new() {
		return this;
	}
	public final boolean p_Add14(c_StringObject value) {
		return p__Add(value);
	}
	public final boolean p_AddLast12(c_StringObject value) {
		return p__Add(value);
	}
	public final c_StringObject p_Get2(int index) {
		return p__Get(index);
	}
	public final int p_Size() {
		return p__Size();
	}
	public final void p_Clear() {
		p__Clear();
	}
	/**
	 * Each call builds a new enumerator over this list.
	 */
	public final c_IDepEnumerator p_ObjectEnumerator() {
		return new c_IDepEnumerator().m_ListEnumerator_new(this);
	}
}
