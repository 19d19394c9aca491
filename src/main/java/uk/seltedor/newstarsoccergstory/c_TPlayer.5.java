package uk.seltedor.newstarsoccergstory;

/**
 * Career state for one player: club, energy, bank, season stats, per-level skill arrays, agent and
 * trainer week counters and achievement flags.
 */
class c_TPlayer {
    c_TClub m_myclub = null;
    int m_savetime_millisecs = 0;
    float m_energy = 100.0F;
    c_TMyDate m_date = null;
    int m_bank = 0;
    int m_clubid = 0;
    int m_seasonApps = 0;
    int m_seasonGoals = 0;
    int m_seasonAssists = 0;
    int m_seasonStarMan = 0;
    float m_seasonTotalRating = 0.0F;
    int[] m_technique = new int[100];
    int[] m_setpieces = new int[100];
    int[] m_power = new int[100];
    int m_iapAgent1 = 0;
    int m_iapAgent2 = 0;
    int m_iapAgent3 = 0;
    int m_iapTrainer1 = 0;
    int m_iapTrainer2 = 0;
    int m_iapTrainer3 = 0;
    int m_lastagenthint = 0;
    int m_retired = 0;
    int m_potyawards = 0;
    int m_captain = 0;
    int[] m_achievements = new int[200];
    int m_selectionstatus = 0;
    float m_agentRewardBoost = 1.0F;
    float m_trainerRewardBoost = 1.0F;
    boolean m_donetrainerwarning = false;
    boolean m_donetrialmodemessage = false;
    boolean m_forcedCaptain = false;

    /**
     * Returns the week counter for the agent level reported by p_GotAgent. Any level other than 1
     * to 3 gives 0.
     */
    public final int p_AgentWeeksRemaining()
    {
        int t_id = p_GotAgent();
        int t_agentLevel = t_id;
        if (t_agentLevel == 1) {
            return m_iapAgent1;
        } else if (t_agentLevel == 2) {
            return m_iapAgent2;
        } else if (t_agentLevel == 3) {
            return m_iapAgent3;
        }
        return 0;
    }

    /**
     * Sets only the first level in 0..19 whose set-piece value is below 3, and sets all three
     * arrays for that level to 3. Only set pieces decide which slot is picked. If every slot is
     * already 3 or more, nothing changes.
     */
    public final int p_ArcadeLevelUp()
    {
        for (int t_i = 0; t_i <= 19; t_i = t_i + 1) {
            if (m_setpieces[t_i] < 3) {
                m_setpieces[t_i] = 3;
                m_power[t_i] = 3;
                m_technique[t_i] = 3;
                break;
            }
        }
        return 0;
    }

    /**
     * Names must match exactly and are case-sensitive. The four supernrg names all add to slot 4.
     * An unknown name is only logged and awards nothing.
     */
    public final void p_AwardNRGCans(String t_pickupname, int t_cancount)
    {
        if (t_pickupname.compareTo("nrg_1") == 0) {
            GameGlobals.g_player.m_nrg[0] += t_cancount;
        } else if (t_pickupname.compareTo("nrg_2") == 0) {
            GameGlobals.g_player.m_nrg[1] += t_cancount;
        } else if (t_pickupname.compareTo("nrg_3") == 0) {
            GameGlobals.g_player.m_nrg[2] += t_cancount;
        } else if (t_pickupname.compareTo("nrg_4") == 0) {
            GameGlobals.g_player.m_nrg[3] += t_cancount;
        } else if (t_pickupname.compareTo("supernrg_1.1") == 0) {
            /* Awarded as supernrg */
            GameGlobals.g_player.m_nrg[4] += t_cancount;
        } else if (t_pickupname.compareTo("supernrg_1") == 0) {
            /* Awarded as supernrg */
            GameGlobals.g_player.m_nrg[4] += t_cancount;
        } else if (t_pickupname.compareTo("supernrg_4.1") == 0) {
            /* Awarded as supernrg */
            GameGlobals.g_player.m_nrg[4] += t_cancount;
        } else if (t_pickupname.compareTo("supernrg_4") == 0) {
            /* Awarded as supernrg */
            GameGlobals.g_player.m_nrg[4] += t_cancount;
        } else {
            bb_std_lang.print("Awarding unknown NRG can: " + t_pickupname);
        }
        return;
    }

