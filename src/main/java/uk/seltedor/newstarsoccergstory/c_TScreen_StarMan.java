package uk.seltedor.newstarsoccergstory;

/**
 * Star-man award ("starman"), shown after a match in which the player was made man of the match.
 * bb_GSScreen_StarMan.g_SetUpScreen activates it, grants the award's achievements and shows the
 * share buttons for the first award only; Ok carries on to the game menu.
 */
class c_TScreen_StarMan {
	static c_TScreen m_screen = null;
	static c_TButton m_btn_Ok = null;
	static c_TButton m_btn_Twitter = null;
	static c_TButton m_btn_Facebook = null;

	public static int m_CreateScreen() {
		m_screen = c_TScreen.m_CreateScreen("starman", "", 0, false);
		c_TPanel t_title = c_TPanel.m_CreatePanel("starman.pan_Title", bb_locale.g_GetLocaleText("Star Man"), 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
		m_screen.p_AddGadget(t_title);
		c_TLabel t_text = c_TLabel.m_CreateLabel("starman.lbl_Text", bb_locale.g_GetLocaleText("CMESSAGE_STARMAN"), 16, 176, 608, 608, bb_sigui.g_CCOL_TABLE1, "FFFFFF", 1.0f, 6, 1, 4, null, 1.0f, 0, 0, 0, 0, 0.0f);
		m_screen.p_AddGadget(t_text);
		c_TPanel t_nav = c_TPanel.m_CreatePanel("starman.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", bb_sigui.g_CPANEL_ALPHA, 1, 0, 3, 0.5f, 1, null);
		m_screen.p_AddGadget(t_nav);
		m_btn_Twitter = c_TButton.m_CreateButton("starman.btn_Twitter", "", 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgTwitter, "", 1.0f, 1, "", null, false);
		t_nav.p_AddChild3(m_btn_Twitter, false);
		m_btn_Facebook = c_TButton.m_CreateButton("starman.btn_Facebook", "", 160, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgFacebook, "", 1.0f, 1, "", null, false);
		t_nav.p_AddChild3(m_btn_Facebook, false);
		m_btn_Ok = c_TButton.m_CreateButton("starman.btn_Ok", bb_locale.g_GetLocaleText("Ok"), 448, 816, 176, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 1, "", null, false);
		t_nav.p_AddChild3(m_btn_Ok, false);
		return 0;
	}

	public static int m_SetUpScreen() {
		bb_GSScreen_StarMan.g_SetUpScreen();
		return 0;
	}

	static String m_SocialText() {
		return bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_SOCIAL_STARMAN"), "$playername", GameGlobals.g_player.m_shortname);
	}

	public static int m_ButtonTwitter() {
		c_SocialHub.m_Instance2().p_PostTwitterMessage(m_SocialText());
		return 0;
	}

	public static int m_ButtonFacebook() {
		c_SocialHub.m_Instance2().p_PostFacebookMessage(m_SocialText());
		return 0;
	}

	/**
	 * m_tempStarMan was cleared on entry, so the game menu set-up moves on to the next item
	 * (news, match review) instead of showing this screen again.
	 */
	public static int m_ButtonOk() {
		c_TScreen_GameMenu.m_SetUpScreen(0, false);
		return 0;
	}
}
