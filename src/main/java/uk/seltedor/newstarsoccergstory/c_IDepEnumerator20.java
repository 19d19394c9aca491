/*
 * Enumerates a c_TPair_Icon list; m_ListEnumerator_new hands the list to p__Init, then returns
 * this for chaining.
 */
package uk.seltedor.newstarsoccergstory;

class c_IDepEnumerator20 extends c_ArrayListCoreEnumerator<c_TPair_Icon> {
	public final c_IDepEnumerator20 m_ListEnumerator_new(c_ArrayListCore<c_TPair_Icon> list) {
		p__Init(list);
		return this;
	}
}
