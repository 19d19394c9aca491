/*
 * Declares an empty class; it carries no fields, methods or behaviour.
 */
package uk.seltedor.newstarsoccergstory;

class c_RacingAudio {
}
