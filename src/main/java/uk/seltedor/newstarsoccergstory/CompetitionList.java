/*
 * A c_ArrayList7 whose iterator returns its object enumerator as a CompetitionIterator.
 */
package uk.seltedor.newstarsoccergstory;

class CompetitionList extends c_ArrayList7 {
	public final CompetitionList init() {
		return this;
	}
	public final CompetitionIterator iterator() {
		return p_ObjectEnumerator();
	}
}
