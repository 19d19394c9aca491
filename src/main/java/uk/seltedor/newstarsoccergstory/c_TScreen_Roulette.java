/*
 * Runs the roulette minigame screen inside the casino with two parallel button sets: the c_TButton
 * gadgets built in m_CreateScreen, and named durable c_GGadget controls bound in p_OnActive.
 * m_SetUpScreen and m_ResetGame reseed the random generator, restore every button, re-enable the
 * stake and reset c_TRoulette. m_ButtonBet places the casino stake through the player and, when it
 * is accepted, locks the stake, dims the other bet buttons and spins the wheel. m_UpdateButtons is
 * the one place that sets enabled state and alpha for both sets, keyed by a bet code from 1 to 6.
 * The title panel and bet images come from c_TScreen_Casino, so the casino screen is created
 * first.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen_Roulette extends GScreen
{
	static c_TButton m_btn_Quit;
	static c_TButton m_btn_Green;
	static c_TButton m_btn_Red;
	static c_TButton m_btn_Black;
	static c_TButton m_btn_Seg1;
	static c_TButton m_btn_Seg2;
	static c_TButton m_btn_Seg3;
	/**
	 * Bet code of the chosen button: 1 green, 2 red, 3 black, 4 to 6 the three number segments,
	 * matching the skips in m_UpdateButtons.
	 */
	static int m_betcol;
	static c_TScreen m_screen;
	
	static c_StarShower m_sshower;
	static c_GGadget m_quitButton;
	static c_GGadget m_backButton;
	static c_GGadget m_greenButton;
	static c_GGadget m_redButton;
	static c_GGadget m_blackButton;
	static c_GGadget m_seg1Button;
	static c_GGadget m_seg2Button;
	static c_GGadget m_seg3Button;
	static c_GGadget m_aWheel;
	static c_GGadget m_aBall;


	
	/**
	 * a is the alpha to apply, and a value below 1.0 means a bet is in progress and input is
	 * blocked. bcol names the chosen bet, whose button keeps its alpha. For example,
	 * m_ButtonBet(2) dims every classic button to 0.5 except red. Passing 0 matches no code, so
	 * all buttons are updated.
	 */
	public static int m_UpdateButtons(float a, int bcol)
	{

		// Only the new appearance uses the durable gadgets, which are non-null only between
		// p_OnActive and p_Shelve.
		if(GameGlobals.g_IsAppearanceNew())
		{
			
			if (a < 1.0f)
			{
				m_backButton.p_Disable();
				m_backButton.p_SetElementColour( 0,"FFFFFF55");
				m_greenButton.p_Disable();
				m_greenButton.p_SetElementColour(0,"FFFFFF55");
				m_redButton.p_Disable();
				m_redButton.p_SetElementColour(0,"FFFFFF55");
				m_blackButton.p_Disable();
				m_blackButton.p_SetElementColour(0,"FFFFFF55");
				m_seg1Button.p_Disable();
				m_seg1Button.p_SetElementColour(0,"FFFFFF55");
				m_seg2Button.p_Disable();
				m_seg2Button.p_SetElementColour(0,"FFFFFF55");
				m_seg3Button.p_Disable();
				m_seg3Button.p_SetElementColour(0,"FFFFFF55");
				// The tweak value tells the menu to block the home button while the wheel spins;
				// the else branch clears it to 0.0.
				c_TweakValueFloat.m_Set("Menu", "HomeButtonDisabled", 1.0f);
			}else
			{
	
				m_backButton.p_Enable();
				m_backButton.p_SetElementColour( 0,"FFFFFFFF");
				m_greenButton.p_Enable();
				m_greenButton.p_SetElementColour(0,"FFFFFFFF");
				m_redButton.p_Enable();
				m_redButton.p_SetElementColour(0,"FFFFFFFF");
				m_blackButton.p_Enable();
				m_blackButton.p_SetElementColour(0,"FFFFFFFF");
				m_seg1Button.p_Enable();
				m_seg1Button.p_SetElementColour(0,"FFFFFFFF");
				m_seg2Button.p_Enable();
				m_seg2Button.p_SetElementColour(0,"FFFFFFFF");
				m_seg3Button.p_Enable();
				m_seg3Button.p_SetElementColour(0,"FFFFFFFF");
				c_TweakValueFloat.m_Set("Menu", "HomeButtonDisabled", 0.0f);
			}
		}
		m_btn_Quit.p_SetAlph(a,a,a);
		if (bcol!=1){m_btn_Green.p_SetAlph(a,a,a);}
		if (bcol!=2){m_btn_Red.p_SetAlph(a,a,a);}
		if (bcol!=3){m_btn_Black.p_SetAlph(a,a,a);}
		if (bcol!=4){m_btn_Seg1.p_SetAlph(a,a,a);}
		if (bcol!=5){m_btn_Seg2.p_SetAlph(a,a,a);}
		if (bcol!=6){m_btn_Seg3.p_SetAlph(a,a,a);}
		
		// Buttons are alive only at full alpha, so during a spin (a is 0.5) none of the classic
		// buttons respond, the chosen one included.
		boolean te = !(a < 1.0f);
		m_btn_Quit.m_alive = (te) ? 1 : 0;
		m_btn_Green.m_alive = (te) ? 1 : 0;
		m_btn_Red.m_alive = (te) ? 1 : 0;
		m_btn_Black.m_alive = (te) ? 1 : 0;
		m_btn_Seg1.m_alive = (te) ? 1 : 0;
		m_btn_Seg2.m_alive = (te) ? 1 : 0;
		m_btn_Seg3.m_alive = (te) ? 1 : 0;	
		return 0;
	}

	public static int m_ButtonQuit()
	{
		c_TScreen_Casino.m_SetUpScreen(false);
		return 0;
	}
	
	public static int m_ButtonBet(int betcol2)
	{
		// A non-zero result from p_Bet means the stake was taken. Otherwise nothing changes and
		// the screen stays ready for another bet.
		if( GameGlobals.g_player.p_Bet(c_TScreen_Casino.m_bet, "Roulette", 2) != 0)
		{
		
		m_betcol=betcol2;
		c_TScreen_Casino.m_DisableStake();
		// Dimming before m_Spin blocks further bets and the back button for the duration of the
		// spin.
		m_UpdateButtons(0.5f, betcol2);
		c_TRoulette.m_Spin();
		
		//Social Hub
		c_SocialHub.m_Instance2().m_Flurry.p_MinigamePlayed("Roulette");
		c_SocialHub.m_Instance2().m_Flurry.p_CasinoGameStarted("Roulette");
		
		}
		return 0;
	}

	public static int m_CreateScreen()
	{
		if (m_screen == null)
		{
			c_TGadget p;
			int tint = 0;
			// The casino screen is created first because its title panel and m_imgCasino image are
			// reused below.
			if (c_TScreen_Casino.m_screen == null) {c_TScreen_Casino.m_CreateScreen();}
			m_screen = c_TScreen.m_CreateScreen("roulette", "Images/Backgrounds/Felt.jpg",tint, false);
			m_screen.p_AddGadget(c_TScreen_Casino.m_pan_Title);
			// Two 160-high panels: the one at y 800 holds back plus the colour bets, and the one
			// at y 640 holds the three segment bets at y 656.
			p=c_TPanel.m_CreatePanel("roulette.navpanel", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", bb_sigui.g_CPANEL_ALPHA, 1, 0, 3, 0.5f, 1,null);
			m_screen.p_AddGadget(p);
			p=c_TPanel.m_CreatePanel("roulette.navpanel", "", 0, 640, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", bb_sigui.g_CPANEL_ALPHA, 1, 0, 3, 0.5f, 1,null);
			m_screen.p_AddGadget(p);
			
			// Back button
			m_btn_Quit=c_TButton.m_CreateButton("roulette.btn_Quit",
			 bb_locale.g_GetLocaleText("navigate_Back"), 16,816,176,128,
			 1, 0, "FFFFFF", "FFFFFF",
			 GameGlobals.g_imgArrowL, "", 1.0f, 1, "",null,false);
			
			// btnGreen, btnRed, btnBlack
			int xx = 16 + 192;
			m_btn_Green=c_TButton.m_CreateButton("roulette.btn_Green",
			bb_locale.g_GetLocaleText("roulette_Green"), xx,816,120+8,128,
			1, 0, "00FF00", "FFFFFF",
			c_TScreen_Casino.m_imgCasino, "", 1.0f, 1, "",null,false);
			
			xx += 144;
			m_btn_Red=c_TButton.m_CreateButton("roulette.btn_Red",
			bb_locale.g_GetLocaleText("roulette_Red"), xx,816,120+8,128,
			1, 0, "FF0000", "FFFFFF",
			c_TScreen_Casino.m_imgCasino, "", 1.0f, 1, "",null,false);
			
			xx += 144;
			m_btn_Black=c_TButton.m_CreateButton("roulette.btn_Black",
			bb_locale.g_GetLocaleText("roulette_Black"), xx,816,120+8,128,
			1, 0, "333333", "FFFFFF",
			c_TScreen_Casino.m_imgCasino, "", 1.0f, 1, "",null,false);
			
			// btnSeg1, btnSeg2, btnSeg3
			xx = 16;
			m_btn_Seg1=c_TButton.m_CreateButton("roulette.btn_Seg1",
			bb_locale.g_GetLocaleText("roulette_Seg1"), xx,816-160,192,128,
			1, 0, "FFFFFF", "FFFFFF",
			c_TScreen_Casino.m_imgCasino, "", 1.0f, 1, "",null,false);
			
			// Segment buttons step by 208 (a 192 width plus a 16 gap): 16, 224, 432, also ending
			// at 624.
			xx += 208;
			m_btn_Seg2=c_TButton.m_CreateButton("roulette.btn_Seg2",
			bb_locale.g_GetLocaleText("roulette_Seg2"), xx,816-160,192,128,
			1, 0, "FFFFFF", "FFFFFF",
			c_TScreen_Casino.m_imgCasino, "", 1.0f, 1, "",null,false);
			
			xx += 208;
			m_btn_Seg3=c_TButton.m_CreateButton("roulette.btn_Seg3",
			bb_locale.g_GetLocaleText("roulette_Seg3"), xx,816-160,192,128,
			1, 0, "FFFFFF", "FFFFFF",
			c_TScreen_Casino.m_imgCasino, "", 1.0f, 1, "",null,false);		

			m_screen.p_AddGadget(m_btn_Quit);
			m_screen.p_AddGadget(m_btn_Green);
			m_screen.p_AddGadget(m_btn_Red);
			m_screen.p_AddGadget(m_btn_Black);
			m_screen.p_AddGadget(m_btn_Seg1);
			m_screen.p_AddGadget(m_btn_Seg2);
			m_screen.p_AddGadget(m_btn_Seg3);

			// The help text is anchored to the red button's gadget name.
			m_screen.p_AddHelp("roulette.btn_Red", bb_locale.g_GetLocaleText("CHELPMOBILE_CASINOROULETTE"),0);

		}
		return 0;
	}

	public static int m_ResetGame()
	{
		// Reseeding from the system clock gives each round a different spin sequence.
		bb_random.g_Seed = diddy.systemMillisecs();
		// Alpha 1.0 with code 0 restores and re-enables every button, undoing the dimming applied
		// by m_ButtonBet.
		m_UpdateButtons(1.0f, 0);
		c_TScreen_Casino.m_EnableStake();
	
		c_TRoulette.m_SetUp();
	
		// The stake is read back from the shared "Casino" tweak so the title panel shows the
		// current value.
		c_TScreen_Casino.m_twk_Stake=c_TweakValueFloat.m_Get("Casino", "Stake");
		c_TScreen_Casino.m_UpdateTitlePanel();
		return 0;
	}
	
	public static int m_SetUpScreen()
	{
		if (m_screen == null)
		{
			m_CreateScreen();
		}
		
		bb_random.g_Seed = diddy.systemMillisecs();
		// The screen is activated before m_UpdateButtons runs. With the new appearance,
		// m_UpdateButtons dereferences the durable gadgets that p_OnActive assigns.
		c_TScreen.m_SetActive("roulette", "GameScreen", "", false, false, 0);
		m_UpdateButtons(1.0f, 0);
		c_TScreen_Casino.m_EnableStake();
		
		c_TRoulette.m_SetUp();
		
		c_TScreen_Casino.m_twk_Stake=c_TweakValueFloat.m_Get("Casino", "Stake");
		c_TScreen_Casino.m_UpdateTitlePanel();
		
		// Game Sparks
		bb_GSCasino.g_GSOnEnterRoulette();
		return 0;
	}
	
	static c_TScreen_Roulette m__pool;
	
	public final c_TScreen_Roulette m_TScreen_Roulette_new()
	{
		super.m_GScreen_new();
		return this;
	}
	
	@Override
	public final int p_OnActive()
	{
		// Each durable gadget is looked up by its name under this screen. These names must match
		// the gadgets that m_UpdateButtons and the wheel animation rely on.
		m_sshower=new c_StarShower().m_StarShower_new2(this,"StarShowerParent");
		m_quitButton=c_GGadget.m_CreateDurable(this,"QuitButton",0,0);
		m_backButton=c_GGadget.m_CreateDurable(this,"BackButton",0,0);
		m_greenButton = c_GGadget.m_CreateDurable(this,"GreenButton",0,0);
		m_redButton = c_GGadget.m_CreateDurable(this,"RedButton",0,0);
		m_blackButton = c_GGadget.m_CreateDurable(this,"BlackButton",0,0);
		m_seg1Button = c_GGadget.m_CreateDurable(this,"Button1to12",0,0);
		m_seg2Button = c_GGadget.m_CreateDurable(this,"Button13to24",0,0);
		m_seg3Button = c_GGadget.m_CreateDurable(this,"Button25to36",0,0);
		m_aWheel = c_GGadget.m_CreateDurable(this,"Wheel",0,0);
		m_aBall = c_GGadget.m_CreateDurable(this,"Ball",0,0);
		
		return 0;
	}
	
	@Override
	public final int p_Shelve()
	{
		// The static references are cleared before delegating to GScreen, so a later
		// m_UpdateButtons call under the new appearance needs p_OnActive to run again first.
		m_backButton=null;
		m_greenButton = null;		
		m_redButton = null;		
		m_blackButton = null;
		m_seg1Button = null;
		m_seg2Button = null;
		m_seg3Button = null;
		m_aWheel = null;
		m_sshower=null;																//Get rid of ref when done
		super.p_Shelve();
		return 0;
	}
	
	@Override
	public final c_Instantiatable p__Fact()
	{
		return (new c_TScreen_Roulette().m_TScreen_Roulette_new());
	}
	
	@Override
	public final c_Instantiatable p__Pool()
	{
		return c_TScreen_Roulette.m__pool;
	}
}
