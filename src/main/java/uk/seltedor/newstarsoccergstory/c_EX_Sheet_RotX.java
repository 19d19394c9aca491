/*
 * A leaf expression for the rotx token that reads and writes m_rotX on the shared
 * c_EX_Sheet.m_subject. Reads give the float or its integer-or-float text. A write stores the
 * assigned value's float and then calls p_UpdateTrans3D, so the subject's transform reflects the
 * new value.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Sheet_RotX extends c_EX_NonInstantiated{
	public final c_EX_Sheet_RotX m_EX_Sheet_RotX_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	static c_EX_Sheet_RotX m__pool;
	public float p_AsFloat(){
		return c_EX_Sheet.m_subject.m_rotX;
	}
	public String p_AsString(){
		return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
	}
	public boolean p_Complete(){
		return true;
	}
	public c_Expression p_Make(){
		// This moves the parse position past all four characters of rotx and returns this same
		// object, since it needs no parameters.
		c_Phrase.m_toke += p_token().length();
		return (this);
	}
	public int p_Set16(c_Expression t_val){
		// The null check covers writes only, and it happens before the field is touched.
		if(c_EX_Sheet.m_subject==null){
			bb_std_lang.error("Can't set sheet properties to a non sheet object");
		}
		c_EX_Sheet.m_subject.m_rotX = t_val.p_AsFloat();
		c_EX_Sheet.m_subject.p_UpdateTrans3D();
		return 0;
	}
	//Abstract prototypes
	public c_Instantiatable p__Fact(){
		return new c_EX_Sheet_RotX().m_EX_Sheet_RotX_new();
	}
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	public String p_token(){
		return "rotx";
	}
	//Statics
	static c_EX_Sheet_RotX m_inst;
}
