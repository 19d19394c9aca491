/*
 * Runs the horse-buying screen in the racing section. m_SetUpScreen builds the gadgets once,
 * activates the screen and refills the table with horses that are unowned and for sale.
 * m_ButtonBuy checks the stable limit and the player's bank, then marks the horse owned and saves.
 * The classic appearance picks the horse from the table; the new appearance picks it from tweak
 * values.
 */
package uk.seltedor.newstarsoccergstory;

@SuppressWarnings("all")
class c_TScreen_HorsesForSale extends GScreen {
    static c_TButton m_btn_Buy;
    static c_TButton m_btn_Quit;
    static c_TLabel m_lbl_Cash;
    static c_TLabel m_lbl_Desc;
    static c_TScreen_HorsesForSale m__pool = null;
    static c_TPanel m_pan_Nav;
    static c_TScreen m_screen = null;
    static c_TTable m_tbl_Horses;

    public static int m_ButtonBuy() {
        // More than 49, that is 50 or more horses owned, blocks the purchase with an error sound
        // and message.
        if (c_THorse.countHorsesOwned() > 49) {
            bb_various.g_PlayMySound(GameGlobals.g_sndError, 2, 0, 1.0f, 1.0f, true);
            c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_OWN_TOO_MANY_HORSES"), false, true, "", 0, "", "", 1, false, "", "", false);
        } else {
            c_THorse horse = null;
            if (GameGlobals.g_IsAppearanceClassic()) {
                horse = c_THorse.selectByName(m_tbl_Horses.p_GetSelectedText(1));
            } else if (GameGlobals.g_IsAppearanceNew()) {
                // In the new appearance the selected index is parsed from the tweak value and used
                // to look up the horse's name. A non-numeric value throws NumberFormatException.
                horse = c_THorse.selectByName(((c_THorse.twkFsName[Integer.parseInt(c_THorse.twkForSaleSel.m_value.trim())].m_value)));
            }
            if (horse != null) {
                if (GameGlobals.g_player.m_bank < horse.getPrice2()) {
                    // The shortfall is passed on. For example, a price of 500 against a bank of
                    // 320 passes 180.
                    GameGlobals.g_player.p_NotEnoughCash(horse.getPrice2() - GameGlobals.g_player.m_bank);
                } else {
                    bb_various.g_PlayMySound(GameGlobals.g_sndCashOut, 3, 0, 1.0f, 1.0f, true);
                    // The spend is logged with a negative amount before the bank is debited by the
                    // same amount.
                    c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(-horse.getPrice2(), "NewHorse", true);
                    GameGlobals.g_player.p_UpdateBank(-horse.getPrice2(), true);
                    horse.owned = 1;
                    horse.forsale = 0;
                    // Ownership is changed before the quick save, so the saved game records the
                    // purchase.
                    GameGlobals.g_player.p_QuickSave();
                    if (GameGlobals.g_IsAppearanceClassic()) {
                        c_TScreen_MyStable.m_SetUpScreen();
                    }
                    GameGlobals.g_player.p_CheckAchievement(64);
                    c_THorse.updateHorseTweaks(true);
                }
            }
        }
        return 0;
    }

    public static int m_ButtonQuit() {
        TScreen_Racing.setUpScreen();
        return 0;
    }

