/*
 * Builds a two-column career table for a retired player and fills it from club and international
 * totals combined. m_SetUpScreen builds the gadgets on first use, sets the retired flag, activates
 * the page, then works out per-appearance averages and writes them both to the table and, in the
 * new appearance, to the retirement stats view. The screen and table stay in static fields and are
 * refilled on each visit; m_ButtonHome hands control to the game menu.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Career summary shown once the player has retired ("retirement"). Reached from the retirement
 * news page and from Play on the game menu of a retired player. Entering it marks the player
 * retired, which dims the club buttons of the game menu. The career score is the player's value.
 */
class c_TScreen_Retirement {
	/**
	 * Built once by m_CreateScreen and kept; later visits only clear and refill the table.
	 */
	static c_TScreen m_screen = null;
	static c_TTable m_tbl_Career = null;

	public static int m_CreateScreen() {
		m_screen = c_TScreen.m_CreateScreen("retirement", "", 0, false);
		m_screen.p_AddGadget(c_TPanel.m_CreatePanel("retirement.pan_Title", bb_locale.g_GetLocaleText("Retired"), 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null));
		m_tbl_Career = c_TTable.m_CreateTable("retirement.tbl_Career", 16, 176, 608, 60, 0, "00FF00", 1.0f, 0, null, 0, 0);
		// The two column widths, 408 and 200, add up to the table's 608 width.
		m_tbl_Career.p_AddColumn(408, "", "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
		m_tbl_Career.p_AddColumn(200, "", "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);
		m_screen.p_AddGadget(m_tbl_Career);
		c_TPanel t_nav = c_TPanel.m_CreatePanel("retirement.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
		m_screen.p_AddGadget(t_nav);
		t_nav.p_AddChild3(c_TButton.m_CreateButton("retirement.btn_Home", bb_locale.g_GetLocaleText("Home"), 448, 816, 176, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgArrowR, "", 1.0f, 1, "", null, false), false);
		return 0;
	}

	public static int m_SetUpScreen() {
		if (m_screen == null) {
			m_CreateScreen();
		}
		c_TPlayer t_p = GameGlobals.g_player;
		// Set before the quick save at the end, so the saved career keeps the retired flag.
		t_p.m_retired = 1;
		c_TScreen.m_SetActive("retirement", "GameScreen", "", false, false, 0);
		// Appearances, goals, assists, rating and star-man counts all add the club and
		// international totals.
		int t_apps = t_p.m_careerApps + t_p.m_intApps;
		float t_goals = 0.0f;
		float t_assists = 0.0f;
		float t_rating = 0.0f;
		// Guards the divisions: with no appearances every average stays 0. For example, 30 goals
		// and 10 assists over 120 appearances give 0.25 and 0.08 at two decimals.
		if (t_apps > 0) {
			t_goals = (float)(t_p.m_careerGoals + t_p.m_intGoals) / (float)(t_apps);
			t_assists = (float)(t_p.m_careerAssists + t_p.m_intAssists) / (float)(t_apps);
			// Total rating is a float sum, so its average is shown to one decimal.
			t_rating = (t_p.m_careerTotalRating + t_p.m_intTotalRating) / (float)(t_apps);
		}
		int t_starman = t_p.m_careerStarMan + t_p.m_intStarMan;
		// Trophies are counted as the entries in the trophy log list.
		int t_awards = c_TrophyLog.m_glist.p_Count();
		int t_score = t_p.p_GetTransferValue();
		m_tbl_Career.p_ClearItems();
		m_tbl_Career.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Appearances"), String.valueOf(t_apps)}, "", "");
		m_tbl_Career.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Goals"), bb_various.g_GetFloatAsString(t_goals, 2)}, "", "");
		m_tbl_Career.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Assists"), bb_various.g_GetFloatAsString(t_assists, 2)}, "", "");
		m_tbl_Career.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Star Man"), String.valueOf(t_starman)}, "", "");
		m_tbl_Career.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Rating"), bb_various.g_GetFloatAsString(t_rating, 1)}, "", "");
		m_tbl_Career.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Trophies"), String.valueOf(t_awards)}, "", "");
		m_tbl_Career.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Player of the Year"), String.valueOf(t_p.m_potyawards)}, "", "");
		m_tbl_Career.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Star Rating"), String.valueOf(t_p.p_GetStarLevel(0))}, "", "");
		m_tbl_Career.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Score"), bb_various.g_GetStringNumberWithCommas(t_score)}, "", "AAFFAA");
		// The stats are hidden first, so nothing from an earlier visit is left among the new
		// values.
		if (GameGlobals.g_IsAppearanceNew()) {
			c_AScreen_Retirement.m_HideStats();
			c_AScreen_Retirement.m_ShowStat("CareerMatches", (float)(t_apps));
			c_AScreen_Retirement.m_ShowStat("CareerAverageGoals", t_goals);
			c_AScreen_Retirement.m_ShowStat("CareerAverageAssists", t_assists);
			c_AScreen_Retirement.m_ShowStat("CareerStarMan", (float)(t_starman));
			c_AScreen_Retirement.m_ShowStat("CareerAverageRating", t_rating);
			c_AScreen_Retirement.m_ShowStat("CareerAwards", (float)(t_awards));
			c_AScreen_Retirement.m_ShowStat("CareerPlayerOfYear", (float)(t_p.m_potyawards));
			c_AScreen_Retirement.m_ShowStat("StarRating", (float)(t_p.p_GetStarLevel(0)));
			c_AScreen_Retirement.m_SetScore(t_score);
		}
		// Runs last, so the save holds the retired flag set above.
		t_p.p_QuickSave();
		return 0;
	}

	public static int m_ButtonHome() {
		c_TScreen_GameMenu.m_SetUpScreen(0, false);
		return 0;
	}
}
