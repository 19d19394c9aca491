package uk.seltedor.newstarsoccergstory;

/**
 * Start-up splash. m_Render draws the splash image (GameGlobals.g_imgSplash, chosen by language)
 * over the whole 640x960 view while the game is loading; m_SetupScreen adds the "splash" screen
 * with the same picture, and m_Preload puts it on the book's first page.
 */
class c_TScreen_Splash {
	static c_TScreen m_screen = null;

	public static int m_SetupScreen() {
		if (m_screen == null) {
			m_screen = c_TScreen.m_CreateScreen("splash", "Images/Backgrounds/Default.jpg", 2, false);
		}
		return 0;
	}

	/**
	 * The book's first page (state 0): the splash is put into the given shell, the page being
	 * shown or the one preloaded for the next turn.
	 */
	public static void m_Preload(int t_direction, boolean t_preload, String t_shell) {
		c_GShell.m_SetActive(t_shell, "splash", false, true);
	}

	public static int m_Render() {
		if (GameGlobals.g_imgSplash == null) {
			return 0;
		}
		c_Image t_img = GameGlobals.g_imgSplash.p_GetAsset();
		bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f, 0);
		bb_graphics.g_DrawImage2(t_img, 0.0f, 0.0f, 0.0f, 640.0f / (float)(t_img.p_Width()), 960.0f / (float)(t_img.p_Height()), 0);
		return 0;
	}
}
