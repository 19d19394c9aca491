package uk.seltedor.newstarsoccergstory;

class c_TMatch {
    static c_TBase_Team m_team1;
    static c_TBase_Team m_team2;
    static int m_stadsize;
    static int m_daytime;
    static boolean m_menuTraining = false;
    static int m_trial = 0;
    static int m_training = 0;
    static int m_level = 0;
    static int m_lives = 0;
    static int m_success = 0;
    static int m_rainambience1 = 0;
    static int m_rainambience2 = 0;
    static int m_crowdambience1 = 0;
    static int m_crowdambience2 = 0;
    static int m_matchstate = 0;
    static int m_chancestage = 0;
    static int m_chancetype = 0;
    static int m_chanceResult = 0;
    static float m_masterpx = 0.0f;
    static float m_masterpy = 0.0f;
    static float m_ratingalpha = 0.0f;
    static float m_yardalpha = 0.0f;
    static int m_penshootoutnumber = 0;
    static int[] m_penshootoutrecord;
    static int m_playerpennum = 0;
    static int m_lastattack = 0;
    static int m_lastpitchside = 0;
    static float m_windspeed;
    static float m_winddirec;
    static float m_windrot;
    static c_ImageAsset m_imgRunButton;
    static c_ImageAsset m_imgTick32;
    static c_ImageAsset m_imgCross32;
    static c_TLabel m_lbl_Header;
    static c_TLabel m_lbl_Instrucs1;
    static c_TLabel m_lbl_Instrucs2;
    static c_TLabel m_lbl_Score1;
    static c_TLabel m_lbl_Score2;
    static c_TLabel m_lbl_Lives;
    static c_TLabel m_lbl_Yards;
    static c_TLabel m_lbl_Quit;
    static c_TLabel m_lbl_Wind;
    static c_TLabel m_lbl_ArcadeScore;
    static c_TLabel m_lbl_ArcadeScoreHi;
    static c_TLabel m_lbl_Rating;
    static c_Sound m_sndClap;
    static c_Sound m_sndCrowdBoo;
    static c_Sound m_sndBeep;
    static String m_strAimHere;
    static String m_strHiScore;
    static String m_strLives;
    static String m_strScore;
    static String m_strWind;
    static c_TweakValueFloat m_twk_ffMatch;
    static String m_screenShell;
    static int m_replaySpeed;

    /**
     * Hoardings are on only for stadium size 1 or 4 whose matching promotion parameter is
     * non-empty and not "NONE". Size 4 picks the parameter by daytime: 1 uses stadium4 and 0 uses
     * stadium4n. Any other size or daytime turns them off.
     */
    public static int m_SetClassicTweakValues(){
        int useHoardings = 0;
        if(m_stadsize==1){
            if((bb_.g_fuseparam_promotion_stadium1.length()!=0) && (bb_.g_fuseparam_promotion_stadium1.compareTo("NONE")!=0)){
                useHoardings=1;
            }
        }else{
            if(m_stadsize==4){
                if(m_daytime==1){
                    if((bb_.g_fuseparam_promotion_stadium4.length()!=0) && (bb_.g_fuseparam_promotion_stadium4.compareTo("NONE")!=0)){
                        useHoardings=1;
                    }
                }else if(m_daytime==0 && (bb_.g_fuseparam_promotion_stadium4n.length()!=0) && (bb_.g_fuseparam_promotion_stadium4n.compareTo("NONE")!=0)){
                        useHoardings=1;
                }

            }
        }
        if(useHoardings!=0){
            c_TweakValueFloat.m_Set("Classic_Match", "UseSponsorHoardings", 1.0f);
        }else{
            c_TweakValueFloat.m_Set("Classic_Match", "UseSponsorHoardings", 0.0f);
        }

        c_TweakValueFloat.m_Set("Classic_Match", "MatchX", c_TMatch.m_masterpx);
        c_TweakValueFloat.m_Set("Classic_Match", "MatchY", c_TMatch.m_masterpy);
        // All three hoarding colours get the same "B3" suffix appended to the stored colour
        // string, so the stored values must not already carry it.
        c_TweakValueColour.m_Set("Classic_Match", "BottomAdColour", c_TScreen_Match.m_stadcolour1+"B3");
        c_TweakValueColour.m_Set("Classic_Match", "MiddleAdColour", c_TScreen_Match.m_stadcolour2+"B3");
        c_TweakValueColour.m_Set("Classic_Match", "SmallAdColour", c_TScreen_Match.m_stadcolour3+"B3");
        // Only daytime 0 counts as night; every other value sets NightTime to 0.
        if(m_daytime==0){
            c_TweakValueFloat.m_Set("Classic_Match", "NightTime", 1.0f);
        }else{
            c_TweakValueFloat.m_Set("Classic_Match", "NightTime", 0.0f);
        }
        return 0;
    }


