package uk.seltedor.newstarsoccergstory;

/**
 * Career state of one player, held in bb_.g_player, plus static options and menu data that are not
 * tied to any one career. m_Create replaces bb_.g_player with a new instance.
 */
class c_TPlayer {
    static int m_opVolume;
    static int m_opReview;
    static int m_opDistance;
    static int m_opLanguage;
    static int m_opLastSaveSlot;
    static int m_opBuyPack1;

    static int m_currentgender;

    static int m_donetutorial;
    static int m_hardmodeunlocked;
    static int m_arcaderecord;
    static int m_completedtutorial;
    static int m_doneloseskillsmsg;
    static int m_doneenergyrechargemsg;
    static int m_skipMatches;
    static int m_sessionNumber;
    static int m_appearanceLook;
    static int m_networkAutoSignIn;
    static int m_fullUnlock;
    static int m_facebookLikeRequests;
    static int m_showOguryAds;

    static c_TimeOut m_postMatchRewardedAdTimeout;
    static c_TimeOut m_storeRewardedAdTimeout;
    static int m_rewardedAdMatchDelay;

    /**
     * m_CalcGlobalSkillsString reads indices 0 to 99 of each of these arrays, so all six must be
     * allocated with at least 100 entries before it runs.
     */
    static int[] m_menuPace;
    static int[] m_menuPower;
    static int[] m_menuSetpieces;
    static int[] m_menuTechnique;
    static int[] m_menuVision;
    static int[] m_menuDefense;

    static String m_menuSkillsString;
    static String m_globalDataString;

    c_TClub m_myclub = null;
    int m_clubid = 0;

    boolean m_canBeSaved = false;

    int m_savetime_millisecs = 0;


    // career

    float m_energy = 100.0F;
    String m_fullname = "";
    String m_shortname = "";
    int m_gender = 0;
    c_TMyDate m_date = null;

    int m_bank = 0;
    int m_tapjoyBank = 0;		// from tapjoy
    int m_starrating = 0;
    c_TNation m_mynation = null;


    int m_careerApps = 0;
    int m_careerPremium = 0;


    int m_clubnationid = 0;
    float m_relationboss = 0.0F;
    float m_relationteam = 0.0F;
    float m_relationfans = 0.0F;
    float m_relationfriends = 0.0F;
    float m_relationgirlfriend = 0.0F;
    float m_relationsponsors = 0.0F;
    float m_lastspendtimefriends = 0.0F;
    float m_lastspendtimegirlfriend = 0.0F;

    int m_careerChances = 0;
    int m_careerGoals = 0;
    int m_careerHattricks = 0;
    int m_careerPasses = 0;
    int m_careerAssists = 0;
    int m_careerStarMan = 0;
    float m_careerTotalRating = 0.0F;
    float m_careerFurthestGoal = 0.0F;
    float m_careerFurthestPass = 0.0F;

    int m_seasonApps = 0;
    int m_seasonChances = 0;
    int m_seasonGoals = 0;
    int m_seasonHattricks = 0;
    int m_seasonPasses = 0;
    int m_seasonAssists = 0;
    int m_seasonStarMan = 0;
    float m_seasonTotalRating = 0.0F;
    float m_seasonFurthestGoal = 0.0F;
    float m_seasonFurthestPass = 0.0F;

    int m_goalbonus = 0;
    int m_wage = 0;
    String m_skincol = "";
    String m_haircol = "";
    int m_spenttime = 0;
    int m_gambling = 0;
    /**
     * These hold 100 entries each; m_Create sets only the first 12 of m_power.
     */
    int[] m_technique = new int[100];
    int[] m_pace = new int[100];
    int[] m_vision = new int[100];
    int[] m_setpieces = new int[100];
    int[] m_power = new int[100];
    int[] m_form = new int[5];
    int m_donetraining = 0;

    int m_lastenergycheck = 0;
    int m_tipcount = 0;
    int m_bootid = 0;
    int m_bootuses = 0;
    int m_lastnegotiations = 0;
    int m_lasttransferdate = 0;

