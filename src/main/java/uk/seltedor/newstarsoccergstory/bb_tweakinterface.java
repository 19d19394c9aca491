package uk.seltedor.newstarsoccergstory;

class bb_tweakinterface{
	static c_GameVariable g_twk_Energy;
	static c_TweakValueFloat g_twk_StarRating;
	static c_TweakValueFloat g_twk_StarRatingProgress;
	public static int g_InitialiseTweakInterface(){
		bb_GSTweakInterface.g_GSInitialiseTweaks();
		return 0;
	}
	/**
	 * A progress tweak drives a bar; resetting it empties the bar.
	 */
	public static int g_ResetProgressTweak(String t_category,String t_name,String t_suffix){
		c_TweakValueFloat.m_Set(t_category,t_name+t_suffix,0.0f);
		return 0;
	}
	public static int g_SetProgressTweak(String t_category,String t_name,float t_value){
		c_TweakValueFloat.m_Set(t_category,t_name,t_value);
		return 0;
	}
	public static int g_ResetProgressTweaks(){
		bb_GSTweakInterface.g_GSResetProgressTweaks();
		return 0;
	}
	/**
	 * Instant jumps the skill bars to the player's values; otherwise they ease a tenth of the way.
	 */
	public static int g_UpdatePlayerSkillTweaks(boolean t_instant){
		if(t_instant){
			bb_GSTweakInterface.g_GSUpdatePlayerSkillTweaks(1.0f);
		}else{
			bb_GSTweakInterface.g_GSUpdatePlayerSkillTweaks(0.1f);
		}
		return 0;
	}
	/**
	 * Writes the season, career and international totals as PlayerStats tweaks, e.g. SeasonGoals.
	 */
	public static int g_UpdatePlayerStats(){
		c_TPlayer t_p=GameGlobals.g_player;
		bb_GSTweakInterface.g_GSUpdateStat("Matches",t_p.m_seasonApps,t_p.m_careerApps,t_p.m_intApps);
		bb_GSTweakInterface.g_GSUpdateStat("Goals",t_p.m_seasonGoals,t_p.m_careerGoals,t_p.m_intGoals);
		bb_GSTweakInterface.g_GSUpdateStat("Assists",t_p.m_seasonAssists,t_p.m_careerAssists,t_p.m_intAssists);
		bb_GSTweakInterface.g_GSUpdateStat("Passes",t_p.m_seasonPasses,t_p.m_careerPasses,t_p.m_intPasses);
		bb_GSTweakInterface.g_GSUpdateStat("Chances",t_p.m_seasonChances,t_p.m_careerChances,t_p.m_intChances);
		bb_GSTweakInterface.g_GSUpdateStat("HatTricks",t_p.m_seasonHattricks,t_p.m_careerHattricks,t_p.m_intHattricks);
		bb_GSTweakInterface.g_GSUpdateStat("StarMan",t_p.m_seasonStarMan,t_p.m_careerStarMan,t_p.m_intStarMan);
		return 0;
	}
}
