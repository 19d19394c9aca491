package uk.seltedor.newstarsoccergstory;

// One part of a larger class that models the player. This part covers the player's rating
// description, relationship and form getters, social event maps and story save data.
// Members used here but declared elsewhere in the class:
//   public static String m_GetBasicDescription(int i)
//   public final int p_CountIAPsMade()
//   public final int p_GetAge()
//   public final int p_GetBankBalance()
//   public final float p_GetHappiness()
//   public final float p_GetLifestyle()
//   public final int p_GetPace(boolean z)
//   public final int p_GetPower(boolean z)
//   public final int p_GetVision(boolean z)
//   public final int p_GotAgent()
//   public final int p_GotTrainer()
class c_TPlayer extends Object {
	int m_gender = 0;
	int m_starrating = 0;
	int m_careerApps = 0;
	float m_relationboss = 0.0F;
	float m_relationteam = 0.0F;
	float m_relationfans = 0.0F;
	float m_relationfriends = 0.0F;
	float m_relationgirlfriend = 0.0F;
	float m_relationsponsors = 0.0F;
	int m_careerAssists = 0;
	int m_seasonApps = 0;
	int m_seasonAssists = 0;
	int m_wage = 0;
	/**
	 * Ten slots, but the rating description reads only indices 0 to 7.
	 */
	float[] m_ratings = new float[10];
	int[] m_setpieces = new int[100];
	int[] m_form = new int[5];
	int[] m_nrg = new int[10];
	int[] m_careerform = new int[5];
	int[] m_intform = new int[5];
	float m_relationbossint = 0.0F;
	float m_relationteamint = 0.0F;
	float m_relationfansint = 0.0F;
	int m_iapsPurchased_Bux = 0;
	int m_iapsPurchased_Boots = 0;
	int m_iapsPurchased_NRG = 0;
	int m_iapAgent1 = 0;
	int m_iapAgent2 = 0;
	int m_iapAgent3 = 0;
	int m_iapTrainer1 = 0;
	int m_iapTrainer2 = 0;
	int m_iapTrainer3 = 0;
	int m_casinocount = 0;
	int m_iapsPurchased_Agent = 0;
	int m_iapsPurchased_Trainer = 0;
	int m_casinocount_prevlevel = 0;
	int m_iapsPurchased_Boots_prevlevel = 0;
	int m_iapsPurchased_Bux_prevlevel = 0;
	int m_iapsPurchased_NRG_prevlevel = 0;
	int m_iapsPurchased_Agent_prevlevel = 0;
	int m_iapsPurchased_Trainer_prevlevel = 0;
	int m_paceTrainingLvl = 0;
	int m_powerTrainingLvl = 0;
	int m_techniqueTrainingLvl = 0;
	int m_visionTrainingLvl = 0;
	int m_setpiecesTrainingLvl = 0;
	int m_defenseTrainingLvl = 0;
	c_StoryPath m_storyPath = null;
	String m_storySaveDataString = "";
	String m_storyTallySaveString = "";
	String m_storyChapterSeenSaveString = "";
	int m_canSwerveBall = 0;
	String m_chapterPageNums = "";
	c_StringMap35 m_storyTally = null;
	/**
	 * Static, so it is shared by every player instance.
	 */
	static int m_sessionNumber = 0;

