/*
 * Declares an empty shop class with no members or behaviour.
 */
package uk.seltedor.newstarsoccergstory;

class bb_GSScreen_shop{
}
