package uk.seltedor.newstarsoccergstory;

/**
 * Player ratings after a match ("ratings"), opened from the match stats. Each of the ten ratings
 * is listed with the value it had at kick-off (stored by m_StoreRatingsStartMatch) and its value
 * now; Back returns to the match stats.
 */
class c_TScreen_Ratings {
	static c_TScreen m_screen = null;
	static c_TTable m_tbl_Ratings = null;
	static float[] m_startratings = new float[10];

	public static int m_StoreRatingsStartMatch() {
		for (int t_i = 0; t_i < 10; t_i = t_i + 1) {
			m_startratings[t_i] = GameGlobals.g_player.m_ratings[t_i];
		}
		return 0;
	}

	public static int m_CreateScreen() {
		m_screen = c_TScreen.m_CreateScreen("ratings", "", 0, false);
		m_screen.p_AddGadget(c_TPanel.m_CreatePanel("ratings.pan_Title", bb_locale.g_GetLocaleText("player_Ratings"), 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null));
		m_tbl_Ratings = c_TTable.m_CreateTable("ratings.tbl_Ratings", 16, 176, 608, 60, 0, "00FF00", 1.0f, 0, null, 0, 0);
		m_tbl_Ratings.p_AddColumn(304, "", "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
		m_tbl_Ratings.p_AddColumn(152, "", "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);
		m_tbl_Ratings.p_AddColumn(152, "", "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
		m_screen.p_AddGadget(m_tbl_Ratings);
		c_TPanel t_nav = c_TPanel.m_CreatePanel("ratings.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
		m_screen.p_AddGadget(t_nav);
		t_nav.p_AddChild3(c_TButton.m_CreateButton("ratings.btn_Back", bb_locale.g_GetLocaleText("navigate_Back"), 16, 816, 176, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgArrowL, "", 1.0f, 1, "", null, false), false);
		return 0;
	}

	/**
	 * A rating that rose is shown green, one that fell red. t_animate has no effect on the table.
	 */
	public static int m_SetUpScreen(boolean t_animate) {
		if (m_screen == null) {
			m_CreateScreen();
		}
		c_TScreen.m_SetActive("ratings", "GameScreen", "", false, false, 0);
		m_tbl_Ratings.p_ClearItems();
		for (int t_i = 0; t_i < 10; t_i = t_i + 1) {
			float t_now = GameGlobals.g_player.m_ratings[t_i];
			String t_col = "";
			if (t_now > m_startratings[t_i]) {
				t_col = "AAFFAA";
			} else if (t_now < m_startratings[t_i]) {
				t_col = "FFAAAA";
			}
			m_tbl_Ratings.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Rating" + String.valueOf(t_i + 1)), bb_various.g_GetFloatAsString(m_startratings[t_i], 1), bb_various.g_GetFloatAsString(t_now, 1)}, "", t_col);
		}
		return 0;
	}

	public static int m_ButtonBack() {
		c_TScreen.m_SetActive("matchstats", "GameScreen", "", false, false, 0);
		return 0;
	}
}
