/*
 * Parses a scene command: it allocates a pooled c_GelCls, stores the first tuple parameter in
 * m_colexp, and appends the gel to the loading screen's content. It then attaches the gel to the
 * current root and parses its caveats.
 */
package uk.seltedor.newstarsoccergstory;

class c_CLS_Factory extends c_SceneFactory implements c_BufferParsable{
	public final c_CLS_Factory m_CLS_Factory_new(){
		super.m_SceneFactory_new();
		return this;
	}
	
	public final int p_Parse(String stringform){
		c_Phrase _params=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_GelCls gel = c_Instance45.m_Allocate();
		c_SceneFactory.m_SetGelForDoodads(gel);
		gel.m_colexp=_params.popParameter(null);
		GScreen.m_loading.content.addLast(gel);
		//root
		gel.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
		gel.p_ParseCaveats();
		_params.p_Shelve();
		c_SceneFactory.m_SetGelForDoodads(gel);
		return 0;
	}
}
