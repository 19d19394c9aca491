/*
 * Creates a tween-remap gel holding two parsed floats (0 when missing) and adds it to the loading
 * screen's content. It becomes the gel that following doodads attach to, and it is parented to the
 * top of the root stack when that stack has an entry.
 */
package uk.seltedor.newstarsoccergstory;

class c_TweenRemap_Factory extends c_SceneFactory implements c_BufferParsable{
	public final c_TweenRemap_Factory m_TweenRemap_Factory_new(){
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String buf){
		c_GelTweenRemap twrmp=c_Instance36.m_Allocate();
		c_Phrase p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		twrmp.m_f=p.p_PopFloat(.0f);
		twrmp.m_t=p.p_PopFloat(.0f);
		twrmp.p_ParseCaveats();
		GScreen.m_loading.content.addLast(twrmp);
		c_SceneFactory.m_SetGelForDoodads(twrmp);
		if(c_SceneFactory.m_rootStackTop>=0){
			twrmp.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
		}
		p.p_Shelve();
		return 0;
	}
}
