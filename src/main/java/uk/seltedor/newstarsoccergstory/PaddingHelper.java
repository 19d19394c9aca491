package uk.seltedor.newstarsoccergstory;

class PaddingHelper extends SceneFactory implements BufferParsable {
	public final PaddingHelper initPaddingHelper() {
		super.initSceneFactory();
		return this;
	}

	@Override
	public final int parse(String phrase) {
		Phrase.parseFromBuffer(null, 0);
		Phrase p = Phrase.parsed.popTupleContents();
		// Padding applies only to the text element currently taking doodads. Otherwise the value
		// is dropped, but the tuple is still shelved.
		GelText d = bb_std_lang.as(GelText.class, SceneFactory.gelForDoodads);
		if (d != null) {
			d.padding = p.popFloat(0.0f);
		} else {
			Language.parseError("Padding attached to non-text GEL");
		}
		p.shelve();
		return 0;
	}
}
