/*
 * Declares an empty package-level class with no members.
 */
package uk.seltedor.newstarsoccergstory;

class c_SlotsAudio {
}
