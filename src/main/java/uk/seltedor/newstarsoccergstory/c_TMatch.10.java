package uk.seltedor.newstarsoccergstory;

class c_TMatch {
    static  c_TCompetition m_comp;
    static int m_daytime;
    static  c_TFixture m_fixture;
    static  boolean m_fromhack;
    static  int m_half;
    static  c_ImageAsset m_imgCornerMow1;
    static  c_ImageAsset m_imgPitchCorner;
    static  c_ImageAsset m_imgRain;
    static  c_ImageAsset m_imgSnow;
    static  c_AClassicMatchTapBall m_kickingScreenTemplate;
    static  int m_lastfocus;
    static  int m_lasttexttime_focus;
    static  int m_lasttexttime_workrate;
    static  int m_lastworkrate;
    static  c_TLabel m_lbl_Instrucs1;
    static  c_TLabel m_lbl_Score1;
    static  c_TLabel m_lbl_Score2;
    static  int m_leg1scr1;
    static  int m_leg1scr2;
    static  int m_level;
    static  int m_matchmin;
    static  int m_matchstate;
    static  int m_matchtick;
    static  int m_mowtype;
    static  c_TBase_Team m_myteam;
    static  c_TBase_Team m_oppteam;
    static  int m_oppteammisses;
    static  int m_penshootoutnumber;
    static  int[] m_penshootoutrecord;
    static  int m_playerpennum;
    static  int m_relationboss;
    static  int m_relationfans;
    static  int m_relationteam;
    static  c_Sound m_sndCrowdAmbience;
    static  c_Sound m_sndCrowdAmbience2;
    static  int m_stadsize;
    static  int m_starttime;
    static  int m_startx;
    static  int m_starty;
    static  c_TBase_Team m_team1;
    static  c_TBase_Team m_team2;
    static  int m_training;
    static  int m_trial;
    static  int m_weather;
    static int m_weatherim;

