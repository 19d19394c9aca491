package uk.seltedor.newstarsoccergstory;

// Match crowd sound loading, pitch and mow image loading, life loss,
// match result checks and the move-forward message.
class c_TMatch {
    static boolean m_chanceReversePitch;
    static int m_chancestage;
    static int m_chancetime;
    static int m_chancetype;
    static c_TBase_Team m_defendingteam;
    static c_TFixture m_fixture;
    static int m_half;
    static c_ImageAsset m_imgMow;
    static c_ImageAsset m_imgPitch;
    static float m_imgPitchHeight;
    static float m_imgPitchWidth;
    static int m_lastattack;
    static int m_lastpitchside;
    static int m_leg1scr1;
    static int m_leg1scr2;
    static int m_level;
    static int m_lives;
    static float m_masterpx;
    static float m_masterpy;
    static boolean m_menuTraining;
    static int m_mowtype;
    static int m_mowx;
    static int m_mowy;
    static int m_msgspeed;
    static int m_pitchside;
    static boolean m_repeatpitchside;
    static c_Sound m_sndClap;
    static c_Sound m_sndCrowdAmbience;
    static c_Sound m_sndCrowdAmbience2;
    static c_Sound m_sndCrowdCheerMatch;
    static c_Sound m_sndCrowdGoal;
    static c_Sound m_sndCrowdOh;
    static int m_success;
    static int m_successcount;
    static int m_training;

    public static void m_LoadCrowdAmbience(int crowdSize) {
        // Only sizes 0, 10, 40 and 100 load crowd sounds; 40 and 100 load the same files. Size 0
        // sets only the ambience, so the Oh, goal and cheer sounds keep their earlier values.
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
        // Loaded for every crowd size, including ones not listed above.
        m_sndClap = bb_various.g_LoadMySound("Sounds/TrainingClap." + GameGlobals.g_fmt);
        m_sndCrowdAmbience2 = bb_various.g_LoadMySound("Sounds/CrowdAmbience_1b." + GameGlobals.g_fmt);
    }

