/*
 * Shows which ball each of four match types uses and lets the player change one. m_SetUpScreen
 * builds the gadgets on first use, activates the screen and refills the table. The table's rows 1
 * to 4 map directly to ball types 1 to 4, so a row number doubles as a ball type. m_ChangeBall
 * passes the selected row to the ball chooser. m_ButtonBack saves, unloads the screen, and returns
 * to the match set-up when a fixture exists, otherwise to the game menu.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen_MatchBalls {

    static c_TScreen m_screen = null;
    static c_TPanel m_pan_Title = null;
    static c_TPanel m_pan_Nav = null;
    static c_TButton m_btn_Back = null;
    static c_TButton m_btn_MoreBalls = null;
    static c_TButton m_btn_ChangeBall = null;
    static c_TTable m_tbl_Balls = null;

    static public int m_ButtonBack() {
        // The player is saved before the screen is unloaded and any navigation starts.
        GameGlobals.g_player.p_QuickSave();
        // Keeps whatever p_Unload returns; if that is null, the next m_SetUpScreen rebuilds every
        // gadget.
        c_TScreen_MatchBalls.m_screen = c_TScreen_MatchBalls.m_screen.p_Unload();
        // Back to the match when one is being set up, otherwise to the game menu that opened it.
        if (c_TMatch.m_fixture != null) {
        // m_UpdateMatchBall runs before the match screen is reactivated, so it sees any change
        // made here first.
        c_TScreen_Match.m_UpdateMatchBall();
        c_TScreen.m_SetActive("match", "GameScreen", "", false, false, 0);
        } else {
            c_TScreen_GameMenu.m_SetUpScreen(0, false);
        }
        return 0;
    }

    static public int m_ButtonMoreBalls() {
        c_TScreen_SpecialEffect.m_SetUpScreen();
        return 0;
    }

    static public int m_CreateScreen() {
        c_TScreen_MatchBalls.m_screen = c_TScreen.m_CreateScreen("matchballs", "", 0, false);
        // Everything sits in a 640-wide column: the title spans 0 to 160, the table starts at 160,
        // and the nav panel spans 800 to 960. Nav buttons sit at y 816, which is 16 inside the
        // panel.
        c_TScreen_MatchBalls.m_pan_Title = c_TPanel.m_CreatePanel("matchballs.pan_title", bb_locale.g_GetLocaleText("Match Balls"), 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        c_TScreen_MatchBalls.m_screen.p_AddGadget(c_TScreen_MatchBalls.m_pan_Title);
        c_TScreen_MatchBalls.m_tbl_Balls = c_TTable.m_CreateTable("matchballs.tbl_Balls", 0, 160, 640, 128, 1, "00FF00", 1.0f, 1, null, 0, 0);
        c_TScreen_MatchBalls.m_tbl_Balls.p_AddColumn(480, bb_locale.g_GetLocaleText("Match Type"), "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
        c_TScreen_MatchBalls.m_tbl_Balls.p_AddColumn(160, bb_locale.g_GetLocaleText("Ball"), "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);
        c_TScreen_MatchBalls.m_screen.p_AddGadget(c_TScreen_MatchBalls.m_tbl_Balls);
        c_TScreen_MatchBalls.m_pan_Nav = c_TPanel.m_CreatePanel("matchballs.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        c_TScreen_MatchBalls.m_screen.p_AddGadget(c_TScreen_MatchBalls.m_pan_Nav);
        c_TScreen_MatchBalls.m_btn_Back = c_TButton.m_CreateButton("matchballs.btn_Back", "", 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgArrowL, "", 1.0f, 1, "", null, true);
        c_TScreen_MatchBalls.m_pan_Nav.p_AddChild3(c_TScreen_MatchBalls.m_btn_Back, false);
        // An x of 224 comes from 128 + 80 + 16, which leaves a gap after the back button spanning
        // 16 to 144.
        c_TScreen_MatchBalls.m_btn_MoreBalls = c_TButton.m_CreateButton("matchballs.btn_MoreBalls", bb_locale.g_GetLocaleText("More Balls"), 128 + 80 + 16, 816, 192, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImageAsset("Images/Icons/SpecialEffect.png", 1, c_Image.m_DefaultFlags, false, 0, 0), "", 1.0f, 1, "", null, false);
        c_TScreen_MatchBalls.m_pan_Nav.p_AddChild3(c_TScreen_MatchBalls.m_btn_MoreBalls, false);
        // Hidden when the special-effect purchase flag is non-zero or the parameter equals "NO".
        // compareTo is case-sensitive, so "no" leaves the button visible.
        if (GameGlobals.g_gIAP_UserBallsSpecialEffect != 0 || GameGlobals.g_fuseparam_showinapp_special_effect.compareTo("NO") == 0) {
            c_TScreen_MatchBalls.m_btn_MoreBalls.p_Hide();
        }
        // Since 496 + 128 = 624, this button keeps the same 16 margin on the right that the back
        // button has on the left.
        c_TScreen_MatchBalls.m_btn_ChangeBall = c_TButton.m_CreateButton("matchballs.btn_ChangeBall", bb_locale.g_GetLocaleText("shop_ChangeBall"), 496, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgRefresh, "", 1.0f, 1, "", null, false);
        c_TScreen_MatchBalls.m_pan_Nav.p_AddChild3(c_TScreen_MatchBalls.m_btn_ChangeBall, false);
        return 0;
    }

    static public int m_RefreshTableBalls() {
        // Cleared first, so each refresh leaves exactly four rows instead of appending duplicates.
        c_TScreen_MatchBalls.m_tbl_Balls.p_ClearItems();
        c_TScreen_MatchBalls.m_tbl_Balls.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("balltype_League"), ""}, "", "");
        c_TScreen_MatchBalls.m_tbl_Balls.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("balltype_Cup"), ""}, "", "");
        c_TScreen_MatchBalls.m_tbl_Balls.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("balltype_Continental"), ""}, "", "");
        c_TScreen_MatchBalls.m_tbl_Balls.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("balltype_International"), ""}, "", "");
        // Icon rows are indexed from 1, matching ball types 1 to 4. Each array leaves the
        // match-type column empty and puts the shop image in the ball column.
        c_TScreen_MatchBalls.m_tbl_Balls.p_SetItemIcons(1, new c_ImageAsset[]{null, BallType.getBallByBallType(1).m_imgShop});
        c_TScreen_MatchBalls.m_tbl_Balls.p_SetItemIcons(2, new c_ImageAsset[]{null, BallType.getBallByBallType(2).m_imgShop});
        c_TScreen_MatchBalls.m_tbl_Balls.p_SetItemIcons(3, new c_ImageAsset[]{null, BallType.getBallByBallType(3).m_imgShop});
        c_TScreen_MatchBalls.m_tbl_Balls.p_SetItemIcons(4, new c_ImageAsset[]{null, BallType.getBallByBallType(4).m_imgShop});
        // The fixture's current ball type picks the starting row; from the game menu there is none.
        if (c_TMatch.m_fixture != null) {
        c_TScreen_MatchBalls.m_tbl_Balls.p_SelectItemByRow(c_TMatch.m_fixture.p_GetBallType());
        }
        return 0;
    }

    static public int m_ChangeBall() {
        // The selected row is passed on as the ball type, which relies on rows matching types one
        // for one.
        c_TScreen_ChooseMatchBall.m_SetUpScreen(c_TScreen_MatchBalls.m_tbl_Balls.p_GetSelectedItem());
        return 0;
    }

    static public int m_SetUpScreen(int ballType) {
        if (c_TScreen_MatchBalls.m_screen == null) {
            m_CreateScreen();
        }
        // The screen is activated before the table refresh, and the row selection comes last.
        c_TScreen.m_SetActive("matchballs", "GameScreen", "", false, false, 0);
        m_RefreshTableBalls();
        // A positive ballType overrides the fixture's row chosen in m_RefreshTableBalls, while 0
        // or less keeps it. For example, m_SetUpScreen(3) highlights the continental row.
        if (ballType > 0) {
            c_TScreen_MatchBalls.m_tbl_Balls.p_SelectItemByRow(ballType);
            return 0;
        }
        return 0;
    }
}