    /**
     * Each channel is Rand2(0,1)*255, so it is 0 or 255. A roll of 1,0,1 gives 255,0,255, which
     * limits each hoarding to eight possible colours.
     */
    public static int m_SetRandomHoardingColour(){
        c_TScreen_Match.m_stadcolour1=bb_various.g_RGBToHex(bb_various.g_Rand2(0,1)*255, bb_various.g_Rand2(0,1)*255, bb_various.g_Rand2(0,1)*255);
        c_TScreen_Match.m_stadcolour2=bb_various.g_RGBToHex(bb_various.g_Rand2(0,1)*255, bb_various.g_Rand2(0,1)*255, bb_various.g_Rand2(0,1)*255);
        c_TScreen_Match.m_stadcolour3=bb_various.g_RGBToHex(bb_various.g_Rand2(0,1)*255, bb_various.g_Rand2(0,1)*255, bb_various.g_Rand2(0,1)*255);
        return 0;
    }


    public static int m_RenderWind(){
        // Winds below 1.0 draw nothing, not even the label.
        if(m_windspeed<1.0f){return 0;}
        bb_graphics.g_SetAlpha(1.0f,0);


        m_lbl_Wind.p_Draw();
        bb_graphics.g_DrawImage2(c_TBall2.m_imgBall2, m_lbl_Wind.m_x+32.0f, m_lbl_Wind.m_y+30.0f, m_windrot, bb_.g_drawscl, bb_.g_drawscl, 9);
        // The second ball image turns by the negated wind direction, while the first uses windrot
        // unchanged.
        bb_graphics.g_DrawImage2(c_TBall2.m_imgBall2, m_lbl_Wind.m_x+90.0f, m_lbl_Wind.m_y+32.0f, -m_winddirec, bb_.g_drawscl, bb_.g_drawscl, 10);

        c_TScreen.m_DrawMyText(bb_various.g_GetFloatAsString(m_GetWindSpeed(true),1) + " " + m_strWind, m_lbl_Wind.m_x + 64.0f, m_lbl_Wind.m_y + 74.0f, 2, 2, "FFFFFF", 1.0f, 0);

        return 0;
    }


    /**
     * This clears indices 0 to 98, so m_penshootoutrecord must already be allocated with at least
     * 99 entries.
     */
    public static int m_ResetPenalties(){
        m_penshootoutnumber = 0;
		for(int i=0;i<=98;++i){
            m_penshootoutrecord[i] = 0;
		}
		m_playerpennum=bb_various.g_Rand(9);
        return 0;
    }

