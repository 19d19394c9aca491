/*
 * Builds and runs the stable screen: a title panel with two tab buttons, a horse table, and a
 * bottom bar of back, train, sell and race buttons. m_SetUpScreen creates the screen on first use,
 * shows it, rebuilds the table from the owned horses in c_THorse.glist, and dims the horse actions
 * when none is owned. The train, race and sell handlers find the chosen horse in one of two ways:
 * by the selected table row (classic appearance) or by an index held in a tweak (new appearance).
 * They then check cash, energy or training state and pass an action tag, cost and horse name to
 * the confirmation message screen. All widgets sit in static fields that the handlers share, so
 * m_CreateScreen must have run before any handler is called.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen_MyStable extends GScreen{
    /**
     * Column 1 of each row holds the horse name, which the handlers pass to c_THorse.selectByName
     * to find the horse.
     */
    static c_TTable m_tbl_Horses;
    static c_TButton m_btn_MyStable;
    static c_TButton m_btn_ForSale;
    static c_TButton m_btn_Train;
    static c_TButton m_btn_Race;
    static c_TButton m_btn_Quit;
    static c_TButton m_btn_SellHorse;
    static c_TPanel m_pan_Title;
    static c_TPanel m_pan_Nav;
    /**
     * Chained initializer that returns this; p__Fact calls it to make new instances.
     */
    public final c_TScreen_MyStable m_TScreen_MyStable_new(){
        super.m_GScreen_new();
        return this;
    }
    /**
     * Lays out a 640-wide screen: the title band is at y 0–160, the table starts at 160, and the
     * nav bar is at 800–960. Tab buttons are children of pan_Title, and action buttons are
     * children of pan_Nav.
     */
    public static int m_CreateScreen(){
        m_screen=c_TScreen.m_CreateScreen("mystable","",0,false);
        m_pan_Title=c_TPanel.m_CreatePanel("mystable.pan_Title","",0,0,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
        m_screen.p_AddGadget(m_pan_Title);
        m_btn_MyStable=c_TButton.m_CreateButton("mystable.btn_MyStable",bb_locale.g_GetLocaleText("My Stable"),16,16,296,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImageAsset("Images/Icons/MyStable.png",1,c_Image.m_DefaultFlags,false,0,0),"",1.0f,1,"",null,false);
        m_pan_Title.p_AddChild3(m_btn_MyStable,false);
        m_btn_ForSale=c_TButton.m_CreateButton("mystable.btn_ForSale",bb_locale.g_GetLocaleText("Buy Horse"),328,16,296,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImageAsset("Images/Icons/MyStableBuy.png",1,c_Image.m_DefaultFlags,false,0,0),"",1.0f,1,"",null,false);
        m_pan_Title.p_AddChild3(m_btn_ForSale,false);
        // Half-alpha backdrop behind the table. No field keeps it, so only the screen refers to
        // it.
        m_screen.p_AddGadget(c_TPanel.m_CreatePanel("pan_1","",0,160,640,700,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null));
        // The three column widths, 192+260+188, add up to the full 640 width.
        m_tbl_Horses=c_TTable.m_CreateTable("racing.tbl_Horses",0,160,640,48,1,"00FF00",1.0f,1,null,0,0);
        m_tbl_Horses.p_AddColumn(192,bb_locale.g_GetLocaleText("Strength"),"FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
        m_tbl_Horses.p_AddColumn(260,bb_locale.g_GetLocaleText("Name"),"FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
        m_tbl_Horses.p_AddColumn(188,bb_locale.g_GetLocaleText("Energy"),"FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
        m_screen.p_AddGadget(m_tbl_Horses);
        m_pan_Nav=c_TPanel.m_CreatePanel("mystable.pan_Nav","",0,800,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
        m_screen.p_AddGadget(m_pan_Nav);
        m_btn_Quit=c_TButton.m_CreateButton("mystable.btn_Quit",bb_locale.g_GetLocaleText("navigate_Back"),16,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgArrowL,"",1.0f,1,"",null,false);
        m_pan_Nav.p_AddChild3(m_btn_Quit,false);
        m_btn_Train=c_TButton.m_CreateButton("mystable.btn_Train",bb_locale.g_GetLocaleText("Training"),160,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImageAsset("Images/Icons/MyStableTrain.png",1,c_Image.m_DefaultFlags,false,0,0),"",1.0f,1,"",null,false);
        m_pan_Nav.p_AddChild3(m_btn_Train,false);
        m_btn_SellHorse=c_TButton.m_CreateButton("mystable.btn_SellHorse",bb_locale.g_GetLocaleText("finances_Sell"),304,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImageAsset("Images/Icons/MyStableSell.png",1,c_Image.m_DefaultFlags,false,0,0),"",1.0f,1,"",null,false);
        m_pan_Nav.p_AddChild3(m_btn_SellHorse,false);
        m_btn_Race=c_TButton.m_CreateButton("mystable.btn_Race",bb_locale.g_GetLocaleText("Race"),448,816,176,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImageAsset("Images/Icons/PlayRace.png",1,c_Image.m_DefaultFlags,false,0,0),"",1.0f,1,"",null,false);
        m_pan_Nav.p_AddChild3(m_btn_Race,false);
        return 0;
    }
    /**
     * Builds the screen if m_screen is still null, then activates it, marks the My Stable tab
     * green and rebuilds the horse table.
     */
    public static int m_SetUpScreen(){
        if(m_screen==null){
            m_CreateScreen();
        }
        c_TScreen.m_SetActive("mystable","GameScreen","",false,false,0);
        m_btn_MyStable.p_SetColour3("00FF00","FFFFFF");
        m_btn_ForSale.p_SetColour3("FFFFFF","FFFFFF");
        m_RefreshHorseTable();
        // Resets all three action buttons to full alpha first, so dimming from an earlier visit or
        // from m_ButtonForSale does not carry over.
        m_btn_Train.p_SetAlph(1.0f,1.0f,1.0f);
        m_btn_Race.p_SetAlph(1.0f,1.0f,1.0f);
        m_btn_SellHorse.p_SetAlph(1.0f,1.0f,1.0f);
        // Dim the horse actions when no horse is owned
        if(c_THorse.countHorsesOwned()==0){
            m_btn_Train.p_SetAlph(0.5f,1.0f,1.0f);
            m_btn_Race.p_SetAlph(0.5f,1.0f,1.0f);
            m_btn_SellHorse.p_SetAlph(0.5f,0.5f,0.5f);
        }
        return 0;
    }
    /**
     * Swaps the tab highlight to Buy Horse and dims Sell before handing control to the for-sale
     * screen.
     */
    public static int m_ButtonForSale(){
        m_btn_MyStable.p_SetColour3("FFFFFF","FFFFFF");
        m_btn_ForSale.p_SetColour3("00FF00","FFFFFF");
        m_btn_SellHorse.p_SetAlph(0.5f,0.5f,0.5f);
        c_TScreen_HorsesForSale.m_SetUpScreen();
        return 0;
    }
    /**
     * Energy-treatment handler. With no row selected (selectedItem 0), it clears two outcome
     * tweaks to -1 and prompts the player to pick a horse. A horse at 80 or more energy is refused
     * with the error sound.
     */
    public static int m_ButtonNRG(){
        if(c_THorse.countHorsesOwned()==0){
            bb_various.g_PlayMySound(GameGlobals.g_sndError,3,0,1.0f,1.0f,true);
            return 0;
        }
        int t_cost=0;
        if(m_tbl_Horses.selectedItem==0){
            c_TweakValueFloat.m_Set("Casino","CasinoOutcome",-1.0f);
            c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",-1.0f);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_SELECTHORSE"),false,true,"",0,"","",1,false,"","",false);
        }else{
            c_THorse t_horse=c_THorse.selectByName(m_tbl_Horses.p_GetSelectedText(1));
            if(!((t_horse)!=null)){
                return 0;
            }
            if(t_horse.energy>=80.0f){
                bb_various.g_PlayMySound(GameGlobals.g_sndError,3,0,1.0f,1.0f,true);
            }else{
                t_cost=GameGlobals.g_player.p_GetNRGPrice("nrg_1");
                // The shortfall is passed on. For example, a cost of 500 with 300 in the bank
                // reports 200.
                if(t_cost>GameGlobals.g_player.m_bank){
                    GameGlobals.g_player.p_NotEnoughCash(t_cost-GameGlobals.g_player.m_bank);
                    return 0;
                }
                c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
                // "NRGHorse" tags the action, and the cost and horse name go along with it, so
                // whatever confirms the message knows what to charge and which horse to treat.
                c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_TREATHORSE"),"$cash",bb_various.g_GetStringCash(t_cost)),true,true,"NRGHorse",t_cost,m_tbl_Horses.p_GetSelectedText(1),"",1,false,"","",false);
            }
        }
        return 0;
    }
    public static int m_ButtonMyStable(){
        m_SetUpScreen();
        return 0;
    }
    public static int m_ButtonQuit(){
        TScreen_Racing.setUpScreen();
        return 0;
    }
    /**
     * In classic appearance the horse comes from the table row; in new appearance it comes from a
     * tweak index. If neither appearance holds, t_owned stays null and the player gets the
     * no-horse message.
     */
    public static int m_ButtonTrain(){
        c_THorse t_owned=null;
        if(GameGlobals.g_IsAppearanceClassic()){
            t_owned=c_THorse.selectByName(m_tbl_Horses.p_GetSelectedText(1));
        }else{
            if(GameGlobals.g_IsAppearanceNew()){
                // Integer.parseInt throws if the tweak value is not numeric, and the result must
                // be a valid index into twkOName.
                int t_o=Integer.parseInt(c_THorse.twkOwnedSel.m_value.trim());
                t_owned=c_THorse.selectByName(c_THorse.twkOName[t_o].m_value);
            }
        }
        if(c_THorse.countHorsesOwned()==0 || !((t_owned)!=null)){
            bb_various.g_PlayMySound(GameGlobals.g_sndError,3,0,1.0f,1.0f,true);
            c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_NO_HORSE_AVAILABLE"),false,true,"",0,"","",1,false,"","",false);
        }else{
            int t_costtrain=t_owned.getCostToTrain();
            // A training cost of 0 means the horse is fully trained, so the error sound plays and
            // the fully-trained message is shown instead of a charge.
            if(t_costtrain==0){
                bb_various.g_PlayMySound(GameGlobals.g_sndError,3,0,1.0f,1.0f,true);
                c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
                c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_HORSE_FULLY_TRAINED"),false,true,"",0,"","",1,false,"","",false);
            }else{
                if(t_costtrain>GameGlobals.g_player.m_bank){
                    GameGlobals.g_player.p_NotEnoughCash(t_costtrain-GameGlobals.g_player.m_bank);
                }else{
                    c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
                    c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_TRAINHORSE"),"$cash",bb_various.g_GetStringCash(t_costtrain)),true,true,"TrainHorse",t_costtrain,t_owned.name,"",1,false,"","",false);
                }
            }
        }
        return 0;
    }
    /**
     * Race handler. Below 30 energy the horse is too tired. Otherwise it logs a minigame-played
     * event, chooses the field of runners around the owned horse, and starts the race setup.
     */
    public static int m_ButtonRace(){
        c_THorse t_owned=null;
        if(GameGlobals.g_IsAppearanceClassic()){
            t_owned=c_THorse.selectByName(m_tbl_Horses.p_GetSelectedText(1));
        }else{
            if(GameGlobals.g_IsAppearanceNew()){
                int t_o=Integer.parseInt(c_THorse.twkOwnedSel.m_value.trim());
                t_owned=c_THorse.selectByName(c_THorse.twkOName[t_o].m_value);
            }
        }
        if(c_THorse.countHorsesOwned()==0 || !((t_owned)!=null)){
            bb_various.g_PlayMySound(GameGlobals.g_sndError,3,0,1.0f,1.0f,true);
            c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_NO_HORSE_AVAILABLE"),false,true,"",0,"","",1,false,"","",false);
        }else{
            if(t_owned.energy<30.0f){
                c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
                c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_HORSETIRED"),false,true,"",0,"","",1,false,"","",false);
            }else{
                c_SocialHub.m_Instance2().m_Flurry.p_MinigamePlayed("Horses (Owned Race)");
                c_THorse.selectRunners(t_owned);
                c_TRacing.m_SetUp();
            }
        }
        return 0;
    }
    /**
     * Sell handler. It shares the horse lookup and the no-horse check with train and race, then
     * asks for confirmation with the "SellHorse" tag.
     */
    public static int m_ButtonSell(){
        c_THorse t_owned=null;
        if(GameGlobals.g_IsAppearanceClassic()){
            t_owned=c_THorse.selectByName(m_tbl_Horses.p_GetSelectedText(1));
        }else{
            if(GameGlobals.g_IsAppearanceNew()){
                int t_o=Integer.parseInt(c_THorse.twkOwnedSel.m_value.trim());
                t_owned=c_THorse.selectByName(c_THorse.twkOName[t_o].m_value);
            }
        }
        if(c_THorse.countHorsesOwned()==0 || !((t_owned)!=null)){
            bb_various.g_PlayMySound(GameGlobals.g_sndError,3,0,1.0f,1.0f,true);
            c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_NO_HORSE_AVAILABLE"),false,true,"",0,"","",1,false,"","",false);
        }else{
            // A horse sells for half its price
            int t_sellprice=(int)((float)t_owned.getPrice2()*0.5f);
            c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
            c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_SELLHORSE"),"$cash",bb_various.g_GetStringCash(t_sellprice)),true,true,"SellHorse",t_sellprice,t_owned.name,"",1,false,"","",false);
        }
        return 0;
    }
    /**
     * Sets the static sortBy to 1 before sorting glist. Only classic appearance fills the table,
     * and updateHorseTweaks runs in both appearances.
     */
    public static int m_RefreshHorseTable(){
        // The previous row is kept so the same position is selected again after the rebuild.
        int t_oldsel=m_tbl_Horses.selectedItem;
        m_tbl_Horses.p_ClearItems();
        c_THorse.sortBy=1;
        c_THorse.glist.p_Sort3(true,null);
        if(GameGlobals.g_IsAppearanceClassic()){
            // Table rows are numbered from 1, and t_row counts only owned horses, so the icon
            // lands on the row that was just added.
            int t_row=1;
            c_IDepEnumerator11 t_enumerator=c_THorse.glist.p_ObjectEnumerator();
            while(t_enumerator.p_HasNext()){
                c_THorse t_s=t_enumerator.p_NextObject();
                if(t_s.owned==1){
                    m_tbl_Horses.p_AddItem2(new String[]{"",t_s.name,bb_various.g_GetFloatAsString(t_s.energy,1)+"%"},"","");
                    // The strength icon is picked with strength-1, so strength must run from 1 up
                    // to the size of imgHStar.
                    m_tbl_Horses.p_SetItemIcons(t_row,new c_ImageAsset[]{TScreen_Racing.imgHStar[t_s.strength-1],null,null});
                    t_row=t_row+1;
                }
            }
            if(t_oldsel>0){
                m_tbl_Horses.p_SelectItemByRow(t_oldsel);
            }else{
                m_tbl_Horses.p_SelectItemByRow(1);
            }
        }
        c_THorse.updateHorseTweaks(true);
        return 0;
    }
    /**
     * Stays null until m_CreateScreen first runs; m_SetUpScreen checks it to create the screen
     * only once.
     */
    static c_TScreen m_screen;
    @Override
    public final c_Instantiatable p__Fact(){ return new c_TScreen_MyStable().m_TScreen_MyStable_new(); }
    static c_TScreen_MyStable m__pool;
    @Override
    public final c_Instantiatable p__Pool(){ return m__pool; }
}
