/*
 * Builds the end-of-season review screen and fills it for the player's current career state.
 * m_CreateScreen builds every gadget once into the static fields. m_SetUpScreen creates the screen
 * if needed, then either hands off to the match review or fills the season summary. The summary
 * covers the stats table, star bar and button, the promotion/relegation/finish splash and sound,
 * achievement checks, the trophy log and stat history, and the optional new-style overlay. The two
 * button handlers move on to the league screen or the player-of-the-year screen.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen_SeasonReview
{
	static c_TButton m_btn_League;
	static c_TButton m_btn_Play;
	/**
	 * Icon button whose text is set to the player's star level on each set-up; it is placed over
	 * the left end of the star rating bar.
	 */
	static c_TButton m_btn_Star;
	static c_TPanel m_pan_Nav;
	static c_TPanel m_pan_Title;
	static c_TProgressBar m_prg_StarRating;
	/**
	 * Stays null until m_CreateScreen runs; m_SetUpScreen tests it so the gadgets are built only
	 * once.
	 */
	static c_TScreen m_screen;
	static c_TTable m_tbl_Stats;

	public static int m_ButtonLeagues()
	{
		c_TScreen_League.m_SetUpScreen(0);
		return 0;
	}

	public static int m_ButtonPlay()
	{
		PlayerOfTheYearScreen.setUpScreen();
		return 0;
	}

	public static int m_CreateScreen()
	{
		m_screen = c_TScreen.m_CreateScreen("seasonreview", "", 0, false);
		// Full-width 640 panels stack vertically: title 0–160, main 160–672, lower 672–800, nav
		// 800–960.
		m_pan_Title = c_TPanel.m_CreatePanel("seasonreview.pan_Title", bb_locale.g_GetLocaleText("Season Review"), 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
		m_screen.p_AddGadget(m_pan_Title);
		m_screen.p_AddGadget(c_TPanel.m_CreatePanel("seasonreview.pan_Main1", "", 0, 160, 640, 512, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null));
		m_screen.p_AddGadget(c_TPanel.m_CreatePanel("seasonreview.pan_Main2", "", 0, 672, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null));
		// The two 304-wide columns add up to the table's 608 width, leaving a 16-pixel margin on
		// each side.
		m_tbl_Stats = c_TTable.m_CreateTable("seasonreview.tbl_Stats", 16, 176, 608, 40, 0, "00FF00", 1.0f, 0, null, 0, 0);
		m_tbl_Stats.p_AddColumn(304, "", "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);
		m_tbl_Stats.p_AddColumn(304, "", "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
		m_screen.p_AddGadget(m_tbl_Stats);
		m_prg_StarRating = c_TProgressBar.m_CreateProgressBar("seasonreview.prg_StarRating", bb_locale.g_GetLocaleText("Star Rating"), 16, 688, 608, 96, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 1, true, false);
		m_screen.p_AddGadget(m_prg_StarRating);
		// y is the bar's y minus 16 (688−16=672), so the 128-high button spans 672–800, matching
		// the lower panel exactly.
		m_btn_Star = c_TButton.m_CreateButton("seasonreview.btn_Star", "", 16, (int)(m_prg_StarRating.m_y - 16.0f), 128, 128, 1, 1, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 1, "", bb_various.g_LoadMyImageAsset("Images/Icons/StarProgress.png", 1, c_Image.m_DefaultFlags, false, 0, 0), false);
		m_screen.p_AddGadget(m_btn_Star);
		m_pan_Nav = c_TPanel.m_CreatePanel("seasonreview.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
		m_screen.p_AddGadget(m_pan_Nav);
		m_btn_League = c_TButton.m_CreateButton("seasonreview.btn_League", bb_locale.g_GetLocaleText("League"), 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgTrophy, "", 1.0f, 1, "", null, false);
		// Navigation buttons are added as children of the nav panel rather than directly to the
		// screen; Continue at x 448 with width 176 ends at 624, keeping the 16 margin.
		m_pan_Nav.p_AddChild3(m_btn_League, false);
		m_btn_Play = c_TButton.m_CreateButton("seasonreview.btn_Play", bb_locale.g_GetLocaleText("Continue"), 448, 816, 176, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgArrowR, "", 1.0f, 1, "", null, false);
		m_pan_Nav.p_AddChild3(m_btn_Play, false);
		return 0;
	}

	public static int m_SetUpScreen()
	{
	c_TCompetition t_currentLeague=null;
		// Lazy creation, so repeated season reviews reuse the same gadgets and only their contents
		// change.
		if(m_screen==null){
			m_CreateScreen();
		}
		// While m_lastmatchclub is above -1, only the match review is set up and none of the
		// season summary, achievements or logging below runs.
		if(GameGlobals.g_player.m_lastmatchclub>-1){
			c_TScreen_MatchReview.m_SetUpScreen(false);
		}else{
			c_TScreen.m_SetActive("seasonreview", "GameScreen", "", false, false, 0);
			//get competition details
			t_currentLeague = c_TCompetition.m_SelectById(GameGlobals.g_player.m_myclub.p_GetActualLeagueId());
			//update table
			m_tbl_Stats.p_ClearItems();
			// The table was just cleared, so each call rebuilds these rows in display order rather
			// than appending to the previous season's rows.
			m_tbl_Stats.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Club"),GameGlobals.g_player.m_myclub.m_tla}, "", "");
			m_tbl_Stats.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("League"),t_currentLeague.m_tla}, "", "");
			m_tbl_Stats.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Position"),t_currentLeague.getStringTeamPosition(GameGlobals.g_player.m_myclub.m_id)}, "", "");
			m_tbl_Stats.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Wage"),bb_various.g_GetStringCash(GameGlobals.g_player.m_wage)}, "", "");
			m_tbl_Stats.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Goal Bonus"),bb_various.g_GetStringCash(GameGlobals.g_player.m_goalbonus)}, "", "");
			m_tbl_Stats.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Appearances"),String.valueOf(GameGlobals.g_player.m_seasonApps)}, "", "");
			m_tbl_Stats.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Goals"),String.valueOf(GameGlobals.g_player.m_seasonGoals)}, "", "");
			m_tbl_Stats.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Hat Tricks"),String.valueOf(GameGlobals.g_player.m_seasonHattricks)}, "", "");
			m_tbl_Stats.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Passes"),String.valueOf(GameGlobals.g_player.m_seasonPasses)}, "", "");
			m_tbl_Stats.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Assists"),String.valueOf(GameGlobals.g_player.m_seasonAssists)}, "", "");
			m_tbl_Stats.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Star Man"),String.valueOf(GameGlobals.g_player.m_seasonStarMan)}, "", "");
			float t_average = 0.0f;
			float t_careeraverage = 0.0f;
			if(GameGlobals.g_player.m_seasonApps>0){
				// Averages stay 0 with no appearances, avoiding a division by zero; a total of 140
				// over 20 apps gives 7.
				t_average = GameGlobals.g_player.m_seasonTotalRating/GameGlobals.g_player.m_seasonApps;
			}
			if(GameGlobals.g_player.m_careerApps>0){
				t_careeraverage = GameGlobals.g_player.m_careerTotalRating/GameGlobals.g_player.m_careerApps;
			}
			// The season average is cast to int before being recorded, so 6.8 is stored as 6.
			GameGlobals.g_player.p_AddCareerForm((int)t_average);
			// This row carries a third cell, the career average, beside the season average.
			m_tbl_Stats.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Average Rating"),bb_various.g_GetFloatAsString(t_average,1),bb_various.g_GetFloatAsString(t_careeraverage,1)}, "", "");
			//update progress bar
			m_prg_StarRating.p_SetPercent(GameGlobals.g_player.p_GetStarRating(), true, 0.0f);
			//check for promotion / relegation and achievements
			if((GameGlobals.g_player.m_myclub.m_leagueid<t_currentLeague.competitionId)&&(t_currentLeague.compType!=4)){
				//promoted
				c_TQuickMessage.m_Create("splashmessage",bb_locale.g_GetLocaleText("position_Promoted"),1500);
				// Reached when the club's stored league id is now lower than the id of the league
				// it actually played in this season, and the competition's compType is not 4.
				GameGlobals.g_player.p_CheckAchievement(17);
				bb_various.g_PlayMySound(GameGlobals.g_sndSuccess,2,0, 1.0f, 1.0f, true);
			}else if((GameGlobals.g_player.m_myclub.m_leagueid>t_currentLeague.competitionId)&&(t_currentLeague.compType!=4)){
				//relegated
				c_TQuickMessage.m_Create("splashmessage",bb_locale.g_GetLocaleText("position_Relegated"),1500);
				// Mirror case: the club's league id is now higher than the league it played in,
				// with the same compType gate.
				bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0, 1.0f, 1.0f, true);
			}else{
				//finished normally
				c_TQuickMessage.m_Create("splashmessage",bb_locale.g_GetLocaleText("position_Finished")+" "+t_currentLeague.getStringTeamPosition(GameGlobals.g_player.m_clubid),1500);
				//check for win
				if(t_currentLeague.getTeamPosition(GameGlobals.g_player.m_clubid)==1){
					//winner
					bb_various.g_PlayMySound(GameGlobals.g_sndSuccess,2,0, 1.0f, 1.0f, true);
					// Champion achievements use the same gate as the trophy logging below:
					// compType other than 4, or a nonzero LeagueContinuationChampionship.
					if((t_currentLeague.compType!=4)||(t_currentLeague.p_LeagueContinuationChampionship()!=0)){
						//league champion achievements
						GameGlobals.g_player.p_CheckAchievement(16);
						GameGlobals.g_network.p_unlockAchievement(GameGlobals.g_achievementID5);
						//check if they were captain
						if((GameGlobals.g_player.m_captain==1)||(GameGlobals.g_player.m_captain==3)){
							GameGlobals.g_player.p_CheckAchievement(82);
						}
						//check if all apps where in one team
						if((c_StatHistory.m_GetTotalAppsForClub(GameGlobals.g_player.m_myclub.m_tla)+GameGlobals.g_player.m_seasonApps)==GameGlobals.g_player.m_careerApps){
							// Stat history for this season is only added at the end of this
							// method, so this season's apps are added here; equality means every
							// career appearance was for the current club.
							GameGlobals.g_player.p_CheckAchievement(123);
						}
					}
				}else{
					//just finished default noise
					bb_various.g_PlayMySound(GameGlobals.g_sndStat,2,0, 1.0f, 1.0f, true);
				}
			}
			//update button
			m_btn_Star.p_SetText2(String.valueOf(GameGlobals.g_player.p_GetStarLevel(0)),"",-1,-1,1.0f);
			//check for other achievements
			if(GameGlobals.g_player.m_seasonGoals>=20){
				// Thresholds are checked independently, so 50 goals triggers both this check and
				// the one below.
				GameGlobals.g_player.p_CheckAchievement(19);
			}
			if(GameGlobals.g_player.m_seasonGoals>=50){
				GameGlobals.g_player.p_CheckAchievement(122);
			}
			if(GameGlobals.g_player.m_seasonPasses>=200){
				GameGlobals.g_player.p_CheckAchievement(20);
			}
			if(GameGlobals.g_player.m_seasonAssists>=20){
				GameGlobals.g_player.p_CheckAchievement(21);
			}
			if(GameGlobals.g_player.m_seasonStarMan>=20){
				GameGlobals.g_player.p_CheckAchievement(22);
			}
			// Compares the game year, not the real calendar.
			if(GameGlobals.g_player.m_date.p_GetYear()==10){
				GameGlobals.g_player.p_CheckAchievement(50);	//ref 10 seasons
			}
			//unbeaten and all-wins achievements
			TableData t_tabledata = t_currentLeague.getTeamTableData(GameGlobals.g_player.m_myclub.m_id);
			// Table data may be absent, in which case both checks are skipped.
			if(t_tabledata!=null){
				if(t_tabledata.m_lost==0){
					GameGlobals.g_player.p_CheckAchievement(120);
				}
				// True only when every league match played was won, including zero played equals
				// zero won.
				if(t_tabledata.played==t_tabledata.m_won){
					GameGlobals.g_player.p_CheckAchievement(121);
				}
			}
			//update stats and trophy log
			bb_std_lang.print("Update stats and trophy log");
			if((t_currentLeague.compType!=4)||(t_currentLeague.p_LeagueContinuationChampionship()!=0)){
				// Position comes from the first team pool of the league.
				int t_position = t_currentLeague.teamPools[0].p_GetTeamPosition(GameGlobals.g_player.m_clubid);
				String t_positionstr = t_currentLeague.teamPools[0].p_GetStringTeamPosition(GameGlobals.g_player.m_clubid);
				//create trophy entry, and medals as appropriate
				if(t_position==1){
					//Champions!
					if(GameGlobals.g_player.m_myclub.m_leagueid<t_currentLeague.competitionId){
						//Champions of lower league = promoted
						c_TrophyLog.m_AddNewTrophy((GameGlobals.g_player.m_date.p_GetYear()-1),GameGlobals.g_player.m_myclub.m_tla,(t_currentLeague.m_tla+" "+t_positionstr),2);
					}else{
						// The last argument of AddNewTrophy is 2 for a winner whose league id is
						// now below this league's, 1 for other winners and 0 otherwise. Entries
						// use year minus one, the same year the cup medal checks and stat history
						// use.
						c_TrophyLog.m_AddNewTrophy((GameGlobals.g_player.m_date.p_GetYear()-1),GameGlobals.g_player.m_myclub.m_tla,(t_currentLeague.m_tla+" "+t_positionstr),1);
						//Check for league wins with several clubs
						if(c_TrophyLog.m_CountNoofClubsWhereMedalsOfTypeWon(1)>=3){
							// Counts distinct clubs with type-1 medals, including the entry just
							// added above.
							GameGlobals.g_player.p_CheckAchievement(113);
						}
						// Year argument 0 in these debug counts, unlike the year-specific counts
						// in the check below.
						bb_std_lang.print("CMEDAL_CUPWINNER:"+String.valueOf(c_TrophyLog.m_CountMedalsByType(3,0)));
						bb_std_lang.print("CMEDAL_CUPWINNERCONT:"+String.valueOf(c_TrophyLog.m_CountMedalsByType(4,0)));
						//Check to see if cup winner and continental cup winner in the same year
						if((c_TrophyLog.m_CountMedalsByType(3,(GameGlobals.g_player.m_date.p_GetYear()-1))>0)&&(c_TrophyLog.m_CountMedalsByType(4,(GameGlobals.g_player.m_date.p_GetYear()-1))>0)){
							// Requires at least one medal of type 3 and one of type 4 logged for
							// the same year as this league trophy.
							GameGlobals.g_player.p_CheckAchievement(125);
						}
					}
				}else{
					//present seasons history and medals
					c_TrophyLog.m_AddNewTrophy((GameGlobals.g_player.m_date.p_GetYear()-1),GameGlobals.g_player.m_myclub.m_tla,(t_currentLeague.m_tla+" "+t_positionstr),0);
				}
			}
			//update stat history
			c_StatHistory.m_AddNewStatHistory((GameGlobals.g_player.m_date.p_GetYear()-1),GameGlobals.g_player);
			//show the new-style season review overlay
			if(GameGlobals.g_IsAppearanceNew()){
				// The overlay is initialised with the same league only after every log and
				// achievement update has run.
				c_AScreen_SeasonReview.m_Init(t_currentLeague);
			}
		}
		return 0;
	}
}
