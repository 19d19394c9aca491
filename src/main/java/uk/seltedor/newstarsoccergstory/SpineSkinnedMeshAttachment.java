package uk.seltedor.newstarsoccergstory;

/**
 * A textured mesh whose vertices are weighted over several bones (attachment type 3). For each
 * vertex, bones holds a count and then that many bone indices; weights holds an x, y, weight
 * triple per bone entry, in the same order.
 */
class SpineSkinnedMeshAttachment extends c_SpineAttachment
{
	int[] bones = bb_std_lang.emptyIntArray;
	float[] weights = bb_std_lang.emptyFloatArray;
	int[] triangles = bb_std_lang.emptyIntArray;
	float[] regionUVs = bb_std_lang.emptyFloatArray;
	int hullLength = 0;
	c_SpineRenderObject renderObject = null;

	SpineSkinnedMeshAttachment()
	{
		m_Type = 3;
	}

	/**
	 * Each world vertex is the weighted sum of its bones' world placements, offset by the skeleton
	 * position.
	 */
	public final void computeWorldVertices2(c_SpineSlot slot, float[] worldVertices)
	{
		c_SpineSkeleton skeleton = slot.m_Bone.m_Skeleton;
		int w = 0;
		int v = 0;
		int b = 0;
		while (b < bb_std_lang.length(bones)) {
			float wx = 0.0f;
			float wy = 0.0f;
			int end = b + bones[b] + 1;
			for (b += 1; b < end; b += 1, w += 3) {
				c_SpineBone bone = skeleton.m_Bones[bones[b]];
				float vx = weights[w];
				float vy = weights[w + 1];
				float weight = weights[w + 2];
				wx += (vx * bone.m_M00 + vy * bone.m_M01 + bone.m_WorldX) * weight;
				wy += (vx * bone.m_M10 + vy * bone.m_M11 + bone.m_WorldY) * weight;
			}
			worldVertices[v] = wx + skeleton.m_X;
			worldVertices[v + 1] = wy + skeleton.m_Y;
			v += 2;
		}
	}
}
