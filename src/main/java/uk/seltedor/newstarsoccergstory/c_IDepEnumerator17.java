/*
 * Enumerates a c_TMatchPlayer list; m_ListEnumerator_new hands the list to p__Init, then returns
 * this for chaining.
 */
package uk.seltedor.newstarsoccergstory;

class c_IDepEnumerator17 extends c_ArrayListCoreEnumerator<c_TMatchPlayer> {
	public final c_IDepEnumerator17 m_ListEnumerator_new(c_ArrayListCore<c_TMatchPlayer> list) {
		p__Init(list);
		return this;
	}
}
