/*
 * Holds the career state of the one active player, plus static options and menu skill data shared
 * by every career, and turns both into the comma-separated text kept in the app state. m_Create
 * and m_LoadCareer each replace GameGlobals.g_player with a fresh instance. The load reads slot
 * field 1 by position and slot field 2 through m_LoadTheStoryPath, while p_GetPlayerData and
 * p_GetStoryPathData write the same orders back. c_GameEngine.m_loadstring is the shared save
 * buffer: index 0 holds the m_GetGlobalData text, slot s owns indexes s*5+1 to s*5+4, and
 * m_SaveTheLoadString joins all of them with ';'. Instance methods update season, form,
 * relationship, contract, money and captaincy fields between matches, and many gameplay rules are
 * forwarded to bb_GSPlayerUtility. p_QuickSave writes nothing until m_canBeSaved is set, which
 * m_Create does at once and m_LoadCareer does only at its end.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Career state of one player, held in GameGlobals.g_player, plus static options and menu data that are not
 * tied to any one career. m_Create replaces GameGlobals.g_player with a new instance.
 * Career state of the one active player. The loader builds a fresh instance into
 * GameGlobals.g_player, and every field starts at the default set here.
 * Career state for one player: club, energy, bank, season stats, per-level skill arrays, agent and
 * trainer week counters and achievement flags.
 */
class c_TPlayer {
    /**
     * Option values kept across careers. m_GetGlobalData writes them and m_LoadGlobalData reads
     * them back by position, so their order in the global string is part of the save layout.
     */
    static int m_opVolume;
    static int m_opReview;
    static int m_opDistance;
    static int m_opLanguage;
    static int m_opLastSaveSlot;
    static int m_opBuyPack1;

    /**
     * Gender whose texts are currently loaded. m_CheckLanguageGender compares it to
     * g_player.m_gender and reloads the language only when the two differ.
     */
    static int m_currentgender;

    /**
     * Flags and counters shared by all careers. Each is one position in the global save string.
     * m_DoTutorial sets both tutorial flags to 1 before it saves.
     */
    static int m_donetutorial;
    static int m_hardmodeunlocked;
    static int m_arcaderecord;
    static int m_completedtutorial;
    static int m_doneloseskillsmsg;
    static int m_doneenergyrechargemsg;
    /**
     * m_sessionNumber is copied into every engagement event map. m_fullUnlock picks "YES" or "NO"
     * for the FULLUNLOCK story value in m_RefreshFreeVersionStatus.
     */
    static int m_skipMatches;
    static int m_sessionNumber;
    static int m_appearanceLook;
    static int m_networkAutoSignIn;
    static int m_fullUnlock;
    static int m_facebookLikeRequests;
    static int m_showOguryAds;

    /**
     * Both timers are created lazily by the m_Start methods whenever they are null. They are
     * written with p_ToString2 and restored with p_FromString in the global save string.
     */
    static c_TimeOut m_postMatchRewardedAdTimeout;
    static c_TimeOut m_storeRewardedAdTimeout;
    /**
     * Number of matches between post-match rewarded ads. m_Create sets it from the star level
     * through p_GetPostMatchRewardedAdMatchDelayMatches, and it is saved with the global data.
     */
    static int m_rewardedAdMatchDelay;

    /**
     * Six parallel arrays indexed 0..99. m_LoadGlobalData fills them six values per index, and
     * each m_GetMenu getter sums all 100 entries of one array and clamps the sum to 1..100. Each
     * must hold at least 100 entries before those methods run.
     */
    static int[] m_menuPace;
    static int[] m_menuPower;
    static int[] m_menuSetpieces;
    static int[] m_menuTechnique;
    static int[] m_menuVision;
    static int[] m_menuDefense;

    /**
     * Cached text of the six menu arrays. It starts with a comma because m_GetGlobalData appends
     * it straight after the last funnel state with no separator of its own. An empty value makes
     * m_GetGlobalData rebuild it.
     */
    static String m_menuSkillsString;
    /**
     * Copy of the last text built by m_GetGlobalData.
     */
    static String m_globalDataString;

    /**
     * p_GetPlayerData returns an empty string while m_clubid is 0, so arcade and tutorial players,
     * which get club 0, never write career data.
     */
    c_TClub m_myclub = null;
    int m_clubid = 0;

	/**
	 * This stays false until m_LoadCareer reaches its last steps. A load that throws partway
	 * leaves the new player marked as not saveable.
	 */
    //flag set once the game is safe to be saved
    boolean m_canBeSaved = false;

    /**
     * Millisecond stamp taken at each p_GetPlayerData call. 0 means no save has been made yet, and
     * p_CheckEnergyRecharge then grants nothing.
     */
    int m_savetime_millisecs = 0;


    // career

    float m_energy = 100.0F;
    /**
     * Free text saved as a raw field. The save is split on ',', so a comma inside a name would
     * shift every field after it.
     */
    String m_fullname = "";
    String m_shortname = "";
    int m_gender = 0;
    /**
     * Day-based date whose year drives age, which is year + 15, and the skill-drop limit. p_GetAge
     * returns 16 while it is null.
     */
    c_TMyDate m_date = null;

    /**
     * Main currency balance. p_GetBankBalance adds m_tapjoyBank to it only when online, and
     * p_SpendStarbux drains that second balance first.
     */
    int m_bank = 0;
    // from tapjoy
    int m_tapjoyBank = 0;
    /**
     * Packs level and progress into one number: level = m_starrating / 100 + 1 and progress =
     * m_starrating % 100. For example, 3450 gives level 35 with 50 progress.
     */
    int m_starrating = 0;
    c_TNation m_mynation = null;


    /**
     * Count of career matches played. It gates the trial-mode message after 14 matches, the form
     * average after 5, and old-boots offers against remote thresholds.
     */
    int m_careerApps = 0;
    int m_careerPremium = 0;


    /**
     * Nation whose clubs c_TClub.m_LoadData loads during m_LoadCareer. It has to be read before
     * the club id can be looked up.
     */
    int m_clubnationid = 0;
    /**
     * Raw relationship values. p_GetRelationship indexes them as 0 boss, 1 team, 2 fans, 3
     * girlfriend, 4 sponsors and 5 friends, with the international three at 6 to 8.
     */
    float m_relationboss = 0.0F;
    float m_relationteam = 0.0F;
    float m_relationfans = 0.0F;
    float m_relationfriends = 0.0F;
    float m_relationgirlfriend = 0.0F;
    float m_relationsponsors = 0.0F;
    /**
     * Day numbers, not durations. m_Create sets 28, and p_ResetSeasonStats sets today's day + 28
     * at each season start.
     */
    float m_lastspendtimefriends = 0.0f;
    float m_lastspendtimegirlfriend = 0.0f;

    int m_careerChances = 0;
    int m_careerGoals = 0;
    int m_careerHattricks = 0;
    int m_careerPasses = 0;
    int m_careerAssists = 0;
    int m_careerStarMan = 0;
    /**
     * Sum of match ratings, not an average. Averages are total / apps, as in p_GetTransferValue,
     * where 20 apps with a total of 150 give 7.5.
     */
    float m_careerTotalRating = 0.0f;
    float m_careerFurthestGoal = 0.0f;
    float m_careerFurthestPass = 0.0f;

    /**
     * Season counters that p_ResetSeasonStats sets back to zero. p_AwardPOTY and the captaincy
     * checks divide m_seasonTotalRating by m_seasonApps to get the season average.
     */
    int m_seasonApps = 0;
    int m_seasonChances = 0;
    int m_seasonGoals = 0;
    int m_seasonHattricks = 0;
    int m_seasonPasses = 0;
    int m_seasonAssists = 0;
    int m_seasonStarMan = 0;
    float m_seasonTotalRating = 0.0F;
    float m_seasonFurthestGoal = 0.0f;
    float m_seasonFurthestPass = 0.0f;

    /**
     * Per-goal bonus. m_LoadCareer raises a loaded value below 1 to 1, and p_GetAgentGoalBoost
     * takes an agent's percentage of bonus times goals.
     */
    int m_goalbonus = 0;
    int m_wage = 0;
    String m_skincol = "";
    String m_haircol = "";
    /**
     * m_gambling is kept within 0..100 by p_UpdateGambling.
     */
    int m_spenttime = 0;
    int m_gambling = 0;
    /**
     * These hold 100 entries each; m_Create sets only the first 12 of m_power.
	 * The five skill arrays hold 100 entries each. The loader always fills all 100 from 500
	 * consecutive save fields.
	 * Each skill array has 100 slots, and all 100 of every array are written by p_GetPlayerData.
	 * Changing a size changes the save layout.
     */
    int[] m_technique = new int[100];
    /**
     * Each slot holds one trained level. p_CheckSkillDeplete clears the highest nonzero slot above
     * index 0, and p_ShowTrainerWarning checks slot 1, so slot 0 is never removed by depletion.
     */
    int[] m_pace = new int[100];
    int[] m_vision = new int[100];
    int[] m_setpieces = new int[100];
    int[] m_power = new int[100];
	/**
	 * Five recent form values, each clamped to 0..10 on load.
     * These are the last five form ratings averaged by p_GetForm.
	 * The five form slots are saved individually by index, as are m_careerform and m_intform.
	 */
    int[] m_form = new int[5];
    /**
     * Counters saved right after the five form values, at fields 547 to 549 of the career record.
     */
    int m_donetraining = 0;

    int m_lastenergycheck = 0;
    int m_tipcount = 0;
    /**
     * 0 means no boots. p_WearBoots takes one use per match played and clears the id and all four
     * boot boosts once m_bootuses reaches 0.
     */
    int m_bootid = 0;
    int m_bootuses = 0;
    /**
     * Day numbers. An agent hint needs today to be more than 56 days past m_lastnegotiations.
     */
    int m_lastnegotiations = 0;
    int m_lasttransferdate = 0;

    /**
     * A nonzero entry marks a signed sponsor. p_GetSponsorAmount adds the values, and
     * p_OfferSponsorship offers the first empty slot s whose index is below the star level.
     */
    int[] m_sponsors = new int[10];
    /**
     * Can stock per type. p_DrinkNRG uses indexes 0 to 4 as classic, skills, charm, gold and
     * super, but all ten slots are saved and summed by p_GetTotalNRG.
     */
    int[] m_nrg = new int[10];
    int[] m_stylenews = new int[30];
    /**
     * Five recent career ratings, oldest first. p_AddCareerForm shifts them, and m_LoadCareer
     * clamps each to 0..100.
     */
    int[] m_careerform = new int[5];

    // international
    int m_nationid = 0;

    /**
     * International counters, saved after m_nationid in the same order and averaged through
     * m_intTotalRating / m_intApps.
     */
    int m_intApps = 0;
    int m_intChances = 0;
    int m_intGoals = 0;
    int m_intHattricks = 0;
    int m_intPasses = 0;
    int m_intAssists = 0;
    int m_intStarMan = 0;
    float m_intTotalRating = 0.0F;
    float m_intFurthestGoal = 0.0f;
    float m_intFurthestPass = 0.0f;
    int[] m_intform = new int[5];
    /**
     * International relationships, indexes 6 to 8 in p_GetRelationship. The international
     * captaincy checks use thresholds of 90 to award and 70 to strip.
     */
    float m_relationbossint = 0.0F;
    float m_relationteamint = 0.0F;
    float m_relationfansint = 0.0F;
    int m_interviewskill = 0;
    int m_lastinterview = 0;

    /**
     * Remaining match count for each agent and trainer tier. A hire sets 51, 101 or 151,
     * m_DepleteContracts takes one per match, and p_CheckAgentAndTrainer expires a tier at 1. A
     * fresh tier-1 hire therefore shows as 50 matches.
     */
    int m_iapAgent1 = 0;
    int m_iapAgent2 = 0;
    int m_iapAgent3 = 0;
    int m_iapTrainer1 = 0;
    int m_iapTrainer2 = 0;
    int m_iapTrainer3 = 0;
    /**
     * Day of the last agent hint. Another hint needs today to be more than 27 days later.
     */
    int m_lastagenthint = 0;

	/**
	 * These four defaults (1, 2, 3, 4) survive only when the save lacks the four ball fields at
	 * indices 641..644.
	 * The four ball slots default to 1–4 and are saved in this order.
	 */
    int m_ballLeague = 1;
    /**
     * Only m_ballLeague is read or written by p_GetSelectedBall and p_SetSelectedBall. The other
     * three are just carried through the save.
     */
    int m_ballCup = 2;
    int m_ballContinent = 3;
    int m_ballInternational = 4;

    /**
     * Version text recorded when the career starts. m_LoadCareer also reads the same field, index
     * 645, to choose the database folder.
     */
    String m_gameversion = "";

	/**
	 * -1 is the value kept when the save has no last-match-club field.
	 * -1 is the starting value before any match club is recorded.
	 */
    int m_lastmatchclub = -1;
    /**
     * Last match goals and assists, saved at fields 647 and 648.
     */
    int m_lastmatchgoals = 0;
    int m_lastmatchassists = 0;

    /**
     * Per-assist bonus. p_GetAgentAssistBoost returns 0 while it is 0.
     */
    int m_assistbonus = 0;
    /**
     * Nonzero is required for the type-4 award in p_AwardPOTY. p_NewSeason sets it back to 0.
     */
    int m_wonmajoraward = 0;
    /**
     * Day stamps of the last training per skill. p_CheckTrainerWarning seeds any zero stamp with
     * today plus or minus 7 days and copies it into the matching deplete stamp.
     */
    int m_lasttrained_pace = 0;
    int m_lasttrained_power = 0;
    int m_lasttrained_technique = 0;
    int m_lasttrained_vision = 0;
    int m_lasttrained_setpieces = 0;
    /**
     * Depletion stamps whose sign carries state. p_ShowTrainerWarning negates a stamp to mark the
     * skill as warned. With a trainer, p_CheckSkillDeplete acts only on negative stamps; without
     * one, it compares today with the absolute stamp plus the limit. A drop resets the stamp to
     * today.
     */
    int m_deplete_pace = 0;
    int m_deplete_power = 0;
    int m_deplete_technique = 0;
    int m_deplete_vision = 0;
    int m_deplete_setpieces = 0;

    /**
     * Nonzero makes p_CheckAgentAndTrainer return at once. m_LoadCareer forces it to 0 when
     * g_gDebugMode is nonzero.
     */
    int m_retired = 0;
    /**
     * Counts awards made by p_AwardPOTY.
     */
    int m_potyawards = 0;
	/**
	 * The text "0" is kept when the save has no promo-ref field.
	 * Starts as "0", not empty, and is saved as raw text.
	 */
    String m_lastpromoref = "0";
    //id of the old pro boots that have been offered
    int m_oldproboots = 0;
    /**
     * 1 or 0 from m_Create's hardMode flag.
     */
    int m_hardmode = 0;
    /**
     * Running totals. p_GetSocialEventMap_CareerMode reports them, and p_CountIAPsMade adds the
     * five purchase counts.
     */
    int m_casinocount = 0;
    int m_iapsPurchased_Boots = 0;
    int m_iapsPurchased_Bux = 0;
    int m_iapsPurchased_NRG = 0;
    int m_iapsPurchased_Agent = 0;
    int m_iapsPurchased_Trainer = 0;

    /**
     * Snapshots of the totals above, taken at the last star-level rise.
     * p_GetSocialEventMap_StarRatingUp reports the differences and then refreshes these.
     */
    int m_casinocount_prevlevel = 0;
    int m_iapsPurchased_Boots_prevlevel = 0;
    int m_iapsPurchased_Bux_prevlevel = 0;
    int m_iapsPurchased_NRG_prevlevel = 0;
    int m_iapsPurchased_Agent_prevlevel = 0;
    int m_iapsPurchased_Trainer_prevlevel = 0;
    /**
     * Captaincy state: 0 none, 1 club, 2 international, 3 both. p_MakeCaptain moves 0 to 1 and 2
     * to 3, the international check moves 0 to 2 and 1 to 3, and the strip methods remove one
     * part.
     */
    int m_captain = 0;
    int m_feel_good_state = 0;
    int m_stylish_total = 0;
    int m_wins_award_total = 0;
    int m_longest_goal_total = 0;
    int m_shock_result_total = 0;
    int m_club_transfer_total = 0;
    int m_newspaper_review_total = 0;
    /**
     * Try-before-you-buy counters. p_CheckOldProBoots clears m_try_b4u_buy_boots when it shows the
     * boots trial message.
     */
    int m_try_b4u_buy_boots = 0;
    int m_try_b4u_buy_nrg = 0;
    int m_try_b4u_buy_trainer = 0;
    int m_try_b4u_buy_agent = 0;
    int m_no_boots_matches = 0;
    int m_practicerecord = 0;
    /**
     * Ratings on a 1..10 scale. p_UpdateRating uses index 0 short passing, 1 long passing, 2
     * finishing, 3 long shots, 4 heading, 5 crossing, 6 set pieces, 7 dribbling and 8 defense.
     * p_GetRatingDescription reads only indexes 0 to 7.
     */
    float[] m_ratings = new float[10];
    int m_practicecount = 0;
    /**
     * Day each player-type headline was last reported, indexed by the type number.
     * p_CheckRatingNews uses indexes 2 to 20.
     */
    int[] m_ratingnews = new int[50];
    /**
     * Index of the last reported player type. A negative value makes p_GetRatingIndex fall back to
     * 0 or 1 from the ratings.
     */
    int m_latestplayertype = -1;
    float[] m_lastFiveRatings = {-1.0F, -1.0F, -1.0F, -1.0F, -1.0F}; // -1 marks an unset rating
    int m_try_b4u_buy_noads = 0;
    int m_try_noads_matches = 0;
    /**
     * p_GetPlayerData calls p_Save on this, so it has to be set, as m_Create and most loads do,
     * before any save with a club.
     */
    c_TagCollection m_tagsCollection = null;
    String m_firstname = "";
    /**
     * Opponent id passed to c_TMatch.m_SetUp after create and after load. It is the last field of
     * the career record.
     */
    int m_defaultOppId = 1;
    /**
     * Only indexes 0 to 99 are scanned when achievements are submitted.
     */
    int[] m_achievements = new int[200];

    /**
     * Training levels, set to 1 by m_Create. They are saved in the story record at fields 9 to 14,
     * not in the career record.
     */
    int m_paceTrainingLvl = 0;
    int m_powerTrainingLvl = 0;
    int m_techniqueTrainingLvl = 0;
    int m_visionTrainingLvl = 0;
    int m_setpiecesTrainingLvl = 0;
    int m_defenseTrainingLvl = 0;

    /**
     * Filled by m_Create and m_LoadCareer from the XP curve and skill config files. All seven
     * p_GetEffectiveRelation getters rank through this object.
     */
    c_GSXPLeagueSkillModifier m_skillXPManager = new c_GSXPLeagueSkillModifier().create();

    String m_headlineresult = "";
    String m_headlineresultTwitter = "";
    c_StoryPath m_storyPath = null;
    /**
     * Text mirror of m_storySaveData made of "chapter/key/value#" records. m_LoadTheStoryPath
     * parses it, and p_ResetStorySaveDataString rebuilds it from the map.
     */
    String m_storySaveDataString = "";

    /**
     * Tally text of "name/value/chapter/amount#" records. The second string lists each seen
     * chapter slug followed by '/', once per view.
     */
    String m_storyTallySaveString = "";
    String m_storyChapterSeenSaveString = "";

    int m_canSwerveBall = 0;

    String m_chapterPageNums = "";

    /**
     * A value of 1 lets p_CheckEnergyAndPlayMatch open the fixtures screen from any panel.
     */
    int m_selectionstatus = 0;
    XPLeagueRelationshipModifier m_relXPManager = new XPLeagueRelationshipModifier()
            .create();

    int m_datewhenloaded = 0;
    boolean m_try_b4u_buy_allow = false;

    /**
     * Chapter number mapped to that chapter's key/value strings. p_GetLoadDataValue searches every
     * chapter for a key.
     */
    c_IntMap5 m_storySaveData = null;
    /**
     * Tally name, then value, then chapter number, then count. p_GetTallyValue adds the counts
     * over all chapters.
     */
    c_StringMap35 m_storyTally = null;
    c_StringMap9 m_storyChaptersSeenCount = null;

    int m_dodribbling = 1;

    /**
     * Ownership per shop item at index id - 1. In p_CheckNewsItemExpiry, a value over 1000 gets
     * 10000 added with a notice, and a value over 11100 is cleared to 0 as expired.
     */
    int[] m_items = new int[50];
    int[] m_vehicles = new int[50];
    int[] m_properties = new int[50];

    boolean m_tryingboots = false;
    /**
     * Once true, p_UpdateRating ignores further changes, so it allows one rating step until
     * something clears this flag.
     */
    boolean m_ratingdone = false;
    int m_tempChances = 0;
    int m_tempStarMan = 0;
    /**
     * Set by p_DoNews. p_CheckRatingNews writes a new headline only while this is empty.
     */
    String m_headline = "";
    int m_bribed = 0;
    String m_headlineTwitter = "";
    int m_bribeamount = 0;
    /**
     * Multipliers that p_CheckAgentAndTrainer resets to 1 when the matching contract expires.
     */
    float m_agentRewardBoost = 1.0F;
    float m_trainerRewardBoost = 1.0F;
    /**
     * Set on the first p_CheckAgentAndTrainer pass that reaches the trainer check, so
     * p_CheckTrainerWarning runs at most once while it stays true.
     */
    boolean m_donetrainerwarning = false;
    /**
     * p_CheckTrainerWarning does anything only while this is 0.
     */
    int m_newsdone = 1;
    boolean m_doneenergyboostcheck = true;
    int m_caughtgambling = 0;
    int m_trainingattempts = 0;
    /**
     * Stops the trial-mode message from repeating. p_NewSeason clears it.
     */
    boolean m_donetrialmodemessage = false;
    int m_subtime = 0;
    String m_tempfacebookmessage = "";
    String m_temptwittermessage = "";
    /**
     * Per-match counters cleared by p_ResetMatchStats.
     */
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
    /**
     * Both start at 2 and return to 2 in p_ResetMatchStats.
     */
    int m_workrate = 2;
    int m_focus = 2;
    /**
     * Three work-rate counters that p_GetOverallWorkRate compares to give a value from -2 to 2.
     */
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
    /**
     * m_Create sets -1 here.
     */
    int m_rewardedAdSelection = 0;
    /**
     * When true, p_CheckCaptaincy returns false without checking anything.
     */
    boolean m_forcedCaptain = false;
    int m_betcount = 0;

    int m_internationalnotpickedmsg = 0;

    /**
     * Boot boosts. p_WearBoots clears all four when the boots run out of uses.
     */
    int m_bootPaceBoost = 0;
    int m_bootPowerBoost = 0;
    int m_bootTechBoost = 0;
    int m_bootVisionBoost = 0;


    // builds a comma separated list of the menu skills, six values per entry
    public static void m_CalcGlobalSkillsString() {
        // Writes pace, power, set pieces, technique, vision and defense for each index, the order
        // m_LoadGlobalData reads. With every value 0 the result is a comma followed by 600 zeros
        // separated by commas.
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
        // Reloads only on a change, so it is cheap to call after each create and load.
        // m_currentgender then records the gender that was loaded.
        if (GameGlobals.g_player.m_gender != m_currentgender) {
            c_TScreen_Language.m_SetLanguage(m_opLanguage, GameGlobals.g_player.m_gender);
            m_currentgender = GameGlobals.g_player.m_gender;
        }
        return 0;
    }

    // starts a new career
    public static int m_Create(int clubNationId, String firstName, String lastName, String skinColour,
            int gender, boolean hardMode, int clubId, int nationId, boolean setUpFirstMatch) {
        bb_std_lang.print("TPlayer.Create");
        // The stat history and trophy log are static, so they are emptied, or created on first
        // use, to keep a new career from inheriting the previous one's records.
        if (c_StatHistory.list == null) {
            c_StatHistory.list = new ObjectList().listNew();
        } else {
            c_StatHistory.list.p_Clear();
        }
        if (c_TrophyLog.m_glist == null) {
            c_TrophyLog.m_glist = new c_List18().m_List_new();
        } else {
            c_TrophyLog.m_glist.p_Clear();
        }
        // Replaces the global player. Fields not set below keep their declared defaults, and
        // m_canBeSaved is set at once so the quick saves triggered during setup can write.
        GameGlobals.g_player = new c_TPlayer().m_TPlayer_new();
        GameGlobals.g_player.m_canBeSaved = true;
        // One XP curve read from file feeds both managers. The skill manager also gets 12 as its
        // third argument.
        XPCurve curve = new XPCurve().create();
        curve.loadFromFile("MyData/XpCurve.txt");
        GameGlobals.g_player.m_skillXPManager.p_LoadFromFile("MyData/SkillXpCfg.txt", curve, 12);
        GameGlobals.g_player.m_relXPManager.p_LoadFromFile3("MyData/RelXpCfg.txt", curve);
        // Year 1, so p_GetAge gives 16 and p_GetLastTrainedLimit gives 999 days for the first
        // season.
        GameGlobals.g_player.m_date = c_TMyDate.m_Create(1, 1, 1);
        GameGlobals.g_player.m_clubnationid = clubNationId;
        // Trimming removes the space left by an empty name part. First "Alex" with last "" gives
        // full name "Alex", and the check below also makes the short name "Alex".
        GameGlobals.g_player.m_fullname = firstName + " " + lastName;
        GameGlobals.g_player.m_fullname = GameGlobals.g_player.m_fullname.trim();
        GameGlobals.g_player.m_shortname = lastName;
        if (lastName.length() == 0) {
            GameGlobals.g_player.m_shortname = firstName;
        }
        GameGlobals.g_player.m_firstname = firstName;
        GameGlobals.g_player.m_skincol = skinColour;
        GameGlobals.g_player.m_gender = gender;
        GameGlobals.g_player.m_hardmode = hardMode ? 1 : 0;
        // Starting contract values come from tweak floats and are truncated to int.
        GameGlobals.g_player.m_wage = (int) c_TweakValueFloat.m_Get("Player", "StartingWage").m_value;
        GameGlobals.g_player.m_goalbonus = (int) c_TweakValueFloat.m_Get("Player", "StartingGoalBonus").m_value;
        GameGlobals.g_player.m_assistbonus = (int) c_TweakValueFloat.m_Get("Player", "StartingAssistBonus").m_value;
        // One can each of types 0, 1 and 2, reported as three cans received.
        GameGlobals.g_player.m_nrg[0] = 1;
        GameGlobals.g_player.m_nrg[1] = 1;
        GameGlobals.g_player.m_nrg[2] = 1;
        c_SocialHub.m_Instance2().m_Flurry.p_ReceivedNRGCan(3, "NewCareer");
        GameGlobals.g_player.m_try_b4u_buy_allow = true;
        GameGlobals.g_player.m_careerPremium = 0;
        GameGlobals.g_player.m_feel_good_show = 0;
        GameGlobals.g_player.m_feel_good_state = 0;
        // Day numbers, so the friend and girlfriend timers start four weeks in.
        GameGlobals.g_player.m_lastspendtimefriends = 28.0F;
        GameGlobals.g_player.m_lastspendtimegirlfriend = 28.0F;
        GameGlobals.g_player.m_newsdone = 1;
        GameGlobals.g_player.m_debut = true;
        GameGlobals.g_player.m_donetrialmodemessage = false;
        GameGlobals.g_player.m_gameversion = GameGlobals.g_gVersion;
        c_THorse.loadData();
        GameGlobals.g_SetUpFuseBoxxParams();
        // Posts a starting star level of 1 and the starting transfer value to the leaderboards
        // when a player is signed in.
        if (bb_gamecenter.g_IsPlayerAvailable()) {
            bb_gamecenter.g_SendScore(1, "CAREERSTARRATING_1");
        }
        if (bb_gamecenter.g_IsPlayerAvailable()) {
            bb_gamecenter.g_SendScore(GameGlobals.g_player.p_GetTransferValue(), "PLAYERVALUE_1");
        }
        // Starts at 3 unless the remote value lies within 1..100. A value of 50 gives 50, while 0
        // or 200 leave 3.
        GameGlobals.g_player.m_bank = 3;
        if (GameGlobals.g_fuseparam_bux_at_start > 0 && GameGlobals.g_fuseparam_bux_at_start <= 100) {
            GameGlobals.g_player.m_bank = GameGlobals.g_fuseparam_bux_at_start;
        }
        c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(GameGlobals.g_player.m_bank, "NewCareer", false);
        GameGlobals.g_player.m_tapjoyBank = 0;
        // Starting relationships come from remote parameters rather than fixed numbers.
        GameGlobals.g_player.m_relationboss = GameGlobals.g_fuseparam_relationship_boss;
        GameGlobals.g_player.m_relationteam = GameGlobals.g_fuseparam_relationship_team;
        GameGlobals.g_player.m_relationfans = GameGlobals.g_fuseparam_relationship_fans;
        GameGlobals.g_player.m_dodribbling = 1;
        // All ten ratings start at 5.0, the middle of the 1..10 range used by p_UpdateRating.
        for (int i = 0; i <= 9; i++) {
            GameGlobals.g_player.m_ratings[i] = 5.0F;
        }
        // Only power slots 0 to 11 get level 3. Every other skill slot stays 0 until trained.
        for (int i = 0; i <= 11; i++) {
            GameGlobals.g_player.m_power[i] = 3;
        }
        m_CheckLanguageGender();
        c_Kongregate.m_SubmitStat("CAREERSTARRATING_1", 1);
        // Both rewarded-ad timers restart for the new career.
        m_StartpostMatchRewardedAdTimeout();
        m_StartStoreRewardedAdTimeout();
        GameGlobals.g_player.m_rewardedAdSelection = -1;
        // m_starrating is still 0 here, so the star level is 1 and the level 1-6 delay parameter
        // is used.
        m_rewardedAdMatchDelay = GameGlobals.g_player.p_GetPostMatchRewardedAdMatchDelayMatches();
        bb_GSPlayerUtility.g_AdditionalPlayerCreate();
        // Publishes the player type from the default ratings: index 1 and the forward description,
        // since all ratings are 5.0.
        GameGlobals.g_player.p_UpdatePlayerType();
        bb_tweakinterface.g_ResetProgressTweaks();
        // The club must exist, because its m_id is read on the next line and its league id is used
        // below.
        GameGlobals.g_player.m_myclub = c_TClub.m_SelectById(clubId);
        GameGlobals.g_player.m_clubid = GameGlobals.g_player.m_myclub.m_id;
        c_TNation.m_SortListBy(1, false);
        // The nation is selected after the nation list is sorted by criterion 1.
        GameGlobals.g_player.m_nationid = nationId;
        GameGlobals.g_player.m_mynation = c_TNation.m_SelectById(GameGlobals.g_player.m_nationid);
        GameGlobals.g_player.m_tagsCollection = new c_TagCollection().m_TagCollection_new();
        // The tags setup and the first match setup run only when the caller asks for them.
        if (setUpFirstMatch) {
            GameGlobals.g_player.m_tagsCollection.p_Setup();
            c_TMatch.m_menuTraining = false;
            c_TMatch.m_SetUp(GameGlobals.g_player.m_defaultOppId);
        }
        // A new path starts at the initial chapter, and the current chapter and point are copied
        // from the path's forward values.
        GameGlobals.g_player.m_storyPath = new c_StoryPath().m_StoryPath_new();
        GameGlobals.g_player.m_storyPath.p_CreateInitialPathForChapter(c_StoryManager.m_initialID);
        GameGlobals.g_player.m_storyPath.m_currentChapterNo = GameGlobals.g_player.m_storyPath.m_forwardPLChapterNo;
        GameGlobals.g_player.m_storyPath.m_currentPathPoint = GameGlobals.g_player.m_storyPath.m_forwardPLPathPoint;
        // Gives the current chapter an empty value map so the team rank can be stored in it below.
        GameGlobals.g_player.m_storySaveData = new c_IntMap5().m_IntMap_new();
        GameGlobals.g_player.m_storySaveData.p_Set40(GameGlobals.g_player.m_storyPath.m_currentChapterNo,
                new c_StringMap6().m_StringMap_new());
        GameGlobals.g_player.m_storyTally = new c_StringMap35().m_StringMap_new();
        GameGlobals.g_player.m_storyChaptersSeenCount = new c_StringMap9().m_StringMap_new();
        GameGlobals.g_player.m_storyChapterSeenSaveString = "";
        // look up the rank of the player's league; the header line is skipped and the table ends at a "//" line
        String[] lines = (String[]) bb_std_lang.sliceArray(bb_std_lang.split(bb_app.g_LoadString("MyData/v2015c/LeagueLevels.txt"),
                "\r\n"), 1);
        // Takes the rank from the line whose first tab column equals the club's league id. "Low"
        // stays when none matches. A line "12\tHigh" with league id 12 gives "High".
        int length = bb_std_lang.length(lines);
        String teamRank = "Low";
        int leagueId = GameGlobals.g_player.m_myclub.m_leagueid;
        for (int i = 0; i <= length - 1 && lines[i].indexOf("//") == -1; i++) {
            String[] columns = bb_std_lang.split(lines[i], "\t");
            if (columns[0].compareTo(String.valueOf(leagueId)) == 0) {
                teamRank = columns[1];
                break;
            }
        }
        // Written both to the map and to the save mirror as "chapter/PlayerTeamRank/rank#", so
        // m_LoadTheStoryPath rebuilds the same entry.
        GameGlobals.g_player.m_storySaveData.p_Get2(GameGlobals.g_player.m_storyPath.m_currentChapterNo).p_Set9("PlayerTeamRank", teamRank);
        GameGlobals.g_player.m_storySaveDataString = GameGlobals.g_player.m_storySaveDataString
                + String.valueOf(GameGlobals.g_player.m_storyPath.m_currentChapterNo) + "/PlayerTeamRank/" + teamRank + "#";
        GameGlobals.g_player.m_canSwerveBall = 0;
        // All six training levels start at 1.
        GameGlobals.g_player.m_paceTrainingLvl = 1;
        GameGlobals.g_player.m_powerTrainingLvl = 1;
        GameGlobals.g_player.m_visionTrainingLvl = 1;
        GameGlobals.g_player.m_setpiecesTrainingLvl = 1;
        GameGlobals.g_player.m_techniqueTrainingLvl = 1;
        GameGlobals.g_player.m_defenseTrainingLvl = 1;
        // Writes version and unlock values into chapter 3's map when that chapter exists.
        m_RefreshFreeVersionStatus();
        return 0;
    }

