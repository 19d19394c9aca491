package uk.seltedor.newstarsoccergstory;

/**
 * Fruit machine ("slots"). Spin takes the casino stake and sets the three reels going, each for a
 * longer time than the one before; when all three have stopped, three equal fruits pay ten times
 * the stake and two equal fruits twice the stake.
 */
class c_TScreen_Slots {
	static c_TScreen m_screen = null;
	static c_TButton m_btn_Spin = null;
	static c_TButton m_btn_Quit = null;
	static SlotStrip m_slot1 = null;
	static SlotStrip m_slot2 = null;
	static SlotStrip m_slot3 = null;
	static boolean m_spinning = false;

	public static int m_CreateScreen() {
		if (c_TScreen_Casino.m_screen == null) {
			c_TScreen_Casino.m_CreateScreen();
		}
		m_screen = c_TScreen.m_CreateScreen("slots", "Images/Backgrounds/Felt.jpg", 0, false);
		m_screen.p_AddGadget(c_TScreen_Casino.m_pan_Title);
		c_TPanel t_nav = c_TPanel.m_CreatePanel("slots.navpanel", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", bb_sigui.g_CPANEL_ALPHA, 1, 0, 3, 0.5f, 1, null);
		m_screen.p_AddGadget(t_nav);
		m_btn_Quit = c_TButton.m_CreateButton("slots.btn_Quit", bb_locale.g_GetLocaleText("navigate_Back"), 16, 816, 176, 128, 1, 0, "FFFFFF", "FFFFFF", GameGlobals.g_imgArrowL, "", 1.0f, 1, "", null, false);
		m_screen.p_AddGadget(m_btn_Quit);
		m_btn_Spin = c_TButton.m_CreateButton("slots.btn_Spin", bb_locale.g_GetLocaleText("Spin"), 448, 816, 176, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", c_TScreen_Casino.m_imgCasino, "", 1.0f, 1, "", null, false);
		m_screen.p_AddGadget(m_btn_Spin);
		return 0;
	}

	public static int m_SetUpScreen() {
		if (m_screen == null) {
			m_CreateScreen();
		}
		// Activated first: in the new appearance the reels exist only once the slots page is
		// active, and each new strip shows its fruit on its reel.
		c_TScreen.m_SetActive("slots", "GameScreen", "", false, false, 0);
		m_slot1 = SlotStrip.create(64, 0);
		m_slot2 = SlotStrip.create(240, 1);
		m_slot3 = SlotStrip.create(416, 2);
		m_spinning = false;
		c_TScreen_Casino.m_EnableStake();
		c_TScreen_Casino.m_twk_Stake = c_TweakValueFloat.m_Get("Casino", "Stake");
		c_TScreen_Casino.m_UpdateTitlePanel();
		bb_GSCasino.g_GSOnEnterSlots();
		return 0;
	}

	public static int m_ButtonSpin() {
		if (m_spinning) {
			return 0;
		}
		// A zero result means the bet was refused (cash, energy or age), so nothing spins.
		if (GameGlobals.g_player.p_Bet(c_TScreen_Casino.m_bet, "Slots", 1) != 0) {
			m_spinning = true;
			c_TScreen_Casino.m_DisableStake();
			c_TweakValueFloat.m_Set("Casino", "CasinoOutcome", 0.0f);
			m_slot1.spin(1);
			m_slot2.spin(2);
			m_slot3.spin(3);
			c_SocialHub.m_Instance2().m_Flurry.p_MinigamePlayed("Slots");
			c_SocialHub.m_Instance2().m_Flurry.p_CasinoGameStarted("Slots");
		}
		return 0;
	}

	public static int m_ButtonQuit() {
		if (!m_spinning) {
			c_TScreen_Casino.m_SetUpScreen(false);
		}
		return 0;
	}

	public static int m_Update() {
		if (m_slot1 == null) {
			return 0;
		}
		m_slot1.update();
		m_slot2.update();
		m_slot3.update();
		if (m_spinning && m_slot1.reelStopped == 1 && m_slot2.reelStopped == 1 && m_slot3.reelStopped == 1) {
			m_spinning = false;
			m_Payout();
		}
		return 0;
	}

	public static int m_Payout() {
		int t_f1 = m_slot1.m_fruit;
		int t_f2 = m_slot2.m_fruit;
		int t_f3 = m_slot3.m_fruit;
		int t_win = 0;
		int t_fruit = t_f1;
		if (t_f1 == t_f2 && t_f2 == t_f3) {
			t_win = c_TScreen_Casino.m_bet * 10;
		} else if (t_f1 == t_f2 || t_f1 == t_f3) {
			t_win = c_TScreen_Casino.m_bet * 2;
		} else if (t_f2 == t_f3) {
			t_win = c_TScreen_Casino.m_bet * 2;
			t_fruit = t_f2;
		}
		if (t_win > 0) {
			GameGlobals.g_player.p_UpdateBank(t_win, true);
			c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(t_win, "Slots", true);
			c_TweakValueFloat.m_Set("Casino", "CasinoOutcome", 1.0f);
			c_TQuickMessage.m_Create("splashmessagebux", bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("bet_YouWon")) + " " + bb_various.g_GetStringCash(t_win), c_TScreen_Casino.m_msgspeed);
			if (GameGlobals.g_IsAppearanceNew()) {
				c_AScreen_Slots.m_ShowPrizeAnim(t_fruit);
			}
		} else {
			c_TweakValueFloat.m_Set("Casino", "CasinoOutcome", -1.0f);
			c_TQuickMessage.m_Create("splashmessage", bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("bet_YouLost")) + " " + bb_various.g_GetStringCash(c_TScreen_Casino.m_bet), c_TScreen_Casino.m_msgspeed);
		}
		c_SocialHub.m_Instance2().m_Flurry.p_CasinoGameFinished("Slots", t_win);
		c_TScreen_Casino.m_EnableStake();
		c_TScreen_Casino.m_UpdateTitlePanel();
		return 0;
	}
}
