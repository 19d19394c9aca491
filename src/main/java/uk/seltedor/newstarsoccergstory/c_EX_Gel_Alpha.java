/*
 * Property expression "alpha" that reads or writes the alpha of the current gel subject's colour,
 * as set by c_EX_Gel.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Gel_Alpha extends c_EX_NonInstantiated{

	public final c_EX_Gel_Alpha m_EX_Gel_Alpha_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	
	public final float p_AsFloat(){
		// A subject without a colour reads as fully opaque, 1.0.
		if(c_EX_Gel.m_subject.m_colour == null) return 1.0f;
		return c_EX_Gel.m_subject.m_colour.m_a;
	}
	public final String p_AsString(){
		return bb_stringutils.g_StringIntOrFloat(p_AsFloat());		
	}
	public final boolean p_Complete(){
		return true;
	}
	
	public final c_Expression p_Evaluate(){
		return (new c_EX_Float()).m_EX_Float_new2(p_AsFloat());
	}
	
	public final c_Expression p_Make(){
		c_Phrase.m_toke += p_token().length();
		return this;
	}
	public final int p_Set16(c_Expression val){
		// A colour is created on first write, built from c_GColour.m_White, so later reads find a
		// colour rather than the 1.0 default.
		if(c_EX_Gel.m_subject.m_colour == null){
			c_EX_Gel.m_subject.m_colour = new c_GColour().m_GColour_new4(c_GColour.m_White);
		}
		c_EX_Gel.m_subject.m_colour.m_a = val.p_AsFloat();
		return 0;
	}
	
	public final String p_token(){ return "alpha"; }
	
	static c_EX_Gel_Alpha m__pool;
	static c_EX_Gel_Alpha m_inst;
	public final c_Instantiatable p__Fact(){ return (new c_EX_Gel_Alpha()).m_EX_Gel_Alpha_new(); }
	public final c_Instantiatable p__Pool(){ return m__pool; }	
}
