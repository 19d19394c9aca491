package uk.seltedor.newstarsoccergstory;

class c_TMatch {
    static boolean m_allowCloseDown;
    static String m_attackerTag;
    static c_TBase_Team m_attackingteam;
    static int m_beep;
    static String m_bespokeChanceId;
    static float m_btnalpha;
    static int m_cacheTraining;
    static int m_cacheTrial;
    static float m_chanceDelayTimer;
    static String m_chanceId;
    static float m_chanceKickCurl;
    static int m_chanceKickDelay;
    static float m_chanceKickDip;
    static float m_chanceKickDir;
    static float m_chanceKickHeight;
    static float m_chanceKickPower;
    static int m_chanceResult;
    static boolean m_chanceReversePitch;
    static int m_chanceSeed;
    static int m_chanceTimeLimit;
    static int m_chancestage;
    static int m_chancetime;
    static int m_chancetype;
    static boolean m_classicTweakValuesSet;
    static c_TCompetition m_comp;
    static int m_crowdambience1;
    static int m_crowdambience2;
    static int m_crowdsize;
    static int m_daytime;
    static boolean m_defenceNoFouls;
    static String m_defenderTag;
    static c_TBase_Team m_defendingteam;
    static boolean m_dribbleDelay;
    static boolean m_earlyrender;
    static int m_endtime;
    static boolean m_fUpdate;
    static c_TFixture m_fixture;
    static boolean m_forceNextTutorialStep;
    static int m_frmRain;
    static boolean m_fromhack;
    static float m_goalline;
    static int m_half;
    static int m_headerUpdateDir;
    static boolean m_hideKeeper;
    static c_ImageAsset m_imgCornerMow1;
    static c_ImageAsset m_imgCross32;
    static c_ImageAsset m_imgMow;
    static c_ImageAsset m_imgPitch;
    static c_ImageAsset m_imgPitchCorner;
    static float m_imgPitchHeight;
    static float m_imgPitchWidth;
    static c_ImageAsset m_imgRain;
    static c_ImageAsset m_imgRunButton;
    static c_ImageAsset m_imgSnow;
    static c_ImageAsset m_imgTick32;
    static String m_interruptChance;
    static float m_kickdist;
    static c_AClassicMatchTapBall m_kickingScreenTemplate;
    static float m_lastChanceLength;
    static String m_lastChanceTouch;
    static int m_lastChanceType;
    static int m_lastattack;
    static int m_lastfocus;
    static int m_lastgoaltime;
    static int m_lastpitchside;
    static int m_lasttext_boos;
    static int m_lasttext_chanceforplayer;
    static int m_lasttext_freekickgoal;
    static int m_lasttext_freekickmiss;
    static int m_lasttext_goal;
    static int m_lasttext_miss;
    static int m_lasttext_penaltygoal;
    static int m_lasttext_penaltymiss;
    static int m_lasttext_shoot;
    static int m_lasttexttime_focus;
    static int m_lasttexttime_workrate;
    static int m_lastworkrate;
    static c_TLabel m_lbl_ArcadeScore;
    static c_TLabel m_lbl_ArcadeScoreHi;
    static c_TLabel m_lbl_Header;
    static c_TLabel m_lbl_Instrucs1;
    static c_TLabel m_lbl_Instrucs2;
    static c_TLabel m_lbl_Lives;
    static c_TLabel m_lbl_Quit;
    static c_TLabel m_lbl_Rating;
    static c_TLabel m_lbl_Score1;
    static c_TLabel m_lbl_Score2;
    static c_TLabel m_lbl_Wind;
    static c_TLabel m_lbl_Yards;
    static int m_leg1scr1;
    static int m_leg1scr2;
    static int m_level;
    static int m_lives;
    static boolean m_loadedChance;
    static float m_masterpx;
    static float m_masterpy;
    static int m_matchmin;
    static int m_matchstate;
    static int m_matchtick;
    static boolean m_menuTraining;
    static c_IMatchMinigame m_minigame;
    static int m_mowtype;
    static int m_mowx;
    static int m_mowy;
    static int m_msgspeed;
    static c_TBase_Team m_myteam;
    static int m_nextTutorialStep;
    static int m_nextTutorialType;
    static int m_numOfDefenders;
    static int m_numOfTeammates;
    static c_TBase_Team m_oppteam;
    static int m_oppteammisses;
    static int m_originalchancetype;
    static int m_penshootoutnumber;
    static int[] m_penshootoutrecord;
    static int m_pitchside;
    static c_Stack21 m_playerMakeRuns;
    static int[] m_playerchance;
    static int m_playerinbuildup;
    static int m_playerpennum;
    static int m_prevSeed;
    static int m_rainambience1;
    static int m_rainambience2;
    static float m_ratingalpha;
    static int m_relationboss;
    static int m_relationfans;
    static int m_relationteam;
    static boolean m_repeatpitchside;
    static int m_replaySpeed;
    static int m_screenDirection;
    static String m_screenShell;
    static c_Sound m_sndBeep;
    static c_Sound m_sndClap;
    static c_Sound m_sndCrowdAmbience;
    static c_Sound m_sndCrowdAmbience2;
    static c_Sound m_sndCrowdBoo;
    static c_Sound m_sndCrowdCheerMatch;
    static c_Sound m_sndCrowdGoal;
    static c_Sound m_sndCrowdOh;
    static int m_stadsize;
    static int m_starttime;
    static int m_startx;
    static int m_starty;
    static String m_strAimHere;
    static String m_strHiScore;
    static String m_strLives;
    static String m_strScore;
    static String m_strWind;
    static int m_success;
    static int m_successcount;
    static c_Stack20 m_swipeMoves;
    static c_TBase_Team m_team1;
    static c_TBase_Team m_team2;
    static int m_textspeed;
    static int m_timelimit;
    static int m_tmrRain;
    static int m_training;
    static int m_trial;
    static c_TweakValueFloat m_twk_ffMatch;
    static boolean m_updateChanceTime;
    static int m_weather;
    static int m_weatherim;
    static float m_winddirec;
    static float m_windrot;
    static float m_windspeed;
    static float m_windspeedscalar;
    static float m_yardalpha;

