/*
 * Temporary text token that refers to a span [m_s, m_e) of the shared c_Phrase.m_line buffer
 * instead of copying it, so it only holds meaning while that line keeps the parsed text. p_Make
 * builds one for a quoted string and m_MakeNoQuotes builds one for a bare word or number. Reads
 * interpret the span as a bool, a float, an image name or a string, and p_Retain converts it into
 * a c_EX_Float or c_EX_String that owns its value.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_TempExp extends c_Expression
{
	static c_EX_TempExp m__pool;
	@Override
	public final c_Instantiatable p__Fact() {
		return new c_EX_TempExp().m_EX_TempExp_new();
	}
	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	
	int m_s = 0;
	int m_e = 0;
	/**
	 * m_fvalValid marks m_fval as already computed by p_AsFloat; m_likelyFloat chooses numeric
	 * over text comparison and the c_EX_Float form in p_Retain.
	 */
	boolean m_fvalValid = false;
	boolean m_likelyFloat = false;
	float m_fval = 0.0f;
	
	public final c_EX_TempExp m_EX_TempExp_new() {
		super.m_Expression_new();
		return this;
	}
	
	@Override
	public final boolean p_AsBool() {
		if (m_e > m_s) {
			int c = c_Phrase.m_line[m_s];
			if (c == 116 || c == 84)  //'t' 'T'
				return true;
			// A leading '-' or digit is read as a number, so "0" is false and "-2" is true; an
			// empty span is always false.
			if (c == 45 || (c >= 48 && c <= 57))
				return c_MathUtils.m_ParseFloat2(c_Phrase.m_line, m_s, m_e) != 0.0f;
			if (c_Phrase.m_stringAsBoolConvention == 1 && c != 63)  //'?'
				return true;
		}
		return false;
	}
	
	@Override
	public final float p_AsFloat() {
		if (!m_fvalValid) {
			m_fvalValid = true;
			m_fval = 0.0f;
			// Text that does not start with '-' or a digit caches 0 rather than being parsed.
			if (m_e > m_s) {
				int c = c_Phrase.m_line[m_s];
				if (c == 45 || (c >= 48 && c <= 57))
					m_fval = c_MathUtils.m_ParseFloat2(c_Phrase.m_line, m_s, m_e);
			}
		}
		return m_fval;
	}
	
	@Override
	public final c_GImage p_AsImage() {
		return c_AtlasManager.m_GetAtlasedImage2(c_Phrase.m_line, m_s, m_e);
	}
	
	@Override
	public final String p_AsString() {
		return bb_std_lang.fromCharsRange(c_Phrase.m_line, m_s, m_e);
	}
	
	@Override
	public final float p_Compare7(c_Expression exp) {
		// Numeric spans compare by value difference; text spans compare character by character and
		// return the first difference, else the length difference, so "abc" against "abd" gives -1
		// and "ab" against "abc" gives -1.
		if (m_fvalValid && m_likelyFloat)
			return p_AsFloat() - exp.p_AsFloat();
		else if (!m_likelyFloat)
		{
			c_EX_TempExp tempExp = bb_std_lang.as(c_EX_TempExp.class, exp);
			int[] buff = c_Phrase.m_line;
			int i = m_s;
			if (tempExp != null) {
				int j = tempExp.m_s;
				int je = tempExp.m_e;
				while (i < m_e && j < je) {
					int sc = buff[i] - buff[j];
					if (sc != 0)
						return sc;
					i++;
					j++;
				}
				return m_e - m_s - (je - tempExp.m_s);
			}
			else
			{
				String s = exp.p_AsString();
				int j = 0;
				int sl = s.length();
				while (i < m_e && j < sl) {
					int sc = ParseBuffer.activeBuff[i] - s.charAt(j);
					if (sc != 0)
						return sc;
					i++;
					j++;
				}
				return m_e - m_s - sl;
			}
		}
		else
			return p_AsFloat() - exp.p_AsFloat();
	}
	
	public final int p_CompareString(String s) {
		int i = m_s;
		int j = 0;
		int sl = s.length();
		while (i < m_e && j < sl) {
			int sc = ParseBuffer.activeBuff[i] - s.charAt(j);
			if (sc != 0)
				return sc;
			i++;
			j++;
		}
		return m_e - m_s - sl;
	}
	
	@Override
	public final boolean p_Complete() {
		return true;
	}
	
	@Override
	public final boolean p_IsConst() {
		return true;
	}
	
	@Override
	public final c_Expression p_Evaluate() {
		return this;
	}
	
	@Override
	public final c_Expression p_Retain() {
		p_Shelve();
		if (m_likelyFloat)
			return new c_EX_Float().m_EX_Float_new2(c_MathUtils.m_ParseFloat2(c_Phrase.m_line, m_s, m_e));
		else
			return new c_EX_String().m_EX_String_new(bb_std_lang.fromCharsRange(c_Phrase.m_line, m_s, m_e));
	}
	
	@Override
	public final c_Expression p_Make() {
		// Skips the opening quote; the span excludes both quotes and the cursor ends just past the
		// closing one.
		c_Phrase.m_toke++;
		int startToke = c_Phrase.m_toke;
		int toke = startToke;
		int iLength = c_Phrase.length;
		int[] line = c_Phrase.m_line;
		while (toke < iLength) {
			if (line[toke] == 34) {
				c_Phrase.m_toke = toke + 1;
				c_EX_TempExp ex = bb_std_lang.as(c_EX_TempExp.class, p_Allocate());
				ex.m_s = startToke;
				ex.m_e = toke;
				ex.m_fvalValid = false;
				ex.m_likelyFloat = false;
				return ex;
			}
			toke++;
		}
		c_Language.m_ParseError("Missing end quotes!");
		return null;
	}
	
	static c_EX_TempExp m_inst;
	public static c_Expression m_MakeNoQuotes() {	// static!
		int startToke = c_Phrase.m_toke;
		int toke = startToke;
		int iLength = c_Phrase.length;
		int[] line = c_Phrase.m_line;
		// Read as pairs of a character and the character that must follow it, where a space in
		// second place means the first stands alone: ',', ')', '=', tab, "!=" and "::". A space by
		// itself does not end the token.
		String sDelims = ", ) = !=::\t ";
		int iDelims = sDelims.length();
		// m_inst must already be set, because this static method allocates through it.
		c_EX_TempExp ex = bb_std_lang.as(c_EX_TempExp.class, m_inst.p_Allocate());
		boolean bFloat = false;
		ex.m_fvalValid = false;
		int c = line[toke];
// Optimisation, assume FLOAT constant
		while (toke < iLength && (c >= 48 && c <= 57 || c == 46)) {
			toke++;
			c = line[toke];
			bFloat = true;
		}
		// A digit run followed by a letter or underscore, as in 12ab, is rescanned as a word,
		// while 12.5) ends at the bracket as a float.
		if (!bFloat || c >= 65 && c <= 90 || c >= 97 && c <= 122 || c == 95) {
// Not floaty, so look for delims to find the end point
			while (toke < iLength) {
				int sc = line[toke + 1];
				for (int i = 0; i < iDelims; i += 2) {
					char dc = sDelims.charAt(i + 1);
					if (sDelims.charAt(i) == c) {
						if (dc == ' ' || dc == sc) {
							ex.m_s = startToke;
							ex.m_e = toke;
							ex.m_likelyFloat = bFloat;
							c_Phrase.m_toke = toke;
							return ex;
						}
					}
				}
				// Any character that fails to end the token clears bFloat, so a span found here is
				// marked non-numeric.
				bFloat = false;
				toke++;
				c = line[toke];
			}
			c_Phrase.m_toke = toke;
			ex.m_s = startToke;
			ex.m_e = toke;
			ex.m_likelyFloat = bFloat;
			return ex;
		}
		else
		{
// FLOAT constant end point
			ex.m_s = startToke;
			ex.m_e = toke;
			ex.m_likelyFloat = true;
			c_Phrase.m_toke = toke;
			return ex;
		}
	}
}
