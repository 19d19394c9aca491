/*
 * Enumerates c_TCompetition entries and can be used as a CompetitionIterator; m_ListEnumerator_new
 * passes the list to p__Init and returns this.
 */
package uk.seltedor.newstarsoccergstory;

class c_IDepEnumerator7 extends c_ArrayListCoreEnumerator<c_TCompetition> implements CompetitionIterator {
	public final c_IDepEnumerator7 m_ListEnumerator_new(c_ArrayListCore<c_TCompetition> list) {
		p__Init(list);
		return this;
	}
}