    public static int m_LoadPitchImages(int imagetype, int attack, int keepPitchSide) {
        bb_various.g_Applog("LoadPitchImages:" + String.valueOf(imagetype));
        bb_various.g_Applog("Attack=" + String.valueOf(attack));
        // One-shot flag: while set, this call keeps the current images and side and clears it, so
        // the next call reloads.
        if (m_repeatpitchside) {
            m_repeatpitchside = false;
        } else {
            // Both images are dropped before any branch, so each branch has to load both again.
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
                String pitchside = "";
                // Sides 0 and 2 share the "a" images; side 2 is passed to SetPitch as reversed.
                // Any other side leaves an empty name.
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
                    // These chance types replace the SetPitch call above with the "c" layout and
                    // the chance's own reverse flag.
                    if (m_chancetype == 7 || m_chancetype == 8 || m_chancetype == 13) {
                        c_MatchChance.m_SetPitch("c", m_chanceReversePitch, 0);
                    }
                    if (attack == 0) {
                        // Chance types 6 and 10 always use side "b" in the midfield view.
                        if (m_chancetype == 6 || m_chancetype == 10) {
                            pitchside = "b";
                            m_pitchside = 1;
                        }
                        // Reload only if the side changed, the last view was the attack view, or
                        // an image is missing.
                        if (m_lastpitchside != m_pitchside || c_TMatch.m_lastattack == 1 || m_imgPitch == null || m_imgMow == null) {
                            m_imgPitch = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/PitchM_" + pitchside + ".jpg", 1, c_Image.m_DefaultFlags, GameGlobals.g_useResizedMatchAssets, 0, 0);
                            if (m_mowtype == 1) {
                                m_imgMow = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/Mow1_" + pitchside + ".png", 1, c_Image.m_DefaultFlags, false, 0, 0);
                            } else {
                                m_imgMow = bb_various.g_LoadMyImageAsset("Images/Match/Pitch/Mow" + String.valueOf(m_mowtype) + ".png", 1, c_Image.m_DefaultFlags, false, 0, 0);
                            }
                        }
                    } else if (attack == 1) {
                        // With keepPitchSide nonzero the side chosen from m_pitchside is kept;
                        // otherwise the attack view is forced to side "b".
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
            // Missing images are only logged; the code below still runs with them.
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
            if (GameGlobals.g_IsAppearanceClassic()) {
                m_imgPitchWidth = m_imgPitch.p_Width();
                m_imgPitchHeight = m_imgPitch.p_Height();
                if (GameGlobals.g_useResizedMatchAssets) {
                    // With resized assets the stored size is doubled, e.g. a 640-wide image counts
                    // as 1280.
                    m_imgPitchWidth *= 2.0f;
                }
                if (GameGlobals.g_useResizedMatchAssets) {
                    m_imgPitchHeight *= 2.0f;
                }
            }
            // Stored so the next call can tell whether the side or the view changed.
            m_lastpitchside = m_pitchside;
            c_TMatch.m_lastattack = attack;
            if (m_training == 0 && attack != 0) {
                if (m_pitchside == 0 || m_pitchside == 1 || m_pitchside != 2 || !(m_GetWindSpeed(true) < 1.0f)) {
                }
            }
            // Centres the scaled pitch on 320,480; e.g. width 1280 at drawscl 0.5 gives 320 - 320
            // = 0.
            m_masterpx = 320.0f - ((m_imgPitchWidth / 2.0f) * GameGlobals.g_drawscl);
            m_masterpy = 480.0f - ((m_imgPitchHeight / 2.0f) * GameGlobals.g_drawscl);
            // Only the last pass is kept: t ends at -192, so m_mowx is -256.
            for (int t = 320; t >= -256; t -= 256) {
                m_mowx = t - 64;
            }
            // t2 ends at -32, so m_mowy is -128.
            for (int t2 = 480; t2 >= -256; t2 -= 256) {
                m_mowy = t2 - 96;
            }
        }
        return 0;
    }

    public static int m_LoseLife(boolean showWarning) {
        // A value of 99 is never decreased, so such a run never loses lives.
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
        // Training 8 and 9 only fail when the last life is gone; every other mode fails on each
        // lost life.
        if ((m_training != 8 && m_training != 9) || m_lives < 1) {
            m_success = 0;
            m_successcount = 0;
            // The ball is only killed while it is alive.
            if (c_TBall.m_alive != 0) {
                c_TBall.m_Die(false, false, true);
            }
            // In the new look these training modes report through the chance message instead of
            // the splash text.
            if (GameGlobals.g_IsAppearanceNew() && (m_training == 7 || m_training == 4 || m_training == 3)) {
                c_MatchChance.m_CheckMessage(false, true);
            } else {
                if (GameGlobals.g_IsAppearanceNew()) {
                    c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", -1.0f);
                }
                c_TQuickMessage.m_Create("splashmessage", bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Fail!")), m_msgspeed);
            }
        }
        // The HUD is skipped for training 1 below level 5.
        if (m_menuTraining && (m_training != 1 || m_level >= 5)) {
            c_MinigameHud.m_SetLives(m_lives);
            c_MinigameHud.m_ShowLoseLife(m_lives);
        }
        return 0;
    }

    public static int m_MatchOver() {
        // Returns 1 when the fixture is finished and 0 when play continues; result type is only
        // written on the fixture.
        if (m_fixture.m_matchtype == 1) {
            if (m_half == 3) {
                m_fixture.m_resulttype = 1;
                return 1;
            }
        } else if (m_fixture.m_matchtype == 2) {
            if (m_half == 3) {
                m_fixture.m_resulttype = 1;
                if (m_fixture.m_score1 == m_fixture.m_score2) {
                    // A draw still ends the match, but first a replay fixture is created.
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
            // Reached whenever the match goes on, so result type 3 is also written on halves other
            // than 3 and 5.
            m_fixture.m_resulttype = 3;
        } else if (m_fixture.m_matchtype == 4) {
            if (m_half == 3) {
                m_fixture.m_resulttype = 1;
                return 1;
            }
        } else if (m_fixture.m_matchtype == 5) {
            if (m_half == 3) {
                // Two-leg aggregate: this fixture's score2 adds to leg1scr1, so the side at home
                // in leg one is away here. E.g. leg one 2-1, this leg 1-1 gives 3 against 2 and
                // result type 5.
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
                    // Level on both counts after half 3 returns 0 without setting a result type,
                    // so play goes on.
                    return 1;
                }
            } else if (m_half == 5) {
                // After half 5 only the plain aggregate decides; a level score sets result type 3
                // and returns 0.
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

    public static String m_MoveForward() {
        bb_various.g_Applog("MoveForward");
        // Stage 2 starts now; the time is kept so the stage can be timed from here.
        m_chancetime = bb_app.g_Millisecs();
        m_chancestage = 2;
        // One of several numbered texts is picked at random, and $teamname becomes the defending
        // team's tla.
        return bb_std_lang.replace(bb_locale.g_GetLocaleText("CCHANCESTAGE_MOVEFORWARD" + String.valueOf(bb_various.g_Rand(10))), "$teamname", m_defendingteam.m_tla);
    }
}
