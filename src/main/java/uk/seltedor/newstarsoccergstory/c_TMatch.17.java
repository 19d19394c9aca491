package uk.seltedor.newstarsoccergstory;

class c_TMatch {
    static boolean m_fUpdate;
    static int m_matchstate;
    static boolean m_menuTraining;
    static int m_training;
    static boolean m_dribbleDelay;
    static int m_weather;
    static int m_frmRain;
    static int m_tmrRain;
    static c_IMatchMinigame m_minigame;
    static int m_chanceResult;
    static float m_lastChanceLength;
    static int m_nextTutorialType;
    static int m_nextTutorialStep;
    static boolean m_forceNextTutorialStep;
    static boolean m_loadedChance;
    static int m_starttime;
    static int m_chanceTimeLimit;
    static boolean m_updateChanceTime;
    static int m_success;
    static c_Sound m_sndBeep;
    static c_Sound m_sndClap;
    static int m_beep;
    static int m_endtime;
    static int m_level;
    static int m_lives;
    static int m_msgspeed;
    static float m_chanceDelayTimer;
    static float m_goalline;
    static float m_kickdist;
    static c_TLabel m_lbl_Instrucs1;
    static c_TLabel m_lbl_Yards;
    static int m_pitchside;
    static float m_winddirec;
    static float m_yardalpha;

