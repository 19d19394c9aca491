package uk.seltedor.newstarsoccergstory;

// ----------------------------------------------------------------------------------------------------
/** This class contains all functionality for buying items in the store. */
class BuyItemScreen
{
  // ----------------------------------------------------------------------------------------------------
  /** The GameScreen for buying items. */
  static c_TScreen screen;
  
  /** The bottom navigation panel. */
  static c_TPanel panNav;
  /** The title panel. */
  static c_TPanel panTitle;
  
  /** OK button. */
  static c_TButton btnOk;
   
  /** Set when a purchase is requested. */
  static boolean triggerBuy;
  /** Flags waiting for the message screen. */	
  static boolean waitOnMessage;
  
  /** The result of the operation. */  
  static boolean result;
  
  /* The message to display incase of failure. */
  static String messageFailed;
  /* The message to display incase of confirmation. */
  static String messageConfirmed;
  									 
  /** The bottom middle message area. */
  static c_TLabel lblMessage;
  
  /** The item that the user wants to buy. */
  static int buyItem; 
  
  /** Cached 128x128 star, used to create new style messages.*/
  static c_ImageAsset imgStar128;
 						   
  // ----------------------------------------------------------------------------------------------------

  /** OK.  Press centre button and end the screen. */
  public static int buttonOk()
  {
  	// This uses the item stored by setUpScreen(), not a new value.
  	endScreen(buyItem);
    return 0;
  }
  
  // ----------------------------------------------------------------------------------------------------
  
  /** Create the buy items screen and the widgets contained within. */
  public static int createScreen()
  {
    // There is no null guard here; setUpScreen() only calls this when screen is null, so calling
    // it again would rebuild every widget.
    screen = c_TScreen.m_CreateScreen("buyitem", "", 0, false);
    // Images
    imgStar128 = bb_various.g_LoadMyImageAsset("Images/Icons/Star128.png", 1, 1, false, 0, 0);
    // -----------------------------------------------------------------------------------------------------------------------------
    // Program panels.
    panNav = c_TPanel.m_CreatePanel("buyitem.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1, 0, 0, 3, 0.5f, 1, null);
    screen.p_AddGadget(panNav);
    
    lblMessage = c_TLabel.m_CreateLabel("buyitem.lbl_Message", "", 0, 160, 640, 640, "666666", "FFFFFF", 0.5f, 0, 0, 2, null, 1, 0, 0, 0, 1, 0);
    screen.p_AddGadget(lblMessage);   
    
    panTitle = c_TPanel.m_CreatePanel("matchstats.pan_Title", "", 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1, 0, 0, 3, 0.5f, 1, null);
    screen.p_AddGadget(panTitle); 
    
    // OK button.
    btnOk = c_TButton.m_CreateButton("buyitem.btn_Ok", "", 328, 816, 296, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgTick, "", 1, 1, "", null, false);
    panNav.p_AddChild3(btnOk, false);
    
    return 0;
  }
  
  // ----------------------------------------------------------------------------------------------------
  
  /** Ends the screen by displaying a message. */
  public static int endScreen(int buyItem)
  {
	  // Only item 1 is handled. Any other value returns without showing a message.
	  if (buyItem == 1)
	  {
		  // A player who already has a non-zero careerPremium sees the already-premium message
		  // instead of the purchase result.
		  if (GameGlobals.g_player.m_careerPremium != 0)
		  {
			  // The user is already a premium member.
			  c_SetMessageScreen.m_SetScreen("message", 0, false, "",0);
			  c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_TRIALSUCCESS_PREMIUM"), false, true, "StartPremClub", 0, "", "", 1, false, "", "", false);
		  }
		  else
		  {
				// Inform the user of the buy result.
				c_SetMessageScreen.m_SetScreen("message", 0, false, "",0);
				c_TScreen_Message.m_SetUpScreen(bb_screen_buyitem.g_BuyItemString1, false, true, "TrialDone", 0, "", "", 1, true, bb_screen_buyitem.g_BuyItemString2, "", false);
		  }
	  }
      return 0;
  }
  
  // ----------------------------------------------------------------------------------------------------

  /** Prepare the screen. */
  public static int setUpScreen(int buyItem)
  {
	if (screen == null)
	{ createScreen(); }
    // All state is reset on every entry, so nothing from a previous purchase carries over.
    result = false;
    waitOnMessage = false;
    // The parameter shadows the static field, so the class name is needed to store it.
    BuyItemScreen.buyItem = buyItem;
    triggerBuy = true;
    
    btnOk.p_Hide();
    // The messages are cleared first so that items other than 1 are left with empty texts.
    messageFailed = "";
    messageConfirmed = "";
    lblMessage.p_Hide();
    
	// Only item 1 sets the messages and title. For any other item, panTitle keeps whatever text it
	// had before.
	if (BuyItemScreen.buyItem == 1)
    {
     	messageFailed = bb_locale.g_GetLocaleText("CMESSAGE_PREMIUMFAILED");
     	messageConfirmed = bb_locale.g_GetLocaleText("CMESSAGE_PREMIUMCONFIRMED");
     	panTitle.p_SetText2(bb_locale.g_GetLocaleText("PREMIUM_CAREER"), "", -1, -1, 1);
   	}
   	
	c_TScreen.m_SetActive("buyitem", "GameScreen", "", false, false, 0);
		
    return 0;
  }
}
