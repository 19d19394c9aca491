package uk.seltedor.newstarsoccergstory;

class c_TMatch {
    static int m_level;
    static c_TCompetition m_comp;
    static c_TFixture m_fixture;
    static int m_training;
    static boolean m_menuTraining;
    static int m_half;
    static int m_matchstate;
    static c_TBase_Team m_team1;
    static c_TBase_Team m_team2;
    static int m_chanceResult;
    static int m_lasttext_chanceforplayer;
    static int m_chanceSeed;
    static int m_chancetype;
    static int m_originalchancetype;
    static int m_trial;
    static int m_crowdsize;
    static c_TLabel m_lbl_Instrucs2;
    static c_TLabel m_lbl_Instrucs1;
    static c_TweakValueFloat m_twk_ffMatch;
    static int m_matchtick;
    static int m_matchmin;
    static c_IMatchMinigame m_minigame;

    public static int m_EndChance(boolean canRestart) {
        boolean endAnimationFinished;
        // Without the new appearance there is no end animation, so the chance ends at once.
        // Otherwise a chance that cannot restart starts a delayed unload only once and keeps
        // reporting it as unfinished.
        if (!Globals.g_IsAppearanceNew()) {
            endAnimationFinished = true;
        } else if (!canRestart) {
            if (!c_MatchChance.m_delayingUnload) {
                c_MatchChance.m_DelayUnload();
            }
            endAnimationFinished = false;
        } else if (c_MatchChance.m_Retry()) {
            m_matchstate = 6;
            c_MatchChance.m_Unload();
            // Restoring the seed saved for this chance makes the retried chance replay the same
            // random sequence.
            bb_random.g_Seed = m_chanceSeed;
            m_DecStat(2);
            m_InitChance();
            endAnimationFinished = false;
        } else {
            c_MatchChance.m_Unload();
            endAnimationFinished = true;
        }

        // The match engine is only torn down, frozen and told the result once the chance has fully
        // finished, not while a retry or delayed unload is pending.
        if (endAnimationFinished) {
            m_matchstate = 1;
            m_EndEngine(true);
            c_TweakValueFloat.m_Set("Match", "FreezeMatch", 1.0f);
            c_TScreen_BookEngine.m_MatchChanceFinished(m_chanceResult);
            if (m_minigame != null) {
                m_minigame = null;
            }
        }
        return 0;
    }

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
        // The chance is unloaded before the match is cleared, and the current chance is released
        // only afterwards.
        if (Globals.g_IsAppearanceNew() && c_MatchChance.m_IsLoaded()) {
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

    public static int m_EndMatch(boolean playedCompletely) {
        m_team1.m_awaykit = 0;
        m_team2.m_awaykit = 0;
        // The fast-forward value is reset before the match result is handed on.
        if (m_twk_ffMatch != null) {
            m_twk_ffMatch.m_value = 0.0f;
        }
        bb_GSMatchUtility.g_GSEndMatch(m_fixture, playedCompletely);
        return 0;
    }

    public static int m_EndTrial() {
        m_trial = 0;
        c_TCompetition compe = c_TCompetition.m_SelectById(Globals.g_player.m_myclub.m_leagueid);
        String s = bb_locale.g_GetLocaleText("CMESSAGE_TRIALSUCCESSMOBILE");
        s = bb_std_lang.replace(s, "$clubname", Globals.g_player.m_myclub.m_name);
        s = bb_std_lang.replace(s, "$labelname", Globals.g_player.m_myclub.m_tla);
        s = bb_std_lang.replace(s, "$leaguename", compe.m_tla);
        String s2 = bb_locale.g_GetLocaleText("CMESSAGE_SOCIAL_NEWCAREER");
        s2 = bb_std_lang.replace(s2, "$clubname", Globals.g_player.m_myclub.m_name);
        s2 = bb_std_lang.replace(s2, "$playername", Globals.g_player.m_shortname);
        // Premium careers get a separate message and action, and the texts built above go unused.
        if (Globals.g_player.m_careerPremium != 0) {
            c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_TRIALSUCCESS_PREMIUM"),
                    false, true, "StartPremClub", 0, "", "", 1, true, "", "", false);
        } else {
            c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(s, false, true, "TrialDone", 0, "", "", 1, true, s2, "", false);
        }
        return 0;
    }

    public static int m_EraseInstructions(boolean bothLines) {
        // The first line is always cleared; the second only when asked.
        m_lbl_Instrucs1.m_txt = "";
        if (bothLines) {
            m_lbl_Instrucs2.m_txt = "";
        }
        return 0;
    }

    public static float m_GetCrowdVol() {
        float vol = 1.0f;
        // Only these four crowd sizes change the volume; any other size plays at full volume.
        if (m_crowdsize == 100) vol = 1.0f;
        else if (m_crowdsize == 40) vol = 0.5f;
        else if (m_crowdsize == 10) vol = 0.3f;
        else if (m_crowdsize == 0) vol = 0.0f;
        return vol;
    }

