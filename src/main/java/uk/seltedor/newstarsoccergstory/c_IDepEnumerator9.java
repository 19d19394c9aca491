/*
 * Enumerates c_TClub entries and can be used as a ClubIterator; m_ListEnumerator_new passes the
 * list to p__Init, returning this.
 */
package uk.seltedor.newstarsoccergstory;

class c_IDepEnumerator9 extends c_ArrayListCoreEnumerator<c_TClub> implements ClubIterator {
	public final c_IDepEnumerator9 m_ListEnumerator_new(c_ArrayListCore<c_TClub> list) {
		p__Init(list);
		return this;
	}
}
