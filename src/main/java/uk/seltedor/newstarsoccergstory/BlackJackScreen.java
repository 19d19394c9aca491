package uk.seltedor.newstarsoccergstory;

// -----------------------------------------------------------------------------------------------------------------------------
/** This class contains all the functionality and GUI widgets for the gambling screen. */
class BlackJackScreen
{
  // -----------------------------------------------------------------------------------------------------------------------------
  /** The screen that contains all the GUI for controlling a gambling session. */
  static GameScreen screen;
  
  /** Nav bar. */
  static GamePanel panNav;
  
  /** Back button. */
  static GameButton btnQuit;
  /** Hold button, which represents the user standing on their current hand. */
  static GameButton btnHold;
  /** Hit button, which represents the user taking a card. */
  static GameButton btnHit;
  /** Play button, which starts a new game. */
  static GameButton btnPlay;
  
  /** Label showing "Dealer" title. */
  static GameLabel lblDealer1;
  /** Label showing dealer's score. */
  static GameLabel lblDealer2;
  /** Label showing "Player" title. */
  static GameLabel lblPlayer1;
  /** Label showing player's score. */
  static GameLabel lblPlayer2;
  
  // -----------------------------------------------------------------------------------------------------------------------------
  /** Play. */
  public static int buttonPlay()
  {
    // A zero result from placeBet means the bet was refused, and the screen is left exactly as it
    // was. Note that tie() credits the bet back and win() credits twice the bet.
    boolean allowPlay = GameGlobals.player.placeBet(CasinoScreen.bet, "Blackjack", 3) != 0;
    
    if(allowPlay)
    {
    	// Back and Play stay hidden for the whole hand, so the player cannot leave or start
    	// another deal mid-hand. nextGame() shows them again.
    	btnQuit.hide();
        btnPlay.hide();
        
        CasinoScreen.disableStake();
        // Passing false masks the dealer total as "?" in the new-appearance view while the hand is
        // in progress.
        updateScoreLabels(false);
        BlackJackGame.play();
        
		//Flurry generic for time and minigame
	    SocialHub.instance().flurry.minigamePlayed("Blackjack");
	  	//Flurry specific to blackjack
        SocialHub.instance().flurry.casinoGameStarted("Blackjack");
    	
    	if (GameGlobals.isAppearanceNew())
    	{
    		BlackJackView.hideContextButtons();
    	}
	}
    // This returns 0 whether or not the bet was accepted.
    return 0;
  }

  /** Quit.  Return to casino screen. */
  public static int buttonQuit()
  {
    // A tap is ignored while Back is hidden, or while it is still fading in with alpha below 1.
    if (btnQuit.hidden != 0 || btnQuit.alpha < 1)
    { return 0; }
    Various.appLog("ButtonQuit");

    BlackJackGame.clear();
    CasinoScreen.setUpScreen(false);
    // This resets the outcome flag to 0, the same value tie() uses.
    TweakValueFloat.set("Casino", "CasinoOutcome", 0);
    return 0;
  }
  
