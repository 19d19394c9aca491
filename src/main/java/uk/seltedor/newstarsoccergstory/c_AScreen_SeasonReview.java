/*
 * Copies the player's season figures into "PlayerStats" tweak values for the season review
 * display. These are the club and league short names, the club's position in the given
 * competition, the wage, raw totals, and per-appearance averages.
 */
package uk.seltedor.newstarsoccergstory;

class c_AScreen_SeasonReview{
	//Functions
	public static int m_Init(c_TCompetition t_comp){
		c_TweakValueString.m_Set("PlayerStats","SeasonClub",GameGlobals.g_player.m_myclub.m_tla);
		// The league is looked up by the club's league id. It is separate from t_comp, which
		// supplies only the position.
		c_TCompetition t_prem=c_TCompetition.m_SelectById(GameGlobals.g_player.m_myclub.m_leagueid);
		c_TweakValueString.m_Set("PlayerStats","SeasonLeague",t_prem.m_tla);
		c_TweakValueFloat.m_Set("PlayerStats","SeasonPosition",t_comp.getTeamPosition(GameGlobals.g_player.m_myclub.m_id));
		c_TweakValueFloat.m_Set("PlayerStats","SeasonWage",GameGlobals.g_player.m_wage);
		c_TweakValueFloat.m_Set("PlayerStats","SeasonMatches",GameGlobals.g_player.m_seasonApps);
		c_TweakValueFloat.m_Set("PlayerStats","SeasonGoals",GameGlobals.g_player.m_seasonGoals);
		// Math.max(1, apps) keeps the divisor at least 1. With zero appearances, the average
		// equals the raw total instead of dividing by zero.
		c_TweakValueFloat.m_Set("PlayerStats","SeasonAverageGoals",GameGlobals.g_player.m_seasonGoals/Math.max(1,GameGlobals.g_player.m_seasonApps));
		c_TweakValueFloat.m_Set("PlayerStats","SeasonPasses",GameGlobals.g_player.m_seasonPasses);
		c_TweakValueFloat.m_Set("PlayerStats","SeasonAveragePasses",GameGlobals.g_player.m_seasonPasses/Math.max(1,GameGlobals.g_player.m_seasonApps));
		c_TweakValueFloat.m_Set("PlayerStats","SeasonHatTricks",GameGlobals.g_player.m_seasonHattricks);
		c_TweakValueFloat.m_Set("PlayerStats","SeasonAssists",GameGlobals.g_player.m_seasonAssists);
		c_TweakValueFloat.m_Set("PlayerStats","SeasonAverageAssists",GameGlobals.g_player.m_seasonAssists/Math.max(1,GameGlobals.g_player.m_seasonApps));
		c_TweakValueFloat.m_Set("PlayerStats","SeasonStarMan",GameGlobals.g_player.m_seasonStarMan);
		// The average rating is the season's summed rating over appearances, using the same
		// divisor guard.
		c_TweakValueFloat.m_Set("PlayerStats","SeasonAverageRating",GameGlobals.g_player.m_seasonTotalRating/Math.max(1,GameGlobals.g_player.m_seasonApps));
		return 0;
	}
}
