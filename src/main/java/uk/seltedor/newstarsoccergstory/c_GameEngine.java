/*
 * Application object that runs the game's lifecycle. p_OnCreate does the first setup: tweaks,
 * atlas keys, GUI parsers, saved global data and the splash screen. After that the static
 * m_gamestate picks the per-frame work in p_OnUpdate and p_OnRender, where 0 and 1 show the
 * splash, 2 runs the screen system, 3 the match and 4 racing. The first render moves 0 to 1, and
 * the next update in state 1 calls p_DoSetUp, which loads assets, locale, screens and data and
 * moves to state 2. Render and update times are written to frame-rate tweak values and averaged
 * about once a second.
 */
package uk.seltedor.newstarsoccergstory;

class c_GameEngine extends c_App{
    /**
     * Game phase: 0 and 1 are the splash, 2 the screens, 3 the match and 4 racing. As a static int
     * it starts at 0, and no other values are handled.
     */
    static int m_gamestate;
    /**
     * Saved state split on ';', where element 0 holds the global player data read by
     * c_TPlayer.m_LoadGlobalData. When there is no save it is resized to one element.
     */
    static String[] m_loadstring;
    /**
     * Save slot to reopen, set in p_DoSetUp only when the last-used slot is 0 or more.
     */
    static int m_saveslot;

