/*
 * Touch input queries: int states for down, hit and release, the current and starting touch
 * points, and an update call.
 */
package uk.seltedor.newstarsoccergstory;

interface ITouchInterface
{
	public abstract int getTouchDown();
	
	public abstract int getTouchHit();
	
	public abstract c_Point getTouchPosition();
	
	public abstract int getTouchReleased();
	
	public abstract c_Point getTouchStartPosition();
	
	public abstract void update();
}
