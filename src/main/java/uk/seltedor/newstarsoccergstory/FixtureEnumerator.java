/*
 * Steps through c_TFixture objects using p_HasNext and p_NextObject.
 */
package uk.seltedor.newstarsoccergstory;

interface FixtureEnumerator {
	boolean p_HasNext();
	c_TFixture p_NextObject();
}
