package uk.seltedor.newstarsoccergstory;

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
class c_TMatch {
    static c_TBase_Team m_attackingteam;
    static float m_chanceDelayTimer;
    static int m_chanceResult;
    static int m_chanceTimeLimit;
    static int m_chancestage;
    static int m_chancetime;
    static int m_chancetype;
    static int m_crowdambience1;
    static int m_crowdambience2;
    static int m_crowdsize;
    static boolean m_dribbleDelay;
    static boolean m_fUpdate;
    static c_TFixture m_fixture;
    static boolean m_forceNextTutorialStep;
    static int m_headerUpdateDir;
    static c_ImageAsset m_imgCross32;
    static c_ImageAsset m_imgTick32;
    static String m_lastChanceTouch;
    static int m_lastfocus;
    static int m_lasttexttime_focus;
    static int m_lasttexttime_workrate;
    static int m_lastworkrate;
    static c_TLabel m_lbl_Header;
    static c_TLabel m_lbl_Instrucs1;
    static c_TLabel m_lbl_Instrucs2;
    static c_TLabel m_lbl_Rating;
    static int m_level;
    static boolean m_loadedChance;
    static int m_matchmin;
    static int m_matchstate;
    static int m_matchtick;
    static boolean m_menuTraining;
    static c_IMatchMinigame m_minigame;
    static int m_nextTutorialStep;
    static int m_nextTutorialType;
    static c_TBase_Team m_oppteam;
    static c_Stack21 m_playerMakeRuns;
    static int[] m_playerchance;
    static float m_ratingalpha;
    static int m_relationboss;
    static c_Sound m_sndCrowdAmbience;
    static c_Sound m_sndCrowdAmbience2;
    static int m_starttime;
    static int m_startx;
    static int m_starty;
    static c_TBase_Team m_team1;
    static int m_textspeed;
    static int m_training;
    static boolean m_updateChanceTime;

