/*
 * Property expression "angle" that reads the current gel subject's transform angle and writes it
 * through p_SetAngle.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Gel_Angle extends c_EX_NonInstantiated{

	public final c_EX_Gel_Angle m_EX_Gel_Angle_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	
	public final float p_AsFloat(){
		return c_EX_Gel.m_subject.m_trans.m_angle;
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
		// The write goes through the transform's setter rather than assigning m_angle directly.
		c_EX_Gel.m_subject.m_trans.p_SetAngle(val.p_AsFloat());
		return 0;
	}
	
	public final String p_token(){ return "angle"; }
	
	static c_EX_Gel_Angle m__pool;
	static c_EX_Gel_Angle m_inst;
	public final c_Instantiatable p__Fact(){ return (new c_EX_Gel_Angle()).m_EX_Gel_Angle_new(); }
	public final c_Instantiatable p__Pool(){ return m__pool; }
}