    /**
     * Sets up a match from a fixed fixture string with team1 as the player's side. It follows the
     * same steps as m_SetUpFixture, minus the level handling.
     */
    public static int m_SetUpFakeMatch() {


        c_TScreen_Ratings.m_StoreRatingsStartMatch();
        m_SetUp(1);
        m_EraseInstructions(true);


        c_TTrainingObject.m_ClearAll();

        GameGlobals.g_player.p_ResetMatchStats();


        m_AddStat(1);
        m_half = 1;
        m_matchmin = 0;
        m_matchtick = 0;


        m_training = 0;
        m_trial = 0;


        m_fixture = c_TFixture.m_CreateFromString("34/1/1/1/0/1/22/0/0/0/0/0/0/0/2330/442");

        m_imgPitchCorner = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/PitchC.jpg", 1, c_Image.m_DefaultFlags, GameGlobals.g_useResizedMatchAssets, 0, 0);
        m_imgCornerMow1 = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/CornerMow1.png", 1, c_Image.m_DefaultFlags, false, 0, 0);


        m_comp = c_TCompetition.m_SelectById(m_fixture.m_compid);
        m_relationboss = (int)(GameGlobals.g_player.p_GetEffectiveRelationBoss());
        m_relationteam = (int)(GameGlobals.g_player.p_GetEffectiveRelationTeam());
        m_relationfans = (int)(GameGlobals.g_player.p_GetEffectiveRelationFans());
        m_team1 = c_TClub.m_SelectById(m_fixture.p_GetHomeTeamId());
        m_team2 = c_TClub.m_SelectById(m_fixture.p_GetAwayTeamId());


        // For non-negative sums this gives a mow pattern of 2 to 5. For example, id 7 and age 20
        // give 27 % 4 + 2 = 5. Pattern 1 is kept for cup finals and internationals.
        m_mowtype=(m_team1.m_id + GameGlobals.g_player.p_GetAge()) % 4 + 2;


        m_team1.m_awaykit = 0;
        m_team2.m_awaykit = 1;
        // The score labels use white as their second colour, so a white shirt colour would make a
        // label unreadable; white falls back to the second shirt colour.
        m_team1.m_labelcolour = m_team1.p_GetShirtColour1(false);
        if(m_team1.m_labelcolour.compareTo("FFFFFF")==0){
            m_team1.m_labelcolour = m_team1.p_GetShirtColour2(false);
        }
        m_team2.m_labelcolour = m_team2.p_GetShirtColour1(false);
        if(m_team2.m_labelcolour.compareTo("FFFFFF")==0){
            m_team2.m_labelcolour = m_team2.p_GetShirtColour2(false);
        }
        // Clashing label colours are resolved in a fixed order: team1's second colour first, then
        // team2's second colour, then team2's shorts colour. Each step runs only if the previous
        // one still clashes.
        if(m_team1.m_labelcolour.compareTo(m_team2.m_labelcolour)==0){
            m_team1.m_labelcolour = m_team1.p_GetShirtColour2(false);
        }
        if(m_team1.m_labelcolour.compareTo(m_team2.m_labelcolour)==0){
            m_team2.m_labelcolour = m_team2.p_GetShirtColour2(false);
        }
        if(m_team1.m_labelcolour.compareTo(m_team2.m_labelcolour)==0){
            m_team2.m_labelcolour = m_team2.p_GetShortsColour(false);
        }
        // In the fake match the player's side is always the home team.
        m_myteam = m_team1;
        m_oppteam = m_team2;

        m_penshootoutnumber = 0;
        // Clears indices 0 to 98, so the record array must hold at least 99 entries.
        for(int i=0;i<=98;i++){
            m_penshootoutrecord[i]=0;
        }
        m_playerpennum = bb_various.g_Rand(9);


        m_matchstate = 0;


        m_lbl_Score1.p_SetText2(m_team1.m_tla, "", -1, -1, 1.0F);
        m_lbl_Score2.p_SetText2(m_team2.m_tla, "", -1, -1, 1.0F);
        m_stadsize = 0;
        c_TBase_Team stadteam = m_GetStadiumTeam();


        // Stadium size follows the home ground team's strength; internationals always use the largest
        if(stadteam.m_strength>=90 || m_fixture.m_level==1){
            m_stadsize = 4;
        }else if(stadteam.m_strength>=75){
            m_stadsize = 3;
        }else if(stadteam.m_strength>=55){
            m_stadsize = 2;
        }else if(stadteam.m_strength>=35){
            m_stadsize = 1;
        }

        c_TBall_Type.m_UpdateMatchBallImages(m_fixture);




        m_lbl_Score1.p_SetColour3(m_team1.m_labelcolour, "FFFFFF");
        m_lbl_Score2.p_SetColour3(m_team2.m_labelcolour, "FFFFFF");

        m_leg1scr1 = m_fixture.p_GetFirstLegScore(true);
        m_leg1scr2 = m_fixture.p_GetFirstLegScore(false);

        m_SetUpChances();

        m_SetUpWeatherAndStadium(-1);

        bb_various.g_DiscardSound(m_sndCrowdAmbience);
        m_sndCrowdAmbience = null;

        bb_various.g_DiscardSound(m_sndCrowdAmbience2);
        m_sndCrowdAmbience2 = null;

        String sndfn = "Sounds/CrowdAmbience." + GameGlobals.g_fmt;

        m_sndCrowdAmbience = bb_various.g_LoadMySound("Sounds/CrowdAmbience_0." + GameGlobals.g_fmt);

        m_sndCrowdAmbience2 = bb_various.g_LoadMySound("Sounds/CrowdAmbience_1b." + GameGlobals.g_fmt);


        m_lastworkrate = 2;
        m_lasttexttime_workrate = bb_various.g_Rand2(5, 30);
        m_lastfocus = 2;
        m_lasttexttime_focus = bb_various.g_Rand2(5, 30);




        // Runs after the weather and stadium setup, and applies only to the new appearance.
        if(GameGlobals.g_IsAppearanceNew()==true){

            c_MatchStadium.m_Get().p_SetDaytime(m_daytime);
        }




        // Must run last, once both teams and their colours are final.
        bb_GSMatchUtility.g_GSMatchFakeTeams(m_team1,m_team2);
        return 0;
    }


