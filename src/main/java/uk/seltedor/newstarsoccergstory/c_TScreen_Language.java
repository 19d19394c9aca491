/*
 * Language picker screen with a table of thirteen languages, an icon button showing the current
 * language, and an OK button. A table row number is always the language index plus one, and that
 * numbering is shared by the table, the icon choice and the saved c_TPlayer.m_opLanguage.
 * m_SetUpScreen builds the widgets on first use, activates the screen and rebuilds the table on
 * every call. In classic appearance, m_ButtonOk turns the selected row into an index stored in the
 * Menu/Language tweak, then passes the tweak value to m_SetLanguage. m_SetLanguage loads the
 * locale, saves the choice and reloads nation and continent names. m_ResetScreens reparses the
 * shell screens, and only in new appearance.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen_Language {
    /**
     * Null until the first m_SetUpScreen call creates it; from then on it is reused.
     */
    static c_TScreen m_screen;

    static c_TPanel m_pan_Title;
    /**
     * Two columns, a 128-wide icon and a 512-wide name, filling the 640-wide screen. Rows are
     * numbered from 1.
     */
    static c_TTable m_tbl_Lang;
    static c_TButton m_btn_Speech;
    static c_TPanel m_pan_Nav;
    static c_TButton m_btn_Ok;

    /**
     * Only in classic appearance is the table selection copied into Menu/Language, by subtracting
     * 1 from the row: row 1 English gives 0, row 2 Türkçe gives 1. Otherwise the tweak's stored
     * value is used unchanged. Gender is passed as -1, so picking the current language again while
     * the main menu exists only reopens options.
     */
    public static int m_ButtonOk() {
        // While g_fuse_FirstSession is true, the event is sent on every OK press, before the
        // language is applied, and the log line records the same call.
        if (GameGlobals.g_fuse_FirstSession == true) {
            c_SocialHub.m_Instance2().p_RegisterEvent5("First_Session_Complete", "Step", "LanguageSelect", "IAP_Made", 0);
            bb_various.g_Applog("SocialHub.Instance().RegisterEvent(First_Session_Complete, Step, LanguageSelect, IAP_Made, 0)");
        }

        if (GameGlobals.g_IsAppearanceClassic()) {
            c_TweakValueFloat.m_Set(
                    "Menu",
                    "Language",
                    m_tbl_Lang.p_GetSelectedItem() - 1);
        }

        // The tweak holds a float, and the cast truncates it toward zero.
        m_SetLanguage((int) c_TweakValueFloat.m_Get("Menu", "Language").m_value, -1);
        return 0;
    }

    /**
     * Has no guard of its own and creates a fresh set of widgets on each call. m_SetUpScreen calls
     * it only while m_screen is null. The layout is 640 wide: the title spans y 0-160, the table
     * starts at 160 and the navigation panel spans 800-960.
     */
    public static int m_CreateScreen() {
        m_screen = c_TScreen.m_CreateScreen("language", "", 0, false);

        m_pan_Title = c_TPanel.m_CreatePanel("language.pan_Title",
                bb_locale.g_GetLocaleText("settings_Language"),
                0,
                0,
                640,
                160,
                bb_sigui.g_CCOL_PANEL,
                "FFFFFF",
                1.0f,
                0,
                0,
                3,
                0.5f,
                1,
                null);
        m_screen.p_AddGadget(m_pan_Title);

        m_tbl_Lang = c_TTable.m_CreateTable("language.tbl_Lang",
                0,
                160,
                640,
                88,
                1,
                "00FF00",
                1.0f,
                0,
                null,
                0,
                0);

        m_tbl_Lang.p_AddColumn(128, "flag", "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
        m_tbl_Lang.p_AddColumn(512, "language", "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);

        m_screen.p_AddGadget(m_tbl_Lang);

        // Sits inside the title panel at its top-left corner. m_SetUpScreen sets its icon to match
        // the saved language.
        m_btn_Speech = c_TButton.m_CreateButton("language.btn_Speech",
                "",
                16,
                16,
                128,
                128,
                0,
                0,
                bb_sigui.g_CCOL_BUTTON,
                "FFFFFF",
                null,
                "",
                1.0f,
                6,
                "",
                null,
                false);

        m_pan_Title.p_AddChild3(m_btn_Speech, false);

        m_pan_Nav = c_TPanel.m_CreatePanel("language.pan_Nav",
                "",
                0,
                800,
                640,
                160,
                bb_sigui.g_CCOL_PANEL,
                "FFFFFF",
                1.0f,
                0,
                0,
                3,
                0.5f,
                1,
                null);

        m_screen.p_AddGadget(m_pan_Nav);

        // The OK button, wider than the keyboard screen's, fills the right part of the navigation
        // panel and shows the shared tick image.
        m_btn_Ok = c_TButton.m_CreateButton("language.btn_Ok",
                "",
                328,
                816,
                296,
                128,
                1,
                0,
                bb_sigui.g_CCOL_BUTTON,
                "FFFFFF",
                GameGlobals.g_imgTick,
                "",
                1.0f,
                1,
                "",
                null,
                false);

        m_pan_Nav.p_AddChild3(m_btn_Ok, false);

        return 0;
    }

    /**
     * Acts only in new appearance. It purges the shell, reinitialises the tickers, reparses the
     * "GameScreen" definition and then calls the debug panel's reload hook. In classic appearance
     * it does nothing.
     */
    public static int m_ResetScreens() {
        if (GameGlobals.g_IsAppearanceNew()) {
            c_GShell.m_Purge();
            bb_soccer_tickers.g_InitialiseTickers();
            c_GShell.m_Reparse(new String[]{
                    "GameScreen"
            });

            c_DebugPanel.m_OnReload();
        }

        return 0;
    }

    /**
     * Applies a language. Picking the current language again while the main menu exists, with
     * gender -1, just reopens options without reloading the locale or saving. Any other case
     * reloads the locale, stores and saves the choice, and refreshes names. A gender other than
     * -1 always forces the reload, even for the same language.
     */
    public static int m_SetLanguage(int language, int gender) {
        // The shortcut needs all three conditions. Without a main menu screen, even the current
        // language is reloaded and saved.
        if (language == c_TPlayer.m_opLanguage && c_TScreen_MainMenu.m_screen != null && gender == -1) {
            c_TScreen_Options.m_SetUpScreen();
        } else {
            c_TLocale.m_SetUp(language, gender);
            // Assigned before the save, so the new index is already in place when global data is
            // written.
            c_TPlayer.m_opLanguage = language;

            c_TPlayer.m_SaveGlobalData();

            // Nation and continent names are reloaded only when a nation list exists. Choosing a
            // language before that list is built skips this step.
            if (c_TNation.m_glist != null) {
                c_TNation.m_LoadNames();
                c_TContinent.m_LoadNames();
            }

        }

        return 0;
    }

    /**
     * Builds the screen once and activates it. The title and table are then rebuilt on every call,
     * so they reflect a language just applied.
     */
    public static int m_SetUpScreen() {
        int selectedRow;

        if (m_screen == null) {
            m_CreateScreen();
        }

        c_TScreen.m_SetActive("language", "GameScreen", "", false, false, 0);

        m_pan_Title.p_SetText2(bb_locale.g_GetLocaleText("settings_Language"), "", -1, -1, 1.0f);

        // Rows are rebuilt from scratch each time. Their order fixes the index mapping, English 0
        // through 简体中文 12, used by m_ButtonOk, the icon choice below and the row selection. A new
        // language must go in the matching position in all three places.
        m_tbl_Lang.p_ClearItems();

        m_tbl_Lang.addItemWithIcons(
                new String[]{
                "",
                "English"
        },
                new c_ImageAsset[]{
                bb_various.g_LoadMyImageAsset("Images/Icons/Languages/en.png",
                        1,
                        1,
                        false,
                        0,
                        0),
                null
        });

        m_tbl_Lang.addItemWithIcons(
                new String[]{
                "",
                "Türkçe"
        },
                new c_ImageAsset[]{
                bb_various.g_LoadMyImageAsset("Images/Icons/Languages/tr.png",
                        1,
                        1,
                        false,
                        0,
                        0),
                null,
                null
        });

        m_tbl_Lang.addItemWithIcons(
                new String[]{
                "",
                "Português Brasileiro"
        },
                new c_ImageAsset[]{
                bb_various.g_LoadMyImageAsset("Images/Icons/Languages/br.png",
                        1,
                        1,
                        false,
                        0,
                        0),
                null
        });

        m_tbl_Lang.addItemWithIcons(
                new String[]{
                "",
                "Italiano"
        },
                new c_ImageAsset[]{
                bb_various.g_LoadMyImageAsset("Images/Icons/Languages/it.png",
                        1,
                        1,
                        false,
                        0,
                        0),
                null
        });

        m_tbl_Lang.addItemWithIcons(
                new String[]{
                "",
                "Español"
        },
                new c_ImageAsset[]{
                bb_various.g_LoadMyImageAsset("Images/Icons/Languages/es.png",
                        1,
                        1,
                        false,
                        0,
                        0),
                null
        });

        m_tbl_Lang.addItemWithIcons(
                new String[]{
                "",
                "Polski"
        },
                new c_ImageAsset[]{
                bb_various.g_LoadMyImageAsset("Images/Icons/Languages/pl.png",
                        1,
                        1,
                        false,
                        0,
                        0),
                null
        });

        m_tbl_Lang.addItemWithIcons(
                new String[]{
                "",
                "Deutsch"
        },
                new c_ImageAsset[]{
                bb_various.g_LoadMyImageAsset("Images/Icons/Languages/de.png",
                        1,
                        1,
                        false,
                        0,
                        0),
                null
        });

        m_tbl_Lang.addItemWithIcons(
                new String[]{
                "",
                "Français"
        },
                new c_ImageAsset[]{
                bb_various.g_LoadMyImageAsset("Images/Icons/Languages/fr.png",
                        1,
                        1,
                        false,
                        0,
                        0),
                null
        });

        m_tbl_Lang.addItemWithIcons(
                new String[]{
                "",
                "Português"
        },
                new c_ImageAsset[]{
                bb_various.g_LoadMyImageAsset("Images/Icons/Languages/pt.png",
                        1,
                        1,
                        false,
                        0,
                        0),
                null
        });

        m_tbl_Lang.addItemWithIcons(
                new String[]{
                "",
                "Русский"
        },
                new c_ImageAsset[]{
                bb_various.g_LoadMyImageAsset("Images/Icons/Languages/ru.png",
                        1,
                        1,
                        false,
                        0,
                        0),
                null
        });

        m_tbl_Lang.addItemWithIcons(
                new String[]{
                "",
                "日本語"
        },
                new c_ImageAsset[]{
                bb_various.g_LoadMyImageAsset("Images/Icons/Languages/ja.png",
                        1,
                        1,
                        false,
                        0,
                        0),
                null
        });

        m_tbl_Lang.addItemWithIcons(
                new String[]{
                "",
                "한국어"
        },
                new c_ImageAsset[]{
                bb_various.g_LoadMyImageAsset("Images/Icons/Languages/ko.png",
                        1,
                        1,
                        false,
                        0,
                        0),
                null
        });

        m_tbl_Lang.addItemWithIcons(
                new String[]{
                "",
                "简体中文"
        },
                new c_ImageAsset[]{
                bb_various.g_LoadMyImageAsset("Images/Icons/Languages/ch.png",
                        1,
                        1,
                        false,
                        0,
                        0),
                null
        });

        // The icon uses the same numbering as the table rows. Index 0 and any value outside 1-12
        // fall through to the English icon in the final else.
        if (c_TPlayer.m_opLanguage == 1) {
            m_btn_Speech.p_SetIcon(
                    bb_various.g_LoadMyImageAsset(
                            "Images/Icons/Languages/player_tr.png",
                            1,
                            c_Image.m_DefaultFlags,
                            false,
                            0,
                            0),
                    2,
                    2, "FFFFFF", 1.0f);
        } else if (c_TPlayer.m_opLanguage == 2) {
            m_btn_Speech.p_SetIcon(
                    bb_various.g_LoadMyImageAsset(
                            "Images/Icons/Languages/player_br.png",
                            1,
                            c_Image.m_DefaultFlags,
                            false,
                            0,
                            0),
                    2,
                    2, "FFFFFF", 1.0f);
        } else if (c_TPlayer.m_opLanguage == 3) {
            m_btn_Speech.p_SetIcon(
                    bb_various.g_LoadMyImageAsset(
                            "Images/Icons/Languages/player_it.png",
                            1,
                            c_Image.m_DefaultFlags,
                            false,
                            0,
                            0),
                    2,
                    2, "FFFFFF", 1.0f);
        } else if (c_TPlayer.m_opLanguage == 4) {
            m_btn_Speech.p_SetIcon(
                    bb_various.g_LoadMyImageAsset(
                            "Images/Icons/Languages/player_es.png",
                            1,
                            c_Image.m_DefaultFlags,
                            false,
                            0,
                            0),
                    2,
                    2, "FFFFFF", 1.0f);
        } else if (c_TPlayer.m_opLanguage == 5) {
            m_btn_Speech.p_SetIcon(
                    bb_various.g_LoadMyImageAsset(
                            "Images/Icons/Languages/player_pl.png",
                            1,
                            c_Image.m_DefaultFlags,
                            false,
                            0,
                            0),
                    2,
                    2, "FFFFFF", 1.0f);
        } else if (c_TPlayer.m_opLanguage == 6) {
            m_btn_Speech.p_SetIcon(
                    bb_various.g_LoadMyImageAsset(
                            "Images/Icons/Languages/player_de.png",
                            1,
                            c_Image.m_DefaultFlags,
                            false,
                            0,
                            0),
                    2,
                    2, "FFFFFF", 1.0f);
        } else if (c_TPlayer.m_opLanguage == 7) {
            m_btn_Speech.p_SetIcon(
                    bb_various.g_LoadMyImageAsset(
                            "Images/Icons/Languages/player_fr.png",
                            1,
                            c_Image.m_DefaultFlags,
                            false,
                            0,
                            0),
                    2,
                    2, "FFFFFF", 1.0f);
        } else if (c_TPlayer.m_opLanguage == 8) {
            m_btn_Speech.p_SetIcon(
                    bb_various.g_LoadMyImageAsset(
                            "Images/Icons/Languages/player_pt.png",
                            1,
                            c_Image.m_DefaultFlags,
                            false,
                            0,
                            0),
                    2,
                    2, "FFFFFF", 1.0f);
        } else if (c_TPlayer.m_opLanguage == 9) {
            m_btn_Speech.p_SetIcon(
                    bb_various.g_LoadMyImageAsset(
                            "Images/Icons/Languages/player_ru.png",
                            1,
                            c_Image.m_DefaultFlags,
                            false,
                            0,
                            0),
                    2,
                    2, "FFFFFF", 1.0f);
        } else if (c_TPlayer.m_opLanguage == 10) {
            m_btn_Speech.p_SetIcon(
                    bb_various.g_LoadMyImageAsset(
                            "Images/Icons/Languages/player_ja.png",
                            1,
                            c_Image.m_DefaultFlags,
                            false,
                            0,
                            0),
                    2,
                    2, "FFFFFF", 1.0f);
        } else if (c_TPlayer.m_opLanguage == 11) {
            m_btn_Speech.p_SetIcon(
                    bb_various.g_LoadMyImageAsset(
                            "Images/Icons/Languages/player_ko.png",
                            1,
                            c_Image.m_DefaultFlags,
                            false,
                            0,
                            0),
                    2,
                    2, "FFFFFF", 1.0f);
        } else if (c_TPlayer.m_opLanguage == 12) {
            m_btn_Speech.p_SetIcon(
                    bb_various.g_LoadMyImageAsset(
                            "Images/Icons/Languages/player_ch.png",
                            1,
                            c_Image.m_DefaultFlags,
                            false,
                            0,
                            0),
                    2,
                    2, "FFFFFF", 1.0f);
        } else {
            m_btn_Speech.p_SetIcon(
                    bb_various.g_LoadMyImageAsset(
                            "Images/Icons/Languages/player_en.png",
                            1,
                            c_Image.m_DefaultFlags,
                            false,
                            0,
                            0),
                    2,
                    2, "FFFFFF", 1.0f);
        }

        // Row is index + 1, so Türkçe (1) is row 2. Only index -1 gives row 0, which falls back to
        // row 1, English. An index above 12 is passed through unchanged.
        selectedRow = c_TPlayer.m_opLanguage + 1;

        if (selectedRow == 0) {
            selectedRow = 1;
        }

        // Prints the current language index on every setup.
        bb_std_lang.print("-------- " + String.valueOf(c_TPlayer.m_opLanguage));

        // Pre-selects the saved language, so in classic appearance pressing OK without tapping a
        // row keeps that language.
        m_tbl_Lang.p_SelectItemByRow(selectedRow);
        return 0;
    }
}
