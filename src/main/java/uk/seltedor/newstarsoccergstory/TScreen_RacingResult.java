package uk.seltedor.newstarsoccergstory;

/**
 * Result screen for a horse race. It pays out either the bet or the player's own horse's prize.
 */
class TScreen_RacingResult extends GScreen
{
	static TScreen_RacingResult pool;
	static TScreen screen;
	static TTable tblHorses;
	static TPanel panNav;
	static TButton btnNext;
	static ImageAsset[] imgHCol = new ImageAsset[6];
	static ImageAsset[] imgHStar = new ImageAsset[5];
	
	static TweakValueString[] twkHorsesPlaced = new TweakValueString[6];
	static TweakValueFloat twkWinnings;
	static TweakValueString twkWinningsStr;
	
	/**
	 * Both buttons return to the betting screen and clear the table.
	 */
	static public int buttonNext()
	{
		tblHorses.clearItems();
		TScreen_Racing.setUpScreen();
		return 0;
	}
	static public int buttonQuit()
	{
		tblHorses.clearItems();
		TScreen_Racing.setUpScreen();
		return 0;
	}
	static public int createScreen()
	{
		if(screen == null)
		{
			int	i;
 
			screen = TScreen.createScreen("racingresult", "", 0, false);

			for (i=1;i<=5;++i)
			{
				imgHStar[i-1] = GameUtils.loadMyImageAsset("Images/Icons/Stars5_"+String.valueOf(i)+".png", 1, 1, false, 0, 0);
				imgHCol[i-1] = GameUtils.loadMyImageAsset("Images/Icons/Horse"+String.valueOf(i)+".png", 1, 1, false, 0, 0);
			}
			imgHCol[5] = GameUtils.loadMyImageAsset("Images/Icons/Horse6.png", 1, 1, false, 0, 0);
			
			tblHorses = TTable.createTable("racingresult.tbl_Horses", 0, 158, 644, 92,1,"00FF00",1,1,null, 0,1);
			tblHorses.addColumn(92, "", "FFFFFF", GameUi.CCOL_TABLE1, 1);
			tblHorses.addColumn(192, GameLocale.getLocaleText("Strength"), "FFFFFF", GameUi.CCOL_TABLE2, 1);
			tblHorses.addColumn(260, GameLocale.getLocaleText("Name"), "FFFFFF", GameUi.CCOL_TABLE1, 1);
			tblHorses.addColumn(96, "", "FFFFFF", GameUi.CCOL_TABLE2, 1);
			screen.addGadget(tblHorses);
			tblHorses.setColumnIcon(3, GameGlobals.imgCash);

			screen.addGadget(TScreen_Casino.panTitle);				

			panNav = TPanel.createPanel("racingresult.pan_Nav", "", 0, 800, 640, 160, GameUi.CCOL_PANEL, "FFFFFF", 1, 0, 0, 3, 0.5f, 1, null);
			screen.addGadget(panNav);

			btnNext = TButton.createButton("racingresults.btn_Next", GameLocale.getLocaleText("Next"), 448, 816, 176, 128, 1, 0, GameUi.CCOL_BUTTON, "FFFFFF", TScreen_Casino.imgCasino, "", 1,1,"", null, false);
			panNav.addChild3(btnNext, false);
			
			
			for(i=0;i<=5;++i)
			{
				twkHorsesPlaced[i] = TweakValueString.get("HorseRacing", "Place"+String.valueOf(i+1)+"Horse");
				twkWinnings = TweakValueFloat.get("HorseRacing", "Winnings");
				twkWinningsStr = TweakValueString.get("HorseRacing", "WinningsStr");
			}
		}	
		
		return 0;
	}
	static public int setUpResultTable()
	{
		THorse		tmphorse, horseOwned;
		int			i, prize;
        IDepEnumerator11 e;

		tblHorses.clearItems();
		tblHorses.alive = 0;
		horseOwned = null;
		
		// Sort key 29 orders runners by finishing position, so i is the place that runner finished
		// in.
		THorse.sortby = 29;
		THorse.runners.sort3(false, null);
		
		// Finishing position of the horse bet on; only a win pays out
		prize = 0;
		int finalRacePos = 0;
		i = 1;
		e = THorse.runners.objectEnumerator();
		while (e.hasNext())
		{
			tmphorse = e.nextObject();
			if(tmphorse.betamount > 0)
			{
				finalRacePos = i;
				if(i == 1)
				{
					// Only a win pays. For example, a stake of 50 at odds of 4 pays 200.
					prize = tmphorse.betamount*tmphorse.odds;
				}
			}
			else
			{
				// An owned horse that was not bet on is remembered. If there are several, the last
				// one in finishing order is kept.
				if(tmphorse.owned != 0)
				{
					horseOwned = tmphorse;
				}
			}
			
			twkHorsesPlaced[i-1].value = tmphorse.name;
			String strPosition = GameLocale.getLocaleText("position_"+String.valueOf(i));
			tblHorses.addItem2(new String[]{"", "", tmphorse.name, strPosition},"","");			
			// The colour icon comes from racenum, not the row, so each horse keeps its colour from
			// the betting screen.
			tblHorses.setItemIcons(i, new ImageAsset[] {imgHCol[tmphorse.racenum-1], imgHStar[tmphorse.strength-1], null , null});
			i++;
		}
				
		if(horseOwned != null)
		{
			// The owned horse's prize replaces any prize computed from the bet above.
			prize = THorse.getOwnedHorsePrize(horseOwned.raceposition); 

			
			String[] eventParams = new String[6];
			eventParams[0] = "Bux Won";
			eventParams[1] = String.valueOf(prize);
			eventParams[2] = "Horse Star Level";
			eventParams[3] = String.valueOf(horseOwned.strength);
			eventParams[4] = "Total Horses Owned";
			eventParams[5] = String.valueOf(THorse.countHorsesOwned());
			
			SocialHub.instance2().flurry.submitEvents("Own Horse Race Complete",eventParams,false,0,false);

			if(prize > 0)
			{
				SocialHub.instance2().flurry.receivedBux(prize,"MyHorse",true);
				
				TweakValueFloat.set("SplashMessage", "SplashOutcome", 1);
				if(prize == 100)
				{
					GameGlobals.player.checkAchievement(65);
				}
			}
			else
				TweakValueFloat.set("SplashMessage", "SplashOutcome", -1);
			

			TQuickMessage.create("splashmessage", GameLocale.getLocaleText("position_Finished")+" "+GameLocale.getLocaleText("position_"+String.valueOf(horseOwned.raceposition)),  TScreen_Casino.msgspeed);
		}
		
		if(prize > 0)
		{
			if(horseOwned == null)
				SocialHub.instance2().flurry.receivedBux(prize,"Horses",true);
			
			// The bank is updated before quickSave so the saved state includes the winnings.
			GameGlobals.player.updateBank(prize, true);
			twkWinnings.value = prize;
			twkWinningsStr.value = ""+String.valueOf(prize);

			GameGlobals.player.quickSave();

			GameUtils.playMySound(GameGlobals.sndCashIn, 2, 0, 1.0f, 1.0f, true);
			GameUtils.playMySound(GameGlobals.sndSuccess, 3, 0, 1.0f, 1.0f, true);
			TweakValueFloat.set("Casino", "CasinoOutcome", 1);
			TQuickMessage.create("splashmessagebux", GameUtils.myToUpper(GameLocale.getLocaleText("bet_YouWon"))+" "+GameUtils.getStringCash(prize),  TScreen_Casino.msgspeed);
		
			if(horseOwned == null)
			{
				SocialHub.instance2().registerEvent6("Casino_HorseRacing", "Bet_Amount", String.valueOf(TScreen_Casino.bet), GameGlobals.player.getSocialEventMap_Casino(2));
				
				GameGlobals.player.checkAchievement(63);
			}		
			
			if(GameUtils.isAppearanceNew())
			{
				StarShower srf = new StarShower().init("StarShowerParent");
				srf.emit2(prize);	
			}
			
		}
		else
		{
			twkWinnings.value = 0;
			GameUtils.playMySound(GameGlobals.sndError, 2, 0, 1.0f, 1.0f, true);

			// For an owned horse, the splash message has already been set above, so the bet loss
			// message is skipped.
			if(horseOwned == null)
			{
				SocialHub.instance2().registerEvent6("Casino_HorseRacing", "Bet_Amount", String.valueOf(TScreen_Casino.bet), GameGlobals.player.getSocialEventMap_Casino(0));
				
				TweakValueFloat.set("Casino", "CasinoOutcome", -1);
				TQuickMessage.create("splashmessagebux", GameUtils.myToUpper(GameLocale.getLocaleText("bet_YouLost"))+" "+GameUtils.getStringCash(TScreen_Casino.bet), TScreen_Casino.msgspeed);
			}
		}
		
		if(GameUtils.isAppearanceNew())
		{
			GGadget gagHorseRaceResult = GGadget.createDisposable3("YourHorseResult",0,0);
			gagHorseRaceResult.setText(GameLocale.getLocaleText("horse_placed_"+String.valueOf(finalRacePos)));
		}
			
		// finalRacePos stays 0 when no runner carries a stake.
		tblHorses.selectItemByRow(finalRacePos);
		
		SocialHub.instance2().flurry.casinoGameFinished("Horses", prize);
		
		return 0;
	}
	static public int setUpScreen()
	{
		createScreen();	
			
		TScreen.setActive("racingresults", "GameScreen", "", false, false, 0);
		TScreen_Casino.twkStake = TweakValueFloat.get("Casino", "Stake");
		
		// Sorts by key 1 so HorseN Place lines up with HorseN on the betting screen. This must
		// happen before setUpResultTable, which re-sorts by key 29.
		THorse.sortby = 1;
		THorse.runners.sort3(false, null);
		
		int horseNum = 1;
		
        IDepEnumerator11 e;
	    THorse		tmphorse;
		
		e = THorse.runners.objectEnumerator();
		while (e.hasNext())
		{
			tmphorse = e.nextObject();
			TweakValueFloat.get("HorseRacing", "Horse"+String.valueOf(horseNum)+"Place").value = tmphorse.raceposition;
			
			horseNum++;
		}
		
		setUpResultTable();
		
		return 0;
	} 
	@Override
	public final TScreen_RacingResult init()
	{		
		super.init();
		return this;
	}

	@Override
	public final Instantiatable p__Fact()
	{
		return new TScreen_RacingResult().init();
	}

	@Override
	public final Instantiatable p__Pool()
	{
		return pool;
	}
}
