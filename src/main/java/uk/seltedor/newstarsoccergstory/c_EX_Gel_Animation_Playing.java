/*
 * Read-only property ".playing" that reports whether the current gel subject's animation is
 * running. A subject without c_AnimInterface reads as false.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Gel_Animation_Playing extends c_EX_NonInstantiated{

	public final c_EX_Gel_Animation_Playing m_EX_Gel_Animation_Playing_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	
	public final boolean p_AsBool(){
		c_AnimInterface ai = bb_std_lang.as(c_AnimInterface.class,c_EX_Gel.m_subject);
		// The float and string readings are derived from this, giving 1.0 or 0.0 and "true" or
		// "false".
		return ai!=null ? ai.isAnimationRunning() : false;
	}
	public final float p_AsFloat(){
		return p_AsBool() ? 1.0f : 0.0f;
	}
	public final String p_AsString(){
		return p_AsBool() ? "true" : "false";
	}
	public final boolean p_Complete(){
		return true;
	}
	
	public final c_Expression p_Evaluate(){
		// Evaluate returns the shared c_EX_False instance rather than building a node from
		// p_AsBool.
		return c_EX_False.m_inst;
	}	
	public final c_Expression p_Make(){
		c_Phrase.m_toke += p_token().length();
		return this;
	}
	public final String p_token(){ return ".playing"; }
	
	static c_EX_Gel_Animation_Playing m__pool;
	static c_EX_Gel_Animation_Playing m_inst;
	public final c_Instantiatable p__Fact(){ return (new c_EX_Gel_Animation_Playing()).m_EX_Gel_Animation_Playing_new(); }
	public final c_Instantiatable p__Pool(){ return m__pool; }
}
