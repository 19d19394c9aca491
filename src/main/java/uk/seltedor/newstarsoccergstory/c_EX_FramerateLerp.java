/*
 * Lerp expression whose third child's factor is passed through the global frame-lerp scaler before
 * blending the first two children. This makes the blend depend on the frame rate. Both float and
 * colour results are supported.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_FramerateLerp extends c_EX_Lerp{

	public final c_EX_FramerateLerp m_EX_FramerateLerp_new(){
		super.m_EX_Lerp_new();
		return this;
	}
	/**
	 * Truncation means any result strictly between -1 and 1 reads as false.
	 */
	public final boolean p_AsBool(){ return (int)p_AsFloat()!=0; }
	public final c_GColour p_AsColour(){
		// The result is written into the shared m_workCol, so each call overwrites the colour
		// returned by the previous one.
		m_workCol.p_LerpCol( m_children[0].p_AsColour(), m_children[1].p_AsColour(), bb_timers.g_frameLerp.p_Scale2(m_children[2].p_AsFloat()) );
		return m_workCol;
	}
	public final float p_AsFloat(){
		return bb_functions.g_Lerp(m_children[0].p_AsFloat(), m_children[1].p_AsFloat(),bb_timers.g_frameLerp.p_Scale2(m_children[2].p_AsFloat()) );
	}
	public final int p_Bake2(c_PooledNode2 node){
		return 0;
	}
	
	public final c_Expression p_Make(){
		c_Phrase.m_toke += p_token().length();
		// Nodes come from the c_Instance136 pool rather than being built with new.
		return c_Instance136.m_Allocate();
	}
	
	public final String p_token(){ return "frlerp"; }
	
	static c_EX_FramerateLerp m__pool;
	static c_EX_FramerateLerp m_inst;
	public final c_Instantiatable p__Fact(){ return (new c_EX_FramerateLerp()).m_EX_FramerateLerp_new(); }
	public final c_Instantiatable p__Pool(){ return m__pool; }
}