    /**
     * Prepares all match state for the given fixture. Teams, relations and mow pattern depend on
     * the fixture level: 0 is club and 1 is international.
     */
    public static int m_SetUpFixture(c_TFixture fix){

        m_fromhack = false;
        bb_GSMatchUtility.g_GSSetUpFixture(fix);
        if(GameGlobals.g_IsAppearanceClassic()==true){

            // With the classic appearance, the template screen is registered under the name
            // "CLmatchmain" for this match.
            m_kickingScreenTemplate = bb_std_lang.as(c_AClassicMatchTapBall.class,c_GScreen.m_Get("CLmatchmainTemplate"));
            c_GScreen.m_RegisterCustom(m_kickingScreenTemplate,"CLmatchmain");
        }
        bb_std_lang.print("SetUpFixture:"+String.valueOf(fix.m_sdate));
        bb_std_lang.print("vxoff:"+c_VirtualDisplay.m_Display.m_vxoff);
        c_GameEngine.m_gamestate = 3;
        c_TScreen_Ratings.m_StoreRatingsStartMatch();


        m_SetUp(1);
        m_EraseInstructions(true);


        c_TTrainingObject.m_ClearAll();




        GameGlobals.g_player.p_ResetMatchStats();


        m_AddStat(1);
        m_half = 1;
        m_matchmin = 0;
        m_matchtick = 0;


        m_training = 0;
        m_trial = 0;
        m_oppteammisses = 0;


        m_fixture = fix;

        m_imgPitchCorner = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/PitchC.jpg", 1, c_Image.m_DefaultFlags, GameGlobals.g_useResizedMatchAssets, 0, 0);
        m_imgCornerMow1 = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/CornerMow1.png", 1, c_Image.m_DefaultFlags, false, 0, 0);


        m_comp = c_TCompetition.m_SelectById(m_fixture.m_compid);




        switch(m_fixture.m_level){
            case 0:

                m_relationboss = (int)(GameGlobals.g_player.p_GetEffectiveRelationBoss());
                m_relationteam = (int)(GameGlobals.g_player.p_GetEffectiveRelationTeam());
                m_relationfans = (int)(GameGlobals.g_player.p_GetEffectiveRelationFans());
                m_team1 = c_TClub.m_SelectById(m_fixture.p_GetHomeTeamId());
                m_team2 = c_TClub.m_SelectById(m_fixture.p_GetAwayTeamId());

                m_mowtype = (m_team1.m_id + GameGlobals.g_player.p_GetAge()) % 4 + 2;

                // A cup final overrides the derived mow pattern with pattern 1.
                if(m_comp.p_IsCupFinal(false)!=0){
                    m_mowtype = 1;
                }
                break;
            case 1:
                m_mowtype = 1;
                // On an international debut the team and fan relations are reset to 50. This must
                // happen before the effective values are read just below.
                if(GameGlobals.g_player.m_intApps==0){
                    GameGlobals.g_player.m_relationteamint = 50;
                    GameGlobals.g_player.m_relationfansint = 50;
                    GameGlobals.g_player.m_debut = true;
                }
                m_relationboss = (int)(GameGlobals.g_player.p_GetEffectiveRelationBossInt());
                m_relationteam = (int)(GameGlobals.g_player.p_GetEffectiveRelationTeamInt());
                m_relationfans = (int)(GameGlobals.g_player.p_GetEffectiveRelationFansInt());
                m_team1 = c_TNation.m_SelectById(m_fixture.p_GetHomeTeamId());
                m_team2 = c_TNation.m_SelectById(m_fixture.p_GetAwayTeamId());
                break;
        }
        // Kit and label colours depend on both teams, so this must run after team1 and team2 are
        // chosen above.
        m_ConfigureKitAndColours(c_TScreen_LeagueFixtures.m_kitnum);


        switch(m_fixture.m_level){
            case 0:

                // If neither side matches the player's club, the player is treated as the away
                // team.
                if(m_team1.m_id==GameGlobals.g_player.m_clubid){

                    m_myteam = m_team1;
                    m_oppteam = m_team2;
                }else{

                    m_myteam = m_team2;
                    m_oppteam = m_team1;
                }
                break;
            case 1:

                // If neither side matches the player's nation, the player is treated as the away
                // team.
                if(m_team1.m_id==GameGlobals.g_player.m_nationid){

                    m_myteam = m_team1;
                    m_oppteam = m_team2;
                }else{

                    m_myteam = m_team2;
                    m_oppteam = m_team1;
                }
                break;
        }
        m_ResetPenalties();


        m_matchstate = 0;


        m_lbl_Score1.p_SetText2(m_team1.m_tla, "", -1, -1, 1.0F);
        m_lbl_Score2.p_SetText2(m_team2.m_tla, "", -1, -1, 1.0F);
        m_stadsize = 0;
        c_TBase_Team stadteam = m_GetStadiumTeam();
        // Same banding as the fake match. A home team of strength 60 gives size 2, and any
        // international gives 4.
        if(stadteam.m_strength>=90 || m_fixture.m_level==1){
            m_stadsize = 4;
        }else if(stadteam.m_strength>=75){
            m_stadsize = 3;
        }else if(stadteam.m_strength>=55){
            m_stadsize = 2;
        }else if(stadteam.m_strength>=35){
            m_stadsize = 1;
        }
        c_TScreen_Match.m_SetUpScreen(m_comp.m_tla,m_team1,m_team2,stadteam,"match");

        switch(m_comp.m_level){
            case 0:

                c_SocialHub.m_Instance2().m_Flurry.p_MinigamePlayed(String.copyValueOf("Club Match".toCharArray()));
                break;
            case 1:

                c_SocialHub.m_Instance2().m_Flurry.p_MinigamePlayed(String.copyValueOf("International Match".toCharArray()));
                break;
        }

        m_lbl_Score1.p_SetColour3(m_team1.m_labelcolour, "FFFFFF");
        m_lbl_Score2.p_SetColour3(m_team2.m_labelcolour, "FFFFFF");

        m_leg1scr1 = m_fixture.p_GetFirstLegScore(true);
        m_leg1scr2 = m_fixture.p_GetFirstLegScore(false);


        // Needs the first-leg scores loaded just above.
        m_UpdateAggScore();

        // Scripted matches keep their own chances, so the generated chances are skipped.
        if(bb_GSMatchUtility.g_IsMatchScripted()==false){
            m_SetUpChances();
        }
        m_SetUpWeatherAndStadium(-1);

        // Previous ambience sounds are released before new ones load, so repeated setups do not
        // keep old sounds.
        bb_various.g_DiscardSound(m_sndCrowdAmbience);
        m_sndCrowdAmbience = null;

        bb_various.g_DiscardSound(m_sndCrowdAmbience2);
        m_sndCrowdAmbience2 = null;

        String sndfn = "Sounds/CrowdAmbience." + GameGlobals.g_fmt;

        // Crowd sound grows with stadium size: 0, 1 and 5 use _0, 2 and 3 use _1, and 4 uses _2.
        // Any other value keeps the plain CrowdAmbience name.
        switch(m_stadsize){
            case 0:

                sndfn = "Sounds/CrowdAmbience_0." + GameGlobals.g_fmt;
                break;
            case 1:
                sndfn = "Sounds/CrowdAmbience_0." + GameGlobals.g_fmt;
                break;
            case 2:
                sndfn = "Sounds/CrowdAmbience_1." + GameGlobals.g_fmt;
                break;
            case 3:
                sndfn = "Sounds/CrowdAmbience_1." + GameGlobals.g_fmt;
                break;
            case 4:
                sndfn = "Sounds/CrowdAmbience_2." + GameGlobals.g_fmt;
                break;
            case 5:
                sndfn = "Sounds/CrowdAmbience_0." + GameGlobals.g_fmt;
                break;
        }

        m_sndCrowdAmbience = bb_various.g_LoadMySound(sndfn);
        m_sndCrowdAmbience2 = bb_various.g_LoadMySound("Sounds/CrowdAmbience_1b." + GameGlobals.g_fmt);


        m_lastworkrate = 2;
        m_lasttexttime_workrate = bb_various.g_Rand2(5, 30);
        m_lastfocus = 2;
        m_lasttexttime_focus = bb_various.g_Rand2(5, 30);




        if(GameGlobals.g_IsAppearanceNew()==true){

            c_MatchStadium.m_Get().p_SetDaytime(m_daytime);
        }




        bb_GSMatchUtility.g_GSMatchFakeTeams(m_team1,m_team2);
        bb_various.g_Applog("SetUpFixtureDone");

        c_SocialHub.m_Instance2().m_Flurry.p_ResetMatchOutcomes();
        return 0;
    }


