package uk.seltedor.newstarsoccergstory;

// This file is an excerpt of the c_TPlayer class. It holds the player's stored fields, the lookup of the
// next and previous fixtures, the save-string builder, and small helpers for work rate, pricing and boosts.
// Members used here but declared in other parts of the class:
//   int m_iapsPurchased_Trainer_prevlevel
//   int m_feel_good_state
//   int m_stylish_total
//   int m_wins_award_total
//   int m_longest_goal_total
//   int m_shock_result_total
//   int m_club_transfer_total
//   int m_newspaper_review_total
//   int m_try_b4u_buy_boots
//   int m_try_b4u_buy_nrg
//   int m_try_b4u_buy_trainer
//   int m_try_b4u_buy_agent
//   int m_no_boots_matches
//   int m_practicerecord
//   float[] m_ratings
//   int m_practicecount
//   int[] m_ratingnews
//   int m_latestplayertype
//   float[] m_lastFiveRatings
//   int m_try_b4u_buy_noads
//   int m_try_noads_matches
//   c_TagCollection m_tagsCollection
//   int m_defaultOppId
//   public final int p_GetStarLevel(int i)
class c_TPlayer {
	c_TClub m_myclub = null;
	int m_savetime_millisecs = 0;
	float m_energy = 100.0f;
	String m_fullname = "";
	int m_gender = 0;
	c_TMyDate m_date = null;
	int m_bank = 0;
	int m_tapjoyBank = 0;
	int m_starrating = 0;
	c_TNation m_mynation = null;
	int m_careerApps = 0;
	int m_careerPremium = 0;
	int m_clubid = 0;
	int m_clubnationid = 0;
	String m_shortname = "";
	float m_relationboss = 0.0f;
	float m_relationteam = 0.0f;
	float m_relationfans = 0.0f;
	float m_relationfriends = 0.0f;
	float m_relationgirlfriend = 0.0f;
	float m_relationsponsors = 0.0f;
	float m_lastspendtimefriends = 0.0f;
	float m_lastspendtimegirlfriend = 0.0f;
	int m_careerChances = 0;
	int m_careerGoals = 0;
	int m_careerHattricks = 0;
	int m_careerPasses = 0;
	int m_careerAssists = 0;
	int m_careerStarMan = 0;
	float m_careerTotalRating = 0.0f;
	float m_careerFurthestGoal = 0.0f;
	float m_careerFurthestPass = 0.0f;
	int m_seasonApps = 0;
	int m_seasonChances = 0;
	int m_seasonGoals = 0;
	int m_seasonHattricks = 0;
	int m_seasonPasses = 0;
	int m_seasonAssists = 0;
	int m_seasonStarMan = 0;
	float m_seasonTotalRating = 0.0f;
	float m_seasonFurthestGoal = 0.0f;
	float m_seasonFurthestPass = 0.0f;
	int m_goalbonus = 0;
	int m_wage = 0;
	String m_skincol = "";
	String m_haircol = "";
	int m_spenttime = 0;
	int m_gambling = 0;
	/**
	 * Each skill array has 100 slots, and all 100 of every array are written by p_GetPlayerData.
	 * Changing a size changes the save layout.
	 */
	int[] m_technique = new int[100];
	int[] m_pace = new int[100];
	int[] m_vision = new int[100];
	int[] m_setpieces = new int[100];
	int[] m_power = new int[100];
	/**
	 * The five form slots are saved individually by index, as are m_careerform and m_intform.
	 */
	int[] m_form = new int[5];
	int m_donetraining = 0;
	int m_lastenergycheck = 0;
	int m_tipcount = 0;
	int m_bootid = 0;
	int m_bootuses = 0;
	int m_lastnegotiations = 0;
	int m_lasttransferdate = 0;
	int[] m_sponsors = new int[10];
	int[] m_nrg = new int[10];
	int[] m_stylenews = new int[30];
	int[] m_careerform = new int[5];
	int m_nationid = 0;
	int m_intApps = 0;
	int m_intChances = 0;
	int m_intGoals = 0;
	int m_intHattricks = 0;
	int m_intPasses = 0;
	int m_intAssists = 0;
	int m_intStarMan = 0;
	float m_intTotalRating = 0.0f;
	float m_intFurthestGoal = 0.0f;
	float m_intFurthestPass = 0.0f;
	int[] m_intform = new int[5];
	float m_relationbossint = 0.0f;
	float m_relationteamint = 0.0f;
	float m_relationfansint = 0.0f;
	int m_interviewskill = 0;
	int m_lastinterview = 0;
	int m_iapAgent1 = 0;
	int m_iapAgent2 = 0;
	int m_iapAgent3 = 0;
	int m_iapTrainer1 = 0;
	int m_iapTrainer2 = 0;
	int m_iapTrainer3 = 0;
	int m_lastagenthint = 0;
	/**
	 * The four ball slots default to 1–4 and are saved in this order.
	 */
	int m_ballLeague = 1;
	int m_ballCup = 2;
	int m_ballContinent = 3;
	int m_ballInternational = 4;
	String m_gameversion = "";
	/**
	 * -1 is the starting value before any match club is recorded.
	 */
	int m_lastmatchclub = -1;
	int m_lastmatchgoals = 0;
	int m_lastmatchassists = 0;
	int m_assistbonus = 0;
	int m_wonmajoraward = 0;
	int m_lasttrained_pace = 0;
	int m_lasttrained_power = 0;
	int m_lasttrained_technique = 0;
	int m_lasttrained_vision = 0;
	int m_lasttrained_setpieces = 0;
	int m_deplete_pace = 0;
	int m_deplete_power = 0;
	int m_deplete_technique = 0;
	int m_deplete_vision = 0;
	int m_deplete_setpieces = 0;
	int m_retired = 0;
	int m_potyawards = 0;
	/**
	 * Starts as "0", not empty, and is saved as raw text.
	 */
	String m_lastpromoref = "0";
	int m_oldproboots = 0;
	int m_hardmode = 0;
	int m_casinocount = 0;
	int m_iapsPurchased_Boots = 0;
	int m_iapsPurchased_Bux = 0;
	int m_iapsPurchased_NRG = 0;
	int m_iapsPurchased_Agent = 0;
	int m_iapsPurchased_Trainer = 0;
	int m_casinocount_prevlevel = 0;
	int m_iapsPurchased_Boots_prevlevel = 0;
	int m_iapsPurchased_Bux_prevlevel = 0;
	int m_iapsPurchased_NRG_prevlevel = 0;
	int m_iapsPurchased_Agent_prevlevel = 0;
	int m_captain = 0;
	String m_firstname = "";