    public static int m_CreateScreen() {
        m_screen = c_TScreen.m_CreateScreen("horsesforsale", "", 0, false);
        m_screen.p_AddGadget(c_TScreen_MyStable.m_pan_Title);
        m_screen.p_AddGadget(c_TPanel.m_CreatePanel("pan_1", "", 0, 160, 640, 800, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null));
        // The three column widths, 192, 260 and 188, add up to the 640-pixel screen width.
        m_tbl_Horses = c_TTable.m_CreateTable("racing.tbl_Horses", 0, 160, 640, 48, 1, "00FF00", 1.0f, 1, null, 0, 0);
        m_tbl_Horses.p_AddColumn(192, bb_locale.g_GetLocaleText("Strength"), "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
        m_tbl_Horses.p_AddColumn(260, bb_locale.g_GetLocaleText("Name"), "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);
        m_tbl_Horses.p_AddColumn(188, bb_locale.g_GetLocaleText("Price"), "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
        m_screen.p_AddGadget(m_tbl_Horses);
        m_pan_Nav = c_TPanel.m_CreatePanel("horsesforsale.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Nav);
        m_btn_Quit = c_TButton.m_CreateButton("horsesforsale.btn_Quit", bb_locale.g_GetLocaleText("navigate_Back"), 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgArrowL, "", 1.0f, 1, "", null, false);
        m_pan_Nav.p_AddChild3(m_btn_Quit, false);
        m_lbl_Desc = c_TLabel.m_CreateLabel("horsesforsale.lbl_Desc", "", 160, 816, 272, 56, "666666", "FFFFFF", 1.0f, 1, 1, 2, null, 1.0f, 0, 0, 0, 0, 0.0f);
        m_lbl_Cash = c_TLabel.m_CreateLabel("horsesforsale.lbl_Cash", "", 160, 888, 272, 56, "666666", "FFFFFF", 1.0f, 1, 1, 2, null, 1.0f, 0, 0, 0, 1, 0.0f);
        m_pan_Nav.p_AddChild3(m_lbl_Desc, false);
        m_pan_Nav.p_AddChild3(m_lbl_Cash, false);
        m_btn_Buy = c_TButton.m_CreateButton("horsesforsale.btn_Buy", bb_locale.g_GetLocaleText("Buy"), 448, 816, 176, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgCash, "", 1.0f, 1, "", null, false);
        m_pan_Nav.p_AddChild3(m_btn_Buy, false);
        return 0;
    }

    public static int m_RefreshHorseTable() {
        bb_various.g_Applog("RefreshHorseTable:" + String.valueOf(c_THorse.glist.p_Size()));
        m_tbl_Horses.p_ClearItems();
        // Sort key 11 must be set before p_Sort3, which reads c_THorse.sortBy.
        c_THorse.sortBy = 11;
        c_THorse.glist.p_Sort3(true, null);
        c_IDepEnumerator11 enumerator = c_THorse.glist.p_ObjectEnumerator();
        // Table rows are numbered from 1, and i counts only horses actually added, so icons line
        // up with their rows even when horses are skipped.
        int i = 1;
        while (enumerator.p_HasNext()) {
            c_THorse horse = enumerator.p_NextObject();
            if (horse.owned == 0 && horse.forsale == 1) {
                // The strength column text is left empty and filled by a star icon instead. The
                // name goes in column 1, which m_ButtonBuy and m_UpdateDescription read back.
                m_tbl_Horses.p_AddItem2(new String[]{"", horse.name, bb_various.g_GetStringCash(horse.getPrice2())}, "", "");
                // The icon index is strength-1, so strength must lie between 1 and the length of
                // imgHStar.
                m_tbl_Horses.p_SetItemIcons(i, new c_ImageAsset[]{TScreen_Racing.imgHStar[horse.strength - 1], null, null});
                i++;
            }
        }
        m_tbl_Horses.p_SelectItemByRow(1);
        return 0;
    }

    public static int m_SetUpScreen() {
        if (m_screen == null) {
            m_CreateScreen();
        }
        c_TScreen.m_SetActive("horsesforsale", "GameScreen", "", false, false, 0);
        m_RefreshHorseTable();
        return 0;
    }

    public static int m_UpdateDescription() {
        // Shows the selected horse's name, from column 1, alongside the player's current bank
        // balance.
        m_lbl_Desc.p_SetText2(m_tbl_Horses.p_GetSelectedText(1), "", -1, -1, 1.0f);
        m_lbl_Cash.p_SetText2(bb_various.g_GetStringCash(GameGlobals.g_player.p_GetBankBalance()), "", -1, -1, 1.0f);
        return 0;
    }

    public final c_TScreen_HorsesForSale m_TScreen_HorsesForSale_new() {
        super.m_GScreen_new();
        return this;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_TScreen_HorsesForSale().m_TScreen_HorsesForSale_new();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }
}
