/*
 * Builds and drives the post-match statistics screen: when a match ends it works out the player's
 * match rating, adds the match numbers to season, career or international totals, and sets the
 * relationship changes with boss, team and fans. m_SetUpScreen does this work once per match, and
 * it builds the widgets first through m_CreateScreen if they are not there yet. It also queues
 * news items, fills the social post text and sends tracking events. The button handlers then read
 * that shared static state. m_ButtonPlay applies whatever star-rating and achievement steps
 * m_statstage shows are still pending, and m_InterviewSuccess and m_InterviewFail adjust the star
 * bar and relationship bars afterwards. Because every field is static, each call works on the same
 * single screen and on the most recent fixture passed to m_SetUpScreen.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * All members are static, so one match-stats screen exists at a time and every method reads and
 * writes the same fields.
 */
class c_TScreen_MatchStats {
	static c_TPanel m_pan_Title = null;
	static c_TPanel m_pan_Nav = null;
	static c_TTable m_tbl_Stats = null;
	static c_TProgressBar m_prg_Boss = null;
	static c_TProgressBar m_prg_Team = null;
	static c_TProgressBar m_prg_Fans = null;
	static c_TButton m_btn_Play = null;
	static c_TButton m_btn_Twitter = null;
	static c_TButton m_btn_Facebook = null;
	/**
	 * A null value means the widgets have not been built yet; m_SetUpScreen and m_InterviewSuccess
	 * test it before touching any gadget.
	 */
	static c_TScreen m_screen = null;
	/**
	 * Per-match relationship deltas for fans, team and boss, set and clamped in m_SetUpScreen.
	 * m_ButtonPlay adds them to the star rating while the stage is below 9, and m_InterviewFail
	 * subtracts them and then resets them to zero.
	 */
	static int m_fans = 0;
	static int m_team = 0;
	static int m_boss = 0;
	/**
	 * Match rating kept between 1 and 10 by m_SetUpScreen. It also drives news choice, form and
	 * relationship deltas.
	 */
	static float m_rating = .0f;
	static c_TFixture m_fixture = null;
	/**
	 * Created only when g_IsAppearanceNew is true, and every use in this file sits behind that
	 * same check.
	 */
	static c_AScreen_MatchStats m_ascreen = null;
	/**
	 * Set in m_SetUpScreen: 1 when the player's side won, -1 when it lost, otherwise 0.
	 * m_GenerateWebNews reads it to choose the bribe outcome, so it must be set before the news is
	 * generated.
	 */
	static int m_wewon = 0;
	static c_TProgressBar m_prg_StarRating = null;
	static c_TButton m_btn_Star = null;
	/**
	 * Star level recorded before a rating change, so a later comparison can tell whether the
	 * player moved up a level.
	 */
	static int m_oldstarlevel = 0;
	/**
	 * Text used by both social buttons. m_SetUpScreen builds it from the match line, and
	 * m_CheckAchievements replaces it with trophy text when a cup final is won.
	 */
	static String m_socialText;
	static c_TButton m_btn_Ratings = null;
	/**
	 * Reset to 0 in m_SetUpScreen; m_ButtonPlay compares it against 6, 9 and 11 to decide which
	 * finishing steps it still has to run.
	 */
	static int m_statstage = 0;
	/**
	 * Millisecond timestamp taken at the end of m_SetUpScreen.
	 */
	static int m_lastupdate = 0;
	/**
	 * Set to 270 at setup and cleared to 0 when the ratings screen is opened.
	 */
	static float m_initDelay = .0f;
	static boolean m_interviewdone = false;
	
	/**
	 * Posts whatever m_socialText holds at click time, which may be the trophy text rather than
	 * the match summary.
	 */
	public static int m_ButtonFacebook() {
		c_SocialHub.m_Instance2().p_PostFacebookMessage(m_socialText);
		return 0;
	}
	
	/**
	 * Finishes any post-match steps that have not run yet, then hands control on. The thresholds
	 * are nested, so a low stage runs all three steps, and a stage of 11 or more runs none of
	 * them.
	 */
	public static int m_ButtonPlay() {
		if (m_statstage < 6) {
			// Relationship update, run only while the stage is below 6.
			bb_GSScreen_MatchStats.g_GSMatchStatsUpdateRelationships();
		}
		if (m_statstage < 9) {
			// Five separate star-rating increments: goals, assists, and the three clamped
			// relationship deltas computed in m_SetUpScreen.
			GameGlobals.g_player.p_UpdateStarRating(GameGlobals.g_player.m_tempGoals);
			GameGlobals.g_player.p_UpdateStarRating(GameGlobals.g_player.m_tempAssists);
			GameGlobals.g_player.p_UpdateStarRating(m_boss);
			GameGlobals.g_player.p_UpdateStarRating(m_team);
			GameGlobals.g_player.p_UpdateStarRating(m_fans);
		}
		if (m_statstage < 11) {
			// Achievements are checked last, after the star rating has taken this match's
			// increments.
			m_CheckAchievements();
		}
		// Always called, whatever the stage.
		bb_GSScreen_MatchStats.g_GSMatchStatsButtonPlay();
		return 0;
	}
	
	/**
	 * Opening the ratings screen clears the delay and sets the Match/Outcome tweak to 0 before the
	 * title panel and ratings screen are set up.
	 */
	public static int m_ButtonRatings() {
		m_initDelay = 0.0f;
		c_TweakValueFloat.m_Set("Match", "Outcome", 0);
		c_TScreen_GameMenu.m_UpdateTitlePanel();
		c_TScreen_Ratings.m_SetUpScreen(false);
		return 0;
	}
	
	/**
	 * Posts the same shared m_socialText that the other social button uses.
	 */
	public static int m_ButtonTwitter() {
		c_SocialHub.m_Instance2().p_PostTwitterMessage(m_socialText);
		return 0;
	}
	
