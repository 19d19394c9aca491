/*
 * Counts the non-zero achievement flags and stores the whole-number percentage complete in the
 * Player/AchievementsComplete tweak value.
 */
package uk.seltedor.newstarsoccergstory;

class c_ASection_Awards{
	//Functions
	public final c_ASection_Awards m_ASection_Awards_new(){
		return this;
	}
	public final int p_SetUp2(){
		int t_total=0;
		for(int t_i=0;t_i<=bb_std_lang.length(GameGlobals.g_player.m_achievements)-1;t_i=t_i+1){
			if(GameGlobals.g_player.m_achievements[t_i]!=0){
				t_total+=1;
			}
		}
		// Integer division truncates: 7 of 30 gives 700/30 = 23.
		c_TweakValueFloat.m_Get("Player","AchievementsComplete").m_value=(t_total*100/bb_std_lang.length(GameGlobals.g_player.m_achievements));
		return 0;
	}
}
