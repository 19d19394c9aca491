/*
 * Iteration contract over c_TCompetition items: hasNext tells whether another exists, next returns
 * it.
 */
package uk.seltedor.newstarsoccergstory;

interface CompetitionIterator {
	boolean hasNext();
	c_TCompetition next();
}
