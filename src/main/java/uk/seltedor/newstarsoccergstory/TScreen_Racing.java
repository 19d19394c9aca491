/*
 * Runs the casino horse-racing betting screen. createScreen builds the gadgets and tweak bindings
 * once. setUpScreen activates the screen and draws a fresh field. setUpRunnersTable fills the
 * table and the per-position tweak values from c_THorse.runners sorted by key 1. A runner's
 * position in that sorted order is the shared index for table rows, colour icons, tweak slots and
 * the selected-horse number. buttonRace stakes the current bet on the runner at the selected
 * position and hands over to c_TRacing, while buttonQuit and buttonStable leave for the casino or
 * stable screens.
 */
package uk.seltedor.newstarsoccergstory;

class TScreen_Racing extends GScreen
{
	/**
	 * Returned by p__Pool; nothing in this class assigns it.
	 */
	static TScreen_Racing pool;
	static c_TScreen screen;
	static c_TTable tblHorses;
	static c_TPanel panNav;
	static c_TButton btnQuit, btnRace, btnStable;
	/**
	 * Six colour icons are indexed by runner position minus one, and five star icons by strength
	 * minus one, so strength must stay in 1..5.
	 */
	static c_ImageAsset[] imgHCol = new c_ImageAsset[6];
	static c_ImageAsset[] imgHStar = new c_ImageAsset[5];
	
	
	/**
	 * There is one tweak slot per runner position, so a field of more than six runners would index
	 * past these arrays in setUpRunnersTable.
	 */
	static c_TweakValueString[]	twkHorseNames		= new c_TweakValueString[6];
	static c_TweakValueString[]	twkHorseReturns		= new c_TweakValueString[6];
	static c_TweakValueString[]	twkHorseOdds		= new c_TweakValueString[6];
	static c_TweakValueColour[]	twkHorseColours		= new c_TweakValueColour[6];
	/**
	 * Holds the 1-based position of the chosen runner, where 0 means none is chosen.
	 */
	static c_TweakValueFloat		twkSelectedHorse;

