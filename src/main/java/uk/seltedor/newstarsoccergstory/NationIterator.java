/*
 * Iterates c_TNation values; test hasNext before each call to next.
 */
package uk.seltedor.newstarsoccergstory;

interface NationIterator {
	boolean hasNext();
	c_TNation next();
}
