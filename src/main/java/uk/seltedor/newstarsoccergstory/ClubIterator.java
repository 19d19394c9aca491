/*
 * Iteration contract over c_TClub items: hasNext tells whether another exists, next returns it.
 */
package uk.seltedor.newstarsoccergstory;

interface ClubIterator {
	boolean hasNext();
	c_TClub next();
}
