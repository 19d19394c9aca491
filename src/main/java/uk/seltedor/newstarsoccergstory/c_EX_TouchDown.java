/*
 * Live touch-down query usable in expressions, where each read calls bb_touch.g_GTouchDown2(0, 0).
 * p_IsConst returns false, so the value is never reported as constant. p_Make returns this same
 * instance after skipping the 9-character token instead of allocating one.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_TouchDown extends c_EX_NonInstantiated
{
	static c_EX_TouchDown m_inst;
	
	static c_EX_TouchDown m__pool;
	@Override
	public final c_Instantiatable p__Fact() {
		return new c_EX_TouchDown().m_EX_TouchDown_new();
	}
	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	
	@Override
	public final String p_token() {
		return "TouchDown";
	}
	
	public final c_EX_TouchDown m_EX_TouchDown_new() {
		super.m_EX_NonInstantiated_new();
		return this;
	}
	
	@Override
	public final float p_AsFloat() {
		return bb_touch.g_GTouchDown2(0, 0) ? 1.0f : 0.0f;
	}
	
	@Override
	public final String p_AsString() {
		return bb_touch.g_GTouchDown2(0, 0) ? "True" : "False";
	}
	
	@Override
	public final boolean p_AsBool() {
		return bb_touch.g_GTouchDown2(0, 0);
	}
	
	@Override
	public final boolean p_Complete() {
		return true;
	}
	
	@Override
	public final boolean p_IsConst() {
		return false;
	}
	
	@Override
	public final c_Expression p_Make() {
		// Returning this means every occurrence shares one object, which is possible because it
		// keeps no per-use state.
		c_Phrase.m_toke += p_token().length();
		return this;
	}
}
