/*
 * A modal message box with Cancel, Ok, an optional third button and two social-post buttons, which
 * routes the player's answer to a named follow-up action. A caller runs m_SetUpScreen with the
 * text, which buttons to show, a follow-up key, an int and a string payload; these are kept in
 * static fields. The screen is then made active and the name of the screen it covered is
 * remembered. A button handler records the answer in m_returnstate (0 Cancel, 1 Ok, 2 third
 * button), switches back to the remembered screen and calls m_DoCallFunction. That method matches
 * the stored key against a long list of handlers and then clears it. m_UpdateRelationships applies
 * relationship changes tied to some keys before that dispatch.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen_Message {
	/**
	 * Built once by m_CreateScreen and reused by every later message; each gadget field below is
	 * filled at the same time and then only shown, hidden or re-texted.
	 */
	static c_TScreen m_screen;
	/**
	 * Name of the screen that was active when the message was set up; the button handlers make it
	 * active again before dispatching.
	 */
	static String m_currentscreen;
	/**
	 * Follow-up key that m_DoCallFunction matches against its handler names; it is reset to empty
	 * after dispatch or when an override handles it.
	 */
	static String m_callfunction;
	/**
	 * Answer given by the player: 0 for Cancel (also set by the social buttons), 1 for Ok, 2 for
	 * the third button. Handlers test it against these values.
	 */
	static int m_returnstate;
	/**
	 * Int and string payloads passed through m_SetUpScreen for the follow-up handler, such as an
	 * item row, a price, a relationship index or a product name.
	 */
	static int m_intdata;
	static String m_strdata;
	static String m_socialText;
	
	static c_TLabel m_lbl_Message;
	static c_TLabel m_lbl_Tip;
	
	static c_Image m_imgLoading;
	
	static c_TButton m_btn_Cancel;
	static c_TButton m_btn_Ok;
	static c_TButton m_btn_3;
	static c_TButton m_btn_Twitter;
	static c_TButton m_btn_Facebook;
	
	static c_TPanel m_pan_Nav;
	static c_TPanel m_pan_Title;
	
	static c_TweakValueFloat m_twk_showAcc;
	static c_TweakValueFloat m_twk_showDec;
	static c_TweakValueFloat m_twk_showFB;
	static c_TweakValueFloat m_twk_showTw;
	
	/**
	 * Number of updates to wait before m_Update may dispatch; set to 1 only on the empty-text path
	 * and cleared after one update.
	 */
	static int m_calldelay;
	
	/**
	 * Background flag from the last m_SetUpScreen, passed back to m_SetActive when the new
	 * appearance returns to the previous screen.
	 */
	static boolean m_screenInBackground;
	
	/**
	 * Builds the gadgets only while m_screen is null, so repeated calls are cheap and keep the
	 * existing gadgets. The layout is a 640-wide screen with a 160-high title band at the top and
	 * a 160-high navigation panel at y 800. The four tweak values are fetched here once and only
	 * written later, in m_SetUpScreen.
	 */
	public static int m_CreateScreen(){
		if (m_screen==null){
			m_twk_showAcc = c_TweakValueFloat.m_Get("Message", "ShowAcc");
			m_twk_showDec = c_TweakValueFloat.m_Get("Message", "ShowDec");
			m_twk_showTw = c_TweakValueFloat.m_Get("Message", "ShowTw");
			m_twk_showFB = c_TweakValueFloat.m_Get("Message", "ShowFB");
			m_screen=c_TScreen.m_CreateScreen("message", "", 0, false);
			// The message label covers the full 0 to 800 area; the tip label below starts at y 160
			// so it sits under the title panel when a title is shown.
			m_lbl_Message=c_TLabel.m_CreateLabel("message.lbl_Message", "", 0, 0, 640, 800, "666666", "FFFFFF", 0.5f, 0, 0, 2, null, 1.0f, 0, 0, 0, 1, 0.0f);
			m_screen.p_AddGadget(m_lbl_Message);
			m_lbl_Tip=c_TLabel.m_CreateLabel("message.lbl_Tip", "", 0, 160, 640, 640, "666666", "FFFFFF", 0.5f, 0, 0, 2, null, 1.0f, 0, 0, 0, 1, 0.0f);
			m_screen.p_AddGadget(m_lbl_Tip);
			m_pan_Title=c_TPanel.m_CreatePanel("matchstats.pan_Title", "", 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
			m_screen.p_AddGadget(m_pan_Title);
			m_pan_Nav=c_TPanel.m_CreatePanel("message.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
			m_screen.p_AddGadget(m_pan_Nav);
			// Cancel and Ok each take 296 of the 640 width with 16 margins: 16 + 296 + 16 = 328,
			// the x of Ok, and 328 + 296 + 16 = 640.
			m_btn_Cancel=c_TButton.m_CreateButton("message.btn_Cancel", "", 16, 816, 296, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgCross, "", 1.0f, 1, "", null, true);
			m_btn_Ok=c_TButton.m_CreateButton("message.btn_Ok", "", 328, 816, 296, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgTick, "", 1.0f, 1, "", null, false);
			// Placed one 144-pixel row below Ok, at 816 + 144 = 960, which is why the navigation
			// panel grows by 144 when a third option is shown.
			m_btn_3=c_TButton.m_CreateButton("message.btn_3", "", 16, (int)(m_btn_Ok.m_y+144.0f), 608, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 1, "", null, false);
			// The two 128-square social buttons share the left half of the bottom row with Cancel,
			// at x 16 and x 160, so their visibility is managed alongside it.
			m_btn_Twitter=c_TButton.m_CreateButton("message.btn_Twitter", "", 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgTwitter, "", 1.0f, 1, "", null, false);
			m_btn_Facebook=c_TButton.m_CreateButton("message.btn_Facebook", "", 160, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgFacebook, "", 1.0f, 1, "", null, false);
			
			// All five buttons are children of the navigation panel, so hiding or moving the panel
			// carries them with it.
			m_pan_Nav.p_AddChild3(m_btn_Cancel,false);
			m_pan_Nav.p_AddChild3(m_btn_Ok,false);
			m_pan_Nav.p_AddChild3(m_btn_Twitter,false);
			m_pan_Nav.p_AddChild3(m_btn_Facebook,false);
			m_pan_Nav.p_AddChild3(m_btn_3,false);
		}
		return 0;
		}
	
	/**
	 * Builds the screen on first use, stores the follow-up key and payloads, then chooses between
	 * two layouts. Empty text means a pass-through: the new appearance dispatches at once and
	 * returns without activating the screen. The classic appearance shows a grass loading
	 * background with everything hidden and defers the dispatch by one update. Non-empty text
	 * shows either a plain message or a title with a tip, plus only the requested buttons. The
	 * extro text, when not empty, adds a full-width third button.
	 */
	public static int m_SetUpScreen(String m_text,boolean cancelVisible,boolean okVisible,String m_nextFunction,int m_intdata2,String m_strdata2,String m_title,int m_fontsize,boolean m_allowSocial,String m_socialText2,String m_extroText,boolean background){
		if (m_screen==null){m_CreateScreen();}
		// Re-enables the bux button tweak on every message; m_DisableBuxButton is the matching
		// switch that turns it back off.
		c_TweakValueFloat twk=c_TweakValueFloat.m_Get("Menu", "StarBuxButtonEnabled");
		if (twk!=null){twk.m_value=1.0f;}
		bb_various.g_Applog("TSreen_Message.SetUpScreen: " + m_text + " : " + m_nextFunction);
		if(m_allowSocial) {
		    bb_various.g_Applog("Social text to show: " + m_socialText2);
		}
		if(m_extroText.compareTo("")!=0)
		{
		    bb_various.g_Applog("Third option to show: " + m_extroText);
		 
		}
		bb_std_lang.print("Message: "+m_text);
		bb_std_lang.print("CallFunc: "+m_nextFunction);
		// Font size 2 is lowered to 1 when the language option is above 9; for example option 12
		// with size 2 gives size 1, while option 5 keeps size 2.
		if (m_fontsize==2){
			if (c_TPlayer.m_opLanguage>9){
				m_fontsize=1;
			}
		}
		// These tweaks mirror button visibility as 1 or 0 for code that reads tweak values instead
		// of the gadgets; both social tweaks follow the single m_allowSocial flag.
		m_twk_showAcc.m_value=(okVisible) ? 1 : 0;
		m_twk_showDec.m_value=(cancelVisible) ? 1 : 0;
		m_twk_showTw.m_value=(m_allowSocial) ? 1 : 0;
		m_twk_showFB.m_value=(m_allowSocial) ? 1 : 0;
		// With no active screen the previous m_currentscreen is kept, so a return goes to whatever
		// screen an earlier message recorded.
		if (c_TScreen.activeScreen !=null){
			m_currentscreen=c_TScreen.activeScreen.name;
		}
		m_callfunction=m_nextFunction;
		m_intdata=m_intdata2;
		m_strdata=m_strdata2;
		m_lbl_Message.m_fntsize=m_fontsize;
		// Resets the panel to its normal 160 height at y 960 - 160 = 800, undoing any growth left
		// by an earlier message with a third option.
		m_pan_Nav.m_h=160.0f;
		m_pan_Nav.p_SetPosition3((int)(m_pan_Nav.m_x),(int)(960-m_pan_Nav.m_h),true);
		
		m_socialText=m_socialText2;

		// The loading background is loaded on first need and then kept in the static field for
		// every later empty-text message.
		if (m_imgLoading==null){m_imgLoading=bb_various.g_LoadMyImage("Images/Backgrounds/Grass.jpg",1,c_Image.m_DefaultFlags,GameGlobals.g_useResizedMatchAssets,0);}
		if (m_text.compareTo("")==0){
			// Empty message falls through to callfunction, but we need to ensure it is delayed to allow the loading screen to appear
			if(GameGlobals.g_IsAppearanceNew())
			{
			    // Returns before m_SetActive, so the message screen is never shown on this path
			    // and the key is dispatched with the current m_returnstate.
			    m_DoCallFunction();
			    return 0;
			}
			else
			{
    			// One update of delay: m_Update clears this on the next update and can only
    			// dispatch on the update after that, so the loading background is drawn first.
    			m_calldelay=1;
    			m_screen.bg = m_imgLoading;
    			m_pan_Nav.p_Hide();
    			m_lbl_Message.p_Hide();
    			m_pan_Title.p_Hide();
    			m_lbl_Tip.p_Hide();
    			m_btn_3.p_Hide();
			}
		} else {
			m_calldelay=0;
			m_screen.bg = c_TScreen.defaultBg;
			// Without a title the text goes to the tall message label; with a title it goes to the
			// tip label under the title panel, and only one of the two labels is visible.
			if (m_title.compareTo("")==0){
				m_pan_Title.p_Hide();
				m_lbl_Tip.p_Hide();
				m_lbl_Message.p_Show();
				m_lbl_Message.p_SetText2(m_text,"",-1,-1,1.0f);
			} else {
				m_pan_Title.p_SetText2(m_title,"",-1,-1,1.0f);
				m_pan_Title.p_Show();
				m_lbl_Tip.p_Show();
				m_lbl_Tip.p_SetText2(m_text,"",-1,-1,1.0f);
				m_lbl_Message.p_Hide();
			}
			m_pan_Nav.p_Show();
			
			// Every button is hidden first and then only the requested ones are shown, so no
			// visibility carries over from the previous message.
			m_btn_Cancel.p_Hide();
			m_btn_Ok.p_Hide();
			m_btn_Twitter.p_Hide();
			m_btn_Facebook.p_Hide();
			m_btn_3.p_Hide();

			if (cancelVisible) {
			    m_btn_Cancel.p_Show();
			}
			if (okVisible) {
			    m_btn_Ok.p_Show();
			}
			if(m_allowSocial)
			{
			    m_btn_Twitter.p_Show();
			    m_btn_Facebook.p_Show();
			    bb_various.g_Applog("Show social in full message");
			}
			if(m_extroText.compareTo("")!=0)
			{
				// With a third option the panel becomes 160 + 144 = 304 high and moves up to y 960
				// - 304 = 656, making room for the button row below Ok.
				m_pan_Nav.m_h=160.0f+144.0f;
				m_pan_Nav.p_SetPosition3((int)(m_pan_Nav.m_x),(int)(960-m_pan_Nav.m_h),false);
				m_btn_3.p_SetText2(m_extroText, "", -1, -1, 1.0f);
				m_btn_3.p_Show();
			    
			}	
		}
		
		// Show the screen
		c_TScreen.m_SetActive("message", "GameScreen","",background,false,0);
		// Stored after activation so the button handlers can pass the same background setting back
		// when the new appearance returns to the previous screen.
		m_screenInBackground=background;
		// The new appearance also mirrors title, text and Cancel/Ok visibility into its own
		// message view, but only when a GameScreen shell exists.
		if(GameGlobals.g_IsAppearanceNew() && c_GShell.m_GetCurrent("GameScreen")!=null)
		{
		    c_AScreen_Message.m_SetUp(m_title, m_text, cancelVisible, okVisible);
		}
		
		return 0;
	}
	
	/**
	 * Called each update while this screen runs. Once no delay is pending, a set hidden flag on
	 * the Ok button makes it dispatch the stored key. Together with m_calldelay this carries the
	 * classic empty-text pass-through.
	 */
	public static int m_Update(){
		if (m_calldelay>0){
			m_calldelay=0;
		} else {
			if (m_btn_Ok.m_hidden!=0){
				m_DoCallFunction();
			}
		}
		return 0;
	}
	
	/**
	 * The third button always reports answer 2 and returns with the new-appearance background
	 * flag; RepairItem uses answer 2 for its repair-all branch.
	 */
	public static int m_Button3(){
		bb_various.g_Applog("Button3");
		m_returnstate=2;
		c_TScreen.m_SetActive(m_currentscreen, "GameScreen", "", false, m_screenInBackground, 0);
		m_DoCallFunction();
		return 0;
	}
	
	/**
	 * With the new appearance, buttons are disabled first so a second tap cannot dispatch twice.
	 * For a decision, relationships are applied now and the Cancel follow-up is queued with a 2000
	 * delay; otherwise the previous screen returns and the key is dispatched at once. With the
	 * classic appearance the tap counts only while Cancel is visible.
	 */
	public static int m_ButtonCancel(boolean useDecision){
		bb_various.g_Applog("ButtonCancel");
		if (GameGlobals.g_IsAppearanceNew()){
			c_AScreen_Message.m_DisableButtons();
			m_returnstate=0;
			// Decisions update relationships first and run the follow-up action after a delay
			if (useDecision && c_SetMessageScreen.m_isDecision){
				m_UpdateRelationships();
				bb_delayutils.g_Delayed.p_Add25(new AfterMessageActionCancel().init(), 2000.0f);
			} else {
				c_TScreen.m_SetActive(m_currentscreen, "GameScreen", "", false, m_screenInBackground, 0);
				m_DoCallFunction();
			}
		} else if (m_btn_Cancel.p_Visible()){
			m_returnstate=0;
			c_TScreen.m_SetActive(m_currentscreen, "GameScreen", "", false, false, 0);
			m_DoCallFunction();
		}
		return 0;
	}
	
	/**
	 * Posts the stored social text without dispatching or leaving the screen, so the message stays
	 * up for another answer.
	 */
	public static int m_ButtonFacebook(){
		bb_various.g_Applog("ButtonFacebook");
		m_returnstate=0;
		c_SocialHub.m_Instance2().p_PostFacebookMessage(m_socialText);
		return 0;
	}
	
	/**
	 * Unlike Cancel, the answer is recorded before the appearance check, and the classic path does
	 * not test whether Ok is visible.
	 */
	public static int m_ButtonOk(boolean useDecision){
		bb_various.g_Applog("ButtonOk");
		m_returnstate=1;
		if (GameGlobals.g_IsAppearanceNew()){
			c_AScreen_Message.m_DisableButtons();
			// Decisions update relationships first and run the follow-up action after a delay
			if (useDecision && c_SetMessageScreen.m_isDecision){
				m_UpdateRelationships();
				bb_delayutils.g_Delayed.p_Add25(new AfterMessageActionOK().init(), 2000.0f);
			} else {
				c_TScreen.m_SetActive(m_currentscreen, "GameScreen", "", false, m_screenInBackground, 0);
				m_DoCallFunction();
			}
		} else {
			// The classic return also sends false as the background argument, as in ButtonCancel.
			c_TScreen.m_SetActive(m_currentscreen, "GameScreen", "", false, false, 0);
			m_DoCallFunction();
		}
		return 0;
	}
	
	/**
	 * Posts the stored social text and leaves the message up; m_returnstate is set to 0 even
	 * though nothing is dispatched.
	 */
	public static int m_ButtonTwitter(){
		bb_various.g_Applog("ButtonTwitter");
		m_returnstate=0;
		c_SocialHub.m_Instance2().p_PostTwitterMessage(m_socialText);
		return 0;
	}
		
	/**
	 * Works on a local copy of the key because several handlers call m_SetUpScreen, which replaces
	 * m_callfunction with the next message's key. Checks written against m_function still see the
	 * original key, while those against m_callfunction see any replacement. Handlers that chain
	 * another message return early so the final clear does not wipe the new key. On the new
	 * appearance, an empty-text chain recurses straight back into this method.
	 */
	public static int m_DoCallFunction(){
		bb_std_lang.print("DoCallFunction: " + m_callfunction);
		String m_function=m_callfunction;
		
		/* we have to update relationships as soon as possible in Classic */
		if (GameGlobals.g_IsAppearanceClassic()){
			m_UpdateRelationships();
		}
		
		// A true result from the override table means the key is fully handled: it is cleared and
		// none of the handlers below run.
		if(bb_GSMessageCallFunctionOverrides.g_OverrideMessageCallFunction(m_function, m_returnstate))
		{
			m_callfunction = "";
			return 0;
		}
		
		// From here to NoBootsBuy the handlers form one else-if chain; after it every key has its
		// own independent if.
		if (m_function.compareTo("CheckOverwriteSave")==0){
			if(m_returnstate == 0)
			{
				c_TScreen_MainMenu.m_SetUpScreen();
			}
			else if(m_returnstate == 1)
			{
				c_TPlayer.m_DoNewCareer();
			}
		}else if (m_function.compareTo("LoadCareer")==0){
			c_TPlayer.m_LoadCareer();
			//Set-up the next screen, show transition screen
			//Set-up match globals
			c_TScreen_StarTransition.m_SetUpScreen(true);
			c_TPlayer.m_SaveGlobalData();
    		c_SocialHub.m_Instance2().m_Flurry.p_SessionStarted();
			c_TMatch.m_menuTraining=false;
			c_TMatch.m_SetUp(1);

			TScreen_BookEngine.setupScreen();
			
		}else if(m_function.compareTo("LoadDataAndStartTrial")==0){
			
			// Loads club data for id 0, then picks up to 3 prospective clubs in the player's
			// nation for the trial; the first of them becomes the club unless a debug profile
			// chose one.
			bb_std_lang.print("player.clubnationid: "+String.valueOf(GameGlobals.g_player.m_clubnationid));
			c_TClub.m_LoadData(0);
			//prospective clubs for the trial
			c_List26 trialclubs=c_TContractOffer.m_GetProspectiveClubs(0, GameGlobals.g_player.m_clubnationid, 1, 3);
			
			c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Created Career", 5);
			// When the remote flag is "YES" and the full name matches one of two fixed names, a
			// player-specific setup runs instead of the trial-club assignment.
			if(GameGlobals.g_fuseparam_rooneycheatactive.compareTo("YES")==0 && GameGlobals.g_player.m_fullname.compareTo("Wayne Rooney")==0){
				GameGlobals.g_player.p_WayneRooney();
			}else if(GameGlobals.g_fuseparam_rooneycheatactive.compareTo("YES")==0 && GameGlobals.g_player.m_fullname.compareTo("Theo Walcott")==0){
				GameGlobals.g_player.p_TheoWalcott();
			}else{
				if (!c_Debug_ProfileName.m_SetClub()) {
				    GameGlobals.g_player.m_myclub=trialclubs.p_First();
				}
				GameGlobals.g_player.m_clubid=GameGlobals.g_player.m_myclub.m_id;
			}
			
			

			//set-up their competitions to play
			c_TCompetition.m_SetUpCompetitionsAll();
			
			c_SetMessageScreen.m_SetScreen("messagedefault", 0, false, "", 0);
			// Chains to the first trial message with only Ok visible and key DoTrial1, then
			// returns so the final clear does not erase that key.
			m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_TRIALMOBILE1"), false, true, "DoTrial1", 0,  "",  "", 1, false, "", "",false);
			
			m_DisableBuxButton();
			bb_GSPlayerUtility.g_GSSetLeagueTweakValues();
			return 0;
			
		}else if(m_function.compareTo("StartPremButton")==0){
			// Cancel drops the premium flag and closes the purchase screen, returning before the
			// final clear so m_callfunction still holds this key; Ok opens the purchase screen.
			if(m_returnstate == 0)
			{
				GameGlobals.g_player.m_careerPremium = 0;
				
				BuyItemScreen.endScreen(1);
				return 0;
			}
			else
			{
				if(m_returnstate == 1)
				{
					BuyItemScreen.setUpScreen(1);
				}
			}
		}else if(m_function.compareTo("DoTrial1")==0){
			// Each DoTrialN step writes N into the MGTrialStep tweak and starts training with N +
			// 1 as the first argument; for example DoTrial3 passes 4, 1, 3, 3.
			c_TweakValueFloat.m_Get("Pitch","TrialsLogo").m_value=1.0f;
    	
    		c_TweakValueFloat.m_Set("Menu","MGTrialStep",1.0f);
			c_TMatch.m_SetUpTraining(2, 1, 3, 1);
			
		}else if(m_function.compareTo("DoTrial2")==0){

			c_TweakValueFloat.m_Set("Menu","MGTrialStep",2.0f);
			c_TMatch.m_SetUpTraining(3, 1, 3, 2);

			
		}else if(m_function.compareTo("DoTrial3")==0){
			c_TweakValueFloat.m_Set("Menu","MGTrialStep",3.0f);
			c_TMatch.m_SetUpTraining(4, 1, 3, 3);
			
		}else if(m_function.compareTo("DoTrial4")==0){
			c_TweakValueFloat.m_Set("Menu","MGTrialStep",4.0f);
			c_TMatch.m_SetUpTraining(5, 1, 3, 4);
			
		}else if(m_function.compareTo("DoTrial5")==0){
			c_TweakValueFloat.m_Set("Menu","MGTrialStep",5.0f);
			c_TMatch.m_SetUpTraining(6, 1, 3, 5);
			
		}else if(m_function.compareTo("TrialDone")==0){
			c_TweakValueFloat.m_Set("Menu","MGTrialStep",0.0f);
			bb_std_lang.print("DONE!");
			c_TweakValueFloat.m_Get("Menu","TrialCompleteIncrement").m_value=1.0f;
			c_TweakValueFloat.m_Get("Pitch","TrialsLogo").m_value=0.0f;
			if (GameGlobals.g_fuse_FirstSession) {
				c_SocialHub.m_Instance2().p_RegisterEvent5("First_Session_Complete", "Step", "Trial_Complete", "IAP_Made", 0);
			}
			c_DebugPanel.m_Log("============================");
			c_DebugPanel.m_Log("CAREER STARTED");
			c_DebugPanel.m_Log("============================");
			// Forces the loading background after the call, because on the new appearance the
			// nested dispatch has already run and m_SetUpScreen returned before setting any
			// background.
			m_SetUpScreen("",false,false,"StartCareer",0,"","",1,false,"","",false);
			m_screen.bg = m_imgLoading;
    		//Reset progress tweaks before the career properly begins
    		bb_GSTweakInterface.g_GSResetProgressTweaks();
    		return 0;
    	}else if(m_function.compareTo("EndPremClub")==0){
    		m_SetUpScreen("",false,false,"StartCareer",0,"","",1,false,"","",false);
			m_screen.bg = m_imgLoading;
			return 0;
			
    		
		}else if(m_function.compareTo("StartCareer")==0){
			
			// Set any needed default tweak values for the beginning of the career
    		bb_GSPlayerUtility.g_GSSetStartSkills();
			
			//fast forward to first fixture
			c_TFixture firstfixture=GameGlobals.g_player.p_GetNextFixture();
			if (firstfixture!=null){GameGlobals.g_player.p_SkipToDate(firstfixture.m_sdate, 0, 1);}
			// Premium starts copy every value from remote parameters; the lifestyle, vehicle and
			// property parameters are used as 1-based ids, so a value of 3 marks array slot 2 as
			// owned.
			if(GameGlobals.g_player.m_careerPremium==1)
			{
				bb_std_lang.print("Setting Player Premium Career Values");
				GameGlobals.g_player.m_assistbonus = GameGlobals.g_fuseparam_premcareer_contract_assistbonus;
				GameGlobals.g_player.m_bank = GameGlobals.g_fuseparam_premcareer_bux;
				GameGlobals.g_player.m_energy = GameGlobals.g_fuseparam_premcareer_energy;
				GameGlobals.g_player.m_nrg[0] = GameGlobals.g_fuseparam_premcareer_nrg;
				GameGlobals.g_player.m_relationboss = GameGlobals.g_fuseparam_premcareer_relationship_boss;
				GameGlobals.g_player.m_relationfans = GameGlobals.g_fuseparam_premcareer_relationship_fans;
				GameGlobals.g_player.m_relationfriends = GameGlobals.g_fuseparam_premcareer_relationship_friends;
				GameGlobals.g_player.m_relationsponsors = GameGlobals.g_fuseparam_premcareer_relationship_sponsor;
				GameGlobals.g_player.m_starrating = GameGlobals.g_fuseparam_premcareer_starpower;
				// The drill count is capped at 19 and the loop is inclusive, so at most 20 skill
				// slots, indices 0 to 19, are filled; a parameter of 25 still fills 20.
				int drills = GameGlobals.g_fuseparam_premcareer_skill_drills;
				if(drills>19){drills=19;}
				for (int i=0;i<=drills;i+=1){
					GameGlobals.g_player.m_technique[i] = GameGlobals.g_fuseparam_premcareer_skill;
					GameGlobals.g_player.m_pace[i] = GameGlobals.g_fuseparam_premcareer_skill;
					GameGlobals.g_player.m_vision[i] = GameGlobals.g_fuseparam_premcareer_skill;
					GameGlobals.g_player.m_setpieces[i] = GameGlobals.g_fuseparam_premcareer_skill;
					GameGlobals.g_player.m_power[i] = GameGlobals.g_fuseparam_premcareer_skill;
				}
				// All ten sponsor slots, 0 to 9, receive the same premium amount.
				for (int i=0;i<=9;i+=1){
					GameGlobals.g_player.m_sponsors[i] = GameGlobals.g_fuseparam_premcareer_sponsors;
				}

				GameGlobals.g_player.m_items[GameGlobals.g_fuseparam_premcareer_lifestyle_luxury-1] = 1;
				GameGlobals.g_player.m_vehicles[GameGlobals.g_fuseparam_premcareer_lifestyle_vehicle-1] = 1;
				GameGlobals.g_player.m_properties[GameGlobals.g_fuseparam_premcareer_lifestyle_property-1] = 1;
				GameGlobals.g_player.m_bootid = GameGlobals.g_fuseparam_premcareer_boots;
				GameGlobals.g_player.m_iapAgent1 = GameGlobals.g_fuseparam_premcareer_agent;
				GameGlobals.g_player.m_iapAgent2 = 0;
				GameGlobals.g_player.m_iapAgent3 = 0;
				GameGlobals.g_player.m_iapTrainer1 = GameGlobals.g_fuseparam_premcareer_trainer;
				GameGlobals.g_player.m_iapTrainer2 = 0;
				GameGlobals.g_player.m_iapTrainer3 = 0;
				GameGlobals.g_player.m_relationteam = GameGlobals.g_fuseparam_premcareer_teamstatus;
				GameGlobals.g_player.m_wage = GameGlobals.g_fuseparam_premcareer_contract_wage;
				GameGlobals.g_player.m_goalbonus = GameGlobals.g_fuseparam_premcareer_contract_goalbonus; 
				GameGlobals.g_player.m_assistbonus = GameGlobals.g_fuseparam_premcareer_contract_assistbonus; 
			}
			
			//Display The Main Menu screen
			int isPremClubPlayer=GameGlobals.g_player.m_careerPremium;
			
			// The premium flag was read into isPremClubPlayer before saving, and the news choice
			// below depends on it.
			GameGlobals.g_player.p_SaveCareer();
			c_TScreen_SaveSlot.m_slotsinuse+=1;
			c_FlurryTracking.m_totalCareersStarted+=1;
			c_TMatch.m_matchstate = 5;
			c_SocialHub.m_Instance2().m_Flurry.p_SubmitEvents("New Career", bb_std_lang.emptyStringArray, false, 0, false);
			
			c_TScreen_GameMenu.m_SetUpScreen(0,false);
			// The premium story replaces $clubname and $playername in its locale text; the
			// standard story passes the locale text unchanged.
			if(isPremClubPlayer == 1)
			{
				String prem=bb_locale.g_GetLocaleText("CNEWS_FIRSTCONTRACTMOBILE_PREMIUM");
				prem=bb_std_lang.replace(prem,"$clubname",GameGlobals.g_player.m_myclub.m_name);
				prem=bb_std_lang.replace(prem,"$playername",GameGlobals.g_player.m_fullname);
				GameGlobals.g_player.p_DoNews(prem, GameGlobals.g_player.m_myclub, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_FIRSTCONTRACTMOBILE")));
			}
			else
			{
				GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_FIRSTCONTRACTMOBILE"), GameGlobals.g_player.m_myclub, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_FIRSTCONTRACTMOBILE")));
			}
			c_TScreen_WebPage.m_SetUpScreen("gamemenu",false,false);
			c_TScreen_StarTransition.m_SetUpScreen(true);
			
			c_Debug_ProfileName.m_Activate();

		}else if(m_function.compareTo("OldProBoots")==0){
			if (m_returnstate!=0){
				if (m_returnstate==1){
					GameGlobals.g_player.m_bootid=m_intdata;
					GameGlobals.g_player.m_bootuses=5;
					GameGlobals.g_player.m_try_b4u_buy_boots=1;
					c_TScreen_BootShop.m_SetUpScreen(2,"","");
					c_TScreen_BootShop.m_ButtonInfo("");
					c_TScreen_GameMenu.m_UpdateMainBoots();
				}
			}
			GameGlobals.g_player.p_QuickSave();
		}else if(m_function.compareTo("BootsTB4U")==0){
			if (m_returnstate!=0){
				if (m_returnstate==1){
					c_TScreen_BootShop.m_SetUpScreen(2,"","");
				}
			}
			GameGlobals.g_player.p_QuickSave();
		}else if(m_function.compareTo("NoBootsBuy")==0){
			if (m_returnstate!=0){
				if (m_returnstate==1){
					c_TScreen_BootShop.m_SetUpScreen(2, "", "");
				}
			}

		}
		
		// Ok drinks one free energy; any other answer only refreshes the energy display and saves.
		if(m_function.compareTo("DrinkFreeNrg")==0){
			if (m_returnstate==1){
				GameGlobals.g_player.p_DrinkNRG(1);
			} else {
				c_TScreen_GameMenu.m_UpdateMainNRG();
				GameGlobals.g_player.p_QuickSave();
			}
		}
		
		if (m_function.compareTo("DoRelationScreen")==0){
			c_TScreen_Relationships.m_SetUpScreen(false,c_TScreen_Relationships.m_showinternational);
		}

		if (m_function.compareTo("DoShopScreen")==0){
			c_TScreen_BootShop.m_SetUpScreen(3, "", "");
		}
		
		// The review analytics event is sent for every answer. Both Cancel and Ok mark feel-good
		// state 1 and save, so the prompt is handled either way, and only Ok opens the rating
		// link.
		if (m_function.compareTo("AppstoreRate")==0){
			c_SocialHub.m_Instance2().m_Flurry.p_SubmitEvents("Review Game", bb_std_lang.emptyStringArray, false, 0, false);
			if (m_returnstate==0){
				GameGlobals.g_player.m_feel_good_state=1;
				GameGlobals.g_player.p_QuickSave();
			} else {
				if (m_returnstate==1){
					GameGlobals.g_player.m_feel_good_state=1;
					GameGlobals.g_player.p_QuickSave();
					bb_various.g_NSSLaunchBrowser(GameGlobals.g_urlRateApp);
				}
			}
		}
		if (m_function.compareTo("FacebookLike")==0){
			if (m_returnstate==0){
				GameGlobals.g_player.p_QuickSave();
			} else {
				if (m_returnstate==1){
					GameGlobals.g_player.m_feel_good_state=2;
					c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(GameGlobals.g_fuseparam_buxforlike,"Social",true);
					GameGlobals.g_player.p_UpdateBank(GameGlobals.g_fuseparam_buxforlike, true);
					GameGlobals.g_player.p_QuickSave();
					bb_various.g_NSSLaunchBrowser(GameGlobals.g_urlFacebook);
				}
			}
		}
		// After a Facebook post, feel-good state moves to 3 only when the remote Twitter flag is
		// "YES". TwitterPost below mirrors this and sets state 2 when the Facebook flag is "YES".
		if (m_function.compareTo("FacebookPost")==0){
			if (m_returnstate==0){
				GameGlobals.g_player.p_QuickSave();
			} else {
				if (m_returnstate==1){
					if (GameGlobals.g_fuseparam_feel_good_post_twitter.compareTo("YES")==0){
						GameGlobals.g_player.m_feel_good_state=3;
					}
					GameGlobals.g_player.p_QuickSave();
					c_SocialHub.m_Instance2().p_PostFacebookMessage(GameGlobals.g_player.m_tempfacebookmessage);
				}
			}
		}
		if (m_function.compareTo("TwitterPost")==0){
			if (m_returnstate==0){
				GameGlobals.g_player.p_QuickSave();
			} else {
				if (m_returnstate==1){
					if (GameGlobals.g_fuseparam_feel_good_post_facebook.compareTo("YES")==0){
						GameGlobals.g_player.m_feel_good_state=2;
					}
					GameGlobals.g_player.p_QuickSave();
					c_SocialHub.m_Instance2().p_PostTwitterMessage(GameGlobals.g_player.m_temptwittermessage);
				}
			}
		}
		if (m_function.compareTo("FacebookLikeBootShop")==0){
			if (m_returnstate==0){
				GameGlobals.g_player.p_QuickSave();
			} else {
				if (m_returnstate==1){
					c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(GameGlobals.g_fuseparam_buxforlike,"Social",true);
					GameGlobals.g_player.p_UpdateBank(GameGlobals.g_fuseparam_buxforlike,true);
					c_TPlayer.m_facebookLikeRequests=1;
					GameGlobals.g_player.p_QuickSave();
					bb_various.g_NSSLaunchBrowser(GameGlobals.g_urlFacebook);
				}
			}
		}
		// m_intdata carries the target date passed to PlayToDate.
		if (m_function.compareTo("PlayToDate")==0){
			GameGlobals.g_player.p_PlayToDate(m_intdata);
		}
		if (m_function.compareTo("DoFixturesScreen")==0){
			c_TScreen_LeagueFixtures.m_SetUpScreen(false);
		}			
			
		if (m_function.compareTo("DrinkNRG")==0){
			if (m_returnstate!=0){
				if (m_returnstate==1){
					GameGlobals.g_player.p_DrinkNRG(m_intdata);
				}
			}
		}
		if (m_function.compareTo("SetUpFixture")==0){
			c_TMatch.m_SetUpFixture(GameGlobals.g_player.p_GetNextFixture());
		}
		if (m_function.compareTo("DoRelationshipRequest")==0){
			if (GameGlobals.g_IsAppearanceNew()){
				c_TScreen_GameMenu.m_SetUpScreen(0,false);
			}
		}
		if (m_function.compareTo("GirlDumpsYou")==0){
			// Only rolls of 1 and 2 post a story, one of two different break-up headlines; any
			// other result posts none, and the relationships web page opens in every case.
			int r = bb_various.g_Rand(2);
			
			if (r==1){
				GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_GIRLFRIENDDUMPSYOU"), null, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_GIRLFRIENDDUMPSYOU")));
			} else {
				if (r==2){
					GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_GIRLFRIENDDUMPED"), null, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_GIRLFRIENDDUMPED")));
				}
			}
			c_TScreen_WebPage.m_SetUpScreen("relationships",false,false);
		}
		// Cancel keeps the girlfriend and reopens relationships with true; Ok posts the dumped
		// story, sets the girlfriend relation to 0 and reopens with false.
		if (m_function.compareTo("DumpGirl")==0){
			if (m_returnstate==0){
				c_TScreen_Relationships.m_SetUpScreen(true,false);
			} else {
				if (m_returnstate==1){
					GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_GIRLFRIENDDUMPED"), null, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_GIRLFRIENDDUMPED")));
					GameGlobals.g_player.m_relationgirlfriend=0;
					c_TScreen_Relationships.m_SetUpScreen(false,false);
				}
			}
		}
		if (m_function.compareTo("NegotiationsCancelled")==0){
			c_TScreen_GameMenu.m_SetUpScreen(3,false);
		}			

		// Cancel skips the tutorial, starts arcade play and records the skip in the analytics
		// funnel at step 3; Ok starts the tutorial. CheckDoneTutorialCareer below does the same
		// but goes to save slots on Cancel.
		if (m_function.compareTo("CheckDoneTutorialArcade")==0){
			if (m_returnstate==0){
		   		c_TPlayer.m_DoArcade();
        		c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "No Play Tutorial", 3);
        		c_FlurryTracking.m_FTUEFunnelState=5;
				
			} else {
				if (m_returnstate==1){
			   		c_TPlayer.m_DoTutorial();
            		c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Yes Play Tutorial", 3);
				}
			}
		}			
		
		if (m_function.compareTo("CheckDoneTutorialCareer")==0){
			if (m_returnstate==0){
				c_TScreen_SaveSlot.m_SetUpScreen();
        		c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "No Play Tutorial", 3);
        		c_FlurryTracking.m_FTUEFunnelState=5;
			} else {
				if (m_returnstate==1){
			   		c_TPlayer.m_DoTutorial();
            		c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Yes Play Tutorial", 3);
				}
			}
		}			

		// Cancel ends the match engine, turns off colour lerping and hands the book engine a
		// texture-wait page with next state 8; Ok starts another arcade match.
		if (m_function.compareTo("ArcadeReplay")==0){
			if (m_returnstate==0){
				c_TMatch.m_EndEngine(true);
				c_DragTurningPage3D.m_lerpColour = false;
				
				TScreen_BookEngine.nextScreenState = 8;
    			TScreen_BookEngine.currentPage = new WaitForTexturePage().init(false,false,false,null);
			} else {
				if( m_returnstate==1){
					c_TPlayer.m_DoArcade();
				}
			}
		}

		if (m_function.compareTo("PracticeReplay")==0){
			if( GameGlobals.g_player.m_tryingboots){
				c_TScreen_BootShop.m_EndPractice();
			} else {
				c_TScreen_Skills.m_EndPractice();
			}
		}
			
		// Cancel sets game state 3 and, on the new appearance, shows the training HUD; Ok leaves
		// the match through the same book-engine path as ArcadeReplay.
		if (m_function.compareTo("QuitArcade")==0){
			if (m_returnstate==0){
				c_GameEngine.m_gamestate=3;
				if(GameGlobals.g_IsAppearanceNew())
				{
					c_MinigameHud.m_ShowTraining();
	        	}
			} else {
				if (m_returnstate==1){
					c_TMatch.m_EndEngine(true);
					c_DragTurningPage3D.m_lerpColour = false;
					
					TScreen_BookEngine.nextScreenState = 8;
	    			TScreen_BookEngine.currentPage = new WaitForTexturePage().init(false,false,false,null);
				}
			}
		}

		if (m_function.compareTo("QuitTutorial")==0){
			if (m_returnstate==0){
				c_GameEngine.m_gamestate=3;
			} else {
				if (m_returnstate==1){
					c_TMatch.m_EndEngine(true);
					c_TScreen_SaveSlot.m_SetUpScreen();
            		c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Cancelled Tutorial", 4);
				}
			}
		}

		if (m_function.compareTo("SignFirstContract")==0){
			GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_FIRSTCONTRACTMOBILE"), GameGlobals.g_player.m_myclub, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_FIRSTCONTRACTMOBILE")));
			c_TScreen_WebPage.m_SetUpScreen("gamemenu",false,false);
		}
		if (m_function.compareTo("SignNewContract")==0){
			GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_RENEWCONTRACTMOBILE"), GameGlobals.g_player.m_myclub, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RENEWCONTRACTMOBILE")));
			c_TScreen_WebPage.m_SetUpScreen("gamemenu",false,false);
		}
		if (m_function.compareTo("SignForNewClub")==0){
			// The roll picks a numbered headline variant by appending it to the key, for example
			// roll 4 reads CNEWS_TRANSFERMOBILE4. The resulting headlines are then copied into the
			// temporary social messages.
			int r = bb_various.g_Rand(10);
			GameGlobals.g_player.m_feel_good_show=6;
			GameGlobals.g_player.m_tempShowFreq=GameGlobals.g_fuseparam_feel_good_newclub_frequency;
			GameGlobals.g_player.m_tempShowCumulative=GameGlobals.g_fuseparam_feel_good_newclub_cumulative;
			GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_TRANSFERMOBILE"+String.valueOf(r)), c_TClub.m_SelectById(m_intdata), GameGlobals.g_player.m_myclub, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_TRANSFERMOBILE")+String.valueOf(r)));
			GameGlobals.g_player.m_temptwittermessage=GameGlobals.g_player.m_headlineTwitter;
			GameGlobals.g_player.m_tempfacebookmessage=GameGlobals.g_player.m_headline;
			c_TScreen_WebPage.m_SetUpScreen("gamemenu",false,false);
		}
		// Cancel starts the new season at once; Ok chains to DesiredTransfer with the same
		// m_intdata. Both return, so the chained key survives.
		if (m_function.compareTo("SeasonEndTransfer")==0){
			if (m_returnstate==0){
				GameGlobals.g_player.p_NewSeason(0);
				return 0;
			} else {
				if (m_returnstate==1){
					m_SetUpScreen("", false, true, "DesiredTransfer", m_intdata,  "",  "", 1, false, "", "",false);
					return 0;
				}
			}
		}
			
		// From here several handlers test m_callfunction instead of m_function; they still match
		// the original key because no earlier handler in this call has replaced it by the time
		// they run.
		if (m_callfunction.compareTo("DesiredTransfer")==0){
			c_TScreen_DesiredTransfer.m_SetUpScreen(m_intdata);
			return 0;
		}
		if (m_callfunction.compareTo("ConfirmSeasonEndTransfer")==0){
			
			// Club data is reloaded only when the offer's club is in another nation, so
			// m_SelectById below can find the new club in the loaded data.
			if((GameGlobals.g_player.m_clubnationid != c_TScreen_Contract.m_offer.m_club.m_nationid))
			{
				GameGlobals.g_player.m_clubnationid = c_TScreen_Contract.m_offer.m_club.m_nationid;
				c_TClub.m_LoadData(GameGlobals.g_player.m_clubnationid);
			}
			
			GameGlobals.g_player.m_clubid=c_TScreen_Contract.m_offer.m_club.m_id;
			
			// Reset the league tweak values for the new club
			bb_GSPlayerUtility.g_GSSetLeagueTweakValues();
			
			GameGlobals.g_player.m_myclub=c_TClub.m_SelectById(GameGlobals.g_player.m_clubid);
			GameGlobals.g_player.m_relationboss=m_intdata;
			// The boss relation comes from m_intdata, while team and fan relations restart at
			// random values from g_Rand2(30, 50).
			GameGlobals.g_player.m_relationteam=bb_various.g_Rand2(30,50);
			GameGlobals.g_player.m_relationfans=bb_various.g_Rand2(30,50);
			GameGlobals.g_player.p_NewSeason(1);
			return 0;
		}
		if (m_callfunction.compareTo("NewSeasonNoClubsInterested")==0){
			GameGlobals.g_player.p_NewSeason(0);
			return 0;
		}
		if (m_callfunction.compareTo("NewSeasonWithSameClub")==0){
			if (m_returnstate==0){
				if (GameGlobals.g_IsAppearanceClassic()){c_TScreen.m_SetActive("desiredtransfer", "GameScreen","", false,false,0);}
			} else {
				if (m_returnstate==1){
					GameGlobals.g_player.p_NewSeason(0);
					return 0;
				}
			}
		}		
		// Season set-up runs as four chained empty-text messages, one step per dispatch, each
		// passing m_intdata on and returning so the next key is kept. Step 4 reloads the saved
		// career and awards achievement 34 when m_intdata is 1.
		if (m_callfunction.compareTo("NewSeasonSetUp1")==0){
			c_TCompetition.m_SetUpCompetitionsAll();
			m_SetUpScreen("", false, true, "NewSeasonSetUp2", m_intdata,  "",  "", 1, false, "", "",false);
			return 0;
		}
		if (m_callfunction.compareTo("NewSeasonSetUp2")==0){
			c_TFixture firstfixture = GameGlobals.g_player.p_GetNextFixture();
			if (firstfixture!=null){GameGlobals.g_player.p_SkipToDate(firstfixture.m_sdate, 0, 1);} //fast forward to first fixture if there is one
			m_SetUpScreen("", false, true, "NewSeasonSetUp3", m_intdata,  "",  "",1,false,"","",false);
			return 0;
		}
		if (m_callfunction.compareTo("NewSeasonSetUp3")==0){
			GameGlobals.g_player.p_ResetSeasonStats();
			GameGlobals.g_player.p_SaveCareer();
			m_SetUpScreen("", false, true, "NewSeasonSetUp4", m_intdata,  "",  "",1,false,"","",false);
			return 0;
		}

		if (m_callfunction.compareTo("NewSeasonSetUp4")==0){
			c_TPlayer.m_LoadCareer();
			c_TScreen_GameMenu.m_SetUpScreen(1,false);
			c_TScreen_StarTransition.m_SetUpScreen(true);
			if (m_intdata==1){
				GameGlobals.g_player.p_CheckAchievement(34);
			}
		}

		if (m_callfunction.compareTo("VehicleBorrowedTeam")==0){
			// A roll of 1 costs 10 team relation whatever the answer; otherwise Cancel costs 15
			// and Ok gains 5. m_UpdateRelationships applies its own change for this key before
			// this handler.
			int r = bb_various.g_Rand(4);
			if(r==1){GameGlobals.g_player.p_UpdateRelationship(1,-10,true);} 
			else if(m_returnstate==0){GameGlobals.g_player.p_UpdateRelationship(1,-15,true);} 
			else{GameGlobals.g_player.p_UpdateRelationship(1,5,true);}
			c_TScreen_Relationships.m_SetUpScreen(false,false);
			
			// m_strdata names the lent shop item; its type selects items (1), vehicles (2) or
			// properties (3), and its id is 1-based.
			ShopItem m_item=ShopItem.m_GetItemByName(m_strdata);
			if (m_returnstate==1){
				if (r==1) { // the borrowed item comes back damaged
					// On Ok with a roll of 1, the item's slot value rises by g_Rand2(250, 850),
					// capped at 1100; for example 600 + 700 = 1300 is cut to 1100.
					if (m_item.m_type==1){
						GameGlobals.g_player.m_items[m_item.m_id-1]+=bb_various.g_Rand2(250, 850);
						if (GameGlobals.g_player.m_items[m_item.m_id-1]>1100){
							GameGlobals.g_player.m_items[m_item.m_id-1]=1100;
						}						
					}
					if (m_item.m_type==2){
						GameGlobals.g_player.m_vehicles[m_item.m_id-1]+=bb_various.g_Rand2(250, 850);
						if (GameGlobals.g_player.m_vehicles[m_item.m_id-1]>1100){
							GameGlobals.g_player.m_vehicles[m_item.m_id-1]=1100;
						}
					}
					if (m_item.m_type==3){
						GameGlobals.g_player.m_properties[m_item.m_id-1]+=bb_various.g_Rand2(250, 850);
						if (GameGlobals.g_player.m_properties[m_item.m_id-1]>1100){
							GameGlobals.g_player.m_properties[m_item.m_id-1]=1100;
						}
					}					
					// Clears the decision flag and shows a follow-up with an empty key, so the
					// final clear of m_callfunction matches the new message.
					c_SetMessageScreen.m_isDecision=false;
					m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_VEHICLEDAMAGEDTEAM2"),"$vehicle",m_item.m_name),false,true,"",0,"","",1,false,"","",false);
				}
			}
		}
		// Same rules as the team case, applied to relationship 3, with the relationships screen
		// set up with true before the change and false after it.
		if (m_callfunction.compareTo("VehicleBorrowedGirl")==0){
			c_TScreen_Relationships.m_SetUpScreen(true,false);
			int r = bb_various.g_Rand(4);
			if(r==1){GameGlobals.g_player.p_UpdateRelationship(3,-10,true);} 
			else if(m_returnstate==0){GameGlobals.g_player.p_UpdateRelationship(3,-15,true);} 
			else{GameGlobals.g_player.p_UpdateRelationship(3,5,true);}
			c_TScreen_Relationships.m_SetUpScreen(false,false);
			ShopItem m_item=ShopItem.m_GetItemByName(m_strdata);
			if (m_returnstate==1){
				if (r==1) { // the borrowed item comes back damaged
					if (m_item.m_type==1){
						GameGlobals.g_player.m_items[m_item.m_id-1]+=bb_various.g_Rand2(250, 850);
						if (GameGlobals.g_player.m_items[m_item.m_id-1]>1100){
							GameGlobals.g_player.m_items[m_item.m_id-1]=1100;
						}						
					}
					if (m_item.m_type==2){
						GameGlobals.g_player.m_vehicles[m_item.m_id-1]+=bb_various.g_Rand2(250, 850);
						if (GameGlobals.g_player.m_vehicles[m_item.m_id-1]>1100){
							GameGlobals.g_player.m_vehicles[m_item.m_id-1]=1100;
						}
					}
					if (m_item.m_type==3){
						GameGlobals.g_player.m_properties[m_item.m_id-1]+=bb_various.g_Rand2(250, 850);
						if (GameGlobals.g_player.m_properties[m_item.m_id-1]>1100){
							GameGlobals.g_player.m_properties[m_item.m_id-1]=1100;
						}
					}	
					m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_VEHICLEDAMAGEDGIRL2"),"$vehicle",m_item.m_name),false,true,"",0,"","",1,false,"","",false);
				}
			}
		}

		if (m_callfunction.compareTo("BribeOffer")==0){
			if (m_returnstate==0){
				GameGlobals.g_player.m_bribed=0;
			} else {
				if (m_returnstate==1){
					GameGlobals.g_player.m_bribed=1;
				}
			}
			//Move to match setup anyway
			c_TMatch.m_SetUpFixture(GameGlobals.g_player.p_GetNextFixture());
		}
		
		if (m_callfunction.compareTo("DebutTired")==0){
			c_TMatch.m_SetUpFixture(GameGlobals.g_player.p_GetNextFixture());
		}

		if (m_callfunction.compareTo("EnergyCheck")==0){
			if (m_returnstate==0){
				c_TScreen_LeagueFixtures.m_SetUpScreen(false);
			} else {
				if (m_returnstate==1){
					c_TScreen_GameMenu.m_SetUpScreen(2,false);
				}
			}
		}
		
		// Fills the sponsor slot given by m_intdata with its sponsorship amount; filling all 10
		// slots also checks achievement 36.
		if (m_callfunction.compareTo("SponsorshipOffer")==0){
			if (m_returnstate==1){
				// The relation was raised by m_UpdateRelationships. m_intdata is the sponsor slot
				// being filled.
				GameGlobals.g_player.m_sponsors[m_intdata]=bb_various.g_GetSponsorshipAmount(m_intdata);
				c_TScreen_Relationships.m_SetUpScreen(false,false);
				GameGlobals.g_player.p_CheckAchievement(35);
				if (GameGlobals.g_player.p_CountSponsors()==10){
					GameGlobals.g_player.p_CheckAchievement(36);			
				}
			}
		}
		
		// The classic shop charges the item price, adds one to the property count, rewrites table
		// row m_intdata and adds 3 to the shopping count while it is above -1. The new appearance
		// delegates the purchase to the registered product named by m_strdata.
		if (m_callfunction.compareTo("BuyProperty")==0){
			if (m_returnstate!=0){
				if (m_returnstate==1){
                	if(GameGlobals.g_IsAppearanceClassic())
                	{
    					ShopItem m_item=ShopItem.m_GetItemByName(m_strdata);
                		c_SocialHub.m_Instance2().p_RegisterEvent6("Purchased_Property", "Property_Name", m_item.m_referencename, GameGlobals.g_player.p_GetSocialEventMap_Engagement());							
    					
                		String source=m_item.m_referencename;
                		
                		//Sort item so that we can use one value for the string in Flurry; turn 'property_1' into '1'
                		if (source.indexOf("_") != -1){
                			source=bb_std_lang.split(m_item.m_referencename,"_")[1];
                		}
                		c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(-m_item.m_price,source,true);
    					
    					GameGlobals.g_player.p_UpdateBank(-m_item.m_price, true);
    					GameGlobals.g_player.m_properties[m_item.m_id-1]+=1;
    					c_TScreen_ShopLifestyle.m_tbl_Shop.p_SetItemFields(m_intdata,new String[]{"",m_item.m_name,""});
    					c_TScreen_ShopLifestyle.m_tbl_Shop.p_SetItemIcons(m_intdata,new c_ImageAsset[]{m_item.m_img, null, c_TScreen_ShopLifestyle.m_imgLifeLeft[5]});
    					c_TScreen_ShopLifestyle.m_MadePurchaseCheck();
    					if(GameGlobals.g_player.m_teammatesshoppingcount > -1)
    					{
    					    GameGlobals.g_player.m_teammatesshoppingcount = GameGlobals.g_player.m_teammatesshoppingcount + 3;
    					}
                	}
                	else
                	{
                	    c_Product m_product = c_ProductRegistry.m_Get(m_strdata);
                	    if(m_product != null)
                	    {
                	        m_product.p_Buy();
                	    }
                	}
				}
			}
		}
		
		// Both answers return to the options screen; only Ok asks for a restore of purchased
		// products first.
		if(m_callfunction.compareTo("RestoreProducts")==0)
		{
		    if(m_returnstate == 0)
		    {
		        c_TScreen_Options.m_SetUpScreen();
		    }
		    else if(m_returnstate ==1)
		    {
		        // Attempt to restore purchased products
		        c_SocialHub.m_Instance2().p_RestorePurchasedProducts();
		        c_TScreen_Options.m_SetUpScreen();
		    }
		}
		
		if (m_callfunction.compareTo("DoTip")==0){
			c_TScreen_LeagueFixtures.m_SetUpScreen(false);
		}
		if (m_callfunction.compareTo("InternationalSetUpDone")==0){
			c_TScreen_GameMenu.m_SetUpScreen(0,true);
		}
		// Ok credits the review reward, records the current version as reviewed, refreshes the bux
		// table and opens the rating link.
		if (m_callfunction.compareTo("ReviewApp")==0){
			if (m_returnstate!=0){
				if (m_returnstate==1){
					c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(GameGlobals.g_fuseparam_buxforreview,"Review",true);
					GameGlobals.g_player.p_UpdateBank(GameGlobals.g_fuseparam_buxforreview,true);
					c_TPlayer.m_opReview=GameGlobals.g_GetVersionInt(GameGlobals.g_gVersion);
					c_TScreen_BootShop.m_RefreshTableBux();
					bb_various.g_NSSLaunchBrowser(GameGlobals.g_urlRateApp);
				}
			}
		}
		if (m_callfunction.compareTo("BuyPack1")==0){
			if (m_returnstate==0){
				c_TScreen_LeagueFixtures.m_SetUpScreen(false);
			} else {
				if (m_returnstate==1){
					c_TScreen_BootShop.m_SetUpScreen(3,"","com.example.footballgame.pitchpack1");
					c_SocialHub.m_Instance2().p_PurchaseProduct("com.example.footballgame.pitchpack1");
				}
			}
		}
		// Strength rises by one, and the analytics label names the new level; strength 3 gives
		// "HorseL3", while a level outside 2 to 5 keeps "TrainHorse: " plus the number. m_intdata
		// holds the price taken from the bank.
		if (m_callfunction.compareTo("TrainHorse")==0){
			if (m_returnstate!=0){
				if (m_returnstate==1){
					c_THorse horse=c_THorse.selectByName(m_strdata);
					if (horse!=null){
						horse.strength+=1;
					}
					bb_std_lang.print("TRAINED HORSE: "+horse.name+". Strength: "+String.valueOf(horse.strength));
					bb_various.g_PlayMySound(GameGlobals.g_sndCashOut,3,0,1.0f,1.0f,true);
					String source="TrainHorse: "+String.valueOf(horse.strength);
					if (horse!=null){
						if (horse.strength==2){
							source="HorseL2";
						} else if (horse.strength==3){
							source="HorseL3";
						} else if (horse.strength==4){
							source="HorseL4";
						} else if (horse.strength==5){
							source="HorseL5";
						}
					}
					c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(-m_intdata,source,true);
					GameGlobals.g_player.p_UpdateBank(-m_intdata,true);
					GameGlobals.g_player.p_QuickSave();
					c_TScreen_MyStable.m_SetUpScreen();
					c_THorse.updateHorseTweaks(false);
				}
			}
		}
		// Refills the named horse's energy to 100 and charges m_intdata.
		if (m_callfunction.compareTo("NRGHorse")==0){
			if (m_returnstate!=0){
				if (m_returnstate==1){
					c_THorse horse=c_THorse.selectByName(m_strdata);
					if (horse!=null){
						horse.energy=100.0f;
					}
					bb_various.g_PlayMySound(GameGlobals.g_sndCashOut,3,0,1.0f,1.0f,true);
					c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(-m_intdata,"HorseNRG",true);
					GameGlobals.g_player.p_UpdateBank(-m_intdata,true);
					GameGlobals.g_player.p_QuickSave();
					c_TScreen_MyStable.m_SetUpScreen();
				}
			}
		}
		// Clears the owned and for-sale flags of the named horse and credits m_intdata as the sale
		// price.
		if (m_callfunction.compareTo("SellHorse")==0){
			if (m_returnstate!=0){
				if (m_returnstate==1){
					c_THorse horse=c_THorse.selectByName(m_strdata);
					if (horse!=null){
						horse.owned=0;
						horse.forsale=0;
					}
					bb_std_lang.print("SOLD HORSE: "+horse.name);
					bb_various.g_PlayMySound(GameGlobals.g_sndCashIn,3,0,1.0f,1.0f,true);
					c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(m_intdata,"SellHorse",true);
					GameGlobals.g_player.p_UpdateBank(m_intdata,true);
					GameGlobals.g_player.p_QuickSave();
					c_THorse.updateHorseTweaks(true);
					c_TScreen_MyStable.m_SetUpScreen();
				}
			}
		}
		// m_intdata chooses which lifestyle shop tab reopens.
		if (m_callfunction.compareTo("ExpiredItem")==0){
			c_TScreen_ShopLifestyle.m_SetUpScreen(m_intdata);
		}
		// Ok repairs the one item named by m_strdata; answer 2 from the third button repairs every
		// item of that type. Either way a short balance shows the shortfall instead: a balance of
		// 100 against a price of 250 reports 150.
		if (m_callfunction.compareTo("RepairItem")==0){
			if (m_returnstate!=0){
				if (m_returnstate==1){
					ShopItem m_item=ShopItem.m_GetItemByName(m_strdata);
					if (GameGlobals.g_player.p_GetBankBalance()<m_item.p_GetRepairPrice()){
						GameGlobals.g_player.p_NotEnoughCash((int)(m_item.p_GetRepairPrice()-GameGlobals.g_player.p_GetBankBalance()));
					} else {
						String source;
						// The analytics label uses the part after the first underscore, so
						// "vehicle_4" gives "Rep_4"; a name without an underscore is used whole.
						if (m_item.m_referencename.indexOf("_") != -1){
							source="Rep_"+bb_std_lang.split(m_item.m_referencename,"_")[1];
						} else {
							source="Rep_"+m_item.m_referencename;
						}
						c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(-(int)m_item.p_GetRepairPrice(),source,true);
						GameGlobals.g_player.p_UpdateBank((int)-m_item.p_GetRepairPrice(),true);
						GameGlobals.g_player.p_QuickSave();
						bb_various.g_PlayMySound(GameGlobals.g_sndCashOut,3,0,1.0f,1.0f,true);
						if (m_item.m_type==1){
							// A repaired slot is reset to 1, and the shopping count, while above
							// -1, rises by 1, 2 or 3 for items, vehicles or properties.
							GameGlobals.g_player.m_items[m_item.m_id-1]=1;
							if (GameGlobals.g_player.m_teammatesshoppingcount > -1){
								GameGlobals.g_player.m_teammatesshoppingcount+=1;
							}
						} else if (m_item.m_type==2){
							GameGlobals.g_player.m_vehicles[m_item.m_id-1]=1;
							if (GameGlobals.g_player.m_teammatesshoppingcount > -1){
								GameGlobals.g_player.m_teammatesshoppingcount+=2;
							}
						} else if (m_item.m_type==3){
							GameGlobals.g_player.m_properties[m_item.m_id-1]=1;
							if (GameGlobals.g_player.m_teammatesshoppingcount > -1){
								GameGlobals.g_player.m_teammatesshoppingcount+=3;
							}
						}
						c_TScreen_ShopLifestyle.m_SetUpScreen(m_item.m_type);
						c_TScreen_ShopLifestyle.m_tbl_Shop.p_SelectItemByRow(m_intdata);
						c_ProductRegistry.m_Get(m_item.m_referencename).p_SetRepairable(false);
					}
				} else {
					if (m_returnstate==2){
						ShopItem m_item=ShopItem.m_GetItemByName(m_strdata);
						int repairAllPrice=ShopItem.m_GetRepairAllPrice(m_item.m_type);
						if (GameGlobals.g_player.p_GetBankBalance()<repairAllPrice){
							GameGlobals.g_player.p_NotEnoughCash(repairAllPrice-GameGlobals.g_player.p_GetBankBalance());
						} else {
							String source="Rep_All";
							// The repair-all label follows the reference-name prefix, falling back
							// to "Rep_All" when none of the three prefixes appears.
							if (m_item.m_referencename.indexOf("item_") != -1){
								source="Rep_AllItems";
							} else if (m_item.m_referencename.indexOf("vehicle_") != -1){
								source="Rep_AllVehicles";
							} else if (m_item.m_referencename.indexOf("property_") != -1){
								source="Rep_AllProperties";
							}
							c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(-repairAllPrice,source,true);
							GameGlobals.g_player.p_UpdateBank(-repairAllPrice,true);
							GameGlobals.g_player.p_QuickSave();
							bb_various.g_PlayMySound(GameGlobals.g_sndCashOut,3,0,1.0f,1.0f,true);
							ShopItem.m_RepairAll(m_item.m_type);
							c_TScreen_ShopLifestyle.m_SetUpScreen(m_item.m_type);
							c_TScreen_ShopLifestyle.m_tbl_Shop.p_SelectItemByRow(m_intdata);
							if (GameGlobals.g_player.m_teammatesshoppingcount > -1){
								GameGlobals.g_player.m_teammatesshoppingcount+=3;
							}
						}
					}
				}
			}
		}
		// On Ok opens shop tab 3 and passes m_strdata as the shop's second argument.
		if (m_callfunction.compareTo("GetBux")==0){
			if (m_returnstate!=0){
				if (m_returnstate==1){
					bb_std_lang.print("Get Bux!");
					c_TScreen_BootShop.m_SetUpScreen(3,m_strdata,"");
				}
			}
		}
		if (m_callfunction.compareTo("ChangeGender")==0){
			if (m_returnstate!=0){
				if (m_returnstate==1){
					// Toggles gender: 0 becomes 1 and any other value becomes 0; the language is
					// then reloaded for that gender.
					GameGlobals.g_player.m_gender = GameGlobals.g_player.m_gender==0 ? 1 : 0;
					c_TScreen_Language.m_SetLanguage(c_TPlayer.m_opLanguage,GameGlobals.g_player.m_gender);
					c_TPlayer.m_currentgender=GameGlobals.g_player.m_gender;
					c_TScreen_GameMenu.m_SetUpScreen(0,true);
				}
			}
		}
		if (m_function.compareTo("Retirement")==0){
			if (m_returnstate!=0){
				if (m_returnstate==1){
					GameGlobals.g_player.p_Retire();
				}
			}
		}
		// Sets the caught counter to 10, halves the gambling value with truncation (7 becomes 3)
		// and scales the boss, fan and sponsor relations by their damage factors before posting
		// the story.
		if (m_function.compareTo("CaughtGambling")==0){
			if (GameGlobals.g_IsAppearanceClassic()){
				c_TScreen_Relationships.m_UpdateRelationships(true,false);
			}
			GameGlobals.g_player.m_caughtgambling=10;
			GameGlobals.g_player.m_gambling=(int)(GameGlobals.g_player.m_gambling*0.5f);
			
			GameGlobals.g_player.m_relationboss=GameGlobals.g_player.p_GetRelationBoss()*bb_GSPlayerUtility.g_GSGetCasinoCaughtYoungBossDamage();
			GameGlobals.g_player.m_relationfans=GameGlobals.g_player.p_GetRelationFans()*bb_GSPlayerUtility.g_GSGetCasinoCaughtYoungFansDamage();
			GameGlobals.g_player.m_relationsponsors=GameGlobals.g_player.p_GetRelationSponsors()*bb_GSPlayerUtility.g_GSGetCasinoCaughtYoungSponsorsDamage();
			GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_GAMBLINGTOOYOUNG2"), GameGlobals.g_player.m_myclub, null, 0, 0, GameGlobals.g_player.p_GetAge(), bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_GAMBLINGTOOYOUNG2")));
			c_TScreen_WebPage.m_SetUpScreen("relationships",false,false);
		}
		
		// Declining costs 5 team relation, bracketed by relationships screen set-ups; accepting
		// opens the casino, records today's date and resets the bet count. TeamMatesShopping
		// follows the same pattern for the lifestyle shop.
		if (m_function.compareTo("TeamMatesCasino")==0){
			if (m_returnstate==0){
				c_TScreen_Relationships.m_SetUpScreen(true,false);
				GameGlobals.g_player.p_UpdateRelationship(1,-5,true);
				c_TScreen_Relationships.m_SetUpScreen(false,false);
			} else {
				if (m_returnstate==1){
					c_TScreen_Casino.m_SetUpScreen(true);
					GameGlobals.g_player.m_teammatescasino=GameGlobals.g_player.m_date.m_sdate;
					GameGlobals.g_player.m_teammatescasinobetcount=0;
				}
			}
		}
		if (m_function.compareTo("TeamMatesShopping")==0){
			if (m_returnstate==0){
				c_TScreen_Relationships.m_SetUpScreen(true,false);
				GameGlobals.g_player.p_UpdateRelationship(1,-5,true);
				c_TScreen_Relationships.m_SetUpScreen(false,false);
			} else {
				if (m_returnstate==1){
					GameGlobals.g_player.m_teammatesshoppingcount=0;
					c_TScreen_ShopLifestyle.m_SetUpScreen(1);
				}
			}
		}
		if (m_callfunction.compareTo("BuyProLicense")==0){
			if (m_returnstate!=0){
				if (m_returnstate==1){
					c_TScreen_BootShop.m_SetUpScreen(3,"","com.example.footballgame.careermode");
					c_SocialHub.m_Instance2().p_PurchaseProduct("com.example.footballgame.careermode");
				}
			}
		}
        // Cancel starts the new season and returns; Ok opens the shop and starts the career-mode
        // purchase.
        if (m_callfunction.compareTo("BuyProLicenseSeasonEnd")==0){
            if (m_returnstate==0){
                GameGlobals.g_player.p_NewSeason(0);
                return 0;
            } else if (m_returnstate==1){
                c_TScreen_BootShop.m_SetUpScreen(3,"","");
                c_SocialHub.m_Instance2().p_PurchaseProduct("com.example.footballgame.careermode");
            }
        }

		// On Ok a paid version opens agent details directly, while other versions open the shop on
		// the agent product; TrainerGet does the same for trainers.
		if (m_function.compareTo("AgentGet")==0){
			if (m_returnstate!=0){
				if (m_returnstate==1){
					if(GameGlobals.g_gPaidVersion != 0)
					    { c_TScreen_AgentDetails.m_SetUpScreen(1, 1); }
					else { 
					    c_TScreen_BootShop.m_SetUpScreen(3,"gamemenu","com.example.footballgame.topagent_1.1"); 
					}
				}
			}
		}
		
		if (m_function.compareTo("TrainerGet")==0){
			if (m_returnstate!=0){
				if (m_returnstate==1){
    					if(GameGlobals.g_gPaidVersion != 0)
					    { c_TScreen_AgentDetails.m_SetUpScreen(0, 1); }
					else { 
					    c_TScreen_BootShop.m_SetUpScreen(3,"gamemenu","com.example.footballgame.trainer_1.1"); 
					}
				}
			}
		}
		
		// The soft variants buy through the product registry entry named by m_strdata. The hard
		// variants instead start a store purchase, and only when the product exists and has a
		// non-empty SKU.
		if (m_function.compareTo("ChangeSoftAgentOrTrainer")==0){
			if(m_returnstate!=0){
				if(m_returnstate==1){
					c_Product m_product = c_ProductRegistry.m_Get(m_strdata);
    				if(m_product != null)
    				{
    					m_product.p_Buy();
    				}
				}
			}
		}
		
		if (m_function.compareTo("ChangeHardAgentOrTrainer")==0){
			if(m_returnstate!=0){
				if(m_returnstate==1){
					c_Product m_product = c_ProductRegistry.m_Get(m_strdata);
    				if(m_product != null && m_product.p_GetSku().compareTo("") != 0)
    				{
						c_SocialHub.m_Instance2().p_PurchaseProduct(m_product.p_GetSku());
    				}
				}
			}
		}
		
		if (m_function.compareTo("ChangeSoftBat")==0){
			if(m_returnstate!=0){
				if(m_returnstate==1){
					c_Product m_product = c_ProductRegistry.m_Get(m_strdata);
    				if(m_product != null)
    				{
    					m_product.p_Buy();
    				}
				}
			}
		}
		
		if (m_function.compareTo("ChangeHardBat")==0){
			if(m_returnstate!=0){
				if(m_returnstate==1){
					c_Product m_product = c_ProductRegistry.m_Get(m_strdata);
    				if(m_product != null && m_product.p_GetSku().compareTo("") != 0)
    				{
						c_SocialHub.m_Instance2().p_PurchaseProduct(m_product.p_GetSku());
    				}
				}
			}
		}
		
		// CaptainTutorial shows the captaincy information; TScreen_Racing.Return rebuilds the
		// racing screen and its runners table.
		if (m_function.compareTo("CaptainTutorial")==0){
			c_Information.m_ShowCaptaincy();
		}
		
		if (m_function.compareTo("TScreen_Racing.Return")==0){
		    TScreen_Racing.setUpScreen();
		    TScreen_Racing.setUpRunnersTable();
		}
		
		// On Ok opens shop tab 0 on the career-mode product.
		if (m_function.compareTo("NoAdsExpired")==0){
		    if(m_returnstate != 0)
		    {
		        if(m_returnstate ==1)
		        {
		            c_TScreen_BootShop.m_SetUpScreen(0,"","com.example.footballgame.careermode");
		        }
		    }
		}
		
		// Reached only by handlers that did not return early; clearing here stops the next
		// dispatch from rerunning the same key.
		m_callfunction="";
		bb_std_lang.print("Cleaned callfunction");
		return 0;
	}
	
	/**
	 * Turns the bux button tweak off until the next m_SetUpScreen turns it back on.
	 */
	public static int m_DisableBuxButton(){

		c_TweakValueFloat twk=c_TweakValueFloat.m_Get("Menu", "StarBuxButtonEnabled");
		if (twk!=null){twk.m_value=0.0f;}	

		return 0;
	}
		
	/**
	 * Applies relationship changes for the stored key and answer. The classic appearance calls it
	 * at the start of every dispatch; the new appearance calls it from the button handlers only
	 * for decisions, before the delayed follow-up. Keys with no rule here change nothing.
	 */
	public static int m_UpdateRelationships(){

		/* Relationships are decided here, before the transition to a new screen */
		
		String m_function=m_callfunction;

		// m_intdata names which relationship to change: Cancel costs 10, Ok gains 5 but also
		// spends 25 energy.
		if (m_function.compareTo("DoRelationshipRequest")==0){
			if (m_returnstate==0){
				GameGlobals.g_player.p_UpdateRelationship(m_intdata,-10,false);
			} else {
				if (m_returnstate==1){
					GameGlobals.g_player.p_UpdateRelationship(m_intdata,5,false);
					GameGlobals.g_player.p_UpdateEnergy(-25);
				}
			}
				
			if (GameGlobals.g_IsAppearanceClassic()){
				c_TScreen_Relationships.m_SetUpScreen(false,false);
			}
		}

		// Unlike the later dispatch handler, no roll is made here: Ok gains 5 and any other answer
		// costs 15.
		if (m_function.compareTo("VehicleBorrowedTeam")==0){
			if (m_returnstate==1){
				GameGlobals.g_player.p_UpdateRelationship(1,5,false);
			} else {
				GameGlobals.g_player.p_UpdateRelationship(1,-15,false);
			}
			if (GameGlobals.g_IsAppearanceClassic()){
				c_TScreen_Relationships.m_SetUpScreen(false,false);
			}

		}
		if (m_function.compareTo("VehicleBorrowedGirl")==0){
			if (m_returnstate==1){
				GameGlobals.g_player.p_UpdateRelationship(3,5,false);
			} else {
				GameGlobals.g_player.p_UpdateRelationship(3,-15,false);
			}
			if (GameGlobals.g_IsAppearanceClassic()){
				c_TScreen_Relationships.m_SetUpScreen(false,false);
			}
			
			
		}
		// Sponsor relation starts at 50 when it is 0 and otherwise rises by 25, for any answer;
		// for example 40 becomes 65.
		if (m_function.compareTo("SponsorshipOffer")==0){
			if (GameGlobals.g_player.p_GetRelationSponsors()==0){
				GameGlobals.g_player.m_relationsponsors=50;
			} else {
				GameGlobals.g_player.m_relationsponsors+=25;
			}
			if (GameGlobals.g_IsAppearanceClassic()){
				c_TScreen_Relationships.m_SetUpScreen(false,false);
			}
		}
		
		return 0;
	}
	
}
