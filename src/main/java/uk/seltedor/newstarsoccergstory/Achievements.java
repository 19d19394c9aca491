/*
 * Declares an empty class, Achievements, with no fields or methods.
 */
package uk.seltedor.newstarsoccergstory;

class Achievements
{
}
