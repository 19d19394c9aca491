/*
 * Builds and runs a screen that sets the player's current contract beside a new offer, on two
 * chained 640-wide panels the user swipes between, with a fixed Reject/Accept bar below. All state
 * is static: m_SetUpScreen rebuilds the gadgets through m_CreateScreen, stores the offer,
 * activates the screen and fills both tables and boss bars. The button handlers then act on that
 * stored offer. Accept signs it and Reject declines it, and both unload the screen first; outside
 * the end of season both also quick-save. m_SetUpScreen must run before any handler, since every
 * handler dereferences m_offer.
 */
package uk.seltedor.newstarsoccergstory;

// c_TScreen_Contract ==========================================================================================

class c_TScreen_Contract extends GScreen
{
    static c_TScreen_Contract m__pool;

    /**
     * Runs the GScreen setup and returns this, so p__Fact can create and initialise an instance in
     * one expression.
     */
    public final c_TScreen_Contract m_TScreen_Contract_new()
    {
        super.m_GScreen_new();
        return this;
    }

    /**
     * Holds the screen built by m_CreateScreen; Accept and Reject replace it with whatever
     * p_Unload returns.
     */
    static c_TScreen m_screen;

    /**
     * Left panel showing the current contract; its m_slidex decides which of the two chained
     * panels is in view.
     */
    static c_TPanel m_pan_Main;

    static c_TTable m_tbl_Club;
    static c_TProgressBar m_prg_Boss;
    static c_TButton m_btn_SwipeR;

    /**
     * Right panel showing the offer, placed at x 640 and chained to m_pan_Main.
     */
    static c_TPanel m_pan_Main2;

    static c_TTable m_tbl_Club2;
    static c_TProgressBar m_prg_Boss2;
    static c_TButton m_btn_Negotiate;
    static c_TButton m_btn_SwipeL;

    /**
     * Added straight to the screen rather than chained, so the Reject/Accept bar stays put while
     * the panels slide.
     */
    static c_TPanel m_pan_Nav;

    static c_TButton m_btn_Reject;
    static c_TButton m_btn_Accept;

    /**
     * Set by m_SetUpScreen and read by every button handler.
     */
    static c_TContractOffer m_offer;

    public static int m_ButtonAccept(boolean playSound)
    {
        // The screen is unloaded before the offer is signed.
        m_screen = m_screen.p_Unload();

        m_offer.p_SignContract();
        if (playSound)
        {
            // The signature sound plays only when the caller asks for it.
            bb_various.g_PlayMySound(c_TContractOffer.m_sndSignature, 3, 0, 1.0f, 1.0f, true);
        }

        // An end-of-season acceptance skips the tweak reset and the quick-save here.
        if (!m_offer.m_endofseason)
        {
            // Reset progress tweaks
            bb_tweakinterface.g_ResetProgressTweaks();
            GameGlobals.g_player.p_QuickSave();
        }

        return 0;
    }

    public static int m_ButtonNegotiate()
    {
        // Delegates entirely to the offer; this handler neither unloads the screen nor refreshes
        // the tables or the button's dimming.
        m_offer.p_DoNegotiation();
        return 0;
    }

    public static int m_ButtonReject()
    {
        // Unloads before branching, so both branches leave this screen.
        m_screen = m_screen.p_Unload();

        if (m_offer.m_endofseason)
        {
            // An end-of-season rejection goes to the "desiredtransfer" screen and saves nothing
            // here.
            c_TScreen.m_SetActive("desiredtransfer", "GameScreen", "", false, false, 0);
        }
        else
        {
            // Update relation from the negotiations if we were negotiating with our own club.
            if (m_offer.m_club.m_id == GameGlobals.g_player.m_clubid)
            {
                // Only an offer from the player's own club records the negotiation date and takes
                // the club's m_newbossrel, so even a rejected renegotiation changes the boss
                // relationship.
                GameGlobals.g_player.m_lastnegotiations = GameGlobals.g_player.m_date.m_sdate;
                GameGlobals.g_player.m_relationboss = m_offer.m_club.m_newbossrel;
            }
            // Return to the game menu and save the player's data
            c_TScreen_GameMenu.m_SetUpScreen(3, false);
            GameGlobals.g_player.p_QuickSave();
        }

        return 0;
    }

    public static int m_ButtonSwipeL()
    {
        // A slide target of 0 brings the current-contract panel back into view; m_touching is
        // cleared along with it.
        m_pan_Main.m_slidex = 0.0f;
        m_pan_Main.m_touching = false;
        return 0;
    }

