/*
 * Declares an empty class, AmbientAudio, with no fields or methods.
 */
package uk.seltedor.newstarsoccergstory;

class AmbientAudio
{
}