	public final String p_GetRatingDescription() {
		int t_bestTech = 0;
		int t_bestVal = 0;
		float t_sum = 0.0f;
		for (int t_rat = 0; t_rat <= 7; t_rat = t_rat + 1) {
			t_sum += m_ratings[t_rat];
			// t_bestVal keeps only the whole part, so a later rating with the same whole part but
			// a larger fraction (7.2, then 7.5) takes over as best; among equal values the lowest
			// index stays best.
			if (m_ratings[t_rat] > t_bestVal) {
				t_bestVal = (int)(m_ratings[t_rat]);
				t_bestTech = t_rat;
			}
		}
		String t_desc = "";
		if (t_bestVal >= 7) {
			int t_nxtBest = -1;
			for (int t_rat2 = 0; t_rat2 <= 7; t_rat2 = t_rat2 + 1) {
				// This equality only matches ratings that are whole numbers equal to t_bestVal;
				// when there is no such second rating, t_nxtBest stays -1 and no pair branch below
				// matches.
				if (t_rat2 != t_bestTech && m_ratings[t_rat2] == t_bestVal) {
					t_nxtBest = t_rat2;
					break;
				}
			}
			int t_nextNxtBest = -1;
			for (int t_rat22 = 0; t_rat22 <= 7; t_rat22 = t_rat22 + 1) {
				if (t_rat22 != t_bestTech && t_rat22 != t_nxtBest && m_ratings[t_rat22] == t_bestVal) {
					t_nextNxtBest = t_rat22;
					break;
				}
			}
			m_GetBasicDescription(t_bestTech);
			if (t_bestTech == 0 && t_nxtBest == 1) {
				t_desc = bb_locale.g_GetLocaleText("playerdesc_Passing");
				// Career or season assists must exceed 0.6 per appearance; with 20 appearances
				// that means more than 12 assists.
				if (m_careerAssists > (float)(m_careerApps) * 1.2f / 2.0f || m_seasonAssists > (float)(m_seasonApps) * 1.2f / 2.0f) {
					if (t_nextNxtBest == 2 || t_nextNxtBest == 3) {
						t_desc = bb_locale.g_GetLocaleText("playerdesc_PassingShootingAssists");
					} else {
						t_desc = bb_locale.g_GetLocaleText("playerdesc_PassingAssists");
					}
				}
			} else if (t_bestTech == 2 && t_nxtBest == 3) {
				t_desc = bb_locale.g_GetLocaleText("playerdesc_FinishingLongShots");
				if (t_nextNxtBest == 4) {
					t_desc = bb_locale.g_GetLocaleText("playerdesc_ShootingHeading");
				}
			} else if (t_bestTech == 1 && t_nxtBest == 5 && m_ratings[1] == m_ratings[5]) {
				t_desc = bb_locale.g_GetLocaleText("playerdesc_LongPassingCrossing");
			} else if (t_bestTech == 5 && t_nxtBest == 7) {
				t_desc = bb_locale.g_GetLocaleText("playerdesc_CrossingDribbling");
			} else if (t_bestTech == 7 && this.p_GetPace(false) > 50) {
				t_desc = bb_locale.g_GetLocaleText("playerdesc_DribblingPace");
			}
			if ((t_bestTech == 0 || t_bestTech == 1) && (t_nxtBest == 2 || t_nxtBest == 3) && m_ratings[0] + m_ratings[1] < m_ratings[2] + m_ratings[3]) {
				m_GetBasicDescription(t_nxtBest);
			}
			// The eight ratings must total more than 79 (an average above 9.875) for MaxRating and
			// more than 69 for NearMaxRating; otherwise the result is "None2".
			if (t_sum > 79.0f) {
				t_desc = bb_locale.g_GetLocaleText("playerdesc_MaxRating");
			} else if (t_sum > 69.0f) {
				t_desc = bb_locale.g_GetLocaleText("playerdesc_NearMaxRating");
				if (bb_.g_player.p_GetAge() < 19) {
					t_desc = bb_locale.g_GetLocaleText("playerdesc_NearMaxRatingYoung");
				}
			} else {
				t_desc = "None2";
			}
		} else {
			// Below a top rating of 7, the player counts as a midfielder only when ratings 0+1
			// strictly exceed 2+3; a tie counts as a forward.
			if (m_ratings[0] + m_ratings[1] > m_ratings[2] + m_ratings[3]) {
				t_desc = bb_locale.g_GetLocaleText("playerdesc_Midfielder");
			} else {
				t_desc = bb_locale.g_GetLocaleText("playerdesc_Forward");
			}
		}
		return t_desc;
	}

	public final int p_GetRatingIndex() {
		int t_pos = 0;
		// A negative type means none is set. The fallback uses the same comparison as the rating
		// description: 0 for midfielder, 1 otherwise. This reads the global player, not this
		// instance.
		if (bb_.g_player.m_latestplayertype < 0) {
			if (m_ratings[0] + m_ratings[1] > m_ratings[2] + m_ratings[3]) {
				t_pos = 0;
			} else {
				t_pos = 1;
			}
		} else {
			t_pos = bb_.g_player.m_latestplayertype;
		}
		return t_pos;
	}

	public final float p_GetRelationBoss() {
		float t_val = 0.0f;
		t_val = bb_GSPlayerUtility.g_GSGetPlayerRelBoss();
		return t_val;
	}

	public final float p_GetRelationBossInt() {
		float t_val = 0.0f;
		t_val = bb_GSPlayerUtility.g_GSGetPlayerRelBossInt();
		return t_val;
	}

	public final float p_GetRelationFans() {
		float t_val = 0.0f;
		t_val = bb_GSPlayerUtility.g_GSGetPlayerRelFans();
		return t_val;
	}

