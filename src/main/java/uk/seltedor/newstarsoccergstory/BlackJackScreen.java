/*
 * Runs the blackjack gambling screen. setUpScreen builds the casino screen if needed, builds this
 * screen's labels and navigation buttons once, seeds the random generator, activates the screen
 * and prepares the game. buttonPlay places the bet, hides Back and Play and starts a hand. win,
 * tie and lose settle the stake, re-enable staking and store the outcome in the
 * "Casino"/"CasinoOutcome" tweak value as 1, 0 or -1, and nextGame restores the buttons for
 * another hand. All widgets are static and shared, so setUpScreen must run before any handler
 * touches them.
 */
package uk.seltedor.newstarsoccergstory;

// -----------------------------------------------------------------------------------------------------------------------------
/** This class contains all the functionality and GUI widgets for the gambling screen. */
class BlackJackScreen
{
  // -----------------------------------------------------------------------------------------------------------------------------
  /** The screen that contains all the GUI for controlling a gambling session. */
  static c_TScreen screen;
  
  /** Nav bar. */
  static c_TPanel panNav;
  
  /** Back button. */
  static c_TButton btnQuit;
  /** Hold button, which represents the user standing on their current hand. */
  static c_TButton btnHold;
  /** Hit button, which represents the user taking a card. */
  static c_TButton btnHit;
  /** Play button, which starts a new game. */
  static c_TButton btnPlay;
  
  /** Label showing "Dealer" title. */
  static c_TLabel lblDealer1;
  /** Label showing dealer's score. */
  static c_TLabel lblDealer2;
  /** Label showing "Player" title. */
  static c_TLabel lblPlayer1;
  /** Label showing player's score. */
  static c_TLabel lblPlayer2;
  
  // -----------------------------------------------------------------------------------------------------------------------------
  /** Play. */
  public static int buttonPlay()
  {
    // The stake in c_TScreen_Casino.m_bet goes through the player's bet call. A zero return leaves
    // allowPlay false, and then no button, stake or game state changes.
    boolean allowPlay = GameGlobals.g_player.p_Bet(c_TScreen_Casino.m_bet, "Blackjack", 3) != 0;
    
    if(allowPlay)
    {
    	// Back and Play stay hidden for the whole hand. buttonQuit checks this hidden state, so
    	// the player cannot leave or restart mid-hand.
    	btnQuit.p_Hide();
        btnPlay.p_Hide();
        
        // The stake stays locked until win, tie or lose calls m_EnableStake.
        c_TScreen_Casino.m_DisableStake();
        // Passing false masks the dealer score as "?" only in the new-appearance display; the
        // classic score labels still show the real value.
        updateScoreLabels(false);
        c_TBlackJack.m_Play();
        
		//Flurry generic for time and minigame
	    c_SocialHub.m_Instance2().m_Flurry.p_MinigamePlayed("Blackjack");
	  	//Flurry specific to blackjack
        c_SocialHub.m_Instance2().m_Flurry.p_CasinoGameStarted("Blackjack");
    	
    	if (GameGlobals.g_IsAppearanceNew())
    	{
    		c_AScreen_BlackJack.m_HideContextButtons();
    	}
	}
    // Returns 0 whether or not the bet was accepted, so callers cannot tell the two cases apart
    // from the result.
    return 0;
  }

  /** Quit.  Return to casino screen. */
  public static int buttonQuit()
  {
    // Ignores presses while Back is hidden during a hand, or while its alpha is below 1.
    if (btnQuit.m_hidden != 0 || btnQuit.m_alph < 1)
    { return 0; }
    bb_various.g_Applog("ButtonQuit");

    c_TBlackJack.m_Clear();
    c_TScreen_Casino.m_SetUpScreen(false);
    // Resets the outcome flag to 0, the same value a tie stores.
    c_TweakValueFloat.m_Set("Casino", "CasinoOutcome", 0);
    return 0;
  }
  
