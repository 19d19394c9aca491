/*
 * Fills the club-history list. The first row is the current season, derived as career totals minus
 * the summed stored history. The stored history rows follow, read from last to first. Each row is
 * a clone of the template with six text elements, placed at the y cursor, which then moves down
 * 52.
 */
package uk.seltedor.newstarsoccergstory;

class c_ASection_ClubStats extends c_ASection{
	//Functions
	public final c_ASection_ClubStats m_ASection_ClubStats_new(){
		super.m_ASection_new();
		return this;
	}
	public final int p_AddItem6(c_StatHistory t_his){
		c_GGadget t_item=this.m_temp.p_CloneDisposable();
		t_item.p_SetElementText(1,String.valueOf(t_his.year));
		t_item.p_SetElementText(2,t_his.clubName);
		t_item.p_SetElementText(3,String.valueOf(t_his.apps));
		t_item.p_SetElementText(4,String.valueOf(t_his.goals));
		t_item.p_SetElementText(5,String.valueOf(t_his.assists));
		t_item.p_SetElementText(6,String.valueOf(t_his.starMan));
		// Rows land at x 10 and y 4, 56, 108, and so on, since the cursor starts at 4 and steps
		// 52.
		t_item.p_SetPosition2(10.0f,this.m_y,true);
		this.m_y+=52;
		this.m_hook.p_AddLocalChild2(t_item);
		return 0;
	}
	@Override
	public final int p_ShowItems(GScreen t_screen){
		// Current season: career totals minus the stored history
		c_StatHistory t_his=(new c_StatHistory()).init();
		t_his.year=GameGlobals.g_player.m_date.p_GetYear();
		t_his.clubName=GameGlobals.g_player.m_myclub.m_tla;
		// For example, 50 career goals with 42 in stored history gives 8 this season.
		t_his.apps=GameGlobals.g_player.m_careerApps-c_StatHistory.getTotalApps();
		t_his.goals=GameGlobals.g_player.m_careerGoals-c_StatHistory.getTotalGoals();
		t_his.assists=GameGlobals.g_player.m_careerAssists-c_StatHistory.getTotalAssists();
		t_his.starMan=GameGlobals.g_player.m_careerStarMan-c_StatHistory.getTotalStarMan();
		p_AddItem6(t_his);
		if(c_StatHistory.list!=null && c_StatHistory.list.p_Count()>0){
			c_BackwardsEnumerator t_enumerator=c_StatHistory.list.p_Backwards().p_ObjectEnumerator();
			while(t_enumerator.p_HasNext()){
				c_StatHistory t_h=t_enumerator.p_NextObject();
				// Entries with a year of 0 or less are skipped.
				if(t_h.year>0){
					p_AddItem6(t_h);
				}
			}
		}
		return 0;
	}
}