    /**
     * Advances the match by at most one minute per call, and never during fast-forward. The
     * scoreboard time is set only when m_IncrementMinute returns true.
     */
    public static int m_UpdateClock() {
        if (!m_CheckFastForward() && m_ShouldGoToNextMinute()) {
            if (m_IncrementMinute()) {
                // A positive m_subtime names the minute the player comes on. Only that exact
                // minute takes the sub-on branch below; every other minute, and any m_subtime of
                // zero or less, runs the chance logic.
                if (GameGlobals.g_player.m_subtime <= 0 || m_matchmin != GameGlobals.g_player.m_subtime) {
                    // Applies only when m_subtime is 0 and after minute 60. It also needs a roll
                    // of g_Rand(160) above m_relationboss, no goals or assists, fewer than 2
                    // passes and more than 3 chances.
                    if (GameGlobals.g_player.m_subtime == 0 && m_matchmin > 60 && m_relationboss < bb_various.g_Rand(160) && GameGlobals.g_player.m_tempGoals == 0 && GameGlobals.g_player.m_tempPasses < 2 && GameGlobals.g_player.m_tempAssists == 0 && GameGlobals.g_player.m_tempChances > 3) {
                        bb_GSMatchUtility.g_GSMatchPlayingPoorly();
                    } else if (GameGlobals.g_player.m_subtime == 0 && GameGlobals.g_player.m_energy < 1.0f && !(m_matchmin == 90 || m_matchmin == 120)) {
                        bb_GSMatchUtility.g_GSMatchPlayerEnergyDepleted();
                    } else if (GameGlobals.g_player.m_subtime < 0 || m_matchmin <= GameGlobals.g_player.m_subtime || bb_std_lang.length(m_playerchance) <= m_matchmin || m_playerchance[m_matchmin - 1] <= 0) {
                        // A negative m_subtime takes only the g_Rand(8) roll; focus and workrate
                        // are not consulted.
                        if (GameGlobals.g_player.m_subtime < 0) {
                            if (bb_various.g_Rand(8) == 1) {
                                m_CreateChance(0, false);
                            }
                        } else if (GameGlobals.g_player.m_focus == 1 && bb_various.g_Rand(9) == 1) {
                            m_CreateChance(0, false);
                        } else if (GameGlobals.g_player.m_focus == 2 && bb_various.g_Rand(8) == 1) {
                            m_CreateChance(0, false);
                        } else if (GameGlobals.g_player.m_focus != 3 || bb_various.g_Rand(7) != 1) {
                            // Throttled: this needs at least 5 minutes since the last focus text.
                            // For example, with the last text at minute 30, the next can come at
                            // minute 35.
                            if (m_lastfocus != GameGlobals.g_player.m_focus && m_matchmin > m_lasttexttime_focus + 4) {
                                m_OnFocusChanged();
                            } else if (m_lastworkrate != GameGlobals.g_player.m_workrate && m_matchmin > m_lasttexttime_workrate + 4) {
                                m_OnWorkrateChanged();
                            }
                        } else {
                            m_CreateChance(0, false);
                        }
                    } else {
                        // LastChance is cleared on every scripted minute, so it is 1 only for the
                        // minute that creates a last-chance opportunity.
                        c_TweakValueFloat.m_Set("Match", "LastChance", 0.0f);
                        // A scripted value of 3 gives a last chance only if
                        // m_CheckLastChanceScores agrees. Otherwise it falls through to the
                        // 2/workrate rules below.
                        if (m_playerchance[m_matchmin - 1] == 3 && m_CheckLastChanceScores()) {
                            c_TweakValueFloat.m_Set("Match", "LastChance", 1.0f);
                            m_CreateChance(1, true);
                        } else if (m_playerchance[m_matchmin - 1] == 2 || (GameGlobals.g_player.m_subtime > 0 && GameGlobals.g_player.m_tempChances == 0)) {
                            m_CreateChance(1, false);
                        } else {
                            // Otherwise workrate decides. 1 and 2 depend on a g_Rand roll, 3
                            // always creates a chance, and any other value creates none.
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

    /**
     * z forces ambience on, loading it at 100 if needed. Without z, nothing plays on training-menu
     * screen state 10, or before a sound has been loaded.
     */
    public static int m_UpdateCrowdAmbience(boolean z) {
        if (z) {
            if (m_sndCrowdAmbience == null) {
                m_LoadCrowdAmbience(100);
            }
        } else if (c_TScreen_BookEngine.m_screenState != 10 || !m_menuTraining) {
            if (m_sndCrowdAmbience == null) {
                return 0;
            }
        } else {
            return 0;
        }
        // With a crowd, two layers loop every 10 s, offset by 5 s. An empty crowd plays only the
        // main layer every 8 s.
        if (m_crowdsize != 0 || z) {
            // 0 marks the timers as unset. Back-dating by the full interval makes the main layer
            // fire as soon as the clock advances. The second layer then starts 5 s later, e.g.
            // first at t, second at t+5000.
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

    /**
     * Anchors the instruction bubble at the chance start point, or in training 5 at a type-3
     * player. If several players have type 3, the last one in list order wins.
     */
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
        m_lbl_Instrucs1.m_pointer = 4;
        m_lbl_Instrucs1.m_pointerxoff = 0;
        // The label normally sits 48 px left of the anchor, pointing right. An anchor in the left
        // half of the 640-wide display flips it to the right side.
        if (((float) x) < 320.0f) {
            m_lbl_Instrucs1.m_x = (float) (x + 48);
            m_lbl_Instrucs1.m_pointer = 3;
        }
        // Keeps the label's bottom edge 6 px inside the 960-high display.
        if (m_lbl_Instrucs1.m_y + m_lbl_Instrucs1.m_h > 960.0f) {
            m_lbl_Instrucs1.m_y = 960.0f - (6.0f + m_lbl_Instrucs1.m_h);
        }
        // Training 1, levels 4 and 5 pin a single label near the top edge: level 5 on the left,
        // level 4 on the right, with the pointer shifted 64 px toward the target.
        if (m_training == 1 && m_level > 3) {
            m_lbl_Instrucs2.p_SetText2("", "", -1, -1, 1.0f);
            m_lbl_Instrucs1.m_y = 128.0f;
            m_lbl_Instrucs1.m_pointer = 1;
            int level = m_level;
            if (level == 5) {
                m_lbl_Instrucs1.m_x = 12.0f;
                m_lbl_Instrucs1.m_pointerxoff = -64;
            } else if (level == 4) {
                m_lbl_Instrucs1.m_x = (640.0f - m_lbl_Instrucs1.m_w) - 12.0f;
                m_lbl_Instrucs1.m_pointerxoff = 64;
            }
        }
        return 0;
    }

    /**
     * Pace shortens the intercept window: pace 60 gives 1500 - 300 = 1200 ms. Opponents start
     * calling at half of that (600 ms) and the first caller kicks at the full time. Nothing
     * happens while the ball is being kicked.
     */
    public static int m_UpdateIntercept() {
        int interceptTime = 1500 - (GameGlobals.g_player.p_GetPace(true) * 5);
        if (c_TBall.m_kicking == 0) {
            if (bb_app.g_Millisecs() > m_starttime + (interceptTime / 2)) {
                c_IDepEnumerator17 enumerator = c_TMatchPlayer.m_glist.p_ObjectEnumerator();
                while (enumerator.p_HasNext()) {
                    c_TMatchPlayer player = enumerator.p_NextObject();
                    // Only players with a negative m_calling are switched to calling; values of
                    // zero or above are left as they are.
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
                        // Spread grows with the caller's strength, e.g. strength 90 gives ±0.35.
                        // It shifts the kick direction by 100 times that and is passed negated as
                        // a further kick argument.
                        float maxSpread = 0.003888889f * caller.m_strength;
                        float spread = bb_random.g_Rnd2(-maxSpread, maxSpread);
                        c_TBall.m_lasttouchedby = caller.m_id;
                        // An untagged caller leaves m_lastChanceTouch holding the previous tag.
                        if (caller.m_tag.compareTo("") != 0) {
                            m_lastChanceTouch = caller.m_tag;
                        }
                        bb_std_lang.print(">>>>>>>>>>>>>>>>>>>>>>>>>>> UNWANTED KICK");
                        c_TBall.m_Kick(false, 100.0f * spread + direction, 40.0f + bb_random.g_Rnd3(((float) GameGlobals.g_player.p_GetPace(true)) * 0.25f), bb_random.g_Rnd2(0.05f, 0.06f), -spread, 0.0f, false, true, caller);
                        // State 4 makes m_UpdateMatch only move players from now on. The break
                        // limits this to one kick per call.
                        m_matchstate = 4;
                        break;
                    }
                }
            }
        }
        return 0;
    }

    public static int m_UpdateMatch() {
        // With the new appearance, a false result from c_MatchChance.m_Update stops the whole
        // match update for this frame.
        if (GameGlobals.g_IsAppearanceNew() && !c_MatchChance.m_Update()) {
            return 0;
        }
        // Runs once per chance on the first update on a match page (type 4). m_fUpdate is cleared
        // so the unfreeze, tutorial step and head flag are not repeated.
        if (!m_menuTraining && m_fUpdate && c_TScreen_BookEngine.m_currentPage.m_type == 4) {
            bb_std_lang.print("First Update Seed: " + String.valueOf(bb_random.g_Seed));
            m_fUpdate = false;
            c_TweakValueFloat.m_Set("Match", "FreezeMatch", 0.0f);
            c_MatchChance chance = c_MatchChance.m_GetCurrent();
            if (chance != null) {
                chance.p_StartPlayerAnims();
            }
            // The pending tutorial step is applied only for a chance that was not loaded. It is
            // consumed either way by resetting the type to -1.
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
        } else if (m_menuTraining && m_fUpdate && c_TScreen_BookEngine.m_screenState == 10) {
            m_fUpdate = false;
            c_TweakValueFloat.m_Set("Match", "FreezeMatch", 0.0f);
            c_MatchChance trainingChance = c_MatchChance.m_GetCurrent();
            if (trainingChance != null) {
                trainingChance.p_StartPlayerAnims();
            }
        }
        if (m_loadedChance) {
            m_chanceDelayTimer++;
            // m_chanceDelayTimer counts updates. Swipe chances 11 and 12 stay held off a match
            // page, and for the first 60 updates on one. The swipe origin follows the touch so no
            // stale swipe carries over.
            if ((m_chancetype == 11 || m_chancetype == 12) && (c_TScreen_BookEngine.m_currentPage.m_type != 4 || (c_TScreen_BookEngine.m_currentPage.m_type == 4 && m_chanceDelayTimer < 60.0f))) {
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
            if ((bb_input.g_TouchDown(0) != 0 || m_chanceTimeLimit > 0) && m_dribbleDelay && c_TScreen_BookEngine.m_currentPage.m_type == 4) {
                // At tutorial steps 120 and 140 a tap only advances the step; the dribble delay
                // stays on until a later touch.
                if (c_StoriesTutorial.m_twk_ftueSteps[0].m_value == 120.0f || c_StoriesTutorial.m_twk_ftueSteps[0].m_value == 140.0f) {
                    if (bb_touch.g_GTouchHit2(0, 0)) {
                        c_StoriesTutorial.m_twk_ftueSteps[0].m_value += 1.0f;
                    }
                } else {
                    m_dribbleDelay = false;
                    // m_starttime marks when the chance actually begins. The intercept timer and
                    // m_chanceTimeLimit both count from it.
                    m_starttime = bb_app.g_Millisecs();
                    if (m_chanceTimeLimit > 0) {
                        m_updateChanceTime = true;
                    }
                }
            }
            // While instructions are shown or the dribble delay holds, chance 6 only tracks the
            // pointer and chance 11 only resets the swipe; nothing else updates.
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
        if (c_TScreen_BookEngine.m_currentPage.m_type == 4 && m_lbl_Header.m_txtalph > 0.0f) {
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
            // A line-drawing chance succeeds (result 1) once every training line is gone, unless
            // m_matchstate is 1.
            if (c_TTrainingLine.m_Count() == 0 && m_matchstate != 1) {
                m_EndEngine(true);
                c_MatchChance.m_Unload();
                m_chanceResult = 1;
                c_TScreen_BookEngine.m_MatchChanceFinished(m_chanceResult);
            }
        } else if (m_chancetype == 12) {
            c_TTrainingObject.m_UpdateAll();
            c_TMatchPlayer.m_UpdateAll();
        } else if (m_matchstate == 4) {
            c_TMatchPlayer.m_UpdateAll();
        } else if (m_matchstate == 2 && c_TBall.m_kicking == 1) {
            // Run data is captured once per chance, on the first kicking update. The null check
            // prevents later updates from overwriting it.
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
        // m_updateChanceTime is set only when m_chanceTimeLimit > 0. Running out of time ends the
        // chance with result 14.
        if (m_updateChanceTime && bb_app.g_Millisecs() > m_starttime + m_chanceTimeLimit) {
            m_EndEngine(true);
            c_MatchChance.m_Unload();
            m_chanceResult = 14;
            c_TScreen_BookEngine.m_MatchChanceFinished(m_chanceResult);
        }
        return 0;
    }

    public static int m_UpdatePenalties() {
        c_TScreen.m_Update();
        // Each shootout stage waits twice m_textspeed after m_chancetime.
        if (bb_app.g_Millisecs() > m_chancetime + (m_textspeed * 2)) {
            int stage = m_chancestage;
            if (stage == 6) {
                c_TScreen_Match.m_UpdateScores(m_fixture, new String[]{"", m_PenaltyStepUp(m_attackingteam)}, m_attackingteam, false);
            } else if (stage == 7) {
                // A penalty is missed when g_Rand(4) returns 1; otherwise it scores. m_DoShootOut
                // runs after either outcome.
                if (bb_various.g_Rand(4) == 1) {
                    c_TScreen_Match.m_UpdateScores(m_fixture, new String[]{"", m_PenaltyMiss()}, m_attackingteam, false);
                    m_PlaySound_CrowdOh();
                } else {
                    if (m_attackingteam == m_team1) {
                        // The goal goes to penscore1 only when the taker is m_team1, and to
                        // penscore2 for any other team.
                        m_fixture.m_penscore1++;
                    } else {
                        m_fixture.m_penscore2++;
                    }
                    if (GameGlobals.g_IsAppearanceNew()) {
                        c_AScreen_Match.m_UpdatePenalties();
                    }
                    c_TScreen_Match.m_UpdateScores(m_fixture, new String[]{"", m_PenaltyGoal()}, m_attackingteam, true);
                    m_PlaySound_Goal();
                    // Pushes m_matchtick forward by five text intervals after a goal.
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
                    // The penalty chance is set up only if none is loaded, so repeated stage-8
                    // updates don't rebuild it.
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
        // Labels show only when the fuse parameter is exactly "ON". A rating of 0 or below gets
        // the cross icon.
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
}
