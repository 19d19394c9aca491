/*
 * A constant literal expression holding a string value. The boolean view accepts exactly "true" or
 * "True". The float view parses only when the first character is '-' or a digit, so "-2.5" gives
 * -2.5 while ".5", "abc" or "" give 0. Images are looked up in c_AtlasManager by the string.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_String extends c_EX_NonInstantiated{
	public final c_EX_String m_EX_String_new(String t_val){
		super.m_EX_NonInstantiated_new();
		m_value = t_val;
		return this;
	}
	String m_value = "";
	/**
	 * p__Fact uses this constructor, and it leaves m_value as the empty default.
	 */
	public final c_EX_String m_EX_String_new2(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	static c_EX_String m__pool;
	public boolean p_AsBool(){
		return m_value.compareTo("true")==0 || m_value.compareTo("True")==0;
	}
	public float p_AsFloat(){
		if(m_value.length()>0){
			char t_c = m_value.charAt(0);
			if(t_c=='-' || (t_c>='0' && t_c<='9')){
				return bb_numberparser.g_TryStrToFloat(m_value);
			}
		}
		return 0;
	}
	public c_GImage p_AsImage(){
		return c_AtlasManager.m_GetAtlasedImage(m_value);
	}
	public String p_AsString(){
		return m_value;
	}
	public float p_Compare7(c_Expression t_other){
		// The comparison is lexicographic against the other expression's string.
		return m_value.compareTo(t_other.p_AsString());
	}
	public boolean p_Complete(){
		return true;
	}
	public boolean p_IsConst(){
		return true;
	}
	//Abstract prototypes
	public c_Instantiatable p__Fact(){
		return new c_EX_String().m_EX_String_new2();
	}
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
}