	static public int buttonQuit()
	{
		c_TScreen_Casino.m_SetUpScreen(false);
		tblHorses.p_ClearItems();
		return 0;
	}
	static public int buttonRace()
	{
		// The float tweak value is truncated to a 1-based runner position. In the classic look a
		// zero falls back to the table's selected row, which uses the same numbering.
		int		selhorse = (int)twkSelectedHorse.m_value;
		
		if(GameGlobals.g_IsAppearanceClassic())
			if(selhorse == 0)
				selhorse = tblHorses.selectedItem;
		
		// With no runner chosen, a message screen asks for a selection and its return action names
		// this screen, and no bet is placed.
		if(selhorse == 0)
		{
			c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
			c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_SELECTHORSE"), false, true, "TScreen_Racing.Return", 0, "", "", 1, false, "", "", false);
		}
		else if(GameGlobals.g_player.p_Bet(c_TScreen_Casino.m_bet, "Racing", 3) != 0)
		{	
			c_THorse		tmphorse;
			int			i;
	        IDepEnumerator11 e;
			
			// This branch runs only when p_Bet returns nonzero. Re-sorting by key 1 makes position
			// i match table row i as drawn by setUpRunnersTable.
			c_THorse.sortBy = 1;
			c_THorse.runners.sort3(false, null);
			
			// Put the stake on the runner at the selected position
			i = 1;
			e = c_THorse.runners.objectEnumerator();
			while (e.hasNext())
			{
				tmphorse = e.nextObject();
				// For example, selhorse 3 sets betamount on the third runner in sorted order, and
				// the other runners are left untouched.
				if(i == selhorse)
					tmphorse.betamount = c_TScreen_Casino.m_bet;

				++i;
			}

			c_SocialHub.m_Instance2().m_Flurry.p_MinigamePlayed("Horses (Casino)");
			c_SocialHub.m_Instance2().m_Flurry.p_CasinoGameStarted("Horses");

			// The stake is stored before c_TRacing.m_SetUp runs, so the race can see which runner
			// carries a betamount.
			c_TRacing.m_SetUp();
		}
		return 0;
	}
	static public int buttonStable()
	{
		// A zero in property slot 4 both blocks entry here and dims this button in setUpScreen.
		if(GameGlobals.g_player.m_properties[4] == 0)
		{
			c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
			c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_NOSTABLEMOBILE"), false, true, "TScreen_Racing.Return", 0, "", "", 1, false, "", "", false);
		}
		else
		{
			c_TScreen_MyStable.m_SetUpScreen();
		}
		
		return 0;
	}
	static public int createScreen()
	{
		// The null check makes creation one-shot, so later calls reuse the same gadgets, images
		// and tweak bindings.
		if(screen == null)
		{
			int	i;
			
			screen = c_TScreen.m_CreateScreen("racing", "", 0, false);

			// Star image i goes into slot i-1, so imgHStar[0] is the one-star icon. This loop
			// covers five horse colours and the sixth is loaded separately.
			for (i=1;i<=5;++i)
			{
				imgHStar[i-1] = bb_various.g_LoadMyImageAsset("Images/Icons/Stars5_"+String.valueOf(i)+".png", 1, 1, false, 0, 0);
				imgHCol[i-1] = bb_various.g_LoadMyImageAsset("Images/Icons/Horse"+String.valueOf(i)+".png", 1, 1, false, 0, 0);
			}
			imgHCol[5] = bb_various.g_LoadMyImageAsset("Images/Icons/Horse6.png", 1, 1, false, 0, 0);

			tblHorses = c_TTable.m_CreateTable("racing.tbl_Horses", 0, 158, 644, 92,1,"00FF00",1,1,null, 0,1);
			tblHorses.p_AddColumn(92, "", "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
			tblHorses.p_AddColumn(192, bb_locale.g_GetLocaleText("Strength"), "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);
			tblHorses.p_AddColumn(260, bb_locale.g_GetLocaleText("Name"), "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
			tblHorses.p_AddColumn(96, "", "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);
			screen.p_AddGadget(tblHorses);
			// Column index 3 is the fourth column, the returns column filled with cash values.
			tblHorses.setColumnIcon(3, GameGlobals.g_imgCash);
				
			screen.p_AddGadget(c_TScreen_Casino.m_pan_Title);				

			panNav = c_TPanel.m_CreatePanel("racing.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1, 0, 0, 3, 0.5f, 1, null);
			screen.p_AddGadget(panNav);

			btnQuit = c_TButton.m_CreateButton("racing.btn_Quit", bb_locale.g_GetLocaleText("navigate_Back"), 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgArrowL, "", 1,1,"", null, false);
			panNav.p_AddChild3(btnQuit, false);

			btnStable = c_TButton.m_CreateButton("racing.btn_Stable", bb_locale.g_GetLocaleText("My Stable"), 160, 816, 176, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImageAsset("Images/Icons/MyStable.png", 1, c_Image.m_DefaultFlags, false, 0, 0), "", 1,1,"", null, false);
			panNav.p_AddChild3(btnStable, false);
			

			btnRace = c_TButton.m_CreateButton("racing.btn_Race", bb_locale.g_GetLocaleText("Bet"), 448, 816, 176, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", c_TScreen_Casino.m_imgCasino, "", 1,1,"", null, false);
			
			panNav.p_AddChild3(btnRace, false);
													
					
			// Tweak keys are numbered from 1, so slot i is bound to the Horse(i+1) names; for
			// example, slot 0 is bound to Horse1Name.
			for(i = 0;i<=5;++i)
			{
				twkHorseNames[i] = c_TweakValueString.m_Get("HorseRacing", "Horse"+String.valueOf(i+1)+"Name");
				twkHorseReturns[i] = c_TweakValueString.m_Get("HorseRacing", "Horse"+String.valueOf(i+1)+"Return");
				twkHorseOdds[i] = c_TweakValueString.m_Get("HorseRacing", "Horse"+String.valueOf(i+1)+"Odds");

				twkHorseColours[i] = c_TweakValueColour.m_Get("HorseRacing", "Horse"+String.valueOf(i+1)+"Colour");

			}
			twkSelectedHorse = c_TweakValueFloat.m_Get("HorseRacing", "SelectedHorse");			
		}	
		
		return 0;
	}
	static public int setUpRace()
	{
		// Both selection sources are reset to 0, so buttonRace shows the select-a-horse message
		// until the player picks again.
		tblHorses.selectedItem = 0;
		twkSelectedHorse.m_value = 0;
		
		// A new field is drawn before the table is rebuilt from it.
		c_THorse.selectRunners(null);
		setUpRunnersTable();
		
		return 0;
	}
	static public int setUpRunnersTable()
	{
		c_THorse	tmphorse;
		int		i, seltablerow;
        IDepEnumerator11 e;

		// The selected row is captured before the table is cleared, so it can be restored at the
		// end when it is above zero.
		seltablerow = tblHorses.selectedItem;
		
		tblHorses.p_ClearItems();
		tblHorses.m_alive = 1;
		
		c_THorse.sortBy = 1;
		c_THorse.runners.sort3(false, null);
		

		// Longest and shortest odds decide the long-shot and favourite badges
		i = 1;
		int maxOdds = -1;
		int minOdds = 999;
		e = c_THorse.runners.objectEnumerator();
		while (e.hasNext())
		{
			tmphorse = e.nextObject();
			// The returns column shows odds times the current bet; for example, odds 5 with a bet
			// of 20 shows 100 formatted as cash.
			tblHorses.p_AddItem2(new String[]{"", "", tmphorse.name, bb_various.g_GetStringCash(tmphorse.odds*c_TScreen_Casino.m_bet)},"","");			
			// The colour icon follows the row position, not the horse, while the star icon is
			// picked by strength.
			tblHorses.p_SetItemIcons(i, new c_ImageAsset[] {imgHCol[i-1], imgHStar[tmphorse.strength-1], null , null});
			
			if(GameGlobals.g_IsAppearanceNew())
			{
				int starNum = 1;
				while(starNum <= 5)
				{
					c_GGadget gagStarIcon = c_GGadget.m_CreateDisposable3("Horse"+String.valueOf(i)+"Star"+String.valueOf(starNum)+"Rating",0,0);
					// Stars 1..strength are shown and the rest hidden, so strength 3 shows stars 1
					// to 3 and hides 4 and 5.
					if(starNum < tmphorse.strength+1)
						gagStarIcon.p_Show();
					else
						gagStarIcon.p_Hide();
					
					starNum++;
				}
			}
			
			twkHorseNames[i-1].m_value = tmphorse.name;
			twkHorseReturns[i-1].m_value = bb_various.g_GetStringCash(tmphorse.odds*c_TScreen_Casino.m_bet);
			twkHorseOdds[i-1].m_value = String.valueOf(tmphorse.odds)+"/1";				
			// A runner without a colour gets a random one stored back on the horse, so it keeps
			// that colour on later redraws.
			if(tmphorse.strColour.compareTo("") == 0)
			{
				tmphorse.strColour = c_THorse.getRandomHorseColour();	
			}
			twkHorseColours[i-1].m_col = new c_GColour().m_GColour_new(tmphorse.strColour);
			
			if(tmphorse.odds > maxOdds)
				maxOdds = tmphorse.odds;
			if(tmphorse.odds < minOdds)
				minOdds = tmphorse.odds;
			
			i++;
		}
		
		// The badges need the completed minimum and maximum, hence this second pass. Every runner
		// tied at an extreme gets the badge, so odds 2, 2 and 8 give two favourites and one long
		// shot. Gadgets that are missing are skipped.
		if(GameGlobals.g_IsAppearanceNew())
		{
			i = 1;
			e = c_THorse.runners.objectEnumerator();
			while (e.hasNext())
			{
				tmphorse = e.nextObject();
				c_GGadget gagLongShot = c_GGadget.m_CreateDisposable3("Horse"+String.valueOf(i)+"LongShot",0,0);
				c_GGadget gagFavourite = c_GGadget.m_CreateDisposable3("Horse"+String.valueOf(i)+"Favourite",0,0);
				
				if(gagLongShot != null)
				{
					if(tmphorse.odds < maxOdds)
						gagLongShot.p_Hide();
					else
						gagLongShot.p_Show();
				}
				
				if(gagFavourite != null)
				{
					if(tmphorse.odds > minOdds)
						gagFavourite.p_Hide();
					else
						gagFavourite.p_Show();
				}
				
				i++;
			}
		
		}
		
		if(seltablerow > 0)
			tblHorses.p_SelectItemByRow(seltablerow);
		
		return 0;
	}
	static public int setUpScreen()
	{
		createScreen();	
			
		twkSelectedHorse.m_value = 1;
		
		// Reseeds the random generator from the clock on each entry.
		bb_random.g_Seed = diddy.systemMillisecs();
		
		c_TScreen.m_SetActive("racing", "GameScreen", "", false, false, 0);

		btnStable.p_SetAlph(1, 1, 1);
		// Alpha is reset to full first, then halved when property slot 4 is zero, so the button
		// reflects the current value on every entry.
		if(GameGlobals.g_player.m_properties[4] == 0)
			btnStable.p_SetAlph(0.5f, 1, 1);
		
		if(c_THorse.runners.size() == 0)
			setUpRace();
		
		c_TScreen_Casino.m_twk_Stake = c_TweakValueFloat.m_Get("Casino", "Stake");
		c_TScreen_Casino.m_UpdateTitlePanel();
		bb_GSCasino.g_GSOnEnterRacing();
		
		// setUpRace runs on every entry, so each visit starts a new field with the selection
		// cleared.
		setUpRace();
		
		return 0;
	}
	public final TScreen_Racing init() 
	{	
		super.m_GScreen_new();
		return this;
	}

	@Override
	public final c_Instantiatable p__Fact()
	{
		// Returns a new instance set up through init, which runs m_GScreen_new.
		return new TScreen_Racing().init();		
	}

	@Override
	public final c_Instantiatable p__Pool()
	{
		return pool;
	}
}
