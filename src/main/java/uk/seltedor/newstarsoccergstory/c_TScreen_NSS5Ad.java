/*
 * Handlers for a screen of links. Continue unloads the shared screen and moves on to the league
 * fixtures. Buy opens one of six links chosen by index.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen_NSS5Ad {
    static c_TScreen m_screen;

    public static int m_ButtonContinue() {
        // The result of p_Unload is stored back in m_screen, which must be non-null here.
        m_screen = m_screen.p_Unload();
        c_TScreen_LeagueFixtures.m_SetUpScreen(true);
        return 0;
    }

    /**
     * Values of i outside 1–6 do nothing.
     */
    public static int m_ButtonBuy(int i) {
        if (i == 1) {
            bb_various.g_NSSLaunchBrowser(GameGlobals.g_urlNewStarSoccer);
        } else if (i == 2) {
            bb_various.g_NSSLaunchBrowser(GameGlobals.g_urlStoreIOS);
        } else if (i == 3) {
            bb_various.g_NSSLaunchBrowser(GameGlobals.g_urlStoreAndroid);
        } else if (i == 4) {
            bb_various.g_NSSLaunchBrowser(GameGlobals.g_urlSLR);
        } else if (i == 5) {
            bb_various.g_NSSLaunchBrowser(GameGlobals.g_urlNST);
        } else if (i == 6) {
            bb_various.g_NSSLaunchBrowser(GameGlobals.g_urlNSGP);
        }
        return 0;
    }
}
