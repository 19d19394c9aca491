/*
 * Reacts to catalogue manager events by writing each resource's load stage as a float tweak in the
 * category named by m_CataloguesStr, and loads extra tweak files from the file lists it receives.
 * m_Get creates the single instance lazily, and p_Setup registers that instance with the manager.
 * The stage codes written are 1 for index ready, -1 for index fail, 2 for files ready and -2 for
 * files fail. An entry registered before any event starts at 0.
 */
package uk.seltedor.newstarsoccergstory;

class c_TweakCataloguesListener implements c_CatalogueListener{
	static c_TweakCataloguesListener m_instance;
	/**
	 * Name of the category that every status tweak written by this listener goes into.
	 */
	static String m_CataloguesStr;
	public static c_TweakCataloguesListener m_Get(){
		if(m_instance==null){
			m_instance=new c_TweakCataloguesListener().m_TweakCataloguesListener_new();
		}
		return m_instance;
	}
	public final c_TweakCataloguesListener m_TweakCataloguesListener_new(){
		return this;
	}
	public final int p_CatalogueFilesFail(String t_res){
		bb_std_lang.print("TCL - CatalogueFilesFail: "+t_res);
		p_SetTweak(t_res,-2.0f);
		return 0;
	}
	public final int p_CatalogueFilesReady(String t_res,String[] t_files,boolean[] t_fileIsNew){
		bb_std_lang.print("TCL - CatalogueFilesReady: "+t_res);
		p_SetTweak(t_res,2.0f);
		p_ProcessFiles(t_files);
		return 0;
	}
	public final int p_CatalogueIndexFail(String t_res){
		bb_std_lang.print("TCL - CatalogueIndexFail: "+t_res);
		p_SetTweak(t_res,-1.0f);
		return 0;
	}
	public final int p_CatalogueIndexReady(String t_res,String[] t_files){
		bb_std_lang.print("TCL - CatalogueIndexReady: "+t_res);
		p_SetTweak(t_res,1.0f);
		return 0;
	}
	/**
	 * Safe-mode delivery only scans for tweak files and records no status value.
	 */
	public final int p_CatalogueSafeModeFilesReady(String[] t_files){
		p_ProcessFiles(t_files);
		return 0;
	}
	public final int p_Priority(){
		return 2;
	}
	public final int p_ProcessFiles(String[] t_files){
		// Only names that start with TWEAK_ are passed to c_Tweaks.m_LoadExtraTweaks, and every
		// other file in the list is skipped.
		for(int t_res=0;t_res<bb_std_lang.length(t_files);t_res=t_res+1){
			String t_file=t_files[t_res];
			if(t_file.startsWith("TWEAK_")){
				c_Tweaks.m_LoadExtraTweaks(t_file);
			}
		}
		return 0;
	}
	public final int p_RegisterTweakOnce(String t_res){
		c_TweakCategory t_cat=c_Tweaks.m_GetOrAddCategory(m_CataloguesStr);
		// An entry that already exists keeps its current value, so a status already recorded is
		// not reset to 0.
		if(!t_cat.m_tweaks.p_Contains(t_res)){
			c_GameVariable t_newTweak=new c_GameVariable().m_GameVariable_new2();
			t_newTweak.m_value=0.0f;
			t_cat.m_tweaks.p_Add8(t_res,t_newTweak);
		}
		return 0;
	}
	/**
	 * An existing entry is updated through c_TweakValueFloat.m_Set, which casts the stored value
	 * to a float tweak, while a missing entry is created as a c_GameVariable holding t_v.
	 */
	public final int p_SetTweak(String t_res,float t_v){
		c_TweakCategory t_cat=c_Tweaks.m_GetOrAddCategory(m_CataloguesStr);
		if(t_cat.m_tweaks.p_Contains(t_res)){
			c_TweakValueFloat.m_Set(m_CataloguesStr,t_res,t_v);
		}else{
			c_GameVariable t_newTweak=new c_GameVariable().m_GameVariable_new2();
			t_newTweak.m_value=t_v;
			t_cat.m_tweaks.p_Add8(t_res,t_newTweak);
		}
		return 0;
	}
	public final int p_SetTweakRequestAssets(String t_res){
		return 0;
	}
	/**
	 * Looks the entry up with p_Get and a null check rather than p_Contains, but has the same
	 * effect as p_RegisterTweakOnce: an absent entry is added at 0 and an existing one is left
	 * untouched.
	 */
	public final int p_SetTweakRequestCatalogue(String t_res){
		c_TweakCategory t_cat=c_Tweaks.m_GetOrAddCategory(m_CataloguesStr);
		c_TweakValue t_existingTweak=t_cat.m_tweaks.p_Get(t_res);
		if(t_existingTweak==null){
			c_GameVariable t_newTweak=new c_GameVariable().m_GameVariable_new2();
			t_newTweak.m_value=0.0f;
			t_cat.m_tweaks.p_Add8(t_res,t_newTweak);
		}
		return 0;
	}
	public final int p_Setup(){
		CatalogueManager.get().addListener(m_Get());
		return 0;
	}
}
