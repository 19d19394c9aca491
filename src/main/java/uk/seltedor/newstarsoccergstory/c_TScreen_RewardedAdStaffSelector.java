/*
 * Builds once and then shows a screen with a localized description and a bottom navigation panel
 * holding back, agent, trainer and hire buttons. m_SetUpScreen builds the gadgets through
 * m_CreateScreen only on first use, then activates the screen by the same
 * "rewardedAdStaffSelector" name that m_CreateScreen registers. m_Back leaves for the match review
 * screen.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen_RewardedAdStaffSelector {
	static c_TScreen m_screen = null;
	static c_TPanel m_navPanel;
	static c_TButton m_backButton;
	static c_TLabel m_description;
	static c_TButton m_agentButton;
	static c_TButton m_trainerButton;
	static c_TButton m_hireButton;
	
	public static void m_SetUpScreen() {
		// The null check keeps the gadgets built once; later calls reuse the same static panel,
		// label and buttons.
		if (m_screen == null) {
			m_CreateScreen();
		}
		c_TScreen.m_SetActive("rewardedAdStaffSelector", "GameScreen", "", false, false, 0);
	}
	
	public static void m_Back() {
		c_TScreen_MatchReview.m_SetUpScreen(true);
	}
	
	public static void m_CreateScreen() {
		// Screen and panels
		m_screen = c_TScreen.m_CreateScreen("rewardedAdStaffSelector", "", 0, false);		
		// The panel spans the full 640 width as a 160-high strip starting at y 800, and the
		// buttons below sit at y 816, 16 pixels into it.
		m_navPanel = c_TPanel.m_CreatePanel("rewardedAdStaffSelector.nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
		m_screen.p_AddGadget(m_navPanel);
		
		// label
		m_description = c_TLabel.m_CreateLabel("rewardedAdStaffSelector.description", bb_locale.g_GetLocaleText("rewarded_ad_staff_descr"), 32, 240, 576, 480, "000000", "FFFFFF", 1.0f, 6, 1, 2, null, 1.0f, 0, 0, 0, 1, 0.0f);
		m_screen.p_AddGadget(m_description);
		
		// navigation panel		
		m_backButton = c_TButton.m_CreateButton("rewardedAdStaffSelector.back",
				bb_locale.g_GetLocaleText("navigate_Back"), 16, 816,
				128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImageAsset("Images/Icons/ArrowL.png", 1, c_Image.m_DefaultFlags, false, 0, 0), "", 1.0f, 1, "", null, false);
		// The buttons become children of the nav panel rather than direct screen gadgets, while
		// the label goes straight onto the screen.
		m_navPanel.p_AddChild3(m_backButton, false);
		m_agentButton = c_TButton.m_CreateButton("rewardedAdStaffSelector.agent",
				bb_locale.g_GetLocaleText("Agent"), 160, 816,
				128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImageAsset("Images/Icons/Movie.png", 1, c_Image.m_DefaultFlags, false, 0, 0), "", 1.0f, 1, "", null, false);
		m_navPanel.p_AddChild3(m_agentButton, false);
		m_trainerButton = c_TButton.m_CreateButton("rewardedAdStaffSelector.trainer",
				bb_locale.g_GetLocaleText("Trainer"), 304, 816,
				128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImageAsset("Images/Icons/Movie.png", 1, c_Image.m_DefaultFlags, false, 0, 0), "", 1.0f, 1, "", null, false);
		m_navPanel.p_AddChild3(m_trainerButton, false);
		// Button x positions step by 144 (a 128 width plus a 16 gap): 16, 160, 304, 448. The hire
		// button is wider at 168, so it ends at 616, leaving 24 pixels of the 640 width.
		m_hireButton = c_TButton.m_CreateButton("rewardedAdStaffSelector.hire",
				bb_locale.g_GetLocaleText("contract_Hire"), 448, 816,
				168, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImageAsset("Images/Icons/Cart.png", 1, c_Image.m_DefaultFlags, false, 0, 0), "", 1.0f, 1, "", null, false);
		m_navPanel.p_AddChild3(m_hireButton, false);
	}
}