    /**
     * Loads the menu and in-game background images into GameGlobals and creates the main screens.
     * p_DoSetUp calls it after c_TLocale.m_SetUp in every language branch, so the screens are
     * built with the locale already in place. It assigns g_imgSplash again, so after p_DoSetUp the
     * splash is Default.jpg whatever p_LoadGlobals picked for the language.
     */
    public static int m_CreateScreens() {
       GameGlobals.g_imgSplash = bb_various.g_LoadMyImageAsset("Images/Backgrounds/Default.jpg", 1, c_Image.m_DefaultFlags, false, 2, 0);
       GameGlobals.g_imgStadTop = bb_various.g_LoadMyImageAsset("Images/Backgrounds/iphone5_menu_top.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
       GameGlobals.g_imgStadBottom = bb_various.g_LoadMyImageAsset("Images/Backgrounds/iphone5_menu_bottom.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
       GameGlobals.g_imgStadLeft = bb_various.g_LoadMyImageAsset("Images/Backgrounds/iPad_Menu_left.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
       GameGlobals.g_imgStadRight = bb_various.g_LoadMyImageAsset("Images/Backgrounds/iPad_Menu_right.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
       GameGlobals.g_imgGameStadTop = bb_various.g_LoadMyImageAsset("Images/Backgrounds/iPhone5_game_top.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
       GameGlobals.g_imgGameStadBottom = bb_various.g_LoadMyImageAsset("Images/Backgrounds/iPhone5_game_bottom.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
       c_TScreen_MainMenu.m_CreateScreen();
       c_TScreen_GameMenu.m_CreateScreen();
       c_TScreen_Relationships.m_CreateScreen();
       c_TScreen_Skills.m_CreateScreen();
       c_TScreen_LeagueFixtures.m_CreateScreen();
       c_TScreen_League.m_CreateScreen();
       c_TScreen_ClubFixtures.m_CreateScreen();
       return 0;
       }
    /**
     * Creates the c_Kongregate object in GameGlobals and connects it. p_DoSetUp later shows a
     * welcome alert only if m_IsConnected reports a connection.
     */
    public static void m_InitialiseAPIs(){
        GameGlobals.g_kongregateObj = new c_Kongregate().m_Kongregate_new();
        c_Kongregate.m_Connect("YOUR_KONGREGATE_API_KEY");
    }
    public final c_GameEngine m_GameEngine_new(){
        super.m_App_new();
        return this;
    }
    /**
     * Second-stage setup, run from p_OnUpdate while m_gamestate is 1, after at least one splash
     * frame has been drawn. It loads global assets, rereads the saved state and this time parses
     * its tweak block, and builds screens under the chosen locale. It then loads continents,
     * nations and competitions and ends on the save-slot screen through p_Reset.
     */
    public final int p_DoSetUp(){
        // Set before p_LoadGlobals, which appends it to every sound file name.
        GameGlobals.g_fmt = "mp3";
        m_InitialiseAPIs();
        p_LoadGlobals();
        String t_save = bb_app.g_LoadState();
        if(t_save.compareTo("") != 0){
            // A save may open with a tweak block. The text between the 7-character "#TWEAKS" and
            // "#ENDTWEAKS" is parsed, then the block and the 10-character end marker are cut off.
            // Example: "#TWEAKSabc#ENDTWEAKSx;y" parses "abc" and keeps "x;y". p_OnCreate only
            // strips this block.
            if(t_save.startsWith("#TWEAKS")){
                int t_endLine = t_save.indexOf("#ENDTWEAKS",0);
                c_Tweaks.m_Parse(bb_std_lang.slice(t_save, 7, t_endLine), false, false, false);
                t_save = bb_std_lang.slice(t_save, t_endLine + 10);
            }
            m_loadstring = bb_std_lang.split(t_save, ";");
            c_FlurryTracking.m_FTUEFunnelState = 1000000;
            c_TPlayer.m_LoadGlobalData(m_loadstring[0]);
        }else{
            // With no save yet, one slot is kept for global data, fresh global data is written at
            // once and this is flagged as the first session.
            m_loadstring = bb_std_lang.resize(m_loadstring,1);
            c_TPlayer.m_SaveGlobalData();
            GameGlobals.g_fuse_FirstSession = true;
            c_SocialHub.m_Instance2().p_RegisterEvent5("First_Session_Complete", "Step", "Install", "IAP_Made", 0);
            bb_various.g_Applog("SocialHub.Instance().RegisterEvent(First_Session_Complete, Step, Install, IAP_Made, 0)");
        }
        bb_various.g_Applog("SetUpScreens");
        // Set here so the next p_OnUpdate and p_OnRender already use the screen system, while the
        // rest of this call finishes setup.
        m_gamestate = 2;
        c_TScreen.setUp(bb_various.g_LoadMyImage("Images/Backgrounds/Grass.jpg", 1, c_Image.m_DefaultFlags, GameGlobals.g_useResizedMatchAssets, 0), true);
        c_TParticle.m_SetUp();
        c_TScreen_Message.m_CreateScreen();
        c_TScreen_StarTransition.m_CreateScreen();
        BallType.setUp();
        // A language of -1 means none has been chosen yet. The device language is then tried, and
        // if it is accepted it is also stored in the Menu/Language tweak. Failing that, locale 0
        // is used and the language picker is shown. Each branch sets the locale before it creates
        // screens and tickers.
        if(c_TPlayer.m_opLanguage != -1){
            c_TLocale.m_SetUp(c_TPlayer.m_opLanguage, 0);
            m_CreateScreens();
            bb_soccer_tickers.g_InitialiseTickers();
        }else{
            if(bb_GSApp.g_GSSetLanguageFromDevice()){
                c_TLocale.m_SetUp(c_TPlayer.m_opLanguage, 0);
                m_CreateScreens();
                bb_soccer_tickers.g_InitialiseTickers();
                c_TweakValueFloat.m_Set("Menu", "Language", (float)(c_TPlayer.m_opLanguage));
            }else{
                c_TLocale.m_SetUp(0, 0);
                m_CreateScreens();
                bb_soccer_tickers.g_InitialiseTickers();
                c_TScreen_Language.m_SetUpScreen();
            }
        }
        c_TLocale.m_LoadUpperLowerChars();
        SoccerProducts.registerProducts();
        c_SocialHub.m_Instance2().p_OnStart();
        bb_GSApp.g_Setup();
        GameGlobals.g_UpdateDatabaseFolder(GameGlobals.g_gVersion);
        c_StoryManager.m_Get().p_ParseTabStory("story.txt");
        c_StoryManager.m_Get().p_ParseTwitterImages();
        c_BespokeChanceManager.m_SetUp();
        // The welcome text replaces "$name" in the localized message with the connected username.
        if(c_Kongregate.m_IsConnected()){
            String t_en = c_Kongregate.m_GetUsername();
            c_TQuickMessage.m_CreateAlert(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_KONGWELCOME"), "$name", t_en), 4000, "bottommessagekong");
        }
        bb_std_lang.print("opLastSaveSlot: " + String.valueOf(c_TPlayer.m_opLastSaveSlot));
        // The last save slot is used only once. It is reset to -1 and saved before loading starts,
        // so the next launch does not reopen it unless it is set again. A slot of 0 or more is
        // kept in m_saveslot and sets TScreen_BookEngine.loadingPlayer to 2.
        int t_saveSlot = c_TPlayer.m_opLastSaveSlot;
        c_TPlayer.m_opLastSaveSlot = -1;
        c_TPlayer.m_SaveGlobalData();
        if(t_saveSlot > -1){
            m_saveslot = t_saveSlot;
            TScreen_BookEngine.loadingPlayer = 2;
        }
        // Static game data loads after the locale is set and before p_Reset opens the save-slot
        // screen.
        c_TContinent.m_LoadData();
        c_TNation.m_LoadData();
        c_TCompetition.m_LoadData();
        p_Reset();
        c_StoriesTutorial.m_ResetGlobalSteps();
        c_AudioManager.m_Get().p_ForceSoundsLoad();
        TScreen_BookEngine.postSetup();
        return 0;
    }
    /**
     * Discards and nulls the current splash and stadium images, then reloads them together with
     * the icons and sounds. The splash follows the language's nation code: tr, br, it, es, de, fr
     * and pt each have their own image, with br and pt sharing the Portuguese one, and any other
     * code uses Default.jpg. Sound paths use GameGlobals.g_fmt, which must already be set.
     */
    public final int p_LoadGlobals(){
        bb_std_lang.print("Load Global Images");
        bb_various.g_DiscardImage2(GameGlobals.g_imgSplash);
        GameGlobals.g_imgSplash = null;
        bb_various.g_DiscardImage2(GameGlobals.g_imgStadTop);
        GameGlobals.g_imgStadTop = null;
        bb_various.g_DiscardImage2(GameGlobals.g_imgStadBottom);
        GameGlobals.g_imgStadBottom = null;
        bb_various.g_DiscardImage2(GameGlobals.g_imgStadLeft);
        GameGlobals.g_imgStadLeft = null;
        bb_various.g_DiscardImage2(GameGlobals.g_imgStadRight);
        GameGlobals.g_imgStadRight = null;
        GameGlobals.g_imgStadTop = bb_various.g_LoadMyImageAsset("Images/Backgrounds/iphone5_menu_top.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgStadBottom = bb_various.g_LoadMyImageAsset("Images/Backgrounds/iphone5_menu_bottom.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgStadLeft = bb_various.g_LoadMyImageAsset("Images/Backgrounds/iPad_Menu_left.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgStadRight = bb_various.g_LoadMyImageAsset("Images/Backgrounds/iPad_Menu_right.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        String t_c = c_TLocale.m_GetNationCode(c_TPlayer.m_opLanguage);
        if(t_c.compareTo("tr") == 0){
            GameGlobals.g_imgSplash = bb_various.g_LoadMyImageAsset("Images/Backgrounds/Default_Turkish.jpg", 1, c_Image.m_DefaultFlags, false, 2, 0);
        }else if(t_c.compareTo("br") == 0){
            GameGlobals.g_imgSplash = bb_various.g_LoadMyImageAsset("Images/Backgrounds/Default_Portuguese.jpg", 1, c_Image.m_DefaultFlags, false, 2, 0);
        }else if(t_c.compareTo("it") == 0){
            GameGlobals.g_imgSplash = bb_various.g_LoadMyImageAsset("Images/Backgrounds/Default_Italian.jpg", 1, c_Image.m_DefaultFlags, false, 2, 0);
        }else if(t_c.compareTo("es") == 0){
            GameGlobals.g_imgSplash = bb_various.g_LoadMyImageAsset("Images/Backgrounds/Default_Spanish.jpg", 1, c_Image.m_DefaultFlags, false, 2, 0);
        }else if(t_c.compareTo("de") == 0){
            GameGlobals.g_imgSplash = bb_various.g_LoadMyImageAsset("Images/Backgrounds/Default_German.jpg", 1, c_Image.m_DefaultFlags, false, 2, 0);
        }else if(t_c.compareTo("fr") == 0){
            GameGlobals.g_imgSplash = bb_various.g_LoadMyImageAsset("Images/Backgrounds/Default_French.jpg", 1, c_Image.m_DefaultFlags, false, 2, 0);
        }else if(t_c.compareTo("pt") == 0){
            GameGlobals.g_imgSplash = bb_various.g_LoadMyImageAsset("Images/Backgrounds/Default_Portuguese.jpg", 1, c_Image.m_DefaultFlags, false, 2, 0);
        }else{
            GameGlobals.g_imgSplash = bb_various.g_LoadMyImageAsset("Images/Backgrounds/Default.jpg", 1, c_Image.m_DefaultFlags, false, 2, 0);
        }
        GameGlobals.g_imgArrowL = bb_various.g_LoadMyImageAsset("Images/Icons/ArrowL.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgArrowR = bb_various.g_LoadMyImageAsset("Images/Icons/ArrowR.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgTick = bb_various.g_LoadMyImageAsset("Images/Icons/Tick.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgTick48 = bb_various.g_LoadMyImageAsset("Images/Icons/Tick48.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgCross = bb_various.g_LoadMyImageAsset("Images/Icons/Cross.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgCross48 = bb_various.g_LoadMyImageAsset("Images/Icons/Cross48.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgTwitter = bb_various.g_LoadMyImageAsset("Images/Icons/Twitter.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgFacebook = bb_various.g_LoadMyImageAsset("Images/Icons/Facebook.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgHome = bb_various.g_LoadMyImageAsset("Images/Icons/Home.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgBallIcon = bb_various.g_LoadMyImageAsset("Images/Icons/Ball.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgPlayBall = bb_various.g_LoadMyImageAsset("Images/Icons/PlayBall.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgPlayBall_Orange = bb_various.g_LoadMyImageAsset("Images/Icons/PlayBall_Orange.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgPlayBall_Red = bb_various.g_LoadMyImageAsset("Images/Icons/PlayBall_Red.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgTrophy = bb_various.g_LoadMyImageAsset("Images/Icons/Trophy.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgStar = bb_various.g_LoadMyImageAsset("Images/Icons/Star.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgBoot = bb_various.g_LoadMyImageAsset("Images/Icons/Boot.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgCash = bb_various.g_LoadMyImageAsset("Images/Icons/Cash.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgPlus = bb_various.g_LoadMyImageAsset("Images/Icons/Plus.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgSkills = bb_various.g_LoadMyImageAsset("Images/Icons/Skills.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgRefresh = bb_various.g_LoadMyImageAsset("Images/Icons/Refresh.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgHelp = bb_various.g_LoadMyImageAsset("Images/Icons/Help.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgHelp48 = bb_various.g_LoadMyImageAsset("Images/Icons/Help48.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgMessageBg = bb_various.g_LoadMyImageAsset("Images/Interface/Buttons/MessageBg.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgShield48 = bb_various.g_LoadMyImageAsset("Images/Icons/ShieldGrey48.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgShieldGold48 = bb_various.g_LoadMyImageAsset("Images/Icons/Shield48.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgWorld48 = bb_various.g_LoadMyImageAsset("Images/Icons/World48.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgNRGBuy = bb_various.g_LoadMyImageAsset("Images/Icons/NRG.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        // Fills g_imgNRGDrink[0] to [4] from NRG1_drink.png to NRG5_drink.png.
        for(int t_i = 1;t_i < 6;t_i = t_i + 1){
            GameGlobals.g_imgNRGDrink[t_i - 1] = bb_various.g_LoadMyImageAsset("Images/Icons/NRG" + String.valueOf(t_i) + "_drink.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        }
        GameGlobals.g_imgHeart = bb_various.g_LoadMyImageAsset("Images/Icons/Energy.png", 1, c_Image.m_DefaultFlags, false, 0, 1);
        bb_various.g_Applog("Load Global Sounds");
        GameGlobals.g_sndError = bb_various.g_LoadMySound("Sounds/Error." + GameGlobals.g_fmt);
        GameGlobals.g_sndSuccess = bb_various.g_LoadMySound("Sounds/Success." + GameGlobals.g_fmt);
        GameGlobals.g_sndAchievement = bb_various.g_LoadMySound("Sounds/Achievement." + GameGlobals.g_fmt);
        GameGlobals.g_sndCashOut = bb_various.g_LoadMySound("Sounds/Cash." + GameGlobals.g_fmt);
        GameGlobals.g_sndCashIn = bb_various.g_LoadMySound("Sounds/Money_Earned." + GameGlobals.g_fmt);
        GameGlobals.g_sndCrowdCheer = bb_various.g_LoadMySound("Sounds/CrowdCheer." + GameGlobals.g_fmt);
        GameGlobals.g_sndDrinkNRG = bb_various.g_LoadMySound("Sounds/DrinkNRG." + GameGlobals.g_fmt);
        GameGlobals.g_sndStat = bb_various.g_LoadMySound("Sounds/MatchStat." + GameGlobals.g_fmt);
        GameGlobals.g_sndPositive = bb_various.g_LoadMySound("Sounds/Positive_Sting." + GameGlobals.g_fmt);
        GameGlobals.g_sndNegative = bb_various.g_LoadMySound("Sounds/Negative_Sting." + GameGlobals.g_fmt);
        c_TScreen_FakeInterstitial.m_PreLoad();
        bb_std_lang.print("About to call SetUpFuseBoxxParams (LoadGlobals)");
        GameGlobals.g_SetUpFuseBoxxParams();
        return 0;
    }
    @Override public final int p_MemoryWarning(){
        // Forwards to c_GUIInterface, which frees atlases that are no longer used.
        c_GUIInterface.m_Get().memoryWarning();
        return 0;
    }
    public final int p_OnBackPressed(){
        // Passes back presses to the book screen engine, and p_OnUpdate also calls it when key
        // code 416 is hit.
        TScreen_BookEngine.onBackPressed();
        return 0;
    }
    @Override public final int p_OnClose(){
        // Signs out of the network only if logged in. It then ends the social session, clears
        // screens, unloads fonts and image handlers and shuts down the other services before the
        // base class closes.
        bb_std_lang.print("OnClose Start");
        if(GameGlobals.g_network.p_isLoggedIn()){
            GameGlobals.g_network.p_signOut();
        }
        c_SocialHub.m_Instance2().p_OnEnd();
        c_TScreen.clearAll();
        c_FontManagerFR.m_Get().p_Unload();
        c_ImageHandlerDB.m_GetInstance().p_ReportAssetsStillLoaded();
        c_ImageHandlerDB.m_GetInstance().p_Destroy();
        bb_GSApp.g_Close();
        c_Hatch.m_Shutdown();
        super.p_OnClose();
        bb_std_lang.print("OnClose End");
        return 0;
    }
    @Override public final int p_OnCreate(){
        // First-stage setup. It sets logging, the network object, an update rate of 60 and the
        // draw scale, registers GUI frameworks and parsers, and loads tweaks and atlas keys. It
        // then reads saved global data, loads the splash and stadium images, and prepares the book
        // engine and splash screens. The tweak service must be set before c_Tweaks.m_InitAndLoad,
        // since the tweak values read near the end come from that load.
        GameGlobals.g_appargs = bb_std_lang.stringArray(1);
        bb_std_lang.print("OnCreate Start");
        bb_disclog.g_DiscLog("");
        bb_disclog.g_DiscLog("===========================================");
        bb_disclog.g_DiscLog("=              SESSION START              =");
        bb_disclog.g_DiscLog("===========================================");
        GameGlobals.g_gVersion = bb_GSApp.g_GSGetDatabaseVersion();
        GameGlobals.g_network = new c_TNetwork().m_TNetwork_new();
        bb_app.g_SetUpdateRate(60);
        // The random seed comes from the system clock, so each session draws different numbers.
        bb_random.g_Seed = diddy.systemMillisecs();
        bb_std_lang.print("DeviceWidth:" + String.valueOf(bb_app.g_DeviceWidth()));
        bb_std_lang.print("DeviceHeight:" + String.valueOf(bb_app.g_DeviceHeight()));
        // A device width of 480 or less gets draw scale 2, while wider devices keep the existing
        // g_drawscl; either way the value is then copied to the match-asset scale.
        if(bb_app.g_DeviceWidth() <= 480){
            GameGlobals.g_drawscl = 2.0f;
            bb_std_lang.print("Lo-res images");
        }else{
            bb_std_lang.print("Hi-res images");
        }
        GameGlobals.g_resizedMatchAssetScale = GameGlobals.g_drawscl;
        // The device type is queried only when the draw scale is 1 and the resize flag is
        // non-zero.
        if(GameGlobals.g_drawscl == 1.0f && GameGlobals.g_resizeMatchAssestsHackActive != 0){
            GameGlobals.g_deviceType = CoreUtils.GetDeviceType();
            bb_std_lang.print("Device Type: " + GameGlobals.g_deviceType);
        }
        bb_app.g_DeviceWidth();
        bb_app.g_DeviceHeight();
        bb_guiinterfaces.g_SetUpGUI();
        GScreen.scriptExtension = ".uis";
        bb_GSApp.g_GSSetupHatch();
        bb_gui_frameworks.g_Init_Gui_Frameworks(false);
        bb_GSParsable.g_GSAddCustomParsers();
        bb_class_soccergui.g_AddSoccerParsers(false);
        // If neither appearance check holds, m_runAsNormal keeps its value.
        if(GameGlobals.g_IsAppearanceNew()){
            c_AtlasManager.m_runAsNormal = true;
        }else if(GameGlobals.g_IsAppearanceClassic()){
            c_AtlasManager.m_runAsNormal = false;
        }
        c_Tweaks.m_tweakService = new c_DefaultTweakService().m_DefaultTweakService_new();
        c_Tweaks.m_InitAndLoad();
        // A recommended resolution of 0 selects the low-res key files and any other value selects
        // the high-res ones; Key.txt is loaded in both cases.
        if(c_AtlasManager.m_GetRecommendedArtResolution() == 0){
            c_AtlasManager.m_baseKeyFileName = "KeyLowRes.key";
            c_AtlasListener.m_Get().m_keyFileSuffix = "LowRes.key";
            bb_std_lang.print("USING LOW RES ASSETS!");
            c_AtlasManager.m_LoadKeyData("Key.txt");
            c_AtlasManager.m_LoadKeyFile(c_AtlasManager.m_atlasesPath.p_FindFile("CharactersLoRes.key"));
        }else{
            c_AtlasManager.m_baseKeyFileName = "Key.key";
            c_AtlasListener.m_Get().m_keyFileSuffix = "HiRes.key";
            bb_std_lang.print(" USING HIGH RES ASSETS!");
            c_AtlasManager.m_LoadKeyData("Key.txt");
            c_AtlasManager.m_LoadKeyFile(c_AtlasManager.m_atlasesPath.p_FindFile("CharactersHiRes.key"));
        }
        c_DebugPanel.m_Init();
        bb_tweakinterface.g_InitialiseTweakInterface();
        c_DebugConsole.m_Init();
        bb_debug.g_AddConsoleCommands();
        c_StoriesTutorial.m_Setup();
        String t_loadstring = bb_app.g_LoadState();
        if(t_loadstring.compareTo("") != 0){
            // Only the tweak block is cut off here, without being parsed; p_DoSetUp reads the save
            // again and parses the tweaks then.
            if(t_loadstring.startsWith("#TWEAKS")){
                t_loadstring = bb_std_lang.slice(t_loadstring, t_loadstring.indexOf("#ENDTWEAKS",0) + 10);
            }
            m_loadstring = bb_std_lang.split(t_loadstring, ";");
            c_TPlayer.m_LoadGlobalData(m_loadstring[0]);
        }else{
            m_loadstring = bb_std_lang.resize(m_loadstring,1);
            c_TPlayer.m_SaveGlobalData();
            GameGlobals.g_fuse_FirstSession = true;
            c_SocialHub.m_Instance2().p_RegisterEvent5("First_Session_Complete", "Step", "Install", "IAP_Made", 0);
            bb_various.g_Applog("SocialHub.Instance().RegisterEvent(First_Session_Complete, Step, Install, IAP_Made, 0)");
        }
        if(GameGlobals.g_IsAppearanceNew() && c_DebugPanel.m_myScreen != null){
            c_AtlasManager.m_PrepAtlasesFor(c_DebugPanel.m_myScreen);
            c_AtlasManager.m_LoadRequiredAtlases();
        }
        // Counts sessions, and p_OnResume also increments it.
        c_TPlayer.m_sessionNumber += 1;
        // A non-zero paid-version flag sets both the career mode and pitch pack flags to 1.
        if(GameGlobals.g_gPaidVersion != 0){
            GameGlobals.g_gIAP_CareerMode = 1;
            GameGlobals.g_gIAP_PitchPack = 1;
        }
        GameGlobals.g_imgSplash = bb_various.g_LoadMyImageAsset("Images/Backgrounds/Default.jpg", 1, c_Image.m_DefaultFlags, false, 2, 0);
        GameGlobals.g_imgStadTop = bb_various.g_LoadMyImageAsset("Images/Backgrounds/iphone5_menu_top.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgStadBottom = bb_various.g_LoadMyImageAsset("Images/Backgrounds/iphone5_menu_bottom.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgStadLeft = bb_various.g_LoadMyImageAsset("Images/Backgrounds/iPad_Menu_left.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgStadRight = bb_various.g_LoadMyImageAsset("Images/Backgrounds/iPad_Menu_right.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgGameStadTop = bb_various.g_LoadMyImageAsset("Images/Backgrounds/iPhone5_game_top.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        GameGlobals.g_imgGameStadBottom = bb_various.g_LoadMyImageAsset("Images/Backgrounds/iPhone5_game_bottom.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        if(c_TPlayer.m_networkAutoSignIn == 1){
            bb_std_lang.print("Network SignIn Started");
            GameGlobals.g_network.p_beginUserSignIn();
        }
        bb_GSApp.g_Create();
        // Handles to the frame-rate tweak values are cached once, so p_OnRender and p_OnUpdate can
        // write durations every frame.
        GameGlobals.g_twk_renderDuration = c_TweakValueFloat.m_Get("FrameRate", "LastRender");
        GameGlobals.g_twk_renderAverage = c_TweakValueFloat.m_Get("FrameRate", "AverageRender");
        GameGlobals.g_twk_updateDuration = c_TweakValueFloat.m_Get("FrameRate", "LastUpdate");
        GameGlobals.g_twk_updateAverage = c_TweakValueFloat.m_Get("FrameRate", "AverageUpdate");
        GameGlobals.g_twk_CanProgress = c_TweakValueFloat.m_Get("Book", "PageCanTurn");
        // PageCanTurn starts at 0 on each launch, whatever value was loaded.
        GameGlobals.g_twk_CanProgress.m_value = 0.0f;
        GameGlobals.g_twk_CurrentEventIds = c_TweakValueString.m_Get("Debug", "CurrentEventIds");
        GameGlobals.g_twk_PageTurnColourLerp = c_TweakValueFloat.m_Get("Book", "PageTurnColourLerp");
        GameGlobals.g_twk_RenderPitch = c_TweakValueFloat.m_Get("Pitch", "RenderPitch");
        GameGlobals.g_twk_PageNum = c_TweakValueFloat.m_Get("Book", "PageNum");
        GameGlobals.g_twk_ChapterNum = c_TweakValueFloat.m_Get("Book", "ChapterNum");
        GameGlobals.g_twk_ChancesOnly = c_TweakValueFloat.m_Get("Debug", "ChancesOnly");
        c_TweakValueFloat.m_Set("Debug", "StoriesDebugOn", GameGlobals.g_StoriesDebugOn ? 1.0f : 0.0f);
        c_TweakValueFloat.m_Set("Debug", "ResetEvents", GameGlobals.g_StoriesResetEvents ? 1.0f : 0.0f);
        // The drag distance and page-turn frame buffers are read from tweaks once and truncated to
        // ints, so later tweak changes are not picked up here.
        c_DraggablePage.m_DRAG_DIST = (int)c_TweakValueFloat.m_Get("Book", "DragDistance").p_Output();
        c_DragTurningPage3D.m_FRAME_BUFFER_FORWARDS = (int)c_TweakValueFloat.m_Get("Book", "BufferForward").p_Output();
        c_DragTurningPage3D.m_FRAME_BUFFER_BACKWARDS = (int)c_TweakValueFloat.m_Get("Book", "BufferBackward").p_Output();
        TScreen_BookEngine.setupScreen();
        c_TScreen_Splash.m_SetupScreen();
        c_TweakValueString.m_Set("Settings", "Platform", "android");
        c_TweakValueFloat.m_Set("Settings", "FreeVersion", 0.0f);
        bb_std_lang.print("OnCreate End");
        return 0;
    }
    @Override public final int p_OnRender(){
        // Times the whole render and draws according to m_gamestate. When
        // ImageUsageDepot.generateImageUsageData is set, it returns 0 right after the pre-render
        // step, skipping drawing, timing and the base class.
        float t_td = (float)bb_app.g_Millisecs();
        bb_graphics.g_Go2D();
        bb_graphics.g_Cls(255.0f, 255.0f, 255.0f);
        bb_GSApp.g_PreRender();
        if(ImageUsageDepot.generateImageUsageData){
            return 0;
        }
        bb_virtualdisplay.g_UpdateVirtualDisplay(true, true);
        bb_gui_frameworks.g_Validate_Gui_Frameworks();
        if(GameGlobals.g_IsAppearanceNew()){
        }
        // State 0 draws the splash once and moves to 1, so the splash is on screen before
        // p_OnUpdate runs p_DoSetUp in state 1.
        if(m_gamestate == 0){
            c_TScreen_Splash.m_Render();
            m_gamestate = 1;
        }else if(m_gamestate == 1){
            c_TScreen_Splash.m_Render();
        }else if(m_gamestate == 2){
            c_TScreen.m_Render();
        }else if(m_gamestate == 3){
            c_TMatch.m_Render();
        }else if(m_gamestate == 4){
            c_TRacing.m_Render();
            // In the new appearance, the screen system is drawn over the race.
            if(GameGlobals.g_IsAppearanceNew()){
                c_TScreen.m_Render();
            }
        }
        c_TParticle.m_RenderAll();
        c_VirtualDisplay.m_Display.unsetVScissor();
        bb_virtualdisplay.g_PostUpdateVirtualDisplay(true, true);
        c_DebugGrid.m_Draw();
        if(GameGlobals.g_IsAppearanceNew()){
            c_TMatch.m_DrawGoalAreas();
        }
        bb_GSApp.g_PostRender();
        // Elapsed milliseconds go to the LastRender tweak and into the running total that
        // p_OnUpdate averages.
        int t_elapsed = (int)((float)bb_app.g_Millisecs() - t_td);
        GameGlobals.g_twk_renderDuration.m_value = t_elapsed;
        GameGlobals.g_netRenderDuration += t_elapsed;
        GameGlobals.g_onRenderFinished = true;
        return super.p_OnRender();
    }
    @Override public final int p_OnResume(){
        // Restarts the social session and reloads the splash and the top and bottom stadium
        // images, here from StadTop.png and StadBottom.png. It counts a new session and runs the
        // energy recharge and promotion free-bux checks only when there is a player with a club
        // and the game menu screen exists.
        bb_std_lang.print("OnResume Start");
        c_SocialHub.m_Instance2().p_OnResume();
        c_SocialHub.m_Instance2().m_muteOgury = false;
        bb_various.g_DiscardImage2(GameGlobals.g_imgSplash);
        GameGlobals.g_imgSplash = bb_various.g_LoadMyImageAsset("Images/Backgrounds/Default.jpg", 1, c_Image.m_DefaultFlags, false, 2, 0);
        bb_various.g_DiscardImage2(GameGlobals.g_imgStadTop);
        GameGlobals.g_imgStadTop = bb_various.g_LoadMyImageAsset("Images/Backgrounds/StadTop.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        bb_various.g_DiscardImage2(GameGlobals.g_imgStadBottom);
        GameGlobals.g_imgStadBottom = bb_various.g_LoadMyImageAsset("Images/Backgrounds/StadBottom.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        bb_std_lang.print("About to call SetUpFuseBoxxParams (OnResume)");
        GameGlobals.g_SetUpFuseBoxxParams();
        c_TPlayer.m_sessionNumber += 1;
        if(GameGlobals.g_player != null && GameGlobals.g_player.m_myclub != null && c_TScreen_GameMenu.m_screen != null){
            GameGlobals.g_player.p_CheckEnergyRecharge();
            GameGlobals.g_player.p_CheckPromotionFreeBux();
        }
        // An open bootshop screen is rebuilt with its last section and previous screen.
        if(c_TScreen.activeScreen != null && c_TScreen.activeScreen.name.compareTo("bootshop") == 0){
            bb_std_lang.print("Refreshing bootshop");
            c_TScreen_BootShop.m_SetUpScreen(c_TScreen_BootShop.m_section, c_TScreen_BootShop.m_prevscreen, "");
        }
        c_AtlasManager.m_DirtyAtlases();
        bb_std_lang.print("OnResume End");
        bb_timers.g_millisecsCount = 0;
        // In the new appearance, assets and scripts are reparsed only in dev mode with
        // reparse-on-resume set. The classic appearance always reloads fonts and glyph data.
        if(GameGlobals.g_IsAppearanceNew()){
            if(c_GShell.m_reparseOnResume && c_GShell.m_devMode){
                c_PathStack.m_DirtyPath("");
                c_FontManagerFR.m_Get().p_Reload("Fonts/SlotsCache.txt", 0, 0);
                c_SpineSkeletonDataCache.m_Flush();
                c_TScreen.loadFonts();
                c_GShell.m_Reparse(new String[]{"GameScreen","Tutorial","DrawPageTexture","Debug"});
                c_Tweaks.m_Reload();
                c_DebugPanel.m_OnReload();
            }
        }else{
            c_FontManagerFR.m_Get().p_Reload("Fonts/SlotsCache.txt", 0, 0);
            c_TLocale.m_ReloadGlyphsData();
        }
        bb_GSApp.g_Resume();
        c_Hatch.m_Activate();
        // Snap a half-turned page to its end frame in the direction it was turning
        c_DragTurningPage3D t_tpage = bb_std_lang.as(c_DragTurningPage3D.class, TScreen_BookEngine.currentPage);
        if(t_tpage != null){
            // A framedir of 0 leaves the frame as it is, and in every case the page's p_Pump3
            // result becomes the current page.
            if(t_tpage.m_framedir > 0){
                t_tpage.m_frame = 435.0f;
            }else if(t_tpage.m_framedir < 0){
                t_tpage.m_frame = 0.0f;
            }
            TScreen_BookEngine.currentPage = TScreen_BookEngine.currentPage.p_Pump3();
        }
        int t_result = super.p_OnResume();
        bb_std_lang.print("Actual end of resume.");
        return t_result;
    }
    @Override public final int p_OnSuspend(){
        c_Hatch.m_Suspend();
        c_SocialHub.m_Instance2().p_OnPause();
        bb_GSApp.g_Suspend();
        return super.p_OnSuspend();
    }
    @Override public final int p_OnUpdate(){
        // Runs one update tick, with pending async events processed both before and after the game
        // work.
        bb_asyncevent.g_UpdateAsyncEvents();
        int t_tm = bb_app.g_Millisecs();
        c_FPSCounter.m_Update();
        c_Hatch.m_Update();
        CatalogueManager.get().update();
        // Frame time in seconds, so a 16 ms gap gives 0.016.
        GameGlobals.g_deltaTime = (float)((bb_app.g_Millisecs() - GameGlobals.g_previousFrameTime)) * 0.001f;
        GameGlobals.g_previousFrameTime = bb_app.g_Millisecs();
        bb_GSApp.g_PreUpdate();
        // State 0 does nothing here, since p_OnRender moves it to 1. State 1 runs p_DoSetUp, which
        // sets state 2, so setup runs only once.
        if(m_gamestate == 0){
        }else if(m_gamestate == 1){
            p_DoSetUp();
        }else if(m_gamestate == 2){
            c_TScreen.update();
        }else if(m_gamestate == 3){
            c_TMatch.m_Update();
        }else if(m_gamestate == 4){
            c_TRacing.m_Update();
            if(GameGlobals.g_IsAppearanceNew()){
                c_TScreen.update();
            }
        }
        c_TParticle.m_UpdateAll();
        // Target for the shine effect, made of two slow sine waves around 0.5 with amplitudes 0.3
        // and 0.1, so it stays between 0.1 and 0.9. At g_gameMS 0 both sines are 0 and the target
        // is 0.5.
        c_Shine.m_targetPos = 0.5f - (float)Math.sin((double)((float)bb_timers.g_gameMS * 0.04f * bb_std_lang.D2R)) * 0.3f + (float)Math.sin((double)((float)bb_timers.g_gameMS * 0.013f * bb_std_lang.D2R)) * 0.1f;
        c_SocialHub.m_Instance2().p_Update();
        EventListener.GetInstance().Update();
        c_FontManagerFR.m_Get().p_Update();
        c_GUIInterface.m_Get().update();
        bb_delayutils.g_Delayed.p_Update();
        c_DebugConsole.m_Update();
        if(bb_input.g_KeyHit(416) != 0){
            p_OnBackPressed();
        }
        bb_asyncevent.g_UpdateAsyncEvents();
        bb_GSApp.g_PostUpdate();
        // t_tm becomes this tick's elapsed milliseconds, which are written to LastUpdate and added
        // to the running total.
        int t_td = bb_app.g_Millisecs();
        t_tm = t_td - t_tm;
        GameGlobals.g_twk_updateDuration.m_value = (float)t_tm;
        GameGlobals.g_netUpdateDuration += t_tm;
        GameGlobals.g_averageFrameCount += 1;
        // About once a second, the totals are averaged over the update ticks counted since the
        // last calculation and then reset. Example: 60 ticks with 300 ms of render time give an
        // average render of 5 ms. The count is at least 1 here because it was just incremented.
        if((float)(t_td - GameGlobals.g_lastAveragesCalculatedTime) >= 1000.0f){
            GameGlobals.g_twk_renderAverage.m_value = (float)GameGlobals.g_netRenderDuration / (float)GameGlobals.g_averageFrameCount;
            GameGlobals.g_twk_updateAverage.m_value = (float)GameGlobals.g_netUpdateDuration / (float)GameGlobals.g_averageFrameCount;
            GameGlobals.g_netRenderDuration = 0;
            GameGlobals.g_netUpdateDuration = 0;
            GameGlobals.g_averageFrameCount = 0;
            GameGlobals.g_lastAveragesCalculatedTime = t_td;
        }
        return super.p_OnUpdate();
    }
    public final void p_Reset(){
        // Called from p_DoSetUp once the static game data has loaded.
        c_TScreen_SaveSlot.m_SetUpScreen();
    }
}
