/*
 * Shows the outcome of a finished horse race and settles the money. setUpScreen first copies each
 * runner's finishing position into HorseNPlace tweaks, using the key-1 order of the betting
 * screen. setUpResultTable then re-sorts by key 29 and walks that order as finishing order. It
 * pays a win on the staked runner or a prize for a player-owned horse, and updates the bank,
 * sounds, messages, analytics and achievements. buttonNext and buttonQuit both clear the table and
 * return to the betting screen, which draws a new field.
 */
package uk.seltedor.newstarsoccergstory;

class TScreen_RacingResult extends GScreen
{
	static TScreen_RacingResult pool;
	static c_TScreen screen;
	static c_TTable tblHorses;
	static c_TPanel panNav;
	static c_TButton btnNext;
	static c_ImageAsset[] imgHCol = new c_ImageAsset[6];
	static c_ImageAsset[] imgHStar = new c_ImageAsset[5];
	
	/**
	 * Slot i holds the name of the runner listed at row i+1 after the key-29 sort.
	 */
	static c_TweakValueString[] twkHorsesPlaced = new c_TweakValueString[6];
	static c_TweakValueFloat twkWinnings;
	static c_TweakValueString twkWinningsStr;
	
	static public int buttonNext()
	{
		tblHorses.p_ClearItems();
		TScreen_Racing.setUpScreen();
		return 0;
	}
	static public int buttonQuit()
	{
		tblHorses.p_ClearItems();
		TScreen_Racing.setUpScreen();
		return 0;
	}
	static public int createScreen()
	{
		if(screen == null)
		{
			int	i;
 
			// Built once; later calls reuse the gadgets and tweak bindings.
			screen = c_TScreen.m_CreateScreen("racingresults", "", 0, false);

			for (i=1;i<=5;++i)
			{
				imgHStar[i-1] = bb_various.g_LoadMyImageAsset("Images/Icons/Stars5_"+String.valueOf(i)+".png", 1, 1, false, 0, 0);
				imgHCol[i-1] = bb_various.g_LoadMyImageAsset("Images/Icons/Horse"+String.valueOf(i)+".png", 1, 1, false, 0, 0);
			}
			imgHCol[5] = bb_various.g_LoadMyImageAsset("Images/Icons/Horse6.png", 1, 1, false, 0, 0);
			
			tblHorses = c_TTable.m_CreateTable("racingresult.tbl_Horses", 0, 158, 644, 92,1,"00FF00",1,1,null, 0,1);
			tblHorses.p_AddColumn(92, "", "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
			tblHorses.p_AddColumn(192, bb_locale.g_GetLocaleText("Strength"), "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);
			tblHorses.p_AddColumn(260, bb_locale.g_GetLocaleText("Name"), "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
			tblHorses.p_AddColumn(96, "", "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);
			screen.p_AddGadget(tblHorses);
			tblHorses.setColumnIcon(3, GameGlobals.g_imgCash);

			screen.p_AddGadget(c_TScreen_Casino.m_pan_Title);				

			panNav = c_TPanel.m_CreatePanel("racingresult.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1, 0, 0, 3, 0.5f, 1, null);
			screen.p_AddGadget(panNav);

			btnNext = c_TButton.m_CreateButton("racingresults.btn_Next", bb_locale.g_GetLocaleText("Next"), 448, 816, 176, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", c_TScreen_Casino.m_imgCasino, "", 1,1,"", null, false);
			panNav.p_AddChild3(btnNext, false);
			
			
			for(i=0;i<=5;++i)
			{
				twkHorsesPlaced[i] = c_TweakValueString.m_Get("HorseRacing", "Place"+String.valueOf(i+1)+"Horse");
				twkWinnings = c_TweakValueFloat.m_Get("HorseRacing", "Winnings");
				twkWinningsStr = c_TweakValueString.m_Get("HorseRacing", "WinningsStr");
			}
		}	
		
		return 0;
	}
	static public int setUpResultTable()
	{
		c_THorse		tmphorse, horseOwned;
		int			i, prize;
        IDepEnumerator11 e;

		tblHorses.p_ClearItems();
		tblHorses.m_alive = 0;
		horseOwned = null;
		
		// Key-29 order is read as finishing order: row i is labelled position_i, and a staked
		// runner in row 1 is the winner.
		c_THorse.sortBy = 29;
		c_THorse.runners.sort3(false, null);
		
		// Finishing position of the horse bet on; only a win pays out
		prize = 0;
		int finalRacePos = 0;
		i = 1;
		e = c_THorse.runners.objectEnumerator();
		while (e.hasNext())
		{
			tmphorse = e.nextObject();
			// For example, a stake of 50 at odds 4 gives a prize of 200 in row 1 and 0 in row 2.
			// If no runner is staked, finalRacePos stays 0.
			if(tmphorse.betamount > 0)
			{
				finalRacePos = i;
				if(i == 1)
				{
					prize = tmphorse.betamount*tmphorse.odds;
				}
			}
			else
			{
				// An unstaked owned runner is remembered, and if several are owned the last one in
				// order is kept.
				if(tmphorse.owned != 0)
				{
					horseOwned = tmphorse;
				}
			}
			
			twkHorsesPlaced[i-1].m_value = tmphorse.name;
			String strPosition = bb_locale.g_GetLocaleText("position_"+String.valueOf(i));
			tblHorses.p_AddItem2(new String[]{"", "", tmphorse.name, strPosition},"","");			
			// Unlike the betting table, the colour icon is picked by racenum, so each horse keeps
			// its colour whatever row it finishes in; racenum must be 1..6.
			tblHorses.p_SetItemIcons(i, new c_ImageAsset[] {imgHCol[tmphorse.racenum-1], imgHStar[tmphorse.strength-1], null , null});
			i++;
		}
				
		if(horseOwned != null)
		{
			// The owned-horse prize replaces any bet prize computed above, and it is looked up
			// from raceposition rather than the row index.
			prize = c_THorse.getOwnedHorsePrize(horseOwned.raceposition); 

			
			String[] eventParams = new String[6];
			eventParams[0] = "Bux Won";
			eventParams[1] = String.valueOf(prize);
			eventParams[2] = "Horse Star Level";
			eventParams[3] = String.valueOf(horseOwned.strength);
			eventParams[4] = "Total Horses Owned";
			eventParams[5] = String.valueOf(c_THorse.countHorsesOwned());
			
			c_SocialHub.m_Instance2().m_Flurry.p_SubmitEvents("Own Horse Race Complete",eventParams,false,0,false);

			if(prize > 0)
			{
				c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(prize,"MyHorse",true);
				
				c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", 1);
				// Achievement 65 is checked only when the owned-horse prize is exactly 100.
				if(prize == 100)
				{
					GameGlobals.g_player.p_CheckAchievement(65);
				}
			}
			else
				c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", -1);
			

			c_TQuickMessage.m_Create("splashmessage", bb_locale.g_GetLocaleText("position_Finished")+" "+bb_locale.g_GetLocaleText("position_"+String.valueOf(horseOwned.raceposition)),  c_TScreen_Casino.m_msgspeed);
		}
		
		// Here prize may come from either a bet win or an owned horse. The bux analytics, social
		// event and achievement 63 are skipped for an owned horse, whose own event was already
		// sent above.
		if(prize > 0)
		{
			if(horseOwned == null)
				c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(prize,"Horses",true);
			
			// The bank is updated before p_QuickSave, so the save includes the winnings.
			GameGlobals.g_player.p_UpdateBank(prize, true);
			twkWinnings.m_value = prize;
			// Concatenating with an empty string just yields the decimal text, for example "200".
			twkWinningsStr.m_value = ""+String.valueOf(prize);

			GameGlobals.g_player.p_QuickSave();

			bb_various.g_PlayMySound(GameGlobals.g_sndCashIn, 2, 0, 1.0f, 1.0f, true);
			bb_various.g_PlayMySound(GameGlobals.g_sndSuccess, 3, 0, 1.0f, 1.0f, true);
			c_TweakValueFloat.m_Set("Casino", "CasinoOutcome", 1);
			c_TQuickMessage.m_Create("splashmessagebux", bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("bet_YouWon"))+" "+bb_various.g_GetStringCash(prize),  c_TScreen_Casino.m_msgspeed);
		
			if(horseOwned == null)
			{
				c_SocialHub.m_Instance2().p_RegisterEvent6("Casino_HorseRacing", "Bet_Amount", String.valueOf(c_TScreen_Casino.m_bet), GameGlobals.g_player.p_GetSocialEventMap_Casino(2));
				
				GameGlobals.g_player.p_CheckAchievement(63);
			}		
			
			if(GameGlobals.g_IsAppearanceNew())
			{
				c_StarShower srf = new c_StarShower().m_StarShower_new("StarShowerParent");
				srf.p_Emit2(prize);	
			}
			
		}
		else
		{
			twkWinnings.m_value = 0;
			bb_various.g_PlayMySound(GameGlobals.g_sndError, 2, 0, 1.0f, 1.0f, true);

			// The lost-bet message and a casino outcome of -1 appear only when no owned horse ran,
			// since otherwise the owned-horse splash already reported the result.
			if(horseOwned == null)
			{
				c_SocialHub.m_Instance2().p_RegisterEvent6("Casino_HorseRacing", "Bet_Amount", String.valueOf(c_TScreen_Casino.m_bet), GameGlobals.g_player.p_GetSocialEventMap_Casino(0));
				
				c_TweakValueFloat.m_Set("Casino", "CasinoOutcome", -1);
				c_TQuickMessage.m_Create("splashmessagebux", bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("bet_YouLost"))+" "+bb_various.g_GetStringCash(c_TScreen_Casino.m_bet), c_TScreen_Casino.m_msgspeed);
			}
		}
		
		if(GameGlobals.g_IsAppearanceNew())
		{
			c_GGadget gagHorseRaceResult = c_GGadget.m_CreateDisposable3("YourHorseResult",0,0);
			// With no staked runner finalRacePos is 0, so the text key becomes horse_placed_0.
			gagHorseRaceResult.p_SetText(bb_locale.g_GetLocaleText("horse_placed_"+String.valueOf(finalRacePos)));
		}
			
		// Highlights the staked runner's row, or passes 0 when no runner carried a stake.
		tblHorses.p_SelectItemByRow(finalRacePos);
		
		c_SocialHub.m_Instance2().m_Flurry.p_CasinoGameFinished("Horses", prize);
		
		return 0;
	}
	static public int setUpScreen()
	{
		createScreen();	
			
		c_TScreen.m_SetActive("racingresults", "GameScreen", "", false, false, 0);
		c_TScreen_Casino.m_twk_Stake = c_TweakValueFloat.m_Get("Casino", "Stake");
		
		// The key-1 sort gives the same order as the betting screen's rows, so HorseNPlace lines
		// up with the Horse1..Horse6 tweaks there. For example, the second runner finishing fourth
		// sets Horse2Place to 4.
		c_THorse.sortBy = 1;
		c_THorse.runners.sort3(false, null);
		
		int horseNum = 1;
		
        IDepEnumerator11 e;
	    c_THorse		tmphorse;
		
		e = c_THorse.runners.objectEnumerator();
		while (e.hasNext())
		{
			tmphorse = e.nextObject();
			c_TweakValueFloat.m_Get("HorseRacing", "Horse"+String.valueOf(horseNum)+"Place").m_value = tmphorse.raceposition;
			
			horseNum++;
		}
		
		// Runs after the place tweaks are written and re-sorts by key 29 itself, leaving the
		// runners in finishing order.
		setUpResultTable();
		
		return 0;
	} 
	public final TScreen_RacingResult init()
	{		
		super.m_GScreen_new();
		return this;
	}

	@Override
	public final c_Instantiatable p__Fact()
	{
		// Returns a new instance set up through init, which runs m_GScreen_new.
		return new TScreen_RacingResult().init();
	}

	@Override
	public final c_Instantiatable p__Pool()
	{
		return pool;
	}
}