    public static c_TBase_Team m_GetStadiumTeam() {
        c_TBase_Team stadiumteam = m_team1;
        if (m_comp.m_level == 0) {
            c_TClub club = c_TClub.m_SelectById(m_team1.m_id);
            if (m_comp.p_IsCupFinal(false) != 0) {
                if (m_comp.m_locale == 0 && club != null) {
                    c_TNation nation = c_TNation.m_SelectById(club.m_nationid);
                    if (nation != null) stadiumteam = nation;
                } else if (m_comp.m_locale == 1) {
                    c_TNation nation = c_TNation.m_SelectById(
                            m_comp.p_GetBasedNationId(Globals.g_player.m_date.p_GetYear()));
                    if (nation != null) stadiumteam = nation;
                }
            }
        } else if (m_comp.m_level == 1) {
            stadiumteam = m_team1;
            if ((m_comp.m_locale == 2 || m_comp.m_compstatus == 1)
                    && m_comp.m_duration <= 4) {
                if (m_comp.p_IsCupFinal(false) == 0) {
                    c_TNation nation = c_TNation.m_SelectById(
                            m_comp.p_GetBasedNationId(Globals.g_player.m_date.p_GetYear()));
                    bb_various.g_Applog(nation.m_tla);
                    c_ArrayList9 clublist = c_TClub.m_GetListByNationId(nation.m_id);
                    // The sort key is a shared static and must be set before sorting; it stays set
                    // for later sorts.
                    c_TBase_Team.m_sortby = 11;
                    clublist.p_Sort3(true, null);
                    // Pick one of the nation's clubs, rotating with the current date
                    int i = 0;
                    c_IDepEnumerator9 en = clublist.p_ObjectEnumerator();
                    while (en.p_HasNext()) {
                        c_TClub club = en.p_NextObject();
                        // Picks the club at index sdate % 6 in the sorted list, e.g. sdate 14
                        // gives index 2, the third club. If the list has no club at that index the
                        // loop ends and the home team is kept.
                        if ((long) i == (long) Globals.g_player.m_date.m_sdate % 6L) {
                            bb_various.g_Applog("ChoosingClubStadium: " + club.m_tla);
                            stadiumteam = club;
                            return stadiumteam;
                        }
                        i += 1;
                    }
                } else {
                    c_TNation nation = c_TNation.m_SelectById(
                            m_comp.p_GetBasedNationId(Globals.g_player.m_date.p_GetYear()));
                    if (nation != null) stadiumteam = nation;
                }
            }
        }
        return stadiumteam;
    }

    public static int m_GetState() {
        return m_matchstate;
    }

    public static String m_GetTextChanceForPlayer() {
        int n = 10;
        // Chance types 9, 10 and 13 draw from five header texts; all others draw from ten.
        if (m_chancetype == 9 || m_chancetype == 10 || m_chancetype == 13) n = 5;
        int n2;
        // Rerolls until the text differs from the last one shown. Both text sets share the same
        // last index.
        do {
            n2 = bb_various.g_Rand(n);
        } while (n2 == m_lasttext_chanceforplayer);
        m_lasttext_chanceforplayer = n2;
        String s = "";
        if (m_chancetype == 9 || m_chancetype == 10 || m_chancetype == 13) {
            s = bb_locale.g_GetLocaleText("CMATCHTEXT_CHANCEFORPLAYERHEADER" + String.valueOf(n2));
            s = bb_std_lang.replace(s, "$playername", Globals.g_player.m_shortname);
        } else {
            s = bb_locale.g_GetLocaleText("CMATCHTEXT_CHANCEFORPLAYER" + String.valueOf(n2));
            s = bb_std_lang.replace(s, "$playername", Globals.g_player.m_shortname);
        }
        return s;
    }

    static float m_windspeed;
    static float m_windspeedscalar;

    public static float m_GetWindSpeed(boolean scalar) {
        if (scalar) return m_windspeedscalar;
        return m_windspeed;
    }

    public static int m_GoBackToHack() {
        c_GameEngine.m_gamestate = 2;
        c_TScreen_Hack.m_SetUpScreen();
        return 0;
    }

    public static boolean m_InDefenseMinigame() {
        if (m_training == 9) return true;
        // Checks the chance type from before any change, and only outside training.
        if (m_training == 0 && m_originalchancetype == 12) return true;
        return false;
    }

    public static boolean m_IncrementMinute() {
        m_matchmin += 1;
        m_matchtick = bb_app.g_Millisecs();
        m_DepletePlayerEnergy();
        // The minute is incremented first, so a half ends when the clock reaches 46, 91, 106 or
        // 121. Returns false when a half ended. A half value outside 1 to 4 never ends here.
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
}
