/*
 * Enumerator over c_TNation lists, usable as a NationIterator; the constructor calls p__Init.
 */
package uk.seltedor.newstarsoccergstory;

class c_IDepEnumerator10 extends c_ArrayListCoreEnumerator<c_TNation> implements NationIterator {
	public final c_IDepEnumerator10 m_ListEnumerator_new(c_ArrayListCore<c_TNation> list) {
		p__Init(list);
		return this;
	}
}
