/*
 * Declares a class with no fields or methods, holding no state.
 */
package uk.seltedor.newstarsoccergstory;

class bb_anal {
}
