package uk.seltedor.newstarsoccergstory;

/**
 * Career state of the one active player. The loader builds a fresh instance into
 * GameGlobals.g_player, and every field starts at the default set here.
 */
class c_TPlayer {
	c_TClub m_myclub = null;
	/**
	 * Defaults matter for older saves. Any optional save field that is absent leaves the value set
	 * here untouched.
	 */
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
	/**
	 * This stays false until m_LoadCareer reaches its last steps. A load that throws partway
	 * leaves the new player marked as not saveable.
	 */
	boolean m_canBeSaved = false;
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
	 * The five skill arrays hold 100 entries each. The loader always fills all 100 from 500
	 * consecutive save fields.
	 */
	int[] m_technique = new int[100];
	int[] m_pace = new int[100];
	int[] m_vision = new int[100];
	int[] m_setpieces = new int[100];
	int[] m_power = new int[100];
	/**
	 * Five recent form values, each clamped to 0..10 on load.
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
	 * These four defaults (1, 2, 3, 4) survive only when the save lacks the four ball fields at
	 * indices 641..644.
	 */
	int m_ballLeague = 1;
	int m_ballCup = 2;
	int m_ballContinent = 3;
	int m_ballInternational = 4;
	String m_gameversion = "";
	/**
	 * -1 is the value kept when the save has no last-match-club field.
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
	 * The text "0" is kept when the save has no promo-ref field.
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

	// Loads the career of the current save slot; a negative slot loads the default save data instead.
	public static int m_LoadCareer() {
		bb_std_lang.print("LoadCareer saveslot: " + String.valueOf(c_GameEngine.m_saveslot));
		// A negative slot requests the default save for slot -1 - n. For example, -1 maps to 0 and
		// -3 maps to 2. The decoded slot is written back, so all code after this sees a
		// non-negative slot.
		if (c_GameEngine.m_saveslot < 0) {
			c_GameEngine.m_saveslot = -1 - c_GameEngine.m_saveslot;
			// The array is sized to slot * 5 + 5 so this slot's entries fit. For slot 2 that is 15
			// entries, and this block fills entries 11..14.
			c_GameEngine.m_loadstring = bb_std_lang.resize(c_GameEngine.m_loadstring, c_GameEngine.m_saveslot * 5 + 5);
			c_GameEngine.m_loadstring[c_GameEngine.m_saveslot * 5 + 1] = bb_app.g_LoadString("MyData/DefaultSave.txt");
			c_GameEngine.m_loadstring[c_GameEngine.m_saveslot * 5 + 2] = bb_app.g_LoadString("MyData/DefaultClubLeagues.txt");
			c_GameEngine.m_loadstring[c_GameEngine.m_saveslot * 5 + 3] = bb_app.g_LoadString("MyData/DefaultCompetitionData.txt");
			c_GameEngine.m_loadstring[c_GameEngine.m_saveslot * 5 + 4] = bb_app.g_LoadString("MyData/DefaultExtraClubData.txt");
		}
		// Each slot owns five consecutive strings. Entry +1 is the career line parsed here, and
		// entry +2 is passed to m_LoadTheStoryPath further down.
		int slotBase = c_GameEngine.m_saveslot * 5;
		// The global is replaced before any parsing. The previous player's state is never merged
		// in.
		GameGlobals.g_player = new c_TPlayer().m_TPlayer_new();
		// Both XP managers below take this curve, so it must be loaded first.
		c_GSXPCurve curve = new c_GSXPCurve().m_GSXPCurve_new();
		curve.p_LoadFromFile2("MyData/XpCurve.txt");
		GameGlobals.g_player.m_skillXPManager.p_LoadFromFile("MyData/SkillXpCfg.txt", curve, 12);
		GameGlobals.g_player.m_relXPManager.p_LoadFromFile3("MyData/RelXpCfg.txt", curve);
		int idx1 = slotBase + 1;
		String line = c_GameEngine.m_loadstring[idx1];
		// An optional tweaks block can precede the career fields. 7 is the length of "#TWEAKS" and
		// 10 is the length of "#ENDTWEAKS", so the parse covers only the text between the markers.
		// Field 0 starts right after the end marker.
		if (c_GameEngine.m_loadstring[idx1].startsWith("#TWEAKS")) {
			int tweaksEnd = c_GameEngine.m_loadstring[idx1].indexOf("#ENDTWEAKS", 0);
			c_Tweaks.m_Parse(bb_std_lang.slice(c_GameEngine.m_loadstring[idx1], 7, tweaksEnd), false, false, false);
			line = bb_std_lang.slice(c_GameEngine.m_loadstring[idx1], tweaksEnd + 10);
		}
		String[] fields = bb_std_lang.split(line, ",");
		// "v1.00" is used unless the save holds field 645. With every optional field present,
		// field 645 is the saved m_gameversion. The folder is therefore picked from the saved
		// version before the story, continent, nation and competition data load below.
		GameGlobals.g_UpdateDatabaseFolder("v1.00");
		if (bb_std_lang.length(fields) > 645) {
			GameGlobals.g_UpdateDatabaseFolder(fields[645].trim());
		}
		c_StoryManager.m_Get().p_ParseTabStory("story.txt");
		c_StoryManager.m_Get().p_ParseTwitterImages();
		c_TContinent.m_LoadData();
		c_TNation.m_LoadData();
		c_TCompetition.m_LoadData();
		// Field 0 is a year, and the date is set to 1 January of it.
		GameGlobals.g_player.m_date = c_TMyDate.m_Create(bb_numberparser.g_TryStrToInt(fields[0].trim()), 1, 1);
		int idx2 = 0 + 1;
		GameGlobals.g_player.m_clubnationid = bb_numberparser.g_TryStrToInt(fields[idx2].trim());
		int idx3 = idx2 + 1;
		// Club data for the saved nation must be loaded before m_SelectById can find the saved
		// club id.
		c_TClub.m_LoadData(GameGlobals.g_player.m_clubnationid);
		GameGlobals.g_player.m_clubid = bb_numberparser.g_TryStrToInt(fields[idx3].trim());
		int idx4 = idx3 + 1;
		GameGlobals.g_player.m_myclub = c_TClub.m_SelectById(GameGlobals.g_player.m_clubid);
		GameGlobals.g_player.m_fullname = fields[idx4].trim();
		int idx5 = idx4 + 1;
		GameGlobals.g_player.m_shortname = fields[idx5].trim();
		int idx6 = idx5 + 1;
		// Fields 5..12 are the relation floats. Unlike the integer fields, these use
		// Float.parseFloat directly.
		GameGlobals.g_player.m_relationboss = Float.parseFloat(fields[idx6].trim().trim());
		int idx7 = idx6 + 1;
		GameGlobals.g_player.m_relationteam = Float.parseFloat(fields[idx7].trim().trim());
		int idx8 = idx7 + 1;
		GameGlobals.g_player.m_relationfans = Float.parseFloat(fields[idx8].trim().trim());
		int idx9 = idx8 + 1;
		GameGlobals.g_player.m_relationfriends = Float.parseFloat(fields[idx9].trim().trim());
		int idx10 = idx9 + 1;
		GameGlobals.g_player.m_relationgirlfriend = Float.parseFloat(fields[idx10].trim().trim());
		int idx11 = idx10 + 1;
		GameGlobals.g_player.m_relationsponsors = Float.parseFloat(fields[idx11].trim().trim());
		int idx12 = idx11 + 1;
		GameGlobals.g_player.m_lastspendtimefriends = Float.parseFloat(fields[idx12].trim().trim());
		int idx13 = idx12 + 1;
		GameGlobals.g_player.m_lastspendtimegirlfriend = Float.parseFloat(fields[idx13].trim().trim());
		int idx14 = idx13 + 1;
		GameGlobals.g_player.m_careerApps = bb_numberparser.g_TryStrToInt(fields[idx14].trim());
		int idx15 = idx14 + 1;
		GameGlobals.g_player.m_careerChances = bb_numberparser.g_TryStrToInt(fields[idx15].trim());
		int idx16 = idx15 + 1;
		GameGlobals.g_player.m_careerGoals = bb_numberparser.g_TryStrToInt(fields[idx16].trim());
		int idx17 = idx16 + 1;
		GameGlobals.g_player.m_careerHattricks = bb_numberparser.g_TryStrToInt(fields[idx17].trim());
		int idx18 = idx17 + 1;
		GameGlobals.g_player.m_careerPasses = bb_numberparser.g_TryStrToInt(fields[idx18].trim());
		int idx19 = idx18 + 1;
		GameGlobals.g_player.m_careerAssists = bb_numberparser.g_TryStrToInt(fields[idx19].trim());
		int idx20 = idx19 + 1;
		GameGlobals.g_player.m_careerStarMan = bb_numberparser.g_TryStrToInt(fields[idx20].trim());
		int idx21 = idx20 + 1;
		GameGlobals.g_player.m_careerTotalRating = Float.parseFloat(fields[idx21].trim().trim());
		int idx22 = idx21 + 1;
		GameGlobals.g_player.m_careerFurthestGoal = Float.parseFloat(fields[idx22].trim().trim());
		int idx23 = idx22 + 1;
		GameGlobals.g_player.m_careerFurthestPass = Float.parseFloat(fields[idx23].trim().trim());
		int idx24 = idx23 + 1;
		GameGlobals.g_player.m_seasonApps = bb_numberparser.g_TryStrToInt(fields[idx24].trim());
		int idx25 = idx24 + 1;
		GameGlobals.g_player.m_seasonChances = bb_numberparser.g_TryStrToInt(fields[idx25].trim());
		int idx26 = idx25 + 1;
		GameGlobals.g_player.m_seasonGoals = bb_numberparser.g_TryStrToInt(fields[idx26].trim());
		int idx27 = idx26 + 1;
		GameGlobals.g_player.m_seasonHattricks = bb_numberparser.g_TryStrToInt(fields[idx27].trim());
		int idx28 = idx27 + 1;
		GameGlobals.g_player.m_seasonPasses = bb_numberparser.g_TryStrToInt(fields[idx28].trim());
		int idx29 = idx28 + 1;
		GameGlobals.g_player.m_seasonAssists = bb_numberparser.g_TryStrToInt(fields[idx29].trim());
		int idx30 = idx29 + 1;
		GameGlobals.g_player.m_seasonStarMan = bb_numberparser.g_TryStrToInt(fields[idx30].trim());
		int idx31 = idx30 + 1;
		GameGlobals.g_player.m_seasonTotalRating = Float.parseFloat(fields[idx31].trim().trim());
		int idx32 = idx31 + 1;
		GameGlobals.g_player.m_seasonFurthestGoal = Float.parseFloat(fields[idx32].trim().trim());
		int idx33 = idx32 + 1;
		GameGlobals.g_player.m_seasonFurthestPass = Float.parseFloat(fields[idx33].trim().trim());
		int idx34 = idx33 + 1;
		GameGlobals.g_player.m_goalbonus = bb_numberparser.g_TryStrToInt(fields[idx34].trim());
		int idx35 = idx34 + 1;
		GameGlobals.g_player.m_wage = bb_numberparser.g_TryStrToInt(fields[idx35].trim());
		int idx36 = idx35 + 1;
		GameGlobals.g_player.m_bank = bb_numberparser.g_TryStrToInt(fields[idx36].trim());
		int idx37 = idx36 + 1;
		// Wage and goal bonus are raised to at least 1, even when the save holds 0 or a negative
		// value.
		if (GameGlobals.g_player.m_wage < 1) {
			GameGlobals.g_player.m_wage = 1;
		}
		if (GameGlobals.g_player.m_goalbonus < 1) {
			GameGlobals.g_player.m_goalbonus = 1;
		}
		GameGlobals.g_player.m_skincol = fields[idx37].trim();
		idx37++;
		GameGlobals.g_player.m_haircol = fields[idx37].trim();
		int idx38 = idx37 + 1;
		GameGlobals.g_player.m_starrating = bb_numberparser.g_TryStrToInt(fields[idx38].trim());
		int idx39 = idx38 + 1;
		GameGlobals.g_player.m_spenttime = bb_numberparser.g_TryStrToInt(fields[idx39].trim());
		int idx40 = idx39 + 1;
		GameGlobals.g_player.m_gambling = bb_numberparser.g_TryStrToInt(fields[idx40].trim());
		int idx41 = idx40 + 1;
		// Energy is clamped to 0..100 whatever the save holds.
		GameGlobals.g_player.m_energy = bb_various.g_ValidateMinMaxFloat(Float.parseFloat(fields[idx41].trim().trim()), 0.0f, 100.0f);
		int idx42 = idx41 + 1;
		// Skill values are interleaved per slot as technique, pace, vision, setpieces, power. With
		// the first at field 42, slot 0 uses 42..46 and slot 99 ends at 541.
		for (int slot = 0; slot <= 99; slot++) {
			GameGlobals.g_player.m_technique[slot] = bb_numberparser.g_TryStrToInt(fields[idx42].trim());
			idx42++;
			GameGlobals.g_player.m_pace[slot] = bb_numberparser.g_TryStrToInt(fields[idx42].trim());
			int idx44 = idx42 + 1;
			GameGlobals.g_player.m_vision[slot] = bb_numberparser.g_TryStrToInt(fields[idx44].trim());
			int idx45 = idx44 + 1;
			GameGlobals.g_player.m_setpieces[slot] = bb_numberparser.g_TryStrToInt(fields[idx45].trim());
			int idx46 = idx45 + 1;
			GameGlobals.g_player.m_power[slot] = bb_numberparser.g_TryStrToInt(fields[idx46].trim());
			// The index advances by exactly five per slot. After the loop it is 542, the first
			// form field.
			idx42 = idx46 + 1;
		}
		// Form fields are 542..546. Donetraining, lastenergycheck and tipcount follow at 547..549,
		// so the required part is 550 fields long.
		GameGlobals.g_player.m_form[0] = bb_various.g_ValidateMinMax(bb_numberparser.g_TryStrToInt(fields[idx42].trim()), 0, 10);
		idx42++;
		GameGlobals.g_player.m_form[1] = bb_various.g_ValidateMinMax(bb_numberparser.g_TryStrToInt(fields[idx42].trim()), 0, 10);
		int idx43 = idx42 + 1;
		GameGlobals.g_player.m_form[2] = bb_various.g_ValidateMinMax(bb_numberparser.g_TryStrToInt(fields[idx43].trim()), 0, 10);
		int idx44 = idx43 + 1;
		GameGlobals.g_player.m_form[3] = bb_various.g_ValidateMinMax(bb_numberparser.g_TryStrToInt(fields[idx44].trim()), 0, 10);
		int idx45 = idx44 + 1;
		GameGlobals.g_player.m_form[4] = bb_various.g_ValidateMinMax(bb_numberparser.g_TryStrToInt(fields[idx45].trim()), 0, 10);
		int idx46 = idx45 + 1;
		GameGlobals.g_player.m_donetraining = bb_numberparser.g_TryStrToInt(fields[idx46].trim());
		int idx47 = idx46 + 1;
		GameGlobals.g_player.m_lastenergycheck = bb_numberparser.g_TryStrToInt(fields[idx47].trim());
		int idx48 = idx47 + 1;
		GameGlobals.g_player.m_tipcount = bb_numberparser.g_TryStrToInt(fields[idx48].trim());
		int idx49 = idx48 + 1;
		// Fields from here on are optional, so older saves with fewer entries still load.
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_bootid = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_bootuses = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_lastnegotiations = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_lasttransferdate = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		// Sponsor, nrg and stylenews entries are checked one by one. A partial array loads its
		// leading entries and the rest keep their defaults.
		for (int j = 0; j <= 9; j++) {
			if (bb_std_lang.length(fields) > idx49) {
				GameGlobals.g_player.m_sponsors[j] = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
				idx49++;
			}
		}
		for (int j = 0; j <= 9; j++) {
			if (bb_std_lang.length(fields) > idx49) {
				GameGlobals.g_player.m_nrg[j] = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
				idx49++;
			}
		}
		for (int j = 0; j <= 29; j++) {
			if (bb_std_lang.length(fields) > idx49) {
				GameGlobals.g_player.m_stylenews[j] = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
				idx49++;
			}
		}
		if (bb_std_lang.length(fields) > idx49) {
			// Career and international form use a 0..100 clamp, unlike the 0..10 clamp on m_form.
			GameGlobals.g_player.m_careerform[0] = bb_various.g_ValidateMinMax(bb_numberparser.g_TryStrToInt(fields[idx49].trim()), 0, 100);
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_careerform[1] = bb_various.g_ValidateMinMax(bb_numberparser.g_TryStrToInt(fields[idx49].trim()), 0, 100);
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_careerform[2] = bb_various.g_ValidateMinMax(bb_numberparser.g_TryStrToInt(fields[idx49].trim()), 0, 100);
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_careerform[3] = bb_various.g_ValidateMinMax(bb_numberparser.g_TryStrToInt(fields[idx49].trim()), 0, 100);
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_careerform[4] = bb_various.g_ValidateMinMax(bb_numberparser.g_TryStrToInt(fields[idx49].trim()), 0, 100);
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_nationid = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
			// The nation object is resolved only when the id field exists, using data loaded by
			// c_TNation.m_LoadData above. Without the field, m_mynation keeps its null default.
			GameGlobals.g_player.m_mynation = c_TNation.m_SelectById(GameGlobals.g_player.m_nationid);
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_intApps = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_intChances = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_intGoals = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_intHattricks = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_intPasses = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_intAssists = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_intStarMan = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_intTotalRating = Float.parseFloat(fields[idx49].trim().trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_intFurthestGoal = Float.parseFloat(fields[idx49].trim().trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_intFurthestPass = Float.parseFloat(fields[idx49].trim().trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_intform[0] = bb_various.g_ValidateMinMax(bb_numberparser.g_TryStrToInt(fields[idx49].trim()), 0, 100);
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_intform[1] = bb_various.g_ValidateMinMax(bb_numberparser.g_TryStrToInt(fields[idx49].trim()), 0, 100);
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_intform[2] = bb_various.g_ValidateMinMax(bb_numberparser.g_TryStrToInt(fields[idx49].trim()), 0, 100);
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_intform[3] = bb_various.g_ValidateMinMax(bb_numberparser.g_TryStrToInt(fields[idx49].trim()), 0, 100);
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_intform[4] = bb_various.g_ValidateMinMax(bb_numberparser.g_TryStrToInt(fields[idx49].trim()), 0, 100);
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_relationbossint = Float.parseFloat(fields[idx49].trim().trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_relationteamint = Float.parseFloat(fields[idx49].trim().trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_relationfansint = Float.parseFloat(fields[idx49].trim().trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_interviewskill = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_lastinterview = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			// Stat history, trophy log and owned horses each take one whole field, passed
			// untrimmed. Their own text cannot contain a comma, or the split would shift every
			// later index.
			c_StatHistory.m_LoadStatHistory(fields[idx49]);
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			c_TrophyLog.m_LoadTrophyLog(fields[idx49]);
			idx49++;
		}
		// Horse data is always loaded, even for saves without an owned-horses field, and before
		// owned horses are applied.
		c_THorse.m_LoadData();
		if (bb_std_lang.length(fields) > idx49) {
			c_THorse.m_LoadHorsesOwned(fields[idx49]);
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_gender = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapAgent1 = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapAgent2 = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapAgent3 = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapTrainer1 = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapTrainer2 = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapTrainer3 = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_lastagenthint = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_ballLeague = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_ballCup = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_ballContinent = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_ballInternational = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_gameversion = fields[idx49].trim();
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_lastmatchclub = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_lastmatchgoals = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_lastmatchassists = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_assistbonus = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_wonmajoraward = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_lasttrained_pace = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_lasttrained_power = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_lasttrained_technique = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_lasttrained_vision = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_lasttrained_setpieces = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_deplete_pace = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_deplete_power = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_deplete_technique = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_deplete_vision = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_deplete_setpieces = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_retired = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		// Debug mode clears the retired flag after it is read, so a retired career is playable
		// there.
		if (GameGlobals.g_gDebugMode != 0) {
			GameGlobals.g_player.m_retired = 0;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_potyawards = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_lastpromoref = fields[idx49].trim();
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_oldproboots = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_hardmode = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_casinocount = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapsPurchased_Boots = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapsPurchased_Bux = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapsPurchased_NRG = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapsPurchased_Agent = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapsPurchased_Trainer = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_casinocount_prevlevel = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapsPurchased_Boots_prevlevel = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapsPurchased_Bux_prevlevel = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapsPurchased_NRG_prevlevel = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapsPurchased_Agent_prevlevel = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapsPurchased_Trainer_prevlevel = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_savetime_millisecs = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_captain = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_feel_good_state = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_stylish_total = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_wins_award_total = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_longest_goal_total = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_shock_result_total = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_club_transfer_total = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_newspaper_review_total = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_try_b4u_buy_boots = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_try_b4u_buy_nrg = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_try_b4u_buy_trainer = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_try_b4u_buy_agent = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_no_boots_matches = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_careerPremium = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_practicerecord = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		// The ten ratings are all-or-nothing. Only the first field is checked, so a save with
		// fewer than ten fields left throws here. Values above 10 are scaled down tenfold, for
		// example 75 becomes 7.5. If the ratings are absent, all ten become 5.0.
		if (bb_std_lang.length(fields) > idx49) {
			for (int j = 0; j <= 9; j++) {
				GameGlobals.g_player.m_ratings[j] = Float.parseFloat(fields[idx49].trim().trim());
				idx49++;
				if (GameGlobals.g_player.m_ratings[j] > 10.0f) {
					GameGlobals.g_player.m_ratings[j] *= 0.1f;
				}
			}
		} else {
			for (int j = 0; j <= 9; j++) {
				GameGlobals.g_player.m_ratings[j] = 5.0f;
			}
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_practicecount = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		// Fifty rating-news entries, each checked individually like the sponsor entries.
		for (int j = 0; j <= 49; j++) {
			if (bb_std_lang.length(fields) > idx49) {
				GameGlobals.g_player.m_ratingnews[j] = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
				idx49++;
			}
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_latestplayertype = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_tapjoyBank = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			// This field sets a global rather than a player field.
			GameGlobals.g_matchesUntilNextFakeAd = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		// The last five ratings are also read as a block after one check, with no rescaling.
		if (bb_std_lang.length(fields) > idx49) {
			for (int j = 0; j <= 4; j++) {
				GameGlobals.g_player.m_lastFiveRatings[j] = Float.parseFloat(fields[idx49].trim().trim());
				idx49++;
			}
		}
		// The helper consumes its own fields starting at idx49 and returns the next unread index.
		// Every read after this depends on that return value.
		int nextIdx = bb_GSPlayerUtility.g_AdditionalCareerLoad(fields, idx49);
		if (bb_std_lang.length(fields) > nextIdx) {
			GameGlobals.g_player.m_try_b4u_buy_noads = bb_numberparser.g_TryStrToInt(fields[nextIdx].trim());
			nextIdx++;
		}
		if (bb_std_lang.length(fields) > nextIdx) {
			GameGlobals.g_player.m_try_noads_matches = bb_numberparser.g_TryStrToInt(fields[nextIdx].trim());
			nextIdx++;
		}
		if (bb_std_lang.length(fields) > nextIdx) {
			// A new tag collection is created only when its field exists.
			GameGlobals.g_player.m_tagsCollection = new c_TagCollection().m_TagCollection_new();
			GameGlobals.g_player.m_tagsCollection.p_Load3(fields[nextIdx].trim());
			nextIdx++;
		}
		if (bb_std_lang.length(fields) > nextIdx) {
			GameGlobals.g_player.m_firstname = fields[nextIdx].trim();
			nextIdx++;
		}
		if (bb_std_lang.length(fields) > nextIdx) {
			GameGlobals.g_player.m_defaultOppId = bb_numberparser.g_TryStrToInt(fields[nextIdx].trim());
			int j = nextIdx + 1;
		}
		bb_std_lang.print("Career started in " + GameGlobals.g_player.m_gameversion + " (" + String.valueOf(GameGlobals.g_GetVersionInt(GameGlobals.g_player.m_gameversion)) + ")");
		// This records the in-game date at load time.
		GameGlobals.g_player.m_datewhenloaded = GameGlobals.g_player.m_date.m_sdate;
		GameGlobals.g_player.m_try_b4u_buy_allow = true;
		// Index of the strongest relation: 0 boss, 1 team, 2 fans.
		int bossIdx = GameGlobals.g_player.p_GetRelationBoss() >= GameGlobals.g_player.p_GetRelationTeam() && GameGlobals.g_player.p_GetRelationBoss() >= GameGlobals.g_player.p_GetRelationFans() ? 0 : 0;
		// On ties the later check wins. With boss 50, team 70 and fans 70 the result is 2, and
		// with team and boss tied above fans it is 1.
		int teamIdx = GameGlobals.g_player.p_GetRelationTeam() >= GameGlobals.g_player.p_GetRelationBoss() && GameGlobals.g_player.p_GetRelationTeam() >= GameGlobals.g_player.p_GetRelationFans() ? 1 : bossIdx;
		int fansIdx = GameGlobals.g_player.p_GetRelationFans() >= GameGlobals.g_player.p_GetRelationBoss() && GameGlobals.g_player.p_GetRelationFans() >= GameGlobals.g_player.p_GetRelationTeam() ? 2 : teamIdx;
		c_SocialHub.m_Instance2().p_RegisterPlayerStats(GameGlobals.g_player.m_starrating, GameGlobals.g_player.p_GetBankBalance(), GameGlobals.g_player.p_GetAge(), fansIdx);
		// A career past year 1 with no stored history gets one built from the current stats.
		// Otherwise the list is only guaranteed to be non-null.
		if (GameGlobals.g_player.m_date.p_GetYear() > 1 && (c_StatHistory.m_glist == null || c_StatHistory.m_glist.p_Count() == 0)) {
			c_StatHistory.m_StoreOldStats(GameGlobals.g_player);
		} else if (c_StatHistory.m_glist == null) {
			c_StatHistory.m_glist = new c_List17().m_List_new();
		}
		bb_various.g_Applog("Load Club Data");
		c_TMatch.m_menuTraining = false;
		// A save without the default-opponent field passes the constructor default to the match
		// setup.
		c_TMatch.m_SetUp(GameGlobals.g_player.m_defaultOppId);
		m_LoadTheStoryPath(c_GameEngine.m_loadstring[slotBase + 2]);
		bb_various.g_Applog("Load Competition Data");
		bb_various.g_Applog("Load Additional club data");
		GameGlobals.g_player.p_KongUpdateStats();
		m_CheckLanguageGender();
		GameGlobals.g_SetUpFuseBoxxParams();
		GameGlobals.g_player.p_CheckGamecenterAchievements();
		GameGlobals.g_player.p_CheckEnergyRecharge();
		GameGlobals.g_player.p_CheckPromotionFreeBux();
		if (GameGlobals.g_GetVersionInt(GameGlobals.g_player.m_gameversion) >= 161) {
			GameGlobals.g_player.m_dodribbling = 1;
		} else {
			GameGlobals.g_player.m_dodribbling = 0;
		}
		GameGlobals.g_player.m_dodribbling = 1;
		bb_tweakinterface.g_ResetProgressTweaks();
		// Saving is enabled only after every parse and data load above has completed.
		GameGlobals.g_player.m_canBeSaved = true;
		c_SocialHub.m_Instance2().p_GetCurrencyBalance();
		GameGlobals.g_player.p_UpdatePlayerType();
		return 0;
	}
}