    public static int m_ButtonSwipeR()
    {
        // -640 is one panel width: m_pan_Main moves off to the left and m_pan_Main2, at x 640,
        // comes into view.
        m_pan_Main.m_slidex = -640.0f;
        m_pan_Main.m_touching = false;
        return 0;
    }

    public static int m_CreateScreen()
    {
        // The first table column uses the TABLE2 colour and the second uses TABLE1.
        final String ccol_button = bb_sigui.g_CCOL_BUTTON;
        final String ccol_table = bb_sigui.g_CCOL_TABLE2;
        final String ccol_table2 = bb_sigui.g_CCOL_TABLE1;

        m_screen = c_TScreen.m_CreateScreen("contract", "", 0, false);

        // Sits under the 160-high title at y 160 and is 344 high.
        m_pan_Main = c_TPanel.m_CreatePanel("contract.pan_Main", "", 0, 160, 640, 344, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Main);

        c_TPanel pan;
        c_TLabel lbl;

        pan = c_TPanel.m_CreatePanel("contract.pan_Title", bb_locale.g_GetLocaleText("Current Contract"), 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        m_pan_Main.p_AddChild3(pan, false);

        // The filler panels stack down the column: 160 + 344 = 504, then 612, then 720 for the
        // 80-high last one, which ends at 800, where the nav bar starts.
        pan = c_TPanel.m_CreatePanel("contract.pan_Mainb", "", (int) m_pan_Main.m_x, 160 + 344, 640, 108, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null);
        m_pan_Main.p_AddChild3(pan, false);
        pan = c_TPanel.m_CreatePanel("contract.pan_Mainc", "", (int) m_pan_Main.m_x, 160 + 344 + 108, 640, 108, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null);
        m_pan_Main.p_AddChild3(pan, false);
        pan = c_TPanel.m_CreatePanel("gamemenu.pan_Maind", "", (int) m_pan_Main.m_x, 160 + 344 + 2 * 108, 640, 80, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null);
        m_pan_Main.p_AddChild3(pan, false);

        // The table sits at x+16, y 176, inside the main panel.
        m_tbl_Club = c_TTable.m_CreateTable("contract.tbl_Club", (int) (m_pan_Main.m_x + 16.0f), 160 + 16, 378, 52, 0, "00FF00", 1.0f, 0, null, 0, 0);
        m_tbl_Club.p_AddColumn(304, "", "FFFFFF", ccol_table, 1);
        m_tbl_Club.p_AddColumn(304, "", "FFFFFF", ccol_table2, 1);
        m_pan_Main.p_AddChild3(m_tbl_Club, false);

        // The bar sits at y 160 + 344 + 16 = 520 and is 608 wide, leaving a 16 px margin each
        // side; m_pan_Main.m_x is 0 here, so this plain 16 matches the other gadgets.
        m_prg_Boss = c_TProgressBar.m_CreateProgressBar("contract.prg_Boss", bb_locale.g_GetLocaleText("Current Boss"), 16, 160 + 344 + 16, 640 - 32, 76, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 1, true, false);
        m_pan_Main.p_AddChild3(m_prg_Boss, false);

        // The 62-pixel swipe button goes at 640 - 68 = 572, and its label sits 256 px to its left,
        // at 316.
        m_btn_SwipeR = c_TButton.m_CreateButton("contract.btn_SwipeR", "", (int) (m_pan_Main.m_x + 640.0f - 68.0f), 726, 62, 62, 1, 0, ccol_button, "FFFFFF", bb_various.g_LoadMyImageAsset("Images/Icons/SlideContractR.png", 1, c_Image.m_DefaultFlags, false, 0, 0), "", 1.0f, 6, "", null, false);
        m_pan_Main.p_AddChild3(m_btn_SwipeR, false);
        lbl = c_TLabel.m_CreateLabel("gamemenu.lbl_contractR", bb_locale.g_GetLocaleText("Contract Offer"), (int) (m_pan_Main.m_x + 640.0f - 68.0f - 256.0f), 728, 256, 62, "666666", "FFFFFF", 1.0f, 6, 1, 4, null, 1.0f, 0, 0, 0, 0, 0.0f);
        m_pan_Main.p_AddChild3(lbl, false);

        // Placed one panel width to the right and chained, so it slides together with m_pan_Main.
        m_pan_Main2 = c_TPanel.m_CreatePanel("contract.pan_Main2", "", 640, 160, 640, 344, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null);
        m_pan_Main.p_ChainPanel(m_pan_Main2);

        pan = c_TPanel.m_CreatePanel("contract.pan_Title2", bb_locale.g_GetLocaleText("Contract Offer"), (int) m_pan_Main2.m_x, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        m_pan_Main2.p_AddChild3(pan, false);

        pan = c_TPanel.m_CreatePanel("contract.pan_Main2b", "", (int) m_pan_Main2.m_x, 160 + 344, 640, 108, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null);
        m_pan_Main2.p_AddChild3(pan, false);
        pan = c_TPanel.m_CreatePanel("contract.pan_Main2c", "", (int) m_pan_Main2.m_x, 160 + 344 + 108, 640, 108, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null);
        m_pan_Main2.p_AddChild3(pan, false);
        pan = c_TPanel.m_CreatePanel("gamemenu.pan_Main2d", "", (int) m_pan_Main2.m_x, 160 + 344 + 2 * 108, 640, 80, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null);
        m_pan_Main2.p_AddChild3(pan, false);

        m_tbl_Club2 = c_TTable.m_CreateTable("contract.tbl_Club2", (int) (m_pan_Main2.m_x + 16.0f), 160 + 16, 378, 52, 0, "00FF00", 1.0f, 0, null, 0, 0);
        m_tbl_Club2.p_AddColumn(304, "", "FFFFFF", ccol_table, 1);
        m_tbl_Club2.p_AddColumn(304, "", "FFFFFF", ccol_table2, 1);
        m_pan_Main2.p_AddChild3(m_tbl_Club2, false);

        // Its text is overwritten in m_SetUpScreen by p_SetText2.
        m_prg_Boss2 = c_TProgressBar.m_CreateProgressBar("contract.prg_Boss2", bb_locale.g_GetLocaleText("New Boss"), (int) (m_pan_Main2.m_x + 16.0f), 160 + 344 + 16, 640 - 32, 76, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 1, true, false);
        m_pan_Main2.p_AddChild3(m_prg_Boss2, false);

        // The button goes at y 160 + 344 + 108 + 16 = 628, inside the second filler strip of the
        // offer panel.
        m_btn_Negotiate = c_TButton.m_CreateButton("contract.btn_Negotiate", bb_locale.g_GetLocaleText("Negotiate"), (int) (m_pan_Main2.m_x + 16.0f), 160 + 344 + 108 + 16, 640 - 32, 76, 1, 1, ccol_button, "FFFFFF", GameGlobals.g_imgRefresh, "", 1.0f, 1, "", null, false);
        m_pan_Main2.p_AddChild3(m_btn_Negotiate, false);

        // Mirrors the right swipe: the button is at 640 + 6 = 646 and its label at 646 + 62 = 708.
        m_btn_SwipeL = c_TButton.m_CreateButton("contract.btn_SwipeL", "", (int) (m_pan_Main2.m_x + 6.0f), 726, 62, 62, 1, 0, ccol_button, "FFFFFF", bb_various.g_LoadMyImageAsset("Images/Icons/SlideContractL.png", 1, c_Image.m_DefaultFlags, false, 0, 0), "", 1.0f, 6, "", null, false);
        m_pan_Main2.p_AddChild3(m_btn_SwipeL, false);
        lbl = c_TLabel.m_CreateLabel("contract.lbl_contractL", bb_locale.g_GetLocaleText("Current Contract"), (int) (m_pan_Main2.m_x + 68.0f), 728, 256, 62, "666666", "FFFFFF", 1.0f, 6, 1, 1, null, 1.0f, 0, 0, 0, 0, 0.0f);
        m_pan_Main2.p_AddChild3(lbl, false);

        // The bar sits at y 960 - 160 = 800, the bottom 160 px of a 960-high layout.
        m_pan_Nav = c_TPanel.m_CreatePanel("contract.pan_Nav", "", 0, 960 - 160, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Nav);

        // Each button is 640/2 - 16 - 8 = 296 wide and 128 high; Reject spans 16 to 312 and Accept
        // 328 to 624, leaving a 16 px gap.
        m_btn_Reject = c_TButton.m_CreateButton("contract.btn_Reject", bb_locale.g_GetLocaleText("Reject"), 16, 960 - 144, 640 / 2 - 16 - 8, 160 - 32, 1, 0, ccol_button, "FFFFFF", GameGlobals.g_imgCross, "", 1.0f, 1, "", null, false);
        m_btn_Accept = c_TButton.m_CreateButton("contract.btn_Accept", bb_locale.g_GetLocaleText("Accept"), 640 / 2 + 8, 960 - 144, 640 / 2 - 16 - 8, 160 - 32, 1, 0, ccol_button, "FFFFFF", GameGlobals.g_imgTick, "", 1.0f, 1, "", null, false);
        m_pan_Nav.p_AddChild3(m_btn_Reject, false);
        m_pan_Nav.p_AddChild3(m_btn_Accept, false);

        return 0;
    }

    public static int m_SetUpScreen(c_TContractOffer contractOffer, boolean playSound)
    {
        // Every call rebuilds all gadgets and overwrites the static references.
        m_CreateScreen();
        // Store the offer parameters
        m_offer = contractOffer;

        // Activate the contract screen
        c_TScreen.m_SetActive("contract", "GameScreen", "", false, false, 0);

        // Set up the first table's information
        c_TCompetition league = c_TCompetition.m_SelectById(GameGlobals.g_player.m_myclub.m_leagueid);
        // The table is cleared before it is filled with six label/value rows.
        m_tbl_Club.p_ClearItems();
        m_tbl_Club.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Club"), GameGlobals.g_player.m_myclub.m_tla}, "", "");
        m_tbl_Club.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("League"), league.m_tla}, "", "");
        m_tbl_Club.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Position"), league.getStringTeamPosition(GameGlobals.g_player.m_myclub.m_id)}, "", "");
        m_tbl_Club.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Wage"), bb_various.g_GetStringCash(GameGlobals.g_player.m_wage)}, "", "");
        m_tbl_Club.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Goal Bonus"), bb_various.g_GetStringCash(GameGlobals.g_player.m_goalbonus)}, "", "");
        m_tbl_Club.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Assist Bonus"), bb_various.g_GetStringCash(GameGlobals.g_player.m_assistbonus)}, "", "");
        // The bar first shows the player's current relationship with the boss, and this is
        // overwritten by the club's m_newbossrel when the offer comes from the player's own club.
        m_prg_Boss.p_SetPercent(GameGlobals.g_player.p_GetRelationBoss(), playSound, 0.0f);
        // If the offer is from the current club then show the renegotiated boss relationship instead.
        if (m_offer.m_club.m_id == GameGlobals.g_player.m_clubid)
        {
            m_prg_Boss.p_SetPercent(m_offer.m_club.m_newbossrel, playSound, 0.0f);
        }
        // Relabels the bar "Boss", replacing the "Current Boss" caption given at creation.
        m_prg_Boss.p_SetText2(bb_locale.g_GetLocaleText("Boss"), "", -1, -1, 1.0f);

        // Set up the second table's information
        league = c_TCompetition.m_SelectById(m_offer.m_club.m_leagueid);
        m_tbl_Club2.p_ClearItems();
        m_tbl_Club2.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Club"), m_offer.m_club.m_tla}, "", "");
        m_tbl_Club2.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("League"), league.m_tla}, "", "");
        m_tbl_Club2.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Position"), league.getStringTeamPosition(m_offer.m_club.m_id)}, "", "");
        m_tbl_Club2.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Wage"), bb_various.g_GetStringCash(m_offer.m_wage)}, "", "");
        m_tbl_Club2.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Goal Bonus"), bb_various.g_GetStringCash(m_offer.m_goalbonus)}, "", "");
        m_tbl_Club2.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Assist Bonus"), bb_various.g_GetStringCash(m_offer.m_assistbonus)}, "", "");
        // The offer bar always shows the offering club's m_newbossrel.
        m_prg_Boss2.p_SetPercent(m_offer.m_club.m_newbossrel, playSound, 0.0f);

        m_prg_Boss2.p_SetText2(bb_locale.g_GetLocaleText("New Boss"), "", -1, -1, 1.0f);
        // If the offer is from the current club then label the bar as the current boss.
        if (c_TScreen_Contract.m_offer.m_club.m_id == GameGlobals.g_player.m_clubid)
        {
            // For the player's own club the offer bar reads "Boss" instead of "New Boss".
            prgBoss2SetBossText();
        }

        // Dim the negotiate button once a negotiation result is set
        m_btn_Negotiate.m_alph = 1.0f;
        // Any nonzero m_negotiationsuccess dims the button to half alpha; zero leaves it at full.
        if (m_offer.m_negotiationsuccess != 0)
        {
            m_btn_Negotiate.m_alph = 0.5f;
        }

        // Set up the panel's sliding position.
        m_pan_Main.p_OffsetPosition(-640.0f, 0.0f);
        m_pan_Main.m_slidex = -640.0f;

        return 0;
    }

    private static void prgBoss2SetBossText()
    {
        m_prg_Boss2.p_SetText2(bb_locale.g_GetLocaleText("Boss"), "", -1, -1, 1.0f);
    }

    @Override
    public final c_Instantiatable p__Fact()
    {
        // Gives a fresh instance, initialised through m_TScreen_Contract_new.
        return new c_TScreen_Contract().m_TScreen_Contract_new();
    }

    @Override
    public final c_Instantiatable p__Pool()
    {
        // Returns the static m__pool field.
        return m__pool;
    }
}
