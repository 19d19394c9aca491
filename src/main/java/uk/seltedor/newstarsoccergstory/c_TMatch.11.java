package uk.seltedor.newstarsoccergstory;

class c_TMatch {
    static boolean m_fUpdate;
    static int m_training;
    static int m_level;
    static int m_lives;
    static int m_trial;
    static int m_cacheTraining;
    static int m_cacheTrial;
    static int m_success;
    static float m_btnalpha;
    static float m_winddirec;
    static int m_timelimit;
    static int m_starttime;
    static int m_endtime;
    static int m_beep;
    static int m_startx;
    static int m_starty;
    static c_TLabel m_lbl_Instrucs1;
    static c_TLabel m_lbl_Instrucs2;
    static int m_stadsize;
    static c_AClassicMatchTapBall m_kickingScreenTemplate;
    static c_IMatchMinigame m_minigame;
    static boolean m_dribbleDelay;
    static int m_chancetype;
    static int m_mowtype;
    static boolean m_menuTraining;
    static boolean m_loadedChance;
    static int m_chanceTimeLimit;
    static float m_goalline;

    /**
     * Builds one training session from the type, level, lives and trial. A trl above 0 marks a
     * retry. Returns 0 on every path.
     */
    public static int m_SetUpTraining(int typ,int lvl,int liv,int trl) {
        bb_various.g_Applog("SetUpTraining: typ:" + String.valueOf(typ) + " lvl:" + String.valueOf(lvl) + " liv:" + String.valueOf(liv) + " trl:" + String.valueOf(trl));
        m_chancetype = 0;
        c_TMatch.m_SetReplaySpeed(1,false);
        if (GameGlobals.g_IsAppearanceClassic()) {
            c_TMatch.m_kickingScreenTemplate = bb_std_lang.as(c_AClassicMatchTapBall.class, c_GScreen.m_Get("CLmatchmainTemplate"));
            c_GScreen.m_RegisterCustom(c_TMatch.m_kickingScreenTemplate, "CLmatchmain");
        }
        c_GameEngine.m_gamestate=3;
        c_TweakValueFloat.m_Set("Match","ShowOverlay",0.0f);
        c_TweakValueFloat.m_Set("Match","FreezeMatch",0.0f);
        m_fUpdate=true;
        // Type 5 is run as type 8, the dribbling course. So m_training and m_cacheTraining both
        // receive 8.
        if(typ==5) {
            typ=8;
        }
        m_menuTraining=true;
        c_TMatch.m_training = typ;
        c_TMatch.m_SetUp(1);
        c_TBall_Type.m_UpdateMatchBallImages(null);
        c_TMatch.m_EraseInstructions(true);
        c_TMatchPlayer.m_ClearAll();
        c_TTrainingObject.m_ClearAll();
        m_cacheTraining=c_TMatch.m_training;
        c_TMatch.m_level=lvl;
        c_TMatch.m_lives=liv;
        c_TMatch.m_trial=trl;
        m_cacheTrial=c_TMatch.m_trial;
        // Wind speed is zeroed for every session, but m_winddirec is set only by the branches that
        // use wind.
        c_TMatch.m_SetWindSpeed(0.0f);
        m_success=-1;
        m_btnalpha=1.5f;
        m_stadsize=0;
        m_dribbleDelay=false;
        m_loadedChance=false;
        // EventDribbling defaults to 0 here. Only the dribbling and defence types set it to 1.
        c_TweakCache.m_floatCache.p_SetNextVal("Pitch", "EventDribbling", 0.0f);
        // Training kits use fixed colours, independent of the player's club.
        c_TweakValueColour.m_Set("MatchColours","OppTeamShirt1", "#1E1D23FF");
        c_TweakValueColour.m_Set("MatchColours","OppTeamShirt2", "#959FAAFF");
        c_TweakValueColour.m_Set("MatchColours","OppTeamPants", "#FCFBFDFF");
        c_TweakValueColour.m_Set("MatchColours","MyTeamShirt1", "#2435B9FF");
        c_TweakValueColour.m_Set("MatchColours","MyTeamShirt2", "#FFFFFFFF");
        c_TweakValueColour.m_Set("MatchColours","MyTeamPants", "#2435B9FF");
        // A positive trial is a retry. Weather, stadium, mowing and hoardings are rebuilt only on
        // trial 1, or in the classic look when the template has no cloned stadium screen. Pitch
        // images are reloaded on every trial. In the classic look this reads the template fetched
        // above, so that template must be non-null.
        if(c_TMatch.m_trial>0) {
            if((c_TMatch.m_trial==1)||((GameGlobals.g_IsAppearanceClassic())&&(c_TMatch.m_kickingScreenTemplate.m_stadiumClonedScreen==null))) {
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
                // The rewards text, with thresholds filled into num1 to num5, is shown only to a
                // club player who is not trying boots and is on practice count 1.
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
                    // && binds tighter than ||, so the lives == 3 test only limits types 2 to 6.
                    // Types 8 and 9 always rebuild weather, stadium and pitch here.
                    if ((c_TMatch.m_training > 1) && (c_TMatch.m_training < 7) && (c_TMatch.m_lives == 3) || (c_TMatch.m_training == 8) || (c_TMatch.m_training == 9)) {
                        c_TMatch.m_SetUpWeatherAndStadium(-1);
                        c_TMatch.m_mowtype = bb_various.g_Rand2(2, 5);
                        if (GameGlobals.g_player.m_myclub != null) {
                            // With a club, the mow pattern is fixed by club and age instead of
                            // being random. (id + age) % 4 + 2 gives 2 to 5 for a non-negative
                            // sum. For example, id 7 and age 20 give 27 % 4 + 2 = 5.
                            c_TMatch.m_mowtype = (GameGlobals.g_player.m_myclub.m_id + GameGlobals.g_player.p_GetAge()) % 4 + 2;
                        }
                        c_TMatch.m_LoadPitchImages(c_TMatch.m_training, 1, 1);
                    }
                }
            }
        }
        int i;
        // Without a club, the stadium colours keep whatever values they already hold.
        if (GameGlobals.g_player.m_myclub != null) {
            c_TScreen_Match.m_stadcolour1 = GameGlobals.g_player.m_myclub.p_GetStadiumColour(1);
            c_TScreen_Match.m_stadcolour2 = GameGlobals.g_player.m_myclub.p_GetStadiumColour(2);
            c_TScreen_Match.m_stadcolour3 = GameGlobals.g_player.m_myclub.p_GetStadiumColour(3);
        }
        i=0;
        // Dispatch on training type: 1 tutorial, 2 technique, 3 set pieces, 4 power, 5 intercept,
        // 6 vision, 7 arcade, 8 dribbling, 9 defence minigame. Any other value adds nothing. Level
        // 1 of each type sets its own tutorial step to 10: dribbling 1, power 2, technique 3,
        // vision 4, set pieces 5, defence 6.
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
                                            c_TMatch.m_minigame = new c_MGDefenseTraining2().m_MGDefenseTraining2_new();
                                            c_TMatch.m_minigame.p_SetUp2();
                                            c_TweakCache.m_floatCache.p_SetNextVal("Pitch", "EventDribbling", 1.0f);
                                            if (c_TMatch.m_level == 1) {
                                                c_StoriesTutorial.m_twk_ftueSteps[6].m_value = 10.0f;
                                            }
                                        }
                                    } else {
                                        c_TMatch.m_lbl_Instrucs1.p_SetText2(bb_locale.g_GetLocaleText("CMESSAGE_TRAININGDRIBBLING"), "", -1, -1, 1.0f);
                                        c_TMatch.m_startx = 320;
                                        // Higher levels start deeper. Level 1 gives 900 - 190 =
                                        // 710; level 20 gives 900.
                                        c_TMatch.m_starty = 900 - ((20 - c_TMatch.m_level) * 10);
                                        int obx = 0;
                                        int obx2 = 0;
                                        int oby2 = 0;
                                        // Zig-zag cone course; the same side is never picked three times running
                                        int[] hplr = new int[]{0, 1};
                                        // The loop runs level / 2 + 2 times, one cone per pass.
                                        // Level 1 gives 2 cones; level 10 gives 7.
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
                                                // The side is flipped when it would repeat the last
                                                // two picks. hplr starts as {0, 1}, so the second
                                                // cone's side is free.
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
                                                    // The sideways step is (20 - level) + 35 px,
                                                    // narrowing as the level rises. Level 2 gives 53.
                                                    obx = obx2 - ((20 - c_TMatch.m_level) + 35);
                                                } else if (lr == 1) {
                                                    obx = obx2 + ((20 - c_TMatch.m_level) + 35);
                                                }
                                                // Level 1 ignores the side and lays each cone 100 px
                                                // to the right on the same row, giving a straight
                                                // line.
                                                if (c_TMatch.m_level == 1) {
                                                    obx = obx2 + 100;
                                                    oby = oby2;
                                                    c_TCone.m_Create(obx, oby, 1);
                                                } else {
                                                    // Each row sits 75 - level px further up. Level 10
                                                    // gives 65.
                                                    oby = oby2 - (75 - c_TMatch.m_level);
                                                    c_TCone.m_Create(obx, oby, 1);
                                                }
                                                c_TTrainingLine.m_Create(obx, oby, obx2, oby2, "0000FF", false, 1.0f);
                                            }
                                            obx2 = obx;
                                            oby2 = oby;
                                        }
                                        // The finish line is 100 px beyond the last cone, with
                                        // posts at x -200 and 840 so it spans past both sides of
                                        // the course.
                                        c_TPole.m_Create(-200, oby2 - 100, "FFFF00");
                                        c_TPole.m_Create(840, oby2 - 100, "FFFF00");
                                        c_TTrainingLine.m_Create(-200, oby2 - 100, 840, oby2 - 100, "00FF00", true, GameGlobals.g_IsAppearanceNew() ? 0.0f : 1.0f);
                                        c_TBall.m_Reset(5);
                                        c_TBall.m_kicking = 3;
                                        c_TMatch.m_starttime = 0;
                                        c_TMatch.m_endtime = 0;
                                        c_TMatch.m_timelimit = 10000;
                                        // Above level 7, each level adds 1000 to the limit. Level
                                        // 10 gives 13000.
                                        if (c_TMatch.m_level > 7) {
                                            c_TMatch.m_timelimit += (c_TMatch.m_level - 7) * 1000;
                                        }
                                        c_TMatch.m_beep = 0;
                                        c_TMatch.m_chanceTimeLimit = c_TMatch.m_timelimit;
                                        c_TweakCache.m_floatCache.p_SetNextVal("Pitch", "EventDribbling", 1.0f);
                                        if (c_TMatch.m_level == 1) {
                                            c_StoriesTutorial.m_twk_ftueSteps[1].m_value = 10.0f;
                                        }
                                    }
                                } else {
                                    bb_various.g_Applog("CTRAINING_ARCADE: Level " + String.valueOf(c_TMatch.m_level));
                                    c_TMatch.m_UpdateArcadeScores(c_TMatch.m_level - 1);
                                    // Arcade difficulty is the level, plus 1 with a practice
                                    // record above 0, plus 1 at star level 2 or 2 at any star
                                    // level other than 1 and 2. These bonuses apply only with a
                                    // club.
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
                                    // The sideways start spread is ±specialty * 10 px, capped at
                                    // ±250 around 320. Specialty 1 always starts at 320.
                                    int randomswing = bb_various.g_ValidateMinMax(specialty, 0, 25) * 10;
                                    i = (int) (320.0f + bb_random.g_Rnd2(-randomswing, randomswing));
                                    c_TMatch.m_startx = i;
                                    if (specialty == 1) {
                                        c_TMatch.m_startx = 320;
                                    }
                                    // Distance in yards is specialty + 11, so specialty 5 gives
                                    // 16. Beyond 28 it becomes a random value between 28 and 34.
                                    float dist = specialty + 11;
                                    if (dist > 28.0f) {
                                        dist = (float) bb_various.g_Rand2(28, 34);
                                    }
                                    if (dist > 34.0f) {
                                        dist = (float) bb_various.g_Rand2(30, 38);
                                    }
                                    c_TMatch.m_starty = (int) (m_goalline + m_YardsToPixels(dist));
                                    // This is open play (chance type 5) unless the distance
                                    // exceeds 20 yards on a level that is a multiple of 5. That
                                    // case gives a free kick with a wall (chance type 3). The
                                    // multiple-of-5 test uses the level, while the distance comes
                                    // from specialty.
                                    if (dist <= 20.0f || c_TMatch.m_level % 5 != 0) {
                                        if (specialty > 3) {
                                            c_TMatchPlayer.m_CreateKeeper(specialty * 2, "");
                                        }
                                        // The defender count is specialty / 5, clamped to 0..8.
                                        // Specialty 12 gives 2.
                                        int defcount = bb_various.g_ValidateMinMax(specialty / 5, 0, 8);
                                        for (i = 1; i <= defcount; i++) {
                                            c_TMatchPlayer.m_CreateDefender(0, "FF0000", "FF0000", "FFFFFF", specialty * 2, false, false, false, "");
                                        }
                                        c_TMatch.m_chancetype = 5;
                                        c_TBall.m_Reset(c_TMatch.m_chancetype);
                                    } else {
                                        // In the wall case there is always a keeper and 2 wall
                                        // defenders, plus one more past specialty 10, 15 and 20,
                                        // so 2 to 5 defenders. Their strength uses the level, not
                                        // specialty.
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
                                        // The ball is reset as type 5 even though the chance type
                                        // is 3. Wall locations are updated after the reset.
                                        c_TBall.m_Reset(5);
                                        c_TMatchPlayer.m_UpdateWallLocations();
                                    }
                                    // Wind is switched on by specialty but sized by the level:
                                    // level / 10, capped at 5 from level 50.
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
                                // level * 140 / 20 uses integer maths. Level 1 gives 960 - 293 =
                                // 667; level 20 gives 960 - 160 = 800.
                                c_TMatch.m_starty = (int) (960.0f - ((float) (300 - ((c_TMatch.m_level * 140) / 20))));
                                // The dummy stands level * 24 + 120 px ahead of the start, so
                                // level 1 gives 144. Above level 1 it is also shifted sideways by
                                // up to ±level * 10.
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
                                // Wind direction is drawn from 0 to 180 here, not the full 360
                                // used by other types.
                                c_TMatch.m_winddirec = 90.0f + bb_random.g_Rnd2(-90.0f, 90.0f);
                            }
                        }
                    } else {
                        if (c_TMatch.m_level < 5) {
                            c_TMatch.m_lbl_Instrucs1.p_SetText2(bb_locale.g_GetLocaleText("CMESSAGE_TRAININGPOWER"), "", -1, -1, 1.0f);
                        }
                        if (c_TMatch.m_level > 3) {
                            c_TMatch.m_SetWindSpeed(((float) c_TMatch.m_level) / 4.0f);
                            // As with intercept, wind direction here spans 0 to 180.
                            c_TMatch.m_winddirec = 90.0f + bb_random.g_Rnd2(-90.0f, 90.0f);
                        }
                        c_TMatchPlayer.m_CreateKeeper(GameGlobals.g_player.p_GetPower(true), "");
                        int rangespread = 0;
                        if (c_TMatch.m_level > 1) {
                            rangespread = c_TMatch.m_level * 10;
                        } else {
                            c_StoriesTutorial.m_twk_ftueSteps[2].m_value = 10.0f;
                        }
                        // Level 1 has no spread and starts at 320. starty moves 20 px further from
                        // the goal line per level, so level 5 gives goalline + 300.
                        c_TMatch.m_startx = (int) (320.0f + bb_random.g_Rnd2(-rangespread, rangespread));
                        c_TMatch.m_starty = (int) (m_goalline + 200.0f + ((float) (c_TMatch.m_level * 20)));
                        c_TBall.m_Reset(5);
                    }
                } else {
                    if (c_TMatch.m_level < 5) {
                        c_TMatch.m_lbl_Instrucs1.p_SetText2(bb_locale.g_GetLocaleText("CMESSAGE_TRAININGSETPIECES"), "", -1, -1, 1.0f);
                    }
                    // Dummy count by level is 1, 2, 3, 3, 4, 4, 4, then 5 for level 8 and up and
                    // for any level below 1. A keeper joins only above level 10.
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
                    // Below level 4 the sideways spread is a fixed ±150. That is wider than the
                    // ±level * 12 used from level 4 up, for example ±48 at level 4.
                    if (c_TMatch.m_level < 4) {
                        m_startx = (int) (320.0f + bb_random.g_Rnd2(-150.0f, 150.0f));
                    }
                    if (c_TMatch.m_level == 1) {
                        m_startx = 332;
                        c_StoriesTutorial.m_twk_ftueSteps[5].m_value = 10.0f;
                    }
                    c_TDummy.m_UpdateWallLocations(m_startx, m_starty);
                    c_TDummy.m_ResetDummies();
                    // The dummy wall has already been placed against startx 332. Moving the start
                    // afterwards leaves the wall where it is, so this must stay after the wall
                    // update.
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
                // Crossbar height is 150 + level * 25 px, clamped to 150..650, and reaches the cap
                // at level 20. goal_dist is the half-width, 40 - level / 2, so level 10 puts the
                // posts 70 px apart.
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
                        // Above level 16, wind blowing strictly within (45, 135) or (225, 315)
                        // degrees is turned 90 degrees, wrapping past 360. So 100 becomes 190 and
                        // 300 becomes 30. Exact edges such as 45 are not turned.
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
                // The goal posts above were placed around the randomised startx. Resetting startx
                // to 320 here leaves the ball centred while the goal stays offset.
                c_TMatch.m_startx = 320;
                c_TBall.m_Reset(5);
            }
        } else {
            c_TMatch.m_startx = 320;
            int startdum = 0;
            // Tutorial steps 1 to 5 set the distance and wall size: 12, 24, 30, 35 and 30 yards
            // with 0, 2, 5, 5 and 5 dummies. Step 4 adds wind 2.5 at direction 0, and step 5 adds
            // wind 3.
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
                // Lives are reset to 3 and a fresh wind direction is drawn only when lives arrive
                // as 99. Otherwise the wind direction already held is kept, because this method
                // never resets m_winddirec before this point.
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
                // Level 6 finishes the tutorial and returns early, so c_ATraining setup,
                // instruction positioning and the done log below never run for it.
                c_TMatch.m_EndEngine(true);
                c_TScreen_MainMenu.m_SetUpScreen();
                c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
                c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CTRAINING_TUTORIALFINISH"), false, true, "", 0, "", "", 1, false, "", "", false);
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Completed Tutorial", 4);
                return 0;
            }
            // The wall is placed only when dummies were created, against startx 320 and this
            // step's starty.
            if (startdum > 0) {
                for (i = 1; i <= startdum; i++) {
                    c_TDummy.m_Create(0, 0);
                }
                c_TDummy.m_UpdateWallLocations(c_TMatch.m_startx, c_TMatch.m_starty);
                c_TDummy.m_ResetDummies();
            }
            c_TBall.m_Reset(5);
            // Text keys are built from the level. Level 3, for example, reads CTRAINING_TUTORIAL3a
            // and CTRAINING_TUTORIAL3b.
            c_TMatch.m_lbl_Instrucs1.p_SetText2(bb_locale.g_GetLocaleText("CTRAINING_TUTORIAL" + String.valueOf(c_TMatch.m_level) + "a"), "", -1, -1, 1.0f);
            c_TMatch.m_lbl_Instrucs2.p_SetText2(bb_locale.g_GetLocaleText("CTRAINING_TUTORIAL" + String.valueOf(c_TMatch.m_level) + "b"), "", -1, -1, 1.0f);
            // A text containing "@" is blanked, so a step may show one line or none.
            if (c_TMatch.m_lbl_Instrucs1.m_txt.indexOf("@", 0) != -1) {
                c_TMatch.m_lbl_Instrucs1.p_SetText2("", "", -1, -1, 1.0f);
            }
            if (c_TMatch.m_lbl_Instrucs2.m_txt.indexOf("@", 0) != -1) {
                c_TMatch.m_lbl_Instrucs2.p_SetText2("", "", -1, -1, 1.0f);
            }
            if (GameGlobals.g_IsAppearanceNew()) {
                c_ATutorial.m_SetStep(c_TMatch.m_level, "a");
            }
        }
        c_ATraining.m_SetUp();
        c_TMatch.m_UpdateInstrucsPosition();
        bb_various.g_Applog("SetUpTraining:Done");
        return 0;
    }
}
