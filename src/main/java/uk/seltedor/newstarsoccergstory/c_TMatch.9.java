package uk.seltedor.newstarsoccergstory;

// Match state and setup for training drills, chance scenarios and dribbling drills.
class c_TMatch {
    static int m_beep;
    static String m_chanceId;
    static int m_chanceTimeLimit;
    static int m_chancetype;
    static int m_crowdambience1;
    static int m_crowdambience2;
    static int m_endtime;
    static c_TFixture m_fixture;
    static boolean m_forceNextTutorialStep;
    static boolean m_fromhack;
    static float m_goalline;
    static int m_level;
    static int m_lives;
    static boolean m_menuTraining;
    static c_IMatchMinigame m_minigame;
    static int m_nextTutorialStep;
    static int m_nextTutorialType;
    static int m_numOfDefenders;
    static int[] m_playerchance;
    static int m_relationteam;
    static int m_starttime;
    static int m_startx;
    static int m_starty;
    static int m_success;
    static int m_timelimit;
    static int m_training;
    static int m_trial;
    static float m_winddirec;
    static float m_windspeed;

    /**
     * Builds a training drill of type t at level l from scratch. Players and training objects are
     * cleared first so nothing from an earlier drill remains. The seed is printed before and after
     * so a layout can be reproduced.
     */
    public static int m_SetUpBookTraining(int t, int l) {
        bb_std_lang.print("Seed Start Setup Train: " + String.valueOf(bb_random.g_Seed));
        c_TMatchPlayer.m_ClearAll();
        c_TTrainingObject.m_ClearAll();
        // Level 0 becomes 1, so the level-scaled offsets, counts and wind below never start from
        // zero.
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
        if (bb_.g_player.m_myclub != null) {
            c_TScreen_Match.m_stadcolour1 = bb_.g_player.m_myclub.p_GetStadiumColour(1);
            c_TScreen_Match.m_stadcolour2 = bb_.g_player.m_myclub.p_GetStadiumColour(2);
            c_TScreen_Match.m_stadcolour3 = bb_.g_player.m_myclub.p_GetStadiumColour(3);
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
                // The goal sits 25 per level above 150, clamped to 150..650; level 4 gives 250,
                // and level 20 and above give 650.
                int t2 = bb_various.g_ValidateMinMax(m_level * 25 + 150, 150, 650);
                // Half-width of the goal, using integer division; level 5 gives 38, a gap of 76.
                int bw = 40 - (m_level / 2);
                c_TPole.m_Create(m_startx - bw, m_starty - t2, "FFFF00");
                c_TPole.m_Create(m_startx + bw, m_starty - t2, "FFFF00");
                c_TTrainingLine.m_Create(m_startx - bw, m_starty - t2, m_startx + bw, m_starty - t2, "0000FF", false, 1.0f);
                if (m_level > 3) {
                    m_SetWindSpeed(m_level / 4.0f);
                    m_winddirec = bb_random.g_Rnd3(360.0f);
                    // Above level 16, a direction inside 45..135 or 225..315 is turned 90 degrees
                    // and wrapped back under 360.
                    if (m_level > 16 && ((m_winddirec > 45.0f && m_winddirec < 135.0f) || (m_winddirec > 225.0f && m_winddirec < 315.0f))) {
                        m_winddirec += 90.0f;
                        if (m_winddirec > 360.0f) {
                            m_winddirec -= 360.0f;
                        }
                    }
                }
                // The poles stay at the randomized x, but the start returns to 320, so higher
                // levels get an offset target.
                m_startx = 320;
                c_TBall.m_Reset(5);
                break;
            case 3:
                if (c_StoriesTutorial.m_twk_ftueSteps[5].m_value == 10.0f) {
                    m_level = 1;
                }
                // Dummies per level are 1, 2, 3, 3, 4, 4, 4 for levels 1 to 7 and 5 from level 8
                // on. Above level 10 a keeper is also added.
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
                // Spread is 12 per level either way; below level 4 a fixed spread of 150 replaces
                // it, and level 1 is pinned to 332.
                m_startx = (int) (320.0f + bb_random.g_Rnd2((float) ((-m_level) * 12), (float) (m_level * 12)));
                m_starty = (int) (m_goalline + 260.0f + ((float) (m_level * 20)));
                if (m_level < 4) {
                    m_startx = (int) (320.0f + bb_random.g_Rnd2(-150.0f, 150.0f));
                }
                if (m_level == 1) {
                    m_startx = 332;
                }
                // The wall is placed against this position. Level 1 then moves the start to
                // 260,410 afterwards, so the wall stays aimed at 332.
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
                // These chances force a tutorial step and level 1. Level is reset after starty was
                // computed, so the start still uses the passed level.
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
                // level*140/20 is integer arithmetic, i.e. 7 per level; level 1 gives 960-293 =
                // 667.
                m_starty = (int) (960.0f - (300 - m_level * 140 / 20));
                // The dummy stands 24 per level plus 120 above the start; level 1 gives 144.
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
                // Level 1 starts at 710 and level 20 at 900.
                m_starty = 900 - ((20 - m_level) * 10);
                int side = 0;
                int lastped = 0;
                int lastpedy = 0;
                // Last two turn directions; a third turn the same way is flipped.
                int[] zz = new int[2];
                zz[0] = 0;
                zz[1] = 1;
                // Places level/2 + 2 cones; level 1 places 2.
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
                            // Sideways step is 55 minus level; level 5 gives 50.
                            side = lastped - (20 - m_level + 35);
                        } else if (dir == 1) {
                            side = lastped + (20 - m_level + 35);
                        }
                        // Level 1 ignores the chosen direction and puts the next cone 100 to the
                        // right at the same height.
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
                c_TTrainingLine.m_Create(-200, lastpedy - 100, 840, lastpedy - 100, "00FF00", true, bb_.g_IsAppearanceNew() ? 0.0f : 1.0f);
                c_TBall.m_Reset(5);
                c_TBall.m_kicking = 3;
                m_starttime = 0;
                m_endtime = 0;
                // Base limit of 10000 plus 1000 per level above 7; level 10 gives 13000.
                m_timelimit = 10000;
                if (m_level > 7) {
                    m_timelimit += (m_level - 7) * 1000;
                }
                m_beep = 0;
                // A preset chance limit wins. Otherwise the computed limit is stored, so later
                // setups reuse it while it stays above 0.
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
                // Unlike the other tutorial chances, this one does not set
                // m_forceNextTutorialStep.
                if (m_chanceId.compareTo("30230") == 0) {
                    m_nextTutorialType = 0;
                    m_nextTutorialStep = 140;
                    m_level = 1;
                }
                m_minigame = new c_MGDefenseTraining2().m_MGDefenseTraining2_new();
                m_minigame.p_SetUp2();
                c_TweakCache.m_floatCache.p_SetNextVal("Pitch", "EventDribbling", 1.0f);
                break;
        }
        c_ATraining.m_SetUp();
        bb_std_lang.print("Seed End Setup Train: " + String.valueOf(bb_random.g_Seed));
        return 0;
    }

    /**
     * Reseeds from the clock, so each chance differs between runs, unlike the logged training
     * seed.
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
     * Fills 120 slots, which m_playerchance must hold. Ranges 0..44, 45..89 and 90..119 are
     * handled separately. Writes come in order 2, then 1, then 3, so a later value overwrites an
     * earlier one in the same slot.
     */
    public static int m_SetUpChances() {
        for (int z = 0; z <= 119; z++) {
            m_playerchance[z] = 0;
        }
        m_playerchance[bb_various.g_Rand2(0, 44)] = 2;
        m_playerchance[bb_various.g_Rand2(45, 89)] = 2;
        if (bb_.g_player.p_GetEffectiveRelationTeam() < 50.0f) {
            m_playerchance[bb_various.g_Rand2(0, 89)] = 2;
        }
        // Fixture level 0 adds a slot for captain 1 or 3, level 1 for captain 2 or 3.
        int i = m_fixture.m_level;
        if (i == 0) {
            if (bb_.g_player.m_captain == 1 || bb_.g_player.m_captain == 3) {
                m_playerchance[bb_various.g_Rand2(0, 89)] = 2;
            }
        } else if (i == 1 && (bb_.g_player.m_captain == 2 || bb_.g_player.m_captain == 3)) {
            m_playerchance[bb_various.g_Rand2(0, 89)] = 2;
        }
        m_playerchance[bb_various.g_Rand2(90, 119)] = 2;
        if (bb_.g_player.m_subtime > 0) {
            m_playerchance[bb_various.g_Rand2(79, 89)] = 2;
        }
        // One extra slot per 14 points of relation; 70 gives 5.
        for (int z2 = 1; z2 <= ((int) (((float) m_relationteam) / 14.0f)); z2++) {
            m_playerchance[bb_various.g_Rand2(0, 89)] = 1;
        }
        if (((float) m_relationteam) > bb_various.g_Rand(100)) {
            m_playerchance[bb_various.g_Rand2(90, 119)] = 1;
        }
        if (((float) m_relationteam) > bb_various.g_Rand(100)) {
            m_playerchance[bb_various.g_Rand2(90, 119)] = 1;
        }
        if (((float) bb_various.g_Rand(100)) < c_TweakValueFloat.m_Get("Match", "LastChanceChance").p_Output()) {
            // Walks back from 89 to the latest filled slot above 78, or stops at 78, so the value
            // 3 lands at or after it.
            int last = 89;
            while (m_playerchance[last] == 0 && last > 78) {
                last--;
            }
            m_playerchance[bb_various.g_Rand2(last, 89)] = 3;
        }
        return 0;
    }

    /**
     * Places up to four defenders around a fixed start of 320,850.
     */
    public static int m_SetUpDribbling(int af, String na, String sk, String kt, int fa, String hs, String bo, String go, float ab, float sp) {
        m_startx = 320;
        m_starty = 850;
        // A negative count means the count is fetched here; it is then kept for later calls.
        if (m_numOfDefenders < 0) {
            m_numOfDefenders = bb_GSMatchUtility.g_GSGetDribblingDefenderCount();
        }
        c_TMatchPlayer td1 = null;
        // Defenders are created in order, so td2 exists only if td1 does, which the td1.m_x reads
        // below rely on.
        if (m_numOfDefenders > 0) {
            td1 = c_TMatchPlayer.m_CreateDefender(af, na, sk, kt, ab, false, true, false, "");
        }
        c_TMatchPlayer td2 = null;
        if (m_numOfDefenders > 1) {
            td2 = c_TMatchPlayer.m_CreateDefender(af, na, sk, kt, ab, false, true, false, "");
        }
        c_TMatchPlayer td3 = null;
        if (m_numOfDefenders > 2) {
            td3 = c_TMatchPlayer.m_CreateDefender(af, na, sk, kt, ab, false, true, false, "");
        }
        c_TMatchPlayer td4 = null;
        if (m_numOfDefenders > 3) {
            td4 = c_TMatchPlayer.m_CreateDefender(af, na, sk, kt, ab, false, true, false, "");
        }
        // Only results 1 and 2 move defenders; any other result leaves them where m_CreateDefender
        // put them.
        int md = bb_various.g_Rand(2);
        // Rows 150 apart going up the pitch, each defender on the opposite side of centre from the
        // one before, with wider ranges further up.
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
            // Defenders sit 90 degrees apart on a ring of radius 150..250 around 320,500, with
            // jitter added.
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
                td4.m_y = ((float) Math.sin(bb_std_lang.D2R * (290.0f + defoffset))) * defdist;
                td4.m_y += 500.0f;
                td4.m_x += (float) bb_various.g_Rand2(-75, 75);
                td4.m_y += (float) bb_various.g_Rand2(-25, 25);
            }
        }
        c_TBall.m_Reset(5);
        c_TBall.m_kicking = 3;
        m_starttime = 0;
        c_TTrainingLine.m_Create(-200, 200, 800, 200, "00FF00", true, 1.0f);
        // Facing is updated only after positions are final.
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
}
