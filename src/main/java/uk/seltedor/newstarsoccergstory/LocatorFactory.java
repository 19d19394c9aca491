package uk.seltedor.newstarsoccergstory;

class LocatorFactory extends SceneFactory implements BufferParsable
{
	public final LocatorFactory initLocatorFactory()
	{
		super.init();
		return this;
	}

	@Override
	public final int parse(String buffer)
	{
		Phrase.parseFromBuffer(null, 0);
		Phrase parts = Phrase.parsed.popTupleContents();
		GelLocator gel = GelLocatorPool.allocate();
		// Fields are popped in order: translation, rotation, scale, then link. Missing values
		// default to 0, scale to 1, and link to -1.
		float tx = parts.popFloat(0.0f);
		float ty = parts.popFloat(0.0f);
		float tz = parts.popFloat(0.0f);
		float rx = parts.popFloat(0.0f);
		float ry = parts.popFloat(0.0f);
		float rz = parts.popFloat(0.0f);
		float sx = parts.popFloat(1.0f);
		float sy = parts.popFloat(1.0f);
		float sz = parts.popFloat(1.0f);
		gel.link = parts.popInt(-1);
		gel.setTRS(tx, ty, tz, rx, ry, rz, sx, sy, sz);
		appendToScreen(gel);
		parts.shelve();
		return 0;
	}


}
