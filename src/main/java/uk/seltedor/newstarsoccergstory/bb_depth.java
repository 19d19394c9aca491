/*
 * Declares an empty package-private class with no fields or methods.
 */
package uk.seltedor.newstarsoccergstory;

class bb_depth{
}
