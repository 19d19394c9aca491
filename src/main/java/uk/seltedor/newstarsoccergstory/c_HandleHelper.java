/*
 * Parses a handle command and sets the handle of the current doodad target, reading values of
 * magnitude 1 or less as fractions of its size.
 */
package uk.seltedor.newstarsoccergstory;

class c_HandleHelper extends c_SceneFactory implements c_BufferParsable{
	public final c_HandleHelper m_HandleHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_line){
		c_Phrase.m_ParseFromBuffer(null,0);
		c_Phrase t_ph=c_Phrase.m_parsed.p_PopTupleContents();
		float t_hx=t_ph.p_PopFloat(0.0f);
		float t_hy=t_ph.p_PopFloat(0.0f);
		// values within [-1,1] are fractions of the element's size
		if((bb_math2.g_Abs2(t_hx))<=1.0f){
			t_hx*=c_SceneFactory.m_gelForDoodads.p_Width();
		}
		if((bb_math2.g_Abs2(t_hy))<=1.0f){
			t_hy*=c_SceneFactory.m_gelForDoodads.p_Height();
		}
		c_SceneFactory.m_gelForDoodads.p_SetHandle(t_hx,t_hy);
		t_ph.p_Shelve();
		return 0;
	}
}