    /**
     * Builds a training intercept scene. One defender is always near the top, one always near the
     * bottom, and up to two more appear by training level or star level. The human player starts
     * at 320, 480.
     */
    public static int m_SetUpIntercept(int playerid,String firstname, String lastname,String shortname,int humanplayerid, String firstname2, String lastname2,String shortname2,float skill,float skill2){

        m_lbl_Instrucs1.p_SetText2(bb_locale.g_GetLocaleText("CMESSAGE_TRAININGPACE"), "", -1, -1, 1.0F);



        c_TMatchPlayer p1 = c_TMatchPlayer.m_CreateDefender(playerid, firstname, lastname, shortname, skill, false, true, false, "");

        p1.m_x = 320 + bb_random.g_Rnd2(-60, 60);
        p1.m_y = 180;
        // If r is neither 1 nor 2, rundir keeps the value the defender was created with.
        int r=bb_various.g_Rand(2);
        if(r==1){

            p1.m_rundir = (int)(bb_random.g_Rnd2(-10, 20));
        }else if(r==2){

            p1.m_rundir = (int)(bb_random.g_Rnd2(190, 160));
        }
        m_startx = (int)(p1.m_x);
        // The start point is 10 units below p1's position.
        m_starty = (int)(p1.m_y + 10);


        c_TMatchPlayer p2 = c_TMatchPlayer.m_CreateDefender(playerid, firstname, lastname, shortname, skill, false, true, false, "");
        p2.m_x = 320 + bb_random.g_Rnd2(-30, 30);
        p2.m_y = 830 + bb_random.g_Rnd2(-30, 30);
        r = bb_various.g_Rand(2);
        if(r==1){

            p2.m_rundir = (int)(bb_random.g_Rnd2(-20, 10));
        }else if(r==2){
            p2.m_rundir = (int)(bb_random.g_Rnd2(170, 200));
        }
        p2.m_calling = 0.0F;


        c_TMatchPlayer p3=null;
        if((m_training!=0 && m_level>4) || (m_training==0 && GameGlobals.g_player.p_GetStarLevel(0)>1)){


            p3 = c_TMatchPlayer.m_CreateDefender(playerid, firstname, lastname, shortname, skill, false, true, false, "");
            p3.m_x = 160 + bb_random.g_Rnd3(-60);
            p3.m_y =  830 + bb_random.g_Rnd2(-60, -30);
            r=bb_various.g_Rand(2);
            if(r==1){
                p3.m_rundir = (int)(bb_random.g_Rnd2(-20, 10));
            }else if(r==2){

                p3.m_rundir = (int)(bb_random.g_Rnd2(170, 200));
            }
            p3.m_calling = 0.0F;
        }


        c_TMatchPlayer p4=null;
        // This condition implies the one for p3, because level > 8 implies level > 4 and star
        // level > 2 implies > 1. So p4 never appears without p3.
        if((m_training!=0 && m_level>8)|| (m_training==0 && GameGlobals.g_player.p_GetStarLevel(0)>2)){


            p4 = c_TMatchPlayer.m_CreateDefender(playerid, firstname, lastname, shortname, skill, false, true, false, "");
            p4.m_x = 480 + bb_random.g_Rnd3(60);
            p4.m_y = 830 + bb_random.g_Rnd2(-60, -30);
            r = bb_various.g_Rand(2);
            if(r==1){
                p4.m_rundir = (int)(bb_random.g_Rnd2(-20, 10));
            }else if(r==2){
                p4.m_rundir = (int)(bb_random.g_Rnd2(170, 200));
            }
            p4.m_calling = 0.0F;
        }


        // Pick which defender calls for the ball, falling back to p2 when the chosen one is absent
        int who = bb_various.g_Rand(3);
        // A value of -1 marks the defender who calls. p1 is never picked, and p2 takes over
        // whenever the chosen p3 or p4 was not created.
        if(who==1){
            p2.m_calling = -1;
        }else if(who==2){
            if(p3!=null){
                p3.m_calling = -1;
            }else{
                p2.m_calling = -1;
            }
        }else if(who==3){
            if(p4!=null){
                p4.m_calling = -1;
            }else{
                p2.m_calling = -1;
            }
        }

        c_TMatchPlayer.m_CreateHuman(humanplayerid, firstname2, lastname2, shortname2, skill2, 320, 480);

        c_TBall.m_Reset(5);

        // The start time is taken after every player and the ball are placed, so setup time is not
        // counted.
        m_starttime = bb_app.g_Millisecs();
        p1.p_UpdateFacing();
        p2.p_UpdateFacing();
        if(p3!=null){
            p3.p_UpdateFacing();
        }
        if(p4!=null){
            p4.p_UpdateFacing();
        }

        return 0;
    }

