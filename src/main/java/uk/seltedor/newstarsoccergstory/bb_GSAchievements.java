/*
 * Declares an empty class with no members or behaviour of its own.
 */
package uk.seltedor.newstarsoccergstory;

class bb_GSAchievements {
}
