/*
 * Property ".weight" that reads or writes the animation weight of the current gel subject. A
 * subject without c_AnimInterface reads 0 and ignores writes.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Gel_Animation_Weight extends c_EX_NonInstantiated{

	public final c_EX_Gel_Animation_Weight m_EX_Gel_Animation_Weight_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	
	public final float p_AsFloat(){
		c_AnimInterface ai = bb_std_lang.as(c_AnimInterface.class, c_EX_Gel.m_subject);
		// The fallback of 0.0 also comes back for subjects whose weight is set to 0, so a reading
		// of 0 does not show whether the interface is present.
		return ai!=null ? ai.getWeight() : 0.0f;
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
		c_AnimInterface ai = bb_std_lang.as(c_AnimInterface.class,c_EX_Gel.m_subject);
		// Only the weight is written; time, speed and reference time are left as they are.
		if(ai!=null) ai.setWeight(val.p_AsFloat());
		return 0;
	}
	
	public final String p_token(){ return ".weight"; }
	
	static c_EX_Gel_Animation_Weight m__pool;
	static c_EX_Gel_Animation_Weight m_inst;
	public final c_Instantiatable p__Fact(){ return (new c_EX_Gel_Animation_Weight()).m_EX_Gel_Animation_Weight_new(); }
	public final c_Instantiatable p__Pool(){ return m__pool; }
}
