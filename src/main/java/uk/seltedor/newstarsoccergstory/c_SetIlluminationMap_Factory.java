/*
 * Parses a model buffer name and an angle into a pooled illumination-map gel. Its transform is
 * reset to identity before the angle is applied, and the gel is then appended to the screen.
 */
package uk.seltedor.newstarsoccergstory;

class c_SetIlluminationMap_Factory extends c_SceneFactory implements c_BufferParsable{
	public final c_SetIlluminationMap_Factory m_SetIlluminationMap_Factory_new(){
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_line){
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_GelSetIlluminationMap t_si=c_Instance8.m_Allocate();
		t_si.m_buffer=c_ModelBuffer.m_Get(t_p.p_PopString(""));
		t_si.m_trans.p_SetIdentity();
		t_si.m_trans.p_SetAngle(t_p.p_PopFloat(0.0f));
		c_SceneFactory.m_AppendToScreen(t_si);
		t_p.p_Shelve();
		return 0;
	}
}
