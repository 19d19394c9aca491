/*
 * Builds a ParagraphBreakInstance from each data row, with outcome column 4 and instant set to
 * true.
 */
package uk.seltedor.newstarsoccergstory;

class ParagraphBreakParser extends c_BaseParser {
	public final ParagraphBreakParser initParagraphBreakParser() {
		super.m_BaseParser_new();
		return this;
	}

	@Override
	public final c_BaseInstance p_CreateInst(String[] data) {
		return new ParagraphBreakInstance().initParagraphBreakInstance(data, 4, true);
	}
}
