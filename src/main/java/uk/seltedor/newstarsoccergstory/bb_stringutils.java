package uk.seltedor.newstarsoccergstory;

class bb_stringutils{
	/**
	 * Whole values print without a decimal part: 3.0 gives "3", 2.5 gives "2.5".
	 */
	public static String g_StringIntOrFloat(float t_value){
		if(t_value==(float)((int)t_value)){
			return String.valueOf((int)t_value);
		}
		return String.valueOf(t_value);
	}
	/**
	 * Pops the category and then the name of the tweak from the phrase.
	 */
	public static c_TweakValue g_GetTweakUsingParameters(c_Phrase t_p){
		String t_cat=t_p.p_PopString("");
		String t_name=t_p.p_PopString("");
		return c_Tweaks.m_Get2(t_cat,t_name);
	}
}
