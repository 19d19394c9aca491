/*
 * Parses a font-style command that rebuilds a text gel's style chain from groups of a colour and
 * an x, y offset.
 */
package uk.seltedor.newstarsoccergstory;

class c_FontStyleHelper extends c_SceneFactory implements c_BufferParsable
{
	public final c_FontStyleHelper m_FontStyleHelper_new()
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
			c_StyleElement style=null;
			style = gelText.m_style;
			// walk to the last element of the style chain
			while (style.m_nxt != null) {
				style = style.m_nxt;
			}
			// Each group is pushed in front, so the last one given becomes the head, and missing
			// offsets default to 0. Of the old chain only its last element stays, at the end, so
			// an empty phrase leaves just that element.
			while (!phrase.isEmpty()) {
				c_StyleElement element = new c_StyleElement().m_StyleElement_new();
				element.m_col = phrase.p_PopColour(null);
				element.m_offX = phrase.p_PopFloat(0.0f);
				element.m_offY = phrase.p_PopFloat(0.0f);
				element.m_nxt = style;
				style = element;
			}
			gelText.m_style = style;
		} else {
			c_Language.m_ParseError("Font Shadow command attached to non-text GEL");
		}
		phrase.p_Shelve();
		return 0;
	}
}
