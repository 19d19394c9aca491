/*
 * Property ".normtime" reports and sets an animation's position as a fraction of its length on the
 * current gel subject. Subjects without c_AnimInterface read 0 and ignore writes.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Gel_Animation_NormTime extends c_EX_NonInstantiated{

	public final c_EX_Gel_Animation_NormTime m_EX_Gel_Animation_NormTime_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	
	public final float p_AsFloat(){
		c_AnimInterface ai = bb_std_lang.as(c_AnimInterface.class, c_EX_Gel.m_subject);
		if(ai!=null){
			// Time is divided by length; for example 0.5 into a length of 2 gives 0.25. A zero
			// length yields Infinity or NaN from float division rather than an exception.
			return ai.getAnimationTimeFloat() / ai.getAnimationLengthFloat();
		}else{
			return 0.0f;
		}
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
			float norm = val.p_AsFloat();
			// The fraction is scaled back to time; for example 0.5 with length 2 sets time 1.0.
			// Speed is then zeroed and the reference time reset, as in the ".time" setter.
			ai.setAnimationTimeFloat(ai.getAnimationLengthFloat()*norm);
			ai.setSpeed(0.0f);
			ai.resetReferenceTime();
		}
		return 0;
	}
	
	public final String p_token(){ return ".normtime"; }
	
	static c_EX_Gel_Animation_NormTime m__pool;
	static c_EX_Gel_Animation_NormTime m_inst;
	public final c_Instantiatable p__Fact(){ return (new c_EX_Gel_Animation_NormTime()).m_EX_Gel_Animation_NormTime_new(); }
	public final c_Instantiatable p__Pool(){ return m__pool; }
}