	public final float p_GetRelationFansInt() {
		float t_val = 0.0f;
		t_val = bb_GSPlayerUtility.g_GSGetPlayerRelFansInt();
		return t_val;
	}

	public final float p_GetRelationSponsors() {
		float t_val = 0.0f;
		t_val = bb_GSPlayerUtility.g_GSGetPlayerRelSponsors();
		return t_val;
	}

	public final float p_GetRelationTeam() {
		float t_val = 0.0f;
		t_val = bb_GSPlayerUtility.g_GSGetPlayerRelTeam();
		return t_val;
	}

	public final float p_GetRelationTeamInt() {
		float t_val = 0.0f;
		t_val = bb_GSPlayerUtility.g_GSGetPlayerRelTeamInt();
		return t_val;
	}

	/**
	 * Type codes: 0 boss, 1 team, 2 fans, 3 girlfriend, 4 sponsors, 5 friends, 6 to 8 the "int"
	 * variants of boss, team and fans. Any other code returns 0. These read the fields directly,
	 * unlike the getters above.
	 */
	public final float p_GetRelationship(int t_type) {
		float t_val = 0.0f;
		if (t_type == 0) {
			t_val = m_relationboss;
		} else if (t_type == 1) {
			t_val = m_relationteam;
		} else if (t_type == 2) {
			t_val = m_relationfans;
		} else if (t_type == 5) {
			t_val = m_relationfriends;
		} else if (t_type == 3) {
			t_val = m_relationgirlfriend;
		} else if (t_type == 4) {
			t_val = m_relationsponsors;
		} else if (t_type == 6) {
			t_val = m_relationbossint;
		} else if (t_type == 7) {
			t_val = m_relationteamint;
		} else if (t_type == 8) {
			t_val = m_relationfansint;
		}
		return t_val;
	}

	public final int p_GetRestDays() {
		int t_rest = 14;
		c_TFixture t_fixt = bb_.g_player.p_GetNextFixture();
		if (t_fixt != null) {
			// Days strictly between today and the next fixture: today 100 and a fixture on day 104
			// give 3. With no fixture the default is 14. The result then goes through
			// g_ValidateMinMax with bounds 3 and 15.
			t_rest = t_fixt.m_sdate - bb_.g_player.m_date.m_sdate - 1;
		}
		t_rest = bb_various.g_ValidateMinMax(t_rest, 3, 15);
		return t_rest;
	}

	public final int p_GetSelectedBall() {
		int t_id = bb_.g_player.m_ballLeague;
		return t_id;
	}

	public final int p_GetSetPieces() {
		int t_val = 0;
		for (int t_a = 0; t_a <= 99; t_a = t_a + 1) {
			t_val += m_setpieces[t_a];
		}
		// Sums all 100 entries, then passes the total to g_ValidateMinMax with bounds 1 and 100.
		t_val = bb_various.g_ValidateMinMax(t_val, 1, 100);
		return t_val;
	}

	public final float p_GetSkills() {
		float t_val = 0.0f;
		// Five values are divided by 3, so 50, 60, 40, 70 and 30 give 250 / 3 = 83.33.
		t_val = ((float)(p_GetPace(false) + p_GetPower(false) + p_GetTechnique(false) + p_GetVision(false) + p_GetSetPieces())) / 3.0f;
		return t_val;
	}

	/**
	 * Adds spending and casino counts on top of the engagement map; the casino and retirement maps
	 * both build on this one.
	 */
	public final c_StringMap9 p_GetSocialEventMap_CareerMode() {
		c_StringMap9 t_map = p_GetSocialEventMap_Engagement();
		t_map.p_Set12("CasinoBetsPlaced", m_casinocount);
		t_map.p_Set12("NumPurchases_Bux", m_iapsPurchased_Bux);
		t_map.p_Set12("NumPurchases_Boots", m_iapsPurchased_Boots);
		t_map.p_Set12("NumPurchases_NRG", m_iapsPurchased_NRG);
		t_map.p_Set12("NumPurchases_Agent", m_iapsPurchased_Agent);
		t_map.p_Set12("NumPurchases_Trainer", m_iapsPurchased_Trainer);
		return t_map;
	}

	public final c_StringMap9 p_GetSocialEventMap_Casino(int t_outcome) {
		c_StringMap9 t_map = p_GetSocialEventMap_CareerMode();
		t_map.p_Set12("Lose0_Tie1_Win2", t_outcome);
		return t_map;
	}

