/*
 * Builds the career hub once and keeps it in step with the current player. m_CreateScreen lays out
 * the title panel and a strip of four tabs, and m_SetUpScreen makes sure the gadgets exist before
 * handing positioning and saving to bb_GSScreen_GameMenu. The Update functions copy player data
 * (name, cash, energy, stars, season totals, selection, NRG, boots, sponsors) into labels, bars
 * and button captions. m_Update runs each frame and refreshes everything once when m_firstUpdate
 * is set. The button handlers open other screens, and club and shop actions are skipped for
 * retired players.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Career hub ("gamemenu"). All state is static: m_CreateScreen builds the gadgets once at start-up
 * and the Update* functions refill them. The title panel (name, cash, energy, star rating) is
 * shared: other screens add m_pan_Title to themselves. m_pan_Main1 holds four 640-wide tabs side
 * by side; a slide of -640 * (n - 1) shows tab n, and tab 2 is the one with the Play button.
 */
class c_TScreen_GameMenu {
	static c_TScreen m_screen = null;
	static c_TPanel m_pan_Title = null;
	static c_TPanel m_pan_Main1 = null;
	static c_TLabel m_lbl_Cash = null;
	static c_TProgressBar m_prg_Energy = null;
	static c_TProgressBar m_prg_StarRating = null;
	static c_TButton m_btn_Star = null;
	static c_TLabel m_lbl_Stats = null;
	static c_TLabel m_lbl_Selection = null;
	static c_TLabel m_lbl_Sponsors = null;
	static c_TButton m_btn_Play = null;
	static c_TButton m_btn_BuyNRG = null;
	static c_TButton m_btn_BuyBoots = null;
	static c_TButton m_btn_Contract = null;
	static c_TButton m_btn_Agent = null;
	static c_TButton m_btn_Trainer = null;
	static c_TButton m_btn_Shop = null;
	/**
	 * m_Update clears this after one full refresh, so m_UpdatePanels runs once per set rather than
	 * every frame.
	 */
	static boolean m_firstUpdate = false;

	/**
	 * Positions are screen coordinates, not offsets within the tab, so a tab-n button adds 640 *
	 * (n - 1). For example, x 656 in tab 2 is 640 + 16. The button is returned so callers that
	 * must recaption it later can keep the reference.
	 */
	static c_TButton m_AddButton(c_TPanel t_tab, String t_name, String t_text, int t_x, int t_y, int t_w) {
		c_TButton t_b = c_TButton.m_CreateButton("gamemenu.btn_" + t_name, bb_locale.g_GetLocaleText(t_text), t_x, t_y, t_w, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 1, "", null, false);
		t_tab.p_AddChild3(t_b, false);
		return t_b;
	}

	/**
	 * Labels start empty and are always 608 wide. Their text comes only from the Update functions.
	 */
	static c_TLabel m_AddLabel(c_TPanel t_tab, String t_name, int t_x, int t_y, int t_h) {
		c_TLabel t_l = c_TLabel.m_CreateLabel("gamemenu.lbl_" + t_name, "", t_x, t_y, 608, t_h, bb_sigui.g_CCOL_TABLE1, "FFFFFF", 1.0f, 6, 1, 4, null, 1.0f, 0, 0, 0, 0, 0.0f);
		t_tab.p_AddChild3(t_l, false);
		return t_l;
	}

