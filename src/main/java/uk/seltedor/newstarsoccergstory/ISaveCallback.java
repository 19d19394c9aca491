/*
 * A single save hook with no arguments and no result.
 */
package uk.seltedor.newstarsoccergstory;

interface ISaveCallback{
	
	public abstract void save( );
	
}
