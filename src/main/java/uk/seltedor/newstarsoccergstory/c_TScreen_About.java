/*
 * Back button handler: unloads the about screen and opens the options screen.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen_About {
    static c_TScreen m_screen;

	public static int m_ButtonBack() {
		m_screen = m_screen.p_Unload();
		c_TScreen_Options.m_SetUpScreen();
		return 0;
	}
}
