/*
 * Handles a padding statement: it pops one float from the tuple and stores it on the current text
 * gel, or reports a parse error when the current gel is not text.
 */
package uk.seltedor.newstarsoccergstory;

class PaddingHelper extends c_SceneFactory implements c_BufferParsable {
	public final PaddingHelper initPaddingHelper() {
		super.m_SceneFactory_new();
		return this;
	}

	@Override
	public final int p_Parse(String phrase) {
		c_Phrase.m_ParseFromBuffer(null, 0);
		c_Phrase p = c_Phrase.m_parsed.p_PopTupleContents();
		c_GelText d = bb_std_lang.as(c_GelText.class, c_SceneFactory.m_gelForDoodads);
		if (d != null) {
			d.m_padding = p.p_PopFloat(0.0f);
		} else {
			c_Language.m_ParseError("Padding attached to non-text GEL");
		}
		p.p_Shelve();
		return 0;
	}
}