  // -----------------------------------------------------------------------------------------------------------------------------
  /** Create blackjack screen and GUI widgets. */
  public static int createScreen()
  {
    // The widgets are built only once. Later calls reuse them, so layout changes here need a fresh
    // screen.
    if (screen == null)
    {
      screen = GameScreen.createScreen("blackjack", "Images/Backgrounds/Felt.jpg", 0, false);
      // CasinoScreen.panTitle must already exist, which is why setUpScreen() creates the casino
      // screen first.
      screen.addGadget(CasinoScreen.panTitle);
      // Labels
      int x, y, w, h;
      // With x = 180, the title label sits at 176 and the score label at 320. Each is 140 wide, so
      // the pair spans 176 to 460.
      x = 320 - 70 - 70; w = 140; h = 62;
      lblDealer1 = GameLabel.createLabel("blackjack.lbl_dealer1", LocaleText.getText("blackjack_Dealer"), x-4, 192, w, h, "666666", "FFFFFF", 0, 1, 1, 2, null, 1, 0, 0, 0, 0, 0);
      lblDealer2 = GameLabel.createLabel("blackjack.lbl_dealer2", "0", x+w-4+4, 192, w, h, "666666", "FFFFFF", 0, 1, 1, 2, null, 1, 0, 0, 0, 0, 0);
      screen.addGadget(lblDealer1);
      screen.addGadget(lblDealer2);
      lblPlayer1 = GameLabel.createLabel("blackjack.lbl_player1", LocaleText.getText("Player"), x-4, 704, w, h, "666666", "FFFFFF", 0, 1, 1, 2, null, 1, 0, 0, 0, 0, 0);
      lblPlayer2 = GameLabel.createLabel("blackjack.lbl_player2", "0", x+w-4+4, 704, w, h, "666666", "FFFFFF", 0, 1, 1, 2, null, 1, 0, 0, 0, 0, 0);
      screen.addGadget(lblPlayer1);
      screen.addGadget(lblPlayer2);
      // Navigation and control panel.
      panNav = GamePanel.createPanel("navpanel", "", 0, 800, 640, 160, SiguiStyles.colPanel, "FFFFFF", SiguiStyles.panelAlpha, 0, 0, 3, 0.5f, 1, null);
      screen.addGadget(panNav);
      // Buttons land at x = 16, 184, 328 and 448. The 176-wide Play button ends at 624, leaving a
      // 16 px margin on the 640-wide screen.
      x = 16; w = 128;
      // Back, hold, hit and play buttons.
      btnQuit   = GameButton.createButton("blackjack.btn_Quit", LocaleText.getText("navigate_Back"), x, 816, w, w, 1, 0, SiguiStyles.colButton, "FFFFFF", GameGlobals.imgArrowLeft, "", 1, 1, "", null, false);
      x += 40 + w;
      btnHold = GameButton.createButton("blackjack.btn_Hold", LocaleText.getText("blackjack_Hold"), x, 816, w, w, 1, 0, SiguiStyles.colButton, "FFFFFF", GameGlobals.imgCross, "", 1, 1, "", null, false);
      x += 16 + w;
      btnHit    = GameButton.createButton("blackjack.btn_Hit", LocaleText.getText("blackjack_Hit"),  x, 816, w, w, 1, 0, SiguiStyles.colButton, "FFFFFF", GameGlobals.imgTick, "", 1, 1, "", null, false);
      x += w - 8;
      btnPlay   = GameButton.createButton("blackjack.btn_Play", LocaleText.getText("Play"),  x, 816, 176, w, 1, 0, SiguiStyles.colButton, "FFFFFF", CasinoScreen.imgCasino, "", 1, 1, "", null, false);
      panNav.addChild(btnQuit,  false);
      panNav.addChild(btnHold, false);
      panNav.addChild(btnHit,  false);
      panNav.addChild(btnPlay,  false);
      screen.addHelp("blackjack.btn_Play", LocaleText.getText("CHELPMOBILE_CASINOBLACKJACK"), 0);
    }
    return 0;
  }
  
  /** Update labels showing dealer and player score. */
  public static int updateScoreLabels(boolean revealDealer)
  {
	BlackJackGame.updateDealerScore();
    String dealerScore = "";   
	// A second total of 0 means there is only one total, so only that one is shown. Otherwise the
	// text reads "A or B".
	if (BlackJackGame.dealerScore2 == 0) { dealerScore = ""+BlackJackGame.dealerScore1; }
    else { dealerScore = ""+BlackJackGame.dealerScore1+" "+LocaleText.getText("or")+" "+BlackJackGame.dealerScore2; }
    BlackJackGame.updatePlayerScore();
    String playerScore = "";
    if (BlackJackGame.playerScore2 == 0) { playerScore = ""+BlackJackGame.playerScore1; }
    else
    {
    	// After the first turn, or when the second total is exactly 21, only the second total is
    	// shown.
    	if ((BlackJackGame.turn>1)||(BlackJackGame.playerScore2==21))
    	{playerScore = ""+BlackJackGame.playerScore2;}
    	else
    	{playerScore = ""+BlackJackGame.playerScore1+" "+LocaleText.getText("or")+" "+BlackJackGame.playerScore2;}
    }
	// The labels always get the real dealer total. The "?" masking below is applied afterwards and
	// only affects the new-appearance view, so moving it above these lines would also hide the
	// label score.
	lblPlayer2.setText(playerScore, "", -1, -1, 1);
    lblDealer2.setText(dealerScore, "", -1, -1, 1);
    
    if(!revealDealer){
    	dealerScore = "?";
    }
    
    if (GameGlobals.isAppearanceNew() == true)
    {
    	BlackJackView.showScores(playerScore, dealerScore);
    }
    
    return 0;
  }
  
