/*
 * Parses one sequence line into a GelSequence. The first field is an image-name template
 * containing marker code 35. Each following field is spliced in at the marker to name one atlas
 * frame. The frames become the sequence's sources, a child GelDraw draws the first frame, and both
 * gels join the loading screen's content.
 */
package uk.seltedor.newstarsoccergstory;

class c_Sequence_Factory extends c_SceneFactory implements c_BufferParsable{
	static int[] m_imgname;
	static c_Stack26 m_sources;
	public final c_Sequence_Factory m_Sequence_Factory_new(){
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_line){
		ParseBuffer.expandLine2(false);
		int t_i=1;
		int t_hashPos=-1;
		int t_c=ParseBuffer.activeBuff[1];
		// Copies the template from buffer index 1 up to separator 44, remembering where the last
		// 35 was seen.
		while(t_c!=44){
			if(t_c==35){
				t_hashPos=t_i-1;
			}
			c_Sequence_Factory.m_imgname[t_i-1]=t_c;
			t_i+=1;
			t_c=ParseBuffer.activeBuff[t_i];
		}
		int t_hashEnd=t_i;
		t_i+=1;
		t_c=-1;
		int t_imgStart=t_hashPos;
		int t_cel=0;
		while(t_c!=41){
			t_c=ParseBuffer.activeBuff[t_i];
			if(t_c!=44 && t_c!=41){
				c_Sequence_Factory.m_imgname[t_imgStart]=t_c;
				t_imgStart+=1;
			}else{
				// Appends the template's text after the marker behind each field, so template ab#c
				// with field 7 names ab7c.
				for(int t_j=t_hashPos+2;t_j<t_hashEnd;t_j=t_j+1){
					c_Sequence_Factory.m_imgname[t_imgStart]=ParseBuffer.activeBuff[t_j];
					t_imgStart+=1;
				}
				c_GImage t_source=c_AtlasManager.m_GetAtlasedImage2(c_Sequence_Factory.m_imgname,0,t_imgStart);
				c_Sequence_Factory.m_sources.p_Push76(t_source);
				t_imgStart=t_hashPos;
				t_cel+=1;
			}
			t_i+=1;
		}
		c_GelSequence t_seq=c_Instance27.m_Allocate();
		if(c_SceneFactory.m_rootStackTop>=0){
			t_seq.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
		}
		GScreen.m_loading.content.addLast(t_seq);
		c_SceneFactory.m_SetGelForDoodads(t_seq);
		t_seq.m_sources=c_Sequence_Factory.m_sources.p_ToArray();
		c_Sequence_Factory.m_sources.p_Clear();
		c_GelDraw t_draw=c_GelDraw.m_Create(t_seq.m_sources[0],0.0f,0.0f,0.0f,0.0f,"");
		t_seq.p_AddChild(t_draw);
		GScreen.m_loading.content.addLast(t_draw);
		t_seq.m_frameCount=t_cel;
		t_seq.m_first=0.0f;
		t_seq.m_last=AnimationFactory.currentAnimLength-1.0f;
		ParseBuffer.nextLine();
		return 0;
	}
}