	public final c_StringMap9 p_GetSocialEventMap_Engagement() {
		c_StringMap9 t_map = new c_StringMap9().m_StringMap_new();
		t_map.p_Set12("StarRating", p_GetStarLevel(0));
		t_map.p_Set12("StarBuxBalance", p_GetBankBalance());
		// The key is spelled as it stands; the star-up map uses "MatchesPlayed", so the two events
		// report this value under different names.
		t_map.p_Set12("MatchcesPlayed", m_careerApps);
		t_map.p_Set12("Happiness", (int)(p_GetHappiness()));
		t_map.p_Set12("Skills", (int)(p_GetSkills()));
		t_map.p_Set12("Lifestyle", (int)(p_GetLifestyle()));
		t_map.p_Set12("Age", p_GetAge());
		t_map.p_Set12("Female", m_gender);
		t_map.p_Set12("SessionNumber", m_sessionNumber);
		return t_map;
	}

	public final c_StringMap9 p_GetSocialEventMap_MatchCompleted(int t_matchRating, int t_playerGoals, int t_playerAssists) {
		c_StringMap9 t_map = new c_StringMap9().m_StringMap_new();
		t_map.p_Set12("StarRating", p_GetStarLevel(0));
		t_map.p_Set12("MatchRating", (int)(t_matchRating));
		t_map.p_Set12("Wage", m_wage);
		t_map.p_Set12("Goals", t_playerGoals);
		t_map.p_Set12("Assists", t_playerAssists);
		t_map.p_Set12("Bonus_Goals", bb_.g_player.m_goalbonus * t_playerGoals);
		t_map.p_Set12("Bonus_Assists", bb_.g_player.m_assistbonus * t_playerAssists);
		t_map.p_Set12("Happiness", (int)(p_GetHappiness()));
		t_map.p_Set12("MatchcesPlayed", m_careerApps);
		return t_map;
	}

	public final c_StringMap9 p_GetSocialEventMap_Retirement(int t_careerScore) {
		c_StringMap9 t_map = p_GetSocialEventMap_CareerMode();
		t_map.p_Set12("IAPs_Made", p_CountIAPsMade());
		t_map.p_Set12("CareerScore", t_careerScore);
		return t_map;
	}

	// Reports purchases since the last star level, then starts counting the next level from here.
	public final c_StringMap9 p_GetSocialEventMap_StarRatingUp() {
		c_StringMap9 t_map = new c_StringMap9().m_StringMap_new();
		t_map.p_Set12("MatchesPlayed", m_careerApps);
		t_map.p_Set12("StarRating", p_GetStarLevel(0));
		t_map.p_Set12("StarBuxBalance", p_GetBankBalance());
		t_map.p_Set12("CasinoBetsPlaced_ThisLevel", m_casinocount - m_casinocount_prevlevel);
		t_map.p_Set12("NumPurchases_Bux_ThisLevel", m_iapsPurchased_Bux - m_iapsPurchased_Bux_prevlevel);
		t_map.p_Set12("NumPurchases_Boots_ThisLevel", m_iapsPurchased_Boots - m_iapsPurchased_Boots_prevlevel);
		t_map.p_Set12("NumPurchases_NRG_ThisLevel", m_iapsPurchased_NRG - m_iapsPurchased_NRG_prevlevel);
		t_map.p_Set12("NumPurchases_Agent_ThisLevel", m_iapsPurchased_Agent - m_iapsPurchased_Agent_prevlevel);
		t_map.p_Set12("NumPurchases_Trainer_ThisLevel", m_iapsPurchased_Trainer - m_iapsPurchased_Trainer_prevlevel);
		t_map.p_Set12("IAPs_Made", (m_iapsPurchased_Boots - m_iapsPurchased_Boots_prevlevel) + (m_iapsPurchased_Bux - m_iapsPurchased_Bux_prevlevel) + (m_iapsPurchased_NRG - m_iapsPurchased_NRG_prevlevel) + (m_iapsPurchased_Agent - m_iapsPurchased_Agent_prevlevel) + (m_iapsPurchased_Trainer - m_iapsPurchased_Trainer_prevlevel));
		// The previous-level marks are updated only after every per-level difference has been put
		// in the map; calling this twice in a row reports zeros the second time.
		m_casinocount_prevlevel = m_casinocount;
		m_iapsPurchased_Boots_prevlevel = m_iapsPurchased_Boots;
		m_iapsPurchased_Bux_prevlevel = m_iapsPurchased_Bux;
		m_iapsPurchased_NRG_prevlevel = m_iapsPurchased_NRG;
		m_iapsPurchased_Agent_prevlevel = m_iapsPurchased_Agent;
		m_iapsPurchased_Trainer_prevlevel = m_iapsPurchased_Trainer;
		return t_map;
	}

