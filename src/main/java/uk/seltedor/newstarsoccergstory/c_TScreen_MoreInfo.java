/*
 * Shows a title and a list of detail lines, then returns to whichever screen was active when it
 * opened. m_SetUpScreen builds the gadgets on first use, records the caller's screen name, adds
 * one row per string and sizes the rows to share a fixed height. m_ButtonBack unloads the screen
 * and reactivates the recorded one.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen_MoreInfo {
    static c_TScreen m_screen = null;
    static String m_prevscreen;
    static c_TButton m_btn_Back;
    static c_TLabel m_lbl_Title;
    static c_TPanel m_pan_Nav;
    static c_TPanel m_pan_Title;
    static c_TTable m_tbl_Details;
    /**
     * Unloads first, then reactivates m_prevscreen, which a prior m_SetUpScreen call must have
     * set.
     */
    public static int m_ButtonBack() {
        m_screen = m_screen.p_Unload();
        c_TScreen.m_SetActive(m_prevscreen, "GameScreen", "", false, false, 0);
        return 0;
    }
    public static int m_CreateScreen() {
        m_screen = c_TScreen.m_CreateScreen("moreinfo", "", 0, false);
        m_pan_Title = c_TPanel.m_CreatePanel("moreinfo.pan_Title", "", 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Title);
        m_lbl_Title = c_TLabel.m_CreateLabel("moreinfo.lbl_Title", "", 16, 16, 608, 128, "666666", "FFFFFF", 1.0f, 1, 1, 2, null, 1.0f, 0, 0, 0, 1, 0.0f);
        m_pan_Title.p_AddChild3(m_lbl_Title, false);
        m_tbl_Details = c_TTable.m_CreateTable("moreinfo.tbl_Details", 0, 160, 640, 160, 0, "00FF00", 0.5f, 0, null, 0, 0);
        m_tbl_Details.p_AddColumn(640, "", "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
        m_screen.p_AddGadget(m_tbl_Details);
        m_pan_Nav = c_TPanel.m_CreatePanel("moreinfo.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Nav);
        m_btn_Back = c_TButton.m_CreateButton("moreinfo.btn_Back", bb_locale.g_GetLocaleText("navigate_Back"), 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgArrowL, "", 1.0f, 1, "", null, true);
        m_pan_Nav.p_AddChild3(m_btn_Back, false);
        return 0;
    }
    public static int m_SetUpScreen(String s, String[] details) {
        if (m_screen == null) {
            m_CreateScreen();
        }
        // Read before this screen is activated, so the stored name is the caller's.
        m_prevscreen = c_TScreen.activeScreen.name;
        c_TScreen.m_SetActive("moreinfo", "GameScreen", "", false, false, 0);
        m_lbl_Title.p_SetText2(s, "", -1, -1, 1.0f);
        m_tbl_Details.p_ClearItems();
        for (int i = 0; i < bb_std_lang.length(details); i++) {
            String str = details[i];
            m_tbl_Details.p_AddItem2(new String[]{str}, "", "");
        }
        // Rows share 641 pixels of height, so for 4 lines each row is 641 / 4 = 160.25 high.
        m_tbl_Details.itemHeight = 641.0f / m_tbl_Details.p_CountItems();
        return 0;
    }
}
