package uk.seltedor.newstarsoccergstory;

class bb_locale{
	/**
	 * A catalogue (.loc) row for the key, in the column c_TLocale.m_SetUp chose, wins over the
	 * language file; a key in neither comes back unchanged, since keys are often the English text.
	 */
	public static String g_GetLocaleText( String t_key ){
		String t_text=null;
		c_StringMap6 t_row=c_TLocaleListener.m_map.p_Get(t_key);
		if(t_row!=null){
			t_text=t_row.p_Get(c_TLocaleListener.m_key);
		}
		if(t_text==null){
			c_StringObject t_str=c_TLocale.m_mapLanguages.p_Get(t_key);
			if(t_str!=null){
				t_text=t_str.m_value;
			}else{
				t_text=t_key;
			}
		}
		return c_TLocale.m_ReplaceTokens2(t_text);
	}
}