	public final int p_GetSponsorAmount() {
		int t_total = 0;
		// Sums only the first ten sponsor entries of the global player.
		for (int t_a = 0; t_a <= 9; t_a = t_a + 1) {
			t_total += bb_.g_player.m_sponsors[t_a];
		}
		return t_total;
	}

	public final int p_GetStarLevel(int t_inputSR) {
		if (t_inputSR == 0) {
			t_inputSR = m_starrating;
		}
		// A zero argument means "use this player's rating", so rating 0 cannot be asked for
		// explicitly. For example, 250 gives level 3.
		return (t_inputSR / 100) + 1;
	}

	public final float p_GetStarRating() {
		// This is the progress within the current level: 250 gives 50.
		return this.m_starrating % 100;
	}

	// Builds the story save record; the fields are read back in this order.
	public final String p_GetStoryPathData(boolean t_freshOnly) {
		c_StringStack t_saveData = (new c_StringStack().m_StringStack_new2());
		bb_std_lang.print("Save Path pt: " + (bb_.g_player.m_storyPath.m_currentPathPoint));
		t_saveData.p_Push28("" + m_storyPath.m_currentPathPoint);
		t_saveData.p_Push28("" + m_storyPath.m_currentChapterNo);
		// The fresh and full variants differ only in which path save string goes into the third
		// field.
		if (t_freshOnly == true) {
			t_saveData.p_Push28(m_storyPath.p_GetFreshSaveString());
		} else {
			t_saveData.p_Push28(m_storyPath.p_GetSaveString());
		}
		t_saveData.p_Push28(m_storySaveDataString);
		t_saveData.p_Push28(m_storyTallySaveString);
		t_saveData.p_Push28("" + m_storyPath.m_lastSavePathPoint);
		t_saveData.p_Push28("" + m_storyPath.m_lastSaveChapterPoint);
		t_saveData.p_Push28(m_storyChapterSeenSaveString);
		t_saveData.p_Push28("" + bb_.g_twk_PageNum.m_value);
		t_saveData.p_Push28("" + m_paceTrainingLvl);
		t_saveData.p_Push28("" + m_powerTrainingLvl);
		t_saveData.p_Push28("" + m_visionTrainingLvl);
		t_saveData.p_Push28("" + m_setpiecesTrainingLvl);
		t_saveData.p_Push28("" + m_techniqueTrainingLvl);
		t_saveData.p_Push28("" + m_defenseTrainingLvl);
		for (int t_i = 0; t_i <= bb_std_lang.length(c_StoriesTutorial.m_twk_ftueSteps) - 1; t_i = t_i + 1) {
			t_saveData.p_Push28("" + c_StoriesTutorial.m_twk_ftueSteps[t_i].m_value);
		}
		t_saveData.p_Push28("" + m_storyPath.m_chancesOnlyChapNo);
		t_saveData.p_Push28("" + m_storyPath.m_chancesOnlyPoint);
		t_saveData.p_Push28("" + m_canSwerveBall);
		t_saveData.p_Push28(m_chapterPageNums);
		t_saveData.p_Push28("" + c_FlurryTracking.m_newTotalPlayTime);
		return t_saveData.p_Join("\u00ac");
	}

