/*
 * A leaf expression for the scalez token that gets and sets m_scaleZ on the shared
 * c_EX_Sheet.m_subject. Reading yields the float or its integer-or-float string. Setting stores
 * the assigned expression's float and then calls p_UpdateTrans3D to keep the subject's transform
 * in step.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Sheet_ScaleZ extends c_EX_NonInstantiated{
	public final c_EX_Sheet_ScaleZ m_EX_Sheet_ScaleZ_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	static c_EX_Sheet_ScaleZ m__pool;
	public float p_AsFloat(){
		return c_EX_Sheet.m_subject.m_scaleZ;
	}
	public String p_AsString(){
		return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
	}
	public boolean p_Complete(){
		return true;
	}
	public c_Expression p_Make(){
		// This advances the parse position by six for scalez and returns itself, since it is
		// already complete without children.
		c_Phrase.m_toke += p_token().length();
		return (this);
	}
	public int p_Set16(c_Expression t_val){
		if(c_EX_Sheet.m_subject==null){
			bb_std_lang.error("Can't set sheet properties to a non sheet object");
		}
		c_EX_Sheet.m_subject.m_scaleZ = t_val.p_AsFloat();
		c_EX_Sheet.m_subject.p_UpdateTrans3D();
		return 0;
	}
	//Abstract prototypes
	public c_Instantiatable p__Fact(){
		return new c_EX_Sheet_ScaleZ().m_EX_Sheet_ScaleZ_new();
	}
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	public String p_token(){
		return "scalez";
	}
	//Statics
	static c_EX_Sheet_ScaleZ m_inst;
}
