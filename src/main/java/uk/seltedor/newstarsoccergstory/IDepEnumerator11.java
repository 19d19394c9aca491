/*
 * Enumerates c_THorse objects using hasNext and nextObject.
 */
package uk.seltedor.newstarsoccergstory;

interface IDepEnumerator11 {
	boolean hasNext();
	c_THorse nextObject();
}
