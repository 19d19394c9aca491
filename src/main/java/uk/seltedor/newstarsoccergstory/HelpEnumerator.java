/*
 * Enumerates c_THelpBox objects using hasNext and nextObject.
 */
package uk.seltedor.newstarsoccergstory;

interface HelpEnumerator {
	boolean hasNext();
	c_THelpBox nextObject();
}
