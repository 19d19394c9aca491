/*
 * Shows a headline page before the game moves on. m_SetUpScreen builds the news or style-news
 * screen on first use and stores where to go next. It then moves the player's pending headline
 * into the share texts, clears it on the player, activates the screen and shows each share button
 * only if its text is non-empty. buttonOk unloads the screen, routes to the stored next screen and
 * may raise the feel-good message. As a GScreen, p_Clone puts cachedText into a durable
 * "MessageText" gadget, and p_Shelve drops it.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen_WebPage extends GScreen
{
	// Default fields.
	static c_TScreen_WebPage pool;

	// Fields.
	static c_TScreen screen;
	static c_TPanel panNav;
	static c_TButton btnTwitter;
	static c_TButton btnFacebook;
	static c_TLabel lblHeadline;
	static String nextScreen;
	static boolean screenInBg;
	/**
	 * Text of the last headline shown, kept for p_Clone. It stays null until a set-up finds a
	 * non-empty headline.
	 */
	static String cachedText;
	static String twitterPost = "";
	static String facebookPost = "";
	static c_GGadget messagetext;
	
	public static int createScreen(boolean styleNews) {
		String img = "Web"; 
		// The promo parameter picks the background only when it is longer than two characters and
		// is not NONE, OFF or NO. For example, ABC gives Images/Backgrounds/Web_ABC.png, and
		// anything else gives the plain Web.png.
		if(GameGlobals.fuseparamPromoWebpage.length() > 2 && GameGlobals.fuseparamPromoWebpage.compareTo("NONE") != 0) {
			if(GameGlobals.fuseparamPromoWebpage.compareTo("OFF") != 0 && GameGlobals.fuseparamPromoWebpage.compareTo("NO") != 0) {
				img = "Web_" + GameGlobals.fuseparamPromoWebpage;		
			}
		}
		
		// The screen is built only while it is null, so styleNews and the background chosen above
		// take effect on that call alone. Later calls reuse the existing screen.
		if(screen == null) {
			
			
			if(styleNews == false)
				screen = c_TScreen.m_CreateScreen(bb_GSUIUtility.g_GetNewsName(), "Images/Backgrounds/" + img + ".png", 0, false);
			else if(styleNews == true)
				screen = c_TScreen.m_CreateScreen(bb_GSUIUtility.g_GetStyleNewsName(), "Images/Backgrounds/Style.png", 0, false);

			panNav = c_TPanel.m_CreatePanel("webpage.pan_Nav", "", 0, 800, 640, 160,
									bb_sigui.g_CCOL_PANEL, "FFFFFF", bb_sigui.g_CPANEL_ALPHA, 0, 0, 3, .5f, 1, null);
			screen.p_AddGadget(panNav);

			panNav.p_AddChild3(c_TButton.m_CreateButton("webpage.btn_Ok", "", 448, 816, 176, 128,
									1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF",
									GameGlobals.g_imgTick, "", 1f, 1, "", null, false), false);
									
			btnTwitter = c_TButton.m_CreateButton("webpage.btn_Twitter", "", 16, 816, 128, 128,
									1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF",
									GameGlobals.g_imgTwitter, "", 1f, 1, "", null, false);
									
			panNav.p_AddChild3(btnTwitter, false);
									
			btnFacebook = c_TButton.m_CreateButton("webpage.btn_Facebook", "", 160, 816, 128, 128,
									1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF",
									GameGlobals.g_imgFacebook, "", 1f, 1, "", null, false);
									
			panNav.p_AddChild3(btnFacebook, false);
									
									
			lblHeadline = c_TLabel.m_CreateLabel("webpage.lbl_Headline","",0,160,640,640,"FFFFFF","000000",0.0f,0,1,2,null,1f,0,0,0,1,0f);

			
			screen.p_AddGadget(lblHeadline);
			

		}
		return 0;
	}
	public static int buttonOk() {
		// Unloads before routing, so the next screen is set up with this page already gone. An
		// empty name and "gamemenu" lead to the same game-menu set-up.
		bb_various.g_Applog("nextscreen:" + nextScreen);
		screen = screen.p_Unload();
		//Manage Next Screen Path
		if(nextScreen.compareTo("") == 0) {
			c_TScreen_GameMenu.m_SetUpScreen(0, false);
		} else if(nextScreen.compareTo("gamemenu") == 0) {
			c_TScreen_GameMenu.m_SetUpScreen(0, false);
		} else if(nextScreen.compareTo("relationships") == 0) {
			c_TScreen_Relationships.m_SetUpScreen(false, false);

		} else if(nextScreen.compareTo("leaguefixtures") == 0) {

			// League fixtures goes through its Play button handler rather than a set-up call.
			c_TScreen_LeagueFixtures.m_ButtonPlay();
			
		} else if(nextScreen.compareTo("retirement") == 0) {
			c_TScreen_Retirement.m_SetUpScreen();
		} else {
			// Any other name is activated directly, passing the screenInBg stored by m_SetUpScreen
			// as the fifth argument.
			c_TScreen.m_SetActive(nextScreen, "GameScreen", "", false, screenInBg, 0);
		}
		
		if(GameGlobals.g_player.m_feel_good_show != 0)
		{
			// tempFeelGoods limits the message to one showing: it is shown only while the counter
			// is 0, and the counter is then raised. m_feel_good_show is cleared either way.
			if(GameGlobals.g_player.m_tempFeelGoods == 0) {
				GameGlobals.g_player.m_tempFeelGoods = GameGlobals.g_player.m_tempFeelGoods + 1;
				bb_various.g_FeelGood(GameGlobals.g_player.m_feel_good_show, GameGlobals.g_player.m_tempShowFreq, GameGlobals.g_player.m_tempShowCumulative);
			}
			GameGlobals.g_player.m_feel_good_show = 0;
		}
		return 0;
	}
	public static int m_SetUpScreen(String nextScreen2, boolean styleNews, boolean nextScreenInBg) {
		createScreen(styleNews);	
		nextScreen = nextScreen2;
		screenInBg = nextScreenInBg;
		
		// A result headline takes precedence over a plain one, and whichever is used is cleared on
		// the player so it is shown only once. If both are empty, the label and the share texts
		// keep the values from an earlier call.
		if (GameGlobals.g_player.m_headlineresult.compareTo("") != 0) {
			lblHeadline.p_SetText2(bb_various.g_MyToUpper(GameGlobals.g_player.m_headlineresult), "", -1, -1, 1f);
			cachedText = GameGlobals.g_player.m_headlineresult;
			facebookPost = GameGlobals.g_player.m_headlineresult;
			GameGlobals.g_player.m_headlineresult = "";
			twitterPost = GameGlobals.g_player.m_headlineresultTwitter;
			GameGlobals.g_player.m_headlineresultTwitter = "";
		} else if (GameGlobals.g_player.m_headline.compareTo("") != 0) {
			lblHeadline.p_SetText2(bb_various.g_MyToUpper(GameGlobals.g_player.m_headline), "", -1,-1, 1f);
			cachedText = GameGlobals.g_player.m_headline;
			facebookPost = GameGlobals.g_player.m_headline;
			GameGlobals.g_player.m_headline = "";
			twitterPost = GameGlobals.g_player.m_headlineTwitter;
			GameGlobals.g_player.m_headlineTwitter = "";
		}

		if(styleNews == false)
			c_TScreen.m_SetActive(bb_GSUIUtility.g_GetNewsName(), "GameScreen", "", screenInBg, false, 0);
		else if(styleNews == true)
			c_TScreen.m_SetActive(bb_GSUIUtility.g_GetStyleNewsName(), "GameScreen", "", screenInBg, false, 0);
		
		btnTwitter.p_Hide();
		btnFacebook.p_Hide();
		
		// Both buttons are hidden first and shown again only for a non-empty post. So a share
		// already sent, which empties its text, stays hidden on the next set-up unless a new
		// headline refills it.
		if(twitterPost.compareTo("") != 0) {
			btnTwitter.p_Show();
		}
		
		if(facebookPost.compareTo("") != 0) {
			btnFacebook.p_Show();
		}
		return 0;
	}
	public static int buttonTwitter() {
		c_SocialHub.m_Instance2().p_PostTwitterMessage(twitterPost);
		// Emptied after posting, while the button stays visible until the next set-up hides it.
		twitterPost = "";
		return 0;
	}
	public static int buttonFacebook() {
		c_SocialHub.m_Instance2().p_PostFacebookMessage(facebookPost);
		facebookPost = "";
		return 0;
	}
	
	// Constructor(s).
	public final c_TScreen_WebPage init()
	{
		super.m_GScreen_new();
		return this;
	}
	@Override
	public final c_Instantiatable p_Clone() {
		c_TScreen_WebPage g = bb_std_lang.as(c_TScreen_WebPage.class , super.p_Clone());
		// messagetext is static, so it refers to the gadget of the latest clone, which shows
		// cachedText from the last set-up.
		messagetext = c_GGadget.m_CreateDurable(g, "MessageText", 0, 0);
		messagetext.p_SetText(cachedText);
		return g;
	}
	@Override
	public final int p_Shelve() {
		// Drops the static reference before the base class shelves the instance.
		messagetext = null;		
		super.p_Shelve();
		return 0;
	}

	@Override
	public final c_Instantiatable p__Fact(){
		return new c_TScreen_WebPage().init();
	}

	@Override
	public final c_Instantiatable p__Pool(){
		return pool;
	}

}
