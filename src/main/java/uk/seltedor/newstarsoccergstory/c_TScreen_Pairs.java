/*
 * Runs a pair-matching minigame tied to one relationship: sixteen card buttons on a 4x4 grid are
 * shown face up, turned face down, shuffled, and then the player turns two over to find a matching
 * image. m_SetUpScreen starts a round. m_Update, called repeatedly, moves through timed phases
 * held in the shared m_clicked state. m_ClickCard records picks and m_CheckSuccess decides the
 * outcome: a match calls m_Success, which raises the relationship and opens a message screen,
 * while a second miss calls m_Fail. When the new appearance is active, each visual step is
 * mirrored on c_AScreen_Pairs, and every outcome is sent as an analytics event.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen_Pairs {
    /**
     * Counts pair checks in the current round; m_SetUpScreen resets it to 0, and the round fails
     * when the second check misses.
     */
    static int m_turn;
    /**
     * Round phase: -2 faces shown at start, -1 faces turned down and waiting for the shuffle, 0 or
     * 1 cards picked so far, 2 waiting for the check, -3 finished after a failure.
     */
    static int m_clicked;
    /**
     * Millisecond time the current phase began; m_Update compares the clock against it.
     */
    static int m_timeclicked;
    /**
     * Relationship code, mapped in m_Fail and m_Success as 0 Boss, 1 Team, 2 Fans, 3 Partner, 4
     * Sponsors, 5 Friends.
     */
    static int m_relationship;
    static c_TScreen m_screen;
    static c_Sound m_sndCardFlip;
    static c_Sound m_sndSwoosh;
    /**
     * Card buttons filled row by row, so index = (row-1)*4 + (column-1); m_UpdateFaces pairs them
     * with c_TPair_Icon.m_glist by enumeration order.
     */
    static c_TButton[] m_btn_Card=new c_TButton[16];
    static c_TButton m_btn_Help;
    static c_TPanel m_pan_Nav;
    static c_TPanel m_pan_Title;
    /**
     * Runs once both picked cards have been up for 1200 ms, and either ends the round or gives the
     * player a second try.
     */
    public static int m_CheckSuccess() {
        m_turn++;
        int t = 0;
        int t2 = 0;
        // The first picked icon's image goes into t and the next into t2, so images 3 and 3 mean a
        // match of image 3, while 3 and 5 mean a miss.
        c_IDepEnumerator20 t_enumerator=c_TPair_Icon.m_glist.p_ObjectEnumerator();
        while(t_enumerator.p_HasNext()){
            c_TPair_Icon t_pr=t_enumerator.p_NextObject();
            if(t_pr.m_picked!=0){
                if(t==0){
                    t=t_pr.m_imgId;
                }else{
                    t2=t_pr.m_imgId;
                }
            }
        }
        if(t==t2){
            m_Success(t);
        }else{
            // A second miss ends the round; setting -3 keeps both m_ClickCard and m_Update idle
            // while m_Fail takes over.
            if(m_turn==2){
                m_clicked=-3;
                m_Fail();
            }else{
                // After a first miss, picks are cleared, all faces are turned back and the cards
                // are re-enabled, without a reshuffle.
                m_clicked=0;
                c_IDepEnumerator20 t_enumerator2=c_TPair_Icon.m_glist.p_ObjectEnumerator();
                while(t_enumerator2.p_HasNext()){
                    c_TPair_Icon t_pr2=t_enumerator2.p_NextObject();
                    t_pr2.m_picked=0;
                }
                m_UpdateFaces();
                m_EnableAll();
                if(GameGlobals.g_IsAppearanceNew()){
                    c_AScreen_Pairs.m_FlipCardsDown();
                }
            }
        }
        return 0;
    }
    public static int m_ClickCard(int t_id) {
        // Clicks are ignored during the reveal, before the shuffle, after a failure, and while two
        // cards are already up.
        if(m_clicked<0 || m_clicked==2){
            return 0;
        }
        c_IDepEnumerator20 t_enumerator=c_TPair_Icon.m_glist.p_ObjectEnumerator();
        while(t_enumerator.p_HasNext()){
            c_TPair_Icon t_pr=t_enumerator.p_NextObject();
            if(t_pr.m_id==t_id){
                // A card that is already turned returns before the sound or the count, so one card
                // can never fill both picks.
                if(t_pr.m_picked!=0){
                    return 0;
                }else{
                    t_pr.m_picked=1;
                }
            }
        }
        bb_various.g_PlayMySound(m_sndCardFlip,2,0,1.0f,1.0f,true);
        if(GameGlobals.g_IsAppearanceNew()){
            c_AScreen_Pairs.m_RevealCard(t_id);
        }
        m_clicked+=1;
        // On the second pick the timestamp starts the 1200 ms wait in m_Update, and the cards are
        // disabled so no third card can be turned.
        if(m_clicked==2){
            m_timeclicked=bb_app.g_Millisecs();
            m_DisableAll();
        }
        m_UpdateFaces();
        return 0;
    }
    public static int m_CreateScreen() {
        // Gadgets are built only while m_screen is null; later calls reuse the existing screen and
        // buttons.
        if(m_screen==null){
            m_screen=c_TScreen.m_CreateScreen("pairs","",0,false);
            m_sndSwoosh=bb_various.g_LoadMySound("Sounds/Keyboard_Whoosh_On."+GameGlobals.g_fmt);
            m_sndCardFlip=bb_various.g_LoadMySound("Sounds/Card_Dealt_1."+GameGlobals.g_fmt);
            m_pan_Title=c_TPanel.m_CreatePanel("pairs.pan_Title",bb_locale.g_GetLocaleText("Find a pair!"),0,0,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
            m_screen.p_AddGadget(m_pan_Title);
            // The grid starts at (32,192) and steps 148 pixels for 128-pixel cards, leaving a
            // 20-pixel gap; for example card 5 (row 2, column 2) sits at (180,340), and the last
            // row ends at 192+3*148+128 = 764.
            int t_xx=32*1;
            int t_yy=192*1;
            int t_num=0;
            for(int t_y=1;t_y<=4;t_y=t_y+1){
                for(int t_x=1;t_x<=4;t_x=t_x+1){
                    m_btn_Card[t_num]=c_TButton.m_CreateButton("pairs.btn_"+String.valueOf(t_num),"",t_xx,t_yy,128*1,128*1,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",null,"",1.0f,1,"",null,false);
                    m_screen.p_AddGadget(m_btn_Card[t_num]);
                    t_xx+=148*1;
                    t_num+=1;
                }
                t_xx=32*1;
                t_yy+=148*1;
            }
            // The navigation panel starts at y = 800, below the card grid.
            m_pan_Nav=c_TPanel.m_CreatePanel("pairs.pan_Nav","",0,640+160,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",bb_sigui.g_CPANEL_ALPHA,0,0,3,0.5f,1,null);
            m_screen.p_AddGadget(m_pan_Nav);
            m_btn_Help=c_TButton.m_CreateButton("pairs.btn_Help",bb_locale.g_GetLocaleText("Help"),448,640+176,176*1,128*1,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgHelp,"",1.0f,1,"",null,false);
            m_pan_Nav.p_AddChild3(m_btn_Help,false);
            c_TPair_Icon.m_CreateAll();
            // The help note is anchored to card 6.
            m_screen.p_AddHelp("pairs.btn_6",bb_locale.g_GetLocaleText("CHELPMOBILE_PAIRS"),0);
        }
        return 0;
    }
    public static int m_DisableAll() {
        for(int t=0;t<=15;t=t+1){
            m_btn_Card[t].m_alive=0;
        }
        return 0;
    }
    public static int m_EnableAll() {
        for(int t=0;t<=15;t=t+1){
            m_btn_Card[t].m_alive=1;
        }
        return 0;
    }
    public static int m_Fail() {
        // Same code-to-name mapping as m_Success; a relationship code outside 0 to 5 sends no
        // event.
        if(m_relationship==0){
            m_SubmitFlurryEvent("Boss",0);
        }else{
            if(m_relationship==2){
                m_SubmitFlurryEvent("Fans",0);
            }else{
                if(m_relationship==1){
                    m_SubmitFlurryEvent("Team",0);
                }else{
                    if(m_relationship==5){
                        m_SubmitFlurryEvent("Friends",0);
                    }else{
                        if(m_relationship==3){
                            m_SubmitFlurryEvent("Partner",0);
                        }else{
                            if(m_relationship==4){
                                m_SubmitFlurryEvent("Sponsors",0);
                            }
                        }
                    }
                }
            }
        }
        bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f,1.0f,true);
        // SplashOutcome is -1 on failure, 0 while a round is set up and 1 on success.
        c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",-1.0f);
        c_TQuickMessage.m_Create("splashmessage",bb_locale.g_GetLocaleText("Fail!"),1000);
        GameGlobals.g_player.p_QuickSave();
        // With the new appearance, ActionAfterPairsFail is scheduled for 1000 ms later and the
        // screen is not unloaded here; otherwise control goes straight to the relationships
        // screen.
        if(GameGlobals.g_IsAppearanceNew()){
            bb_delayutils.g_Delayed.p_Add25(new ActionAfterPairsFail().init(),1000.0f);
        }else{
            boolean t_people = false;
            c_TScreen_Relationships.m_SetUpScreen(t_people,false);
            m_screen=m_screen.p_Unload();
        }
        return 0;
    }
    /**
     * Ends the 2000 ms opening reveal: setting -1 makes m_UpdateFaces show backs for unpicked
     * cards, and m_Update shuffles 1000 ms later.
     */
    public static int m_FlipCardDown() {
        m_clicked=-1;
        m_timeclicked=bb_app.g_Millisecs();
        m_UpdateFaces();
        if(GameGlobals.g_IsAppearanceNew()){
            c_AScreen_Pairs.m_FlipCardsDown();
        }
        bb_various.g_PlayMySound(m_sndCardFlip,2,0,1.0f,1.0f,true);
        return 0;
    }
    /**
     * Setting 0 is what makes clicks count; the timestamp is refreshed, but no timer runs in this
     * phase.
     */
    public static int m_MoveToNewPositions() {
        m_clicked=0;
        m_timeclicked=bb_app.g_Millisecs();
        m_NewButtonPositions();
        if(GameGlobals.g_IsAppearanceNew()){
            c_AScreen_Pairs.m_Shuffle();
        }
        return 0;
    }
    public static int m_NewButtonPositions() {
        bb_various.g_Applog("NewButtonPositions");
        bb_std_lang.print("----PAIRS----  NEW BUTTON POSITIONS");
        int t_xx=32*1;
        int t_yy=192*1;
        int t_num=0;
        // Gathers the 16 grid positions, reorders them with the shuffle comparator and hands them
        // out to cards 0 to 15 in list order; m_SetUpScreen seeds the random generator from the
        // clock. Each card is also made clickable again here.
        c_ArrayList22 t_list=new c_ArrayList22().m_ArrayList_new();
        for(int t_y=1;t_y<=4;t_y=t_y+1){
            for(int t_x=1;t_x<=4;t_x=t_x+1){
                t_list.p_AddLast43(c_TButtonPos.m_Create(t_xx,t_yy));
                m_btn_Card[t_num].m_alive=1;
                t_xx+=148*1;
                t_num+=1;
            }
            t_xx=32*1;
            t_yy+=148*1;
        }
        t_list.p_Comparator2(new c_ShuffleComparator().m_ShuffleComparator_new());
        t_list.p_Sort3(false,null);
        int t_index=0;
        c_IDepEnumerator21 t_enumerator=t_list.p_ObjectEnumerator();
        while(t_enumerator.p_HasNext()){
            c_TButtonPos t_pos=t_enumerator.p_NextObject();
            m_btn_Card[t_index].p_SetPosition3((int)(t_pos.m_x),(int)(t_pos.m_y),false);
            t_index+=1;
        }
        bb_various.g_PlayMySound(m_sndSwoosh,2,0,1.0f,1.0f,true);
        return 0;
    }
    /**
     * Puts every card back in grid order and disables it until m_NewButtonPositions re-enables it
     * after the reveal.
     */
    public static int m_ResetButtonPositions() {
        bb_std_lang.print("----PAIRS----  reset BUTTON POSITIONS");
        int t_xx=32*1;
        int t_yy=192*1;
        int t_num=0;
        for(int t_y=1;t_y<=4;t_y=t_y+1){
            for(int t_x=1;t_x<=4;t_x=t_x+1){
                m_btn_Card[t_num].p_SetPosition3(t_xx,t_yy,true);
                m_btn_Card[t_num].m_alive=0;
                t_xx+=148*1;
                t_num+=1;
            }
            t_xx=32*1;
            t_yy+=148*1;
        }
        return 0;
    }
    /**
     * Order matters: the screen must exist before m_ResetButtonPositions uses m_btn_Card,
     * m_relationship must be set before c_TPair_Icon.m_SetUp reads it, and m_clicked must be -2
     * before m_UpdateFaces so every front is shown.
     */
    public static int m_SetUpScreen(int t_r) {
        m_CreateScreen();
        c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",0.0f);
        c_SocialHub.m_Instance2().m_Flurry.p_MinigamePlayed("Relationship Pairs Game");
        c_TScreen.m_SetActive("pairs","GameScreen","",false,false,0);
        m_ResetButtonPositions();
        m_relationship=t_r;
        c_TPair_Icon.m_SetUp(m_relationship);
        m_clicked=-2;
        m_timeclicked=bb_app.g_Millisecs();
        bb_random.g_Seed=bb_app.g_Millisecs();
        m_turn=0;
        m_UpdateFaces();
        c_TQuickMessage.m_Create("splashmessage",bb_locale.g_GetLocaleText("Find a pair!"),1500);
        if(GameGlobals.g_IsAppearanceNew()){
            c_AScreen_Pairs.m_Init(t_r);
        }
        return 0;
    }
    /**
     * t_win 1 is reported as "Y" and any other value as "N"; the current relationship level is cut
     * to an int.
     */
    public static int m_SubmitFlurryEvent(String t_sType,int t_win) {
        String t_wtext="N";
        if(t_win==1){
            t_wtext="Y";
        }
        c_SocialHub.m_Instance2().m_Flurry.p_SubmitEvents("Pairs Game Finished",new String[]{"Game Type",t_sType,"Won",t_wtext,"Current Level Relationship",String.valueOf((int)(GameGlobals.g_player.p_GetRelationship(m_relationship)))},false,0,false);
        return 0;
    }
    public static int m_Success(int t_imgId) {
        c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",1.0f);
        bb_various.g_PlayMySound(GameGlobals.g_sndSuccess,2,0,1.0f,1.0f,true);
        c_TQuickMessage.m_Create("splashmessage",bb_locale.g_GetLocaleText("Success!"),4000);
        // Passes 5.0 for the relationship this round belongs to.
        GameGlobals.g_player.p_UpdateRelationship(m_relationship,5.0f,true);
        String t_message="";
        // The message key is a relationship prefix plus the matched image; for example
        // relationship 4 with image 7 gives "CDILEMMA_SPONSORS7". The Partner case uses the "GIRL"
        // prefix.
        if(m_relationship==0){
            t_message=bb_locale.g_GetLocaleText("CDILEMMA_BOSS"+String.valueOf(t_imgId));
            c_SetMessageScreen.m_SetScreen("messageboss",1,false,"",0);
            m_SubmitFlurryEvent("Boss",1);
        }else{
            if(m_relationship==2){
                t_message=bb_locale.g_GetLocaleText("CDILEMMA_FANS"+String.valueOf(t_imgId));
                c_SetMessageScreen.m_SetScreen("messagefans",1,false,"",0);
                m_SubmitFlurryEvent("Fans",1);
            }else{
                if(m_relationship==1){
                    t_message=bb_locale.g_GetLocaleText("CDILEMMA_TEAM"+String.valueOf(t_imgId));
                    c_SetMessageScreen.m_SetScreen("messageteam",1,false,"",0);
                    m_SubmitFlurryEvent("Team",1);
                }else{
                    if(m_relationship==5){
                        t_message=bb_locale.g_GetLocaleText("CDILEMMA_FRIENDS"+String.valueOf(t_imgId));
                        c_SetMessageScreen.m_SetScreen("message",1,false,"",0);
                        m_SubmitFlurryEvent("Friends",1);
                    }else{
                        if(m_relationship==3){
                            t_message=bb_locale.g_GetLocaleText("CDILEMMA_GIRL"+String.valueOf(t_imgId));
                            c_SetMessageScreen.m_SetScreen("messagegirlfriend",1,false,"",0);
                            m_SubmitFlurryEvent("Partner",1);
                        }else{
                            if(m_relationship==4){
                                t_message=bb_locale.g_GetLocaleText("CDILEMMA_SPONSORS"+String.valueOf(t_imgId));
                                c_SetMessageScreen.m_SetScreen("messagesponsor",1,false,"",0);
                                m_SubmitFlurryEvent("Sponsors",1);
                            }
                        }
                    }
                }
            }
        }
        // Opens the message screen with "DoRelationScreen" as its follow-up, then saves and
        // unloads this screen.
        c_TScreen_Message.m_SetUpScreen(t_message,false,true,"DoRelationScreen",0,"","",1,false,"","",false);
        GameGlobals.g_player.p_QuickSave();
        m_screen=m_screen.p_Unload();
        return 0;
    }
    /**
     * Each phase has its own timer: 2000 ms for the reveal, 1000 ms before the shuffle, 1200 ms
     * before the check. Only one transition happens per call, and phases 0, 1 and -3 do nothing.
     */
    public static int m_Update() {
        if(m_clicked==-2 && bb_app.g_Millisecs()>m_timeclicked+2000){
            m_FlipCardDown();
        }else{
            if(m_clicked==-1 && bb_app.g_Millisecs()>m_timeclicked+1000){
                m_MoveToNewPositions();
            }else{
                if(m_clicked==2 && bb_app.g_Millisecs()>m_timeclicked+1200){
                    m_CheckSuccess();
                }
            }
        }
        return 0;
    }
    public static int m_UpdateFaces() {
        bb_various.g_Applog("UpdateFaces");
        int t_num=0;
        c_IDepEnumerator20 t_enumerator=c_TPair_Icon.m_glist.p_ObjectEnumerator();
        while(t_enumerator.p_HasNext()){
            c_TPair_Icon t_pr=t_enumerator.p_NextObject();
            // A back is shown only for an unpicked card outside the opening reveal; during -2
            // every front is visible.
            if(t_pr.m_picked==0 && m_clicked!=-2){
                m_btn_Card[t_num].p_SetIcon(t_pr.m_back,2,2,"FFFFFF",1.0f);
            }else{
                m_btn_Card[t_num].p_SetIcon(t_pr.m_front,2,2,"FFFFFF",1.0f);
            }
            t_num+=1;
        }
        return 0;
    }
}