	/**
	 * Awards achievements from this match's temp counters and from career totals. The checks
	 * differ by fixture level: level 0 compares the winner with the club id, and level 1 compares
	 * it with the nation id. Cup-final wins also add a trophy log entry and switch the social text
	 * to a trophy message. Checks with thresholds are not exclusive, so for example 10 passes
	 * triggers both the 5-pass and the 10-pass checks.
	 */
	public static int m_CheckAchievements() {
		if (GameGlobals.g_player.m_tempPasses >= 5) {
			GameGlobals.g_player.p_CheckAchievement(4);
		}
		if (GameGlobals.g_player.m_tempPasses >= 10) {
			GameGlobals.g_player.p_CheckAchievement(5);
		}
		if (GameGlobals.g_player.m_tempAssists > 0) {
			GameGlobals.g_player.p_CheckAchievement(6);
		}
		if (GameGlobals.g_player.m_tempAssists >= 3) {
			GameGlobals.g_player.p_CheckAchievement(7);
		}
		if (GameGlobals.g_player.m_tempScoredFromCorner > 0) {
			GameGlobals.g_player.p_CheckAchievement(115);
		}
		if (GameGlobals.g_player.m_tempDribbles >= 3) {
			GameGlobals.g_player.p_CheckAchievement(116);
		}
		if (GameGlobals.g_player.m_tempPostHit > 0) {
			GameGlobals.g_player.p_CheckAchievement(117);
		}
		if (GameGlobals.g_player.m_tempPostHit >= 3) {
			GameGlobals.g_player.p_CheckAchievement(118);
		}
		// Each rating slot from 0 to 7 that reaches 10 maps to its own achievement, 101 plus the
		// index. Slots 8 and 9 are read by the loop but reach no branch.
		for (int i = 0; i <= 9; i = i + 1) {
			if (GameGlobals.g_player.m_ratings[i] >= 10.0f) {
				if (i == 0) {
					GameGlobals.g_player.p_CheckAchievement(101);
				} else {
					if (i == 1) {
						GameGlobals.g_player.p_CheckAchievement(102);
					} else {
						if (i == 2) {
							GameGlobals.g_player.p_CheckAchievement(103);
						} else {
							if (i == 3) {
								GameGlobals.g_player.p_CheckAchievement(104);
							} else {
								if (i == 4) {
									GameGlobals.g_player.p_CheckAchievement(105);
								} else {
									if (i == 5) {
										GameGlobals.g_player.p_CheckAchievement(106);
									} else {
										if (i == 6) {
											GameGlobals.g_player.p_CheckAchievement(107);
										} else {
											if (i == 7) {
												GameGlobals.g_player.p_CheckAchievement(108);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// The level is read from c_TMatch.m_fixture, while the competition, scores and winner
		// below come from m_fixture as stored by m_SetUpScreen.
		int t_level = c_TMatch.m_fixture.m_level;
		if (t_level == 0) {
			// Looked up for every level-0 match, because both the locale checks and the compType
			// checks below need it.
			c_TCompetition t_comp = c_TCompetition.m_SelectById(m_fixture.m_compid);
			if (GameGlobals.g_player.m_tempGoals > 0) {
				GameGlobals.g_player.p_CheckAchievement(2);
			}
			if (GameGlobals.g_player.m_tempHattricks > 0) {
				GameGlobals.g_player.p_CheckAchievement(3);
			}
			if (GameGlobals.g_player.m_careerGoals >= 50) {
				GameGlobals.g_player.p_CheckAchievement(23);
			}
			if (GameGlobals.g_player.m_careerGoals >= 100) {
				GameGlobals.g_player.p_CheckAchievement(24);
			}
			// Locale 1 awards achievement 58 for taking part at all, and adds further checks for
			// scoring and for a hat-trick.
			if (t_comp.locale == 1) {
				GameGlobals.g_player.p_CheckAchievement(58);
				if (GameGlobals.g_player.m_tempGoals > 0) {
					GameGlobals.g_player.p_CheckAchievement(59);
				}
				if (GameGlobals.g_player.m_tempHattricks > 0) {
					GameGlobals.g_player.p_CheckAchievement(60);
				}
			}
			// The remaining club checks run only when the player's club won.
			if (m_fixture.p_GetWinningTeamId() == GameGlobals.g_player.m_clubid) {
				int t_type = t_comp.compType;
				// compType 0 wins award by locale only; compType 1 also checks for a cup final.
				if (t_type == 0) {
					int t_locale = t_comp.locale;
					if (t_locale == 0) {
						GameGlobals.g_player.p_CheckAchievement(13);
					} else {
						if (t_locale == 1) {
							GameGlobals.g_player.p_CheckAchievement(61);
						}
					}
				} else {
					if (t_type == 1) {
						int t_lcl = t_comp.locale;
						if (t_lcl == 0) {
							GameGlobals.g_player.p_CheckAchievement(14);
							// Counts as a final win only when p_IsCupFinal is non-zero and the
							// match type is not 4. Only then are the trophy, the social buttons
							// and the trophy text applied.
							if (t_comp.p_IsCupFinal(false) != 0 && m_fixture.m_matchtype != 4) {
								GameGlobals.g_player.p_CheckAchievement(15);
								c_TrophyLog.m_AddNewTrophy(GameGlobals.g_player.m_date.p_GetYear(), GameGlobals.g_player.m_myclub.m_tla, t_comp.m_tla + " " + bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Winner")), 3);
								m_btn_Facebook.p_Show();
								m_btn_Twitter.p_Show();
								m_socialText = bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_SOCIAL_TROPHY"), "$playername", GameGlobals.g_player.m_shortname), "$trophyname", t_comp.m_tla);
							}
						} else {
							if (t_lcl == 1) {
								GameGlobals.g_player.p_CheckAchievement(61);
								if (t_comp.p_IsCupFinal(false) != 0 && m_fixture.m_matchtype != 4) {
									GameGlobals.g_player.p_CheckAchievement(62);
									// Holds when appearances recorded for the current club plus
									// this season's appearances equal career appearances, meaning
									// every counted appearance was at this club.
									if (c_StatHistory.m_GetTotalAppsForClub(GameGlobals.g_player.m_myclub.m_tla) + GameGlobals.g_player.m_seasonApps == GameGlobals.g_player.m_careerApps) {
										GameGlobals.g_player.p_CheckAchievement(124);
									}
									c_TrophyLog.m_AddNewTrophy(GameGlobals.g_player.m_date.p_GetYear(), GameGlobals.g_player.m_myclub.m_tla, t_comp.m_tla + " " + bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Winner")), 4);
									GameGlobals.g_player.m_wonmajoraward = 1;
									m_btn_Facebook.p_Show();
									m_btn_Twitter.p_Show();
									m_socialText = bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_SOCIAL_TROPHY"), "$playername", GameGlobals.g_player.m_shortname), "$trophyname", t_comp.m_tla);
								}
							}
						}
					}
				}
				// Win by five or more goals
				if (m_fixture.m_score1 > m_fixture.m_score2 + 4 && m_fixture.p_GetHomeTeamId() == GameGlobals.g_player.m_clubid) {
					GameGlobals.g_player.p_CheckAchievement(18);
				} else {
					if (m_fixture.m_score2 > m_fixture.m_score1 + 4 && m_fixture.p_GetAwayTeamId() == GameGlobals.g_player.m_clubid) {
						GameGlobals.g_player.p_CheckAchievement(18);
					}
				}
			}
			// Season and career records are raised separately. Only a new career record shows an
			// alert and plays a sound, and the distance is formatted by g_GetStringDistance.
			if (GameGlobals.g_player.m_tempFurthestGoal > GameGlobals.g_player.m_seasonFurthestGoal) {
				GameGlobals.g_player.m_seasonFurthestGoal = GameGlobals.g_player.m_tempFurthestGoal;
			}
			if (GameGlobals.g_player.m_tempFurthestGoal > GameGlobals.g_player.m_careerFurthestGoal) {
				GameGlobals.g_player.m_careerFurthestGoal = GameGlobals.g_player.m_tempFurthestGoal;
				c_TQuickMessage.m_CreateAlert(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_NEWFURTHESTGOAL"), "$dist", bb_various.g_GetStringDistance(GameGlobals.g_player.m_tempFurthestGoal, true, 0)), 5000, "bottommessagerecord");
				bb_various.g_PlayMySound(GameGlobals.g_sndAchievement, 2, 0, 1.0f, 1.0f, true);
			}
			if (GameGlobals.g_player.m_tempFurthestPass > GameGlobals.g_player.m_seasonFurthestPass) {
				GameGlobals.g_player.m_seasonFurthestPass = GameGlobals.g_player.m_tempFurthestPass;
			}
			if (GameGlobals.g_player.m_tempFurthestPass > GameGlobals.g_player.m_careerFurthestPass) {
				GameGlobals.g_player.m_careerFurthestPass = GameGlobals.g_player.m_tempFurthestPass;
				c_TQuickMessage.m_CreateAlert(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_NEWFURTHESTPASS"), "$dist", bb_various.g_GetStringDistance(GameGlobals.g_player.m_tempFurthestPass, true, 0)), 5000, "bottommessagerecord");
				bb_various.g_PlayMySound(GameGlobals.g_sndAchievement, 2, 0, 1.0f, 1.0f, true);
			}
			// Club-only appearance check, run for every level-0 match whatever the result.
			GameGlobals.g_player.p_CheckTotalAppsForCurrentClub();
		} else {
			// International branch, which mirrors the club checks but uses nation id,
			// international goal totals and international furthest-distance records.
			if (t_level == 1) {
				GameGlobals.g_player.p_CheckAchievement(51);
				if (GameGlobals.g_player.m_tempGoals > 0) {
					GameGlobals.g_player.p_CheckAchievement(52);
				}
				if (GameGlobals.g_player.m_tempHattricks > 0) {
					GameGlobals.g_player.p_CheckAchievement(53);
				}
				if (GameGlobals.g_player.m_intGoals >= 50) {
					GameGlobals.g_player.p_CheckAchievement(56);
				}
				if (GameGlobals.g_player.m_intGoals >= 100) {
					GameGlobals.g_player.p_CheckAchievement(57);
				}
				// The winner is compared with m_nationid here, not the club id, so a club winner
				// id never matches at this level.
				if (m_fixture.p_GetWinningTeamId() == GameGlobals.g_player.m_nationid) {
					GameGlobals.g_player.p_CheckAchievement(54);
					c_TCompetition t_comp2 = c_TCompetition.m_SelectById(m_fixture.m_compid);
					// compType 0 awards nothing extra. compType 1 checks for a cup final, and only
					// competition 60 adds the further achievements 75 and 83.
					switch(t_comp2.compType) {
						case 0:
							break;
						case 1:
							if (t_comp2.p_IsCupFinal(false) != 0 && m_fixture.m_matchtype != 4) {
								GameGlobals.g_player.p_CheckAchievement(55);
								if (t_comp2.competitionId == 60) {
									GameGlobals.g_player.p_CheckAchievement(75);
									// Achievement 83 requires the captain value to be 2 or 3 on
									// top of winning competition 60's final.
									if (GameGlobals.g_player.m_captain == 2 || GameGlobals.g_player.m_captain == 3) {
										GameGlobals.g_player.p_CheckAchievement(83);
									}
								}
								c_TrophyLog.m_AddNewTrophy(GameGlobals.g_player.m_date.p_GetYear(), GameGlobals.g_player.m_mynation.m_tla, t_comp2.m_tla + " " + bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Winner")), 5);
								GameGlobals.g_player.m_wonmajoraward = 1;
								m_btn_Facebook.p_Show();
								m_btn_Twitter.p_Show();
								m_socialText = bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_SOCIAL_TROPHY"), "$playername", GameGlobals.g_player.m_shortname), "$trophyname", t_comp2.m_tla);
							}
							break;
					}
					// Win by five or more goals
					if (m_fixture.m_score1 > m_fixture.m_score2 + 4 && m_fixture.p_GetHomeTeamId() == GameGlobals.g_player.m_nationid) {
						GameGlobals.g_player.p_CheckAchievement(18);
					} else {
						if (m_fixture.m_score2 > m_fixture.m_score1 + 4 && m_fixture.p_GetAwayTeamId() == GameGlobals.g_player.m_nationid) {
							GameGlobals.g_player.p_CheckAchievement(18);
						}
					}
				}
				// International records are raised silently, without the alert and sound used for
				// the club career records.
				if (GameGlobals.g_player.m_tempFurthestGoal > GameGlobals.g_player.m_intFurthestGoal) {
					GameGlobals.g_player.m_intFurthestGoal = GameGlobals.g_player.m_tempFurthestGoal;
				}
				if (GameGlobals.g_player.m_tempFurthestPass > GameGlobals.g_player.m_intFurthestPass) {
					GameGlobals.g_player.m_intFurthestPass = GameGlobals.g_player.m_tempFurthestPass;
				}
			}
		}
		// Runs for every level, after the level-specific checks.
		GameGlobals.g_player.p_CheckTotalAppsClubAndCountry();
		// Needs more than one hat-trick in this match, so one hat-trick is not enough.
		if (GameGlobals.g_player.m_tempHattricks > 1) {
			GameGlobals.g_player.p_CheckAchievement(112);
		}
		return 0;
	}
	
	/**
	 * Builds the widgets only on the first call and does nothing after that, because m_screen
	 * stays set.
	 */
	public static int m_CreateScreen() {
		if (m_screen == null) {
			// m_ascreen exists only in this mode; later calls guard every use with the same check.
			if (GameGlobals.g_IsAppearanceNew()) {
				m_ascreen = new c_AScreen_MatchStats().m_AScreen_MatchStats_new();
			}
			m_screen = c_TScreen.m_CreateScreen(bb_GSScreen_MatchStats.g_GSMatchStatsScreenName(), "", 0, false);
			// Layout is in a 640-wide coordinate space: title at y 0, table at 160, relationship
			// bars at 610, star bar at 700, nav panel at 800.
			m_pan_Title = c_TPanel.m_CreatePanel("matchstats.pan_Title", bb_locale.g_GetLocaleText("Match Stats"), 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
			m_screen.p_AddGadget(m_pan_Title);
			m_tbl_Stats = c_TTable.m_CreateTable("matchstats.tbl_Stats", 0, 160, 800, 90, 0, "00FF00", 1.0f, 0, null, 0, 0);
			m_tbl_Stats.p_AddColumn(320, "Stat", "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
			m_tbl_Stats.p_AddColumn(320, "Num", "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);
			m_screen.p_AddGadget(m_tbl_Stats);
			// The three relationship bars sit side by side: 213 + 213 + 214 = 640, filling the
			// full width.
			m_prg_Boss = c_TProgressBar.m_CreateProgressBar("matchstats.prg_Boss", bb_locale.g_GetLocaleText("Boss"), 0, 610, 213, 90, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 0, true, false);
			m_prg_Team = c_TProgressBar.m_CreateProgressBar("matchstats.prg_Team", bb_locale.g_GetLocaleText("Team"), 213, 610, 213, 90, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 0, true, false);
			m_prg_Fans = c_TProgressBar.m_CreateProgressBar("matchstats.prg_Fans", bb_locale.g_GetLocaleText("Fans"), 426, 610, 214, 90, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 0, true, false);
			m_screen.p_AddGadget(m_prg_Boss);
			m_screen.p_AddGadget(m_prg_Team);
			m_screen.p_AddGadget(m_prg_Fans);
			m_prg_StarRating = c_TProgressBar.m_CreateProgressBar("matchstats.prg_StarRating", bb_locale.g_GetLocaleText("Star Rating"), 0, 700, 640, 100, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 1, true, false);
			m_screen.p_AddGadget(m_prg_StarRating);
			m_pan_Nav = c_TPanel.m_CreatePanel("matchstats.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
			m_screen.p_AddGadget(m_pan_Nav);
			// Continue, the social buttons and Ratings are children of the nav panel, so they are
			// positioned inside it rather than added to the screen directly.
			m_btn_Play = c_TButton.m_CreateButton("matchstats.btn_Play", bb_locale.g_GetLocaleText("Continue"), 448, 816, 176, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgArrowR, "", 1.0f, 1, "", null, false);
			m_pan_Nav.p_AddChild3(m_btn_Play, false);
			// The star button carries the star level as its text, which m_SetUpScreen and
			// m_InterviewSuccess update.
			m_btn_Star = c_TButton.m_CreateButton("matchstats.btn_Star", "", 0, 686, 128, 128, 0, 2, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 1, "", bb_various.g_LoadMyImageAsset("Images/Icons/StarProgress.png", 1, c_Image.m_DefaultFlags, false, 0, 0), false);
			m_screen.p_AddGadget(m_btn_Star);
			m_btn_Twitter = c_TButton.m_CreateButton("matchstats.btn_Twitter", "", 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgTwitter, "", 1.0f, 1, "", null, false);
			m_pan_Nav.p_AddChild3(m_btn_Twitter, false);
			m_btn_Facebook = c_TButton.m_CreateButton("matchstats.btn_Facebook", "", 160, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgFacebook, "", 1.0f, 1, "", null, false);
			m_pan_Nav.p_AddChild3(m_btn_Facebook, false);
			m_btn_Ratings = c_TButton.m_CreateButton("matchstats.btn_Ratings", bb_locale.g_GetLocaleText("player_Ratings"), 304, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImageAsset("Images/Icons/ClipBoard.png", 1, c_Image.m_DefaultFlags, false, 0, 0), "", 1.0f, 1, "", null, false);
			m_pan_Nav.p_AddChild3(m_btn_Ratings, false);
		}
		return 0;
	}
	
	/**
	 * Picks at most one feel-good event for this match, only while m_feel_good_show is still 0. It
	 * runs after m_GenerateWebNews, which may already have set the show to 10 for an international
	 * debut, and in that case nothing here changes.
	 */
	public static int m_GenerateEventNews() {
		if (GameGlobals.g_player.m_feel_good_show == 0) {
			// Priority order: a hat-trick (show 2) comes first, then a season-longest goal, then a
			// career-longest goal (both show 3).
			if (GameGlobals.g_player.m_tempHattricks > 0) {
				GameGlobals.g_player.m_feel_good_show = 2;
				GameGlobals.g_player.m_tempShowFreq = GameGlobals.g_fuseparam_feel_good_hattrick_frequency;
				GameGlobals.g_player.m_tempShowCumulative = GameGlobals.g_fuseparam_feel_good_hattrick_cumulative;
				if (m_fixture.m_level == 0) {
					GameGlobals.g_player.m_temptwittermessage = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_SOCIAL_HATTRICK"), "$playername", GameGlobals.g_player.m_fullname);
				} else {
					GameGlobals.g_player.m_temptwittermessage = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_SOCIAL_HATTRICK_INTERNATIONAL"), "$playername", GameGlobals.g_player.m_fullname);
				}
				GameGlobals.g_player.m_tempfacebookmessage = GameGlobals.g_player.m_temptwittermessage;
			} else {
				// The season and career records are still the old values here, because
				// m_CheckAchievements, which raises them, runs later from m_ButtonPlay.
				if (GameGlobals.g_player.m_tempFurthestGoal > GameGlobals.g_player.m_seasonFurthestGoal) {
					GameGlobals.g_player.m_feel_good_show = 3;
					GameGlobals.g_player.m_tempShowFreq = GameGlobals.g_fuseparam_feel_good_longestgoal_frequency;
					GameGlobals.g_player.m_tempShowCumulative = GameGlobals.g_fuseparam_feel_good_longestgoal_cumulative;
					GameGlobals.g_player.m_temptwittermessage = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_POST_LONGEST_GOAL_SEASON"), "$playername", GameGlobals.g_player.m_fullname);
					GameGlobals.g_player.m_tempfacebookmessage = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_POST_LONGEST_GOAL_SEASON"), "$playername", GameGlobals.g_player.m_fullname);
				} else {
					// Reached only when the goal did not beat the season record but did beat the
					// career record.
					if (GameGlobals.g_player.m_tempFurthestGoal > GameGlobals.g_player.m_careerFurthestGoal) {
						GameGlobals.g_player.m_feel_good_show = 3;
						GameGlobals.g_player.m_tempShowFreq = GameGlobals.g_fuseparam_feel_good_longestgoal_frequency;
						GameGlobals.g_player.m_tempShowCumulative = GameGlobals.g_fuseparam_feel_good_longestgoal_cumulative;
						GameGlobals.g_player.m_temptwittermessage = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_POST_LONGEST_GOAL_CAREER"), "$playername", GameGlobals.g_player.m_fullname);
						GameGlobals.g_player.m_tempfacebookmessage = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_POST_LONGEST_GOAL_CAREER"), "$playername", GameGlobals.g_player.m_fullname);
					}
				}
			}
		}
		return 0;
	}
	
	/**
	 * Chooses one news item for the match. A first appearance gets debut news, a pending bribe
	 * gets a bribe outcome, and otherwise rating, star-man or missed-chances news is tried in that
	 * order.
	 */
	public static int m_GenerateWebNews() {
		// Random variant numbers are drawn up front, and each is appended to a locale key to pick
		// one wording of that news type.
		int t_num = bb_various.g_Rand(2);
		int t_mobile = bb_various.g_Rand(4);
		int t_shots = bb_various.g_Rand(5);
		int t_young = bb_various.g_Rand(10);
		int t_int = bb_various.g_Rand(15);
		int t_world = bb_various.g_Rand(20);
		// The debut flag is cleared first, so debut news is produced only once.
		if (GameGlobals.g_player.m_debut) {
			GameGlobals.g_player.m_debut = false;
			int t_level = m_fixture.m_level;
			if (t_level == 0) {
				if (GameGlobals.g_player.m_tempStarMan != 0) {
					// Debut news by tier: star man first, then rating above 8, above 5, or else
					// poor.
					GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_DEBUT_MOTM" + String.valueOf(t_mobile)), c_TMatch.m_myteam, c_TMatch.m_oppteam, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_DEBUT_MOTM") + String.valueOf(t_mobile)));
				} else {
					if (m_rating > 8.0f) {
						GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_DEBUT_GOOD" + String.valueOf(t_num)), c_TMatch.m_myteam, c_TMatch.m_oppteam, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_DEBUT_GOOD") + String.valueOf(t_num)));
					} else {
						if (m_rating > 5.0f) {
							GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_DEBUT_AVERAGE" + String.valueOf(t_num)), c_TMatch.m_myteam, c_TMatch.m_oppteam, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_DEBUT_AVERAGE") + String.valueOf(t_num)));
						} else {
							GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_DEBUT_POOR" + String.valueOf(t_num)), c_TMatch.m_myteam, c_TMatch.m_oppteam, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_DEBUT_POOR") + String.valueOf(t_num)));
						}
					}
				}
			} else {
				if (t_level == 1) {
					// An international debut without star man sets show 10 up front. The poor
					// branch then clears it, so it survives only when the rating is above 5.
					if (GameGlobals.g_player.m_tempStarMan == 0) {
						GameGlobals.g_player.m_feel_good_show = 10;
						GameGlobals.g_player.m_tempShowFreq = 1;
						GameGlobals.g_player.m_tempShowCumulative = 0;
					}
					if (GameGlobals.g_player.m_tempStarMan != 0) {
						GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_INTDEBUT_MOTM"), c_TMatch.m_myteam, c_TMatch.m_oppteam, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_INTDEBUT_MOTM")));
					} else {
						if (m_rating > 8.0f) {
							GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_INTDEBUT_GOOD"), c_TMatch.m_myteam, c_TMatch.m_oppteam, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_INTDEBUT_GOOD")));
						} else {
							if (m_rating > 5.0f) {
								GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_INTDEBUT_AVERAGE"), c_TMatch.m_myteam, c_TMatch.m_oppteam, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_INTDEBUT_AVERAGE")));
							} else {
								GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_INTDEBUT_POOR"), c_TMatch.m_myteam, c_TMatch.m_oppteam, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_INTDEBUT_POOR")));
								if (GameGlobals.g_player.m_feel_good_show == 10) {
									GameGlobals.g_player.m_feel_good_show = 0;
								}
							}
						}
					}
					// When show 10 survives, the stored headline texts become the pending social
					// messages.
					if (GameGlobals.g_player.m_feel_good_show == 10) {
						GameGlobals.g_player.m_temptwittermessage = GameGlobals.g_player.m_headlineresultTwitter;
						GameGlobals.g_player.m_tempfacebookmessage = GameGlobals.g_player.m_headlineresult;
					}
				}
			}
		} else {
			// Bribe state 1 always resolves in this match: to 3 if caught, 2 if the side did not
			// lose, and 4 if it lost.
			if (GameGlobals.g_player.m_bribed == 1) {
				// Being caught needs both a 1 from g_Rand(10) and a game-date year above 1.
				if (bb_various.g_Rand(10) == 1 && GameGlobals.g_player.m_date.p_GetYear() > 1) {
					GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CMESSAGE_BRIBECAUGHT"), c_TMatch.m_myteam, c_TMatch.m_oppteam, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CMESSAGE_BRIBECAUGHT")));
					GameGlobals.g_player.m_bribed = 3;
				} else {
					// m_wewon is already set, because m_SetUpScreen computes it before calling
					// this method.
					if (m_wewon > -1) {
						GameGlobals.g_player.m_bribed = 2;
					} else {
						GameGlobals.g_player.m_bribed = 4;
					}
				}
			} else {
				// Rating news takes priority; the star-man and shot checks run only when it
				// produced nothing.
				boolean t_done = GameGlobals.g_player.p_CheckRatingNews();
				if (!t_done) {
					if (GameGlobals.g_player.m_tempStarMan == 1) {
						// Players under 18 get the young star-man wording only when an extra
						// g_Rand(4) also returns 1; otherwise the level-specific wording is used.
						if (GameGlobals.g_player.p_GetAge() < 18 && bb_various.g_Rand(4) == 1) {
							GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_MATCHSTARMANYOUNG" + String.valueOf(t_young)), c_TMatch.m_myteam, c_TMatch.m_oppteam, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_MATCHSTARMANYOUNG") + String.valueOf(t_young)));
						} else {
							if (m_fixture.m_level == 0) {
								GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_MATCHSTARMAN" + String.valueOf(t_world)), c_TMatch.m_myteam, c_TMatch.m_oppteam, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_MATCHSTARMAN") + String.valueOf(t_world)));
							} else {
								if (m_fixture.m_level == 1) {
									GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_MATCHSTARMANINT" + String.valueOf(t_int)), c_TMatch.m_myteam, c_TMatch.m_oppteam, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_MATCHSTARMANINT") + String.valueOf(t_int)));
								}
							}
						}
					} else {
						// Missed-chances news needs more than 5 shot chances and no goals.
						if (GameGlobals.g_player.m_tempShotChances > 5 && GameGlobals.g_player.m_tempGoals == 0) {
							GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_MATCHSHOTSMOBILE" + String.valueOf(t_shots)), c_TMatch.m_myteam, c_TMatch.m_oppteam, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_MATCHSHOTSMOBILE") + String.valueOf(t_shots)));
						}
					}
				}
			}
		}
		return 0;
	}
	
	/**
	 * Undoes the relationship part of the star rating by subtracting m_boss, m_team and m_fans.
	 * Because it then zeroes them, a second call subtracts nothing.
	 */
	public static int m_InterviewFail() {
		GameGlobals.g_player.p_UpdateStarRating(-m_boss);
		GameGlobals.g_player.p_UpdateStarRating(-m_team);
		GameGlobals.g_player.p_UpdateStarRating(-m_fans);
		// Each widget is null-checked, so this method can run before the screen has been built.
		if (m_prg_StarRating != null) {
			m_prg_StarRating.p_SetPercent(GameGlobals.g_player.p_GetStarRating(), false, 0.0f);
		}
		m_boss = 0;
		m_team = 0;
		m_fans = 0;
		// The bars are refreshed from the player's stored relations, using the club set for level
		// 0 and the international set for level 1.
		int t_level = m_fixture.m_level;
		if (t_level == 0) {
			if (m_prg_Boss != null) {
				m_prg_Boss.p_SetPercent(GameGlobals.g_player.p_GetRelationBoss(), false, 0.0f);
			}
			if (m_prg_Team != null) {
				m_prg_Team.p_SetPercent(GameGlobals.g_player.p_GetRelationTeam(), false, 0.0f);
			}
			if (m_prg_Fans != null) {
				m_prg_Fans.p_SetPercent(GameGlobals.g_player.p_GetRelationFans(), false, 0.0f);
			}
		} else {
			if (t_level == 1) {
				if (m_prg_Boss != null) {
					m_prg_Boss.p_SetPercent(GameGlobals.g_player.p_GetRelationBossInt(), false, 0.0f);
				}
				if (m_prg_Team != null) {
					m_prg_Team.p_SetPercent(GameGlobals.g_player.p_GetRelationTeamInt(), false, 0.0f);
				}
				if (m_prg_Fans != null) {
					m_prg_Fans.p_SetPercent(GameGlobals.g_player.p_GetRelationFansInt(), false, 0.0f);
				}
			}
		}
		// Each label is reset to "+0" in red, matching the deltas that have just been zeroed.
		if (m_prg_Boss != null) {
			m_prg_Boss.p_SetText2(bb_locale.g_GetLocaleText("Boss") + " +0", "FF0000", -1, -1, 1.0f);
		}
		if (m_prg_Team != null) {
			m_prg_Team.p_SetText2(bb_locale.g_GetLocaleText("Team") + " +0", "FF0000", -1, -1, 1.0f);
		}
		if (m_prg_Fans != null) {
			m_prg_Fans.p_SetText2(bb_locale.g_GetLocaleText("Fans") + " +0", "FF0000", -1, -1, 1.0f);
		}
		// m_ascreen is non-null here, because it is created under the same condition in
		// m_CreateScreen.
		if (GameGlobals.g_IsAppearanceNew()) {
			m_ascreen.p_InterviewFail();
		}
		return 0;
	}
	
	/**
	 * Adds 10 to the star rating. If the screen was never built it only returns to the game menu,
	 * and the rating is left unchanged.
	 */
	public static int m_InterviewSuccess() {
		if (m_screen == null) {
			c_TScreen_GameMenu.m_SetUpScreen(0, false);
		} else {
			// The level is recorded before the increment so a level-up can be detected afterwards.
			m_oldstarlevel = GameGlobals.g_player.p_GetStarLevel(0);
			m_prg_StarRating.p_SetPercent(GameGlobals.g_player.p_GetStarRating(), true, 0.0f);
			GameGlobals.g_player.p_UpdateStarRating(10);
			// On a level-up the bar is set to 0 and then to the new rating, so it restarts from
			// empty. The star button text, a star shower and a crowd cheer follow.
			if (GameGlobals.g_player.p_GetStarLevel(0) > m_oldstarlevel) {
				m_prg_StarRating.p_SetPercent(0.0f, true, 0.0f);
				m_prg_StarRating.p_SetPercent(GameGlobals.g_player.p_GetStarRating(), false, 0.0f);
				m_btn_Star.p_SetText2(String.valueOf(GameGlobals.g_player.p_GetStarLevel(0)), "", -1, -1, 1.0f);
				c_TParticle.m_StarShower(32, 768, "", "FFFFFF");
				bb_various.g_PlayMySound(GameGlobals.g_sndCrowdCheer, 11, 0, 1.0f, 1.0f, true);
			} else {
				m_prg_StarRating.p_SetPercent(GameGlobals.g_player.p_GetStarRating(), false, 0.0f);
			}
		}
		return 0;
	}
	
	/**
	 * Runs once per finished fixture. The order matters: the score, rating and m_wewon must be set
	 * before news generation and before the relationship deltas that read them.
	 */
	public static int m_SetUpScreen(c_TFixture t_fix) {
		if (m_screen == null) {
			m_CreateScreen();
		}
		// The screen is activated before any widget is touched. m_btn_Play is shown here and
		// hidden again near the end.
		c_TScreen.m_SetActive(bb_GSScreen_MatchStats.g_GSMatchStatsScreenName(), "GameScreen", "", false, false, 0);
		m_btn_Play.p_Show();
		m_fixture = t_fix;
		// Ratings stay hidden unless the player_ratings parameter is exactly "ON".
		if (GameGlobals.g_fuseparam_player_ratings.compareTo("ON") != 0) {
			m_btn_Ratings.p_Hide();
		}
		// Clearing the feel-good show here lets the news methods called later set a fresh value
		// for this match.
		GameGlobals.g_player.m_feel_good_show = 0;
		GameGlobals.g_player.m_tempLastFixtureLevel = m_fixture.m_level;
		m_interviewdone = false;
		m_initDelay = 270.0f;
		int t_myteamscore = 0;
		int t_oppteamscore = 0;
		int t_level = m_fixture.m_level;
		// The player's side is found by matching the club id (level 0) or the nation id (level 1)
		// against the home team id. A fixture at any other level leaves both scores at 0.
		if (t_level == 0) {
			if (GameGlobals.g_player.m_clubid == m_fixture.p_GetHomeTeamId()) {
				t_myteamscore = m_fixture.m_score1;
				t_oppteamscore = m_fixture.m_score2;
			} else {
				t_myteamscore = m_fixture.m_score2;
				t_oppteamscore = m_fixture.m_score1;
			}
		} else {
			if (t_level == 1) {
				if (GameGlobals.g_player.m_nationid == m_fixture.p_GetHomeTeamId()) {
					t_myteamscore = m_fixture.m_score1;
					t_oppteamscore = m_fixture.m_score2;
				} else {
					t_myteamscore = m_fixture.m_score2;
					t_oppteamscore = m_fixture.m_score1;
				}
			}
		}
		// Match rating from the player's contribution, later clamped to 1..10
		float t_loseposession = (float)GameGlobals.g_player.m_tempChances - (float)GameGlobals.g_player.m_tempPasses - (float)GameGlobals.g_player.m_tempGoals;
		// Base rating: hard mode starts at 0 (plus 1 if m_subtime > 0). Normal mode starts at 1,
		// plus 2 if m_subtime > 0 and plus 1 below star level 2.
		if (GameGlobals.g_player.m_hardmode != 0) {
			m_rating = 0;
			if (GameGlobals.g_player.m_subtime > 0) {
				m_rating = m_rating + 1.0f;
			}
		} else {
			m_rating = 1.0f;
			if (GameGlobals.g_player.m_subtime > 0) {
				m_rating = m_rating + 2.0f;
			}
			if (GameGlobals.g_player.p_GetStarLevel(0) < 2) {
				m_rating = m_rating + 1.0f;
			}
		}
		m_rating = m_rating + (float)( GameGlobals.g_player.m_tempGoals) * 3.2f;
		m_rating = m_rating + (float)( GameGlobals.g_player.m_tempAssists) * 1.3f;
		// The pass contribution is capped at 6.5, so 6 passes (6.6) already hit the cap.
		m_rating = m_rating + bb_various.g_ValidateMinMaxFloat((float)( GameGlobals.g_player.m_tempPasses) * 1.1f, 0.0f, 6.5f);
		m_rating = m_rating + (float)( GameGlobals.g_player.m_tempIntercepts) * 0.15f;
		m_rating = m_rating + (float)( GameGlobals.g_player.m_tempDribbles) * 0.25f;
		m_rating = m_rating - t_loseposession * 0.175f;
		if (GameGlobals.g_player.m_hardmode != 0) {
			// Shots on target count up to 4 at 0.6 in hard mode, and up to 3 at 0.5 otherwise.
			m_rating = m_rating + (float)bb_various.g_ValidateMinMax(GameGlobals.g_player.m_tempShotsOnTarget, 0, 4) * 0.6f;
		} else {
			m_rating = m_rating + (float)bb_various.g_ValidateMinMax(GameGlobals.g_player.m_tempShotsOnTarget, 0, 3) * 0.5f;
		}
		// A loss costs 0.5 per goal of margin. The outcome tweak is set to 3, 2 or 1 for loss,
		// draw or win, and m_lastMatchResult to -1, 0 or 1.
		if (t_oppteamscore > t_myteamscore) {
			GameGlobals.g_player.m_lastMatchResult = -1;
			m_rating = m_rating - ((float)t_oppteamscore - (float)t_myteamscore) * 0.5f;
			c_TweakValueFloat.m_Set("Match", "Outcome", 3);
		} else {
			if (t_oppteamscore == t_myteamscore) {
				GameGlobals.g_player.m_lastMatchResult = 0;
				c_TweakValueFloat.m_Set("Match", "Outcome", 2);
			} else {
				GameGlobals.g_player.m_lastMatchResult = 1;
				c_TweakValueFloat.m_Set("Match", "Outcome", 1);
			}
		}
		// A low rating gets 1 back when the possession-loss figure is below 2.
		if (m_rating < 6.0f && t_loseposession < 2.0f) {
			m_rating = m_rating + 1.0f;
		}
		// Example, normal mode, m_subtime 0, star level 3, 3 passes, 5 chances, no goals, lost
		// 0-2: 1 + 3.3 - 0.35 - 1.0 = 2.95. The loss figure is 2, so there is no bonus, and the
		// clamp leaves 2.95.
		m_rating = bb_various.g_ValidateMinMaxFloat(m_rating, 1.0f, 10.0f);
		// Above 9 with m_subtime over 60 and fewer than 3 goals plus assists, the rating is capped
		// at 9.
		if (m_rating > 9.0f && GameGlobals.g_player.m_subtime > 60 && GameGlobals.g_player.m_tempGoals + GameGlobals.g_player.m_tempAssists < 3) {
			m_rating = 9.0f;
		}
		String t_outcome = "Draw";
		if (t_myteamscore < t_oppteamscore) {
			t_outcome = "Lost";
		} else {
			if (t_myteamscore > t_oppteamscore) {
				t_outcome = "Won";
			}
		}
		// A winning rating above 9 becomes exactly 10, and the stat is recorded, when it is
		// already 10 or the player alone outscored the opponents. Example: 9.4 after a 3-1 win
		// with 2 goals rounds up, since 2 > 1.
		if (m_rating > 9.0f && t_outcome.compareTo("Won") == 0) {
			if (m_rating == 10.0f || GameGlobals.g_player.m_tempGoals > t_oppteamscore) {
				m_rating = 10.0f;
				c_TMatch.m_AddStat(6);
			}
		}
		c_StringMap9 t_map = (new c_StringMap9()).m_StringMap_new();
		t_map.p_Add6("HomeTeam", m_fixture.m_score1);
		t_map.p_Add6("AwayTeam", m_fixture.m_score2);
		// The totals from before this match are kept so the achievements below unlock only on the
		// match that crosses a threshold.
		int t_previousSeasonGoals = GameGlobals.g_player.m_seasonGoals;
		int t_previousCareerGoals = GameGlobals.g_player.m_careerGoals;
		int t_level2 = m_fixture.m_level;
		if (t_level2 == 0) {
			// An appearance counts only when m_tempApps is non-zero, while the other counters are
			// always added.
			if (GameGlobals.g_player.m_tempApps != 0) {
				GameGlobals.g_player.m_seasonApps = GameGlobals.g_player.m_seasonApps + 1;
				GameGlobals.g_player.m_careerApps = GameGlobals.g_player.m_careerApps + 1;
			}
			GameGlobals.g_player.m_seasonAssists = GameGlobals.g_player.m_seasonAssists + GameGlobals.g_player.m_tempAssists;
			GameGlobals.g_player.m_careerAssists = GameGlobals.g_player.m_careerAssists + GameGlobals.g_player.m_tempAssists;
			GameGlobals.g_player.m_seasonGoals = GameGlobals.g_player.m_seasonGoals + GameGlobals.g_player.m_tempGoals;
			GameGlobals.g_player.m_careerGoals = GameGlobals.g_player.m_careerGoals + GameGlobals.g_player.m_tempGoals;
			GameGlobals.g_player.m_seasonHattricks = GameGlobals.g_player.m_seasonHattricks + GameGlobals.g_player.m_tempHattricks;
			GameGlobals.g_player.m_careerHattricks = GameGlobals.g_player.m_careerHattricks + GameGlobals.g_player.m_tempHattricks;
			GameGlobals.g_player.m_seasonPasses = GameGlobals.g_player.m_seasonPasses + GameGlobals.g_player.m_tempPasses;
			GameGlobals.g_player.m_careerPasses = GameGlobals.g_player.m_careerPasses + GameGlobals.g_player.m_tempPasses;
			GameGlobals.g_player.m_seasonChances = GameGlobals.g_player.m_seasonChances + GameGlobals.g_player.m_tempChances;
			GameGlobals.g_player.m_careerChances = GameGlobals.g_player.m_careerChances + GameGlobals.g_player.m_tempChances;
			GameGlobals.g_player.m_seasonStarMan = GameGlobals.g_player.m_seasonStarMan + GameGlobals.g_player.m_tempStarMan;
			GameGlobals.g_player.m_careerStarMan = GameGlobals.g_player.m_careerStarMan + GameGlobals.g_player.m_tempStarMan;
			GameGlobals.g_player.m_seasonTotalRating = GameGlobals.g_player.m_seasonTotalRating + m_rating;
			GameGlobals.g_player.m_careerTotalRating = GameGlobals.g_player.m_careerTotalRating + m_rating;
			GameGlobals.g_player.p_AddForm((int)( m_rating));
			// Fires once on crossing 20 season goals, for example 19 + 2 = 21, and not on later
			// matches that are already above 20.
			if (GameGlobals.g_player.m_tempGoals != 0 && t_previousSeasonGoals < 20 && GameGlobals.g_player.m_seasonGoals >= 20) {
				GameGlobals.g_network.p_unlockAchievement(GameGlobals.g_achievementID2);
			}
			if (GameGlobals.g_player.m_tempGoals != 0 && t_previousCareerGoals < 50 && GameGlobals.g_player.m_careerGoals >= 50) {
				GameGlobals.g_network.p_unlockAchievement(GameGlobals.g_achievementID3);
			}
		} else {
			if (t_level2 == 1) {
				if (GameGlobals.g_player.m_tempApps != 0) {
					GameGlobals.g_player.m_intApps = GameGlobals.g_player.m_intApps + 1;
				}
				GameGlobals.g_player.m_intAssists = GameGlobals.g_player.m_intAssists + GameGlobals.g_player.m_tempAssists;
				GameGlobals.g_player.m_intGoals = GameGlobals.g_player.m_intGoals + GameGlobals.g_player.m_tempGoals;
				GameGlobals.g_player.m_intHattricks = GameGlobals.g_player.m_intHattricks + GameGlobals.g_player.m_tempHattricks;
				GameGlobals.g_player.m_intPasses = GameGlobals.g_player.m_intPasses + GameGlobals.g_player.m_tempPasses;
				GameGlobals.g_player.m_intChances = GameGlobals.g_player.m_intChances + GameGlobals.g_player.m_tempChances;
				GameGlobals.g_player.m_intStarMan = GameGlobals.g_player.m_intStarMan + GameGlobals.g_player.m_tempStarMan;
				GameGlobals.g_player.m_intTotalRating = GameGlobals.g_player.m_intTotalRating + m_rating;
				GameGlobals.g_player.p_AddInternationalForm((int)( m_rating));
				// Fires when the international appearance count becomes exactly 1.
				if (GameGlobals.g_player.m_intApps == 1) {
					GameGlobals.g_network.p_unlockAchievement(GameGlobals.g_achievementID4);
				}
			}
		}
		// The combined club and international star-man count must equal exactly 25, and this match
		// must have added to it.
		if (GameGlobals.g_player.m_tempStarMan != 0 && GameGlobals.g_player.m_careerStarMan + GameGlobals.g_player.m_intStarMan == 25) {
			GameGlobals.g_network.p_unlockAchievement(GameGlobals.g_achievementID1);
		}
		c_StringMap9 t_matchmap = (new c_StringMap9()).m_StringMap_new();
		t_matchmap.p_Add6("Assists", GameGlobals.g_player.m_tempAssists);
		t_matchmap.p_Add6("Goals", GameGlobals.g_player.m_tempGoals);
		t_matchmap.p_Add6("Hattricks", GameGlobals.g_player.m_tempHattricks);
		t_matchmap.p_Add6("Passes", GameGlobals.g_player.m_tempPasses);
		t_matchmap.p_Add6("Chances", GameGlobals.g_player.m_tempChances);
		t_matchmap.p_Add6("StarMan", GameGlobals.g_player.m_tempStarMan);
		// The table is cleared and rebuilt with five labelled rows whose value column is empty.
		m_tbl_Stats.p_ClearItems();
		m_tbl_Stats.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Chances"), "" }, "", "");
		m_tbl_Stats.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Goals"), "" }, "", "");
		m_tbl_Stats.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Assists"), "" }, "", "");
		m_tbl_Stats.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Passes"), "" }, "", "");
		m_tbl_Stats.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Match Rating"), "" }, "", "AAFFAA");
		int t_level3 = m_fixture.m_level;
		// Events are split by level: club matches also record nation and club-id goals, and
		// international matches record nation goals only.
		if (t_level3 == 0) {
			c_SocialHub.m_Instance2().p_RegisterEvent5("Stats", "Career", "Total", "Goals", GameGlobals.g_player.m_tempGoals);
			c_SocialHub.m_Instance2().p_RegisterEvent5("Stats", "Career", "Total", "Games", 1);
			c_SocialHub.m_Instance2().p_RegisterEvent5("Stats", "Career", "Total", "Starmen", GameGlobals.g_player.m_tempStarMan);
			c_SocialHub.m_Instance2().p_RegisterEvent5("Nation", GameGlobals.g_player.m_mynation.m_tlaEn, "Career", "Goals", GameGlobals.g_player.m_tempGoals);
			c_SocialHub.m_Instance2().p_RegisterEvent5("ClubID", String.valueOf(GameGlobals.g_player.m_myclub.m_id), "Career", "Goals", GameGlobals.g_player.m_tempGoals);
		} else {
			if (t_level3 == 1) {
				c_SocialHub.m_Instance2().p_RegisterEvent5("Stats", "International", "Total", "Goals", GameGlobals.g_player.m_tempGoals);
				c_SocialHub.m_Instance2().p_RegisterEvent5("Stats", "International", "Total", "Games", 1);
				c_SocialHub.m_Instance2().p_RegisterEvent5("Stats", "International", "Total", "Starmen", GameGlobals.g_player.m_tempStarMan);
				c_SocialHub.m_Instance2().p_RegisterEvent5("Nation", GameGlobals.g_player.m_mynation.m_tlaEn, "International", "Goals", GameGlobals.g_player.m_tempGoals);
			}
		}
		int t_level4 = m_fixture.m_level;
		// The bars show the stored relationship values, and the labels are reset to plain white
		// before the new deltas are worked out.
		if (t_level4 == 0) {
			m_prg_Boss.p_SetPercent(GameGlobals.g_player.p_GetRelationBoss(), true, 0.0f);
			m_prg_Team.p_SetPercent(GameGlobals.g_player.p_GetRelationTeam(), true, 0.0f);
			m_prg_Fans.p_SetPercent(GameGlobals.g_player.p_GetRelationFans(), true, 0.0f);
		} else {
			if (t_level4 == 1) {
				m_prg_Boss.p_SetPercent(GameGlobals.g_player.p_GetRelationBossInt(), true, 0.0f);
				m_prg_Team.p_SetPercent(GameGlobals.g_player.p_GetRelationTeamInt(), true, 0.0f);
				m_prg_Fans.p_SetPercent(GameGlobals.g_player.p_GetRelationFansInt(), true, 0.0f);
			}
		}
		m_prg_Boss.p_SetText2(bb_locale.g_GetLocaleText("Boss"), "FFFFFF", -1, -1, 1.0f);
		m_prg_Team.p_SetText2(bb_locale.g_GetLocaleText("Team"), "FFFFFF", -1, -1, 1.0f);
		m_prg_Fans.p_SetText2(bb_locale.g_GetLocaleText("Fans"), "FFFFFF", -1, -1, 1.0f);
		// Relationship changes with boss, team and fans from rating, result and work rate
		m_boss = 0;
		m_team = 0;
		m_fans = 0;
		// Java's cast truncates toward zero: a rating of 8.7 gives boss +3, and 2.95 gives
		// (int)(-3.05) = -3.
		if (m_rating > 5.0f) {
			m_boss = (int)(m_rating - 5.0f);
		} else {
			m_boss = (int)(-(6.0f - m_rating));
		}
		// Example: 3 passes, no assists and a loss figure of 2 give (int)(1 - 2) = -1.
		m_team = GameGlobals.g_player.m_tempPasses - 2;
		m_team = m_team + GameGlobals.g_player.m_tempAssists * 2;
		m_team = (int)((float)m_team - t_loseposession);
		m_wewon = 0;
		// A work rate of -2 costs 1 on all three. Any negative work rate costs another 1 after
		// some draws and losses, so -2 can be charged twice.
		int t_wr = GameGlobals.g_player.p_GetOverallWorkRate();
		if (t_wr == -2) {
			m_boss = m_boss - 1;
			m_team = m_team - 1;
			m_fans = m_fans - 1;
		}
		// The side is the nation at level 1 and the club otherwise, matched against home and away
		// ids. If neither matches, m_wewon stays 0 and fans stay 0.
		int t_teamid = GameGlobals.g_player.m_clubid;
		if (m_fixture.m_level == 1) {
			t_teamid = GameGlobals.g_player.m_nationid;
		}
		if (t_teamid == m_fixture.p_GetHomeTeamId()) {
			if (m_fixture.m_score1 > m_fixture.m_score2) {
				m_wewon = 1;
				if (m_rating > 5.0f) {
					m_fans = (int)(m_rating - 5.0f);
				}
			} else {
				if (m_fixture.m_score1 == m_fixture.m_score2) {
					// A home draw moves fans by one when the m_team1 and m_team2 strengths differ
					// by more than 10: -1 when m_team1 is stronger and +1 when m_team2 is
					// stronger.
					if (c_TMatch.m_team1.m_strength > c_TMatch.m_team2.m_strength + 10) {
						m_fans = -1;
					} else {
						if (c_TMatch.m_team2.m_strength > c_TMatch.m_team1.m_strength + 10) {
							m_fans = 1;
						}
					}
					if (t_wr < 0) {
						m_fans = m_fans - 1;
						m_boss = m_boss - 1;
						m_team = m_team - 1;
					}
				} else {
					// Home loss: a rating of 5 or below first sets fans to the truncated negative,
					// then 1 more is taken. Example: 2.95 gives -3, then -4.
					m_wewon = -1;
					if (m_rating <= 5.0f) {
						m_fans = (int)(-(6.0f - m_rating));
					}
					m_fans = m_fans - 1;
					if (t_wr < 0) {
						m_fans = m_fans - 1;
						m_boss = m_boss - 1;
						m_team = m_team - 1;
					}
				}
			}
		} else {
			if (t_teamid == m_fixture.p_GetAwayTeamId()) {
				if (m_fixture.m_score2 > m_fixture.m_score1) {
					m_wewon = 1;
					if (m_rating > 5.0f) {
						m_fans = (int)(m_rating - 5.0f);
					}
				} else {
					if (m_fixture.m_score1 == m_fixture.m_score2) {
						// Away draw: +1 when m_team1 is stronger by more than 10 and -1 when
						// m_team2 is, with no work-rate charge on this path.
						if (c_TMatch.m_team1.m_strength > c_TMatch.m_team2.m_strength + 10) {
							m_fans = 1;
						} else {
							if (c_TMatch.m_team2.m_strength > c_TMatch.m_team1.m_strength + 10) {
								m_fans = -1;
							}
						}
					} else {
						// Away loss: a rating of 5 or below sets fans to the truncated negative,
						// and a negative work rate costs 1 more on all three.
						m_wewon = -1;
						if (m_rating <= 5.0f) {
							m_fans = (int)(-(6.0f - m_rating));
						}
						if (t_wr < 0) {
							m_fans = m_fans - 1;
							m_boss = m_boss - 1;
							m_team = m_team - 1;
						}
					}
				}
			}
		}
		// Star levels below 2 gain 1 on all three, levels above 3 lose 1, and levels 2 and 3 are
		// unchanged.
		if (GameGlobals.g_player.p_GetStarLevel(0) < 2) {
			m_boss = m_boss + 1;
			m_team = m_team + 1;
			m_fans = m_fans + 1;
		} else {
			if (GameGlobals.g_player.p_GetStarLevel(0) > 3) {
				m_boss = m_boss - 1;
				m_team = m_team - 1;
				m_fans = m_fans - 1;
			}
		}
		// Hard mode subtracts 1 and clamps to -10..4; normal mode clamps to -5..4. Example in hard
		// mode: boss 3 becomes 2.
		if (GameGlobals.g_player.m_hardmode != 0) {
			m_boss = bb_various.g_ValidateMinMax(m_boss - 1, -10, 4);
			m_team = bb_various.g_ValidateMinMax(m_team - 1, -10, 4);
			m_fans = bb_various.g_ValidateMinMax(m_fans - 1, -10, 4);
		} else {
			m_boss = bb_various.g_ValidateMinMax(m_boss, -5, 4);
			m_team = bb_various.g_ValidateMinMax(m_team, -5, 4);
			m_fans = bb_various.g_ValidateMinMax(m_fans, -5, 4);
		}
		// This bonus comes after the clamp, so 3 goals plus assists can lift a delta of 4 to 5.
		if (GameGlobals.g_player.m_tempGoals + GameGlobals.g_player.m_tempAssists >= 3) {
			m_boss = m_boss + 1;
			m_team = m_team + 1;
			m_fans = m_fans + 1;
		} else {
			// Scoring at least as many as either side's total floors all three at 0. Example:
			// scoring the only goal in a 1-3 loss gives 1 >= 1, so no delta stays negative.
			if (GameGlobals.g_player.m_tempGoals > 0 && (GameGlobals.g_player.m_tempGoals >= m_fixture.m_score2 || GameGlobals.g_player.m_tempGoals >= m_fixture.m_score1)) {
				m_boss = bb_various.g_ValidateMinMax(m_boss, 0, 4);
				m_team = bb_various.g_ValidateMinMax(m_team, 0, 4);
				m_fans = bb_various.g_ValidateMinMax(m_fans, 0, 4);
			}
		}
		// The normal news runs only when no forced news was produced, web news before event news.
		if (!bb_GSPlayerUtility.g_GSGenerateForcedNews()) {
			m_GenerateWebNews();
			m_GenerateEventNews();
		}
		// The star button and bar show the level and rating as they stand now, before any later
		// change from the buttons or the interview.
		m_oldstarlevel = GameGlobals.g_player.p_GetStarLevel(0);
		m_btn_Star.p_SetText2(String.valueOf(m_oldstarlevel), "", -1, -1, 1.0f);
		m_prg_StarRating.p_SetPercent(GameGlobals.g_player.p_GetStarRating(), true, 0.0f);
		// Resetting the stage makes m_ButtonPlay run every pending step, unless the stage is
		// advanced first.
		m_statstage = 0;
		m_lastupdate = bb_app.g_Millisecs();
		// Continue is hidden here, and both social buttons are shown with the match summary as
		// their default text.
		m_btn_Play.p_Hide();
		m_btn_Twitter.p_Show();
		m_btn_Facebook.p_Show();
		// The summary joins the match screen's title text, the fixture's social string, goals,
		// assists and the rating to one decimal place.
		m_socialText = c_TScreen_Match.m_pan_Title.m_txt + ": ";
		m_socialText = m_socialText + m_fixture.p_GetStringForSocial() + ", ";
		m_socialText = m_socialText + bb_locale.g_GetLocaleText("tla_Goals") + " " + String.valueOf(GameGlobals.g_player.m_tempGoals) + ", ";
		m_socialText = m_socialText + bb_locale.g_GetLocaleText("tla_Assists") + " " + String.valueOf(GameGlobals.g_player.m_tempAssists) + ", ";
		m_socialText = m_socialText + bb_locale.g_GetLocaleText("Rating") + " " + bb_various.g_GetFloatAsString(m_rating, 1);
		// The completion event is sent with the current star level, and again below with the
		// equipped boot's uid.
		c_SocialHub.m_Instance2().p_RegisterEvent6("Match_Completed", "Star_Rating", String.valueOf(GameGlobals.g_player.p_GetStarLevel(0)), GameGlobals.g_player.p_GetSocialEventMap_MatchCompleted((int)( m_rating), GameGlobals.g_player.m_tempGoals, GameGlobals.g_player.m_tempAssists));
		c_FlurryTracking.m_matchesInSession = c_FlurryTracking.m_matchesInSession + 1;
		c_FlurryTracking.m_totalMatchesAllCareers = c_FlurryTracking.m_totalMatchesAllCareers + 1;
		c_SocialHub.m_Instance2().m_Flurry.p_MatchCompleted();
		c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Match Completed", 12);
		// Funnel steps are sent when the all-careers match count is at 10, 15 and 50 or more.
		// State 14 moves to 15 once 10 is reached.
		if (c_FlurryTracking.m_totalMatchesAllCareers >= 10) {
			c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "10 Matches Completed", 13);
			if (c_FlurryTracking.m_FTUEFunnelState == 14) {
				c_FlurryTracking.m_FTUEFunnelState = c_FlurryTracking.m_FTUEFunnelState + 1;
			}
		}
		if (c_FlurryTracking.m_totalMatchesAllCareers >= 15) {
			c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "15 Matches Completed", 15);
		}
		if (c_FlurryTracking.m_totalMatchesAllCareers >= 50) {
			c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "50 Matches Completed", 16);
		}
		c_Product_Boot t_boot = null;
		// The boot is used only when m_bootid is below the range length; otherwise "None" is
		// reported.
		if (bb_std_lang.length(c_Product_Boot.m_range) > GameGlobals.g_player.m_bootid) {
			t_boot = c_Product_Boot.m_range[GameGlobals.g_player.m_bootid];
		}
		if (t_boot != null) {
			c_SocialHub.m_Instance2().p_RegisterEvent6("Match_Completed", "Boot_Name", t_boot.m_uid, GameGlobals.g_player.p_GetSocialEventMap_MatchCompleted((int)( m_rating), GameGlobals.g_player.m_tempGoals, GameGlobals.g_player.m_tempAssists));
		} else {
			c_SocialHub.m_Instance2().p_RegisterEvent6("Match_Completed", "Boot_Name", "None", GameGlobals.g_player.p_GetSocialEventMap_MatchCompleted((int)( m_rating), GameGlobals.g_player.m_tempGoals, GameGlobals.g_player.m_tempAssists));
		}
		// First-session completion is reported with the count of in-app purchases made.
		if (GameGlobals.g_fuse_FirstSession) {
			c_SocialHub.m_Instance2().p_RegisterEvent5("First_Session_Complete", "Step", "Match_Played", "IAP_Made", GameGlobals.g_player.p_CountIAPsMade());
		}
		// The new-appearance screen clears its stats, and the current week and competition name
		// are pushed into tweak values before player stats are refreshed.
		if (GameGlobals.g_IsAppearanceNew()) {
			m_ascreen.p_ClearStats();
			c_TweakValueFloat.m_Set("Menu", "CurrentWeek", m_fixture.p_GetDate().p_GetWeek());
			c_TweakValueString.m_Set("Menu", "CurrentCompetition", c_TCompetition.m_SelectById(m_fixture.m_compid).name);
			bb_tweakinterface.g_UpdatePlayerStats();
		}
		// The final hook runs after all state above is set, so it sees this match's rating and
		// deltas.
		bb_GSScreen_MatchStats.g_GSMatchStatsSetUp();
		return 0;
	}
	
	/**
	 * The per-frame update is handed straight to g_GSMatchStatsUpdate.
	 */
	public static int m_Update() {
		bb_GSScreen_MatchStats.g_GSMatchStatsUpdate();
		return 0;
	}
	
	c_TScreen_MatchStats() {
	}
}
