/*
 * Temporary colour literal written as # followed by colour characters. p_Make reads every
 * character c_GColour accepts into an instance from c_Instance185.m_Allocate. The value is
 * constant and evaluates to itself, and p_Retain swaps the temporary for a lasting c_EX_Colour.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_TempColour extends c_Expression
{
	static c_EX_TempColour m_inst;
	
	static c_EX_TempColour m__pool;
	@Override
	public final c_Instantiatable p__Fact() {
		return new c_EX_TempColour().m_EX_TempColour_new2();
	}
	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	
	@Override
	public final String p_token() {
		return "#";
	}
	
	/**
	 * Filled in place by p_Make through p_SetFromChars rather than replaced.
	 */
	c_GColour m_col = new c_GColour().m_GColour_new5();
	
	public final c_EX_TempColour m_EX_TempColour_new2() {
		super.m_Expression_new();
		return this;
	}
	
	public final c_EX_TempColour m_EX_TempColour_new(c_GColour col) {
		super.m_Expression_new();
		m_col = new c_GColour().m_GColour_new4(col);
		return this;
	}
	
	@Override
	public final String p_AsString() {
		return m_col.p_ToString2();
	}
	
	@Override
	public final c_GColour p_AsColour() {
		return m_col;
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
		c_EX_Colour ex = new c_EX_Colour().m_EX_Colour_new2();
		// The retained node gets its own copy, so it does not share m_col with this object, which
		// is shelved next.
		ex.m_col = new c_GColour().m_GColour_new4(m_col);
		p_Shelve();
		return ex;
	}
	
	@Override
	public final c_Expression p_Make() {
		c_EX_TempColour col = c_Instance185.m_Allocate();
		c_Phrase.m_toke += p_token().length();
		int i;
		int iLength = bb_std_lang.length(c_Phrase.m_line);
		// Stops at the first character m_ValidChar rejects, or at the line end; the cursor is left
		// there for the next token.
		for (i = c_Phrase.m_toke; i < iLength; i++) {
			if (c_GColour.m_ValidChar(c_Phrase.m_line[i]) == 0)
				break;
		}
		col.m_col.p_SetFromChars(c_Phrase.m_line, c_Phrase.m_toke, i);
		c_Phrase.m_toke = i;
		return col;
	}
}