    int[] m_sponsors = new int[10];
    int[] m_nrg = new int[10];
    int[] m_stylenews = new int[30];
    int[] m_careerform = new int[5];

    int m_nationid = 0;		// international

    int m_intApps = 0;
    int m_intChances = 0;
    int m_intGoals = 0;
    int m_intHattricks = 0;
    int m_intPasses = 0;
    int m_intAssists = 0;
    int m_intStarMan = 0;
    float m_intTotalRating = 0.0F;
    float m_intFurthestGoal = 0.0F;
    float m_intFurthestPass = 0.0F;
    int[] m_intform = new int[5];
    float m_relationbossint = 0.0F;
    float m_relationteamint = 0.0F;
    float m_relationfansint = 0.0F;
    int m_interviewskill = 0;
    int m_lastinterview = 0;

    int m_iapAgent1 = 0;
    int m_iapAgent2 = 0;
    int m_iapAgent3 = 0;
    int m_iapTrainer1 = 0;
    int m_iapTrainer2 = 0;
    int m_iapTrainer3 = 0;
    int m_lastagenthint = 0;

    int m_ballLeague = 1;
    int m_ballCup = 2;
    int m_ballContinent = 3;
    int m_ballInternational = 4;

    String m_gameversion = "";

    int m_lastmatchclub = -1;
    int m_lastmatchgoals = 0;
    int m_lastmatchassists = 0;

    int m_assistbonus = 0;
    int m_wonmajoraward = 0;
    int m_lasttrained_pace = 0;
    int m_lasttrained_power = 0;
    int m_lasttrained_technique = 0;
    int m_lasttrained_vision = 0;
    int m_lasttrained_setpieces = 0;
    int m_deplete_pace = 0;
    int m_deplete_power = 0;
    int m_deplete_technique = 0;
    int m_deplete_vision = 0;
    int m_deplete_setpieces = 0;

    int m_retired = 0;
    int m_potyawards = 0;
    String m_lastpromoref = "0";
    int m_oldproboots = 0;
    int m_hardmode = 0;
    int m_casinocount = 0;
    int m_iapsPurchased_Boots = 0;
    int m_iapsPurchased_Bux = 0;
    int m_iapsPurchased_NRG = 0;
    int m_iapsPurchased_Agent = 0;
    int m_iapsPurchased_Trainer = 0;

    int m_casinocount_prevlevel = 0;
    int m_iapsPurchased_Boots_prevlevel = 0;
    int m_iapsPurchased_Bux_prevlevel = 0;
    int m_iapsPurchased_NRG_prevlevel = 0;
    int m_iapsPurchased_Agent_prevlevel = 0;
    int m_iapsPurchased_Trainer_prevlevel = 0;
    int m_captain = 0;
    int m_feel_good_state = 0;
    int m_stylish_total = 0;
    int m_wins_award_total = 0;
    int m_longest_goal_total = 0;
    int m_shock_result_total = 0;
    int m_club_transfer_total = 0;
    int m_newspaper_review_total = 0;
    int m_try_b4u_buy_boots = 0;
    int m_try_b4u_buy_nrg = 0;
    int m_try_b4u_buy_trainer = 0;
    int m_try_b4u_buy_agent = 0;
    int m_no_boots_matches = 0;
    int m_practicerecord = 0;
    float[] m_ratings = new float[10];
    int m_practicecount = 0;
    int[] m_ratingnews = new int[50];
    int m_latestplayertype = -1;
    float[] m_lastFiveRatings = {-1.0F, -1.0F, -1.0F, -1.0F, -1.0F}; // -1 marks an unset rating
    int m_try_b4u_buy_noads = 0;
    int m_try_noads_matches = 0;
    c_TagCollection m_tagsCollection = null;
    String m_firstname = "";
    int m_defaultOppId = 1;
    int[] m_achievements = new int[200];