  // -----------------------------------------------------------------------------------------------------------------------------
  /** Create blackjack screen and GUI widgets. */
  public static int createScreen()
  {
    // The widgets are built only on the first call; later sessions reuse the same static objects.
    if (screen == null)
    {
      screen = c_TScreen.m_CreateScreen("blackjack", "Images/Backgrounds/Felt.jpg", 0, false);
      // c_TScreen_Casino.m_pan_Title must already exist, which is why setUpScreen() creates the casino
      // screen first.
      screen.p_AddGadget(c_TScreen_Casino.m_pan_Title);
      // Labels
      int x, y, w, h;
      // x is 180, so the title labels sit at 176 and the score labels at 320, together covering
      // 176 to 460 on the 640-wide screen.
      x = 320 - 70 - 70; w = 140; h = 62;
      lblDealer1 = c_TLabel.m_CreateLabel("blackjack.lbl_dealer1", bb_locale.g_GetLocaleText("blackjack_Dealer"), x-4, 192, w, h, "666666", "FFFFFF", 0, 1, 1, 2, null, 1, 0, 0, 0, 0, 0);
      lblDealer2 = c_TLabel.m_CreateLabel("blackjack.lbl_dealer2", "0", x+w-4+4, 192, w, h, "666666", "FFFFFF", 0, 1, 1, 2, null, 1, 0, 0, 0, 0, 0);
      screen.p_AddGadget(lblDealer1);
      screen.p_AddGadget(lblDealer2);
      // The player labels use the same two columns as the dealer's, lower down at y 704.
      lblPlayer1 = c_TLabel.m_CreateLabel("blackjack.lbl_player1", bb_locale.g_GetLocaleText("Player"), x-4, 704, w, h, "666666", "FFFFFF", 0, 1, 1, 2, null, 1, 0, 0, 0, 0, 0);
      lblPlayer2 = c_TLabel.m_CreateLabel("blackjack.lbl_player2", "0", x+w-4+4, 704, w, h, "666666", "FFFFFF", 0, 1, 1, 2, null, 1, 0, 0, 0, 0, 0);
      screen.p_AddGadget(lblPlayer1);
      screen.p_AddGadget(lblPlayer2);
      // Navigation and control panel.
      panNav = c_TPanel.m_CreatePanel("navpanel", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", bb_sigui.g_CPANEL_ALPHA, 0, 0, 3, 0.5f, 1, null);
      screen.p_AddGadget(panNav);
      // The buttons sit left to right: Back at 16, Hold at 16+40+128 = 184, Hit at 184+16+128 =
      // 328, and Play at 328+128-8 = 448. Play is 176 wide, so it ends at 624.
      x = 16; w = 128;
      // Back, hold, hit and play buttons.
      btnQuit   = c_TButton.m_CreateButton("blackjack.btn_Quit", bb_locale.g_GetLocaleText("navigate_Back"), x, 816, w, w, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgArrowL, "", 1, 1, "", null, false);
      x += 40 + w;
      btnHold = c_TButton.m_CreateButton("blackjack.btn_Hold", bb_locale.g_GetLocaleText("blackjack_Hold"), x, 816, w, w, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgCross, "", 1, 1, "", null, false);
      x += 16 + w;
      btnHit    = c_TButton.m_CreateButton("blackjack.btn_Hit", bb_locale.g_GetLocaleText("blackjack_Hit"),  x, 816, w, w, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgTick, "", 1, 1, "", null, false);
      x += w - 8;
      btnPlay   = c_TButton.m_CreateButton("blackjack.btn_Play", bb_locale.g_GetLocaleText("Play"),  x, 816, 176, w, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", c_TScreen_Casino.m_imgCasino, "", 1, 1, "", null, false);
      panNav.p_AddChild3(btnQuit,  false);
      panNav.p_AddChild3(btnHold, false);
      panNav.p_AddChild3(btnHit,  false);
      panNav.p_AddChild3(btnPlay,  false);
      // The help text is tied to the Play button through its gadget id.
      screen.p_AddHelp("blackjack.btn_Play", bb_locale.g_GetLocaleText("CHELPMOBILE_CASINOBLACKJACK"), 0);
    }
    return 0;
  }
  
  /** Update labels showing dealer and player score. */
  public static int updateScoreLabels(boolean revealDealer)
  {
	// Each score is refreshed just before it is read. A nonzero m_dscr2 is shown as a second total
	// using the localised "or", for example "7 or 17".
	c_TBlackJack.m_UpdateDealerScore();
    String dealerScore = "";   
	if (c_TBlackJack.m_dscr2 == 0) { dealerScore = ""+c_TBlackJack.m_dscr1; }
    else { dealerScore = ""+c_TBlackJack.m_dscr1+" "+bb_locale.g_GetLocaleText("or")+" "+c_TBlackJack.m_dscr2; }
    c_TBlackJack.m_UpdatePlayerScore();
    String playerScore = "";
    if (c_TBlackJack.m_scr2 == 0) { playerScore = ""+c_TBlackJack.m_scr1; }
    else
    {
    	// After the first turn, or when the second total is exactly 21, only m_scr2 is shown. For
    	// example, the player sees "21" rather than "11 or 21".
    	if ((c_TBlackJack.m_turn>1)||(c_TBlackJack.m_scr2==21))
    	{playerScore = ""+c_TBlackJack.m_scr2;}
    	else
    	{playerScore = ""+c_TBlackJack.m_scr1+" "+bb_locale.g_GetLocaleText("or")+" "+c_TBlackJack.m_scr2;}
    }
	// Both labels receive the true scores before masking, so the "?" below only reaches
	// m_ShowScores.
	lblPlayer2.p_SetText2(playerScore, "", -1, -1, 1);
    lblDealer2.p_SetText2(dealerScore, "", -1, -1, 1);
    
    if(!revealDealer){
    	dealerScore = "?";
    }
    
    if (GameGlobals.g_IsAppearanceNew() == true)
    {
    	c_AScreen_BlackJack.m_ShowScores(playerScore, dealerScore);
    }
    
    return 0;
  }
  
  // -----------------------------------------------------------------------------------------------------------------------------
  
  /** Win. */
  public static int win()
  {
	c_SocialHub.m_Instance2().p_RegisterEvent6("Casino_BlackJack", "Bet_Amount", String.valueOf(c_TScreen_Casino.m_bet), GameGlobals.g_player.p_GetSocialEventMap_Casino(2));

	// The prize is twice the bet; a bet of 50 pays 100 into the bank.
	int prize = c_TScreen_Casino.m_bet * 2;
    bb_various.g_PlayMySound(GameGlobals.g_sndSuccess, 3, 0, 1, 1, true);
    bb_various.g_PlayMySound(GameGlobals.g_sndCashIn,  2, 0, 1, 1, true);

    c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(c_TScreen_Casino.m_bet * 2, "Blackjack", true);
    GameGlobals.g_player.p_UpdateBank(prize, true);
    // Only a win saves at once after the bank update; tie and lose do not call p_QuickSave.
    GameGlobals.g_player.p_QuickSave();
    c_TScreen_Casino.m_EnableStake();
	
	GameGlobals.g_player.p_CheckAchievement(33);
	
    if (GameGlobals.g_IsAppearanceNew())
  		c_AScreen_BlackJack.m_ShowPrizeAnim(prize);
  			
    c_TweakValueFloat.m_Set("Casino", "CasinoOutcome", 1); //Flag for win.
    return 0;
  }
  
  // -----------------------------------------------------------------------------------------------------------------------------
  
  /** Tie. */
  public static int tie()
  {
	c_SocialHub.m_Instance2().p_RegisterEvent6("Casino_BlackJack", "Bet_Amount", String.valueOf(c_TScreen_Casino.m_bet), GameGlobals.g_player.p_GetSocialEventMap_Casino(1));

	// A tie pays back exactly the bet, for example 50 for a bet of 50, with no sound and no
	// achievement check.
	c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(c_TScreen_Casino.m_bet, "Blackjack", true);
    GameGlobals.g_player.p_UpdateBank(c_TScreen_Casino.m_bet, true);
    c_TScreen_Casino.m_EnableStake();
    
    c_TweakValueFloat.m_Set("Casino", "CasinoOutcome", 0); //Flag for tie.
    return 0;
  }
  
  // -----------------------------------------------------------------------------------------------------------------------------
  
  /** Lose. */
  public static int lose()
  {
	c_SocialHub.m_Instance2().p_RegisterEvent6("Casino_BlackJack", "Bet_Amount", String.valueOf(c_TScreen_Casino.m_bet), GameGlobals.g_player.p_GetSocialEventMap_Casino(0));

	// A loss pays nothing; it only plays the error sound and unlocks the stake.
	bb_various.g_PlayMySound(GameGlobals.g_sndError, 2, 0, 1, 1, true);
    c_TScreen_Casino.m_EnableStake();
    
    c_TweakValueFloat.m_Set("Casino", "CasinoOutcome", -1); //Flag for lose.
    return 0;
  }
  
  // -----------------------------------------------------------------------------------------------------------------------------
  
  /** Reset for a new turn. */
  public static int nextGame()
  {
	// Restores the same layout setUpScreen uses: Back and Play shown, Hold and Hit hidden.
	btnQuit.p_Show();
    btnPlay.p_Show();
    btnHold.p_Hide();
    btnHit.p_Hide();   
    c_TBlackJack.m_Reset();
    
    // In the new appearance, both scores go back to "?" and the cards are cleared before the
    // context buttons return.
    if (GameGlobals.g_IsAppearanceNew() == true)
    {
        c_AScreen_BlackJack.m_ShowScores("?", "?");
        c_AScreen_BlackJack.m_ResetCards();
        c_AScreen_BlackJack.m_HideGameButtons();
        c_AScreen_BlackJack.m_ShowContextButtons();
    }
	
	return 0;
  }
  
  // -----------------------------------------------------------------------------------------------------------------------------

  /** Set up the screen. */
  public static int setUpScreen()
  {
    // The casino screen must exist first because createScreen adds c_TScreen_Casino.m_pan_Title to
    // this screen.
    if (c_TScreen_Casino.m_screen == null)
    { c_TScreen_Casino.m_CreateScreen(); }
    createScreen();
    
    // Seeding from the system clock in milliseconds gives each session a different sequence of
    // deals.
    bb_random.g_Seed = diddy.systemMillisecs();
    c_TScreen.m_SetActive("blackjack", "GameScreen", "", false, false, 0);   
    btnQuit.p_Show();
    btnPlay.p_Show();
    btnHold.p_Hide();
    btnHit.p_Hide();   
    // Game setup runs after the screen is active and the buttons are laid out, and before staking
    // is enabled.
    c_TBlackJack.m_SetUp();   
    c_TScreen_Casino.m_EnableStake();    
    
	bb_GSCasino.g_GSOnEnterBlackjack();
    return 0;
  }
}
