/*
 * Parses a font-size command for the current doodad target, which is accepted only when it is a
 * c_GelTextFR.
 */
package uk.seltedor.newstarsoccergstory;

class c_FontSizeHelperFR extends c_SceneFactory implements c_BufferParsable
{
	public final c_FontSizeHelperFR m_FontSizeHelperFR_new()
	{
		super.m_SceneFactory_new();
		return this;
	}

	@Override
	public final int p_Parse(String str)
	{
		c_Phrase.m_ParseFromBuffer(null, 0);
		c_Phrase phrase = c_Phrase.m_parsed.p_PopTupleContents();
		c_GelTextFR gelTextFR = bb_std_lang.as(c_GelTextFR.class, c_SceneFactory.m_gelForDoodads);
		if (gelTextFR != null) {
			// The value is truncated to an int, so 14.7 becomes 14, and a missing value gives size
			// 0.
			gelTextFR.m_fntsize = (int)phrase.p_PopFloat(0.0f);
		} else {
			c_Language.m_ParseError("Fontsize attached to non-text GEL");
		}
		phrase.p_Shelve();
		return 0;
	}
}
