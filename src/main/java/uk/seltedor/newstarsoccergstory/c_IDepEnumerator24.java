/*
 * Enumerates a c_TDrawOb list; m_ListEnumerator_new hands the list to p__Init, then returns this
 * for chaining.
 */
package uk.seltedor.newstarsoccergstory;

class c_IDepEnumerator24 extends c_ArrayListCoreEnumerator<c_TDrawOb> {
	public final c_IDepEnumerator24 m_ListEnumerator_new(c_ArrayListCore<c_TDrawOb> list) {
		p__Init(list);
		return this;
	}
}