	public final String p_GetStringAgentExpiryDate(int t_level) {
		String t_str = "";
		// Shown only when the hired agent level equals the level asked for. The stored count minus
		// one is displayed as matches, and a level outside 1 to 3 shows 0.
		if (p_GotAgent() == t_level) {
			int t_matches = 0;
			if (t_level == 1) {
				t_matches = m_iapAgent1 - 1;
			} else if (t_level == 2) {
				t_matches = m_iapAgent2 - 1;
			} else if (t_level == 3) {
				t_matches = m_iapAgent3 - 1;
			}
			t_str = bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("contract_Hired")) + " (" + String.valueOf(t_matches) + " " + bb_various.g_MyToLower(bb_locale.g_GetLocaleText("Matches")) + ")";
		} else {
			t_str = bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("contract_NotHired"));
		}
		return t_str;
	}

	// Joins the non-zero form entries with "-"; if that gets too long, only the last four are shown.
	public final String p_GetStringCareerForm() {
		String t_str = "";
		if (m_careerform[4] > 0) {
			t_str = "" + m_careerform[4];
		}
		if (m_careerform[3] > 0) {
			t_str = m_careerform[3] + "-" + t_str;
		}
		if (m_careerform[2] > 0) {
			t_str = m_careerform[2] + "-" + t_str;
		}
		if (m_careerform[1] > 0) {
			t_str = m_careerform[1] + "-" + t_str;
		}
		if (m_careerform[0] > 0) {
			t_str = m_careerform[0] + "-" + t_str;
		}
		if (t_str.length() > 12) {
			// The shortened form always uses entries 1 to 4, zeros included. With 12,10,11,9,13
			// the full "12-10-11-9-13" has 13 characters, so "10-11-9-13" is returned.
			t_str = m_careerform[1] + "-" + m_careerform[2] + "-" + m_careerform[3] + "-" + m_careerform[4];
		}
		return t_str;
	}

	/**
	 * Same joining and shortening rule as the career form, for m_form.
	 */
	public final String p_GetStringForm() {
		String t_str = "";
		if (m_form[4] > 0) {
			t_str = "" + m_form[4];
		}
		if (m_form[3] > 0) {
			t_str = m_form[3] + "-" + t_str;
		}
		if (m_form[2] > 0) {
			t_str = m_form[2] + "-" + t_str;
		}
		if (m_form[1] > 0) {
			t_str = m_form[1] + "-" + t_str;
		}
		if (m_form[0] > 0) {
			t_str = m_form[0] + "-" + t_str;
		}
		if (t_str.length() > 12) {
			t_str = m_form[1] + "-" + m_form[2] + "-" + m_form[3] + "-" + m_form[4];
		}
		return t_str;
	}

	/**
	 * Same joining and shortening rule as the career form, for m_intform.
	 */
	public final String p_GetStringInternationalForm() {
		String t_str = "";
		if (m_intform[4] > 0) {
			t_str = "" + m_intform[4];
		}
		if (m_intform[3] > 0) {
			t_str = m_intform[3] + "-" + t_str;
		}
		if (m_intform[2] > 0) {
			t_str = m_intform[2] + "-" + t_str;
		}
		if (m_intform[1] > 0) {
			t_str = m_intform[1] + "-" + t_str;
		}
		if (m_intform[0] > 0) {
			t_str = m_intform[0] + "-" + t_str;
		}
		if (t_str.length() > 12) {
			t_str = m_intform[1] + "-" + m_intform[2] + "-" + m_intform[3] + "-" + m_intform[4];
		}
		return t_str;
	}

	public final String p_GetStringTrainerExpiryDate(int t_level) {
		String t_str = "";
		// Same rule as the agent text: only a matching hired level shows a match count.
		if (p_GotTrainer() == t_level) {
			int t_matches = 0;
			if (t_level == 1) {
				t_matches = m_iapTrainer1 - 1;
			} else if (t_level == 2) {
				t_matches = m_iapTrainer2 - 1;
			} else if (t_level == 3) {
				t_matches = m_iapTrainer3 - 1;
			}
			t_str = bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("contract_Hired")) + " (" + String.valueOf(t_matches) + " " + bb_various.g_MyToLower(bb_locale.g_GetLocaleText("Matches")) + ")";
		} else {
			t_str = bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("contract_NotHired"));
		}
		return t_str;
	}

	public final int p_GetTallyValue(String t_phase, String t_index) {
		int t_total = 0;
		// Returns 0 when the phase or index is absent; otherwise sums every value under that
		// index. m_storyTally starts null and must be set before this is called.
		if (m_storyTally.p_Contains(t_phase) && m_storyTally.p_Get(t_phase).p_Contains(t_index)) {
			c_KeyEnumerator7 t_e = m_storyTally.p_Get(t_phase).p_Get(t_index).p_Keys().p_ObjectEnumerator();
			while (t_e.p_HasNext()) {
				int t_key = (t_e.p_NextObject());
				t_total += m_storyTally.p_Get(t_phase).p_Get(t_index).p_Get2(t_key);
			}
		}
		return t_total;
	}

	public final int p_GetTechnique(boolean t_getTUValue) {
		int t_val = 0;
		t_val = bb_GSPlayerUtility.g_GSGetTechnique(t_getTUValue);
		return t_val;
	}

	public final int p_GetTotalNRG() {
		int t_total = 0;
		for (int t_i = 0; t_i <= bb_std_lang.length(m_nrg) - 1; t_i = t_i + 1) {
			t_total += m_nrg[t_i];
		}
		return t_total;
	}
}
