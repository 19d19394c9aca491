/*
 * An expression wrapping a c_TweakValueString held in m_tvs. The float, colour and comparison
 * views read its raw m_value, while the string view and p_Evaluate use p_OutputString. p_Evaluate
 * captures that output in a new c_EX_String, and assignment writes the other expression's string
 * into m_value.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_StringTweak extends c_EX_Tweak{
	public final c_EX_StringTweak m_EX_StringTweak_new(c_TweakValueString t_tval){
		super.m_EX_Tweak_new();
		m_tvs = t_tval;
		return this;
	}
	c_TweakValueString m_tvs = null;
	/**
	 * This constructor leaves m_tvs null; only the one-argument constructor sets it, so instances
	 * made by p__Fact need m_tvs assigned before any view is read.
	 */
	public final c_EX_StringTweak m_EX_StringTweak_new2(){
		super.m_EX_Tweak_new();
		return this;
	}
	static c_EX_StringTweak m__pool;
	public c_GColour p_AsColour(){
		return (new c_GColour().m_GColour_new(m_tvs.m_value));
	}
	public float p_AsFloat(){
		return bb_numberparser.g_TryStrToFloat(m_tvs.m_value);
	}
	public String p_AsString(){
		return m_tvs.p_OutputString();
	}
	public float p_Compare7(c_Expression t_other){
		return m_tvs.m_value.compareTo(t_other.p_AsString());
	}
	public c_Expression p_Evaluate(){
		return (new c_EX_String().m_EX_String_new(m_tvs.p_OutputString()));
	}
	public int p_Set16(c_Expression t_val){
		m_tvs.m_value = t_val.p_AsString();
		return 0;
	}
	//Abstract prototypes
	public c_Instantiatable p__Fact(){
		return new c_EX_StringTweak().m_EX_StringTweak_new2();
	}
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
}