    int m_paceTrainingLvl = 0;
    int m_powerTrainingLvl = 0;
    int m_techniqueTrainingLvl = 0;
    int m_visionTrainingLvl = 0;
    int m_setpiecesTrainingLvl = 0;
    int m_defenseTrainingLvl = 0;

    c_GSXPLeagueSkillModifier m_skillXPManager = new c_GSXPLeagueSkillModifier().m_GSXPLeagueSkillModifier_new();

    String m_headlineresult = "";
    String m_headlineresultTwitter = "";
    c_StoryPath m_storyPath = null;
    String m_storySaveDataString = "";

    String m_storyTallySaveString = "";
    String m_storyChapterSeenSaveString = "";

    int m_canSwerveBall = 0;

    String m_chapterPageNums = "";

    int m_selectionstatus = 0;
    c_GSXPLeagueRelationshipModifier m_relXPManager = new c_GSXPLeagueRelationshipModifier()
            .m_GSXPLeagueRelationshipModifier_new();

    int m_datewhenloaded = 0;
    boolean m_try_b4u_buy_allow = false;

    c_IntMap5 m_storySaveData = null;
    c_StringMap35 m_storyTally = null;
    c_StringMap9 m_storyChaptersSeenCount = null;

    int m_dodribbling = 1;

    int[] m_items = new int[50];
    int[] m_vehicles = new int[50];
    int[] m_properties = new int[50];

    boolean m_tryingboots = false;
    boolean m_ratingdone = false;
    int m_tempChances = 0;
    int m_tempStarMan = 0;
    String m_headline = "";
    int m_bribed = 0;
    String m_headlineTwitter = "";
    int m_bribeamount = 0;
    float m_agentRewardBoost = 1.0F;
    float m_trainerRewardBoost = 1.0F;
    boolean m_donetrainerwarning = false;
    int m_newsdone = 1;
    boolean m_doneenergyboostcheck = true;
    int m_caughtgambling = 0;
    int m_trainingattempts = 0;
    boolean m_donetrialmodemessage = false;
    int m_subtime = 0;
    String m_tempfacebookmessage = "";
    String m_temptwittermessage = "";
    int m_tempApps = 0;
    int m_tempGoals = 0;
    int m_tempHattricks = 0;
    int m_tempPasses = 0;
    int m_tempAssists = 0;
    int m_tempIntercepts = 0;
    int m_tempDribbles = 0;
    int m_tempShotChances = 0;
    int m_tempShotsOnTarget = 0;
    float m_tempFurthestGoal = 0.0F;
    float m_tempFurthestPass = 0.0F;
    int m_tempPostHit = 0;
    int m_tempFouls = 0;
    int m_tempGoalMisses = 0;
    int m_tempPassMisses = 0;
    int m_tempScoredFromCorner = 0;
    int m_workrate = 2;
    int m_focus = 2;
    int[] m_workratetally = new int[3];
    int m_tempFeelGoods = 0;
    boolean m_debut = false;
    int m_currentbootid = 0;
    int m_currentbootuses = 0;
    int m_feel_good_show = 0;
    int m_tempShowFreq = 0;
    int m_tempShowCumulative = 0;
    int m_teammatesshoppingcount = -1;
    int m_teammatescasino = 0;
    int m_teammatescasinobetcount = -1;
    int m_tempLastFixtureLevel = 0;
    int m_lastMatchResult = 0;
    int m_rewardedAdSelection = 0;
    boolean m_forcedCaptain = false;
    int m_betcount = 0;

    int m_internationalnotpickedmsg = 0;

    int m_bootPaceBoost = 0;
    int m_bootPowerBoost = 0;
    int m_bootTechBoost = 0;
    int m_bootVisionBoost = 0;


