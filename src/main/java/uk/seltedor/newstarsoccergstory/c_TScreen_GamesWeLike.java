/*
 * Backs a screen that lists other games. A chosen table row opens a fixed store page in the
 * browser, and the back button unloads the screen and returns to the main menu.
 */
package uk.seltedor.newstarsoccergstory;

@SuppressWarnings("all")
class c_TScreen_GamesWeLike {
    static c_TScreen m_screen = null;
    static c_TTable m_tbl_Games;

    /**
     * m_screen must be non-null here, because p_Unload is called on it directly. It takes the
     * value p_Unload returns.
     */
    public static int m_ButtonBack() {
        m_screen = m_screen.p_Unload();
        c_TScreen_MainMenu.m_SetUpScreen();
        return 0;
    }

    public static int m_ButtonView() {
        // Rows are numbered from 1. Values 1 to 8 each open their own fixed store page, and any
        // other selection, such as 0 when nothing is chosen, does nothing.
        int i = m_tbl_Games.selectedItem;
        if (i == 1) {
            bb_various.g_NSSLaunchBrowser("http://itunes.apple.com/gb/app/official-england-football/id875573334?mt=8");
        } else if (i == 2) {
            bb_various.g_NSSLaunchBrowser("http://itunes.apple.com/gb/app/table-tennis-touch/id860620713?mt=8");
        } else if (i == 3) {
            bb_various.g_NSSLaunchBrowser("http://itunes.apple.com/gb/app/counterattack-soccer/id837167980?mt=8");
        } else if (i == 4) {
            bb_various.g_NSSLaunchBrowser("http://itunes.apple.com/gb/app/tiny-striker/id868365169?mt=8");
        } else if (i == 5) {
            bb_various.g_NSSLaunchBrowser("http://itunes.apple.com/gb/app/football-chairman/id821667013?mt=8");
        } else if (i == 6) {
            bb_various.g_NSSLaunchBrowser("http://itunes.apple.com/gb/app/pixelgolf/id652593719?mt=8");
        } else if (i == 7) {
            bb_various.g_NSSLaunchBrowser("http://itunes.apple.com/gb/app/hearthstone-heroes-warcraft/id625257520?mt=8");
        } else if (i == 8) {
            bb_various.g_NSSLaunchBrowser("http://itunes.apple.com/gb/app/100-football-world-2014-win/id690544944?mt=8");
        }
        return 0;
    }
}
