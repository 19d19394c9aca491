/*
 * Completion callback for one atlas load, keyed by its index into the parallel arrays of
 * c_AtlasManager. It updates that index's status and copies a loaded image into the existing atlas
 * object. It then starts the next pending load, so atlases load one after another.
 */
package uk.seltedor.newstarsoccergstory;

class c_AsyncAtlasReady implements c_IOnLoadImageComplete{
int m_index=0;

public final c_AsyncAtlasReady m_AsyncAtlasReady_new(int t_index){
	this.m_index=t_index;
	return this;
}

public final c_AsyncAtlasReady m_AsyncAtlasReady_new2(){
	return this;
}

public final void p_OnLoadImageComplete(c_Image t_image,String t_path,c_IAsyncEventSource t_source){
	// Status 4 is reset to 1 and the image is dropped, and no further load is chained.
	if(c_AtlasManager.m_atlasStatus[this.m_index]==4){
		c_AtlasManager.m_atlasStatus[this.m_index]=1;
	}else{
		if(t_image!=null){
		c_Image t_atlas=c_AtlasManager.m_atlases[this.m_index];
		t_atlas.m_surface=t_image.m_surface;
		t_atlas.m_width=t_image.m_width;
		t_atlas.m_height=t_image.m_height;
		t_atlas.m_flags=t_image.m_flags;
		c_AtlasManager.m_atlasStatus[this.m_index]=3;
		bb_std_lang.print("Finished async load of "+c_AtlasManager.m_atlasPath[this.m_index]);
		}else{
			c_AtlasManager.m_atlasStatus[this.m_index]=1;
		}
		// Only higher indexes are scanned; e.g. finishing index 2 starts the first later non-null
		// entry at status 1 and marks it 2.
		for(int t_i=this.m_index+1;t_i<bb_std_lang.length(c_AtlasManager.m_atlases);t_i=t_i+1){
			if(c_AtlasManager.m_atlases[t_i]!=null && c_AtlasManager.m_atlasStatus[t_i]==1){
				c_AtlasManager.m_atlasStatus[t_i]=2;
				bb_asyncloaders.g_LoadImageAsync(c_AtlasManager.m_atlasPath[t_i],1,c_Image.m_DefaultFlags,new c_AsyncAtlasReady().m_AsyncAtlasReady_new(t_i));
				return;
			}
		}
	}
}
}
