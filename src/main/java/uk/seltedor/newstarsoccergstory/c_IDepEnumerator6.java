/*
 * Enumerates c_TFixture entries and can be used as both a FixtureIterator and a FixtureEnumerator;
 * m_ListEnumerator_new initialises through p__Init.
 */
package uk.seltedor.newstarsoccergstory;

class c_IDepEnumerator6 extends c_ArrayListCoreEnumerator<c_TFixture> implements FixtureIterator, FixtureEnumerator {
	public final c_IDepEnumerator6 m_ListEnumerator_new(c_ArrayListCore<c_TFixture> list) {
		p__Init(list);
		return this;
	}
}
