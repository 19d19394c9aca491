package uk.seltedor.newstarsoccergstory;

class CullFactory extends SceneFactory implements BufferParsable
{
	int fmt = 0;

	public final CullFactory initCullFactory(int fmt)
	{
		super.initSceneFactory();
		this.fmt = fmt;
		return this;
	}
	
	public final CullFactory initCullFactory2()
	{
		super.initSceneFactory();
		return this;
	}

	@Override
	public final int parse(String doodah)
	{
		// The doodah argument is not read. Fields come from the shared parsed buffer in the fixed
		// order x, y, w, h, colour.
		Phrase.parseFromBuffer(null, 0);
		Phrase content = Phrase.parsed.popTupleContents();

		SceneFactory.workTrans.setIdentity();
		SceneFactory.workTrans.x = content.popFloat(0);
		SceneFactory.workTrans.y = content.popFloat(0);

		float w = content.popFloat(0);
		float h = content.popFloat(0);

		// Format 1 gives the far corner instead of width and height
		if (fmt == 1)
		{
			w -= SceneFactory.workTrans.x;
			h -= SceneFactory.workTrans.y;
		}

		// The position is made relative to the current origin before the cull copies it.
		SceneFactory.workTrans.invConcat(SceneFactory.origin[SceneFactory.originStack]);

		GelCull negative = GelCullPool.allocate();
		negative.trans.clone2(SceneFactory.workTrans);
		negative.w = w;
		negative.h = h;
		negative.colour = content.popColour(null);

		negative.setParent(SceneFactory.rootStack[SceneFactory.rootStackTop]);
		negative.parseCaveats();
		GScreen.loading.content.addLast5(negative);

		SceneFactory.setGelForDoodads(negative);

		content.shelve();

		return 0;
	}
}
