/*
 * Builds one text line from several tweak values joined by separators, and rebuilds and sets that
 * text on every update. p_Parse reads its parameters in groups of three (tweak pack, tweak name,
 * separator) and keeps sources and separators in parallel lists, matched by index.
 * p_ImprintInstance copies both lists onto m_instance.
 */
package uk.seltedor.newstarsoccergstory;

class c_ReadoutConcat extends c_Doodad{
	c_ArrayList28 m_sources=(new c_ArrayList28()).m_ArrayList_new();
	c_StringArrayList m_separators=(new c_StringArrayList()).m_StringArrayList_new();
	public c_ReadoutConcat m_ReadoutConcat_new(){
		super.m_Doodad_new();
		return this;
	}
	public int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_ReadoutConcat t_p=bb_std_lang.as(c_ReadoutConcat.class,this.m_instance);
		c_IDepEnumerator25 t_sourceEnumerator=m_sources.p_ObjectEnumerator();
		while(t_sourceEnumerator.p_HasNext()){
			c_TweakValue t_source=t_sourceEnumerator.p_NextObject();
			t_p.m_sources.p_Add55(t_source);
		}
		c_IDepEnumerator t_separatorEnumerator=m_separators.p_ObjectEnumerator();
		while(t_separatorEnumerator.p_HasNext()){
			String t_source2=t_separatorEnumerator.p_NextObject().p_ToString2();
			t_p.m_separators.p_Add14((new c_StringObject()).m_StringObject_new3(t_source2));
		}
		return 0;
	}
	public int p_Parse(String t_data){
		String[] t_flat=c_Language.m_ParseParamsFromBuffer(3,2,",");
		c_ReadoutConcat t_instance=c_Instance111.m_Allocate();
		t_instance.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_instance);
		boolean t_suppressState=c_Language.m_suppressErrors;
		// Each pair is looked up both as a string tweak and as a float tweak, so errors stay
		// silenced until the loop ends; the earlier setting is then restored.
		c_Language.m_suppressErrors=true;
		for(int t_i=0;t_i<bb_std_lang.length(t_flat);t_i+=3){
			// With params [a,b,"/",c,d], the pass at 0 adds a source and "/", and the pass at 3
			// has two params left and adds only a source.
			int t_paramsLeft=bb_std_lang.length(t_flat)-t_i;
			if(t_paramsLeft>=2){
				c_TweakValueString t_stringTweak=c_TweakValueString.m_Get(t_flat[t_i],t_flat[t_i+1]);
				c_TweakValueFloat t_floatTweak=c_TweakValueFloat.m_Get(t_flat[t_i],t_flat[t_i+1]);
				if(t_stringTweak!=null){
					t_instance.m_sources.p_AddLast13(t_stringTweak);
				}else if(t_floatTweak!=null){
					t_instance.m_sources.p_AddLast13(t_floatTweak);
				}else{
					// A null keeps the source list aligned with the separators, so a missing tweak
					// still leaves its separator in place.
					t_instance.m_sources.p_AddLast13(null);
				}
			}
			if(t_paramsLeft>=3){
				String t_currentSeparator=t_flat[t_i+2];
				if(t_currentSeparator.startsWith("@")){
					// Every "@" is removed before the rest is used as a text key, and the
					// localised result gets one space on each side.
					t_currentSeparator=bb_std_lang.replace(t_currentSeparator,"@","");
					t_currentSeparator=" "+c_GUIInterface.m_Get().getText(t_currentSeparator)+" ";
					t_instance.m_separators.p_AddLast12((new c_StringObject()).m_StringObject_new3(t_currentSeparator));
				}else{
					t_instance.m_separators.p_AddLast12((new c_StringObject()).m_StringObject_new3(t_currentSeparator));
				}
			}
		}
		c_Language.m_suppressErrors=t_suppressState;
		t_instance.m_ref=bb_gel.g_HashRef(c_Language.m_got_ref);
		return 0;
	}
	public int p_Shelve(){
		m_sources.p_Clear();
		m_separators.p_Clear();
		super.p_Shelve();
		return 0;
	}
	public int p_Update2(c_Gel t_g){
		String t_newText="";
		boolean t_suppressState=c_Language.m_suppressErrors;
		c_Language.m_suppressErrors=true;
		for(int t_i=0;t_i<=m_sources.p_Size()-1;t_i=t_i+1){
			if(m_sources.p_Get2(t_i)!=null){
				c_TweakValueString t_stringTweak=bb_std_lang.as(c_TweakValueString.class,m_sources.p_Get2(t_i));
				if(t_stringTweak!=null){
					t_newText=t_newText+t_stringTweak.p_OutputString();
				}
				c_TweakValueFloat t_floatTweak=bb_std_lang.as(c_TweakValueFloat.class,m_sources.p_Get2(t_i));
				if(t_floatTweak!=null){
					// Float tweaks are cast to int, so 3.9 shows as "3" and -2.7 as "-2". A null
					// source adds nothing, but its separator is still appended.
					t_newText=t_newText+String.valueOf((int)t_floatTweak.p_Output());
				}
			}
			if(m_separators.p_Size()>t_i){
				t_newText=t_newText+m_separators.p_Get2(t_i).p_ToString2();
			}
		}
		c_Language.m_suppressErrors=t_suppressState;
		bb_std_lang.as(c_GelText.class,t_g).p_SetText(t_newText);
		return 0;
	}
	public c_Instantiatable p__Fact(){
		return new c_ReadoutConcat().m_ReadoutConcat_new();
	}
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	static c_ReadoutConcat m__pool;
}
