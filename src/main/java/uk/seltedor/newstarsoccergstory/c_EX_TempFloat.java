/*
 * Number literal expression whose p_Make decides how the number at the cursor is held. Normally
 * the result is a c_EX_TempFloat with the parsed value. When bit 1 of c_Phrase.flags is set, it is
 * a c_EX_TempExp span, or a c_EX_String for an '@' form. A '.' not followed by a digit goes to
 * c_EX_TempExp.m_MakeNoQuotes as a bare word. The stored value is constant, and p_Retain replaces
 * the temporary with a c_EX_Float.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_TempFloat extends c_Expression
{
	static c_EX_TempFloat m_inst;
	
	static c_EX_TempFloat m__pool;
	@Override
	public final c_Instantiatable p__Fact() {
		return new c_EX_TempFloat().m_EX_TempFloat_new();
	}
	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	
	float m_value = 0.0f;

	public final c_EX_TempFloat m_EX_TempFloat_new() {
		super.m_Expression_new();
		m_value = 0.0f;
		return this;
	}
	
	public final c_EX_TempFloat m_EX_TempFloat_new2(float value) {
		super.m_Expression_new();
		m_value = value;
		return this;
	}
	
	@Override
	public final boolean p_AsBool() {
		return m_value != 0.0f;
	}
	
	@Override
	public final float p_AsFloat() {
		return m_value;
	}
	
	@Override
	public final String p_AsString() {
		return String.valueOf(m_value);
	}
	
	@Override
	public final float p_Compare7(c_Expression exp) {
		return m_value - exp.p_AsFloat();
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
	public final c_Expression p_Retain() {
		p_Shelve();
		return new c_EX_Float().m_EX_Float_new2(m_value);
	}
	
	@Override
	public final c_Expression p_Make() {
		c_Expression ex = null;
		// A dot at the line end or before a non-digit, as in .name, is not treated as a number.
		if (c_Phrase.m_line[c_Phrase.m_toke] == 46) {
			if (c_Phrase.m_toke == c_Phrase.length - 1)
				return c_EX_TempExp.m_MakeNoQuotes();
			int nextCh = c_Phrase.m_line[c_Phrase.m_toke + 1];
			if (nextCh < 48 || nextCh > 57)
				return c_EX_TempExp.m_MakeNoQuotes();
		}
		if ((c_Phrase.flags & 1) != 0) {
			int iStartToke = c_Phrase.m_toke;
			if (c_Phrase.m_line[c_Phrase.m_toke] == 64) {
				float fresult = c_MathUtils.m_ParseFloat2(c_Phrase.m_line, c_Phrase.m_toke, c_Phrase.length);
				// Max keeps the cursor moving by at least one character even when
				// c_MathUtils.m_closingBracket lies behind it.
				c_Phrase.m_toke = bb_math2.g_Max(c_MathUtils.m_closingBracket, c_Phrase.m_toke + 1);
				ex = new c_EX_String().m_EX_String_new(String.valueOf(fresult));
			}
			else
			{
				// The first character is passed over unchecked, so a leading '-' stays in the
				// span; for -3.5, the span is -3.5 and the cursor stops on the comma.
				while (c_Phrase.m_toke < bb_std_lang.length(c_Phrase.m_line)) {
					c_Phrase.m_toke++;
					int ch = c_Phrase.m_line[c_Phrase.m_toke];
					if ((ch < 48 || ch > 57) && ch != 46)
						break;
				}
				c_EX_TempExp fact = c_Instance186.m_Allocate();
				ex = fact;
				fact.m_s = iStartToke;
				fact.m_e = c_Phrase.m_toke;
				fact.m_fvalValid = false;
			}
		}
		else
		{
			c_EX_TempFloat fact = bb_std_lang.as(c_EX_TempFloat.class, p_Allocate());
			fact.m_value = c_MathUtils.m_ParseFloat2(c_Phrase.m_line, c_Phrase.m_toke, c_Phrase.length);
			c_Phrase.m_toke = bb_math2.g_Max(c_MathUtils.m_closingBracket, c_Phrase.m_toke + 1);
			ex = fact;
		}
		return ex;
	}
}
