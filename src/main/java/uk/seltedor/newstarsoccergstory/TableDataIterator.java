/*
 * Iterates TableData values; test hasNext before each call to next.
 */
package uk.seltedor.newstarsoccergstory;

interface TableDataIterator {
	boolean hasNext();
	TableData next();
}
