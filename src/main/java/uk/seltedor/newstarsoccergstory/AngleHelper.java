package uk.seltedor.newstarsoccergstory;

class AngleHelper extends SceneFactory implements BufferParsable
{
	public final AngleHelper init()
	{
		super.init();
		return this;
	}

	@Override public final int parse(String code)
	{
		Phrase localfield = Phrase.parseFromBuffer(null, 0).popTupleContents();
		// If the tuple gives no angle, the gel keeps its current one.
		SceneFactory.gelForDoodads.setAngle(localfield.popFloat(SceneFactory.gelForDoodads.trans.angle));
		localfield.shelve();
		return 0;
	}

}