    // builds a comma separated list of the menu skills, six values per entry
    public static void m_CalcGlobalSkillsString() {
        // The string starts with a comma that is kept, and only the trailing one is dropped.
        // Entries are written as pace, power, setpieces, technique, vision, defense, which differs
        // from the field order. If every value is 0, the result is ",0,0,...,0" with 600 values.
        m_menuSkillsString = ",";
        for (int i = 0; i <= 99; i++) {
            m_menuSkillsString = m_menuSkillsString + String.valueOf(m_menuPace[i]) + ",";
            m_menuSkillsString = m_menuSkillsString + String.valueOf(m_menuPower[i]) + ",";
            m_menuSkillsString = m_menuSkillsString + String.valueOf(m_menuSetpieces[i]) + ",";
            m_menuSkillsString = m_menuSkillsString + String.valueOf(m_menuTechnique[i]) + ",";
            m_menuSkillsString = m_menuSkillsString + String.valueOf(m_menuVision[i]) + ",";
            m_menuSkillsString = m_menuSkillsString + String.valueOf(m_menuDefense[i]) + ",";
        }
        // drop the trailing comma
        m_menuSkillsString = bb_std_lang.slice(m_menuSkillsString, 0, m_menuSkillsString.length() - 1);
    }

    // reloads the language texts when the player's gender differs from the loaded one
    public static int m_CheckLanguageGender() {
        // m_currentgender records the gender the texts were last loaded for, so the language is
        // reloaded only when the gender actually changes.
        if (bb_.g_player.m_gender != m_currentgender) {
            c_TScreen_Language.m_SetLanguage(m_opLanguage, bb_.g_player.m_gender);
            // This is updated only after the reload, so a later call with the same gender does
            // nothing.
            m_currentgender = bb_.g_player.m_gender;
        }
        return 0;
    }

