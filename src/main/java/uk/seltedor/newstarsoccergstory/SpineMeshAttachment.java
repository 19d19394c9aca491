package uk.seltedor.newstarsoccergstory;

/**
 * A textured mesh fixed to one bone (attachment type 2). vertices and regionUVs are x,y pairs;
 * the first hullLength floats of vertices outline the mesh.
 */
class SpineMeshAttachment extends c_SpineAttachment
{
	float[] vertices = bb_std_lang.emptyFloatArray;
	int[] triangles = bb_std_lang.emptyIntArray;
	float[] regionUVs = bb_std_lang.emptyFloatArray;
	int hullLength = 0;
	c_SpineRenderObject renderObject = null;

	SpineMeshAttachment()
	{
		m_Type = 2;
	}

	/**
	 * Same transform as a bounding box: the slot's bone world matrix plus the skeleton position.
	 */
	public final void computeWorldVertices2(c_SpineSlot slot, float[] worldVertices)
	{
		c_SpineBone bone = slot.m_Bone;
		float x = bone.m_Skeleton.m_X + bone.m_WorldX;
		float y = bone.m_Skeleton.m_Y + bone.m_WorldY;
		for (int i = 0; i < bb_std_lang.length(vertices); i += 2) {
			float vx = vertices[i];
			float vy = vertices[i + 1];
			worldVertices[i] = vx * bone.m_M00 + vy * bone.m_M01 + x;
			worldVertices[i + 1] = vx * bone.m_M10 + vy * bone.m_M11 + y;
		}
	}
}