	/**
	 * Picks the fixture to show next. With no club it always returns null. The national fixture
	 * only competes with the club fixture after more than 5 career apps; before that a club
	 * fixture is returned whenever one exists.
	 */
	public final c_TFixture p_GetNextFixture() {
		c_TFixture clubFixture = null, fixture = null;
		if (m_myclub != null) {
			clubFixture = m_myclub.p_GetNextFixture2(0);
			fixture = m_mynation.p_GetNextFixture2(0);
			// When both exist, the earlier start date wins. On equal dates the national fixture is
			// returned.
			if (m_careerApps > 5 && clubFixture != null && fixture != null) {
				if (clubFixture.m_sdate < fixture.m_sdate) {
					return clubFixture;
				} else {
					return fixture;
				}
			} else if (clubFixture == null) {
				if (fixture != null && fixture.p_GetDate().p_GetYear() == bb_.g_player.m_date.p_GetYear()) {
					return fixture;
				} else {
					return null;
				}
			}
		}
		return clubFixture;
	}



	/**
	 * Reads the global player's tallies, not this instance's. Index 0 pulls the result negative
	 * and index 2 positive. For example {5,2,2} gives -2 (5 > 2+2), {4,3,2} gives -1, {1,2,4}
	 * gives 1 and {3,3,1} gives 0, because ties never win.
	 */
	public final int p_GetOverallWorkRate() {
		// The strict-majority test must come before the plain-largest test. With non-negative
		// tallies every -2 case also meets the -1 condition.
		if (bb_.g_player.m_workratetally[0] > (bb_.g_player.m_workratetally[1] + bb_.g_player.m_workratetally[2])) {
			return -2;
		} else if (bb_.g_player.m_workratetally[0] > bb_.g_player.m_workratetally[1] && bb_.g_player.m_workratetally[0] > bb_.g_player.m_workratetally[2]) {
			return -1;
		} else if (bb_.g_player.m_workratetally[2] > (bb_.g_player.m_workratetally[0] + bb_.g_player.m_workratetally[1])) {
			return 2;
		} else if (bb_.g_player.m_workratetally[2] > bb_.g_player.m_workratetally[0] && bb_.g_player.m_workratetally[2] > bb_.g_player.m_workratetally[1]) {
			return 1;
		} else {
			return 0;
		}
	}

