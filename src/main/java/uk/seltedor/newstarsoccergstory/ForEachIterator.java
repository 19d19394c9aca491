/*
 * Iterates over c_THorse objects using hasNext and next.
 */
package uk.seltedor.newstarsoccergstory;

interface ForEachIterator {
	boolean hasNext();
	c_THorse next();
}
