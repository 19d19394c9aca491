/*
 * A leaf expression for the rotz token bound to m_rotZ of the static c_EX_Sheet.m_subject. The
 * float and string views read the field. A write converts the assigned expression to float, stores
 * it, and calls p_UpdateTrans3D afterwards so the transform reflects the new angle.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Sheet_RotZ extends c_EX_NonInstantiated{
	public final c_EX_Sheet_RotZ m_EX_Sheet_RotZ_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	static c_EX_Sheet_RotZ m__pool;
	public float p_AsFloat(){
		return c_EX_Sheet.m_subject.m_rotZ;
	}
	public String p_AsString(){
		return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
	}
	public boolean p_Complete(){
		return true;
	}
	public c_Expression p_Make(){
		// This skips the four characters of rotz. p_Complete is true because no child parameters
		// are expected.
		c_Phrase.m_toke += p_token().length();
		return (this);
	}
	public int p_Set16(c_Expression t_val){
		if(c_EX_Sheet.m_subject==null){
			bb_std_lang.error("Can't set sheet properties to a non sheet object");
		}
		c_EX_Sheet.m_subject.m_rotZ = t_val.p_AsFloat();
		c_EX_Sheet.m_subject.p_UpdateTrans3D();
		return 0;
	}
	//Abstract prototypes
	public c_Instantiatable p__Fact(){
		return new c_EX_Sheet_RotZ().m_EX_Sheet_RotZ_new();
	}
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	public String p_token(){
		return "rotz";
	}
	//Statics
	static c_EX_Sheet_RotZ m_inst;
}