    /**
     * Returns 1 only when an award is granted and logged. Every type first needs at least 20 apps,
     * at least 15 star-man awards and an average of at least 7. For example, a total rating of
     * 150.0 over 20 apps averages 7.5. The trophy year is the current year minus 1.
     */
    public final int p_AwardPOTY(int t_poty_type)
    {
        int t_result = 0;
        if (m_seasonApps < 20) {
            t_result = 0;
        } else if (m_seasonStarMan < 15) {
            t_result = 0;
        } else {
            float t_avgrating = m_seasonTotalRating / (float)(GameGlobals.g_player.m_seasonApps);
            if (t_avgrating < (float)(7)) {
                t_result = 0;
            } else {
                c_TCompetition t_mycomp = c_TCompetition.m_SelectById(m_myclub.p_GetActualLeagueId());
                int t_pos = t_mycomp.p_GetTeamPosition(m_clubid);
                // In a type 4 competition with no continuation championship, the position becomes
                // 99. This fails the position tests of types 2 (below 9) and 3 (below 4).
                if (t_mycomp.m_comptype == 4) {
                    if (t_mycomp.p_LeagueContinuationChampionship() == 0) {
                        t_pos = 99;
                    }
                }
                int t_type = t_poty_type;
                if (t_type == 1) {
                    // Club award: fan relation must be above 80, and then either the average must
                    // be above 7 or goals plus assists must be above 80.
                    if (p_GetEffectiveRelationFans() <= (float)(80)) {
                    } else if (t_avgrating <= (float)(7) && m_seasonGoals + m_seasonAssists <= 80) {
                    } else {
                        t_result = 1;
                        c_TrophyLog.m_AddNewTrophy(GameGlobals.g_player.m_date.p_GetYear() - 1, GameGlobals.g_player.m_myclub.m_tla, bb_locale.g_GetLocaleText("poty_ClubPOTY"), 6);
                        m_potyawards += 1;
                    }
                } else if (t_type == 2) {
                    // Young award: age must be under 24 and position below 9. Both the
                    // top-division branch and the lower-division branch end up requiring an
                    // average above 7.
                    if (p_GetAge() >= 24) {
                    } else if (t_pos < 9) {
                        if (t_mycomp.p_IsTopDivision() != 0) {
                            if (t_avgrating < (float)(8) && t_avgrating <= (float)(7)) {
                            } else {
                                t_result = 1;
                                c_TrophyLog.m_AddNewTrophy(GameGlobals.g_player.m_date.p_GetYear() - 1, t_mycomp.m_tla, bb_locale.g_GetLocaleText("poty_YoungPOTY"), 7);
                                m_potyawards += 1;
                            }
                        } else if (t_avgrating <= (float)(7)) {
                        } else {
                            t_result = 1;
                            c_TrophyLog.m_AddNewTrophy(GameGlobals.g_player.m_date.p_GetYear() - 1, t_mycomp.m_tla, bb_locale.g_GetLocaleText("poty_YoungPOTY"), 7);
                            m_potyawards += 1;
                        }
                    }
                } else if (t_type == 3) {
                    // League award needs a position below 4. In the top division it needs an
                    // average of 8.5 and logs type 8. Elsewhere it needs 7.5 and logs type 9.
                    if (t_pos >= 4) {
                    } else if (t_mycomp.p_IsTopDivision() != 0) {
                        if (t_avgrating < (float)8.5) {
                        } else {
                            t_result = 1;
                            c_TrophyLog.m_AddNewTrophy(GameGlobals.g_player.m_date.p_GetYear() - 1, t_mycomp.m_tla, bb_locale.g_GetLocaleText("poty_LeaguePOTY"), 8);
                            m_potyawards += 1;
                        }
                    } else if (t_avgrating < (float)7.5) {
                    } else {
                        t_result = 1;
                        c_TrophyLog.m_AddNewTrophy(GameGlobals.g_player.m_date.p_GetYear() - 1, t_mycomp.m_tla, bb_locale.g_GetLocaleText("poty_DivisionPOTY"), 9);
                        m_potyawards += 1;
                    }
                } else if (t_type == 4) {
                    // World award needs a prior major award flag and an average of at least 9.
                    if (GameGlobals.g_player.m_wonmajoraward == 0) {
                    } else if (t_avgrating < (float)(9)) {
                    } else {
                        t_result = 1;
                        c_TrophyLog.m_AddNewTrophy(GameGlobals.g_player.m_date.p_GetYear() - 1, t_mycomp.m_tla, bb_locale.g_GetLocaleText("poty_WorldPOTY"), 10);
                        m_potyawards += 1;
                    }
                }
            }
        }
        return t_result;
    }

