package uk.seltedor.newstarsoccergstory;

class c_AnimFrame
{
	public final c_AnimFrame init()
	{
		return this;
	}

	c_Vec3 root = null;
	c_Mat4[] locators = new c_Mat4[0];
	int[] vertexData = bb_std_lang.emptyIntArray;
	/**
	 * Per-frame pose data; bounds always holds three floats.
	 */
	float[] bounds = new float[3];
}