    public static int m_ResetTraining(){
        bb_various.g_Applog("ResetTraining");
        if(m_lives!=99){
            // With no lives left, the failure path runs instead of a reset and m_success is left
            // unchanged.
            if(m_lives==0){
                m_TrainingFailure();
                return 0;
            }
        }

        // Every path, including unknown training modes, resets m_success to -1 first.
        m_success=-1;
        switch(c_TMatch.m_training){
            case 1:{
                m_SetUpTraining(c_TMatch.m_training, m_level, m_lives, m_trial);
            }
            break;
            // Modes 2 and 6 reset the ball in place instead of calling m_SetUpTraining, and only
            // mode 2 also resets the poles.
            case 2:{
                c_TBall.m_Reset(5);
                c_TPole.m_ResetPoles();
                if(bb_.g_IsAppearanceNew()){
                    c_ATraining.m_SetUp();
                }
            }
            break;
            case 3: {
                m_SetUpTraining(c_TMatch.m_training, m_level, m_lives, m_trial);
            }
            break;
            case 4: {
                m_SetUpTraining(c_TMatch.m_training, m_level, m_lives, m_trial);
            }
            break;
            case 5: {
                m_SetUpTraining(c_TMatch.m_training, m_level, m_lives, m_trial);
            }
            break;
            case 6: {
                c_TBall.m_Reset(5);
                if(bb_.g_IsAppearanceNew()){
                    c_ATraining.m_SetUp();
                }
            }
            break;
            case 7: {
                m_SetUpTraining(c_TMatch.m_training, m_level, m_lives, m_trial);
            }
            break;
            case 8: {
                m_SetUpTraining(c_TMatch.m_training, m_level, m_lives, m_trial);
            }
            break;
        }//end select
        return 0;
    }



    public static void m_SetChanceStageOver(){
        // The stage is cleared before the tutorial is told which chance type ended.
        m_chancestage=0;
        c_Tutorial.m_OnExitMatchChance(m_chancetype);

    }

    /**
     * A non-negative val works as the expected current result, and the result is replaced only
     * when it matches. For example, with a result of 0, calling (2,false,0) sets it to 2, and a
     * repeat call does nothing. A negative val always overwrites. When takeOffDefense is set,
     * calls during the defence minigame are ignored.
     */
    public static void m_SetChanceResult(int result, boolean takeOffDefense, int val){
        if(takeOffDefense==true){
            if(m_InDefenseMinigame()==true){
                return;
            }
        }
        if(val>=0){
            if(c_TMatch.m_chanceResult==val){
                c_TMatch.m_chanceResult=result;
            }
        }else {
            c_TMatch.m_chanceResult = result;
        }
        return;
    }


    public static void m_SetReplaySpeed(int isReplay, boolean allowGadget){
        // The animation controller gets the speed on every call, but players and the gadget change
        // only when the speed differs from the stored value.
        c_AnimController.m_replaySpeed=isReplay;
        if(c_TMatch.m_replaySpeed!=isReplay){
            // The new speed is stored even when no chance is current or allowGadget is false, so a
            // later call with the same speed will not update the player animation.
            c_TMatch.m_replaySpeed=isReplay;
            if(allowGadget==true){
                c_MatchChance chance=c_MatchChance.m_GetCurrent();
                if(chance!=null){
                    chance.p_SetPlayerAnimSpeed(isReplay);
                    // Any speed other than 1 shows the FastForward gadget.
                    if(isReplay!=1){
                        c_GGadget.m_CreateDisposable2(m_screenShell, "FastForward", 0, 0).p_Show();
                    }else{
                        c_GGadget.m_CreateDisposable2(m_screenShell, "FastForward", 0, 0).p_Hide();
                    }
                }
            }
        }
    }

    public static int m_SetState(int state){
        c_TMatch.m_matchstate=state;
        return 0;
    }


    static String m_attackerTag;
    static String m_defenderTag;

    public static void m_SetTags(){
        // Both tags must be non-null, because compareTo is called on them. An empty tag skips
        // assignment.
        if(m_attackerTag.compareTo("")!=0){
            // With no attackers, the attacker tag goes nowhere.
            if(c_TMatchPlayer.m_attackers.p_Size()>0){
                c_TMatchPlayer.m_attackers.p_Get2(bb_various.g_Rand2(0, c_TMatchPlayer.m_attackers.p_Size()-1)).m_tag=m_attackerTag;
            }
        }
        if(m_defenderTag.compareTo("")!=0){
            // With no defenders, the keeper takes the defender tag.
            if(c_TMatchPlayer.m_defenders.p_Size()==0){
                c_TMatchPlayer.m_keeper.m_tag=m_defenderTag;
            }else {
                c_TMatchPlayer.m_defenders.p_Get2(bb_various.g_Rand2(0, c_TMatchPlayer.m_defenders.p_Size()-1)).m_tag=m_defenderTag;
            }
        }
    }

