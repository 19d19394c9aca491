package uk.seltedor.newstarsoccergstory;

/**
 * Stand-in for the game-services module, which this build does not include: the player is
 * always signed out, so callers skip every score and achievement and the achievement screen
 * hides its buttons.
 */
class bb_gamecenter{
	public static boolean g_IsPlayerAvailable(){
		return false;
	}
	public static int g_ReInitGameCenter(){
		return 0;
	}
	public static int g_SendScore(int t_score,String t_board){
		return 0;
	}
	public static int g_SendAchievement(String t_id,float t_percent){
		return 0;
	}
	public static int g_OpenAchievements(){
		return 0;
	}
	public static int g_OpenLeaderBoard(String t_board){
		return 0;
	}
}
