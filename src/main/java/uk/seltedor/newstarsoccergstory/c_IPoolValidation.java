package uk.seltedor.newstarsoccergstory;

/**
 * Both methods return int codes whose meaning is left to implementers.
 */
interface c_IPoolValidation
{
	public abstract int beginFrame();
	
	public abstract int validate();
}