	/**
	 * Delegates to the shared utility and uses none of this instance's fields.
	 */
	public final int p_GetPace(boolean bool_t) {
		return bb_GSPlayerUtility.g_GSGetPace(bool_t);
	}

	/**
	 * Builds a comma-joined save line. Fields carry no keys, so each value is identified only by
	 * its position. Inserting, removing or reordering a push shifts every later field. Returns ""
	 * when there is no date or the club id is 0.
	 */
	public final String p_GetPlayerData() {
		bb_std_lang.print("Save:PlayerData");
		if (m_date != null && m_clubid != 0) {
			// This text is put in front of the joined fields with no separator added.
			String string = c_DebugPanel.m_SaveString();

			c_StringStack stringStack = new c_StringStack().m_StringStack_new2();
			stringStack.p_Push28(String.valueOf(m_date.m_sdate));
			stringStack.p_Push28(String.valueOf(m_clubnationid));
			stringStack.p_Push28(String.valueOf(m_clubid));
			stringStack.p_Push28(m_fullname);
			stringStack.p_Push28(m_shortname);
			stringStack.p_Push28(String.valueOf(m_relationboss));
			stringStack.p_Push28(String.valueOf(m_relationteam));
			stringStack.p_Push28(String.valueOf(m_relationfans));
			stringStack.p_Push28(String.valueOf(m_relationfriends));
			stringStack.p_Push28(String.valueOf(m_relationgirlfriend));
			stringStack.p_Push28(String.valueOf(m_relationsponsors));
			stringStack.p_Push28(String.valueOf(m_lastspendtimefriends));
			stringStack.p_Push28(String.valueOf(m_lastspendtimegirlfriend));
			stringStack.p_Push28(String.valueOf(m_careerApps));
			stringStack.p_Push28(String.valueOf(m_careerChances));
			stringStack.p_Push28(String.valueOf(m_careerGoals));
			stringStack.p_Push28(String.valueOf(m_careerHattricks));
			stringStack.p_Push28(String.valueOf(m_careerPasses));
			stringStack.p_Push28(String.valueOf(m_careerAssists));
			stringStack.p_Push28(String.valueOf(m_careerStarMan));
			stringStack.p_Push28(String.valueOf(m_careerTotalRating));
			stringStack.p_Push28(String.valueOf(m_careerFurthestGoal));
			stringStack.p_Push28(String.valueOf(m_careerFurthestPass));
			stringStack.p_Push28(String.valueOf(m_seasonApps));
			stringStack.p_Push28(String.valueOf(m_seasonChances));
			stringStack.p_Push28(String.valueOf(m_seasonGoals));
			stringStack.p_Push28(String.valueOf(m_seasonHattricks));
			stringStack.p_Push28(String.valueOf(m_seasonPasses));
			stringStack.p_Push28(String.valueOf(m_seasonAssists));
			stringStack.p_Push28(String.valueOf(m_seasonStarMan));
			stringStack.p_Push28(String.valueOf(m_seasonTotalRating));
			stringStack.p_Push28(String.valueOf(m_seasonFurthestGoal));
			stringStack.p_Push28(String.valueOf(m_seasonFurthestPass));
			stringStack.p_Push28(String.valueOf(m_goalbonus));
			stringStack.p_Push28(String.valueOf(m_wage));
			stringStack.p_Push28(String.valueOf(m_bank));
			stringStack.p_Push28(m_skincol);
			stringStack.p_Push28(m_haircol);
			stringStack.p_Push28(String.valueOf(m_starrating));
			stringStack.p_Push28(String.valueOf(m_spenttime));
			stringStack.p_Push28(String.valueOf(m_gambling));
			stringStack.p_Push28(String.valueOf(m_energy));
			// Writes 500 values, interleaved per index in the order technique, pace, vision,
			// setpieces, power. They are not written as five separate blocks.
			for (int i = 0; i <= 99; i = i + 1) {
				stringStack.p_Push28(String.valueOf(m_technique[i]));
				stringStack.p_Push28(String.valueOf(m_pace[i]));
				stringStack.p_Push28(String.valueOf(m_vision[i]));
				stringStack.p_Push28(String.valueOf(m_setpieces[i]));
				stringStack.p_Push28(String.valueOf(m_power[i]));
			}

			stringStack.p_Push28(String.valueOf(m_form[0]));
			stringStack.p_Push28(String.valueOf(m_form[1]));
			stringStack.p_Push28(String.valueOf(m_form[2]));
			stringStack.p_Push28(String.valueOf(m_form[3]));
			stringStack.p_Push28(String.valueOf(m_form[4]));
			stringStack.p_Push28(String.valueOf(m_donetraining));
			stringStack.p_Push28(String.valueOf(m_lastenergycheck));
			stringStack.p_Push28(String.valueOf(m_tipcount));


			stringStack.p_Push28(String.valueOf(m_bootid));
			stringStack.p_Push28(String.valueOf(m_bootuses));
			stringStack.p_Push28(String.valueOf(m_lastnegotiations));
			stringStack.p_Push28(String.valueOf(m_lasttransferdate));
			for (int i = 0; i <= 9; i = i + 1) {
				stringStack.p_Push28(String.valueOf(m_sponsors[i]));
			}


			for (int i = 0; i <= 9; i = i + 1) {
				stringStack.p_Push28(String.valueOf(m_nrg[i]));
			}

			for (int i = 0; i <= 29; i = i + 1) {
				stringStack.p_Push28(String.valueOf(m_stylenews[i]));
			}

			stringStack.p_Push28(String.valueOf(m_careerform[0]));
			stringStack.p_Push28(String.valueOf(m_careerform[1]));
			stringStack.p_Push28(String.valueOf(m_careerform[2]));
			stringStack.p_Push28(String.valueOf(m_careerform[3]));
			stringStack.p_Push28(String.valueOf(m_careerform[4]));
			stringStack.p_Push28(String.valueOf(m_nationid));
			stringStack.p_Push28(String.valueOf(m_intApps));
			stringStack.p_Push28(String.valueOf(m_intChances));
			stringStack.p_Push28(String.valueOf(m_intGoals));
			stringStack.p_Push28(String.valueOf(m_intHattricks));
			stringStack.p_Push28(String.valueOf(m_intPasses));
			stringStack.p_Push28(String.valueOf(m_intAssists));
			stringStack.p_Push28(String.valueOf(m_intStarMan));
			stringStack.p_Push28(String.valueOf(m_intTotalRating));
			stringStack.p_Push28(String.valueOf(m_intFurthestGoal));
			stringStack.p_Push28(String.valueOf(m_intFurthestPass));
			stringStack.p_Push28(String.valueOf(m_intform[0]));
			stringStack.p_Push28(String.valueOf(m_intform[1]));
			stringStack.p_Push28(String.valueOf(m_intform[2]));
			stringStack.p_Push28(String.valueOf(m_intform[3]));
			stringStack.p_Push28(String.valueOf(m_intform[4]));
			stringStack.p_Push28(String.valueOf(m_relationbossint));
			stringStack.p_Push28(String.valueOf(m_relationteamint));
			stringStack.p_Push28(String.valueOf(m_relationfansint));
			stringStack.p_Push28(String.valueOf(m_interviewskill));
			stringStack.p_Push28(String.valueOf(m_lastinterview));
			stringStack.p_Push28(c_StatHistory.m_GetStatHistory());

			stringStack.p_Push28(c_TrophyLog.m_GetTrophyLog());
			stringStack.p_Push28(c_THorse.m_GetHorsesOwned());
			stringStack.p_Push28(String.valueOf(m_gender));


			stringStack.p_Push28(String.valueOf(m_iapAgent1));
			stringStack.p_Push28(String.valueOf(m_iapAgent2));
			stringStack.p_Push28(String.valueOf(m_iapAgent3));
			stringStack.p_Push28(String.valueOf(m_iapTrainer1));
			stringStack.p_Push28(String.valueOf(m_iapTrainer2));
			stringStack.p_Push28(String.valueOf(m_iapTrainer3));
			stringStack.p_Push28(String.valueOf(m_lastagenthint));
			stringStack.p_Push28(String.valueOf(m_ballLeague));
			stringStack.p_Push28(String.valueOf(m_ballCup));
			stringStack.p_Push28(String.valueOf(m_ballContinent));
			stringStack.p_Push28(String.valueOf(m_ballInternational));
			stringStack.p_Push28(m_gameversion);

			stringStack.p_Push28(String.valueOf(m_lastmatchclub));
			stringStack.p_Push28(String.valueOf(m_lastmatchgoals));
			stringStack.p_Push28(String.valueOf(m_lastmatchassists));
			stringStack.p_Push28(String.valueOf(m_assistbonus));
			stringStack.p_Push28(String.valueOf(m_wonmajoraward));


			stringStack.p_Push28(String.valueOf(m_lasttrained_pace));
			stringStack.p_Push28(String.valueOf(m_lasttrained_power));
			stringStack.p_Push28(String.valueOf(m_lasttrained_technique));
			stringStack.p_Push28(String.valueOf(m_lasttrained_vision));
			stringStack.p_Push28(String.valueOf(m_lasttrained_setpieces));

			stringStack.p_Push28(String.valueOf(m_deplete_pace));
			stringStack.p_Push28(String.valueOf(m_deplete_power));
			stringStack.p_Push28(String.valueOf(m_deplete_technique));
			stringStack.p_Push28(String.valueOf(m_deplete_vision));
			stringStack.p_Push28(String.valueOf(m_deplete_setpieces));

			stringStack.p_Push28(String.valueOf(m_retired));
			stringStack.p_Push28(String.valueOf(m_potyawards));

			stringStack.p_Push28(m_lastpromoref);

			stringStack.p_Push28(String.valueOf(m_oldproboots));

			stringStack.p_Push28(String.valueOf(m_hardmode));
			stringStack.p_Push28(String.valueOf(m_casinocount));

			stringStack.p_Push28(String.valueOf(m_iapsPurchased_Boots));
			stringStack.p_Push28(String.valueOf(m_iapsPurchased_Bux));
			stringStack.p_Push28(String.valueOf(m_iapsPurchased_NRG));
			stringStack.p_Push28(String.valueOf(m_iapsPurchased_Agent));
			stringStack.p_Push28(String.valueOf(m_iapsPurchased_Trainer));

			stringStack.p_Push28(String.valueOf(m_casinocount_prevlevel));
			stringStack.p_Push28(String.valueOf(m_iapsPurchased_Boots_prevlevel));
			stringStack.p_Push28(String.valueOf(m_iapsPurchased_Bux_prevlevel));
			stringStack.p_Push28(String.valueOf(m_iapsPurchased_NRG_prevlevel));
			stringStack.p_Push28(String.valueOf(m_iapsPurchased_Agent_prevlevel));
			stringStack.p_Push28(String.valueOf(m_iapsPurchased_Trainer_prevlevel));

			// Building the save line also stamps this player's save time, so calling this method
			// changes state.
			m_savetime_millisecs = bb_various.g_GetMyMillisecs();
			stringStack.p_Push28(String.valueOf(m_savetime_millisecs));

			stringStack.p_Push28(String.valueOf(m_captain));

			stringStack.p_Push28(String.valueOf(m_feel_good_state));
			stringStack.p_Push28(String.valueOf(m_stylish_total));
			stringStack.p_Push28(String.valueOf(m_wins_award_total));
			stringStack.p_Push28(String.valueOf(m_longest_goal_total));
			stringStack.p_Push28(String.valueOf(m_shock_result_total));

			stringStack.p_Push28(String.valueOf(m_club_transfer_total));
			stringStack.p_Push28(String.valueOf(m_newspaper_review_total));
			stringStack.p_Push28(String.valueOf(m_try_b4u_buy_boots));
			stringStack.p_Push28(String.valueOf(m_try_b4u_buy_nrg));
			stringStack.p_Push28(String.valueOf(m_try_b4u_buy_trainer));
			stringStack.p_Push28(String.valueOf(m_try_b4u_buy_agent));
			stringStack.p_Push28(String.valueOf(m_no_boots_matches));
			stringStack.p_Push28(String.valueOf(m_careerPremium));

			stringStack.p_Push28(String.valueOf(m_practicerecord));
			// Requires m_ratings to hold at least 10 entries.
			for (int i = 0; i <= 9; i = i + 1) {
				stringStack.p_Push28(String.valueOf(m_ratings[i]));
			}

			stringStack.p_Push28(String.valueOf(m_practicecount));


			// Requires m_ratingnews to hold at least 50 entries.
			for (int i = 0; i <= 49; i = i + 1) {
				stringStack.p_Push28(String.valueOf(m_ratingnews[i]));
			}

			stringStack.p_Push28(String.valueOf(m_latestplayertype));

			stringStack.p_Push28(String.valueOf(m_tapjoyBank));

			// A global counter stored inside this player's record.
			stringStack.p_Push28(String.valueOf(bb_.g_matchesUntilNextFakeAd));

			// Requires m_lastFiveRatings to hold at least 5 entries.
			for (int i = 0; i <= 4; i = i + 1) {
				stringStack.p_Push28(String.valueOf(m_lastFiveRatings[i]));
			}

			stringStack.p_Push28(String.valueOf(m_try_b4u_buy_noads));
			stringStack.p_Push28(String.valueOf(m_try_noads_matches));
			// Requires m_tagsCollection to be set. Its whole saved text becomes a single field
			// here.
			stringStack.p_Push28(m_tagsCollection.p_Save());
			stringStack.p_Push28(m_firstname);
			stringStack.p_Push28(String.valueOf(m_defaultOppId));
			return string + stringStack.p_Join(",");
		}
		return "";
	}