    // starts a new career
    public static int m_Create(int clubNationId, String firstName, String lastName, String skinColour,
            int gender, boolean hardMode, int clubId, int nationId, boolean setUpFirstMatch) {
        bb_std_lang.print("TPlayer.Create");
        // The lists are created on the first career and cleared on later ones, so stats and
        // trophies from an earlier career do not carry over.
        if (c_StatHistory.m_glist == null) {
            c_StatHistory.m_glist = new c_List17().m_List_new();
        } else {
            c_StatHistory.m_glist.p_Clear();
        }
        if (c_TrophyLog.m_glist == null) {
            c_TrophyLog.m_glist = new c_List18().m_List_new();
        } else {
            c_TrophyLog.m_glist.p_Clear();
        }
        // Everything below writes to this new instance, not to the player that was replaced.
        bb_.g_player = new c_TPlayer().m_TPlayer_new();
        bb_.g_player.m_canBeSaved = true;
        c_GSXPCurve curve = new c_GSXPCurve().m_GSXPCurve_new();
        // One curve is loaded and shared by both XP managers.
        curve.p_LoadFromFile2("MyData/XpCurve.txt");
        bb_.g_player.m_skillXPManager.p_LoadFromFile("MyData/SkillXpCfg.txt", curve, 12);
        bb_.g_player.m_relXPManager.p_LoadFromFile3("MyData/RelXpCfg.txt", curve);
        bb_.g_player.m_date = c_TMyDate.m_Create(1, 1, 1);
        bb_.g_player.m_clubnationid = clubNationId;
        bb_.g_player.m_fullname = firstName + " " + lastName;
        // If the last name is empty, "first " is trimmed to "first". If both names are empty, both
        // names end up as "".
        bb_.g_player.m_fullname = bb_.g_player.m_fullname.trim();
        bb_.g_player.m_shortname = lastName;
        if (lastName.length() == 0) {
            bb_.g_player.m_shortname = firstName;
        }
        bb_.g_player.m_firstname = firstName;
        bb_.g_player.m_skincol = skinColour;
        bb_.g_player.m_gender = gender;
        bb_.g_player.m_hardmode = hardMode ? 1 : 0;
        bb_.g_player.m_wage = (int) c_TweakValueFloat.m_Get("Player", "StartingWage").m_value;
        bb_.g_player.m_goalbonus = (int) c_TweakValueFloat.m_Get("Player", "StartingGoalBonus").m_value;
        bb_.g_player.m_assistbonus = (int) c_TweakValueFloat.m_Get("Player", "StartingAssistBonus").m_value;
        // Three cans are set here and reported as 3 below, so the count and the report must stay
        // in step.
        bb_.g_player.m_nrg[0] = 1;
        bb_.g_player.m_nrg[1] = 1;
        bb_.g_player.m_nrg[2] = 1;
        c_SocialHub.m_Instance2().m_Flurry.p_ReceivedNRGCan(3, "NewCareer");
        bb_.g_player.m_try_b4u_buy_allow = true;
        bb_.g_player.m_careerPremium = 0;
        bb_.g_player.m_feel_good_show = 0;
        bb_.g_player.m_feel_good_state = 0;
        bb_.g_player.m_lastspendtimefriends = 28.0F;
        bb_.g_player.m_lastspendtimegirlfriend = 28.0F;
        bb_.g_player.m_newsdone = 1;
        bb_.g_player.m_debut = true;
        bb_.g_player.m_donetrialmodemessage = false;
        bb_.g_player.m_gameversion = bb_.g_gVersion;
        c_THorse.m_LoadData();
        // This must run before the bux and relationship fuse params are read below.
        bb_.g_SetUpFuseBoxxParams();
        if (bb_gamecenter.g_IsPlayerAvailable()) {
            bb_gamecenter.g_SendScore(1, "CAREERSTARRATING_1");
        }
        if (bb_gamecenter.g_IsPlayerAvailable()) {
            bb_gamecenter.g_SendScore(bb_.g_player.p_GetTransferValue(), "PLAYERVALUE_1");
        }
        bb_.g_player.m_bank = 3;
        // The fuse value replaces the default of 3 only when it is between 1 and 100. For example,
        // 0 or 150 leaves the bank at 3.
        if (bb_.g_fuseparam_bux_at_start > 0 && bb_.g_fuseparam_bux_at_start <= 100) {
            bb_.g_player.m_bank = bb_.g_fuseparam_bux_at_start;
        }
        c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(bb_.g_player.m_bank, "NewCareer", false);
        bb_.g_player.m_tapjoyBank = 0;
        bb_.g_player.m_relationboss = bb_.g_fuseparam_relationship_boss;
        bb_.g_player.m_relationteam = bb_.g_fuseparam_relationship_team;
        bb_.g_player.m_relationfans = bb_.g_fuseparam_relationship_fans;
        bb_.g_player.m_dodribbling = 1;
        for (int i = 0; i <= 9; i++) {
            // This fills the whole 10-entry ratings array.
            bb_.g_player.m_ratings[i] = 5.0F;
        }
        for (int i = 0; i <= 11; i++) {
            bb_.g_player.m_power[i] = 3;
        }
        // This runs after the gender is set, so the language texts match the new player.
        m_CheckLanguageGender();
        c_Kongregate.m_SubmitStat("CAREERSTARRATING_1", 1);
        m_StartpostMatchRewardedAdTimeout();
        m_StartStoreRewardedAdTimeout();
        bb_.g_player.m_rewardedAdSelection = -1;
        // This is read after both ad timeouts have been started.
        m_rewardedAdMatchDelay = bb_.g_player.p_GetPostMatchRewardedAdMatchDelayMatches();
        bb_GSPlayerUtility.g_AdditionalPlayerCreate();
        bb_.g_player.p_UpdatePlayerType();
        bb_tweakinterface.g_ResetProgressTweaks();
        bb_.g_player.m_myclub = c_TClub.m_SelectById(clubId);
        // The club returned for clubId is dereferenced here, so clubId must match an existing
        // club.
        bb_.g_player.m_clubid = bb_.g_player.m_myclub.m_id;
        c_TNation.m_SortListBy(1, false);
        bb_.g_player.m_nationid = nationId;
        bb_.g_player.m_mynation = c_TNation.m_SelectById(bb_.g_player.m_nationid);
        bb_.g_player.m_tagsCollection = new c_TagCollection().m_TagCollection_new();
        // The tag collection is always created, but it is set up only when the first match is set
        // up too.
        if (setUpFirstMatch) {
            bb_.g_player.m_tagsCollection.p_Setup();
            // Training mode is switched off before the match is set up.
            c_TMatch.m_menuTraining = false;
            c_TMatch.m_SetUp(bb_.g_player.m_defaultOppId);
        }
        bb_.g_player.m_storyPath = new c_StoryPath().m_StoryPath_new();
        bb_.g_player.m_storyPath.p_CreateInitialPathForChapter(c_StoryManager.m_initialID);
        // The current chapter and path point start at the forward values that
        // CreateInitialPathForChapter produced.
        bb_.g_player.m_storyPath.m_currentChapterNo = bb_.g_player.m_storyPath.m_forwardPLChapterNo;
        bb_.g_player.m_storyPath.m_currentPathPoint = bb_.g_player.m_storyPath.m_forwardPLPathPoint;
        bb_.g_player.m_storySaveData = new c_IntMap5().m_IntMap_new();
        // A map must exist for the current chapter before the Get2 call below writes into it.
        bb_.g_player.m_storySaveData.p_Set40(bb_.g_player.m_storyPath.m_currentChapterNo,
                new c_StringMap6().m_StringMap_new());
        bb_.g_player.m_storyTally = new c_StringMap35().m_StringMap_new();
        bb_.g_player.m_storyChaptersSeenCount = new c_StringMap9().m_StringMap_new();
        bb_.g_player.m_storyChapterSeenSaveString = "";
        // look up the rank of the player's league; the header line is skipped and the table ends at a "//" line
        String[] lines = (String[]) bb_std_lang.sliceArray(bb_std_lang.split(bb_app.g_LoadString("MyData/v2015c/LeagueLevels.txt"),
                "\r\n"), 1);
        int length = bb_std_lang.length(lines);
        // "Low" is used when the league id has no row before the "//" line or the end of the file.
        String teamRank = "Low";
        int leagueId = bb_.g_player.m_myclub.m_leagueid;
        // The scan stops at the first line containing "//", so rows after it are never matched.
        for (int i = 0; i <= length - 1 && lines[i].indexOf("//") == -1; i++) {
            String[] columns = bb_std_lang.split(lines[i], "\t");
            // Ids are compared as exact text. For example, a row "12" matches league 12, but "012"
            // does not.
            if (columns[0].compareTo(String.valueOf(leagueId)) == 0) {
                // A matching row must have a second tab-separated column.
                teamRank = columns[1];
                break;
            }
        }
        bb_.g_player.m_storySaveData.p_Get2(bb_.g_player.m_storyPath.m_currentChapterNo).p_Set9("PlayerTeamRank", teamRank);
        // Each entry is appended as "<chapter>/PlayerTeamRank/<rank>#". For example, chapter 1
        // with rank "High" gives "1/PlayerTeamRank/High#". The string starts empty for a new
        // player, so this is its only entry.
        bb_.g_player.m_storySaveDataString = bb_.g_player.m_storySaveDataString
                + String.valueOf(bb_.g_player.m_storyPath.m_currentChapterNo) + "/PlayerTeamRank/" + teamRank + "#";
        bb_.g_player.m_canSwerveBall = 0;
        // All six training levels start at 1, including defense.
        bb_.g_player.m_paceTrainingLvl = 1;
        bb_.g_player.m_powerTrainingLvl = 1;
        bb_.g_player.m_visionTrainingLvl = 1;
        bb_.g_player.m_setpiecesTrainingLvl = 1;
        bb_.g_player.m_techniqueTrainingLvl = 1;
        bb_.g_player.m_defenseTrainingLvl = 1;
        m_RefreshFreeVersionStatus();
        return 0;
    }

}