    /**
     * Adds the amount whatever its sign. A save happens only when t_canceled is true.
     */
    public final int p_AwardStarbux(int t_amount, boolean t_canceled)
    {
        m_bank += t_amount;
        bb_various.g_PlayMySound(GameGlobals.g_sndCashIn, 2, 0, 1.0F, 1.0F, true);
        if (t_canceled) {
            bb_std_lang.print("Award Starbux - Save");
            GameGlobals.g_player.p_QuickSave();
        }
        return 0;
    }

    public final int p_Bet(int stake, String betId, int line)
    {
        return bb_GSPlayerUtility.g_GSPlayerBet(stake, betId, line);
    }

    public final int p_CatchGambling()
    {
        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
        c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_GAMBLINGTOOYOUNG"), false, true, "CaughtGambling", 0, "", "", 1, false, "", "", false);
        return 0;
    }

    public final int p_CheckAchievement(int t_id)
    {
        return 0;
    }

    /**
     * The checks run in a fixed order: retirement, then both staff expiring, agent expiry, trainer
     * expiry, agent hint and trainer warning. Each returns 1 as soon as it queues a message
     * screen, so at most one message is set up per call.
     */
    public final int p_CheckAgentAndTrainer()
    {
        if (m_retired != 0) {
            return 0;
        }
        // A counter value of 1 means the final week. When both staff are in their final week,
        // everything is cleared at once and one combined message replaces the two separate ones.
        if (this.p_AgentWeeksRemaining() == 1 && this.p_TrainerWeeksRemaining() == 1) {
            m_iapAgent1 = 0;
            m_iapAgent2 = 0;
            m_iapAgent3 = 0;
            m_iapTrainer1 = 0;
            m_iapTrainer2 = 0;
            m_iapTrainer3 = 0;
            m_agentRewardBoost = 1;
            m_trainerRewardBoost = 1;
            bb_GSPlayerUtility.g_GSSetUpContractTweaks();
            c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_AGENTANDTRAINEREXPIRED"), true, true, "AgentGet", 0, "", "", 1, false, "", "", false);
            return 1;
        }
        boolean t_agentexpired = false;
        // Only one agent level expires per call, checked in the order 1, 2, 3.
        if (m_iapAgent1 == 1) {
            m_iapAgent1 = 0;
            t_agentexpired = true;
        } else if (m_iapAgent2 == 1) {
            m_iapAgent2 = 0;
            t_agentexpired = true;
        } else if (m_iapAgent3 == 1) {
            m_iapAgent3 = 0;
            t_agentexpired = true;
        }
        if (t_agentexpired) {
            m_agentRewardBoost = 1;
            bb_GSPlayerUtility.g_GSSetUpContractTweaks();
            c_SetMessageScreen.m_SetScreen("messageagent", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_AGENTEXPIRED"), true, true, "AgentGet", 0, "", "", 1, false, "", "", false);
            return 1;
        }
        boolean t_trainerexpired = false;
        // Trainer expiry resets the boost but does not call g_GSSetUpContractTweaks, unlike agent
        // expiry.
        if (m_iapTrainer1 == 1) {
            m_iapTrainer1 = 0;
            t_trainerexpired = true;
        } else if (m_iapTrainer2 == 1) {
            m_iapTrainer2 = 0;
            t_trainerexpired = true;
        } else if (m_iapTrainer3 == 1) {
            m_iapTrainer3 = 0;
            t_trainerexpired = true;
        }
        if (t_trainerexpired) {
            m_trainerRewardBoost = 1;
            c_SetMessageScreen.m_SetScreen("messagetrainer", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_TRAINEREXPIRED"), true, true, "TrainerGet", 0, "", "", 1, false, "", "", false);
            return 1;
        }
        if (t_agentexpired || t_trainerexpired) {
            bb_GSPlayerUtility.g_GSOnStaffMemberExpired();
        }
        if (p_GotAgent() != 0) {
            // The hint needs more than 27 days since the last hint and more than 56 since the last
            // negotiations. A better-paid offer must also exist. A relation below 25 replaces the
            // plain hint, checked in the order boss, team, fans.
            if (m_date.m_sdate > m_lastagenthint + 27) {
                if (GameGlobals.g_player.m_date.m_sdate > GameGlobals.g_player.m_lastnegotiations + 56) {
                    if (c_TContractOffer.m_GetOffer(GameGlobals.g_player.m_myclub, false).m_wage > GameGlobals.g_player.m_wage) {
                        if (GameGlobals.g_player.p_GetEffectiveRelationBoss() < (float)(25)) {
                            c_SetMessageScreen.m_SetScreen("messageagent", 0, false, "", 0);
                            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_AGENTHINTLOWBOSS"), false, true, "", 0, "", "", 1, false, "", "", false);
                        } else if (GameGlobals.g_player.p_GetEffectiveRelationTeam() < (float)(25)) {
                            c_SetMessageScreen.m_SetScreen("messageagent", 0, false, "", 0);
                            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_AGENTHINTLOWTEAM"), false, true, "", 0, "", "", 1, false, "", "", false);
                        } else if (GameGlobals.g_player.p_GetEffectiveRelationFans() < (float)(25)) {
                            c_SetMessageScreen.m_SetScreen("messageagent", 0, false, "", 0);
                            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_AGENTHINTLOWFANS"), false, true, "", 0, "", "", 1, false, "", "", false);
                        } else {
                            GameGlobals.g_player.m_try_b4u_buy_allow = false;
                            c_SetMessageScreen.m_SetScreen("messageagent", 0, false, "", 0);
                            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_AGENTHINT"), false, true, "", 0, "", "", 1, false, "", "", false);
                        }
                        // Recorded for every hint variant, so low-relationship hints also restart
                        // the 27-day gap.
                        m_lastagenthint = m_date.m_sdate;
                        return 1;
                    }
                }
            }
        }
        // The flag is set before the check, so this method runs the trainer warning at most once
        // even when it shows nothing.
        if (!m_donetrainerwarning) {
            m_donetrainerwarning = true;
            if (this.p_CheckTrainerWarning() != 0) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * From the branches, m_captain 1 covers club, 2 covers international and 3 covers both. A
     * forced captain, no next fixture, or a fixture level other than 0 or 1 returns false without
     * any check.
     */
    public final boolean p_CheckCaptaincy()
    {
        if (m_forcedCaptain) {
            return false;
        }
        c_TFixture t_fix = this.p_GetNextFixture();
        if (t_fix == null) {
            return false;
        }
        boolean t_wascaptain = false;
        if (t_fix.m_level == 0 && m_captain != 1 && m_captain != 3) {
            t_wascaptain = this.p_CheckClubCaptaincy();
        } else if (t_fix.m_level == 0 && (m_captain == 1 || m_captain == 3)) {
            t_wascaptain = this.p_CheckStripClubCaptaincy();
        } else if (t_fix.m_level == 1 && m_captain != 2 && m_captain != 3) {
            t_wascaptain = this.p_CheckInternationalCaptaincy();
        } else if (t_fix.m_level == 1 && (m_captain == 2 || m_captain == 3)) {
            t_wascaptain = this.p_CheckStripInternationalCaptaincy();
        }
        return t_wascaptain;
    }

    public final boolean p_CheckClubCaptaincy()
    {
        // Requiring more than 4 apps also keeps the average below from dividing by zero.
        if (GameGlobals.g_player.m_seasonApps <= 4) {
            bb_std_lang.print("Not club captain: low season apps");
            return false;
        }
        float t_avgrating = GameGlobals.g_player.m_seasonTotalRating / (float)(GameGlobals.g_player.m_seasonApps);
        int t_totalappsforclub = c_StatHistory.m_GetTotalAppsForClub(m_myclub.m_tla) + GameGlobals.g_player.m_careerApps;
        if (t_totalappsforclub < 25) {
            bb_std_lang.print("Not club captain: low club apps " + String.valueOf(t_totalappsforclub));
            return false;
        }
        boolean t_warn = false;
        // Warnings appear only after year 1 and only when season apps is a multiple of 20. A
        // refusal then returns true, so true means either a message was shown or captaincy was
        // granted.
        if (m_date.p_GetYear() > 1) {
            if (m_seasonApps % 20 == 0) {
                t_warn = true;
            }
        }
        int t_mystarrating = this.p_GetStarLevel(0);
        // Integer division: a club strength of 40 needs a star level of at least 6.
        if (t_mystarrating < m_myclub.m_strength / 6) {
            bb_std_lang.print("Not club captain: low star rating " + String.valueOf(t_mystarrating) + " < " + String.valueOf(m_myclub.m_strength / 6));
            if (t_warn) {
                c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_NOTCAPTAIN_STARRATING"), "$teamname", m_myclub.m_tla), false, true, "", 0, "", "", 1, false, "", "", false);
            }
            return t_warn;
        }
        if (t_avgrating < (float)(7)) {
            bb_std_lang.print("Not club captain: low season average " + String.valueOf(t_avgrating));
            if (t_warn) {
                c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_NOTCAPTAIN_RATING"), "$teamname", m_myclub.m_tla), false, true, "", 0, "", "", 1, false, "", "", false);
            }
            return t_warn;
        }
        if (this.p_GetEffectiveRelationBoss() < (float)(80) || this.p_GetEffectiveRelationTeam() < (float)(80) || this.p_GetEffectiveRelationFans() < (float)(80)) {
            bb_std_lang.print("Not club captain: low relationships");
            if (t_warn) {
                c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_NOTCAPTAIN_RELATIONSHIPS"), "$teamname", m_myclub.m_tla), false, true, "", 0, "", "", 1, false, "", "", false);
            }
            return t_warn;
        }
        this.p_MakeCaptain();
        return true;
    }

    public final int p_CheckEnergyAndPlayMatch()
    {
        // In trial mode the trainee message appears once, after more than 14 career apps. That
        // call does not start a match.
        if (GameGlobals.g_fuseparam_changeprolicensetoremoveads.compareTo("NO") == 0 && GameGlobals.g_gIAP_CareerMode == 0) {
            if (GameGlobals.g_player.m_careerApps > 14 && !GameGlobals.g_player.m_donetrialmodemessage) {
                c_TScreen_LeagueFixtures.m_SetUpScreen(false);
                c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_LICENSETRAINEE"), "$clubname", GameGlobals.g_player.m_myclub.m_name), false, true, "", 0, "", "", 1, false, "", "", false);
                m_donetrialmodemessage = true;
                return 0;
            }
        }
        // Outside panel 2, unless selection status is 1, the main panel is reset to x = -640
        // instead of opening fixtures.
        if (c_TScreen_GameMenu.m_GetCurrentPanel() != 2 && m_selectionstatus != 1) {
            c_TScreen_GameMenu.m_pan_Main1.m_slidex = -640.0F;
            c_TScreen_GameMenu.m_pan_Main1.m_touching = false;
            return 0;
        }
        bb_std_lang.print("CheckEnergyAndPlayMatch");
        c_TScreen_LeagueFixtures.m_SetUpScreen(false);
        return 0;
    }

    public final int p_CheckEnergyRecharge()
    {
        float t_energyRecharge = 0.0F;
        if (GameGlobals.g_fuseparam_energyrecharge_perday < 1) {
            return 0;
        } else {
            int t_CurrentMilliSecs = bb_various.g_GetMyMillisecs();
            int t_elapsedMinutes = 0;
            // Recharge needs a stored save time and a clock that has moved forward. Otherwise no
            // energy is added.
            if (this.m_savetime_millisecs != 0 && t_CurrentMilliSecs > this.m_savetime_millisecs) {
                t_elapsedMinutes = (t_CurrentMilliSecs - this.m_savetime_millisecs) / 60;

                bb_std_lang.print("   Last save: " + String.valueOf(this.m_savetime_millisecs));
                bb_std_lang.print("Current time: " + String.valueOf(t_CurrentMilliSecs));
                bb_std_lang.print("  Mins since: " + String.valueOf(t_elapsedMinutes));

                t_energyRecharge = GameGlobals.g_fuseparam_energyrecharge_perday / (24 * 60) * t_elapsedMinutes;
                // Capped at 100. A recharge of 1 or less is ignored, and a full energy bar is
                // skipped unless debug mode is on.
                if (t_energyRecharge > 100) {
                    t_energyRecharge = 100;
                }
                bb_std_lang.print("Energy recharge = " + String.valueOf(t_energyRecharge));
                if (t_energyRecharge > 1) {
                    if (this.m_energy < 100 || GameGlobals.g_gDebugMode != 0) {
                        this.p_UpdateEnergy(t_energyRecharge);
                        bb_various.g_PlayMySound(GameGlobals.g_sndSuccess, 2, 0, 1.0F, 1.0F, true);
                        c_TScreen_GameMenu.m_UpdateTitlePanel();
                        this.p_QuickSave();
                        // The alert shows the recharge truncated to a whole number.
                        c_TQuickMessage.m_CreateAlert(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ENERGYRECHARGEDBY"), "$num", String.valueOf((int)(t_energyRecharge))), 5000, "bottommessageenergy");
                    }
                }
            }
            return 0;
        }
    }

    public final int p_CheckGamecenterAchievements()
    {
        if (bb_gamecenter.g_IsPlayerAvailable()) {
            // Only slots 0..99 of the 200-entry array are sent, each at 100 percent under the id
            // "ACH_" plus its index, for example ACH_7.
            for (int t_i = 0; t_i <= 99; t_i = t_i + 1) {
                if (m_achievements[t_i] > 0) {
                    bb_gamecenter.g_SendAchievement("ACH_" + String.valueOf(t_i), (float)(100));
                }
            }
        }
        return 0;
    }
}