	// Post-match rewarded ad delay (matches) keyed off this player's star level.
	public final int p_GetPostMatchRewardedAdMatchDelayMatches() {
		if (p_GetStarLevel(0) < 7) {
			return bb_.g_fuseparam_rewarded_ad_delay_matches_lvl_1to6;
		}
		if (p_GetStarLevel(0) < 13) {
			return bb_.g_fuseparam_rewarded_ad_delay_matches_lvl_7to12;
		}
		if (p_GetStarLevel(0) < 19) {
			return bb_.g_fuseparam_rewarded_ad_delay_matches_lvl_13to18;
		}
		return bb_.g_fuseparam_rewarded_ad_delay_matches_lvl_19plus;
	}

	public final int p_GetPower(boolean bool_t) {
		return bb_GSPlayerUtility.g_GSGetPower(bool_t);
	}

	/**
	 * Returns the later of the club and national previous fixtures. On equal dates the national
	 * one is returned, and null when neither exists. Only club choices are logged by name.
	 */
	public final c_TFixture p_GetPrevFixture() {
		bb_std_lang.print("Looking for most recent fixture:");
		c_TFixture t_fixture = m_myclub.p_GetPrevFixture2(0);
		c_TFixture t_fixture2 = m_mynation.p_GetPrevFixture2(0);
		c_TFixture t_fixture3 = null;
		if (t_fixture != null && t_fixture2 != null) {
			if (t_fixture.m_sdate > t_fixture2.m_sdate) {
				bb_std_lang.print("Found club fixture: " + t_fixture.p_GetStringForSocial());
				t_fixture3 = t_fixture;
			} else {
				t_fixture3 = t_fixture2;
			}
		} else if (t_fixture != null) {
			bb_std_lang.print("Found club fixture: " + t_fixture.p_GetStringForSocial());
			t_fixture3 = t_fixture;
		} else if (t_fixture2 != null) {
			t_fixture3 = t_fixture2;
		} else {
			bb_std_lang.print("Couldn't find most recent fixture.");
		}
		return t_fixture3;
	}

	/**
	 * Only purchase 1 has a real price: 25 plus 5 per star level, so level 4 costs 45. Any other
	 * purchase value returns 9999999.
	 */
	public final int p_GetPriceAgent(int t_purchase) {
		if (t_purchase == 1) {
			return 25 + p_GetStarLevel(0) * 5;
		} else {
			return 9999999;
		}
	}

	/**
	 * Same formula as p_GetPriceAgent. Level 10 costs 75, and any purchase other than 1 returns
	 * 9999999.
	 */
	public final int p_GetPriceTrainer(int t_purchase) {
		if (t_purchase == 1) {
			return 25 + p_GetStarLevel(0) * 5;
		} else {
			return 9999999;
		}
	}

	/**
	 * Delegates to the shared utility and uses none of this instance's fields.
	 */
	public final float p_GetPropertyEnergyBoost() {
		return bb_GSPlayerUtility.g_GSPlayerGetPropertyPostMatchBoost();
	}
}
