/*
 * One inline text-formatting command, parsed from its token text and tagged with the character
 * position where it applies in the command-free text. "s" resets, "#hex" sets a colour (plus alpha
 * when longer than 7 characters), "a:" sets alpha, "i:" sets an italic amount, "r"/"g"/"b" pick
 * named colours, and "i" sets italic to -0.25. Any other token produces an attribute with no
 * effect.
 */
package uk.seltedor.newstarsoccergstory;

class c_TextAttributes {
	int m_segmentPos = 0;
	float m_textWidth = 0f;
	boolean m_reset = false;
	c_GColour m_colour = null;
	float m_alpha = 0;
	boolean m_alphaSet = false;
	float m_italicise = 0;
	boolean m_italiciseSet = false;

	public final c_TextAttributes m_TextAttributes_new(String text, int pos) {
		this.m_segmentPos = pos;
		this.m_textWidth = -1f;
		if (text.compareTo("s") == 0) {
			this.m_reset = true;
		} else if (text.startsWith("#")) {
			this.m_colour = new c_GColour().m_GColour_new(text);
			// "#RRGGBB" is 7 characters, so only a longer code takes the alpha from the parsed
			// colour.
			if (text.length() > 7) {
				this.m_alpha = this.m_colour.m_a;
				this.m_alphaSet = true;
			}
		} else if (text.startsWith("a:")) {
			// Text after "a:" is trimmed and parsed, so "a: 0.5" gives 0.5. A non-number throws
			// NumberFormatException.
			this.m_alpha = Float.parseFloat(bb_std_lang.slice(text, 2).trim());
			this.m_alphaSet = true;
		} else if (text.startsWith("i:")) {
			this.m_italicise = Float.parseFloat(bb_std_lang.slice(text, 2).trim());
			m_italiciseSet = true;
		} else if (text.compareTo("r") == 0) {
			this.m_colour = new c_GColour().m_GColour_new(c_GColour.m_HexFromName("red"));
		} else if (text.compareTo("g") == 0) {
			this.m_colour = new c_GColour().m_GColour_new(c_GColour.m_HexFromName("green"));
		} else if (text.compareTo("b") == 0) {
			this.m_colour = new c_GColour().m_GColour_new(c_GColour.m_HexFromName("blue"));
		} else if (text.compareTo("i") == 0) {
			m_italicise = -0.25f;
			m_italiciseSet = true;
		}
		return this;
	}

	public final c_TextAttributes m_TextAttributes_new2() {
		return this;
	}
}
