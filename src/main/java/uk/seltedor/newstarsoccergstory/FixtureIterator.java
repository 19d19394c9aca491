/*
 * Iterates over c_TFixture objects using hasNext and next.
 */
package uk.seltedor.newstarsoccergstory;

interface FixtureIterator {
	boolean hasNext();
	c_TFixture next();
}
