/*
 * Temporary expression bound to a float tweak value. Assignment stores the source float in the
 * tweak's raw m_value, while reads go through p_Output. p_Retain shelves this object and returns a
 * c_EX_FloatTweak bound to the same tweak.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_TempFloatTweak extends c_Expression
{
	static c_EX_TempFloatTweak m__pool;
	@Override
	public final c_Instantiatable p__Fact() {
		return new c_EX_TempFloatTweak().m_EX_TempFloatTweak_new2();
	}
	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	
	c_TweakValueFloat m_tvf = null;
	
	public final c_EX_TempFloatTweak m_EX_TempFloatTweak_new2() {
		super.m_Expression_new();
		return this;
	}
	
	public final c_EX_TempFloatTweak m_EX_TempFloatTweak_new(c_TweakValueFloat _tvf) {
		super.m_Expression_new();
		m_tvf = _tvf;
		return this;
	}
	
	@Override
	public final int p_Set16(c_Expression source) {
		m_tvf.m_value = source.p_AsFloat();
		return 0;
	}
	
	@Override
	public final float p_AsFloat() {
		return m_tvf.p_Output();
	}
	
	@Override
	public final String p_AsString() {
		return String.valueOf(m_tvf.p_Output());
	}
	
	@Override
	public final boolean p_AsBool() {
		// Truncating to int first makes 0.5 read as false and -1.2 as true.
		return (int)p_AsFloat() != 0;
	}
	
	@Override
	public final c_Expression p_Retain() {
		p_Shelve();
		return new c_EX_FloatTweak().m_EX_FloatTweak_new(m_tvf);
	}
}
