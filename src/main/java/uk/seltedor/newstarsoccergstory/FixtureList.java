package uk.seltedor.newstarsoccergstory;

/**
 * The fixtures of a competition in insertion order; c_ code walks it as a c_ArrayList6.
 */
class FixtureList extends c_ArrayList6 {
	public final FixtureList init() {
		return this;
	}
	public final FixtureIterator iterator() {
		return p_ObjectEnumerator();
	}
}
