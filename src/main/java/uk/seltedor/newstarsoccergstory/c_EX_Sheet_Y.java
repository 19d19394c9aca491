/*
 * A leaf expression for the y token tied to m_posY of c_EX_Sheet.m_subject. The float and string
 * views read the field. Assignment stores the other expression's float and afterwards calls
 * p_UpdateTrans3D to rebuild the subject's transform.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Sheet_Y extends c_EX_NonInstantiated{
	public final c_EX_Sheet_Y m_EX_Sheet_Y_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	static c_EX_Sheet_Y m__pool;
	public float p_AsFloat(){
		return c_EX_Sheet.m_subject.m_posY;
	}
	public String p_AsString(){
		return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
	}
	public boolean p_Complete(){
		return true;
	}
	public c_Expression p_Make(){
		// This advances by one character for y and returns this instance.
		c_Phrase.m_toke += p_token().length();
		return (this);
	}
	public int p_Set16(c_Expression t_val){
		if(c_EX_Sheet.m_subject==null){
			bb_std_lang.error("Can't set sheet properties to a non sheet object");
		}
		c_EX_Sheet.m_subject.m_posY = t_val.p_AsFloat();
		c_EX_Sheet.m_subject.p_UpdateTrans3D();
		return 0;
	}
	//Abstract prototypes
	public c_Instantiatable p__Fact(){
		return new c_EX_Sheet_Y().m_EX_Sheet_Y_new();
	}
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	public String p_token(){
		return "y";
	}
	//Statics
	static c_EX_Sheet_Y m_inst;
}
