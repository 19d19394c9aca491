/*
 * Drives the post-match statistics screen and applies the match's relationship changes. The
 * per-frame update waits out an initial countdown. It then steps a stage counter about once every
 * 750 ms, or every 100 ms while the screen is touched. Each stage fills in one table row, bar or
 * animation. The shared state lives in static fields of c_TScreen_MatchStats: the stage counter,
 * the timestamp, the fixture and the boss/team/fans modifiers. The relationship pass applies the
 * modifiers to the player, or starts a post-match interview instead. In the classic appearance
 * that pass runs from the play button; in the new appearance it runs at stage 6.
 */
package uk.seltedor.newstarsoccergstory;

//-- Game-specific functions

class bb_GSScreen_MatchStats{
	
	/**
	 * In the classic appearance the relationship pass runs here, before the engine stops and the
	 * screen unloads, so it still reads this screen's fixture and modifiers.
	 */
	public static void g_GSMatchStatsButtonPlay(){
		if (GameGlobals.g_IsAppearanceClassic()){
			g_GSMatchStatsUpdateRelationships();
		}
		c_TMatch.m_EndEngine(true);
		c_TScreen_MatchStats.m_screen=c_TScreen_MatchStats.m_screen.p_Unload();
		GameGlobals.g_player.p_MyMatchPlayed(c_TScreen_MatchStats.m_fixture);
	}
	
	public static String g_GSMatchStatsScreenName(){
		return "matchstats";
	}
	
	public static void g_GSMatchStatsSetUp(){
	}
	
