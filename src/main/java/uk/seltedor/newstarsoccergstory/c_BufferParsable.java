/*
 * Declares one parse method that takes a text buffer and returns an int.
 */
package uk.seltedor.newstarsoccergstory;

interface c_BufferParsable
//___________________
{

  int p_Parse( String buffer );

}
