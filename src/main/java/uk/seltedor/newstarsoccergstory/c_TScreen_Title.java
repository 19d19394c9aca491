package uk.seltedor.newstarsoccergstory;

/**
 * The book's title page (engine state 11).
 */
class c_TScreen_Title {
	public static void m_Preload(int t_direction, boolean t_preload, String t_shell) {
		c_GShell.m_SetActive(t_shell, "title", false, true);
	}
}
