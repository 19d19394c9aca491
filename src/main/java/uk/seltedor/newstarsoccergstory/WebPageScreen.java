package uk.seltedor.newstarsoccergstory;

/**
 * Shows the pending headline full screen and offers it for posting to Twitter and Facebook. All
 * state is static, so only one instance of this screen is live at a time.
 */
class WebPageScreen extends GScreen
{
	// Default fields.
	static WebPageScreen pool;

	// Fields.
	static TScreen screen;
	static TPanel panNav;
	static TButton btnTwitter;
	static TButton btnFacebook;
	static TLabel lblHeadline;
	static String nextScreen;
	static boolean screenInBg;
	static String cachedText;
	static String twitterPost;
	static String facebookPost;
	static GGadget messagetext;
	
	public static int createScreen(boolean styleNews) {
		String img = "Web"; 
		// A promo value must be longer than two characters and not NONE or OFF to be used. For
		// example, ABC loads Images/Backgrounds/Web_ABC.png. NO is already rejected by the length
		// test.
		if(GameGlobals.fuseparamPromoWebpage.length() > 2 && GameGlobals.fuseparamPromoWebpage.compareTo("NONE") != 0) {
			if(GameGlobals.fuseparamPromoWebpage.compareTo("OFF") != 0 && GameGlobals.fuseparamPromoWebpage.compareTo("NO") != 0) {
				img = "Web_" + GameGlobals.fuseparamPromoWebpage;		
			}
		}
		
		// Gadgets are built only while screen is null. Until buttonOk unloads it, later calls
		// reuse the existing screen, so styleNews only counts on the first build.
		if(screen == null) {
			
			
			if(styleNews == false)
				screen = TScreen.createScreen(bb_GSUIUtility.getNewsName(), "Images/Backgrounds/" + img + ".png", 0, false);
			else if(styleNews == true)
				screen = TScreen.createScreen(bb_GSUIUtility.getStyleNewsName(), "Images/Backgrounds/Style.png", 0, false);

			panNav = TPanel.createPanel("webpage.pan_Nav", "", 0, 800, 640, 160,
									bb_sigui.CCOL_PANEL, "FFFFFF", bb_sigui.CPANEL_ALPHA, 0, 0, 3, .5f, 1, null);
			screen.addGadget(panNav);

			panNav.addChild3(TButton.createButton("webpage.btn_Ok", "", 448, 816, 176, 128,
									1, 0, bb_sigui.CCOL_BUTTON, "FFFFFF",
									GameGlobals.imgTick, "", 1f, 1, "", null, false), false);
									
			btnTwitter = TButton.createButton("webpage.btn_Twitter", "", 16, 816, 128, 128,
									1, 0, bb_sigui.CCOL_BUTTON, "FFFFFF",
									GameGlobals.imgTwitter, "", 1f, 1, "", null, false);
									
			panNav.addChild3(btnTwitter, false);
									
			btnFacebook = TButton.createButton("webpage.btn_Facebook", "", 160, 816, 128, 128,
									1, 0, bb_sigui.CCOL_BUTTON, "FFFFFF",
									GameGlobals.imgFacebook, "", 1f, 1, "", null, false);
									
			panNav.addChild3(btnFacebook, false);
									
									
			lblHeadline = TLabel.createLabel("webpage.lbl_Headline","",0,160,640,640,"FFFFFF","000000",0.0f,0,1,2,null,1f,0,0,0,1,0f);

			
			screen.addGadget(lblHeadline);
			

		}
		return 0;
	}
	public static int buttonOk() {
		bb_various.applog("nextscreen:" + nextScreen);
		// Nulling out through unload makes the next createScreen rebuild every gadget.
		screen = screen.unload();
		//Manage Next Screen Path
		if(nextScreen.compareTo("") == 0) {
			GameMenuScreen.setUpScreen(0, false);
		} else if(nextScreen.compareTo("gamemenu") == 0) {
			GameMenuScreen.setUpScreen(0, false);
		} else if(nextScreen.compareTo("relationships") == 0) {
			RelationshipsScreen.setUpScreen(false, false);

		} else if(nextScreen.compareTo("leaguefixtures") == 0) {

			LeagueFixturesScreen.buttonPlay();
			
		} else if(nextScreen.compareTo("retirement") == 0) {
			RetirementScreen.setUpScreen();
		} else {
			TScreen.setActive(nextScreen, "GameScreen", "", false, screenInBg, 0);
		}
		
		// The feel-good popup fires only while tempFeelGoods is 0, so it shows at most once.
		// feelGoodShow is cleared whether or not it fired.
		if(GameGlobals.player.feelGoodShow != 0)
		{
			if(GameGlobals.player.tempFeelGoods == 0) {
				GameGlobals.player.tempFeelGoods = GameGlobals.player.tempFeelGoods + 1;
				bb_various.feelGood(GameGlobals.player.feelGoodShow, GameGlobals.player.tempShowFreq, GameGlobals.player.tempShowCumulative);
			}
			GameGlobals.player.feelGoodShow = 0;
		}
		return 0;
	}
	public static int setUpScreen(String nextScreen2, boolean styleNews, boolean nextScreenInBg) {
		// This must run first, because lblHeadline and the buttons are null until the screen is
		// built.
		createScreen(styleNews);	
		nextScreen = nextScreen2;
		screenInBg = nextScreenInBg;
		
		// headlineresult wins over headline. The chosen pair is cleared so it is shown only once.
		// If both are empty, the label and posts keep the values from the previous call.
		if (GameGlobals.player.headlineresult.compareTo("") != 0) {
			lblHeadline.setText2(bb_various.myToUpper(GameGlobals.player.headlineresult), "", -1, -1, 1f);
			cachedText = GameGlobals.player.headlineresult;
			facebookPost = GameGlobals.player.headlineresult;
			GameGlobals.player.headlineresult = "";
			twitterPost = GameGlobals.player.headlineresultTwitter;
			GameGlobals.player.headlineresultTwitter = "";
		} else if (GameGlobals.player.headline.compareTo("") != 0) {
			lblHeadline.setText2(bb_various.myToUpper(GameGlobals.player.headline), "", -1,-1, 1f);
			cachedText = GameGlobals.player.headline;
			facebookPost = GameGlobals.player.headline;
			GameGlobals.player.headline = "";
			twitterPost = GameGlobals.player.headlineTwitter;
			GameGlobals.player.headlineTwitter = "";
		}

		if(styleNews == false)
			TScreen.setActive(bb_GSUIUtility.getNewsName(), "GameScreen", "", screenInBg, false, 0);
		else if(styleNews == true)
			TScreen.setActive(bb_GSUIUtility.getStyleNewsName(), "GameScreen", "", screenInBg, false, 0);
		
		// Visibility is decided only here: a button shows only when its post text is non-empty.
		btnTwitter.hide();
		btnFacebook.hide();
		
		if(twitterPost.compareTo("") != 0) {
			btnTwitter.show();
		}
		
		if(facebookPost.compareTo("") != 0) {
			btnFacebook.show();
		}
		return 0;
	}
	public static int buttonTwitter() {
		SocialHub.instance2().postTwitterMessage(twitterPost);
		// Clearing the text stops the same message being posted again. The button hides on the
		// next setUpScreen.
		twitterPost = "";
		return 0;
	}
	public static int buttonFacebook() {
		SocialHub.instance2().postFacebookMessage(facebookPost);
		facebookPost = "";
		return 0;
	}
	
	// Constructor(s).
	public final WebPageScreen init()
	{
		super.initGScreen();
		return this;
	}
	@Override
	public final Instantiatable clone() {
		WebPageScreen g = bb_std_lang.as(WebPageScreen.class , super.clone());
		// The durable MessageText gadget carries cachedText into the cloned screen. shelve drops
		// it again.
		messagetext = GGadget.createDurable(g, "MessageText", 0, 0);
		messagetext.setText(cachedText);
		return g;
	}
	@Override
	public final int shelve() {
		messagetext = null;		
		super.shelve();
		return 0;
	}

	@Override
	public final Instantiatable factory(){
		return new WebPageScreen().init();
	}

	@Override
	public final Instantiatable pool(){
		return pool;
	}

}