  // -----------------------------------------------------------------------------------------------------------------------------
  
  /** Win. */
  public static int win()
  {
	SocialHub.instance().registerEvent("Casino_BlackJack", "Bet_Amount", String.valueOf(CasinoScreen.bet), GameGlobals.player.getSocialEventMapCasino(2));

	// The prize is twice the stake, so a bet of 50 credits 100. The same amount is reported below.
	int prize = CasinoScreen.bet * 2;
    Various.playSound(GameGlobals.sndSuccess, 3, 0, 1, 1, true);
    Various.playSound(GameGlobals.sndCashIn,  2, 0, 1, 1, true);

    SocialHub.instance().flurry.receivedBux(CasinoScreen.bet * 2, "Blackjack", true);
    GameGlobals.player.updateBank(prize, true);
    // Only a win saves immediately; tie() and lose() do not call quickSave.
    GameGlobals.player.quickSave();
    CasinoScreen.enableStake();
	
	GameGlobals.player.checkAchievement(33);
	
    if (GameGlobals.isAppearanceNew())
  		BlackJackView.showPrizeAnim(prize);
  			
    // The outcome flag values are 1 for a win, 0 for a tie and -1 for a loss.
    TweakValueFloat.set("Casino", "CasinoOutcome", 1); //Flag for win.
    return 0;
  }
  
  // -----------------------------------------------------------------------------------------------------------------------------
  
  /** Tie. */
  public static int tie()
  {
	SocialHub.instance().registerEvent("Casino_BlackJack", "Bet_Amount", String.valueOf(CasinoScreen.bet), GameGlobals.player.getSocialEventMapCasino(1));

	SocialHub.instance().flurry.receivedBux(CasinoScreen.bet, "Blackjack", true);
    GameGlobals.player.updateBank(CasinoScreen.bet, true);
    CasinoScreen.enableStake();
    
    TweakValueFloat.set("Casino", "CasinoOutcome", 0); //Flag for tie.
    return 0;
  }
  
  // -----------------------------------------------------------------------------------------------------------------------------
  
  /** Lose. */
  public static int lose()
  {
	SocialHub.instance().registerEvent("Casino_BlackJack", "Bet_Amount", String.valueOf(CasinoScreen.bet), GameGlobals.player.getSocialEventMapCasino(0));

	Various.playSound(GameGlobals.sndError, 2, 0, 1, 1, true);
    CasinoScreen.enableStake();
    
    TweakValueFloat.set("Casino", "CasinoOutcome", -1); //Flag for lose.
    return 0;
  }
  
  // -----------------------------------------------------------------------------------------------------------------------------
  
  /** Reset for a new turn. */
  public static int nextGame()
  {
	// This restores the same button state that setUpScreen() sets before the first deal.
	btnQuit.show();
    btnPlay.show();
    btnHold.hide();
    btnHit.hide();   
    BlackJackGame.reset();
    
    if (GameGlobals.isAppearanceNew() == true)
    {
        BlackJackView.showScores("?", "?");
        BlackJackView.resetCards();
        BlackJackView.hideGameButtons();
        BlackJackView.showContextButtons();
    }
	
	return 0;
  }
  
  // -----------------------------------------------------------------------------------------------------------------------------

  /** Set up the screen. */
  public static int setUpScreen()
  {
    if (CasinoScreen.screen == null)
    { CasinoScreen.createScreen(); }
    createScreen();
    
    // The RNG is reseeded from the clock every time the screen is entered.
    RandomUtil.seed = diddy.systemMillisecs();
    GameScreen.setActive("blackjack", "GameScreen", "", false, false, 0);   
    btnQuit.show();
    btnPlay.show();
    btnHold.hide();
    btnHit.hide();   
    BlackJackGame.setUp();   
    CasinoScreen.enableStake();    
    
	GsCasino.onEnterBlackjack();
    return 0;
  }
}
