/*
 * Runs the options page. m_SetUpScreen builds the gadgets once, activates the "options" screen and
 * fills the volume, language, distance and appearance buttons from the c_TPlayer settings. The
 * m_Button* handlers then change those settings. A volume change is applied to the audio manager
 * and saved at once, while a distance change is only flipped and is saved when m_ButtonBack runs.
 * Appearance is staged, in m_tempAppearanceLook for the classic look or in the
 * "Menu"/"SettingsAppearance" tweak value otherwise. m_ButtonBack applies it on leaving: a changed
 * look sets g_flushAssetsState through m_ResetAppearance instead of going to the main menu.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen_Options {
    static c_TScreen m_screen = null;
    static SlidePanel m_pan_Title = null;
    static c_TPanel m_pan_Nav = null;
    static c_TButton m_btn_Back = null;
    static c_TLabel m_lbl_Volume = null;
    static c_TButton m_btn_Volume = null;
    static c_TLabel m_lbl_Language = null;
    static c_TButton m_btn_Language = null;
    static c_TLabel m_lbl_Distance = null;
    static c_TButton m_btn_Distance = null;
    static c_TLabel m_lbl_Appearance = null;
    static c_TButton m_btn_Appearance = null;
    static c_TButton m_btn_About = null;
    /**
     * Appearance chosen on the page while the classic look is active. m_SetUpScreen copies it from
     * c_TPlayer.m_appearanceLook, and m_ButtonBack writes it back only when it differs. 0 shows as
     * Classic, 1 as Modern.
     */
    static int m_tempAppearanceLook = 0;

    public static int m_ButtonAbout() {
        return 0;
    }

    public static int m_ButtonBack() {
        // Saves the player settings first, then unloads the page. m_screen takes whatever p_Unload
        // returns, and m_SetUpScreen rebuilds the gadgets if that result is null.
        c_TPlayer.m_SaveGlobalData();
        m_screen = m_screen.p_Unload();
        // The classic look compares the staged m_tempAppearanceLook, and the other looks compare
        // the slider tweak value. Either way an unchanged look returns to the main menu. A changed
        // one stores the new value and only sets the asset-flush state, so the main menu is not
        // set up here.
        if (GameGlobals.g_IsAppearanceClassic()) {
            if (c_TPlayer.m_appearanceLook != m_tempAppearanceLook) {
                c_TPlayer.m_appearanceLook = m_tempAppearanceLook;
                m_ResetAppearance();
            } else {
                c_TScreen_MainMenu.m_SetUpScreen();
            }
        } else if (c_TPlayer.m_appearanceLook != c_TweakValueFloat.m_Get("Menu", "SettingsAppearance").m_value) {
            // The tweak value is a float, and the cast truncates it, so 1.0 becomes look 1.
            c_TPlayer.m_appearanceLook = (int) c_TweakValueFloat.m_Get("Menu", "SettingsAppearance").m_value;
            m_ResetAppearance();
        } else {
            c_TScreen_MainMenu.m_SetUpScreen();
        }
        return 0;
    }

    public static int m_ButtonDistance() {
        // 0 becomes 1 and any non-zero value, not just 1, becomes 0, so the stored option is
        // always 0 or 1 afterwards.
        c_TPlayer.m_opDistance = c_TPlayer.m_opDistance == 0 ? 1 : 0;
        m_UpdateDistanceButton();
        return 0;
    }

    public static int m_ButtonLanguage() {
        return 0;
    }

    public static void m_ButtonToggleUI() {
        // Only the staged value flips here. c_TPlayer.m_appearanceLook is left unchanged until Back.
        m_tempAppearanceLook = m_tempAppearanceLook == 0 ? 1 : 0;
        m_UpdateUIButton();
    }

    public static int m_ButtonVolume() {
        // Slider position 0/1/2 maps to volume option 2 (low), 1 (high), 0 (off)
        float tval = c_TweakValueFloat.m_Get("Menu", "SettingsVolume").m_value;
        // These are exact float compares, so the slider must hold a whole value for any branch to
        // run.
        if (tval == 0.0f) {
            c_TPlayer.m_opVolume = 2;
            c_AudioManager.m_Get().p_SetVolumeFactor(0.5f);
            c_AudioManager.m_Get().p_Enable();
        } else if (tval == 1.0f) {
            c_TPlayer.m_opVolume = 1;
            c_AudioManager.m_Get().p_SetVolumeFactor(1.0f);
            c_AudioManager.m_Get().p_Enable();
        } else if (tval == 2.0f) {
            c_TPlayer.m_opVolume = 0;
            c_AudioManager.m_Get().p_SetVolumeFactor(0.0f);
            c_AudioManager.m_Get().p_Disable();
        }
        // This runs whatever the slider value, even one outside 0 to 2 that changed no setting
        // above. Channels 5 to 15 inclusive, eleven in all, get an adjusted volume of 1.0, then
        // the crowd ambience is refreshed and the settings are saved.
        int c = 5;
        while (c <= 15) {
            c_AudioManager.m_Get().p_SetAdjustedChannelVolume(c, 1.0f);
            c++;
        }
        c_TMatch.m_UpdateCrowdAmbience(true);
        c_TPlayer.m_SaveGlobalData();
        return 0;
    }

    public static boolean m_CanProgress(int direction) {
        // Returns true only when not turning forward and neither the languages nor the about
        // overlay is showing.
        if (direction > 0) {
            return false;
        }
        if (c_TweakValueFloat.m_Get("Combo", "ShowLanguages").m_value == 1.0f) {
            return false;
        }
        if (c_TweakValueFloat.m_Get("Combo", "ShowAbout").m_value == 1.0f) {
            return false;
        }
        return true;
    }

    public static int m_CreateScreen() {
        bb_std_lang.print("Options Create Screen");
        m_screen = c_TScreen.m_CreateScreen("options", "", 0, false);
        m_pan_Title = SlidePanel.createPanel("options.pan_Title", bb_locale.g_GetLocaleText("Options"), 0, 0, 640, 80, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Title);
        m_screen.p_AddGadget(c_TPanel.m_CreatePanel("options.pan_1", "", 0, 80, 640, 720, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null));
        // Rows stack from y=91: each 62-high label is followed 66 lower by a 96-high button, and
        // the next label starts 111 below that button. This gives Volume 91/157, Language 268/334,
        // Distance 445/511 and Appearance 622/688. The last button ends at 784, just above the nav
        // panel at 800.
        int y = 91;
        m_lbl_Volume = c_TLabel.m_CreateLabel("options.lbl_Volume", bb_locale.g_GetLocaleText("Sound FX"), 16, y, 608, 62, "666666", "FFFFFF", 1.0f, 1, 1, 2, null, 1.0f, 0, 0, 0, 0, 0.0f);
        y += 66;
        m_screen.p_AddGadget(m_lbl_Volume);
        m_btn_Volume = c_TButton.m_CreateButton("options.btn_Volume", "", 16, y, 608, 96, 1, 1, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 1, "", null, false);
        y += 111;
        m_screen.p_AddGadget(m_btn_Volume);
        m_lbl_Language = c_TLabel.m_CreateLabel("options.lbl_Language", bb_locale.g_GetLocaleText("settings_Language"), 16, y, 608, 62, "666666", "FFFFFF", 1.0f, 1, 1, 2, null, 1.0f, 0, 0, 0, 0, 0.0f);
        y += 66;
        m_screen.p_AddGadget(m_lbl_Language);
        m_btn_Language = c_TButton.m_CreateButton("options.btn_Language", bb_locale.g_GetLocaleText("settings_ChangeLanguage"), 16, y, 608, 96, 1, 1, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 1, "", null, false);
        y += 111;
        m_screen.p_AddGadget(m_btn_Language);
        m_lbl_Distance = c_TLabel.m_CreateLabel("options.lbl_Distance", bb_locale.g_GetLocaleText("Distance"), 16, y, 608, 62, "666666", "FFFFFF", 1.0f, 1, 1, 2, null, 1.0f, 0, 0, 0, 0, 0.0f);
        y += 66;
        m_screen.p_AddGadget(m_lbl_Distance);
        m_btn_Distance = c_TButton.m_CreateButton("options.btn_Distance", "", 16, y, 608, 96, 1, 1, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 1, "", null, false);
        y += 111;
        m_screen.p_AddGadget(m_btn_Distance);
        m_lbl_Appearance = c_TLabel.m_CreateLabel("options.lbl_Appearance", bb_locale.g_GetLocaleText("Appearance"), 16, y, 608, 62, "666666", "FFFFFF", 1.0f, 1, 1, 2, null, 1.0f, 0, 0, 0, 0, 0.0f);
        y += 66;
        m_screen.p_AddGadget(m_lbl_Appearance);
        m_btn_Appearance = c_TButton.m_CreateButton("options.btn_Appearance", "", 16, y, 608, 96, 1, 1, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 1, "", null, false);
        m_screen.p_AddGadget(m_btn_Appearance);
        m_pan_Nav = c_TPanel.m_CreatePanel("options.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", bb_sigui.g_CPANEL_ALPHA, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Nav);
        m_btn_About = c_TButton.m_CreateButton("options.btn_About", bb_locale.g_GetLocaleText("About"), 432, 816, 192, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgHelp, "", 1.0f, 1, "", null, false);
        m_screen.p_AddGadget(m_btn_About);
        // Back is made a child of the nav panel, while About is added to the screen directly.
        m_btn_Back = c_TButton.m_CreateButton("options.btn_Back", bb_locale.g_GetLocaleText("navigate_Back"), 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgArrowL, "", 1.0f, 1, "", null, true);
        m_pan_Nav.p_AddChild3(m_btn_Back, false);
        return 0;
    }

    public static void m_Preload(int direction, boolean preload, String shellName) {
        // This acts only when preload is set and direction is negative. It clears the shell and
        // hands over to the main menu.
        if (preload && direction < 0) {
            c_GShell.m_shellMap.p_Get(shellName).p_Clear();
            c_GShell.m_SetActive(shellName, "mainmenu", false, true);
            TScreen_BookEngine.nextScreenState = 1;
        }
    }

    public static int m_ResetAppearance() {
        // Sets g_flushAssetsState to 1 and does nothing else. m_ButtonBack calls this in place of
        // setting up the main menu.
        GameGlobals.g_flushAssetsState = 1;
        return 0;
    }

    public static int m_SetUpScreen() {
        bb_std_lang.print("Options Setup Screen");
        // Gadgets are built once and reused, so later calls only reactivate and refresh them.
        if (m_screen == null) {
            m_CreateScreen();
        }
        c_TScreen.m_SetActive("options", "GameScreen", "", false, false, 0);
        m_UpdateVolumeButton();
        m_UpdateLanguageButton();
        m_UpdateDistanceButton();
        m_SetupRestoreButton();
        // Seeds the staged look for this visit from the saved one, so a toggle from an earlier
        // visit that Back never applied is dropped. m_UpdateUIButton below shows
        // m_tempAppearanceLook, which only this classic branch refreshes.
        if (GameGlobals.g_IsAppearanceClassic()) {
            m_tempAppearanceLook = c_TPlayer.m_appearanceLook;
        } else {
            c_TweakValueFloat.m_Set("Menu", "SettingsAppearance", c_TPlayer.m_appearanceLook);
        }
        m_UpdateUIButton();
        return 0;
    }

    public static int m_SetupRestoreButton() {
        // Zeroes the four restore and confirm flags on every set-up, so none carries over from a
        // previous visit.
        c_TweakValueFloat.m_Set("Options", "RestoreInProgress", 0.0f);
        c_TweakValueFloat.m_Set("Options", "ShowConfirm", 0.0f);
        c_TweakValueFloat.m_Set("Options", "ShowConfirmButtons", 0.0f);
        c_TweakValueFloat.m_Set("Options", "ShowContinueButton", 0.0f);
        return 0;
    }

    public static int m_UpdateDistanceButton() {
        int i = c_TPlayer.m_opDistance;
        // Values other than 0 and 1 leave the button text unchanged.
        if (i == 0) {
            m_btn_Distance.p_SetText2(bb_locale.g_GetLocaleText("Yards"), "", -1, -1, 1.0f);
        } else if (i == 1) {
            m_btn_Distance.p_SetText2(bb_locale.g_GetLocaleText("Metres"), "", -1, -1, 1.0f);
        }
        return 0;
    }

    public static int m_UpdateLanguageButton() {
        // The icon path comes from the nation code of the chosen language: a code XX loads
        // Images/Icons/Languages/XX.png.
        m_btn_Language.p_SetIcon(bb_various.g_LoadMyImageAsset("Images/Icons/Languages/" + c_TLocale.m_GetNationCode(c_TPlayer.m_opLanguage) + ".png", 1, c_Image.m_DefaultFlags, false, 0, 0), 1, 2, "FFFFFF", 1.0f);
        return 0;
    }

    public static int m_UpdateRestore() {
        return 0;
    }

    public static int m_UpdateUIButton() {
        // Shows the staged value, not c_TPlayer.m_appearanceLook, so the label follows toggles
        // before Back applies them. Values other than 0 and 1 leave the text as it was.
        int i = m_tempAppearanceLook;
        if (i == 0) {
            m_btn_Appearance.p_SetText2(bb_locale.g_GetLocaleText("Classic"), "", -1, -1, 1.0f);
        } else if (i == 1) {
            m_btn_Appearance.p_SetText2(bb_locale.g_GetLocaleText("Modern"), "", -1, -1, 1.0f);
        }
        return 0;
    }

    public static int m_UpdateVolumeButton() {
        // Option values run 0 off, 1 high and 2 low, the reverse of the slider order in
        // m_ButtonVolume, and other values leave text and icon unchanged. In this file it is
        // called only from m_SetUpScreen, so it shows the option as it stood when the page was set
        // up.
        int i = c_TPlayer.m_opVolume;
        if (i == 0) {
            m_btn_Volume.p_SetText2(bb_locale.g_GetLocaleText("volume_Off"), "", -1, -1, 1.0f);
            m_btn_Volume.p_SetIcon(bb_various.g_LoadMyImageAsset("Images/Icons/VolumeOff48.png", 1, 1, false, 0, 0), 1, 2, "FFFFFF", 1.0f);
        } else if (i == 1) {
            m_btn_Volume.p_SetText2(bb_locale.g_GetLocaleText("volume_High"), "", -1, -1, 1.0f);
            m_btn_Volume.p_SetIcon(bb_various.g_LoadMyImageAsset("Images/Icons/VolumeOn48.png", 1, 1, false, 0, 0), 1, 2, "FFFFFF", 1.0f);
        } else if (i == 2) {
            m_btn_Volume.p_SetText2(bb_locale.g_GetLocaleText("volume_Low"), "", -1, -1, 1.0f);
            m_btn_Volume.p_SetIcon(bb_various.g_LoadMyImageAsset("Images/Icons/VolumeLow48.png", 1, 1, false, 0, 0), 1, 2, "FFFFFF", 1.0f);
        }
        return 0;
    }
}
