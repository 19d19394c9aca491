/*
 * Declares an empty class with no fields or methods.
 */
package uk.seltedor.newstarsoccergstory;

class c_CharactersAudio {
}
