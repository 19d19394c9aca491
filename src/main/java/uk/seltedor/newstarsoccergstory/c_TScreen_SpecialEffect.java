package uk.seltedor.newstarsoccergstory;

/**
 * Special-effect match balls ("specialeffect"), opened from More Balls on the match-ball screen
 * and from a special-effect entry of the ball list. Lists the special-effect balls with their
 * shop pictures; whether they can be used follows the purchase flag
 * GameGlobals.g_gIAP_UserBallsSpecialEffect, which this screen only reads. Back returns to the
 * match-ball screen.
 */
class c_TScreen_SpecialEffect {
	static c_TScreen m_screen = null;
	static c_TTable m_tbl_Balls = null;

	public static int m_CreateScreen() {
		m_screen = c_TScreen.m_CreateScreen("specialeffect", "", 0, false);
		m_screen.p_AddGadget(c_TPanel.m_CreatePanel("specialeffect.pan_Title", bb_locale.g_GetLocaleText("More Balls"), 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null));
		m_tbl_Balls = c_TTable.m_CreateTable("specialeffect.tbl_Balls", 16, 176, 608, 128, 0, "00FF00", 1.0f, 0, null, 0, 0);
		m_tbl_Balls.p_AddColumn(408, "", "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
		m_tbl_Balls.p_AddColumn(200, "", "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);
		m_screen.p_AddGadget(m_tbl_Balls);
		c_TPanel t_nav = c_TPanel.m_CreatePanel("specialeffect.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
		m_screen.p_AddGadget(t_nav);
		t_nav.p_AddChild3(c_TButton.m_CreateButton("specialeffect.btn_Back", bb_locale.g_GetLocaleText("navigate_Back"), 16, 816, 176, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgArrowL, "", 1.0f, 1, "", null, false), false);
		return 0;
	}

	public static int m_SetUpScreen() {
		if (m_screen == null) {
			m_CreateScreen();
		}
		c_TScreen.m_SetActive("specialeffect", "GameScreen", "", false, false, 0);
		String t_state = bb_locale.g_GetLocaleText("Locked");
		if (GameGlobals.g_gIAP_UserBallsSpecialEffect != 0) {
			t_state = bb_locale.g_GetLocaleText("Unlocked");
		}
		m_tbl_Balls.p_ClearItems();
		m_tbl_Balls.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("SE Power!"), t_state}, "", "");
		m_tbl_Balls.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("SE Heavy!"), t_state}, "", "");
		m_tbl_Balls.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("SE Curl!"), t_state}, "", "");
		return 0;
	}

	public static int m_ButtonBack() {
		c_TScreen.m_SetActive("matchballs", "GameScreen", "", false, false, 0);
		return 0;
	}
}
