/*
 * g_HitGadget compares the full gadget name against fixed strings in one long if-else chain, then
 * tests suffixes and prefixes, so the first matching branch wins and later ones are skipped.
 * Numbered gadgets have their digits cut off at a fixed offset equal to the prefix length and
 * parsed with bb_numberparser.g_TryStrToInt. g_ScreenUpdateExtra is a second name switch keyed on
 * the bare screen name rather than a gadget name. Both methods return 0 whatever happens, and both
 * hold no state of their own beyond the colour fields.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * The classic look's colours, and the glue between gadgets and screens: a hit on a gadget named
 * "screen.btn_X" runs that screen's handler for X, and the active screen gets its per-frame update.
 */
class bb_sigui{
	/**
	 * Each colour is kept as a six-hex-digit string, not a packed int.
	 */
	static String g_CCOL_BUTTON="0066CC";
	static String g_CCOL_PANEL="333333";
	static String g_CCOL_TABLE1="444444";
	static String g_CCOL_TABLE2="555555";
	/**
	 * An alpha of 1.0 draws panels fully opaque.
	 */
	static float g_CPANEL_ALPHA=1.0f;
	/**
	 * The game's own handler sees every hit first. Numbered gadgets ("pairs.btn_7") pass their
	 * number to the handler; names with no handler do nothing.
	 */
	public static int g_HitGadget(String t_gadget,String t_data){
		// This call comes before the chain and runs whether or not any branch below matches, so a
		// name handled both there and here triggers both handlers, in that order.
		bb_GSUIInputHandler.g_GSHitGadget(t_gadget,t_data);
		// compareTo(...)==0 is an exact, case-sensitive match on the whole name, so
		// "MainMenu.btn_Career" would reach no handler; a null name throws NullPointerException at
		// this comparison if not earlier.
		if(t_gadget.compareTo("mainmenu.btn_Career")==0){
			// Exact names never overlap one another, so the order of these branches among
			// themselves does not change which handler runs; only the prefix and suffix tests are
			// order-sensitive.
			c_TScreen_MainMenu.m_ButtonCareer();
		}else if(t_gadget.compareTo("mainmenu.btn_Arcade")==0){
			c_TScreen_MainMenu.m_ButtonArcade();
		}else if(t_gadget.compareTo("mainmenu.btn_Options")==0){
			c_TScreen_MainMenu.m_ButtonOptions();
		}else if(t_gadget.compareTo("options.btn_About")==0){
			c_TScreen_Options.m_ButtonAbout();
		}else if(t_gadget.compareTo("options.btn_Appearance")==0){
			// The Appearance button is wired to the options screen's toggle handler.
			c_TScreen_Options.m_ButtonToggleUI();
		}else if(t_gadget.compareTo("options.btn_Back")==0){
			c_TScreen_Options.m_ButtonBack();
		}else if(t_gadget.compareTo("options.btn_Distance")==0){
			c_TScreen_Options.m_ButtonDistance();
		}else if(t_gadget.compareTo("options.btn_Language")==0){
			c_TScreen_Options.m_ButtonLanguage();
		}else if(t_gadget.compareTo("options.btn_Volume")==0){
			c_TScreen_Options.m_ButtonVolume();
		}else if(t_gadget.compareTo("language.btn_Ok")==0){
			c_TScreen_Language.m_ButtonOk();
		}else if(t_gadget.compareTo("saveslot.btn_Achievements")==0){
			c_TScreen_SaveSlot.m_ButtonAchievements();
		}else if(t_gadget.compareTo("saveslot.btn_Back")==0){
			c_TScreen_SaveSlot.m_ButtonBack();
		}else if(t_gadget.compareTo("saveslot.btn_DeleteSlot0")==0){
			// Each of the three delete buttons has its own handler and slot number in its name;
			// the DeleteCareer prefix test near the end of the chain is a separate gadget.
			c_TScreen_SaveSlot.m_ButtonDeleteSlot0();
		}else if(t_gadget.compareTo("saveslot.btn_DeleteSlot1")==0){
			c_TScreen_SaveSlot.m_ButtonDeleteSlot1();
		}else if(t_gadget.compareTo("saveslot.btn_DeleteSlot2")==0){
			c_TScreen_SaveSlot.m_ButtonDeleteSlot2();
		}else if(t_gadget.compareTo("saveslot.btn_Network")==0){
			c_TScreen_SaveSlot.m_ButtonNetwork();
		}else if(t_gadget.compareTo("saveslot.btn_Slot0")==0){
			c_TScreen_SaveSlot.m_ButtonSlot0();
		}else if(t_gadget.compareTo("saveslot.btn_Slot1")==0){
			c_TScreen_SaveSlot.m_ButtonSlot1();
		}else if(t_gadget.compareTo("saveslot.btn_Slot2")==0){
			c_TScreen_SaveSlot.m_ButtonSlot2();
		}else if(t_gadget.compareTo("saveslot.btn_Tutorial")==0){
			// The tutorial button on the save-slot screen goes to c_TPlayer, not to a screen
			// class.
			c_TPlayer.m_DoTutorial();
		}else if(t_gadget.compareTo("chooseclub.cmb_League")==0){
			// Combo gadgets ("cmb_") are dispatched exactly like buttons; this handler receives
			// nothing from t_data.
			c_TScreen_ChooseClub.m_ComboLeague();
		}else if(t_gadget.compareTo("chooseclub.cmb_Team")==0){
			c_TScreen_ChooseClub.m_ComboTeam();
		}else if(t_gadget.compareTo("chooseclub.btn_NameF")==0){
			c_TScreen_ChooseClub.m_NameFHit();
		}else if(t_gadget.compareTo("chooseclub.btn_NameL")==0){
			c_TScreen_ChooseClub.m_NameLHit();
		}else if(t_gadget.compareTo("keyboard.btn_BackSpace")==0){
			// These exact keyboard names are tested long before the "keyboard.btn_Char" and
			// "keyboard.btn_Page" prefixes, so none of them is taken as a numbered key.
			c_TScreen_Keyboard.m_ButtonBackSpace();
		}else if(t_gadget.compareTo("keyboard.btn_Ok")==0){
			c_TScreen_Keyboard.m_ButtonOk();
		}else if(t_gadget.compareTo("keyboard.btn_Space")==0){
			c_TScreen_Keyboard.m_ButtonSpace();
		}else if(t_gadget.compareTo("achievements.btn_GCAchievements")==0){
			c_TScreen_Achievements.m_ButtonGCAchievements();
		}else if(t_gadget.compareTo("achievements.btn_GCLeaderboards")==0){
			c_TScreen_Achievements.m_ButtonGCLeaderboards();
		}else if(t_gadget.compareTo("achievements.btn_Home")==0){
			c_TScreen_Achievements.m_ButtonHome();
		}else if(t_gadget.compareTo("details.btn_Back")==0){
			c_TScreen_AgentDetails.m_ButtonBack();
		}else if(t_gadget.compareTo("details.btn_Hire")==0){
			c_TScreen_AgentDetails.m_ButtonHire();
		}else if(t_gadget.compareTo("bootshop.btn_Boots")==0){
			c_TScreen_BootShop.m_ButtonBoots();
		}else if(t_gadget.compareTo("bootshop.btn_Buy")==0){
			c_TScreen_BootShop.m_Buy();
		}else if(t_gadget.compareTo("bootshop.btn_Drink")==0){
			c_TScreen_BootShop.m_ButtonDrink();
		}else if(t_gadget.compareTo("bootshop.btn_Home")==0){
			c_TScreen_BootShop.m_ButtonHome();
		}else if(t_gadget.compareTo("bootshop.btn_Info")==0){
			// An empty string is passed here instead of t_data, so whatever data the gadget sent
			// is dropped.
			c_TScreen_BootShop.m_ButtonInfo("");
		}else if(t_gadget.compareTo("bootshop.btn_NRG")==0){
			c_TScreen_BootShop.m_ButtonNRG();
		}else if(t_gadget.compareTo("bootshop.btn_Restore")==0){
			c_TScreen_BootShop.m_ButtonRestore();
		}else if(t_gadget.compareTo("bootshop.btn_StarBux")==0){
			// The StarBux button reaches m_ButtonBux; the lifestyle shop's AddBux button further
			// down calls the same handler.
			c_TScreen_BootShop.m_ButtonBux();
		}else if(t_gadget.compareTo("bootshop.btn_TryBoots")==0){
			c_TScreen_BootShop.m_ButtonTryBoots();
		}else if(t_gadget.compareTo("information.btn_Back")==0){
			c_TScreen_Information.m_ButtonBack();
		}else if(t_gadget.compareTo("information.btn_Movie")==0){
			c_TScreen_Information.m_ButtonMovie();
		}else if(t_gadget.compareTo("moreinfo.btn_Back")==0){
			c_TScreen_MoreInfo.m_ButtonBack();
		}else if(t_gadget.compareTo("chooseboost.btn_1")==0){
			// The five boost buttons pass fixed literals 1 to 5 rather than parsing the name, so a
			// "chooseboost.btn_6" would match no branch and do nothing.
			c_TScreen_ChooseBoost.m_ChooseBoost(1);
		}else if(t_gadget.compareTo("chooseboost.btn_2")==0){
			c_TScreen_ChooseBoost.m_ChooseBoost(2);
		}else if(t_gadget.compareTo("chooseboost.btn_3")==0){
			c_TScreen_ChooseBoost.m_ChooseBoost(3);
		}else if(t_gadget.compareTo("chooseboost.btn_4")==0){
			c_TScreen_ChooseBoost.m_ChooseBoost(4);
		}else if(t_gadget.compareTo("chooseboost.btn_5")==0){
			c_TScreen_ChooseBoost.m_ChooseBoost(5);
		}else if(t_gadget.compareTo("chooseboost.btn_Ok")==0){
			c_TScreen_ChooseBoost.m_ButtonOk();
		}else if(t_gadget.compareTo("chooseball.btn_Back")==0){
			c_TScreen_ChooseMatchBall.m_ButtonBack();
		}else if(t_gadget.compareTo("chooseball.btn_OK")==0){
			c_TScreen_ChooseMatchBall.m_ButtonOK();
		}else if(t_gadget.compareTo("matchballs.btn_Back")==0){
			c_TScreen_MatchBalls.m_ButtonBack();
		}else if(t_gadget.compareTo("matchballs.btn_ChangeBall")==0){
			c_TScreen_MatchBalls.m_ChangeBall();
		}else if(t_gadget.compareTo("matchballs.btn_MoreBalls")==0){
			c_TScreen_MatchBalls.m_ButtonMoreBalls();
		}else if(t_gadget.compareTo("contract.btn_Accept")==0){
			c_TScreen_Contract.m_ButtonAccept(true);
		}else if(t_gadget.compareTo("contract.btn_Negotiate")==0){
			c_TScreen_Contract.m_ButtonNegotiate();
		}else if(t_gadget.compareTo("contract.btn_Reject")==0){
			c_TScreen_Contract.m_ButtonReject();
		}else if(t_gadget.compareTo("contract.btn_SwipeL")==0){
			c_TScreen_Contract.m_ButtonSwipeL();
		}else if(t_gadget.compareTo("contract.btn_SwipeR")==0){
			c_TScreen_Contract.m_ButtonSwipeR();
		}else if(t_gadget.compareTo("negotiate.btn_Accept")==0){
			c_TScreen_Negotiate.m_ButtonAccept();
		}else if(t_gadget.compareTo("negotiate.btn_Higher")==0){
			c_TScreen_Negotiate.m_ButtonHigher();
		}else if(t_gadget.compareTo("negotiate.btn_Lower")==0){
			c_TScreen_Negotiate.m_ButtonLower();
		}else if(t_gadget.compareTo("negotiate.btn_Decline")==0){
			c_TScreen_Negotiate.m_ButtonDecline();
		}else if(t_gadget.compareTo("desiredtransfer.btn_Back")==0){
			c_TScreen_DesiredTransfer.m_ButtonBack();
		}else if(t_gadget.compareTo("desiredtransfer.btn_Ok")==0){
			c_TScreen_DesiredTransfer.m_ButtonOk();
		}else if(t_gadget.compareTo("league.btn_Continue")==0){
			// The league screen's Continue button is handled by its back handler.
			c_TScreen_League.m_ButtonBack();
		}else if(t_gadget.compareTo("league.btn_Fixtures")==0){
			c_TScreen_League.m_ButtonFixtures();
		}else if(t_gadget.compareTo("league.btn_Home")==0){
			c_TScreen_League.m_ButtonHome();
		}else if(t_gadget.compareTo("league.btn_RoundNext")==0){
			c_TScreen_League.m_ButtonRoundNext();
		}else if(t_gadget.compareTo("league.btn_RoundPrev")==0){
			c_TScreen_League.m_ButtonRoundPrev();
		}else if(t_gadget.compareTo("league.btn_Team")==0){
			// Only this branch and "league.cmb_League" forward t_data; every other branch ignores
			// it.
			c_TScreen_League.m_SelectTeam2(t_data);
		}else if(t_gadget.compareTo("league.btn_League")==0){
			// Re-runs the league screen's set-up with argument 0 instead of calling a button
			// handler.
			c_TScreen_League.m_SetUpScreen(0);
		}else if(t_gadget.compareTo("leaguefixtures.btn_Back")==0){
			c_TScreen_LeagueFixtures.m_ButtonBack();
		}else if(t_gadget.compareTo("leaguefixtures.btn_Kits")==0){
			c_TScreen_LeagueFixtures.m_ButtonKits(false);
		}else if(t_gadget.compareTo("leaguefixtures.btn_Play")==0){
			c_TScreen_LeagueFixtures.m_ButtonPlay();
		}else if(t_gadget.compareTo("match.btn_Focus")==0){
			c_TScreen_Match.m_ButtonPlayerFocus(-1);
		}else if(t_gadget.compareTo("match.btn_NRG")==0){
			c_TScreen_Match.m_ButtonNRG();
		}else if(t_gadget.compareTo("match.btn_Play")==0){
			c_TScreen_Match.m_ButtonPlay();
		}else if(t_gadget.compareTo("match.btn_Time")==0){
			c_TScreen_Match.m_ButtonMatchSpeed();
		}else if(t_gadget.compareTo("match.btn_WorkRate")==0){
			c_TScreen_Match.m_ButtonWorkRate(-1);
		}else if(t_gadget.compareTo("match.btn_MinimiseCommentary")==0){
			c_TScreen_Match.m_ButtonMinimiseCommentary();
		}else if(t_gadget.compareTo("match.btn_MaximiseCommentary")==0){
			c_TScreen_Match.m_ButtonMaximiseCommentary();
		}else if(t_gadget.compareTo("match.btn_MatchBallIm")==0){
			// A button on the match screen opens the match-balls screen by running its set-up with
			// argument 0.
			c_TScreen_MatchBalls.m_SetUpScreen(0);
		}else if(t_gadget.compareTo("hack.btn_DefenseMatch")==0){
			c_TScreen_Hack.m_ButtonDefenseMatch();
		}else if(t_gadget.compareTo("hack.btn_DefenseTraining")==0){
			c_TScreen_Hack.m_ButtonDefenseTraining();
		}else if(t_gadget.compareTo("minigamehud.btn_Retry")==0){
			bb_GSMatchUtility.g_GSButtonRetry();
		}else if(t_gadget.startsWith("skillchoice.btn_Preload")){
			c_TScreen_SkillChoice.m_PreloadForward(bb_numberparser.g_TryStrToInt(t_gadget.substring(23)));
		}else if(t_gadget.compareTo("matchreview.btn_Agent")==0){
			c_TScreen_MatchReview.m_ButtonAgent();
		}else if(t_gadget.compareTo("matchreview.btn_Play")==0){
			c_TScreen_MatchReview.m_ButtonPlay();
		}else if(t_gadget.compareTo("matchreview.btn_RewardedAd")==0){
			c_TScreen_MatchReview.m_ButtonRewardedAd();
		}else if(t_gadget.compareTo("matchreview.btn_RewardedAdAgent")==0){
			c_TScreen_MatchReview.m_ButtonRewardedAdAgent();
		}else if(t_gadget.compareTo("matchreview.btn_RewardedAdTrainer")==0){
			c_TScreen_MatchReview.m_ButtonRewardedAdTrainer();
		}else if(t_gadget.compareTo("matchreview.btn_Trainer")==0){
			c_TScreen_MatchReview.m_ButtonTrainer();
		}else if(t_gadget.compareTo("matchstats.btn_Facebook")==0){
			c_TScreen_MatchStats.m_ButtonFacebook();
		}else if(t_gadget.compareTo("matchstats.btn_Play")==0){
			c_TScreen_MatchStats.m_ButtonPlay();
		}else if(t_gadget.compareTo("matchstats.btn_Ratings")==0){
			c_TScreen_MatchStats.m_ButtonRatings();
		}else if(t_gadget.compareTo("matchstats.btn_Twitter")==0){
			c_TScreen_MatchStats.m_ButtonTwitter();
		}else if(t_gadget.compareTo("message.btn_3")==0){
			// "message.btn_3" is an exact name with its own handler, not a numbered prefix, so
			// "message.btn_4" would do nothing.
			c_TScreen_Message.m_Button3();
		}else if(t_gadget.compareTo("message.btn_Cancel")==0){
			c_TScreen_Message.m_ButtonCancel(true);
		}else if(t_gadget.compareTo("message.btn_Facebook")==0){
			c_TScreen_Message.m_ButtonFacebook();
		}else if(t_gadget.compareTo("message.btn_Ok")==0){
			c_TScreen_Message.m_ButtonOk(true);
		}else if(t_gadget.compareTo("message.btn_Twitter")==0){
			c_TScreen_Message.m_ButtonTwitter();
		}else if(t_gadget.compareTo("mystable.btn_ForSale")==0){
			c_TScreen_MyStable.m_ButtonForSale();
		}else if(t_gadget.compareTo("mystable.btn_MyStable")==0){
			c_TScreen_MyStable.m_ButtonMyStable();
		}else if(t_gadget.compareTo("mystable.btn_Quit")==0){
			c_TScreen_MyStable.m_ButtonQuit();
		}else if(t_gadget.compareTo("mystable.btn_Race")==0){
			c_TScreen_MyStable.m_ButtonRace();
		}else if(t_gadget.compareTo("mystable.btn_SellHorse")==0){
			c_TScreen_MyStable.m_ButtonSell();
		}else if(t_gadget.compareTo("mystable.btn_Train")==0){
			c_TScreen_MyStable.m_ButtonTrain();
		}else if(t_gadget.compareTo("horsesforsale.btn_Buy")==0){
			c_TScreen_HorsesForSale.m_ButtonBuy();
		}else if(t_gadget.compareTo("horsesforsale.btn_Quit")==0){
			c_TScreen_HorsesForSale.m_ButtonQuit();
		}else if(t_gadget.compareTo("relationships.btn_Boss")==0){
			c_TScreen_Relationships.m_ButtonBoss();
		}else if(t_gadget.compareTo("relationships.btn_Casino")==0){
			c_TScreen_Relationships.m_ButtonCasino();
		}else if(t_gadget.compareTo("relationships.btn_DumpGirl")==0){
			c_TScreen_Relationships.m_ButtonDumpGirl();
		}else if(t_gadget.compareTo("relationships.btn_Fans")==0){
			c_TScreen_Relationships.m_ButtonFans();
		}else if(t_gadget.compareTo("relationships.btn_Girlfriend")==0){
			c_TScreen_Relationships.m_ButtonGirlfriend();
		}else if(t_gadget.compareTo("relationships.btn_Home")==0){
			c_TScreen_Relationships.m_ButtonHome();
		}else if(t_gadget.compareTo("relationships.btn_International")==0){
			c_TScreen_Relationships.m_ButtonInternational();
		}else if(t_gadget.compareTo("relationships.btn_Sponsors")==0){
			c_TScreen_Relationships.m_ButtonSponsors();
		}else if(t_gadget.compareTo("relationships.btn_Team")==0){
			c_TScreen_Relationships.m_ButtonTeam();
		}else if(t_gadget.compareTo("relationships.btn_Achievements")==0){
			// The relationships screen reaches other screens directly: Achievements runs the
			// achievements set-up, and Shop reuses the game menu's shop handler.
			c_TScreen_Achievements.m_SetUpScreen();
		}else if(t_gadget.compareTo("relationships.btn_Shop")==0){
			c_TScreen_GameMenu.m_ButtonShop();
		}else if(t_gadget.compareTo("roulette.btn_Quit")==0){
			c_TScreen_Roulette.m_ButtonQuit();
		}else if(t_gadget.compareTo("roulette.btn_Green")==0){
			// Each roulette bet button passes a fixed code: Green 1, Red 2, Black 3, then Seg1 to
			// Seg3 as 4 to 6.
			c_TScreen_Roulette.m_ButtonBet(1);
		}else if(t_gadget.compareTo("roulette.btn_Red")==0){
			c_TScreen_Roulette.m_ButtonBet(2);
		}else if(t_gadget.compareTo("roulette.btn_Black")==0){
			c_TScreen_Roulette.m_ButtonBet(3);
		}else if(t_gadget.compareTo("roulette.btn_Seg1")==0){
			c_TScreen_Roulette.m_ButtonBet(4);
		}else if(t_gadget.compareTo("roulette.btn_Seg2")==0){
			c_TScreen_Roulette.m_ButtonBet(5);
		}else if(t_gadget.compareTo("roulette.btn_Seg3")==0){
			c_TScreen_Roulette.m_ButtonBet(6);
		}else if(t_gadget.compareTo("seasonreview.btn_League")==0){
			c_TScreen_SeasonReview.m_ButtonLeagues();
		}else if(t_gadget.compareTo("seasonreview.btn_Play")==0){
			c_TScreen_SeasonReview.m_ButtonPlay();
		}else if(t_gadget.compareTo("shop.btn_Buy")==0){
			c_TScreen_ShopLifestyle.m_Buy();
		}else if(t_gadget.compareTo("shop.btn_Home")==0){
			c_TScreen_ShopLifestyle.m_ButtonHome();
		}else if(t_gadget.compareTo("shop.btn_Items")==0){
			// The three lifestyle-shop tabs re-run the shop set-up with 1 for Items, 2 for
			// Vehicles and 3 for Property.
			c_TScreen_ShopLifestyle.m_SetUpScreen(1);
		}else if(t_gadget.compareTo("shop.btn_Vehicles")==0){
			c_TScreen_ShopLifestyle.m_SetUpScreen(2);
		}else if(t_gadget.compareTo("shop.btn_Property")==0){
			c_TScreen_ShopLifestyle.m_SetUpScreen(3);
		}else if(t_gadget.compareTo("shop.btn_AddBux")==0){
			c_TScreen_BootShop.m_ButtonBux();
		}else if(t_gadget.compareTo("shopoverlay.btn_Close")==0){
			// The shop overlay is handled by c_ShopOverlay, not a screen class, and is closed with
			// false.
			c_ShopOverlay.m_Close(false);
		}else if(t_gadget.compareTo("shopoverlay.btn_DrinkNRG")==0){
			c_ShopOverlay.m_ButtonDrinkNRG();
		}else if(t_gadget.compareTo("skillchoice.btn_Home")==0){
			c_TScreen_SkillChoice.m_ButtonHome();
		}else if(t_gadget.compareTo("skillchoice.btn_NRG")==0){
			c_TScreen_SkillChoice.m_ButtonNRG();
		}else if(t_gadget.compareTo("skills.btn_Defence")==0){
			// Like the other skill category buttons except Home and Practice, Defence passes an
			// empty string instead of t_data.
			c_TScreen_Skills.m_ButtonDefence("");
		}else if(t_gadget.compareTo("skills.btn_Home")==0){
			c_TScreen_Skills.m_ButtonHome();
		}else if(t_gadget.compareTo("skills.btn_Pace")==0){
			c_TScreen_Skills.m_ButtonPace("");
		}else if(t_gadget.compareTo("skills.btn_Power")==0){
			c_TScreen_Skills.m_ButtonPower("");
		}else if(t_gadget.compareTo("skills.btn_Practice")==0){
			c_TScreen_Skills.m_ButtonPractice();
		}else if(t_gadget.compareTo("skills.btn_SetPieces")==0){
			c_TScreen_Skills.m_ButtonSetPieces("");
		}else if(t_gadget.compareTo("skills.btn_Technique")==0){
			c_TScreen_Skills.m_ButtonTechnique("");
		}else if(t_gadget.compareTo("skills.btn_Vision")==0){
			c_TScreen_Skills.m_ButtonVision("");
		}else if(t_gadget.compareTo("blackjack.btn_Hold")==0){
			// Blackjack is split across two classes: Hold and Hit go to c_TBlackJack, with Hit
			// calling m_Play, while Play and Quit go to BlackJackScreen.
			c_TBlackJack.m_Hold();
		}else if(t_gadget.compareTo("blackjack.btn_Hit")==0){
			c_TBlackJack.m_Play();
		}else if(t_gadget.compareTo("blackjack.btn_Play")==0){
			BlackJackScreen.buttonPlay();
		}else if(t_gadget.compareTo("blackjack.btn_Quit")==0){
			BlackJackScreen.buttonQuit();
		}else if(t_gadget.compareTo("buyitem.btn_Ok")==0){
			BuyItemScreen.buttonOk();
		}else if(t_gadget.compareTo("playeroftheyear.btn_Play")==0){
			PlayerOfTheYearScreen.buttonPlay();
		}else if(t_gadget.compareTo("playeroftheyear.btn_Retire")==0){
			PlayerOfTheYearScreen.buttonRetire();
		}else if(t_gadget.compareTo("racing.btn_Quit")==0){
			TScreen_Racing.buttonQuit();
		}else if(t_gadget.compareTo("racing.btn_Race")==0){
			TScreen_Racing.buttonRace();
		}else if(t_gadget.compareTo("racing.btn_Stable")==0){
			TScreen_Racing.buttonStable();
		}else if(t_gadget.compareTo("racingresults.btn_Next")==0){
			TScreen_RacingResult.buttonNext();
		}else if(t_gadget.compareTo("webpage.btn_Facebook")==0){
			c_TScreen_WebPage.buttonFacebook();
		}else if(t_gadget.compareTo("webpage.btn_Ok")==0){
			c_TScreen_WebPage.buttonOk();
		}else if(t_gadget.compareTo("webpage.btn_Twitter")==0){
			c_TScreen_WebPage.buttonTwitter();
		}else if(t_gadget.compareTo("gamemenu.btn_Play")==0){
			c_TScreen_GameMenu.m_ButtonPlay();
		}else if(t_gadget.compareTo("gamemenu.btn_Skills")==0){
			c_TScreen_GameMenu.m_ButtonSkills();
		}else if(t_gadget.compareTo("gamemenu.btn_Relationships")==0){
			c_TScreen_GameMenu.m_ButtonRelationships();
		}else if(t_gadget.compareTo("gamemenu.btn_League")==0){
			c_TScreen_GameMenu.m_ButtonLeague();
		}else if(t_gadget.compareTo("gamemenu.btn_Fixtures")==0){
			c_TScreen_GameMenu.m_ButtonFixtures();
		}else if(t_gadget.compareTo("gamemenu.btn_Achievements")==0){
			c_TScreen_GameMenu.m_ButtonAchievements();
		}else if(t_gadget.compareTo("gamemenu.btn_MatchBalls")==0){
			c_TScreen_GameMenu.m_ButtonMatchBalls();
		}else if(t_gadget.compareTo("gamemenu.btn_Contract")==0){
			c_TScreen_GameMenu.m_ButtonContract();
		}else if(t_gadget.compareTo("gamemenu.btn_Agent")==0){
			c_TScreen_GameMenu.m_ButtonAgent();
		}else if(t_gadget.compareTo("gamemenu.btn_Trainer")==0){
			c_TScreen_GameMenu.m_ButtonTrainer();
		}else if(t_gadget.compareTo("gamemenu.btn_Shop")==0){
			c_TScreen_GameMenu.m_ButtonShop();
		}else if(t_gadget.compareTo("gamemenu.btn_BuyNRG")==0){
			c_TScreen_GameMenu.m_ButtonBuyNRG();
		}else if(t_gadget.compareTo("gamemenu.btn_BuyBoots")==0){
			c_TScreen_GameMenu.m_ButtonBuyBoots();
		}else if(t_gadget.compareTo("casino.btn_StakeDown")==0){
			c_TScreen_Casino.m_ButtonStakeDown();
		}else if(t_gadget.compareTo("casino.btn_StakeUp")==0){
			c_TScreen_Casino.m_ButtonStakeUp();
		}else if(t_gadget.compareTo("casino.btn_Roulette")==0){
			c_TScreen_Casino.m_ButtonRoulette();
		}else if(t_gadget.compareTo("casino.btn_BlackJack")==0){
			c_TScreen_Casino.m_ButtonBlackJack();
		}else if(t_gadget.compareTo("casino.btn_Slots")==0){
			c_TScreen_Casino.m_ButtonSlots();
		}else if(t_gadget.compareTo("casino.btn_Racing")==0){
			c_TScreen_Casino.m_ButtonRacing();
		}else if(t_gadget.compareTo("casino.btn_Home")==0){
			c_TScreen_Casino.m_ButtonHome();
		}else if(t_gadget.compareTo("slots.btn_Spin")==0){
			c_TScreen_Slots.m_ButtonSpin();
		}else if(t_gadget.compareTo("slots.btn_Quit")==0){
			c_TScreen_Slots.m_ButtonQuit();
		}else if(t_gadget.compareTo("ratings.btn_Back")==0){
			c_TScreen_Ratings.m_ButtonBack();
		}else if(t_gadget.compareTo("retirement.btn_Home")==0){
			c_TScreen_Retirement.m_ButtonHome();
		}else if(t_gadget.compareTo("rewardedAdStaffSelector.back")==0){
			// This name has no "btn_" part and mixes case, and the match is exact, so the script
			// must use this spelling.
			c_TScreen_RewardedAdStaffSelector.m_Back();
		}else if(t_gadget.compareTo("specialeffect.btn_Back")==0){
			c_TScreen_SpecialEffect.m_ButtonBack();
		}else if(t_gadget.compareTo("starman.btn_Ok")==0){
			c_TScreen_StarMan.m_ButtonOk();
		}else if(t_gadget.compareTo("starman.btn_Twitter")==0){
			c_TScreen_StarMan.m_ButtonTwitter();
		}else if(t_gadget.compareTo("starman.btn_Facebook")==0){
			c_TScreen_StarMan.m_ButtonFacebook();
		}else if(t_gadget.compareTo("league.cmb_League")==0){
			// The combo's data string is passed on, so the chosen league arrives through t_data,
			// not through the name.
			c_TScreen_League.m_ComboLeague(t_data);
		}else if(t_gadget.compareTo("desiredtransfer.cmb_Club")==0){
			c_TScreen_DesiredTransfer.m_ComboClub();
		}else if(t_gadget.compareTo("desiredtransfer.cmb_Division")==0){
			c_TScreen_DesiredTransfer.m_ComboDivision();
		}else if(t_gadget.compareTo("desiredtransfer.cmb_League")==0){
			c_TScreen_DesiredTransfer.m_ComboLeague();
		}else if(t_gadget.endsWith(".btn_Help")){
			// Any name ending ".btn_Help" that no exact branch took reaches the help handler of
			// c_TScreen.activeScreen, whatever screen the prefix names; it comes before the prefix
			// tests, so "pairs.btn_Help" opens help instead of being parsed as a card, and a null
			// activeScreen throws here.
			c_TScreen.activeScreen.doHelp();
		}else if(t_gadget.startsWith("dilemma.btn_Option")){
			// "dilemma.btn_Option" is 18 characters, so "dilemma.btn_Option3" passes 3 to the book
			// engine.
			TScreen_BookEngine.dilemmaOptionChosen(bb_numberparser.g_TryStrToInt(t_gadget.substring(18)));
		}else if(t_gadget.startsWith("interview.btn_Option")){
			// This test must stay above the general "interview.btn_" prefix:
			// "interview.btn_Option2" starts with both, and here it passes 2 (from offset 20) as
			// an option choice instead of reaching the interview screen's text handler.
			TScreen_BookEngine.interviewOptionChosen(bb_numberparser.g_TryStrToInt(t_gadget.substring(20)));
		}else if(t_gadget.startsWith("selecttraining.btn_")){
			// "selecttraining.btn_" is 19 characters, so "selecttraining.btn_4" passes 4.
			TScreen_BookEngine.trainingSelected(bb_numberparser.g_TryStrToInt(t_gadget.substring(19)));
		}else if(t_gadget.startsWith("interview.btn_")){
			// "interview.btn_" is 14 characters; "interview.btn_5" passes 5 to the interview
			// screen, and option names never get here because the test above catches them first.
			c_TScreen_Interview.m_ButtonAddText(bb_numberparser.g_TryStrToInt(t_gadget.substring(14)));
		}else if(t_gadget.startsWith("keyboard.btn_Char")){
			// Both keyboard prefixes are 17 characters, so "keyboard.btn_Char12" passes 12 to
			// m_ButtonChar and "keyboard.btn_Page1" passes 1 to m_ButtonPage.
			c_TScreen_Keyboard.m_ButtonChar(bb_numberparser.g_TryStrToInt(t_gadget.substring(17)));
		}else if(t_gadget.startsWith("keyboard.btn_Page")){
			c_TScreen_Keyboard.m_ButtonPage(bb_numberparser.g_TryStrToInt(t_gadget.substring(17)));
		}else if(t_gadget.startsWith("pairs.btn_")){
			// "pairs.btn_" is 10 characters, so "pairs.btn_7" passes card 7; this is tested after
			// the help suffix, so "pairs.btn_Help" is not treated as a card.
			c_TScreen_Pairs.m_ClickCard(bb_numberparser.g_TryStrToInt(t_gadget.substring(10)));
		}else if(t_gadget.startsWith("bookengine.btn_Forward")){
			// A prefix test, so any name starting "bookengine.btn_Forward" turns the current page
			// forward by 1; a null currentPage throws here.
			TScreen_BookEngine.currentPage.p_ForcePageChange(1);
		}else if(t_gadget.startsWith("saveslot.btn_DeleteCareer")){
			// Prefix only, with no number parsed, so every name starting
			// "saveslot.btn_DeleteCareer" calls the same handler; the exact DeleteSlot names were
			// already taken above.
			c_TScreen_SaveSlot.m_DeleteCareer();
		}else if(t_gadget.startsWith("skills.btn_Preload")){
			// "skills.btn_Preload" is 18 characters, so "skills.btn_Preload3" passes 3.
			c_TScreen_Skills.m_PreloadForward(bb_numberparser.g_TryStrToInt(t_gadget.substring(18)));
		}else if(t_gadget.startsWith("skillchoice.btn_Level")){
			// "skillchoice.btn_Level" is 21 characters, so "skillchoice.btn_Level2" passes 2,
			// always with false as the second argument.
			c_TScreen_SkillChoice.m_ButtonSkill(bb_numberparser.g_TryStrToInt(t_gadget.substring(21)),false);
		}
		// Returns 0 whether or not a branch matched, so the caller cannot tell an unknown gadget
		// from a handled one.
		return 0;
	}
	/**
	 * Screens that animate or poll while shown are updated here, once per frame, by name.
	 */
	public static int g_ScreenUpdateExtra(String t_screen){
		// Keys are bare screen names, not "screen.btn_X" gadget names; a name with no entry does
		// nothing, and a null name throws NullPointerException at this first comparison.
		if(t_screen.compareTo("bootshop")==0){
			c_TScreen_BootShop.m_Update();
		}else if(t_screen.compareTo("bookscreen")==0){
			// The book engine's screen is named "bookscreen" here, while its forward gadget uses
			// the prefix "bookengine".
			TScreen_BookEngine.update();
		}else if(t_screen.compareTo("chooseclub")==0){
			c_TScreen_ChooseClub.m_Update();
		}else if(t_screen.compareTo("chooseball")==0){
			c_TScreen_ChooseMatchBall.m_Update();
		}else if(t_screen.compareTo("hack")==0){
			c_TScreen_Hack.m_Update();
		}else if(t_screen.compareTo("interview")==0){
			c_TScreen_Interview.m_Update();
		}else if(t_screen.compareTo("matchreview")==0){
			c_TScreen_MatchReview.m_Update();
		}else if(t_screen.compareTo("matchstats")==0){
			c_TScreen_MatchStats.m_Update();
		}else if(t_screen.compareTo("message")==0){
			c_TScreen_Message.m_Update();
		}else if(t_screen.compareTo("negotiate")==0){
			c_TScreen_Negotiate.m_Update();
		}else if(t_screen.compareTo("pairs")==0){
			c_TScreen_Pairs.m_Update();
		}else if(t_screen.compareTo("saveslot")==0){
			c_TScreen_SaveSlot.m_Update();
		}else if(t_screen.compareTo("shop")==0){
			c_TScreen_ShopLifestyle.m_Update();
		}else if(t_screen.compareTo("gamemenu")==0){
			c_TScreen_GameMenu.m_Update();
		}else if(t_screen.compareTo("slots")==0){
			c_TScreen_Slots.m_Update();
		}else if(t_screen.compareTo("blackjack")==0){
			// Blackjack and roulette are updated through c_TBlackJack and c_TRoulette rather than
			// screen classes.
			c_TBlackJack.m_Update();
		}else if(t_screen.compareTo("roulette")==0){
			c_TRoulette.m_Update();
		}else if(t_screen.compareTo("playeroftheyear")==0){
			PlayerOfTheYearScreen.update();
		}else if(t_screen.compareTo("startransition")==0){
			c_TScreen_StarTransition.m_Update();
		}
		// Returns 0 whether or not a screen matched.
		return 0;
	}
}
