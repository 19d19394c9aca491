/*
 * Enumerates a c_TCard list; m_ListEnumerator_new hands the list to p__Init, then returns this for
 * chaining.
 */
package uk.seltedor.newstarsoccergstory;

class c_IDepEnumerator19 extends c_ArrayListCoreEnumerator<c_TCard> {
	public final c_IDepEnumerator19 m_ListEnumerator_new(c_ArrayListCore<c_TCard> list) {
		p__Init(list);
		return this;
	}
}
