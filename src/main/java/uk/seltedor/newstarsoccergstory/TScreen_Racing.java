package uk.seltedor.newstarsoccergstory;

/**
 * Horse-race betting screen. All state is static and shared, so the screen and its gadgets are
 * built once and reused on every visit.
 */
class TScreen_Racing extends GScreen
{
	static TScreen_Racing pool;
	static TScreen screen;
	static TTable tblHorses;
	static TPanel panNav;
	static TButton btnQuit, btnRace, btnStable;
	static ImageAsset[] imgHCol = new ImageAsset[6];
	static ImageAsset[] imgHStar = new ImageAsset[5];
	
	
	static TweakValueString[]	twkHorseNames		= new TweakValueString[6];
	static TweakValueString[]	twkHorseReturns		= new TweakValueString[6];
	static TweakValueString[]	twkHorseOdds		= new TweakValueString[6];
	static TweakValueColour[]	twkHorseColours		= new TweakValueColour[6];
	static TweakValueFloat		twkSelectedHorse;

	static public int buttonQuit()
	{
		TScreen_Casino.setUpScreen(false);
		tblHorses.clearItems();
		return 0;
	}
	static public int buttonRace()
	{
		// A selection of 0 means no horse is chosen. Otherwise it is a 1-based position in the
		// runner list.
		int		selhorse = (int)twkSelectedHorse.value;
		
		// The classic layout picks a horse by table row, so the row number is used when the tweak
		// value is unset.
		if(GameUtils.isAppearanceClassic())
			if(selhorse == 0)
				selhorse = tblHorses.selecteditem;
		
		if(selhorse == 0)
		{
			SetMessageScreen.setScreen("message", 0, false, "", 0);
			TScreen_Message.setUpScreen(GameLocale.getLocaleText("CMESSAGE_SELECTHORSE"), false, true, "TScreen_Racing.Return", 0, "", "", 1, false, "", "", false);
		}
		else if(GameGlobals.player.bet(TScreen_Casino.bet, "Racing", 3) != 0)
		{	
			THorse		tmphorse;
			int			i;
	        IDepEnumerator11 e;
			
			// Sorts by key 1, the same order setUpRunnersTable uses, so the selected table row and
			// the runner position match.
			THorse.sortby = 1;
			THorse.runners.sort3(false, null);
			
			// Put the stake on the runner at the selected position
			i = 1;
			e = THorse.runners.objectEnumerator();
			// Every runner is visited, but only the one at the selected position receives the
			// stake. The others keep their earlier betamount.
			while (e.hasNext())
			{
				tmphorse = e.nextObject();
				if(i == selhorse)
					tmphorse.betamount = TScreen_Casino.bet;

				++i;
			}

			SocialHub.instance2().flurry.minigamePlayed("Horses (Casino)");
			SocialHub.instance2().flurry.casinoGameStarted("Horses");

			TRacing.setUp();
		}
		return 0;
	}
	/**
	 * Opens the stable only when player property 4 is non-zero. Otherwise a message is shown.
	 */
	static public int buttonStable()
	{
		if(GameGlobals.player.properties[4] == 0)
		{
			SetMessageScreen.setScreen("message", 0, false, "", 0);
			TScreen_Message.setUpScreen(GameLocale.getLocaleText("CMESSAGE_NOSTABLEMOBILE"), false, true, "TScreen_Racing.Return", 0, "", "", 1, false, "", "", false);
		}
		else
		{
			TScreen_MyStable.setUpScreen();
		}
		
		return 0;
	}
	static public int createScreen()
	{
		// Built only on the first call, because later calls reuse the static gadgets and tweak
		// values.
		if(screen == null)
		{
			int	i;
			
			screen = TScreen.createScreen("racing", "", 0, false);

			// Star images 1 to 5 go to indexes 0 to 4. There is a sixth horse image but no sixth
			// star image, so Horse6 is loaded separately below.
			for (i=1;i<=5;++i)
			{
				imgHStar[i-1] = GameUtils.loadMyImageAsset("Images/Icons/Stars5_"+String.valueOf(i)+".png", 1, 1, false, 0, 0);
				imgHCol[i-1] = GameUtils.loadMyImageAsset("Images/Icons/Horse"+String.valueOf(i)+".png", 1, 1, false, 0, 0);
			}
			imgHCol[5] = GameUtils.loadMyImageAsset("Images/Icons/Horse6.png", 1, 1, false, 0, 0);

			tblHorses = TTable.createTable("racing.tbl_Horses", 0, 158, 644, 92,1,"00FF00",1,1,null, 0,1);
			tblHorses.addColumn(92, "", "FFFFFF", GameUi.CCOL_TABLE1, 1);
			tblHorses.addColumn(192, GameLocale.getLocaleText("Strength"), "FFFFFF", GameUi.CCOL_TABLE2, 1);
			tblHorses.addColumn(260, GameLocale.getLocaleText("Name"), "FFFFFF", GameUi.CCOL_TABLE1, 1);
			tblHorses.addColumn(96, "", "FFFFFF", GameUi.CCOL_TABLE2, 1);
			screen.addGadget(tblHorses);
			tblHorses.setColumnIcon(3, GameGlobals.imgCash);
				
			screen.addGadget(TScreen_Casino.panTitle);				

			panNav = TPanel.createPanel("racing.pan_Nav", "", 0, 800, 640, 160, GameUi.CCOL_PANEL, "FFFFFF", 1, 0, 0, 3, 0.5f, 1, null);
			screen.addGadget(panNav);

			btnQuit = TButton.createButton("racing.btn_Quit", GameLocale.getLocaleText("navigate_Back"), 16, 816, 128, 128, 1, 0, GameUi.CCOL_BUTTON, "FFFFFF", GameGlobals.imgArrowL, "", 1,1,"", null, false);
			panNav.addChild3(btnQuit, false);

			btnStable = TButton.createButton("racing.btn_Stable", GameLocale.getLocaleText("My Stable"), 160, 816, 176, 128, 1, 0, GameUi.CCOL_BUTTON, "FFFFFF", GameUtils.loadMyImageAsset("Images/Icons/MyStable.png", 1, Image.defaultFlags, false, 0, 0), "", 1,1,"", null, false);
			panNav.addChild3(btnStable, false);
			

			btnRace = TButton.createButton("racing.btn_Race", GameLocale.getLocaleText("Bet"), 448, 816, 176, 128, 1, 0, GameUi.CCOL_BUTTON, "FFFFFF", TScreen_Casino.imgCasino, "", 1,1,"", null, false);
			
			panNav.addChild3(btnRace, false);
													
					
			// Indexes 0 to 5 map to tweak keys Horse1 to Horse6, which caps the screen at six
			// runners.
			for(i = 0;i<=5;++i)
			{
				twkHorseNames[i] = TweakValueString.get("HorseRacing", "Horse"+String.valueOf(i+1)+"Name");
				twkHorseReturns[i] = TweakValueString.get("HorseRacing", "Horse"+String.valueOf(i+1)+"Return");
				twkHorseOdds[i] = TweakValueString.get("HorseRacing", "Horse"+String.valueOf(i+1)+"Odds");

				twkHorseColours[i] = TweakValueColour.get("HorseRacing", "Horse"+String.valueOf(i+1)+"Colour");

			}
			twkSelectedHorse = TweakValueFloat.get("HorseRacing", "SelectedHorse");			
		}	
		
		return 0;
	}
	static public int setUpRace()
	{
		// Clears the selection in both the table and the tweak value before new runners are drawn.
		tblHorses.selecteditem = 0;
		twkSelectedHorse.value = 0;
		
		THorse.selectRunners(null);
		setUpRunnersTable();
		
		return 0;
	}
	/**
	 * Rebuilds the table from the runners and keeps the row the user had selected, if there was
	 * one.
	 */
	static public int setUpRunnersTable()
	{
		THorse	tmphorse;
		int		i, seltablerow;
        IDepEnumerator11 e;

		// Read before clearItems, which would otherwise lose the selection.
		seltablerow = tblHorses.selecteditem;
		
		tblHorses.clearItems();
		tblHorses.alive = 1;
		
		THorse.sortby = 1;
		THorse.runners.sort3(false, null);
		

		// Longest and shortest odds decide the long-shot and favourite badges
		i = 1;
		int maxOdds = -1;
		int minOdds = 999;
		e = THorse.runners.objectEnumerator();
		while (e.hasNext())
		{
			tmphorse = e.nextObject();
			tblHorses.addItem2(new String[]{"", "", tmphorse.name, GameUtils.getStringCash(tmphorse.odds*TScreen_Casino.bet)},"","");			
			// Assumes at most six runners and a strength from 1 to 5, or the icon arrays are
			// indexed out of range.
			tblHorses.setItemIcons(i, new ImageAsset[] {imgHCol[i-1], imgHStar[tmphorse.strength-1], null , null});
			
			if(GameUtils.isAppearanceNew())
			{
				int starNum = 1;
				while(starNum <= 5)
				{
					GGadget gagStarIcon = GGadget.createDisposable3("Horse"+String.valueOf(i)+"Star"+String.valueOf(starNum)+"Rating",0,0);
					// A star is shown when starNum is at most the strength, so a strength of 3
					// shows stars 1 to 3.
					if(starNum < tmphorse.strength+1)
						gagStarIcon.show();
					else
						gagStarIcon.hide();
					
					starNum++;
				}
			}
			
			twkHorseNames[i-1].value = tmphorse.name;
			// The return is odds times stake. For example, odds of 4 and a bet of 50 show 200,
			// with the odds shown as "4/1".
			twkHorseReturns[i-1].value = GameUtils.getStringCash(tmphorse.odds*TScreen_Casino.bet);
			twkHorseOdds[i-1].value = String.valueOf(tmphorse.odds)+"/1";				
			if(tmphorse.strColour.compareTo("") == 0)
			{
				// The random colour is stored on the horse, so later rebuilds keep the same
				// colour.
				tmphorse.strColour = THorse.getRandomHorseColour();	
			}
			twkHorseColours[i-1].col = new GColour().init(tmphorse.strColour);
			
			if(tmphorse.odds > maxOdds)
				maxOdds = tmphorse.odds;
			if(tmphorse.odds < minOdds)
				minOdds = tmphorse.odds;
			
			i++;
		}
		
		// A second pass is needed because the highest and lowest odds are only known once every
		// runner has been seen. When odds tie, every tied horse shows the badge. When all odds are
		// equal, every horse shows both badges.
		if(GameUtils.isAppearanceNew())
		{
			i = 1;
			e = THorse.runners.objectEnumerator();
			while (e.hasNext())
			{
				tmphorse = e.nextObject();
				GGadget gagLongShot = GGadget.createDisposable3("Horse"+String.valueOf(i)+"LongShot",0,0);
				GGadget gagFavourite = GGadget.createDisposable3("Horse"+String.valueOf(i)+"Favourite",0,0);
				
				if(gagLongShot != null)
				{
					if(tmphorse.odds < maxOdds)
						gagLongShot.hide();
					else
						gagLongShot.show();
				}
				
				if(gagFavourite != null)
				{
					if(tmphorse.odds > minOdds)
						gagFavourite.hide();
					else
						gagFavourite.show();
				}
				
				i++;
			}
		
		}
		
		if(seltablerow > 0)
			tblHorses.selectItemByRow(seltablerow);
		
		return 0;
	}
	static public int setUpScreen()
	{
		createScreen();	
			
		twkSelectedHorse.value = 1;
		
		// Reseeds the game's random generator from the clock on each entry.
		GameRandom.seed = diddy.systemMillisecs();
		
		TScreen.setActive("racing", "GameScreen", "", false, false, 0);

		// Alpha is reset first because the button persists across visits and may still be dimmed
		// from an earlier one.
		btnStable.setAlph(1, 1, 1);
		if(GameGlobals.player.properties[4] == 0)
			btnStable.setAlph(0.5f, 1, 1);
		
		if(THorse.runners.size() == 0)
			setUpRace();
		
		TScreen_Casino.twkStake = TweakValueFloat.get("Casino", "Stake");
		TScreen_Casino.updateTitlePanel();
		GSCasino.onEnterRacing();
		
		setUpRace();
		
		return 0;
	}
	@Override
	public final TScreen_Racing init() 
	{	
		super.init();
		return this;
	}

	@Override
	public final Instantiatable p__Fact()
	{
		return new TScreen_Racing().init();		
	}

	@Override
	public final Instantiatable p__Pool()
	{
		return pool;
	}
}
