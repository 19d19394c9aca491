/*
 * Parses an event command from the script buffer into a pooled event gel. It reads a trigger frame
 * (default 0) and a message (default empty) from the tuple, then hangs the gel under the current
 * root, if one is open. Finally it queues the gel in the loading screen's content.
 */
package uk.seltedor.newstarsoccergstory;

class c_Event_Factory extends c_SceneFactory implements c_BufferParsable{
	public final c_Event_Factory m_Event_Factory_new(){
		super.m_SceneFactory_new();
		return this;
	}
	@Override public final int p_Parse(String t_instr){
		c_Phrase t_params = c_Phrase.m_ParseFromBuffer(null, 0);
		t_params = t_params.p_PopTupleContents();
		c_GelEvent t_e = c_Instance26.m_Allocate();
		t_e.m_triggerFrame = t_params.p_PopFloat(0.0f);
		t_e.m_message = t_params.p_PopString("");
		if (c_SceneFactory.m_rootStackTop >= 0) { t_e.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]); }
		// The phrase is shelved back to its pool only after every parameter has been popped.
		t_params.p_Shelve();
		GScreen.m_loading.content.addLast(t_e);
		c_SceneFactory.m_SetGelForDoodads(t_e);
		t_e.p_ParseCaveats();
		return 0;
	}
}
