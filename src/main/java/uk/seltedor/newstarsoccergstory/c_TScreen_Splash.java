package uk.seltedor.newstarsoccergstory;

/**
 * Start-up splash. m_Render draws the splash image (GameGlobals.g_imgSplash, chosen by language)
 * over the whole 640x960 view while the game is loading; m_SetupScreen adds the "splash" screen
 * with the same picture, so the book can show it as its first page.
 */
class c_TScreen_Splash {
	static c_TScreen m_screen = null;

	public static int m_SetupScreen() {
		if (m_screen == null) {
			m_screen = c_TScreen.m_CreateScreen("splash", "Images/Backgrounds/Default.jpg", 2, false);
		}
		return 0;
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