	/**
	 * Called each frame; each call advances at most one stage.
	 */
	public static void g_GSMatchStatsUpdate(){
		
		// Minimum milliseconds between stages; holding a touch shortens it to 100, so a player can
		// hurry the sequence along.
		int delay=750;
		
		if (GameGlobals.g_IsAppearanceNew()){
			if (bb_touch.g_GTouchDown2(0,0))delay=100;
		}else if (GameGlobals.g_IsAppearanceClassic()){
			if (bb_input.g_TouchDown(0)!=0)delay=100;
		}
		
		// initDelay counts down one unit per call. On the call where it reaches zero or below, the
		// Match/Outcome tweak value is reset to 0, and stages start on the next call.
		if (c_TScreen_MatchStats.m_initDelay>0){
			c_TScreen_MatchStats.m_initDelay-=1.0f;
			if (c_TScreen_MatchStats.m_initDelay<=0){
				c_TweakValueFloat.m_Set("Match","Outcome",0);
			}
		}else{
			// Stage runs to 20 but only 1 to 12 do anything, so 13 to 19 just tick by. Example:
			// stage 4 set at time 10000 with no touch means stage 5 can fire once Millisecs passes
			// 10750.
			if (c_TScreen_MatchStats.m_statstage<20 && bb_app.g_Millisecs()>c_TScreen_MatchStats.m_lastupdate+delay){

				// Stages also wait until no particles remain. The star shower started at stage 10
				// therefore holds back stage 11 until it has finished.
				if (c_TParticle.m_Count()==0){
					// The counter is incremented before the dispatch below, so the first stage
					// handled is 1, not 0.
					c_TScreen_MatchStats.m_statstage+=1;
					c_TScreen_MatchStats.m_lastupdate=bb_app.g_Millisecs();
					if (c_TScreen_MatchStats.m_statstage==1){//chances
						c_TScreen_MatchStats.m_tbl_Stats.p_SetItemFields(1,new String[]{bb_locale.g_GetLocaleText("Chances"),String.valueOf(GameGlobals.g_player.m_tempChances),""});
						bb_various.g_PlayMySound(GameGlobals.g_sndStat,2, 0,1,1, true);
						if(GameGlobals.g_IsAppearanceNew()){
							c_TScreen_MatchStats.m_ascreen.p_ShowStat("Chances",GameGlobals.g_player.m_tempChances);
							c_TScreen_MatchStats.m_ascreen.p_SetStage(1);
						}
					}else if(c_TScreen_MatchStats.m_statstage==2){//goals
						c_TScreen_MatchStats.m_tbl_Stats.p_SetItemFields(2,new String[]{bb_locale.g_GetLocaleText("Goals"),String.valueOf(GameGlobals.g_player.m_tempGoals),""});
						bb_various.g_PlayMySound(GameGlobals.g_sndStat,3, 0,1,1, true);
						if(GameGlobals.g_IsAppearanceNew()){
							c_TScreen_MatchStats.m_ascreen.p_ShowStat("Goals",GameGlobals.g_player.m_tempGoals);
							c_TScreen_MatchStats.m_ascreen.p_SetStage(2);
						}
					}else if(c_TScreen_MatchStats.m_statstage==3){//assists
						c_TScreen_MatchStats.m_tbl_Stats.p_SetItemFields(3,new String[]{bb_locale.g_GetLocaleText("Assists"),String.valueOf(GameGlobals.g_player.m_tempAssists),""});
						bb_various.g_PlayMySound(GameGlobals.g_sndStat,2, 0,1,1, true);
						if(GameGlobals.g_IsAppearanceNew()){
							c_TScreen_MatchStats.m_ascreen.p_ShowStat("Assists",GameGlobals.g_player.m_tempAssists);
							c_TScreen_MatchStats.m_ascreen.p_SetStage(3);
						}
					}else if(c_TScreen_MatchStats.m_statstage==4){//passes
						c_TScreen_MatchStats.m_tbl_Stats.p_SetItemFields(4,new String[]{bb_locale.g_GetLocaleText("Passes"),String.valueOf(GameGlobals.g_player.m_tempPasses),""});
						bb_various.g_PlayMySound(GameGlobals.g_sndStat,3, 0,1,1, true);
						if(GameGlobals.g_IsAppearanceNew()){
							c_TScreen_MatchStats.m_ascreen.p_ShowStat("Passes",GameGlobals.g_player.m_tempPasses);
							c_TScreen_MatchStats.m_ascreen.p_SetStage(4);
						}
					}else if(c_TScreen_MatchStats.m_statstage==5){//rating
						c_TScreen_MatchStats.m_tbl_Stats.p_SetItemFields(5,new String[]{bb_locale.g_GetLocaleText("Match Rating"),bb_various.g_GetFloatAsString(c_TScreen_MatchStats.m_rating,1),""});
						bb_various.g_PlayMySound(GameGlobals.g_sndStat,2, 0,1,1, true);
						if(GameGlobals.g_IsAppearanceNew()){
							c_TScreen_MatchStats.m_ascreen.p_ShowStat("MatchRating",c_TScreen_MatchStats.m_rating);
							c_TScreen_MatchStats.m_ascreen.p_SetStage(5);
						}
					}else if(c_TScreen_MatchStats.m_statstage==6){//relationships - boss
						// The bar shows the current relation plus the pending change, because the
						// change is not yet applied. Level 0 reads the club getter and level 1
						// reads the Int getter; any other level leaves the bar untouched.
						if (c_TScreen_MatchStats.m_fixture.m_level==0){
							c_TScreen_MatchStats.m_prg_Boss.p_SetPercent(GameGlobals.g_player.p_GetRelationBoss()+c_TScreen_MatchStats.m_boss,false,0);
						}else if (c_TScreen_MatchStats.m_fixture.m_level==1){
							c_TScreen_MatchStats.m_prg_Boss.p_SetPercent(GameGlobals.g_player.p_GetRelationBossInt()+c_TScreen_MatchStats.m_boss,false,0);
						}
						// Zero and positive values get an explicit "+". Negative values already
						// carry "-" from String.valueOf, so boss 3 shows "Boss +3" and -2 shows
						// "Boss -2".
						if (c_TScreen_MatchStats.m_boss>=0){
							c_TScreen_MatchStats.m_prg_Boss.p_SetText2(bb_locale.g_GetLocaleText("Boss")+" +"+String.valueOf(c_TScreen_MatchStats.m_boss) ,"",-1,-1,1.0f);
						}else{
							c_TScreen_MatchStats.m_prg_Boss.p_SetText2(bb_locale.g_GetLocaleText("Boss")+" "+String.valueOf(c_TScreen_MatchStats.m_boss) ,"",-1,-1,1.0f);
						}
						// The new appearance shows all three modifiers at once and jumps the
						// counter to 8. The next step is therefore 9, and stages 7 and 8 are
						// skipped there. The relationship pass also runs now rather than from the
						// play button.
						if(GameGlobals.g_IsAppearanceNew()){
							c_TScreen_MatchStats.m_ascreen.p_ShowRelMod("Boss",c_TScreen_MatchStats.m_boss);
							c_TScreen_MatchStats.m_ascreen.p_ShowRelMod("Team",c_TScreen_MatchStats.m_team);
							c_TScreen_MatchStats.m_ascreen.p_ShowRelMod("Fans",c_TScreen_MatchStats.m_fans);
							c_TScreen_MatchStats.m_ascreen.p_SetStage(8);
							c_TScreen_MatchStats.m_statstage=8;
							g_GSMatchStatsUpdateRelationships();
						}
						bb_various.g_PlayMySound(GameGlobals.g_sndStat,3, 0,1,1, true);
					}else if(c_TScreen_MatchStats.m_statstage==7){//relationships - team
						if (c_TScreen_MatchStats.m_fixture.m_level==0){
							c_TScreen_MatchStats.m_prg_Team.p_SetPercent(GameGlobals.g_player.p_GetRelationTeam()+c_TScreen_MatchStats.m_team,false,0);
						}else if (c_TScreen_MatchStats.m_fixture.m_level==1){
							c_TScreen_MatchStats.m_prg_Team.p_SetPercent(GameGlobals.g_player.p_GetRelationTeamInt()+c_TScreen_MatchStats.m_team,false,0);
						}
						if (c_TScreen_MatchStats.m_team>=0){
							c_TScreen_MatchStats.m_prg_Team.p_SetText2(bb_locale.g_GetLocaleText("Team")+" +"+String.valueOf(c_TScreen_MatchStats.m_team) ,"",-1,-1,1.0f);
						}else{
							c_TScreen_MatchStats.m_prg_Team.p_SetText2(bb_locale.g_GetLocaleText("Team")+" "+String.valueOf(c_TScreen_MatchStats.m_team) ,"",-1,-1,1.0f);
						}
						bb_various.g_PlayMySound(GameGlobals.g_sndStat,2, 0,1,1, true);
					}else if(c_TScreen_MatchStats.m_statstage==8){//relationships - fans
						if (c_TScreen_MatchStats.m_fixture.m_level==0){
							c_TScreen_MatchStats.m_prg_Fans.p_SetPercent(GameGlobals.g_player.p_GetRelationFans()+c_TScreen_MatchStats.m_fans,false,0);
						}else if (c_TScreen_MatchStats.m_fixture.m_level==1){
							c_TScreen_MatchStats.m_prg_Fans.p_SetPercent(GameGlobals.g_player.p_GetRelationFansInt()+c_TScreen_MatchStats.m_fans,false,0);
						}
						if (c_TScreen_MatchStats.m_fans>=0){
							c_TScreen_MatchStats.m_prg_Fans.p_SetText2(bb_locale.g_GetLocaleText("Fans")+" +"+String.valueOf(c_TScreen_MatchStats.m_fans) ,"",-1,-1,1.0f);
						}else{
							c_TScreen_MatchStats.m_prg_Fans.p_SetText2(bb_locale.g_GetLocaleText("Fans")+" "+String.valueOf(c_TScreen_MatchStats.m_fans) ,"",-1,-1,1.0f);
						}
						bb_various.g_PlayMySound(GameGlobals.g_sndStat,3, 0,1,1, true);
					}else if(c_TScreen_MatchStats.m_statstage==9){//StarRating
						// Five separate calls feed goals, assists and each relationship modifier
						// into the star rating one at a time.
						GameGlobals.g_player.p_UpdateStarRating(GameGlobals.g_player.m_tempGoals);
						GameGlobals.g_player.p_UpdateStarRating(GameGlobals.g_player.m_tempAssists);
						
						GameGlobals.g_player.p_UpdateStarRating(c_TScreen_MatchStats.m_boss);
						GameGlobals.g_player.p_UpdateStarRating(c_TScreen_MatchStats.m_team);
						GameGlobals.g_player.p_UpdateStarRating(c_TScreen_MatchStats.m_fans);
						// If the star level went up, the bar is first filled to 100; stage 10 then
						// resets it and shows the rating within the new level.
						if (GameGlobals.g_player.p_GetStarLevel(0)>c_TScreen_MatchStats.m_oldstarlevel){
							c_TScreen_MatchStats.m_prg_StarRating.p_SetPercent(100,false,0);
						}else{
							c_TScreen_MatchStats.m_prg_StarRating.p_SetPercent(GameGlobals.g_player.p_GetStarRating(),false,0);
						}	
						if(GameGlobals.g_IsAppearanceNew()){
							c_TScreen_MatchStats.m_ascreen.p_ShowStat("StarRatingIncrease",0);
							c_TScreen_MatchStats.m_ascreen.p_SetStage(9);
						}
					}else if(c_TScreen_MatchStats.m_statstage==10){//star level up
						if (GameGlobals.g_player.p_GetStarLevel(0)>c_TScreen_MatchStats.m_oldstarlevel){
							// The true flag resets the bar to 0 straight away, so the following
							// call animates up from empty rather than down from 100.
							c_TScreen_MatchStats.m_prg_StarRating.p_SetPercent(0,true,0);
							c_TScreen_MatchStats.m_prg_StarRating.p_SetPercent(GameGlobals.g_player.p_GetStarRating(),false,0);
							c_TScreen_MatchStats.m_btn_Star.p_SetText2(String.valueOf(GameGlobals.g_player.p_GetStarLevel(0)),"",-1,-1,1.0f);
							
							c_TParticle.m_StarShower(32,768,"","FFFFFF");
							bb_various.g_PlayMySound(GameGlobals.g_sndCrowdCheer,11, 0,1,1, true);
						}
						if(GameGlobals.g_IsAppearanceNew()){
							c_TScreen_MatchStats.m_ascreen.p_SetStage(10);
						}
						
					}else if(c_TScreen_MatchStats.m_statstage==11){//Achievements
						c_TScreen_MatchStats.m_CheckAchievements();
						if(GameGlobals.g_IsAppearanceNew()){
							c_TScreen_MatchStats.m_ascreen.p_SetStage(11);
						}
					}else if(c_TScreen_MatchStats.m_statstage==12){//Play next match button
						c_TScreen_MatchStats.m_btn_Play.p_Show();
						if(GameGlobals.g_IsAppearanceNew()){
							c_TScreen_MatchStats.m_ascreen.p_SetStage(12);
						}
					}
	
				}
			}
		}	
	}
	
