package uk.seltedor.newstarsoccergstory;

class AnimationFactory extends SceneFactory implements BufferParsable
{

	static float currentAnimLength;

	@Override
	public final int parse(String definition)
	{
		GelAnimation ga = AnimationAllocator.allocate();
		Phrase p = Phrase.parseFromBuffer(null, 0).popTupleContents();
		ga.length = p.popFloat(0.0f);
		AnimationFactory.currentAnimLength = ga.length;
		ga.loopstart = 0.0f;
		// The first letter picks the mode: 'L' gives 0 and reads a loop start, 'O' (the default)
		// gives 2, and 'C' gives 1. Any other letter leaves type as allocated.
		char t = p.popString("O").charAt(0);
		if (t == 'L')
		{
			ga.type = 0;
			ga.loopstart = p.popFloat(0.0f);
		}
		else
		{
			if (t == 'O')
			{
				ga.type = 2;
			}
			else
			{
				if (t == 'C')
				{
					ga.type = 1;
				}
			}
		}
		ga.setParent(null);
		ga.parseCaveats();
		GScreen.loading.content.addLast(ga);
		SceneFactory.setGelForDoodads(ga);
		p.shelve();
		return 0;
	}
}
