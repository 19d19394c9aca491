package uk.seltedor.newstarsoccergstory;

/**
 * Numeric literal holding m_value. It is constant and always complete, so collapse passes treat it
 * as a finished operand.
 */
class c_EX_Float extends c_EX_NonInstantiated{
	public final c_EX_Float m_EX_Float_new(){
		super.m_EX_NonInstantiated_new();
		this.m_value=0.0f;
		return this;
	}
	public final c_EX_Float m_EX_Float_new2(float t_value){
		super.m_EX_NonInstantiated_new();
		this.m_value=t_value;
		return this;
	}
	public final float p_Compare7(c_Expression t_other){
		// Difference-based comparison: 3 against 5 gives -2, and 0 means equal.
		return this.m_value-t_other.p_AsFloat();
	}
	public final boolean p_IsConst(){
		return true;
	}
	public final boolean p_Complete(){
		return true;
	}
	float m_value;
	public final boolean p_AsBool(){
		// Unlike the truncating tests elsewhere, any non-zero value is true here, including 0.5.
		return this.m_value!=0.0f;
	}
	public final String p_AsString(){
		// The text form goes through g_StringIntOrFloat.
		return bb_stringutils.g_StringIntOrFloat(this.p_AsFloat());
	}
	public final float p_AsFloat(){
		return this.m_value;
	}
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	public final c_Instantiatable p__Fact() {
		return new c_EX_Float().m_EX_Float_new();
	}
	static c_EX_Float m_zero;
	static c_EX_Float m__pool;
	
}
