package uk.seltedor.newstarsoccergstory;

// Minigame interface

interface c_IMatchMinigame
{
	public abstract float getScale();
	
	public abstract void release();
	
	/**
	 * Implementers receive setUp, update and release as separate calls.
	 */
	public abstract void setUp();
	
	public abstract void update();
}
