/*
 * Marker interface that declares no members.
 */
package uk.seltedor.newstarsoccergstory;

interface c_Font{

}
