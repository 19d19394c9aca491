/*
 * Declares a class with no members.
 */
package uk.seltedor.newstarsoccergstory;

class bb_GSScreen_Dilemma {

}
