/*
 * Singleton catalogue listener, registered by m_Setup, that loads atlas key files. Both file-ready
 * callbacks pass their file list to p_ProcessFiles, while the failure and index callbacks do
 * nothing.
 */
package uk.seltedor.newstarsoccergstory;

class c_AtlasListener implements c_CatalogueListener{
static c_AtlasListener m_instance;
String m_keyFileSuffix=".key";

static public c_AtlasListener m_Get(){
	if(m_instance==null){
		m_instance=new c_AtlasListener().m_AtlasListener_new();
	}
	return m_instance;
}

static public int m_Setup(){
	CatalogueManager.get().addListener((c_CatalogueListener)(m_Get()));
	return 0;
}

public final c_AtlasListener m_AtlasListener_new(){
	return this;
}

public final int p_CatalogueFilesFail(String t_path){
	return 0;
}

/**
 * t_fileIsNew is ignored, so every key file in the list is reloaded, new or not.
 */
public final int p_CatalogueFilesReady(String t_path,String[] t_files,boolean[] t_fileIsNew){
	p_ProcessFiles(t_files);
	return 0;
}

public final int p_CatalogueIndexFail(String t_path){
	return 0;
}

public final int p_CatalogueIndexReady(String t_path,String[] t_files){
	return 0;
}

public final int p_CatalogueSafeModeFilesReady(String[] t_files){
	p_ProcessFiles(t_files);
	return 0;
}

public final int p_Priority(){
	return 1;
}

public final int p_ProcessFiles(String[] t_files){
	boolean t_loadedKey=false;
	String[] t_list=t_files;
	int t_index=0;
	while(t_index<bb_std_lang.length(t_list)){
		String t_s=t_list[t_index];
		t_index=t_index+1;
		if(t_s.endsWith(m_keyFileSuffix)){
			c_AtlasManager.m_LoadKeyFile(c_AtlasManager.m_atlasesPath.p_FindFile(t_s));
			t_loadedKey=true;
		}
	}
	// Dirtying and the refresh run once after all key files, and only if at least one was found;
	// an empty list or one with no key files changes nothing.
	if(t_loadedKey){
		bb_screen_framework.g_DirtyAllScreenRequirements();
		bb_strata_framework.g_DirtyAllShellRequirements();
		c_AtlasManager.m_Refresh();
	}
	return 0;
}
}
