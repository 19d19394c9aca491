/*
 * Declares two int-returning operations, hit and release, for implementing classes to supply.
 */
package uk.seltedor.newstarsoccergstory;

interface ATrainingObject
{

	int hit();

	int release();
}
