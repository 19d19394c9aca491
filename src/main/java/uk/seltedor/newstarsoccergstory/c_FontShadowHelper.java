/*
 * Parses a font-shadow command that sets the x and y offset of the head element of a text gel's
 * style chain, which must hold at least two elements.
 */
package uk.seltedor.newstarsoccergstory;

class c_FontShadowHelper extends c_SceneFactory implements c_BufferParsable
{
	public final c_FontShadowHelper m_FontShadowHelper_new()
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
		if (gelText == null || gelText.m_style == null || gelText.m_style.m_nxt == null) {
			c_Language.m_ParseError("Font Shadow command attached to non-text GEL");
		} else {
			gelText.m_style.m_offX = phrase.p_PopFloat(gelText.m_style.m_offX);
			gelText.m_style.m_offY = phrase.p_PopFloat(gelText.m_style.m_offY);
			// An offset of zero, zero removes the shadow by making the next element the head of
			// the chain.
			if (gelText.m_style.m_offX == 0.0f && gelText.m_style.m_offY == 0.0f) {
				gelText.m_style = gelText.m_style.m_nxt;
			}
		}
		phrase.p_Shelve();
		return 0;
	}
}
