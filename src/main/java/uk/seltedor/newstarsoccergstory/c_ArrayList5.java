/*
 * Typed c_ArrayListCore of c_IntObject values, appended with p_Add and walked through
 * c_IDepEnumerator5.
 */
package uk.seltedor.newstarsoccergstory;

class c_ArrayList5 extends c_ArrayListCore<c_IntObject> {
	public final c_ArrayList5 m_ArrayList_new() {
		return this;
	}
	public final boolean p_Add(c_IntObject value) {
		return p__Add(value);
	}
	public final c_IDepEnumerator5 p_ObjectEnumerator() {
		return new c_IDepEnumerator5().m_ListEnumerator_new(this);
	}
}
