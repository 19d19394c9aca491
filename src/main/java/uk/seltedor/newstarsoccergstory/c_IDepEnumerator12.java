/*
 * Enumerator over c_TContinent lists; the constructor passes the list to p__Init.
 */
package uk.seltedor.newstarsoccergstory;

class c_IDepEnumerator12 extends c_ArrayListCoreEnumerator<c_TContinent> {
	public final c_IDepEnumerator12 m_ListEnumerator_new(c_ArrayListCore<c_TContinent> list) {
		p__Init(list);
		return this;
	}
}
