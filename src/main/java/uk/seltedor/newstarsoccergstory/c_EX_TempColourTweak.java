/*
 * Temporary expression bound to a colour tweak value. Reads return the tweak's live m_col,
 * assignment clones the source colour into it, and p_Evaluate wraps it in a c_EX_Colour. p_Retain
 * shelves this object and returns a c_EX_ColourTweak bound to the same tweak. m_tvc must be set
 * through the one-argument constructor before any of these calls.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_TempColourTweak extends c_Expression
{
	static c_EX_TempColourTweak m__pool;
	@Override
	public final c_Instantiatable p__Fact() {
		return new c_EX_TempColourTweak().m_EX_TempColourTweak_new2();
	}
	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	
	c_TweakValueColour m_tvc = null;
	
	public final c_EX_TempColourTweak m_EX_TempColourTweak_new2() {
		super.m_Expression_new();
		return this;
	}
	
	public final c_EX_TempColourTweak m_EX_TempColourTweak_new(c_TweakValueColour _tvc) {
		super.m_Expression_new();
		m_tvc = _tvc;
		return this;
	}
	
	@Override
	public final int p_Set16(c_Expression source) {
		m_tvc.m_col.p_Clone4(source.p_AsColour());
		return 0;
	}
	
	@Override
	public final String p_AsString() {
		return m_tvc.m_col.p_ToString2();
	}
	
	@Override
	public final c_GColour p_AsColour() {
		return m_tvc.m_col;
	}
	
	@Override
	public final c_Expression p_Evaluate() {
		return new c_EX_Colour().m_EX_Colour_new(m_tvc.m_col);
	}
	
	@Override
	public final c_Expression p_Retain() {
		p_Shelve();
		return new c_EX_ColourTweak().m_EX_ColourTweak_new(m_tvc);
	}
}
