/*
 * Builds and fills the achievements screen: a title panel, a two-column table with a star icon and
 * text per achievement, and a navigation bar. m_CreateScreen runs once, and m_SetUpScreen calls it
 * whenever m_screen is null. Each visit to m_SetUpScreen rebuilds the table from the player's
 * achievement array, listing unlocked entries first and locked ones after. It also writes the
 * completion percentage into the title. m_ButtonHome unloads the screen and drops the star images,
 * so the next visit builds everything again. The two remaining handlers open the game service's
 * own views when a player is signed in.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen_Achievements {
    static c_TScreen m_screen;
    static c_ImageAsset m_imgStarGrey;
    static c_ImageAsset m_imgStarTick;
    static c_TPanel m_pan_Nav;
    static c_TButton m_btn_Home;
    static c_TButton m_btn_GCLeaderboards;
    static c_TButton m_btn_GCAchievements;
    static c_TTable m_tbl_Achievements;
    static c_TPanel m_pan_Title;

    public static int m_ButtonGCAchievements() {
        // With no signed-in player, the button re-initialises the game service instead of opening
        // its view; the leaderboard handler below follows the same rule.
        if (!bb_gamecenter.g_IsPlayerAvailable()) {
            bb_gamecenter.g_ReInitGameCenter();
        } else {
            bb_gamecenter.g_OpenAchievements();
        }

        return 0;
    }

    public static int m_ButtonGCLeaderboards() {
        if (!bb_gamecenter.g_IsPlayerAvailable()) {
            bb_gamecenter.g_ReInitGameCenter();
        } else {
            bb_gamecenter.g_OpenLeaderBoard("CAREERSTARRATING_1");
        }

        return 0;
    }

    public static int m_ButtonHome() {
        // m_screen takes whatever p_Unload returns, and m_SetUpScreen rebuilds only when it is
        // null. The star images are cleared so that a rebuild loads them again.
        m_screen = m_screen.p_Unload();
        m_imgStarGrey = null;
        m_imgStarTick = null;
        c_TScreen_Relationships.m_SetUpScreen(true, false);
        return 0;
    }

    public static int m_CreateScreen() {
        m_screen = c_TScreen.m_CreateScreen("achievements", "", 0, false);
        m_imgStarGrey = bb_various.g_LoadMyImageAsset("Images/Icons/Star_Grey.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        m_imgStarTick = bb_various.g_LoadMyImageAsset("Images/Icons/Star_Tick.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        // A handle of 0,0 puts each star's draw origin at its top-left corner, so it lines up with
        // the cell origin.
        m_imgStarTick.setHandle(0, 0);
        m_imgStarGrey.setHandle(0, 0);
        m_pan_Title = c_TPanel.m_CreatePanel("achievements.pan_title", bb_locale.g_GetLocaleText("Achievements"), 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0F, 0, 0, 3, 0.5F, 1, null);
        m_screen.p_AddGadget(m_pan_Title);
        // The table has two columns: a 78-wide icon column, and a 576-wide text column that holds
        // the achievement text.
        m_tbl_Achievements = c_TTable.m_CreateTable("achievements.tbl_Achievements", 0, 160, 640, 78, 1, "00FF00", 1.0F, 0, null, 0, 0);
        m_tbl_Achievements.p_AddColumn(78, "", "FFFFFF", bb_sigui.g_CCOL_TABLE1, 0);
        m_tbl_Achievements.p_AddColumn(576, "", "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);
        m_screen.p_AddGadget(m_tbl_Achievements);
        m_pan_Nav = c_TPanel.m_CreatePanel("achievements.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0F, 0, 0, 3, 0.5F, 1, null);
        m_screen.p_AddGadget(m_pan_Nav);
        m_btn_Home = c_TButton.m_CreateButton("achievements.btn_Home", bb_locale.g_GetLocaleText("navigate_Back"), 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgArrowL, "", 1.0F, 1, "", null, true);
        m_pan_Nav.p_AddChild3(m_btn_Home, false);
        m_btn_GCLeaderboards = c_TButton.m_CreateButton("achievements.btn_GCLeaderboards", bb_locale.g_GetLocaleText("Leaderboards"), 160, 816, 224, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImageAsset("Images/Icons/GameCenter64.png", 1, c_Image.m_DefaultFlags, false, 0, 0), "", 1.0F, 1, "", null, false);
        m_pan_Nav.p_AddChild3(m_btn_GCLeaderboards, false);
        m_btn_GCAchievements = c_TButton.m_CreateButton("achievements.btn_GCAchievements", bb_locale.g_GetLocaleText("Achievements"), 400, 816, 224, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImageAsset("Images/Icons/GameCenter64.png", 1, c_Image.m_DefaultFlags, false, 0, 0), "", 1.0F, 1, "", null, false);
        m_pan_Nav.p_AddChild3(m_btn_GCAchievements, false);
        // These buttons are hidden only while the screen is built, and m_SetUpScreen never touches
        // them. Their visibility therefore stays as set until the screen is unloaded and rebuilt.
        if (!bb_gamecenter.g_IsPlayerAvailable()) {
            m_btn_GCLeaderboards.p_Hide();
            m_btn_GCAchievements.p_Hide();
        }

        return 0;
    }

    public static int m_SetUpScreen() {
        if (m_screen == null) {
            m_CreateScreen();
        }

        c_TScreen.m_SetActive("achievements", "GameScreen", "", false, false, 0);
        // Clearing on every visit makes sure rows reflect the current achievement values rather
        // than piling up.
        m_tbl_Achievements.p_ClearItems();
        int available = 0;
        // row is the 1-based position of the next table item, as passed to p_SetItemIcons. After
        // the first loop, row - 1 equals the number of unlocked rows added.
        int row = 1;

        int index;
        String text;
        // Unlocked achievements first; texts containing "@" are not shown
        for(index = 0; index <= bb_std_lang.length(GameGlobals.g_player.m_achievements) - 1; ++index) {
            // Locale keys are 1-based: array index 0 reads CACHIEVEMENTMOBILE_1.
            text = bb_locale.g_GetLocaleText("CACHIEVEMENTMOBILE_" + String.valueOf(index + 1));
            if (text.indexOf("@") == -1) {
                // available counts every listed achievement whether unlocked or not, so it is the
                // denominator of the percentage.
                ++available;
                if (GameGlobals.g_player.m_achievements[index] > 0) {
                    m_tbl_Achievements.p_AddItem2(new String[]{"", text}, "", "");
                    m_tbl_Achievements.p_SetItemIcons(row, new c_ImageAsset[]{m_imgStarTick, null});
                    ++row;
                }
            }
        }

        // The text before "|" and the percentage after it go to the title, with one decimal place.
        // For example, 3 unlocked of 12 available gives 3 / 12 * 100 = 25.0.
        m_pan_Title.p_SetText2(bb_locale.g_GetLocaleText("Achievements") + "|" + bb_various.g_GetFloatAsString((float)(row - 1) / (float)available * 100.0F, 1) + "%", "", -1, -1, 1.0F);

        // Then the locked ones
        for(index = 0; index <= bb_std_lang.length(GameGlobals.g_player.m_achievements) - 1; ++index) {
            text = bb_locale.g_GetLocaleText("CACHIEVEMENTMOBILE_" + String.valueOf(index + 1));
            // Only a value of exactly 0 is shown as locked. A negative value is counted in
            // available but appears in neither loop.
            if (text.indexOf("@") == -1 && GameGlobals.g_player.m_achievements[index] == 0) {
                m_tbl_Achievements.p_AddItem2(new String[]{"", bb_locale.g_GetLocaleText("CACHIEVEMENTMOBILE_" + String.valueOf(index + 1))}, "", "");
                m_tbl_Achievements.p_SetItemIcons(row, new c_ImageAsset[]{m_imgStarGrey, null});
                ++row;
            }
        }

        return 0;
    }
}
