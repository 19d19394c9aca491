/*
 * A leaf expression for the scaley token bound to m_scaleY of c_EX_Sheet.m_subject, the static
 * that sheet expressions share. Reads return the stored float or its text. Writes store the
 * assigned float and then call p_UpdateTrans3D so the transform is refreshed after the change.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Sheet_ScaleY extends c_EX_NonInstantiated{
	public final c_EX_Sheet_ScaleY m_EX_Sheet_ScaleY_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	static c_EX_Sheet_ScaleY m__pool;
	public float p_AsFloat(){
		return c_EX_Sheet.m_subject.m_scaleY;
	}
	public String p_AsString(){
		return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
	}
	public boolean p_Complete(){
		return true;
	}
	public c_Expression p_Make(){
		// This moves past the six characters of scaley. The object returned is this instance
		// itself.
		c_Phrase.m_toke += p_token().length();
		return (this);
	}
	public int p_Set16(c_Expression t_val){
		if(c_EX_Sheet.m_subject==null){
			bb_std_lang.error("Can't set sheet properties to a non sheet object");
		}
		c_EX_Sheet.m_subject.m_scaleY = t_val.p_AsFloat();
		c_EX_Sheet.m_subject.p_UpdateTrans3D();
		return 0;
	}
	//Abstract prototypes
	public c_Instantiatable p__Fact(){
		return new c_EX_Sheet_ScaleY().m_EX_Sheet_ScaleY_new();
	}
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	public String p_token(){
		return "scaley";
	}
	//Statics
	static c_EX_Sheet_ScaleY m_inst;
}
