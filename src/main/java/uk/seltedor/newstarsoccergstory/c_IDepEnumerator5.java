/*
 * Enumerates a c_IntObject list; m_ListEnumerator_new hands the list to p__Init, then returns this
 * for chaining.
 */
package uk.seltedor.newstarsoccergstory;

class c_IDepEnumerator5 extends c_ArrayListCoreEnumerator<c_IntObject> {
	public final c_IDepEnumerator5 m_ListEnumerator_new(c_ArrayListCore<c_IntObject> list) {
		p__Init(list);
		return this;
	}
}
