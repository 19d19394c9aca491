/*
 * Runs one football match, story chance or training drill, with all its state held in static
 * fields and static methods. Setup methods (m_SetUpFixture, m_SetUpFakeMatch, m_SetUpTraining,
 * m_SetupChance, m_SetUpBookTraining) fill the team, fixture, pitch, weather, sound and label
 * state. After that, m_Update and m_Render are called each frame and branch on m_matchstate: the
 * minute clock, the text-commentary chance, interactive chances and drills, or the penalty
 * shoot-out. The commentary chance moves through m_chancestage values, and each step stamps
 * m_chancetime so that m_UpdateChance waits a text delay before the next one; interactive chances
 * are built by m_InitChance from m_chancetype. Results leave through m_EndChance,
 * m_TrainingSuccess and m_TrainingFailure, which call m_EndEngine and, when clearing, m_Clear to
 * release images, labels, players and the fixture.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Every member is static, so all code reads and writes the same single set of fields; a new match
 * or drill overwrites them rather than building a new object.
 */
class c_TMatch {
    /**
     * Set by m_SetupChance from the story chapter number: false below chapter 4, true from chapter
     * 4 on.
     */
    static boolean m_allowCloseDown;
    /**
     * Tag copied by m_SetTags onto one randomly chosen attacker; an empty string leaves attackers
     * untagged.
     */
    static String m_attackerTag;
    /**
     * Side that owns the current commentary chance or shoot-out kick; compared with m_team1 to
     * decide which fixture score a goal raises.
     */
    static c_TBase_Team m_attackingteam;
    /**
     * Number of countdown beeps already played in a timed dribble; reset to 0 at setup, and each
     * beep at 3, 2 and 1 seconds left plays only when this equals its index.
     */
    static int m_beep;
    /**
     * Non-empty means c_BespokeChanceManager lays out the chance and m_InitChance skips its
     * default players and tags; empty means the defaults are built.
     */
    static String m_bespokeChanceId;
    static float m_btnalpha;
    /**
     * Copy of m_training taken in m_SetUpTraining, read by the analytics submitter after the drill
     * ends.
     */
    static int m_cacheTraining;
    /**
     * Copy of m_trial taken in m_SetUpTraining, so the trial funnel event still sees the step
     * after m_EndTrial resets m_trial.
     */
    static int m_cacheTrial;
    /**
     * Frames counted while a finished chance is replayed; dribble and defence replays ignore input
     * until it reaches 60 on the match page.
     */
    static float m_chanceDelayTimer;
    /**
     * Id of the scripted chance now loaded; a few specific ids make m_SetUpBookTraining force a
     * tutorial step.
     */
    static String m_chanceId;
    static float m_chanceKickCurl;
    static int m_chanceKickDelay;
    static float m_chanceKickDip;
    static float m_chanceKickDir;
    static float m_chanceKickHeight;
    static float m_chanceKickPower;
    /**
     * Outcome code handed to the book engine when a chance ends; the code here sets 1, 2, 3, 7, 9,
     * 10 and 14, and m_SetChanceResult can change it conditionally.
     */
    static int m_chanceResult;
    /**
     * When set, corner and wing chances draw the corner pitch and its overlay mirrored.
     */
    static boolean m_chanceReversePitch;
    /**
     * Random seed saved when stage 4 starts an interactive chance, so a retry in m_EndChance
     * rebuilds the identical layout.
     */
    static int m_chanceSeed;
    /**
     * Time limit of a chance in milliseconds; 0 or less means untimed.
     */
    static int m_chanceTimeLimit;
    /**
     * Step of the text-commentary chance; m_UpdateChance branches on it and 0 means the chance is
     * over.
     */
    static int m_chancestage;
    /**
     * Millisecond time of the last commentary step; the next step waits a delay measured from it.
     */
    static int m_chancetime;
    /**
     * Kind of chance; m_InitChance prints a CCHANCETYPE name for each value it builds.
     */
    static int m_chancetype;
    /**
     * Guards the one-time push of classic stadium tweak values in m_Render.
     */
    static boolean m_classicTweakValuesSet;
    /**
     * Competition of the fixture, looked up by the fixture's compid; its level, locale and
     * cup-final test steer the stadium choice.
     */
    static c_TCompetition m_comp;
    /**
     * Millisecond time the main crowd ambience loop last started; 0 makes m_UpdateCrowdAmbience
     * prime the timers.
     */
    static int m_crowdambience1;
    static int m_crowdambience2;
    /**
     * Crowd size 0, 10, 40 or 100; selects crowd sounds and the volume from m_GetCrowdVol, and 0
     * silences crowd reactions.
     */
    static int m_crowdsize;
    /**
     * 1 for a day match and 0 for night; the classic NightTime value is set when this is 0.
     */
    static int m_daytime;
    static boolean m_defenceNoFouls;
    /**
     * Tag given by m_SetTags to one random defender, or to the keeper when no defenders exist.
     */
    static String m_defenderTag;
    /**
     * Side opposing m_attackingteam; m_MoveForward names it in its commentary.
     */
    static c_TBase_Team m_defendingteam;
    /**
     * True while a chance waits for the first touch; clearing it starts m_starttime and, for timed
     * chances, the time limit.
     */
    static boolean m_dribbleDelay;
    /**
     * Set after the first classic render; while false, m_Render draws the message background.
     */
    static boolean m_earlyrender;
    /**
     * Millisecond time a timed dribble was completed; 0 while running, and once set the time bar
     * freezes at the time that was left.
     */
    static int m_endtime;
    /**
     * First-update flag: cleared on the first update shown on the match page, which also unfreezes
     * the match and starts animations.
     */
    static boolean m_fUpdate;
    /**
     * Fixture being played, holding scores, penalty scores, match type, level and leg. m_Clear
     * sets it to null, so nothing may read it after m_EndEngine(true) in the same step.
     */
    static c_TFixture m_fixture;
    /**
     * When true the queued tutorial step is written directly rather than incremented.
     */
    static boolean m_forceNextTutorialStep;
    /**
     * Current frame of the rain sheet, cycled 0 to 7 by m_UpdateWeather.
     */
    static int m_frmRain;
    /**
     * Whether a finished drill returns to the hack screen instead of the book.
     */
    static boolean m_fromhack;
    /**
     * Y position of the goal line; drill start depths are measured from it.
     */
    static float m_goalline;
    /**
     * Period number: 1 and 2 for normal time, 3 and 4 for extra time, 5 once extra time is over.
     */
    static int m_half;
    /**
     * Fade direction of the header label, -1 fading out and 1 fading in.
     */
    static int m_headerUpdateDir;
    /**
     * When true no keeper is created for the chance; in set pieces it also changes which defenders
     * get the first flag.
     */
    static boolean m_hideKeeper = false;
    static c_ImageAsset m_imgCornerMow1;
    static c_ImageAsset m_imgCross32;
    static c_ImageAsset m_imgMow;
    /**
     * Pitch background for the current chance or drill, replaced by m_LoadPitchImages and
     * discarded by m_Clear.
     */
    static c_ImageAsset m_imgPitch;
    static c_ImageAsset m_imgPitchCorner;
    /**
     * Pitch size used for centring; doubled from the image size when resized match assets are in
     * use.
     */
    static float m_imgPitchHeight;
    static float m_imgPitchWidth;
    /**
     * Rain sheet loaded with a frame count of 8, matching m_frmRain's 0 to 7 range.
     */
    static c_ImageAsset m_imgRain;
    static c_ImageAsset m_imgRunButton;
    static c_ImageAsset m_imgSnow;
    static c_ImageAsset m_imgTick32;
    /**
     * Interrupt type copied from the chance data by m_SetupChance.
     */
    static String m_interruptChance;
    /**
     * Pixel length of the last measured kick, set by m_UpdateYardage and compared with yard
     * thresholds in m_PlayerPassed.
     */
    static float m_kickdist;
    /**
     * Classic-appearance screen template, registered as CLmatchmain and used for classic rendering
     * and stadium subscreens.
     */
    static c_AClassicMatchTapBall m_kickingScreenTemplate;
    /**
     * Kick length of the last match chance in pixels, written only outside drills and reset to 0
     * by m_SetupChance.
     */
    static float m_lastChanceLength;
    /**
     * Tag of the last tagged player who touched the ball, written when an intercepting defender
     * kicks.
     */
    static String m_lastChanceTouch;
    /**
     * Pass category from m_PlayerPassed: 1 for under 20 yards, 5 for action type 8, 2 for the
     * other measured passes; 0 after m_SetupChance.
     */
    static int m_lastChanceType;
    /**
     * Attack flag of the last pitch load; -1 makes the next load treat the pitch as changed.
     */
    static int m_lastattack;
    /**
     * Focus value last announced; a change is announced by m_OnFocusChanged.
     */
    static int m_lastfocus;
    /**
     * Minute of the last simulated goal; a goal within five minutes after it makes the next one
     * less likely.
     */
    static int m_lastgoaltime;
    /**
     * Pitch side of the last load; -1 forces the next pitch load.
     */
    static int m_lastpitchside;
    /**
     * Index of the commentary text used last in each category, so the next pick can differ.
     */
    static int m_lasttext_boos;
    static int m_lasttext_chanceforplayer;
    static int m_lasttext_freekickgoal;
    static int m_lasttext_freekickmiss;
    static int m_lasttext_goal;
    static int m_lasttext_miss;
    static int m_lasttext_penaltygoal;
    static int m_lasttext_penaltymiss;
    static int m_lasttext_shoot;
    /**
     * Minute of the last focus text; another may appear only more than four minutes later.
     */
    static int m_lasttexttime_focus;
    static int m_lasttexttime_workrate;
    /**
     * Work rate last announced; a change is announced by m_OnWorkrateChanged.
     */
    static int m_lastworkrate;
    static c_TLabel m_lbl_ArcadeScore;
    static c_TLabel m_lbl_ArcadeScoreHi;
    static c_TLabel m_lbl_Header;
    /**
     * First instruction line; the drawing code hides it when its text is empty.
     */
    static c_TLabel m_lbl_Instrucs1;
    static c_TLabel m_lbl_Instrucs2;
    static c_TLabel m_lbl_Lives;
    static c_TLabel m_lbl_Quit;
    static c_TLabel m_lbl_Rating;
    static c_TLabel m_lbl_Score1;
    static c_TLabel m_lbl_Score2;
    static c_TLabel m_lbl_Wind;
    static c_TLabel m_lbl_Yards;
    /**
     * First-leg scores from the fixture: leg1scr1 is summed with this match's score2 and leg1scr2
     * with score1 to form aggregates.
     */
    static int m_leg1scr1;
    static int m_leg1scr2;
    /**
     * Drill level; setup uses it for distances, wall sizes, wind and time limits.
     */
    static int m_level;
    /**
     * Lives left in a drill; 99 means unlimited, so m_LoseLife does not reduce it and no lives are
     * drawn.
     */
    static int m_lives;
    /**
     * True when a finished chance is being replayed; tutorial steps and timers are not advanced
     * then.
     */
    static boolean m_loadedChance;
    /**
     * Top-left position of the pitch image, chosen to centre it on the 640 by 960 virtual screen.
     */
    static float m_masterpx;
    static float m_masterpy;
    /**
     * Match minute shown on the clock; pinned to 45, 90, 105 or 120 when a period ends.
     */
    static int m_matchmin;
    /**
     * Drives m_Update and m_Render: 0 pre-match, 1 clock running, 2 and 4 interactive play (4
     * after an interception kick), 3 classic kick screen, 5 over, 6 commentary chance, 7 waiting
     * for penalties, 8 shoot-out, 9 break between periods.
     */
    static int m_matchstate;
    /**
     * Millisecond mark of the last minute; the next minute comes half a text interval later, and
     * goals push it into the future to hold the clock.
     */
    static int m_matchtick;
    /**
     * True for drills started from the menus, false for matches and book chances; it decides sound
     * release in m_Clear and where success and failure lead.
     */
    static boolean m_menuTraining;
    /**
     * Minigame driving a defence chance or drill; released and replaced by m_InitChance, dropped
     * when a drill ends.
     */
    static c_IMatchMinigame m_minigame;
    /**
     * Mow pattern; 1 loads side-specific overlays, other values load the numbered Mow images.
     */
    static int m_mowtype;
    /**
     * Starting corner for tiling the mow or snow overlay in m_RenderPitchPack.
     */
    static int m_mowx;
    static int m_mowy;
    static int m_msgspeed;
    /**
     * The player's side; chances for the player attack with it and the opposition is m_oppteam.
     */
    static c_TBase_Team m_myteam = null;
    /**
     * Tutorial step queued for the first update of a chance; the type field below equal to -1
     * means nothing is queued.
     */
    static int m_nextTutorialStep;
    static int m_nextTutorialType;
    /**
     * Defender count from the chance data; a negative value means the chance type's default, which
     * m_InitChance writes back here.
     */
    static int m_numOfDefenders;
    /**
     * Team-mate count with the same negative-means-default rule.
     */
    static int m_numOfTeammates = 0;
    static c_TBase_Team m_oppteam = null;
    /**
     * Misses by the side other than the player's club, counted for the OppTeamGoalMisses rich
     * comment.
     */
    static int m_oppteammisses;
    /**
     * Chance type as loaded, kept so m_InDefenseMinigame still works after m_chancetype changes.
     */
    static int m_originalchancetype;
    /**
     * Shoot-out kicks taken so far; its parity picks the taker and it indexes the kick record.
     */
    static int m_penshootoutnumber;
    /**
     * Per-kick shoot-out record, 1 for a goal and 0 for a miss; reset over indices 0 to 98.
     */
    static int[] m_penshootoutrecord;
    /**
     * Pitch side 0, 1 or 2; 0 and 2 share the 'a' images and side 2 is drawn mirrored.
     */
    static int m_pitchside;
    /**
     * Players that can make runs, with run distance and direction, saved on the first kicking
     * frame and restored for replays.
     */
    static c_Stack21 m_playerMakeRuns;
    /**
     * Player-chance schedule indexed by minute minus one; 0 none, 1 work-rate dependent, 2 forced,
     * 3 last chance.
     */
    static int[] m_playerchance;
    /**
     * 1 while the player is in a build-up, which makes the attack more likely to reach the player.
     */
    static int m_playerinbuildup = 0;
    /**
     * Shoot-out kick index chosen by g_Rand(9); the player takes whichever of this kick and the
     * next belongs to their side.
     */
    static int m_playerpennum;
    /**
     * Random seed in use before m_SetupChance installed the chance's own seed.
     */
    static int m_prevSeed;
    static int m_rainambience1;
    static int m_rainambience2;
    /**
     * Rating label fade value; set to 2 and lowered 0.01 per update, with the label visible
     * between.
     */
    static float m_ratingalpha;
    /**
     * Boss relation read as a percentage in the set-piece and poor-play formulas.
     */
    static int m_relationboss;
    static int m_relationfans;
    static int m_relationteam;
    /**
     * One-shot flag that makes the next m_LoadPitchImages keep the current pitch.
     */
    static boolean m_repeatpitchside;
    /**
     * Replay speed now applied; m_SetReplaySpeed only updates animations when it changes.
     */
    static int m_replaySpeed;
    static int m_screenDirection;
    static String m_screenShell;
    static c_Sound m_sndBeep;
    static c_Sound m_sndClap;
    /**
     * Crowd and drill sounds; crowd reactions play on channels 11 and 12 and the two ambience
     * loops on 9 and 10.
     */
    static c_Sound m_sndCrowdAmbience;
    static c_Sound m_sndCrowdAmbience2;
    static c_Sound m_sndCrowdBoo;
    static c_Sound m_sndCrowdCheerMatch;
    static c_Sound m_sndCrowdGoal;
    static c_Sound m_sndCrowdOh;
    /**
     * Stadium size 0 to 5 from the home venue strength or the chance data; it selects crowd
     * sounds, images and ambience, and 5 marks a special stadium game.
     */
    static int m_stadsize;
    /**
     * Millisecond start of the current attempt or chance; timers and the interception schedule run
     * from it.
     */
    static int m_starttime;
    /**
     * Start point of the ball in virtual screen units; also anchors labels and distance
     * measurement.
     */
    static int m_startx;
    static int m_starty;
    static String m_strAimHere;
    static String m_strHiScore;
    static String m_strLives;
    static String m_strScore;
    static String m_strWind;
    /**
     * Drill outcome: -1 pending, 0 failed, 1 succeeded.
     */
    static int m_success;
    /**
     * Arcade goals in a row, reset by m_LoseLife; drives the two- and three-in-a-row texts.
     */
    static int m_successcount;
    /**
     * Swipe moves recorded for the chance, or the saved ones during a replay.
     */
    static c_Stack20 m_swipeMoves;
    /**
     * Home side in matches; the home advantage in m_CreateChance always goes to this side.
     */
    static c_TBase_Team m_team1;
    static c_TBase_Team m_team2;
    /**
     * Base commentary delay in milliseconds used for chance steps and the minute clock.
     */
    static int m_textspeed;
    /**
     * Dribble drill time limit in milliseconds.
     */
    static int m_timelimit;
    static int m_tmrRain;
    /**
     * Drill type; 0 means a match chance. m_SetUpTraining maps 5 to 8 before storing it.
     */
    static int m_training;
    /**
     * Trial step; 0 means no trial and 5 is the final step handled by m_EndTrial.
     */
    static int m_trial;
    /**
     * FastForward tweak; a positive value makes the clock skip minutes.
     */
    static c_TweakValueFloat m_twk_ffMatch;
    /**
     * True once a timed chance's clock is running; the time-limit checks only apply then.
     */
    static boolean m_updateChanceTime;
    /**
     * 0 clear, 1 rain, 2 snow.
     */
    static int m_weather;
    /**
     * Sky index: in the pitch-pack path 0 or 1 at random, 2 for rain, 3 for snow, plus 6 at night;
     * otherwise 0 by day and 6 at night in the classic appearance.
     */
    static int m_weatherim;
    /**
     * Wind direction in degrees; turned 180 at the end of each of the first three periods.
     */
    static float m_winddirec;
    /**
     * Rotation of the wind indicator, reduced each update by the scaled wind speed and wrapped
     * into 0 to 360.
     */
    static float m_windrot;
    /**
     * Raw wind speed; the scaled copy below is what drawing and rotation use.
     */
    static float m_windspeed;
    static float m_windspeedscalar;
    /**
     * Yardage label fade value; set to 2 and lowered 0.01 per update.
     */
    static float m_yardalpha;

    public static int m_AddStat(int stat) {
        return 0;
    }

    public static boolean m_CanChanceBeRetried() {
        boolean canRetry = true;
        if (m_chancetype != 11 && m_chancetype != 12 && m_chancetype != 4) {
            if (m_chancetype != 1 && m_chancetype != 9) {
                // Type 6: retry is allowed unless a player of type 3 made the last touch; when no
                // player is found, retry is also allowed.
                if (m_chancetype == 6) {
                    c_TMatchPlayer player = c_TMatchPlayer.m_SelectById(c_TBall.m_lasttouchedby);
                    if (player == null || player.m_type != 3) {
                        return canRetry;
                    }
                } else if (c_TBall.m_ingoal == 0 && !c_TBall.m_touchedByPlayerTeam) {
                    return m_CheckRetryChance("Goal");
                }
            } else {
                // Types 1 and 9: any last touch not by a type-2 player, including no player found,
                // rolls with the 'Mid' tweaks; a type-2 last touch means no retry.
                c_TMatchPlayer player = c_TMatchPlayer.m_SelectById(c_TBall.m_lasttouchedby);
                if (player == null) {
                    return m_CheckRetryChance("Mid");
                }
                if (player.m_type != 2) {
                    return m_CheckRetryChance("Mid");
                }
            }
            canRetry = false;
        } else {
            canRetry = false;
        }
        return canRetry;
    }

    /**
     * Ends the commentary chance: stamps m_chancetime so m_UpdateChance waits its delay, sets
     * stage 0 through m_SetChanceStageOver and returns a line from the
     * CCHANCESTAGE_CHANCEBREAKSDOWN keys picked by g_Rand(10).
     */
    public static String m_ChanceBreaksDown() {
        bb_various.g_Applog("ChanceBreaksDown");
        m_chancetime = bb_app.g_Millisecs();
        m_SetChanceStageOver();
        return bb_locale.g_GetLocaleText("CCHANCESTAGE_CHANCEBREAKSDOWN" + String.valueOf(bb_various.g_Rand(10)));
    }

    /**
     * Sets stage 4 and builds either a commentary-only line or the setup for an interactive chance
     * for the player. The RetryCount tweak is reset to 0 first, so a new chance starts with no
     * retries used.
     */
    public static String m_ChanceForPlayer(boolean forceChance) {
        m_chancetime = bb_app.g_Millisecs();
        m_chancestage = 4;
        c_TweakValueFloat retryCount = c_TweakValueFloat.m_Get("Player", "RetryCount");
        if (retryCount != null) {
            retryCount.m_value = 0.0F;
        }
        // Higher focus makes a direct chance for the player more likely
        int chanceOdds = 5;
        // Focus 1 gives odds 100 and focus 3 gives 2; focus 2 keeps the default 5. The odds are
        // the range passed to g_Rand in the test below.
        int focus = GameGlobals.g_player.m_focus;
        if (focus == 1) {
            chanceOdds = 100;
        } else if (focus == 2) {
            chanceOdds = 5;
        } else if (focus == 3) {
            chanceOdds = 2;
        }
        String text;
        // The commentary-only path needs all of these: the roll is not 1, no build-up, a minute
        // outside 88 to 90, a minute of at most 117, and no forcing. Any one failing sends the
        // player into an interactive chance; minute 89 always does.
        if (bb_various.g_Rand(chanceOdds) != 1 && m_playerinbuildup != 1 && (m_matchmin <= 87 || m_matchmin >= 91)
                && m_matchmin <= 117 && !forceChance) {
            text = bb_GSMatchUtility.g_GSChanceForPlayer();
        } else {
            // Interactive path: counts a shot chance, then picks type 10 when g_Rand(5) returns 1
            // and focus is not 1, otherwise type 2.
            GameGlobals.g_player.m_tempShotChances++;
            if (bb_various.g_Rand(5) == 1 && GameGlobals.g_player.m_focus != 1) {
                m_chancetype = 10;
                // A player with fewer than 2 career appearances always gets type 2.
                if (GameGlobals.g_player.m_careerApps < 2) {
                    m_chancetype = 2;
                }
            } else {
                m_chancetype = 2;
            }
            text = m_GetTextChanceForPlayer();
        }
        return text;
    }

    /**
     * Announces a free kick and decides whether the player takes it. The boss relation shifts the
     * skill test: boost is minus ((max - min) * relationboss / 100 + min) from the two
     * PlayerSetPieceChance tweaks. With min 5, max 25 and relationboss 50 the boost is -15, so the
     * roll runs from -10 to 35 instead of -10 to 50. Stage 5 lets m_UpdateChance simulate the kick
     * unless the player takes it.
     */
    public static String m_ChanceFreeKick() {
        float minBoost = c_TweakValueFloat.m_Get("Player", "PlayerSetPieceChanceMinBoost").m_value;
        float boost = -((c_TweakValueFloat.m_Get("Player", "PlayerSetPieceChanceMaxBoost").m_value - minBoost)
                * (m_relationboss / 100.0F) + minBoost);
        c_AudioManager.m_Get().p_Play("Whistle", 1.0F, 0.0F, -1, true, 1.0F);
        m_chancetime = bb_app.g_Millisecs();
        m_chancestage = 5;
        // 1: player takes it on set-piece skill, 2: player claims it as captain
        int takeReason = 0;
        // Skill route: set-piece skill must beat the roll, never in a scripted match. Otherwise a
        // captain may claim it: at club level captain values 1 or 3 when g_Rand(4) returns 1; at
        // international level captain 2 always, or 3 when that roll returns 1.
        if (GameGlobals.g_player.p_GetSetPieces() > bb_various.g_Rand2(-10, (int) (50.0F + boost))
                && !bb_GSMatchUtility.g_IsMatchScripted()) {
            takeReason = 1;
        } else {
            int fixtureLevel = m_fixture.m_level;
            if (fixtureLevel == 0) {
                if ((GameGlobals.g_player.m_captain == 1 || GameGlobals.g_player.m_captain == 3) && bb_various.g_Rand(4) == 1) {
                    takeReason = 2;
                }
            } else if (fixtureLevel == 1
                    && (GameGlobals.g_player.m_captain == 2 || GameGlobals.g_player.m_captain == 3 && bb_various.g_Rand(4) == 1)) {
                takeReason = 2;
            }
        }
        // A reason only counts when the player's side attacks and the player is on the pitch
        // (subtime not negative and the minute past it). Stage 4 then starts an interactive type 3
        // chance, or type 7 with corner text when g_Rand(3) returns 1.
        if (m_attackingteam == m_myteam && GameGlobals.g_player.m_subtime >= 0 && m_matchmin > GameGlobals.g_player.m_subtime && takeReason > 0) {
            GameGlobals.g_player.m_tempShotChances++;
            m_chancestage = 4;
            m_chancetype = 3;
            if (bb_various.g_Rand(3) == 1) {
                m_chancetype = 7;
                return takeReason == 2
                        ? bb_locale.g_GetLocaleText("CMATCHTEXT_CORNER") + "|"
                        + bb_locale.g_GetLocaleText("CMATCHTEXT_CAPTAINCLAIMING" + String.valueOf(bb_various.g_Rand(3)))
                        : bb_locale.g_GetLocaleText("CMATCHTEXT_CORNER");
            }
        } else {
            // Any failed condition clears the reason, so the plain text is used and stage 5 stays.
            takeReason = 0;
        }
        // A captain's claim appends a CMATCHTEXT_CAPTAINCLAIMING line after a '|' separator.
        return takeReason == 2
                ? bb_locale.g_GetLocaleText("CMATCHTEXT_FREEKICK") + "|"
                + bb_locale.g_GetLocaleText("CMATCHTEXT_CAPTAINCLAIMING" + String.valueOf(bb_various.g_Rand(3)))
                : bb_locale.g_GetLocaleText("CMATCHTEXT_FREEKICK");
    }

    /**
     * Raises no score itself; m_UpdateChance has already added the goal. Stamps the time, ends the
     * stage and returns one of 35 goal texts, re-rolling until the index differs from
     * m_lasttext_goal so the same text never appears twice running.
     */
    public static String m_ChanceGoal() {
        m_chancetime = bb_app.g_Millisecs();
        m_SetChanceStageOver();
        int textIndex;
        do {
            textIndex = bb_various.g_Rand(35);
        } while (textIndex == m_lasttext_goal);
        m_lasttext_goal = textIndex;
        return bb_locale.g_GetLocaleText("CMATCHTEXT_GOAL" + String.valueOf(textIndex));
    }

    /**
     * Same pattern as m_ChanceGoal with 30 miss texts and m_lasttext_miss.
     */
    public static String m_ChanceMiss() {
        m_chancetime = bb_app.g_Millisecs();
        m_SetChanceStageOver();
        int textIndex;
        do {
            textIndex = bb_various.g_Rand(30);
        } while (textIndex == m_lasttext_miss);
        m_lasttext_miss = textIndex;
        return bb_locale.g_GetLocaleText("CMATCHTEXT_MISS" + String.valueOf(textIndex));
    }

    /**
     * Like m_ChanceFreeKick, plus a crowd cheer, stage 6 and a roll from 1 to 75 plus the boost.
     * With a boost of -15 the roll spans 1 to 60, so a set-piece skill of 61 beats every roll.
     */
    public static String m_ChancePenalty() {
        float minBoost = c_TweakValueFloat.m_Get("Player", "PlayerSetPieceChanceMinBoost").m_value;
        float boost = -((c_TweakValueFloat.m_Get("Player", "PlayerSetPieceChanceMaxBoost").m_value - minBoost)
                * (m_relationboss / 100.0F) + minBoost);
        c_AudioManager.m_Get().p_Play("Whistle", 1.0F, 0.0F, -1, true, 1.0F);
        m_PlaySound_CrowdCheer();
        m_chancetime = bb_app.g_Millisecs();
        m_chancestage = 6;
        // 1: player takes it on set-piece skill, 2: player claims it as captain
        int takeReason = 0;
        if (GameGlobals.g_player.p_GetSetPieces() > bb_various.g_Rand2(1, (int) (75.0F + boost))
                && !bb_GSMatchUtility.g_IsMatchScripted()) {
            takeReason = 1;
        } else {
            int fixtureLevel = m_fixture.m_level;
            if (fixtureLevel == 0) {
                if ((GameGlobals.g_player.m_captain == 1 || GameGlobals.g_player.m_captain == 3) && bb_various.g_Rand(4) == 1) {
                    takeReason = 2;
                }
            } else if (fixtureLevel == 1
                    && (GameGlobals.g_player.m_captain == 2 || GameGlobals.g_player.m_captain == 3 && bb_various.g_Rand(4) == 1)) {
                takeReason = 2;
            }
        }
        // Here the player also takes the penalty, with no reason, when m_tempGoals is above 1; the
        // interactive chance is type 4.
        if (m_attackingteam == m_myteam && GameGlobals.g_player.m_subtime >= 0 && m_matchmin > GameGlobals.g_player.m_subtime
                && (takeReason > 0 || GameGlobals.g_player.m_tempGoals > 1)) {
            GameGlobals.g_player.m_tempShotChances++;
            m_chancestage = 4;
            m_chancetype = 4;
        } else {
            takeReason = 0;
        }
        return takeReason == 2
                ? bb_locale.g_GetLocaleText("CMATCHTEXT_PENALTY") + "|"
                + bb_locale.g_GetLocaleText("CMATCHTEXT_CAPTAINCLAIMING" + String.valueOf(bb_various.g_Rand(3)))
                : bb_locale.g_GetLocaleText("CMATCHTEXT_PENALTY");
    }

    /**
     * Stage 9 makes the next m_UpdateChance step post the second won-ball text and turn it into an
     * interactive type 1 chance; state 6 keeps the commentary loop running.
     */
    public static String m_ChancePlayerWonBall() {
        m_chancetime = bb_app.g_Millisecs();
        m_chancestage = 9;
        m_matchstate = 6;
        return bb_std_lang.replace(bb_locale.g_GetLocaleText("CMATCHTEXT_CHANCEPLAYERWONBALL1"), "$playername",
                GameGlobals.g_player.m_shortname);
    }

    /**
     * Stage 3 means the next m_UpdateChance step rolls goal or miss for m_attackingteam; one of
     * ten texts, never the previous one, with $teamname replaced by its short name.
     */
    public static String m_ChanceShoot() {
        m_chancetime = bb_app.g_Millisecs();
        m_chancestage = 3;
        int textIndex;
        do {
            textIndex = bb_various.g_Rand(10);
        } while (textIndex == m_lasttext_shoot);
        m_lasttext_shoot = textIndex;
        return bb_std_lang.replace(bb_locale.g_GetLocaleText("CCHANCESTAGE_SHOOT" + String.valueOf(textIndex)),
                "$teamname", m_attackingteam.m_tla);
    }

    /**
     * Grants achievements from the player's per-match counters and career totals. Passes, assists,
     * corners, dribbles and post hits are checked at every fixture level. Level 0 adds club goal,
     * hat-trick and career-goal checks, with extra ones when the competition locale is 1; level 1
     * checks international goals. A null fixture skips the goal checks.
     */
    public static int m_CheckChanceAchievements() {
        if (GameGlobals.g_player.m_tempPasses >= 5) {
            GameGlobals.g_player.p_CheckAchievement(4);
        }
        if (GameGlobals.g_player.m_tempPasses >= 10) {
            GameGlobals.g_player.p_CheckAchievement(5);
        }
        if (GameGlobals.g_player.m_tempAssists > 0) {
            GameGlobals.g_player.p_CheckAchievement(6);
        }
        if (GameGlobals.g_player.m_tempAssists >= 3) {
            GameGlobals.g_player.p_CheckAchievement(7);
        }
        if (GameGlobals.g_player.m_tempScoredFromCorner > 0) {
            GameGlobals.g_player.p_CheckAchievement(115);
        }
        if (GameGlobals.g_player.m_tempDribbles >= 3) {
            GameGlobals.g_player.p_CheckAchievement(116);
        }
        if (GameGlobals.g_player.m_tempPostHit > 0) {
            GameGlobals.g_player.p_CheckAchievement(117);
        }
        if (GameGlobals.g_player.m_tempPostHit >= 3) {
            GameGlobals.g_player.p_CheckAchievement(118);
        }
        if (m_fixture != null) {
            int fixtureLevel = m_fixture.m_level;
            if (fixtureLevel == 0) {
                if (GameGlobals.g_player.m_tempGoals > 0) {
                    GameGlobals.g_player.p_CheckAchievement(2);
                }
                if (GameGlobals.g_player.m_tempHattricks > 0) {
                    GameGlobals.g_player.p_CheckAchievement(3);
                }
                if (GameGlobals.g_player.m_careerGoals >= 50) {
                    GameGlobals.g_player.p_CheckAchievement(23);
                }
                if (GameGlobals.g_player.m_careerGoals >= 100) {
                    GameGlobals.g_player.p_CheckAchievement(24);
                }
                if (m_comp != null && m_comp.locale == 1) {
                    if (GameGlobals.g_player.m_tempGoals > 0) {
                        GameGlobals.g_player.p_CheckAchievement(59);
                    }
                    if (GameGlobals.g_player.m_tempHattricks > 0) {
                        GameGlobals.g_player.p_CheckAchievement(60);
                    }
                }
            } else if (fixtureLevel == 1) {
                if (GameGlobals.g_player.m_tempGoals > 0) {
                    GameGlobals.g_player.p_CheckAchievement(52);
                }
                if (GameGlobals.g_player.m_tempHattricks > 0) {
                    GameGlobals.g_player.p_CheckAchievement(53);
                }
                if (GameGlobals.g_player.m_intGoals >= 50) {
                    GameGlobals.g_player.p_CheckAchievement(56);
                }
                if (GameGlobals.g_player.m_intGoals >= 100) {
                    GameGlobals.g_player.p_CheckAchievement(57);
                }
            }
        }
        return 0;
    }

    public static boolean m_CheckFansBoo() {
        return false;
    }

    /**
     * Advances one minute per call while fast-forward is on and returns true when the minute moved
     * inside a period. When the limit for the current period (45, 90, 105 or 120) is passed it
     * calls m_DoHalfEnds and returns false. m_UpdateClock skips its normal minute logic whenever
     * this returns true, so no chances are created during fast-forward minutes.
     */
    public static boolean m_CheckFastForward() {
        boolean advanced = false;
        if (m_ShouldFastForward()) {
            m_matchmin++;
            if (m_half == 1) {
                // Example: in period 1 at minute 45 this raises it to 46, which passes 45, so the
                // period ends and m_DoHalfEnds sets the minute back to 45.
                if (m_matchmin > 45) {
                    m_DoHalfEnds();
                    return advanced;
                }
            } else if (m_half == 2) {
                if (m_matchmin > 90) {
                    m_DoHalfEnds();
                    return advanced;
                }
            } else if (m_half == 3) {
                if (m_matchmin > 105) {
                    m_DoHalfEnds();
                    return advanced;
                }
            } else if (m_half == 4 && m_matchmin > 120) {
                m_DoHalfEnds();
                return advanced;
            }
            c_TScreen_Match.m_SetTime(m_matchmin);
            m_DepletePlayerEnergy();
            advanced = true;
        }
        return advanced;
    }

    /**
     * True when the last-chance slot should fire: always when the LastChanceChance tweak output
     * exceeds 100, when the score is level, or when the player's side trails by exactly one. With
     * the player's side as team2 and team1 ahead 2-1 it returns true; at 3-1 it returns false.
     */
    public static boolean m_CheckLastChanceScores() {
        return c_TweakValueFloat.m_Get("Match", "LastChanceChance").p_Output() > 100.0F
                || m_fixture.m_score1 == m_fixture.m_score2
                || m_myteam == m_team1 && m_fixture.m_score2 - m_fixture.m_score1 == 1
                || m_myteam == m_team2 && m_fixture.m_score1 - m_fixture.m_score2 == 1;
    }

    // retryType prefixes the tweak keys, e.g. "Goal" or "Mid"
    public static boolean m_CheckRetryChance(String retryType) {
        // Chooses WinRetry, DrawRetry or LoseRetry from the Economy tweaks by the player's score
        // position, then allows a retry when a random float from 0 to 100 is at or below that
        // percentage. Drawing with a GoalDrawRetry of 30, rolls up to 30 retry.
        bb_std_lang.print("Retry chance calculation:");
        int myScore;
        int oppScore;
        // Sides are matched by team id, so when the player's side is team1, score1 is the player's
        // score.
        if (m_myteam.m_id == m_team1.m_id) {
            myScore = m_fixture.m_score1;
            oppScore = m_fixture.m_score2;
        } else {
            myScore = m_fixture.m_score2;
            oppScore = m_fixture.m_score1;
        }
        float retryPercent;
        if (myScore > oppScore) {
            bb_std_lang.print("Player team winning.");
            retryPercent = c_TweakValueFloat.m_Get("Economy", retryType + "WinRetry").p_Output();
        } else if (myScore == oppScore) {
            bb_std_lang.print("Player team drawing.");
            retryPercent = c_TweakValueFloat.m_Get("Economy", retryType + "DrawRetry").p_Output();
        } else {
            bb_std_lang.print("Player team losing.");
            retryPercent = c_TweakValueFloat.m_Get("Economy", retryType + "LoseRetry").p_Output();
        }
        bb_std_lang.print("Retry chance: " + String.valueOf(retryPercent) + "%");
        return bb_various.g_RandFloat(0.0F, 100.0F) <= retryPercent;
    }

    /**
     * Frees what a match or drill loaded and drops labels, players and balls. The labels become
     * null, so m_SetUp must run again before anything draws them.
     */
    public static int m_Clear() {
        bb_std_lang.print("Match Clear");
        bb_various.g_Applog("TMatch.Clear");
        m_earlyrender = false;
        bb_various.g_DiscardImage2(m_imgPitch);
        m_imgPitch = null;
        bb_various.g_DiscardImage2(m_imgMow);
        m_imgMow = null;
        bb_various.g_DiscardImage2(m_imgPitchCorner);
        m_imgPitchCorner = null;
        bb_various.g_DiscardImage2(m_imgCornerMow1);
        m_imgCornerMow1 = null;
        bb_various.g_DiscardImage2(m_imgRain);
        m_imgRain = null;
        bb_various.g_DiscardImage2(m_imgSnow);
        m_imgSnow = null;
        bb_various.g_DiscardImage2(m_imgRunButton);
        m_imgRunButton = null;
        bb_various.g_DiscardImage2(m_imgCross32);
        m_imgCross32 = null;
        bb_various.g_DiscardImage2(m_imgTick32);
        m_imgTick32 = null;
        // Sounds are released here only for menu drills; match sounds are released by
        // m_ClearAudio.
        if (m_menuTraining) {
            bb_various.g_DiscardSound(m_sndCrowdAmbience);
            m_sndCrowdAmbience = null;
            bb_various.g_DiscardSound(m_sndCrowdAmbience2);
            m_sndCrowdAmbience2 = null;
            bb_various.g_DiscardSound(m_sndClap);
            m_sndClap = null;
            bb_various.g_DiscardSound(m_sndCrowdOh);
            m_sndCrowdOh = null;
            bb_various.g_DiscardSound(m_sndCrowdCheerMatch);
            m_sndCrowdCheerMatch = null;
            bb_various.g_DiscardSound(m_sndCrowdGoal);
            m_sndCrowdGoal = null;
            bb_various.g_DiscardSound(m_sndCrowdBoo);
            m_sndCrowdBoo = null;
            bb_various.g_DiscardSound(m_sndBeep);
            m_sndBeep = null;
        }
        m_lbl_Instrucs1 = null;
        m_lbl_Instrucs2 = null;
        m_lbl_Lives = null;
        m_lbl_Wind = null;
        m_lbl_Score1 = null;
        m_lbl_Score2 = null;
        m_lbl_ArcadeScore = null;
        m_lbl_ArcadeScoreHi = null;
        m_lbl_Quit = null;
        c_TMatchPlayer.m_Clear();
        c_TBall.m_Clear();
        c_TBall2.m_Clear();
        // From here on m_fixture is null; m_EndEngine(true) reaches this, so code after that call
        // must not read the fixture.
        m_fixture = null;
        c_TScreen_Match.m_Clear();
        return 0;
    }

    /**
     * Stops channels 13, 14, 9 and 10 before releasing the sounds: 9 and 10 carry the ambience
     * loops from m_UpdateCrowdAmbience and 13 the rain loop. Each field is set to null so
     * m_UpdateCrowdAmbience stops using it.
     */
    public static int m_ClearAudio() {
        bb_audio.g_StopChannel(13);
        bb_audio.g_StopChannel(14);
        bb_audio.g_StopChannel(9);
        bb_audio.g_StopChannel(10);
        bb_various.g_DiscardSound(m_sndCrowdAmbience);
        m_sndCrowdAmbience = null;
        bb_various.g_DiscardSound(m_sndCrowdAmbience2);
        m_sndCrowdAmbience2 = null;
        bb_various.g_DiscardSound(m_sndClap);
        m_sndClap = null;
        bb_various.g_DiscardSound(m_sndCrowdOh);
        m_sndCrowdOh = null;
        bb_various.g_DiscardSound(m_sndCrowdCheerMatch);
        m_sndCrowdCheerMatch = null;
        bb_various.g_DiscardSound(m_sndCrowdGoal);
        m_sndCrowdGoal = null;
        bb_various.g_DiscardSound(m_sndCrowdBoo);
        m_sndCrowdBoo = null;
        bb_various.g_DiscardSound(m_sndBeep);
        m_sndBeep = null;
        return 0;
    }

    /**
     * Sets the away-kit flags from kit option i (0: both 0; 1: team2 1; 2: both 1; 3: team1 1);
     * other values leave the flags unchanged. Then it picks score-label colours: a white first
     * shirt (FFFFFF) gives way to the second shirt colour, and clashes are resolved below.
     */
    public static int m_ConfigureKitAndColours(int i) {
        if (i == 0) {
            m_team1.m_awaykit = 0;
            m_team2.m_awaykit = 0;
        } else if (i == 1) {
            m_team1.m_awaykit = 0;
            m_team2.m_awaykit = 1;
        } else if (i == 2) {
            m_team1.m_awaykit = 1;
            m_team2.m_awaykit = 1;
        } else if (i == 3) {
            m_team1.m_awaykit = 1;
            m_team2.m_awaykit = 0;
        }
        m_team1.m_labelcolour = m_team1.p_GetShirtColour1(false);
        if (m_team1.m_labelcolour.compareTo("FFFFFF") == 0) {
            m_team1.m_labelcolour = m_team1.p_GetShirtColour2(false);
        }
        m_team2.m_labelcolour = m_team2.p_GetShirtColour1(false);
        if (m_team2.m_labelcolour.compareTo("FFFFFF") == 0) {
            m_team2.m_labelcolour = m_team2.p_GetShirtColour2(false);
        }
        // Clash order: team1 moves to its second shirt, then team2 to its second shirt, then team2
        // to its shorts. Two red first shirts end with team1 on its second colour, and if that is
        // also red, team2 on its second.
        if (m_team1.m_labelcolour.compareTo(m_team2.m_labelcolour) == 0) {
            m_team1.m_labelcolour = m_team1.p_GetShirtColour2(false);
        }
        if (m_team1.m_labelcolour.compareTo(m_team2.m_labelcolour) == 0) {
            m_team2.m_labelcolour = m_team2.p_GetShirtColour2(false);
        }
        if (m_team1.m_labelcolour.compareTo(m_team2.m_labelcolour) == 0) {
            m_team2.m_labelcolour = m_team2.p_GetShortsColour(false);
        }
        return 0;
    }

    /**
     * Starts a commentary chance in state 6 at stage 1. A nonzero i is a chance for the player's
     * side: the wind drifts, the player's side attacks and m_ChanceForPlayer writes the text (z
     * forces an interactive chance). Zero i is a computer chance: the attacking side is drawn by
     * weighted random and the opening is a penalty, free kick or shot.
     */
    public static int m_CreateChance(int i, boolean z) {
        float f3;
        bb_std_lang.print("CreateChance: " + String.valueOf(i));
        m_matchstate = 6;
        m_chancestage = 1;
        m_playerinbuildup = 0;
        float f4 = c_TweakValueFloat.m_Get("Player", "LowFocusStrengthBoost").m_value;
        float f5 = c_TweakValueFloat.m_Get("Player", "HighFocusStrengthBoost").m_value;
        // The home advantage f3 is added to team1's weight. When the player's side is home it
        // scales with the fan relation: min + (max - min) * relationfans / 100, so relationfans 50
        // with min 2 and max 10 gives 6, and a relation of 0 or less gives just min. An away
        // player faces the CPU home boost tweak.
        if (m_team1 == m_myteam) {
            float f6 = c_TweakValueFloat.m_Get("Player", "PlayerHomeTeamMinBoost").m_value;
            f3 = f6 + ((c_TweakValueFloat.m_Get("Player", "PlayerHomeTeamMaxBoost").m_value - f6) * (m_relationfans > 0 ? ((float) m_relationfans) / 100.0f : 0.0f));
        } else {
            f3 = c_TweakValueFloat.m_Get("Player", "CPUHomeTeamBoost").m_value;
        }
        if (i != 0) {
            m_UpdateWindSpeed();
            m_attackingteam = m_myteam;
            m_defendingteam = m_oppteam;
            c_TScreen_Match.m_UpdateScores(m_fixture, new String[]{String.valueOf(m_matchmin), m_ChanceForPlayer(z)}, m_attackingteam, false);
        } else {
            float f7 = m_team1.m_strength + f3;
            float f8 = m_team2.m_strength;
            // The player's boost only counts once he is on the pitch
            if (GameGlobals.g_player.m_subtime == 0 || m_matchmin > GameGlobals.g_player.m_subtime) {
                // Once the player is on, the star level adds 5 per level clamped to 6..35 (level 0
                // gives 6, level 4 gives 20, level 8 gives 35), and focus 1 or 3 adds the low or
                // high focus tweak.
                if (m_team1 == m_myteam) {
                    f8 += (float) bb_various.g_ValidateMinMax(GameGlobals.g_player.p_GetStarLevel(0) * 5, 6, 35);
                    int i2 = GameGlobals.g_player.m_focus;
                    if (i2 == 1) {
                        f8 += f4;
                    } else if (i2 == 3) {
                        f8 += f5;
                    }
                } else {
                    f7 += (float) bb_various.g_ValidateMinMax(GameGlobals.g_player.p_GetStarLevel(0) * 5, 6, 35);
                    int i3 = GameGlobals.g_player.m_focus;
                    if (i3 == 1) {
                        f7 += f4;
                    } else if (i3 == 3) {
                        f7 += f5;
                    }
                }
            }
            // Each side draws a random value up to its weight and team1 wins ties; weights 70 and
            // 35 favour team1 without settling it.
            if (bb_random.g_Rnd3(f7) >= bb_random.g_Rnd3(f8)) {
                m_attackingteam = m_team1;
                m_defendingteam = m_team2;
            } else {
                m_attackingteam = m_team2;
                m_defendingteam = m_team1;
            }
            // Opening: g_Rand(70) returning 1 gives a penalty, else g_Rand(11) returning 1 a free
            // kick, else a plain shot.
            if (bb_various.g_Rand(70) == 1) {
                c_TScreen_Match.m_UpdateScores(m_fixture, new String[]{String.valueOf(m_matchmin), m_ChancePenalty()}, m_attackingteam, false);
            } else if (bb_various.g_Rand(11) == 1) {
                c_TScreen_Match.m_UpdateScores(m_fixture, new String[]{String.valueOf(m_matchmin), m_ChanceFreeKick()}, m_attackingteam, false);
            } else {
                c_TScreen_Match.m_UpdateScores(m_fixture, new String[]{String.valueOf(m_matchmin), m_ChanceShoot()}, m_attackingteam, false);
            }
        }
        return 0;
    }

    /**
     * Only stat 2 has an effect: it takes one from the player's tempChances. m_EndChance calls it
     * just before a retry re-runs m_InitChance.
     */
    public static int m_DecStat(int i) {
        bb_various.g_Applog("DecStat:" + String.valueOf(i));
        if (i == 2) {
            GameGlobals.g_player.m_tempChances--;
        }
        return 0;
    }

    public static int m_DepletePlayerEnergy() {
        bb_GSMatchUtility.g_GSMatchDepletePlayerEnergy();
        return 0;
    }

    /**
     * Closes the current period. The wind turns 180 degrees after the first three periods, the
     * minute is pinned to the period's end, and m_half is raised before m_MatchOver is asked, so
     * that method sees 3 after normal time and 5 after extra time. Full time sets state 5 and runs
     * the end-of-match hook; otherwise state 9 waits for the next period, or state 7 waits for
     * penalties. The energy display refreshes last.
     */
    public static int m_DoHalfEnds() {
        bb_various.g_Applog("DoHalfEnds");
        int i = m_half;
        if (i == 1) {
            // Wrap example: 270 plus 180 is 450, above 360, so 90 is stored; 180 plus 180 gives
            // 360, which is kept.
            m_winddirec += 180.0f;
            if (m_winddirec > 360.0f) {
                m_winddirec -= 360.0f;
            }
            m_matchmin = 45;
            m_half++;
            c_TScreen_Match.m_UpdateScores(m_fixture, new String[]{String.valueOf(m_matchmin), bb_locale.g_GetLocaleText("Half Time") + " " + String.valueOf(m_fixture.m_score1) + " - " + String.valueOf(m_fixture.m_score2)}, null, false);
            m_matchstate = 9;
            bb_GSMatchUtility.g_GSMatch45MinuteEnergyRegain();
            c_TScreen_Match.m_DoHalfEnd();
            c_AudioManager.m_Get().p_Play("WhistleHT", 1.0f, 0.0f, -1, true, 1.0f);
        } else if (i == 2) {
            m_winddirec += 180.0f;
            if (m_winddirec > 360.0f) {
                m_winddirec -= 360.0f;
            }
            m_matchmin = 90;
            m_half++;
            // Normal time ends the match unless m_MatchOver returns 0, which leads to extra time.
            if (m_MatchOver() != 0) {
                c_TScreen_Match.m_UpdateScores(m_fixture, new String[]{String.valueOf(m_matchmin), bb_locale.g_GetLocaleText("Full Time") + " " + String.valueOf(m_fixture.m_score1) + " - " + String.valueOf(m_fixture.m_score2)}, null, false);
                m_matchstate = 5;
                bb_GSMatchUtility.g_GSOnMatchOver();
            } else {
                c_TScreen_Match.m_UpdateScores(m_fixture, new String[]{String.valueOf(m_matchmin), bb_locale.g_GetLocaleText("Extra Time") + " " + String.valueOf(m_fixture.m_score1) + " - " + String.valueOf(m_fixture.m_score2)}, null, false);
                m_matchstate = 9;
                bb_GSMatchUtility.g_GSMatch90MinuteEnergyRegain();
            }
            c_TScreen_Match.m_DoHalfEnd();
            c_AudioManager.m_Get().p_Play("WhistleFT", 1.0f, 0.0f, -1, true, 1.0f);
        } else if (i == 3) {
            m_winddirec += 180.0f;
            if (m_winddirec > 360.0f) {
                m_winddirec -= 360.0f;
            }
            m_matchstate = 9;
            bb_GSMatchUtility.g_GSMatch105MinuteEnergyRegain();
            m_matchmin = 105;
            m_half++;
            c_TScreen_Match.m_UpdateScores(m_fixture, new String[]{String.valueOf(m_matchmin), bb_locale.g_GetLocaleText("Half Time") + " " + String.valueOf(m_fixture.m_score1) + " - " + String.valueOf(m_fixture.m_score2)}, null, false);
            c_TScreen_Match.m_DoHalfEnd();
            c_AudioManager.m_Get().p_Play("WhistleHT", 1.0f, 0.0f, -1, true, 1.0f);
        } else if (i == 4) {
            m_matchmin = 120;
            m_half++;
            // After extra time a decided result ends the match; otherwise state 7 waits for
            // penalties with the action table hidden.
            if (m_MatchOver() != 0) {
                c_TScreen_Match.m_UpdateScores(m_fixture, new String[]{String.valueOf(m_matchmin), bb_locale.g_GetLocaleText("Full Time") + " " + String.valueOf(m_fixture.m_score1) + " - " + String.valueOf(m_fixture.m_score2)}, null, false);
                m_matchstate = 5;
                bb_GSMatchUtility.g_GSOnMatchOver();
            } else {
                c_TScreen_Match.m_UpdateScores(m_fixture, new String[]{String.valueOf(m_matchmin), bb_locale.g_GetLocaleText("Penalties")}, null, false);
                m_matchstate = 7;
                c_TScreen_Match.m_tbl_Action.m_alive = 0;
            }
            c_TScreen_Match.m_DoHalfEnd();
            c_AudioManager.m_Get().p_Play("WhistleFT", 1.0f, 0.0f, -1, true, 1.0f);
        }
        c_TScreen_Match.m_UpdateEnergy();
        return 0;
    }

    /**
     * Runs between shoot-out kicks in state 8. m_penshootoutnumber counts the kicks taken, so
     * completeness is checked before the count moves on. When the shoot-out is decided, the winner
     * is team1 unless team2 has the higher penalty score, and the match ends. Otherwise the count
     * rises and its parity picks the taker: odd for team1 and even for team2, so team1 kicks
     * first.
     */
    public static int m_DoShootOut() {
        bb_various.g_Applog("DoShootOut");
        c_TScreen_Match.m_btn_Play.p_Hide();
        m_matchstate = 8;
        // Stage 6 makes m_UpdatePenalties announce the next taker after its delay.
        m_chancestage = 6;
        m_chancetype = 4;
        if (m_CheckShootOutComplete() != 0) {
            String str = m_team1.m_tla;
            if (m_fixture.m_penscore1 < m_fixture.m_penscore2) {
                str = m_team2.m_tla;
            }
            c_TScreen_Match.m_UpdateScores(m_fixture, new String[]{String.valueOf(m_matchmin), bb_std_lang.replace(bb_locale.g_GetLocaleText("CMATCHTEXT_PENRESULT"), "$clubname", str)}, null, false);
            m_PlaySound_Goal();
            m_matchstate = 5;
            bb_GSMatchUtility.g_GSOnMatchOver();
            m_penshootoutnumber++;
            c_TScreen_Match.m_btn_Play.p_Show();
        } else {
            m_penshootoutnumber++;
            int i = m_penshootoutnumber % 2;
            if (i == 0) {
                m_attackingteam = m_team2;
            } else if (i == 1) {
                m_attackingteam = m_team1;
            }
        }
        return 0;
    }

    // Debug overlay of the goal areas, shifted sideways by the "GoalAreas" tweak value
    public static int m_DrawGoalAreas() {
        // Tweak value 1 moves both post markers 215 right and 3 moves them 215 left; any other
        // nonzero value draws them at 237 and 402, and 0 draws nothing.
        int i = (int) c_TweakValueFloat.m_Get("Debug", "GoalAreas").m_value;
        if (i != 0) {
            float f = m_goalline;
            float f2 = 402.0f;
            float f3 = 237.0f;
            float f4 = c_TweakValueFloat.m_Get("Pitch", "PostSize").m_value;
            if (i == 1) {
                f3 = 237.0f + 215.0f;
                f2 = 402.0f + 215.0f;
            } else if (i == 3) {
                f3 = 237.0f - 215.0f;
                f2 = 402.0f - 215.0f;
            }
            bb_graphics.g_Translate(0.0f, 0.0f);
            bb_graphics.g_SetColor(255.0f, 0.0f, 0.0f, 0);
            bb_graphics.g_SetAlpha(0.5f, 0);
            // Half-transparent red rectangles run from y 54 down to the goal line, one post width
            // plus 5 wide.
            bb_graphics.g_DrawRect(f3 - f4, 54.0f, f4 + 5.0f, f - 54.0f);
            bb_graphics.g_DrawRect(f2 - 5.0f, 54.0f, f4 + 5.0f, f - 54.0f);
        }
        return 0;
    }

    /**
     * Draws the pointer at the ball's mouse position. The hover cursor is used when the ball is
     * hovered or in drill 5, and in drills 7 and 1 also in the bottom-right corner (x above 568, y
     * above 888), the area of the quit label created at 566,886, except in state 3.
     */
    public static int m_DrawMouse() {
        if (c_TScreen.guiShowMouse) {
            bb_graphics.g_SetAlpha(1.0f, 0);
            if (c_TBall.m_overball != 0 || m_training == 5) {
                bb_graphics.g_DrawImage2(c_TScreen.cursorOver.p_GetAsset(), c_TBall.m_mx, c_TBall.m_my, 0.0f, GameGlobals.g_drawscl, GameGlobals.g_drawscl, 0);
            } else if ((m_training != 7 && m_training != 1) || !(c_TBall.m_mx > 568.0f) || !(c_TBall.m_my > 888.0f) || m_matchstate == 3) {
                bb_graphics.g_DrawImage2(c_TScreen.cursor.p_GetAsset(), c_TBall.m_mx, c_TBall.m_my, 0.0f, GameGlobals.g_drawscl, GameGlobals.g_drawscl, 0);
            } else {
                bb_graphics.g_DrawImage2(c_TScreen.cursorOver.p_GetAsset(), c_TBall.m_mx, c_TBall.m_my, 0.0f, GameGlobals.g_drawscl, GameGlobals.g_drawscl, 0);
            }
        }
        return 0;
    }

    /**
     * Returns 1 once the shoot-out is decided, counting kicks as m_DoShootOut does, with team1
     * taking the odd-numbered ones. From kick 6 to 10 a side must lead by more than the other can
     * still score in five kicks each; from kick 11 it is sudden death.
     */
    public static int m_CheckShootOutComplete() {
        int i;
        boolean z = false;
        // i is 2 when both sides have taken the same number of kicks, 1 when team1 has taken one
        // more.
        if (m_penshootoutnumber % 2 == 0) {
            i = 2;
        } else {
            i = m_penshootoutnumber % 2 == 1 ? 1 : 0;
        }
        bb_various.g_Applog("CheckShootOutComplete:" + String.valueOf(m_penshootoutnumber) + " att:" + String.valueOf(i));
        bb_various.g_Applog("fixture.penscore1:" + String.valueOf(m_fixture.m_penscore1));
        bb_various.g_Applog("fixture.penscore2:" + String.valueOf(m_fixture.m_penscore2));
        switch (m_penshootoutnumber) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            // After 6 kicks each side has 2 left, so a lead of 3 is needed.
            case 6:
                if (m_fixture.m_penscore1 - m_fixture.m_penscore2 > 2 || m_fixture.m_penscore2 - m_fixture.m_penscore1 > 2) {
                    z = true;
                } else {
                    z = false;
                }
                return z ? 1 : 0;
            // After 7 kicks team1 has 1 left and team2 has 2: team1 needs a lead of 3, team2 a
            // lead of 2.
            case 7:
                if (m_fixture.m_penscore1 - m_fixture.m_penscore2 > 2 || m_fixture.m_penscore2 - m_fixture.m_penscore1 > 1) {
                    z = true;
                }
                return z ? 1 : 0;
            // After 8 kicks each side has one left, so a lead of 2 decides it.
            case 8:
                if (m_fixture.m_penscore1 - m_fixture.m_penscore2 > 1 || m_fixture.m_penscore2 - m_fixture.m_penscore1 > 1) {
                    z = true;
                }
                return z ? 1 : 0;
            // After 9 kicks team1 has no kicks left: any team2 lead ends it, and team1 needs a
            // lead of 2.
            case 9:
                if (m_fixture.m_penscore1 - m_fixture.m_penscore2 > 1 || m_fixture.m_penscore2 - m_fixture.m_penscore1 > 0) {
                    z = true;
                }
                return z ? 1 : 0;
            // After 10 kicks any difference decides it.
            case 10:
                if (m_fixture.m_penscore1 != m_fixture.m_penscore2) {
                    z = true;
                }
                return z ? 1 : 0;
            default:
                // Sudden death: only decided once both sides have taken their kick
                if (i == 2 && m_fixture.m_penscore1 != m_fixture.m_penscore2) {
                    z = true;
                }
                return z ? 1 : 0;
        }
        return 0;
    }

    /**
     * Finishes an interactive chance. The classic appearance ends at once. The new appearance with
     * canRestart false only starts the delayed unload and returns; with canRestart true it asks
     * c_MatchChance.m_Retry and either replays the chance or unloads and ends. Ending sets state
     * 1, tears down with m_EndEngine(true), freezes the match and reports m_chanceResult to the
     * book engine.
     */
    public static int m_EndChance(boolean canRestart) {
        boolean endAnimationFinished;
        if (!GameGlobals.g_IsAppearanceNew()) {
            endAnimationFinished = true;
        } else if (!canRestart) {
            if (!c_MatchChance.m_delayingUnload) {
                c_MatchChance.m_DelayUnload();
            }
            endAnimationFinished = false;
        } else if (c_MatchChance.m_Retry()) {
            m_matchstate = 6;
            c_MatchChance.m_Unload();
            // Restoring the seed saved when stage 4 began makes m_InitChance rebuild the same
            // random layout.
            bb_random.g_Seed = m_chanceSeed;
            m_DecStat(2);
            m_InitChance();
            endAnimationFinished = false;
        } else {
            c_MatchChance.m_Unload();
            endAnimationFinished = true;
        }

        if (endAnimationFinished) {
            m_matchstate = 1;
            m_EndEngine(true);
            c_TweakValueFloat.m_Set("Match", "FreezeMatch", 1.0f);
            TScreen_BookEngine.matchChanceFinished(m_chanceResult);
            if (m_minigame != null) {
                m_minigame = null;
            }
        }
        return 0;
    }

    /**
     * Stops the interactive part: slow motion off, quick messages cleared, ambience and rain
     * channels stopped for menu drills, game state 2, and any loaded chance unloaded and released.
     * clearMatch true also runs m_Clear; the mid-trial path in m_TrainingSuccess passes false to
     * keep fixture and labels.
     */
    public static int m_EndEngine(boolean clearMatch) {
        bb_various.g_Applog("EndEngine");
        c_TBall.m_SlowMo(false);
        c_TQuickMessage.m_ClearAll(true);
        if (m_menuTraining) {
            bb_audio.g_StopChannel(13);
            bb_audio.g_StopChannel(14);
            bb_audio.g_StopChannel(9);
            bb_audio.g_StopChannel(10);
        }
        c_GameEngine.m_gamestate = 2;
        if (GameGlobals.g_IsAppearanceNew() && c_MatchChance.m_IsLoaded()) {
            c_MatchChance.m_Unload();
        }
        if (clearMatch) {
            m_Clear();
        }
        c_MatchChance matchChance = c_MatchChance.m_GetCurrent();
        if (matchChance != null) {
            matchChance.p_Release();
        }
        return 0;
    }

    /**
     * Resets both away-kit flags and the fast-forward tweak, then hands the fixture and
     * playedCompletely to the end-of-match utility.
     */
    public static int m_EndMatch(boolean playedCompletely) {
        m_team1.m_awaykit = 0;
        m_team2.m_awaykit = 0;
        if (m_twk_ffMatch != null) {
            m_twk_ffMatch.m_value = 0.0f;
        }
        bb_GSMatchUtility.g_GSEndMatch(m_fixture, playedCompletely);
        return 0;
    }

    /**
     * Ends the trial series by resetting m_trial to 0 and shows the success screen. Premium
     * careers get the premium text; others get the club name, short name and league filled into
     * the success text, with the social text as the second message. The league is looked up by the
     * club's league id.
     */
    public static int m_EndTrial() {
        m_trial = 0;
        c_TCompetition compe = c_TCompetition.m_SelectById(GameGlobals.g_player.m_myclub.m_leagueid);
        String s = bb_locale.g_GetLocaleText("CMESSAGE_TRIALSUCCESSMOBILE");
        s = bb_std_lang.replace(s, "$clubname", GameGlobals.g_player.m_myclub.m_name);
        s = bb_std_lang.replace(s, "$labelname", GameGlobals.g_player.m_myclub.m_tla);
        s = bb_std_lang.replace(s, "$leaguename", compe.m_tla);
        String s2 = bb_locale.g_GetLocaleText("CMESSAGE_SOCIAL_NEWCAREER");
        s2 = bb_std_lang.replace(s2, "$clubname", GameGlobals.g_player.m_myclub.m_name);
        s2 = bb_std_lang.replace(s2, "$playername", GameGlobals.g_player.m_shortname);
        if (GameGlobals.g_player.m_careerPremium != 0) {
            c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_TRIALSUCCESS_PREMIUM"),
                    false, true, "StartPremClub", 0, "", "", 1, true, "", "", false);
        } else {
            c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(s, false, true, "TrialDone", 0, "", "", 1, true, s2, "", false);
        }
        return 0;
    }

    /**
     * The drawing code tests these texts for emptiness, so clearing them hides the labels.
     */
    public static int m_EraseInstructions(boolean bothLines) {
        m_lbl_Instrucs1.m_txt = "";
        if (bothLines) {
            m_lbl_Instrucs2.m_txt = "";
        }
        return 0;
    }

    /**
     * Crowd 100 gives volume 1.0, 40 gives 0.5, 10 gives 0.3 and 0 gives 0.0; any other value
     * keeps 1.0.
     */
    public static float m_GetCrowdVol() {
        float vol = 1.0f;
        if (m_crowdsize == 100) vol = 1.0f;
        else if (m_crowdsize == 40) vol = 0.5f;
        else if (m_crowdsize == 10) vol = 0.3f;
        else if (m_crowdsize == 0) vol = 0.0f;
        return vol;
    }

    /**
     * Chooses the team whose stadium is shown; team1 unless a rule applies. A club cup final moves
     * to a nation's ground: team1's nation for locale 0, or the competition's host nation for the
     * current year for locale 1. International competitions with locale 2 or status 1 and a
     * duration up to 4 use the host nation for finals and one of its clubs otherwise.
     */
    public static c_TBase_Team m_GetStadiumTeam() {
        c_TBase_Team stadiumteam = m_team1;
        if (m_comp.level == 0) {
            c_TClub club = c_TClub.m_SelectById(m_team1.m_id);
            if (m_comp.p_IsCupFinal(false) != 0) {
                if (m_comp.locale == 0 && club != null) {
                    c_TNation nation = c_TNation.m_SelectById(club.m_nationid);
                    if (nation != null) stadiumteam = nation;
                } else if (m_comp.locale == 1) {
                    c_TNation nation = c_TNation.m_SelectById(
                            m_comp.p_GetBasedNationId(GameGlobals.g_player.m_date.p_GetYear()));
                    if (nation != null) stadiumteam = nation;
                }
            }
        } else if (m_comp.level == 1) {
            stadiumteam = m_team1;
            if ((m_comp.locale == 2 || m_comp.compStatus == 1)
                    && m_comp.m_duration <= 4) {
                if (m_comp.p_IsCupFinal(false) == 0) {
                    c_TNation nation = c_TNation.m_SelectById(
                            m_comp.p_GetBasedNationId(GameGlobals.g_player.m_date.p_GetYear()));
                    bb_various.g_Applog(nation.m_tla);
                    c_ArrayList9 clublist = c_TClub.m_GetListByNationId(nation.m_id);
                    // Clubs are sorted by sort key 11 and the one at position sdate mod 6 is
                    // chosen: with sdate 1000, 1000 mod 6 is 4, so the fifth club. A list shorter
                    // than that leaves team1.
                    c_TBase_Team.m_sortby = 11;
                    clublist.p_Sort3(true, null);
                    // Pick one of the nation's clubs, rotating with the current date
                    int i = 0;
                    c_IDepEnumerator9 en = clublist.p_ObjectEnumerator();
                    while (en.p_HasNext()) {
                        c_TClub club = en.p_NextObject();
                        if ((long) i == (long) GameGlobals.g_player.m_date.m_sdate % 6L) {
                            bb_various.g_Applog("ChoosingClubStadium: " + club.m_tla);
                            stadiumteam = club;
                            return stadiumteam;
                        }
                        i += 1;
                    }
                } else {
                    c_TNation nation = c_TNation.m_SelectById(
                            m_comp.p_GetBasedNationId(GameGlobals.g_player.m_date.p_GetYear()));
                    if (nation != null) stadiumteam = nation;
                }
            }
        }
        return stadiumteam;
    }

    public static int m_GetState() {
        return m_matchstate;
    }

    /**
     * Header types 9, 10 and 13 pick from five header texts, the others from ten; the index is
     * re-rolled until it differs from the previous one and $playername becomes the short name.
     */
    public static String m_GetTextChanceForPlayer() {
        int n = 10;
        if (m_chancetype == 9 || m_chancetype == 10 || m_chancetype == 13) n = 5;
        int n2;
        do {
            n2 = bb_various.g_Rand(n);
        } while (n2 == m_lasttext_chanceforplayer);
        m_lasttext_chanceforplayer = n2;
        String s = "";
        if (m_chancetype == 9 || m_chancetype == 10 || m_chancetype == 13) {
            s = bb_locale.g_GetLocaleText("CMATCHTEXT_CHANCEFORPLAYERHEADER" + String.valueOf(n2));
            s = bb_std_lang.replace(s, "$playername", GameGlobals.g_player.m_shortname);
        } else {
            s = bb_locale.g_GetLocaleText("CMATCHTEXT_CHANCEFORPLAYER" + String.valueOf(n2));
            s = bb_std_lang.replace(s, "$playername", GameGlobals.g_player.m_shortname);
        }
        return s;
    }

    public static float m_GetWindSpeed(boolean scalar) {
        if (scalar) return m_windspeedscalar;
        return m_windspeed;
    }

    /**
     * Leaves the match loop (game state 2) and opens the hack screen.
     */
    public static int m_GoBackToHack() {
        c_GameEngine.m_gamestate = 2;
        c_TScreen_Hack.m_SetUpScreen();
        return 0;
    }

    /**
     * True for drill 9, or for a match chance whose original type was 12, even when m_chancetype
     * has changed since.
     */
    public static boolean m_InDefenseMinigame() {
        if (m_training == 9) return true;
        if (m_training == 0 && m_originalchancetype == 12) return true;
        return false;
    }

    /**
     * Advances one minute, restamps m_matchtick so the next minute waits a full interval, and
     * drains energy. Returns false after calling m_DoHalfEnds when the minute passes the period's
     * end (45, 90, 105 or 120), true otherwise.
     */
    public static boolean m_IncrementMinute() {
        m_matchmin += 1;
        m_matchtick = bb_app.g_Millisecs();
        m_DepletePlayerEnergy();
        if (m_half == 1) {
            if (m_matchmin > 45) {
                m_DoHalfEnds();
                return false;
            }
        } else if (m_half == 2) {
            if (m_matchmin > 90) {
                m_DoHalfEnds();
                return false;
            }
        } else if (m_half == 3) {
            if (m_matchmin > 105) {
                m_DoHalfEnds();
                return false;
            }
        } else if (m_half == 4) {
            if (m_matchmin > 120) {
                m_DoHalfEnds();
                return false;
            }
        }
        return true;
    }

    // Match chance setup: prepares a chance by its type, along with small checks on the current chance
    // and match state.

    public static int m_InitChance() {
        // Builds the interactive chance for m_chancetype. It clears players, sets offside checking
        // from m_numOfDefenders (0 turns it off), drops any minigame and hides the header label.
        // Each type then resets the ball, loads the pitch, runs bespoke setup if any, creates
        // keeper, defenders and attackers when no bespoke chance supplies them, tags players and
        // picks the c_MatchChance layout. Walls, off-screen removal and the tutorial follow for
        // every type.
        m_chancestage = 0;
        c_TMatchPlayer.m_ClearAll();
        if (m_numOfDefenders == 0) {
            c_TMatchPlayer.m_checkForOffside = false;
        } else {
            c_TMatchPlayer.m_checkForOffside = true;
        }
        if (m_minigame != null) {
            m_minigame.p_Release();
            m_minigame = null;
        }
        m_lbl_Header.p_SetAlph(0.0f, 0.0f, 1.0f);
        m_headerUpdateDir = 0;
        // Type 6 uses the interception layout from m_SetUpIntercept, with the player's pace and
        // the opposition strength.
        if (m_chancetype == 6) {
            bb_std_lang.print("CCHANCETYPE_INTERCEPT");
            m_LoadPitchImages(0, 0, 1);
            c_TBall.m_Reset(m_chancetype);
            m_btnalpha = 1.5f;
            m_SetUpIntercept(m_oppteam.m_kitstylehome, m_oppteam.p_GetShirtColour1(false), m_oppteam.p_GetShirtColour2(false), m_oppteam.p_GetShortsColour(false), m_myteam.m_kitstylehome, m_myteam.p_GetShirtColour1(false), m_myteam.p_GetShirtColour2(false), m_myteam.p_GetShortsColour(false), m_oppteam.m_strength, GameGlobals.g_player.p_GetPace(true));
        } else if (m_chancetype == 12) {
            // Type 12 builds the defence minigame, with the dribbling tweak set for the next
            // frame.
            bb_std_lang.print("CCHANCETYPE_DEFENCE");
            c_TweakCache.m_floatCache.p_SetNextVal("Pitch", "EventDribbling", 1.0f);
            m_LoadPitchImages(m_training, 1, 1);
            c_TBall.m_Reset(m_chancetype);
            m_minigame = new c_MGDefenseMatch().m_MGDefenseMatch_new();
            m_minigame.p_SetUp2();
            m_SetTags();
            c_MatchChance.m_SetUp(c_MatchChance.m_Defense);
        } else if (m_chancetype == 11) {
            // Type 11: a bespoke id runs its own setup and tags are applied only without one;
            // tutorial step 120 of type 0 is queued for the first update.
            bb_std_lang.print("CCHANCETYPE_DRIBBLE");
            c_TweakCache.m_floatCache.p_SetNextVal("Pitch", "EventDribbling", 1.0f);
            c_TBall.m_Reset(m_chancetype);
            if (m_bespokeChanceId.compareTo("") != 0) {
                c_BespokeChanceManager.m_SetupChance(m_bespokeChanceId);
            }
            m_LoadPitchImages(0, 0, 1);
            m_btnalpha = 1.5f;
            m_SetUpDribbling(m_oppteam.m_kitstylehome, m_oppteam.p_GetShirtColour1(false), m_oppteam.p_GetShirtColour2(false), m_oppteam.p_GetShortsColour(false), m_myteam.m_kitstylehome, m_myteam.p_GetShirtColour1(false), m_myteam.p_GetShirtColour2(false), m_myteam.p_GetShortsColour(false), m_oppteam.m_strength, GameGlobals.g_player.p_GetPace(true));
            if (m_bespokeChanceId.compareTo("") == 0) {
                m_SetTags();
            }
            c_MatchChance.m_SetUp(c_MatchChance.m_Dribbling);
            m_nextTutorialType = 0;
            m_nextTutorialStep = 120;
        } else if (m_chancetype == 1) {
            bb_std_lang.print("CCHANCETYPE_MIDFIELD");
            if (m_CheckFansBoo()) {
                return 0;
            }
            c_TBall.m_Reset(m_chancetype);
            if (m_bespokeChanceId.compareTo("") != 0) {
                c_BespokeChanceManager.m_SetupChance(m_bespokeChanceId);
            }
            m_AddStat(2);
            m_LoadPitchImages(0, 0, 1);
            if (m_bespokeChanceId.compareTo("") == 0) {
                // A negative count means the chance data gave none; the default (8 defenders, 2
                // team-mates here) is written back into the field and stays until m_SetupChance
                // sets it again.
                if (m_numOfDefenders < 0) {
                    m_numOfDefenders = 8;
                }
                for (int i = 1; i <= m_numOfDefenders; i++) {
                    c_TMatchPlayer.m_CreateDefender(m_oppteam.m_kitstylehome, m_oppteam.p_GetShirtColour1(false), m_oppteam.p_GetShirtColour2(false), m_oppteam.p_GetShortsColour(false), m_oppteam.m_strength, false, true, false, "");
                }
                if (m_numOfTeammates < 0) {
                    m_numOfTeammates = 2;
                }
                for (int i = 1; i <= m_numOfTeammates; i++) {
                    c_TMatchPlayer.m_CreateAttacker(m_myteam.m_kitstylehome, m_myteam.p_GetShirtColour1(false), m_myteam.p_GetShirtColour2(false), m_myteam.p_GetShortsColour(false), m_myteam.m_strength, true, "");
                }
                m_SetTags();
            }
            c_MatchChance.m_SetUp(c_MatchChance.m_Midfield);
        } else if (m_chancetype == 2) {
            bb_std_lang.print("CCHANCETYPE_ATTACK");
            if (m_CheckFansBoo()) {
                return 0;
            }
            c_TBall.m_Reset(m_chancetype);
            if (m_bespokeChanceId.compareTo("") != 0) {
                c_BespokeChanceManager.m_SetupChance(m_bespokeChanceId);
            }
            m_AddStat(2);
            m_LoadPitchImages(0, 1, 1);
            if (m_bespokeChanceId.compareTo("") == 0) {
                float oppstrength = m_oppteam.m_strength;
                // Only in type 2, an active LastChance tweak raises the strength used for the
                // keeper and defenders by LastChanceOppBoost.
                if (c_TweakValueFloat.m_Get("Match", "LastChance").p_Output() != 0.0f) {
                    oppstrength += c_TweakValueFloat.m_Get("Match", "LastChanceOppBoost").p_Output();
                }
                if (!m_hideKeeper) {
                    c_TMatchPlayer.m_CreateKeeper(oppstrength, "");
                }
                if (m_numOfDefenders < 0) {
                    m_numOfDefenders = 8;
                }
                for (int i = 1; i <= m_numOfDefenders; i++) {
                    c_TMatchPlayer.m_CreateDefender(m_oppteam.m_kitstylehome, m_oppteam.p_GetShirtColour1(false), m_oppteam.p_GetShirtColour2(false), m_oppteam.p_GetShortsColour(false), oppstrength, false, false, false, "");
                }
                if (m_numOfTeammates < 0) {
                    m_numOfTeammates = 1;
                }
                for (int i = 1; i <= m_numOfTeammates; i++) {
                    c_TMatchPlayer.m_CreateAttacker(m_myteam.m_kitstylehome, m_myteam.p_GetShirtColour1(false), m_myteam.p_GetShirtColour2(false), m_myteam.p_GetShortsColour(false), m_myteam.m_strength, true, "");
                }
                m_SetTags();
            }
            c_MatchChance.m_SetUp(c_MatchChance.m_Attack);
        } else if (m_chancetype == 9) {
            bb_std_lang.print("CCHANCETYPE_MIDFIELDHEADER");
            if (m_CheckFansBoo()) {
                return 0;
            }
            c_TBall.m_Reset(m_chancetype);
            if (m_bespokeChanceId.compareTo("") != 0) {
                c_BespokeChanceManager.m_SetupChance(m_bespokeChanceId);
            }
            m_AddStat(2);
            m_LoadPitchImages(0, 0, 1);
            // Header types show the Header label 150 left of and 20 below the start point at full
            // text opacity; m_UpdateMatch then pulses it.
            m_lbl_Header.p_SetPosition3(m_startx - 150, m_starty + 20, true);
            m_lbl_Header.p_SetAlph(0.0f, 1.0f, 1.0f);
            m_headerUpdateDir = -1;
            if (m_bespokeChanceId.compareTo("") == 0) {
                if (m_numOfDefenders < 0) {
                    m_numOfDefenders = 8;
                }
                for (int i = 1; i <= m_numOfDefenders; i++) {
                    c_TMatchPlayer.m_CreateDefender(m_oppteam.m_kitstylehome, m_oppteam.p_GetShirtColour1(false), m_oppteam.p_GetShirtColour2(false), m_oppteam.p_GetShortsColour(false), m_oppteam.m_strength, false, true, false, "");
                }
                if (m_numOfTeammates < 0) {
                    m_numOfTeammates = 2;
                }
                for (int i = 1; i <= m_numOfTeammates; i++) {
                    c_TMatchPlayer.m_CreateAttacker(m_myteam.m_kitstylehome, m_myteam.p_GetShirtColour1(false), m_myteam.p_GetShirtColour2(false), m_myteam.p_GetShortsColour(false), m_myteam.m_strength, true, "");
                }
                m_SetTags();
            }
            c_MatchChance.m_SetUp(c_MatchChance.m_Midfield);
        } else if (m_chancetype == 10) {
            bb_std_lang.print("CCHANCETYPE_ATTACKHEADER");
            if (m_CheckFansBoo()) {
                return 0;
            }
            c_TBall.m_Reset(m_chancetype);
            if (m_bespokeChanceId.compareTo("") != 0) {
                c_BespokeChanceManager.m_SetupChance(m_bespokeChanceId);
            }
            m_AddStat(2);
            m_LoadPitchImages(0, 1, 1);
            m_lbl_Header.p_SetPosition3(m_startx - 150, m_starty + 20, true);
            m_lbl_Header.p_SetAlph(0.0f, 1.0f, 1.0f);
            m_headerUpdateDir = -1;
            if (m_bespokeChanceId.compareTo("") == 0) {
                if (!m_hideKeeper) {
                    c_TMatchPlayer.m_CreateKeeper(m_oppteam.m_strength, "");
                }
                if (m_numOfDefenders < 0) {
                    m_numOfDefenders = 8;
                }
                for (int i = 1; i <= m_numOfDefenders; i++) {
                    c_TMatchPlayer.m_CreateDefender(m_oppteam.m_kitstylehome, m_oppteam.p_GetShirtColour1(false), m_oppteam.p_GetShirtColour2(false), m_oppteam.p_GetShortsColour(false), m_oppteam.m_strength, false, false, false, "");
                }
                if (m_numOfTeammates < 0) {
                    m_numOfTeammates = 1;
                }
                for (int i = 1; i <= m_numOfTeammates; i++) {
                    c_TMatchPlayer.m_CreateAttacker(m_myteam.m_kitstylehome, m_myteam.p_GetShirtColour1(false), m_myteam.p_GetShirtColour2(false), m_myteam.p_GetShortsColour(false), m_myteam.m_strength, true, "");
                }
                m_SetTags();
            }
            c_MatchChance.m_SetUp(c_MatchChance.m_Attack);
        } else if (m_chancetype == 3) {
            bb_std_lang.print("CCHANCETYPE_SETPIECE");
            c_TBall.m_Reset(m_chancetype);
            if (m_bespokeChanceId.compareTo("") != 0) {
                c_BespokeChanceManager.m_SetupChance(m_bespokeChanceId);
            }
            m_AddStat(2);
            m_LoadPitchImages(0, 1, 0);
            if (m_bespokeChanceId.compareTo("") == 0) {
                if (!m_hideKeeper) {
                    c_TMatchPlayer.m_CreateKeeper(m_oppteam.m_strength, "");
                }
                if (m_numOfDefenders < 0) {
                    m_numOfDefenders = 8;
                }
                for (int i = 1; i <= m_numOfDefenders; i++) {
                    // With the keeper shown, defenders 1 to 3 get false for the first flag and 4
                    // onwards true; with the keeper hidden every index passes one of the two
                    // tests, so all get true.
                    if (i > 3 || (m_hideKeeper && i < 6)) {
                        c_TMatchPlayer.m_CreateDefender(m_oppteam.m_kitstylehome, m_oppteam.p_GetShirtColour1(false), m_oppteam.p_GetShirtColour2(false), m_oppteam.p_GetShortsColour(false), m_oppteam.m_strength, true, false, false, "");
                    } else {
                        c_TMatchPlayer.m_CreateDefender(m_oppteam.m_kitstylehome, m_oppteam.p_GetShirtColour1(false), m_oppteam.p_GetShirtColour2(false), m_oppteam.p_GetShortsColour(false), m_oppteam.m_strength, false, false, false, "");
                    }
                }
                if (m_numOfTeammates < 0) {
                    m_numOfTeammates = 0;
                }
                for (int i = 1; i <= m_numOfTeammates; i++) {
                    c_TMatchPlayer.m_CreateAttacker(m_myteam.m_kitstylehome, m_myteam.p_GetShirtColour1(false), m_myteam.p_GetShirtColour2(false), m_myteam.p_GetShortsColour(false), m_myteam.m_strength, false, "");
                }
                m_SetTags();
            }
            c_MatchChance.m_SetUp(c_MatchChance.m_Attack);
        } else if (m_chancetype == 7) {
            bb_std_lang.print("CCHANCETYPE_CORNER");
            c_TBall.m_Reset(m_chancetype);
            if (m_bespokeChanceId.compareTo("") != 0) {
                c_BespokeChanceManager.m_SetupChance(m_bespokeChanceId);
            }
            m_AddStat(2);
            m_LoadPitchImages(0, 1, 0);
            if (m_bespokeChanceId.compareTo("") == 0) {
                if (!m_hideKeeper) {
                    c_TMatchPlayer.m_CreateKeeper(m_oppteam.m_strength, "");
                }
                if (m_numOfDefenders < 0) {
                    m_numOfDefenders = 4;
                }
                for (int i = 1; i <= m_numOfDefenders; i++) {
                    c_TMatchPlayer.m_CreateDefender(m_oppteam.m_kitstylehome, m_oppteam.p_GetShirtColour1(false), m_oppteam.p_GetShirtColour2(false), m_oppteam.p_GetShortsColour(false), m_oppteam.m_strength, false, false, false, "");
                }
                if (m_numOfTeammates < 0) {
                    m_numOfTeammates = 2;
                }
                for (int i = 1; i <= m_numOfTeammates; i++) {
                    c_TMatchPlayer.m_CreateAttacker(m_myteam.m_kitstylehome, m_myteam.p_GetShirtColour1(false), m_myteam.p_GetShirtColour2(false), m_myteam.p_GetShortsColour(false), m_myteam.m_strength, false, "");
                }
                m_SetTags();
            }
            c_MatchChance.m_SetUp(c_MatchChance.m_Wing);
        } else if (m_chancetype == 8) {
            bb_std_lang.print("CCHANCETYPE_WING");
            c_TBall.m_Reset(m_chancetype);
            if (m_bespokeChanceId.compareTo("") != 0) {
                c_BespokeChanceManager.m_SetupChance(m_bespokeChanceId);
            }
            m_AddStat(2);
            m_LoadPitchImages(0, 1, 0);
            if (m_bespokeChanceId.compareTo("") == 0) {
                if (!m_hideKeeper) {
                    c_TMatchPlayer.m_CreateKeeper(m_oppteam.m_strength, "");
                }
                if (m_numOfDefenders < 0) {
                    m_numOfDefenders = 5;
                }
                for (int i = 1; i <= m_numOfDefenders; i++) {
                    // The second-to-last defender (the fourth of five by default) gets the last
                    // flag set.
                    if (i == m_numOfDefenders - 1) {
                        c_TMatchPlayer.m_CreateDefender(m_oppteam.m_kitstylehome, m_oppteam.p_GetShirtColour1(false), m_oppteam.p_GetShirtColour2(false), m_oppteam.p_GetShortsColour(false), m_oppteam.m_strength, false, false, true, "");
                    } else {
                        c_TMatchPlayer.m_CreateDefender(m_oppteam.m_kitstylehome, m_oppteam.p_GetShirtColour1(false), m_oppteam.p_GetShirtColour2(false), m_oppteam.p_GetShortsColour(false), m_oppteam.m_strength, false, false, false, "");
                    }
                }
                if (m_numOfTeammates < 0) {
                    m_numOfTeammates = 2;
                }
                for (int i = 1; i <= m_numOfTeammates; i++) {
                    c_TMatchPlayer.m_CreateAttacker(m_myteam.m_kitstylehome, m_myteam.p_GetShirtColour1(false), m_myteam.p_GetShirtColour2(false), m_myteam.p_GetShortsColour(false), m_myteam.m_strength, false, "");
                }
                m_SetTags();
            }
            c_MatchChance.m_SetUp(c_MatchChance.m_Wing);
        } else if (m_chancetype == 13) {
            bb_std_lang.print("CCHANCETYPE_WINGHEADER");
            c_TBall.m_Reset(m_chancetype);
            if (m_bespokeChanceId.compareTo("") != 0) {
                c_BespokeChanceManager.m_SetupChance(m_bespokeChanceId);
            }
            m_AddStat(2);
            m_LoadPitchImages(0, 1, 0);
            m_lbl_Header.p_SetPosition3(m_startx - 150, m_starty + 20, true);
            m_lbl_Header.p_SetAlph(0.0f, 1.0f, 1.0f);
            m_headerUpdateDir = -1;
            if (m_bespokeChanceId.compareTo("") == 0) {
                if (!m_hideKeeper) {
                    c_TMatchPlayer.m_CreateKeeper(m_oppteam.m_strength, "");
                }
                if (m_numOfDefenders < 0) {
                    m_numOfDefenders = 5;
                }
                for (int i = 1; i <= m_numOfDefenders; i++) {
                    if (i == m_numOfDefenders - 1) {
                        c_TMatchPlayer.m_CreateDefender(m_oppteam.m_kitstylehome, m_oppteam.p_GetShirtColour1(false), m_oppteam.p_GetShirtColour2(false), m_oppteam.p_GetShortsColour(false), m_oppteam.m_strength, false, false, true, "");
                    } else {
                        c_TMatchPlayer.m_CreateDefender(m_oppteam.m_kitstylehome, m_oppteam.p_GetShirtColour1(false), m_oppteam.p_GetShirtColour2(false), m_oppteam.p_GetShortsColour(false), m_oppteam.m_strength, false, false, false, "");
                    }
                }
                if (m_numOfTeammates < 0) {
                    m_numOfTeammates = 2;
                }
                for (int i = 1; i <= m_numOfTeammates; i++) {
                    c_TMatchPlayer.m_CreateAttacker(m_myteam.m_kitstylehome, m_myteam.p_GetShirtColour1(false), m_myteam.p_GetShirtColour2(false), m_myteam.p_GetShortsColour(false), m_myteam.m_strength, false, "");
                }
                m_SetTags();
            }
            c_MatchChance.m_SetUp(c_MatchChance.m_Wing);
        } else if (m_chancetype == 4) {
            bb_std_lang.print("CCHANCETYPE_PENALTY");
            c_TBall.m_Reset(m_chancetype);
            if (m_bespokeChanceId.compareTo("") != 0) {
                c_BespokeChanceManager.m_SetupChance(m_bespokeChanceId);
            }
            m_AddStat(2);
            m_LoadPitchImages(0, 1, 0);
            if (m_bespokeChanceId.compareTo("") == 0) {
                if (!m_hideKeeper) {
                    c_TMatchPlayer.m_CreateKeeper(m_oppteam.m_strength, "");
                }
                if (m_numOfDefenders < 0) {
                    m_numOfDefenders = 8;
                }
                for (int i = 1; i <= m_numOfDefenders; i++) {
                    c_TMatchPlayer.m_CreateDefender(m_oppteam.m_kitstylehome, m_oppteam.p_GetShirtColour1(false), m_oppteam.p_GetShirtColour2(false), m_oppteam.p_GetShortsColour(false), m_oppteam.m_strength, false, false, false, "");
                }
                // Type 4 defaults are 8 defenders and 4 team-mates.
                if (m_numOfTeammates < 0) {
                    m_numOfTeammates = 4;
                }
                for (int i = 1; i <= m_numOfTeammates; i++) {
                    c_TMatchPlayer.m_CreateAttacker(m_myteam.m_kitstylehome, m_myteam.p_GetShirtColour1(false), m_myteam.p_GetShirtColour2(false), m_myteam.p_GetShortsColour(false), m_myteam.m_strength, false, "");
                }
                m_SetTags();
            }
            c_MatchChance.m_SetUp(c_MatchChance.m_Penalty);
        }
        // Runs for every type, including values that matched no branch.
        c_TMatchPlayer.m_UpdateWallLocations();
        c_TMatchPlayer.m_RemovePlayersOffScreen();
        c_Tutorial.m_OnEnterMatchChance(m_chancetype);
        c_MatchChance.m_UpdateCurrentPlayers();
        return 0;
    }

    /**
     * True for stadium sizes 3 and 4, and any above 5; size 5 is excluded.
     */
    public static boolean m_IsBigStadium() {
        return m_stadsize != 5 && m_stadsize > 2;
    }

    /**
     * True only while the chance is in play (state 2) and its type is 9, 10 or 13.
     */
    public static boolean m_IsHeader() {
        return m_matchstate == 2 && (m_chancetype == 9 || m_chancetype == 10 || m_chancetype == 13);
    }

    public static boolean m_IsSetPiece() {
        return m_chancetype == 7 || m_chancetype == 3 || m_chancetype == 4;
    }

    // Match crowd sound loading, pitch and mow image loading, life loss,
    // match result checks and the move-forward message.

    public static void m_LoadCrowdAmbience(int crowdSize) {
        // Crowd size 0 loads only the pavilion ambience, 10 the small-crowd set, and 40 and 100
        // the same larger set; other sizes leave those fields as they were. The clap and the
        // second ambience loop load for every size.
        if (crowdSize == 0) {
            m_sndCrowdAmbience = bb_various.g_LoadMySound("Sounds/NSC_Crowd_Ambience_Pavilion_Loop." + GameGlobals.g_fmt);
        } else if (crowdSize == 10) {
            m_sndCrowdOh = bb_various.g_LoadMySound("Sounds/CrowdOh_0." + GameGlobals.g_fmt);
            m_sndCrowdGoal = bb_various.g_LoadMySound("Sounds/CrowdGoal_0." + GameGlobals.g_fmt);
            m_sndCrowdCheerMatch = bb_various.g_LoadMySound("Sounds/CrowdCheer_0." + GameGlobals.g_fmt);
            m_sndCrowdAmbience = bb_various.g_LoadMySound("Sounds/CrowdAmbience_0." + GameGlobals.g_fmt);
        } else if (crowdSize == 40) {
            m_sndCrowdOh = bb_various.g_LoadMySound("Sounds/CrowdOh." + GameGlobals.g_fmt);
            m_sndCrowdGoal = bb_various.g_LoadMySound("Sounds/CrowdGoal_1." + GameGlobals.g_fmt);
            m_sndCrowdCheerMatch = bb_various.g_LoadMySound("Sounds/CrowdCheer_1." + GameGlobals.g_fmt);
            m_sndCrowdAmbience = bb_various.g_LoadMySound("Sounds/CrowdAmbience_1." + GameGlobals.g_fmt);
        } else if (crowdSize == 100) {
            m_sndCrowdOh = bb_various.g_LoadMySound("Sounds/CrowdOh." + GameGlobals.g_fmt);
            m_sndCrowdGoal = bb_various.g_LoadMySound("Sounds/CrowdGoal_1." + GameGlobals.g_fmt);
            m_sndCrowdCheerMatch = bb_various.g_LoadMySound("Sounds/CrowdCheer_1." + GameGlobals.g_fmt);
            m_sndCrowdAmbience = bb_various.g_LoadMySound("Sounds/CrowdAmbience_1." + GameGlobals.g_fmt);
        }
        m_sndClap = bb_various.g_LoadMySound("Sounds/TrainingClap." + GameGlobals.g_fmt);
        m_sndCrowdAmbience2 = bb_various.g_LoadMySound("Sounds/CrowdAmbience_1b." + GameGlobals.g_fmt);
    }

    /**
     * Loads pitch and mow images and tells c_MatchChance which layout to use. imagetype 1 to 9 are
     * fixed drill layouts; 0 is a match chance, where m_pitchside, the attack flag and m_mowtype
     * pick the files. When m_repeatpitchside is set the call only clears that flag and keeps the
     * current pitch, which the won-ball stage relies on.
     */
    public static int m_LoadPitchImages(int imagetype, int attack, int keepPitchSide) {
        bb_various.g_Applog("LoadPitchImages:" + String.valueOf(imagetype));
        bb_various.g_Applog("Attack=" + String.valueOf(attack));
        // One-shot skip, set by the won-ball stage of m_UpdateChance.
        if (m_repeatpitchside) {
            m_repeatpitchside = false;
        } else {
            bb_various.g_DiscardImage2(m_imgPitch);
            m_imgPitch = null;
            bb_various.g_DiscardImage2(m_imgMow);
            m_imgMow = null;
            if (imagetype == 1) {
                m_pitchside = 1;
                m_imgPitch = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/PitchA_b.jpg", 1, c_Image.m_DefaultFlags, GameGlobals.g_useResizedMatchAssets, 0, 0);
                m_imgMow = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/AttackMow1_b.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
                c_MatchChance.m_SetPitch("b", false, 1);
                c_MatchChance.m_SetUp(c_MatchChance.m_Attack);
            } else if (imagetype == 2) {
                m_pitchside = 1;
                m_imgPitch = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/PitchM_a.jpg", 1, c_Image.m_DefaultFlags, GameGlobals.g_useResizedMatchAssets, 0, 0);
                m_imgMow = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/Mow" + String.valueOf(m_mowtype) + ".png", 1, c_Image.m_DefaultFlags, false, 0, 0);
                c_MatchChance.m_SetPitch("a", false, 0);
                c_MatchChance.m_SetUp(c_MatchChance.m_Midfield);
            } else if (imagetype == 3) {
                m_pitchside = 1;
                m_imgPitch = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/PitchA_b.jpg", 1, c_Image.m_DefaultFlags, GameGlobals.g_useResizedMatchAssets, 0, 0);
                m_imgMow = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/Mow" + String.valueOf(m_mowtype) + ".png", 1, c_Image.m_DefaultFlags, false, 0, 0);
                c_MatchChance.m_SetPitch("b", false, 0);
                c_MatchChance.m_SetUp(c_MatchChance.m_Attack);
            } else if (imagetype == 4) {
                m_pitchside = 1;
                m_imgPitch = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/PitchA_b.jpg", 1, c_Image.m_DefaultFlags, GameGlobals.g_useResizedMatchAssets, 0, 0);
                m_imgMow = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/Mow" + String.valueOf(m_mowtype) + ".png", 1, c_Image.m_DefaultFlags, false, 0, 0);
                c_MatchChance.m_SetPitch("b", false, 0);
                c_MatchChance.m_SetUp(c_MatchChance.m_Attack);
            } else if (imagetype == 6) {
                m_pitchside = 1;
                m_imgPitch = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/PitchM_b.jpg", 1, c_Image.m_DefaultFlags, GameGlobals.g_useResizedMatchAssets, 0, 0);
                m_imgMow = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/Mow" + String.valueOf(m_mowtype) + ".png", 1, c_Image.m_DefaultFlags, false, 0, 0);
                c_MatchChance.m_SetPitch("b", false, 0);
                c_MatchChance.m_SetUp(c_MatchChance.m_Midfield);
            } else if (imagetype == 5) {
                m_pitchside = 1;
                m_imgPitch = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/PitchM_b.jpg", 1, c_Image.m_DefaultFlags, GameGlobals.g_useResizedMatchAssets, 0, 0);
                m_imgMow = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/Mow" + String.valueOf(m_mowtype) + ".png", 1, c_Image.m_DefaultFlags, false, 0, 0);
                c_MatchChance.m_SetPitch("", false, 0);
                c_MatchChance.m_SetUp(c_MatchChance.m_Dribbling);
            } else if (imagetype == 8) {
                m_pitchside = 1;
                m_imgPitch = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/Blank.jpg", 1, c_Image.m_DefaultFlags, GameGlobals.g_useResizedMatchAssets, 0, 0);
                m_imgMow = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/Mow" + String.valueOf(m_mowtype) + ".png", 1, c_Image.m_DefaultFlags, false, 0, 0);
                c_MatchChance.m_SetPitch("", false, 0);
                c_MatchChance.m_SetUp(c_MatchChance.m_Dribbling);
            } else if (imagetype == 9) {
                m_pitchside = 1;
                m_imgPitch = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/Blank.jpg", 1, c_Image.m_DefaultFlags, GameGlobals.g_useResizedMatchAssets, 0, 0);
                m_imgMow = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/Mow" + String.valueOf(m_mowtype) + ".png", 1, c_Image.m_DefaultFlags, false, 0, 0);
                c_MatchChance.m_SetPitch("", false, 0);
                c_MatchChance.m_SetUp(c_MatchChance.m_Dribbling);
            } else if (imagetype == 7) {
                m_pitchside = 1;
                m_imgPitch = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/PitchA_b.jpg", 1, c_Image.m_DefaultFlags, GameGlobals.g_useResizedMatchAssets, 0, 0);
                if (m_mowtype == 1) {
                    m_imgMow = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/AttackMow1_b.png", 1, c_Image.m_DefaultFlags, false, 0, 0);
                } else {
                    m_imgMow = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/Mow" + String.valueOf(m_mowtype) + ".png", 1, c_Image.m_DefaultFlags, false, 0, 0);
                }
                c_MatchChance.m_SetPitch("b", false, 0);
                c_MatchChance.m_SetUp(c_MatchChance.m_Attack);
            } else if (imagetype == 0) {
                // Side 0 and side 2 both use 'a' and side 1 uses 'b'; side 2 is passed as mirrored
                // and m_RenderMatch draws it flipped.
                String pitchside = "";
                if (m_pitchside == 0) {
                    pitchside = "a";
                } else if (m_pitchside == 1) {
                    pitchside = "b";
                } else if (m_pitchside == 2) {
                    pitchside = "a";
                }
                c_MatchChance.m_SetPitch(pitchside, m_pitchside == 2, 0);
                if (m_chancetype == 11) {
                    m_imgPitch = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/Blank.jpg", 1, c_Image.m_DefaultFlags, GameGlobals.g_useResizedMatchAssets, 0, 0);
                    if (m_mowtype == 1) {
                        m_imgMow = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/AttackMow1_" + pitchside + ".png", 1, c_Image.m_DefaultFlags, false, 0, 0);
                    } else {
                        m_imgMow = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/Mow" + String.valueOf(m_mowtype) + ".png", 1, c_Image.m_DefaultFlags, false, 0, 0);
                    }
                } else {
                    // Corner and wing types 7, 8 and 13 switch the layout to 'c', honouring
                    // m_chanceReversePitch.
                    if (m_chancetype == 7 || m_chancetype == 8 || m_chancetype == 13) {
                        c_MatchChance.m_SetPitch("c", m_chanceReversePitch, 0);
                    }
                    // attack 0 loads a midfield pitch (PitchM_) and attack 1 an attacking pitch
                    // (PitchA_).
                    if (attack == 0) {
                        // Types 6 and 10 always use side 1 ('b').
                        if (m_chancetype == 6 || m_chancetype == 10) {
                            pitchside = "b";
                            m_pitchside = 1;
                        }
                        if (m_lastpitchside != m_pitchside || c_TMatch.m_lastattack == 1 || m_imgPitch == null || m_imgMow == null) {
                            m_imgPitch = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/PitchM_" + pitchside + ".jpg", 1, c_Image.m_DefaultFlags, GameGlobals.g_useResizedMatchAssets, 0, 0);
                            if (m_mowtype == 1) {
                                m_imgMow = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/Mow1_" + pitchside + ".png", 1, c_Image.m_DefaultFlags, false, 0, 0);
                            } else {
                                m_imgMow = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/Mow" + String.valueOf(m_mowtype) + ".png", 1, c_Image.m_DefaultFlags, false, 0, 0);
                            }
                        }
                    } else if (attack == 1) {
                        // keepPitchSide 0 forces side 1 ('b'); in the new appearance the layout
                        // follows, except for corner and wing types, which already chose 'c'.
                        if (keepPitchSide == 0) {
                            pitchside = "b";
                            m_pitchside = 1;
                            if (GameGlobals.g_IsAppearanceNew() && m_chancetype != 7 && m_chancetype != 8 && m_chancetype != 13) {
                                c_MatchChance.m_SetPitch("b", m_chanceReversePitch, 0);
                            }
                        }
                        if (m_lastpitchside != m_pitchside || c_TMatch.m_lastattack == 0 || m_imgPitch == null || m_imgMow == null) {
                            m_imgPitch = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/PitchA_" + pitchside + ".jpg", 1, c_Image.m_DefaultFlags, GameGlobals.g_useResizedMatchAssets, 0, 0);
                            if (m_mowtype == 1) {
                                m_imgMow = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/AttackMow1_" + pitchside + ".png", 1, c_Image.m_DefaultFlags, false, 0, 0);
                            } else {
                                m_imgMow = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/Mow" + String.valueOf(m_mowtype) + ".png", 1, c_Image.m_DefaultFlags, false, 0, 0);
                            }
                        }
                    }
                }
            }
            if (m_imgMow == null || m_imgPitch == null) {
                if (m_imgMow == null) {
                    bb_various.g_Applog("NO MOW!");
                }
                if (m_imgPitch == null) {
                    bb_various.g_Applog("NO PITCH!");
                }
                bb_various.g_Applog("pitchside=" + String.valueOf(m_pitchside));
                bb_various.g_Applog("mowtype=" + String.valueOf(m_mowtype));
            }
            // Resized assets are half size, so the classic appearance doubles both numbers to get
            // the drawn size.
            if (GameGlobals.g_IsAppearanceClassic()) {
                m_imgPitchWidth = m_imgPitch.width();
                m_imgPitchHeight = m_imgPitch.height();
                if (GameGlobals.g_useResizedMatchAssets) {
                    m_imgPitchWidth *= 2.0f;
                }
                if (GameGlobals.g_useResizedMatchAssets) {
                    m_imgPitchHeight *= 2.0f;
                }
            }
            m_lastpitchside = m_pitchside;
            c_TMatch.m_lastattack = attack;
            if (m_training == 0 && attack != 0) {
                if (m_pitchside == 0 || m_pitchside == 1 || m_pitchside != 2 || !(m_GetWindSpeed(true) < 1.0f)) {
                }
            }
            // Centres the pitch on the 640 by 960 virtual screen: a width of 640 at drawscl 1
            // gives masterpx 320 - 320 = 0.
            m_masterpx = 320.0f - ((m_imgPitchWidth / 2.0f) * GameGlobals.g_drawscl);
            m_masterpy = 480.0f - ((m_imgPitchHeight / 2.0f) * GameGlobals.g_drawscl);
            // These loops leave m_mowx at -256 and m_mowy at -128, the corner where
            // m_RenderPitchPack starts tiling.
            for (int t = 320; t >= -256; t -= 256) {
                m_mowx = t - 64;
            }
            for (int t2 = 480; t2 >= -256; t2 -= 256) {
                m_mowy = t2 - 96;
            }
        }
        return 0;
    }

    /**
     * Takes a life unless lives is 99, plays a failure sound when showWarning is set, and ends the
     * attempt. Drills 8 and 9 carry on while lives remain; otherwise m_success becomes 0, a live
     * ball is killed and the fail splash shows, which m_UpdateTraining waits on before
     * m_ResetTraining. Menu drills update the HUD lives, except tutorial levels below 5.
     */
    public static int m_LoseLife(boolean showWarning) {
        if (m_lives != 99) {
            m_lives--;
        }
        if (showWarning) {
            if (m_training == 7) {
                bb_various.g_PlayMySound(m_sndCrowdOh, 12, 0, 1.0f, 1.0f, true);
            } else if (m_menuTraining) {
                bb_various.g_PlayMySound(GameGlobals.g_sndError, 12, 0, 1.0f, 1.0f, true);
            } else {
                m_PlaySound_TrainingFailure();
            }
        }
        if ((m_training != 8 && m_training != 9) || m_lives < 1) {
            m_success = 0;
            m_successcount = 0;
            if (c_TBall.m_alive != 0) {
                c_TBall.m_Die(false, false, true);
            }
            // New-appearance kicking drills 7, 4 and 3 use c_MatchChance's message instead of the
            // splash.
            if (GameGlobals.g_IsAppearanceNew() && (m_training == 7 || m_training == 4 || m_training == 3)) {
                c_MatchChance.m_CheckMessage(false, true);
            } else {
                if (GameGlobals.g_IsAppearanceNew()) {
                    c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", -1.0f);
                }
                c_TQuickMessage.m_Create("splashmessage", bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Fail!")), m_msgspeed);
            }
        }
        if (m_menuTraining && (m_training != 1 || m_level >= 5)) {
            c_MinigameHud.m_SetLives(m_lives);
            c_MinigameHud.m_ShowLoseLife(m_lives);
        }
        return 0;
    }

    /**
     * Called by m_DoHalfEnds after it raises m_half, so 3 means after normal time and 5 after
     * extra time. Returns 1 when the match is over and stores the result type; 0 means play on.
     * Types 1 and 4 end after normal time; type 2 ends then too and creates a replay fixture when
     * level; type 3 needs a winner after normal or extra time, else leaves result type 3.
     */
    public static int m_MatchOver() {
        if (m_fixture.m_matchtype == 1) {
            if (m_half == 3) {
                m_fixture.m_resulttype = 1;
                return 1;
            }
        } else if (m_fixture.m_matchtype == 2) {
            if (m_half == 3) {
                m_fixture.m_resulttype = 1;
                if (m_fixture.m_score1 == m_fixture.m_score2) {
                    m_fixture.p_CreateReplayFixture();
                }
                return 1;
            }
        } else if (m_fixture.m_matchtype == 3) {
            if (m_half == 3) {
                if (m_fixture.m_score1 != m_fixture.m_score2) {
                    m_fixture.m_resulttype = 1;
                    return 1;
                }
            } else if (m_half == 5 && m_fixture.m_score1 != m_fixture.m_score2) {
                m_fixture.m_resulttype = 2;
                return 1;
            }
            m_fixture.m_resulttype = 3;
        } else if (m_fixture.m_matchtype == 4) {
            if (m_half == 3) {
                m_fixture.m_resulttype = 1;
                return 1;
            }
        } else if (m_fixture.m_matchtype == 5) {
            // Type 5 compares aggregates: leg1scr1 is summed with score2 and leg1scr2 with score1,
            // as in m_UpdateAggScore. Level aggregates go to away goals, doubling score2 and
            // leg1scr2. First leg 2-1 (leg1scr1 2, leg1scr2 1) and this match 1-0 to team1 give
            // aggregates 2 and 2, weighted 2 and 3, so result type 4 and the match ends.
            if (m_half == 3) {
                if (m_leg1scr1 + m_fixture.m_score2 > m_leg1scr2 + m_fixture.m_score1) {
                    m_fixture.m_resulttype = 5;
                    return 1;
                } else if (m_leg1scr1 + m_fixture.m_score2 < m_leg1scr2 + m_fixture.m_score1) {
                    m_fixture.m_resulttype = 5;
                    return 1;
                } else if (m_leg1scr1 + (m_fixture.m_score2 * 2) > (m_leg1scr2 * 2) + m_fixture.m_score1) {
                    m_fixture.m_resulttype = 4;
                    return 1;
                } else if (m_leg1scr1 + (m_fixture.m_score2 * 2) < (m_leg1scr2 * 2) + m_fixture.m_score1) {
                    m_fixture.m_resulttype = 4;
                    return 1;
                }
            } else if (m_half == 5) {
                if (m_leg1scr1 + m_fixture.m_score2 > m_leg1scr2 + m_fixture.m_score1) {
                    m_fixture.m_resulttype = 2;
                    return 1;
                } else if (m_leg1scr1 + m_fixture.m_score2 < m_leg1scr2 + m_fixture.m_score1) {
                    m_fixture.m_resulttype = 2;
                    return 1;
                }
                m_fixture.m_resulttype = 3;
            }
        }
        return 0;
    }

    /**
     * Stage 2 makes the next m_UpdateChance step choose between a player chance and a shot; the
     * text names the defending side.
     */
    public static String m_MoveForward() {
        bb_various.g_Applog("MoveForward");
        m_chancetime = bb_app.g_Millisecs();
        m_chancestage = 2;
        return bb_std_lang.replace(bb_locale.g_GetLocaleText("CCHANCESTAGE_MOVEFORWARD" + String.valueOf(bb_various.g_Rand(10))), "$teamname", m_defendingteam.m_tla);
    }

	/**
	 * Posts one of six texts for the new focus, then records the focus and minute so m_UpdateClock
	 * waits more than four minutes before another focus text; m_chancetime is restamped as well.
	 */
	public static void m_OnFocusChanged()
	{
		int l_focus=GameGlobals.g_player.m_focus;
		if(l_focus==1){			
			c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{String.valueOf(m_matchmin),bb_std_lang.replace(bb_locale.g_GetLocaleText("CMATCHTEXT_FOCUSDEFENSE"+String.valueOf(bb_various.g_Rand(6))),"$playername",GameGlobals.g_player.m_shortname)}, m_myteam, false);
		}
		else if(l_focus==2){
			c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{String.valueOf(m_matchmin),bb_std_lang.replace(bb_locale.g_GetLocaleText("CMATCHTEXT_FOCUSBALANCED"+String.valueOf(bb_various.g_Rand(6))),"$playername",GameGlobals.g_player.m_shortname)}, m_myteam, false);
		}
		else if(l_focus==3){
			c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{String.valueOf(m_matchmin),bb_std_lang.replace(bb_locale.g_GetLocaleText("CMATCHTEXT_FOCUSATTACK"+String.valueOf(bb_various.g_Rand(6))),"$playername",GameGlobals.g_player.m_shortname)}, m_myteam, false);
		}
		m_lastfocus=GameGlobals.g_player.m_focus;
		m_lasttexttime_focus=m_matchmin;
		m_chancetime=bb_app.g_Millisecs();
	}

	/**
	 * Work-rate counterpart of m_OnFocusChanged; rate 2 posts nothing but is still recorded.
	 */
	public static void m_OnWorkrateChanged()
	{
		int l_workrate=GameGlobals.g_player.m_workrate;
		if(l_workrate==1){
			c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{String.valueOf(m_matchmin),bb_std_lang.replace(bb_locale.g_GetLocaleText("CMATCHTEXT_WORKRATELIGHT"+String.valueOf(bb_various.g_Rand(6))),"$playername",GameGlobals.g_player.m_shortname)}, m_myteam, false);
		}
		else if(l_workrate==2){
			//no text for workrate 2
		}
		else if(l_workrate==3){
			c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{String.valueOf(m_matchmin),bb_std_lang.replace(bb_locale.g_GetLocaleText("CMATCHTEXT_WORKRATEHARD"+String.valueOf(bb_various.g_Rand(6))),"$playername",GameGlobals.g_player.m_shortname)}, m_myteam, false);
		}
		m_lastworkrate=GameGlobals.g_player.m_workrate;
		m_lasttexttime_workrate=m_matchmin;
		m_chancetime=bb_app.g_Millisecs();
	}

	/**
	 * Pauses the drill by leaving the match loop (game state 2) and showing the quit message, with
	 * the 'QuitTutorial' action for drill 1 and 'QuitArcade' otherwise. The classic appearance
	 * plays the click when l_useGlobalClick is set; every other case hides the minigame HUD.
	 * mouseDown is reset to -1 so the press does not carry over.
	 */
	public static int m_PauseArcade(boolean l_useGlobalClick){
		if(GameGlobals.g_IsAppearanceClassic() && l_useGlobalClick){
			bb_various.g_PlayMySound(c_TScreen.clickSound,1,0,1.0f,1.0f,true);
		}else{
			c_MinigameHud.m_Hide(true);
		}
		c_TQuickMessage.m_ClearAll(true);
		c_GameEngine.m_gamestate=2;				
		if(m_training==1){
			c_SetMessageScreen.m_SetScreen("message",0,false,"", 0);
			c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_QUIT"),true, true, "QuitTutorial",0,"","",1,false,"","",true);
		}else{
			c_SetMessageScreen.m_SetScreen("message",0,false,"", 0);
			c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_QUIT"),true, true, "QuitArcade",0,"","",1,false,"","",true);
		}
		c_TScreen.mouseDown=-1;
		return 0;
	}

	//Freezes the match and pauses the current chance's animations
	public static void m_PauseReplay(){
		c_TweakValueFloat.m_Set("Match","FreezeMatch",1.0f);
		c_MatchChance t_chance=c_MatchChance.m_GetCurrent();
		if(t_chance!=null){
			t_chance.p_PausePlayerAnims();
			t_chance.p_PauseBallAnim();
		}
	}

	/**
	 * Marks the current kick as scored (index m_penshootoutnumber) and returns one of five goal
	 * texts differing from the previous; the caller raises the penalty score, and the time stamp
	 * delays the next step.
	 */
	public static String m_PenaltyGoal(){
		m_chancetime=bb_app.g_Millisecs();
		m_penshootoutrecord[m_penshootoutnumber]=1;
		int q=0;
		do
			q=bb_various.g_Rand(5);
		while(q==m_lasttext_penaltygoal);
		m_lasttext_penaltygoal=q;
		return bb_locale.g_GetLocaleText("CMATCHTEXT_PENALTYGOAL"+String.valueOf(q));
	}

	/**
	 * Miss counterpart: records 0 for the current kick.
	 */
	public static String m_PenaltyMiss(){
		m_chancetime=bb_app.g_Millisecs();
		m_penshootoutrecord[m_penshootoutnumber]=0;
		int q=0;
		do
			q=bb_various.g_Rand(5);
		while(q==m_lasttext_penaltymiss);
		m_lasttext_penaltymiss=q;
		return bb_locale.g_GetLocaleText("CMATCHTEXT_PENALTYMISS"+String.valueOf(q));
	}

	/**
	 * Stage 8 when the player's side kicks at index m_playerpennum or the one after; sides
	 * alternate, so exactly one of those two kicks is theirs and the player takes one kick. Other
	 * kicks get stage 7 and are simulated.
	 */
	public static String m_PenaltyStepUp(c_TBase_Team l_team){
		m_chancetime=bb_app.g_Millisecs();
		String l_text;
		if(GameGlobals.g_player.m_subtime>=0 && l_team==m_myteam && (m_penshootoutnumber==m_playerpennum || m_penshootoutnumber==m_playerpennum+1))
		{
			m_chancestage=8;
			l_text=bb_locale.g_GetLocaleText("CMATCHTEXT_PENALTYSTEPUPPLAYER");
			l_text=bb_std_lang.replace(l_text,"$clubname",l_team.m_tla);
			l_text=bb_std_lang.replace(l_text,"$playername",GameGlobals.g_player.m_shortname);
		}
		else{
			m_chancestage=7;
			l_text=bb_locale.g_GetLocaleText("CMATCHTEXT_PENALTYSTEPUP");
			l_text=bb_std_lang.replace(l_text,"$clubname",l_team.m_tla);
		}
		return l_text;
	}

	/**
	 * Crowd sounds stay silent when m_crowdsize is 0 and follow m_GetCrowdVol otherwise; cheers
	 * and goals use channel 11 and groans channel 12.
	 */
	public static int m_PlaySound_CrowdCheer(){
		if(m_crowdsize!=0){
			bb_various.g_PlayMySound(m_sndCrowdCheerMatch,11,0,m_GetCrowdVol(),1.0f,true);
		}
		return 0;
	}

	public static int m_PlaySound_CrowdOh(){
		if(m_crowdsize!=0){
			bb_various.g_PlayMySound(m_sndCrowdOh,12,0,m_GetCrowdVol(),1.0f,true);
		}
		return 0;
	}

	public static int m_PlaySound_Goal(){
		if(m_crowdsize!=0){
			bb_various.g_PlayMySound(m_sndCrowdGoal,11,0,m_GetCrowdVol(),1.0f,true);
		}
		return 0;
	}

	/**
	 * With no crowd the generic error sound plays in place of the crowd groan.
	 */
	public static void m_PlaySound_TrainingFailure(){
		if(m_crowdsize==0){
			bb_various.g_PlayMySound(GameGlobals.g_sndError,12,0,1.0f,1.0f,true);
		}else{
			bb_various.g_PlayMySound(m_sndCrowdOh,12,0,m_GetCrowdVol(),1.0f,true);
		}
	}

	public static int m_PlaySound_TrainingSuccess(){
		if(m_crowdsize!=0){
			bb_various.g_PlayMySound(m_sndCrowdCheerMatch,11,0,m_GetCrowdVol(),1.0f,true);
		}
		return 0;
	}

	/**
	 * Pushes m_matchtick four text intervals ahead, which delays the next minute. In drill 5 it
	 * counts as success with a clap or cheer and the success splash; in a match it cheers, posts
	 * an interception text and shows a star shower at the screen centre.
	 */
	public static int m_PlayerIntercepted(){	
		m_AddStat(7);
		m_matchtick=bb_app.g_Millisecs()+(m_textspeed*4);
		if(m_training==5)
		{
			m_success=1;
			if(m_menuTraining){
				bb_various.g_PlayMySound(m_sndClap,11,0,1.0f,1.0f,true);
			}else{
				m_PlaySound_TrainingSuccess();
			}
			if(GameGlobals.g_IsAppearanceNew()){
				c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",1.0f);
			}
			c_TQuickMessage.m_Create("splashmessage",  bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Success!")),m_msgspeed);
		}
		else{
			m_PlaySound_CrowdCheer();
			String l_text=bb_locale.g_GetLocaleText("CMATCHTEXT_INTERCEPTGOOD"+String.valueOf(bb_various.g_Rand(5)));
			c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{"",l_text}, m_myteam, false);
			c_TParticle.m_StarShower(320,480,bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Intercept")),"FFFFFF");
		}
		return 0;
	}

	/**
	 * Records a completed pass: result 7, its length from the start point to the ball, and a
	 * rating by length and action type. Headers (9, 10, 13) rate 4. Otherwise action 7 rates 6;
	 * under 20 yards rates 0; over 30 yards rates 5 for action 8, else 1; from 20 to 30 yards
	 * action 3 rates 6, action 8 rates 5, else 1.
	 */
	public static int m_PlayerPassed(){
		m_chanceResult=7;
		m_AddStat(4);
		m_matchtick=bb_app.g_Millisecs()+(m_textspeed*4);
		if(m_chancetype==1 || m_chancetype==9){
			m_PlaySound_CrowdCheer();
		}
		// omitIndicator false measures to where the ball lies, not to the goal.
		m_UpdateYardage(m_startx,m_starty,(int)c_TBall.m_x,(int)c_TBall.m_y, false);
		
		if(m_chancetype==9||m_chancetype==10 || m_chancetype==13)
		{
			GameGlobals.g_player.p_UpdateRating(4,true);
		}else{
			if(c_TBall.m_actiontype==7){
				GameGlobals.g_player.p_UpdateRating(6,true);
			}
			else if(m_kickdist<m_YardsToPixels(20)){
				GameGlobals.g_player.p_UpdateRating(0,true);
				m_lastChanceType=1;
			}else if(m_kickdist>m_YardsToPixels(30)){
				if(c_TBall.m_actiontype==8){
					GameGlobals.g_player.p_UpdateRating(5,true);
					m_lastChanceType=5;
				}else{
					GameGlobals.g_player.p_UpdateRating(1,true);
					m_lastChanceType=2;
				}
			}
			else{
				if(c_TBall.m_actiontype==3){
					GameGlobals.g_player.p_UpdateRating(6,true);
				}
				else if(c_TBall.m_actiontype==8){
					GameGlobals.g_player.p_UpdateRating(5,true);
					m_lastChanceType=5;
				}else{
					GameGlobals.g_player.p_UpdateRating(1,true);
					m_lastChanceType=2;
				}
			}
		}
		if(GameGlobals.g_IsAppearanceNew()){
			if(m_chancetype==1 || m_chancetype==9){
				c_MatchChance.m_ShowBanner(bb_locale.g_GetLocaleText("Pass"),2,false);
			}
			c_AScreen_Match.m_CheckRichComment("PlayerPass");
		}else{
			c_TParticle.m_StarShower((int)c_TBall.m_x,(int)c_TBall.m_y,bb_locale.g_GetLocaleText("Pass"),"FFFFFF");
		}
		return 0;
	}

	/**
	 * 
	 * @param lastTouchedBy greater than 0 when the player assisted the goal
	 */
	public static int m_PlayerScored(int lastTouchedBy){
		// Handles a goal by the player or a drill success. In a match a positive lastTouchedBy is
		// an assist (result 3), otherwise a goal (result 10); a shoot-out penalty (stage 8)
		// returns before the rich comment. Drills 1, 3 and 4 mark success; drill 7 also counts the
		// streak, picks record or streak texts, may give back a life and updates score and
		// yardage.
		if(GameGlobals.g_IsAppearanceNew()){
			c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",1.0f);
		}
		if(m_training==0){
			//normal match score
			int xt=m_startx;
			int yt=m_starty;
			if(m_startx>=0){
				if(m_startx>640.0f){
				}
			}
			if(lastTouchedBy>0){
				m_chanceResult=3;
				c_MatchChance.m_ShowBanner(bb_locale.g_GetLocaleText("Assist"),1,false);
			}else if(m_chancestage==8){
				m_chanceResult=10;
				c_MatchChance.m_ShowBanner(bb_locale.g_GetLocaleText("Goal!"),0,false);
				m_PlaySound_Goal();
				return 0;
			}else{
				m_chanceResult=10;
				c_MatchChance.m_ShowBanner(bb_locale.g_GetLocaleText("Goal!"),0,false);
			}
			m_PlaySound_Goal();
			if(lastTouchedBy>0){
				//assist
				c_AScreen_Match.m_CheckRichComment("PlayerAssist");
			}else{
				//goal
				c_AScreen_Match.m_CheckRichComment("PlayerGoal");
			}
		}else if(m_training==1){
			m_success=1;
			bb_various.g_PlayMySound(m_sndClap,11,0,1.0f,1.0f,true);
			if(GameGlobals.g_IsAppearanceNew()){
				c_MatchChance.m_ShowBanner(bb_locale.g_GetLocaleText("Goal!"),0,false);
			}else{
				if(GameGlobals.g_IsAppearanceNew()){
					c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",1.0f);
				}
				c_TQuickMessage.m_Create("splashmessage",  bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Success!")),m_msgspeed);
			}
		}else if(m_training==3){
			m_success=1;
			if(m_menuTraining){
				bb_various.g_PlayMySound(m_sndClap,11,0,1.0f,1.0f,true);
			}else{
				m_PlaySound_TrainingSuccess();
			}
			if(GameGlobals.g_IsAppearanceNew()){
				c_MatchChance.m_ShowBanner(bb_locale.g_GetLocaleText("Goal!"),0,false);
			}else{
				if(GameGlobals.g_IsAppearanceNew()){
					c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",1.0f);
				}
				c_TQuickMessage.m_Create("splashmessage",  bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Success!")),m_msgspeed);
			}
			m_chanceResult=10;
		}else if(m_training==4){
			m_success=1;
			if(m_menuTraining){
				bb_various.g_PlayMySound(m_sndClap,11,0,1.0f,1.0f,true);
			}else{
				m_PlaySound_TrainingSuccess();
			}
			if(GameGlobals.g_IsAppearanceNew()){
				c_MatchChance.m_ShowBanner(bb_locale.g_GetLocaleText("Goal!"),0,false);
			}else{
				if(GameGlobals.g_IsAppearanceNew()){
					c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",1.0f);
				}
				c_TQuickMessage.m_Create("splashmessage",  bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Success!")),m_msgspeed);
			}
			m_chanceResult=10;
		}else if(m_training==7)
		{
			m_success=1;
			m_successcount+=1;
			String l_text=bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Success!"));
			//check for a new record or a scoring streak
			if(GameGlobals.g_player.m_clubid==0 && c_TPlayer.m_arcaderecord>0 && m_level==c_TPlayer.m_arcaderecord+1){
				l_text=bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("CMESSAGE_ARCADENEWRECORD"));
			}else if(GameGlobals.g_player.m_clubid>0 && GameGlobals.g_player.m_practicerecord>0 && m_level==GameGlobals.g_player.m_practicerecord+1){
				l_text=bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("CMESSAGE_ARCADENEWRECORD"));
				m_PlaySound_Goal();
			}else if(m_successcount==2){
				if(m_lives<3){
					l_text=bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("CMESSAGE_TWOINAROW"));
				}
			}else if(m_successcount==3){
				if(m_lives<3){
					l_text=bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("CMESSAGE_THREEINAROW"));
				}
			}
			int xt=(int)(m_lbl_Lives.m_x+20.0f);
			int yt=(int)(m_lbl_Lives.m_y+28.0f);
			// A goal restores one life up to 3; the particle lands on the slot of the new life, 42
			// units apart as in m_RenderLives.
			if(m_lives<3){
				m_lives+=1;
				c_TParticle.m_GainLife(xt+((m_lives-1)*42),yt);
				if(GameGlobals.g_IsAppearanceNew()){
					c_MinigameHud.m_ShowGainLife(m_lives-1);
				}
			}
			if(GameGlobals.g_IsAppearanceNew()){
				if(GameGlobals.g_IsAppearanceNew()){
					c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",1.0f);
				}
				c_MatchChance.m_ShowBanner(bb_locale.g_GetLocaleText("Goal!"),0,false);
			}else{
				c_TQuickMessage.m_Create("splashmessage",  l_text,m_msgspeed);
			}
			bb_various.g_PlayMySound(m_sndClap,11,0,1.0f,1.0f,true);
			m_UpdateArcadeScores(m_level);
			m_UpdateYardage(m_startx,m_starty,(int)c_TBall.m_x,(int)c_TBall.m_y, true);
		}
		return 0;
	}

	/**
	 * Draws one frame by match state. While m_earlyrender is unset the message background is
	 * drawn; only the classic branch sets it, after pushing its tweak values once and rendering
	 * its template. States 2 and 4 draw the chance or drill (through c_TScreen in the new
	 * appearance once a chance is loaded), state 3 the classic kick screen, and the other states
	 * only the screen. Quick messages are drawn last, above everything.
	 */
	public static int m_Render(){
		if(!m_earlyrender){
			if(GameGlobals.g_IsAppearanceClassic())
			{
				if(!m_classicTweakValuesSet){
					m_classicTweakValuesSet=true;
					m_SetClassicTweakValues();
				}
				m_kickingScreenTemplate.p_ClassicRender();
				m_earlyrender=true;
			}
			if(GameGlobals.g_imgMessageBg!=null && GameGlobals.g_imgMessageBg.p_GetAsset()!=null){
				bb_graphics.g_DrawImage(GameGlobals.g_imgMessageBg.p_GetAsset(),0.0f,0.0f,0);	
			}	
		}
		if(m_matchstate==0){
			c_TScreen.m_Render();
		}
		else if(m_matchstate==9){
			c_TScreen.m_Render();
		}
		else if(m_matchstate==1){
			c_TScreen.m_Render();
		}
		else if(m_matchstate==2){
			bb_graphics.g_SetScissor(0.0f,0.0f,(float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight());
			if(GameGlobals.g_IsAppearanceNew()){
				if(c_MatchChance.m_IsLoaded()){
					c_TScreen.m_Render();	
				}
			}else{
				if(m_training!=0){
					m_RenderTraining();
				}else{
					m_RenderMatch();
				}				
				m_RenderWind();
			}
		}
		else if(m_matchstate==3){
			bb_graphics.g_SetScissor(0.0f,0.0f,(float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight());
			if(GameGlobals.g_IsAppearanceNew()){
				if(c_MatchChance.m_IsLoaded()){
					c_TScreen.m_Render();	
				}
			}else{
				m_RenderKick();
				m_RenderWeather();
			}
		}
		else if(m_matchstate==4){
			bb_graphics.g_SetScissor(0.0f,0.0f,(float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight());
			if(GameGlobals.g_IsAppearanceNew()){
				if(c_MatchChance.m_IsLoaded()){
					c_TScreen.m_Render();	
				}
			}else{
				if(m_training>0){
					m_RenderTraining();
				}else{
					m_RenderMatch();
				}				
				m_RenderWind();
			}
		}
		else if(m_matchstate==5){
			c_TScreen.m_Render();
		}		
		else if(m_matchstate==6){
			c_TScreen.m_Render();
		}
		else if(m_matchstate==7){
			c_TScreen.m_Render();
		}
		else if(m_matchstate==8){
			c_TScreen.m_Render();
		}
		c_TQuickMessage.m_DrawAll();
		return 0;
	}

	/**
	 * Classic kick view: pushes the classic tweak values while m_classicTweakValuesSet is unset,
	 * renders the template, the ball, the second instruction line when it has text, and the
	 * pointer.
	 */
	public static int m_RenderKick(){
		if(GameGlobals.g_IsAppearanceClassic()){
			if(!m_classicTweakValuesSet){
				m_SetClassicTweakValues();
			}
			m_kickingScreenTemplate.p_ClassicRender();
		}
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
		bb_graphics.g_SetAlpha(1.0f,0);
		c_TBall2.m_Render();
		if(((m_lbl_Instrucs2).m_txt.compareTo("")!=0)) {
			m_lbl_Instrucs2.p_Draw();
		}
		m_DrawMouse();
		return 0;
	}

	/**
	 * Classic drawing of a match chance. Non-corner types draw the pitch, flipped from the right
	 * edge for side 2; corner and wing types draw the corner pitch, flipped when
	 * m_chanceReversePitch is set. Then come the pitch-pack overlay, players, ball, a fixed
	 * ball-sheet frame placed by side for shooting types, queued draw objects, weather and labels.
	 */
	public static int m_RenderMatch(){
		if(m_chancetype!=7 && m_chancetype!=8 && m_chancetype!=13){
			if(m_pitchside==2){
				if(m_imgPitch!=null){
					// Starting at masterpx plus the scaled width with a negative x scale mirrors
					// the image into the same area.
					bb_graphics.g_DrawImage2(m_imgPitch.p_GetAsset(),m_masterpx+m_imgPitchWidth*GameGlobals.g_drawscl,m_masterpy,0.0f,-GameGlobals.g_resizedMatchAssetScale,GameGlobals.g_resizedMatchAssetScale,0);
				}
			}else{
				if(m_imgPitch!=null){
					bb_graphics.g_DrawImage2(m_imgPitch.p_GetAsset(),m_masterpx,m_masterpy,0.0f,GameGlobals.g_resizedMatchAssetScale,GameGlobals.g_resizedMatchAssetScale,0);
				}
			}
		}else{
			if(m_chanceReversePitch==false){
				if(m_imgPitchCorner!=null){
					bb_graphics.g_DrawImage2(m_imgPitchCorner.p_GetAsset(),m_masterpx,m_masterpy,0.0f,GameGlobals.g_resizedMatchAssetScale,GameGlobals.g_resizedMatchAssetScale,0);
				}
			}else{
				if(m_chanceReversePitch==true){
					if(m_imgPitchCorner!=null){
						bb_graphics.g_DrawImage2(m_imgPitchCorner.p_GetAsset(),m_masterpx+m_imgPitchWidth*GameGlobals.g_drawscl,m_masterpy,0.0f,-GameGlobals.g_resizedMatchAssetScale,GameGlobals.g_resizedMatchAssetScale,0);
					}
				}
			}
		}
		if(GameGlobals.g_gIAP_PitchPack!=0){
			m_RenderPitchPack();
		}
		c_TMatchPlayer.m_Render();
		c_TBall.m_Render();
		if(m_chancetype!=1 && m_chancetype!=9 && m_chancetype!=6 && m_chancetype!=11){
			if(m_chancetype==7 || m_chancetype==8 || m_chancetype==13){
				if(m_chanceReversePitch==false){
					c_TDrawOb.m_AddDrawOb(c_TBall2.m_imgBall2,540.0f,152.0f,0.0f,12,3,1.0f,0,"FFFFFF",1.34f,1.34f,0,0.0f,"",0,0);
				}else{
					if(m_chanceReversePitch==true){
						c_TDrawOb.m_AddDrawOb(c_TBall2.m_imgBall2,100.0f,152.0f,0.0f,12,3,1.0f,0,"FFFFFF",-1.34f,1.34f,0,0.0f,"",0,0);
					}
				}
			}else{
				if(m_pitchside==0){
					c_TDrawOb.m_AddDrawOb(c_TBall2.m_imgBall2,533.5f,127.0f,0.0f,6,3,1.0f,0,"FFFFFF",1.0f,1.0f,0,0.0f,"",0,0);
				}else{
					if(m_pitchside==1){
						c_TDrawOb.m_AddDrawOb(c_TBall2.m_imgBall2,320.0f,127.0f,0.0f,6,3,1.0f,0,"FFFFFF",1.0f,1.0f,0,0.0f,"",0,0);
					}else{
						if(m_pitchside==2){
							c_TDrawOb.m_AddDrawOb(c_TBall2.m_imgBall2,106.5f,127.0f,0.0f,6,3,1.0f,0,"FFFFFF",1.0f,1.0f,0,0.0f,"",0,0);
						}
					}
				}
			}
		}
		c_TTrainingObject.m_RenderAll();
		c_TDrawOb.m_RenderAll();
		m_RenderWeather();
		(m_lbl_Score1).p_Draw();
		(m_lbl_Score2).p_Draw();
		(m_lbl_Yards).p_Draw();
		m_lbl_Rating.p_Draw();
		if(m_IsHeader() && m_lbl_Header.m_txtalph>0.0f){
			(m_lbl_Header).p_Draw();
		}
		if(m_chancetype==6){
			// Type 6 shows two run buttons at 180 and 0 degrees; while the mouse is down within 70
			// units of a button centre (80,480 or 560,480) that button is drawn a second time.
			bb_graphics.g_DrawImage2(m_imgRunButton.p_GetAsset(),50.0f,480.0f,180.0f,GameGlobals.g_drawscl*0.75f,GameGlobals.g_drawscl*0.75f,0);
			bb_graphics.g_DrawImage2(m_imgRunButton.p_GetAsset(),590.0f,480.0f,0.0f,GameGlobals.g_drawscl*0.75f,GameGlobals.g_drawscl*0.75f,0);
			if(bb_input.g_MouseDown(0)!=0){
				if(bb_various.g_GetDistance(bb_virtualdisplay.g_VMouseX(true),bb_virtualdisplay.g_VMouseY(true),80.0f,480.0f)<70.0f){
					bb_graphics.g_DrawImage2(m_imgRunButton.p_GetAsset(),50.0f,480.0f,180.0f,GameGlobals.g_drawscl*0.75f,GameGlobals.g_drawscl*0.75f,0);
				}
				if(bb_various.g_GetDistance(bb_virtualdisplay.g_VMouseX(true),bb_virtualdisplay.g_VMouseY(true),560.0f,480.0f)<70.0f){
					bb_graphics.g_DrawImage2(m_imgRunButton.p_GetAsset(),590.0f,480.0f,0.0f,GameGlobals.g_drawscl*0.75f,GameGlobals.g_drawscl*0.75f,0);
				}
			}
		}
		// The first instruction line shows only to players below star level 2.
		if(((m_lbl_Instrucs1).m_txt.compareTo("")!=0) && GameGlobals.g_player.p_GetStarLevel(0)<2) {
			m_lbl_Instrucs1.p_Draw();
		}
		// The pointer shows while kicking is below 2, or for the whole of an interception.
		if(c_TBall.m_kicking<2 || m_chancetype==6){
			m_DrawMouse();
		}
		return 0;
	}

	/**
	 * Draws the mow pattern or snow over the pitch. Dribbling (drill 8, or match type 11)
	 * stretches the mow 1.75 times. Mow type 1 without snow draws one pre-cut overlay, mirrored
	 * for side 2 or a reversed corner; otherwise the image is tiled from (m_mowx, m_mowy) across
	 * the screen.
	 */
	public static int m_RenderPitchPack(){
		float numberofsteps=0.0f;
		if(m_training==8 || (m_training==0 && m_chancetype==11)){
			numberofsteps=1.75f;
		}else{
			numberofsteps=1.0f;
		}
		if(m_weather!=2 && m_mowtype==1){
			if(m_chancetype!=7 && m_chancetype!=8 && m_chancetype!=13){
				if(m_pitchside==2){
					if(m_imgMow!=null){
						bb_graphics.g_DrawImage2(m_imgMow.p_GetAsset(),320.0f+m_imgPitchWidth/2.0f*GameGlobals.g_drawscl,m_masterpy,0.0f,-GameGlobals.g_drawscl*2.0f,GameGlobals.g_drawscl*2.0f*numberofsteps,0);
					}
				}else{
					if(m_imgMow!=null){
						bb_graphics.g_DrawImage2(m_imgMow.p_GetAsset(),m_masterpx,m_masterpy,0.0f,GameGlobals.g_drawscl*2.0f,GameGlobals.g_drawscl*2.0f*numberofsteps,0);
					}
				}
			}else{
				if(m_chanceReversePitch==false){
					if(m_imgCornerMow1!=null){
						bb_graphics.g_DrawImage2(m_imgCornerMow1.p_GetAsset(),m_masterpx,m_masterpy,0.0f,GameGlobals.g_drawscl*2.0f,GameGlobals.g_drawscl*2.0f,0);
					}
				}else{
					if(m_chanceReversePitch==true){
						if(m_imgCornerMow1!=null && m_imgPitch!=null){
							bb_graphics.g_DrawImage2(m_imgCornerMow1.p_GetAsset(),320.0f+m_imgPitchWidth/2.0f*GameGlobals.g_drawscl,m_masterpy,0.0f,-GameGlobals.g_drawscl*2.0f,GameGlobals.g_drawscl*2.0f,0);
						}
					}
				}
			}
		}else{
			// Tile the snow or mow overlay over the whole screen
			int i=m_mowx;
			int j=m_mowy;
			// Each tile moves one step right and wraps to the next row past the device width; snow
			// steps 256, mow steps 256 times the stretch (448 when dribbling). With drawscl 1 and
			// width 640 the columns fall at -256, 0, 256 and 512 before 768 wraps.
			do{
				int step;
				if(m_weather==2){
					if(m_imgSnow!=null){
						bb_graphics.g_DrawImage2(m_imgSnow.p_GetAsset(),(float)(i),(float)(j),0.0f,GameGlobals.g_drawscl*2.0f,GameGlobals.g_drawscl*2.0f,0);
					}
					step=256;
				}else{
					if(m_imgMow!=null){
						bb_graphics.g_DrawImage2(m_imgMow.p_GetAsset(),(float)(i),(float)(j),0.0f,GameGlobals.g_drawscl*2.0f*numberofsteps,GameGlobals.g_drawscl*2.0f*numberofsteps,0);
					}
					step=(int)(256.0f*numberofsteps);
				}
				i+=step;
				if(i/GameGlobals.g_drawscl>(float)bb_app.g_DeviceWidth()*GameGlobals.g_drawscl){
					i=m_mowx;
					j+=step;
				}
			}while(!(j/GameGlobals.g_drawscl>(float)bb_app.g_DeviceHeight()*GameGlobals.g_drawscl));
		}
		return 0;
	}

	/**
	 * Classic drawing for drills: pitch, pitch-pack overlay, ball, players, training objects, a
	 * fixed ball frame for drills 1, 3, 4 and 7, weather, lives unless unlimited, instructions,
	 * then per-drill extras: the tutorial aim marker, arcade scores and yardage, drill 5 run
	 * buttons, and the time bar for timed drills.
	 */
	public static int m_RenderTraining(){
		if(m_imgPitch!=null){
			bb_graphics.g_DrawImage2(m_imgPitch.p_GetAsset(),m_masterpx,m_masterpy,0.0f,GameGlobals.g_resizedMatchAssetScale,GameGlobals.g_resizedMatchAssetScale,0);
		}
		if(GameGlobals.g_gIAP_PitchPack!=0){
			m_RenderPitchPack();
		}
		c_TBall.m_Render();
		c_TMatchPlayer.m_Render();
		c_TTrainingObject.m_RenderAll();
		if(m_training==1){
			c_TDrawOb.m_AddDrawOb(c_TBall2.m_imgBall2,320.0f,127.0f,0.0f,6,3,1.0f,0,"FFFFFF",1.0f,1.0f,0,0.0f,"",0,0);
		}else{
			if(m_training==3){
				c_TDrawOb.m_AddDrawOb(c_TBall2.m_imgBall2,320.0f,127.0f,0.0f,6,3,1.0f,0,"FFFFFF",1.0f,1.0f,0,0.0f,"",0,0);
			}else{
				if(m_training==4){
					c_TDrawOb.m_AddDrawOb(c_TBall2.m_imgBall2,320.0f,127.0f,0.0f,6,3,1.0f,0,"FFFFFF",1.0f,1.0f,0,0.0f,"",0,0);
				}else{
					if(m_training==7){
						c_TDrawOb.m_AddDrawOb(c_TBall2.m_imgBall2,320.0f,127.0f,0.0f,6,3,1.0f,0,"FFFFFF",1.0f,1.0f,0,0.0f,"",0,0);
					}
				}
			}
		}
		c_TDrawOb.m_RenderAll();
		m_RenderWeather();
		if(m_lives!=99){
			m_RenderLives();
		}
		if(((m_lbl_Instrucs1).m_txt.compareTo("")!=0)) {
			m_lbl_Instrucs1.p_Draw();
		}
		if(m_training==1){
			m_lbl_Quit.p_Draw();
			if(((m_lbl_Instrucs1).m_txt.compareTo("")==0))
			{
				if(c_TBall.m_kicking==1)
				{
					if(m_level==2 || m_level==3)
					{
						// Aim marker on a 116-unit circle around the start position
						float i=m_startx+(float)Math.cos(252.0f*bb_std_lang.D2R)*116.0f;
						float j=m_starty+(float)Math.sin(252.0f*bb_std_lang.D2R)*116.0f;
						// Level 2 aims at 252 degrees and level 3 at 270; the marker turns green
						// while the kick direction is within 5 degrees of that angle.
						if(m_level==3)
						{
							i=m_startx+(float)Math.cos(270.0f*bb_std_lang.D2R)*116.0f;
							j=m_starty+(float)Math.sin(270.0f*bb_std_lang.D2R)*116.0f;
						}
						c_TScreen.m_DrawMyText(m_strAimHere,i,j-14.0f,2,32,"FFFFFF",1.0f,0);
						// Alpha is |(t mod 1000) / 1000 - 0.5|: 0.5 at each whole second and 0 at
						// the half second, so the marker pulses once a second.
						bb_graphics.g_SetAlpha(bb_math2.g_Abs2((float)(bb_app.g_Millisecs()%1000)/1000.0f-0.5f),0);
						bb_graphics.g_SetColor(255.0f,0.0f,0.0f,0);
						if(m_level==2)
						{
							if(c_TBall.m_kickdir>247.0f && c_TBall.m_kickdir<257.0f)
							{
								bb_graphics.g_SetColor(0.0f,255.0f,0.0f,0);
							}
						}else{
							if(m_level==3)
							{
								if(c_TBall.m_kickdir>265.0f && c_TBall.m_kickdir<275.0f)
								{
									bb_graphics.g_SetColor(0.0f,255.0f,0.0f,0);
								}
							}
						}
						bb_graphics.g_DrawImage2(c_TBall2.m_imgBall2,i,j,0.0f,0.5f*GameGlobals.g_drawscl,0.5f*GameGlobals.g_drawscl,3);
						bb_graphics.g_SetAlpha(1.0f,0);
						bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
					}
				}
			}
		}else{
			if(m_training==7){
				m_lbl_Quit.p_Draw();
				m_lbl_ArcadeScore.p_Draw();
				m_lbl_ArcadeScoreHi.p_Draw();
				m_lbl_Yards.p_Draw();
			}
		}
		if(m_training==5){
			bb_graphics.g_DrawImage2(m_imgRunButton.p_GetAsset(),50.0f,480.0f,180.0f,0.75f*GameGlobals.g_drawscl,0.75f*GameGlobals.g_drawscl,0);
			bb_graphics.g_DrawImage2(m_imgRunButton.p_GetAsset(),590.0f,480.0f,0.0f,0.75f*GameGlobals.g_drawscl,0.75f*GameGlobals.g_drawscl,0);
			if(bb_input.g_MouseDown(0)!=0){
				if(bb_various.g_GetDistance(bb_virtualdisplay.g_VMouseX(true),bb_virtualdisplay.g_VMouseY(true),80.0f,480.0f)<70.0f){
					bb_graphics.g_DrawImage2(m_imgRunButton.p_GetAsset(),50.0f,480.0f,180.0f,0.75f*GameGlobals.g_drawscl,0.75f*GameGlobals.g_drawscl,0);
				}
				if(bb_various.g_GetDistance(bb_virtualdisplay.g_VMouseX(true),bb_virtualdisplay.g_VMouseY(true),560.0f,480.0f)<70.0f){
					bb_graphics.g_DrawImage2(m_imgRunButton.p_GetAsset(),590.0f,480.0f,0.0f,0.75f*GameGlobals.g_drawscl,0.75f*GameGlobals.g_drawscl,0);
				}
			}
		}
		// Shown for drill 8 above level 3 and for drill 9, in both cases once timing has started.
		if((m_training==8 && m_starttime>0 && m_level>3) || (m_training==9 && m_starttime>0)){
			// Remaining-time bar, flashing red near each of the last three seconds
			int p=m_starttime+m_timelimit-bb_app.g_Millisecs();
			// After a finish m_endtime freezes the bar at the time that was left.
			if(m_endtime>0){
				p=m_starttime+m_timelimit-m_endtime;
			}
			bb_graphics.g_SetAlpha(0.5f,0);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
			if(p<3000 && p>2850){
				bb_graphics.g_SetColor(255.0f,0.0f,0.0f,0);
			}else{
				if(p<2000 && p>1850){
					bb_graphics.g_SetColor(255.0f,0.0f,0.0f,0);
				}else{
					if(p<1000 && p>850){
						bb_graphics.g_SetColor(255.0f,0.0f,0.0f,0);
					}
				}
			}
			// Bar width is the full virtual width times p over the limit: 5000 ms left of 10000
			// fills half.
			bb_graphics.g_DrawRect(-c_VirtualDisplay.m_Display.m_vxoff,944.0f+c_VirtualDisplay.m_Display.m_vyoff,(640.0f+c_VirtualDisplay.m_Display.m_vxoff*2.0f)/(float)(m_timelimit)*(float)(p),16.0f);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
			bb_graphics.g_SetAlpha(1.0f,0);
		}
		m_DrawMouse();
		return 0;
	}

	/**
	 * Rain tiles the current frame every 128 units at alpha 0.4 from the top-left of the virtual
	 * display; snow is drawn by SnowFlake.
	 */
	public static int m_RenderWeather(){
		if(m_weather!=0){
			if(m_weather==1){
				bb_graphics.g_SetAlpha(0.4f,0);
				int i=(int)(-c_VirtualDisplay.m_Display.m_vyoff);
				int j=(int)(-c_VirtualDisplay.m_Display.m_vxoff);
				do{
					bb_graphics.g_DrawImage2(m_imgRain.p_GetAsset(),(float)(j),(float)(i),0.0f,GameGlobals.g_drawscl*2.0f,GameGlobals.g_drawscl*2.0f,m_frmRain);
					j+=128;
					if(j/GameGlobals.g_drawscl>(float)bb_app.g_DeviceWidth()*GameGlobals.g_drawscl){
						j=(int)(-c_VirtualDisplay.m_Display.m_vxoff);
						i+=128;
					}
				}while(!(i/GameGlobals.g_drawscl>(float)bb_app.g_DeviceHeight()*GameGlobals.g_drawscl));
				bb_graphics.g_SetAlpha(1.0f,0);
			}else{
				if(m_weather==2){
					SnowFlake.renderAll();
				}
			}
		}
		return 0;
	}

	/**
	 * Three ball slots 42 units apart: each gets a darker, half-transparent, slightly larger
	 * shadow, and a full ball when lives exceed its index, so 2 lives fill slots 0 and 1.
	 */
	public static int m_RenderLives(){
		m_lbl_Lives.p_Draw();
		int i=(int)(m_lbl_Lives.m_x+20.0f);
		int j=(int)(m_lbl_Lives.m_y+28.0f);
		for(int k=0;k<=2;k=k+1){
			bb_graphics.g_SetColor(0.0f,0.0f,0.0f,0);
			bb_graphics.g_SetAlpha(0.5f,0);
			bb_graphics.g_DrawImage2(c_TBall2.m_imgBall2,(float)(i),(float)(j),0.0f,GameGlobals.g_drawscl*1.1f,GameGlobals.g_drawscl*1.1f,7);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
			bb_graphics.g_SetAlpha(1.0f,0);
			if(m_lives>k){
				bb_graphics.g_DrawImage2(c_TBall2.m_imgBall2,(float)(i),(float)(j),0.0f,GameGlobals.g_drawscl,GameGlobals.g_drawscl,7);
			}
			i+=42;
		}
		c_TScreen.m_DrawMyText(m_strLives,m_lbl_Lives.m_x+64.0f,m_lbl_Lives.m_y+74.0f,2,2,"FFFFFF",1.0f,0);
		return 0;
	}

    /**
     * Pushes the classic stadium settings. Sponsor hoardings are on only for stadium size 1, or
     * size 4 with the day or night promotion parameter matching m_daytime, when that parameter is
     * non-empty and not 'NONE'. The pitch position, three advert colours with 'B3' appended, and
     * the night flag for daytime 0 follow.
     */
    public static int m_SetClassicTweakValues(){
        int useHoardings = 0;
        if(m_stadsize==1){
            if((GameGlobals.g_fuseparam_promotion_stadium1.length()!=0) && (GameGlobals.g_fuseparam_promotion_stadium1.compareTo("NONE")!=0)){
                useHoardings=1;
            }
        }else{
            if(m_stadsize==4){
                if(m_daytime==1){
                    if((GameGlobals.g_fuseparam_promotion_stadium4.length()!=0) && (GameGlobals.g_fuseparam_promotion_stadium4.compareTo("NONE")!=0)){
                        useHoardings=1;
                    }
                }else if(m_daytime==0 && (GameGlobals.g_fuseparam_promotion_stadium4n.length()!=0) && (GameGlobals.g_fuseparam_promotion_stadium4n.compareTo("NONE")!=0)){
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
        c_TweakValueColour.m_Set("Classic_Match", "BottomAdColour", c_TScreen_Match.m_stadcolour1+"B3");
        c_TweakValueColour.m_Set("Classic_Match", "MiddleAdColour", c_TScreen_Match.m_stadcolour2+"B3");
        c_TweakValueColour.m_Set("Classic_Match", "SmallAdColour", c_TScreen_Match.m_stadcolour3+"B3");
        if(m_daytime==0){
            c_TweakValueFloat.m_Set("Classic_Match", "NightTime", 1.0f);
        }else{
            c_TweakValueFloat.m_Set("Classic_Match", "NightTime", 0.0f);
        }
        return 0;
    }

    /**
     * Each channel is 0 or 255, so each of the three hoarding colours is one of eight.
     */
    public static int m_SetRandomHoardingColour(){
        c_TScreen_Match.m_stadcolour1=bb_various.g_RGBToHex(bb_various.g_Rand2(0,1)*255, bb_various.g_Rand2(0,1)*255, bb_various.g_Rand2(0,1)*255);
        c_TScreen_Match.m_stadcolour2=bb_various.g_RGBToHex(bb_various.g_Rand2(0,1)*255, bb_various.g_Rand2(0,1)*255, bb_various.g_Rand2(0,1)*255);
        c_TScreen_Match.m_stadcolour3=bb_various.g_RGBToHex(bb_various.g_Rand2(0,1)*255, bb_various.g_Rand2(0,1)*255, bb_various.g_Rand2(0,1)*255);
        return 0;
    }

    /**
     * Hidden below wind speed 1; draws the label, a frame spun by m_windrot, an arrow turned by
     * minus m_winddirec, and the scaled speed to one decimal place.
     */
    public static int m_RenderWind(){
        if(m_windspeed<1.0f){return 0;}
        bb_graphics.g_SetAlpha(1.0f,0);


        m_lbl_Wind.p_Draw();
        bb_graphics.g_DrawImage2(c_TBall2.m_imgBall2, m_lbl_Wind.m_x+32.0f, m_lbl_Wind.m_y+30.0f, m_windrot, GameGlobals.g_drawscl, GameGlobals.g_drawscl, 9);
        bb_graphics.g_DrawImage2(c_TBall2.m_imgBall2, m_lbl_Wind.m_x+90.0f, m_lbl_Wind.m_y+32.0f, -m_winddirec, GameGlobals.g_drawscl, GameGlobals.g_drawscl, 10);

        c_TScreen.m_DrawMyText(bb_various.g_GetFloatAsString(m_GetWindSpeed(true),1) + " " + m_strWind, m_lbl_Wind.m_x + 64.0f, m_lbl_Wind.m_y + 74.0f, 2, 2, "FFFFFF", 1.0f, 0);

        return 0;
    }

    /**
     * Clears the shoot-out count and records 0 to 98, so the record array must hold at least 99
     * entries, and draws the player's kick index with g_Rand(9).
     */
    public static int m_ResetPenalties(){
        m_penshootoutnumber = 0;
		for(int i=0;i<=98;++i){
            m_penshootoutrecord[i] = 0;
		}
		m_playerpennum=bb_various.g_Rand(9);
        return 0;
    }

    /**
     * Restarts a drill after a failed attempt. With lives at 0 (and not unlimited) it ends the
     * drill through m_TrainingFailure instead. Most drills rebuild through m_SetUpTraining with
     * the same level, lives and trial; drills 2 and 6 only reset the ball (and poles for 2) and
     * keep their layout. Drill 9 has no case here.
     */
    public static int m_ResetTraining(){
        bb_various.g_Applog("ResetTraining");
        if(m_lives!=99){
            if(m_lives==0){
                m_TrainingFailure();
                return 0;
            }
        }

        m_success=-1;
        switch(c_TMatch.m_training){
            case 1:{
                m_SetUpTraining(c_TMatch.m_training, m_level, m_lives, m_trial);
            }
            break;
            case 2:{
                c_TBall.m_Reset(5);
                c_TPole.m_ResetPoles();
                if(GameGlobals.g_IsAppearanceNew()){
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
                if(GameGlobals.g_IsAppearanceNew()){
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

    /**
     * Stage 0 sends m_UpdateChance back to the clock, and the tutorial is told the chance of this
     * type ended.
     */
    public static void m_SetChanceStageOver(){
        m_chancestage=0;
        c_Tutorial.m_OnExitMatchChance(m_chancetype);

    }

    /**
     * Writes a chance result. takeOffDefense true ignores the call inside the defence minigame. A
     * non-negative val makes it conditional: the result changes only when the current one equals
     * val, so with result 7, (10, false, 7) sets 10 but (10, false, 3) keeps 7. A negative val
     * always overwrites.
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

    /**
     * Stores the speed for AnimController and in m_replaySpeed. Only when it changes, allowGadget
     * is set and a chance is loaded do the player animations follow; then the FastForward gadget
     * shows for any speed other than 1 and hides for 1.
     */
    public static void m_SetReplaySpeed(int isReplay, boolean allowGadget){
        AnimController.replaySpeed=isReplay;
        if(c_TMatch.m_replaySpeed!=isReplay){
            c_TMatch.m_replaySpeed=isReplay;
            if(allowGadget==true){
                c_MatchChance chance=c_MatchChance.m_GetCurrent();
                if(chance!=null){
                    chance.p_SetPlayerAnimSpeed(isReplay);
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

    /**
     * Gives m_attackerTag to a random attacker and m_defenderTag to a random defender, or to the
     * keeper when there are no defenders; empty tags are skipped. m_UpdateIntercept reads the tag
     * to record the last toucher.
     */
    public static void m_SetTags(){
        if(m_attackerTag.compareTo("")!=0){
            if(c_TMatchPlayer.m_attackers.p_Size()>0){
                c_TMatchPlayer.m_attackers.p_Get2(bb_various.g_Rand2(0, c_TMatchPlayer.m_attackers.p_Size()-1)).m_tag=m_attackerTag;
            }
        }
        if(m_defenderTag.compareTo("")!=0){
            if(c_TMatchPlayer.m_defenders.p_Size()==0){
                c_TMatchPlayer.m_keeper.m_tag=m_defenderTag;
            }else {
                c_TMatchPlayer.m_defenders.p_Get2(bb_various.g_Rand2(0, c_TMatchPlayer.m_defenders.p_Size()-1)).m_tag=m_defenderTag;
            }
        }
    }

    /**
     * Loads assets and creates labels common to matches and drills; menu drills first initialise
     * the tutorial. Labels are offset by the virtual display margins so they sit at the real
     * screen edges. The last pitch side and attack are set to -1 so the next pitch load is treated
     * as a change, and the FastForward tweak is created at 0 if missing. Outside menu drills team1
     * becomes the player's club and team2 the given id; m_SetUpFixture and m_SetUpFakeMatch pass 1
     * and then reassign both from the fixture.
     */
    public static int m_SetUp(int oppTeamId){
        if(m_menuTraining==true){
            ATutorial.initialise();
        }
        bb_various.g_Applog("Load Sounds");
        m_sndClap=bb_various.g_LoadMySound("Sounds/TrainingClap."+ GameGlobals.g_fmt);
        m_sndCrowdBoo=bb_various.g_LoadMySound("Sounds/CrowdBooShort."+ GameGlobals.g_fmt);
        m_sndBeep=bb_various.g_LoadMySound("Sounds/StopWatchBeep."+ GameGlobals.g_fmt);
        bb_various.g_Applog("imgRunButton and labels");
        m_imgRunButton=bb_various.g_LoadMyImageAsset("Images/Match/Button.png",1,1,false,0,0);

        m_imgCross32=bb_various.g_LoadMyImageAsset("Images/Icons/Cross32.png",1,1,false,0,0);
        m_imgTick32=bb_various.g_LoadMyImageAsset("Images/Icons/Tick32.png",1,1,false,0,0);
        m_lbl_Instrucs1=c_TLabel.m_CreateLabel("lbl_Instrucs1","",8,668,256,318,"666666","FFFFFF",0.5f,1,1,2,null, 1.0f, 4, 0, 0, 0, 0.0f);
        m_lbl_Instrucs2=c_TLabel.m_CreateLabel("lbl_Instrucs2","",110,320,420,320,"666666","FFFFFF",0.5f,1,1,2,null, 1.0f, 2, 0, 0, 1, 0.0f);

        m_lbl_Lives=c_TLabel.m_CreateLabel("lbl_Lives","",(int)(8.0f-c_VirtualDisplay.m_Display.m_vxoff),(int)(8.0f-c_VirtualDisplay.m_Display.m_vyoff),128,96,"666666","FFFFFF",0.75f,1,1,2,null, 1.0f, 0, 0, 0, 1, 0.0f);
        m_lbl_Wind=c_TLabel.m_CreateLabel("lbl_Wind","",(int)(504.0f+c_VirtualDisplay.m_Display.m_vxoff),(int)(8.0f-c_VirtualDisplay.m_Display.m_vyoff),128,96,"666666","FFFFFF",0.75f,1,1,2,null, 1.0f, 0, 0, 0, 1, 0.0f);
        m_lbl_Score1=c_TLabel.m_CreateLabel("lbl_Score1","",(int)(8.0f-c_VirtualDisplay.m_Display.m_vxoff),(int)(8.0f-c_VirtualDisplay.m_Display.m_vyoff),192,44,"666666","FFFFFF",0.75f,1,1,2,null, 1.0f, 0, 0, 0, 0, 0.0f);
        m_lbl_Score2=c_TLabel.m_CreateLabel("lbl_Score2","",(int)(8.0f-c_VirtualDisplay.m_Display.m_vxoff),(int)(60.0f-c_VirtualDisplay.m_Display.m_vyoff),192,44,"666666","FFFFFF",0.75f,1,1,2,null, 1.0f, 0, 0, 0, 0, 0.0f);
        m_lbl_ArcadeScore=c_TLabel.m_CreateLabel("lbl_ArcadeScore","",(int)(8.0f-c_VirtualDisplay.m_Display.m_vxoff),(int)(848.0f+c_VirtualDisplay.m_Display.m_vyoff),230,48,"666666","FFFFFF",0.5f,1,1,2,null, 1.0f, 0, 0, 0, 0, 0.0f);
        m_lbl_ArcadeScoreHi=c_TLabel.m_CreateLabel("lbl_ArcadeScoreHi","",(int)(8.0f-c_VirtualDisplay.m_Display.m_vxoff),(int)(904.0f+c_VirtualDisplay.m_Display.m_vyoff),230,48,"666666","FFFFFF",0.5f,1,1,2,null, 1.0f, 0, 0, 0, 0, 0.0f);
        m_lbl_Yards=c_TLabel.m_CreateLabel("lbl_Yards","",250,(int)(904.0f+c_VirtualDisplay.m_Display.m_vyoff),140,48,"666666","FFFFFF",0.0f,1,1,2,null, 0.0f, 0, 0, 0, 0, 0.0f);
        // The yardage and rating labels start invisible; m_Update fades them with m_yardalpha and
        // m_ratingalpha.
        m_lbl_Yards.m_alph=0.0f;
        m_lbl_Yards.m_txtalph=0.0f;
        m_yardalpha=0.0f;
        m_lbl_Rating=c_TLabel.m_CreateLabel("lbl_Rating","",(int)(8.0f-c_VirtualDisplay.m_Display.m_vxoff),(int)(904.0f+c_VirtualDisplay.m_Display.m_vyoff),230,48,"666666","FFFFFF",0.0f,1,1,2,null,0.0f, 0, 0, 0, 0, 0.0f);
        m_lbl_Rating.m_alph=0.0f;
        m_lbl_Rating.m_txtalph=0.0f;
        m_ratingalpha=0.0f;
        m_lbl_Quit = c_TLabel.m_CreateLabel("lbl_Quit", "", (int) (566.0f + c_VirtualDisplay.m_Display.m_vxoff), (int) (886.0f + c_VirtualDisplay.m_Display.m_vyoff), 62, 62, "666666", "FFFFFF", 0.5f, 1, 1, 2, GameGlobals.g_imgCross48, 1.0f, 0, 0, 0, 1, 0.0f);
        m_lbl_Header=c_TLabel.m_CreateLabel("lbl_Header", bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Header")),0,0,300,48,"666666","FFFFFF",1.0f,6,1,2,null, 1.0f, 0, 0, 0, 0, 0.0f);

        m_strAimHere=bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("training_AimHere"));
        m_strLives=bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Lives"));
        m_strScore=bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Score"));
        m_strHiScore=bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Hi-Score"));
        m_strWind=bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Wind"));

        m_lastpitchside=-1;
        m_lastattack=-1;
        c_TMatchPlayer.m_SetUp();

        c_TBall.m_SetUp();
        c_TBall2.m_SetUp();

        m_rainambience1=0;
        m_rainambience2=0;
        m_crowdambience1=0;
        m_crowdambience2=0;
        c_TScreen.resetMouse();

        m_twk_ffMatch = c_TweakValueFloat.m_Get("Match", "FastForward");
        if(m_twk_ffMatch==null){
            m_twk_ffMatch = c_TweakValueFloat.m_Set("Match", "FastForward", 0.0f);
        }

        if(m_menuTraining==false){
            bb_std_lang.print("Setup Opp Team Id: " + String.valueOf(oppTeamId));
            m_team1 = c_TClub.m_SelectById(GameGlobals.g_player.m_clubid);
            m_team2 = c_TClub.m_SelectById(oppTeamId);
            m_team1.m_awaykit = 0;
            m_team2.m_awaykit = 1;

            BallType.displayName = "NS-Pro";
            BallType.ballSpeed = 1.0f;
            BallType.ballBounce = 1.0f;
            BallType.ballWeight = 1.0f;
            BallType.ballCurl = 1.0f;
        }
        return 0;
    }

    // Match state and setup for training drills, chance scenarios and dribbling drills.

    public static int m_SetUpBookTraining(int t, int l) {
        // Sets up a drill requested by a book chance (m_menuTraining false) with one life and no
        // wind, then lays out type t at level l, where 0 counts as 1. The layouts mirror
        // m_SetUpTraining's, and a few chance ids force tutorial steps. Random calls use the seed
        // m_SetupChance took from the chance data, so the layout repeats; the seed is printed
        // before and after.
        bb_std_lang.print("Seed Start Setup Train: " + String.valueOf(bb_random.g_Seed));
        c_TMatchPlayer.m_ClearAll();
        c_TTrainingObject.m_ClearAll();
        if (l == 0) {
            l = 1;
        }
        m_menuTraining = false;
        m_training = t;
        m_level = l;
        m_lives = 1;
        m_trial = 0;
        m_windspeed = 0.0f;
        m_success = -1;
        c_MinigameHud.m_Init();
        c_MinigameHud.m_Hide(true);
        c_MinigameHud.m_ShowStandaloneTime();
        if (GameGlobals.g_player.m_myclub != null) {
            c_TScreen_Match.m_stadcolour1 = GameGlobals.g_player.m_myclub.p_GetStadiumColour(1);
            c_TScreen_Match.m_stadcolour2 = GameGlobals.g_player.m_myclub.p_GetStadiumColour(2);
            c_TScreen_Match.m_stadcolour3 = GameGlobals.g_player.m_myclub.p_GetStadiumColour(3);
        }
        m_LoadPitchImages(m_training, 1, 1);
        m_SetWindSpeed(0.0f);
        switch (m_training) {
            case 2:
                m_startx = 320;
                m_starty = 800;
                if (m_level > 1) {
                    m_startx = (int) (m_startx + bb_random.g_Rnd2((float) ((-m_level) * 10), (float) (m_level * 10)));
                }
                // Poles stand clamp(25 * level + 150, 150, 650) above the start with a half-gap of
                // 40 - level/2: level 4 gives 250 and 38, level 20 gives 650 and 30.
                int t2 = bb_various.g_ValidateMinMax(m_level * 25 + 150, 150, 650);
                int bw = 40 - (m_level / 2);
                c_TPole.m_Create(m_startx - bw, m_starty - t2, "FFFF00");
                c_TPole.m_Create(m_startx + bw, m_starty - t2, "FFFF00");
                c_TTrainingLine.m_Create(m_startx - bw, m_starty - t2, m_startx + bw, m_starty - t2, "0000FF", false, 1.0f);
                if (m_level > 3) {
                    // From level 4 the wind is level/4 (2.0 at level 8) in a random direction;
                    // above level 16 a direction between 45 and 135 or 225 and 315 degrees is
                    // turned 90 more, wrapping above 360.
                    m_SetWindSpeed(m_level / 4.0f);
                    m_winddirec = bb_random.g_Rnd3(360.0f);
                    if (m_level > 16 && ((m_winddirec > 45.0f && m_winddirec < 135.0f) || (m_winddirec > 225.0f && m_winddirec < 315.0f))) {
                        m_winddirec += 90.0f;
                        if (m_winddirec > 360.0f) {
                            m_winddirec -= 360.0f;
                        }
                    }
                }
                m_startx = 320;
                c_TBall.m_Reset(5);
                break;
            case 3:
                if (c_StoriesTutorial.m_twk_ftueSteps[5].m_value == 10.0f) {
                    m_level = 1;
                }
                // Wall size by level: 1, 2, 3, 3, 4, 4, 4 for levels 1 to 7, then 5; from level 11
                // a keeper is added as well.
                int dums = 5;
                if (m_level == 1) {
                    dums = 1;
                } else if (m_level == 2) {
                    dums = 2;
                } else if (m_level == 3) {
                    dums = 3;
                } else if (m_level == 4) {
                    dums = 3;
                } else if (m_level == 5) {
                    dums = 4;
                } else if (m_level == 6) {
                    dums = 4;
                } else if (m_level == 7) {
                    dums = 4;
                } else if (m_level > 10) {
                    c_TMatchPlayer.m_CreateKeeper(1.0f, "");
                }
                for (int i = 1; i <= dums; i++) {
                    c_TDummy.m_Create(0, 0);
                }
                if (m_level > 3) {
                    m_SetWindSpeed(m_level / 4.0f);
                    m_winddirec = bb_random.g_Rnd3(360.0f);
                }
                m_startx = (int) (320.0f + bb_random.g_Rnd2((float) ((-m_level) * 12), (float) (m_level * 12)));
                // Start depth is goal line + 260 + 20 per level with a sideways spread of ±12 per
                // level, or ±150 below level 4. Level 1 places the wall from x 332, then moves the
                // ball to 260, 410.
                m_starty = (int) (m_goalline + 260.0f + ((float) (m_level * 20)));
                if (m_level < 4) {
                    m_startx = (int) (320.0f + bb_random.g_Rnd2(-150.0f, 150.0f));
                }
                if (m_level == 1) {
                    m_startx = 332;
                }
                c_TDummy.m_UpdateWallLocations(m_startx, m_starty);
                c_TDummy.m_ResetDummies();
                if (m_level == 1) {
                    m_startx = 260;
                    m_starty = 410;
                }
                c_TBall.m_Reset(5);
                break;
            case 4:
                if (m_level > 3) {
                    m_SetWindSpeed(m_level / 4.0f);
                    m_winddirec = 90.0f + bb_random.g_Rnd2(-90.0f, 90.0f);
                }
                c_TMatchPlayer.m_CreateKeeper(1.0f, "");
                m_startx = (int) (320.0f + bb_random.g_Rnd2((float) (-0), (float) 0));
                m_starty = (int) (m_goalline + 200.0f + ((float) (m_level * 20)));
                // These chance ids force tutorial step 70 and level 1.
                if (m_chanceId.compareTo("10130") == 0 || m_chanceId.compareTo("10190") == 0 || m_chanceId.compareTo("10260") == 0) {
                    m_nextTutorialType = 0;
                    m_nextTutorialStep = 70;
                    m_forceNextTutorialStep = true;
                    m_level = 1;
                }
                c_TBall.m_Reset(5);
                break;
            case 6:
                m_startx = 320;
                // Integer maths: level 5 gives 960 - (300 - 35) = 695, with the dummy 24 * level +
                // 120 = 240 ahead.
                m_starty = (int) (960.0f - (300 - m_level * 140 / 20));
                int dif = (m_level * 24) + 120;
                c_TDummy.m_Create(m_level > 1 ? m_startx + bb_various.g_Rand2((-m_level) * 10, m_level * 10) : m_startx, m_starty - dif);
                if (m_level > 3) {
                    m_SetWindSpeed(m_level / 4.0f);
                    m_winddirec = bb_random.g_Rnd3(360.0f);
                }
                c_TBall.m_Reset(5);
                break;
            case 8:
                m_startx = 320;
                // Start depth 900 - 10 * (20 - level): level 6 gives 760.
                m_starty = 900 - ((20 - m_level) * 10);
                int side = 0;
                int lastped = 0;
                int lastpedy = 0;
                // Last two turn directions; a third turn the same way is flipped.
                int[] zz = new int[2];
                zz[0] = 0;
                zz[1] = 1;
                // Creates level/2 + 2 cones, five at level 6. Each cone after the first steps
                // sideways by 55 - level and up by 75 - level; at level 1 the second cone sits 100
                // to the right on the same line.
                for (int d = 0; d <= (m_level / 2) + 1; d++) {
                    int sidey;
                    if (lastped == 0) {
                        side = m_startx;
                        if (m_level == 1) {
                            side = m_startx - 50;
                        }
                        sidey = m_starty - 100;
                        c_TCone.m_Create(side, sidey, 1);
                    } else {
                        int dir = bb_various.g_Rand2(0, 1);
                        if (zz[0] == zz[1] && zz[1] == dir) {
                            dir = dir == 0 ? 1 : 0;
                        }
                        zz[0] = zz[1];
                        zz[1] = dir;
                        if (dir == 0) {
                            side = lastped - (20 - m_level + 35);
                        } else if (dir == 1) {
                            side = lastped + (20 - m_level + 35);
                        }
                        if (m_level == 1) {
                            side = lastped + 100;
                            sidey = lastpedy;
                            c_TCone.m_Create(side, sidey, 1);
                        } else {
                            sidey = lastpedy - (75 - m_level);
                            c_TCone.m_Create(side, sidey, 1);
                        }
                        c_TTrainingLine.m_Create(side, sidey, lastped, lastpedy, "0000FF", false, 1.0f);
                    }
                    lastped = side;
                    lastpedy = sidey;
                }
                c_TPole.m_Create(-200, lastpedy - 100, "FFFF00");
                c_TPole.m_Create(840, lastpedy - 100, "FFFF00");
                c_TTrainingLine.m_Create(-200, lastpedy - 100, 840, lastpedy - 100, "00FF00", true, GameGlobals.g_IsAppearanceNew() ? 0.0f : 1.0f);
                c_TBall.m_Reset(5);
                c_TBall.m_kicking = 3;
                m_starttime = 0;
                m_endtime = 0;
                // 10 seconds plus one per level above 7, so 13000 at level 10. A positive limit
                // from the chance data wins; otherwise this limit becomes the chance limit checked
                // by m_UpdateTraining.
                m_timelimit = 10000;
                if (m_level > 7) {
                    m_timelimit += (m_level - 7) * 1000;
                }
                m_beep = 0;
                if (m_chanceTimeLimit > 0) {
                    m_timelimit = m_chanceTimeLimit;
                } else {
                    m_chanceTimeLimit = m_timelimit;
                }
                if (m_chanceId.compareTo("10330") == 0 || m_chanceId.compareTo("10410") == 0 || m_chanceId.compareTo("10480") == 0) {
                    m_nextTutorialType = 0;
                    m_nextTutorialStep = 80;
                    m_forceNextTutorialStep = true;
                }
                c_TweakCache.m_floatCache.p_SetNextVal("Pitch", "EventDribbling", 1.0f);
                break;
            case 9:
                if (m_chanceId.compareTo("30230") == 0) {
                    m_nextTutorialType = 0;
                    m_nextTutorialStep = 140;
                    m_level = 1;
                }
                m_minigame = new MGDefenseTraining2().m_MGDefenseTraining2_new();
                m_minigame.p_SetUp2();
                c_TweakCache.m_floatCache.p_SetNextVal("Pitch", "EventDribbling", 1.0f);
                break;
        }
        c_ATraining.m_SetUp();
        bb_std_lang.print("Seed End Setup Train: " + String.valueOf(bb_random.g_Seed));
        return 0;
    }

    /**
     * Starts a chance of type t with the generator seeded from the system clock, so each run
     * differs, and with the ambience timers reset; fromhack decides where the drill returns
     * afterwards.
     */
    public static int m_SetUpChance2(int t, boolean fromhack) {
        m_fromhack = fromhack;
        bb_random.g_Seed = diddy.systemMillisecs();
        m_chancetype = t;
        m_crowdambience1 = 0;
        m_crowdambience2 = 0;
        m_InitChance();
        return 0;
    }

    /**
     * Schedules which minutes give the player's side a chance, in 120 slots indexed by minute
     * minus one. One forced slot (2) lands in minutes 1-45 and one in 46-90, another with a team
     * relation below 50, one for a captain, one in extra time, and one late for a substitute. Then
     * relationteam/14 slots become 1 (5 at relation 70), possibly replacing a 2, and two
     * extra-time 1s each need relationteam above a roll.
     */
    public static int m_SetUpChances() {
        for (int z = 0; z <= 119; z++) {
            m_playerchance[z] = 0;
        }
        m_playerchance[bb_various.g_Rand2(0, 44)] = 2;
        m_playerchance[bb_various.g_Rand2(45, 89)] = 2;
        if (GameGlobals.g_player.p_GetEffectiveRelationTeam() < 50.0f) {
            m_playerchance[bb_various.g_Rand2(0, 89)] = 2;
        }
        int i = m_fixture.m_level;
        if (i == 0) {
            if (GameGlobals.g_player.m_captain == 1 || GameGlobals.g_player.m_captain == 3) {
                m_playerchance[bb_various.g_Rand2(0, 89)] = 2;
            }
        } else if (i == 1 && (GameGlobals.g_player.m_captain == 2 || GameGlobals.g_player.m_captain == 3)) {
            m_playerchance[bb_various.g_Rand2(0, 89)] = 2;
        }
        m_playerchance[bb_various.g_Rand2(90, 119)] = 2;
        if (GameGlobals.g_player.m_subtime > 0) {
            m_playerchance[bb_various.g_Rand2(79, 89)] = 2;
        }
        for (int z2 = 1; z2 <= ((int) (((float) m_relationteam) / 14.0f)); z2++) {
            m_playerchance[bb_various.g_Rand2(0, 89)] = 1;
        }
        if (((float) m_relationteam) > bb_various.g_Rand(100)) {
            m_playerchance[bb_various.g_Rand2(90, 119)] = 1;
        }
        if (((float) m_relationteam) > bb_various.g_Rand(100)) {
            m_playerchance[bb_various.g_Rand2(90, 119)] = 1;
        }
        // Last chance: search down from slot 89 for a flagged slot, stopping at 78, and put the 3
        // between it and 89. With slot 85 flagged and 86 to 89 empty, the 3 lands in slots 85 to
        // 89, minutes 86 to 90.
        if (((float) bb_various.g_Rand(100)) < c_TweakValueFloat.m_Get("Match", "LastChanceChance").p_Output()) {
            int last = 89;
            while (m_playerchance[last] == 0 && last > 78) {
                last--;
            }
            m_playerchance[bb_various.g_Rand2(last, 89)] = 3;
        }
        return 0;
    }

    /**
     * Places up to four defenders for the dribbling chance; a negative count takes the number from
     * the match utility. g_Rand(2) picks a layout: 1 puts them in rows 150 apart up the pitch,
     * each on the opposite side of centre from the previous and further out; 2 spaces them 90
     * degrees apart on a random circle of radius 150 to 250 around (320, 500), with jitter. A
     * finish line is laid at y 200 and the defenders turn to face.
     */
    public static int m_SetUpDribbling(int oppKit, String oppShirt1, String oppShirt2, String oppShorts, int myKit, String myShirt1, String myShirt2, String myShorts, float oppStrength, float pace) {
        m_startx = 320;
        m_starty = 850;
        if (m_numOfDefenders < 0) {
            m_numOfDefenders = bb_GSMatchUtility.g_GSGetDribblingDefenderCount();
        }
        c_TMatchPlayer td1 = null;
        if (m_numOfDefenders > 0) {
            td1 = c_TMatchPlayer.m_CreateDefender(oppKit, oppShirt1, oppShirt2, oppShorts, oppStrength, false, true, false, "");
        }
        c_TMatchPlayer td2 = null;
        if (m_numOfDefenders > 1) {
            td2 = c_TMatchPlayer.m_CreateDefender(oppKit, oppShirt1, oppShirt2, oppShorts, oppStrength, false, true, false, "");
        }
        c_TMatchPlayer td3 = null;
        if (m_numOfDefenders > 2) {
            td3 = c_TMatchPlayer.m_CreateDefender(oppKit, oppShirt1, oppShirt2, oppShorts, oppStrength, false, true, false, "");
        }
        c_TMatchPlayer td4 = null;
        if (m_numOfDefenders > 3) {
            td4 = c_TMatchPlayer.m_CreateDefender(oppKit, oppShirt1, oppShirt2, oppShorts, oppStrength, false, true, false, "");
        }
        int md = bb_various.g_Rand(2);
        if (md == 1) {
            if (td1 != null) {
                td1.m_x = 320.0f + bb_random.g_Rnd2(-100.0f, 100.0f);
                td1.m_y = (float) (m_starty - 150);
            }
            if (td2 != null) {
                if (td1.m_x > 320.0f) {
                    td2.m_x = 320.0f - bb_various.g_Rand2(10, 150);
                } else {
                    td2.m_x = 320.0f + bb_various.g_Rand2(10, 150);
                }
                td2.m_y = (float) (m_starty - 300);
            }
            if (td3 != null) {
                if (td2.m_x > 320.0f) {
                    td3.m_x = 320.0f - bb_various.g_Rand2(75, 225);
                } else {
                    td3.m_x = 320.0f + bb_various.g_Rand2(75, 225);
                }
                td3.m_y = (float) (m_starty - 450);
            }
            if (td4 != null) {
                if (td3.m_x > 320.0f) {
                    td4.m_x = 320.0f - bb_various.g_Rand2(150, 350);
                } else {
                    td4.m_x = 320.0f + bb_various.g_Rand2(150, 350);
                }
                td4.m_y = (float) (m_starty - 600);
            }
        } else if (md == 2) {
            float defoffset = bb_random.g_Rnd3(360.0f);
            float defdist = bb_random.g_Rnd2(150.0f, 250.0f);
            if (td1 != null) {
                td1.m_x = ((float) Math.cos(bb_std_lang.D2R * defoffset)) * defdist;
                td1.m_x += 320.0f;
                td1.m_y = ((float) Math.sin(bb_std_lang.D2R * defoffset)) * defdist;
                td1.m_y += 500.0f;
                td1.m_x += (float) bb_various.g_Rand2(-75, 75);
                td1.m_y += (float) bb_various.g_Rand2(-25, 25);
            }
            if (td2 != null) {
                td2.m_x = ((float) Math.cos(bb_std_lang.D2R * (90.0f + defoffset))) * defdist;
                td2.m_x += 320.0f;
                td2.m_y = ((float) Math.sin(bb_std_lang.D2R * (90.0f + defoffset))) * defdist;
                td2.m_y += 500.0f;
                td2.m_x += (float) bb_various.g_Rand2(-75, 75);
                td2.m_y += (float) bb_various.g_Rand2(-25, 25);
            }
            if (td3 != null) {
                td3.m_x = ((float) Math.cos(bb_std_lang.D2R * (180.0f + defoffset))) * defdist;
                td3.m_x += 320.0f;
                td3.m_y = ((float) Math.sin(bb_std_lang.D2R * (180.0f + defoffset))) * defdist;
                td3.m_y += 500.0f;
                td3.m_x += (float) bb_various.g_Rand2(-75, 75);
                td3.m_y += (float) bb_various.g_Rand2(-25, 25);
            }
            if (td4 != null) {
                td4.m_x = ((float) Math.cos(bb_std_lang.D2R * (270.0f + defoffset))) * defdist;
                td4.m_x += 320.0f;
                td4.m_y = ((float) Math.sin(bb_std_lang.D2R * (270.0f + defoffset))) * defdist;
                td4.m_y += 500.0f;
                td4.m_x += (float) bb_various.g_Rand2(-75, 75);
                td4.m_y += (float) bb_various.g_Rand2(-25, 25);
            }
        }
        c_TBall.m_Reset(5);
        c_TBall.m_kicking = 3;
        m_starttime = 0;
        c_TTrainingLine.m_Create(-200, 200, 800, 200, "00FF00", true, 1.0f);
        if (td1 != null) {
            td1.p_UpdateFacing();
        }
        if (td2 != null) {
            td2.p_UpdateFacing();
        }
        if (td3 != null) {
            td3.p_UpdateFacing();
        }
        if (td4 != null) {
            td4.p_UpdateFacing();
        }
        return 0;
    }

    /**
     * Builds a practice match from a fixed fixture string with the player's club at home. It
     * mirrors m_SetUpFixture but skips the match screen, analytics and kit option, and always
     * loads the small-crowd ambience.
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


        // Mow pattern 2 to 5 from club id plus age: id 7 and age 20 give 27 mod 4 = 3, so pattern
        // 5.
        m_mowtype=(m_team1.m_id + GameGlobals.g_player.p_GetAge()) % 4 + 2;


        m_team1.m_awaykit = 0;
        m_team2.m_awaykit = 1;
        m_team1.m_labelcolour = m_team1.p_GetShirtColour1(false);
        if(m_team1.m_labelcolour.compareTo("FFFFFF")==0){
            m_team1.m_labelcolour = m_team1.p_GetShirtColour2(false);
        }
        m_team2.m_labelcolour = m_team2.p_GetShirtColour1(false);
        if(m_team2.m_labelcolour.compareTo("FFFFFF")==0){
            m_team2.m_labelcolour = m_team2.p_GetShirtColour2(false);
        }
        if(m_team1.m_labelcolour.compareTo(m_team2.m_labelcolour)==0){
            m_team1.m_labelcolour = m_team1.p_GetShirtColour2(false);
        }
        if(m_team1.m_labelcolour.compareTo(m_team2.m_labelcolour)==0){
            m_team2.m_labelcolour = m_team2.p_GetShirtColour2(false);
        }
        if(m_team1.m_labelcolour.compareTo(m_team2.m_labelcolour)==0){
            m_team2.m_labelcolour = m_team2.p_GetShortsColour(false);
        }
        m_myteam = m_team1;
        m_oppteam = m_team2;

        m_penshootoutnumber = 0;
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

        BallType.updateMatchBallImages(m_fixture);




        m_lbl_Score1.p_SetColour3(m_team1.m_labelcolour, "FFFFFF");
        m_lbl_Score2.p_SetColour3(m_team2.m_labelcolour, "FFFFFF");

        m_leg1scr1 = m_fixture.p_GetFirstLegScore(true);
        m_leg1scr2 = m_fixture.p_GetFirstLegScore(false);

        // m_SetUpChances reads the fixture level, and m_SetUpWeatherAndStadium reads m_stadsize,
        // m_fixture and both teams, so both run after those are set.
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




        if(GameGlobals.g_IsAppearanceNew()==true){

            MatchStadium.get().setDaytime(m_daytime);
        }




        bb_GSMatchUtility.g_GSMatchFakeTeams(m_team1,m_team2);
        return 0;
    }

    /**
     * Prepares a real fixture. Sets game state 3, runs the common setup, resets match stats and
     * the clock, loads corner images, picks relations, teams and mow pattern by fixture level,
     * colours kits, decides the player's side, sizes the stadium, shows the match screen,
     * schedules player chances unless scripted, sets weather, and chooses the ambience file by
     * stadium size. It ends in state 0 for the pre-match update.
     */
    public static int m_SetUpFixture(c_TFixture fix){

        m_fromhack = false;
        bb_GSMatchUtility.g_GSSetUpFixture(fix);
        if(GameGlobals.g_IsAppearanceClassic()==true){

            m_kickingScreenTemplate = bb_std_lang.as(c_AClassicMatchTapBall.class,GScreen.get("CLmatchmainTemplate"));
            GScreen.m_RegisterCustom(m_kickingScreenTemplate,"CLmatchmain");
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

                // Club matches use pattern 2 to 5 from club id and age, cup finals pattern 1;
                // internationals always use 1.
                m_mowtype = (m_team1.m_id + GameGlobals.g_player.p_GetAge()) % 4 + 2;

                if(m_comp.p_IsCupFinal(false)!=0){
                    m_mowtype = 1;
                }
                break;
            case 1:
                m_mowtype = 1;
                // First international cap: team and fan relations start at 50 and the debut flag
                // is set.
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
        // The kit option comes from the fixtures screen; colours are chosen by home and away,
        // before the player's side is known.
        m_ConfigureKitAndColours(c_TScreen_LeagueFixtures.m_kitnum);


        switch(m_fixture.m_level){
            case 0:

                // The player's side is the team whose id matches the player's club at level 0 or
                // nation at level 1.
                if(m_team1.m_id==GameGlobals.g_player.m_clubid){

                    m_myteam = m_team1;
                    m_oppteam = m_team2;
                }else{

                    m_myteam = m_team2;
                    m_oppteam = m_team1;
                }
                break;
            case 1:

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
        // A home venue of strength 60 gives size 2; any international gives 4.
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

        switch(m_comp.level){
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


        // Relies on m_leg1scr1 and m_leg1scr2 read just above.
        m_UpdateAggScore();

        if(bb_GSMatchUtility.g_IsMatchScripted()==false){
            m_SetUpChances();
        }
        m_SetUpWeatherAndStadium(-1);

        bb_various.g_DiscardSound(m_sndCrowdAmbience);
        m_sndCrowdAmbience = null;

        bb_various.g_DiscardSound(m_sndCrowdAmbience2);
        m_sndCrowdAmbience2 = null;

        String sndfn = "Sounds/CrowdAmbience." + GameGlobals.g_fmt;

        // Ambience file by size: 0, 1 and 5 small, 2 and 3 medium, 4 large; a size outside 0 to 5
        // keeps the plain file name.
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

            MatchStadium.get().setDaytime(m_daytime);
        }




        bb_GSMatchUtility.g_GSMatchFakeTeams(m_team1,m_team2);
        bb_various.g_Applog("SetUpFixtureDone");

        c_SocialHub.m_Instance2().m_Flurry.p_ResetMatchOutcomes();
        return 0;
    }

    /**
     * Interception layout: p1 near the top sets the start point, p2 stands near the bottom, and p3
     * and p4 join for harder levels or higher star levels. One of them is marked to call for the
     * ball (m_calling -1), and the human starts at the screen centre. m_starttime starts now
     * because m_UpdateIntercept times the call and the kick from it.
     */
    public static int m_SetUpIntercept(int oppKit,String oppShirt1, String oppShirt2,String oppShorts,int myKit, String myShirt1, String myShirt2,String myShorts,float oppStrength,float pace){

        m_lbl_Instrucs1.p_SetText2(bb_locale.g_GetLocaleText("CMESSAGE_TRAININGPACE"), "", -1, -1, 1.0F);



        c_TMatchPlayer p1 = c_TMatchPlayer.m_CreateDefender(oppKit, oppShirt1, oppShirt2, oppShorts, oppStrength, false, true, false, "");

        p1.m_x = 320 + bb_random.g_Rnd2(-60, 60);
        p1.m_y = 180;
        int r=bb_various.g_Rand(2);
        if(r==1){

            p1.m_rundir = (int)(bb_random.g_Rnd2(-10, 20));
        }else if(r==2){

            p1.m_rundir = (int)(bb_random.g_Rnd2(190, 160));
        }
        m_startx = (int)(p1.m_x);
        m_starty = (int)(p1.m_y + 10);


        c_TMatchPlayer p2 = c_TMatchPlayer.m_CreateDefender(oppKit, oppShirt1, oppShirt2, oppShorts, oppStrength, false, true, false, "");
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
        // p3 appears from drill level 5 or, in a match, star level 2; p4 from drill level 9 or
        // star level 3.
        if((m_training!=0 && m_level>4) || (m_training==0 && GameGlobals.g_player.p_GetStarLevel(0)>1)){


            p3 = c_TMatchPlayer.m_CreateDefender(oppKit, oppShirt1, oppShirt2, oppShorts, oppStrength, false, true, false, "");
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
        if((m_training!=0 && m_level>8)|| (m_training==0 && GameGlobals.g_player.p_GetStarLevel(0)>2)){


            p4 = c_TMatchPlayer.m_CreateDefender(oppKit, oppShirt1, oppShirt2, oppShorts, oppStrength, false, true, false, "");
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

        c_TMatchPlayer.m_CreateHuman(myKit, myShirt1, myShirt2, myShorts, pace, 320, 480);

        c_TBall.m_Reset(5);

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
     * Rain: weather 1, the rain loop on channel 13 (stopped by m_ClearAudio), classic weather 5 at
     * night and 4 by day, the rain sheet loaded once, sky index 2.
     */
    public static int m_SetUpRainyWeather(){

        m_weather=1;

        c_AudioManager.m_Get().p_PlayLoop("AmbRain",0.0f,13,true);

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
        if(m_imgRain==null){

            m_imgRain = bb_various.g_LoadMyImageAsset("Images/Match/Rain.png", 8, c_Image.m_DefaultFlags, false, 0, 0);
        }
        m_weatherim=2;
        return 0;
    }

    /**
     * Snow: weather 2, the same classic weather values as rain plus ShowSnow, the snow image
     * loaded once, flakes set up, sky index 3.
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
        SnowFlake.setUp();
        m_weatherim=3;
        return 0;
    }

    /**
     * Only sets the classic weather value by daytime from a random roll; m_weather stays as the
     * caller set it.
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

    /**
     * Sets up a drill from the menus: typ is the drill (5 becomes 8), lvl the level, liv the lives
     * and trl the trial step. It resets chance state, registers the classic template, fixes
     * default team colours, builds the stadium and pitch only at the start of a series, then lays
     * out the chosen drill and places the instructions.
     */
    public static int m_SetUpTraining(int typ,int lvl,int liv,int trl) {
        bb_various.g_Applog("SetUpTraining: typ:" + String.valueOf(typ) + " lvl:" + String.valueOf(lvl) + " liv:" + String.valueOf(liv) + " trl:" + String.valueOf(trl));
        m_chancetype = 0;
        c_TMatch.m_SetReplaySpeed(1,false);
        if (GameGlobals.g_IsAppearanceClassic()) {
            c_TMatch.m_kickingScreenTemplate = bb_std_lang.as(c_AClassicMatchTapBall.class, GScreen.get("CLmatchmainTemplate"));
            GScreen.m_RegisterCustom(c_TMatch.m_kickingScreenTemplate, "CLmatchmain");
        }
        c_GameEngine.m_gamestate=3;
        c_TweakValueFloat.m_Set("Match","ShowOverlay",0.0f);
        c_TweakValueFloat.m_Set("Match","FreezeMatch",0.0f);
        m_fUpdate=true;
        if(typ==5) {
            typ=8;
        }
        m_menuTraining=true;
        c_TMatch.m_training = typ;
        c_TMatch.m_SetUp(1);
        BallType.updateMatchBallImages(null);
        c_TMatch.m_EraseInstructions(true);
        c_TMatchPlayer.m_ClearAll();
        c_TTrainingObject.m_ClearAll();
        m_cacheTraining=c_TMatch.m_training;
        c_TMatch.m_level=lvl;
        c_TMatch.m_lives=liv;
        c_TMatch.m_trial=trl;
        m_cacheTrial=c_TMatch.m_trial;
        c_TMatch.m_SetWindSpeed(0.0f);
        m_success=-1;
        m_btnalpha=1.5f;
        m_stadsize=0;
        m_dribbleDelay=false;
        m_loadedChance=false;
        c_TweakCache.m_floatCache.p_SetNextVal("Pitch", "EventDribbling", 0.0f);
        c_TweakValueColour.m_Set("MatchColours","OppTeamShirt1", "#1E1D23FF");
        c_TweakValueColour.m_Set("MatchColours","OppTeamShirt2", "#959FAAFF");
        c_TweakValueColour.m_Set("MatchColours","OppTeamPants", "#FCFBFDFF");
        c_TweakValueColour.m_Set("MatchColours","MyTeamShirt1", "#2435B9FF");
        c_TweakValueColour.m_Set("MatchColours","MyTeamShirt2", "#FFFFFFFF");
        c_TweakValueColour.m_Set("MatchColours","MyTeamPants", "#2435B9FF");
        // Scenery is rebuilt only at the start of a series: the first trial (or a classic template
        // with no stadium yet), arcade level 1 with 3 lives, tutorial level 1, or a drill with 3
        // lives, and always for 8 and 9. Later levels keep the previous stadium.
        if(c_TMatch.m_trial>0) {
            if((c_TMatch.m_trial==1)||((GameGlobals.g_IsAppearanceClassic())&&(c_TMatch.m_kickingScreenTemplate.stadiumClonedScreen==null))) {
                c_TMatch.m_SetUpWeatherAndStadium(0);
                c_TMatch.m_mowtype=2;
                c_TMatch.m_SetRandomHoardingColour();
            }
            c_TMatch.m_LoadPitchImages(c_TMatch.m_training, 1, 1);
        } else {
            if((c_TMatch.m_training==7)&&(c_TMatch.m_level==1)&&(c_TMatch.m_lives==3)) {
                c_TMatch.m_SetRandomHoardingColour();
                c_TMatch.m_SetUpWeatherAndStadium(-1);
                c_TMatch.m_mowtype=bb_various.g_Rand( 5);
                c_TMatch.m_LoadPitchImages(c_TMatch.m_training, 1, 1);
                String tempstr;
                tempstr = bb_locale.g_GetLocaleText("CINSTRUCS_PRACTICE");
                // The first practice of a club career swaps in the rewards text with the five
                // score thresholds.
                if((GameGlobals.g_player.m_myclub!=null)&&(GameGlobals.g_player.m_tryingboots==false)&&(GameGlobals.g_player.m_practicecount==1)) {
                    tempstr = bb_locale.g_GetLocaleText("CINSTRUCS_PRACTICE_REWARDS");
                    tempstr = bb_std_lang.replace(tempstr, "num1", String.valueOf(GameGlobals.g_fuseparam_practice_threshold_1));
                    tempstr = bb_std_lang.replace(tempstr, "num2", String.valueOf(GameGlobals.g_fuseparam_practice_threshold_2));
                    tempstr = bb_std_lang.replace(tempstr, "num3", String.valueOf(GameGlobals.g_fuseparam_practice_threshold_3));
                    tempstr = bb_std_lang.replace(tempstr, "num4", String.valueOf(GameGlobals.g_fuseparam_practice_threshold_4));
                    tempstr = bb_std_lang.replace(tempstr, "num5", String.valueOf(GameGlobals.g_fuseparam_practice_threshold_5));
                }
                c_TMatch.m_lbl_Instrucs1.p_SetText2(tempstr, "", -1, -1, 1.0f);
            } else {
                if ((c_TMatch.m_training == 1) && (c_TMatch.m_level == 1)) {
                    c_TMatch.m_SetRandomHoardingColour();
                    c_TMatch.m_SetUpWeatherAndStadium(-1);
                    c_TMatch.m_mowtype=1;
                    c_TMatch.m_LoadPitchImages(c_TMatch.m_training, 1, 1);
                } else {
                    if ((c_TMatch.m_training > 1) && (c_TMatch.m_training < 7) && (c_TMatch.m_lives == 3) || (c_TMatch.m_training == 8) || (c_TMatch.m_training == 9)) {
                        c_TMatch.m_SetUpWeatherAndStadium(-1);
                        c_TMatch.m_mowtype = bb_various.g_Rand2(2, 5);
                        if (GameGlobals.g_player.m_myclub != null) {
                            c_TMatch.m_mowtype = (GameGlobals.g_player.m_myclub.m_id + GameGlobals.g_player.p_GetAge()) % 4 + 2;
                        }
                        c_TMatch.m_LoadPitchImages(c_TMatch.m_training, 1, 1);
                    }
                }
            }
        }
        int i;
        if (GameGlobals.g_player.m_myclub != null) {
            c_TScreen_Match.m_stadcolour1 = GameGlobals.g_player.m_myclub.p_GetStadiumColour(1);
            c_TScreen_Match.m_stadcolour2 = GameGlobals.g_player.m_myclub.p_GetStadiumColour(2);
            c_TScreen_Match.m_stadcolour3 = GameGlobals.g_player.m_myclub.p_GetStadiumColour(3);
        }
        i=0;
        // The nested tests pick one drill: 9 defence, 8 dribbling, 7 arcade, 6 vision, 4 power, 3
        // set pieces, 2 technique, 1 tutorial.
        int i2 = c_TMatch.m_training;
        if (i2 != 1) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 != 6) {
                                if (i2 != 7) {
                                    if (i2 != 8) {
                                        if (i2 == 9) {
                                            c_TMatch.m_minigame = new MGDefenseTraining2().m_MGDefenseTraining2_new();
                                            c_TMatch.m_minigame.p_SetUp2();
                                            c_TweakCache.m_floatCache.p_SetNextVal("Pitch", "EventDribbling", 1.0f);
                                            if (c_TMatch.m_level == 1) {
                                                c_StoriesTutorial.m_twk_ftueSteps[6].m_value = 10.0f;
                                            }
                                        }
                                    } else {
                                        c_TMatch.m_lbl_Instrucs1.p_SetText2(bb_locale.g_GetLocaleText("CMESSAGE_TRAININGDRIBBLING"), "", -1, -1, 1.0f);
                                        c_TMatch.m_startx = 320;
                                        c_TMatch.m_starty = 900 - ((20 - c_TMatch.m_level) * 10);
                                        int obx = 0;
                                        int obx2 = 0;
                                        int oby2 = 0;
                                        // Zig-zag cone course; the same side is never picked three times running
                                        int[] hplr = new int[]{0, 1};
                                        // Same cone course as m_SetUpBookTraining: level/2 + 2
                                        // cones, stepping 55 - level sideways and 75 - level up.
                                        for (i = 0; i <= (c_TMatch.m_level / 2) + 1; i++) {
                                            int oby;
                                            if (obx2 == 0) {
                                                obx = c_TMatch.m_startx;
                                                if (c_TMatch.m_level == 1) {
                                                    obx = c_TMatch.m_startx - 50;
                                                }
                                                oby = c_TMatch.m_starty - 100;
                                                c_TCone.m_Create(obx, oby, 1);
                                            } else {
                                                int lr = bb_various.g_Rand2(0, 1);
                                                if (hplr[0] == hplr[1] && hplr[1] == lr) {
                                                    if (lr == 0) {
                                                        lr = 1;
                                                    } else {
                                                        lr = 0;
                                                    }
                                                }
                                                hplr[0] = hplr[1];
                                                hplr[1] = lr;
                                                if (lr == 0) {
                                                    obx = obx2 - ((20 - c_TMatch.m_level) + 35);
                                                } else if (lr == 1) {
                                                    obx = obx2 + ((20 - c_TMatch.m_level) + 35);
                                                }
                                                if (c_TMatch.m_level == 1) {
                                                    obx = obx2 + 100;
                                                    oby = oby2;
                                                    c_TCone.m_Create(obx, oby, 1);
                                                } else {
                                                    oby = oby2 - (75 - c_TMatch.m_level);
                                                    c_TCone.m_Create(obx, oby, 1);
                                                }
                                                c_TTrainingLine.m_Create(obx, oby, obx2, oby2, "0000FF", false, 1.0f);
                                            }
                                            obx2 = obx;
                                            oby2 = oby;
                                        }
                                        c_TPole.m_Create(-200, oby2 - 100, "FFFF00");
                                        c_TPole.m_Create(840, oby2 - 100, "FFFF00");
                                        c_TTrainingLine.m_Create(-200, oby2 - 100, 840, oby2 - 100, "00FF00", true, GameGlobals.g_IsAppearanceNew() ? 0.0f : 1.0f);
                                        c_TBall.m_Reset(5);
                                        c_TBall.m_kicking = 3;
                                        c_TMatch.m_starttime = 0;
                                        c_TMatch.m_endtime = 0;
                                        c_TMatch.m_timelimit = 10000;
                                        if (c_TMatch.m_level > 7) {
                                            c_TMatch.m_timelimit += (c_TMatch.m_level - 7) * 1000;
                                        }
                                        c_TMatch.m_beep = 0;
                                        // Here the chance limit is always replaced, whereas the
                                        // book version keeps a positive one.
                                        c_TMatch.m_chanceTimeLimit = c_TMatch.m_timelimit;
                                        c_TweakCache.m_floatCache.p_SetNextVal("Pitch", "EventDribbling", 1.0f);
                                        if (c_TMatch.m_level == 1) {
                                            c_StoriesTutorial.m_twk_ftueSteps[1].m_value = 10.0f;
                                        }
                                    }
                                } else {
                                    bb_various.g_Applog("CTRAINING_ARCADE: Level " + String.valueOf(c_TMatch.m_level));
                                    c_TMatch.m_UpdateArcadeScores(c_TMatch.m_level - 1);
                                    // Difficulty is the level, plus 1 with a practice record, plus
                                    // 1 at star level 2 or 2 for any star level other than 1 and
                                    // 2.
                                    int specialty = c_TMatch.m_level;
                                    if (c_TMatch.m_training == 7 && GameGlobals.g_player.m_myclub != null) {
                                        if (GameGlobals.g_player.m_practicerecord > 0) {
                                            specialty += 1;
                                        }
                                        int mystarlevel = GameGlobals.g_player.p_GetStarLevel(0);
                                        if (mystarlevel != 1) {
                                            if (mystarlevel == 2) {
                                                specialty += 1;
                                            } else {
                                                specialty += 2;
                                            }
                                        }
                                    }
                                    int randomswing = bb_various.g_ValidateMinMax(specialty, 0, 25) * 10;
                                    i = (int) (320.0f + bb_random.g_Rnd2(-randomswing, randomswing));
                                    c_TMatch.m_startx = i;
                                    if (specialty == 1) {
                                        c_TMatch.m_startx = 320;
                                    }
                                    float dist = specialty + 11;
                                    if (dist > 28.0f) {
                                        dist = (float) bb_various.g_Rand2(28, 34);
                                    }
                                    if (dist > 34.0f) {
                                        dist = (float) bb_various.g_Rand2(30, 38);
                                    }
                                    c_TMatch.m_starty = (int) (m_goalline + m_YardsToPixels(dist));
                                    if (dist <= 20.0f || c_TMatch.m_level % 5 != 0) {
                                        if (specialty > 3) {
                                            c_TMatchPlayer.m_CreateKeeper(specialty * 2, "");
                                        }
                                        int defcount = bb_various.g_ValidateMinMax(specialty / 5, 0, 8);
                                        for (i = 1; i <= defcount; i++) {
                                            c_TMatchPlayer.m_CreateDefender(0, "FF0000", "FF0000", "FFFFFF", specialty * 2, false, false, false, "");
                                        }
                                        c_TMatch.m_chancetype = 5;
                                        c_TBall.m_Reset(c_TMatch.m_chancetype);
                                    } else {
                                        c_TMatchPlayer.m_CreateKeeper(c_TMatch.m_level * 2, "");
                                        c_TMatchPlayer.m_CreateDefender(0, "FF0000", "FF0000", "FFFFFF", c_TMatch.m_level * 2, true, false, false, "");
                                        c_TMatchPlayer.m_CreateDefender(0, "FF0000", "FF0000", "FFFFFF", c_TMatch.m_level * 2, true, false, false, "");
                                        if (specialty > 10) {
                                            c_TMatchPlayer.m_CreateDefender(0, "FF0000", "FF0000", "FFFFFF", c_TMatch.m_level * 2, true, false, false, "");
                                        }
                                        if (specialty > 15) {
                                            c_TMatchPlayer.m_CreateDefender(0, "FF0000", "FF0000", "FFFFFF", c_TMatch.m_level * 2, true, false, false, "");
                                        }
                                        if (specialty > 20) {
                                            c_TMatchPlayer.m_CreateDefender(0, "FF0000", "FF0000", "FFFFFF", c_TMatch.m_level * 2, true, false, false, "");
                                        }
                                        c_TMatch.m_chancetype = 3;
                                        c_TBall.m_Reset(5);
                                        c_TMatchPlayer.m_UpdateWallLocations();
                                    }
                                    if (specialty > 10) {
                                        c_TMatch.m_SetWindSpeed(((float) c_TMatch.m_level) / 10.0f);
                                        if (c_TMatch.m_GetWindSpeed(false) > 5.0f) {
                                            c_TMatch.m_SetWindSpeed(5.0f);
                                        }
                                        c_TMatch.m_winddirec = bb_random.g_Rnd3(360.0f);
                                    }
                                }
                            } else {
                                if (c_TMatch.m_level < 5) {
                                    c_TMatch.m_lbl_Instrucs1.p_SetText2(bb_locale.g_GetLocaleText("CMESSAGE_TRAININGVISION"), "", -1, -1, 1.0f);
                                }
                                c_TMatch.m_startx = 320;
                                c_TMatch.m_starty = (int) (960.0f - ((float) (300 - ((c_TMatch.m_level * 140) / 20))));
                                int xdist = (c_TMatch.m_level * 24) + 120;
                                int dplus = 0;
                                if (c_TMatch.m_level > 1) {
                                    dplus = bb_various.g_Rand2((-c_TMatch.m_level) * 10, (c_TMatch.m_level) * 10);
                                } else {
                                    c_StoriesTutorial.m_twk_ftueSteps[4].m_value = 10.0f;
                                }
                                c_TDummy.m_Create(c_TMatch.m_startx + dplus, c_TMatch.m_starty - xdist);
                                if (c_TMatch.m_level > 3) {
                                    c_TMatch.m_SetWindSpeed(((float) c_TMatch.m_level) / 4.0f);
                                    c_TMatch.m_winddirec = bb_random.g_Rnd3(360.0f);
                                }
                                c_TBall.m_Reset(5);
                            }
                        } else {
                            c_TMatch.m_SetUpIntercept(0, "FF0000", "FF0000", "FF0000", 0, "0000FF", "0000FF", "0000FF", GameGlobals.g_player.p_GetPace(false), GameGlobals.g_player.p_GetPace(true));
                            if (c_TMatch.m_level > 3) {
                                c_TMatch.m_SetWindSpeed(((float) c_TMatch.m_level) / 4.0f);
                                c_TMatch.m_winddirec = 90.0f + bb_random.g_Rnd2(-90.0f, 90.0f);
                            }
                        }
                    } else {
                        if (c_TMatch.m_level < 5) {
                            c_TMatch.m_lbl_Instrucs1.p_SetText2(bb_locale.g_GetLocaleText("CMESSAGE_TRAININGPOWER"), "", -1, -1, 1.0f);
                        }
                        if (c_TMatch.m_level > 3) {
                            c_TMatch.m_SetWindSpeed(((float) c_TMatch.m_level) / 4.0f);
                            c_TMatch.m_winddirec = 90.0f + bb_random.g_Rnd2(-90.0f, 90.0f);
                        }
                        c_TMatchPlayer.m_CreateKeeper(GameGlobals.g_player.p_GetPower(true), "");
                        int rangespread = 0;
                        if (c_TMatch.m_level > 1) {
                            rangespread = c_TMatch.m_level * 10;
                        } else {
                            c_StoriesTutorial.m_twk_ftueSteps[2].m_value = 10.0f;
                        }
                        c_TMatch.m_startx = (int) (320.0f + bb_random.g_Rnd2(-rangespread, rangespread));
                        c_TMatch.m_starty = (int) (m_goalline + 200.0f + ((float) (c_TMatch.m_level * 20)));
                        c_TBall.m_Reset(5);
                    }
                } else {
                    if (c_TMatch.m_level < 5) {
                        c_TMatch.m_lbl_Instrucs1.p_SetText2(bb_locale.g_GetLocaleText("CMESSAGE_TRAININGSETPIECES"), "", -1, -1, 1.0f);
                    }
                    int numdum = 1;
                    int i3 = c_TMatch.m_level;
                    if (i3 == 1) {
                        numdum = 1;
                    } else if (i3 == 2) {
                        numdum = 2;
                    } else if (i3 == 3) {
                        numdum = 3;
                    } else if (i3 == 4) {
                        numdum = 3;
                    } else if (i3 == 5) {
                        numdum = 4;
                    } else if (i3 == 6) {
                        numdum = 4;
                    } else if (i3 == 7) {
                        numdum = 4;
                    } else {
                        numdum = 5;
                        if (c_TMatch.m_level > 10) {
                            c_TMatchPlayer.m_CreateKeeper(GameGlobals.g_player.p_GetPower(true), "");
                        }
                    }
                    for (i = 1; i <= numdum; i++) {
                        c_TDummy.m_Create(0, 0);
                    }
                    if (c_TMatch.m_level > 3) {
                        c_TMatch.m_SetWindSpeed(((float) c_TMatch.m_level) / 4.0f);
                        c_TMatch.m_winddirec = bb_random.g_Rnd3(360.0f);
                    }
                    m_startx = (int) (320.0f + bb_random.g_Rnd2(((float) (-c_TMatch.m_level)) * 12.0f, ((float) c_TMatch.m_level) * 12.0f));
                    m_starty = (int) (m_goalline + 260.0f + ((float) (c_TMatch.m_level * 20)));
                    if (c_TMatch.m_level < 4) {
                        m_startx = (int) (320.0f + bb_random.g_Rnd2(-150.0f, 150.0f));
                    }
                    if (c_TMatch.m_level == 1) {
                        m_startx = 332;
                        c_StoriesTutorial.m_twk_ftueSteps[5].m_value = 10.0f;
                    }
                    c_TDummy.m_UpdateWallLocations(m_startx, m_starty);
                    c_TDummy.m_ResetDummies();
                    if (c_TMatch.m_level == 1) {
                        m_startx = 260;
                        m_starty = 410;
                    }
                    c_TBall.m_Reset(5);
                }
            } else {
                if (c_TMatch.m_level < 5) {
                    c_TMatch.m_lbl_Instrucs1.p_SetText2(bb_locale.g_GetLocaleText("CMESSAGE_TRAININGTECHNIQUE"), "", -1, -1, 1.0f);
                }
                c_TMatch.m_startx = 320;
                c_TMatch.m_starty = 800;
                if (c_TMatch.m_level > 1) {
                    c_TMatch.m_startx = (int) (((float) c_TMatch.m_startx) + bb_random.g_Rnd2((float) ((-c_TMatch.m_level) * 10), (float) (c_TMatch.m_level * 10)));
                } else {
                    c_StoriesTutorial.m_twk_ftueSteps[3].m_value = 10.0f;
                }
                int goal_height = 150 + (c_TMatch.m_level * 25);
                goal_height = bb_various.g_ValidateMinMax(goal_height, 150, 650);
                int goal_dist = 40 - (c_TMatch.m_level / 2);
                c_TPole.m_Create(c_TMatch.m_startx - goal_dist, c_TMatch.m_starty - goal_height, "FFFF00");
                c_TPole.m_Create(c_TMatch.m_startx + goal_dist, c_TMatch.m_starty - goal_height, "FFFF00");
                c_TTrainingLine.m_Create(c_TMatch.m_startx - goal_dist, c_TMatch.m_starty - goal_height, c_TMatch.m_startx + goal_dist, c_TMatch.m_starty - goal_height, "0000FF", false, 1.0f).m_tall = true;
                if (c_TMatch.m_level > 3) {
                    c_TMatch.m_SetWindSpeed(((float) c_TMatch.m_level) / 4.0f);
                    c_TMatch.m_winddirec = bb_random.g_Rnd3(360.0f);
                    if (c_TMatch.m_level > 16) {
                        int rangespread2 = 0;
                        if (c_TMatch.m_winddirec > 45.0f && c_TMatch.m_winddirec < 135.0f) {
                            rangespread2 = 1;
                        } else {
                            if (c_TMatch.m_winddirec > 225.0f && c_TMatch.m_winddirec < 315.0f) {
                                rangespread2 = 1;
                            }
                        }
                        if (rangespread2 > 0) {
                            c_TMatch.m_winddirec += 90.0f;
                            if (c_TMatch.m_winddirec > 360.0f) {
                                c_TMatch.m_winddirec -= 360.0f;
                            }
                        }
                    }
                }
                c_TMatch.m_startx = 320;
                c_TBall.m_Reset(5);
            }
        } else {
            c_TMatch.m_startx = 320;
            int startdum = 0;
            int i4 = c_TMatch.m_level;
            if (i4 == 1) {
                c_SocialHub.m_Instance2().p_RegisterEvent2("Tutorial_Kicking", "Step", "A.Start");
                bb_various.g_Applog("SocialHub.Instance().RegisterEvent(Tutorial_Kicking, Step, A.Start)");
                c_SocialHub.m_Instance2().p_RegisterEvent2("Tutorial_Kicking", "Step", "B.Step1.Read");
                bb_various.g_Applog("SocialHub.Instance().RegisterEvent(Tutorial_Kicking, Step, B.Step1.Read)");
                c_TMatch.m_starty = (int) (m_goalline + c_TMatch.m_YardsToPixels(12.0f));
            } else if (i4 == 2) {
                c_SocialHub.m_Instance2().p_RegisterEvent2("Tutorial_Kicking", "Step", "D.Step2.Read");
                bb_various.g_Applog("SocialHub.Instance().RegisterEvent(Tutorial_Kicking, Step, D.Step2.Read)");
                startdum = 2;
                c_TMatch.m_starty = (int) (m_goalline + c_TMatch.m_YardsToPixels(24.0f));
            } else if (i4 == 3) {
                c_SocialHub.m_Instance2().p_RegisterEvent2("Tutorial_Kicking", "Step", "F.Step3.Read");
                bb_various.g_Applog("SocialHub.Instance().RegisterEvent(Tutorial_Kicking, Step, F.Step3.Read)");
                startdum = 5;
                c_TMatch.m_starty = (int) (m_goalline + c_TMatch.m_YardsToPixels(30.0f));
            } else if (i4 == 4) {
                c_SocialHub.m_Instance2().p_RegisterEvent2("Tutorial_Kicking", "Step", "H.Step4.Read");
                bb_various.g_Applog("SocialHub.Instance().RegisterEvent(Tutorial_Kicking, Step, H.Step4.Read)");
                startdum = 5;
                c_TMatch.m_starty = (int) (m_goalline + c_TMatch.m_YardsToPixels(35.0f));
                c_TMatch.m_SetWindSpeed(2.5f);
                c_TMatch.m_winddirec = 0.0f;
            } else if (i4 == 5) {
                c_SocialHub.m_Instance2().p_RegisterEvent2("Tutorial_Kicking", "Step", "J.Step5.Read");
                bb_various.g_Applog("SocialHub.Instance().RegisterEvent(Tutorial_Kicking, Step, J.Step5.Read)");
                if (c_TMatch.m_lives == 99) {
                    c_TMatch.m_lives = 3;
                    c_TMatch.m_winddirec = bb_random.g_Rnd3(360.0f);
                }
                c_TMatch.m_SetWindSpeed(3.0f);
                startdum = 5;
                c_TMatch.m_starty = (int) (m_goalline + c_TMatch.m_YardsToPixels(30.0f));
            } else if (i4 == 6) {
                c_SocialHub.m_Instance2().p_RegisterEvent2("Tutorial_Kicking", "Step", "L.Complete");
                bb_various.g_Applog("SocialHub.Instance().RegisterEvent(Tutorial_Kicking, Step, L.Complete)");
                c_TMatch.m_EndEngine(true);
                c_TScreen_MainMenu.m_SetUpScreen();
                c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
                c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CTRAINING_TUTORIALFINISH"), false, true, "", 0, "", "", 1, false, "", "", false);
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Completed Tutorial", 4);
                return 0;
            }
            if (startdum > 0) {
                for (i = 1; i <= startdum; i++) {
                    c_TDummy.m_Create(0, 0);
                }
                c_TDummy.m_UpdateWallLocations(c_TMatch.m_startx, c_TMatch.m_starty);
                c_TDummy.m_ResetDummies();
            }
            c_TBall.m_Reset(5);
            c_TMatch.m_lbl_Instrucs1.p_SetText2(bb_locale.g_GetLocaleText("CTRAINING_TUTORIAL" + String.valueOf(c_TMatch.m_level) + "a"), "", -1, -1, 1.0f);
            c_TMatch.m_lbl_Instrucs2.p_SetText2(bb_locale.g_GetLocaleText("CTRAINING_TUTORIAL" + String.valueOf(c_TMatch.m_level) + "b"), "", -1, -1, 1.0f);
            if (c_TMatch.m_lbl_Instrucs1.m_txt.indexOf("@", 0) != -1) {
                c_TMatch.m_lbl_Instrucs1.p_SetText2("", "", -1, -1, 1.0f);
            }
            if (c_TMatch.m_lbl_Instrucs2.m_txt.indexOf("@", 0) != -1) {
                c_TMatch.m_lbl_Instrucs2.p_SetText2("", "", -1, -1, 1.0f);
            }
            if (GameGlobals.g_IsAppearanceNew()) {
                ATutorial.setStep(c_TMatch.m_level, "a");
            }
        }
        c_ATraining.m_SetUp();
        c_TMatch.m_UpdateInstrucsPosition();
        bb_various.g_Applog("SetUpTraining:Done");
        return 0;
    }

    // Match weather, wind, crowd and stadium setup.

    public static int m_SetUpWeatherAndStadium(int t_forcedWeather){
        
        if(GameGlobals.g_IsAppearanceClassic()){
            m_kickingScreenTemplate.p_AttachMatchSubscreens("", "", "");
        }
        bb_various.g_Applog("SetUpWeatherAndStadium");
        bb_various.g_Applog("Load sounds");
        if(m_stadsize==0){
            m_sndCrowdOh=bb_various.g_LoadMySound("Sounds/CrowdOh_0."+GameGlobals.g_fmt);
            m_sndCrowdGoal=bb_various.g_LoadMySound("Sounds/CrowdGoal_0."+GameGlobals.g_fmt);
            m_sndCrowdCheerMatch=bb_various.g_LoadMySound("Sounds/CrowdCheer_0."+GameGlobals.g_fmt);
        }else if(m_stadsize==1){
            m_sndCrowdOh=bb_various.g_LoadMySound("Sounds/CrowdOh_0."+GameGlobals.g_fmt);
            m_sndCrowdGoal=bb_various.g_LoadMySound("Sounds/CrowdGoal_0."+GameGlobals.g_fmt);
            m_sndCrowdCheerMatch=bb_various.g_LoadMySound("Sounds/CrowdCheer_0."+GameGlobals.g_fmt);
        }else if(m_stadsize==2){
            m_sndCrowdOh=bb_various.g_LoadMySound("Sounds/CrowdOh."+GameGlobals.g_fmt);
            m_sndCrowdGoal=bb_various.g_LoadMySound("Sounds/CrowdGoal_1."+GameGlobals.g_fmt);
            m_sndCrowdCheerMatch=bb_various.g_LoadMySound("Sounds/CrowdCheer_1."+GameGlobals.g_fmt);
        }else if(m_stadsize==3){
            m_sndCrowdOh=bb_various.g_LoadMySound("Sounds/CrowdOh."+GameGlobals.g_fmt);
            m_sndCrowdGoal=bb_various.g_LoadMySound("Sounds/CrowdGoal_1."+GameGlobals.g_fmt);
            m_sndCrowdCheerMatch=bb_various.g_LoadMySound("Sounds/CrowdCheer_1."+GameGlobals.g_fmt);
        }else if(m_stadsize==4){
            m_sndCrowdOh=bb_various.g_LoadMySound("Sounds/CrowdOh."+GameGlobals.g_fmt);
            m_sndCrowdGoal=bb_various.g_LoadMySound("Sounds/CrowdGoal."+GameGlobals.g_fmt);
            m_sndCrowdCheerMatch=bb_various.g_LoadMySound("Sounds/CrowdCheer_1."+GameGlobals.g_fmt);
        }else if(m_stadsize==5){
            m_sndCrowdOh=bb_various.g_LoadMySound("Sounds/CrowdOh_0."+GameGlobals.g_fmt);
            m_sndCrowdGoal=bb_various.g_LoadMySound("Sounds/CrowdGoal_0."+GameGlobals.g_fmt);
            m_sndCrowdCheerMatch=bb_various.g_LoadMySound("Sounds/CrowdCheer_0."+GameGlobals.g_fmt);
        }
        
        m_SetWindSpeed(bb_random.g_Rnd2(-1.0F,bb_various.g_ValidateMinMaxFloat(GameGlobals.g_player.p_GetStarLevel(0)/2,0.0F,5.0F)));
        if(m_GetWindSpeed(false)<1){
            m_SetWindSpeed(0);
        }
        m_winddirec=bb_various.g_Rand(360);
        m_lastpitchside=-1;
        m_lastattack=-1;
        m_weather=0;
        m_daytime=1;
        String t_crowdim = "Crowd";
        int t_crowdsize=0;
        if(m_fixture!=null && m_team1!=null){
            if(m_stadsize==0){
                t_crowdim="Crowd"+"0";
            }else if(m_stadsize==1){
                t_crowdim="Crowd"+"1";
            }else if(m_stadsize==2){
                t_crowdim="Crowd"+"2";
            }else if(m_stadsize==3){
                t_crowdim="Crowd"+"2";
            }else if(m_stadsize==4){
                t_crowdim="Crowd"+"3";
            }
            c_TCompetition t_comp=c_TCompetition.m_SelectById(m_fixture.m_compid);
            if(t_comp!=null){
                int t_avg=0;
                int t_div=0;
                int t_pos1=0;
                int t_pos2=0;
                if(t_comp.compType==0 || t_comp.compType==4){
                    t_div=c_TClub.m_CountTeamsInDivision(m_fixture.m_compid);
                    t_pos1=t_comp.getTeamPosition(m_team1.m_id);
                    t_pos2=t_comp.getTeamPosition(m_team2.m_id);
                    t_avg=t_pos1+t_pos2;
                }
                // Full crowd unless both teams sit low in the table; then half or sparse
                if(GameGlobals.g_player.m_seasonApps<4 || m_fixture.m_level==1 || t_comp.locale==1 || t_comp.compType==1 ||(t_pos1<=t_div/3) || (t_pos2<=t_div/3) || t_avg<=t_div/4*3){
                    t_crowdim+="_f";
                    t_crowdsize=100;
                }else if(GameGlobals.g_player.m_seasonApps<8 || t_avg<=t_div*1.5F){
                    t_crowdim+="_h";
                    t_crowdsize=40;
                }else{
                    t_crowdim+="_s";
                    t_crowdsize=10;
                }
            }
            if(GameGlobals.g_player.m_date.getDay()>=5 && GameGlobals.g_player.m_date.getDay()<=6 && m_fixture.p_GetBallType()!=3){
                m_daytime=1;
            }else{
                m_daytime=0;
            }
        }
        if(m_training>0){
            t_crowdsize=0;
        }
        
        if(GameGlobals.g_IsAppearanceNew()){
            MatchStadium.get().setCrowd(t_crowdsize);
        }
        bb_various.g_Applog("Load imgStad");
        if(GameGlobals.g_IsAppearanceClassic()){
            m_kickingScreenTemplate.p_AttachMatchSubscreens("","CLmatchstadium"+String.valueOf(m_stadsize),"");
        }
        if(GameGlobals.g_gIAP_PitchPack == 0){
            bb_various.g_Applog("Load Sky");
            if(m_daytime==0){
                if(GameGlobals.g_IsAppearanceClassic()){
                    c_TweakValueFloat.m_Set("Classic_Match", "Weather", 3.0F);
                    m_weatherim=6;
                }
            }else if(m_daytime==1){
                if(GameGlobals.g_IsAppearanceClassic()){
                    c_TweakValueFloat.m_Set("Classic_Match", "Weather", 2.0F);

                    m_weatherim=0;
                }
            }
            if(t_crowdim.compareTo("Crowd")!=0){
                if(GameGlobals.g_IsAppearanceClassic()){
                    m_kickingScreenTemplate.p_AttachMatchSubscreens("","","CLmatch"+t_crowdim);
                }
            }
            if(GameGlobals.g_IsAppearanceClassic()){
                m_kickingScreenTemplate.p_SetActive();
            }
            
        }else{
            // Set to 1 for a cold-weather chance, which selects snowy weather below
            int t_rain=0;
            if(m_training!=7 && GameGlobals.g_player!=null && GameGlobals.g_player.m_date!=null && GameGlobals.g_player.m_myclub!=null && m_team1!=null){
                int t_opendate=c_TContractOffer.m_TransferWindowOpenDate();
                if(((GameGlobals.g_player.m_date.m_sdate>=t_opendate && GameGlobals.g_player.m_date.m_sdate<=t_opendate+28 && m_team1.m_stadiumlatitude>0) || (GameGlobals.g_player.m_date.p_GetWeek()<21-13 && m_team1.m_stadiumlatitude<0)) && m_team1!=null){
                    if(bb_math2.g_Abs2(m_team1.m_stadiumlatitude)>38){
                        if(bb_various.g_Rand(80)<bb_math2.g_Abs2(m_team1.m_stadiumlatitude)){
                            t_rain=1;
                        }
                    }

                }
            }else{
                if(m_level>3 && bb_various.g_Rand(4)==1){
                    t_rain=1;
                }
            }
            m_weatherim=bb_various.g_Rand2(0,1);
            if(t_forcedWeather==0){
                m_SetUpSunnyWeather();
            }else if(t_rain==1 || t_forcedWeather==2){
                m_SetUpSnowyWeather();
            }else{
                if(t_forcedWeather!=1 && ((m_team1!=null && m_training<=0) || bb_various.g_Rand(4)!=1) && (m_team1==null || !(bb_various.g_Rand(80)<bb_math2.g_Abs2(m_team1.m_stadiumlatitude)))){
                    m_SetUpSunnyWeather();
                }else{
                    m_SetUpRainyWeather();
                }
            }
            
            if(t_crowdim.compareTo("Crowd")!=0){
                bb_various.g_Applog("Load imgFans");
                if(m_stadsize<3&& t_crowdim.indexOf("_s")!=-1){
                    if(m_weather>0){
                        t_crowdim+="_r";
                    }
                }
                if(GameGlobals.g_IsAppearanceClassic()){
                    m_kickingScreenTemplate.p_AttachMatchSubscreens("", "", "CLmatch"+t_crowdim);
                }               
            }
            if(m_daytime==0){
                m_weatherim+=6;
            }
            if(GameGlobals.g_IsAppearanceClassic()){
                m_kickingScreenTemplate.p_SetActive();
            }          
            if(GameGlobals.g_IsAppearanceNew() && GameGlobals.g_gIAP_PitchPack != 0){
                MatchStadium.get().setPattern(m_mowtype);
                MatchStadium.get().setWeather(m_weather,true);
            }
            bb_GSMatchUtility.g_GSSetUpWeatherAndStadium();
        }
        return 0;
    }

    public static int m_SetUpWeatherAndStadium2(CustomChanceInfo  t_ChanceInfo){
        m_LoadCrowdAmbience(m_crowdsize);
        m_SetWindSpeed(bb_random.g_Rnd2(-1.0F,t_ChanceInfo.difficulty));
        if(m_GetWindSpeed(false)<1.0F){
            m_SetWindSpeed(0.0F);
        }
        m_winddirec=bb_various.g_Rand(360);
        m_lastpitchside=-1;
        m_lastattack=-1;
        m_weather=0;
        m_daytime=1;
        if(t_ChanceInfo.timeOfDay.compareTo("AM")==0){
            m_daytime=1;
        }else{
            m_daytime=0;
        }
        String t_imp=t_ChanceInfo.crowd;
        if(t_imp.compareTo("Full")==0){
            m_crowdsize=100;
        }else if(t_imp.compareTo("Half")==0){
            m_crowdsize=40;
        }else if(t_imp.compareTo("Sparse")==0){
            m_crowdsize=10;
        }else if(t_imp.compareTo("Empty")==0){
            m_crowdsize=0;
        }else{
            m_crowdsize=0;
        }
        m_weatherim=bb_various.g_Rand2(0,1);
        t_imp=t_ChanceInfo.weather;
        if(t_imp.compareTo("Sun")==0){
            m_SetUpSunnyWeather();
        }else if(t_imp.compareTo("Rain")==0){
            m_SetUpRainyWeather();
        }else if(t_imp.compareTo("Snow")==0){
            m_SetUpSnowyWeather();
        }else{
            m_SetUpSunnyWeather();
        }
        if(m_daytime==0){
            m_weatherim+=6;
        }
        MatchStadium.get().setCrowd(m_crowdsize);
        MatchStadium.get().setPattern(m_mowtype);
        MatchStadium.get().setWeather(m_weather,false);
        MatchStadium.get().setDaytime(m_daytime);
        MatchStadium.get().setColors(t_ChanceInfo.stadCol1,t_ChanceInfo.stadCol2,t_ChanceInfo.stadCol3);
        return 0;
    }

    public static void m_SetWindSpeed(float t_wind){
        m_windspeed=t_wind;
        m_windspeedscalar=m_windspeed*bb_GSMatchUtility.g_GSGetWindSpeedScalar();
    }

    // This file holds part of the c_TMatch class. This part covers setting up a chance from its
    // stored info, starting the match, clearing audio and sending training and trial analytics events.
    // Members used here but declared elsewhere in the class:
    //   public static int m_ClearAudio()
    //   public static int m_InitChance()
    //   public static void m_SetReplaySpeed(int m_replaySpeed, boolean z)
    //   public static int m_SetUpBookTraining(int m_training, int i)
    //   public static int m_SetUpWeatherAndStadium2(c_CustomChanceInfo info)

    public static int m_SetupChance(String p_id,  CustomChanceInfo p_data) {
        c_TMatch.m_chanceId = p_id;
        m_prevSeed = bb_random.g_Seed;
        bb_random.g_Seed = p_data.seed;
        c_TTrainingObject.m_ClearAll();
        m_mowtype = 2;
        m_myteam = m_team1;
        m_oppteam = m_team2;
        if (p_data.m_opponentKitStyle >= 0) {
            m_oppteam.m_kitstylehome = p_data.m_opponentKitStyle;
        } else {
            m_oppteam.m_kitstylehome = m_oppteam.m_kitstylehomecache;
        }
        if (m_oppteam.m_awaykit != 0) {
            if (p_data.opponentKitA.length() > 0) {
                m_oppteam.m_colshirtaway1 = p_data.opponentKitA;
            } else {
                m_oppteam.m_colshirtaway1 = m_oppteam.awayShirt1Cache;
            }
            if (p_data.m_opponentKitB.length() > 0) {
                m_oppteam.m_colshirtaway2 = p_data.m_opponentKitB;
            } else {
                m_oppteam.m_colshirtaway2 = m_oppteam.awayShirt2Cache;
            }
            if (p_data.m_opponentKitC.length() > 0) {
                m_oppteam.m_colshortsaway = p_data.m_opponentKitC;
            } else {
                m_oppteam.m_colshortsaway = m_oppteam.awayShortsCache;
            }
        } else {
            if (p_data.opponentKitA.length() > 0) {
                m_oppteam.m_colshirthome1 = p_data.opponentKitA;
            } else {
                m_oppteam.m_colshirthome1 = m_oppteam.homeShirt1Cache;
            }
            if (p_data.m_opponentKitB.length() > 0) {
                m_oppteam.m_colshirthome2 = p_data.m_opponentKitB;
            } else {
                m_oppteam.m_colshirthome2 = m_oppteam.homeShirt2Cache;
            }
            if (p_data.m_opponentKitC.length() > 0) {
                m_oppteam.m_colshortshome = p_data.m_opponentKitC;
            } else {
                m_oppteam.m_colshortshome = m_oppteam.homeShortsCache;
            }
        }
        int p_forwardPLChapterNo = GameGlobals.g_player.m_storyPath.m_forwardPLChapterNo;
        if (p_forwardPLChapterNo == 1) {
            m_myteam.m_kitstylehome = 1;
        } else {
            if (p_forwardPLChapterNo == 2) {
                m_myteam.m_kitstylehome = 1;
                if (m_myteam.m_awaykit != 0) {
                    m_myteam.m_colshirtaway1 = "#FFFFFF";
                    m_myteam.m_colshirtaway2 = "#333366";
                    m_myteam.m_colshortsaway = "#FFFFFF";
                } else {
                    m_myteam.m_colshirthome1 = "#FFFFFF";
                    m_myteam.m_colshirthome2 = "#333366";
                    m_myteam.m_colshortshome = "#FFFFFF";
                }
                m_oppteam.m_kitstylehome = 2;
                if (m_oppteam.m_awaykit != 0) {
                    m_oppteam.m_colshirtaway1 = "#2435B9";
                    m_oppteam.m_colshirtaway2 = "#FFFFFF";
                    m_oppteam.m_colshortsaway = "#2435B9";
                } else {
                    m_oppteam.m_colshirthome1 = "#2435B9";
                    m_oppteam.m_colshirthome2 = "#FFFFFF";
                    m_oppteam.m_colshortshome = "#2435B9";
                }
            } else {
                if (p_forwardPLChapterNo == 3) {
                    m_myteam.m_kitstylehome = 0;
                    m_oppteam.m_kitstylehome = 0;
                }
            }
        }
        m_myteam.m_strength = 30;
        m_oppteam.m_strength = 30;
        m_stadsize = p_data.stadium;
        if (m_stadsize == 5) {
            c_TweakValueFloat.m_Set("Pitch", "StadiumGame", 1.0f);
        } else {
            c_TweakValueFloat.m_Set("Pitch", "StadiumGame", 0.0f);
        }
        bb_various.g_DiscardSound(m_sndCrowdAmbience);
        m_sndCrowdAmbience = null;
        m_crowdambience1 = 0;
        bb_various.g_DiscardSound(m_sndCrowdAmbience2);
        m_sndCrowdAmbience2 = null;
        m_crowdambience2 = 0;
        m_SetUpWeatherAndStadium2(p_data);
        m_chanceResult = 0;
        m_chancetype = p_data.chanceType;
        m_originalchancetype = m_chancetype;
        m_chanceReversePitch = p_data.reversePitch;
        m_pitchside = p_data.pitchside;
        m_bespokeChanceId = p_data.m_bespokeChanceId;
        m_menuTraining = false;
        m_crowdambience1 = 0;
        m_crowdambience2 = 0;
        m_startx = 0;
        m_starty = 0;
        c_TBall.m_x = 0.0f;
        c_TBall.m_y = 0.0f;
        c_TTrainingObject.m_ClearAll();
        m_dribbleDelay = true;
        m_chanceDelayTimer = 0.0f;
        m_hideKeeper = p_data.m_hideKeeper;
        m_numOfDefenders = p_data.numOfDefenders;
        m_numOfTeammates = p_data.numOfTeammates;
        m_chanceTimeLimit = p_data.timeLimit;
        m_updateChanceTime = false;
        if (m_chanceTimeLimit > 0) {
            m_starttime = bb_app.g_Millisecs();
        }
        m_interruptChance = p_data.interruptType;
        m_defenceNoFouls = p_data.defenceNoFouls;
        m_chanceKickDelay = (int) (p_data.kickDelay);
        m_chanceKickCurl = p_data.kickCurl;
        m_chanceKickDip = p_data.kickDip;
        m_chanceKickDir = p_data.kickDir;
        m_chanceKickHeight = p_data.kickHeight;
        m_chanceKickPower = p_data.kickPower;
        m_attackerTag = p_data.friendTag;
        m_defenderTag = p_data.rivalTag;
        m_bespokeChanceId = p_data.m_bespokeChanceId;
        m_success = -1;
        m_training = 0;
        m_endtime = 0;
        m_lastChanceLength = 0.0f;
        m_lastChanceType = 0;
        m_lastChanceTouch = "";
        m_fUpdate = true;
        m_loadedChance = p_data.finishedChance;
        if (m_loadedChance) {
            c_TMatch.m_SetReplaySpeed(5, false);
        } else {
            c_TMatch.m_SetReplaySpeed(1, false);
            c_MinigameHud.m_Hide(true);
        }
        if (p_forwardPLChapterNo < 4) {
            m_allowCloseDown = false;
        } else {
            m_allowCloseDown = true;
        }
        c_TweakCache.m_floatCache.p_SetNextVal("Pitch", "FrontPitch", 0.0f);
        c_TweakValueFloat.m_Set("Minigames", "Outcome", -10.0f);
        c_TweakCache.m_floatCache.p_SetNextVal("Pitch", "EventDribbling", 0.0f);
        if (p_data.m_training) {
            c_TMatch.m_SetUpBookTraining(p_data.chanceType, p_data.difficulty);
        } else {
            c_TMatch.m_InitChance();
        }
        m_swipeMoves = new c_Stack20().m_Stack_new();
        if (p_data.finishedChance) {
            c_GGadget.m_CreateDisposable2(m_screenShell, "ReplayOverlay", 0, 0).p_Show();
            m_swipeMoves = p_data.swipeMoves;
            if (p_data.chanceType == 11 || m_training == 8) {
                c_TBall.m_kicking = 3;
                c_TMatch.m_SetReplaySpeed(1, true);
            } else if (p_data.chanceType == 12 || m_training == 9) {
                c_TMatch.m_SetReplaySpeed(1, true);
            } else {
                c_TBall.m_kicking = 1;
                c_GGadget.m_CreateDisposable2(m_screenShell, "FastForward", 0, 0).p_Show();
            }
            m_playerMakeRuns = p_data.playerMakeRuns;
            for(int i = 0;i<=m_playerMakeRuns.p_Length2()-1;i=i+1){
            c_TMatchPlayer p_player = c_TMatchPlayer.m_GetById(m_playerMakeRuns.p_Get2(i).m_id);
            p_player.m_canmakerun = true;
            p_player.m_makerundist = m_playerMakeRuns.p_Get2(i).m_runDist;
            p_player.m_makerundir = m_playerMakeRuns.p_Get2(i).m_runDir;
            p_player.m_makerunx = (int) (p_player.m_x + (float) Math.cos(p_player.m_makerundir * bb_std_lang.D2R) * p_player.m_makerundist);
            p_player.m_makeruny = (int) (p_player.m_y + (float) Math.sin(p_player.m_makerundir * bb_std_lang.D2R) * p_player.m_makerundist);
            p_player.m_makerunPosSet = true;
            }
        } else {
            m_playerMakeRuns = null;
            if (p_data.chanceType != 11 && m_training != 8 && p_data.chanceType != 12 && m_training != 9 && GameGlobals.g_player.p_GetControlBoost() >= 2) {
                m_swipeMoves.p_Push58(new c_SwipeSave().init());
            }
        }
        c_TweakValueFloat.m_Set("Match", "FreezeMatch", 2.0f);
        return 0;
    }

    public static boolean m_ShouldFastForward() {
        return GameGlobals.g_gDebugMode != 0 && bb_input.g_KeyDown(32) != 0 || c_TMatch.m_twk_ffMatch != null && c_TMatch.m_twk_ffMatch.m_value > 0.0f;
    }

    public static boolean m_ShouldGoToNextMinute() {
        if (bb_app.g_Millisecs() > m_matchtick + m_textspeed / 2) {
            return true;
        }
        return false;
    }

    public static int m_StartMatch() {
        m_matchstate = 1;
        c_TScreen_Match.m_tbl_Action.m_alive = 0;
        c_TScreen_Match.m_pan_Nav.p_Hide();
        c_TScreen_Match.m_pan_NavEnergy.p_Show();
        c_TScreen_Match.m_btn_Play.p_SetIcon(GameGlobals.g_imgArrowR, 2, 2, "FFFFFF", 1.0f);
        c_TScreen_Match.m_btn_Play.p_SetText2(bb_locale.g_GetLocaleText("Continue"), "", -1, -1, 1.0f);
        if (m_matchmin == 0) {
            c_TScreen_Match.m_UpdateScores(m_fixture, new String[]{"", bb_locale.g_GetLocaleText("Kick Off")}, null, false);
            c_AScreen_Match.m_CheckRichComment("KickOff");
        }
        c_AudioManager.m_Get().p_Play("Whistle", 1.0f, 0.0f, -1, true, 1.0f);
        return 0;
    }

    public static void m_StopAndClearAudio() {
        for (int i = 5; i <= 15; i = i + 1) {
            bb_audio.g_StopChannel(i);
        }
        c_TMatch.m_ClearAudio();
    }

    public static void m_SubmitTrainingFlurryEvent() {
        if (c_TMatch.m_cacheTraining == 1 || c_TMatch.m_cacheTraining == 7 || m_cacheTrial != 0) {

        } else {
            String p_SkillValue = "";
            String p_SkillName = "";
            if (c_TMatch.m_cacheTraining == 5) {
                p_SkillValue = String.valueOf(GameGlobals.g_player.p_GetPace(false));

                p_SkillName = "Pace";
            } else if (c_TMatch.m_cacheTraining == 4) {
                p_SkillValue = String.valueOf(GameGlobals.g_player.p_GetPower(false));
                p_SkillName = "Power";
            } else if (c_TMatch.m_cacheTraining == 2) {
                p_SkillValue = String.valueOf(GameGlobals.g_player.p_GetTechnique(false));
                p_SkillName = "Technique";
            } else if (c_TMatch.m_cacheTraining == 6) {
                p_SkillValue = String.valueOf(GameGlobals.g_player.p_GetVision(false));
                p_SkillName = "Vision";
            } else if (c_TMatch.m_cacheTraining == 3) {
                p_SkillValue = String.valueOf(GameGlobals.g_player.p_GetSetPieces());
                p_SkillName = "Free Kicks";
            } else if (c_TMatch.m_cacheTraining == 8) {
                p_SkillValue = String.valueOf(GameGlobals.g_player.p_GetPace(false));
                p_SkillName = "Pace";
            }
            c_SocialHub.m_Instance2().m_Flurry.p_SubmitEvents("Training Drill Finished", new String[]{"Training Game Type", p_SkillName, "Drill Level", String.valueOf(c_TMatch.m_level), "Stars Earned", String.valueOf(c_TMatch.m_lives), "Level For Skill", p_SkillValue}, false, 0, false);
        }
    }

    public static void m_SubmitTrialFlurryEvent() {
        if (c_TMatch.m_cacheTrial != 0) {
            if (c_TMatch.m_cacheTrial == 1) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Completed Technique Trial", 6);
            } else {
                if (c_TMatch.m_cacheTrial == 2) {
                    c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Completed Free_Kick Trial", 7);
                } else {
                    if (c_TMatch.m_cacheTrial == 3) {
                        c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Completed Power Trial", 8);
                    } else {
                        if (c_TMatch.m_cacheTrial == 4) {
                            c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Completed Pace Trial", 9);
                        } else {
                            if (c_TMatch.m_cacheTrial == 5) {
                                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Completed Vision Trial", 10);
                            }
                        }
                    }
                }
            }
        }
    }

	// Runs when a match ends in training or a trial, and picks the result screen to show.
	public static int m_TrainingFailure() {
		if (m_minigame != null) {
			m_minigame = null;
		}
		if (!m_menuTraining) {
			m_EndEngine(true);
			TScreen_BookEngine.matchChanceFinished(m_chanceResult);
		} else {
			m_EndEngine(true);
			if (GameGlobals.g_IsAppearanceNew()) {
				c_MatchChance.m_Unload();
			}
			if (m_training == 1) {
				c_TScreen_MainMenu.m_SetUpScreen();
				c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
				c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CTRAINING_TUTORIALFINISH"),false,true,"",0,"","",1,false,"","",false);
				c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE","Completed Tutorial",4);
			} else if (m_training == 7) {
				int t_score = m_level - 1;
				c_Kongregate.m_SubmitStat("ARCADESCORE_1",t_score);
				if (GameGlobals.g_player.m_clubid == 0) {
					String t_message = bb_locale.g_GetLocaleText("CTRAINING_ARCADEFINISH");
					if (t_score > c_TPlayer.m_arcaderecord) {
						t_message = bb_locale.g_GetLocaleText("CTRAINING_ARCADEFINISHRECORD");
						c_TPlayer.m_arcaderecord = t_score;
						c_TPlayer.m_CalcGlobalSkillsString();
						c_TPlayer.m_SaveGlobalData();
						if (bb_gamecenter.g_IsPlayerAvailable()) {
							bb_gamecenter.g_SendScore(t_score,"ARCADESCORE_" + String.valueOf(1));
						}
					}
					c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
					c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(t_message,"$num",String.valueOf(t_score)),true,true,"ArcadeReplay",0,"","",1,false,"","",true);
				} else {
					String t_message2 = bb_locale.g_GetLocaleText("CTRAINING_PRACTICEFINISH");
					if (GameGlobals.g_player.m_tryingboots) {
						if (t_score > GameGlobals.g_player.m_practicerecord) {
							t_message2 = t_message2 + " " + bb_locale.g_GetLocaleText("CTRAINING_NOHIGHSCOREWHENTRYINGBOOTS");
						}
					} else {
						if (t_score > GameGlobals.g_player.m_practicerecord) {
							GameGlobals.g_player.m_practicerecord = t_score;
						}
						int t_yPos = 2000;
						if (GameGlobals.g_IsAppearanceNew()) {
							t_yPos = 2800;
						}
						if (GameGlobals.g_player.m_practicecount == 1 && t_score >= GameGlobals.g_fuseparam_practice_threshold_1) {
							bb_std_lang.print("You win a prize!");
							int t_cash = 0;
							int t_chance = 0;
							int t_i = 0;
							int t_win = 0;
							if (t_score >= GameGlobals.g_fuseparam_practice_threshold_5) {
								bb_std_lang.print("score >= fuseparam_practice_threshold_5:" + String.valueOf(GameGlobals.g_fuseparam_practice_threshold_5));
								int t_num = bb_various.g_Rand(2);
								if (t_num == 1) {
									t_cash = (int)(GameGlobals.g_player.p_GetNRGPrice("nrg_" + String.valueOf(1)) * GameGlobals.g_fuseparam_practice_NRGpricepercentage_5);
								} else if (t_num == 2) {
									if (GameGlobals.g_player.p_OfferSponsorship_Practice()) {
										t_message2 = "";
									} else {
										t_cash = (int)(GameGlobals.g_player.p_GetNRGPrice("nrg_" + String.valueOf(1)) * GameGlobals.g_fuseparam_practice_NRGpricepercentage_5);
									}
								}
							} else if (t_score >= GameGlobals.g_fuseparam_practice_threshold_4) {
								bb_std_lang.print("score >= fuseparam_practice_threshold_4:" + String.valueOf(GameGlobals.g_fuseparam_practice_threshold_4));
								int t_num5 = bb_various.g_Rand(2);
								if (t_num5 == 1) {
									t_cash = (int)(GameGlobals.g_player.p_GetNRGPrice("nrg_" + String.valueOf(1)) * GameGlobals.g_fuseparam_practice_NRGpricepercentage_4);
								} else if (t_num5 == 2) {
									if (GameGlobals.g_player.p_OfferSponsorship_Practice()) {
										t_message2 = "";
									} else {
										t_cash = (int)(GameGlobals.g_player.p_GetNRGPrice("nrg_" + String.valueOf(1)) * GameGlobals.g_fuseparam_practice_NRGpricepercentage_4);
									}
								}
							} else if (t_score >= GameGlobals.g_fuseparam_practice_threshold_3) {
								bb_std_lang.print("score >= fuseparam_practice_threshold_3:" + String.valueOf(GameGlobals.g_fuseparam_practice_threshold_3));
								int t_num2 = bb_various.g_Rand(5);
								if (t_num2 == 1) {
									if (GameGlobals.g_player.p_GetEffectiveRelationBoss() < 90.0f) {
										t_i = 7;
										GameGlobals.g_player.p_UpdateRelationship(0,t_i,true);
										t_message2 = bb_locale.g_GetLocaleText("CTRAINING_PRACTICE_BOSS");
										if (GameGlobals.g_IsAppearanceClassic()) {
											c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Boss") + " +" + String.valueOf(t_i),t_yPos,"bottommessageboss");
										}
										if (GameGlobals.g_IsAppearanceNew()) {
											c_SetMessageScreen.m_SetScreen("messageboss",1,false,"",0);
										}
										t_win = 1;
									}
								} else if (t_num2 == 2) {
									if (GameGlobals.g_player.p_GetEffectiveRelationTeam() < 90.0f) {
										t_i = 7;
										GameGlobals.g_player.p_UpdateRelationship(1,t_i,true);
										t_message2 = bb_locale.g_GetLocaleText("CTRAINING_PRACTICE_TEAM");
										if (GameGlobals.g_IsAppearanceClassic()) {
											c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Team") + " +" + String.valueOf(t_i),t_yPos,"bottommessageteam");
										}
										if (GameGlobals.g_IsAppearanceNew()) {
											c_SetMessageScreen.m_SetScreen("messageteam",1,false,"",0);
										}
										t_win = 1;
									}
								} else if (t_num2 == 3) {
									if (GameGlobals.g_player.p_GetEffectiveRelationFans() < 90.0f) {
										t_i = 7;
										GameGlobals.g_player.p_UpdateRelationship(2,t_i,true);
										t_message2 = bb_locale.g_GetLocaleText("CTRAINING_PRACTICE_FANS");
										if (GameGlobals.g_IsAppearanceClassic()) {
											c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Fans") + " +" + String.valueOf(t_i),t_yPos,"bottommessagefans");
										}
										if (GameGlobals.g_IsAppearanceNew()) {
											c_SetMessageScreen.m_SetScreen("messagefans",1,false,"",0);
										}
										t_win = 1;
									}
								} else if (t_num2 == 4) {
									if (GameGlobals.g_player.p_GetRelationSponsors() > 0.0f && GameGlobals.g_player.p_GetEffectiveRelationSponsors() < 90.0f) {
										t_i = 7;
										GameGlobals.g_player.p_UpdateRelationship(4,t_i,true);
										t_message2 = bb_locale.g_GetLocaleText("CTRAINING_PRACTICE_SPONSORS");
										if (GameGlobals.g_IsAppearanceClassic()) {
											c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Sponsors") + " +" + String.valueOf(t_i),t_yPos,"bottommessagesponsors");
										}
										if (GameGlobals.g_IsAppearanceNew()) {
											c_SetMessageScreen.m_SetScreen("messagesponsor",1,false,"",0);
										}
										t_win = 1;
									}
								} else if (t_num2 == 5) {
									t_chance = (GameGlobals.g_player.p_OfferSponsorship_Practice() ? 1 : 0);
									if (((t_chance)!=0)) {
										t_message2 = "";
										t_win = 1;
									}
								}
								if (t_win == 0) {
									t_cash = GameGlobals.g_player.p_GetNRGPrice("nrg_" + String.valueOf(1));
								}
							} else if (t_score >= GameGlobals.g_fuseparam_practice_threshold_2) {
								bb_std_lang.print("score >= fuseparam_practice_threshold_2:" + String.valueOf(GameGlobals.g_fuseparam_practice_threshold_2));
								int t_num3 = bb_various.g_Rand(4);
								if (t_num3 == 1) {
									if (GameGlobals.g_player.p_GetEffectiveRelationBoss() < 90.0f) {
										t_i = 5;
										GameGlobals.g_player.p_UpdateRelationship(0,t_i,true);
										t_message2 = bb_locale.g_GetLocaleText("CTRAINING_PRACTICE_BOSS");
										if (GameGlobals.g_IsAppearanceClassic()) {
											c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Boss") + " +" + String.valueOf(t_i),t_yPos,"bottommessageboss");
										}
										if (GameGlobals.g_IsAppearanceNew()) {
											c_SetMessageScreen.m_SetScreen("messageboss",1,false,"",0);
										}
										t_win = 1;
									}
								} else if (t_num3 == 2) {
									if (GameGlobals.g_player.p_GetEffectiveRelationTeam() < 90.0f) {
										t_i = 5;
										GameGlobals.g_player.p_UpdateRelationship(1,t_i,true);
										t_message2 = bb_locale.g_GetLocaleText("CTRAINING_PRACTICE_TEAM");
										if (GameGlobals.g_IsAppearanceClassic()) {
											c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Team") + " +" + String.valueOf(t_i),t_yPos,"bottommessageteam");
										}
										if (GameGlobals.g_IsAppearanceNew()) {
											c_SetMessageScreen.m_SetScreen("messageteam",1,false,"",0);
										}
										t_win = 1;
									}
								} else if (t_num3 == 3) {
									if (GameGlobals.g_player.p_GetEffectiveRelationFans() < 90.0f) {
										t_i = 5;
										GameGlobals.g_player.p_UpdateRelationship(2,t_i,true);
										t_message2 = bb_locale.g_GetLocaleText("CTRAINING_PRACTICE_FANS");
										if (GameGlobals.g_IsAppearanceClassic()) {
											c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Fans") + " +" + String.valueOf(t_i),t_yPos,"bottommessagefans");
										}
										if (GameGlobals.g_IsAppearanceNew()) {
											c_SetMessageScreen.m_SetScreen("messagefans",1,false,"",0);
										}
										t_win = 1;
									}
								} else if (t_num3 == 4) {
									if (GameGlobals.g_player.p_GetRelationSponsors() > 0.0f && GameGlobals.g_player.p_GetEffectiveRelationSponsors() < 90.0f) {
										t_i = 5;
										GameGlobals.g_player.p_UpdateRelationship(4,t_i,true);
										t_message2 = bb_locale.g_GetLocaleText("CTRAINING_PRACTICE_SPONSORS");
										if (GameGlobals.g_IsAppearanceClassic()) {
											c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Sponsors") + " +" + String.valueOf(t_i),t_yPos,"bottommessagesponsors");
										}
										if (GameGlobals.g_IsAppearanceNew()) {
											c_SetMessageScreen.m_SetScreen("messagesponsor",1,false,"",0);
										}
										t_win = 1;
									}
								}
								if (t_win == 0) {
									t_cash = (int)(GameGlobals.g_player.p_GetNRGPrice("nrg_" + String.valueOf(1)) * GameGlobals.g_fuseparam_practice_NRGpricepercentage_2);
								}
							} else {
								bb_std_lang.print("Threshold 1");
								int t_num4 = bb_various.g_Rand(4);
								if (t_num4 == 1) {
									if (GameGlobals.g_player.p_GetEffectiveRelationBoss() < 90.0f) {
										t_i = 3;
										GameGlobals.g_player.p_UpdateRelationship(0,t_i,true);
										t_message2 = bb_locale.g_GetLocaleText("CTRAINING_PRACTICE_BOSS");
										if (GameGlobals.g_IsAppearanceClassic()) {
											c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Boss") + " +" + String.valueOf(t_i),t_yPos,"bottommessageboss");
										}
										if (GameGlobals.g_IsAppearanceNew()) {
											c_SetMessageScreen.m_SetScreen("messageboss",1,false,"",0);
										}
										t_win = 1;
									}
								} else if (t_num4 == 2) {
									if (GameGlobals.g_player.p_GetEffectiveRelationTeam() < 90.0f) {
										t_i = 3;
										GameGlobals.g_player.p_UpdateRelationship(1,t_i,true);
										t_message2 = bb_locale.g_GetLocaleText("CTRAINING_PRACTICE_TEAM");
										if (GameGlobals.g_IsAppearanceClassic()) {
											c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Team") + " +" + String.valueOf(t_i),t_yPos,"bottommessageteam");
										}
										if (GameGlobals.g_IsAppearanceNew()) {
											c_SetMessageScreen.m_SetScreen("messageteam",1,false,"",0);
										}
										t_win = 1;
									}
								} else if (t_num4 == 3) {
									if (GameGlobals.g_player.p_GetEffectiveRelationFans() < 90.0f) {
										t_i = 3;
										GameGlobals.g_player.p_UpdateRelationship(2,t_i,true);
										t_message2 = bb_locale.g_GetLocaleText("CTRAINING_PRACTICE_FANS");
										if (GameGlobals.g_IsAppearanceClassic()) {
											c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Fans") + " +" + String.valueOf(t_i),t_yPos,"bottommessagefans");
										}
										if (GameGlobals.g_IsAppearanceNew()) {
											c_SetMessageScreen.m_SetScreen("messagefans",1,false,"",0);
										}
										t_win = 1;
									}
								} else if (t_num4 == 4) {
									if (GameGlobals.g_player.p_GetRelationSponsors() > 0.0f && GameGlobals.g_player.p_GetEffectiveRelationSponsors() < 90.0f) {
										t_i = 3;
										GameGlobals.g_player.p_UpdateRelationship(4,t_i,true);
										t_message2 = bb_locale.g_GetLocaleText("CTRAINING_PRACTICE_SPONSORS");
										if (GameGlobals.g_IsAppearanceClassic()) {
											c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Sponsors") + " +" + String.valueOf(t_i),t_yPos,"bottommessagesponsors");
										}
										if (GameGlobals.g_IsAppearanceNew()) {
											c_SetMessageScreen.m_SetScreen("messagesponsor",1,false,"",0);
										}
										t_win = 1;
									}
								}
								if (t_win == 0) {
									t_cash = (int)(GameGlobals.g_player.p_GetNRGPrice("nrg_" + String.valueOf(1)) * GameGlobals.g_fuseparam_practice_NRGpricepercentage_1);
								}
							}
							if (t_cash > 0) {
								t_message2 = bb_locale.g_GetLocaleText("CTRAINING_PRACTICE_CASH");
								t_message2 = bb_std_lang.replace(t_message2,"$cash",bb_various.g_GetStringCash(t_cash));
								c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(t_cash,"Practice",true);
								GameGlobals.g_player.p_UpdateBank(t_cash,true);
								bb_various.g_PlayMySound(GameGlobals.g_sndCashIn,3,0,1.0f,1.0f,true);
							}
						}
					}
					if (t_message2.compareTo("") != 0) {
						t_message2 = bb_std_lang.replace(t_message2,"$num",String.valueOf(t_score));
						c_TScreen_Message.m_SetUpScreen(t_message2,false,true,"PracticeReplay",0,"","",1,false,"","",false);
						if (!GameGlobals.g_player.m_tryingboots) {
							GameGlobals.g_player.p_QuickSave();
						}
					}
				}
			} else {
				int t_i2 = m_trial;
				if (t_i2 == 0) {
					if (m_fromhack) {
						c_TScreen_Hack.m_SetUpScreen();
					} else {
						c_DragTurningPage3D.m_lerpColour = true;
						c_TScreen_SkillChoice.m_ResetButtons();
						TScreen_BookEngine.nextScreenState = 9;
						c_TweakCache.m_floatCache.p_SetNextVal("Book","PageNum",GameGlobals.g_twk_PageNum.m_value - 1.0f);
						TScreen_BookEngine.currentPage = new WaitForTexturePage().init(false,false,false,null);
						c_TPlayer.m_CalcGlobalSkillsString();
						c_TPlayer.m_SaveGlobalData();
					}
				} else if (t_i2 == 5) {
					m_EndTrial();
					GameGlobals.g_player.p_CheckAchievement(1);
				} else {
					int t_rTrial = m_trial + 1;
					String t_text = bb_locale.g_GetLocaleText("CMESSAGE_TRIALMOBILEFAIL" + String.valueOf(t_rTrial));
					if (GameGlobals.g_player.m_dodribbling != 0 && t_rTrial == 4) {
						t_text = bb_locale.g_GetLocaleText("CMESSAGE_TRIALMOBILEFAIL" + String.valueOf(t_rTrial) + "_DRIBBLING");
					}
					c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
					c_TScreen_Message.m_SetUpScreen(t_text,false,true,"DoTrial" + String.valueOf(t_rTrial),0,"","",1,false,"","",false);
				}
			}
		}
		return 0;
	}

	public static int m_TrainingSuccess(){
		if(m_minigame!=null){
			m_minigame=null;
		}
		if(!(m_menuTraining)){
			m_EndEngine(true);
			TScreen_BookEngine.matchChanceFinished(m_chanceResult);
		}else if(m_training==7){
			if(GameGlobals.g_player.m_clubid==0){
				GameGlobals.g_player.p_ArcadeLevelUp();
			}
			m_SetUpTraining(7,m_level+1,m_lives,0);
		}else{
			if(m_training==1){
				m_level+=1;
				if(m_level<7){
					m_SetUpTraining(1,m_level,(int)99L,0);
					return 0;
				}
			}
			if(m_training==2){
				c_TPlayer.m_menuTechnique[m_level-1]=m_lives;
			}else if(m_training==3){
				c_TPlayer.m_menuSetpieces[m_level-1]=m_lives;
			}else if(m_training==4){
				c_TPlayer.m_menuPower[m_level-1]=m_lives;
			}else if(m_training==5){
				c_TPlayer.m_menuPace[m_level-1]=m_lives;
			}else if(m_training==6){
				c_TPlayer.m_menuVision[m_level-1]=m_lives;
			}else if(m_training==9){
				c_TPlayer.m_menuDefense[m_level-1]=m_lives;
			}else if(m_training==8){
				c_TPlayer.m_menuPace[m_level-1]=m_lives;
			}
			c_StringMap9 tempMap=new c_StringMap9().m_StringMap_new();
			tempMap.p_Add6("Level",m_level);
			tempMap.p_Add6("Lives",m_lives);
			if(m_trial==0){
				m_EndEngine(true);
				if(m_fromhack){
					c_TScreen_Hack.m_SetUpScreen();
				}else{
					c_DragTurningPage3D.m_lerpColour=true;
					c_TScreen_SkillChoice.m_ResetButtons();
					TScreen_BookEngine.nextScreenState=9;
					c_TweakCache.m_floatCache.p_SetNextVal("Book","PageNum",GameGlobals.g_twk_PageNum.m_value-1.0f);
					TScreen_BookEngine.currentPage=(new WaitForTexturePage()).init(false,false,false,null);
					c_TPlayer.m_CalcGlobalSkillsString();
					c_TPlayer.m_SaveGlobalData();
				}
			}else if(m_trial==5){
				m_EndEngine(true);
				m_trial=0;
				c_TCompetition league=c_TCompetition.m_SelectById(GameGlobals.g_player.m_myclub.m_leagueid);
				String strPoster=bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_TRIALSUCCESSMOBILE"),"$clubname",GameGlobals.g_player.m_myclub.m_name),"$labelname",GameGlobals.g_player.m_myclub.m_tla),"$leaguename",league.m_tla);
				String strMsg=bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_SOCIAL_NEWCAREER"),"$clubname",GameGlobals.g_player.m_myclub.m_name),"$playername",GameGlobals.g_player.m_shortname);
				if(GameGlobals.g_fuseparam_showinapp_premcareer.compareTo("YES")==0){
					bb_screen_buyitem.g_BuyItemString1=strPoster;
					bb_screen_buyitem.g_BuyItemString2=strMsg;
					c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("PREMIUM_UPGRADE"),true,true,"StartPremButton",0,"","",1,false,"","",false);
				}else{
					c_TScreen_Message.m_SetUpScreen(strPoster,false,true,"TrialDone",0,"","",1,true,strMsg,"",false);
				}
				GameGlobals.g_player.p_CheckAchievement(1);
			}else{
				m_EndEngine(false);
				int nextTrial=m_trial+1;
				String strTest=bb_locale.g_GetLocaleText("CMESSAGE_TRIALMOBILE"+String.valueOf(nextTrial));
				if(GameGlobals.g_player.m_dodribbling!=0 && nextTrial==4){
					strTest=bb_locale.g_GetLocaleText("CMESSAGE_TRIALMOBILE"+String.valueOf(nextTrial)+"_DRIBBLING");
				}
				c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
				c_TScreen_Message.m_SetUpScreen(strTest,false,true,"DoTrial"+String.valueOf(nextTrial),0,"","",1,false,"","",false);
			}
		}
		return 0;
	}

	public static void m_Update(){
		m_UpdateCrowdAmbience(false);
		c_TScreen.update();
		if(c_GameEngine.m_gamestate==3){
			if(!m_menuTraining && TScreen_BookEngine.currentPage.m_type==4){
				if(GameGlobals.g_twk_PageTurnColourLerp.m_value<1.0f){
					GameGlobals.g_twk_PageTurnColourLerp.m_value=bb_math2.g_Clamp2(GameGlobals.g_twk_PageTurnColourLerp.m_value+0.02f,0.0f,1.0f);
					GameGlobals.g_twk_RenderPitch.m_value=1.0f;
				}
			}else if(m_menuTraining){
				GameGlobals.g_twk_PageTurnColourLerp.m_value=1.0f;
			}
			if(m_matchstate==0){
				bb_GSMatchUtility.g_GSPreMatchUpdate();
			}else if(m_matchstate==9){
			}else if(m_matchstate==1){
				if(!(bb_GSMatchUtility.g_IsMatchScripted())){
					m_UpdateClock();
				}
			}else if(m_matchstate==2){
				if(m_training!=0){
					m_UpdateTraining();
				}else{
					m_UpdateMatch();
				}
			}else if(m_matchstate==3){
				c_TBall2.m_Update();
				if(c_TBall.m_alive==0){
					if(m_training==0){
						m_chanceResult=9;
						c_MatchChance.m_Unload();
						m_EndEngine(true);
						TScreen_BookEngine.matchChanceFinished(m_chanceResult);
						return;
					}
				}
			}else if(m_matchstate==4){
				if(m_training!=0){
					m_UpdateTraining();
				}else{
					m_UpdateMatch();
				}
			}else if(m_matchstate==5){
			}else if(m_matchstate==6){
				m_UpdateChance();
			}else if(m_matchstate==7){
			}else if(m_matchstate==8){
				m_UpdatePenalties();
			}
			m_windrot-=m_GetWindSpeed(true);
			if(m_windrot<0.0f){
				m_windrot+=360.0f;
			}
			m_UpdateWeather();
			if(c_TMatch.m_yardalpha>0.01f){
				c_TMatch.m_yardalpha-=0.01f;
				float dbAlph=c_TMatch.m_yardalpha;
				if(c_TMatch.m_yardalpha>1.0f){
					dbAlph=2.0f-c_TMatch.m_yardalpha;
				}
				m_lbl_Yards.p_SetAlph(dbAlph*0.5f,dbAlph,1.0f);
			}else{
				m_lbl_Yards.m_alph=0.0f;
				m_lbl_Yards.m_txtalph=0.0f;
			}
			//CHange for Rating
			if(c_TMatch.m_ratingalpha>0.01f){
				c_TMatch.m_ratingalpha-=0.01f;
				float dbAlph=c_TMatch.m_ratingalpha;
				if(c_TMatch.m_ratingalpha>1.0f){
					dbAlph=2.0f-c_TMatch.m_ratingalpha;
				}
				m_lbl_Rating.p_SetAlph(dbAlph*0.5f,dbAlph,1.0f);
			}else{
				m_lbl_Rating.m_alph=0.0f;
				m_lbl_Rating.m_txtalph=0.0f;
			}
			c_TScreen_Match.m_Update();
		}
		return;
	}

	//*		-----------------------
	//*		|   AGG SCORE STUFF   |
	//*		-----------------------
	public static int m_UpdateAggScore(){
		c_TScreen_Match.m_lbl_AggScore.p_SetText2("","",-1,-1,1.0f);
		if(m_fixture.m_leg==1){
			String text1=bb_locale.g_GetLocaleText("Leg")+" "+"1";
			c_TScreen_Match.m_lbl_AggScore.p_SetText2(text1,"",-1,-1,1.0f);
		}else if(m_fixture.m_leg==2){
			String text1=bb_locale.g_GetLocaleText("tla_Aggregate")+" ";
			text1=text1+m_team1.m_tla+" "+String.valueOf(m_leg1scr2+m_fixture.m_score1);
			text1=text1+" - ";
			text1=text1+String.valueOf(m_leg1scr1+m_fixture.m_score2)+" "+m_team2.m_tla;
			c_TScreen_Match.m_lbl_AggScore.p_SetText2(text1,"",-1,-1,1.0f);
		}
		return 0;
	}

	public static int m_UpdateArcadeScores(int dbScore){
		m_lbl_ArcadeScore.p_SetText2(m_strScore+" "+String.valueOf(dbScore),"",-1,-1,1.0f);
		if(GameGlobals.g_player.m_clubid==0){
			m_lbl_ArcadeScoreHi.p_SetText2(m_strHiScore+" "+String.valueOf(c_TPlayer.m_arcaderecord),"",-1,-1,1.0f);
			if(GameGlobals.g_IsAppearanceNew()){
				c_MinigameHud.m_SetScore(dbScore,c_TPlayer.m_arcaderecord);
			}
		}else{
			m_lbl_ArcadeScoreHi.p_SetText2(m_strHiScore+" "+String.valueOf(GameGlobals.g_player.m_practicerecord),"",-1,-1,1.0f);
			if(GameGlobals.g_IsAppearanceNew()){
				c_MinigameHud.m_SetScore(dbScore,GameGlobals.g_player.m_practicerecord);
			}
		}
		return 0;
	}

	public static int m_UpdateChance(){
		int timeDelay1=m_textspeed;
		if(m_textspeed!=350){
			if(m_chancestage==3){
				timeDelay1=(int)((float)(m_textspeed)*2.0f);
			}else if(m_chancestage==5){
				timeDelay1=(int)((float)(m_textspeed)*2.5f);
			}else if(m_chancestage==6){
				timeDelay1=(int)((float)(m_textspeed)*3.0f);
			}
		}
		if(bb_app.g_Millisecs()>m_chancetime+timeDelay1 || (GameGlobals.g_gDebugMode!=0 && bb_input.g_MouseDown(0)!=0 && bb_app.g_Millisecs()>(m_chancetime+timeDelay1)/4)){
			if(c_TScreen_Match.m_txtlines!=null && !(c_TScreen_Match.m_txtlines.p_IsEmpty())){
				m_chancetime=bb_app.g_Millisecs();
				c_TScreen_Match.m_UpdateQueue();
			}else if(m_chancestage==0){
				bb_std_lang.print("CCHANCESTAGE_OVER");
				m_matchstate=1;
			}else if(m_chancestage==1){
				bb_std_lang.print("CCHANCESTAGE_CONTINUE");
				c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{"",m_MoveForward()},m_attackingteam,false);
			}else if(m_chancestage==10){
				bb_std_lang.print("CCHANCESTAGE_CONTINUEFAIL");
				c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{"",m_ChanceBreaksDown()},m_attackingteam,false);
			}else if(m_chancestage==2){
				bb_std_lang.print("CCHANCESTAGE_SHOOT");
				if(m_attackingteam==m_myteam && (bb_various.g_Rand(2)==1 || (m_playerinbuildup!=0 && bb_various.g_Rand(5)>2))){
					c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{"",m_ChanceForPlayer(false)},m_attackingteam,false);
				}else{
					c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{"",m_ChanceShoot()},m_attackingteam,false);
				}
			}else if(m_chancestage==3){
				bb_std_lang.print("CCHANCESTAGE_COMCHANCE");
				int turn=5;
				if(m_matchmin<m_lastgoaltime+5){
					turn+=1;
				}
				if(m_fixture.m_score1+m_fixture.m_score2>3){
					turn+=1;
				}
				if(m_fixture.m_score1+m_fixture.m_score2>5){
					turn+=1;
				}
				if(bb_various.g_Rand(turn)==1){
					m_lastgoaltime=m_matchmin;
					if(m_attackingteam==m_team1){
						m_fixture.m_score1+=1;
					}else{
						m_fixture.m_score2+=1;
					}
					c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{"",m_ChanceGoal()},m_attackingteam,true);
					m_PlaySound_Goal();
					m_matchtick=bb_app.g_Millisecs()+m_textspeed*3;
					m_UpdateAggScore();
					if(m_attackingteam.m_id==GameGlobals.g_player.m_myclub.m_id){
						c_AScreen_Match.m_CheckRichComment("MyTeamGoal");
					}else{
						c_AScreen_Match.m_CheckRichComment("OppTeamGoal");
					}
				}else{
					c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{"",m_ChanceMiss()},m_attackingteam,false);
					m_PlaySound_CrowdOh();
					if(m_attackingteam.m_id!=GameGlobals.g_player.m_myclub.m_id){
						m_oppteammisses+=1;
						c_AScreen_Match.m_CheckRichComment("OppTeamGoalMisses");
					}
				}
			}else if(m_chancestage==9){
				bb_std_lang.print("CCHANCESTAGE_PLAYERWONBALL");
				c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{"",bb_locale.g_GetLocaleText("CMATCHTEXT_CHANCEPLAYERWONBALL2")},m_myteam,false);
				m_chancetime=bb_app.g_Millisecs();
				m_chancestage=4;
				m_playerinbuildup=1;
				m_chancetype=1;
				m_repeatpitchside=true;
			}else if(m_chancestage==11){
				bb_std_lang.print("CCHANCESTAGE_PLAYERDRIBBLED");
				c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{"",bb_locale.g_GetLocaleText("CMATCHTEXT_CHANCEPLAYERDRIBBLEATTACK"+String.valueOf(bb_various.g_Rand(5)))},m_myteam,false);
				m_chancetime=bb_app.g_Millisecs();
				m_chancestage=4;
				m_playerinbuildup=1;
				m_repeatpitchside=false;
				int gRand2=bb_various.g_Rand(2);
				if(gRand2==1){
					m_chancetype=2;
				}else if(gRand2==2){
					m_chancetype=8;
				}
			}else if(m_chancestage==4){
				bb_std_lang.print("CCHANCESTAGE_PLAYER");
				m_chanceSeed=bb_random.g_Seed;
				m_InitChance();
			}else if(m_chancestage==6){
				bb_std_lang.print("CCHANCESTAGE_PENALTY");
				if(bb_various.g_Rand(4)==1){
					int rand1;
					do{
						rand1=bb_various.g_Rand(5);
					}while(!(rand1!=m_lasttext_penaltymiss));
					m_lasttext_penaltymiss=rand1;
					c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{"",bb_locale.g_GetLocaleText("CMATCHTEXT_PENALTYMISS"+String.valueOf(rand1))},m_attackingteam,false);
					m_PlaySound_CrowdOh();
					m_matchtick=bb_app.g_Millisecs()+m_textspeed*3;
					m_chancetime=bb_app.g_Millisecs();
					m_SetChanceStageOver();
				}else{
					if(m_attackingteam==m_team1){
						m_fixture.m_score1+=1;
					}else{
						m_fixture.m_score2+=1;
					}
					int rand2;
					do{
						rand2=bb_various.g_Rand(5);
					}while(!(rand2!=m_lasttext_penaltygoal));
					m_lasttext_penaltygoal=rand2;
					c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{"",bb_locale.g_GetLocaleText("CMATCHTEXT_PENALTYGOAL"+String.valueOf(rand2))},m_attackingteam,true);
					m_PlaySound_Goal();
					if(m_attackingteam.m_id==GameGlobals.g_player.m_myclub.m_id){
						c_AScreen_Match.m_CheckRichComment("MyTeamGoal");
					}else{
						c_AScreen_Match.m_CheckRichComment("OppTeamGoal");
					}
					m_matchtick=bb_app.g_Millisecs()+m_textspeed*3;
					m_chancetime=bb_app.g_Millisecs();
					m_SetChanceStageOver();
					m_UpdateAggScore();
				}
			}else if(m_chancestage==5){
				bb_std_lang.print("CCHANCESTAGE_FREEKICK");
				if(bb_various.g_Rand(4)==1){
					if(m_attackingteam==m_team1){
						m_fixture.m_score1+=1;
					}else{
						m_fixture.m_score2+=1;
					}
					int rand3;
					do{
						rand3=bb_various.g_Rand(5);
					}while(!(rand3!=m_lasttext_freekickgoal));
					m_lasttext_freekickgoal=rand3;
					c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{"",bb_locale.g_GetLocaleText("CMATCHTEXT_FREEKICKGOAL"+String.valueOf(rand3))},m_attackingteam,true);
					if(m_attackingteam.m_id==GameGlobals.g_player.m_myclub.m_id){
						c_AScreen_Match.m_CheckRichComment("MyTeamGoal");
					}else{
						c_AScreen_Match.m_CheckRichComment("OppTeamGoal");
					}
					m_PlaySound_Goal();
					m_matchtick=bb_app.g_Millisecs()+m_textspeed*3;
					m_chancetime=bb_app.g_Millisecs();
					m_SetChanceStageOver();
					m_UpdateAggScore();
				}else{
					int rand4;
					do{
						rand4=bb_various.g_Rand(5);
					}while(!(rand4!=m_lasttext_freekickmiss));
					m_lasttext_freekickmiss=rand4;
					c_TScreen_Match.m_UpdateScores(m_fixture,new String[]{"",bb_locale.g_GetLocaleText("CMATCHTEXT_FREEKICKMISS"+String.valueOf(rand4))},m_attackingteam,false);
					m_PlaySound_CrowdOh();
					m_matchtick=bb_app.g_Millisecs()+m_textspeed*3;
					m_chancetime=bb_app.g_Millisecs();
					m_SetChanceStageOver();
				}
			}
		}
		return 0;
	}

    // This file shows one part of the c_TMatch class: the match clock, crowd ambience,
    // instruction label placement, interception, match and penalty-shootout updates, and rating labels.
    // The following members of the class are used here and declared elsewhere in it:
    //   public static boolean m_CheckFastForward()
    //   public static boolean m_CheckLastChanceScores()
    //   public static int m_CreateChance(int i, boolean z)
    //   public static int m_DoShootOut()
    //   public static int m_EndChance(boolean z)
    //   public static int m_EndEngine(boolean z)
    //   public static boolean m_IncrementMinute()
    //   public static void m_LoadCrowdAmbience(int i)
    //   public static int m_LoadPitchImages(int i, int m_lastattack, int i1)
    //   public static void m_OnFocusChanged()
    //   public static void m_OnWorkrateChanged()
    //   public static String m_PenaltyGoal()
    //   public static String m_PenaltyMiss()
    //   public static String m_PenaltyStepUp(c_TBase_Team team)
    //   public static int m_PlaySound_CrowdOh()
    //   public static int m_PlaySound_Goal()
    //   public static boolean m_ShouldGoToNextMinute()

    public static int m_UpdateClock() {
        if (!m_CheckFastForward() && m_ShouldGoToNextMinute()) {
            if (m_IncrementMinute()) {
                if (GameGlobals.g_player.m_subtime <= 0 || m_matchmin != GameGlobals.g_player.m_subtime) {
                    if (GameGlobals.g_player.m_subtime == 0 && m_matchmin > 60 && m_relationboss < bb_various.g_Rand(160) && GameGlobals.g_player.m_tempGoals == 0 && GameGlobals.g_player.m_tempPasses < 2 && GameGlobals.g_player.m_tempAssists == 0 && GameGlobals.g_player.m_tempChances > 3) {
                        bb_GSMatchUtility.g_GSMatchPlayingPoorly();
                    } else if (GameGlobals.g_player.m_subtime == 0 && GameGlobals.g_player.m_energy < 1.0f && !(m_matchmin == 90 || m_matchmin == 120)) {
                        bb_GSMatchUtility.g_GSMatchPlayerEnergyDepleted();
                    } else if (GameGlobals.g_player.m_subtime < 0 || m_matchmin <= GameGlobals.g_player.m_subtime || bb_std_lang.length(m_playerchance) <= m_matchmin || m_playerchance[m_matchmin - 1] <= 0) {
                        if (GameGlobals.g_player.m_subtime < 0) {
                            if (bb_various.g_Rand(8) == 1) {
                                m_CreateChance(0, false);
                            }
                        } else if (GameGlobals.g_player.m_focus == 1 && bb_various.g_Rand(9) == 1) {
                            m_CreateChance(0, false);
                        } else if (GameGlobals.g_player.m_focus == 2 && bb_various.g_Rand(8) == 1) {
                            m_CreateChance(0, false);
                        } else if (GameGlobals.g_player.m_focus != 3 || bb_various.g_Rand(7) != 1) {
                            if (m_lastfocus != GameGlobals.g_player.m_focus && m_matchmin > m_lasttexttime_focus + 4) {
                                m_OnFocusChanged();
                            } else if (m_lastworkrate != GameGlobals.g_player.m_workrate && m_matchmin > m_lasttexttime_workrate + 4) {
                                m_OnWorkrateChanged();
                            }
                        } else {
                            m_CreateChance(0, false);
                        }
                    } else {
                        c_TweakValueFloat.m_Set("Match", "LastChance", 0.0f);
                        if (m_playerchance[m_matchmin - 1] == 3 && m_CheckLastChanceScores()) {
                            c_TweakValueFloat.m_Set("Match", "LastChance", 1.0f);
                            m_CreateChance(1, true);
                        } else if (m_playerchance[m_matchmin - 1] == 2 || (GameGlobals.g_player.m_subtime > 0 && GameGlobals.g_player.m_tempChances == 0)) {
                            m_CreateChance(1, false);
                        } else {
                            int workrate = GameGlobals.g_player.m_workrate;
                            if (workrate == 1) {
                                if (bb_various.g_Rand(5) > 3) {
                                    m_CreateChance(1, false);
                                }
                            } else if (workrate == 2) {
                                if (bb_various.g_Rand(3) > 1) {
                                    m_CreateChance(1, false);
                                }
                            } else if (workrate == 3) {
                                m_CreateChance(1, false);
                            }
                        }
                    }
                } else {
                    bb_various.g_Applog("Sub on");
                    c_TScreen_Match.m_UpdateScores(m_fixture, new String[]{String.valueOf(m_matchmin), bb_std_lang.replace(bb_locale.g_GetLocaleText("CMATCHTEXT_SUBON"), "$playername", GameGlobals.g_player.m_shortname)}, null, false);
                    c_TweakValueFloat tweakValueFloat = c_TweakValueFloat.m_Get("Match", "IsSubstitute");
                    if (tweakValueFloat != null) {
                        tweakValueFloat.m_value = 1.0f;
                    }
                }
                c_TScreen_Match.m_SetTime(m_matchmin);
            }
        }
        return 0;
    }

    public static int m_UpdateCrowdAmbience(boolean z) {
        if (z) {
            if (m_sndCrowdAmbience == null) {
                m_LoadCrowdAmbience(100);
            }
        } else if (TScreen_BookEngine.screenState != 10 || !m_menuTraining) {
            if (m_sndCrowdAmbience == null) {
                return 0;
            }
        } else {
            return 0;
        }
        if (m_crowdsize != 0 || z) {
            if (m_crowdambience1 == 0) {
                m_crowdambience1 = bb_app.g_Millisecs() - 10000;
                m_crowdambience2 = m_crowdambience1 + 5000;
            }
            if (bb_app.g_Millisecs() > m_crowdambience1 + 10000) {
                bb_various.g_PlayMySound(m_sndCrowdAmbience, 9, 0, 1.0f, 1.0f, false);
                m_crowdambience1 = bb_app.g_Millisecs();
            }
            if (bb_app.g_Millisecs() > m_crowdambience2 + 10000) {
                bb_various.g_PlayMySound(m_sndCrowdAmbience2, 10, 0, 0.3f, 1.0f, false);
                m_crowdambience2 = bb_app.g_Millisecs();
            }
        } else {
            if (m_crowdambience1 == 0) {
                m_crowdambience1 = bb_app.g_Millisecs() - 8000;
            }
            if (bb_app.g_Millisecs() > m_crowdambience1 + 8000) {
                bb_various.g_PlayMySound(m_sndCrowdAmbience, 9, 0, 1.0f, 1.0f, false);
                m_crowdambience1 = bb_app.g_Millisecs();
            }
        }
        return 0;
    }

    public static int m_UpdateInstrucsPosition() {
        int x = m_startx;
        int y = m_starty;
        if (m_training == 5) {
            c_IDepEnumerator17 enumerator = c_TMatchPlayer.m_glist.p_ObjectEnumerator();
            while (enumerator.p_HasNext()) {
                c_TMatchPlayer player = enumerator.p_NextObject();
                if (player.m_type == 3) {
                    x = (int) player.m_x;
                    y = (int) player.m_y;
                }
            }
        }
        m_lbl_Instrucs1.m_y = ((float) y) - (m_lbl_Instrucs1.m_h / 2.0f);
        m_lbl_Instrucs1.m_x = ((float) x) - m_lbl_Instrucs1.m_w - 48.0f;
        m_lbl_Instrucs1.pointer = 4;
        m_lbl_Instrucs1.pointerXOff = 0;
        if (((float) x) < 320.0f) {
            m_lbl_Instrucs1.m_x = (float) (x + 48);
            m_lbl_Instrucs1.pointer = 3;
        }
        if (m_lbl_Instrucs1.m_y + m_lbl_Instrucs1.m_h > 960.0f) {
            m_lbl_Instrucs1.m_y = 960.0f - (6.0f + m_lbl_Instrucs1.m_h);
        }
        if (m_training == 1 && m_level > 3) {
            m_lbl_Instrucs2.p_SetText2("", "", -1, -1, 1.0f);
            m_lbl_Instrucs1.m_y = 128.0f;
            m_lbl_Instrucs1.pointer = 1;
            int level = m_level;
            if (level == 5) {
                m_lbl_Instrucs1.m_x = 12.0f;
                m_lbl_Instrucs1.pointerXOff = -64;
            } else if (level == 4) {
                m_lbl_Instrucs1.m_x = (640.0f - m_lbl_Instrucs1.m_w) - 12.0f;
                m_lbl_Instrucs1.pointerXOff = 64;
            }
        }
        return 0;
    }

    public static int m_UpdateIntercept() {
        int interceptTime = 1500 - (GameGlobals.g_player.p_GetPace(true) * 5);
        if (c_TBall.m_kicking == 0) {
            if (bb_app.g_Millisecs() > m_starttime + (interceptTime / 2)) {
                c_IDepEnumerator17 enumerator = c_TMatchPlayer.m_glist.p_ObjectEnumerator();
                while (enumerator.p_HasNext()) {
                    c_TMatchPlayer player = enumerator.p_NextObject();
                    if (player.m_calling < 0.0f) {
                        player.m_calling = 4.0f;
                    }
                }
            }
            if (bb_app.g_Millisecs() > m_starttime + interceptTime) {
                c_IDepEnumerator17 callingEnumerator = c_TMatchPlayer.m_glist.p_ObjectEnumerator();
                while (true) {
                    if (!callingEnumerator.p_HasNext()) {
                        break;
                    }
                    c_TMatchPlayer caller = callingEnumerator.p_NextObject();
                    if (caller.m_calling > 0.0f) {
                        float direction = bb_various.g_GetDirection(c_TBall.m_x, c_TBall.m_y, caller.m_x, caller.m_y);
                        float maxSpread = 0.003888889f * caller.m_strength;
                        float spread = bb_random.g_Rnd2(-maxSpread, maxSpread);
                        c_TBall.m_lasttouchedby = caller.m_id;
                        if (caller.m_tag.compareTo("") != 0) {
                            m_lastChanceTouch = caller.m_tag;
                        }
                        bb_std_lang.print(">>>>>>>>>>>>>>>>>>>>>>>>>>> UNWANTED KICK");
                        c_TBall.m_Kick(false, 100.0f * spread + direction, 40.0f + bb_random.g_Rnd3(((float) GameGlobals.g_player.p_GetPace(true)) * 0.25f), bb_random.g_Rnd2(0.05f, 0.06f), -spread, 0.0f, false, true, caller);
                        m_matchstate = 4;
                        break;
                    }
                }
            }
        }
        return 0;
    }

    public static int m_UpdateMatch() {
        if (GameGlobals.g_IsAppearanceNew() && !c_MatchChance.m_Update()) {
            return 0;
        }
        if (!m_menuTraining && m_fUpdate && TScreen_BookEngine.currentPage.m_type == 4) {
            bb_std_lang.print("First Update Seed: " + String.valueOf(bb_random.g_Seed));
            m_fUpdate = false;
            c_TweakValueFloat.m_Set("Match", "FreezeMatch", 0.0f);
            c_MatchChance chance = c_MatchChance.m_GetCurrent();
            if (chance != null) {
                chance.p_StartPlayerAnims();
            }
            if (m_nextTutorialType >= 0) {
                if (!m_loadedChance) {
                    if (!m_forceNextTutorialStep) {
                        c_StoriesTutorial.m_IncrementTutorialStep(m_nextTutorialType, m_nextTutorialStep);
                    } else {
                        c_StoriesTutorial.m_twk_ftueSteps[m_nextTutorialType].m_value = (float) m_nextTutorialStep;
                    }
                }
                m_forceNextTutorialStep = false;
                m_nextTutorialType = -1;
            }
            if (!m_loadedChance) {
                int mainChanceType = c_StoriesTutorial.m_GetMainChanceType();
                if (mainChanceType >= 0 && m_chancetype != mainChanceType) {
                    c_StoriesTutorial.m_twk_ftueSteps[0].m_value += 4.0f;
                }
            }
            c_TweakValueFloat.m_Set("Chance", "IsHead", 0.0f);
            if (m_chancetype == 10 || m_chancetype == 9 || m_chancetype == 13) {
                c_TweakValueFloat.m_Set("Chance", "IsHead", 1.0f);
            }
        } else if (m_menuTraining && m_fUpdate && TScreen_BookEngine.screenState == 10) {
            m_fUpdate = false;
            c_TweakValueFloat.m_Set("Match", "FreezeMatch", 0.0f);
            c_MatchChance trainingChance = c_MatchChance.m_GetCurrent();
            if (trainingChance != null) {
                trainingChance.p_StartPlayerAnims();
            }
        }
        if (m_loadedChance) {
            m_chanceDelayTimer++;
            if ((m_chancetype == 11 || m_chancetype == 12) && (TScreen_BookEngine.currentPage.m_type != 4 || (TScreen_BookEngine.currentPage.m_type == 4 && m_chanceDelayTimer < 60.0f))) {
                c_TBall.m_swiping = 0;
                c_TBall.m_swipex = bb_virtualdisplay.g_VTouchX(0, false);
                c_TBall.m_swipey = bb_virtualdisplay.g_VTouchY(0, false);
                return 0;
            } else if (m_dribbleDelay) {
                m_dribbleDelay = false;
                m_starttime = bb_app.g_Millisecs();
                if (m_chanceTimeLimit > 0) {
                    m_updateChanceTime = true;
                }
            }
        } else {
            if ((bb_input.g_TouchDown(0) != 0 || m_chanceTimeLimit > 0) && m_dribbleDelay && TScreen_BookEngine.currentPage.m_type == 4) {
                if (c_StoriesTutorial.m_twk_ftueSteps[0].m_value == 120.0f || c_StoriesTutorial.m_twk_ftueSteps[0].m_value == 140.0f) {
                    if (bb_touch.g_GTouchHit2(0, 0)) {
                        c_StoriesTutorial.m_twk_ftueSteps[0].m_value += 1.0f;
                    }
                } else {
                    m_dribbleDelay = false;
                    m_starttime = bb_app.g_Millisecs();
                    if (m_chanceTimeLimit > 0) {
                        m_updateChanceTime = true;
                    }
                }
            }
            if ((m_lbl_Instrucs1 != null && m_lbl_Instrucs1.m_txt.compareTo("") != 0) || m_dribbleDelay) {
                if (m_chancetype == 6) {
                    c_TBall.m_UpdateMouse();
                    return 0;
                } else if (m_chancetype == 11) {
                    c_TBall.m_swiping = 0;
                    c_TBall.m_swipex = bb_virtualdisplay.g_VTouchX(0, false);
                    c_TBall.m_swipey = bb_virtualdisplay.g_VTouchY(0, false);
                    return 0;
                }
            }
        }
        c_Tutorial.m_CheckBlockedMatchInput();
        if (c_Tutorial.m_ShouldBlockMatchInput()) {
            return 0;
        }
        if (m_chancetype == 12) {
            c_IMatchMinigame minigame = m_minigame;
            if (minigame != null) {
                minigame.p_Update();
            }
        }
        if (TScreen_BookEngine.currentPage.m_type == 4 && m_lbl_Header.m_txtalph > 0.0f) {
            m_lbl_Header.m_txtalph += m_headerUpdateDir * 0.01f;
            if (m_lbl_Header.m_txtalph >= 1.0f) {
                m_headerUpdateDir = -1;
                m_lbl_Header.m_txtalph = 1.0f;
            } else if (m_lbl_Header.m_txtalph <= 0.0f) {
                m_headerUpdateDir = 1;
                m_lbl_Header.m_txtalph = 0.01f;
            }
        }
        c_TBall.m_Update();
        if (c_TBall.m_alph <= 0.0f && c_TParticle.m_Count() == 0) {
            m_EndChance(false);
        }
        if (m_chancetype == 6) {
            m_UpdateIntercept();
            c_TMatchPlayer.m_UpdateAll();
        } else if (m_chancetype == 11) {
            c_TTrainingObject.m_UpdateAll();
            c_TMatchPlayer.m_UpdateAll();
            if (c_TTrainingLine.m_Count() == 0 && m_matchstate != 1) {
                m_EndEngine(true);
                c_MatchChance.m_Unload();
                m_chanceResult = 1;
                TScreen_BookEngine.matchChanceFinished(m_chanceResult);
            }
        } else if (m_chancetype == 12) {
            c_TTrainingObject.m_UpdateAll();
            c_TMatchPlayer.m_UpdateAll();
        } else if (m_matchstate == 4) {
            c_TMatchPlayer.m_UpdateAll();
        } else if (m_matchstate == 2 && c_TBall.m_kicking == 1) {
            if (!m_loadedChance && m_playerMakeRuns == null) {
                m_playerMakeRuns = new c_Stack21().m_Stack_new();
                for (int i = 0; i <= c_TMatchPlayer.m_glist.p_Size() - 1; i++) {
                    c_TMatchPlayer player = c_TMatchPlayer.m_glist.p_Get2(i);
                    if (player.m_canmakerun) {
                        m_playerMakeRuns.p_Push61(new c_MakeRunSave().m_MakeRunSave_new(player.m_id, player.m_makerundist, player.m_makerundir));
                    }
                }
            }
            c_TMatchPlayer.m_UpdateAll();
            c_TBall.m_CheckClosedDown();
        } else {
            c_TMatchPlayer.m_UpdateCallingAll();
            c_TMatchPlayer.m_UpdateMakeRunAll();
        }
        if (m_updateChanceTime && bb_app.g_Millisecs() > m_starttime + m_chanceTimeLimit) {
            m_EndEngine(true);
            c_MatchChance.m_Unload();
            m_chanceResult = 14;
            TScreen_BookEngine.matchChanceFinished(m_chanceResult);
        }
        return 0;
    }

    public static int m_UpdatePenalties() {
        c_TScreen.update();
        if (bb_app.g_Millisecs() > m_chancetime + (m_textspeed * 2)) {
            int stage = m_chancestage;
            if (stage == 6) {
                c_TScreen_Match.m_UpdateScores(m_fixture, new String[]{"", m_PenaltyStepUp(m_attackingteam)}, m_attackingteam, false);
            } else if (stage == 7) {
                if (bb_various.g_Rand(4) == 1) {
                    c_TScreen_Match.m_UpdateScores(m_fixture, new String[]{"", m_PenaltyMiss()}, m_attackingteam, false);
                    m_PlaySound_CrowdOh();
                } else {
                    if (m_attackingteam == m_team1) {
                        m_fixture.m_penscore1++;
                    } else {
                        m_fixture.m_penscore2++;
                    }
                    if (GameGlobals.g_IsAppearanceNew()) {
                        c_AScreen_Match.m_UpdatePenalties();
                    }
                    c_TScreen_Match.m_UpdateScores(m_fixture, new String[]{"", m_PenaltyGoal()}, m_attackingteam, true);
                    m_PlaySound_Goal();
                    m_matchtick = bb_app.g_Millisecs() + (m_textspeed * 5);
                }
                m_DoShootOut();
            } else if (stage == 8) {
                c_TMatchPlayer.m_ClearAll();
                m_LoadPitchImages(0, 1, 0);
                c_TMatchPlayer.m_CreateKeeper(m_oppteam.m_strength, "");
                c_TBall.m_Reset(4);
                c_TMatchPlayer.m_UpdateWallLocations();
                if (GameGlobals.g_IsAppearanceNew()) {
                    if (!c_MatchChance.m_IsLoaded()) {
                        c_MatchChance.m_SetUp(c_MatchChance.m_Penalty);
                    }
                    c_MatchChance.m_Update();
                }
            }
        }
        return 0;
    }

    public static int m_UpdateRatingLabel(String str, float f) {
        if (GameGlobals.g_fuseparam_player_ratings.compareTo("ON") == 0) {
            bb_std_lang.print("UpdateRatingLabel:" + String.valueOf(f));
            m_lbl_Rating.p_SetText2(str, "", -1, -1, 1.0f);
            if (f > 0.0f) {
                m_lbl_Rating.p_SetIcon(m_imgTick32, 2, 2, "FFFFFF", 1.0f);
            } else {
                m_lbl_Rating.p_SetIcon(m_imgCross32, 2, 2, "FFFFFF", 1.0f);
            }
            m_ratingalpha = 2.0f;
            if (GameGlobals.g_IsAppearanceNew()) {
                c_MatchChance.m_ShowRating(f > 0.0f, str);
            }
        }
        return 0;
    }

    public static int m_UpdateTraining() {
        if (GameGlobals.g_IsAppearanceNew()) {
            c_MatchChance.m_Update();
        }
        if (!c_TMatch.m_menuTraining && c_TMatch.m_fUpdate && TScreen_BookEngine.currentPage.m_type == 4) {
            bb_std_lang.print("First Update Seed: " + bb_random.g_Seed);
            c_TMatch.m_fUpdate = false;
            c_TweakValueFloat.m_Set("Match", "FreezeMatch", 0.0f);
            c_MatchChance currentChance = c_MatchChance.m_GetCurrent();
            if (currentChance != null) {
                currentChance.p_StartPlayerAnims();
            }

            if (c_TMatch.m_nextTutorialType >= 0) {
                if (!c_TMatch.m_loadedChance) {
                    if (c_TMatch.m_forceNextTutorialStep) {
                        c_StoriesTutorial.m_twk_ftueSteps[c_TMatch.m_nextTutorialType].m_value = (float) c_TMatch.m_nextTutorialStep;
                    } else {
                        c_StoriesTutorial.m_IncrementTutorialStep(c_TMatch.m_nextTutorialType, c_TMatch.m_nextTutorialStep);
                    }
                }
                c_TMatch.m_forceNextTutorialStep = false;
                c_TMatch.m_nextTutorialType = -1;
            }
            if (!c_TMatch.m_loadedChance) {
                c_StoriesTutorial.m_ErrorCheckTutorialTip(1, 8);
                c_StoriesTutorial.m_ErrorCheckTutorialTip(2, 4);
                c_StoriesTutorial.m_ErrorCheckTutorialTip(5, 3);
                c_StoriesTutorial.m_ErrorCheckTutorialTip(6, 9);
                c_StoriesTutorial.m_ErrorCheckTutorialTip(3, 2);
                c_StoriesTutorial.m_ErrorCheckTutorialTip(4, 6);
                int t_maintutype = c_StoriesTutorial.m_GetMainChanceType();
                if (t_maintutype >= 0 && c_TMatch.m_training != t_maintutype) {
                    c_StoriesTutorial.m_twk_ftueSteps[0].m_value += 4.0f;
                }
            }
            c_MinigameHud.m_ShowWind();
        } else if (c_TMatch.m_menuTraining && c_TMatch.m_fUpdate && TScreen_BookEngine.screenState == 10) {
            c_TMatch.m_fUpdate = false;
            c_TweakValueFloat.m_Set("Match", "FreezeMatch", 0.0f);
            c_MatchChance currentChance2 = c_MatchChance.m_GetCurrent();
            if (currentChance2 != null) {
                currentChance2.p_StartPlayerAnims();
            }
        }

        if (c_TMatch.m_menuTraining) {
            if (TScreen_BookEngine.screenState == 10 && bb_input.g_TouchDown(0) != 0) {
                if (c_TMatch.m_lbl_Instrucs1.m_txt.compareTo("") != 0) {
                    c_TMatch.m_EraseInstructions(false);
                    c_TMatch.m_starttime = bb_app.g_Millisecs();
                }
                if (c_StoriesTutorial.m_twk_ftueSteps[1].m_value == 10.0f) {
                    c_StoriesTutorial.m_twk_ftueSteps[1].m_value++;
                } else if (c_StoriesTutorial.m_twk_ftueSteps[6].m_value == 10.0f) {
                    c_StoriesTutorial.m_twk_ftueSteps[6].m_value++;
                }
                c_Tutorial.m_UpdateTraining();
            }
        } else if (c_TMatch.m_loadedChance) {
            c_TMatch.m_chanceDelayTimer++;
            if (TScreen_BookEngine.currentPage.m_type != 4 || (TScreen_BookEngine.currentPage.m_type == 4 && c_TMatch.m_chanceDelayTimer < 60.0f)) {
                c_TBall.m_swiping = 0;
                c_TBall.m_swipex = bb_virtualdisplay.g_VTouchX(0, false);
                c_TBall.m_swipey = bb_virtualdisplay.g_VTouchY(0, false);
                return 0;
            }
            if (c_TMatch.m_dribbleDelay) {
                c_TMatch.m_dribbleDelay = false;
                c_TMatch.m_starttime = bb_app.g_Millisecs();
                if (c_TMatch.m_chanceTimeLimit > 0) {
                    c_TMatch.m_updateChanceTime = true;
                }
            }
        } else {
            if ((bb_input.g_TouchDown(0) != 0 || c_TMatch.m_chanceTimeLimit > 0) && c_TMatch.m_dribbleDelay && TScreen_BookEngine.currentPage.m_type == 4) {
                if (c_StoriesTutorial.m_twk_ftueSteps[0].m_value == 80.0f || c_StoriesTutorial.m_twk_ftueSteps[0].m_value == 140.0f) {
                    if (bb_touch.g_GTouchHit2(0, 0)) {
                        c_StoriesTutorial.m_twk_ftueSteps[0].m_value++;
                    }
                } else if (c_StoriesTutorial.m_twk_ftueSteps[1].m_value == 10.0f) {
                    if (bb_touch.g_GTouchHit2(0, 0)) {
                        c_StoriesTutorial.m_twk_ftueSteps[1].m_value++;
                    }
                } else if (c_StoriesTutorial.m_twk_ftueSteps[6].m_value == 10.0f) {
                    if (bb_touch.g_GTouchHit2(0, 0)) {
                        c_StoriesTutorial.m_twk_ftueSteps[6].m_value++;
                    }
                } else {
                    c_TMatch.m_dribbleDelay = false;
                    c_TMatch.m_starttime = bb_app.g_Millisecs();
                    if (c_TMatch.m_chanceTimeLimit > 0) {
                        c_TMatch.m_updateChanceTime = true;
                    }
                }
            }
            if (c_TMatch.m_dribbleDelay && c_TMatch.m_training == 8) {
                c_TBall.m_swiping = 0;
                c_TBall.m_swipex = bb_virtualdisplay.g_VTouchX(0, false);
                c_TBall.m_swipey = bb_virtualdisplay.g_VTouchY(0, false);
                return 0;
            }
        }
        if (c_Tutorial.m_UpdateTraining() && (c_TMatch.m_lbl_Instrucs1 == null || c_TMatch.m_lbl_Instrucs1.m_txt.compareTo("") == 0)) {
            c_TBall.m_Update();
            c_TTrainingObject.m_UpdateAll();
            if (c_TMatch.m_matchstate == 4) {
                c_TMatchPlayer.m_UpdateAll();
            } else if (c_TMatch.m_matchstate == 2 && c_TBall.m_kicking == 1) {
                c_TMatchPlayer.m_UpdateAll();
                c_TBall.m_CheckClosedDown();
            }
            if (c_TMatch.m_success == -1) {
                if (c_TMatch.m_training == 1) {
                    if (c_TBall.m_alph <= 0.0f) {
                        c_TMatch.m_LoseLife(true);
                    }
                } else if (c_TMatch.m_training == 2) {
                    if (c_TTrainingLine.m_Count() == 0) {
                        c_TMatch.m_success = 1;
                        if (c_TMatch.m_menuTraining) {
                            bb_various.g_PlayMySound(c_TMatch.m_sndClap, 11, 0, 1.0f, 1.0f, true);
                        } else {
                            c_TMatch.m_PlaySound_TrainingSuccess();
                        }
                        if (GameGlobals.g_IsAppearanceNew()) {
                            c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", 1.0f);
                        }
                        c_TQuickMessage.m_Create("splashmessage", bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Success!")), c_TMatch.m_msgspeed);
                        c_TMatch.m_chanceResult = 1;
                    } else if (c_TBall.m_alph <= 0.0f) {
                        c_TMatch.m_LoseLife(true);
                    }
                    if (c_TMatch.m_updateChanceTime && bb_app.g_Millisecs() > c_TMatch.m_starttime + c_TMatch.m_chanceTimeLimit) {
                        c_TMatch.m_LoseLife(true);
                        c_TMatch.m_chanceResult = 14;
                    }
                } else if (c_TMatch.m_training == 3) {
                    if (c_TBall.m_alph <= 0.0f) {
                        c_TMatch.m_LoseLife(true);
                    }
                    if (c_TMatch.m_updateChanceTime && bb_app.g_Millisecs() > c_TMatch.m_starttime + c_TMatch.m_chanceTimeLimit) {
                        c_TMatch.m_LoseLife(true);
                        c_TMatch.m_chanceResult = 14;
                    }
                } else if (c_TMatch.m_training == 4) {
                    if (c_TBall.m_alph <= 0.0f) {
                        c_TMatch.m_LoseLife(true);
                    }
                    if (c_TMatch.m_updateChanceTime && bb_app.g_Millisecs() > c_TMatch.m_starttime + c_TMatch.m_chanceTimeLimit) {
                        c_TMatch.m_LoseLife(true);
                        c_TMatch.m_chanceResult = 14;
                    }
                } else if (c_TMatch.m_training == 5) {
                    c_TMatch.m_UpdateIntercept();
                    if (c_TBall.m_alph <= 0.0f) {
                        c_TMatch.m_LoseLife(true);
                    }
                    if (c_TMatch.m_updateChanceTime && bb_app.g_Millisecs() > c_TMatch.m_starttime + c_TMatch.m_chanceTimeLimit) {
                        c_TMatch.m_LoseLife(true);
                        c_TMatch.m_chanceResult = 14;
                    }
                } else if (c_TMatch.m_training == 6) {
                    if (c_TDummy.m_CountAlive() == 0) {
                        c_TMatch.m_success = 1;
                        if (c_TMatch.m_menuTraining) {
                            bb_various.g_PlayMySound(c_TMatch.m_sndClap, 11, 0, 1.0f, 1.0f, true);
                        } else {
                            c_TMatch.m_PlaySound_TrainingSuccess();
                        }
                        if (GameGlobals.g_IsAppearanceNew()) {
                            c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", 1.0f);
                        }
                        c_TQuickMessage.m_Create("splashmessage", bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Success!")), c_TMatch.m_msgspeed);
                        c_TMatch.m_chanceResult = 1;
                    } else if (c_TBall.m_alph <= 0.0f) {
                        c_TMatch.m_LoseLife(true);
                    }
                    if (c_TMatch.m_updateChanceTime && bb_app.g_Millisecs() > c_TMatch.m_starttime + c_TMatch.m_chanceTimeLimit) {
                        c_TMatch.m_LoseLife(true);
                        c_TMatch.m_chanceResult = 14;
                    }
                } else if (c_TMatch.m_training == 7) {
                    if (c_TBall.m_alph <= 0.0f) {
                        c_TMatch.m_LoseLife(true);
                    }
                } else if (c_TMatch.m_training == 8) {
                    if (c_TMatch.m_lives > 0) {
                        if (c_TTrainingLine.m_Count() == 0) {
                            c_TMatch.m_success = 1;
                            if (c_TMatch.m_menuTraining) {
                                bb_various.g_PlayMySound(c_TMatch.m_sndClap, 11, 0, 1.0f, 1.0f, true);
                            } else {
                                c_TMatch.m_PlaySound_TrainingSuccess();
                            }
                            if (GameGlobals.g_IsAppearanceNew()) {
                                c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", 1.0f);
                            }
                            c_TQuickMessage.m_Create("splashmessage", bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Success!")), c_TMatch.m_msgspeed);
                            c_TMatch.m_endtime = bb_app.g_Millisecs();
                            c_TMatch.m_chanceResult = 1;
                        } else if (c_TBall.m_IsOffScreen()) {
                            c_TMatch.m_lives = 1;
                            c_TMatch.m_LoseLife(true);
                            c_TMatch.m_chanceResult = 2;
                        } else if ((c_TMatch.m_endtime == 0 && c_TMatch.m_starttime > 0 && c_TMatch.m_level > 3) || (c_TMatch.m_starttime > 0 && c_TMatch.m_updateChanceTime)) {
                            if (bb_app.g_Millisecs() > c_TMatch.m_starttime + c_TMatch.m_chanceTimeLimit) {
                                c_TMatch.m_lives = 1;
                                c_TMatch.m_LoseLife(true);
                                c_TMatch.m_chanceResult = 14;
                            } else {
                                if (bb_app.g_Millisecs() > c_TMatch.m_starttime + (c_TMatch.m_chanceTimeLimit - 3000) && c_TMatch.m_beep == 0) {
                                    c_TMatch.m_beep++;
                                    bb_various.g_PlayMySound(c_TMatch.m_sndBeep, 7, 0, 1.0f, 1.0f, true);
                                }
                                if (bb_app.g_Millisecs() > c_TMatch.m_starttime + (c_TMatch.m_chanceTimeLimit - 2000) && c_TMatch.m_beep == 1) {
                                    c_TMatch.m_beep++;
                                    bb_various.g_PlayMySound(c_TMatch.m_sndBeep, 7, 0, 1.0f, 1.0f, true);
                                }
                                if (bb_app.g_Millisecs() > c_TMatch.m_starttime + (c_TMatch.m_chanceTimeLimit - 1000) && c_TMatch.m_beep == 2) {
                                    c_TMatch.m_beep++;
                                    bb_various.g_PlayMySound(c_TMatch.m_sndBeep, 7, 0, 1.0f, 1.0f, true);
                                }
                            }
                        }
                    }
                }
                if (c_TMatch.m_training == 9 && c_TMatch.m_minigame != null) {
                    c_TMatch.m_minigame.p_Update();
                }
            }
            if (c_TQuickMessage.m_Count() == 0) {
                if (c_TMatch.m_success == 0) {
                    c_TMatch.m_ResetTraining();
                    if (c_TMatch.m_lives == 0) {
                        c_TMatch.m_SubmitTrainingFlurryEvent();
                        c_TMatch.m_SubmitTrialFlurryEvent();
                    }
                } else if (c_TMatch.m_success == 1) {
                    c_TMatch.m_TrainingSuccess();
                    c_TMatch.m_SubmitTrainingFlurryEvent();
                    c_TMatch.m_SubmitTrialFlurryEvent();
                }
            }
            c_TMatch.m_UpdateWeather();
        } else {
            c_TBall.m_UpdateMouse();
        }
        return 0;
    }

    public static int m_UpdateWeather() {
        int i = c_TMatch.m_weather;
        if (i != 0) {
            if (i == 1) {
                if (bb_app.g_Millisecs() > c_TMatch.m_tmrRain + 50) {
                    c_TMatch.m_tmrRain = bb_app.g_Millisecs();
                    c_TMatch.m_frmRain++;
                    if (c_TMatch.m_frmRain > 7) {
                        c_TMatch.m_frmRain = 0;
                    }
                }
            } else if (i == 2) {
                SnowFlake.updateAll();
            }
        }
        return 0;
    }

    public static int m_UpdateWindSpeed() {
        if (c_TMatch.m_GetWindSpeed(false) > 1.25f) {
            c_TMatch.m_SetWindSpeed(c_TMatch.m_GetWindSpeed(false) + bb_random.g_Rnd2(-0.25f, 0.25f));
        }
        c_TMatch.m_SetWindSpeed(bb_various.g_ValidateMinMaxFloat(c_TMatch.m_GetWindSpeed(false), 0.0f, 10.0f));
        c_TMatch.m_winddirec += bb_random.g_Rnd2(-5.0f, 5.0f);
        c_TMatch.m_winddirec = bb_various.g_ValidateMinMaxFloat(c_TMatch.m_winddirec, 1.0f, 360.0f);
        return 0;
    }

    public static int m_UpdateYardage(int sx, int sy, int tx, int ty, boolean omitIndicator) {
        c_TMatch.m_kickdist = bb_various.g_GetDistance(sx, sy, tx, ty);
        if (omitIndicator) {
            if (c_TMatch.m_pitchside == 0) {
                c_TMatch.m_kickdist = bb_various.g_GetDistance(sx, sy, 535.0f, c_TMatch.m_goalline);
            } else if (c_TMatch.m_pitchside == 1) {
                c_TMatch.m_kickdist = bb_various.g_GetDistance(sx, sy, 320.0f, c_TMatch.m_goalline);
            } else if (c_TMatch.m_pitchside == 2) {
                c_TMatch.m_kickdist = bb_various.g_GetDistance(sx, sy, 105.0f, c_TMatch.m_goalline);
            }
        }
        c_TMatch.m_lbl_Yards.p_SetText2(bb_various.g_GetStringDistance(c_TMatch.m_kickdist, true, 1), "", -1, -1, 1.0f);
        c_TMatch.m_yardalpha = 2.0f;
        c_MatchChance.m_ShowDistance(c_TMatch.m_success, bb_various.g_GetStringDistance(c_TMatch.m_kickdist, true, 1));
        if (c_TMatch.m_training <= 0) {
            if (omitIndicator) {
                if (c_TMatch.m_kickdist > GameGlobals.g_player.m_tempFurthestGoal) {
                    GameGlobals.g_player.m_tempFurthestGoal = c_TMatch.m_kickdist;
                }
            } else if (c_TMatch.m_kickdist > GameGlobals.g_player.m_tempFurthestPass) {
                GameGlobals.g_player.m_tempFurthestPass = c_TMatch.m_kickdist;
            }
            c_TMatch.m_lastChanceLength = c_TMatch.m_kickdist;
        }

        return 0;
    }

    /**
     * The pitch's scale (c_TPitch), 19.2 pixels per yard.
     */
    public static float m_YardsToPixels(float yards) {
        return c_TPitch.m_YardsToPixels(yards);
    }
}
