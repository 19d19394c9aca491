/*
 * Pool check with a per-frame begin hook and a validation call.
 */
package uk.seltedor.newstarsoccergstory;

interface c_IPoolValidation
{
	public abstract int p_BeginFrame();
	
	public abstract int p_Validate();
}
