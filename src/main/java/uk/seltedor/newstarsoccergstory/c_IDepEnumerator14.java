/*
 * Enumerator over c_AMatchPlayer lists; the constructor passes the list to p__Init.
 */
package uk.seltedor.newstarsoccergstory;

class c_IDepEnumerator14 extends c_ArrayListCoreEnumerator<c_AMatchPlayer> {
	public final c_IDepEnumerator14 m_ListEnumerator_new(c_ArrayListCore<c_AMatchPlayer> list) {
		p__Init(list);
		return this;
	}
}
