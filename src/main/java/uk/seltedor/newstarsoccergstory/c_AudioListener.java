/*
 * Singleton catalogue listener, registered by m_Setup, that hands .snds files to c_AudioManager.
 * Both file-ready callbacks scan their list and pass each matching name to p_ParseDLC in list
 * order. The new-file flags are ignored, and the failure and index callbacks do nothing.
 */
package uk.seltedor.newstarsoccergstory;

class c_AudioListener implements c_CatalogueListener{
static c_AudioListener m_instance;

static public c_AudioListener m_Get(){
	if(m_instance==null){
		m_instance=new c_AudioListener().m_AudioListener_new();
	}
	return m_instance;
}

static public int m_Setup(){
	CatalogueManager.get().addListener((c_CatalogueListener)(m_Get()));
	return 0;
}

public final c_AudioListener m_AudioListener_new(){
	return this;
}

public final int p_CatalogueFilesFail(String t_path){
	return 0;
}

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
	String[] t_list=t_files;
	int t_index=0;
	while(t_index<bb_std_lang.length(t_list)){
		String t_s=t_list[t_index];
		t_index=t_index+1;
		if(t_s.endsWith(".snds")){
			c_AudioManager.m_Get().p_ParseDLC(t_s);
		}
	}
	return 0;
}
}
