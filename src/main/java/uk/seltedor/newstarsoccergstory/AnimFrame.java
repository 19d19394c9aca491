package uk.seltedor.newstarsoccergstory;

class AnimFrame
{
	public final AnimFrame init()
	{
		return this;
	}

	Vec3 root = null;
	Mat4[] locators = new Mat4[0];
	int[] vertexData = bb_std_lang.emptyIntArray;
	/**
	 * Per-frame pose data; bounds always holds three floats.
	 */
	float[] bounds = new float[3];
}
