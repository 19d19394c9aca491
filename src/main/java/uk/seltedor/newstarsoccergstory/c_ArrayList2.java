/*
 * A c_ArrayListCore of c_ConsoleEntry. Entries go in at the front, and indexed get and remove,
 * size, clear and enumeration forward to the core.
 */
package uk.seltedor.newstarsoccergstory;

class c_ArrayList2 extends c_ArrayListCore<c_ConsoleEntry> {
	public final c_ArrayList2 m_ArrayList_new() {
		return this;
	}
	/**
	 * Inserting at index 0 makes the newest entry index 0 and moves each older entry up one index.
	 */
	public final void p_AddFirst3(c_ConsoleEntry value) {
		p__Insert(0, value);
	}
	public final c_ConsoleEntry p_Get2(int index) {
		return p__Get(index);
	}
	public final c_ConsoleEntry p_RemoveAt(int index) {
		return p__RemoveAt(index);
	}
	public final int p_Size() {
		return p__Size();
	}
	public final void p_Clear() {
		p__Clear();
	}
	public final c_IDepEnumerator3 p_ObjectEnumerator() {
		return new c_IDepEnumerator3().m_ListEnumerator_new(this);
	}
}
