/*
 * Declares one method that compares the implementer with any other object.
 */
package uk.seltedor.newstarsoccergstory;

interface DepComparable {
	int compare(Object other);
}
