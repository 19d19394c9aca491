/*
 * Property ".time" that reads or writes the current gel subject's animation position in absolute
 * time units, unlike ".normtime". A subject without c_AnimInterface reads 0 and ignores writes.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Gel_Animation_Time extends c_EX_NonInstantiated{

	public final c_EX_Gel_Animation_Time m_EX_Gel_Animation_Time_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	
	public final float p_AsFloat(){
		c_AnimInterface ai = bb_std_lang.as(c_AnimInterface.class, c_EX_Gel.m_subject);
		// The raw time is returned unscaled, so ".normtime" reports this value divided by the
		// animation length.
		return ai!=null ? ai.getAnimationTimeFloat() : 0.0f;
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
		if(ai!=null){
			// After the new time is set, speed is zeroed and the reference time reset. This order
			// matches the ".normtime" setter.
			ai.setAnimationTimeFloat(val.p_AsFloat());
			ai.setSpeed(0.0f);
			ai.resetReferenceTime();
		}
		return 0;
	}
	
	public final String p_token(){ return ".time"; }
	
	static c_EX_Gel_Animation_Time m__pool;
	static c_EX_Gel_Animation_Time m_inst;
	public final c_Instantiatable p__Fact(){ return (new c_EX_Gel_Animation_Time()).m_EX_Gel_Animation_Time_new(); }
	public final c_Instantiatable p__Pool(){ return m__pool; }
}