    public static int m_SetUp(int oppTeamId){
        if(m_menuTraining==true){
            c_ATutorial.m_Init();
        }
        bb_various.g_Applog("Load Sounds");
        m_sndClap=bb_various.g_LoadMySound("Sounds/TrainingClap."+ bb_.g_fmt);
        m_sndCrowdBoo=bb_various.g_LoadMySound("Sounds/CrowdBooShort."+ bb_.g_fmt);
        m_sndBeep=bb_various.g_LoadMySound("Sounds/StopWatchBeep."+ bb_.g_fmt);
        bb_various.g_Applog("imgRunButton and labels");
        m_imgRunButton=bb_various.g_LoadMyImageAsset("Images/Match/Button.png",1,1,false,0,0);

        m_imgCross32=bb_various.g_LoadMyImageAsset("Images/Icons/Cross32.png",1,1,false,0,0);
        m_imgTick32=bb_various.g_LoadMyImageAsset("Images/Icons/Tick32.png",1,1,false,0,0);
        m_lbl_Instrucs1=c_TLabel.m_CreateLabel("lbl_Instrucs1","",8,668,256,318,"666666","FFFFFF",0.5f,1,1,2,null, 1.0f, 4, 0, 0, 0, 0.0f);
        m_lbl_Instrucs2=c_TLabel.m_CreateLabel("lbl_Instrucs2","",110,320,420,320,"666666","FFFFFF",0.5f,1,1,2,null, 1.0f, 2, 0, 0, 1, 0.0f);

        // Left-edge labels subtract the virtual display offset and right-edge ones (wind, quit)
        // add it, so each stays near its own screen edge.
        m_lbl_Lives=c_TLabel.m_CreateLabel("lbl_Lives","",(int)(8.0f-c_VirtualDisplay.m_Display.m_vxoff),(int)(8.0f-c_VirtualDisplay.m_Display.m_vyoff),128,96,"666666","FFFFFF",0.75f,1,1,2,null, 1.0f, 0, 0, 0, 1, 0.0f);
        m_lbl_Wind=c_TLabel.m_CreateLabel("lbl_Wind","",(int)(504.0f+c_VirtualDisplay.m_Display.m_vxoff),(int)(8.0f-c_VirtualDisplay.m_Display.m_vyoff),128,96,"666666","FFFFFF",0.75f,1,1,2,null, 1.0f, 0, 0, 0, 1, 0.0f);
        m_lbl_Score1=c_TLabel.m_CreateLabel("lbl_Score1","",(int)(8.0f-c_VirtualDisplay.m_Display.m_vxoff),(int)(8.0f-c_VirtualDisplay.m_Display.m_vyoff),192,44,"666666","FFFFFF",0.75f,1,1,2,null, 1.0f, 0, 0, 0, 0, 0.0f);
        m_lbl_Score2=c_TLabel.m_CreateLabel("lbl_Score2","",(int)(8.0f-c_VirtualDisplay.m_Display.m_vxoff),(int)(60.0f-c_VirtualDisplay.m_Display.m_vyoff),192,44,"666666","FFFFFF",0.75f,1,1,2,null, 1.0f, 0, 0, 0, 0, 0.0f);
        m_lbl_ArcadeScore=c_TLabel.m_CreateLabel("lbl_ArcadeScore","",(int)(8.0f-c_VirtualDisplay.m_Display.m_vxoff),(int)(848.0f+c_VirtualDisplay.m_Display.m_vyoff),230,48,"666666","FFFFFF",0.5f,1,1,2,null, 1.0f, 0, 0, 0, 0, 0.0f);
        m_lbl_ArcadeScoreHi=c_TLabel.m_CreateLabel("lbl_ArcadeScoreHi","",(int)(8.0f-c_VirtualDisplay.m_Display.m_vxoff),(int)(904.0f+c_VirtualDisplay.m_Display.m_vyoff),230,48,"666666","FFFFFF",0.5f,1,1,2,null, 1.0f, 0, 0, 0, 0, 0.0f);
        m_lbl_Yards=c_TLabel.m_CreateLabel("lbl_Yards","",(int)(250),(int)(904.0f+c_VirtualDisplay.m_Display.m_vyoff),140,48,"666666","FFFFFF",0.0f,1,1,2,null, 0.0f, 0, 0, 0, 0, 0.0f);
        // Yards and Rating start fully transparent together with their fade values, so they stay
        // hidden until faded in.
        m_lbl_Yards.m_alph=0.0f;
        m_lbl_Yards.m_txtalph=0.0f;
        m_yardalpha=0.0f;
        m_lbl_Rating=c_TLabel.m_CreateLabel("lbl_Rating","",(int)(8.0f-c_VirtualDisplay.m_Display.m_vxoff),(int)(904.0f+c_VirtualDisplay.m_Display.m_vyoff),230,48,"666666","FFFFFF",0.0f,1,1,2,null,0.0f, 0, 0, 0, 0, 0.0f);
        m_lbl_Rating.m_alph=0.0f;
        m_lbl_Rating.m_txtalph=0.0f;
        m_ratingalpha=0.0f;
        m_lbl_Quit = c_TLabel.m_CreateLabel("lbl_Quit", "", (int) (566.0f + c_VirtualDisplay.m_Display.m_vxoff), (int) (886.0f + c_VirtualDisplay.m_Display.m_vyoff), 62, 62, "666666", "FFFFFF", 0.5f, 1, 1, 2, bb_.g_imgCross48, 1.0f, 0, 0, 0, 1, 0.0f);
        m_lbl_Header=c_TLabel.m_CreateLabel("lbl_Header", bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Header")),0,0,300,48,"666666","FFFFFF",1.0f,6,1,2,null, 1.0f, 0, 0, 0, 0, 0.0f);

        m_strAimHere=bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("training_AimHere"));
        m_strLives=bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Lives"));
        m_strScore=bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Score"));
        m_strHiScore=bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Hi-Score"));
        m_strWind=bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Wind"));

        // -1 marks that no attack or pitch side has happened yet.
        m_lastpitchside=-1;
        m_lastattack=-1;
        c_TMatchPlayer.m_SetUp();

        c_TBall.m_SetUp();
        c_TBall2.m_SetUp();

        m_rainambience1=0;
        m_rainambience2=0;
        m_crowdambience1=0;
        m_crowdambience2=0;
        c_TScreen.m_ResetMouse();

        m_twk_ffMatch = c_TweakValueFloat.m_Get("Match", "FastForward");
        // The FastForward tweak is created at 0 when absent, so the field is set whenever this
        // method returns.
        if(m_twk_ffMatch==null){
            m_twk_ffMatch = c_TweakValueFloat.m_Set("Match", "FastForward", 0.0f);
        }

        // In menu training, the teams and ball settings are left as they were.
        if(m_menuTraining==false){
            bb_std_lang.print("Setup Opp Team Id: " + String.valueOf(oppTeamId));
            m_team1 = c_TClub.m_SelectById(bb_.g_player.m_clubid);
            m_team2 = c_TClub.m_SelectById(oppTeamId);
            // The player's club uses kit 0 and the opponent uses kit 1.
            m_team1.m_awaykit = 0;
            m_team2.m_awaykit = 1;

            // Ball settings go back to the NS-Pro defaults, with every factor at 1.0.
            c_TBall_Type.m_dname = "NS-Pro";
            c_TBall_Type.m_ball_speed = 1.0f;
            c_TBall_Type.m_ball_bounce = 1.0f;
            c_TBall_Type.m_ball_weight = 1.0f;
            c_TBall_Type.m_ball_curl = 1.0f;
        }
        return 0;
    }
}
