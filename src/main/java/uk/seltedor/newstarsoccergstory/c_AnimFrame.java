/*
 * One animation frame: a root position, locator matrices, vertex data and three bound values, all
 * empty by default.
 */
package uk.seltedor.newstarsoccergstory;

class c_AnimFrame
{
	public final c_AnimFrame init()
	{
		return this;
	}

	c_Vec3 m_root = null;
	c_Mat4[] m_locators = new c_Mat4[0];
	int[] m_vertexData = bb_std_lang.emptyIntArray;
	float[] m_bounds = new float[3];
}
