/*
 * Temporary expression bound to a string tweak value. Assignment stores the source's string form,
 * while string reads and p_Evaluate use p_OutputString. p_Retain shelves this object and returns a
 * c_EX_StringTweak bound to the same tweak.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_TempStringTweak extends c_Expression
{
	static c_EX_TempStringTweak m__pool;
	@Override
	public final c_Instantiatable p__Fact() {
		return new c_EX_TempStringTweak().m_EX_TempStringTweak_new2();
	}
	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	
	c_TweakValueString m_tvs = null;
	
	public final c_EX_TempStringTweak m_EX_TempStringTweak_new2() {
		super.m_Expression_new();
		return this;
	}
	
	public final c_EX_TempStringTweak m_EX_TempStringTweak_new(c_TweakValueString _tvs) {
		super.m_Expression_new();
		m_tvs = _tvs;
		return this;
	}
	
	@Override
	public final int p_Set16(c_Expression source) {
		m_tvs.m_value = source.p_AsString();
		return 0;
	}
	
	@Override
	public final String p_AsString() {
		return m_tvs.p_OutputString();
	}
	
	@Override
	public final float p_AsFloat() {
		// Float and colour reads parse the raw m_value rather than p_OutputString, so they reflect
		// the stored text directly.
		return bb_numberparser.g_TryStrToFloat(m_tvs.m_value);
	}
	
	@Override
	public final c_GColour p_AsColour() {
		return new c_GColour().m_GColour_new(m_tvs.m_value);
	}
	
	@Override
	public final c_Expression p_Evaluate() {
		return new c_EX_String().m_EX_String_new(m_tvs.p_OutputString());
	}
	
	@Override
	public final c_Expression p_Retain() {
		p_Shelve();
		return new c_EX_StringTweak().m_EX_StringTweak_new(m_tvs);
	}
}
