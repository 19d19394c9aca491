package uk.seltedor.newstarsoccergstory;

class ParagraphBreakParser extends c_BaseParser {
	public final ParagraphBreakParser initParagraphBreakParser() {
		super.m_BaseParser_new();
		return this;
	}

	@Override
	public final c_BaseInstance p_CreateInst(String[] phrase) {
		// Instance fields start at tuple offset 4, with checking on.
		return new ParagraphBreakInstance().initParagraphBreakInstance(phrase, 4, true);
	}
}
