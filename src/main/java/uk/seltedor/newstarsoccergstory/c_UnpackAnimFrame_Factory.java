/*
 * Parses an unpack-animation-frame scene command into a pooled GEL that names a model, one of its
 * clips and a list of frame numbers. The GEL is parented to the top of the shared root stack when
 * that stack is non-empty. It is added to the loading screen's content and recorded as the target
 * for following doodad commands.
 */
package uk.seltedor.newstarsoccergstory;

class c_UnpackAnimFrame_Factory extends c_SceneFactory implements c_BufferParsable{
	public final c_UnpackAnimFrame_Factory m_UnpackAnimFrame_Factory_new(){
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(String t_buffer){
		c_Phrase t_primary=c_Phrase.m_ParseFromBuffer(null,0);
		c_Phrase t_tuple=t_primary.p_PopTupleContents();
		c_GelUnpackAnimFrame t_gel=c_Instance9.m_Allocate();
		t_gel.m_repeats=1.0f;
		t_gel.m_model=AnimModel.map.p_Get(t_tuple.p_PopString(""));
		t_gel.m_clip=t_gel.m_model.clips.p_Get(t_tuple.p_PopString(""));
		t_gel.m_first=0.0f;
		// The last playable frame comes from the shared animation length, so it depends on
		// whichever animation was loaded most recently.
		t_gel.m_last=AnimationFactory.currentAnimLength-1.0f;
		t_gel.m_trans.p_SetIdentity();
		// The count is taken after the model and clip names are popped, so it covers only the
		// frame arguments.
		int t_numParams=t_tuple.count();
		// Exactly two frame arguments are read as an inclusive range rather than two frames, so
		// two separate frames cannot be listed this way; for example 3,6 gives count 6+1-3=4 and
		// frames [3,4,5,6].
		if(t_numParams==2){
			int t_minRange=t_tuple.p_PopInt(0);
			int t_maxRange=t_tuple.p_PopInt(0);
			int t_count=t_maxRange+1-t_minRange;
			t_gel.m_frames=new int[t_count];
			t_gel.m_frameCount=t_count;
			int t_f=t_minRange;
			while(t_f<=t_maxRange){
				t_gel.m_frames[t_f-t_minRange]=t_f;
				t_f+=1;
			}
		}else{
			// Any other number of arguments lists each frame number in the order given.
			t_gel.m_frames=new int[t_numParams];
			t_gel.m_frameCount=t_numParams;
			int t_i=0;
			while(t_i<t_numParams){
				t_gel.m_frames[t_i]=t_tuple.p_PopInt(0);
				t_i+=1;
			}
		}
		if(c_SceneFactory.m_rootStackTop>=0){
			t_gel.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
		}
		t_gel.p_ParseCaveats();
		GScreen.m_loading.content.addLast(t_gel);
		// Later doodad and caveat commands in the script attach to this GEL.
		c_SceneFactory.m_gelForDoodads=t_gel;
		t_tuple.p_Shelve();
		return 0;
	}
}