    /**
     * Sets rain. The rain image is loaded once and kept for later matches.
     */
    public static int m_SetUpRainyWeather(){

        m_weather=1;

        c_AudioManager.m_Get().p_PlayLoop("AmbRain",0.0f,13,true);

        // Only daytimes 0 and 1 set a weather tweak; other values leave it unchanged.
        switch(m_daytime) {


            case 0:{
                if(GameGlobals.g_IsAppearanceClassic()==true){
                    c_TweakValueFloat.m_Set("Classic_Match", "Weather", 5);
                }
                break;
            }
            case 1:{
                if(GameGlobals.g_IsAppearanceClassic()==true){
                    c_TweakValueFloat.m_Set("Classic_Match", "Weather", 4);
                }
                break;
            }
        }
        // The null check keeps the image across matches instead of reloading it.
        if(m_imgRain==null){

            m_imgRain = bb_various.g_LoadMyImageAsset("Images/Match/Rain.png", 8, c_Image.m_DefaultFlags, false, 0, 0);
        }
        m_weatherim=2;
        return 0;
    }

    /**
     * Sets snow, including the classic snow flag and the flake setup. The snow image is loaded
     * once and kept.
     */
    public static int m_SetUpSnowyWeather(){

        m_weather=2;

        switch(m_daytime){
            case 0:{
                if(GameGlobals.g_IsAppearanceClassic()==true){
                    c_TweakValueFloat.m_Set("Classic_Match", "Weather", 5);
                }
                break;
            }
            case 1:{
                if(GameGlobals.g_IsAppearanceClassic()==true){
                    c_TweakValueFloat.m_Set("Classic_Match", "Weather", 4);
                }
                break;
            }
        }
        if(GameGlobals.g_IsAppearanceClassic()==true){

            c_TweakValueFloat.m_Set("Classic_Match", "ShowSnow", 1);
        }
        if(m_imgSnow==null){

            m_imgSnow = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/Snow.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
        }
        c_TSnowFlake.m_SetUp();
        m_weatherim=3;
        return 0;
    }

    /**
     * Sunny weather changes only the classic tweak value, and never touches m_weather or
     * m_weatherim. Daytime 0 always gives an odd value and daytime 1 an even one. Any other
     * daytime leaves the value as it was.
     */
    public static int m_SetUpSunnyWeather(){

        switch(m_daytime){
            case 0:{
                if(GameGlobals.g_IsAppearanceClassic()==true){
                    c_TweakValueFloat.m_Set("Classic_Match", "Weather", (bb_various.g_Rand(1) * 2 + 1));
                }
                break;
            }
            case 1:{
                if(GameGlobals.g_IsAppearanceClassic()==true){
                    c_TweakValueFloat.m_Set("Classic_Match", "Weather", (bb_various.g_Rand(1) * 2));
                }
                break;
            }
        }
        return 0;
    }
}