    public static int m_AddStat(int stat) {
        return 0;
    }

    public static boolean m_CanChanceBeRetried() {
        // Starts true so a chance of type 6 stays retryable when the last toucher is missing or is
        // not of type 3. Every other branch that does not return early ends as false.
        boolean canRetry = true;
        // Types 11, 12 and 4 can never be retried. Types 1 and 9 use the "Mid" odds, and only when
        // the last toucher is missing or not of type 2. Any other type uses the "Goal" odds, and
        // only when the ball is not in goal and the player's team has not touched it.
        if (m_chancetype != 11 && m_chancetype != 12 && m_chancetype != 4) {
            if (m_chancetype != 1 && m_chancetype != 9) {
                if (m_chancetype == 6) {
                    c_TMatchPlayer player = c_TMatchPlayer.m_SelectById(c_TBall.m_lasttouchedby);
                    if (player == null || player.m_type != 3) {
                        return canRetry;
                    }
                } else if (c_TBall.m_ingoal == 0 && !c_TBall.m_touchedByPlayerTeam) {
                    return m_CheckRetryChance("Goal");
                }
            } else {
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

    public static String m_ChanceBreaksDown() {
        bb_various.g_Applog("ChanceBreaksDown");
        m_chancetime = bb_app.g_Millisecs();
        // Ends the chance stage before the text is picked. The text key gets a suffix from
        // g_Rand(10).
        m_SetChanceStageOver();
        return bb_locale.g_GetLocaleText("CCHANCESTAGE_CHANCEBREAKSDOWN" + String.valueOf(bb_various.g_Rand(10)));
    }

    public static String m_ChanceForPlayer(boolean forceChance) {
        m_chancetime = bb_app.g_Millisecs();
        m_chancestage = 4;
        c_TweakValueFloat retryCount = c_TweakValueFloat.m_Get("Player", "RetryCount");
        // Clears the retry counter for the new chance. The tweak may be absent, so it is only
        // reset when found.
        if (retryCount != null) {
            retryCount.m_value = 0.0F;
        }
        // Higher focus makes a direct chance for the player more likely
        int chanceOdds = 5;
        int focus = GameGlobals.g_player.m_focus;
        // Focus 1 passes 100 to g_Rand, focus 3 passes 2, and any other value keeps 5.
        if (focus == 1) {
            chanceOdds = 100;
        } else if (focus == 2) {
            chanceOdds = 5;
        } else if (focus == 3) {
            chanceOdds = 2;
        }
        String text;
        // The buildup path is taken unless one of these holds: the roll hits 1, the player is in
        // the buildup, the minute is 88 to 90 or past 117, or forceChance is set. Any of these
        // gives a direct shot chance.
        if (bb_various.g_Rand(chanceOdds) != 1 && m_playerinbuildup != 1 && (m_matchmin <= 87 || m_matchmin >= 91)
                && m_matchmin <= 117 && !forceChance) {
            text = bb_GSMatchUtility.g_GSChanceForPlayer();
        } else {
            GameGlobals.g_player.m_tempShotChances++;
            // Type 10 is never picked at focus 1. A player with fewer than 2 career appearances is
            // always given type 2.
            if (bb_various.g_Rand(5) == 1 && GameGlobals.g_player.m_focus != 1) {
                m_chancetype = 10;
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

    public static String m_ChanceFreeKick() {
        float minBoost = c_TweakValueFloat.m_Get("Player", "PlayerSetPieceChanceMinBoost").m_value;
        // Worked example: with MinBoost 5, MaxBoost 25 and m_relationboss 50, boost is -(20 * 0.5
        // + 5) = -15, so the roll runs from -10 to 35. A better relation with the boss lowers the
        // ceiling, so set-piece skill wins the kick more often. Dividing by 100.0F keeps the
        // relation fraction from being cut to zero by integer division.
        float boost = -((c_TweakValueFloat.m_Get("Player", "PlayerSetPieceChanceMaxBoost").m_value - minBoost)
                * (m_relationboss / 100.0F) + minBoost);
        c_AudioManager.m_Get().p_Play("Whistle", 1.0F, 0.0F, -1, true, 1.0F);
        m_chancetime = bb_app.g_Millisecs();
        m_chancestage = 5;
        // 1: player takes it on set-piece skill, 2: player claims it as captain
        int takeReason = 0;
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
        // The player only takes the kick when his team is attacking and he is on the pitch:
        // m_subtime is not negative and the minute is past it. Otherwise takeReason is cleared, so
        // no captain-claiming text is shown.
        if (m_attackingteam == m_myteam && GameGlobals.g_player.m_subtime >= 0 && m_matchmin > GameGlobals.g_player.m_subtime && takeReason > 0) {
            GameGlobals.g_player.m_tempShotChances++;
            m_chancestage = 4;
            m_chancetype = 3;
            // A free kick the player takes becomes a corner (type 7) on a 1 from g_Rand(3). The
            // corner text is returned here so the free-kick text is skipped.
            if (bb_various.g_Rand(3) == 1) {
                m_chancetype = 7;
                return takeReason == 2
                        ? bb_locale.g_GetLocaleText("CMATCHTEXT_CORNER") + "|"
                        + bb_locale.g_GetLocaleText("CMATCHTEXT_CAPTAINCLAIMING" + String.valueOf(bb_various.g_Rand(3)))
                        : bb_locale.g_GetLocaleText("CMATCHTEXT_CORNER");
            }
        } else {
            takeReason = 0;
        }
        return takeReason == 2
                ? bb_locale.g_GetLocaleText("CMATCHTEXT_FREEKICK") + "|"
                + bb_locale.g_GetLocaleText("CMATCHTEXT_CAPTAINCLAIMING" + String.valueOf(bb_various.g_Rand(3)))
                : bb_locale.g_GetLocaleText("CMATCHTEXT_FREEKICK");
    }

    public static String m_ChanceGoal() {
        m_chancetime = bb_app.g_Millisecs();
        m_SetChanceStageOver();
        int textIndex;
        // Rerolls until the index differs from the previous goal text, so the same line never
        // shows twice in a row. This needs g_Rand(35) to be able to give at least two values.
        do {
            textIndex = bb_various.g_Rand(35);
        } while (textIndex == m_lasttext_goal);
        m_lasttext_goal = textIndex;
        return bb_locale.g_GetLocaleText("CMATCHTEXT_GOAL" + String.valueOf(textIndex));
    }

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

    public static String m_ChancePenalty() {
        float minBoost = c_TweakValueFloat.m_Get("Player", "PlayerSetPieceChanceMinBoost").m_value;
        // Same boss-relation boost as the free kick. Here it lowers a 1 to 75 ceiling, so with a
        // boost of -15 the roll runs from 1 to 60.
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

    public static String m_ChancePlayerWonBall() {
        m_chancetime = bb_app.g_Millisecs();
        // Stage 9 and match state 6 are set together. Callers see both once the player has won the
        // ball.
        m_chancestage = 9;
        m_matchstate = 6;
        return bb_std_lang.replace(bb_locale.g_GetLocaleText("CMATCHTEXT_CHANCEPLAYERWONBALL1"), "$playername",
                GameGlobals.g_player.m_shortname);
    }

    public static String m_ChanceShoot() {
        m_chancetime = bb_app.g_Millisecs();
        m_chancestage = 3;
        int textIndex;
        do {
            textIndex = bb_various.g_Rand(10);
        } while (textIndex == m_lasttext_shoot);
        m_lasttext_shoot = textIndex;
        // $teamname is filled from the attacking team's three-letter code, m_tla.
        return bb_std_lang.replace(bb_locale.g_GetLocaleText("CCHANCESTAGE_SHOOT" + String.valueOf(textIndex)),
                "$teamname", m_attackingteam.m_tla);
    }

    public static int m_CheckChanceAchievements() {
        // Each threshold is checked on its own, so 10 passes checks both achievement 4 and
        // achievement 5.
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
        // Without a fixture, only the match-stat achievements above are checked.
        if (m_fixture != null) {
            int fixtureLevel = m_fixture.m_level;
            // Level 0 fixtures count career goals, and level 1 fixtures count m_intGoals. The
            // thresholds are cumulative, so 100 goals checks both the 50 and the 100 achievement.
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
                if (m_comp != null && m_comp.m_locale == 1) {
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

    public static boolean m_CheckFastForward() {
        boolean advanced = false;
        if (m_ShouldFastForward()) {
            // The minute is advanced before the half limit is checked. On reaching 46, 91, 106 or
            // 121 the half ends instead, and the clock and energy are not updated.
            m_matchmin++;
            if (m_half == 1) {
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
        // True only when a minute was played out. A half ending also returns false.
        return advanced;
    }

    public static boolean m_CheckLastChanceScores() {
        // A LastChanceChance output above 100 forces a last chance. Otherwise the player's team
        // must be level or exactly one goal behind.
        return c_TweakValueFloat.m_Get("Match", "LastChanceChance").p_Output() > 100.0F
                || m_fixture.m_score1 == m_fixture.m_score2
                || m_myteam == m_team1 && m_fixture.m_score2 - m_fixture.m_score1 == 1
                || m_myteam == m_team2 && m_fixture.m_score1 - m_fixture.m_score2 == 1;
    }

    // retryType prefixes the tweak keys, e.g. "Goal" or "Mid"
    public static boolean m_CheckRetryChance(String retryType) {
        bb_std_lang.print("Retry chance calculation:");
        int myScore;
        int oppScore;
        // Teams are matched by id to decide which fixture score belongs to the player's team.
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
            // Keys are built from the prefix, e.g. "Goal" gives "GoalWinRetry".
            retryPercent = c_TweakValueFloat.m_Get("Economy", retryType + "WinRetry").p_Output();
        } else if (myScore == oppScore) {
            bb_std_lang.print("Player team drawing.");
            retryPercent = c_TweakValueFloat.m_Get("Economy", retryType + "DrawRetry").p_Output();
        } else {
            bb_std_lang.print("Player team losing.");
            retryPercent = c_TweakValueFloat.m_Get("Economy", retryType + "LoseRetry").p_Output();
        }
        bb_std_lang.print("Retry chance: " + String.valueOf(retryPercent) + "%");
        // The output is a percentage. A value of 25 retries when the roll from 0 to 100 is at most
        // 25.
        return bb_various.g_RandFloat(0.0F, 100.0F) <= retryPercent;
    }
}
