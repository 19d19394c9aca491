/*
 * A leaf expression for the scalex token that reads or assigns m_scaleX on the shared
 * c_EX_Sheet.m_subject. String output uses g_StringIntOrFloat on the same float. Each write is
 * followed by p_UpdateTrans3D, so that the subject's derived transform stays consistent with the
 * stored scale.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Sheet_ScaleX extends c_EX_NonInstantiated{
	public final c_EX_Sheet_ScaleX m_EX_Sheet_ScaleX_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	static c_EX_Sheet_ScaleX m__pool;
	public float p_AsFloat(){
		return c_EX_Sheet.m_subject.m_scaleX;
	}
	public String p_AsString(){
		return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
	}
	public boolean p_Complete(){
		return true;
	}
	public c_Expression p_Make(){
		// This advances the parse position by six, the length of scalex, and returns this object
		// unchanged.
		c_Phrase.m_toke += p_token().length();
		return (this);
	}
	public int p_Set16(c_Expression t_val){
		if(c_EX_Sheet.m_subject==null){
			bb_std_lang.error("Can't set sheet properties to a non sheet object");
		}
		c_EX_Sheet.m_subject.m_scaleX = t_val.p_AsFloat();
		c_EX_Sheet.m_subject.p_UpdateTrans3D();
		return 0;
	}
	//Abstract prototypes
	public c_Instantiatable p__Fact(){
		return new c_EX_Sheet_ScaleX().m_EX_Sheet_ScaleX_new();
	}
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	public String p_token(){
		return "scalex";
	}
	//Statics
	static c_EX_Sheet_ScaleX m_inst;
}
