package uk.seltedor.newstarsoccergstory;

class ApplySkinAndGradientFactory extends SceneFactory implements BufferParsable
{
	@Override
	public final int parse(String definition)
	{
		Phrase p = Phrase.parseFromBuffer(null, 0).popTupleContents();
		GelApplySkinAndGradient gasg = GelApplySkinAndGradientAllocator.allocate();
		// Fields come in this order: model buffer name, skin image, gradient map name.
		gasg.buffer = ModelBuffer.get(p.popString(""));
		gasg.skin = p.popImage(null);
		gasg.gradient = GradientMap.map.get(p.popString(""));
		SceneFactory.appendToScreen(gasg);
		p.shelve();
		return 0;
	}
}
