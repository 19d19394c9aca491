package uk.seltedor.newstarsoccergstory;

/**
 * Loads a model from its .3DA file once per key and caches it in AnimModel.map.
 */
class AnimModelFactory implements BufferParsable
{
	@Override
	public final int parse(String definition)
	{
		Phrase p = Phrase.parseFromBuffer(null, 0).popTupleContents();
		
		String animModelKey = p.popString("");
		AnimModel animModel = AnimModel.map.get(animModelKey);
		// A cached key skips the file read, but the definition is still shelved.
		if (animModel != null)
		{
			p.shelve();
		}
		else
		{
			String path = p.popString("");
			// The fields below must be read in exactly this order, because each read moves along
			// the data.
			PeePok data = new PeePok(GScreen.screensPath.findFile(path + ".3DA"));

			animModel = new AnimModel();
			animModel.pairedVertexCount = data.peekInt();
			animModel.tris = data.peekShortArray(0);
			animModel.polyCornerCount = bb_std_lang.length(animModel.tris);
			animModel.uvs = data.peekFloatArray(0);
			// The uvs hold two floats per vertex, so 200 floats give 100 vertices.
			animModel.vertCount = bb_std_lang.length(animModel.uvs) / 2;
			int locatorCount = data.peekInt();
			for (int i = 0; i < locatorCount; i++)
			{
				animModel.locmap.set(data.peekString(), i);
			}
			// Each clip lasts until the data runs out: its name, its frames, loop root motion,
			// then vertex data per frame, then six bounds per frame.
			while (!data.done())
			{
				String clipName = data.peekString();
				AnimModelClip clip = new AnimModelClip();
				clip.frameCount = data.peekInt();
				clip.frames = new AnimFrame[clip.frameCount];
				for (int i = 0; i < clip.frameCount; i++)
				{
					AnimFrame frame = new AnimFrame();
					frame.root = data.peekVec3();
					frame.locators = new Mat4[locatorCount];
					for (int j = 0; j < locatorCount; j++)
					{
						frame.locators[j] = data.peekMat43();
					}
					clip.frames[i] = frame;
				}
				clip.loopRootMotion = data.peekVec3();
				for (int i = 0; i < clip.frameCount; i++)
				{
					AnimFrame frame = clip.frames[i];
					frame.vertexData = data.peekIntArray(animModel.vertCount);
					clip.frames[i] = frame;
				}
				for (int i = 0; i < clip.frameCount; i++)
				{
					clip.frames[i].bounds = data.peekFloatArray(6);
				}
				animModel.clips.set(clipName, clip);				
			}
			// The model is registered only after its whole file has been read.
			AnimModel.map.set(animModelKey, animModel);
			p.shelve();
		}
		
		return 0;
	}
}