	/**
	 * Either starts a post-match interview or applies the modifiers; it never does both in one
	 * call.
	 */
	public static void g_GSMatchStatsUpdateRelationships(){
	//after fixture, relationships are updated
		int chance=8;
		int days=21;
		if (c_TScreen_MatchStats.m_fixture.m_level==0){
			if (GameGlobals.g_player.m_captain==1 || GameGlobals.g_player.m_captain==3){
				chance=4;
				days=13;
			}
		}else if (c_TScreen_MatchStats.m_fixture.m_level==1){
			if (GameGlobals.g_player.m_captain==2 || GameGlobals.g_player.m_captain==3){
				chance=4;
				days=13;
			}
		}
		// An interview needs all of these: none held yet for this screen, a roll of 1, all three
		// modifiers strictly positive, and enough days since the last one. Example: last interview
		// on day 100 with days 21 needs sdate of 122 or more. Setting interviewdone means a later
		// call always takes the else branch.
		if (c_TScreen_MatchStats.m_interviewdone==false && bb_various.g_Rand(chance)==1 && GameGlobals.g_player.m_date.m_sdate>GameGlobals.g_player.m_lastinterview+days && c_TScreen_MatchStats.m_boss>0 && c_TScreen_MatchStats.m_team>0 && c_TScreen_MatchStats.m_fans>0){
			//post-match interview
			c_TScreen_MatchStats.m_interviewdone=true;
			GameGlobals.g_player.m_lastinterview=GameGlobals.g_player.m_date.m_sdate;
			c_TScreen_Interview.m_SetUpScreen();
		}else{
			c_TScreen_MatchStats.m_btn_Play.p_Hide();
			GameGlobals.g_player.m_lastmatchgoals=GameGlobals.g_player.m_tempGoals;
			GameGlobals.g_player.m_lastmatchassists=GameGlobals.g_player.m_tempAssists;
			if (c_TScreen_MatchStats.m_fixture.m_level==0){
				GameGlobals.g_player.m_lastmatchclub=1;
				GameGlobals.g_player.p_UpdateRelationship(0,c_TScreen_MatchStats.m_boss,true);
				GameGlobals.g_player.p_UpdateRelationship(1,c_TScreen_MatchStats.m_team,true);
				GameGlobals.g_player.p_UpdateRelationship(2,c_TScreen_MatchStats.m_fans,true);
				
				//nation....depends on relative strengths of club/nation
				if (GameGlobals.g_player.m_myclub.m_strength>=GameGlobals.g_player.m_mynation.m_strength){
					GameGlobals.g_player.p_UpdateRelationship(6,c_TScreen_MatchStats.m_boss,true);
				}else if (GameGlobals.g_player.m_myclub.m_strength>GameGlobals.g_player.m_mynation.m_strength*0.85f){
					GameGlobals.g_player.p_UpdateRelationship(6,c_TScreen_MatchStats.m_boss*0.50f,true);
				}else if (GameGlobals.g_player.m_myclub.m_strength>GameGlobals.g_player.m_mynation.m_strength*0.70f){
					GameGlobals.g_player.p_UpdateRelationship(6,c_TScreen_MatchStats.m_boss*0.25f,true);
				}else if (GameGlobals.g_player.m_myclub.m_strength>GameGlobals.g_player.m_mynation.m_strength*0.50f){
					GameGlobals.g_player.p_UpdateRelationship(6,c_TScreen_MatchStats.m_boss*0.15f,true);
				}
			}else if (c_TScreen_MatchStats.m_fixture.m_level==1){
				// At level 1 the modifiers go to indices 6 to 8 directly, and lastmatchclub is 0
				// instead of 1.
				GameGlobals.g_player.m_lastmatchclub=0;
				GameGlobals.g_player.p_UpdateRelationship(6,c_TScreen_MatchStats.m_boss,true);
				GameGlobals.g_player.p_UpdateRelationship(7,c_TScreen_MatchStats.m_team,true);
				GameGlobals.g_player.p_UpdateRelationship(8,c_TScreen_MatchStats.m_fans,true);			
			}
			
			if (GameGlobals.g_IsAppearanceClassic()){ 
				c_TScreen_Relationships.m_UpdateRelationships(true,false);
			}
		}
	}
	
	
}
