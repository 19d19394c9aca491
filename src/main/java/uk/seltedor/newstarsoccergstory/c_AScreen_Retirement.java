/*
 * Static helpers for the retirement stats display. m_ShowStat writes a float tweak value under
 * "PlayerStats", then shows the gadget with the same name. m_HideStats zeroes the career score and
 * hides nine named stats.
 */
package uk.seltedor.newstarsoccergstory;

class c_AScreen_Retirement{
	//Functions
	public static int m_HideStat(String t_name){
		// Looks the gadget up by name. If none is found, nothing happens.
		c_GGadget t_comp=c_GGadget.m_CreateDisposable3(t_name,0,0);
		if(t_comp!=null){
			t_comp.p_Hide();
		}
		return 0;
	}
	public static int m_HideStats(){
		m_SetScore(0);
		m_HideStat("CareerMatches");
		m_HideStat("CareerAverageGoals");
		m_HideStat("CareerAverageAssists");
		m_HideStat("CareerStarMan");
		m_HideStat("CareerAverageRating");
		m_HideStat("CareerAwards");
		m_HideStat("CareerPlayerOfYear");
		m_HideStat("StarRating");
		m_HideStat("CareerMedals");
		return 0;
	}
	public static int m_SetScore(int t_score){
		// The score is stored as a string built by the comma-formatting helper, not as a float.
		c_TweakValueString.m_Set("PlayerStats","CareerScore",bb_various.g_GetStringNumberWithCommas(t_score));
		return 0;
	}
	public static int m_ShowStat(String t_name,float t_value){
		c_TweakValueFloat.m_Set("PlayerStats",t_name,t_value);
		c_GGadget t_comp=c_GGadget.m_CreateDisposable3(t_name,0,0);
		if(t_comp!=null){
			t_comp.p_Show();
		}
		return 0;
	}
}
