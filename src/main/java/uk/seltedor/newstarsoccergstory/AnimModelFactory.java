/*
 * Parses an animated-model phrase into an AnimModel cached under its first string, reading the
 * binary ".3DA" file only the first time that key is seen. The file is read strictly in sequence
 * through c_PeePok, so the order of the peek calls below is the file layout.
 */
package uk.seltedor.newstarsoccergstory;

class AnimModelFactory implements c_BufferParsable
{
	@Override
	public final int p_Parse(String definition)
	{
		c_Phrase p = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
		
		String animModelKey = p.p_PopString("");
		AnimModel animModel = AnimModel.map.get(animModelKey);
		if (animModel != null)
		{
			// A cached model needs no path, but the phrase is still shelved.
			p.p_Shelve();
		}
		else
		{
			String path = p.p_PopString("");
			c_PeePok data = new c_PeePok().m_PeePok_new(GScreen.screensPath.p_FindFile(path + ".3DA"));

			animModel = new AnimModel();
			animModel.pairedVertexCount = data.p_PeekInt();
			animModel.tris = data.p_PeekShortArray(0);
			animModel.m_polyCornerCount = bb_std_lang.length(animModel.tris);
			animModel.uvs = data.p_PeekFloatArray(0);
			// UVs come as u,v pairs, so 200 floats give 100 vertices; this count sizes each
			// frame's vertex data below.
			animModel.m_vertCount = bb_std_lang.length(animModel.uvs) / 2;
			int locatorCount = data.p_PeekInt();
			for (int i = 0; i < locatorCount; i++)
			{
				// Each locator name maps to its index in every frame's m_locators array.
				animModel.locmap.set(data.p_PeekString(), i);
			}
			// Clips repeat until the data runs out; each clip stores its frames' roots and locator
			// matrices, then loop root motion, then all frames' vertex data, then all frames'
			// six-float bounds.
			while (!data.p_Done())
			{
				String clipName = data.p_PeekString();
				AnimModelClip clip = new AnimModelClip();
				clip.frameCount = data.p_PeekInt();
				clip.frames = new c_AnimFrame[clip.frameCount];
				for (int i = 0; i < clip.frameCount; i++)
				{
					c_AnimFrame frame = new c_AnimFrame();
					frame.m_root = data.peekVec3();
					frame.m_locators = new c_Mat4[locatorCount];
					for (int j = 0; j < locatorCount; j++)
					{
						frame.m_locators[j] = data.p_PeekMat43();
					}
					clip.frames[i] = frame;
				}
				clip.loopRootMotion = data.peekVec3();
				for (int i = 0; i < clip.frameCount; i++)
				{
					c_AnimFrame frame = clip.frames[i];
					frame.m_vertexData = data.p_PeekIntArray(animModel.m_vertCount);
					clip.frames[i] = frame;
				}
				for (int i = 0; i < clip.frameCount; i++)
				{
					clip.frames[i].m_bounds = data.p_PeekFloatArray(6);
				}
				animModel.clips.set(clipName, clip);				
			}
			// Only a fully read model is cached.
			AnimModel.map.set(animModelKey, animModel);
			p.p_Shelve();
		}
		
		return 0;
	}
}
