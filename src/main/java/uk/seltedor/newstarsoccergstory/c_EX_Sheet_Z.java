/*
 * A leaf expression for the z token that reads and writes m_posZ on the shared
 * c_EX_Sheet.m_subject. Writes take the assigned expression's float and then call p_UpdateTrans3D
 * so the transform follows.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Sheet_Z extends c_EX_NonInstantiated{
	public final c_EX_Sheet_Z m_EX_Sheet_Z_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	static c_EX_Sheet_Z m__pool;
	public float p_AsFloat(){
		return c_EX_Sheet.m_subject.m_posZ;
	}
	public String p_AsString(){
		return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
	}
	public boolean p_Complete(){
		return true;
	}
	public c_Expression p_Make(){
		// This moves the parse position past the single character z and returns itself.
		c_Phrase.m_toke += p_token().length();
		return (this);
	}
	public int p_Set16(c_Expression t_val){
		if(c_EX_Sheet.m_subject==null){
			bb_std_lang.error("Can't set sheet properties to a non sheet object");
		}
		c_EX_Sheet.m_subject.m_posZ = t_val.p_AsFloat();
		c_EX_Sheet.m_subject.p_UpdateTrans3D();
		return 0;
	}
	//Abstract prototypes
	public c_Instantiatable p__Fact(){
		return new c_EX_Sheet_Z().m_EX_Sheet_Z_new();
	}
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	public String p_token(){
		return "z";
	}
	//Statics
	static c_EX_Sheet_Z m_inst;
}