	/**
	 * Takes one from the count of whichever agent tier and trainer tier are active. When no tier
	 * is active nothing changes. For example m_iapAgent2 goes from 101 to 100. Counts are not
	 * floored here, since p_CheckAgentAndTrainer clears a tier when it reaches 1.
	 */
	public static int m_DepleteContracts(){
		int l_which=0;
		//support staff
		l_which=GameGlobals.g_player.p_GotAgent();
		if(l_which==1)
		{
			GameGlobals.g_player.m_iapAgent1-=1;
		}
		else
		if(l_which==2)
		{
			GameGlobals.g_player.m_iapAgent2-=1;
		}
		else
		if(l_which==3)
		{
			GameGlobals.g_player.m_iapAgent3-=1;
		}
		l_which=GameGlobals.g_player.p_GotTrainer();
		if(l_which==1)
		{
			GameGlobals.g_player.m_iapTrainer1-=1;
		}
		else
		if(l_which==2)
		{
			GameGlobals.g_player.m_iapTrainer2-=1;
		}
		else
		if(l_which==3)
		{
			GameGlobals.g_player.m_iapTrainer3-=1;
		}
		return 0;
	}

	public static int m_DoArcade(){
		bb_various.g_Applog("DoArcade");
		// The fresh player keeps m_canBeSaved false and has club 0, so nothing from the practice
		// session reaches the save.
		GameGlobals.g_player=(new c_TPlayer()).m_TPlayer_new();
		GameGlobals.g_player.m_clubid=0;
		c_SocialHub.m_Instance2().m_Flurry.p_MinigamePlayed("Practice Mode (Main Menu)");
		c_TMatch.m_SetUpTraining(7,1,3,0);
		return 0;
	}

	public static int m_DoNewCareer(){
		c_TScreen_ChooseClub.m_SetUpScreen("GameScreen");
		return 0;
	}

	public static int m_DoTutorial(){
		// The first-session event is registered before the tutorial flags change.
		if(GameGlobals.g_fuse_FirstSession){
			c_SocialHub.m_Instance2().p_RegisterEvent5("First_Session_Complete","Step","Tutorial_Kicking","IAP_Made",0);
		}
		// Both flags are set and saved before the player is replaced, so the global data records
		// the tutorial even though the tutorial player itself is never saved.
		m_completedtutorial=1;
		m_donetutorial=1;
		m_SaveGlobalData();
		GameGlobals.g_player=(new c_TPlayer()).m_TPlayer_new();
		bb_std_lang.print("TUTORIAL PLAYER CREATED");
		GameGlobals.g_player.m_clubid=0;
		c_TMatch.m_SetUpTraining(1,1,99,0);
		return 0;
	}

	/**
	 * Tier 1, 2 or 3 gives 51, 101 or 151, and any other tier gives 0. Screens show the value
	 * minus 1, so a tier-1 contract is shown as 50 matches.
	 */
	public static int m_GetAgentContractPeriod(int p_agent){
		if(p_agent==1){
			return 51;
		}
		if(p_agent==2){
			return 101;
		}
		if(p_agent==3){
			return 151;
		}
		return 0;
	}

	/**
	 * Signing-on fee per tier. Any other value gives 0.
	 */
	public static int m_GetAgentSigningOnFee(int p_agent){
		if(p_agent==1){
			return 1;
		}
		if(p_agent==2){
			return 2;
		}
		if(p_agent==3){
			return 3;
		}
		return 0;
	}

	/**
	 * Maps rating indexes 0 to 7 to locale texts in the same order as m_ratings. Any other index
	 * gives the literal "None".
	 */
	public static String m_GetBasicDescription(int p_index){
		if(p_index==0){
			return bb_locale.g_GetLocaleText("playerdesc_ShortPassing");
		}else{
			if(p_index==1){
				return bb_locale.g_GetLocaleText("playerdesc_LongPassing");
			}else{
				if(p_index==2){
					return bb_locale.g_GetLocaleText("playerdesc_Finishing");
				}else{
					if(p_index==3){
						return bb_locale.g_GetLocaleText("playerdesc_LongShots");
					}else{
						if(p_index==4){
							return bb_locale.g_GetLocaleText("playerdesc_Heading");
						}else{
							if(p_index==5){
								return bb_locale.g_GetLocaleText("playerdesc_Crossing");
							}else{
								if(p_index==6){
									return bb_locale.g_GetLocaleText("playerdesc_SetPieces");
								}else{
									if(p_index==7){
										return bb_locale.g_GetLocaleText("playerdesc_Dribbling");
									}
								}
							}
						}
					}
				}
			}
		}
		return "None";
	}

	public static String m_GetGlobalData(){
		// Each value is one comma-separated position, and m_LoadGlobalData reads them in exactly
		// this order. A new value must be added in the same place on both sides.
		String l_data=String.valueOf(m_arcaderecord)+","+String.valueOf(m_donetutorial);
		l_data+=","+String.valueOf(GameGlobals.g_gIAP_CareerMode);
		l_data+=","+String.valueOf(GameGlobals.g_gIAP_PitchPack);
		l_data+=","+String.valueOf(m_opVolume);
		l_data+=","+String.valueOf(m_opLanguage);
		l_data+=","+String.valueOf(m_opDistance);
		l_data+=","+String.valueOf(m_opReview);
		l_data+=","+String.valueOf(m_opBuyPack1);
		l_data+=","+String.valueOf(m_opLastSaveSlot);
		l_data+=","+String.valueOf(GameGlobals.g_gIAP_UserBallsSpecialEffect);
		l_data+=","+String.valueOf(m_doneloseskillsmsg);
		l_data+=","+String.valueOf(m_hardmodeunlocked);
		l_data+=","+String.valueOf(m_facebookLikeRequests);
		l_data+=","+String.valueOf(m_sessionNumber);
		l_data+=","+String.valueOf(m_doneenergyrechargemsg);
		// Appended as raw text. p_CheckEnergyAndPlayMatch compares it with "NO".
		l_data+=","+GameGlobals.g_fuseparam_changeprolicensetoremoveads;
		l_data+=","+String.valueOf(m_networkAutoSignIn);
		// The timers are created before use, so both positions always hold a value.
		if(m_storeRewardedAdTimeout==null){
			m_StartStoreRewardedAdTimeout();
		}
		l_data+=","+m_storeRewardedAdTimeout.p_ToString2();
		
		if(m_postMatchRewardedAdTimeout==null){
			m_StartpostMatchRewardedAdTimeout();
		}
		
		l_data+=","+m_postMatchRewardedAdTimeout.p_ToString2();
		l_data+=","+String.valueOf(m_rewardedAdMatchDelay);
		l_data+=","+String.valueOf(m_showOguryAds);
		l_data+=","+String.valueOf(m_completedtutorial);
		l_data+=","+String.valueOf(c_FlurryTracking.m_totalIAPMade);
		l_data+=","+String.valueOf(c_FlurryTracking.m_totalStarmanAwards);
		l_data+=","+String.valueOf(c_FlurryTracking.m_totalCareersStarted);
		l_data+=","+String.valueOf(c_FlurryTracking.m_totalGoalsAllCareers);
		l_data+=","+String.valueOf(c_FlurryTracking.m_totalMatchesAllCareers);
		l_data+=","+String.valueOf(c_FlurryTracking.m_totalPlayTime);
		//install date
		l_data+=",";
		// Each install-date entry is followed by ':', so {3,4} becomes "3:4:". The loader sizes
		// its array one smaller than the pieces from its split.
		for(int i=0;i<=bb_std_lang.length(c_FlurryTracking.m_installDateTime)-1;i+=1){
			l_data+=String.valueOf(c_FlurryTracking.m_installDateTime[i])+":";
		}
		l_data+=","+String.valueOf(c_TScreen_SaveSlot.m_slotsinuse);
		l_data+=","+String.valueOf(c_FlurryTracking.m_FTUEFunnelState);
		l_data+=","+String.valueOf(c_FlurryTracking.m_GPFunnelState);
		l_data+=","+String.valueOf(c_FlurryTracking.m_GIFunnelState);
		// The cached menu text starts with its own comma, so none is added here.
		if(m_menuSkillsString.compareTo("")==0){
			m_CalcGlobalSkillsString();
		}
		l_data+=m_menuSkillsString;
		l_data+=c_StoriesTutorial.m_GetGlobalSaveString();
		// The full-unlock flag is the last position of the global string.
		l_data+=","+String.valueOf(m_fullUnlock);
		bb_std_lang.print("Total save string: "+l_data);
		m_globalDataString=l_data;
		return l_data;
	}

	/**
	 * Sums all 100 entries and clamps the sum to 1..100. An array of zeros gives 1, and 40 entries
	 * of 3 give 100.
	 */
	public static int m_GetMenuDefense(){
		int l_val=0;
		for(int i=0;i<=99;i+=1){
			l_val+=m_menuDefense[i];
		}
		return bb_various.g_ValidateMinMax(l_val,1,100);
	}

	public static int m_GetMenuPace(){
		int l_val=0;
		for(int i=0;i<=99;i+=1){
			l_val+=m_menuPace[i];
		}
		return bb_various.g_ValidateMinMax(l_val,1,100);
	}

	public static int m_GetMenuPower(){
		int l_val=0;
		for(int i=0;i<=99;i+=1){
			l_val+=m_menuPower[i];
		}
		return bb_various.g_ValidateMinMax(l_val,1,100);
	}

	public static int m_GetMenuSetPieces(){
		int l_val=0;
		for(int i=0;i<=99;i+=1){
			l_val+=m_menuSetpieces[i];
		}
		return bb_various.g_ValidateMinMax(l_val,1,100);
	}

	/**
	 * Adds five clamped menu skills, without defense, and divides by 3. Five values of 30 give 150
	 * / 3 = 50.
	 */
	public static float m_GetMenuSkills(){
		return ((((m_GetMenuPace()+m_GetMenuPower())+m_GetMenuTechnique())+m_GetMenuVision())+m_GetMenuSetPieces())/3.0f;
	}

	public static int m_GetMenuTechnique(){
		int l_val=0;
		for(int i=0;i<=99;i+=1){
			l_val+=m_menuTechnique[i];
		}
		return bb_various.g_ValidateMinMax(l_val,1,100);
	}

	public static int m_GetMenuVision(){
		int l_val=0;
		for(int i=0;i<=99;i+=1){
			l_val+=m_menuVision[i];
		}
		return bb_various.g_ValidateMinMax(l_val,1,100);
	}

	/**
	 * Same periods as the agent tiers: 51, 101 or 151, and 0 for an unknown tier.
	 */
	public static int m_GetTrainerContractPeriod(int p_trainer){
		if(p_trainer==1){
			return 51;
		}
		if(p_trainer==2){
			return 101;
		}
		if(p_trainer==3){
			return 151;
		}
		return 0;
	}

	/**
	 * Percentage cut in training cost by tier: 15, 20 or 25, otherwise 0.
	 */
	public static int m_GetTrainerReduceTrainingCost(int p_trainer){
		if(p_trainer==1){
			return 15;
		}
		if(p_trainer==2){
			return 20;
		}
		if(p_trainer==3){
			return 25;
		}
		return 0;
	}

