/*
 * Declares an empty package-private class that has no members at all.
 */
package uk.seltedor.newstarsoccergstory;

class bb_debuggrid{
}
