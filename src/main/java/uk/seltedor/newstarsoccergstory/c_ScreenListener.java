/*
 * Catalogue listener that throws away cached screens when new screen or shell files arrive. Setup
 * registers one lazily created shared instance with CatalogueManager. Ready and safe-mode
 * callbacks both pass into ProcessFiles2. That method finds screens built from changed files and
 * removes them from the screen list and the source cache, then re-points shell entries that
 * referenced them.
 */
package uk.seltedor.newstarsoccergstory;

class c_ScreenListener implements c_CatalogueListener{
	static c_ScreenListener m_instance;
	/**
	 * Creates the instance on first call only, so Setup always registers the same object.
	 */
	public static c_ScreenListener m_Get(){
		if(m_instance==null){
			m_instance=new c_ScreenListener().m_ScreenListener_new();
		}
		return m_instance;
	}
	public static int m_Setup(){
		CatalogueManager.get().addListener(m_Get());
		return 0;
	}
	public final c_ScreenListener m_ScreenListener_new(){
		return this;
	}
	/**
	 * Failure and index callbacks return without doing anything, so only file-ready events affect
	 * screens.
	 */
	public final int p_CatalogueFilesFail(String t_name){
		return 0;
	}
	public final int p_CatalogueFilesReady(String t_name,String[] t_files,boolean[] t_fileIsNew){
		p_ProcessFiles2(t_files,t_fileIsNew);
		return 0;
	}
	public final int p_CatalogueIndexFail(String t_name){
		return 0;
	}
	public final int p_CatalogueIndexReady(String t_name,String[] t_files){
		return 0;
	}
	public final int p_CatalogueSafeModeFilesReady(String[] t_files){
		// Every file is marked as not new. ProcessFiles2 therefore finds nothing changed,
		// and no screens are dropped.
		boolean[] t_fileIsNew=new boolean[(bb_std_lang.length(t_files))];
		for(int t_i=0;t_i<bb_std_lang.length(t_files);t_i=t_i+1){
			t_fileIsNew[t_i]=false;
		}
		p_ProcessFiles2(t_files,t_fileIsNew);
		return 0;
	}
	public final int p_Priority(){
		return 3;
	}
	/**
	 * Example: files ["a.uis","b.png"] with flags [true,true] puts only "a.uis" into t_changed,
	 * because "b.png" has none of the four extensions.
	 */
	public final int p_ProcessFiles2(String[] t_files,boolean[] t_fileIsNew){
		c_List t_changed=new c_List().m_List_new();
		// t_p always equals t_i, so t_fileIsNew must be at least as long as t_files.
		int t_p=0;
		for(int t_i=0;t_i<bb_std_lang.length(t_files);t_i=t_i+1){
			String t_f=t_files[t_i];
			// Only new files (changed since the catalogue was last processed) with a screen or shell
			// extension invalidate screens. Unchanged files are ignored.
			if(t_fileIsNew[t_p] && (t_f.endsWith(".uis") || t_f.endsWith(".uih") || t_f.endsWith(".shs") || t_f.endsWith(".shh"))){
				t_changed.p_AddLast(t_f);
			}
			t_p+=1;
		}
		if(t_changed.p_Count()!=0){
			// Screens are collected first and removed afterwards, so screenList is not changed
			// while it is being enumerated.
			c_List10 t_toDelete=new c_List10().m_List_new();
			ScreenEnumerator it=GScreen.screenList.objectEnumerator();
			while(it.hasNext()){
				GScreen t_screen=it.nextObject();
				c_Enumerator18 it2=t_changed.p_ObjectEnumerator();
				while(it2.p_HasNext()){
					String t_f2=it2.p_NextObject();
					if(t_screen.source.compareTo(t_f2)==0 || t_screen.dependencies.p_Contains(t_f2)){
						// The break stops the scan once one changed file matches, so a screen
						// appears in t_toDelete at most once even if its source and a dependency
						// both changed.
						t_toDelete.p_AddFirst2(t_screen);
						break;
					}
				}
			}
			// t_changed is reused from here on to hold the names of removed screens instead of
			// file paths.
			t_changed.p_Clear();
			c_Enumerator4 it3=t_toDelete.p_ObjectEnumerator();
			while(it3.p_HasNext()){
				GScreen t_screen2=it3.p_NextObject();
				bb_std_lang.print("Removing because DLC: "+t_screen2.name);
				GScreen.screenList.remove(t_screen2);
				t_changed.p_AddFirst(t_screen2.name);
				// Dropping the source from the parse cache forces the file to be read again the
				// next time the screen is built.
				ParseBuffer.sourceFileCache.p_Remove3(t_screen2.source);
			}
			Node4Enumerator it4=c_GShell.m_shellMap.p_ObjectEnumerator();
			while(it4.p_HasNext()){
				c_Node4 t_node=it4.p_NextObject();
				for(int t_i3=0;t_i3<t_node.p_Value().p_Length2();t_i3=t_i3+1){
					String t_screenName=t_node.p_Value().p_Get2(t_i3).name;
					if(t_changed.p_Contains(t_screenName)){
						// Each shell slot that held a removed screen is replaced with whatever
						// GScreen.get returns for that name, now that the old object has left
						// screenList.
						t_node.p_Value().p_Set4(t_i3,GScreen.get(t_screenName));
					}
				}
			}
		}
		return 0;
	}
}
