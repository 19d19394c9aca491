/*
 * Reads a comma-separated list of tweak category names from the script buffer and adds each one
 * found to the loading screen's relevant categories.
 */
package uk.seltedor.newstarsoccergstory;

class c_ExposeTweaksHelper implements c_BufferParsable{
	public final c_ExposeTweaksHelper m_ExposeTweaksHelper_new(){
		return this;
	}
	@Override public final int p_Parse(String t_instr){
		String[] t_p = c_Language.m_ParseParamsFromBuffer(1, 0, ",");
		int t_idx = 0;
		// An unknown name raises a parse error for that entry, but the loop continues with the
		// remaining names.
		for(t_idx=0;t_idx<=bb_std_lang.length(t_p)-1;t_idx=t_idx+1){
			c_TweakCategory t_category_list = c_Tweaks.m_GetCategory(t_p[t_idx]);
			if(t_category_list!=null){
				GScreen.m_loading.relevantTweakCategories.p_AddLast6(t_category_list);
			}else{
				c_Language.m_ParseError("Cannot expose tweak category - category not found!");
			}
		}
		return 0;
	}
}
