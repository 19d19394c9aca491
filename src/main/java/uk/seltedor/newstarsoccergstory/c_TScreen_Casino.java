package uk.seltedor.newstarsoccergstory;

/**
 * Casino lobby ("casino"): the stake and the choice of game. The title panel (cash and stake) is
 * shared with the game screens, which add m_pan_Title to themselves and read m_bet as the stake
 * of the next bet. Stake levels 1 to 8 map to chip counts through bb_GSCasino.g_GSGetStakeAmount.
 */
class c_TScreen_Casino {
	static c_TScreen m_screen = null;
	static c_TPanel m_pan_Title = null;
	static c_TButton m_btn_StakeDown = null;
	static c_TButton m_btn_StakeUp = null;
	static c_ImageAsset m_imgCasino = null;
	static c_TweakValueFloat m_twk_Stake = null;
	static int m_stakelevel = 1;
	static int m_bet = 1;
	/**
	 * How long the casino games show their result messages, in milliseconds.
	 */
	static int m_msgspeed = 2000;

	public static int m_CreateScreen() {
		if (m_screen != null) {
			return 0;
		}
		m_imgCasino = bb_various.g_LoadMyImageAsset("Images/Icons/Casino.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
		m_screen = c_TScreen.m_CreateScreen("casino", "Images/Backgrounds/Felt.jpg", 0, false);
		m_pan_Title = c_TPanel.m_CreatePanel("casino.pan_Title", "", 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
		m_screen.p_AddGadget(m_pan_Title);
		m_btn_StakeDown = c_TButton.m_CreateButton("casino.btn_StakeDown", "-", 16, 16, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 1, "", null, false);
		m_pan_Title.p_AddChild3(m_btn_StakeDown, false);
		m_btn_StakeUp = c_TButton.m_CreateButton("casino.btn_StakeUp", "+", 496, 16, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 1, "", null, false);
		m_pan_Title.p_AddChild3(m_btn_StakeUp, false);
		String[] t_games = new String[]{"Roulette", "BlackJack", "Slots", "Racing"};
		for (int t_i = 0; t_i < 4; t_i = t_i + 1) {
			m_screen.p_AddGadget(c_TButton.m_CreateButton("casino.btn_" + t_games[t_i], bb_locale.g_GetLocaleText(t_games[t_i]), 16, 176 + t_i * 144, 608, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", m_imgCasino, "", 1.0f, 1, "", null, false));
		}
		c_TPanel t_nav = c_TPanel.m_CreatePanel("casino.navpanel", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", bb_sigui.g_CPANEL_ALPHA, 1, 0, 3, 0.5f, 1, null);
		m_screen.p_AddGadget(t_nav);
		t_nav.p_AddChild3(c_TButton.m_CreateButton("casino.btn_Home", bb_locale.g_GetLocaleText("navigate_Back"), 16, 816, 176, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgArrowL, "", 1.0f, 1, "", null, false), false);
		return 0;
	}

	/**
	 * t_enter is true when the lobby is entered from outside the casino, false when a game
	 * returns to it; only an entry runs the entry hook and re-checks the stake against the cash.
	 */
	public static int m_SetUpScreen(boolean t_enter) {
		if (m_screen == null) {
			m_CreateScreen();
		}
		c_TScreen.m_SetActive("casino", "GameScreen", "", false, false, 0);
		if (t_enter) {
			bb_GSCasino.g_GSOnEnterCasino();
			m_CheckStakeAmount();
		}
		m_twk_Stake = c_TweakValueFloat.m_Get("Casino", "Stake");
		m_EnableStake();
		m_UpdateTitlePanel();
		return 0;
	}

	public static int m_SetStakeLevel(int t_level) {
		m_stakelevel = bb_various.g_ValidateMinMax(t_level, 1, 8);
		m_bet = bb_GSCasino.g_GSGetStakeAmount();
		m_UpdateTitlePanel();
		return 0;
	}

	/**
	 * Lowers the stake until the bet is covered by the cash in the bank, down to level 1.
	 */
	public static int m_CheckStakeAmount() {
		m_bet = bb_GSCasino.g_GSGetStakeAmount();
		while (m_stakelevel > 1 && m_bet > GameGlobals.g_player.p_GetBankBalance()) {
			m_stakelevel = m_stakelevel - 1;
			m_bet = bb_GSCasino.g_GSGetStakeAmount();
		}
		m_UpdateTitlePanel();
		return 0;
	}

	public static int m_EnableStake() {
		if (m_screen != null) {
			m_btn_StakeDown.m_alive = 1;
			m_btn_StakeUp.m_alive = 1;
			m_btn_StakeDown.p_SetAlph(1.0f, 1.0f, 1.0f);
			m_btn_StakeUp.p_SetAlph(1.0f, 1.0f, 1.0f);
		}
		return 0;
	}

	/**
	 * The stake is locked while a game round is running.
	 */
	public static int m_DisableStake() {
		if (m_screen != null) {
			m_btn_StakeDown.m_alive = 0;
			m_btn_StakeUp.m_alive = 0;
			m_btn_StakeDown.p_SetAlph(0.5f, 0.5f, 0.5f);
			m_btn_StakeUp.p_SetAlph(0.5f, 0.5f, 0.5f);
		}
		return 0;
	}

	public static int m_UpdateTitlePanel() {
		if (m_screen == null || GameGlobals.g_player == null) {
			return 0;
		}
		if (m_twk_Stake != null) {
			m_twk_Stake.m_value = (float)(m_bet);
		}
		m_pan_Title.p_SetText2(bb_locale.g_GetLocaleText("Bet") + " " + bb_various.g_GetStringCash(m_bet) + "  /  " + bb_various.g_GetStringCash(GameGlobals.g_player.p_GetBankBalance()), "", -1, -1, 1.0f);
		return 0;
	}

	public static int m_ButtonStakeDown() {
		m_SetStakeLevel(m_stakelevel - 1);
		return 0;
	}

	public static int m_ButtonStakeUp() {
		m_SetStakeLevel(m_stakelevel + 1);
		return 0;
	}

	public static int m_ButtonRoulette() {
		c_TScreen_Roulette.m_SetUpScreen();
		return 0;
	}

	public static int m_ButtonBlackJack() {
		BlackJackScreen.setUpScreen();
		return 0;
	}

	public static int m_ButtonSlots() {
		c_TScreen_Slots.m_SetUpScreen();
		return 0;
	}

	public static int m_ButtonRacing() {
		TScreen_Racing.setUpScreen();
		return 0;
	}

	public static int m_ButtonHome() {
		c_TScreen_Relationships.m_SetUpScreen(false, false);
		return 0;
	}
}
