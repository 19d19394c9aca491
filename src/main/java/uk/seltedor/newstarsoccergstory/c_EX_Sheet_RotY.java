/*
 * A leaf expression for the roty token that exposes m_roty of c_EX_Sheet.m_subject. Reading
 * returns the float or its integer-or-float string. Assigning stores the value's float and then
 * calls p_UpdateTrans3D so the subject's transform is rebuilt. The subject must already be set by
 * an enclosing sheet expression.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Sheet_RotY extends c_EX_NonInstantiated{
	public final c_EX_Sheet_RotY m_EX_Sheet_RotY_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	static c_EX_Sheet_RotY m__pool;
	public float p_AsFloat(){
		return c_EX_Sheet.m_subject.m_rotY;
	}
	public String p_AsString(){
		return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
	}
	public boolean p_Complete(){
		return true;
	}
	public c_Expression p_Make(){
		// This advances the shared parse position by four for roty and returns itself rather than
		// a pooled copy.
		c_Phrase.m_toke += p_token().length();
		return (this);
	}
	public int p_Set16(c_Expression t_val){
		if(c_EX_Sheet.m_subject==null){
			bb_std_lang.error("Can't set sheet properties to a non sheet object");
		}
		c_EX_Sheet.m_subject.m_rotY = t_val.p_AsFloat();
		c_EX_Sheet.m_subject.p_UpdateTrans3D();
		return 0;
	}
	//Abstract prototypes
	public c_Instantiatable p__Fact(){
		return new c_EX_Sheet_RotY().m_EX_Sheet_RotY_new();
	}
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	public String p_token(){
		return "roty";
	}
	//Statics
	static c_EX_Sheet_RotY m_inst;
}
