package uk.seltedor.newstarsoccergstory;

interface TouchInterface
{
	public abstract int getTouchDown();
	
	public abstract int getTouchHit();
	
	/**
	 * Separate start and current positions let callers measure how far a touch moved.
	 */
	public abstract Point getTouchPosition();
	
	public abstract int getTouchReleased();
	
	public abstract Point getTouchStartPosition();
	
	public abstract void update();
}
