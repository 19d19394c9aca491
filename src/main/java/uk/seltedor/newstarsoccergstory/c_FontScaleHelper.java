/*
 * Parses a font-scale command for the current doodad target. A text gel gets its x and y scale
 * set; any other gel reports a parse error and has its transform scale set instead.
 */
package uk.seltedor.newstarsoccergstory;

class c_FontScaleHelper extends c_SceneFactory implements c_BufferParsable
{
	public final c_FontScaleHelper m_FontScaleHelper_new()
	{
		super.m_SceneFactory_new();
		return this;
	}

	@Override
	public final int p_Parse(String str)
	{
		c_Phrase.m_ParseFromBuffer(null, 0);
		c_Phrase phrase = c_Phrase.m_parsed.p_PopTupleContents();
		c_GelText gelText = bb_std_lang.as(c_GelText.class, c_SceneFactory.m_gelForDoodads);
		if (gelText != null) {
			// Each pop defaults to the current value, so an omitted scale keeps what the gel
			// already had.
			gelText.m_xscale = phrase.p_PopFloat(gelText.m_xscale);
			gelText.m_yscale = phrase.p_PopFloat(gelText.m_yscale);
		} else {
			c_Language.m_ParseError(" FontScale helper attached to a non-text Gel. Blame Pat Q.");
			float f = phrase.p_PopFloat(c_SceneFactory.m_gelForDoodads.m_trans.m_si);
			float f2 = phrase.p_PopFloat(c_SceneFactory.m_gelForDoodads.m_trans.m_sj);
			c_SceneFactory.m_gelForDoodads.m_trans.p_SetScale(f, f2);
		}
		// The phrase is shelved on both branches, after its values are read.
		phrase.p_Shelve();
		return 0;
	}
}
