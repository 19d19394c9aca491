/*
 * Extends c_ModelBase with a paired vertex count, the string maps locmap and clips, and a shared
 * static map.
 */
package uk.seltedor.newstarsoccergstory;

class AnimModel extends c_ModelBase
{
	public final AnimModel init()
	{
		super.m_ModelBase_new();
		return this;
	}

	int pairedVertexCount = 0;
	StringMap9 locmap = new StringMap9().init();
	StringMap38 clips = new StringMap38().init();
	static StringMap37 map;
}
