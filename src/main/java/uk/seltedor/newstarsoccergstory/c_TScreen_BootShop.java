/*
 * Builds and runs a shop screen with four sections, and all of its state lives in static fields.
 * Section 0 is staff, 1 is NRG items, 2 is boots and 3 is store products. m_SetUpScreen is the
 * entry point: it builds the gadgets once through m_CreateScreen, records where to return to,
 * activates the screen and calls the matching m_RefreshTable* method, which shows one table, hides
 * the others and rebuilds its rows. Button handlers read the selected row, or the
 * "Menu"/"ItemString" tweak value under the new appearance, to buy, drink, try or describe an
 * item. m_UpdateDesc keeps the labels and boot bars in step with the selection, and m_ButtonHome
 * unloads the screen and returns to m_prevscreen.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Every member except the two factory hooks at the end is static, so all handlers share the same
 * gadgets, section and selection state.
 */
class c_TScreen_BootShop extends GScreen{
    /**
     * Runs the GScreen initialisation and returns this, so the call can be chained after new, as
     * p__Fact does.
     */
    public final c_TScreen_BootShop m_TScreen_BootShop_new() {
        super.m_GScreen_new();
        return this;
    }
    /**
     * Null until m_CreateScreen runs. m_SetUpScreen tests it so the gadgets are built only once.
     * m_ButtonHome replaces it with the result of p_Unload, and m_BuyNRG checks it before touching
     * the labels.
     */
    static c_TScreen m_screen;
    static c_TPanel m_pan_Title;
    static c_TLabel m_lbl_Desc;
    static c_TLabel m_lbl_Cash;
    static c_TButton m_btn_NRG;
    static c_TButton m_btn_StarBux;
    static c_TButton m_btn_Boots;
    static c_TButton m_btn_Info;
    static c_TTable m_tbl_ShopNRG;
    static c_TTable m_tbl_ShopBoots;
    static c_ImageAsset m_imgAgent1;
    static c_ImageAsset m_imgAgent2;
    static c_ImageAsset m_imgAgent3;
    static c_ImageAsset m_imgCareerMode;
    static c_ImageAsset m_imgTrainer1;
    static c_ImageAsset m_imgTrainer2;
    static c_ImageAsset m_imgTrainer3;
    static c_ImageAsset m_imgPitchPack;
    static c_TTable m_tbl_ShopBux;
    static c_TPanel m_pan_Nav;
    static c_TButton m_btn_Home;
    static c_TLabel m_lbl_Energy;
    static c_TProgressBar m_prg_Energy;
    static c_TButton m_btn_Drink;
    static c_TButton m_btn_Buy;
    static c_TButton m_btn_Restore;
    static c_TButton m_btn_TryBoots;
    static c_TProgressBar m_prg_BootPace;
    static c_TProgressBar m_prg_BootPow;
    static c_TProgressBar m_prg_BootTech;
    static c_TProgressBar m_prg_BootMatches;
    /**
     * Active section, set by m_SetUpScreen. m_Buy, m_UpdateDesc, m_ButtonInfo and m_ScrollToItem2
     * branch on the values 0 to 3, and any other value matches none of their branches.
     */
    static int m_section;
    /**
     * Name of the screen to return to, or "PUSH" when the shop was pushed on the shell stack.
     * m_ButtonHome reads it and then resets it to an empty string, so the next visit records a
     * fresh target.
     */
    static String m_prevscreen;
    static c_ImageAsset m_imgStar128;
    static c_ImageAsset m_imgBolt48;
    static c_ImageAsset m_imgBall32;
    static c_ImageAsset m_imgPadLock;
    static c_ImageAsset m_imgKred;
    /**
     * m_CreateScreen fills indices 0 to 5 (files NRG1 to NRG5, then NRG5_x4), so the array must
     * hold at least six slots before the screen is built.
     */
    static c_ImageAsset[] m_imgNRG;
    /**
     * Last selected NRG row. m_UpdateDesc writes it and m_RefreshTableNRG selects it again after a
     * rebuild.
     */
    static int m_nrgselect;
    /**
     * Last selected boot row. m_RefreshTableBoots overwrites it with the equipped boot's row, and
     * m_UpdateDesc overwrites it with the current selection.
     */
    static int m_bootselect;
    static c_ImageAsset m_imgTick48;
    static c_ImageAsset m_imgCross48;
    /**
     * t_section picks the tab. t_prevscreen, when not empty, overrides the return target.
     * t_itemselect, when not empty, selects a row by its text. Each call reports a shop entry
     * through the social hub, so switching tabs through m_ButtonBux or m_ButtonBoots counts as
     * another entry.
     */
    public static int m_SetUpScreen(int t_section,String t_prevscreen,String t_itemselect){
        c_SocialHub.m_Instance2().m_Flurry.p_EnteredShop();
        c_TScreen_BootShop.m_section = t_section;
        if(c_TScreen_BootShop.m_screen==null){
            c_TScreen_BootShop.m_CreateScreen();
        }
        // Sets the match review's rewarded-ad state to -1 on every shop entry.
        c_TScreen_MatchReview.m_rewardedAdState = -1;
        // An explicit return target always wins. Otherwise the active screen's name is recorded
        // only if none is stored yet and the active screen is not the shop itself, so switching
        // tabs inside the shop keeps the original target.
        if(t_prevscreen.compareTo("")!=0){
            c_TScreen_BootShop.m_prevscreen = t_prevscreen;
        }else if(c_TScreen_BootShop.m_prevscreen.compareTo("")==0 && c_TScreen.activeScreen.name.compareTo(c_TScreen_BootShop.m_screen.name)!=0){
            c_TScreen_BootShop.m_prevscreen = c_TScreen.activeScreen.name;
        }
        // Boot availability is recomputed before any table is rebuilt, so m_RefreshTableBoots sees
        // up-to-date p_Available results.
        c_Product_Boot.updateAvailability();
        // "PUSH" pushes the shop onto the shell stack so that m_ButtonHome can pop back to the
        // previous screen. Any other target simply makes the shop the active screen.
        if(c_TScreen_BootShop.m_prevscreen.compareTo("PUSH")==0){
            c_GShell.m_Push("GameScreen","bootshop",false,true);
        }else{
            c_TScreen.m_SetActive("bootshop","GameScreen","",false,false,0);
        }
        // The tab offset is set before the refresh, so the slide position matches the section
        // whose table is filled next.
        m_SetTab(c_TScreen_BootShop.m_section);
        // Section 0 shows and hides no tables. It only resets the menu item string to the first
        // staff entry.
        if(c_TScreen_BootShop.m_section==0){
            m_RefreshTableStaff();
        }else if(c_TScreen_BootShop.m_section==1){
            m_RefreshTableNRG(true);
            if(t_itemselect.compareTo("")!=0){
                c_TScreen_BootShop.m_tbl_ShopNRG.p_SelectItemByText(t_itemselect,3);
            }
        }else if(c_TScreen_BootShop.m_section==2){
            m_RefreshTableBoots(true);
            if(t_itemselect.compareTo("")!=0){
                c_TScreen_BootShop.m_tbl_ShopBoots.p_SelectItemByText(t_itemselect,3);
            }
        }else if(c_TScreen_BootShop.m_section==3){
            m_RefreshTableBux();
            if(t_itemselect.compareTo("")!=0){
                c_TScreen_BootShop.m_tbl_ShopBux.p_SelectItemByText(t_itemselect,3);
            }
        }
        // This step must come after the refresh. Each refresh calls m_SelectFirstItem, which sets
        // ItemString to the first product in the section order, and this step then replaces it
        // with the uid of the product whose SKU was requested. An unknown SKU leaves the
        // first-item choice in place.
        if(GameGlobals.g_IsAppearanceNew() && t_itemselect.compareTo("")!=0){
            c_Product t_selectedProduct = c_ProductRegistry.m_GetWithSku(t_itemselect);
            if(t_selectedProduct!=null){
                c_TweakValueString.m_Get("Menu","ItemString").m_value = t_selectedProduct.m_uid;
            }
        }
        // Warning icons are only shown here, never hidden, and only under the new appearance.
        c_TScreen_BootShop.m_UpdateWarnings();
        return 0;
    }
    /**
     * Builds every gadget with fixed coordinates on a 640-wide layout: a title panel from y 0 to
     * 160, the tables starting at y 160, and a navigation panel from y 800 to 960. The images for
     * the staff and store rows are loaded here too, so the refresh methods only reference them.
     */
    public static int m_CreateScreen(){
        bb_std_lang.print("Creating Shop Screen");
        c_TScreen_BootShop.m_screen = c_TScreen.m_CreateScreen("bootshop","",0,false);
        c_TScreen_BootShop.m_imgStar128 = bb_various.g_LoadMyImageAsset("Images/Icons/Star128.png",1,1,false,0,0);
        c_TScreen_BootShop.m_imgBall32 = bb_various.g_LoadMyImageAsset("Images/Icons/BallControl.png",1,1,false,0,0);
        c_TScreen_BootShop.m_imgBolt48 = bb_various.g_LoadMyImageAsset("Images/Icons/Bolt48.png",1,1,false,0,0);
        c_TScreen_BootShop.m_imgPadLock = bb_various.g_LoadMyImageAsset("Images/Icons/Padlock.png",1,1,false,0,0);
        c_TScreen_BootShop.m_imgKred = bb_various.g_LoadMyImageAsset("Images/Shop/kreds_2D_single.png",1,1,false,0,0);
        // The loop loads NRG1 to NRG5 into slots 0 to 4. Slot 5 gets the four-can image used for
        // the NRG_6 row.
        for(int t_a = 1;t_a<=5;t_a = t_a + 1){
            c_TScreen_BootShop.m_imgNRG[t_a - 1] = bb_various.g_LoadMyImageAsset("Images/Icons/NRG" + String.valueOf(t_a) + ".png",1,1,false,0,0);
        }
        c_TScreen_BootShop.m_imgNRG[5] = bb_various.g_LoadMyImageAsset("Images/Icons/NRG5_x4.png",1,1,false,0,0);
        c_TScreen_BootShop.m_pan_Title = c_TPanel.m_CreatePanel("bootshop.pan_title","",0,0,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
        c_TScreen_BootShop.m_screen.p_AddGadget(c_TScreen_BootShop.m_pan_Title);
        c_TScreen_BootShop.m_lbl_Cash = c_TLabel.m_CreateLabel("bootshop.lbl_Cash","",12,12,394,62,"666666","FFFFFF",1.0f,1,1,2,null,1.0f,0,0,0,1,0.0f);
        c_TScreen_BootShop.m_pan_Title.p_AddChild3(c_TScreen_BootShop.m_lbl_Cash,false);
        // When g_gPaidVersion is 0, three 62-pixel tab buttons are made, including StarBux.
        // Otherwise two 100-pixel buttons fill the same span and m_btn_StarBux is never assigned,
        // which is why the NRG and boot refreshes null-check it.
        if(GameGlobals.g_gPaidVersion==0){
            c_TScreen_BootShop.m_btn_StarBux = c_TButton.m_CreateButton("bootshop.btn_StarBux","",418,12,62,62,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImageAsset("Images/Icons/Cart48.png",1,c_Image.m_DefaultFlags,false,0,0),"",1.0f,1,"",null,false);
            c_TScreen_BootShop.m_pan_Title.p_AddChild3(c_TScreen_BootShop.m_btn_StarBux,false);
            c_TScreen_BootShop.m_btn_NRG = c_TButton.m_CreateButton("bootshop.btn_NRG","",492,12,62,62,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImageAsset("Images/Icons/NRG1_48.png",1,c_Image.m_DefaultFlags,false,0,0),"",1.0f,1,"",null,false);
            c_TScreen_BootShop.m_btn_Boots = c_TButton.m_CreateButton("bootshop.btn_Boots","",566,12,62,62,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImageAsset("Images/Icons/Boot48.png",1,c_Image.m_DefaultFlags,false,0,0),"",1.0f,1,"",null,false);
        }else{
            c_TScreen_BootShop.m_btn_NRG = c_TButton.m_CreateButton("bootshop.btn_NRG","",417,12,100,62,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImageAsset("Images/Icons/NRG1_48.png",1,c_Image.m_DefaultFlags,false,0,0),"",1.0f,1,"",null,false);
            c_TScreen_BootShop.m_btn_Boots = c_TButton.m_CreateButton("bootshop.btn_Boots","",528,12,100,62,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImageAsset("Images/Icons/Boot48.png",1,c_Image.m_DefaultFlags,false,0,0),"",1.0f,1,"",null,false);
        }
        c_TScreen_BootShop.m_pan_Title.p_AddChild3(c_TScreen_BootShop.m_btn_NRG,false);
        c_TScreen_BootShop.m_pan_Title.p_AddChild3(c_TScreen_BootShop.m_btn_Boots,false);
        c_TScreen_BootShop.m_lbl_Desc = c_TLabel.m_CreateLabel("bootshop.lbl_Desc","",12,86,302,62,"666666","FFFFFF",1.0f,1,1,2,null,1.0f,0,0,0,0,0.0f);
        c_TScreen_BootShop.m_btn_Info = c_TButton.m_CreateButton("bootshop.btn_Info",bb_locale.g_GetLocaleText("More Info"),326,86,302,62,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgHelp48,"",1.0f,1,"",null,false);
        c_TScreen_BootShop.m_pan_Title.p_AddChild3(c_TScreen_BootShop.m_lbl_Desc,false);
        c_TScreen_BootShop.m_pan_Title.p_AddChild3(c_TScreen_BootShop.m_btn_Info,false);
        // NRG table columns are icon, owned count, short description, price and an id string such
        // as nrg_1. m_Buy, m_UpdateDesc and m_ButtonInfo read that id with column index 4.
        c_TScreen_BootShop.m_tbl_ShopNRG = c_TTable.m_CreateTable("bootshop.tbl_ShopNRG",0,160,640,128,1,"00FF00",1.0f,0,null,0,0);
        c_TScreen_BootShop.m_tbl_ShopNRG.p_AddColumn(128,"","FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
        c_TScreen_BootShop.m_tbl_ShopNRG.p_AddColumn(128,"","FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
        c_TScreen_BootShop.m_tbl_ShopNRG.p_AddColumn(256,"","FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
        c_TScreen_BootShop.m_tbl_ShopNRG.p_AddColumn(128,"","FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
        c_TScreen_BootShop.m_tbl_ShopNRG.p_AddColumn(128,"","FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
        c_TScreen_BootShop.m_screen.p_AddGadget(c_TScreen_BootShop.m_tbl_ShopNRG);
        // Boot table columns are icon, pace, power, technique, matches, price and a zero-width
        // BootId column. That last column, read with index 6, maps a row back to an index into
        // c_Product_Boot.m_range.
        c_TScreen_BootShop.m_tbl_ShopBoots = c_TTable.m_CreateTable("bootshop.tbl_ShopBoots",0,160,640,100,1,"00FF00",1.0f,1,null,0,0);
        c_TScreen_BootShop.m_tbl_ShopBoots.p_AddColumn(72,"","FFFFFF",bb_sigui.g_CCOL_TABLE1,0);
        c_TScreen_BootShop.m_tbl_ShopBoots.p_AddColumn(112,bb_locale.g_GetLocaleText("Pace"),"FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
        c_TScreen_BootShop.m_tbl_ShopBoots.p_AddColumn(112,bb_locale.g_GetLocaleText("Power"),"FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
        // Only the first four characters of the localised Technique label are used for the header,
        // so Technique becomes Tech.
        c_TScreen_BootShop.m_tbl_ShopBoots.p_AddColumn(112,bb_std_lang.slice(bb_locale.g_GetLocaleText("Technique"),0,4),"FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
        c_TScreen_BootShop.m_tbl_ShopBoots.p_AddColumn(120,bb_locale.g_GetLocaleText("Matches"),"FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
        c_TScreen_BootShop.m_tbl_ShopBoots.p_AddColumn(112,bb_locale.g_GetLocaleText("Price"),"FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
        c_TScreen_BootShop.m_tbl_ShopBoots.p_AddColumn(0,"BootId","FFFFFF",bb_sigui.g_CCOL_TABLE1,0);
        c_TScreen_BootShop.m_screen.p_AddGadget(c_TScreen_BootShop.m_tbl_ShopBoots);
        c_TScreen_BootShop.m_imgPitchPack = bb_various.g_LoadMyImageAsset("Images/IAP/shop_PitchPack.png",1,1,false,0,0);
        c_TScreen_BootShop.m_imgCareerMode = bb_various.g_LoadMyImageAsset("Images/IAP/shop_CareerMode.png",1,1,false,0,0);
        c_TScreen_BootShop.m_imgAgent1 = bb_various.g_LoadMyImageAsset("Images/IAP/shop_Agent1.png",1,1,false,0,0);
        c_TScreen_BootShop.m_imgAgent2 = bb_various.g_LoadMyImageAsset("Images/IAP/shop_Agent2.png",1,1,false,0,0);
        c_TScreen_BootShop.m_imgAgent3 = bb_various.g_LoadMyImageAsset("Images/IAP/shop_Agent3.png",1,1,false,0,0);
        c_TScreen_BootShop.m_imgTrainer1 = bb_various.g_LoadMyImageAsset("Images/IAP/shop_Trainer1.png",1,1,false,0,0);
        c_TScreen_BootShop.m_imgTrainer2 = bb_various.g_LoadMyImageAsset("Images/IAP/shop_Trainer2.png",1,1,false,0,0);
        c_TScreen_BootShop.m_imgTrainer3 = bb_various.g_LoadMyImageAsset("Images/IAP/shop_Trainer3.png",1,1,false,0,0);
        // Store table columns are amount or icon, name, price and SKU. m_ButtonInfo dispatches on
        // the SKU in column index 3.
        c_TScreen_BootShop.m_tbl_ShopBux = c_TTable.m_CreateTable("bootshop.tbl_ShopBux",0,160,640,100,1,"00FF00",1.0f,0,null,0,0);
        c_TScreen_BootShop.m_tbl_ShopBux.p_AddColumn(174,"","FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
        c_TScreen_BootShop.m_tbl_ShopBux.p_AddColumn(360,"","FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
        c_TScreen_BootShop.m_tbl_ShopBux.p_AddColumn(112,"","FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
        c_TScreen_BootShop.m_tbl_ShopBux.p_AddColumn(112,"","FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
        c_TScreen_BootShop.m_screen.p_AddGadget(c_TScreen_BootShop.m_tbl_ShopBux);
        c_TScreen_BootShop.m_pan_Nav = c_TPanel.m_CreatePanel("bootshop.pan_Nav","",0,800,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
        c_TScreen_BootShop.m_screen.p_AddGadget(c_TScreen_BootShop.m_pan_Nav);
        c_TScreen_BootShop.m_btn_Home = c_TButton.m_CreateButton("bootshop.btn_Home",bb_locale.g_GetLocaleText("navigate_Back"),16,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgArrowL,"",1.0f,1,"",null,true);
        c_TScreen_BootShop.m_pan_Nav.p_AddChild3(c_TScreen_BootShop.m_btn_Home,false);
        c_TScreen_BootShop.m_lbl_Energy = c_TLabel.m_CreateLabel("bootshop.lbl_Energy",bb_locale.g_GetLocaleText("Energy"),160,816,176,56,"666666","FFFFFF",1.0f,1,1,2,bb_various.g_LoadMyImageAsset("Images/Icons/Energy48.png",1,c_Image.m_DefaultFlags,false,0,0),1.0f,0,0,0,0,0.0f);
        c_TScreen_BootShop.m_pan_Nav.p_AddChild3(c_TScreen_BootShop.m_lbl_Energy,false);
        c_TScreen_BootShop.m_prg_Energy = c_TProgressBar.m_CreateProgressBar("bootshop.prg_Energy","",160,888,176,56,"FFFFFF","00FF00","FFFFFF",1.0f,1,null,0,true,false);
        c_TScreen_BootShop.m_pan_Nav.p_AddChild3(c_TScreen_BootShop.m_prg_Energy,false);
        // Drink and Restore sit at the same spot, x 352, and each refresh shows at most one of
        // them. Try Boots, at x 302, is shown only in the boots section.
        c_TScreen_BootShop.m_btn_Drink = c_TButton.m_CreateButton("bootshop.btn_Drink",bb_locale.g_GetLocaleText("Drink"),352,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",null,"",1.0f,1,"",null,false);
        c_TScreen_BootShop.m_pan_Nav.p_AddChild3(c_TScreen_BootShop.m_btn_Drink,false);
        c_TScreen_BootShop.m_btn_Restore = c_TButton.m_CreateButton("bootshop.btn_Restore",bb_locale.g_GetLocaleText("Restore"),352,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgRefresh,"",1.0f,1,"",null,false);
        // These four bars show the selected boot's boosts and match count. m_UpdateDesc sets their
        // values.
        c_TScreen_BootShop.m_prg_BootPace = c_TProgressBar.m_CreateProgressBar("bootshop.prg_BootPace",bb_locale.g_GetLocaleText("Pace"),160,816,160,62,"FFFFFF","00FF00","FFFFFF",1.0f,1,null,0,true,false);
        c_TScreen_BootShop.m_prg_BootPow = c_TProgressBar.m_CreateProgressBar("bootshop.prg_BootPow",bb_locale.g_GetLocaleText("Power"),320,816,160,62,"FFFFFF","00FF00","FFFFFF",1.0f,1,null,0,true,false);
        c_TScreen_BootShop.m_prg_BootTech = c_TProgressBar.m_CreateProgressBar("bootshop.prg_BootTech",bb_std_lang.slice(bb_locale.g_GetLocaleText("Technique"),0,4),160,888,160,62,"FFFFFF","00FF00","FFFFFF",1.0f,1,null,0,true,false);
        c_TScreen_BootShop.m_prg_BootMatches = c_TProgressBar.m_CreateProgressBar("bootshop.prg_BootMatches",bb_locale.g_GetLocaleText("Matches"),320,888,160,62,"FFFFFF","00FF00","FFFFFF",1.0f,1,null,0,true,false);
        c_TScreen_BootShop.m_btn_TryBoots = c_TButton.m_CreateButton("bootshop.btn_TryBoots",bb_locale.g_GetLocaleText("Try Boots"),302,816,176,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgBoot,"",1.0f,1,"",null,false);
        c_TScreen_BootShop.m_pan_Nav.p_AddChild3(c_TScreen_BootShop.m_btn_TryBoots,false);
        c_TScreen_BootShop.m_btn_Buy = c_TButton.m_CreateButton("bootshop.btn_Buy",bb_locale.g_GetLocaleText("Buy"),496,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgCash,"",1.0f,1,"",null,false);
        c_TScreen_BootShop.m_pan_Nav.p_AddChild3(c_TScreen_BootShop.m_btn_Buy,false);
        return 0;
    }
    /**
     * Rebuilds the NRG section only when another section is active. Unlike the Boots and Bux
     * buttons, it is not blocked while a match screen exists.
     */
    public static int m_ButtonNRG(){
        if(c_TScreen_BootShop.m_section!=1){
            c_TScreen_BootShop.m_SetUpScreen(1,"","");
        }
        return 0;
    }
    /**
     * Plays the error sound while a match screen exists. Otherwise it always rebuilds the store
     * section, even when that section is already showing.
     */
    public static int m_ButtonBux(){
        if(c_TScreen_Match.m_screen!=null){
            bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f,1.0f,true);
        }else{
            c_TScreen_BootShop.m_SetUpScreen(3,"","");
        }
        return 0;
    }
    /**
     * Slides the tab strip left by one screen width per section: with a ScreenWidth of 640 and
     * section 2, the offset is -1280. The button position tweak is set to 0 on every call.
     */
    public static int m_SetTab(int t_screen){
        c_TweakValueFloat.m_Set("Menu","BootShopButtonPos",0.0f);
        c_TweakValueFloat.m_Set("Menu","BootScreenTabPos",-c_TweakValueFloat.m_Get("Menu","ScreenWidth").m_value * (float)(t_screen));
        return 0;
    }
    public static int m_ButtonBoots(){
        if(c_TScreen_Match.m_screen!=null){
            bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f,1.0f,true);
        }else{
            c_TScreen_BootShop.m_SetUpScreen(2,"","");
        }
        return 0;
    }
    /**
     * Shows the NRG widgets, highlights its tab and refills the rows. t_animate controls only the
     * energy bar animation; m_ButtonDrink passes false so the bar jumps straight to the new value.
     */
    public static int m_RefreshTableNRG(boolean t_animate){
        c_Product_NRG.m_UpdateAvailability();
        c_TScreen_BootShop.m_tbl_ShopNRG.p_Show();
        c_TScreen_BootShop.m_tbl_ShopBoots.p_Hide();
        c_TScreen_BootShop.m_tbl_ShopBux.p_Hide();
        c_TScreen_BootShop.m_lbl_Energy.p_Show();
        c_TScreen_BootShop.m_prg_Energy.p_Show();
        c_TScreen_BootShop.m_btn_Drink.p_Show();
        c_TScreen_BootShop.m_btn_Restore.p_Hide();
        c_TScreen_BootShop.m_btn_Buy.p_Show();
        c_TScreen_BootShop.m_btn_TryBoots.p_Hide();
        c_TScreen_BootShop.m_btn_NRG.p_SetColour3("00FF00","FFFFFF");
        c_TScreen_BootShop.m_btn_Boots.p_SetColour3("FFFFFF","FFFFFF");
        if(c_TScreen_BootShop.m_btn_StarBux!=null){
            c_TScreen_BootShop.m_btn_StarBux.p_SetColour3("FFFFFF","FFFFFF");
        }
        c_TScreen_BootShop.m_prg_Energy.p_SetPercent(GameGlobals.g_player.m_energy,t_animate,0.0f);
        // Rows 1 to 4 are always present. They show the owned counts m_nrg[0] to m_nrg[3] and
        // in-game cash prices from p_GetNRGPrice.
        c_TScreen_BootShop.m_tbl_ShopNRG.p_ClearItems();
        c_TScreen_BootShop.m_tbl_ShopNRG.p_AddItem2(new String[]{"" ,String.valueOf(GameGlobals.g_player.m_nrg[0]) ,bb_locale.g_GetLocaleText("shop_NRG1_DescriptionShort") ,bb_various.g_GetStringCash(GameGlobals.g_player.p_GetNRGPrice("nrg_1")) ,"nrg_1"},"","");
        c_TScreen_BootShop.m_tbl_ShopNRG.p_AddItem2(new String[]{"" ,String.valueOf(GameGlobals.g_player.m_nrg[1]) ,bb_locale.g_GetLocaleText("shop_NRG2_DescriptionShort") ,bb_various.g_GetStringCash(GameGlobals.g_player.p_GetNRGPrice("nrg_2")) ,"nrg_2"},"","");
        c_TScreen_BootShop.m_tbl_ShopNRG.p_AddItem2(new String[]{"" ,String.valueOf(GameGlobals.g_player.m_nrg[2]) ,bb_locale.g_GetLocaleText("shop_NRG3_DescriptionShort") ,bb_various.g_GetStringCash(GameGlobals.g_player.p_GetNRGPrice("nrg_3")) ,"nrg_3"},"","");
        c_TScreen_BootShop.m_tbl_ShopNRG.p_AddItem2(new String[]{"" ,String.valueOf(GameGlobals.g_player.m_nrg[3]) ,bb_locale.g_GetLocaleText("shop_NRG4_DescriptionShort") ,bb_various.g_GetStringCash(GameGlobals.g_player.p_GetNRGPrice("nrg_4")) ,"nrg_4"},"","");
        c_TScreen_BootShop.m_tbl_ShopNRG.p_SetItemIcons(1,new c_ImageAsset[]{c_TScreen_BootShop.m_imgNRG[0],null,null,null});
        c_TScreen_BootShop.m_tbl_ShopNRG.p_SetItemIcons(2,new c_ImageAsset[]{c_TScreen_BootShop.m_imgNRG[1],null,null,null});
        c_TScreen_BootShop.m_tbl_ShopNRG.p_SetItemIcons(3,new c_ImageAsset[]{c_TScreen_BootShop.m_imgNRG[2],null,null,null});
        c_TScreen_BootShop.m_tbl_ShopNRG.p_SetItemIcons(4,new c_ImageAsset[]{c_TScreen_BootShop.m_imgNRG[3],null,null,null});
        // t_itemnum holds the next row number, so icons land on the right row whether or not the
        // optional NRG_5 and NRG_6 rows appear. If NRG_5 is unavailable, NRG_6 becomes row 5.
        int t_itemnum = 5;
        String t_price = "";
        c_Product_NRG t_prod = bb_std_lang.as(c_Product_NRG.class,c_ProductRegistry.m_Get("NRG_5"));
        if(t_prod.p_Available()!=0){
            // The free version shows the store price string. The paid version casts p_Price to
            // int, which truncates, so 2.99 would show as 2 cash.
            if(GameGlobals.g_gPaidVersion==0){
                t_price = t_prod.p_PriceString();
            }else{
                t_price = bb_various.g_GetStringCash((int)(t_prod.p_Price()));
            }
            // The NRG_5 row shows the super count m_nrg[4] and carries the id supernrg_1.1, which
            // m_Buy sends to the store in the free version.
            c_TScreen_BootShop.m_tbl_ShopNRG.p_AddItem2(new String[]{"" ,String.valueOf(GameGlobals.g_player.m_nrg[4]) ,bb_locale.g_GetLocaleText("shop_NRG5_DescriptionShort") ,t_price ,"supernrg_1.1"},"","");
            c_TScreen_BootShop.m_tbl_ShopNRG.p_SetItemIcons(t_itemnum,new c_ImageAsset[]{c_TScreen_BootShop.m_imgNRG[4],null,null,null});
            t_itemnum = t_itemnum + 1;
        }
        t_prod = bb_std_lang.as(c_Product_NRG.class,c_ProductRegistry.m_Get("NRG_6"));
        if(t_prod.p_Available()!=0){
            if(GameGlobals.g_gPaidVersion==0){
                t_price = t_prod.p_PriceString();
            }else{
                t_price = bb_various.g_GetStringCash((int)(t_prod.p_Price()));
            }
            // The NRG_6 row shows no owned count. m_BuyNRG adds its four cans to the same m_nrg[4]
            // counter that the NRG_5 row displays.
            c_TScreen_BootShop.m_tbl_ShopNRG.p_AddItem2(new String[]{"" ,"" ,bb_locale.g_GetLocaleText("shop_NRG6_DescriptionShort") ,t_price ,"supernrg_4.1"},"","");
            c_TScreen_BootShop.m_tbl_ShopNRG.p_SetItemIcons(t_itemnum,new c_ImageAsset[]{c_TScreen_BootShop.m_imgNRG[5],null,null,null});
            t_itemnum = t_itemnum + 1;
        }
        // The previous row is selected again first. m_SelectFirstItem then resets ItemString to
        // the first entry of the NRGOrder tweak, which is the value the new appearance reads.
        c_TScreen_BootShop.m_tbl_ShopNRG.p_SelectItemByRow(c_TScreen_BootShop.m_nrgselect);
        c_TScreen_BootShop.m_SelectFirstItem(c_TweakValueString.m_Get("Products","NRGOrder").p_OutputString());
        return 0;
    }
    /**
     * Picks the NRG type to drink. Under the new appearance it comes from ItemString: NRG_1 to
     * NRG_4 give 0 to 3, NRG_5 and NRG_6 both give 4, and anything else gives 0. Under the classic
     * appearance it is the selected row minus one, so row 3 gives type 2.
     */
    public static int m_ButtonDrink(){
        int t_nrgtype = 0;
        if(GameGlobals.g_IsAppearanceNew()){
            String t_value = c_TweakValueString.m_Get("Menu","ItemString").m_value;
            if(t_value.compareTo("NRG_1")==0){
                t_nrgtype = 0;
            }else if(t_value.compareTo("NRG_2")==0){
                t_nrgtype = 1;
            }else if(t_value.compareTo("NRG_3")==0){
                t_nrgtype = 2;
            }else if(t_value.compareTo("NRG_4")==0){
                t_nrgtype = 3;
            }else if(t_value.compareTo("NRG_5")==0){
                t_nrgtype = 4;
            }else if(t_value.compareTo("NRG_6")==0){
                t_nrgtype = 4;
            }else{
                t_nrgtype = 0;
            }
        }else if(GameGlobals.g_IsAppearanceClassic()){
            t_nrgtype = c_TScreen_BootShop.m_tbl_ShopNRG.p_GetSelectedItem() - 1;
        }
        // Energy of 100 or more is refused with a message and the error sound. Above 75, outside a
        // match, a confirmation screen tagged DrinkNRG with the chosen type appears instead.
        // During a match, or at 75 or below, the drink happens at once and the table refreshes
        // without animation.
        if(GameGlobals.g_player.m_energy>=100.0f){
            c_TQuickMessage.m_ClearAll(true);
            c_TQuickMessage.m_Create("splashmessageNRG",bb_locale.g_GetLocaleText("CMESSAGE_ENERGYFULL"),1500);
            bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f,1.0f,true);
        }else if(GameGlobals.g_player.m_energy>75.0f && c_TScreen_Match.m_screen==null){
            c_TQuickMessage.m_ClearAll(true);
            c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_DRINKNRGCHECK"),true,true,"DrinkNRG",t_nrgtype,"","",1,false,"","",false);
        }else{
            GameGlobals.g_player.p_DrinkNRG(t_nrgtype);
            c_TScreen_BootShop.m_RefreshTableNRG(false);
        }
        return 0;
    }
    /**
     * Opens a confirmation message tagged RestoreProducts; this method restores nothing itself.
     */
    public static int m_ButtonRestore(){
        c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
        c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_RESTOREPRODUCTS"),true,true,"RestoreProducts",0,"","",1,false,"","",false);
        return 0;
    }
    /**
     * Checks run in order. A pending purchase only prints a message, and a retired player gets an
     * error. After that, the new appearance buys the product whose uid is in ItemString through
     * p_TryBuy, and the classic appearance decides by section.
     */
    public static int m_Buy(){
        if(c_SocialHub.m_Instance2().p_IsPurchaseInProgress()){
            bb_std_lang.print("PurchaseInProgress!");
        }else if(GameGlobals.g_player.m_retired!=0){
            bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f,1.0f,true);
            c_TQuickMessage.m_ClearAll(true);
            c_TQuickMessage.m_Create("splashmessage",bb_locale.g_GetLocaleText("Retired"),1500);
        }else if(GameGlobals.g_IsAppearanceNew()){
            c_Product t_product = c_ProductRegistry.m_Get(c_TweakValueString.m_Get("Menu","ItemString").m_value);
            if(t_product!=null){
                bb_std_lang.print("Trying to buy " + t_product.m_uid + " for " + t_product.p_PriceString());
                t_product.p_TryBuy();
            }
        }else if(GameGlobals.g_IsAppearanceClassic()){
            if(c_TScreen_BootShop.m_section==1){
                // In the free version the three super NRG ids go to the platform store by full
                // product id. Every other id, and every id in the paid version, is paid from the
                // bank. For example, a price of 500 against a balance of 300 calls p_NotEnoughCash
                // with 200.
                if(GameGlobals.g_gPaidVersion==0){
                    if(c_TScreen_BootShop.m_tbl_ShopNRG.p_GetSelectedText(4).compareTo("supernrg_1.1")==0){
                        c_SocialHub.m_Instance2().p_PurchaseProduct("com.newstargames.newstarsoccer.supernrg_1.1");
                    }else if(c_TScreen_BootShop.m_tbl_ShopNRG.p_GetSelectedText(4).compareTo("supernrg_4.1")==0){
                        c_SocialHub.m_Instance2().p_PurchaseProduct("com.newstargames.newstarsoccer.supernrg_4.1");
                    }else if(c_TScreen_BootShop.m_tbl_ShopNRG.p_GetSelectedText(4).compareTo("supernrg_alt1_4.1")==0){
                        c_SocialHub.m_Instance2().p_PurchaseProduct("com.newstarsoccer.supernrg_alt1_4.1");
                    }else{
                        int t_price = GameGlobals.g_player.p_GetNRGPrice(c_TScreen_BootShop.m_tbl_ShopNRG.p_GetSelectedText(4));
                        if(GameGlobals.g_player.p_GetBankBalance()>=t_price){
                            GameGlobals.g_player.p_UpdateBank(-t_price,true);
                            c_TScreen_BootShop.m_BuyNRG(c_TScreen_BootShop.m_tbl_ShopNRG.p_GetSelectedText(4));
                        }else{
                            GameGlobals.g_player.p_NotEnoughCash(t_price - GameGlobals.g_player.p_GetBankBalance());
                        }
                    }
                }else{
                    int t_price2 = GameGlobals.g_player.p_GetNRGPrice(c_TScreen_BootShop.m_tbl_ShopNRG.p_GetSelectedText(4));
                    if(GameGlobals.g_player.p_GetBankBalance()>=t_price2){
                        GameGlobals.g_player.p_UpdateBank(-t_price2,true);
                        c_TScreen_BootShop.m_BuyNRG(c_TScreen_BootShop.m_tbl_ShopNRG.p_GetSelectedText(4));
                    }else{
                        GameGlobals.g_player.p_NotEnoughCash(t_price2 - GameGlobals.g_player.p_GetBankBalance());
                    }
                }
            }else if(c_TScreen_BootShop.m_section==2){
                // The hidden BootId cell of the selected row is trimmed, parsed and used as an
                // index into m_range. A non-numeric cell makes Integer.parseInt throw
                // NumberFormatException.
                c_Product_Boot t_boot = c_Product_Boot.m_range[Integer.parseInt(c_TScreen_BootShop.m_tbl_ShopBoots.p_GetTextByRow(c_TScreen_BootShop.m_tbl_ShopBoots.selectedItem,6).trim())];
                if(t_boot!=null){
                    t_boot.p_TryBuy();
                }
            }else if(c_TScreen_BootShop.m_section==3){
                m_BuyStarBux();
            }
        }
        return 0;
    }
    /**
     * Stores a product id in the shared ItemString tweak, which m_Buy and m_ButtonDrink read under
     * the new appearance.
     */
    public static int m_SelectItem(String t_value){
        c_TweakValueString.m_Get("Menu","ItemString").m_value = t_value;
        return 0;
    }
    /**
     * Credits one purchase: nrg_1 to nrg_4 add a can to slots 0 to 3, the single super ids add one
     * to slot 4, and the four-pack ids add four to slot 4. An unknown id adds nothing but still
     * runs the achievement check, sound, save and refreshes. Any bank charge is made by the
     * caller.
     */
    public static int m_BuyNRG(String t_nrg){
        GameGlobals.g_player.p_CheckAchievement(25);
        bb_various.g_PlayMySound(GameGlobals.g_sndCashOut,2,0,1.0f,1.0f,true);
        if(t_nrg.compareTo("nrg_1")==0){
            GameGlobals.g_player.m_nrg[0] = GameGlobals.g_player.m_nrg[0] + 1;
        }else if(t_nrg.compareTo("nrg_2")==0){
            GameGlobals.g_player.m_nrg[1] = GameGlobals.g_player.m_nrg[1] + 1;
        }else if(t_nrg.compareTo("nrg_3")==0){
            GameGlobals.g_player.m_nrg[2] = GameGlobals.g_player.m_nrg[2] + 1;
        }else if(t_nrg.compareTo("nrg_4")==0){
            GameGlobals.g_player.m_nrg[3] = GameGlobals.g_player.m_nrg[3] + 1;
        }else if(t_nrg.compareTo("supernrg_1.1")==0){
            GameGlobals.g_player.m_nrg[4] = GameGlobals.g_player.m_nrg[4] + 1;
        }else if(t_nrg.compareTo("supernrg_1")==0){
            GameGlobals.g_player.m_nrg[4] = GameGlobals.g_player.m_nrg[4] + 1;
        }else if(t_nrg.compareTo("supernrg_4.1")==0){
            GameGlobals.g_player.m_nrg[4] = GameGlobals.g_player.m_nrg[4] + 4;
        }else if(t_nrg.compareTo("supernrg_4")==0){
            GameGlobals.g_player.m_nrg[4] = GameGlobals.g_player.m_nrg[4] + 4;
        }
        // Saves before refreshing, so the new counts are saved even when no shop screen exists.
        // Each other screen is refreshed only if it exists.
        GameGlobals.g_player.p_QuickSave();
        if(c_TScreen_BootShop.m_screen!=null){
            c_TScreen_BootShop.m_lbl_Cash.p_SetText2(String.valueOf(GameGlobals.g_player.p_GetBankBalance()),"",-1,-1,1.0f);
            c_TScreen_BootShop.m_RefreshTableNRG(true);
        }
        c_TScreen_GameMenu.m_UpdateMainNRG();
        if(c_TScreen_SkillChoice.m_screen!=null){
            c_TScreen_SkillChoice.m_UpdateNRGButton();
        }
        if(c_TScreen_Match.m_screen!=null){
            c_TScreen_Match.m_UpdateEnergy();
        }
        return 0;
    }
    /**
     * Shows the boot widgets and rebuilds one row per listed boot, in m_range order. t_keepItem
     * matters only under the new appearance: true scrolls to the equipped boot, otherwise the
     * first boot in YearBootOrder is selected.
     */
    public static int m_RefreshTableBoots(boolean t_keepItem){
        c_TScreen_BootShop.m_tbl_ShopNRG.p_Hide();
        c_TScreen_BootShop.m_tbl_ShopBoots.p_Show();
        c_TScreen_BootShop.m_tbl_ShopBux.p_Hide();
        c_TScreen_BootShop.m_lbl_Energy.p_Hide();
        c_TScreen_BootShop.m_prg_Energy.p_Hide();
        c_TScreen_BootShop.m_btn_Drink.p_Hide();
        c_TScreen_BootShop.m_btn_Restore.p_Hide();
        c_TScreen_BootShop.m_btn_Buy.p_Show();
        c_TScreen_BootShop.m_btn_TryBoots.p_Show();
        c_TScreen_BootShop.m_btn_NRG.p_SetColour3("FFFFFF","FFFFFF");
        c_TScreen_BootShop.m_btn_Boots.p_SetColour3("00FF00","FFFFFF");
        if(c_TScreen_BootShop.m_btn_StarBux!=null){
            c_TScreen_BootShop.m_btn_StarBux.p_SetColour3("FFFFFF","FFFFFF");
        }
        c_TScreen_BootShop.m_tbl_ShopBoots.p_ClearItems();
        c_Product_Boot t_boot = null;
        int t_itemnum = 1;
        // Store listings are entries separated by ';', and each entry is split on ','. They are
        // fetched once here and matched against zero-priced boots below.
        String t_availablecode = c_SocialHub.m_Instance2().p_GetProductsDescription();
        String[] t_availablesplit = bb_std_lang.split(t_availablecode,";");
        String[] t_description = bb_std_lang.emptyStringArray;
        for(int t_i = 0;t_i<bb_std_lang.length(c_Product_Boot.m_range);t_i = t_i + 1){
            t_boot = c_Product_Boot.m_range[t_i];
            if(t_boot!=null){
                // The equipped boot is listed whether or not it is available. Its matches cell
                // shows total uses with remaining uses in brackets, such as "10 (4)". Its price
                // cell is blank, a tick goes in the price column, and its row becomes
                // m_bootselect.
                if(GameGlobals.g_player.m_bootid==t_boot.id){
                    c_TScreen_BootShop.m_tbl_ShopBoots.p_AddItem2(new String[]{"" ,t_boot.p_Pace() ,t_boot.p_Power() ,t_boot.p_Tech() ,String.valueOf(t_boot.m_uses) + " (" + String.valueOf(GameGlobals.g_player.m_bootuses) + ")" ,"" ,String.valueOf(t_boot.id)},"","");
                    c_ImageAsset t_icon = bb_various.g_LoadMyImageAsset("Images/Shop/Boots/Boots_" + String.valueOf(t_boot.id) + ".png",1,c_Image.m_DefaultFlags,false,0,0);
                    // Only the equipped boot's icon has its handle set to 0,0 here.
                    t_icon.setHandle(0,0);
                    c_TScreen_BootShop.m_tbl_ShopBoots.p_SetItemIcons(t_itemnum,new c_ImageAsset[]{t_icon,null,null,null,null,GameGlobals.g_imgTick});
                    c_TScreen_BootShop.m_bootselect = t_itemnum;
                    t_itemnum = t_itemnum + 1;
                }else if(t_boot.p_Available()!=0){
                    // A zero-priced available boot is listed only when a store entry has its uid
                    // as the SKU. With three fields the SKU is field 2. With exactly four the
                    // price held a comma, so the SKU is field 3 and the price is fields 1 and 2
                    // joined again: "Boots,1,99,sku" gives "1,99". Each matching entry adds a row.
                    if(t_boot.p_Price()==0.0f && bb_std_lang.length(t_availablesplit)>0){
                        for(int t_q = 0;t_q<bb_std_lang.length(t_availablesplit);t_q = t_q + 1){
                            String t_prod = t_availablesplit[t_q];
                            bb_std_lang.print("PROD: " + t_prod);
                            String[] t_prodsplit = bb_std_lang.split(t_prod,",");
                            if(bb_std_lang.length(t_prodsplit)>2){
                                String t_sku = t_prodsplit[2];
                                if(bb_std_lang.length(t_prodsplit)==4){
                                    t_sku = t_prodsplit[3];
                                }
                                if(t_sku.compareTo(t_boot.m_uid)==0){
                                    String t_description2 = t_prodsplit[1];
                                    if(bb_std_lang.length(t_prodsplit)==4){
                                        t_description2 = t_prodsplit[1] + "," + t_prodsplit[2];
                                    }
                                    c_TScreen_BootShop.m_tbl_ShopBoots.p_AddItem2(new String[]{"" ,t_boot.p_Pace() ,t_boot.p_Power() ,t_boot.p_Tech() ,String.valueOf(t_boot.m_uses) ,t_description2 ,String.valueOf(t_boot.id)},"","");
                                    c_ImageAsset t_icon2 = bb_various.g_LoadMyImageAsset("Images/Shop/Boots/Boots_" + String.valueOf(t_boot.id) + ".png",1,c_Image.m_DefaultFlags,false,0,0);
                                    c_TScreen_BootShop.m_tbl_ShopBoots.p_SetItemIcons(t_itemnum,new c_ImageAsset[]{t_icon2,null,null,null,null,null});
                                    t_itemnum = t_itemnum + 1;
                                }
                            }
                        }
                    }else if(t_boot.p_Price()>0.0f){
                        String t_price3 = "";
                        if(t_boot.m_sku.compareTo("")==0){
                            t_price3 = bb_various.g_GetStringCash((int)(t_boot.p_Price()));
                        }else{
                            t_price3 = t_boot.p_PriceString();
                        }
                        c_TScreen_BootShop.m_tbl_ShopBoots.p_AddItem2(new String[]{"" ,t_boot.p_Pace() ,t_boot.p_Power() ,t_boot.p_Tech() ,String.valueOf(t_boot.m_uses) ,t_price3 ,String.valueOf(t_boot.id)},"","");
                        c_TScreen_BootShop.m_tbl_ShopBoots.p_SetItemIcons(t_itemnum,new c_ImageAsset[]{bb_various.g_LoadMyImageAsset("Images/Shop/Boots/Boots_" + String.valueOf(t_boot.id) + ".png",1,c_Image.m_DefaultFlags,false,0,0),null,null,null,null,null});
                        t_itemnum = t_itemnum + 1;
                    }
                }
            }
        }
        // m_bootselect is not reset at the start, so when no equipped boot is listed it keeps its
        // previous value. Only 0 is moved up to the first row.
        if(c_TScreen_BootShop.m_bootselect==0){
            c_TScreen_BootShop.m_bootselect = 1;
        }
        c_TScreen_BootShop.m_tbl_ShopBoots.p_SelectItemByRow(c_TScreen_BootShop.m_bootselect);
        // Under the new appearance, m_range is indexed directly with the player's boot id.
        if(GameGlobals.g_IsAppearanceNew()){
            t_boot = c_Product_Boot.m_range[GameGlobals.g_player.m_bootid];
            if(t_boot!=null && t_keepItem==true){
                c_TScreen_BootShop.m_ScrollToItem(t_boot.m_uid,c_TweakValueString.m_Get("Products","YearBootOrder").p_OutputString());
            }else{
                c_TScreen_BootShop.m_SelectFirstItem(c_TweakValueString.m_Get("Products","YearBootOrder").p_OutputString());
            }
        }
        return 0;
    }
    /**
     * Shows and hides no tables. The product description is fetched and discarded, and only
     * ItemString changes, set to the first staff order entry.
     */
    public static int m_RefreshTableStaff(){
        c_SocialHub.m_Instance2().p_GetProductsDescription();
        c_TScreen_BootShop.m_SelectFirstItem(GameGlobals.g_fuseparam_shop_order_staff);
        return 0;
    }
    /**
     * In debug mode the raw product description is logged first.
     */
    public static int m_RefreshTableBux(){
        if(GameGlobals.g_gDebugMode!=0){
            bb_various.g_Applog(c_SocialHub.m_Instance2().p_GetProductsDescription());
        }
        c_TScreen_BootShop.m_tbl_ShopNRG.p_Hide();
        c_TScreen_BootShop.m_tbl_ShopBoots.p_Hide();
        c_TScreen_BootShop.m_tbl_ShopBux.p_Show();
        c_TScreen_BootShop.m_lbl_Energy.p_Hide();
        c_TScreen_BootShop.m_prg_Energy.p_Hide();
        c_TScreen_BootShop.m_btn_Drink.p_Hide();
        c_TScreen_BootShop.m_btn_Restore.p_Show();
        c_TScreen_BootShop.m_btn_Buy.p_Show();
        c_TScreen_BootShop.m_btn_TryBoots.p_Hide();
        c_TScreen_BootShop.m_btn_NRG.p_SetColour3("FFFFFF","FFFFFF");
        c_TScreen_BootShop.m_btn_Boots.p_SetColour3("FFFFFF","FFFFFF");
        // Unlike the NRG and boot refreshes, this line calls m_btn_StarBux without a null check,
        // so it relies on the layout built when g_gPaidVersion is 0.
        c_TScreen_BootShop.m_btn_StarBux.p_SetColour3("00FF00","FFFFFF");
        // The selected row number is saved before clearing and selected again after the rebuild,
        // so the same row number stays selected even if products move.
        int t_selecteditem = c_TScreen_BootShop.m_tbl_ShopBux.selectedItem;
        c_TScreen_BootShop.m_tbl_ShopBux.p_ClearItems();
        String t_availablecode = c_SocialHub.m_Instance2().p_GetProductsDescription();
        String[] t_availablesplit = bb_std_lang.split(t_availablecode,";");
        int t_numofprods = 0;
        int t_q = 0;
        // Counts non-empty entries. An empty description, or one made only of separators, counts
        // as zero and leads to the no-connection row.
        while(t_q<bb_std_lang.length(t_availablesplit)){
            String t_prod = t_availablesplit[t_q];
            t_q = t_q + 1;
            if(t_prod.compareTo("")!=0){
                t_numofprods = t_numofprods + 1;
            }
        }
        bb_various.g_Applog("Length of the products : " + String.valueOf(t_numofprods));
        boolean t_haveproducts = false;
        if(t_numofprods>0){
            t_haveproducts = true;
        }
        if(t_haveproducts==true){
            bb_various.g_Applog("Creating tables");
            // Two maps keyed by SKU hold each listing's name and price, using the same three- or
            // four-field rules as the boot table. Entries of any other size are printed and
            // skipped.
            c_StringMap6 t_productnames = new c_StringMap6().m_StringMap_new();
            c_StringMap6 t_prices = new c_StringMap6().m_StringMap_new();
            bb_various.g_Applog("Populating tables");
            for(int t_z = 0;t_z<bb_std_lang.length(t_availablesplit);t_z = t_z + 1){
                String t_prod2 = t_availablesplit[t_z];
                bb_various.g_Applog("+ Entry: " + t_prod2);
                if(t_prod2.compareTo("")!=0){
                    String[] t_prodsplit = bb_std_lang.split(t_prod2,",");
                    if(bb_std_lang.length(t_prodsplit)==3){
                        t_productnames.p_Add4(t_prodsplit[2],t_prodsplit[0]);
                        t_prices.p_Add4(t_prodsplit[2],t_prodsplit[1]);
                    }else if(bb_std_lang.length(t_prodsplit)==4){
                        t_productnames.p_Add4(t_prodsplit[3],t_prodsplit[0]);
                        t_prices.p_Add4(t_prodsplit[3],t_prodsplit[1] + "," + t_prodsplit[2]);
                    }else{
                        bb_std_lang.print("ERROR! Unexpected entry size while populating shop item. Entry: " + t_prod2);
                    }
                }
            }
            // t_itemnum is the row the next item will take. Rows without icons, such as StarBux
            // packs, still advance it.
            int t_itemnum = 1;
            // When present, the career mode row is always row 1, since it is added first. Its
            // label depends on whether the setting equals "NO". Once bought, its price is blank
            // and a tick shows in the price column.
            if(t_productnames.p_Contains("com.newstargames.newstarsoccer.careermode")){
                if(GameGlobals.g_gIAP_CareerMode==0){
                    bb_various.g_Applog("NO CARREERMODE BOUGHT");
                    if(GameGlobals.g_fuseparam_changeprolicensetoremoveads.compareTo("NO")==0){
                        c_TScreen_BootShop.m_tbl_ShopBux.p_AddItem2(new String[]{"" ,bb_locale.g_GetLocaleText("iap_ProLicense") ,t_prices.p_Get("com.newstargames.newstarsoccer.careermode") ,"com.newstargames.newstarsoccer.careermode"},"","");
                    }else{
                        c_TScreen_BootShop.m_tbl_ShopBux.p_AddItem2(new String[]{"" ,bb_locale.g_GetLocaleText("iap_RemoveAds") ,t_prices.p_Get("com.newstargames.newstarsoccer.careermode") ,"com.newstargames.newstarsoccer.careermode"},"","");
                    }
                    c_TScreen_BootShop.m_tbl_ShopBux.p_SetItemIcons(1,new c_ImageAsset[]{c_TScreen_BootShop.m_imgCareerMode,null,null});
                }else{
                    if(GameGlobals.g_fuseparam_changeprolicensetoremoveads.compareTo("NO")==0){
                        c_TScreen_BootShop.m_tbl_ShopBux.p_AddItem2(new String[]{"" ,bb_locale.g_GetLocaleText("iap_ProLicense") ,"" ,"com.newstargames.newstarsoccer.careermode"},"","");
                    }else{
                        c_TScreen_BootShop.m_tbl_ShopBux.p_AddItem2(new String[]{"" ,bb_locale.g_GetLocaleText("iap_RemoveAds") ,"" ,"com.newstargames.newstarsoccer.careermode"},"","");
                    }
                    c_TScreen_BootShop.m_tbl_ShopBux.p_SetItemIcons(1,new c_ImageAsset[]{c_TScreen_BootShop.m_imgCareerMode,null,GameGlobals.g_imgTick});
                }
                t_itemnum += 1;
            }
            if(t_productnames.p_Contains("com.newstargames.newstarsoccer.pitchpack1")){
                if(GameGlobals.g_gIAP_PitchPack==0){
                    c_TScreen_BootShop.m_tbl_ShopBux.p_AddItem2(new String[]{"" ,bb_locale.g_GetLocaleText("iap_PitchPack") ,t_prices.p_Get("com.newstargames.newstarsoccer.pitchpack1") ,"com.newstargames.newstarsoccer.pitchpack1"},"","");
                    c_TScreen_BootShop.m_tbl_ShopBux.p_SetItemIcons(t_itemnum,new c_ImageAsset[]{c_TScreen_BootShop.m_imgPitchPack,null,null});
                }else{
                    c_TScreen_BootShop.m_tbl_ShopBux.p_AddItem2(new String[]{"" ,bb_locale.g_GetLocaleText("iap_PitchPack") ,"" ,"com.newstargames.newstarsoccer.pitchpack1"},"","");
                    c_TScreen_BootShop.m_tbl_ShopBux.p_SetItemIcons(t_itemnum,new c_ImageAsset[]{c_TScreen_BootShop.m_imgPitchPack,null,GameGlobals.g_imgTick});
                }
                t_itemnum += 1;
            }
            // Each StarBux pack appears only if the store lists it and its configured amount is
            // above zero. The amount fills the first column as cash and replaces $num in the
            // label, so an amount of 500 appears as 500 in the text.
            if(t_productnames.p_Contains("com.newstargames.newstarsoccer.starbux_1.1") && GameGlobals.g_fuseparam_showinapp_bux[0]>0){
                c_TScreen_BootShop.m_tbl_ShopBux.p_AddItem2(new String[]{bb_various.g_GetStringCash(GameGlobals.g_fuseparam_showinapp_bux[0]) ,bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_StarBux"),"$num",String.valueOf(GameGlobals.g_fuseparam_showinapp_bux[0])) ,t_prices.p_Get("com.newstargames.newstarsoccer.starbux_1.1") ,"com.newstargames.newstarsoccer.starbux_1.1"},"","");
                t_itemnum = t_itemnum + 1;
            }
            if(t_productnames.p_Contains("com.newstargames.newstarsoccer.starbux_2.1") && GameGlobals.g_fuseparam_showinapp_bux[1]>0){
                c_TScreen_BootShop.m_tbl_ShopBux.p_AddItem2(new String[]{bb_various.g_GetStringCash(GameGlobals.g_fuseparam_showinapp_bux[1]) ,bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_StarBux"),"$num",String.valueOf(GameGlobals.g_fuseparam_showinapp_bux[1])) ,t_prices.p_Get("com.newstargames.newstarsoccer.starbux_2.1") ,"com.newstargames.newstarsoccer.starbux_2.1"},"","");
                t_itemnum = t_itemnum + 1;
            }
            if(t_productnames.p_Contains("com.newstargames.newstarsoccer.starbux_3.1") && GameGlobals.g_fuseparam_showinapp_bux[2]>0){
                c_TScreen_BootShop.m_tbl_ShopBux.p_AddItem2(new String[]{bb_various.g_GetStringCash(GameGlobals.g_fuseparam_showinapp_bux[2]) ,bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_StarBux"),"$num",String.valueOf(GameGlobals.g_fuseparam_showinapp_bux[2])) ,t_prices.p_Get("com.newstargames.newstarsoccer.starbux_3.1") ,"com.newstargames.newstarsoccer.starbux_3.1"},"","");
                t_itemnum = t_itemnum + 1;
            }
            if(t_productnames.p_Contains("com.newstargames.newstarsoccer.starbux_4.1") && GameGlobals.g_fuseparam_showinapp_bux[3]>0){
                c_TScreen_BootShop.m_tbl_ShopBux.p_AddItem2(new String[]{bb_various.g_GetStringCash(GameGlobals.g_fuseparam_showinapp_bux[3]) ,bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_StarBux"),"$num",String.valueOf(GameGlobals.g_fuseparam_showinapp_bux[3])) ,t_prices.p_Get("com.newstargames.newstarsoccer.starbux_4.1") ,"com.newstargames.newstarsoccer.starbux_4.1"},"","");
                t_itemnum = t_itemnum + 1;
            }
            if(t_productnames.p_Contains("com.newstargames.newstarsoccer.starbux_5.1") && GameGlobals.g_fuseparam_showinapp_bux[4]>0){
                c_TScreen_BootShop.m_tbl_ShopBux.p_AddItem2(new String[]{bb_various.g_GetStringCash(GameGlobals.g_fuseparam_showinapp_bux[4]) ,bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_StarBux"),"$num",String.valueOf(GameGlobals.g_fuseparam_showinapp_bux[4])) ,t_prices.p_Get("com.newstargames.newstarsoccer.starbux_5.1") ,"com.newstargames.newstarsoccer.starbux_5.1"},"","");
                t_itemnum = t_itemnum + 1;
            }
            if(t_productnames.p_Contains("com.newstargames.newstarsoccer.starbux_6.1") && GameGlobals.g_fuseparam_showinapp_bux[5]>0){
                c_TScreen_BootShop.m_tbl_ShopBux.p_AddItem2(new String[]{bb_various.g_GetStringCash(GameGlobals.g_fuseparam_showinapp_bux[5]) ,bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_StarBux"),"$num",String.valueOf(GameGlobals.g_fuseparam_showinapp_bux[5])) ,t_prices.p_Get("com.newstargames.newstarsoccer.starbux_6.1") ,"com.newstargames.newstarsoccer.starbux_6.1"},"","");
                t_itemnum = t_itemnum + 1;
            }
            if(t_productnames.p_Contains("com.newstargames.newstarsoccer.starbux_7.1") && GameGlobals.g_fuseparam_showinapp_bux[6]>0){
                c_TScreen_BootShop.m_tbl_ShopBux.p_AddItem2(new String[]{bb_various.g_GetStringCash(GameGlobals.g_fuseparam_showinapp_bux[6]) ,bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_StarBux"),"$num",String.valueOf(GameGlobals.g_fuseparam_showinapp_bux[6])) ,t_prices.p_Get("com.newstargames.newstarsoccer.starbux_7.1") ,"com.newstargames.newstarsoccer.starbux_7.1"},"","");
                t_itemnum = t_itemnum + 1;
            }
            if(t_productnames.p_Contains("com.newstargames.newstarsoccer.starbux_8.1") && GameGlobals.g_fuseparam_showinapp_bux[7]>0){
                c_TScreen_BootShop.m_tbl_ShopBux.p_AddItem2(new String[]{bb_various.g_GetStringCash(GameGlobals.g_fuseparam_showinapp_bux[7]) ,bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_StarBux"),"$num",String.valueOf(GameGlobals.g_fuseparam_showinapp_bux[7])) ,t_prices.p_Get("com.newstargames.newstarsoccer.starbux_8.1") ,"com.newstargames.newstarsoccer.starbux_8.1"},"","");
                t_itemnum = t_itemnum + 1;
            }
            if(t_productnames.p_Contains("com.newstargames.newstarsoccer.starbux_9.1") && GameGlobals.g_fuseparam_showinapp_bux[8]>0){
                c_TScreen_BootShop.m_tbl_ShopBux.p_AddItem2(new String[]{bb_various.g_GetStringCash(GameGlobals.g_fuseparam_showinapp_bux[8]) ,bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_StarBux"),"$num",String.valueOf(GameGlobals.g_fuseparam_showinapp_bux[8])) ,t_prices.p_Get("com.newstargames.newstarsoccer.starbux_9.1") ,"com.newstargames.newstarsoccer.starbux_9.1"},"","");
                t_itemnum = t_itemnum + 1;
            }
            // The first agent and first trainer rows need no store listing. They appear when their
            // flag is "YES" or the player already has that tier, and they are priced in in-game
            // cash through p_GetPriceAgent or p_GetPriceTrainer. Higher tiers need a listing and
            // use the store price.
            if(GameGlobals.g_fuseparam_showinapp_agent1.compareTo("YES")==0 || GameGlobals.g_player.p_GotAgent()==1){
                if(!(GameGlobals.g_player.p_GotAgent()==1)){
                    c_TScreen_BootShop.m_tbl_ShopBux.p_AddItem2(new String[]{"" ,bb_locale.g_GetLocaleText("iap_Agent1") ,bb_various.g_GetStringCash(GameGlobals.g_player.p_GetPriceAgent(1)) ,"com.newstargames.newstarsoccer.topagent_1.1"},"","");
                    c_TScreen_BootShop.m_tbl_ShopBux.p_SetItemIcons(t_itemnum,new c_ImageAsset[]{c_TScreen_BootShop.m_imgAgent1,null,null});
                }else{
                    c_TScreen_BootShop.m_tbl_ShopBux.p_AddItem2(new String[]{"" ,bb_locale.g_GetLocaleText("iap_Agent1") ,"" ,"com.newstargames.newstarsoccer.topagent_1.1"},"","");
                    c_TScreen_BootShop.m_tbl_ShopBux.p_SetItemIcons(t_itemnum,new c_ImageAsset[]{c_TScreen_BootShop.m_imgAgent1,null,GameGlobals.g_imgTick});
                }
                t_itemnum = t_itemnum + 1;
            }
            if(t_productnames.p_Contains("com.newstargames.newstarsoccer.topagent_3.1") && (GameGlobals.g_fuseparam_showinapp_agent2.compareTo("YES")==0 || GameGlobals.g_player.p_GotAgent()==2)){
                if(!(GameGlobals.g_player.p_GotAgent()==2)){
                    c_TScreen_BootShop.m_tbl_ShopBux.p_AddItem2(new String[]{"" ,bb_locale.g_GetLocaleText("iap_Agent2") ,t_prices.p_Get("com.newstargames.newstarsoccer.topagent_3.1") ,"com.newstargames.newstarsoccer.topagent_3.1"},"","");
                    c_TScreen_BootShop.m_tbl_ShopBux.p_SetItemIcons(t_itemnum,new c_ImageAsset[]{c_TScreen_BootShop.m_imgAgent2,null,null});
                }else{
                    c_TScreen_BootShop.m_tbl_ShopBux.p_AddItem2(new String[]{"" ,bb_locale.g_GetLocaleText("iap_Agent2") ,"" ,"com.newstargames.newstarsoccer.topagent_3.1"},"","");
                    c_TScreen_BootShop.m_tbl_ShopBux.p_SetItemIcons(t_itemnum,new c_ImageAsset[]{c_TScreen_BootShop.m_imgAgent2,null,GameGlobals.g_imgTick});
                }
                t_itemnum = t_itemnum + 1;
            }
            if(t_productnames.p_Contains("com.newstargames.newstarsoccer.topagent_5.1") && (GameGlobals.g_fuseparam_showinapp_agent3.compareTo("YES")==0 || GameGlobals.g_player.p_GotAgent()==3)){
                if(!(GameGlobals.g_player.p_GotAgent()==3)){
                    c_TScreen_BootShop.m_tbl_ShopBux.p_AddItem2(new String[]{"" ,bb_locale.g_GetLocaleText("iap_Agent3") ,t_prices.p_Get("com.newstargames.newstarsoccer.topagent_5.1") ,"com.newstargames.newstarsoccer.topagent_5.1"},"","");
                    c_TScreen_BootShop.m_tbl_ShopBux.p_SetItemIcons(t_itemnum,new c_ImageAsset[]{c_TScreen_BootShop.m_imgAgent3,null,null});
                }else{
                    c_TScreen_BootShop.m_tbl_ShopBux.p_AddItem2(new String[]{"" ,bb_locale.g_GetLocaleText("iap_Agent3") ,"" ,"com.newstargames.newstarsoccer.topagent_5.1"},"","");
                    c_TScreen_BootShop.m_tbl_ShopBux.p_SetItemIcons(t_itemnum,new c_ImageAsset[]{c_TScreen_BootShop.m_imgAgent3,null,GameGlobals.g_imgTick});
                }
                t_itemnum = t_itemnum + 1;
            }
            if(GameGlobals.g_fuseparam_showinapp_trainer1.compareTo("YES")==0 || GameGlobals.g_player.p_GotTrainer()==1){
                if(!(GameGlobals.g_player.p_GotTrainer()==1)){
                    c_TScreen_BootShop.m_tbl_ShopBux.p_AddItem2(new String[]{"" ,bb_locale.g_GetLocaleText("iap_Trainer1") ,bb_various.g_GetStringCash(GameGlobals.g_player.p_GetPriceTrainer(1)) ,"com.newstargames.newstarsoccer.trainer_1.1"},"","");
                    c_TScreen_BootShop.m_tbl_ShopBux.p_SetItemIcons(t_itemnum,new c_ImageAsset[]{c_TScreen_BootShop.m_imgTrainer1,null,null});
                }else{
                    c_TScreen_BootShop.m_tbl_ShopBux.p_AddItem2(new String[]{"" ,bb_locale.g_GetLocaleText("iap_Trainer1") ,"" ,"com.newstargames.newstarsoccer.trainer_1.1"},"","");
                    c_TScreen_BootShop.m_tbl_ShopBux.p_SetItemIcons(t_itemnum,new c_ImageAsset[]{c_TScreen_BootShop.m_imgTrainer1,null,GameGlobals.g_imgTick});
                }
                t_itemnum = t_itemnum + 1;
            }
            if(t_productnames.p_Contains("com.newstargames.newstarsoccer.trainer_3.1") && (GameGlobals.g_fuseparam_showinapp_trainer2.compareTo("YES")==0 || GameGlobals.g_player.p_GotTrainer()==2)){
                if(!(GameGlobals.g_player.p_GotTrainer()==2)){
                    c_TScreen_BootShop.m_tbl_ShopBux.p_AddItem2(new String[]{"" ,bb_locale.g_GetLocaleText("iap_Trainer2") ,t_prices.p_Get("com.newstargames.newstarsoccer.trainer_3.1") ,"com.newstargames.newstarsoccer.trainer_3.1"},"","");
                    c_TScreen_BootShop.m_tbl_ShopBux.p_SetItemIcons(t_itemnum,new c_ImageAsset[]{c_TScreen_BootShop.m_imgTrainer2,null,null});
                }else{
                    c_TScreen_BootShop.m_tbl_ShopBux.p_AddItem2(new String[]{"" ,bb_locale.g_GetLocaleText("iap_Trainer2") ,"" ,"com.newstargames.newstarsoccer.trainer_3.1"},"","");
                    c_TScreen_BootShop.m_tbl_ShopBux.p_SetItemIcons(t_itemnum,new c_ImageAsset[]{c_TScreen_BootShop.m_imgTrainer2,null,GameGlobals.g_imgTick});
                }
                t_itemnum = t_itemnum + 1;
            }
            if(t_productnames.p_Contains("com.newstargames.newstarsoccer.trainer_5.1") && (GameGlobals.g_fuseparam_showinapp_trainer3.compareTo("YES")==0 || GameGlobals.g_player.p_GotTrainer()==3)){
                if(!(GameGlobals.g_player.p_GotTrainer()==3)){
                    c_TScreen_BootShop.m_tbl_ShopBux.p_AddItem2(new String[]{"" ,bb_locale.g_GetLocaleText("iap_Trainer3") ,t_prices.p_Get("com.newstargames.newstarsoccer.trainer_5.1") ,"com.newstargames.newstarsoccer.trainer_5.1"},"","");
                    c_TScreen_BootShop.m_tbl_ShopBux.p_SetItemIcons(t_itemnum,new c_ImageAsset[]{c_TScreen_BootShop.m_imgTrainer3,null,null});
                }else{
                    c_TScreen_BootShop.m_tbl_ShopBux.p_AddItem2(new String[]{"" ,bb_locale.g_GetLocaleText("iap_Trainer3") ,"" ,"com.newstargames.newstarsoccer.trainer_5.1"},"","");
                    c_TScreen_BootShop.m_tbl_ShopBux.p_SetItemIcons(t_itemnum,new c_ImageAsset[]{c_TScreen_BootShop.m_imgTrainer3,null,GameGlobals.g_imgTick});
                }
                t_itemnum = t_itemnum + 1;
            }
            if(0>0){
                c_TScreen_BootShop.m_tbl_ShopBux.p_SetRowExtraLabel(0,174,bb_locale.g_GetLocaleText("shop_MostPopular"),bb_various.g_LoadMyImageAsset("Images/Icons/SpecialOffer.png",1,c_Image.m_DefaultFlags,false,0,0),"c0c0ff");
            }
            if(0>0){
                c_TScreen_BootShop.m_tbl_ShopBux.p_SetRowExtraLabel(0,174,bb_locale.g_GetLocaleText("shop_BestValue"),bb_various.g_LoadMyImageAsset("Images/Icons/SpecialOffer.png",1,c_Image.m_DefaultFlags,false,0,0),"ffab1b");
            }
        }else{
            // With no listings, the table gets a single no-connection row and Buy and Restore are
            // hidden, so no purchase can start from this section.
            c_TScreen_BootShop.m_lbl_Desc.p_SetText2("","",-1,-1,1.0f);
            c_TScreen_BootShop.m_tbl_ShopBux.p_AddItem2(new String[]{"" ,bb_locale.g_GetLocaleText("CMESSAGE_NOSHOPCONNECTION") ,""},"","");
            c_TScreen_BootShop.m_btn_Restore.p_Hide();
            c_TScreen_BootShop.m_btn_Buy.p_Hide();
        }
        c_TScreen_BootShop.m_tbl_ShopBux.p_SelectItemByRow(t_selecteditem);
        // ItemString is set to the first entry of the configured store order even when no products
        // were listed.
        c_TScreen_BootShop.m_SelectFirstItem(GameGlobals.g_fuseparam_shop_order_bux);
        return 0;
    }
    /**
     * Sets ItemString at once but defers the scroll: a c_ScrollToItemAction carrying the computed
     * position is queued on g_Delayed with a delay value of 2000.
     */
    public static int m_ScrollToItem(String t_itemprodid,String t_itemCode){
        c_TScreen_BootShop.m_SelectItem(t_itemprodid);
        int t_pos = c_TScreen_BootShop.m_GetItemPos(t_itemprodid,t_itemCode);
        bb_delayutils.g_Delayed.p_Add25(new c_ScrollToItemAction().m_ScrollToItemAction_new(t_pos),2000.0f);
        return 0;
    }
    /**
     * Scrolls the list hook for the active section: BootsHook, NRGHook, StaffHook or BuxHook. For
     * any other section an empty name is passed, and the scroll happens only if a gadget is
     * returned.
     */
    public static int m_ScrollToItem2(int t_pos){
        String t_component = "";
        if(c_TScreen_BootShop.m_section==2){
            t_component = "BootsHook";
        }else if(c_TScreen_BootShop.m_section==1){
            t_component = "NRGHook";
        }else if(c_TScreen_BootShop.m_section==0){
            t_component = "StaffHook";
        }else if(c_TScreen_BootShop.m_section==3){
            t_component = "BuxHook";
        }
        c_GGadget t_gadget = c_GGadget.m_CreateDisposable3(t_component,0,0);
        if(t_gadget!=null){
            bb_std_lang.as(c_ScrollingList.class,t_gadget.p_GetElementDoodadByRef(0,"ScrollingList")).p_ScrollTo(t_pos,2,false);
            bb_std_lang.print("------------------ SCROLLING TO ITEM! : " + String.valueOf(t_pos));
        }
        return 0;
    }
    /**
     * Returns the zero-based index of t_itemprodid in a '|'-separated order string, after
     * stripping "_L" from each entry. For example, "A|B_L|C" with B gives 1. A missing item also
     * returns 0, the first position.
     */
    public static int m_GetItemPos(String t_itemprodid,String t_table){
        String[] t_prodsplit = bb_std_lang.split(t_table,"|");
        for(int t_i = 0;t_i<=bb_std_lang.length(t_prodsplit) - 1;t_i = t_i + 1){
            String t_sku = t_prodsplit[t_i];
            if(bb_std_lang.replace(t_sku,"_L","").compareTo(t_itemprodid)==0){
                return t_i;
            }
        }
        return 0;
    }
    /**
     * Writes the first entry of the order string, minus "_L", into ItemString, so "X_L|Y" gives X.
     * When the split yields nothing, ItemString is left unchanged.
     */
    public static void m_SelectFirstItem(String t_itemCode){
        String[] t_items = bb_std_lang.split(t_itemCode,"|");
        if(bb_std_lang.length(t_items)>0){
            String t_firstItem = bb_std_lang.replace(t_items[0],"_L","");
            c_TweakValueString.m_Get("Menu","ItemString").m_value = t_firstItem;
        }
    }
    /**
     * Undoes m_ButtonTryBoots: restores the boot id and uses saved in the current* fields, clears
     * the trial flag and saves the player.
     */
    public static int m_EndPractice(){
        GameGlobals.g_player.m_tryingboots = false;
        GameGlobals.g_player.m_bootid = GameGlobals.g_player.m_currentbootid;
        GameGlobals.g_player.m_bootuses = GameGlobals.g_player.m_currentbootuses;
        GameGlobals.g_player.p_QuickSave();
        return 0;
    }
    /**
     * A faded button (alpha below 1) only plays the error sound. Otherwise the equipped boot is
     * remembered only if its id is above 0 and it has uses left; if not, the current* fields keep
     * older values, which m_EndPractice then restores. The selected boot is fitted with a single
     * use and a training session starts.
     */
    public static int m_ButtonTryBoots(){
        c_Product_Boot t_boot = null;
        if(c_TScreen_BootShop.m_btn_TryBoots.m_alph<1.0f){
            bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f,1.0f,true);
        }else{
            if(GameGlobals.g_player.m_bootid>0 && GameGlobals.g_player.m_bootuses>0){
                GameGlobals.g_player.m_currentbootid = GameGlobals.g_player.m_bootid;
                GameGlobals.g_player.m_currentbootuses = GameGlobals.g_player.m_bootuses;
            }
            t_boot = c_Product_Boot.m_range[Integer.parseInt(c_TScreen_BootShop.m_tbl_ShopBoots.p_GetTextByRow(c_TScreen_BootShop.m_tbl_ShopBoots.selectedItem,6).trim())];
            if(t_boot!=null){
                GameGlobals.g_player.m_tryingboots = true;
                GameGlobals.g_player.m_bootid = t_boot.id;
                GameGlobals.g_player.m_bootuses = 1;
                c_TMatch.m_SetUpTraining(7,1,3,0);
            }
        }
        return 0;
    }
    public static int m_BuyStarBux(){
        return 0;
    }
    /**
     * Per-update hook; it only refreshes the description area through m_UpdateDesc.
     */
    public static int m_Update(){
        c_TScreen_BootShop.m_UpdateDesc();
        return 0;
    }
    /**
     * An empty t_itemInfo describes the selected row of the active section. A non-empty one is
     * read as a boot id, and only in section 2. A faded Info button (alpha below 1) does nothing.
     */
    public static int m_ButtonInfo(String t_itemInfo){
        if(c_TScreen_BootShop.m_btn_Info.m_alph<1.0f){
        }else{
            if(t_itemInfo.length()==0){
                if(c_TScreen_BootShop.m_section==1){
                    String t_itemselected = c_TScreen_BootShop.m_tbl_ShopNRG.p_GetSelectedText(4);
                    if(t_itemselected.compareTo("nrg_1")==0){
                        c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
                        c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("shop_NRG1_Description"),false,true,"",0,"",bb_locale.g_GetLocaleText("drink_NRG1"),1,false,"","",false);
                    }else if(t_itemselected.compareTo("nrg_2")==0){
                        c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
                        c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("shop_NRG2_Description"),false,true,"",0,"",bb_locale.g_GetLocaleText("drink_NRG2"),1,false,"","",false);
                    }else if(t_itemselected.compareTo("nrg_3")==0){
                        c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
                        c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("shop_NRG3_Description"),false,true,"",0,"",bb_locale.g_GetLocaleText("drink_NRG3"),1,false,"","",false);
                    }else if(t_itemselected.compareTo("nrg_4")==0){
                        c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
                        c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("shop_NRG4_Description"),false,true,"",0,"",bb_locale.g_GetLocaleText("drink_NRG4"),1,false,"","",false);
                    }else if(t_itemselected.compareTo("supernrg_1.1")==0){
                        c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
                        c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("shop_NRG5_Description"),false,true,"",0,"",bb_locale.g_GetLocaleText("drink_NRG5"),1,false,"","",false);
                    }else if(t_itemselected.compareTo("supernrg_4.1")==0){
                        c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
                        c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("shop_NRG5_Description") + " (4 " + bb_locale.g_GetLocaleText("nrg_Cans") + ")",false,true,"",0,"",bb_locale.g_GetLocaleText("drink_NRG5"),1,false,"","",false);
                    }
                }else if(c_TScreen_BootShop.m_section==2){
                    // The selection is passed to g_ValidateMinMax with bounds 1 and the row count
                    // before the hidden BootId cell is read.
                    c_TScreen_BootShop.m_tbl_ShopBoots.selectedItem = bb_various.g_ValidateMinMax(c_TScreen_BootShop.m_tbl_ShopBoots.selectedItem,1,c_TScreen_BootShop.m_tbl_ShopBoots.p_CountItems());
                    c_Product_Boot t_boot = c_Product_Boot.m_range[Integer.parseInt(c_TScreen_BootShop.m_tbl_ShopBoots.p_GetTextByRow(c_TScreen_BootShop.m_tbl_ShopBoots.selectedItem,6).trim())];
                    if(t_boot!=null){
                        // Only boot ids 21 to 26 have an info page: 21, 22 and 24 show control, 23
                        // and 25 show swerve, and 26 shows both. Other boots show nothing.
                        if(t_boot.id==21){
                            c_Information.m_ShowBootsControl();
                        }else if(t_boot.id==22){
                            c_Information.m_ShowBootsControl();
                        }else if(t_boot.id==23){
                            c_Information.m_ShowBootsSwerve();
                        }else if(t_boot.id==24){
                            c_Information.m_ShowBootsControl();
                        }else if(t_boot.id==25){
                            c_Information.m_ShowBootsSwerve();
                        }else if(t_boot.id==26){
                            c_Information.m_ShowBootsBoth();
                        }
                    }
                }else if(c_TScreen_BootShop.m_section==3){
                    // Dispatches on the SKU in column 3. Agent and trainer rows open the details
                    // screen with type 1 or 0 and tier 1 to 3, trainer_agent uses type 2, and
                    // unknown SKUs fall back to a generic message.
                    String t_itemselected2 = c_TScreen_BootShop.m_tbl_ShopBux.p_GetSelectedText(3);
                    if(t_itemselected2.compareTo("com.newstargames.newstarsoccer.careermode")==0){
                        if(GameGlobals.g_fuseparam_changeprolicensetoremoveads.compareTo("NO")==0){
                            c_TScreen_MoreInfo.m_SetUpScreen(bb_locale.g_GetLocaleText("iap_ProLicense"),bb_std_lang.split(bb_locale.g_GetLocaleText("iap_ProLicenseDetails"),"/"));
                        }else{
                            c_TScreen_MoreInfo.m_SetUpScreen(bb_locale.g_GetLocaleText("iap_RemoveAds"),bb_std_lang.split(bb_locale.g_GetLocaleText("iap_RemoveAdsDetails"),"/"));
                        }
                    }else if(t_itemselected2.compareTo("com.newstargames.newstarsoccer.pitchpack1")==0){
                        c_TScreen_Information.m_SetUpScreen("Images/IAP/ad_PitchPack.jpg",bb_locale.g_GetLocaleText("iap_PitchPack"),"","");
                    }else if(t_itemselected2.compareTo("freebux")==0){
                        // The review prompt appears only when m_opReview is below the current
                        // version number and no match screen exists. Without a pending review the
                        // rating page opens, but during a match the error sound plays instead.
                        if(c_TPlayer.m_opReview<GameGlobals.g_GetVersionInt(GameGlobals.g_gVersion) && c_TScreen_Match.m_screen==null){
                            c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
                            c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_REVIEWAPP2"),"$num",bb_various.g_GetStringCash(GameGlobals.g_fuseparam_buxforreview)),true,true,"ReviewApp",0,"","",1,false,"","",false);
                        }else if(c_TScreen_Match.m_screen==null){
                            bb_functions.g_LaunchBrowser(GameGlobals.g_urlRateApp,true);
                        }else{
                            bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f,1.0f,true);
                        }
                    }else if(t_itemselected2.compareTo("com.newstargames.newstarsoccer.topagent_1.1")==0){
                        c_TScreen_AgentDetails.m_SetUpScreen(1,1);
                    }else if(t_itemselected2.compareTo("com.newstargames.newstarsoccer.topagent_3.1")==0){
                        c_TScreen_AgentDetails.m_SetUpScreen(1,2);
                    }else if(t_itemselected2.compareTo("com.newstargames.newstarsoccer.topagent_5.1")==0){
                        c_TScreen_AgentDetails.m_SetUpScreen(1,3);
                    }else if(t_itemselected2.compareTo("com.newstargames.newstarsoccer.trainer_1.1")==0){
                        c_TScreen_AgentDetails.m_SetUpScreen(0,1);
                    }else if(t_itemselected2.compareTo("com.newstargames.newstarsoccer.trainer_3.1")==0){
                        c_TScreen_AgentDetails.m_SetUpScreen(0,2);
                    }else if(t_itemselected2.compareTo("com.newstargames.newstarsoccer.trainer_5.1")==0){
                        c_TScreen_AgentDetails.m_SetUpScreen(0,3);
                    }else if(t_itemselected2.compareTo("trainer_agent")==0){
                        c_TScreen_AgentDetails.m_SetUpScreen(2,3);
                    }else if(t_itemselected2.compareTo("facebookLike")==0){
                        // The like prompt appears only while m_facebookLikeRequests is 0;
                        // otherwise nothing happens.
                        if(c_TPlayer.m_facebookLikeRequests==0){
                            c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
                            c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_FACEBOOK_LIKE"),"$num",String.valueOf(GameGlobals.g_fuseparam_buxforlike)),true,true,"FacebookLikeBootShop",0,"","",1,false,"","",false);
                        }
                    }else{
                        c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
                        c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_BUYBUX"),false,true,"",0,"","",1,false,"","",false);
                    }
                }
            }else{
                if(c_TScreen_BootShop.m_section==1){
                }else if(c_TScreen_BootShop.m_section==2){
                    // t_itemInfo is trimmed and parsed with Integer.parseInt, so it must be
                    // numeric in section 2.
                    int t_bootid = Integer.parseInt(t_itemInfo.trim());
                    if(t_bootid==21){
                        c_Information.m_ShowBootsControl();
                    }else if(t_bootid==22){
                        c_Information.m_ShowBootsControl();
                    }else if(t_bootid==23){
                        c_Information.m_ShowBootsSwerve();
                    }else if(t_bootid==24){
                        c_Information.m_ShowBootsControl();
                    }else if(t_bootid==25){
                        c_Information.m_ShowBootsSwerve();
                    }else if(t_bootid==26){
                        c_Information.m_ShowBootsBoth();
                    }
                }
            }
        }
        return 0;
    }
    /**
     * Does nothing while a purchase is in progress, so the shop cannot be left mid-purchase.
     * Otherwise it checks the agent and trainer achievements, drops image references, unloads the
     * gadgets and returns to m_prevscreen.
     */
    public static int m_ButtonHome(){
        if(c_SocialHub.m_Instance2().p_IsPurchaseInProgress()){
        }else{
            if(GameGlobals.g_player.p_GotAgent()!=0){
                GameGlobals.g_player.p_CheckAchievement(73);
            }
            if(GameGlobals.g_player.p_GotTrainer()!=0){
                GameGlobals.g_player.p_CheckAchievement(74);
            }
            c_TScreen_BootShop.m_imgTick48 = null;
            c_TScreen_BootShop.m_imgCross48 = null;
            c_TScreen_BootShop.m_imgNRG[0] = null;
            c_TScreen_BootShop.m_imgNRG[1] = null;
            c_TScreen_BootShop.m_imgNRG[2] = null;
            c_TScreen_BootShop.m_imgNRG[3] = null;
            // m_screen takes the return value of p_Unload, so the next m_SetUpScreen rebuilds the
            // gadgets whenever that value is null.
            if(c_TScreen_BootShop.m_screen!=null){
                c_TScreen_BootShop.m_screen = c_TScreen_BootShop.m_screen.p_Unload();
            }
            c_TScreen_GameMenu.m_UpdatePanels();
            // If the stored name equals the active screen's name, the game menu is set up instead
            // of switching screens.
            if(c_TScreen_BootShop.m_prevscreen.compareTo("PUSH")==0){
                c_GShell.m_Pop2();
            }else{
                if(c_TScreen_BootShop.m_prevscreen.compareTo(c_TScreen.activeScreen.name)==0){
                    c_TScreen_GameMenu.m_SetUpScreen(0,true);
                }else{
                    c_TScreen.m_SetActive(c_TScreen_BootShop.m_prevscreen,"GameScreen","",false,false,0);
                }
            }
            // Cleared so that the next m_SetUpScreen call with an empty argument records a new
            // return target.
            c_TScreen_BootShop.m_prevscreen = "";
        }
        return 0;
    }
    /**
     * Refreshes the description label and related widgets for the active section, then always
     * rewrites the cash label with the current bank balance.
     */
    public static int m_UpdateDesc(){
        if(c_TScreen_BootShop.m_section==1){
            // A table with nothing selected (row 0) is forced to row 1 before its id is read.
            if(c_TScreen_BootShop.m_tbl_ShopNRG.selectedItem==0){
                c_TScreen_BootShop.m_tbl_ShopNRG.p_SelectItemByRow(1);
            }
            String t_itemselected = c_TScreen_BootShop.m_tbl_ShopNRG.p_GetSelectedText(4);
            if(t_itemselected.compareTo("nrg_1")==0){
                c_TScreen_BootShop.m_lbl_Desc.p_SetText2(bb_locale.g_GetLocaleText("drink_NRG1"),"",-1,-1,1.0f);
            }else if(t_itemselected.compareTo("nrg_2")==0){
                c_TScreen_BootShop.m_lbl_Desc.p_SetText2(bb_locale.g_GetLocaleText("drink_NRG2"),"",-1,-1,1.0f);
            }else if(t_itemselected.compareTo("nrg_3")==0){
                c_TScreen_BootShop.m_lbl_Desc.p_SetText2(bb_locale.g_GetLocaleText("drink_NRG3"),"",-1,-1,1.0f);
            }else if(t_itemselected.compareTo("nrg_4")==0){
                c_TScreen_BootShop.m_lbl_Desc.p_SetText2(bb_locale.g_GetLocaleText("drink_NRG4"),"",-1,-1,1.0f);
            }else if(t_itemselected.compareTo("supernrg_1.1")==0){
                c_TScreen_BootShop.m_lbl_Desc.p_SetText2(bb_locale.g_GetLocaleText("drink_NRG5"),"",-1,-1,1.0f);
            }else if(t_itemselected.compareTo("supernrg_4.1")==0){
                c_TScreen_BootShop.m_lbl_Desc.p_SetText2("4 x " + bb_locale.g_GetLocaleText("drink_NRG5"),"",-1,-1,1.0f);
            }
            // The drink icon index is the selected row minus one, passed with bounds 0 and 4, so
            // row 1 uses icon 0 and row 5 uses icon 4.
            c_TScreen_BootShop.m_btn_Drink.p_SetIcon(GameGlobals.g_imgNRGDrink[bb_various.g_ValidateMinMax(c_TScreen_BootShop.m_tbl_ShopNRG.selectedItem - 1,0,4)],2,2,"FFFFFF",1.0f);
            c_TScreen_BootShop.m_btn_Drink.p_SetAlph(1.0f,1.0f,1.0f);
            // Remembered so that m_RefreshTableNRG can select this row again.
            c_TScreen_BootShop.m_nrgselect = c_TScreen_BootShop.m_tbl_ShopNRG.selectedItem;
        }else if(c_TScreen_BootShop.m_section==2){
            c_TScreen_BootShop.m_tbl_ShopBoots.selectedItem = bb_various.g_ValidateMinMax(c_TScreen_BootShop.m_tbl_ShopBoots.selectedItem,1,c_TScreen_BootShop.m_tbl_ShopBoots.p_CountItems());
            c_Product_Boot t_boot = c_Product_Boot.m_range[Integer.parseInt(c_TScreen_BootShop.m_tbl_ShopBoots.p_GetTextByRow(c_TScreen_BootShop.m_tbl_ShopBoots.selectedItem,6).trim())];
            if(t_boot!=null){
                c_TScreen_BootShop.m_lbl_Desc.p_SetText2(t_boot.realName,"",-1,-1,1.0f);
                c_TScreen_BootShop.m_prg_BootPace.p_SetPercent(t_boot.paceBoost,true,0.0f);
                c_TScreen_BootShop.m_prg_BootPow.p_SetPercent(t_boot.powerBoost,true,0.0f);
                c_TScreen_BootShop.m_prg_BootTech.p_SetPercent(t_boot.techBoost,true,0.0f);
                // The matches bar shows 100 percent and the boot's total uses, unless this is the
                // equipped boot. Then it shows the remaining uses as a share of the total: 4 left
                // of 10 gives 100 / 10 * 4 = 40 percent.
                c_TScreen_BootShop.m_prg_BootMatches.p_SetPercent(100.0f,true,0.0f);
                c_TScreen_BootShop.m_prg_BootMatches.p_SetText2(String.valueOf(t_boot.m_uses) + " " + bb_locale.g_GetLocaleText("Matches"),"",-1,-1,1.0f);
                if(t_boot.id==GameGlobals.g_player.m_bootid){
                    float t_percentageleft = 0.0f;
                    t_percentageleft = 100.0f / (float)(t_boot.m_uses) * (float)(GameGlobals.g_player.m_bootuses);
                    c_TScreen_BootShop.m_prg_BootMatches.p_SetPercent(t_percentageleft,true,0.0f);
                    c_TScreen_BootShop.m_prg_BootMatches.p_SetText2(String.valueOf(GameGlobals.g_player.m_bootuses) + " " + bb_locale.g_GetLocaleText("Matches"),"",-1,-1,1.0f);
                }
            }
            c_TScreen_BootShop.m_bootselect = c_TScreen_BootShop.m_tbl_ShopBoots.selectedItem;
        }else if(c_TScreen_BootShop.m_section==3){
            if(c_TScreen_BootShop.m_tbl_ShopBux.selectedItem==0){
                c_TScreen_BootShop.m_tbl_ShopBux.p_SelectItemByRow(1);
            }
            // Uses the product name in column 1. The customer review name is replaced by its short
            // form, and any name containing '@' is blanked.
            String t_itemselected2 = c_TScreen_BootShop.m_tbl_ShopBux.p_GetSelectedText(1);
            if(t_itemselected2.compareTo(bb_locale.g_GetLocaleText("shop_CustomerReview"))==0){
                t_itemselected2 = bb_locale.g_GetLocaleText("shop_CustomerReviewShort");
            }
            String t_text = t_itemselected2;
            if(t_text.indexOf("@")!=-1){
                t_text = "";
            }
            c_TScreen_BootShop.m_lbl_Desc.p_SetText2(t_text,"",-1,-1,1.0f);
        }
        c_TScreen_BootShop.m_lbl_Cash.p_SetText2(bb_various.g_GetStringCash(GameGlobals.g_player.p_GetBankBalance()),"",-1,-1,1.0f);
        return 0;
    }
    /**
     * Works under the new appearance only. The boots tab warning shows when 0 < bootuses <=
     * BootExpireRemindDays. The staff tab warning shows when agent or trainer weeks remaining fall
     * in the same kind of range against StaffExpireRemindDays. With a threshold of 3, 2 uses left
     * shows the icon and 0 does not.
     */
    public static int m_UpdateWarnings(){
        int t_bootwarndays;
        int t_warnstaffDays;
        if(GameGlobals.g_IsAppearanceNew()){
            t_bootwarndays = (int)(c_TweakValueFloat.m_Get("Menu","BootExpireRemindDays").m_value);
            t_warnstaffDays = (int)(c_TweakValueFloat.m_Get("Menu","StaffExpireRemindDays").m_value);
            if(GameGlobals.g_player.m_bootuses<=t_bootwarndays && GameGlobals.g_player.m_bootuses>0){
                c_GGadget.m_CreateDisposable3("BootsTabWarningIcon",0,0).p_Show();
            }
            if((GameGlobals.g_player.p_AgentWeeksRemaining()<=t_warnstaffDays && GameGlobals.g_player.p_AgentWeeksRemaining()>0) || (GameGlobals.g_player.p_TrainerWeeksRemaining()<=t_warnstaffDays && GameGlobals.g_player.p_TrainerWeeksRemaining()>0)){
                c_GGadget.m_CreateDisposable3("StaffTabWarningIcon",0,0).p_Show();
            }
        }
        return 0;
    }
    static c_TScreen_BootShop m__pool;
    /**
     * Instantiation hook that creates a fresh shop instance through m_TScreen_BootShop_new.
     */
    @Override public final c_Instantiatable p__Fact(){
        return new c_TScreen_BootShop().m_TScreen_BootShop_new();
    }
    /**
     * Returns the static m__pool instance rather than creating a new one.
     */
    @Override public final c_Instantiatable p__Pool(){
        return c_TScreen_BootShop.m__pool;
    }
}
