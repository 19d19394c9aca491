package uk.seltedor.newstarsoccergstory;

// This file holds part of the c_TMatch class. This part covers setting up a chance from its
// stored info, starting the match, clearing audio and sending training and trial analytics events.
// Members used here but declared elsewhere in the class:
//   public static int m_ClearAudio()
//   public static int m_InitChance()
//   public static void m_SetReplaySpeed(int m_replaySpeed, boolean z)
//   public static int m_SetUpBookTraining(int m_training, int i)
//   public static int m_SetUpWeatherAndStadium2(c_CustomChanceInfo info)
class c_TMatch {
    static c_TBase_Team m_team1 = null;
    static c_TBase_Team m_team2 = null;
    static String m_chanceId;
    static String m_bespokeChanceId;
    static int m_level = 0;
    static int m_cacheTraining = 0;
    static int m_training = 0;
    static int m_cacheTrial = 0;
    static boolean m_allowCloseDown = false;
    static boolean m_menuTraining = false;
    static c_TFixture m_fixture = null;
    static boolean m_updateChanceTime = false;
    static int m_crowdambience1 = 0;
    static int m_crowdambience2 = 0;
    static int m_prevSeed = 0;
    static c_Sound m_sndCrowdAmbience = null;
    static c_Sound m_sndCrowdAmbience2 = null;
    static int m_textspeed = 0;
    static int m_matchmin = 0;
    static int m_matchstate = 0;
    static int m_starttime = 0;
    static int m_endtime = 0;
    static int m_matchtick = 0;
    static c_TBase_Team m_myteam = null;
    static c_TBase_Team m_oppteam = null;
    static int m_pitchside = 0;
    static boolean m_chanceReversePitch = false;
    static int m_lives = 0;
    static int m_mowtype = 0;
    static boolean m_defenceNoFouls = false;
    static int m_numOfDefenders = 0;
    static int m_numOfTeammates = 0;
    static boolean m_fUpdate = false;
    static boolean m_loadedChance = false;
    static boolean m_dribbleDelay = false;
    static float m_chanceDelayTimer = .0f;
    static boolean m_hideKeeper = false;
    static int m_chancetype = 0;
    static int m_originalchancetype = 0;
    static int m_startx = 0;
    static int m_starty = 0;
    static int m_chanceTimeLimit = 0;
    static int m_chanceResult = 0;
    static String m_interruptChance;
    static float m_lastChanceLength = 0.0f;
    static int m_lastChanceType = 0;
    static String m_lastChanceTouch;
    static int m_chanceKickDelay = 0;
    static float m_chanceKickCurl = 0.0f;
    static float m_chanceKickDip = 0.0f;
    static float m_chanceKickDir = 0.0f;
    static float m_chanceKickHeight = 0.0f;
    static float m_chanceKickPower = 0.0f;
    static String m_attackerTag;
    static String m_defenderTag;
    static c_Stack21 m_playerMakeRuns;
    static c_Stack20 m_swipeMoves;
    static String m_screenShell;
    static int m_stadsize = 0;
    static int m_success = 0;
    static c_TweakValueFloat m_twk_ffMatch = null;
    public static int m_SetupChance(String p_id,  c_CustomChanceInfo p_data) {
        c_TMatch.m_chanceId = p_id;
        // The previous seed is kept in m_prevSeed before the stored seed is applied, so every
        // random draw made during the setup below starts from p_data.m_seed.
        m_prevSeed = bb_random.g_Seed;
        bb_random.g_Seed = p_data.m_seed;
        c_TTrainingObject.m_ClearAll();
        m_mowtype = 2;
        m_myteam = m_team1;
        m_oppteam = m_team2;
        // A negative stored style means the opponent goes back to its cached home style.
        if (p_data.m_opponentKitStyle >= 0) {
            m_oppteam.m_kitstylehome = p_data.m_opponentKitStyle;
        } else {
            m_oppteam.m_kitstylehome = m_oppteam.m_kitstylehomecache;
        }
        // The stored colours replace the away kit when m_awaykit is non-zero, and the home kit
        // otherwise. An empty string restores the cached colour.
        if (m_oppteam.m_awaykit != 0) {
            if (p_data.m_opponentKitA.length() > 0) {
                m_oppteam.m_colshirtaway1 = p_data.m_opponentKitA;
            } else {
                m_oppteam.m_colshirtaway1 = m_oppteam.m_colshirtaway1cache;
            }
            if (p_data.m_opponentKitB.length() > 0) {
                m_oppteam.m_colshirtaway2 = p_data.m_opponentKitB;
            } else {
                m_oppteam.m_colshirtaway2 = m_oppteam.m_colshirtaway2cache;
            }
            if (p_data.m_opponentKitC.length() > 0) {
                m_oppteam.m_colshortsaway = p_data.m_opponentKitC;
            } else {
                m_oppteam.m_colshortsaway = m_oppteam.m_colshortsawaycache;
            }
        } else {
            if (p_data.m_opponentKitA.length() > 0) {
                m_oppteam.m_colshirthome1 = p_data.m_opponentKitA;
            } else {
                m_oppteam.m_colshirthome1 = m_oppteam.m_colshirthome1cache;
            }
            if (p_data.m_opponentKitB.length() > 0) {
                m_oppteam.m_colshirthome2 = p_data.m_opponentKitB;
            } else {
                m_oppteam.m_colshirthome2 = m_oppteam.m_colshirthome2cache;
            }
            if (p_data.m_opponentKitC.length() > 0) {
                m_oppteam.m_colshortshome = p_data.m_opponentKitC;
            } else {
                m_oppteam.m_colshortshome = m_oppteam.m_colshortshomecache;
            }
        }
        // The story chapter overrides are applied after the stored kit info, so for chapters 1 to
        // 3 they win over p_data.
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
        m_stadsize = p_data.m_stadium;
        if (m_stadsize == 5) {
            c_TweakValueFloat.m_Set("Pitch", "StadiumGame", 1.0f);
        } else {
            c_TweakValueFloat.m_Set("Pitch", "StadiumGame", 0.0f);
        }
        // The old ambience sounds are discarded and their fields nulled before the stadium setup,
        // so a previous chance's crowd audio is not kept.
        bb_various.g_DiscardSound(m_sndCrowdAmbience);
        m_sndCrowdAmbience = null;
        m_crowdambience1 = 0;
        bb_various.g_DiscardSound(m_sndCrowdAmbience2);
        m_sndCrowdAmbience2 = null;
        m_crowdambience2 = 0;
        m_SetUpWeatherAndStadium2(p_data);
        m_chanceResult = 0;
        m_chancetype = p_data.m_chanceType;
        m_originalchancetype = m_chancetype;
        m_chanceReversePitch = p_data.m_reversePitch;
        m_pitchside = p_data.m_pitchside;
        m_menuTraining = false;
        // The crowd ambience counters are zeroed again after the weather and stadium setup, so
        // whatever that call left in them is discarded.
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
        m_numOfDefenders = p_data.m_numOfDefenders;
        m_numOfTeammates = p_data.m_numOfTeammates;
        m_chanceTimeLimit = p_data.m_timeLimit;
        m_updateChanceTime = false;
        // m_starttime is recorded only for a positive time limit. Otherwise it keeps its earlier
        // value.
        if (m_chanceTimeLimit > 0) {
            m_starttime = bb_app.g_Millisecs();
        }
        m_interruptChance = p_data.m_interruptType;
        m_defenceNoFouls = p_data.m_defenceNoFouls;
        // The cast drops any fractional part of the stored kick delay.
        m_chanceKickDelay = (int) (p_data.m_kickDelay);
        m_chanceKickCurl = p_data.m_kickCurl;
        m_chanceKickDip = p_data.m_kickDip;
        m_chanceKickDir = p_data.m_kickDir;
        m_chanceKickHeight = p_data.m_kickHeight;
        m_chanceKickPower = p_data.m_kickPower;
        m_attackerTag = p_data.m_friendTag;
        m_defenderTag = p_data.m_rivalTag;
        m_bespokeChanceId = p_data.m_bespokeChanceId;
        m_success = -1;
        // m_training is zeroed before the training or chance setup runs. The checks for 8 and 9
        // further down read it only after that setup.
        m_training = 0;
        m_endtime = 0;
        m_lastChanceLength = 0.0f;
        m_lastChanceType = 0;
        m_lastChanceTouch = "";
        m_fUpdate = true;
        m_loadedChance = p_data.m_finishedChance;
        // A finished chance replays at speed 5, unless type 11 or 12 resets it to 1 further down.
        // A live chance runs at speed 1 with the minigame HUD hidden.
        if (m_loadedChance) {
            c_TMatch.m_SetReplaySpeed(5, false);
        } else {
            c_TMatch.m_SetReplaySpeed(1, false);
            c_MinigameHud.m_Hide(true);
        }
        // Close-down is only allowed from chapter 4 onwards.
        if (p_forwardPLChapterNo < 4) {
            m_allowCloseDown = false;
        } else {
            m_allowCloseDown = true;
        }
        c_TweakCache.m_floatCache.p_SetNextVal("Pitch", "FrontPitch", 0.0f);
        c_TweakValueFloat.m_Set("Minigames", "Outcome", -10.0f);
        c_TweakCache.m_floatCache.p_SetNextVal("Pitch", "EventDribbling", 0.0f);
        if (p_data.m_training) {
            c_TMatch.m_SetUpBookTraining(p_data.m_chanceType, p_data.m_difficulty);
        } else {
            c_TMatch.m_InitChance();
        }
        // A fresh stack is made for every chance. A finished chance then swaps it for the stored
        // moves, so a replay uses what was saved, not new input.
        m_swipeMoves = new c_Stack20().m_Stack_new();
        if (p_data.m_finishedChance) {
            c_GGadget.m_CreateDisposable2(m_screenShell, "ReplayOverlay", 0, 0).p_Show();
            m_swipeMoves = p_data.m_swipeMoves;
            // Types 11 and 12 (or training 8 and 9) replay at speed 1 with no fast-forward gadget.
            // The other types get a fast-forward button, and m_kicking is set to 1.
            if (p_data.m_chanceType == 11 || m_training == 8) {
                c_TBall.m_kicking = 3;
                c_TMatch.m_SetReplaySpeed(1, true);
            } else if (p_data.m_chanceType == 12 || m_training == 9) {
                c_TMatch.m_SetReplaySpeed(1, true);
            } else {
                c_TBall.m_kicking = 1;
                c_GGadget.m_CreateDisposable2(m_screenShell, "FastForward", 0, 0).p_Show();
            }
            m_playerMakeRuns = p_data.m_playerMakeRuns;
            for(int i = 0;i<=m_playerMakeRuns.p_Length2()-1;i=i+1){
            c_TMatchPlayer p_player = c_TMatchPlayer.m_GetById(m_playerMakeRuns.p_Get2(i).m_id);
            p_player.m_canmakerun = true;
            p_player.m_makerundist = m_playerMakeRuns.p_Get2(i).m_runDist;
            p_player.m_makerundir = m_playerMakeRuns.p_Get2(i).m_runDir;
            // The run target is the player position plus m_makerundist along m_makerundir, given
            // in degrees. For example, x=100, y=40, dir=90 and dist=50 give a target of (100, 90).
            // The int cast truncates toward zero.
            p_player.m_makerunx = (int) (p_player.m_x + (float) Math.cos(p_player.m_makerundir * bb_std_lang.D2R) * p_player.m_makerundist);
            p_player.m_makeruny = (int) (p_player.m_y + (float) Math.sin(p_player.m_makerundir * bb_std_lang.D2R) * p_player.m_makerundist);
            p_player.m_makerunPosSet = true;
            }
        } else {
            m_playerMakeRuns = null;
            // A swipe save is pushed only for a live chance that is not type 11 or 12 and not
            // training 8 or 9, and only when the control boost is at least 2.
            if (p_data.m_chanceType != 11 && m_training != 8 && p_data.m_chanceType != 12 && m_training != 9 && GameGlobals.g_player.p_GetControlBoost() >= 2) {
                m_swipeMoves.p_Push58(new c_SwipeSave().m_SwipeSave_new());
            }
        }
        // The freeze tweak is set last, after all the chance state above is in place.
        c_TweakValueFloat.m_Set("Match", "FreezeMatch", 2.0f);
        return 0;
    }
    public static boolean m_ShouldFastForward() {
        // && binds tighter than ||, so this reads as (debug mode and key 32 held) or (the
        // fast-forward tweak exists and is above zero).
        return GameGlobals.g_gDebugMode != 0 && bb_input.g_KeyDown(32) != 0 || c_TMatch.m_twk_ffMatch != null && c_TMatch.m_twk_ffMatch.m_value > 0.0f;
    }
    public static boolean m_ShouldGoToNextMinute() {
        // Moves on once more than half of m_textspeed milliseconds have passed since m_matchtick.
        // For example, with a tick of 10000 and a speed of 801, this is true from 10401, because
        // 801 / 2 is 400 in integer division.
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
        // The kick-off score text and commentary show only at minute 0, so resuming later in a
        // match skips them.
        if (m_matchmin == 0) {
            c_TScreen_Match.m_UpdateScores(m_fixture, new String[]{"", bb_locale.g_GetLocaleText("Kick Off")}, null, false);
            c_AScreen_Match.m_CheckRichComment("KickOff");
        }
        c_AudioManager.m_Get().p_Play("Whistle", 1.0f, 0.0f, -1, true, 1.0f);
        return 0;
    }
    public static void m_StopAndClearAudio() {
        // Channels 5 through 15 inclusive are stopped before the remaining audio is cleared.
        for (int i = 5; i <= 15; i = i + 1) {
            bb_audio.g_StopChannel(i);
        }
        c_TMatch.m_ClearAudio();
    }
    public static void m_SubmitTrainingFlurryEvent() {
        // No drill event is sent for training 1 or 7, or while any trial is cached.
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
            // Stars Earned reports m_lives. A cached training value not listed above sends an
            // empty skill name and an empty level.
            c_SocialHub.m_Instance2().m_Flurry.p_SubmitEvents("Training Drill Finished", new String[]{"Training Game Type", p_SkillName, "Drill Level", String.valueOf(c_TMatch.m_level), "Stars Earned", String.valueOf(c_TMatch.m_lives), "Level For Skill", p_SkillValue}, false, 0, false);
        }
    }
    public static void m_SubmitTrialFlurryEvent() {
        // Trials 1 to 5 map to funnel steps 6 to 10. Any other non-zero value sends nothing.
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
}
