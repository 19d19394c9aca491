/*
 * Enumerates a c_TButtonPos list; m_ListEnumerator_new hands the list to p__Init, then returns
 * this for chaining.
 */
package uk.seltedor.newstarsoccergstory;

class c_IDepEnumerator21 extends c_ArrayListCoreEnumerator<c_TButtonPos> {
	public final c_IDepEnumerator21 m_ListEnumerator_new(c_ArrayListCore<c_TButtonPos> list) {
		p__Init(list);
		return this;
	}
}