	// Loads the career of the current save slot; a negative slot loads the default save data instead.
	public static int m_LoadCareer() {
		// The slot number decides which part of c_GameEngine.m_loadstring is read: entries
		// slot*5+1 for career data and slot*5+2 for story data.
		bb_std_lang.print("LoadCareer saveslot: " + String.valueOf(c_GameEngine.m_saveslot));
		// A negative slot s means slot -1 - s loaded with default data. For example -1 means slot
		// 0 and -3 means slot 2. The buffer is grown to slot*5+5 entries and the four slot entries
		// are filled from the default files.
		if (c_GameEngine.m_saveslot < 0) {
			c_GameEngine.m_saveslot = -1 - c_GameEngine.m_saveslot;
			c_GameEngine.m_loadstring = bb_std_lang.resize(c_GameEngine.m_loadstring, c_GameEngine.m_saveslot * 5 + 5);
			c_GameEngine.m_loadstring[c_GameEngine.m_saveslot * 5 + 1] = bb_app.g_LoadString("MyData/DefaultSave.txt");
			c_GameEngine.m_loadstring[c_GameEngine.m_saveslot * 5 + 2] = bb_app.g_LoadString("MyData/DefaultClubLeagues.txt");
			c_GameEngine.m_loadstring[c_GameEngine.m_saveslot * 5 + 3] = bb_app.g_LoadString("MyData/DefaultCompetitionData.txt");
			c_GameEngine.m_loadstring[c_GameEngine.m_saveslot * 5 + 4] = bb_app.g_LoadString("MyData/DefaultExtraClubData.txt");
		}
		int slotBase = c_GameEngine.m_saveslot * 5;
		// New player for the load. m_canBeSaved stays false until the last steps.
		GameGlobals.g_player = new c_TPlayer().m_TPlayer_new();
		XPCurve curve = new XPCurve().create();
		curve.loadFromFile("MyData/XpCurve.txt");
		GameGlobals.g_player.m_skillXPManager.p_LoadFromFile("MyData/SkillXpCfg.txt", curve, 12);
		GameGlobals.g_player.m_relXPManager.p_LoadFromFile3("MyData/RelXpCfg.txt", curve);
		int idx1 = slotBase + 1;
		String line = c_GameEngine.m_loadstring[idx1];
		// An optional "#TWEAKS" header (7 characters) runs to "#ENDTWEAKS" (10 characters). Its
		// body goes to c_Tweaks and the text after it is split as career data.
		// "#TWEAKSabc#ENDTWEAKS1,2" parses "abc" and keeps "1,2".
		if (c_GameEngine.m_loadstring[idx1].startsWith("#TWEAKS")) {
			int tweaksEnd = c_GameEngine.m_loadstring[idx1].indexOf("#ENDTWEAKS", 0);
			c_Tweaks.m_Parse(bb_std_lang.slice(c_GameEngine.m_loadstring[idx1], 7, tweaksEnd), false, false, false);
			line = bb_std_lang.slice(c_GameEngine.m_loadstring[idx1], tweaksEnd + 10);
		}
		String[] fields = bb_std_lang.split(line, ",");
		// The folder is "v1.00" unless field 645, the saved game version, is present. It is chosen
		// before the story and world data below are loaded.
		GameGlobals.g_UpdateDatabaseFolder("v1.00");
		if (bb_std_lang.length(fields) > 645) {
			GameGlobals.g_UpdateDatabaseFolder(fields[645].trim());
		}
		c_StoryManager.m_Get().p_ParseTabStory("story.txt");
		c_StoryManager.m_Get().p_ParseTwitterImages();
		c_TContinent.m_LoadData();
		c_TNation.m_LoadData();
		c_TCompetition.m_LoadData();
		// Field 0 is the saved day number, passed with 1 and 1 to build the date.
		GameGlobals.g_player.m_date = c_TMyDate.m_Create(bb_numberparser.g_TryStrToInt(fields[0].trim()), 1, 1);
		int idx2 = 0 + 1;
		// The club nation comes first because c_TClub.m_LoadData loads that nation's clubs before
		// the club id is looked up.
		GameGlobals.g_player.m_clubnationid = bb_numberparser.g_TryStrToInt(fields[idx2].trim());
		int idx3 = idx2 + 1;
		c_TClub.m_LoadData(GameGlobals.g_player.m_clubnationid);
		GameGlobals.g_player.m_clubid = bb_numberparser.g_TryStrToInt(fields[idx3].trim());
		int idx4 = idx3 + 1;
		GameGlobals.g_player.m_myclub = c_TClub.m_SelectById(GameGlobals.g_player.m_clubid);
		GameGlobals.g_player.m_fullname = fields[idx4].trim();
		int idx5 = idx4 + 1;
		GameGlobals.g_player.m_shortname = fields[idx5].trim();
		int idx6 = idx5 + 1;
		// Float.parseFloat throws on empty or malformed text, whereas the int fields go through
		// g_TryStrToInt.
		GameGlobals.g_player.m_relationboss = Float.parseFloat(fields[idx6].trim().trim());
		int idx7 = idx6 + 1;
		GameGlobals.g_player.m_relationteam = Float.parseFloat(fields[idx7].trim().trim());
		int idx8 = idx7 + 1;
		GameGlobals.g_player.m_relationfans = Float.parseFloat(fields[idx8].trim().trim());
		int idx9 = idx8 + 1;
		GameGlobals.g_player.m_relationfriends = Float.parseFloat(fields[idx9].trim().trim());
		int idx10 = idx9 + 1;
		GameGlobals.g_player.m_relationgirlfriend = Float.parseFloat(fields[idx10].trim().trim());
		int idx11 = idx10 + 1;
		GameGlobals.g_player.m_relationsponsors = Float.parseFloat(fields[idx11].trim().trim());
		int idx12 = idx11 + 1;
		GameGlobals.g_player.m_lastspendtimefriends = Float.parseFloat(fields[idx12].trim().trim());
		int idx13 = idx12 + 1;
		GameGlobals.g_player.m_lastspendtimegirlfriend = Float.parseFloat(fields[idx13].trim().trim());
		int idx14 = idx13 + 1;
		// Fields 13 to 22 are the career counters and fields 23 to 32 the season counters, in the
		// same order p_GetPlayerData writes them.
		GameGlobals.g_player.m_careerApps = bb_numberparser.g_TryStrToInt(fields[idx14].trim());
		int idx15 = idx14 + 1;
		GameGlobals.g_player.m_careerChances = bb_numberparser.g_TryStrToInt(fields[idx15].trim());
		int idx16 = idx15 + 1;
		GameGlobals.g_player.m_careerGoals = bb_numberparser.g_TryStrToInt(fields[idx16].trim());
		int idx17 = idx16 + 1;
		GameGlobals.g_player.m_careerHattricks = bb_numberparser.g_TryStrToInt(fields[idx17].trim());
		int idx18 = idx17 + 1;
		GameGlobals.g_player.m_careerPasses = bb_numberparser.g_TryStrToInt(fields[idx18].trim());
		int idx19 = idx18 + 1;
		GameGlobals.g_player.m_careerAssists = bb_numberparser.g_TryStrToInt(fields[idx19].trim());
		int idx20 = idx19 + 1;
		GameGlobals.g_player.m_careerStarMan = bb_numberparser.g_TryStrToInt(fields[idx20].trim());
		int idx21 = idx20 + 1;
		GameGlobals.g_player.m_careerTotalRating = Float.parseFloat(fields[idx21].trim().trim());
		int idx22 = idx21 + 1;
		GameGlobals.g_player.m_careerFurthestGoal = Float.parseFloat(fields[idx22].trim().trim());
		int idx23 = idx22 + 1;
		GameGlobals.g_player.m_careerFurthestPass = Float.parseFloat(fields[idx23].trim().trim());
		int idx24 = idx23 + 1;
		GameGlobals.g_player.m_seasonApps = bb_numberparser.g_TryStrToInt(fields[idx24].trim());
		int idx25 = idx24 + 1;
		GameGlobals.g_player.m_seasonChances = bb_numberparser.g_TryStrToInt(fields[idx25].trim());
		int idx26 = idx25 + 1;
		GameGlobals.g_player.m_seasonGoals = bb_numberparser.g_TryStrToInt(fields[idx26].trim());
		int idx27 = idx26 + 1;
		GameGlobals.g_player.m_seasonHattricks = bb_numberparser.g_TryStrToInt(fields[idx27].trim());
		int idx28 = idx27 + 1;
		GameGlobals.g_player.m_seasonPasses = bb_numberparser.g_TryStrToInt(fields[idx28].trim());
		int idx29 = idx28 + 1;
		GameGlobals.g_player.m_seasonAssists = bb_numberparser.g_TryStrToInt(fields[idx29].trim());
		int idx30 = idx29 + 1;
		GameGlobals.g_player.m_seasonStarMan = bb_numberparser.g_TryStrToInt(fields[idx30].trim());
		int idx31 = idx30 + 1;
		GameGlobals.g_player.m_seasonTotalRating = Float.parseFloat(fields[idx31].trim().trim());
		int idx32 = idx31 + 1;
		GameGlobals.g_player.m_seasonFurthestGoal = Float.parseFloat(fields[idx32].trim().trim());
		int idx33 = idx32 + 1;
		GameGlobals.g_player.m_seasonFurthestPass = Float.parseFloat(fields[idx33].trim().trim());
		int idx34 = idx33 + 1;
		GameGlobals.g_player.m_goalbonus = bb_numberparser.g_TryStrToInt(fields[idx34].trim());
		int idx35 = idx34 + 1;
		GameGlobals.g_player.m_wage = bb_numberparser.g_TryStrToInt(fields[idx35].trim());
		int idx36 = idx35 + 1;
		GameGlobals.g_player.m_bank = bb_numberparser.g_TryStrToInt(fields[idx36].trim());
		int idx37 = idx36 + 1;
		// A wage or goal bonus below 1 is raised to 1 after reading.
		if (GameGlobals.g_player.m_wage < 1) {
			GameGlobals.g_player.m_wage = 1;
		}
		if (GameGlobals.g_player.m_goalbonus < 1) {
			GameGlobals.g_player.m_goalbonus = 1;
		}
		// Skin and hair colour are fields 36 and 37, read as raw text.
		GameGlobals.g_player.m_skincol = fields[idx37].trim();
		idx37++;
		GameGlobals.g_player.m_haircol = fields[idx37].trim();
		int idx38 = idx37 + 1;
		GameGlobals.g_player.m_starrating = bb_numberparser.g_TryStrToInt(fields[idx38].trim());
		int idx39 = idx38 + 1;
		GameGlobals.g_player.m_spenttime = bb_numberparser.g_TryStrToInt(fields[idx39].trim());
		int idx40 = idx39 + 1;
		GameGlobals.g_player.m_gambling = bb_numberparser.g_TryStrToInt(fields[idx40].trim());
		int idx41 = idx40 + 1;
		// Energy is clamped to 0..100.
		GameGlobals.g_player.m_energy = bb_various.g_ValidateMinMaxFloat(Float.parseFloat(fields[idx41].trim().trim()), 0.0f, 100.0f);
		int idx42 = idx41 + 1;
		// Fields 42 to 541 hold 100 groups of five values in the order technique, pace, vision,
		// set pieces, power, as p_GetPlayerData writes them. Slot k starts at field 42 + 5k.
		for (int slot = 0; slot <= 99; slot++) {
			GameGlobals.g_player.m_technique[slot] = bb_numberparser.g_TryStrToInt(fields[idx42].trim());
			idx42++;
			GameGlobals.g_player.m_pace[slot] = bb_numberparser.g_TryStrToInt(fields[idx42].trim());
			int idx44 = idx42 + 1;
			GameGlobals.g_player.m_vision[slot] = bb_numberparser.g_TryStrToInt(fields[idx44].trim());
			int idx45 = idx44 + 1;
			GameGlobals.g_player.m_setpieces[slot] = bb_numberparser.g_TryStrToInt(fields[idx45].trim());
			int idx46 = idx45 + 1;
			GameGlobals.g_player.m_power[slot] = bb_numberparser.g_TryStrToInt(fields[idx46].trim());
			idx42 = idx46 + 1;
		}
		// Fields 542 to 546 are the form values, each clamped to 0..10.
		GameGlobals.g_player.m_form[0] = bb_various.g_ValidateMinMax(bb_numberparser.g_TryStrToInt(fields[idx42].trim()), 0, 10);
		idx42++;
		GameGlobals.g_player.m_form[1] = bb_various.g_ValidateMinMax(bb_numberparser.g_TryStrToInt(fields[idx42].trim()), 0, 10);
		int idx43 = idx42 + 1;
		GameGlobals.g_player.m_form[2] = bb_various.g_ValidateMinMax(bb_numberparser.g_TryStrToInt(fields[idx43].trim()), 0, 10);
		int idx44 = idx43 + 1;
		GameGlobals.g_player.m_form[3] = bb_various.g_ValidateMinMax(bb_numberparser.g_TryStrToInt(fields[idx44].trim()), 0, 10);
		int idx45 = idx44 + 1;
		GameGlobals.g_player.m_form[4] = bb_various.g_ValidateMinMax(bb_numberparser.g_TryStrToInt(fields[idx45].trim()), 0, 10);
		int idx46 = idx45 + 1;
		// Fields 547 to 549 are the last required fields. Everything after them is optional.
		GameGlobals.g_player.m_donetraining = bb_numberparser.g_TryStrToInt(fields[idx46].trim());
		int idx47 = idx46 + 1;
		GameGlobals.g_player.m_lastenergycheck = bb_numberparser.g_TryStrToInt(fields[idx47].trim());
		int idx48 = idx47 + 1;
		GameGlobals.g_player.m_tipcount = bb_numberparser.g_TryStrToInt(fields[idx48].trim());
		int idx49 = idx48 + 1;
		// Fields from here on are optional, so older saves with fewer entries still load.
		if (bb_std_lang.length(fields) > idx49) {
			// Boots data starts at field 550. The sponsor, can and style-news blocks follow at
			// fields 554, 564 and 574.
			GameGlobals.g_player.m_bootid = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_bootuses = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_lastnegotiations = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_lasttransferdate = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		for (int j = 0; j <= 9; j++) {
			if (bb_std_lang.length(fields) > idx49) {
				GameGlobals.g_player.m_sponsors[j] = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
				idx49++;
			}
		}
		for (int j = 0; j <= 9; j++) {
			if (bb_std_lang.length(fields) > idx49) {
				GameGlobals.g_player.m_nrg[j] = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
				idx49++;
			}
		}
		for (int j = 0; j <= 29; j++) {
			if (bb_std_lang.length(fields) > idx49) {
				GameGlobals.g_player.m_stylenews[j] = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
				idx49++;
			}
		}
		if (bb_std_lang.length(fields) > idx49) {
			// Career form is fields 604 to 608, clamped to 0..100, unlike the 0..10 range of
			// m_form.
			GameGlobals.g_player.m_careerform[0] = bb_various.g_ValidateMinMax(bb_numberparser.g_TryStrToInt(fields[idx49].trim()), 0, 100);
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_careerform[1] = bb_various.g_ValidateMinMax(bb_numberparser.g_TryStrToInt(fields[idx49].trim()), 0, 100);
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_careerform[2] = bb_various.g_ValidateMinMax(bb_numberparser.g_TryStrToInt(fields[idx49].trim()), 0, 100);
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_careerform[3] = bb_various.g_ValidateMinMax(bb_numberparser.g_TryStrToInt(fields[idx49].trim()), 0, 100);
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_careerform[4] = bb_various.g_ValidateMinMax(bb_numberparser.g_TryStrToInt(fields[idx49].trim()), 0, 100);
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			// The nation object is looked up only when its id is present. Otherwise m_mynation
			// stays null.
			GameGlobals.g_player.m_nationid = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
			GameGlobals.g_player.m_mynation = c_TNation.m_SelectById(GameGlobals.g_player.m_nationid);
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_intApps = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_intChances = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_intGoals = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_intHattricks = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_intPasses = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_intAssists = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_intStarMan = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_intTotalRating = Float.parseFloat(fields[idx49].trim().trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_intFurthestGoal = Float.parseFloat(fields[idx49].trim().trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_intFurthestPass = Float.parseFloat(fields[idx49].trim().trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_intform[0] = bb_various.g_ValidateMinMax(bb_numberparser.g_TryStrToInt(fields[idx49].trim()), 0, 100);
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_intform[1] = bb_various.g_ValidateMinMax(bb_numberparser.g_TryStrToInt(fields[idx49].trim()), 0, 100);
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_intform[2] = bb_various.g_ValidateMinMax(bb_numberparser.g_TryStrToInt(fields[idx49].trim()), 0, 100);
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_intform[3] = bb_various.g_ValidateMinMax(bb_numberparser.g_TryStrToInt(fields[idx49].trim()), 0, 100);
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_intform[4] = bb_various.g_ValidateMinMax(bb_numberparser.g_TryStrToInt(fields[idx49].trim()), 0, 100);
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_relationbossint = Float.parseFloat(fields[idx49].trim().trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_relationteamint = Float.parseFloat(fields[idx49].trim().trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_relationfansint = Float.parseFloat(fields[idx49].trim().trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_interviewskill = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_lastinterview = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			// The stat history and trophy log text are handed over whole, as fields 630 and 631.
			c_StatHistory.loadStatHistory(fields[idx49]);
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			c_TrophyLog.m_LoadTrophyLog(fields[idx49]);
			idx49++;
		}
		// Horse data is loaded every time. Owned horses are applied only when field 632 exists.
		c_THorse.loadData();
		if (bb_std_lang.length(fields) > idx49) {
			c_THorse.loadHorsesOwned(fields[idx49]);
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_gender = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			// Agent and trainer tier counts are fields 634 to 639, and the agent hint day is field
			// 640.
			GameGlobals.g_player.m_iapAgent1 = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapAgent2 = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapAgent3 = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapTrainer1 = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapTrainer2 = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapTrainer3 = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_lastagenthint = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_ballLeague = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_ballCup = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_ballContinent = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_ballInternational = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_gameversion = fields[idx49].trim();
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			// Fields 646 onward are the last-match values, bonuses, training and depletion stamps,
			// retirement and promotion data.
			GameGlobals.g_player.m_lastmatchclub = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_lastmatchgoals = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_lastmatchassists = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_assistbonus = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_wonmajoraward = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_lasttrained_pace = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_lasttrained_power = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_lasttrained_technique = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_lasttrained_vision = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_lasttrained_setpieces = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_deplete_pace = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_deplete_power = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_deplete_technique = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_deplete_vision = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_deplete_setpieces = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_retired = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		// When g_gDebugMode is nonzero a retired career loads as active again.
		if (GameGlobals.g_gDebugMode != 0) {
			GameGlobals.g_player.m_retired = 0;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_potyawards = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_lastpromoref = fields[idx49].trim();
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_oldproboots = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_hardmode = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_casinocount = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapsPurchased_Boots = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapsPurchased_Bux = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapsPurchased_NRG = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapsPurchased_Agent = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapsPurchased_Trainer = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_casinocount_prevlevel = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapsPurchased_Boots_prevlevel = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapsPurchased_Bux_prevlevel = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapsPurchased_NRG_prevlevel = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapsPurchased_Agent_prevlevel = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_iapsPurchased_Trainer_prevlevel = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			// The saved time is what p_CheckEnergyRecharge later compares with the clock.
			GameGlobals.g_player.m_savetime_millisecs = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_captain = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_feel_good_state = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_stylish_total = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_wins_award_total = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_longest_goal_total = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_shock_result_total = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_club_transfer_total = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_newspaper_review_total = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_try_b4u_buy_boots = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_try_b4u_buy_nrg = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_try_b4u_buy_trainer = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_try_b4u_buy_agent = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_no_boots_matches = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_careerPremium = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_practicerecord = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		// If the first rating field is present all ten are read. A saved value above 10 is
		// multiplied by 0.1, so 75.0 becomes 7.5. Without the block every rating is 5.0, as in
		// m_Create.
		if (bb_std_lang.length(fields) > idx49) {
			for (int j = 0; j <= 9; j++) {
				GameGlobals.g_player.m_ratings[j] = Float.parseFloat(fields[idx49].trim().trim());
				idx49++;
				if (GameGlobals.g_player.m_ratings[j] > 10.0f) {
					GameGlobals.g_player.m_ratings[j] *= 0.1f;
				}
			}
		} else {
			for (int j = 0; j <= 9; j++) {
				GameGlobals.g_player.m_ratings[j] = 5.0f;
			}
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_practicecount = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		// Fifty rating-news days follow the practice count.
		for (int j = 0; j <= 49; j++) {
			if (bb_std_lang.length(fields) > idx49) {
				GameGlobals.g_player.m_ratingnews[j] = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
				idx49++;
			}
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_latestplayertype = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			GameGlobals.g_player.m_tapjoyBank = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		if (bb_std_lang.length(fields) > idx49) {
			// This global counter is kept inside the career record rather than the global data.
			GameGlobals.g_matchesUntilNextFakeAd = bb_numberparser.g_TryStrToInt(fields[idx49].trim());
			idx49++;
		}
		// If the first of the last five ratings is present all five are read.
		if (bb_std_lang.length(fields) > idx49) {
			for (int j = 0; j <= 4; j++) {
				GameGlobals.g_player.m_lastFiveRatings[j] = Float.parseFloat(fields[idx49].trim().trim());
				idx49++;
			}
		}
		// Extra fields are read from idx49 onward. The returned index is where the remaining
		// optional fields start.
		int nextIdx = bb_GSPlayerUtility.g_AdditionalCareerLoad(fields, idx49);
		if (bb_std_lang.length(fields) > nextIdx) {
			GameGlobals.g_player.m_try_b4u_buy_noads = bb_numberparser.g_TryStrToInt(fields[nextIdx].trim());
			nextIdx++;
		}
		if (bb_std_lang.length(fields) > nextIdx) {
			GameGlobals.g_player.m_try_noads_matches = bb_numberparser.g_TryStrToInt(fields[nextIdx].trim());
			nextIdx++;
		}
		if (bb_std_lang.length(fields) > nextIdx) {
			// The tag collection exists only when this field exists.
			GameGlobals.g_player.m_tagsCollection = new c_TagCollection().m_TagCollection_new();
			GameGlobals.g_player.m_tagsCollection.p_Load3(fields[nextIdx].trim());
			nextIdx++;
		}
		if (bb_std_lang.length(fields) > nextIdx) {
			GameGlobals.g_player.m_firstname = fields[nextIdx].trim();
			nextIdx++;
		}
		if (bb_std_lang.length(fields) > nextIdx) {
			GameGlobals.g_player.m_defaultOppId = bb_numberparser.g_TryStrToInt(fields[nextIdx].trim());
			int j = nextIdx + 1;
		}
		bb_std_lang.print("Career started in " + GameGlobals.g_player.m_gameversion + " (" + String.valueOf(GameGlobals.g_GetVersionInt(GameGlobals.g_player.m_gameversion)) + ")");
		// Day number at load time, kept separately from m_date, which advances during play.
		GameGlobals.g_player.m_datewhenloaded = GameGlobals.g_player.m_date.m_sdate;
		GameGlobals.g_player.m_try_b4u_buy_allow = true;
		// Index of the strongest relation: 0 boss, 1 team, 2 fans.
		int bossIdx = GameGlobals.g_player.p_GetRelationBoss() >= GameGlobals.g_player.p_GetRelationTeam() && GameGlobals.g_player.p_GetRelationBoss() >= GameGlobals.g_player.p_GetRelationFans() ? 0 : 0;
		int teamIdx = GameGlobals.g_player.p_GetRelationTeam() >= GameGlobals.g_player.p_GetRelationBoss() && GameGlobals.g_player.p_GetRelationTeam() >= GameGlobals.g_player.p_GetRelationFans() ? 1 : bossIdx;
		int fansIdx = GameGlobals.g_player.p_GetRelationFans() >= GameGlobals.g_player.p_GetRelationBoss() && GameGlobals.g_player.p_GetRelationFans() >= GameGlobals.g_player.p_GetRelationTeam() ? 2 : teamIdx;
		c_SocialHub.m_Instance2().p_RegisterPlayerStats(GameGlobals.g_player.m_starrating, GameGlobals.g_player.p_GetBankBalance(), GameGlobals.g_player.p_GetAge(), fansIdx);
		// A career past year 1 with no stored history gets one built from its current totals.
		// Otherwise the list is only made sure to exist.
		if (GameGlobals.g_player.m_date.p_GetYear() > 1 && (c_StatHistory.list == null || c_StatHistory.list.p_Count() == 0)) {
			c_StatHistory.storeOldStats(GameGlobals.g_player);
		} else if (c_StatHistory.list == null) {
			c_StatHistory.list = new ObjectList().listNew();
		}
		bb_various.g_Applog("Load Club Data");
		c_TMatch.m_menuTraining = false;
		// The match setup runs before the story path load, which reads slot entry slot*5+2.
		c_TMatch.m_SetUp(GameGlobals.g_player.m_defaultOppId);
		m_LoadTheStoryPath(c_GameEngine.m_loadstring[slotBase + 2]);
		bb_various.g_Applog("Load Competition Data");
		bb_various.g_Applog("Load Additional club data");
		// Stat submission, language reload, remote parameters, achievements, offline energy
		// recharge and promotional rewards run in that order. Any quick save they trigger is
		// skipped because m_canBeSaved is still false.
		GameGlobals.g_player.p_KongUpdateStats();
		m_CheckLanguageGender();
		GameGlobals.g_SetUpFuseBoxxParams();
		GameGlobals.g_player.p_CheckGamecenterAchievements();
		GameGlobals.g_player.p_CheckEnergyRecharge();
		GameGlobals.g_player.p_CheckPromotionFreeBux();
		if (GameGlobals.g_GetVersionInt(GameGlobals.g_player.m_gameversion) >= 161) {
			GameGlobals.g_player.m_dodribbling = 1;
		} else {
			GameGlobals.g_player.m_dodribbling = 0;
		}
		GameGlobals.g_player.m_dodribbling = 1;
		bb_tweakinterface.g_ResetProgressTweaks();
		// Saving is allowed only after every load step has finished.
		GameGlobals.g_player.m_canBeSaved = true;
		c_SocialHub.m_Instance2().p_GetCurrencyBalance();
		GameGlobals.g_player.p_UpdatePlayerType();
		return 0;
	}

    public static int m_LoadGlobalData(String loadString){	
    	// The language in force before this load is kept so a change can be detected below.
    	int oldlanguage=c_TPlayer.m_opLanguage;
    	String[] lstring=bb_std_lang.split(loadString,",");
    	int lstringcount=0;
    	// Every position is read only if present, so a shorter string from an older save leaves
    	// the later statics at their current values.
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		m_arcaderecord=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    		lstringcount+=1;
    	}
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		m_donetutorial=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    		lstringcount+=1;
    	}
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		GameGlobals.g_gIAP_CareerMode=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    		lstringcount+=1;
    	}
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		GameGlobals.g_gIAP_PitchPack=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    		lstringcount+=1;
    	}
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		m_opVolume=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    		lstringcount+=1;
    	}
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		c_TPlayer.m_opLanguage=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    		lstringcount+=1;
    	}
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		m_opDistance=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    		lstringcount+=1;
    	}
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		m_opReview=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    		lstringcount+=1;
    	}
    	if (bb_std_lang.length(lstring)>lstringcount) {
       		m_opBuyPack1=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
       		lstringcount+=1;
    	}
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		m_opLastSaveSlot=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    		lstringcount+=1;
    	}
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		GameGlobals.g_gIAP_UserBallsSpecialEffect=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    		lstringcount+=1;
    	}
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		m_doneloseskillsmsg=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    		lstringcount+=1;
    	}
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		m_hardmodeunlocked=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    		lstringcount+=1;
    	}
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		m_facebookLikeRequests=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    		lstringcount+=1;
    	}
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    			m_sessionNumber=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	if (bb_std_lang.length(lstring)>lstringcount) {
    			m_doneenergyrechargemsg=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	if (bb_std_lang.length(lstring)>lstringcount) {
    			// Kept as raw text.
    			GameGlobals.g_fuseparam_changeprolicensetoremoveads=lstring[lstringcount].trim();
    			lstringcount+=1;
    		}
    	if (bb_std_lang.length(lstring)>lstringcount) {
    			m_networkAutoSignIn=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    	//volume setting: 0 = audio off, 1 = full volume, 2 = half volume
    	if (m_opVolume==0) {
    		// The tweak index runs opposite to m_opVolume: 0 (off) maps to 2, and 2 (half) maps to
    		// 0. Any other value leaves audio settings untouched.
    		c_TweakValueFloat.m_Set("Menu","SettingsVolume",2);
    		// The volume factor and the enabled state both follow m_opVolume.
    		c_AudioManager.m_Get().p_SetVolumeFactor(0.0F);
    		c_AudioManager.m_Get().p_Disable();
    	}
    	// Value 1 is full volume, with tweak index 1.
    	if (m_opVolume==1) {
    		c_TweakValueFloat.m_Set("Menu","SettingsVolume",1);
    		c_AudioManager.m_Get().p_SetVolumeFactor(1.0F);
    		c_AudioManager.m_Get().p_Enable();
    	}
    	if (m_opVolume==2) {
    		c_TweakValueFloat.m_Set("Menu","SettingsVolume",0);
    		c_AudioManager.m_Get().p_SetVolumeFactor(0.5F);
    		c_AudioManager.m_Get().p_Enable();
    	}
    	
    	bb_std_lang.print(" --- Languages! "+String.valueOf(c_TPlayer.m_opLanguage)+" , " +String.valueOf(oldlanguage));
    	// The language tweak is always set, but screens are reset only when the language changed.
    	c_TweakValueFloat.m_Set("Menu","Language",c_TPlayer.m_opLanguage);
    	if (oldlanguage!=c_TPlayer.m_opLanguage) {
    		bb_std_lang.print(" --- Different language!");
    		c_TScreen_Language.m_ResetScreens();
    	}
    	
    	// Each timer is made to exist before p_FromString so a missing field still leaves a
    	// default timer.
    	if (m_storeRewardedAdTimeout==null) {
    		m_StartStoreRewardedAdTimeout();
    	}
    	if (bb_std_lang.length(lstring)>lstringcount) {
    			m_storeRewardedAdTimeout.p_FromString(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    	if (m_postMatchRewardedAdTimeout==null) {
    		m_StartpostMatchRewardedAdTimeout();
    	}
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		m_postMatchRewardedAdTimeout.p_FromString(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    	// When online, both durations are replaced by the current remote hour values after the
    	// saved state is restored.
    	if (Skn3CheckOnline.IsOnline()==true) {
    		//set the durations from the parameters
    		m_storeRewardedAdTimeout.p_SetDuration(0, 0, 0, GameGlobals.g_fuseparam_rewarded_ad_store_timeout_hours, 0, 0, 0);
    		m_postMatchRewardedAdTimeout.p_SetDuration(0, 0, 0, GameGlobals.g_fuseparam_rewarded_ad_post_match_timeout_hours, 0, 0, 0);
    		
    	}
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		m_rewardedAdMatchDelay=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		m_showOguryAds=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		m_completedtutorial=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		c_FlurryTracking.m_totalIAPMade=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		c_FlurryTracking.m_totalStarmanAwards=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		c_FlurryTracking.m_totalCareersStarted=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		c_FlurryTracking.m_totalGoalsAllCareers=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		c_FlurryTracking.m_totalMatchesAllCareers=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		c_FlurryTracking.m_totalPlayTime=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    	// The array gets one entry fewer than the ':' pieces, matching the trailing ':' that
    	// m_GetGlobalData writes. With no field, the current date array from g_GetDate2 is used.
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		String[] instdat=bb_std_lang.split(lstring[lstringcount],":");
		 	c_FlurryTracking.m_installDateTime=new int[bb_std_lang.length(instdat)-1];
    		for (int q=0;q<=bb_std_lang.length(c_FlurryTracking.m_installDateTime)-1;q=q+1) {
    			c_FlurryTracking.m_installDateTime[q]=bb_numberparser.g_TryStrToInt(instdat[q].trim());
    		}
    	}else{
    		c_FlurryTracking.m_installDateTime=bb_app.g_GetDate2();
    	}
    	// Advances past the install-date position even when it was missing, unlike every other
    	// position.
    	lstringcount+=1;
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		c_TScreen_SaveSlot.m_slotsinuse=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		c_FlurryTracking.m_FTUEFunnelState=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		c_FlurryTracking.m_GPFunnelState=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		c_FlurryTracking.m_GIFunnelState=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			lstringcount+=1;
    		}
    	
    	// The cached menu text is rebuilt from the same values as they are read.
    	m_menuSkillsString=",";
    	
    	for (int bb=0;bb<=99;bb=bb+1) {
    		// Entry bb is read only while this length check passes. Otherwise its six values keep
    		// what they held.
    		if (bb_std_lang.length(lstring)>=lstringcount+5) {
    			m_menuPace[bb]=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			m_menuSkillsString+=lstring[lstringcount].trim()+",";
    			lstringcount+=1;
    			
    			m_menuPower[bb]=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			m_menuSkillsString+=lstring[lstringcount].trim()+",";
    			lstringcount+=1;
    			m_menuSetpieces[bb]=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			m_menuSkillsString+=lstring[lstringcount].trim()+",";
    			lstringcount+=1;
    			m_menuTechnique[bb]=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			m_menuSkillsString+=lstring[lstringcount].trim()+",";
    			lstringcount+=1;

    			m_menuVision[bb]=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			m_menuSkillsString+=lstring[lstringcount].trim()+",";
    			lstringcount+=1;

    			m_menuDefense[bb]=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    			m_menuSkillsString+=lstring[lstringcount].trim()+",";
    			lstringcount+=1;
    		}
    	}
    	// Removes the trailing comma. If nothing was read the lone "," becomes empty, which makes
    	// m_GetGlobalData rebuild it from the arrays.
    	m_menuSkillsString=bb_std_lang.slice(m_menuSkillsString,0,m_menuSkillsString.length()-1);
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		c_StoriesTutorial.m_twk_ftueSteps[0].m_value=Float.parseFloat(lstring[lstringcount].trim().trim());
    			lstringcount+=1;
    		}
    	// A first tutorial step below 60 is reset to 0. A loaded 45 becomes 0, while 60 stays.
    	if (c_StoriesTutorial.m_twk_ftueSteps[0].m_value<60) {
    		c_StoriesTutorial.m_twk_ftueSteps[0].m_value=0;
    	}
    	
    	if (bb_std_lang.length(lstring)>lstringcount) {
    		m_fullUnlock=bb_numberparser.g_TryStrToInt(lstring[lstringcount].trim());
    		lstringcount+=1;
    	}
    	
    	// The arcade record is submitted on each global load.
    	c_Kongregate.m_SubmitStat("ARCADESCORE_1", m_arcaderecord);
    	return 0;
    	}

    public static void m_LoadTheStoryPath(String s) {
    	// Splits on '¬', the separator p_GetStoryPathData joins with. Fields 0 to 14 are indexed
    	// directly, while later fields are read only if present.
    	String[] loadString = bb_std_lang.split(s, "¬");
    	
//Fields: 0 path point, 1 chapter no, 2 story path, 3 story save data, 4 story tally, 5 last saved path point,
//6 last saved chapter, 7 chapters seen, 8 page number, 9-14 pace/power/vision/set piece/technique/defense training,
//then tutorial steps, chances-only chapter and point, swerve flag, chapter page numbers and play time
    	bb_std_lang.print("Loaded Data: " + s);
       // Rebuilds the chapter map from field 3. A record "3/PlayerTeamRank/Low" sets key
       // PlayerTeamRank to "Low" in chapter 3. Pieces with fewer than three parts, such as the
       // empty one after the final '#', are skipped, and parts beyond the third are ignored.
       GameGlobals.g_player.m_storySaveData = new c_IntMap5().m_IntMap_new();
       GameGlobals.g_player.m_storySaveDataString = loadString[3];
     String[] loadpathinstring = bb_std_lang.split(loadString[3],"#");
     for (int bb = 0; bb <= bb_std_lang.length(loadpathinstring) - 1; bb = bb + 1) {
      String[] loadlinestring = bb_std_lang.split(loadpathinstring[bb],"/");
     
      if (bb_std_lang.length(loadlinestring) >= 3) {
         int readLetter = bb_numberparser.g_TryStrToInt(loadlinestring[0]);
        if (GameGlobals.g_player.m_storySaveData.p_Contains2(readLetter) == false) {
           GameGlobals.g_player.m_storySaveData.p_Add37(readLetter, new c_StringMap6().m_StringMap_new());
        }
         c_StringMap6 dataItem = GameGlobals.g_player.m_storySaveData.p_Get2(readLetter);
       dataItem.p_Set9(loadlinestring[1], loadlinestring[2]);
       
      
      }
     
      
  }
  
    //story tally
   
    GameGlobals.g_player.m_storyTally = new c_StringMap35().m_StringMap_new();
    // The tally is rebuilt through p_ModifyTallyByAmount, so repeated records for the same name,
    // value and chapter add up. Integer.parseInt throws on non-numeric parts. The raw field is
    // kept as the tally save text.
    GameGlobals.g_player.m_storyTallySaveString = loadString[4];
    String[] loadtallyinstring = bb_std_lang.split(loadString[4],"#");

    for (int bb = 0; bb <= bb_std_lang.length(loadtallyinstring) - 1; bb = bb + 1) {
      String[] loadlinestring = bb_std_lang.split(loadtallyinstring[bb],"/");
    
      if (bb_std_lang.length(loadlinestring) >= 4) {
        GameGlobals.g_player.p_ModifyTallyByAmount(loadlinestring[0], loadlinestring[1], Integer.parseInt(loadlinestring[2].trim()), Integer.parseInt(loadlinestring[3].trim()));
      
      
      }
    
      
      
  }
    
  
   
    // The path is rebuilt after the maps, with the current point and chapter from fields 0 and 1
    // and the path text from field 2.
    GameGlobals.g_player.m_storyPath = new c_StoryPath().m_StoryPath_new();
    GameGlobals.g_player.m_storyPath.m_currentPathPoint = bb_numberparser.g_TryStrToInt(loadString[0]);
    GameGlobals.g_player.m_storyPath.m_currentChapterNo = bb_numberparser.g_TryStrToInt(loadString[1]);
    GameGlobals.g_player.m_storyPath.p_LoadPath(loadString[2]);
    GameGlobals.g_player.m_storyPath.m_lastSavePathPoint = bb_numberparser.g_TryStrToInt(loadString[5]);
    GameGlobals.g_player.m_storyPath.m_lastSaveChapterPoint = bb_numberparser.g_TryStrToInt(loadString[6]);
    // The seen string is cleared and rebuilt one slug at a time, so "a/b/a/" gives counts a=2 and
    // b=1 and the same text back.
    GameGlobals.g_player.m_storyChaptersSeenCount = new c_StringMap9().m_StringMap_new();
    GameGlobals.g_player.m_storyChapterSeenSaveString = "";
    String[] loadchaptersseenstring = bb_std_lang.split(loadString[7],"/");
   
    for (int bb = 0; bb <= bb_std_lang.length(loadchaptersseenstring) - 1; bb = bb + 1) {
        //skip empty entries
        if (loadchaptersseenstring[bb].length() != 0) {
          GameGlobals.g_player.p_IncreaseChapterSeenCount(loadchaptersseenstring[bb].trim());
        }
      }

     
  
    // The page number goes to the tweak cache as a float. Float.parseFloat throws if field 8 is
    // not numeric.
    c_TweakCache.m_floatCache.p_SetNextVal("Book", "PageNum", Float.parseFloat(loadString[8].trim()));
    
    // Training levels come in the order pace, power, vision, set pieces, technique, defense,
    // matching the writer.
    GameGlobals.g_player.m_paceTrainingLvl = bb_numberparser.g_TryStrToInt(loadString[9]);
    GameGlobals.g_player.m_powerTrainingLvl = bb_numberparser.g_TryStrToInt(loadString[10]);
    GameGlobals.g_player.m_visionTrainingLvl = bb_numberparser.g_TryStrToInt(loadString[11]);
    GameGlobals.g_player.m_setpiecesTrainingLvl = bb_numberparser.g_TryStrToInt(loadString[12]);
    GameGlobals.g_player.m_techniqueTrainingLvl = bb_numberparser.g_TryStrToInt(loadString[13]);
    GameGlobals.g_player.m_defenseTrainingLvl = bb_numberparser.g_TryStrToInt(loadString[14]);
    
    // The number of tutorial steps read equals the current length of m_twk_ftueSteps, so changing
    // that length moves every field after it.
    int loadIndex=15;
   for (int bb = 0; bb <= bb_std_lang.length(c_StoriesTutorial.m_twk_ftueSteps) - 1; bb = bb + 1) {
       if (bb_std_lang.length(loadString)>loadIndex) {
           c_StoriesTutorial.m_twk_ftueSteps[bb].m_value=Float.parseFloat(loadString[loadIndex].trim());
       loadIndex+=1;
       }
   }
   
   // The chances-only chapter and point, the swerve flag, the page numbers and the play time are
   // optional trailing fields.
   if (bb_std_lang.length(loadString)>loadIndex) {
       GameGlobals.g_player.m_storyPath.m_chancesOnlyChapNo=bb_numberparser.g_TryStrToInt(loadString[loadIndex]);
       loadIndex+=1;
       
   }
   if (bb_std_lang.length(loadString)>loadIndex) {
       GameGlobals.g_player.m_storyPath.m_chancesOnlyPoint=bb_numberparser.g_TryStrToInt(loadString[loadIndex]);
       loadIndex+=1;
   }
   
   if (bb_std_lang.length(loadString)>loadIndex) {
       GameGlobals.g_player.m_canSwerveBall=bb_numberparser.g_TryStrToInt(loadString[loadIndex]);
       loadIndex+=1;
   }
   
   if (bb_std_lang.length(loadString)>loadIndex) {
       GameGlobals.g_player.m_chapterPageNums=loadString[loadIndex];
       loadIndex+=1;
   }
     
   
   if (bb_std_lang.length(loadString)>loadIndex) {
       c_FlurryTracking.m_newTotalPlayTime=bb_numberparser.g_TryStrToInt(loadString[loadIndex]);
       loadIndex+=1;
   }
}

    public static void m_RefreshFreeVersionStatus(){
        
        // Logs each chapter key in the story map without changing anything.
        c_KeyEnumerator6 enumerator2 = GameGlobals.g_player.m_storySaveData.p_Keys().p_ObjectEnumerator();
        while (enumerator2.p_HasNext()) {
            int readChapters = enumerator2.p_NextObject();
            bb_std_lang.print(String.valueOf(" storySaveData chapNo " + String.valueOf(readChapters)));
            
        }
        //ensure the version type and unlock state are correct
        c_StringMap6 statsMap = GameGlobals.g_player.m_storySaveData.p_Get2(3);
    // Writes only when chapter 3 has a map. The version type and the unlock state are stored as
    // text values.
    if (statsMap != null) {
      statsMap.p_Set9("VERSIONTYPE", GameGlobals.g_VersionType);
      
      if (c_TPlayer.m_fullUnlock==0){
          statsMap.p_Set9("FULLUNLOCK", "NO");
      }else{
          statsMap.p_Set9("FULLUNLOCK", "YES");
      }
    }
    }

    public static int  m_SaveGlobalData()
{
	bb_std_lang.print(" *********************************");
	bb_std_lang.print(" ********** SAVE GLOBAL **********");
	bb_std_lang.print(" *********************************");
	                                   
   // The global string is rebuilt into index 0, then the whole buffer is written.
   c_GameEngine.m_loadstring[0] = m_GetGlobalData();
   m_SaveTheLoadString();
   
	return 0;
}

public static int m_SaveTheLoadString() {

        bb_various.g_Applog("SaveTheLoadString");

    //join the load strings and save them as the app state
    c_StringStack myStack = new c_StringStack().m_StringStack_new2();
      // Every buffer entry is joined with ';' in index order, so no entry may contain ';'. Slot s
      // keeps its data at indexes s*5+1 to s*5+4.
      for(String s : c_GameEngine.m_loadstring) {
        myStack.p_Push28(s);
      }

    bb_app.g_SaveState(myStack.p_Join(";"));

    return 0;
  }

   public static void m_StartStoreRewardedAdTimeout() {
    // The remote hour value goes in the fourth duration position, and all other positions are 0.
    m_storeRewardedAdTimeout = new c_TimeOut().m_TimeOut_new(0, 0, 0, GameGlobals.g_fuseparam_rewarded_ad_store_timeout_hours, 0, 0, 0);
    
}

   public static void m_StartpostMatchRewardedAdTimeout() {
       // Same as the store timer, using the post-match hour value.
       m_postMatchRewardedAdTimeout = new c_TimeOut().m_TimeOut_new(0, 0, 0, GameGlobals.g_fuseparam_rewarded_ad_post_match_timeout_hours, 0, 0, 0);
    
}

    public final c_TPlayer m_TPlayer_new(){
        // Returns the instance unchanged. All initial state comes from the field defaults.
        bb_std_lang.print("TPlayer.New");
        return this;
    }

    public final int p_AddCareerForm(int rating){
        // Shifts the values toward index 0 and puts the newest last. [1,2,3,4,5] with 9 becomes
        // [2,3,4,5,9].
        m_careerform[0]=m_careerform[1];
        m_careerform[1]=m_careerform[2];
        m_careerform[2]=m_careerform[3];
        m_careerform[3]=m_careerform[4];
        m_careerform[4]=rating;
        return 0;
    }

    public final int p_AddForm(int rating){
        // Same shift for club form, the values p_GetForm averages.
        m_form[0]=m_form[1];
        m_form[1]=m_form[2];
        m_form[2]=m_form[3];
        m_form[3]=m_form[4];
        m_form[4]=rating;
        return 0;
    }

    public final int p_AddInternationalForm(int rating){
        // Same shift for international form.
        m_intform[0]=m_intform[1];
        m_intform[1]=m_intform[2];
        m_intform[2]=m_intform[3];
        m_intform[3]=m_intform[4];
        m_intform[4]=rating;
        return 0;
    }

    public final int p_AgentWeeksRemaining()
    {
        // Returns the remaining count for the active agent tier, or 0 when none is active.
        int t_id = p_GotAgent();
        int t_agentLevel = t_id;
        if (t_agentLevel == 1) {
            return m_iapAgent1;
        } else if (t_agentLevel == 2) {
            return m_iapAgent2;
        } else if (t_agentLevel == 3) {
            return m_iapAgent3;
        }
        return 0;
    }

    public final int p_ArcadeLevelUp()
    {
        // Raises set pieces, power and technique to 3 in the first of slots 0 to 19 whose set
        // pieces are below 3. One slot per call, and nothing changes once all twenty are at least
        // 3.
        for (int t_i = 0; t_i <= 19; t_i = t_i + 1) {
            if (m_setpieces[t_i] < 3) {
                m_setpieces[t_i] = 3;
                m_power[t_i] = 3;
                m_technique[t_i] = 3;
                break;
            }
        }
        return 0;
    }

    public final void p_AwardNRGCans(String t_pickupname, int t_cancount)
    {
        // Pickup names map to stock slots: nrg_1 to nrg_4 go to 0 to 3, and all four super names
        // go to slot 4. Unknown names are only logged.
        if (t_pickupname.compareTo("nrg_1") == 0) {
            GameGlobals.g_player.m_nrg[0] += t_cancount;
        } else if (t_pickupname.compareTo("nrg_2") == 0) {
            GameGlobals.g_player.m_nrg[1] += t_cancount;
        } else if (t_pickupname.compareTo("nrg_3") == 0) {
            GameGlobals.g_player.m_nrg[2] += t_cancount;
        } else if (t_pickupname.compareTo("nrg_4") == 0) {
            GameGlobals.g_player.m_nrg[3] += t_cancount;
        } else if (t_pickupname.compareTo("supernrg_1.1") == 0) {
            /* Awarded as supernrg */
            GameGlobals.g_player.m_nrg[4] += t_cancount;
        } else if (t_pickupname.compareTo("supernrg_1") == 0) {
            /* Awarded as supernrg */
            GameGlobals.g_player.m_nrg[4] += t_cancount;
        } else if (t_pickupname.compareTo("supernrg_4.1") == 0) {
            /* Awarded as supernrg */
            GameGlobals.g_player.m_nrg[4] += t_cancount;
        } else if (t_pickupname.compareTo("supernrg_4") == 0) {
            /* Awarded as supernrg */
            GameGlobals.g_player.m_nrg[4] += t_cancount;
        } else {
            bb_std_lang.print("Awarding unknown NRG can: " + t_pickupname);
        }
        return;
    }

    public final int p_AwardPOTY(int t_poty_type)
    {
        int t_result = 0;
        // Every award needs at least 20 season apps, 15 star-man awards and a season average of at
        // least 7. Any failure returns 0 without a trophy.
        if (m_seasonApps < 20) {
            t_result = 0;
        } else if (m_seasonStarMan < 15) {
            t_result = 0;
        } else {
            float t_avgrating = m_seasonTotalRating / (float)(GameGlobals.g_player.m_seasonApps);
            if (t_avgrating < (float)(7)) {
                t_result = 0;
            } else {
                // Position in the club's league. For competition type 4 without a continuation
                // championship it becomes 99, which fails the type 2 and 3 position checks.
                c_TCompetition t_mycomp = c_TCompetition.m_SelectById(m_myclub.p_GetActualLeagueId());
                int t_pos = t_mycomp.getTeamPosition(m_clubid);
                if (t_mycomp.compType == 4) {
                    if (t_mycomp.p_LeagueContinuationChampionship() == 0) {
                        t_pos = 99;
                    }
                }
                int t_type = t_poty_type;
                // Type 1, the club award, needs effective fan relation above 80. It is refused
                // only when the average is at most 7 and goals plus assists are 80 or fewer, so
                // with 7.0 and 40 contributions it fails.
                if (t_type == 1) {
                    if (p_GetEffectiveRelationFans() <= (float)(80)) {
                    } else if (t_avgrating <= (float)(7) && m_seasonGoals + m_seasonAssists <= 80) {
                    } else {
                        t_result = 1;
                        // The trophy is logged against the previous year.
                        c_TrophyLog.m_AddNewTrophy(GameGlobals.g_player.m_date.p_GetYear() - 1, GameGlobals.g_player.m_myclub.m_tla, bb_locale.g_GetLocaleText("poty_ClubPOTY"), 6);
                        m_potyawards += 1;
                    }
                } else if (t_type == 2) {
                    // Type 2, the young award, needs age below 24, a position below 9 and an
                    // average above 7, in either division.
                    if (p_GetAge() >= 24) {
                    } else if (t_pos < 9) {
                        if (t_mycomp.p_IsTopDivision() != 0) {
                            if (t_avgrating < (float)(8) && t_avgrating <= (float)(7)) {
                            } else {
                                t_result = 1;
                                c_TrophyLog.m_AddNewTrophy(GameGlobals.g_player.m_date.p_GetYear() - 1, t_mycomp.m_tla, bb_locale.g_GetLocaleText("poty_YoungPOTY"), 7);
                                m_potyawards += 1;
                            }
                        } else if (t_avgrating <= (float)(7)) {
                        } else {
                            t_result = 1;
                            c_TrophyLog.m_AddNewTrophy(GameGlobals.g_player.m_date.p_GetYear() - 1, t_mycomp.m_tla, bb_locale.g_GetLocaleText("poty_YoungPOTY"), 7);
                            m_potyawards += 1;
                        }
                    }
                } else if (t_type == 3) {
                    // Type 3 needs a position below 4, with an average of 8.5 in a top division or
                    // 7.5 elsewhere. A 7.8 average wins only the division award.
                    if (t_pos >= 4) {
                    } else if (t_mycomp.p_IsTopDivision() != 0) {
                        if (t_avgrating < (float)8.5) {
                        } else {
                            t_result = 1;
                            c_TrophyLog.m_AddNewTrophy(GameGlobals.g_player.m_date.p_GetYear() - 1, t_mycomp.m_tla, bb_locale.g_GetLocaleText("poty_LeaguePOTY"), 8);
                            m_potyawards += 1;
                        }
                    } else if (t_avgrating < (float)7.5) {
                    } else {
                        t_result = 1;
                        c_TrophyLog.m_AddNewTrophy(GameGlobals.g_player.m_date.p_GetYear() - 1, t_mycomp.m_tla, bb_locale.g_GetLocaleText("poty_DivisionPOTY"), 9);
                        m_potyawards += 1;
                    }
                } else if (t_type == 4) {
                    // Type 4 needs a major award this season and an average of at least 9.
                    if (GameGlobals.g_player.m_wonmajoraward == 0) {
                    } else if (t_avgrating < (float)(9)) {
                    } else {
                        t_result = 1;
                        c_TrophyLog.m_AddNewTrophy(GameGlobals.g_player.m_date.p_GetYear() - 1, t_mycomp.m_tla, bb_locale.g_GetLocaleText("poty_WorldPOTY"), 10);
                        m_potyawards += 1;
                    }
                }
            }
        }
        return t_result;
    }

    public final int p_AwardStarbux(int t_amount, boolean t_canceled)
    {
        // Adds to m_bank only, never to m_tapjoyBank. It saves only when t_canceled is true, which
        // p_UpdateBank passes through as its save flag.
        m_bank += t_amount;
        bb_various.g_PlayMySound(GameGlobals.g_sndCashIn, 2, 0, 1.0F, 1.0F, true);
        if (t_canceled) {
            bb_std_lang.print("Award Starbux - Save");
            GameGlobals.g_player.p_QuickSave();
        }
        return 0;
    }

    public final int p_Bet(int stake, String betId, int line)
    {
        return bb_GSPlayerUtility.g_GSPlayerBet(stake, betId, line);
    }

    public final int p_CatchGambling()
    {
        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
        c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_GAMBLINGTOOYOUNG"), false, true, "CaughtGambling", 0, "", "", 1, false, "", "", false);
        return 0;
    }

    public final int p_CheckAchievement(int t_id)
    {
        return 0;
    }

    public final int p_CheckAgentAndTrainer()
    {
        // A retired player gets no contract handling.
        if (m_retired != 0) {
            return 0;
        }
        // Both contracts on their final count are cleared together with one message, and the
        // boosts are reset. A return of 1 tells the caller a message was queued.
        if (this.p_AgentWeeksRemaining() == 1 && this.p_TrainerWeeksRemaining() == 1) {
            m_iapAgent1 = 0;
            m_iapAgent2 = 0;
            m_iapAgent3 = 0;
            m_iapTrainer1 = 0;
            m_iapTrainer2 = 0;
            m_iapTrainer3 = 0;
            m_agentRewardBoost = 1;
            m_trainerRewardBoost = 1;
            bb_GSPlayerUtility.g_GSSetUpContractTweaks();
            c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_AGENTANDTRAINEREXPIRED"), true, true, "AgentGet", 0, "", "", 1, false, "", "", false);
            return 1;
        }
        boolean t_agentexpired = false;
        // Otherwise the first agent tier at 1 is cleared. Only one expiry message is queued per
        // call, and the agent is checked before the trainer.
        if (m_iapAgent1 == 1) {
            m_iapAgent1 = 0;
            t_agentexpired = true;
        } else if (m_iapAgent2 == 1) {
            m_iapAgent2 = 0;
            t_agentexpired = true;
        } else if (m_iapAgent3 == 1) {
            m_iapAgent3 = 0;
            t_agentexpired = true;
        }
        if (t_agentexpired) {
            m_agentRewardBoost = 1;
            bb_GSPlayerUtility.g_GSSetUpContractTweaks();
            c_SetMessageScreen.m_SetScreen("messageagent", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_AGENTEXPIRED"), true, true, "AgentGet", 0, "", "", 1, false, "", "", false);
            return 1;
        }
        boolean t_trainerexpired = false;
        if (m_iapTrainer1 == 1) {
            m_iapTrainer1 = 0;
            t_trainerexpired = true;
        } else if (m_iapTrainer2 == 1) {
            m_iapTrainer2 = 0;
            t_trainerexpired = true;
        } else if (m_iapTrainer3 == 1) {
            m_iapTrainer3 = 0;
            t_trainerexpired = true;
        }
        if (t_trainerexpired) {
            m_trainerRewardBoost = 1;
            c_SetMessageScreen.m_SetScreen("messagetrainer", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_TRAINEREXPIRED"), true, true, "TrainerGet", 0, "", "", 1, false, "", "", false);
            return 1;
        }
        if (t_agentexpired || t_trainerexpired) {
            bb_GSPlayerUtility.g_GSOnStaffMemberExpired();
        }
        // An agent hint needs more than 27 days since the last hint, more than 56 since
        // negotiations, and an offer wage above the current one. The weakest relation below 25 is
        // named in the order boss, team, fans. With none below 25 the general hint is shown and
        // try-before-buy is turned off.
        if (p_GotAgent() != 0) {
            if (m_date.m_sdate > m_lastagenthint + 27) {
                if (GameGlobals.g_player.m_date.m_sdate > GameGlobals.g_player.m_lastnegotiations + 56) {
                    if (c_TContractOffer.m_GetOffer(GameGlobals.g_player.m_myclub, false).m_wage > GameGlobals.g_player.m_wage) {
                        if (GameGlobals.g_player.p_GetEffectiveRelationBoss() < (float)(25)) {
                            c_SetMessageScreen.m_SetScreen("messageagent", 0, false, "", 0);
                            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_AGENTHINTLOWBOSS"), false, true, "", 0, "", "", 1, false, "", "", false);
                        } else if (GameGlobals.g_player.p_GetEffectiveRelationTeam() < (float)(25)) {
                            c_SetMessageScreen.m_SetScreen("messageagent", 0, false, "", 0);
                            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_AGENTHINTLOWTEAM"), false, true, "", 0, "", "", 1, false, "", "", false);
                        } else if (GameGlobals.g_player.p_GetEffectiveRelationFans() < (float)(25)) {
                            c_SetMessageScreen.m_SetScreen("messageagent", 0, false, "", 0);
                            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_AGENTHINTLOWFANS"), false, true, "", 0, "", "", 1, false, "", "", false);
                        } else {
                            GameGlobals.g_player.m_try_b4u_buy_allow = false;
                            c_SetMessageScreen.m_SetScreen("messageagent", 0, false, "", 0);
                            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_AGENTHINT"), false, true, "", 0, "", "", 1, false, "", "", false);
                        }
                        m_lastagenthint = m_date.m_sdate;
                        return 1;
                    }
                }
            }
        }
        // The trainer warning is tried once, until m_donetrainerwarning is cleared elsewhere.
        if (!m_donetrainerwarning) {
            m_donetrainerwarning = true;
            if (this.p_CheckTrainerWarning() != 0) {
                return 1;
            }
        }
        return 0;
    }

    public final boolean p_CheckCaptaincy()
    {
        // A forced captaincy skips every award and strip check.
        if (m_forcedCaptain) {
            return false;
        }
        c_TFixture t_fix = this.p_GetNextFixture();
        if (t_fix == null) {
            return false;
        }
        boolean t_wascaptain = false;
        // Fixture level 0 is a club match and level 1 an international. A player not yet captain
        // of that team is checked for award, and one already captain is checked for stripping.
        if (t_fix.m_level == 0 && m_captain != 1 && m_captain != 3) {
            t_wascaptain = this.p_CheckClubCaptaincy();
        } else if (t_fix.m_level == 0 && (m_captain == 1 || m_captain == 3)) {
            t_wascaptain = this.p_CheckStripClubCaptaincy();
        } else if (t_fix.m_level == 1 && m_captain != 2 && m_captain != 3) {
            t_wascaptain = this.p_CheckInternationalCaptaincy();
        } else if (t_fix.m_level == 1 && (m_captain == 2 || m_captain == 3)) {
            t_wascaptain = this.p_CheckStripInternationalCaptaincy();
        }
        return t_wascaptain;
    }

    public final boolean p_CheckClubCaptaincy()
    {
        // The club award needs more than 4 season apps, 25 total apps at this club, star level at
        // least club strength / 6, an average of 7 or more, and all three effective relations at
        // 80 or more.
        if (GameGlobals.g_player.m_seasonApps <= 4) {
            bb_std_lang.print("Not club captain: low season apps");
            return false;
        }
        float t_avgrating = GameGlobals.g_player.m_seasonTotalRating / (float)(GameGlobals.g_player.m_seasonApps);
        // Club apps are the history total for this club plus the current season, so 20 earlier and
        // 5 now make 25.
        int t_totalappsforclub = c_StatHistory.m_GetTotalAppsForClub(m_myclub.m_tla) + GameGlobals.g_player.m_seasonApps;
        if (t_totalappsforclub < 25) {
            bb_std_lang.print("Not club captain: low club apps " + String.valueOf(t_totalappsforclub));
            return false;
        }
        boolean t_warn = false;
        // A refusal message is shown only after year 1 and when season apps are a multiple of 20.
        // The method returns true only when a message was shown or captaincy was given.
        if (m_date.p_GetYear() > 1) {
            if (m_seasonApps % 20 == 0) {
                t_warn = true;
            }
        }
        int t_mystarrating = this.p_GetStarLevel(0);
        // Integer division: club strength 60 needs star level 10, and strength 65 still needs 10.
        if (t_mystarrating < m_myclub.m_strength / 6) {
            bb_std_lang.print("Not club captain: low star rating " + String.valueOf(t_mystarrating) + " < " + String.valueOf(m_myclub.m_strength / 6));
            if (t_warn) {
                c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_NOTCAPTAIN_STARRATING"), "$teamname", m_myclub.m_tla), false, true, "", 0, "", "", 1, false, "", "", false);
            }
            return t_warn;
        }
        if (t_avgrating < (float)(7)) {
            bb_std_lang.print("Not club captain: low season average " + String.valueOf(t_avgrating));
            if (t_warn) {
                c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_NOTCAPTAIN_RATING"), "$teamname", m_myclub.m_tla), false, true, "", 0, "", "", 1, false, "", "", false);
            }
            return t_warn;
        }
        if (this.p_GetEffectiveRelationBoss() < (float)(80) || this.p_GetEffectiveRelationTeam() < (float)(80) || this.p_GetEffectiveRelationFans() < (float)(80)) {
            bb_std_lang.print("Not club captain: low relationships");
            if (t_warn) {
                c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_NOTCAPTAIN_RELATIONSHIPS"), "$teamname", m_myclub.m_tla), false, true, "", 0, "", "", 1, false, "", "", false);
            }
            return t_warn;
        }
        // All checks passed.
        this.p_MakeCaptain();
        return true;
    }

    public final int p_CheckEnergyAndPlayMatch()
    {
        // In trial mode, with the licence parameter "NO" and no career purchase, more than 14 apps
        // shows the licence message once and plays no match.
        if (GameGlobals.g_fuseparam_changeprolicensetoremoveads.compareTo("NO") == 0 && GameGlobals.g_gIAP_CareerMode == 0) {
            if (GameGlobals.g_player.m_careerApps > 14 && !GameGlobals.g_player.m_donetrialmodemessage) {
                c_TScreen_LeagueFixtures.m_SetUpScreen(false);
                c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_LICENSETRAINEE"), "$clubname", GameGlobals.g_player.m_myclub.m_name), false, true, "", 0, "", "", 1, false, "", "", false);
                m_donetrialmodemessage = true;
                return 0;
            }
        }
        // Away from panel 2, and with selection status other than 1, the main panel slides back
        // and no match is set up.
        if (c_TScreen_GameMenu.m_GetCurrentPanel() != 2 && m_selectionstatus != 1) {
            c_TScreen_GameMenu.m_pan_Main1.m_slidex = -640.0F;
            c_TScreen_GameMenu.m_pan_Main1.m_touching = false;
            return 0;
        }
        bb_std_lang.print("CheckEnergyAndPlayMatch");
        c_TScreen_LeagueFixtures.m_SetUpScreen(false);
        return 0;
    }

    public final int p_CheckEnergyRecharge()
    {
        float t_energyRecharge = 0.0F;
        // A recharge rate below 1 turns offline recharge off.
        if (GameGlobals.g_fuseparam_energyrecharge_perday < 1) {
            return 0;
        } else {
            int t_CurrentMilliSecs = bb_various.g_GetMyMillisecs();
            int t_elapsedMinutes = 0;
            // Needs a saved time and a clock reading past it. The elapsed figure is the
            // millisecond difference divided by 60.
            if (this.m_savetime_millisecs != 0 && t_CurrentMilliSecs > this.m_savetime_millisecs) {
                t_elapsedMinutes = (t_CurrentMilliSecs - this.m_savetime_millisecs) / 60;

                bb_std_lang.print("   Last save: " + String.valueOf(this.m_savetime_millisecs));
                bb_std_lang.print("Current time: " + String.valueOf(t_CurrentMilliSecs));
                bb_std_lang.print("  Mins since: " + String.valueOf(t_elapsedMinutes));

                // Rate per day / 1440 times the elapsed figure, capped at 100. A rate of 2880 with
                // 30 elapsed gives 2 * 30 = 60.
                t_energyRecharge = GameGlobals.g_fuseparam_energyrecharge_perday / (24 * 60) * t_elapsedMinutes;
                if (t_energyRecharge > 100) {
                    t_energyRecharge = 100;
                }
                bb_std_lang.print("Energy recharge = " + String.valueOf(t_energyRecharge));
                // Only a recharge above 1 is applied, and only while energy is below 100 unless
                // g_gDebugMode is set. The update is then saved and announced.
                if (t_energyRecharge > 1) {
                    if (this.m_energy < 100 || GameGlobals.g_gDebugMode != 0) {
                        this.p_UpdateEnergy(t_energyRecharge);
                        bb_various.g_PlayMySound(GameGlobals.g_sndSuccess, 2, 0, 1.0F, 1.0F, true);
                        c_TScreen_GameMenu.m_UpdateTitlePanel();
                        this.p_QuickSave();
                        c_TQuickMessage.m_CreateAlert(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ENERGYRECHARGEDBY"), "$num", String.valueOf((int)(t_energyRecharge))), 5000, "bottommessageenergy");
                    }
                }
            }
            return 0;
        }
    }

    public final int p_CheckGamecenterAchievements()
    {
        if (bb_gamecenter.g_IsPlayerAvailable()) {
            // Sends every achievement with a positive entry in slots 0 to 99 as fully complete.
            // The ID uses the raw index, so slot 5 sends ACH_5.
            for (int t_i = 0; t_i <= 99; t_i = t_i + 1) {
                if (m_achievements[t_i] > 0) {
                    bb_gamecenter.g_SendAchievement("ACH_" + String.valueOf(t_i), (float)(100));
                }
            }
        }
        return 0;
    }

    // One section of the c_TPlayer class, covering the captaincy, news, boots and promo checks.
    // The members it uses that are declared in other sections are:
    //   public final int p_CheckAchievement(int i)
    //   public final int p_DoNews(String s, c_TBase_Team team, c_TBase_Team team1, int i, int i1, int i2, String s1)
    //   public final int p_GetAge()
    //   public final float p_GetEffectiveRelationBossInt()
    //   public final float p_GetEffectiveRelationFansInt()
    //   public final float p_GetEffectiveRelationTeamInt()
    //   public final int p_GetStarLevel(int i)
    //   public final int p_OfferOldProBoots(c_Product_Boot boot)
    //   public final int p_QuickSave()
    //   public final int p_UpdateBank(int i, boolean z)

    public final boolean p_CheckInternationalCaptaincy() {
        // The international award needs more than 19 int apps, star level at least nation strength
        // / 5, an int average of 7 or more, and all three effective int relations at 90 or more.
        // Strength 50 needs star level 10.
        if (GameGlobals.g_player.m_intApps > 19) {
            float f = GameGlobals.g_player.m_intTotalRating / GameGlobals.g_player.m_intApps;
            // Refusal messages are only shown every 12 international appearances after the first year
            int i = 0;
            // Like the club check, a refusal is shown only after year 1 when int apps are a
            // multiple of 12. A refusal without a message falls through to return false.
            if (m_date.p_GetYear() > 1 && m_intApps % 12 == 0) {
                i = 1;
            }
            int starLevel = p_GetStarLevel(0);
            if (starLevel < m_mynation.m_strength / 5) {
                bb_std_lang.print("Not international captain: low star rating " + String.valueOf(starLevel) + " < " + String.valueOf(m_mynation.m_strength / 5));
                if (i != 0) {
                    c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_NOTCAPTAIN_STARRATING"), "$teamname", m_mynation.m_name), false, true, "", 0, "", "", 1, false, "", "", false);
                    return true;
                }
            } else if (f < 7.0f) {
                bb_std_lang.print("Not international captain: low int average " + String.valueOf(f));
                if (i != 0) {
                    c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_NOTCAPTAIN_RATING"), "$teamname", m_mynation.m_name), false, true, "", 0, "", "", 1, false, "", "", false);
                    return true;
                }
            } else if (p_GetEffectiveRelationBossInt() < 90.0f || p_GetEffectiveRelationTeamInt() < 90.0f || p_GetEffectiveRelationFansInt() < 90.0f) {
                bb_std_lang.print("Not international captain: low relationships");
                if (i != 0) {
                    c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_NOTCAPTAIN_RELATIONSHIPS"), "$teamname", m_mynation.m_name), false, true, "", 0, "", "", 1, false, "", "", false);
                    return true;
                }
            } else {
                // Adds the international part: 0 becomes 2 and 1 becomes 3. A state already 2 or 3
                // is unchanged.
                int i2 = this.m_captain;
                if (i2 == 0) {
                    this.m_captain = 2;
                } else if (i2 == 1) {
                    this.m_captain = 3;
                }
                c_TScreen_GameMenu.m_UpdateSelectionStatus();
                c_TScreen_GameMenu.m_UpdateMainSponsors();
                String replace = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_CAPTAINCY"), "$teamname", m_mynation.m_name);
                c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(replace, false, true, "CaptainTutorial", 0, "", "", 1, false, "", "", false);
                GameGlobals.g_player.p_CheckAchievement(81);
                if (p_GetAge() <= 18) {
                    p_CheckAchievement(119);
                }
                // Unlike p_MakeCaptain, this award is saved at once.
                p_QuickSave();
                return true;
            }
        } else {
            bb_std_lang.print("Not international captain: low int apps");
        }
        return false;
    }

    public final boolean p_CheckNewsBorrowVehicle() {
        // These news checks forward to bb_GSPlayerUtility and return its result unchanged.
        return bb_GSPlayerUtility.g_GSCheckNewsBorrowVehicle();
    }

    public final boolean p_CheckNewsEnergyBoost() {
        return bb_GSPlayerUtility.g_GSCheckNewsEnergyBoost();
    }

    public final boolean p_CheckNewsEnergyRequest() {
        return bb_GSPlayerUtility.g_GSCheckNewsEnergyRequest();
    }

    public final boolean p_CheckNewsGambling() {
        return bb_GSPlayerUtility.g_GSCheckNewsGambling();
    }

    public final boolean p_CheckNewsGetDumped() {
        return bb_GSPlayerUtility.g_GSCheckNewsGetDumped();
    }

    public final boolean p_CheckNewsGetGirlfriend() {
        return bb_GSPlayerUtility.g_GSCheckNewsGetGirlfriend();
    }

    public final boolean p_CheckNewsGirlScandal() {
        return bb_GSPlayerUtility.g_GSCheckNewsGirlScandal();
    }

    public final boolean p_CheckNewsGirlUnhappy() {
        return bb_GSPlayerUtility.g_GSCheckNewsGirlUnhappy();
    }

    public final boolean p_CheckNewsHappiness() {
        return bb_GSPlayerUtility.g_GSCheckNewsHappiness();
    }

    public final boolean p_CheckNewsItemExpiry() {
        // Acts on the first item that needs attention and returns at once, so one call shows at
        // most one message.
        c_IDepEnumerator18 enumerator = ShopItem.items.p_ObjectEnumerator();
        while (enumerator.p_HasNext()) {
            ShopItem item = enumerator.p_NextObject();
            int i = item.m_type;
            if (i == 1) {
                // Item state: values up to 1000 are ignored. A value over 1000 gets 10000 added
                // with a notice chosen by life type. A value over 11100 is cleared with an expiry
                // message. For example 1500 becomes 11500 now and clears on the next check.
                if (GameGlobals.g_player.m_items[item.m_id - 1] > 10000) {
                    if (GameGlobals.g_player.m_items[item.m_id - 1] > 11100) {
                        GameGlobals.g_player.m_items[item.m_id - 1] = 0;
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMEXPIRED"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 1, "", "", 1, false, "", "", false);
                        return true;
                    }
                } else if (GameGlobals.g_player.m_items[item.m_id - 1] > 1000) {
                    GameGlobals.g_player.m_items[item.m_id - 1] = GameGlobals.g_player.m_items[item.m_id - 1] + 10000;
                    // Life type 0 marks the item without a message and returns false, which ends
                    // the scan.
                    int i2 = item.m_lifetype;
                    if (i2 == 0) {
                        return false;
                    }
                    if (i2 == 1) {
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMREPAIR"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 1, "", "", 1, false, "", "", false);
                        return true;
                    }
                    if (i2 == 2) {
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMUPGRADE"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 1, "", "", 1, false, "", "", false);
                        return true;
                    } else if (i2 == 3) {
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMCLEAN"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 1, "", "", 1, false, "", "", false);
                        return true;
                    } else if (i2 == 4) {
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMRESTORE"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 1, "", "", 1, false, "", "", false);
                        return true;
                    } else if (i2 == 5) {
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMREPLACE"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 1, "", "", 1, false, "", "", false);
                        return true;
                    }
                    return true;
                } else {
                    continue;
                }
            } else if (i == 2) {
                // Vehicles follow the same thresholds and always use the repair notice.
                if (GameGlobals.g_player.m_vehicles[item.m_id - 1] > 10000) {
                    if (GameGlobals.g_player.m_vehicles[item.m_id - 1] > 11100) {
                        GameGlobals.g_player.m_vehicles[item.m_id - 1] = 0;
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMEXPIRED"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 2, "", "", 1, false, "", "", false);
                        return true;
                    }
                } else if (GameGlobals.g_player.m_vehicles[item.m_id - 1] > 1000) {
                    GameGlobals.g_player.m_vehicles[item.m_id - 1] = GameGlobals.g_player.m_vehicles[item.m_id - 1] + 10000;
                    c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMREPAIR"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 2, "", "", 1, false, "", "", false);
                    return true;
                } else {
                    continue;
                }
            } else if (i == 3) {
                // Properties follow the same thresholds and always use the restore notice.
                if (GameGlobals.g_player.m_properties[item.m_id - 1] > 10000) {
                    if (GameGlobals.g_player.m_properties[item.m_id - 1] > 11100) {
                        GameGlobals.g_player.m_properties[item.m_id - 1] = 0;
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMEXPIRED"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 3, "", "", 1, false, "", "", false);
                        return true;
                    }
                } else if (GameGlobals.g_player.m_properties[item.m_id - 1] > 1000) {
                    GameGlobals.g_player.m_properties[item.m_id - 1] = GameGlobals.g_player.m_properties[item.m_id - 1] + 10000;
                    c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMRESTORE"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 3, "", "", 1, false, "", "", false);
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean p_CheckNewsRandomClubNews() {
        // The club list is sorted by criterion 5 so the first other club in the player's league is
        // taken, then sorted back by criterion 1 at the end.
        c_TClub.m_SortListBy(5, false);
        c_TClub club = null;
        c_IDepEnumerator9 enumerator = c_TClub.m_glist.p_ObjectEnumerator();
        while (true) {
            if (!enumerator.p_HasNext()) {
                break;
            }
            c_TClub club1 = enumerator.p_NextObject();
            if (club1.m_id != m_clubid && club1.m_leagueid == m_myclub.m_leagueid) {
                club = club1;
                break;
            }
        }
        int textNum = bb_various.g_Rand(13);
        if (club != null) {
            // Kind 1 adds 3 to the rival's strength and kind 2 subtracts 3. The result is clamped
            // to 10..95, so 94 becomes 95.
            int kind = bb_various.g_Rand(2);
            if (kind == 1) {
                club.m_strength += 3;
                p_DoNews(bb_locale.g_GetLocaleText("CNEWS_RANDOMCLUBBOOST" + String.valueOf(textNum)), club, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RANDOMCLUBBOOST") + String.valueOf(textNum)));
            } else if (kind == 2) {
                club.m_strength -= 3;
                p_DoNews(bb_locale.g_GetLocaleText("CNEWS_RANDOMCLUBCRISIS" + String.valueOf(textNum)), club, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RANDOMCLUBCRISIS") + String.valueOf(textNum)));
            }
            club.m_strength = bb_various.g_ValidateMinMax(club.m_strength, 10, 95);
            c_TScreen_WebPage.m_SetUpScreen("gamemenu", false, false);
        }
        c_TClub.m_SortListBy(1, false);
        // Returns true even when no rival club was found.
        return true;
    }

    public final boolean p_CheckNewsStyle() {
        return bb_GSPlayerUtility.g_GSCheckNewsStyle();
    }

    public final boolean p_CheckOldProBoots() {
        c_Product_Boot boot;
        c_Product_Boot boot1;
        bb_std_lang.print("CheckOldProBoots:" + String.valueOf(this.m_oldproboots));
        // No offer while any boots are equipped.
        if (GameGlobals.g_player.m_bootid > 0) {
            return false;
        }
        // A pending boots trial is cleared. Its message appears only if the boots range has an
        // entry at m_oldproboots, but the method returns true either way.
        if (this.m_try_b4u_buy_boots > 0) {
            this.m_try_b4u_buy_boots = 0;
            if (bb_std_lang.length(c_Product_Boot.m_range) > this.m_oldproboots && (boot1 = c_Product_Boot.m_range[this.m_oldproboots]) != null) {
                String replace = bb_std_lang.replace(bb_locale.g_GetLocaleText("TRY_BEFORE_BOOTS"), "$name", boot1.p_DisplayString());
                c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(replace, true, true, "BootsTB4U", 0, "", "", 1, false, "", "", false);
            }
            return true;
        }
        // Two tweak indexes name the offered boots. The first is offered after more than matches1
        // career apps while neither has been recorded, and the second after matches2 once the
        // first is recorded.
        int i = (int) c_TweakValueFloat.m_Get("OldProBoots", "OldProBoots1Index").m_value;
        int i2 = (int) c_TweakValueFloat.m_Get("OldProBoots", "OldProBoots2Index").m_value;
        int i3 = this.m_oldproboots;
        boot = null;
        if (i3 == i) {
            if (this.m_careerApps > GameGlobals.g_fuseparam_old_boots_matches2 && bb_std_lang.length(c_Product_Boot.m_range) > i2) {
                boot = c_Product_Boot.m_range[i2];
            }
        } else if (i3 != i2 && this.m_careerApps > GameGlobals.g_fuseparam_old_boots_matches1 && bb_std_lang.length(c_Product_Boot.m_range) > i) {
            boot = c_Product_Boot.m_range[i];
        }
        if (boot != null) {
            p_OfferOldProBoots(boot);
            return true;
        }
        return false;
    }

    public final int p_CheckPostPurchaseInfo(int i) {
        // Case 1 shows control info, 2 swerve info, and 3 both or whichever is still unseen. A
        // tweak value of 0 means not yet seen.
        if (i == 1) {
            if (c_TweakValueFloat.m_Get("Tutorial", "ControlInfo").m_value == 0.0f) {
                c_Information.m_ShowBootsControl();
            }
        } else if (i == 2) {
            if (c_TweakValueFloat.m_Get("Tutorial", "SwerveInfo").m_value == 0.0f) {
                c_Information.m_ShowBootsSwerve();
            }
        } else if (i == 3) {
            if (c_TweakValueFloat.m_Get("Tutorial", "ControlInfo").m_value == 0.0f && c_TweakValueFloat.m_Get("Tutorial", "SwerveInfo").m_value == 0.0f) {
                c_Information.m_ShowBootsBoth();
            } else if (c_TweakValueFloat.m_Get("Tutorial", "ControlInfo").m_value == 0.0f) {
                c_Information.m_ShowBootsControl();
            } else if (c_TweakValueFloat.m_Get("Tutorial", "SwerveInfo").m_value == 0.0f) {
                c_Information.m_ShowBootsSwerve();
            }
        }
        return 0;
    }

    public final boolean p_CheckPromotionFreeBux() {
        // Each promotion reference is rewarded once, and the reference is recorded only when a
        // reward is given.
        if (this.m_lastpromoref.compareTo(GameGlobals.g_fuseparam_promo_ref) == 0) {
            return false;
        }
        // Free currency is preferred. Energy cans go to slot 0 only when no currency reward is
        // set. When neither is positive nothing is recorded, so the check repeats on the next
        // load.
        if (GameGlobals.g_fuseparam_promo_freebux > 0) {
            c_TQuickMessage.m_CreateAlert(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_PROMO_BUX"), "$num", String.valueOf(GameGlobals.g_fuseparam_promo_freebux)), 5000, "bottommessagecash");
            c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(GameGlobals.g_fuseparam_promo_freebux, "Giveaway", true);
            p_UpdateBank(GameGlobals.g_fuseparam_promo_freebux, true);
            bb_various.g_PlayMySound(GameGlobals.g_sndCashIn, 2, 0, 1.0f, 1.0f, true);
            c_TScreen_GameMenu.m_UpdateTitlePanel();
            this.m_lastpromoref = GameGlobals.g_fuseparam_promo_ref;
            p_QuickSave();
            return true;
        } else if (GameGlobals.g_fuseparam_promo_freenrg <= 0) {
            return false;
        } else {
            c_TQuickMessage.m_CreateAlert(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_PROMO_NRG"), "$num", String.valueOf(GameGlobals.g_fuseparam_promo_freenrg)), 5000, "bottommessageenergypromo");
            c_SocialHub.m_Instance2().m_Flurry.p_ReceivedNRGCan(GameGlobals.g_fuseparam_promo_freenrg, "Giveaway");
            GameGlobals.g_player.m_nrg[0] = GameGlobals.g_player.m_nrg[0] + GameGlobals.g_fuseparam_promo_freenrg;
            bb_various.g_PlayMySound(GameGlobals.g_sndSuccess, 2, 0, 1.0f, 1.0f, true);
            c_TScreen_GameMenu.m_UpdateMainNRG();
            this.m_lastpromoref = GameGlobals.g_fuseparam_promo_ref;
            p_QuickSave();
            return true;
        }
    }

    public final boolean p_CheckRatingNews() {
        boolean returnval = false;
        String textval = "";

        // Scans types 0 to 20. Only 2 to 20 have branches, and the latest type is skipped. When
        // several match, the highest index sets the headline.
        for (int i = 0; i <= 20; i++)
        {
            if (i != m_latestplayertype) {
                // Each player type is reported at most once every 60 days
                if (m_ratingnews[i] == 0 || GameGlobals.g_player.m_date.m_sdate > m_ratingnews[i] + 60) {
                    if (i == 2) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_ShortPassing")) == 0) {
                            textval = "playerdesc_ShortPassing";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }

                    else if (i == 3) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_LongPassing")) == 0) {
                            textval = "playerdesc_LongPassing";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }

                    else if (i == 4) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_LongPassingCrossing")) == 0) {
                            textval = "playerdesc_LongPassingCrossing";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }

                    else if (i == 5) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_Passing")) == 0) {
                            textval = "playerdesc_Passing";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }

                    else if (i == 6) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_PassingAssists")) == 0) {
                            textval = "playerdesc_PassingAssists";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }

                    else if (i == 7) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_Finishing")) == 0) {
                            textval = "playerdesc_Finishing";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }

                    else if (i == 8) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_LongShots")) == 0) {
                            textval = "playerdesc_LongShots";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }

                    else if (i == 9) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_FinishingLongShots")) == 0) {
                            textval = "playerdesc_FinishingLongShots";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }

                    else if (i == 10) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_ShootingHeading")) == 0) {
                            textval = "playerdesc_ShootingHeading";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }

                    else if (i == 11) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_PassingShootingAssists")) == 0) {
                            textval = "playerdesc_PassingShootingAssists";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }

                    else if (i == 12) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_Heading")) == 0) {
                            textval = "playerdesc_Heading";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    } else if (i == 13) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_Crossing")) == 0) {
                            textval = "playerdesc_Crossing";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }

                    else if (i == 14) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_CrossingDribbling")) == 0) {
                            textval = "playerdesc_CrossingDribbling";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }

                    else if (i == 15) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_SetPieces")) == 0) {
                            textval = "playerdesc_SetPieces";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }

                    else if (i == 16) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_Dribbling")) == 0) {
                            textval = "playerdesc_Dribbling";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }

                    else if (i == 17) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_DribblingPace")) == 0) {
                            textval = "playerdesc_DribblingPace";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }

                    else if (i == 18) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_MaxRating")) == 0) {
                            textval = "playerdesc_MaxRating";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    } else if (i == 19) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_NearMaxRating")) == 0) {
                            textval = "playerdesc_NearMaxRating";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    } else if (i == 20) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_NearMaxRatingYoung")) == 0) {
                            textval = "playerdesc_NearMaxRatingYoung";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }
                }

                // The player type is republished for every index checked, including those that did
                // not match.
                p_UpdatePlayerType();
            }
        }

        // A new headline is written only if none is pending, but a match still returns true.
        if (textval.compareTo("") != 0) {
            if (m_headline.compareTo("") == 0) {
                p_DoNews(bb_locale.g_GetLocaleText(textval + "_News"), null, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag(textval + "_News")));
            }
            returnval = true;
        }

        return returnval;
    }

    public final int p_CheckSkillAchievements() {
        // Each skill at 60 or more triggers its own check, and all five together trigger one more.
        if (p_GetPace(false) >= 60) {
            p_CheckAchievement(37);
        }
        if (p_GetPower(false) >= 60) {
            p_CheckAchievement(38);
        }
        if (p_GetTechnique(false) >= 60) {
            p_CheckAchievement(39);
        }
        if (p_GetVision(false) >= 60) {
            p_CheckAchievement(40);
        }
        if (p_GetSetPieces() >= 60) {
            p_CheckAchievement(41);
        }
        if (p_GetPace(false) >= 60 && p_GetPower(false) >= 60 && p_GetTechnique(false) >= 60 && p_GetVision(false) >= 60 && p_GetSetPieces() >= 60) {
            p_CheckAchievement(42);
        }
        return 0;
    }

    public final int p_CheckSkillDeplete(boolean force) {
        int hasTrainer = 0;

        // hasTrainer switches between the trainer rule (negative stamp) and the time-based rule.
        if (p_GotTrainer() > 0) {
            hasTrainer = 1;
        }

        String tempSkill = "";
        // Each of the five skill blocks below uses this limit. A skill depletes when forced. With
        // a trainer (hasTrainer set), it depletes only once its stamp is negative. Without one, it
        // depletes once today is past the stamp's absolute value plus this limit.
        int leastRecentlyTrained = p_GetLastTrainedLimit();
        // Becomes true once any skill loses a slot. It decides whether the message below is shown.
        boolean trained = false;
        // Slots are pace, power, technique, vision, set pieces, in that order. The same indexes
        // choose skillName below.
        boolean[] depleted = new boolean[5];

        // In the new appearance every flag starts false. Array defaults already give false.
        if (GameGlobals.g_IsAppearanceNew()) {
            for (int i = 0; i <= 4; i = i + 1) {
                depleted[i] = false;
            }
        }

        // For each skill whose training has lapsed, drop its highest trained level
        if (force || (hasTrainer != 0 && m_deplete_pace < 0) || (hasTrainer == 0 && m_date.m_sdate > bb_math2.g_Abs(m_deplete_pace) + leastRecentlyTrained)) {
            // Finds the highest nonzero slot. Because highest > 0 is required, slot 0 is never
            // cleared, and a skill with only slot 0 set keeps its stamp. Pace slots 0 to 4 filled
            // means slot 4 is zeroed.
            int highest = -1;
            for (int i = 0; i <= 99; i = i + 1) {
                if (m_pace[i] > 0) {
                    highest = i;
                }
            }

            if (highest > 0) {
                m_pace[highest] = 0;
                // The stamp is reset to today, which is positive and so also ends the trainer's
                // negative state.
                m_deplete_pace = m_date.m_sdate;
                if (GameGlobals.g_IsAppearanceClassic()) {
                    tempSkill = bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Pace")) + "|";
                }

                if (GameGlobals.g_IsAppearanceNew()) {
                    depleted[0] = true;
                }
                trained = true;
            }
        }

        // Power follows the same rule as pace.
        if (force || (hasTrainer != 0 && m_deplete_power < 0) || (hasTrainer == 0 && m_date.m_sdate > bb_math2.g_Abs(m_deplete_power) + leastRecentlyTrained)) {
            int highest = -1;
            for (int i = 0; i <= 99; i = i + 1) {
                if (m_power[i] > 0) {
                    highest = i;
                }
            }

            if (highest > 0) {
                m_power[highest] = 0;
                m_deplete_power = m_date.m_sdate;
                if (GameGlobals.g_IsAppearanceClassic()) {
                    tempSkill = tempSkill + bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Power")) + "|";
                }

                if (GameGlobals.g_IsAppearanceNew()) {
                    depleted[1] = true;
                }
                trained = true;
            }
        }

        // Technique follows the same rule.
        if (force || (hasTrainer != 0 && m_deplete_technique < 0) || (hasTrainer == 0 && m_date.m_sdate > bb_math2.g_Abs(m_deplete_technique) + leastRecentlyTrained)) {
            int highest = -1;
            for (int i = 0; i <= 99; i = i + 1) {
                if (m_technique[i] > 0) {
                    highest = i;
                }
            }

            if (highest > 0) {
                m_technique[highest] = 0;
                m_deplete_technique = m_date.m_sdate;
                if (GameGlobals.g_IsAppearanceClassic()) {
                    tempSkill = tempSkill + bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Technique")) + "|";
                }

                if (GameGlobals.g_IsAppearanceNew()) {
                    depleted[2] = true;
                }
                trained = true;
            }
        }

        // Vision follows the same rule.
        if (force || (hasTrainer != 0 && m_deplete_vision < 0) || (hasTrainer == 0 && m_date.m_sdate > bb_math2.g_Abs(m_deplete_vision) + leastRecentlyTrained)) {
            int highest = -1;
            for (int i = 0; i <= 99; i = i + 1) {
                if (m_vision[i] > 0) {
                    highest = i;
                }
            }

            if (highest > 0) {
                m_vision[highest] = 0;
                m_deplete_vision = m_date.m_sdate;
                if (GameGlobals.g_IsAppearanceClassic()) {
                    tempSkill = tempSkill + bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Vision")) + "|";
                }

                if (GameGlobals.g_IsAppearanceNew()) {
                    depleted[3] = true;
                }
                trained = true;
            }
        }

        // Set pieces follow the same rule, with the "Free Kicks" label in the classic message.
        if (force || (hasTrainer != 0 && m_deplete_setpieces < 0) || (hasTrainer == 0 && m_date.m_sdate > bb_math2.g_Abs(m_deplete_setpieces) + leastRecentlyTrained)) {
            int highest = -1;
            for (int i = 0; i <= 99; i = i + 1) {
                if (m_setpieces[i] > 0) {
                    highest = i;
                }
            }

            if (highest > 0) {
                m_setpieces[highest] = 0;
                m_deplete_setpieces = m_date.m_sdate;
                if (GameGlobals.g_IsAppearanceClassic()) {
                    tempSkill = tempSkill + bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Free Kicks")) + "|";
                }

                if (GameGlobals.g_IsAppearanceNew()) {
                    depleted[4] = true;
                }
                trained = true;
            }
        }

        int returnval;

        if (trained) {
            // The classic appearance puts the skill names into $skill, or appends them when the
            // text has no $skill.
            String myStringOption = bb_locale.g_GetLocaleText("CMESSAGE_LASTTRAINED");
            int trainingLevel = 0;
            String skillName = "";

            if (GameGlobals.g_IsAppearanceClassic()) {
                if (myStringOption.indexOf("$skill") != -1) {
                    myStringOption = bb_std_lang.replace(myStringOption, "$skill", "|" + tempSkill);
                } else {
                    myStringOption = myStringOption + "||" + tempSkill;
                }
            } else {
                int rem = 0;
                for (int a = 0; a <= 4; a = a + 1) {
                    if (depleted[a]) {
                        trainingLevel = trainingLevel + 1;
                        rem = a;
                    }
                }

                // Several skills depleted: show the combined message, else name the single skill
                if (trainingLevel > 1) {
                    // Two or more depleted skills become level 3 with no skill name. A single one
                    // leaves trainingLevel at 1 and names that skill. In the classic appearance
                    // trainingLevel stays 0 and skillName stays empty.
                    trainingLevel = 3;
                } else if (rem == 0) {
                    // A single depleted skill is named by its index.
                    skillName = "Pace";
                } else if (rem == 1) {
                    skillName = "Power";
                } else if (rem == 2) {
                    skillName = "Technique";
                } else if (rem == 3) {
                    skillName = "Vision";
                } else if (rem == 4) {
                    skillName = "SetPieces";
                }
            }

            // Without a trainer a second line of text is added.
            if (hasTrainer == 0) {
                myStringOption = myStringOption + "|(" + bb_locale.g_GetLocaleText("CMESSAGE_LASTTRAINED2") + ")";
            }

            c_SetMessageScreen.m_SetScreen("messagetrainer", trainingLevel, false, skillName, 0);

            // This assigns the depleted array itself, so the screen sees these exact flags.
            c_SetMessageScreen.m_skills = depleted;
            // The queued message is saved with the career right away.
            c_TScreen_Message.m_SetUpScreen(myStringOption, false, true, "", 0, "", "", 1, false, "", "", false);

            p_QuickSave();

            returnval = 1;
        } else {
            returnval = 0;
        }

        return returnval;
    }

    public final int p_CheckSponsorship() {
        int returnval = 0;

        // Returns 1 when the utility reports a sponsorship event, otherwise 0.
        if (bb_GSPlayerUtility.g_GSCheckSponsorship() == true) {
            returnval = 1;
        }

        return returnval;
    }

    public final boolean p_CheckStripClubCaptaincy() {
        boolean returnval = false;

        // Stripping needs more than 4 season apps. An average below 6 or any effective relation
        // below 60 removes the club part: 3 becomes 2, and anything else becomes 0.
        if (GameGlobals.g_player.m_seasonApps > 4) {
            if (GameGlobals.g_player.m_seasonTotalRating / GameGlobals.g_player.m_seasonApps < 6.0f) {
                if (m_captain == 3) {
                    m_captain = 2;
                } else {
                    m_captain = 0;
                }
                c_TScreen_GameMenu.m_UpdateSelectionStatus();
                String text01 = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_CAPTAINCYSTRIP_RATING"), "$teamname", m_myclub.m_tla);
                c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);

                c_TScreen_Message.m_SetUpScreen(text01, false, true, "", 0, "", "", 1, false, "", "", false);
                p_QuickSave();
                returnval = true;
            } else if (p_GetEffectiveRelationBoss() < 60.0f || p_GetEffectiveRelationTeam() < 60.0f || p_GetEffectiveRelationFans() < 60.0f) {
                if (m_captain == 3) {
                    m_captain = 2;
                } else {
                    m_captain = 0;
                }
                c_TScreen_GameMenu.m_UpdateSelectionStatus();
                String text01 = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_CAPTAINCYSTRIP_RELATIONSHIPS"), "$teamname", m_myclub.m_tla);
                c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);

                c_TScreen_Message.m_SetUpScreen(text01, false, true, "", 0, "", "", 1, false, "", "", false);
                p_QuickSave();
                returnval = true;
            }
        }

        return returnval;
    }

    public final boolean p_CheckStripInternationalCaptaincy() {
        boolean returnval = false;

        // Removes the international part when the int average is below 6 or any effective int
        // relation is below 70: 3 becomes 1, and anything else becomes 0.
        if (GameGlobals.g_player.m_intTotalRating / GameGlobals.g_player.m_intApps < 6.0f) {
            if (m_captain == 3) {
                m_captain = 1;
            } else {
                m_captain = 0;
            }
            c_TScreen_GameMenu.m_UpdateSelectionStatus();
            String text01 = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_CAPTAINCYSTRIP_RATING"), "$teamname", m_mynation.m_name);
            c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);

            c_TScreen_Message.m_SetUpScreen(text01, false, true, "", 0, "", "", 1, false, "", "", false);
            p_QuickSave();
            returnval = true;
        } else if (p_GetEffectiveRelationBossInt() < 70.0f || p_GetEffectiveRelationTeamInt() < 70.0f || p_GetEffectiveRelationFansInt() < 70.0f) {
            if (m_captain == 3) {
                m_captain = 1;
            } else {
                m_captain = 0;
            }
            c_TScreen_GameMenu.m_UpdateSelectionStatus();
            String text01 = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_CAPTAINCYSTRIP_RELATIONSHIPS"), "$teamname", m_mynation.m_name);
            c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(text01, false, true, "", 0, "", "", 1, false, "", "", false);
            p_QuickSave();
            returnval = true;
        }

        return returnval;
    }

    public final int p_CheckTotalAppsClubAndCountry() {
        // Club plus international apps. Each milestone check fires when its threshold is passed:
        // more than 250, 500 or 1000.
        int apps = GameGlobals.g_player.m_careerApps + GameGlobals.g_player.m_intApps;
        if (apps > 250) {
            GameGlobals.g_player.p_CheckAchievement(109);
        }
        if (apps > 500) {
            GameGlobals.g_player.p_CheckAchievement(110);
        }
        if (apps > 1000) {
            GameGlobals.g_player.p_CheckAchievement(111);
        }
        bb_various.g_Applog("CheckTotalAppsClubAndCountry:" + String.valueOf(apps));
        return 0;
    }

    public final int p_CheckTotalAppsForCurrentClub() {
        // Apps for the current club from history plus this season, checked against 100, 250 and
        // 500.
        int apps = c_StatHistory.m_GetTotalAppsForClub(m_myclub.m_tla) + GameGlobals.g_player.m_seasonApps;
        if (apps > 100) {
            GameGlobals.g_player.p_CheckAchievement(76);
        }
        if (apps > 250) {
            GameGlobals.g_player.p_CheckAchievement(77);
        }
        if (apps > 500) {
            GameGlobals.g_player.p_CheckAchievement(78);
        }
        bb_various.g_Applog("CheckTotalAppsForCurrentClub:" + String.valueOf(apps));
        return 0;
    }

    public final int p_CheckTrainerWarning() {
        int result = 0;
        // Runs only while m_newsdone is 0. Any unset training stamp is first seeded with today
        // plus or minus 7 days.
        if (this.m_newsdone == 0) {
            if (this.m_lasttrained_pace == 0) {
                this.m_lasttrained_pace = this.m_date.m_sdate + bb_various.g_Rand2(-7, 7);
                this.m_deplete_pace = this.m_lasttrained_pace;
            }
            if (this.m_lasttrained_power == 0) {
                this.m_lasttrained_power = this.m_date.m_sdate + bb_various.g_Rand2(-7, 7);
                this.m_deplete_power = this.m_lasttrained_power;
            }
            if (this.m_lasttrained_technique == 0) {
                this.m_lasttrained_technique = this.m_date.m_sdate + bb_various.g_Rand2(-7, 7);
                this.m_deplete_technique = this.m_lasttrained_technique;
            }
            if (this.m_lasttrained_vision == 0) {
                this.m_lasttrained_vision = this.m_date.m_sdate + bb_various.g_Rand2(-7, 7);
                this.m_deplete_vision = this.m_lasttrained_vision;
            }
            if (this.m_lasttrained_setpieces == 0) {
                this.m_lasttrained_setpieces = this.m_date.m_sdate + bb_various.g_Rand2(-7, 7);
                this.m_deplete_setpieces = this.m_lasttrained_setpieces;
            }
            bb_various.g_Applog("lasttrained_pace:" + String.valueOf(this.m_lasttrained_pace));
            bb_various.g_Applog("lasttrained_power:" + String.valueOf(this.m_lasttrained_power));
            bb_various.g_Applog("lasttrained_technique:" + String.valueOf(this.m_lasttrained_technique));
            bb_various.g_Applog("lasttrained_vision:" + String.valueOf(this.m_lasttrained_vision));
            bb_various.g_Applog("lasttrained_setpieces:" + String.valueOf(this.m_lasttrained_setpieces));
            // Depletion is tried first. The warning is shown only when nothing depleted and a
            // trainer is hired.
            if (p_CheckSkillDeplete(false) != 0) {
                result = 1;
            } else if (p_GotTrainer() != 0) {
                p_ShowTrainerWarning("", false);
            }
        }
        return result;
    }

    public final int p_CountIAPsMade() {
        return this.m_iapsPurchased_Boots + this.m_iapsPurchased_Bux + this.m_iapsPurchased_NRG + this.m_iapsPurchased_Agent + this.m_iapsPurchased_Trainer;
    }

    public final int p_CountProperties() {
        // Checks only the first N slots, where N is the number of property-type shop items.
        int countItems = ShopItem.m_CountItemsByType(3);
        int count = 0;
        for (int index = 0; index <= countItems - 1; index++) {
            if (this.m_properties[index] > 0) {
                count++;
            }
        }
        return count;
    }

    public final int p_CountSponsors() {
        // Counts signed sponsor slots, from 0 to 10.
        int count = 0;
        for (int index = 0; index <= 9; index++) {
            if (this.m_sponsors[index] > 0) {
                count++;
            }
        }
        return count;
    }

    public final int p_DoNews(String headline, c_TBase_Team club, c_TBase_Team opposingClub, int years, int num, int age, String twitter) {
        bb_various.g_Applog("DoNews:");
        bb_various.g_Applog("Headline: " + headline);
        bb_various.g_Applog("Twitter: " + twitter);
        // Placeholders: $clubname takes the club's short name, and the opposing club fills both
        // $opposingclubname and $offerclubname. Player and number placeholders are then filled.
        if (club != null) {
            headline = bb_std_lang.replace(headline, "$clubname", club.m_tla);
            twitter = bb_std_lang.replace(twitter, "$clubname", club.m_tla);
        }
        if (opposingClub != null) {
            headline = bb_std_lang.replace(bb_std_lang.replace(headline, "$opposingclubname", opposingClub.m_tla), "$offerclubname", opposingClub.m_tla);
            twitter = bb_std_lang.replace(bb_std_lang.replace(twitter, "$opposingclubname", opposingClub.m_tla), "$offerclubname", opposingClub.m_tla);
        }
        String headlineBase = bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace(headline, "$playername", this.m_fullname), "$lastname", this.m_shortname), "$years", String.valueOf(years)), "$num", String.valueOf(num)), "$age", String.valueOf(age));
        String twitterBase = bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace(twitter, "$playername", this.m_fullname), "$lastname", this.m_shortname), "$years", String.valueOf(years)), "$num", String.valueOf(num)), "$age", String.valueOf(age));
        // For example 123456 becomes 120000, while 9000 is left as it is.
        int transferValue = p_GetTransferValue();
        // Larger values are rounded down to a multiple of 10000
        if (transferValue > 10000) {
            transferValue = (transferValue / 10000) * 10000;
        }
        String headlineFinal = bb_std_lang.replace(bb_std_lang.replace(headlineBase, "$value", bb_various.g_GetStringCash(transferValue)), "$wage", bb_various.g_GetStringCash(this.m_wage));
        String twitterFinal = bb_std_lang.replace(bb_std_lang.replace(twitterBase, "$value", bb_various.g_GetStringCash(transferValue)), "$wage", bb_various.g_GetStringCash(this.m_wage));
        // Only stores the texts. Screens read m_headline and m_headlineTwitter later.
        this.m_headline = headlineFinal;
        this.m_headlineTwitter = twitterFinal;
        return 0;
    }

    public final int p_DrinkNRG(int id) {
        // An empty stock or an index outside 0..4 plays an error sound and changes nothing.
        if (id >= 0 && GameGlobals.g_player.m_nrg[id] < 1) {
            bb_std_lang.print("Attempting to drink a can of NRG when stock is 0. Id: " + String.valueOf(id));
            bb_various.g_PlayMySound(GameGlobals.g_sndError, 2, 0, 1.0f, 1.0f, true);
        } else if (id < 0 || id > 4) {
            bb_std_lang.print("Attempting to drink a can of NRG with invalid index: " + String.valueOf(id));
            bb_various.g_PlayMySound(GameGlobals.g_sndError, 2, 0, 1.0f, 1.0f, true);
        } else {
            GameGlobals.g_player.m_nrg[id]--;
            // Can 0 gives full energy through p_UpdateEnergy's clamp. The others open the boost
            // screen with their own arguments.
            if (id == 0) {
                c_SocialHub.m_Instance2().m_Flurry.p_ConsumedNRGCan("Classic");
                p_UpdateEnergy(100.0f);
                bb_various.g_PlayMySound(GameGlobals.g_sndDrinkNRG, 2, 0, 1.0f, 1.0f, true);
            } else if (id == 1) {
                c_SocialHub.m_Instance2().m_Flurry.p_ConsumedNRGCan("Skills");
                c_TScreen_ChooseBoost.m_SetUpScreen(1, false, 0, 0);
            } else if (id == 2) {
                c_SocialHub.m_Instance2().m_Flurry.p_ConsumedNRGCan("Charm");
                c_TScreen_ChooseBoost.m_SetUpScreen(2, false, 0, 0);
            } else if (id == 3) {
                c_SocialHub.m_Instance2().m_Flurry.p_ConsumedNRGCan("Gold");
                c_TScreen_ChooseBoost.m_SetUpScreen(1, true, 0, 0);
            } else if (id == 4) {
                c_SocialHub.m_Instance2().m_Flurry.p_ConsumedNRGCan("SuperNRG");
                c_TScreen_ChooseBoost.m_SetUpScreen(1, true, 3, 3);
            }
            // Energy displays are refreshed and the career is saved after any can is used.
            p_UpdateEnergyBars();
            p_QuickSave();
        }
        return 0;
    }

    public final String p_GetAdditionalClubData() {
        bb_various.g_Applog("Save:AdditionalClubData");
        c_StringStack stack = new c_StringStack().m_StringStack_new2();
        // Two values per club in list order: strength, then continental competition id.
        // p_NewSeason reads them back in pairs.
        c_IDepEnumerator9 enumerator = c_TClub.m_glist.p_ObjectEnumerator();
        while (enumerator.p_HasNext()) {
            c_TClub club = enumerator.p_NextObject();
            stack.p_Push28(String.valueOf(club.m_strength));
            stack.p_Push28(String.valueOf(club.continentalCompId));
            if (club.continentalCompId != 0) {
                bb_various.g_Applog(club.m_tla + ":" + String.valueOf(club.continentalCompId));
            }
        }
        return stack.p_Join(",");
    }

    public final int p_GetAge() {
        // Age is year + 15, so year 1 is 16. A missing date also gives 16.
        if (this.m_date == null) {
            return 16;
        }
        return this.m_date.p_GetYear() + 15;
    }

    public final int p_GetAgentAssistBoost(int assists, int agentId) {
        int boost = 0;
        // Bonus times assists / 100 times the agent percentage. Positive results below 1 become 1.
        // Bonus 10, 2 assists and 25% give 5, while bonus 1, 1 assist and 10% give 1.
        if (GameGlobals.g_player.m_assistbonus != 0 && assists != 0) {
            float value = (((GameGlobals.g_player.m_assistbonus * assists) / 100.0f) * p_GetAgentPercentAssists(agentId == 0 ? p_GotAgent() : agentId));
            boost = (int) ((value <= 0.0f || value >= 1.0f) ? value : 1.0f);
        }
        return boost;
    }

    public final int p_GetAgentGoalBoost(int goals, int agentId) {
        // Same rule for goals, with no check on a zero bonus.
        if (goals == 0) {
            return 0;
        }
        float value = (((GameGlobals.g_player.m_goalbonus * goals) / 100.0f) * p_GetAgentPercentGoals(agentId == 0 ? p_GotAgent() : agentId));
        return (value <= 0.0f || value >= 1.0f) ? (int) value : 1;
    }

    public final int p_GetAgentPercentAssists(int agentId) {
        return bb_GSPlayerUtility.g_GSGetAgentPercentAssists(agentId);
    }

    public final int p_GetAgentPercentGoals(int agentId) {
        return bb_GSPlayerUtility.g_GSGetAgentPercentGoals(agentId);
    }

    public final int p_GetAgentPercentSponsors(int agentId) {
        return bb_GSPlayerUtility.g_GSGetAgentPercentSponsors(agentId);
    }

    public final int p_GetAgentPercentWage(int agentId) {
        return bb_GSPlayerUtility.g_GSGetAgentPercentWage(agentId);
    }

    public final int p_GetAgentSponsorBoost(int agentId) {
        // The agent's percentage of the total sponsor amount, with a minimum of 1 when positive.
        // Without sponsors it returns 0.
        if (GameGlobals.g_player.p_CountSponsors() < 1) {
            return 0;
        }
        float value = (p_GetSponsorAmount() / 100.0f) * p_GetAgentPercentSponsors(agentId == 0 ? p_GotAgent() : agentId);
        return (int) ((value <= 0.0f || value >= 1.0f) ? value : 1.0f);
    }

    public final String[] p_GetAgentStringIAP(int agentId) {
        // Each locale text becomes one comma-separated line of the result. The contract length is
        // shown as the period minus 1.
        String contract = bb_std_lang.replace(bb_locale.g_GetLocaleText("contract_Length"), "$num", String.valueOf(m_GetAgentContractPeriod(agentId) - 1)) + ",";
        String withReminder = (contract + bb_locale.g_GetLocaleText("iap_AgentContractReminder") + ",") + bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_AgentBoostWage"), "$percent", String.valueOf(p_GetAgentPercentWage(agentId)) + "%") + ",";
        String withGoal = (withReminder + bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_AgentBoostGoalBonus"), "$percent", String.valueOf(p_GetAgentPercentGoals(agentId)) + "%") + ",") + bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_AgentBoostAssistBonus"), "$percent", String.valueOf(p_GetAgentPercentAssists(agentId)) + "%") + ",";
        String withSponsors = (withGoal + bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_AgentBoostSponsors"), "$percent", String.valueOf(p_GetAgentPercentSponsors(agentId)) + "%") + ",") + bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_AgentBoostsSignOnFee"), "$num", String.valueOf(m_GetAgentSigningOnFee(agentId))) + ",";
        return bb_std_lang.split(withSponsors + bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_MinimumBoost"), "$amount", bb_various.g_GetStringCash(1)), ",");
    }

    public final int p_GetAgentWageBoost(int agentId) {
        // The agent's percentage of the wage. Wage 100 with 20% gives 20, and any positive result
        // below 1 becomes 1.
        float value = (GameGlobals.g_player.m_wage / 100.0f) * p_GetAgentPercentWage(agentId == 0 ? p_GotAgent() : agentId);
        return (int) ((value <= 0.0f || value >= 1.0f) ? value : 1.0f);
    }

    public final int p_GetBankBalance() {
        int balance = this.m_bank;
        // The second balance counts only while online.
        if (Skn3CheckOnline.IsOnline()) {
            balance += this.m_tapjoyBank;
        }
        return balance;
    }

    public final int p_GetCaptaincySponsorBoost() {
        if (GameGlobals.g_player.p_CountSponsors() < 1) {
            return 0;
        }
        // Captain states 1, 2 and 3 give 10%, 20% and 30% of the sponsor total, with at least 1. A
        // total of 250 and state 3 give 75.
        float sponsorFraction = p_GetSponsorAmount() / 100.0f;
        float value = 0.0f;
        if (this.m_captain == 1) {
            value = sponsorFraction * 10.0f;
            if (value < 1.0f) {
                value = 1.0f;
            }
        } else if (this.m_captain == 2) {
            value = sponsorFraction * 20.0f;
            if (value < 1.0f) {
                value = 1.0f;
            }
        } else if (this.m_captain == 3) {
            value = sponsorFraction * 30.0f;
            if (value < 1.0f) {
                value = 1.0f;
            }
        }
        return (int) value;
    }

    public final String p_GetClubData() {
        bb_various.g_Applog("Save:ClubData");
        // Clubs are sorted by criterion 1 before listing, so the league ids come out in a fixed
        // order.
        c_TClub.m_SortListBy(1, false);
        c_StringStack stack = new c_StringStack().m_StringStack_new2();
        c_IDepEnumerator9 enumerator = c_TClub.m_glist.p_ObjectEnumerator();
        while (enumerator.p_HasNext()) {
            stack.p_Push28(String.valueOf(enumerator.p_NextObject().m_leagueid));
        }
        return stack.p_Join(",");
    }

    public final int p_GetControlBoost() {
        return bb_GSPlayerUtility.g_GSGetControlBoost();
    }

    public final int p_GetDefense(boolean isCm) {
        // Defense is read from vision.
        return p_GetVision(isCm);
    }

    public final float p_GetEffectiveRelationBoss() {
        // The raw relation is truncated to int and ranked for the current league level within
        // 0..100. The other relation getters below work the same way.
        return this.m_skillXPManager.p_GetEffectiveRank(bb_GSPlayerUtility.g_GSGetCurrentLeagueLevel(), (int) bb_GSPlayerUtility.g_GSGetPlayerRelBoss(), 0, 100);
    }

    public final float p_GetEffectiveRelationBossInt() {
        return this.m_skillXPManager.p_GetEffectiveRank(bb_GSPlayerUtility.g_GSGetCurrentLeagueLevel(), (int) bb_GSPlayerUtility.g_GSGetPlayerRelBossInt(), 0, 100);
    }

    public final float p_GetEffectiveRelationFans() {
        return this.m_skillXPManager.p_GetEffectiveRank(bb_GSPlayerUtility.g_GSGetCurrentLeagueLevel(), (int) bb_GSPlayerUtility.g_GSGetPlayerRelFans(), 0, 100);
    }

    public final float p_GetEffectiveRelationFansInt() {
        return this.m_skillXPManager.p_GetEffectiveRank(bb_GSPlayerUtility.g_GSGetCurrentLeagueLevel(), (int) bb_GSPlayerUtility.g_GSGetPlayerRelFansInt(), 0, 100);
    }

    public final float p_GetEffectiveRelationSponsors() {
        return this.m_skillXPManager.p_GetEffectiveRank(bb_GSPlayerUtility.g_GSGetCurrentLeagueLevel(), (int) bb_GSPlayerUtility.g_GSGetPlayerRelSponsors(), 0, 100);
    }

    public final float p_GetEffectiveRelationTeam() {
        return this.m_skillXPManager.p_GetEffectiveRank(bb_GSPlayerUtility.g_GSGetCurrentLeagueLevel(), (int) bb_GSPlayerUtility.g_GSGetPlayerRelTeam(), 0, 100);
    }

    public final float p_GetEffectiveRelationTeamInt() {
        return this.m_skillXPManager.p_GetEffectiveRank(bb_GSPlayerUtility.g_GSGetCurrentLeagueLevel(), (int) bb_GSPlayerUtility.g_GSGetPlayerRelTeamInt(), 0, 100);
    }

    public final int p_GetEnergyRecovery(int restDays) {
        return (int) bb_GSPlayerUtility.g_GSPlayerGetPostMatchEnergyRecovery(restDays);
    }

    public final float p_GetForm() {
        // Average of the five form values after 5 or more career apps, otherwise 5.0. [6,7,8,5,9]
        // gives 7.0.
        if (this.m_careerApps >= 5) {
            return (this.m_form[0] + this.m_form[1] + this.m_form[2] + this.m_form[3] + this.m_form[4]) / 5.0f;
        }
        return 5.0f;
    }

    public final float p_GetHappiness() {
        return bb_GSPlayerUtility.g_GSGetHappiness();
    }

    public final float p_GetInternationalForm() {
        if (this.m_intApps >= 5) {
            return (this.m_intform[0] + this.m_intform[1] + this.m_intform[2] + this.m_intform[3] + this.m_intform[4]) / 5.0f;
        }
        return 5.0f;
    }

    public final int p_GetLastTrainedLimit() {
        // Year 1 gives 999 days. Later, the weeks left after subtracting year / 2 are clamped
        // between the two remote limits and turned into days. For example 8 weeks, minimum 4 and
        // year 5 give 6 * 7 = 42.
        int year = this.m_date.p_GetYear();
        if (year == 1) {
            return 999;
        }
        return bb_various.g_ValidateMinMax((GameGlobals.g_fuseparam_weeks_until_skills_drop - (year / 2)), GameGlobals.g_fuseparam_min_weeks_until_skills_drop, GameGlobals.g_fuseparam_weeks_until_skills_drop) * 7;
    }

    public final float p_GetLifestyle() {
        float total = 0.0f;
        // One point for each owned slot in the three 50-slot arrays, scaled by 100 / the total
        // shop item count. 10 owned out of 40 items gives 25.
        for (int index = 0; index <= 49; index++) {
            if (this.m_items[index] > 0) {
                total += 1.0f;
            }
            if (this.m_vehicles[index] > 0) {
                total += 1.0f;
            }
            if (this.m_properties[index] > 0) {
                total += 1.0f;
            }
        }
        return (100.0f / ShopItem.m_CountAllItems()) * total;
    }

    public final String p_GetLoadDataValue(String key) {
        String value = "";
        // Searches every chapter. When several hold the key, the last in key order wins, and an
        // absent key gives an empty string.
        c_KeyEnumerator6 keyEnum = this.m_storySaveData.p_Keys().p_ObjectEnumerator();
        while (keyEnum.p_HasNext()) {
            int index = keyEnum.p_NextObject();
            if (this.m_storySaveData.p_Get2(index).p_Contains(key)) {
                value = this.m_storySaveData.p_Get2(index).p_Get(key);
            }
        }
        return value;
    }

    public final int p_GetNRGCount(String item) {
        int count = 0;
        // The four super names all read slot 4. Unknown names give 0.
        if (item.compareTo("nrg_1") == 0) {
            count = GameGlobals.g_player.m_nrg[0];
        } else if (item.compareTo("nrg_2") == 0) {
            count = GameGlobals.g_player.m_nrg[1];
        } else if (item.compareTo("nrg_3") == 0) {
            count = GameGlobals.g_player.m_nrg[2];
        } else if (item.compareTo("nrg_4") == 0) {
            count = GameGlobals.g_player.m_nrg[3];
        } else if (item.compareTo("supernrg_1.1") == 0) {
            count = GameGlobals.g_player.m_nrg[4];
        } else if (item.compareTo("supernrg_1") == 0) {
            count = GameGlobals.g_player.m_nrg[4];
        } else if (item.compareTo("supernrg_4.1") == 0) {
            count = GameGlobals.g_player.m_nrg[4];
        } else if (item.compareTo("supernrg_4") == 0) {
            count = GameGlobals.g_player.m_nrg[4];
        }
        return count;
    }

    public final int p_GetNRGPrice(String item) {
        return bb_GSPlayerUtility.g_GSGetNRGPrice(item);
    }

    public final int p_GetNextAvailableNRG() {
        int result = -1;
        // The first can type in stock from 0 to 4, or -1 when none are left.
        if (this.m_nrg[0] > 0) {
            result = 0;
        } else if (this.m_nrg[1] > 0) {
            result = 1;
        } else if (this.m_nrg[2] > 0) {
            result = 2;
        } else if (this.m_nrg[3] > 0) {
            result = 3;
        } else if (this.m_nrg[4] > 0) {
            result = 4;
        }
        return result;
    }

    // This file is an excerpt of the c_TPlayer class. It holds the player's stored fields, the lookup of the
    // next and previous fixtures, the save-string builder, and small helpers for work rate, pricing and boosts.
    // Members used here but declared in other parts of the class:
    //   int m_iapsPurchased_Trainer_prevlevel
    //   int m_feel_good_state
    //   int m_stylish_total
    //   int m_wins_award_total
    //   int m_longest_goal_total
    //   int m_shock_result_total
    //   int m_club_transfer_total
    //   int m_newspaper_review_total
    //   int m_try_b4u_buy_boots
    //   int m_try_b4u_buy_nrg
    //   int m_try_b4u_buy_trainer
    //   int m_try_b4u_buy_agent
    //   int m_no_boots_matches
    //   int m_practicerecord
    //   float[] m_ratings
    //   int m_practicecount
    //   int[] m_ratingnews
    //   int m_latestplayertype
    //   float[] m_lastFiveRatings
    //   int m_try_b4u_buy_noads
    //   int m_try_noads_matches
    //   c_TagCollection m_tagsCollection
    //   int m_defaultOppId
    //   public final int p_GetStarLevel(int i)

	public final c_TFixture p_GetNextFixture() {
		// Past 5 career apps, with both fixtures present, the earlier one wins. Otherwise an
		// existing club fixture is returned. With no club fixture the international counts only if
		// it falls in the current year.
		c_TFixture clubFixture = null, fixture = null;
		if (m_myclub != null) {
			clubFixture = m_myclub.p_GetNextFixture2(0);
			fixture = m_mynation.p_GetNextFixture2(0);
			if (m_careerApps > 5 && clubFixture != null && fixture != null) {
				if (clubFixture.m_sdate < fixture.m_sdate) {
					return clubFixture;
				} else {
					return fixture;
				}
			} else if (clubFixture == null) {
				if (fixture != null && fixture.p_GetDate().p_GetYear() == GameGlobals.g_player.m_date.p_GetYear()) {
					return fixture;
				} else {
					return null;
				}
			}
		}
		return clubFixture;
	}

	public final int p_GetOverallWorkRate() {
		// -2 or 2 when one extreme outweighs the other two together, and -1 or 1 when it only
		// beats each. Tallies [5,1,2] give -2, [3,2,2] give -1, and [1,1,1] give 0.
		if (GameGlobals.g_player.m_workratetally[0] > (GameGlobals.g_player.m_workratetally[1] + GameGlobals.g_player.m_workratetally[2])) {
			return -2;
		} else if (GameGlobals.g_player.m_workratetally[0] > GameGlobals.g_player.m_workratetally[1] && GameGlobals.g_player.m_workratetally[0] > GameGlobals.g_player.m_workratetally[2]) {
			return -1;
		} else if (GameGlobals.g_player.m_workratetally[2] > (GameGlobals.g_player.m_workratetally[0] + GameGlobals.g_player.m_workratetally[1])) {
			return 2;
		} else if (GameGlobals.g_player.m_workratetally[2] > GameGlobals.g_player.m_workratetally[0] && GameGlobals.g_player.m_workratetally[2] > GameGlobals.g_player.m_workratetally[1]) {
			return 1;
		} else {
			return 0;
		}
	}

	public final int p_GetPace(boolean bool_t) {
		return bb_GSPlayerUtility.g_GSGetPace(bool_t);
	}

	public final String p_GetPlayerData() {
		bb_std_lang.print("Save:PlayerData");
		// Without a date or a club an empty string is returned, so players with club 0 write no
		// career data.
		if (m_date != null && m_clubid != 0) {
			String string = c_DebugPanel.m_SaveString();

			c_StringStack stringStack = new c_StringStack().m_StringStack_new2();
			// Field order must match m_LoadCareer exactly: 0 date, 1 club nation, 2 club, 3 and 4
			// names, then relations from field 5.
			stringStack.p_Push28(String.valueOf(m_date.m_sdate));
			stringStack.p_Push28(String.valueOf(m_clubnationid));
			stringStack.p_Push28(String.valueOf(m_clubid));
			stringStack.p_Push28(m_fullname);
			stringStack.p_Push28(m_shortname);
			stringStack.p_Push28(String.valueOf(m_relationboss));
			stringStack.p_Push28(String.valueOf(m_relationteam));
			stringStack.p_Push28(String.valueOf(m_relationfans));
			stringStack.p_Push28(String.valueOf(m_relationfriends));
			stringStack.p_Push28(String.valueOf(m_relationgirlfriend));
			stringStack.p_Push28(String.valueOf(m_relationsponsors));
			stringStack.p_Push28(String.valueOf(m_lastspendtimefriends));
			stringStack.p_Push28(String.valueOf(m_lastspendtimegirlfriend));
			stringStack.p_Push28(String.valueOf(m_careerApps));
			stringStack.p_Push28(String.valueOf(m_careerChances));
			stringStack.p_Push28(String.valueOf(m_careerGoals));
			stringStack.p_Push28(String.valueOf(m_careerHattricks));
			stringStack.p_Push28(String.valueOf(m_careerPasses));
			stringStack.p_Push28(String.valueOf(m_careerAssists));
			stringStack.p_Push28(String.valueOf(m_careerStarMan));
			stringStack.p_Push28(String.valueOf(m_careerTotalRating));
			stringStack.p_Push28(String.valueOf(m_careerFurthestGoal));
			stringStack.p_Push28(String.valueOf(m_careerFurthestPass));
			stringStack.p_Push28(String.valueOf(m_seasonApps));
			stringStack.p_Push28(String.valueOf(m_seasonChances));
			stringStack.p_Push28(String.valueOf(m_seasonGoals));
			stringStack.p_Push28(String.valueOf(m_seasonHattricks));
			stringStack.p_Push28(String.valueOf(m_seasonPasses));
			stringStack.p_Push28(String.valueOf(m_seasonAssists));
			stringStack.p_Push28(String.valueOf(m_seasonStarMan));
			stringStack.p_Push28(String.valueOf(m_seasonTotalRating));
			stringStack.p_Push28(String.valueOf(m_seasonFurthestGoal));
			stringStack.p_Push28(String.valueOf(m_seasonFurthestPass));
			stringStack.p_Push28(String.valueOf(m_goalbonus));
			stringStack.p_Push28(String.valueOf(m_wage));
			stringStack.p_Push28(String.valueOf(m_bank));
			stringStack.p_Push28(m_skincol);
			stringStack.p_Push28(m_haircol);
			stringStack.p_Push28(String.valueOf(m_starrating));
			stringStack.p_Push28(String.valueOf(m_spenttime));
			stringStack.p_Push28(String.valueOf(m_gambling));
			stringStack.p_Push28(String.valueOf(m_energy));
			// Interleaves the five skill arrays per slot, giving fields 42 to 541.
			for (int i = 0; i <= 99; i = i + 1) {
				stringStack.p_Push28(String.valueOf(m_technique[i]));
				stringStack.p_Push28(String.valueOf(m_pace[i]));
				stringStack.p_Push28(String.valueOf(m_vision[i]));
				stringStack.p_Push28(String.valueOf(m_setpieces[i]));
				stringStack.p_Push28(String.valueOf(m_power[i]));
			}

			stringStack.p_Push28(String.valueOf(m_form[0]));
			stringStack.p_Push28(String.valueOf(m_form[1]));
			stringStack.p_Push28(String.valueOf(m_form[2]));
			stringStack.p_Push28(String.valueOf(m_form[3]));
			stringStack.p_Push28(String.valueOf(m_form[4]));
			stringStack.p_Push28(String.valueOf(m_donetraining));
			stringStack.p_Push28(String.valueOf(m_lastenergycheck));
			stringStack.p_Push28(String.valueOf(m_tipcount));


			// From field 550 onward every value is optional on load, so new values must be added
			// at the end.
			stringStack.p_Push28(String.valueOf(m_bootid));
			stringStack.p_Push28(String.valueOf(m_bootuses));
			stringStack.p_Push28(String.valueOf(m_lastnegotiations));
			stringStack.p_Push28(String.valueOf(m_lasttransferdate));
			for (int i = 0; i <= 9; i = i + 1) {
				stringStack.p_Push28(String.valueOf(m_sponsors[i]));
			}


			for (int i = 0; i <= 9; i = i + 1) {
				stringStack.p_Push28(String.valueOf(m_nrg[i]));
			}

			for (int i = 0; i <= 29; i = i + 1) {
				stringStack.p_Push28(String.valueOf(m_stylenews[i]));
			}

			stringStack.p_Push28(String.valueOf(m_careerform[0]));
			stringStack.p_Push28(String.valueOf(m_careerform[1]));
			stringStack.p_Push28(String.valueOf(m_careerform[2]));
			stringStack.p_Push28(String.valueOf(m_careerform[3]));
			stringStack.p_Push28(String.valueOf(m_careerform[4]));
			stringStack.p_Push28(String.valueOf(m_nationid));
			stringStack.p_Push28(String.valueOf(m_intApps));
			stringStack.p_Push28(String.valueOf(m_intChances));
			stringStack.p_Push28(String.valueOf(m_intGoals));
			stringStack.p_Push28(String.valueOf(m_intHattricks));
			stringStack.p_Push28(String.valueOf(m_intPasses));
			stringStack.p_Push28(String.valueOf(m_intAssists));
			stringStack.p_Push28(String.valueOf(m_intStarMan));
			stringStack.p_Push28(String.valueOf(m_intTotalRating));
			stringStack.p_Push28(String.valueOf(m_intFurthestGoal));
			stringStack.p_Push28(String.valueOf(m_intFurthestPass));
			stringStack.p_Push28(String.valueOf(m_intform[0]));
			stringStack.p_Push28(String.valueOf(m_intform[1]));
			stringStack.p_Push28(String.valueOf(m_intform[2]));
			stringStack.p_Push28(String.valueOf(m_intform[3]));
			stringStack.p_Push28(String.valueOf(m_intform[4]));
			stringStack.p_Push28(String.valueOf(m_relationbossint));
			stringStack.p_Push28(String.valueOf(m_relationteamint));
			stringStack.p_Push28(String.valueOf(m_relationfansint));
			stringStack.p_Push28(String.valueOf(m_interviewskill));
			stringStack.p_Push28(String.valueOf(m_lastinterview));
			// History, trophy and horse text is placed unescaped. A comma inside would shift later
			// fields.
			stringStack.p_Push28(c_StatHistory.getStatHistory());

			stringStack.p_Push28(c_TrophyLog.m_GetTrophyLog());
			stringStack.p_Push28(c_THorse.getHorsesOwned());
			stringStack.p_Push28(String.valueOf(m_gender));


			stringStack.p_Push28(String.valueOf(m_iapAgent1));
			stringStack.p_Push28(String.valueOf(m_iapAgent2));
			stringStack.p_Push28(String.valueOf(m_iapAgent3));
			stringStack.p_Push28(String.valueOf(m_iapTrainer1));
			stringStack.p_Push28(String.valueOf(m_iapTrainer2));
			stringStack.p_Push28(String.valueOf(m_iapTrainer3));
			stringStack.p_Push28(String.valueOf(m_lastagenthint));
			stringStack.p_Push28(String.valueOf(m_ballLeague));
			stringStack.p_Push28(String.valueOf(m_ballCup));
			stringStack.p_Push28(String.valueOf(m_ballContinent));
			stringStack.p_Push28(String.valueOf(m_ballInternational));
			stringStack.p_Push28(m_gameversion);

			stringStack.p_Push28(String.valueOf(m_lastmatchclub));
			stringStack.p_Push28(String.valueOf(m_lastmatchgoals));
			stringStack.p_Push28(String.valueOf(m_lastmatchassists));
			stringStack.p_Push28(String.valueOf(m_assistbonus));
			stringStack.p_Push28(String.valueOf(m_wonmajoraward));


			stringStack.p_Push28(String.valueOf(m_lasttrained_pace));
			stringStack.p_Push28(String.valueOf(m_lasttrained_power));
			stringStack.p_Push28(String.valueOf(m_lasttrained_technique));
			stringStack.p_Push28(String.valueOf(m_lasttrained_vision));
			stringStack.p_Push28(String.valueOf(m_lasttrained_setpieces));

			stringStack.p_Push28(String.valueOf(m_deplete_pace));
			stringStack.p_Push28(String.valueOf(m_deplete_power));
			stringStack.p_Push28(String.valueOf(m_deplete_technique));
			stringStack.p_Push28(String.valueOf(m_deplete_vision));
			stringStack.p_Push28(String.valueOf(m_deplete_setpieces));

			stringStack.p_Push28(String.valueOf(m_retired));
			stringStack.p_Push28(String.valueOf(m_potyawards));

			stringStack.p_Push28(m_lastpromoref);

			stringStack.p_Push28(String.valueOf(m_oldproboots));

			stringStack.p_Push28(String.valueOf(m_hardmode));
			stringStack.p_Push28(String.valueOf(m_casinocount));

			stringStack.p_Push28(String.valueOf(m_iapsPurchased_Boots));
			stringStack.p_Push28(String.valueOf(m_iapsPurchased_Bux));
			stringStack.p_Push28(String.valueOf(m_iapsPurchased_NRG));
			stringStack.p_Push28(String.valueOf(m_iapsPurchased_Agent));
			stringStack.p_Push28(String.valueOf(m_iapsPurchased_Trainer));

			stringStack.p_Push28(String.valueOf(m_casinocount_prevlevel));
			stringStack.p_Push28(String.valueOf(m_iapsPurchased_Boots_prevlevel));
			stringStack.p_Push28(String.valueOf(m_iapsPurchased_Bux_prevlevel));
			stringStack.p_Push28(String.valueOf(m_iapsPurchased_NRG_prevlevel));
			stringStack.p_Push28(String.valueOf(m_iapsPurchased_Agent_prevlevel));
			stringStack.p_Push28(String.valueOf(m_iapsPurchased_Trainer_prevlevel));

			// Saving stamps the time as a side effect. p_CheckEnergyRecharge measures from this.
			m_savetime_millisecs = bb_various.g_GetMyMillisecs();
			stringStack.p_Push28(String.valueOf(m_savetime_millisecs));

			stringStack.p_Push28(String.valueOf(m_captain));

			stringStack.p_Push28(String.valueOf(m_feel_good_state));
			stringStack.p_Push28(String.valueOf(m_stylish_total));
			stringStack.p_Push28(String.valueOf(m_wins_award_total));
			stringStack.p_Push28(String.valueOf(m_longest_goal_total));
			stringStack.p_Push28(String.valueOf(m_shock_result_total));

			stringStack.p_Push28(String.valueOf(m_club_transfer_total));
			stringStack.p_Push28(String.valueOf(m_newspaper_review_total));
			stringStack.p_Push28(String.valueOf(m_try_b4u_buy_boots));
			stringStack.p_Push28(String.valueOf(m_try_b4u_buy_nrg));
			stringStack.p_Push28(String.valueOf(m_try_b4u_buy_trainer));
			stringStack.p_Push28(String.valueOf(m_try_b4u_buy_agent));
			stringStack.p_Push28(String.valueOf(m_no_boots_matches));
			stringStack.p_Push28(String.valueOf(m_careerPremium));

			stringStack.p_Push28(String.valueOf(m_practicerecord));
			for (int i = 0; i <= 9; i = i + 1) {
				stringStack.p_Push28(String.valueOf(m_ratings[i]));
			}

			stringStack.p_Push28(String.valueOf(m_practicecount));


			for (int i = 0; i <= 49; i = i + 1) {
				stringStack.p_Push28(String.valueOf(m_ratingnews[i]));
			}

			stringStack.p_Push28(String.valueOf(m_latestplayertype));

			stringStack.p_Push28(String.valueOf(m_tapjoyBank));

			// A global counter stored here, field 757 on load.
			stringStack.p_Push28(String.valueOf(GameGlobals.g_matchesUntilNextFakeAd));

			for (int i = 0; i <= 4; i = i + 1) {
				stringStack.p_Push28(String.valueOf(m_lastFiveRatings[i]));
			}

			stringStack.p_Push28(String.valueOf(m_try_b4u_buy_noads));
			stringStack.p_Push28(String.valueOf(m_try_noads_matches));
			// Needs a tag collection.
			stringStack.p_Push28(m_tagsCollection.p_Save());
			stringStack.p_Push28(m_firstname);
			stringStack.p_Push28(String.valueOf(m_defaultOppId));
			// Text from c_DebugPanel is placed before field 0. The loader removes only a leading
			// "#TWEAKS" to "#ENDTWEAKS" block.
			return string + stringStack.p_Join(",");
		}
		return "";
	}

	// Post-match rewarded ad delay (matches) keyed off this player's star level.
	public final int p_GetPostMatchRewardedAdMatchDelayMatches() {
		// Star levels 1 to 6, 7 to 12, 13 to 18 and 19 or more each have a remote delay. Level 10
		// uses the 7-12 value.
		if (p_GetStarLevel(0) < 7) {
			return GameGlobals.g_fuseparam_rewarded_ad_delay_matches_lvl_1to6;
		}
		if (p_GetStarLevel(0) < 13) {
			return GameGlobals.g_fuseparam_rewarded_ad_delay_matches_lvl_7to12;
		}
		if (p_GetStarLevel(0) < 19) {
			return GameGlobals.g_fuseparam_rewarded_ad_delay_matches_lvl_13to18;
		}
		return GameGlobals.g_fuseparam_rewarded_ad_delay_matches_lvl_19plus;
	}

	public final int p_GetPower(boolean bool_t) {
		return bb_GSPlayerUtility.g_GSGetPower(bool_t);
	}

	public final c_TFixture p_GetPrevFixture() {
		bb_std_lang.print("Looking for most recent fixture:");
		// The later of the club and international previous fixtures wins. A tie goes to the
		// international fixture.
		c_TFixture t_fixture = m_myclub.p_GetPrevFixture2(0);
		c_TFixture t_fixture2 = m_mynation.p_GetPrevFixture2(0);
		c_TFixture t_fixture3 = null;
		if (t_fixture != null && t_fixture2 != null) {
			if (t_fixture.m_sdate > t_fixture2.m_sdate) {
				bb_std_lang.print("Found club fixture: " + t_fixture.p_GetStringForSocial());
				t_fixture3 = t_fixture;
			} else {
				t_fixture3 = t_fixture2;
			}
		} else if (t_fixture != null) {
			bb_std_lang.print("Found club fixture: " + t_fixture.p_GetStringForSocial());
			t_fixture3 = t_fixture;
		} else if (t_fixture2 != null) {
			t_fixture3 = t_fixture2;
		} else {
			bb_std_lang.print("Couldn't find most recent fixture.");
		}
		return t_fixture3;
	}

	public final int p_GetPriceAgent(int t_purchase) {
		// Only purchase 1 has a real price: 25 + 5 * star level, so level 4 costs 45. Other values
		// give a price no balance reaches.
		if (t_purchase == 1) {
			return 25 + p_GetStarLevel(0) * 5;
		} else {
			return 9999999;
		}
	}

	public final int p_GetPriceTrainer(int t_purchase) {
		// Same formula as the agent price.
		if (t_purchase == 1) {
			return 25 + p_GetStarLevel(0) * 5;
		} else {
			return 9999999;
		}
	}

	public final float p_GetPropertyEnergyBoost() {
		return bb_GSPlayerUtility.g_GSPlayerGetPropertyPostMatchBoost();
	}

    // One part of a larger class that models the player. This part covers the player's rating
    // description, relationship and form getters, social event maps and story save data.
    // Members used here but declared elsewhere in the class:
    //   public static String m_GetBasicDescription(int i)
    //   public final int p_CountIAPsMade()
    //   public final int p_GetAge()
    //   public final int p_GetBankBalance()
    //   public final float p_GetHappiness()
    //   public final float p_GetLifestyle()
    //   public final int p_GetPace(boolean z)
    //   public final int p_GetPower(boolean z)
    //   public final int p_GetVision(boolean z)
    //   public final int p_GotAgent()
    //   public final int p_GotTrainer()

	public final String p_GetRatingDescription() {
		// t_bestVal holds the truncated best value, so a later rating above that integer takes
		// over. Ratings 7.5 then 7.2 make index 1 the best, since 7.2 is above 7.
		int t_bestTech = 0;
		int t_bestVal = 0;
		float t_sum = 0.0f;
		for (int t_rat = 0; t_rat <= 7; t_rat = t_rat + 1) {
			t_sum += m_ratings[t_rat];
			if (m_ratings[t_rat] > t_bestVal) {
				t_bestVal = (int)(m_ratings[t_rat]);
				t_bestTech = t_rat;
			}
		}
		String t_desc = "";
		// Below 7 the type is only midfielder or forward, comparing short plus long passing with
		// finishing plus long shots.
		if (t_bestVal >= 7) {
			int t_nxtBest = -1;
			for (int t_rat2 = 0; t_rat2 <= 7; t_rat2 = t_rat2 + 1) {
				// A tie means a rating exactly equal to the truncated best, such as 7.0 against a
				// best of 7.
				if (t_rat2 != t_bestTech && m_ratings[t_rat2] == t_bestVal) {
					t_nxtBest = t_rat2;
					break;
				}
			}
			int t_nextNxtBest = -1;
			for (int t_rat22 = 0; t_rat22 <= 7; t_rat22 = t_rat22 + 1) {
				if (t_rat22 != t_bestTech && t_rat22 != t_nxtBest && m_ratings[t_rat22] == t_bestVal) {
					t_nextNxtBest = t_rat22;
					break;
				}
			}
			t_desc = m_GetBasicDescription(t_bestTech);
			// Pair rules: short plus long passing is passing, with assists if assists are above
			// 0.6 per app, counted over the career or the season. Finishing plus long shots is
			// shooting, long passing plus crossing is one type, and crossing plus dribbling
			// another. Dribbling alone with pace above 50 is a further type.
			if (t_bestTech == 0 && t_nxtBest == 1) {
				t_desc = bb_locale.g_GetLocaleText("playerdesc_Passing");
				if (m_careerAssists > (float)(m_careerApps) * 1.2f / 2.0f || m_seasonAssists > (float)(m_seasonApps) * 1.2f / 2.0f) {
					if (t_nextNxtBest == 2 || t_nextNxtBest == 3) {
						t_desc = bb_locale.g_GetLocaleText("playerdesc_PassingShootingAssists");
					} else {
						t_desc = bb_locale.g_GetLocaleText("playerdesc_PassingAssists");
					}
				}
			} else if (t_bestTech == 2 && t_nxtBest == 3) {
				t_desc = bb_locale.g_GetLocaleText("playerdesc_FinishingLongShots");
				if (t_nextNxtBest == 4) {
					t_desc = bb_locale.g_GetLocaleText("playerdesc_ShootingHeading");
				}
			} else if (t_bestTech == 1 && t_nxtBest == 5 && m_ratings[1] == m_ratings[5]) {
				t_desc = bb_locale.g_GetLocaleText("playerdesc_LongPassingCrossing");
			} else if (t_bestTech == 5 && t_nxtBest == 7) {
				t_desc = bb_locale.g_GetLocaleText("playerdesc_CrossingDribbling");
			} else if (t_bestTech == 7 && this.p_GetPace(false) > 50) {
				t_desc = bb_locale.g_GetLocaleText("playerdesc_DribblingPace");
			}
			// A passing best is replaced by the tied shooting skill when shooting totals more than
			// passing.
			if ((t_bestTech == 0 || t_bestTech == 1) && (t_nxtBest == 2 || t_nxtBest == 3) && m_ratings[0] + m_ratings[1] < m_ratings[2] + m_ratings[3]) {
				t_desc = m_GetBasicDescription(t_nxtBest);
			}
			// The eight ratings must total more than 79 (an average above 9.875) for MaxRating and
			// more than 69 for NearMaxRating; otherwise the skill description chosen above stays.
			if (t_sum > 79.0f) {
				// A total above 69 gives the near-max type, or the young version below age 19. A
				// total of 72 at age 18 gives the young text.
				t_desc = bb_locale.g_GetLocaleText("playerdesc_MaxRating");
			} else if (t_sum > 69.0f) {
				t_desc = bb_locale.g_GetLocaleText("playerdesc_NearMaxRating");
				if (GameGlobals.g_player.p_GetAge() < 19) {
					t_desc = bb_locale.g_GetLocaleText("playerdesc_NearMaxRatingYoung");
				}
			} else if (t_desc.length() == 0) {
				t_desc = "None2";
			}
		} else {
			if (m_ratings[0] + m_ratings[1] > m_ratings[2] + m_ratings[3]) {
				t_desc = bb_locale.g_GetLocaleText("playerdesc_Midfielder");
			} else {
				t_desc = bb_locale.g_GetLocaleText("playerdesc_Forward");
			}
		}
		return t_desc;
	}

	public final int p_GetRatingIndex() {
		int t_pos = 0;
		// With no reported type, 0 is returned when passing outweighs shooting, otherwise 1.
		if (GameGlobals.g_player.m_latestplayertype < 0) {
			if (m_ratings[0] + m_ratings[1] > m_ratings[2] + m_ratings[3]) {
				t_pos = 0;
			} else {
				t_pos = 1;
			}
		} else {
			t_pos = GameGlobals.g_player.m_latestplayertype;
		}
		return t_pos;
	}

	public final float p_GetRelationBoss() {
		float t_val = 0.0f;
		// Raw relation values come from the utility rather than the fields directly.
		t_val = bb_GSPlayerUtility.g_GSGetPlayerRelBoss();
		return t_val;
	}

	public final float p_GetRelationBossInt() {
		float t_val = 0.0f;
		t_val = bb_GSPlayerUtility.g_GSGetPlayerRelBossInt();
		return t_val;
	}

	public final float p_GetRelationFans() {
		float t_val = 0.0f;
		t_val = bb_GSPlayerUtility.g_GSGetPlayerRelFans();
		return t_val;
	}

	public final float p_GetRelationFansInt() {
		float t_val = 0.0f;
		t_val = bb_GSPlayerUtility.g_GSGetPlayerRelFansInt();
		return t_val;
	}

	public final float p_GetRelationSponsors() {
		float t_val = 0.0f;
		t_val = bb_GSPlayerUtility.g_GSGetPlayerRelSponsors();
		return t_val;
	}

	public final float p_GetRelationTeam() {
		float t_val = 0.0f;
		t_val = bb_GSPlayerUtility.g_GSGetPlayerRelTeam();
		return t_val;
	}

	public final float p_GetRelationTeamInt() {
		float t_val = 0.0f;
		t_val = bb_GSPlayerUtility.g_GSGetPlayerRelTeamInt();
		return t_val;
	}

	public final float p_GetRelationship(int t_type) {
		float t_val = 0.0f;
		// Type index mapping: 0 boss, 1 team, 2 fans, 3 girlfriend, 4 sponsors, 5 friends, 6 to 8
		// international. Any other type gives 0.
		if (t_type == 0) {
			t_val = m_relationboss;
		} else if (t_type == 1) {
			t_val = m_relationteam;
		} else if (t_type == 2) {
			t_val = m_relationfans;
		} else if (t_type == 5) {
			t_val = m_relationfriends;
		} else if (t_type == 3) {
			t_val = m_relationgirlfriend;
		} else if (t_type == 4) {
			t_val = m_relationsponsors;
		} else if (t_type == 6) {
			t_val = m_relationbossint;
		} else if (t_type == 7) {
			t_val = m_relationteamint;
		} else if (t_type == 8) {
			t_val = m_relationfansint;
		}
		return t_val;
	}

	public final int p_GetRestDays() {
		// Days before the next fixture minus one, clamped to 3..15. A fixture 5 days ahead gives
		// 4, and none gives 14.
		int t_rest = 14;
		c_TFixture t_fixt = GameGlobals.g_player.p_GetNextFixture();
		if (t_fixt != null) {
			t_rest = t_fixt.m_sdate - GameGlobals.g_player.m_date.m_sdate - 1;
		}
		t_rest = bb_various.g_ValidateMinMax(t_rest, 3, 15);
		return t_rest;
	}

	public final int p_GetSelectedBall() {
		// Only the league ball is treated as the selected ball.
		return GameGlobals.g_player.m_ballLeague;
	}

	public final int p_GetSetPieces() {
		int t_val = 0;
		// The sum of all 100 set-piece slots clamped to 1..100. Twelve slots of 3 give 36.
		for (int t_a = 0; t_a <= 99; t_a = t_a + 1) {
			t_val += m_setpieces[t_a];
		}
		t_val = bb_various.g_ValidateMinMax(t_val, 1, 100);
		return t_val;
	}

	public final float p_GetSkills() {
		float t_val = 0.0f;
		// Five skills summed and divided by 3. All at 60 give 100.
		t_val = ((float)(p_GetPace(false) + p_GetPower(false) + p_GetTechnique(false) + p_GetVision(false) + p_GetSetPieces())) / 3.0f;
		return t_val;
	}

	public final c_StringMap9 p_GetSocialEventMap_CareerMode() {
		// Built on the engagement map, with casino and purchase totals added.
		c_StringMap9 t_map = p_GetSocialEventMap_Engagement();
		t_map.p_Set12("CasinoBetsPlaced", m_casinocount);
		t_map.p_Set12("NumPurchases_Bux", m_iapsPurchased_Bux);
		t_map.p_Set12("NumPurchases_Boots", m_iapsPurchased_Boots);
		t_map.p_Set12("NumPurchases_NRG", m_iapsPurchased_NRG);
		t_map.p_Set12("NumPurchases_Agent", m_iapsPurchased_Agent);
		t_map.p_Set12("NumPurchases_Trainer", m_iapsPurchased_Trainer);
		return t_map;
	}

	public final c_StringMap9 p_GetSocialEventMap_Casino(int t_outcome) {
		// Career-mode map plus the casino outcome, 0 lose, 1 tie, 2 win.
		c_StringMap9 t_map = p_GetSocialEventMap_CareerMode();
		t_map.p_Set12("Lose0_Tie1_Win2", t_outcome);
		return t_map;
	}

	public final c_StringMap9 p_GetSocialEventMap_Engagement() {
		// Engagement values are truncated to int.
		c_StringMap9 t_map = new c_StringMap9().m_StringMap_new();
		t_map.p_Set12("StarRating", p_GetStarLevel(0));
		t_map.p_Set12("StarBuxBalance", p_GetBankBalance());
		t_map.p_Set12("MatchcesPlayed", m_careerApps);
		t_map.p_Set12("Happiness", (int)(p_GetHappiness()));
		t_map.p_Set12("Skills", (int)(p_GetSkills()));
		t_map.p_Set12("Lifestyle", (int)(p_GetLifestyle()));
		t_map.p_Set12("Age", p_GetAge());
		t_map.p_Set12("Female", m_gender);
		t_map.p_Set12("SessionNumber", m_sessionNumber);
		return t_map;
	}

	public final c_StringMap9 p_GetSocialEventMap_MatchCompleted(int t_matchRating, int t_playerGoals, int t_playerAssists) {
		// Bonus values are the bonus rate times the count, with no agent boost.
		c_StringMap9 t_map = new c_StringMap9().m_StringMap_new();
		t_map.p_Set12("StarRating", p_GetStarLevel(0));
		t_map.p_Set12("MatchRating", t_matchRating);
		t_map.p_Set12("Wage", m_wage);
		t_map.p_Set12("Goals", t_playerGoals);
		t_map.p_Set12("Assists", t_playerAssists);
		t_map.p_Set12("Bonus_Goals", GameGlobals.g_player.m_goalbonus * t_playerGoals);
		t_map.p_Set12("Bonus_Assists", GameGlobals.g_player.m_assistbonus * t_playerAssists);
		t_map.p_Set12("Happiness", (int)(p_GetHappiness()));
		t_map.p_Set12("MatchcesPlayed", m_careerApps);
		return t_map;
	}

	public final c_StringMap9 p_GetSocialEventMap_Retirement(int t_careerScore) {
		// Career-mode map plus the total purchases and the score passed in.
		c_StringMap9 t_map = p_GetSocialEventMap_CareerMode();
		t_map.p_Set12("IAPs_Made", p_CountIAPsMade());
		t_map.p_Set12("CareerScore", t_careerScore);
		return t_map;
	}

	// Reports purchases since the last star level, then starts counting the next level from here.
	public final c_StringMap9 p_GetSocialEventMap_StarRatingUp() {
		c_StringMap9 t_map = new c_StringMap9().m_StringMap_new();
		t_map.p_Set12("MatchesPlayed", m_careerApps);
		t_map.p_Set12("StarRating", p_GetStarLevel(0));
		t_map.p_Set12("StarBuxBalance", p_GetBankBalance());
		// Differences since the last level. Casino 12 with a snapshot of 5 reports 7, and the
		// snapshot then becomes 12.
		t_map.p_Set12("CasinoBetsPlaced_ThisLevel", m_casinocount - m_casinocount_prevlevel);
		t_map.p_Set12("NumPurchases_Bux_ThisLevel", m_iapsPurchased_Bux - m_iapsPurchased_Bux_prevlevel);
		t_map.p_Set12("NumPurchases_Boots_ThisLevel", m_iapsPurchased_Boots - m_iapsPurchased_Boots_prevlevel);
		t_map.p_Set12("NumPurchases_NRG_ThisLevel", m_iapsPurchased_NRG - m_iapsPurchased_NRG_prevlevel);
		t_map.p_Set12("NumPurchases_Agent_ThisLevel", m_iapsPurchased_Agent - m_iapsPurchased_Agent_prevlevel);
		t_map.p_Set12("NumPurchases_Trainer_ThisLevel", m_iapsPurchased_Trainer - m_iapsPurchased_Trainer_prevlevel);
		t_map.p_Set12("IAPs_Made", (m_iapsPurchased_Boots - m_iapsPurchased_Boots_prevlevel) + (m_iapsPurchased_Bux - m_iapsPurchased_Bux_prevlevel) + (m_iapsPurchased_NRG - m_iapsPurchased_NRG_prevlevel) + (m_iapsPurchased_Agent - m_iapsPurchased_Agent_prevlevel) + (m_iapsPurchased_Trainer - m_iapsPurchased_Trainer_prevlevel));
		m_casinocount_prevlevel = m_casinocount;
		m_iapsPurchased_Boots_prevlevel = m_iapsPurchased_Boots;
		m_iapsPurchased_Bux_prevlevel = m_iapsPurchased_Bux;
		m_iapsPurchased_NRG_prevlevel = m_iapsPurchased_NRG;
		m_iapsPurchased_Agent_prevlevel = m_iapsPurchased_Agent;
		m_iapsPurchased_Trainer_prevlevel = m_iapsPurchased_Trainer;
		return t_map;
	}

	public final int p_GetSponsorAmount() {
		// Sum of all ten sponsor values.
		int t_total = 0;
		for (int t_a = 0; t_a <= 9; t_a = t_a + 1) {
			t_total += GameGlobals.g_player.m_sponsors[t_a];
		}
		return t_total;
	}

	public final int p_GetStarLevel(int t_inputSR) {
		// An input of 0 means the current rating. Otherwise level = input / 100 + 1, so 99 gives
		// 1, 100 gives 2 and 3450 gives 35.
		if (t_inputSR == 0) {
			t_inputSR = m_starrating;
		}
		return (t_inputSR / 100) + 1;
	}

	public final float p_GetStarRating() {
		// Progress within the level, from 0 to 99.
		return this.m_starrating % 100;
	}

	// Builds the story save record; the fields are read back in this order.
	public final String p_GetStoryPathData(boolean t_freshOnly) {
		// Fields are joined with '¬'. Fresh-only chooses the shorter path text that p_SaveCareer
		// stores.
		c_StringStack t_saveData = (new c_StringStack().m_StringStack_new2());
		bb_std_lang.print("Save Path pt: " + (GameGlobals.g_player.m_storyPath.m_currentPathPoint));
		t_saveData.p_Push28("" + m_storyPath.m_currentPathPoint);
		t_saveData.p_Push28("" + m_storyPath.m_currentChapterNo);
		if (t_freshOnly == true) {
			t_saveData.p_Push28(m_storyPath.p_GetFreshSaveString());
		} else {
			t_saveData.p_Push28(m_storyPath.p_GetSaveString());
		}
		t_saveData.p_Push28(m_storySaveDataString);
		t_saveData.p_Push28(m_storyTallySaveString);
		t_saveData.p_Push28("" + m_storyPath.m_lastSavePathPoint);
		t_saveData.p_Push28("" + m_storyPath.m_lastSaveChapterPoint);
		t_saveData.p_Push28(m_storyChapterSeenSaveString);
		// The page number is taken from g_twk_PageNum here, while the loader writes it into the
		// tweak cache.
		t_saveData.p_Push28("" + GameGlobals.g_twk_PageNum.m_value);
		t_saveData.p_Push28("" + m_paceTrainingLvl);
		t_saveData.p_Push28("" + m_powerTrainingLvl);
		t_saveData.p_Push28("" + m_visionTrainingLvl);
		t_saveData.p_Push28("" + m_setpiecesTrainingLvl);
		t_saveData.p_Push28("" + m_techniqueTrainingLvl);
		t_saveData.p_Push28("" + m_defenseTrainingLvl);
		for (int t_i = 0; t_i <= bb_std_lang.length(c_StoriesTutorial.m_twk_ftueSteps) - 1; t_i = t_i + 1) {
			t_saveData.p_Push28("" + c_StoriesTutorial.m_twk_ftueSteps[t_i].m_value);
		}
		t_saveData.p_Push28("" + m_storyPath.m_chancesOnlyChapNo);
		t_saveData.p_Push28("" + m_storyPath.m_chancesOnlyPoint);
		t_saveData.p_Push28("" + m_canSwerveBall);
		t_saveData.p_Push28(m_chapterPageNums);
		t_saveData.p_Push28("" + c_FlurryTracking.m_newTotalPlayTime);
		return t_saveData.p_Join("\u00ac");
	}

	public final String p_GetStringAgentExpiryDate(int t_level) {
		String t_str = "";
		// Shows the matches left as the count minus 1, so 51 shows 50. A tier that is not the
		// hired one shows as not hired.
		if (p_GotAgent() == t_level) {
			int t_matches = 0;
			if (t_level == 1) {
				t_matches = m_iapAgent1 - 1;
			} else if (t_level == 2) {
				t_matches = m_iapAgent2 - 1;
			} else if (t_level == 3) {
				t_matches = m_iapAgent3 - 1;
			}
			t_str = bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("contract_Hired")) + " (" + String.valueOf(t_matches) + " " + bb_various.g_MyToLower(bb_locale.g_GetLocaleText("Matches")) + ")";
		} else {
			t_str = bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("contract_NotHired"));
		}
		return t_str;
	}

	// Joins the non-zero form entries with "-"; if that gets too long, only the last four are shown.
	public final String p_GetStringCareerForm() {
		// Zero entries are skipped: [0,6,7,0,8] gives "6-7-8". When the text passes 12 characters,
		// the last four are shown with zeros included, so five 10s give "10-10-10-10".
		String t_str = "";
		if (m_careerform[4] > 0) {
			t_str = "" + m_careerform[4];
		}
		if (m_careerform[3] > 0) {
			t_str = m_careerform[3] + "-" + t_str;
		}
		if (m_careerform[2] > 0) {
			t_str = m_careerform[2] + "-" + t_str;
		}
		if (m_careerform[1] > 0) {
			t_str = m_careerform[1] + "-" + t_str;
		}
		if (m_careerform[0] > 0) {
			t_str = m_careerform[0] + "-" + t_str;
		}
		if (t_str.length() > 12) {
			t_str = m_careerform[1] + "-" + m_careerform[2] + "-" + m_careerform[3] + "-" + m_careerform[4];
		}
		return t_str;
	}

	public final String p_GetStringForm() {
		// Same rule for club form.
		String t_str = "";
		if (m_form[4] > 0) {
			t_str = "" + m_form[4];
		}
		if (m_form[3] > 0) {
			t_str = m_form[3] + "-" + t_str;
		}
		if (m_form[2] > 0) {
			t_str = m_form[2] + "-" + t_str;
		}
		if (m_form[1] > 0) {
			t_str = m_form[1] + "-" + t_str;
		}
		if (m_form[0] > 0) {
			t_str = m_form[0] + "-" + t_str;
		}
		if (t_str.length() > 12) {
			t_str = m_form[1] + "-" + m_form[2] + "-" + m_form[3] + "-" + m_form[4];
		}
		return t_str;
	}

	public final String p_GetStringInternationalForm() {
		// Same rule for international form.
		String t_str = "";
		if (m_intform[4] > 0) {
			t_str = "" + m_intform[4];
		}
		if (m_intform[3] > 0) {
			t_str = m_intform[3] + "-" + t_str;
		}
		if (m_intform[2] > 0) {
			t_str = m_intform[2] + "-" + t_str;
		}
		if (m_intform[1] > 0) {
			t_str = m_intform[1] + "-" + t_str;
		}
		if (m_intform[0] > 0) {
			t_str = m_intform[0] + "-" + t_str;
		}
		if (t_str.length() > 12) {
			t_str = m_intform[1] + "-" + m_intform[2] + "-" + m_intform[3] + "-" + m_intform[4];
		}
		return t_str;
	}

	public final String p_GetStringTrainerExpiryDate(int t_level) {
		String t_str = "";
		// Same display as the agent version, for trainer tiers.
		if (p_GotTrainer() == t_level) {
			int t_matches = 0;
			if (t_level == 1) {
				t_matches = m_iapTrainer1 - 1;
			} else if (t_level == 2) {
				t_matches = m_iapTrainer2 - 1;
			} else if (t_level == 3) {
				t_matches = m_iapTrainer3 - 1;
			}
			t_str = bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("contract_Hired")) + " (" + String.valueOf(t_matches) + " " + bb_various.g_MyToLower(bb_locale.g_GetLocaleText("Matches")) + ")";
		} else {
			t_str = bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("contract_NotHired"));
		}
		return t_str;
	}

	public final int p_GetTallyValue(String t_tallyName, String t_tallyValue) {
		int t_total = 0;
		// Returns 0 when the tally name or value is absent; otherwise sums every chapter's count
		// under that value. m_storyTally starts null and must be set before this is called.
		if (m_storyTally.p_Contains(t_tallyName) && m_storyTally.p_Get(t_tallyName).p_Contains(t_tallyValue)) {
			// Chapter counts of 2 and 3 under one value give 5.
			c_KeyEnumerator7 t_e = m_storyTally.p_Get(t_tallyName).p_Get(t_tallyValue).p_Keys().p_ObjectEnumerator();
			while (t_e.p_HasNext()) {
				int t_key = (t_e.p_NextObject());
				t_total += m_storyTally.p_Get(t_tallyName).p_Get(t_tallyValue).p_Get2(t_key);
			}
		}
		return t_total;
	}

	public final int p_GetTechnique(boolean t_getTUValue) {
		int t_val = 0;
		t_val = bb_GSPlayerUtility.g_GSGetTechnique(t_getTUValue);
		return t_val;
	}

	public final int p_GetTotalNRG() {
		int t_total = 0;
		// Sums all ten can slots, including those p_DrinkNRG never uses.
		for (int t_i = 0; t_i <= bb_std_lang.length(m_nrg) - 1; t_i = t_i + 1) {
			t_total += m_nrg[t_i];
		}
		return t_total;
	}

	public final String[] p_GetTrainerAgentStringIAP(final int t_shopnum){
		// The shop number is not used. The locale text is split on ';'.
		String s="";
		s=bb_locale.g_GetLocaleText("KONGREGATE_AGENTTRAINER_INFO");
		return bb_std_lang.split("" + s,";");
	}

	public final String[] p_GetTrainerStringIAP(final int t_shopnum){
		// Contract length is shown as the period minus 1, and the post-match boost and
		// training-cost cut are shown as percentages.
		String s1="";
		s1=bb_locale.g_GetLocaleText("contract_Length");
		s1=bb_std_lang.replace(s1,"$num",String.valueOf(m_GetTrainerContractPeriod(t_shopnum)-1));
		String s="";
		s=s1+","+bb_locale.g_GetLocaleText("iap_TrainerTrainingReminder")+",";
		s=s+bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_TrainerPostMatchBoost"),"$percent",String.valueOf(p_GetTrainerPostMatchBoost(t_shopnum))+"%")+",";
		s=s+bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_TrainerReduceTrainingCost"),"$percent",String.valueOf(m_GetTrainerReduceTrainingCost(t_shopnum))+"%");
		return bb_std_lang.split(s,",");
	}

	public final int p_GetTrainerPostMatchBoost(final int t_shopnum){
		// Shop number 0 means the currently hired trainer.
		return (int)bb_GSPlayerUtility.g_GSPlayerGetTrainerPostMatchBoost(t_shopnum==0?GameGlobals.g_player.p_GotTrainer():t_shopnum);
	}

	public final int p_GetTransferValue(){
		float t_f2=0.0f;
		float t_f1=0.0f;
		float t_f=0.0f;
		// Each average stays 0 while its apps are 0.
		if(GameGlobals.g_player.m_seasonApps>0){
			t_f2=GameGlobals.g_player.m_seasonTotalRating/(float)(GameGlobals.g_player.m_seasonApps);
		}
		if(GameGlobals.g_player.m_careerApps>0 ){
			t_f1=GameGlobals.g_player.m_careerTotalRating/(float)(GameGlobals.g_player.m_careerApps);
		}
		if(GameGlobals.g_player.m_intApps>0 ){
			t_f=GameGlobals.g_player.m_intTotalRating/(float)(GameGlobals.g_player.m_intApps);
		}
		// Experience score is clamped to 1..1000. International apps, goals, passes/5 and
		// assists weigh ten times: 100 apps, 20 goals, 500 passes, 10 assists and no
		// internationals give 100+20+100+10+(0+0+0+0)*10 = 230.
		final int t_exp=bb_various.g_ValidateMinMax(m_careerApps+m_careerGoals+(m_careerPasses/5)+m_careerAssists+(m_intApps+m_intGoals+(m_intPasses/5)+m_intAssists)*10,1,1000);
		// Career average times 2 plus international average times 5, plus the season average once
		// 10 season apps are played, otherwise the career average again. Example: career 7, no
		// internationals, season 8 over 20 apps gives 22, times 10 is 220, times skills 50 times 2
		// is 22000, plus 230 experience is 22230, times level 5 is 111150, and rounding down to
		// 1000 gives 111000.
		float t_value=t_f1*2.0f+t_f*5.0f;
		if(m_seasonApps<10){
			t_value+=t_f1;
		}else{
			t_value+=t_f2;
		}
		final float t_rounding=1000.0f;
		t_value*=10.0f;
		bb_std_lang.print("Value: seasonavg + (careeravg * 2) + intavg * 5 * 10 = "+String.valueOf(t_value));
		t_value*=(p_GetSkills()*2.0f);
		bb_std_lang.print("x GetSkills = "+String.valueOf(t_value));
		t_value+=(float)(t_exp);
		bb_std_lang.print("+ exp = "+String.valueOf(t_value));
		t_value*=(float)(bb_various.g_ValidateMinMax(p_GetStarLevel(0),1,100));
		// Rounded down to a whole thousand by integer division.
		t_value=((float)((int)(t_value)/(int)(t_rounding))*t_rounding);
		return (int)(t_value);
	}

	public final int p_GotAgent(){
		return bb_GSPlayerUtility.g_GSGotAgent();
	}

	public final int p_GotTrainer(){
		return bb_GSPlayerUtility.g_GSGotTrainer();
	}

	public final int p_GetVision(final boolean t_forPitchView){
		return bb_GSPlayerUtility.g_GSGetVision(t_forPitchView);
	}

	public final boolean p_HasAVehicle(){
		for(int t_i=0;t_i<=49;t_i=t_i+1){
			// True when any of the 50 vehicle slots is owned.
			if(m_vehicles[t_i]>0){
				return true;
			}
		}
		return false;
	}

	public final int p_HireAgent1(boolean modalPurchase){

		// Any hired agent blocks a new hire, with an error sound.
		if (p_GotAgent() != 0) {
			bb_various.g_PlayMySound(GameGlobals.g_sndError, 2, 0, 1, 1, true);
			return 0;
		}

		int priceCash = p_GetPriceAgent(1);
		if(p_GetBankBalance() >= priceCash){
			//Flurry
			c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(-priceCash, "Agent", true);
			// The price is spent through p_UpdateBank, which saves and refreshes the balance
			// panels.
			p_UpdateBank(-priceCash, true);

			// Tier 1 gets a 51-match contract and the other tiers are cleared, so only one tier is
			// active.
			m_iapAgent1 = m_GetAgentContractPeriod(1);
			m_iapAgent2 = 0;
			m_iapAgent3 = 0;
			GameGlobals.g_player.p_CheckAchievement(73);

			p_QuickSave();
			c_TScreen_GameMenu.m_UpdatePanels();
			
			// Modal purchases go to the shop screen and others to the agent details.
			if (modalPurchase)
				c_TScreen_BootShop.m_SetUpScreen(3,"", "com.newstargames.newstarsoccer.topagent_1.1");
			else
				c_TScreen_AgentDetails.m_SetUpScreen(1, 1);
				
		} else {
			 p_NotEnoughCash(priceCash - p_GetBankBalance());
		}
		return 0;
	}

	public final int p_HireTrainer1(boolean modalPurchase){

		// Same flow as the agent hire, for trainer tier 1.
		if (p_GotTrainer() != 0) {
			bb_various.g_PlayMySound(GameGlobals.g_sndError, 2, 0, 1, 1, true);
			return 0;
		}

		int priceCash = p_GetPriceTrainer(1);
		if(p_GetBankBalance() >= priceCash){
			//Flurry
			c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(-priceCash, "Trainer", true);
			p_UpdateBank(-priceCash, true);

			m_iapTrainer1 = m_GetTrainerContractPeriod(1);;
			m_iapTrainer2 = 0;
			m_iapTrainer3 = 0;
			GameGlobals.g_player.p_CheckAchievement(74);

			p_QuickSave();
			c_TScreen_GameMenu.m_UpdatePanels();
			
			if (modalPurchase)
				c_TScreen_BootShop.m_SetUpScreen(3,"", "com.newstargames.newstarsoccer.trainer_1.1");
			else
				c_TScreen_AgentDetails.m_SetUpScreen(0, 1);
				
		} else {
			 p_NotEnoughCash(priceCash - p_GetBankBalance());
		}

		return 0;
	}

	public final void p_IncreaseChapterSeenCount(final String t_chapterSlug){
		// The first view adds a count of 1 and later views add 1. The slug is appended to the save
		// text on every view, so repeats appear more than once.
		if(!m_storyChaptersSeenCount.contains(t_chapterSlug)){
			m_storyChaptersSeenCount.p_Add6(t_chapterSlug,1);
		}else{
			m_storyChaptersSeenCount.p_Set12(t_chapterSlug,m_storyChaptersSeenCount.p_Get(t_chapterSlug)+1);
		}
		m_storyChapterSeenSaveString=m_storyChapterSeenSaveString+t_chapterSlug+"/";
	}

	public final int p_KongUpdateStats(){
		int t_i=0;
		String t_name="";
		// Distances are turned to yards and multiplied by 10 before submission, so 25.3 yards is
		// sent as 253.
		c_Kongregate.m_SubmitStat("CAREERSTARRATING_1",GameGlobals.g_player.p_GetStarLevel(0));
		c_Kongregate.m_SubmitStat("CAREER_GOALS",GameGlobals.g_player.m_careerGoals);
		c_Kongregate.m_SubmitStat("CAREER_STARMAN",GameGlobals.g_player.m_careerStarMan);
		c_Kongregate.m_SubmitStat("CAREER_GOALDIST",(int)(c_TPitch.m_PixelsToYards(GameGlobals.g_player.m_careerFurthestGoal)*10.0f));
		c_Kongregate.m_SubmitStat("CAREER_PASSDIST",(int)(c_TPitch.m_PixelsToYards(GameGlobals.g_player.m_careerFurthestPass)*10.0f));
		c_Kongregate.m_SubmitStat("CAREER_VALUE",GameGlobals.g_player.p_GetTransferValue());
		p_CheckSkillAchievements();
		//always submit all the achievement ones
		t_i=0;
		// Achievement IDs here are one-based, so slot 0 sends ACH_1. The loop stops after slot 99.
		do{
			if(t_i>99){
				break;
			}
			if(m_achievements[t_i]>0){
				t_name=String.valueOf(t_i+1);
				c_Kongregate.m_SubmitStat("ACH_"+t_name,1);
			}
			t_i=t_i+1;
		}while(!(false));
		return 0;
	}

	public final int p_MakeCaptain(){
		// Adds the club part: 0 becomes 1 and 2 becomes 3. States 1 and 3 are unchanged. Unlike
		// the international award, nothing is saved here.
		if(m_captain==0){
			m_captain=1;
		}else{
			if(m_captain==1){
			}else{
				if(m_captain==2){
					m_captain=3;
				}
			}
		}
		c_TScreen_GameMenu.m_UpdateSelectionStatus();
		c_TScreen_GameMenu.m_UpdateMainSponsors();
		String t_text="";
		t_text=bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_CAPTAINCY"),"$teamname",m_myclub.m_tla);
		c_SetMessageScreen.m_SetScreen("messageboss",0,false,"",0);
		c_TScreen_Message.m_SetUpScreen(t_text,false,true,"CaptainTutorial",0,"","",1,false,"","",false);
		GameGlobals.g_player.p_CheckAchievement(80);
		if(p_GetAge()<=18){
			p_CheckAchievement(119);//Captain
		}
		return 0;
	}

	public final void p_ModifyTallyByAmount(final String t_tallyName,final String t_tallyValue,final int t_chapterNo,final int t_tallyChange){
		int t_i=0;
		// Missing name and value maps are created on demand. A chapter's first change becomes the
		// tally itself, as if starting from 0.
		if(!m_storyTally.p_Contains(t_tallyName)){
			// Starting with no entry, changes of +2 and then -1 for the same chapter leave 1.
			m_storyTally.p_Add40(t_tallyName,new c_StringMap34().m_StringMap_new());
		}
		if(!m_storyTally.p_Get(t_tallyName).p_Contains(t_tallyValue)){
			m_storyTally.p_Get(t_tallyName).p_Add39(t_tallyValue,new c_IntMap6().m_IntMap_new());
		}
		if(!m_storyTally.p_Get(t_tallyName).p_Get(t_tallyValue).p_Contains2(t_chapterNo)){
			m_storyTally.p_Get(t_tallyName).p_Get(t_tallyValue).p_Add38(t_chapterNo,t_tallyChange);
		}else{
			t_i=m_storyTally.p_Get(t_tallyName).p_Get(t_tallyValue).p_Get2(t_chapterNo)+t_tallyChange;
			m_storyTally.p_Get(t_tallyName).p_Get(t_tallyValue).p_Set3(t_chapterNo,t_i);
		}
	}

	public final int p_MatchRecovery(){
		// Match recovery is handled entirely by the utility.
		bb_GSPlayerUtility.g_GSMatchRecovery();
		return 0;
	}

	public final int p_MyMatchPlayed(final c_TFixture t_fx){
		bb_std_lang.print("MyMatchPlayed");
		// Boots wear first. The fixture result is set to -1 before the points update, and a
		// PlayToDate message for the fixture's date is queued.
		p_WearBoots();
		t_fx.m_result=-1;
		t_fx.p_UpdatePoints(null,null);
		c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
		c_TScreen_Message.m_SetUpScreen("",false,false,"PlayToDate",t_fx.m_sdate,"","",1,false,"","",false);
		bb_GSPlayerUtility.g_GSMyMatchPlayed();
		return 0;
	}

	public final int p_NewSeason(final int t_option){
		bb_std_lang.print("NewSeason");
		c_TScreen.m_SetActive("gamemenu","GameScreen","",false,false,0);
		// Screens from the old season are unloaded before the club data changes.
		p_ResetEndOfSeasonScreens();
		//save the selected clubs
		int t_ls=c_GameEngine.m_saveslot*5;
		// Slot entries 2 and 4 are used as scratch space here. p_SaveCareer at the end stores
		// story data in entry 2 and clears entries 3 and 4.
		c_GameEngine.m_loadstring[t_ls+2]=p_GetClubData();
		c_GameEngine.m_loadstring[t_ls+4]=p_GetAdditionalClubData();
		c_TNation.m_EraseClublists();
		// Clubs are reloaded for nation 0, then the saved league ids are applied in list order to
		// clubs of the player's nation only. Other clubs lose their continental competition.
		c_TClub.m_LoadData(0);
		m_myclub=c_TClub.m_SelectById(GameGlobals.g_player.m_clubid);
		String[] t_clubs=new String[0];
		int t_n=0;
		t_clubs=bb_std_lang.split(c_GameEngine.m_loadstring[t_ls+2],",");
		t_n=0;
		c_IDepEnumerator9 t_=c_TClub.m_glist.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			final c_TClub t_club=t_.p_NextObject();
			if(t_club.m_nationid==m_myclub.m_nationid){
				t_club.m_leagueid=bb_numberparser.g_TryStrToInt(t_clubs[t_n]);
				t_n+=1;
			}else{
				t_club.continentalCompId=0;
			}
		}
		// Strength and continental id are read in pairs for the same clubs.
		if(bb_std_lang.length(c_GameEngine.m_loadstring)>3 ){
			bb_various.g_Applog("Additional club data");
			t_clubs=bb_std_lang.split(c_GameEngine.m_loadstring[t_ls+4],",");
			t_n=0;
			c_IDepEnumerator9 t_2=c_TClub.m_glist.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				final c_TClub t_club2=t_2.p_NextObject();
				if(t_club2.m_nationid==m_myclub.m_nationid){
					t_club2.m_strength=bb_numberparser.g_TryStrToInt(t_clubs[t_n]);
					t_n+=1;
					t_club2.continentalCompId=bb_numberparser.g_TryStrToInt(t_clubs[t_n]);
					t_n+=1;
				}
			}
			bb_various.g_Applog("Additional club data loaded");
		}
		c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
		c_TScreen_Message.m_SetUpScreen("",false,true,"NewSeasonSetUp1",t_option,"","",1,false,"","",false);
		c_THorse.resetHorsesForSale();
		// The trial message and major-award flag reset for the new season, which is then quick
		// saved and fully saved.
		m_donetrialmodemessage=false;
		m_wonmajoraward=0;
		bb_std_lang.print("New Season - Save");
		p_QuickSave();
		p_SaveCareer();
		return 0;
	}

	public final void p_NotEnoughCash(int amount){
		bb_GSPlayerUtility.g_GSPlayerNotEnoughCash(amount);
	}

	public final int p_NotEnoughEnergy(final String t_message){
		bb_GSPlayerUtility.g_GSPlayerNotEnoughEnergy(t_message);
		return 0;
	}

	public final int p_OfferOldProBoots(final c_Product_Boot t_boot){
		String t_text="";
		// The offered boot id is recorded and passed with the message. The message always states 5
		// as $num.
		m_oldproboots=t_boot.id;
		t_text=bb_locale.g_GetLocaleText("CMESSAGE_OLDPROBOOTS");
		t_text=bb_std_lang.replace(t_text,"$name",t_boot.m_title);
		t_text=bb_std_lang.replace(t_text,"$num","5");
		c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
		c_TScreen_Message.m_SetUpScreen(t_text,true,true,"OldProBoots",m_oldproboots,"","",1,false,"","",false);
		return 0;
	}

	public final boolean p_OfferSponsorship(boolean mobile){
		String t_text="";
		int t_s=0;
		t_s=0;
		do{
			if(t_s>9){
				break;
			}
			// Needs the mobile flag, an empty slot s, a star level above s and progress above 50.
			// With slot 0 signed, level 3 and 60 progress, slot 1 is offered.
			if(m_sponsors[t_s]==0 && p_GetStarLevel(0)>t_s && p_GetStarRating()>50.0f && mobile){
				if (mobile) {
					t_text=bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_SPONSOROFFERMOBILE"),"$sponsor",bb_various.g_MyToUpper(bb_various.g_GetStringSponsorName(t_s)));
					t_text=bb_std_lang.replace(t_text,"$cash",bb_various.g_GetStringCash(bb_various.g_GetSponsorshipAmount(t_s)));
					c_SetMessageScreen.m_SetScreen("messagesponsor",0,false,"",0);
					c_TScreen_Message.m_SetUpScreen(t_text,true,true,"SponsorshipOffer",t_s,"","",1,false,"","",false);
					return true;

				} 
			}
			t_s=t_s+1;
		}while(!(false));
		return false;
	}

	public final boolean p_OfferSponsorship_Practice(){
		String t_text="";
		int t_s=0;
		int t_found=0;
		t_found=0;
		t_s=0;
		do{
			if(t_s>9){
				break;
			}
			// Same eligibility without the mobile flag, using the practice message screen.
			if(m_sponsors[t_s]==0 && p_GetStarLevel(0)>t_s && p_GetStarRating()>50.0f){
				t_found=1;
				t_text=bb_std_lang.replace(bb_locale.g_GetLocaleText("CTRAINING_PRACTICE_SPONSOROFFER"),"$sponsor",bb_various.g_MyToUpper(bb_various.g_GetStringSponsorName(t_s)));
				t_text=bb_std_lang.replace(t_text,"$cash",bb_various.g_GetStringCash(bb_various.g_GetSponsorshipAmount(t_s)));
				c_SetMessageScreen.m_SetScreen("messagesponsor",1,true,"",0);
				c_TScreen_Message.m_SetUpScreen(t_text,true,true,"SponsorshipOffer",t_s,"","",1,false,"","",false);
				break;
			}
			t_s=t_s+1;
		}while(!(false));
		return t_found!=0;
	}

	public final boolean p_OnTeam(final int t_teamid,final int t_type){
		// Type 0 compares with the club id and type 1 with the nation id.
		if(t_type==0 && t_teamid==m_clubid){
			return true;
		}
		if(t_type==1 && t_teamid==m_nationid){
			return true;
		}
		return false;
	}

	public final boolean p_OnTeam2(final int t_teamid){
		// Matches either id without a type.
		if(t_teamid==m_clubid || t_teamid==m_nationid){
			return true;
		}
		return false;
	}

	public final int p_Play2(){
		// Play steps are handled by the utility.
		bb_GSPlayerUtility.g_GSPlayerPlay();
		return 0;
	}

	public final int p_PlayMatches(){
		bb_GSPlayerUtility.g_GSPlayerPlayMatches();
		return 0;
	}

	public final int p_PlayToDate(final int t_futureDate){
		boolean t_match=false;
		boolean t_seasonEnd=false;
		bb_std_lang.print(" ********** PlayToDate:"+String.valueOf(t_futureDate));
		// Recovery is applied once before the days advance.
		p_MatchRecovery();
		boolean t_justPlayed=false;
		t_justPlayed=false;
		// With no next fixture at the start, the loop stops on the first day fixtures are played
		// once a new fixture exists.
		if(p_GetNextFixture()==null){
			t_justPlayed=true;
		}
		t_seasonEnd=false;
		do{
			m_date.addDays(1);
			bb_various.g_Applog("Date:"+String.valueOf(m_date.m_sdate));
			t_match=c_TCompetition.m_PlayFixtures();
			//stop as soon as a new fixture turns up after the one just played
			if(t_match && t_justPlayed && p_GetNextFixture()!=null){
				// Matches before the target day do not stop the loop. The target day stops it even
				// without matches, and a later day with matches also stops it.
				break;
			}
			//matches before the target date do not stop the loop
			if(m_date.m_sdate<t_futureDate){
				t_match=false;
			}
			if(m_date.m_sdate==t_futureDate){
				t_match=true;
			}
			// Week 1 day 1 counts as the season's end and sends the player to the season review
			// instead of the post-play step.
			if(m_date.p_GetWeek()==1 && m_date.getDay()==1){
				t_seasonEnd=true;
			}
			if((t_match) || (t_seasonEnd)){
				break;
			}
		}while(!(false));
		if(t_seasonEnd){
			c_TScreen_SeasonReview.m_SetUpScreen();
		}else{
			bb_GSPlayerUtility.g_GSPlayerPostPlayToDate();
		}
		return 0;
	}

	public final int p_QuickSave(){
		if(!m_canBeSaved){
			bb_std_lang.print("NOT SAVING. Player has not been flagged as safe to save.");
			return 0;
		}
		bb_std_lang.print("QuickSave");
		//save settings
		c_GameEngine.m_loadstring[0]=m_GetGlobalData();
		//save player data
		int t_ls=c_GameEngine.m_saveslot*5;
		// Index 0 is rebuilt in memory on each call, but storage is written only when the slot's
		// career entry exists.
		if(bb_std_lang.length(c_GameEngine.m_loadstring)>t_ls+1){
			c_GameEngine.m_loadstring[t_ls+1]=p_GetPlayerData();
			m_SaveTheLoadString();
		}
		return 0;
	}

	public final void p_QuickSaveStory(){
		int t_ls=c_GameEngine.m_saveslot*5;
		// Stores the full path text in slot entry 2 and writes the buffer.
		if(bb_std_lang.length(c_GameEngine.m_loadstring)>t_ls+2){
			c_GameEngine.m_loadstring[t_ls+2]=p_GetStoryPathData(false);
			m_SaveTheLoadString();
		}
	}

	public final int p_ResetEndOfSeasonScreens(){
		//Resets any screens that are referenced at the end of the season
		if(c_TScreen_SeasonReview.m_screen!=null){
			// Each unload result is stored back, so the screen reference is replaced.
			c_TScreen_SeasonReview.m_screen=c_TScreen_SeasonReview.m_screen.p_Unload();
		}
		if(c_TScreen_DesiredTransfer.m_screen!=null){
			c_TScreen_DesiredTransfer.m_screen=c_TScreen_DesiredTransfer.m_screen.p_Unload();
		}
		if(PlayerOfTheYearScreen.screen!=null){
			PlayerOfTheYearScreen.screen=PlayerOfTheYearScreen.screen.p_Unload();
		}
		if(c_TScreen_Retirement.m_screen!=null){
			c_TScreen_Retirement.m_screen=c_TScreen_Retirement.m_screen.p_Unload();
		}
		return 0;
	}

	public final int p_ResetMatchStats(){
		// Clears per-match counters and resets work rate and focus to 2.
		m_tempApps=0;
		m_tempChances=0;
		m_tempGoals=0;
		m_tempHattricks=0;
		m_tempPasses=0;
		m_tempAssists=0;
		m_tempStarMan=0;
		m_tempIntercepts=0;
		m_tempDribbles=0;
		m_tempShotChances=0;
		m_tempShotsOnTarget=0;
		m_tempFurthestGoal=0.0f;
		m_tempFurthestPass=0.0f;
		m_tempPostHit=0;
		m_tempFouls=0;
		m_tempGoalMisses=0;
		m_tempPassMisses=0;
		m_tempScoredFromCorner=0;
		m_workrate=2;
		m_focus=2;
		m_workratetally[0]=0;
		m_workratetally[1]=0;
		m_workratetally[2]=0;
		m_tempFeelGoods=0;
		return 0;
	}

	public final int p_ResetSeasonStats(){
		// The friend and girlfriend timers move to four weeks ahead, and depletion stamps are
		// randomised within a week of today.
		m_headlineresult="";
		m_lastspendtimefriends=(float)(m_date.m_sdate + 28);
		m_lastspendtimegirlfriend=(float)(m_date.m_sdate + 28);
		m_deplete_pace=m_date.m_sdate + bb_various.g_Rand2(-7,7);
		m_deplete_power=m_date.m_sdate + bb_various.g_Rand2(-7,7);
		m_deplete_technique=m_date.m_sdate + bb_various.g_Rand2(-7,7);
		m_deplete_vision=m_date.m_sdate + bb_various.g_Rand2(-7,7);
		m_deplete_setpieces=m_date.m_sdate + bb_various.g_Rand2(-7,7);
		m_energy=100.0f;
		m_seasonApps=0;
		m_seasonChances=0;
		m_seasonGoals=0;
		m_seasonHattricks=0;
		m_seasonPasses=0;
		m_seasonAssists=0;
		m_seasonStarMan=0;
		m_seasonTotalRating=0.0f;
		m_seasonFurthestPass=0.0f;
		m_seasonFurthestGoal=0.0f;
		m_no_boots_matches=0;
		// Boss and team relations, club and international, drop by 10% of their current value.
		// Boss 80 loses 8.
		GameGlobals.g_player.p_UpdateRelationship(0,-GameGlobals.g_player.p_GetRelationBoss() * 0.1f,true);
		GameGlobals.g_player.p_UpdateRelationship(1,-GameGlobals.g_player.p_GetRelationTeam() * 0.1f,true);
		GameGlobals.g_player.p_UpdateRelationship(6,-GameGlobals.g_player.p_GetRelationBossInt() * 0.1f,true);
		GameGlobals.g_player.p_UpdateRelationship(7,-GameGlobals.g_player.p_GetRelationTeamInt() * 0.1f,true);
		return 0;
	}

	public final void p_ResetStorySaveDataString(){
		// Rebuilt from the map as "chapter/key/value#" records in key order, the format
		// m_LoadTheStoryPath parses.
		m_storySaveDataString="";
		c_KeyEnumerator6 storyEnum=m_storySaveData.p_Keys().p_ObjectEnumerator();
		while(storyEnum.p_HasNext()){
			int storyRef=storyEnum.p_NextObject();
			c_KeyEnumerator12 saveDataEnum=m_storySaveData.p_Get2(storyRef).p_Keys().p_ObjectEnumerator();
			while(saveDataEnum.p_HasNext()){
				String save=saveDataEnum.p_NextObject();
				m_storySaveDataString=m_storySaveDataString + String.valueOf(storyRef) + "/" + save + "/" + m_storySaveData.p_Get2(storyRef).p_Get(save) + "#";
			}
		}
	}

	public final void p_ResetStoryTallySaveString(){
		// Rebuilt as "name/value/chapter/amount#" records, the format the loader passes to
		// p_ModifyTallyByAmount.
		m_storyTallySaveString="";
		c_KeyEnumerator10 countEnum=m_storyTally.p_Keys().p_ObjectEnumerator();
		while(countEnum.p_HasNext()){
			String countName=countEnum.p_NextObject();
			c_KeyEnumerator11 countItemEnum=m_storyTally.p_Get(countName).p_Keys().p_ObjectEnumerator();
			while(countItemEnum.p_HasNext()){
				String countItem=countItemEnum.p_NextObject();
				c_KeyEnumerator7 countDataEnum=m_storyTally.p_Get(countName).p_Get(countItem).p_Keys().p_ObjectEnumerator();
				while(countDataEnum.p_HasNext()){
					int countData=countDataEnum.p_NextObject();
					m_storyTallySaveString=m_storyTallySaveString + countName + "/" + countItem + "/" + String.valueOf(countData) + "/" + String.valueOf(m_storyTally.p_Get(countName).p_Get(countItem).p_Get2(countData)) + "#";
				}
			}
		}
	}

	public final int p_Retire(){
		c_SocialHub.m_Instance2().m_Flurry.p_SubmitEvents("Career Retired",bb_std_lang.emptyStringArray,false,0,false);
		int t_year=m_date.p_GetYear();
		// The retirement headline gets the years played, club plus international goals, and age.
		p_DoNews(bb_locale.g_GetLocaleText("CNEWS_RETIREMENT"),m_myclub,null,t_year,m_careerGoals+m_intGoals,p_GetAge(),bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RETIREMENT")));
		c_TScreen_WebPage.m_SetUpScreen("retirement",false,false);
		return 0;
	}

	public final int p_SaveCareer(){
		bb_std_lang.print(" *********************************");
		bb_std_lang.print(" ********** SAVE CAREER **********");
		bb_std_lang.print(" *********************************");
		// The slot in use is remembered in the global options.
		m_opLastSaveSlot=c_GameEngine.m_saveslot;
		GameGlobals.g_player.p_KongUpdateStats();
		if(bb_gamecenter.g_IsPlayerAvailable()){
			bb_gamecenter.g_SendScore(GameGlobals.g_player.p_GetTransferValue(),"PLAYERVALUE_1");
		}
		if(bb_gamecenter.g_IsPlayerAvailable()){
			bb_gamecenter.g_SendScore(GameGlobals.g_player.m_careerGoals,"CLUBGOALS_1");
		}
		if(bb_gamecenter.g_IsPlayerAvailable()){
			bb_gamecenter.g_SendScore(GameGlobals.g_player.m_intGoals,"INTGOALS_1");
		}
		int n=c_GameEngine.m_saveslot*5;
		int t_1=c_GameEngine.m_saveslot;
		// The buffer is grown to fit slots 0 to 2. Slot 1 needs 10 entries and writes indexes 6 to
		// 9.
		if(t_1==0){
			if(bb_std_lang.length(c_GameEngine.m_loadstring)<5){
				c_GameEngine.m_loadstring=bb_std_lang.resize(c_GameEngine.m_loadstring,5);
			}
		}else{
			if(t_1==1){
				if(bb_std_lang.length(c_GameEngine.m_loadstring)<10){
					c_GameEngine.m_loadstring=bb_std_lang.resize(c_GameEngine.m_loadstring,10);
				}
			}else{
				if(t_1==2){
					if(bb_std_lang.length(c_GameEngine.m_loadstring)<15){
						c_GameEngine.m_loadstring=bb_std_lang.resize(c_GameEngine.m_loadstring,15);
					}
				}
			}
		}
		// Entry 1 holds career data and entry 2 the fresh story text. Entries 3 and 4 are cleared.
		c_GameEngine.m_loadstring[0]=m_GetGlobalData();
		c_GameEngine.m_loadstring[n+1]=p_GetPlayerData();
		c_GameEngine.m_loadstring[n+2]=p_GetStoryPathData(true);
		c_GameEngine.m_loadstring[n+3]="";
		c_GameEngine.m_loadstring[n+4]="";
		m_SaveTheLoadString();
		return 0;
	}

	public final int p_SetSelectedBall(int t_ball){
		// Sets only the league ball.
		GameGlobals.g_player.m_ballLeague=t_ball;
		return 0;
	}

	public final int p_ShowTrainerWarning(String t_mssg,boolean t_force){
		boolean v_dispTrainerMssg=false;
		String v_trainedStr=t_mssg;
		// The limit in days is also what $num shows in the classic text.
		int v_lastTrainedDate=p_GetLastTrainedLimit();
		boolean[] v_skillsneeded=new boolean[5];
		if(GameGlobals.g_IsAppearanceNew()){
			for(int i=0;i<=4;i=i+1){
				v_skillsneeded[i]=false;
			}
		}
		// && binds tighter than ||, so forcing skips both the date and slot-1 checks. Otherwise a
		// skill is flagged once today passes the stamp plus the limit and its slot 1 is trained.
		if(t_force || m_date.m_sdate>v_lastTrainedDate+m_deplete_pace && m_pace[1]>0){
			m_deplete_pace=-m_deplete_pace;
			if(GameGlobals.g_IsAppearanceClassic()){
				v_trainedStr=t_mssg+bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Pace"))+"|";
			}
			if(GameGlobals.g_IsAppearanceNew()){
				v_skillsneeded[0]=true;
			}
			v_dispTrainerMssg=true;
		}
		if(t_force || m_date.m_sdate>v_lastTrainedDate+m_deplete_power && m_power[1]>0){
			m_deplete_power=-m_deplete_power;
			if(GameGlobals.g_IsAppearanceClassic()){
				v_trainedStr=v_trainedStr+bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Power"))+"|";
			}
			if(GameGlobals.g_IsAppearanceNew()){
				v_skillsneeded[1]=true;
			}
			v_dispTrainerMssg=true;
		}
		if(t_force || m_date.m_sdate>v_lastTrainedDate+m_deplete_technique && m_technique[1]>0){
			m_deplete_technique=-m_deplete_technique;
			if(GameGlobals.g_IsAppearanceClassic()){
				v_trainedStr=v_trainedStr+bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Technique"))+"|";
			}
			if(GameGlobals.g_IsAppearanceNew()){
				v_skillsneeded[2]=true;
			}
			v_dispTrainerMssg=true;
		}
		if(t_force || m_date.m_sdate>v_lastTrainedDate+m_deplete_vision && m_vision[1]>0){
			m_deplete_vision=-m_deplete_vision;
			if(GameGlobals.g_IsAppearanceClassic()){
				v_trainedStr=v_trainedStr+bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Vision"))+"|";
			}
			if(GameGlobals.g_IsAppearanceNew()){
				v_skillsneeded[3]=true;
			}
			v_dispTrainerMssg=true;
		}
		if(t_force || m_date.m_sdate>v_lastTrainedDate+m_deplete_setpieces && m_setpieces[1]>0){
			m_deplete_setpieces=-m_deplete_setpieces;
			if(GameGlobals.g_IsAppearanceClassic()){
				v_trainedStr=v_trainedStr+bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Free Kicks"))+"|";
			}
			if(GameGlobals.g_IsAppearanceNew()){
				v_skillsneeded[4]=true;
			}
			v_dispTrainerMssg=true;
		}
		// The new appearance shows a level of 1 for one skill or 3 for several, and $skill is
		// replaced with nothing.
		if(v_dispTrainerMssg){
			String v_mssg=bb_locale.g_GetLocaleText("CMESSAGE_TRAINERWARNING");
			int t_skillsNoNeeded=0;
			String v_finTxt="";
			if(GameGlobals.g_IsAppearanceClassic()){
				if(v_mssg.indexOf("$num")!=-1){
					v_finTxt=bb_std_lang.replace(bb_std_lang.replace(v_mssg,"$skill","||"+v_trainedStr+"|"),"$num",String.valueOf(v_lastTrainedDate));
				}else{
					v_finTxt=bb_std_lang.replace(v_mssg,"$skill","||"+v_trainedStr);
				}
			}else{
				for(int i2=0;i2<=4;i2=i2+1){
					if(v_skillsneeded[i2]){
						t_skillsNoNeeded+=1;
					}
				}
				if(t_skillsNoNeeded>1){
					t_skillsNoNeeded=3;
				}
				v_finTxt=bb_std_lang.replace(v_mssg,"$skill","");
			}
			c_SetMessageScreen.m_SetScreen("messagetrainer",t_skillsNoNeeded,false,"",0);
			// The screen receives the same flag array.
			c_SetMessageScreen.m_skills=v_skillsneeded;
			c_TScreen_Message.m_SetUpScreen(v_finTxt,false,true,"",0,"","",1,false,"","",false);
			return 1;
		}
		return 0;
	}

	public final int p_SkipToDate(int t_date,int t_force,int t_dontsave){
		boolean t_continue=false;
		bb_various.g_Applog("SkipToDate:"+String.valueOf(t_date));
		// Runs only when forced or when the target is more than a day away. It stops on the day
		// before t_date.
		if(t_force!=0 || m_date.m_sdate<t_date-1){
			do{
				m_date.addDays(1);
				t_continue=c_TCompetition.m_PlayFixtures();
			}while(m_date.m_sdate<t_date-1);
			// A save follows only when the last day played fixtures and saving is allowed.
			if(t_continue && t_dontsave==0){
				p_SaveCareer();
			}
		}
		return 0;
	}

	public final int p_SpendStarbux(int t_ammount,boolean t_savePlayer){
		// The sign of the amount is ignored. While online the second balance pays first: 3 there
		// and 10 in m_bank with 5 to spend leave 0 and 8.
		int t_moneyRemaining=bb_math2.g_Abs(t_ammount);
		int t_totalSpend=t_moneyRemaining;
		bb_std_lang.print("About to spend "+String.valueOf(t_totalSpend)+" Starbux. Bank balance: "+String.valueOf(m_bank)+". TJBank balance: "+String.valueOf(m_tapjoyBank));
		if(Skn3CheckOnline.IsOnline() && t_moneyRemaining>0){
			if(m_tapjoyBank>0 && m_tapjoyBank<t_moneyRemaining){
				t_moneyRemaining-=m_tapjoyBank;
				c_SocialHub.m_Instance2().p_SpendCurrency(m_tapjoyBank,"TapJoy");
				m_tapjoyBank=0;
			}else{
				if(m_tapjoyBank>0){
					m_tapjoyBank-=t_moneyRemaining;
					c_SocialHub.m_Instance2().p_SpendCurrency(t_moneyRemaining,"TapJoy");
					t_moneyRemaining=0;
				}
			}
		}
		// Any remainder comes from m_bank, which stops at 0. Anything beyond both balances is not
		// carried over.
		if(t_moneyRemaining>0){
			if(m_bank<t_moneyRemaining){
				t_moneyRemaining-=m_bank;
				m_bank=0;
			}else{
				m_bank-=t_moneyRemaining;
			}
		}
		bb_std_lang.print("Finished spending "+String.valueOf(t_totalSpend)+" Starbux. Bank balance: "+String.valueOf(m_bank)+". TJBank balance: "+String.valueOf(m_tapjoyBank));
		if(t_savePlayer){
			GameGlobals.g_player.p_QuickSave();
		}
		return 0;
	}

	public final int p_TheoWalcott(){
		bb_various.g_PlayMySound(GameGlobals.g_sndPositive,2,0,1.0f,1.0f,true);
		// Overwrites the current career with a fixed preset: club 810 in nation 62, year 9, star
		// rating 3450, high relations, owned items, trained skills, boots and five sponsors.
		m_clubid=810;
		m_clubnationid=62;
		m_myclub=c_TClub.m_SelectById(m_clubid);
		m_date.p_SetDate(1,1,9);
		m_starrating=3450;
		m_relationboss=80.0f;
		m_relationteam=80.0f;
		m_relationfans=80.0f;
		m_relationfriends=50.0f;
		m_relationgirlfriend=80.0f;
		m_relationsponsors=70.0f;
		m_goalbonus=13;
		m_wage=100;
		m_bank=5000;
		for(int t_i=0;t_i<=9;t_i=t_i+1){
			m_items[t_i]=1;
			m_vehicles[t_i]=1;
			m_properties[t_i]=1;
		}
		m_energy=100.0f;
		for(int t_i2=0;t_i2<=9;t_i2=t_i2+1){
			m_technique[t_i2]=3;
			m_pace[t_i2]=3;
			m_vision[t_i2]=3;
			m_setpieces[t_i2]=3;
			m_power[t_i2]=3;
		}
		m_bootid=26;
		m_bootuses=150;
		for(int t_i3=0;t_i3<=4;t_i3=t_i3+1){
			m_sponsors[t_i3]=1;
		}
		m_relationbossint=80.0f;
		m_relationteamint=80.0f;
		m_relationfansint=80.0f;
		return 0;
	}

	public final int p_TrainerWeeksRemaining(){
		// Remaining count for the active trainer tier, or 0 when none is active.
		int t_trainer=p_GotTrainer();
		if(t_trainer==1){
			return m_iapTrainer1;
		}
		if(t_trainer==2){
			return m_iapTrainer2;
		}
		if(t_trainer==3){
			return m_iapTrainer3;
		}
		return 0;
	}

	public final int p_UpdateBank(int t_ammount,boolean t_savePlayer){
		// A spend larger than the balance is reduced to the balance. A balance of 5 and -8 becomes
		// -5.
		if(p_GetBankBalance()+t_ammount<0){
			t_ammount=-p_GetBankBalance();
		}
		// The 10000 check uses the balance before this change.
		if(p_GetBankBalance()>=10000){
			p_CheckAchievement(67);
		}
		// Positive amounts are awarded and zero or negative amounts spent. If the caller already
		// logged the event, the tracked flag is cleared instead of logging an unknown source.
		if(t_ammount>0){
			bb_std_lang.print("Award Currency "+String.valueOf(t_ammount));
			p_AwardStarbux(t_ammount,t_savePlayer);
			if(c_SocialHub.m_Instance2().m_Flurry.m_eventTracked){
				c_SocialHub.m_Instance2().m_Flurry.m_eventTracked=false;
			}else{
				c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(t_ammount,"UNKNOWN",true);
			}
		}else{
			bb_std_lang.print("Spend Currency "+String.valueOf(-t_ammount));
			p_SpendStarbux(t_ammount,t_savePlayer);
			if(c_SocialHub.m_Instance2().m_Flurry.m_eventTracked){
				c_SocialHub.m_Instance2().m_Flurry.m_eventTracked=false;
			}else{
				c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(-t_ammount,"UNKNOWN",true);
			}
		}
		c_TScreen_Casino.m_UpdateTitlePanel();
		c_TScreen_GameMenu.m_UpdateTitlePanel();
		return 0;
	}

	public final int p_UpdateEnergy(float t_ammount){
		// Clamped to 0..100, so 90 + 20 gives 100. The energy bar is updated from the global
		// player.
		m_energy=bb_various.g_ValidateMinMaxFloat(m_energy+t_ammount,0.0f,100.0f);
		c_TScreen_GameMenu.m_prg_Energy.p_SetPercent(GameGlobals.g_player.m_energy,false,0.0f);
		return 0;
	}

    /*
 * This file holds the last section of the c_TPlayer class. It covers the energy, gambling,
 * recovery, rating, relationship, star rating, boots and club setup logic. It uses these
 * members declared in the other sections:
 *   public final int p_GetRestDays()
 *   public final int p_GetStarLevel(int i)
 *   public final int p_GotTrainer()
 */

    public final int p_UpdateEnergyBars() {
        // Refreshes the menu bar, can display and selection status, plus the shop, skill and match
        // screens when they exist.
        c_TScreen_GameMenu.m_prg_Energy.p_SetPercent(GameGlobals.g_player.m_energy, false, 0.0F);
        c_TScreen_GameMenu.m_UpdateMainNRG();
        c_TScreen_GameMenu.m_UpdateSelectionStatus();
        if (c_TScreen_BootShop.m_screen != null) {
            c_TScreen_BootShop.m_prg_Energy.p_SetPercent(GameGlobals.g_player.m_energy, false, 0.0F);
        }
        if (c_TScreen_SkillChoice.m_screen != null) {
            c_TScreen_SkillChoice.m_UpdateNRGButton();
        }
        if (c_TScreen_Match.m_screen != null) {
            c_TScreen_Match.m_UpdateEnergy();
        }
        return 0;
    }

    public final int p_UpdateGambling(int i) {
        bb_various.g_Applog("UpdateGambling:" + String.valueOf(i));
        // Kept within 0..100.
        this.m_gambling = bb_various.g_ValidateMinMax(this.m_gambling + i, 0, 100);
        return 0;
    }

    public final int p_UpdateNotPickedRecovery() {
        // Recovery for the rest days, plus the property boost, plus the current trainer's
        // post-match boost, applied as one energy change.
        int recovery = GameGlobals.g_player.p_GetEnergyRecovery(this.p_GetRestDays());
        int i = (int) GameGlobals.g_player.p_GetPropertyEnergyBoost();
        int trainerBoost = GameGlobals.g_player.p_GetTrainerPostMatchBoost(this.p_GotTrainer());
        GameGlobals.g_player.p_UpdateEnergy(recovery + i + trainerBoost);
        return 0;
    }

    public final int p_UpdatePlayerType() {
        // Publishes the rating index and description as tweak values for screens to read.
        c_TweakValueFloat.m_Set("Player", "PlayerType", GameGlobals.g_player.p_GetRatingIndex());
        c_TweakValueString.m_Set("Player", "PlayerTypeString", GameGlobals.g_player.p_GetRatingDescription());
        return 0;
    }

    public final int p_UpdateRating(int i, boolean z) {
        float f;
        // Ignored with no current fixture, with player ratings switched off, or after one change
        // in this match.
        if (c_TMatch.m_fixture == null || GameGlobals.g_fuseparam_player_ratings.compareTo("ON") != 0 || this.m_ratingdone) {
            return 0;
        }
        float f2 = 0.0f;
        if (z) {
            if (i == 0) {
                f2 = GameGlobals.g_fuseparam_rating_shortpassing_success;
            } else if (i == 1) {
                f2 = GameGlobals.g_fuseparam_rating_longpassing_success;
            } else if (i == 2) {
                f2 = GameGlobals.g_fuseparam_rating_finishing_success;
            } else if (i == 3) {
                f2 = GameGlobals.g_fuseparam_rating_longshots_success;
            } else if (i == 4) {
                f2 = GameGlobals.g_fuseparam_rating_heading_success;
            } else if (i == 5) {
                f2 = GameGlobals.g_fuseparam_rating_crossing_success;
            } else if (i == 6) {
                f2 = GameGlobals.g_fuseparam_rating_setpieces_success;
            } else if (i == 7) {
                f2 = GameGlobals.g_fuseparam_rating_dribbling_success;
            } else if (i == 8) {
                f2 = GameGlobals.g_fuseparam_rating_defense_success;
            }
        } else if (!z) {
            if (i == 0) {
                f2 = GameGlobals.g_fuseparam_rating_shortpassing_fail;
            } else if (i == 1) {
                f2 = GameGlobals.g_fuseparam_rating_longpassing_fail;
            } else if (i == 2) {
                f2 = GameGlobals.g_fuseparam_rating_finishing_fail;
            } else if (i == 3) {
                f2 = GameGlobals.g_fuseparam_rating_longshots_fail;
            } else if (i == 4) {
                f2 = GameGlobals.g_fuseparam_rating_heading_fail;
            } else if (i == 5) {
                f2 = GameGlobals.g_fuseparam_rating_crossing_fail;
            } else if (i == 6) {
                f2 = GameGlobals.g_fuseparam_rating_setpieces_fail;
            } else if (i == 7) {
                f2 = GameGlobals.g_fuseparam_rating_dribbling_fail;
            } else if (i == 8) {
                f2 = GameGlobals.g_fuseparam_rating_defense_fail;
            }
        }
        // The change scales with the current whole rating: 1 keeps 90%, 5 keeps 50%, and 9 or more
        // keeps 10%. A 0.4 success at 6.3 adds 0.16 to give 6.46, clamped to 1..10.
        int i2 = (int) this.m_ratings[i];
        if (i2 == 1) {
            f = f2 * 0.9f;
        } else if (i2 == 2) {
            f = f2 * 0.8f;
        } else if (i2 == 3) {
            f = f2 * 0.7f;
        } else if (i2 == 4) {
            f = f2 * 0.6f;
        } else if (i2 == 5) {
            f = f2 * 0.5f;
        } else if (i2 == 6) {
            f = f2 * 0.4f;
        } else if (i2 == 7) {
            f = f2 * 0.3f;
        } else if (i2 == 8) {
            f = f2 * 0.2f;
        } else {
            f = f2 * 0.1f;
        }
        this.m_ratings[i] = bb_various.g_ValidateMinMaxFloat(this.m_ratings[i] + f, 1.0f, 10.0f);
        this.m_ratingdone = true;
        // The match label gets the skill name, with a one-based key, and the change.
        c_TMatch.m_UpdateRatingLabel(bb_locale.g_GetLocaleText("player_Rating" + String.valueOf(i + 1)), f);
        return 0;
    }

    public final int p_UpdateRelationship(int i, float f, boolean z) {
        // Relationship changes are applied by the utility.
        bb_GSPlayerUtility.g_GSUpdateRelationship(i, f, z);
        return 0;
    }

    public final int p_UpdateSelectionStatus() {
        return bb_GSPlayerUtility.g_GSPlayerUpdateSelectionStatus();
    }

    public final int p_UpdateStarRating(int i) {
        int oldLevel = this.p_GetStarLevel(0);
        // The rating cannot fall below the current level's first point or rise above 100000. 3450
        // with -100 gives 3401.
        int i2 = (this.m_starrating / 100) * 100;
        int newRating = bb_various.g_ValidateMinMax(this.m_starrating + i, i2 + 1, 100000);
        int newLevel = this.p_GetStarLevel(newRating);
        // Analytics milestones are sent before m_starrating changes, so g_GSOnStarLevelIncreased
        // still sees the old rating.
        if (newLevel > oldLevel) {
            if (newLevel == 2) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 2", 1);
            }
            if (newLevel == 3) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 3", 2);
            }
            if (newLevel == 4) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 4", 3);
            }
            if (newLevel == 5) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 5", 4);
            }
            if (newLevel == 6) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 6", 5);
            }
            if (newLevel == 7) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 7", 6);
            }
            if (newLevel == 8) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 8", 7);
            }
            if (newLevel == 9) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 9", 8);
            }
            if (newLevel == 10) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 10", 9);
            }
            if (newLevel == 15) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 15", 10);
            }
            if (newLevel == 20) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 20", 11);
            }
            if (newLevel == 25) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 25", 12);
            }
            if (newLevel == 30) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 30", 13);
            }
            if (newLevel == 40) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 40", 14);
            }
            if (newLevel == 50) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 50", 15);
            }
            if (newLevel == 60) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 60", 16);
            }
            if (newLevel == 80) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 80", 17);
            }
            if (newLevel == 100) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 100", 18);
            }
            c_SocialHub.m_Instance2().m_Flurry.p_SubmitEvents("Star Level Increased", bb_std_lang.emptyStringArray, false, 0, false);
            bb_GSPlayerUtility.g_GSOnStarLevelIncreased();
        }
        this.m_starrating = newRating;
        // Leaderboard and stat updates, the event map and the sound follow only a level rise.
        if (newLevel > oldLevel) {
            if (bb_gamecenter.g_IsPlayerAvailable()) {
                bb_gamecenter.g_SendScore(newLevel, "CAREERSTARRATING_1");
            }
            c_Kongregate.m_SubmitStat("CAREERSTARRATING_1", newLevel);
            c_SocialHub.m_Instance2().p_RegisterEvent6("Star_Rating_Up", "Star_Rating", String.valueOf(newLevel), GameGlobals.g_player.p_GetSocialEventMap_StarRatingUp());
            bb_various.g_PlayMySound(GameGlobals.g_sndPositive2, 2, 0, 1.0f, 1.0f, true);
        }
        // Off the game menu the bar is set directly. On it, a level rise refills the bar from 0
        // and plays a star shower at the button, 38 pixels in from its position.
        if (c_TScreen.activeScreen == null || c_TScreen.activeScreen.name.compareTo("gamemenu") != 0) {
            c_TScreen_GameMenu.m_prg_StarRating.p_SetPercent(GameGlobals.g_player.p_GetStarRating(), true, 0.0f);
            c_TScreen_GameMenu.m_btn_Star.p_SetText2(String.valueOf(newLevel), "", -1, -1, 1.0f);
        } else if (newLevel > oldLevel) {
            c_TScreen_GameMenu.m_prg_StarRating.p_SetPercent(0.0f, true, 0.0f);
            c_TScreen_GameMenu.m_prg_StarRating.p_SetPercent(GameGlobals.g_player.p_GetStarRating(), false, 0.0f);
            c_TScreen_GameMenu.m_btn_Star.p_SetText2(String.valueOf(newLevel), "", -1, -1, 1.0f);
            c_TParticle.m_StarShower((int) (c_TScreen_GameMenu.m_btn_Star.m_x + 38.0f), (int) (c_TScreen_GameMenu.m_btn_Star.m_y + 38.0f), "", "FFFFFF");
        } else {
            c_TScreen_GameMenu.m_prg_StarRating.p_SetPercent(GameGlobals.g_player.p_GetStarRating(), false, 0.0f);
        }
        return 0;
    }

    public final int p_WayneRooney() {
        // Overwrites the current career with a stronger preset: club 920 in nation 62, year 17,
        // star rating 6450, twenty owned slots per category, full sponsors, season and
        // international averages of 9, and tier-3 contracts of 25.
        bb_various.g_PlayMySound(GameGlobals.g_sndPositive, 2, 0, 1.0f, 1.0f, true);
        this.m_clubid = 920;
        this.m_clubnationid = 62;
        this.m_myclub = c_TClub.m_SelectById(this.m_clubid);
        this.m_date.p_SetDate(1, 1, 17);
        this.m_starrating = 6450;
        this.m_relationboss = 90.0f;
        this.m_relationteam = 90.0f;
        this.m_relationfans = 90.0f;
        this.m_relationfriends = 50.0f;
        this.m_relationgirlfriend = 90.0f;
        this.m_relationsponsors = 90.0f;
        this.m_goalbonus = 13;
        this.m_wage = 100;
        this.m_bank = 5000;
        for (int i = 0; i <= 19; i++) {
            this.m_items[i] = 1;
            this.m_vehicles[i] = 1;
            this.m_properties[i] = 1;
        }
        this.m_energy = 100.0f;
        for (int i2 = 0; i2 <= 19; i2++) {
            this.m_technique[i2] = 3;
            this.m_pace[i2] = 3;
            this.m_vision[i2] = 3;
            this.m_setpieces[i2] = 3;
            this.m_power[i2] = 3;
        }
        this.m_bootid = 26;
        this.m_bootuses = 150;
        for (int i3 = 0; i3 <= 9; i3++) {
            this.m_sponsors[i3] = 1;
        }
        this.m_seasonApps = 20;
        this.m_seasonTotalRating = 180.0f;
        this.m_intApps = 20;
        this.m_intTotalRating = 180.0f;
        this.m_relationbossint = 90.0f;
        this.m_relationteamint = 90.0f;
        this.m_relationfansint = 90.0f;
        this.m_iapAgent3 = 25;
        this.m_iapTrainer3 = 25;
        return 0;
    }

    public final int p_WearBoots() {
        boolean z = false;
        // A use is taken only when boots are equipped. The expiry callback runs only when this
        // call used the last one.
        if (GameGlobals.g_player.m_bootid > 0) {
            GameGlobals.g_player.m_bootuses--;
            z = true;
        }
        if (GameGlobals.g_player.m_bootuses <= 0) {
            GameGlobals.g_player.m_bootid = 0;
            GameGlobals.g_player.m_bootPaceBoost = 0;
            GameGlobals.g_player.m_bootPowerBoost = 0;
            GameGlobals.g_player.m_bootTechBoost = 0;
            GameGlobals.g_player.m_bootVisionBoost = 0;
            if (z) {
                bb_GSPlayerUtility.g_GSOnBootsExpired();
            }
        }
        return 0;
    }

}