    /**
     * Per-frame update for training drills and match chances. It always returns 0, and early
     * returns skip all simulation for that frame.
     */
    public static int m_UpdateTraining() {
        if (bb_.g_IsAppearanceNew()) {
            c_MatchChance.m_Update();
        }
        // This block runs once per chance, because m_fUpdate is cleared straight away. It
        // unfreezes the match and starts player animations.
        if (!c_TMatch.m_menuTraining && c_TMatch.m_fUpdate && c_TScreen_BookEngine.m_currentPage.m_type == 4) {
            bb_std_lang.print("First Update Seed: " + bb_random.g_Seed);
            c_TMatch.m_fUpdate = false;
            c_TweakValueFloat.m_Set("Match", "FreezeMatch", 0.0f);
            c_MatchChance currentChance = c_MatchChance.m_GetCurrent();
            if (currentChance != null) {
                currentChance.p_StartPlayerAnims();
            }

            if (c_TMatch.m_nextTutorialType >= 0) {
                // The pending tutorial step is applied only for a fresh chance, but the type is
                // cleared either way. A loaded chance therefore drops it rather than applying it
                // later.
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
                // Playing a training type other than the main tutorial chance moves step 0 forward
                // by 4.
                if (t_maintutype >= 0 && c_TMatch.m_training != t_maintutype) {
                    c_StoriesTutorial.m_twk_ftueSteps[0].m_value += 4.0f;
                }
            }
            c_MinigameHud.m_ShowWind();
        } else if (c_TMatch.m_menuTraining && c_TMatch.m_fUpdate && c_TScreen_BookEngine.m_screenState == 10) {
            c_TMatch.m_fUpdate = false;
            c_TweakValueFloat.m_Set("Match", "FreezeMatch", 0.0f);
            c_MatchChance currentChance2 = c_MatchChance.m_GetCurrent();
            if (currentChance2 != null) {
                currentChance2.p_StartPlayerAnims();
            }
        }

        if (c_TMatch.m_menuTraining) {
            // In menu training, a tap clears the instructions and restarts the clock, so time
            // spent reading is not counted.
            if (c_TScreen_BookEngine.m_screenState == 10 && bb_input.g_TouchDown(0) != 0) {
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
            // For a loaded chance on a match page, the first 60 updates swallow input. The swipe
            // origin follows the live touch so a held finger is not read as a swipe once play
            // starts. The timer counts calls, not milliseconds.
            if (c_TScreen_BookEngine.m_currentPage.m_type != 4 || (c_TScreen_BookEngine.m_currentPage.m_type == 4 && c_TMatch.m_chanceDelayTimer < 60.0f)) {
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
            if ((bb_input.g_TouchDown(0) != 0 || c_TMatch.m_chanceTimeLimit > 0) && c_TMatch.m_dribbleDelay && c_TScreen_BookEngine.m_currentPage.m_type == 4) {
                // While tutorial step 0 is at 80 or 140, or step 1 or 6 is at 10, the dribble
                // delay is held. A touch hit advances the step, and the delay ends on a later
                // update.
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
            // Mode 8 freezes input during the dribble delay, as the loaded-chance branch does, by
            // resetting the swipe origin and leaving early.
            if (c_TMatch.m_dribbleDelay && c_TMatch.m_training == 8) {
                c_TBall.m_swiping = 0;
                c_TBall.m_swipex = bb_virtualdisplay.g_VTouchX(0, false);
                c_TBall.m_swipey = bb_virtualdisplay.g_VTouchY(0, false);
                return 0;
            }
        }
        // The ball, objects and players only advance while the tutorial allows it and no
        // instruction text is showing. Otherwise only mouse or touch tracking runs.
        if (c_Tutorial.m_UpdateTraining() && (c_TMatch.m_lbl_Instrucs1 == null || c_TMatch.m_lbl_Instrucs1.m_txt.compareTo("") == 0)) {
            c_TBall.m_Update();
            c_TTrainingObject.m_UpdateAll();
            if (c_TMatch.m_matchstate == 4) {
                c_TMatchPlayer.m_UpdateAll();
            } else if (c_TMatch.m_matchstate == 2 && c_TBall.m_kicking == 1) {
                c_TMatchPlayer.m_UpdateAll();
                c_TBall.m_CheckClosedDown();
            }
            // A value of -1 means the attempt is still open. The checks below end it by setting
            // success or by losing a life.
            if (c_TMatch.m_success == -1) {
                if (c_TMatch.m_training == 1) {
                    // The ball fading to zero alpha counts as a failed attempt.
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
                        if (bb_.g_IsAppearanceNew()) {
                            c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", 1.0f);
                        }
                        c_TQuickMessage.m_Create("splashmessage", bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Success!")), c_TMatch.m_msgspeed);
                        c_TMatch.m_chanceResult = 1;
                    } else if (c_TBall.m_alph <= 0.0f) {
                        c_TMatch.m_LoseLife(true);
                    }
                    // The time-out only fires when m_updateChanceTime is set, and that happens
                    // only when m_chanceTimeLimit is positive. Any step that clears m_dribbleDelay
                    // resets m_starttime, so the limit runs from then.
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
                        if (bb_.g_IsAppearanceNew()) {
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
                            if (bb_.g_IsAppearanceNew()) {
                                c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", 1.0f);
                            }
                            c_TQuickMessage.m_Create("splashmessage", bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Success!")), c_TMatch.m_msgspeed);
                            c_TMatch.m_endtime = bb_app.g_Millisecs();
                            c_TMatch.m_chanceResult = 1;
                        } else if (c_TBall.m_IsOffScreen()) {
                            // Lives are forced to 1 before LoseLife, whatever remained. Every
                            // other mode calls LoseLife with the count as it stands.
                            c_TMatch.m_lives = 1;
                            c_TMatch.m_LoseLife(true);
                            c_TMatch.m_chanceResult = 2;
                        } else if ((c_TMatch.m_endtime == 0 && c_TMatch.m_starttime > 0 && c_TMatch.m_level > 3) || (c_TMatch.m_starttime > 0 && c_TMatch.m_updateChanceTime)) {
                            if (bb_app.g_Millisecs() > c_TMatch.m_starttime + c_TMatch.m_chanceTimeLimit) {
                                c_TMatch.m_lives = 1;
                                c_TMatch.m_LoseLife(true);
                                c_TMatch.m_chanceResult = 14;
                            } else {
                                // Countdown beeps at 3, 2 and 1 seconds before the limit; m_beep
                                // moves 0 to 3 so each plays once. With a 10000 ms limit they fire
                                // 7000, 8000 and 9000 ms after m_starttime.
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
                // The mode 9 minigame handles its own outcome and is updated every frame while the
                // attempt is open.
                if (c_TMatch.m_training == 9 && c_TMatch.m_minigame != null) {
                    c_TMatch.m_minigame.p_Update();
                }
            }
            // Outcomes wait until every quick message is gone, so the splash is seen before reset
            // or success handling. A failed attempt sends the analytics events only when no lives
            // remain.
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
                // The rain animation steps at most once every 50 ms. It loops over frames 0 to 7.
                if (bb_app.g_Millisecs() > c_TMatch.m_tmrRain + 50) {
                    c_TMatch.m_tmrRain = bb_app.g_Millisecs();
                    c_TMatch.m_frmRain++;
                    if (c_TMatch.m_frmRain > 7) {
                        c_TMatch.m_frmRain = 0;
                    }
                }
            } else if (i == 2) {
                c_TSnowFlake.m_UpdateAll();
            }
        }
        return 0;
    }

    public static int m_UpdateWindSpeed() {
        // Random drift only applies above 1.25. The speed is then kept within 0 to 10 either way.
        if (c_TMatch.m_GetWindSpeed(false) > 1.25f) {
            c_TMatch.m_SetWindSpeed(c_TMatch.m_GetWindSpeed(false) + bb_random.g_Rnd2(-0.25f, 0.25f));
        }
        c_TMatch.m_SetWindSpeed(bb_various.g_ValidateMinMaxFloat(c_TMatch.m_GetWindSpeed(false), 0.0f, 10.0f));
        c_TMatch.m_winddirec += bb_random.g_Rnd2(5.0f, 5.0f);
        // The direction is clamped, not wrapped, so values past 360 stay at 360.
        c_TMatch.m_winddirec = bb_various.g_ValidateMinMaxFloat(c_TMatch.m_winddirec, 1.0f, 360.0f);
        return 0;
    }

    /**
     * Sets the kick distance and its label. When omitIndicator is set, the distance is measured to
     * the goal line at the x for the current pitch side: 535, 320 or 105 for sides 0, 1 and 2.
     */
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
        // Furthest goal and pass records, and the last chance length, are only kept when
        // m_training is 0 or less.
        if (c_TMatch.m_training <= 0) {
            if (omitIndicator) {
                if (c_TMatch.m_kickdist > bb_.g_player.m_tempFurthestGoal) {
                    bb_.g_player.m_tempFurthestGoal = c_TMatch.m_kickdist;
                }
            } else if (c_TMatch.m_kickdist > bb_.g_player.m_tempFurthestPass) {
                bb_.g_player.m_tempFurthestPass = c_TMatch.m_kickdist;
            }
            c_TMatch.m_lastChanceLength = c_TMatch.m_kickdist;
        }

        return 0;
    }

    /**
     * Uses 15 pixels per yard, so 10 yards is 150 pixels.
     */
    public static float m_YardsToPixels(float yards) {
        return 15.0f * yards;
    }

}
