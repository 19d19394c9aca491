package uk.seltedor.newstarsoccergstory;

class c_TMatch {
    /**
     * Sounds are discarded here only when m_menuTraining is set. Otherwise m_ClearAudio releases
     * them.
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
        // Methods that read m_fixture need a new fixture before they run again.
        m_fixture = null;
        c_TScreen_Match.m_Clear();
        return 0;
    }

    public static int m_ClearAudio() {
        // The channels are stopped before the sounds are discarded, so none is left playing a
        // released sound.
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
     * i picks the away-kit flags for m_team1 and m_team2 in that order: 0 is 0/0, 1 is 0/1, 2 is
     * 1/1 and 3 is 1/0. Any other value keeps the current kits.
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
        // A white first shirt colour falls back to the second. The test is exact string equality,
        // so differently written whites are not caught.
        if (m_team1.m_labelcolour.compareTo("FFFFFF") == 0) {
            m_team1.m_labelcolour = m_team1.p_GetShirtColour2(false);
        }
        m_team2.m_labelcolour = m_team2.p_GetShirtColour1(false);
        if (m_team2.m_labelcolour.compareTo("FFFFFF") == 0) {
            m_team2.m_labelcolour = m_team2.p_GetShirtColour2(false);
        }
        // Clashes are resolved in order: m_team1's second shirt, then m_team2's second shirt, then
        // m_team2's shorts. The two labels can still match after all three.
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
     * A non-zero i makes this a chance for m_myteam with no strength roll. Zero i rolls weighted
     * team strengths to pick the attacker, then the kind of chance.
     */
    public static int m_CreateChance(int i, boolean z) {
        float f3;
        bb_std_lang.print("CreateChance: " + String.valueOf(i));
        // The state and stage are set before the attacker is picked, and the build-up counter is
        // reset for each chance.
        m_matchstate = 6;
        m_chancestage = 1;
        m_playerinbuildup = 0;
        float f4 = c_TweakValueFloat.m_Get("Player", "LowFocusStrengthBoost").m_value;
        float f5 = c_TweakValueFloat.m_Get("Player", "HighFocusStrengthBoost").m_value;
        if (m_team1 == m_myteam) {
            float f6 = c_TweakValueFloat.m_Get("Player", "PlayerHomeTeamMinBoost").m_value;
            // The home boost for m_myteam is scaled linearly by m_relationfans as a percentage.
            // With a min of 2, a max of 10 and 50 fans it is 2 + 8 × 0.5 = 6. Zero or negative
            // fans give the minimum.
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
            // m_team1 always receives the home boost.
            float f7 = m_team1.m_strength + f3;
            float f8 = m_team2.m_strength;
            // The player's boost only counts once he is on the pitch
            if (GameGlobals.g_player.m_subtime == 0 || m_matchmin > GameGlobals.g_player.m_subtime) {
                if (m_team1 == m_myteam) {
                    // The star level times five is kept within 6 to 35, so level 1 gives 6 and
                    // level 8 gives 35.
                    f8 += (float) bb_various.g_ValidateMinMax(GameGlobals.g_player.p_GetStarLevel(0) * 5, 6, 35);
                    int i2 = GameGlobals.g_player.m_focus;
                    // Focus 1 adds the low boost and focus 3 adds the high one. Any other focus
                    // adds nothing.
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
            // Each side rolls a random value against its strength, and a tie goes to m_team1.
            if (bb_random.g_Rnd3(f7) >= bb_random.g_Rnd3(f8)) {
                m_attackingteam = m_team1;
                m_defendingteam = m_team2;
            } else {
                m_attackingteam = m_team2;
                m_defendingteam = m_team1;
            }
            // The free-kick roll is made only when the penalty roll misses, and a shot is the
            // fallback.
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

    public static int m_DecStat(int i) {
        bb_various.g_Applog("DecStat:" + String.valueOf(i));
        // Only stat 2 is decremented, and other values are just logged.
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
     * Each call moves m_half on by one, so a repeated call handles the next break. A value outside
     * 1 to 4 only refreshes energy.
     */
    public static int m_DoHalfEnds() {
        bb_various.g_Applog("DoHalfEnds");
        int i = m_half;
        if (i == 1) {
            // Adding 180 and subtracting 360 once keeps the direction within 0 to 360. For
            // example, 270 becomes 90, and exactly 360 stays 360.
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
            // If the match is not over after 90 minutes, play goes to extra time instead of
            // ending.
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
            // If the match is still undecided after 120 minutes, it goes to a shoot-out and the
            // action table is turned off.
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
     * Called once per kick. The completion check looks at kicks already taken, and the counter is
     * bumped only afterwards to choose the next kicker.
     */
    public static int m_DoShootOut() {
        bb_various.g_Applog("DoShootOut");
        // The play button stays hidden during the shoot-out and is shown again only when it is
        // decided.
        c_TScreen_Match.m_btn_Play.p_Hide();
        m_matchstate = 8;
        m_chancestage = 6;
        m_chancetype = 4;
        if (m_CheckShootOutComplete() != 0) {
            String str = m_team1.m_tla;
            // A completed shoot-out never ends level, so the winner is m_team1 unless m_team2
            // scored more.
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
        // 0 turns the overlay off. 1 moves it right by 215 and 3 moves it left by 215, and any
        // other value uses 237 and 402.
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
            // Each rectangle is PostSize + 5 wide and runs from y 54 down to the goal line. With a
            // PostSize of 10 they span x 227 to 242 and 397 to 412.
            bb_graphics.g_DrawRect(f3 - f4, 54.0f, f4 + 5.0f, f - 54.0f);
            bb_graphics.g_DrawRect(f2 - 5.0f, 54.0f, f4 + 5.0f, f - 54.0f);
        }
        return 0;
    }

    public static int m_DrawMouse() {
        if (c_TScreen.m_GUI_SHOWMOUSE) {
            bb_graphics.g_SetAlpha(1.0f, 0);
            if (c_TBall.m_overball != 0 || m_training == 5) {
                bb_graphics.g_DrawImage2(c_TScreen.m_cursor_over.p_GetAsset(), c_TBall.m_mx, c_TBall.m_my, 0.0f, GameGlobals.g_drawscl, GameGlobals.g_drawscl, 0);
            } else if ((m_training != 7 && m_training != 1) || !(c_TBall.m_mx > 568.0f) || !(c_TBall.m_my > 888.0f) || m_matchstate == 3) {
                bb_graphics.g_DrawImage2(c_TScreen.m_cursor.p_GetAsset(), c_TBall.m_mx, c_TBall.m_my, 0.0f, GameGlobals.g_drawscl, GameGlobals.g_drawscl, 0);
            } else {
                bb_graphics.g_DrawImage2(c_TScreen.m_cursor_over.p_GetAsset(), c_TBall.m_mx, c_TBall.m_my, 0.0f, GameGlobals.g_drawscl, GameGlobals.g_drawscl, 0);
            }
        }
        return 0;
    }

    static c_TFixture m_fixture = null;

    static boolean m_earlyrender = false;
    static boolean m_menuTraining = false;

    static c_ImageAsset m_imgPitch = null;

    static c_ImageAsset m_imgMow = null;
    static c_ImageAsset m_imgPitchCorner = null;
    static c_ImageAsset m_imgCornerMow1 = null;

    static c_ImageAsset m_imgRain = null;
    static c_ImageAsset m_imgSnow = null;
    static c_ImageAsset m_imgRunButton = null;
    static c_ImageAsset m_imgCross32 = null;
    static c_ImageAsset m_imgTick32 = null;

    static c_Sound m_sndCrowdAmbience = null;
    static c_Sound m_sndCrowdAmbience2 = null;
    static c_Sound m_sndClap = null;
    static c_Sound m_sndCrowdOh = null;
    static c_Sound m_sndCrowdCheerMatch = null;
    static c_Sound m_sndCrowdBoo = null;
    static c_Sound m_sndCrowdGoal = null;
    static c_Sound m_sndBeep = null;

    static c_TLabel m_lbl_Instrucs1 = null;

    static c_TLabel m_lbl_Instrucs2 = null;

    static c_TLabel m_lbl_Lives = null;

    static c_TLabel m_lbl_Wind = null;

    static c_TLabel m_lbl_Score1 = null;

    static c_TLabel m_lbl_Score2 = null;

    static c_TLabel m_lbl_ArcadeScore = null;

    static c_TLabel m_lbl_ArcadeScoreHi = null;

    static c_TLabel m_lbl_Quit = null;

    static c_TBase_Team m_attackingteam = null;

    static c_TBase_Team m_defendingteam = null;

    static c_TBase_Team m_team1 = null;

    static c_TBase_Team m_team2 = null;

    static int m_half = 0;

    static int m_matchmin = 0;

    /**
     * Kicks taken in the shoot-out. An odd value means m_team1 took the last one.
     */
    static int m_penshootoutnumber = 0;

    static int m_matchstate = 0;

    static int m_chancetype = 0;

    static int m_chancestage = 0;

    static float m_goalline = 0.0f;

    static float m_winddirec = 0.0f;

    static c_TBase_Team m_myteam = null;

    static c_TBase_Team m_oppteam = null;

    static int m_training = 0;

    static int m_relationfans = 0;

    static int m_playerinbuildup = 0;

    /**
     * Kicks are numbered from 1 in DoShootOut, odd for m_team1 and even for m_team2, and this runs
     * before the next kick. So m_penshootoutnumber is the number of kicks already taken. Returns 1
     * once one side leads by more than the other can still make up.
     */
    public static int m_CheckShootOutComplete() {
        int i;
        boolean z = false;
        if (m_penshootoutnumber % 2 == 0) {
            i = 2;
        } else {
            // The result is 2 for an even count, meaning both sides have kicked, and 1 for an odd
            // count.
            i = m_penshootoutnumber % 2 == 1 ? 1 : 0;
        }
        bb_various.g_Applog("CheckShootOutComplete:" + String.valueOf(m_penshootoutnumber) + " att:" + String.valueOf(i));
        bb_various.g_Applog("fixture.penscore1:" + String.valueOf(m_fixture.m_penscore1));
        bb_various.g_Applog("fixture.penscore2:" + String.valueOf(m_fixture.m_penscore2));
        // Through five kicks no lead is out of reach. For example, 3-0 after five still leaves
        // m_team2 three kicks to level.
        switch (m_penshootoutnumber) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            // Three kicks each and two left each, so only a lead of 3 settles it.
            case 6:
                if (m_fixture.m_penscore1 - m_fixture.m_penscore2 > 2 || m_fixture.m_penscore2 - m_fixture.m_penscore1 > 2) {
                    z = true;
                } else {
                    z = false;
                }
                return z ? 1 : 0;
            // m_team1 has taken four and has one left, while m_team2 has taken three and has two
            // left. So m_team1 needs a lead over 2 and m_team2 one over 1.
            case 7:
                if (m_fixture.m_penscore1 - m_fixture.m_penscore2 > 2 || m_fixture.m_penscore2 - m_fixture.m_penscore1 > 1) {
                    z = true;
                }
                return z ? 1 : 0;
            case 8:
                if (m_fixture.m_penscore1 - m_fixture.m_penscore2 > 1 || m_fixture.m_penscore2 - m_fixture.m_penscore1 > 1) {
                    z = true;
                }
                return z ? 1 : 0;
            // m_team1 has finished its five, so any m_team2 lead decides it, but m_team1 still
            // needs more than 1.
            case 9:
                if (m_fixture.m_penscore1 - m_fixture.m_penscore2 > 1 || m_fixture.m_penscore2 - m_fixture.m_penscore1 > 0) {
                    z = true;
                }
                return z ? 1 : 0;
            // Both have taken five, so any difference ends it.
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
}