	public static int m_CreateScreen() {
		// A repeat call keeps the existing gadgets, so the references held in the static fields
		// stay valid.
		if (m_screen != null) {
			return 0;
		}
		m_screen = c_TScreen.m_CreateScreen("gamemenu", "", 0, false);
		m_pan_Title = c_TPanel.m_CreatePanel("gamemenu.pan_Title", "", 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
		m_screen.p_AddGadget(m_pan_Title);
		// The cash label and energy bar sit to the right of the 128-wide star button, spanning x
		// 144 to 624 in rows at y 8 and 80.
		m_lbl_Cash = c_TLabel.m_CreateLabel("gamemenu.lbl_Cash", "", 144, 8, 480, 64, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 6, 1, 4, null, 1.0f, 0, 0, 0, 0, 0.0f);
		m_pan_Title.p_AddChild3(m_lbl_Cash, false);
		m_prg_Energy = c_TProgressBar.m_CreateProgressBar("gamemenu.prg_Energy", bb_locale.g_GetLocaleText("Energy"), 144, 80, 480, 64, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 0, true, false);
		m_pan_Title.p_AddChild3(m_prg_Energy, false);
		m_btn_Star = c_TButton.m_CreateButton("gamemenu.btn_Star", "", 8, 16, 128, 128, 0, 2, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 1, "", bb_various.g_LoadMyImageAsset("Images/Icons/StarProgress.png", 1, c_Image.m_DefaultFlags, false, 0, 0), false);
		m_pan_Title.p_AddChild3(m_btn_Star, false);
		// The star rating bar sits under the star button at y 144, 12 high, which keeps it inside
		// the 160-high title panel.
		m_prg_StarRating = c_TProgressBar.m_CreateProgressBar("gamemenu.prg_StarRating", "", 8, 144, 128, 12, "FFFFFF", "FFCC00", "FFFFFF", 1.0f, 1, null, 0, true, false);
		m_pan_Title.p_AddChild3(m_prg_StarRating, false);
		// The first tab is the scrolling parent; the other three are chained to its right.
		m_pan_Main1 = c_TPanel.m_CreatePanel("gamemenu.pan_Main1", bb_locale.g_GetLocaleText("Player"), 0, 160, 640, 800, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null);
		m_screen.p_AddGadget(m_pan_Main1);
		// Tabs 2 to 4 start at x 640, 1280 and 1920, beyond the 640-wide view, until the strip
		// slides.
		c_TPanel t_tab2 = c_TPanel.m_CreatePanel("gamemenu.pan_Main2", bb_locale.g_GetLocaleText("Next Match"), 640, 160, 640, 800, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null);
		c_TPanel t_tab3 = c_TPanel.m_CreatePanel("gamemenu.pan_Main3", bb_locale.g_GetLocaleText("Career"), 1280, 160, 640, 800, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null);
		c_TPanel t_tab4 = c_TPanel.m_CreatePanel("gamemenu.pan_Main4", bb_locale.g_GetLocaleText("Lifestyle"), 1920, 160, 640, 800, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null);
		m_pan_Main1.p_ChainPanel(t_tab2);
		m_pan_Main1.p_ChainPanel(t_tab3);
		m_pan_Main1.p_ChainPanel(t_tab4);
		// Tab 1's two buttons sit at x 16 and 328. Each is 296 wide with a 16 gap between them,
		// filling 16 to 624.
		m_lbl_Stats = m_AddLabel(m_pan_Main1, "Stats", 16, 176, 320);
		m_AddButton(m_pan_Main1, "Skills", "Skills", 16, 656, 296);
		m_AddButton(m_pan_Main1, "Relationships", "Relationships", 328, 656, 296);
		m_lbl_Selection = m_AddLabel(t_tab2, "Selection", 656, 176, 128);
		m_lbl_Sponsors = m_AddLabel(t_tab2, "Sponsors", 656, 320, 64);
		// The NRG and Boots references are kept because m_UpdateMainNRG and m_UpdateMainBoots
		// rewrite their captions.
		m_btn_BuyNRG = m_AddButton(t_tab2, "BuyNRG", "NRG", 656, 400, 296);
		m_btn_BuyBoots = m_AddButton(t_tab2, "BuyBoots", "Boots", 968, 400, 296);
		m_btn_Play = m_AddButton(t_tab2, "Play", "Play", 656, 656, 608);
		m_btn_Contract = m_AddButton(t_tab3, "Contract", "Contract", 1296, 176, 608);
		m_btn_Agent = m_AddButton(t_tab3, "Agent", "Agent", 1296, 320, 296);
		m_btn_Trainer = m_AddButton(t_tab3, "Trainer", "Trainer", 1608, 320, 296);
		m_AddButton(t_tab3, "League", "League", 1296, 464, 296);
		m_AddButton(t_tab3, "Fixtures", "Fixtures", 1608, 464, 296);
		m_btn_Shop = m_AddButton(t_tab4, "Shop", "Shop", 1936, 176, 608);
		m_AddButton(t_tab4, "MatchBalls", "Match Balls", 1936, 320, 296);
		m_AddButton(t_tab4, "Achievements", "Achievements", 2248, 320, 296);
		// The help entry is found by gadget name, so it must match the "gamemenu.btn_" + "Play"
		// name that m_AddButton builds.
		m_screen.p_AddHelp("gamemenu.btn_Play", bb_locale.g_GetLocaleText("CHELPMOBILE_GAMEMENU"), 0);
		return 0;
	}

	public static int m_SetUpScreen(int t_startPosition, boolean t_saveToNASC) {
		if (m_screen == null) {
			m_CreateScreen();
		}
		// Both arguments pass through unchanged. The screen is created first, so the delegate
		// always finds the gadgets.
		bb_GSScreen_GameMenu.g_GSGameMenuSetUpScreen(t_startPosition, t_saveToNASC);
		return 0;
	}

	/**
	 * Tab number shown now (1 to 4), from the slide target of the tab strip.
	 */
	public static int m_GetCurrentPanel() {
		// A slide target of -1280 gives 1280 / 640 = 2, plus 1, which is tab 3. The cast
		// truncates, so -700 gives tab 2.
		return (int)(-m_pan_Main1.m_slidex / 640.0f) + 1;
	}

	public static int m_UpdateTitlePanel() {
		// Without a player there is nothing to show, so the update returns before any gadget is
		// touched.
		if (m_screen == null || GameGlobals.g_player == null) {
			return 0;
		}
		m_pan_Title.p_SetText2(GameGlobals.g_player.m_fullname, "", -1, -1, 1.0f);
		m_lbl_Cash.p_SetText2(bb_various.g_GetStringCash(GameGlobals.g_player.p_GetBankBalance()), "", -1, -1, 1.0f);
		m_prg_Energy.p_SetPercent(GameGlobals.g_player.m_energy, true, 0.0f);
		// The star button and bar are shown on every refresh, whatever their visibility was
		// before.
		m_btn_Star.p_Show();
		m_prg_StarRating.p_Show();
		m_btn_Star.p_SetText2(String.valueOf(GameGlobals.g_player.p_GetStarLevel(0)), "", -1, -1, 1.0f);
		m_prg_StarRating.p_SetPercent(GameGlobals.g_player.p_GetStarRating(), true, 0.0f);
		// The new appearance shows the same energy and star rating through their tweaks.
		bb_tweakinterface.g_twk_Energy.m_value = GameGlobals.g_player.m_energy;
		bb_tweakinterface.g_UpdatePlayerSkillTweaks(true);
		return 0;
	}

	public static int m_UpdatePanels() {
		// The title is refreshed first. m_UpdateMainNRG later sets the energy bar again with the
		// same value.
		m_UpdateTitlePanel();
		m_UpdateMainStats();
		m_UpdateSelectionStatus();
		m_UpdateMainNRG();
		m_UpdateMainBoots();
		m_UpdateMainSponsors();
		return 0;
	}

	public static int m_UpdateMainStats() {
		if (m_screen == null) {
			return 0;
		}
		c_TPlayer t_p = GameGlobals.g_player;
		m_lbl_Stats.p_SetText2(bb_locale.g_GetLocaleText("Apps") + " " + String.valueOf(t_p.m_seasonApps) + "  " + bb_locale.g_GetLocaleText("Goals") + " " + String.valueOf(t_p.m_seasonGoals) + "  " + bb_locale.g_GetLocaleText("Assists") + " " + String.valueOf(t_p.m_seasonAssists), "", -1, -1, 1.0f);
		return 0;
	}

	/**
	 * Recomputes the selection status for the next fixture and shows it: 1 picked, 2 to 4 on the
	 * bench, 5 and 6 dropped; 7 to 11 are the same for an international fixture.
	 */
	public static int m_UpdateSelectionStatus() {
		// The status is recomputed before the screen check, so it updates even if the gadgets were
		// never built.
		int t_s = bb_GSPlayerUtility.g_GSPlayerUpdateSelectionStatus();
		if (m_screen == null) {
			return 0;
		}
		// Values above 6 drop by 5, so 7 becomes 2 and 11 becomes 6. This reuses the CSELECTION_2
		// to CSELECTION_6 texts.
		if (t_s > 6) {
			t_s = t_s - 5;
		}
		m_lbl_Selection.p_SetText2(bb_locale.g_GetLocaleText("CSELECTION_" + String.valueOf(t_s)), "", -1, -1, 1.0f);
		return 0;
	}

	public static int m_UpdateMainNRG() {
		if (m_screen == null) {
			return 0;
		}
		int t_n = 0;
		// The caption count is the sum of every entry in m_nrg, so an empty array shows x0.
		for (int t_i = 0; t_i < bb_std_lang.length(GameGlobals.g_player.m_nrg); t_i = t_i + 1) {
			t_n = t_n + GameGlobals.g_player.m_nrg[t_i];
		}
		m_btn_BuyNRG.p_SetText2(bb_locale.g_GetLocaleText("NRG") + " x" + String.valueOf(t_n), "", -1, -1, 1.0f);
		// The energy bar is refreshed together with the NRG count.
		m_prg_Energy.p_SetPercent(GameGlobals.g_player.m_energy, true, 0.0f);
		return 0;
	}

	public static int m_UpdateMainBoots() {
		if (m_screen == null) {
			return 0;
		}
		// A boot id of 0 or below shows the plain caption with no use count.
		if (GameGlobals.g_player.m_bootid > 0) {
			m_btn_BuyBoots.p_SetText2(bb_locale.g_GetLocaleText("Boots") + " x" + String.valueOf(GameGlobals.g_player.m_bootuses), "", -1, -1, 1.0f);
		} else {
			m_btn_BuyBoots.p_SetText2(bb_locale.g_GetLocaleText("Boots"), "", -1, -1, 1.0f);
		}
		return 0;
	}

	public static int m_UpdateMainSponsors() {
		if (m_screen == null) {
			return 0;
		}
		// The caption shows the sponsor count, then the total sponsor amount formatted as cash.
		m_lbl_Sponsors.p_SetText2(bb_locale.g_GetLocaleText("Sponsors") + " " + String.valueOf(GameGlobals.g_player.p_CountSponsors()) + "  " + bb_various.g_GetStringCash(GameGlobals.g_player.p_GetSponsorAmount()), "", -1, -1, 1.0f);
		return 0;
	}

	public static int m_ButtonPlay() {
		bb_GSPlayerUtility.g_GSPlayerPlay();
		return 0;
	}

	public static int m_ButtonSkills() {
		c_TScreen_Skills.m_SetUpScreen(false);
		return 0;
	}

	public static int m_ButtonRelationships() {
		c_TScreen_Relationships.m_SetUpScreen(false, false);
		return 0;
	}

	public static int m_ButtonLeague() {
		c_TScreen_League.m_SetUpScreen(0);
		return 0;
	}

	public static int m_ButtonFixtures() {
		c_TScreen_LeagueFixtures.m_SetUpScreen(false);
		return 0;
	}

	public static int m_ButtonAchievements() {
		c_TScreen_Achievements.m_SetUpScreen();
		return 0;
	}

	public static int m_ButtonMatchBalls() {
		c_TScreen_MatchBalls.m_SetUpScreen(0);
		return 0;
	}

	// Club and shop buttons are dimmed once retired and then do nothing.
	public static int m_ButtonContract() {
		// Only m_retired == 0 opens the screen. Any other value leaves the hub as it is.
		if (GameGlobals.g_player.m_retired == 0) {
			// The offer is looked up for the player's current club, with false passed as the
			// second argument.
			c_TScreen_Contract.m_SetUpScreen(c_TContractOffer.m_GetOffer(GameGlobals.g_player.m_myclub, false), true);
		}
		return 0;
	}

	public static int m_ButtonAgent() {
		if (GameGlobals.g_player.m_retired == 0) {
			// Agent and Trainer open the same details screen. The first argument is 1 here and 0
			// for Trainer.
			c_TScreen_AgentDetails.m_SetUpScreen(1, 1);
		}
		return 0;
	}

	public static int m_ButtonTrainer() {
		if (GameGlobals.g_player.m_retired == 0) {
			c_TScreen_AgentDetails.m_SetUpScreen(0, 1);
		}
		return 0;
	}

	public static int m_ButtonShop() {
		if (GameGlobals.g_player.m_retired == 0) {
			c_TScreen_ShopLifestyle.m_SetUpScreen(0);
		}
		return 0;
	}

	public static int m_ButtonBuyNRG() {
		if (GameGlobals.g_player.m_retired == 0) {
			// The boot shop opens in mode 1 here and mode 2 for boots, and both pass "gamemenu" as
			// the screen name.
			c_TScreen_BootShop.m_SetUpScreen(1, "gamemenu", "");
		}
		return 0;
	}

	public static int m_ButtonBuyBoots() {
		if (GameGlobals.g_player.m_retired == 0) {
			c_TScreen_BootShop.m_SetUpScreen(2, "gamemenu", "");
		}
		return 0;
	}

	/**
	 * The first frame after m_SetUpScreen refreshes every panel once.
	 */
	public static int m_Update() {
		if (m_firstUpdate) {
			m_firstUpdate = false;
			m_UpdatePanels();
		}
		// The delegate runs on every frame, after the one-off refresh when there is one.
		bb_GSScreen_GameMenu.g_GSGameMenuUpdateScreen();
		return 0;
	}
}
