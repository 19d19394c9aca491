/*
 * Holds an array of c_AnimFrame, a frame count and a loopRootMotion vector.
 */
package uk.seltedor.newstarsoccergstory;

class AnimModelClip
{
	public final AnimModelClip init()
	{
		return this;
	}

	c_AnimFrame[] frames = new c_AnimFrame[0];
	int frameCount = 0;
	c_Vec3 loopRootMotion = null;
}
