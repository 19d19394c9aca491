package uk.seltedor.newstarsoccergstory;

/**
 * Short star transition ("startransition") played over a screen that has just been set up, when
 * a career is loaded or a new season starts. The screen that was active is remembered and made
 * active again when the transition has run its time or the player taps.
 */
class c_TScreen_StarTransition {
	static c_TScreen m_screen = null;
	static String m_nextscreen = "";
	static int m_starttime = 0;
	static int m_duration = 1500;

	public static int m_CreateScreen() {
		m_screen = c_TScreen.m_CreateScreen("startransition", "", 0, false);
		m_screen.p_AddGadget(c_TPanel.m_CreatePanel("startransition.pan_Back", "", 0, 0, 640, 960, "000000", "FFFFFF", 0.75f, 0, 0, 3, 0.5f, 1, null));
		return 0;
	}

	/**
	 * t_shower adds a star shower in the middle of the screen.
	 */
	public static int m_SetUpScreen(boolean t_shower) {
		if (m_screen == null) {
			m_CreateScreen();
		}
		m_nextscreen = "gamemenu";
		if (c_TScreen.activeScreen != null && c_TScreen.activeScreen.name.compareTo("startransition") != 0) {
			m_nextscreen = c_TScreen.activeScreen.name;
		}
		c_TScreen.m_SetActive("startransition", "GameScreen", "", false, false, 0);
		m_starttime = bb_app.g_Millisecs();
		if (t_shower) {
			c_TParticle.m_StarShower(320, 480, "", "FFFFFF");
		}
		return 0;
	}

	public static int m_Update() {
		if (bb_app.g_Millisecs() > m_starttime + m_duration || c_TScreen.mouseHit) {
			c_TScreen.m_SetActive(m_nextscreen, "GameScreen", "", false, false, 0);
		}
		return 0;
	}
}
