/*
 * Property expression "anim" for the animation name of the current gel subject. It acts only when
 * the subject implements c_AnimInterface. Otherwise it reads as an empty string and ignores
 * writes.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Gel_Animation extends c_EX_NonInstantiated{

	public final c_EX_Gel_Animation m_EX_Gel_Animation_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	
	public final float p_AsFloat(){
		// The name has no numeric meaning, so the float reading is fixed at 0.
		return 0;
	}
	public final String p_AsString(){
		c_AnimInterface ai = bb_std_lang.as(c_AnimInterface.class,c_EX_Gel.m_subject);
		return ai!=null ? ai.getAnimation2() : "";
	}
	public final boolean p_Complete(){
		return true;
	}
	
	public final c_Expression p_Evaluate(){
		return (new c_EX_String()).m_EX_String_new(p_AsString());
	}
	
	public final c_Expression p_Make(){
		c_Phrase.m_toke += p_token().length();
		// A following '.' selects an animation property such as .time or .speed
		if(bb_std_lang.length(c_Phrase.m_line)>c_Phrase.m_toke && c_Phrase.m_line[c_Phrase.m_toke]==46){
			return m_propertyMap.p_GetNodeMatchingAt2(c_Phrase.m_line, c_Phrase.m_toke, c_Phrase.length).p_Value().p_Make();
		}
		return this;
	}
	public final int p_Set16(c_Expression val){
		c_AnimInterface ai = bb_std_lang.as(c_AnimInterface.class,c_EX_Gel.m_subject);
		if(ai!=null) ai.setAnimation(val.p_AsString());
		return 0;
	}
	
	public final String p_token(){ return "anim"; }
	
	static c_StringMap14 m_propertyMap;
	static c_EX_Gel_Animation m__pool;
	static c_EX_Gel_Animation m_inst;
	public final c_Instantiatable p__Fact(){ return (new c_EX_Gel_Animation()).m_EX_Gel_Animation_new(); }
	public final c_Instantiatable p__Pool(){ return m__pool; }	
}
