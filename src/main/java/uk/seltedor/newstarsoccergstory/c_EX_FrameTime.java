/*
 * Expression for the token "FrameTime" that yields the current game frame delta each time it is
 * read. Make returns this shared node instead of allocating one.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_FrameTime extends c_EX_NonInstantiated{

	public final c_EX_FrameTime m_EX_FrameTime_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public final float p_AsFloat(){
		return bb_timers.g_gameFrameDelta;
	}
	public final String p_AsString(){
		return String.valueOf(bb_timers.g_gameFrameDelta);
	}
	public final boolean p_Complete(){
		return true;
	}
	/**
	 * The delta changes every frame, so the node must not be folded into a constant.
	 */
	public final boolean p_IsConst(){
		return false;
	}
	
	public final c_Expression p_Make(){
		// The full token length is skipped, so parsing resumes right after "FrameTime".
		c_Phrase.m_toke += p_token().length();
		return this;
	}
	
	public final String p_token(){ return "FrameTime"; }

	public final c_Instantiatable p__Fact(){ return (new c_EX_FrameTime()).m_EX_FrameTime_new(); }
	public final c_Instantiatable p__Pool(){ return m__pool; }
	
	static c_EX_FrameTime m__pool;
	static c_EX_FrameTime m_inst;
}
