package uk.seltedor.newstarsoccergstory;

interface SaveCallback{
	
	/**
	 * Takes no arguments, so implementers must hold whatever state they save.
	 */
	public abstract void save( );
	
}
