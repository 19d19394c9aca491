/*
 * Enumeration contract over BallType items: p_HasNext tells whether another exists, p_NextObject
 * returns it.
 */
package uk.seltedor.newstarsoccergstory;

interface BallTypeEnumerator {
	boolean p_HasNext();
	BallType p_NextObject();
}
