/*
 * Builds and runs the main menu. m_SetUpScreen creates the screen on its first call, with three
 * staggered mode buttons for career, arcade and options, and then resets each button's destination
 * x. A separate forward path, m_Preload then m_PreloadForward, reads the selected-button tweak and
 * activates the matching shell page. That path also sets TScreen_BookEngine.nextScreenState and
 * the stories globals for the chosen button. m_CanProgress gates progress on the direction and a
 * debug tweak. All state lives in static fields that these methods share.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen_MainMenu {

    /**
     * Set by m_CreateScreen, and a null value here is what makes m_SetUpScreen build the screen.
     */
    static c_TScreen m_screen = null;
    static c_TButton m_btn_Career = null;
    static c_TButton m_btn_Arcade = null;
    static c_TButton m_btn_Options = null;
    static c_TButton m_btn_Games = null;
    static c_TButton m_btn_AppStore = null;
    static c_TButton m_btn_AndroidMarket = null;

    static public int m_ButtonCareer() {
        return 0;
    }

    static public int m_ButtonArcade() {
        c_TScreen_Skills.m_SetUpScreen(true);
        return 0;
    }

    static public int m_ButtonOptions() {
        c_TScreen_Options.m_SetUpScreen();
        return 0;
    }

    /**
     * Returns false for a backward direction, and also whenever the Debug/ShowDebugMenu tweak is
     * exactly 1.0, whatever the direction.
     */
    static public boolean m_CanProgress(int direction) {
        if (direction < 0 || c_TweakValueFloat.m_Get("Debug", "ShowDebugMenu").m_value == 1.0f) {
            return false;
        }
        return true;
    }

    static public int m_CreateScreen() {
        c_TScreen_MainMenu.m_screen = c_TScreen.m_CreateScreen("mainmenu", "", 0, false);
        c_TScreen_MainMenu.m_btn_Career = c_TButton.m_CreateButton("mainmenu.btn_Career", bb_locale.g_GetLocaleText("gamemode_Career"), 200, 380, 608, 96, 1, 1, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 1, "", null, false);
        // Each button sits 640 to the right of and 120 below the one before, with 32 extra on the
        // second step. That puts Career at (200,380), Arcade at (840,500) and Options at
        // (1512,620), each 608 by 96.
        int xpos = 200 + 640;
        int ypos2 = 380 + 120;
        c_TScreen_MainMenu.m_screen.p_AddGadget(c_TScreen_MainMenu.m_btn_Career);
        c_TScreen_MainMenu.m_btn_Arcade = c_TButton.m_CreateButton("mainmenu.btn_Arcade", bb_locale.g_GetLocaleText("gamemode_Arcade"), xpos, ypos2, 608, 96, 1, 1, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 1, "", null, false);
        int xpos2 = xpos + 640 + 32;
        int ypos3 = 380 + 120 + 120;
        c_TScreen_MainMenu.m_screen.p_AddGadget(c_TScreen_MainMenu.m_btn_Arcade);
        c_TScreen_MainMenu.m_btn_Options = c_TButton.m_CreateButton("mainmenu.btn_Options", bb_locale.g_GetLocaleText("Options"), xpos2, ypos3, 608, 96, 1, 1, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 1, "", null, false);
        int xpos3 = xpos2 + 640 + 32;
        int ypos4 = ypos3 + 120;
        c_TScreen_MainMenu.m_screen.p_AddGadget(c_TScreen_MainMenu.m_btn_Options);
        // Alignment is assigned after creation, so it replaces whatever value m_CreateButton left
        // in the field.
        c_TScreen_MainMenu.m_btn_Career.m_txtalignx = 1;
        c_TScreen_MainMenu.m_btn_Arcade.m_txtalignx = 1;
        c_TScreen_MainMenu.m_btn_Options.m_txtalignx = 1;
        // Career and Options load their icons from asset files, while Arcade reuses the shared
        // boot image; all three use the same placement, tint and scale arguments.
        c_TScreen_MainMenu.m_btn_Career.p_SetIcon(bb_various.g_LoadMyImageAsset("Images/Icons/Star64.png", 1, c_Image.m_DefaultFlags, false, 0, 0), 1, 2, "FFFFFF", 1.0f);
        c_TScreen_MainMenu.m_btn_Arcade.p_SetIcon(GameGlobals.g_imgBoot, 1, 2, "FFFFFF", 1.0f);
        c_TScreen_MainMenu.m_btn_Options.p_SetIcon(bb_various.g_LoadMyImageAsset("Images/Icons/Options.png", 1, c_Image.m_DefaultFlags, false, 0, 0), 1, 2, "FFFFFF", 1.0f);
        // Store buttons are switched off
        if (0 != 0) {
            c_TScreen_MainMenu.m_btn_AppStore = c_TButton.m_CreateButton("mainmenu.btn_AppStore", "", 30, 852, 276, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImageAsset("Images/Icons/AppStore.png", 1, c_Image.m_DefaultFlags, false, 0, 0), "", 1.0f, 6, "", null, false);
            c_TScreen_MainMenu.m_screen.p_AddGadget(c_TScreen_MainMenu.m_btn_AppStore);
            c_TScreen_MainMenu.m_btn_AndroidMarket = c_TButton.m_CreateButton("mainmenu.btn_AndroidMarket", "", 334, 852, 276, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImageAsset("Images/Icons/AndroidMarket.png", 1, c_Image.m_DefaultFlags, false, 0, 0), "", 1.0f, 6, "", null, false);
            c_TScreen_MainMenu.m_screen.p_AddGadget(c_TScreen_MainMenu.m_btn_AndroidMarket);
            return 0;
        }
        return 0;
    }

    /**
     * Dereferences the three mode buttons, so m_CreateScreen must have run first, which
     * m_SetUpScreen ensures. Destination x steps by 10 per button: 160, 170, 180, and 190 for the
     * optional games button.
     */
    static public int m_ResetButtons() {
        c_TScreen_MainMenu.m_btn_Career.m_desx = 160;
        c_TScreen_MainMenu.m_btn_Arcade.m_desx = 160 + 10;
        c_TScreen_MainMenu.m_btn_Options.m_desx = 10 + 170;
        int xpos = 10 + 180;
        if (c_TScreen_MainMenu.m_btn_Games != null) {
            c_TScreen_MainMenu.m_btn_Games.m_desx = xpos;
            c_TScreen_MainMenu.m_btn_Games.m_fntsize = 1;
            // Drops to font 0 when the label is wider than 55% of the button. For example, a
            // 600-wide button allows 330, so a 340-wide label switches to the smaller font.
            if (c_TScreen.fonts[1].getTxtWidth(bb_locale.g_GetLocaleText("Games We Like")) > c_TScreen_MainMenu.m_btn_Games.m_w * 0.55f) {
                c_TScreen_MainMenu.m_btn_Games.m_fntsize = 0;
                return 0;
            }
        }
        return 0;
    }

    static public int m_SetUpScreen() {
        // Creation is lazy, so later calls reuse the same gadgets and only reset their positions.
        if (c_TScreen_MainMenu.m_screen == null) {
            m_CreateScreen();
        }
        // Once the flag is set, the log line is skipped on every later visit to the menu.
        if (!GameGlobals.g_gNotificationsShown) {
            bb_various.g_Applog("Showing push notifications");
            GameGlobals.g_gNotificationsShown = true;
        }
        m_ResetButtons();
        return 0;
    }

    static public int m_Update() {
        return 0;
    }

    static public void m_Preload(int direction, boolean preload, String shellName) {
        // Acts only on forward moves that are actually preloading. The cast truncates the tweak's
        // float, so 2.7 selects button 2.
        if (direction > 0 && preload) {
            m_PreloadForward((int) c_TweakValueFloat.m_Get("FrontEndButtons", "MenuSelectedButton").m_value);
        }
    }

    /**
     * Button 0 opens the save slots (state 2) and reads the stories debug tweaks. Button 1 opens
     * skills (state 8) with stories debug forced off. Button 2 opens options (state 4). Any other
     * index does nothing.
     */
    static public void m_PreloadForward(int button) {
        // Defaults to true, and only a ResetEvents tweak of exactly 0.0 clears it.
        boolean resetEvents = true;
        if (button == 0) {
            c_GShell.m_SetActive("ForwardPreloadPage", "saveslot", false, true);
            TScreen_BookEngine.nextScreenState = 2;
            if (c_TweakValueFloat.m_Get("Debug", "StoriesDebugOn").m_value == 1.0f) {
                GameGlobals.g_StoriesDebugOn = true;
            } else {
                GameGlobals.g_StoriesDebugOn = false;
            }
            if (c_TweakValueFloat.m_Get("Debug", "ResetEvents").m_value == 0.0f) {
                resetEvents = false;
            }
            GameGlobals.g_StoriesResetEvents = resetEvents;
            if (GameGlobals.g_StoriesResetEvents) {
                bb_std_lang.print("Events can be reset");
            } else {
                bb_std_lang.print("Events cannot be reset");
            }
            c_StoriesTutorial.m_IncrementCacheTutorialStep(0, 30, "MainTutorialStep");
            return;
        }
        if (button == 1) {
            c_TScreen_Skills.m_SetUpScreen(true);
            c_GShell.m_SetActive("ForwardPreloadPage", "skills", false, true);
            TScreen_BookEngine.nextScreenState = 8;
            GameGlobals.g_StoriesDebugOn = false;
            return;
        }
        if (button == 2) {
            // The options handlers work on the classic gadgets; the page shows the current look.
            if (c_TScreen_Options.m_screen == null) {
                // Runs only when the options screen has not been built yet, so repeated visits
                // reuse its gadgets.
                c_TScreen_Options.m_CreateScreen();
            }
            // The tweak is written before the page activates, so the page opens showing the
            // player's current look.
            c_TweakValueFloat.m_Set("Menu", "SettingsAppearance", c_TPlayer.m_appearanceLook);
            c_GShell.m_SetActive("ForwardPreloadPage", "options", false, true);
            TScreen_BookEngine.nextScreenState = 4;
        }
    }
}
