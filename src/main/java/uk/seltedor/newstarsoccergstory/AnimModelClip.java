package uk.seltedor.newstarsoccergstory;

class AnimModelClip
{
	public final AnimModelClip init()
	{
		return this;
	}

	/**
	 * Frames start empty with frameCount 0, and loopRootMotion is null until set.
	 */
	AnimFrame[] frames = new AnimFrame[0];
	int frameCount = 0;
	Vec3 loopRootMotion = null;
}
