/*
 * A c_ArrayListCore typed to c_Command. Adding goes through p__Add, and each p_ObjectEnumerator
 * call makes a new c_IDepEnumerator2 over this list.
 */
package uk.seltedor.newstarsoccergstory;

class c_ArrayList extends c_ArrayListCore<c_Command> {
	public final c_ArrayList m_ArrayList_new() {
		return this;
	}
	public final boolean p_Add12(c_Command value) {
		return p__Add(value);
	}
	public final c_IDepEnumerator2 p_ObjectEnumerator() {
		return new c_IDepEnumerator2().m_ListEnumerator_new(this);
	}
}
