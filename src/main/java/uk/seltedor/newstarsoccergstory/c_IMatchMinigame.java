package uk.seltedor.newstarsoccergstory;

// Minigame interface

interface c_IMatchMinigame
{
	public abstract float p_GetScale();
	
	public abstract void p_Release();
	
	/**
	 * Implementers receive p_SetUp2, p_Update and p_Release as separate calls.
	 */
	public abstract void p_SetUp2();
	
	public abstract void p_Update();
}
