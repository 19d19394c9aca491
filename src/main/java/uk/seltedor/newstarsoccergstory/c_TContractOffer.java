/*
 * Builds contract offers for the player, picks clubs that might make them, and applies a signed
 * offer to the global player. m_GetOffer prices an offer from the player's star level and skills.
 * It raises the offer when the same club asks again during the season, using the static
 * m_offerclubid and m_offercount that every offer shares. p_DoNegotiation either opens the
 * negotiation screen or shows a refusal, p_IncreaseOffer raises the terms and ends further talks,
 * and p_SignContract writes the terms to the player and moves them between clubs.
 */
package uk.seltedor.newstarsoccergstory;

class c_TContractOffer {
    boolean m_endofseason = false;
    c_TClub m_club = null;
    int m_wage = 0;
    int m_goalbonus = 0;
    int m_assistbonus = 0;
    /**
     * Set to 1 by p_IncreaseOffer once the wage has been raised; any nonzero value makes
     * p_DoNegotiation refuse further talks.
     */
    int m_negotiationsuccess = 0;
    /**
     * Id of the club behind the latest offer from a club other than the player's own; with
     * m_offercount it lets m_GetOffer raise repeat offers.
     */
    static int m_offerclubid;
    /**
     * 1 for a fresh offer, counted up for each repeat in-season offer from the same club, and 0
     * after an offer from the player's own club; only the values 2 and 3 change the terms.
     */
    static int m_offercount;
    /**
     * Cleared on every signing.
     */
    static boolean m_donerumour;
    static c_Sound m_sndSignature;
    static boolean m_windowopen;

    public static int m_CheckTransferWindow() {
        return bb_GSContractUtility.g_GSCheckTransferWindow();
    }

    public static c_TContractOffer m_GetOffer(c_TClub t_club, boolean t_endofseason) {
        // The signature sound is loaded on the first offer and kept in a static afterwards.
        if (c_TContractOffer.m_sndSignature == null) {
            c_TContractOffer.m_sndSignature = bb_various.g_LoadMySound("Sounds/Signature." + GameGlobals.g_fmt);
        }
        c_TContractOffer t_t = new c_TContractOffer().m_TContractOffer_new();
        t_t.m_endofseason = t_endofseason;
        t_t.m_club = t_club;
        int t_all = 0;
        // An offer from the player's own club stores the current boss relationship on the club,
        // which p_DoNegotiation and p_SignContract read later, and resets the repeat count so no
        // raise applies.
        if (t_club.m_id == GameGlobals.g_player.m_clubid) {
            t_t.m_club.m_newbossrel = (int) (GameGlobals.g_player.p_GetRelationBoss());
            c_TContractOffer.m_offercount = 0;
        } else {
            // Repeated offers from the same club during the season count up
            if (!t_endofseason && t_club.m_id == c_TContractOffer.m_offerclubid) {
                c_TContractOffer.m_offercount++;
            } else {
                c_TContractOffer.m_offercount = 1;
            }
            c_TContractOffer.m_offerclubid = t_club.m_id;
        }
        // A player with no wage yet gets token terms of wage 1 and goal bonus 1, with no
        // repeat-offer raise.
        if (GameGlobals.g_player.m_wage == 0) {
            t_t.m_wage = 1;
            t_t.m_goalbonus = 1;
            t_t.m_assistbonus = 0;
        } else {
            // Terms scale with star level, passed through g_ValidateMinMax with bounds 1 and the
            // wage cap. For example, t_all = 100 with skills 50 gives wage 100 + 100 * 0.5 = 150,
            // goal bonus 26 and assist bonus 20.
            t_all = bb_various.g_ValidateMinMax(GameGlobals.g_player.p_GetStarLevel(0), 1, GameGlobals.g_fuseparam_cap_wage_atlevel);
            t_t.m_wage = (int) ((float) (t_all) + ((float) (t_all) * (GameGlobals.g_player.p_GetSkills() * 0.01f)));
            t_t.m_goalbonus = t_all / 4 + 1;
            t_t.m_assistbonus = t_all / 5;
            // A second offer from the same club adds a tenth of the wage and 1 to each bonus (150
            // becomes 165). A third adds a fifth and 2 to each bonus (150 becomes 180). A fourth
            // or later offer gets no raise.
            if (c_TContractOffer.m_offercount == 2) {
                t_t.m_wage = t_t.m_wage + t_t.m_wage / 10;
                t_t.m_goalbonus++;
                t_t.m_assistbonus++;
            } else if (c_TContractOffer.m_offercount == 3) {
                t_t.m_wage = t_t.m_wage + t_t.m_wage / 5;
                t_t.m_goalbonus = t_t.m_goalbonus + 2;
                t_t.m_assistbonus = t_t.m_assistbonus + 2;
            }
        }
        return t_t;
    }

    /**
     * Collects up to t_needMax clubs of the given nation that might approach the player. It sorts
     * the shared c_TClub.m_glist in place, so later code that walks that list sees the new order.
     * A first pass picks a favoured league and the main pass adds random stronger clubs. Two
     * fallbacks each add a single club if fewer than t_needMin were found.
     */
    public static c_List26 m_GetProspectiveClubs(int t_overallrating, int t_nationality, int t_needMin, int t_needMax) {
        bb_std_lang.print("GetProspectiveClubs for nation Id: " + String.valueOf(t_nationality));
        // Clubs must be stronger than this threshold. A rating of 500 gives (500 + 200) / 10 = 70,
        // passed through g_ValidateMinMax with bounds 10 and 90.
        int t_maxstrength = bb_various.g_ValidateMinMax((t_overallrating + 200) / 10, 10, 90);
        int t_needed = t_needMax;
        c_List26 t_retlist = new c_List26().m_List_new();
        c_TClub.m_AverageOutStrengthAll(t_nationality);
        c_TClub.m_SortListBy(11, false);
        // Reseeding from the clock makes the random picks below differ between calls.
        bb_random.g_Seed = diddy.systemMillisecs();
        int t_favleague = 0;
        // The favoured league is the league of the first club of this nation whose league has a
        // positive duration. Each club is skipped when g_Rand(2) returns 1, and the value stays 0
        // if no club qualifies.
        c_IDepEnumerator9 t_favEnum = c_TClub.m_glist.p_ObjectEnumerator();
        while (t_favEnum.p_HasNext()) {
            c_TClub t_team = t_favEnum.p_NextObject();
            if (bb_various.g_Rand(2) == 1) {
                continue;
            }
            if (t_team.m_nationid != t_nationality) {
                continue;
            }
            if (t_team.m_leagueid > 0) {
                c_TCompetition t_league = c_TCompetition.m_SelectById(t_team.m_leagueid);
                if (t_league != null && t_league.m_duration > 0) {
                    t_favleague = t_league.competitionId;
                    break;
                }
            }
        }
        c_IDepEnumerator9 t_mainEnum = c_TClub.m_glist.p_ObjectEnumerator();
        while (t_mainEnum.p_HasNext()) {
            c_TClub t_team2 = t_mainEnum.p_NextObject();
            if (t_team2.m_strength <= t_maxstrength) {
                continue;
            }
            if (t_team2.m_nationid != t_nationality) {
                continue;
            }
            if (t_team2 == GameGlobals.g_player.m_myclub) {
                continue;
            }
            if (t_team2.m_leagueid > 0) {
                boolean t_transfer = false;
                // A player without a club is approached only by clubs in the favoured league, or
                // in any league when none was chosen, and each club passes when g_Rand(6) returns
                // 1. A player with a club needs g_Rand(2) to return 1 and a club more than 10
                // points stronger than their own or stronger than 89.
                if (GameGlobals.g_player.m_myclub == null) {
                    if (t_favleague == 0 || t_team2.m_leagueid == t_favleague) {
                        if (bb_various.g_Rand(6) == 1) {
                            t_transfer = true;
                        }
                    }
                } else if (bb_various.g_Rand(2) == 1) {
                    if (t_team2.m_strength > GameGlobals.g_player.m_myclub.m_strength + 10 || t_team2.m_strength > 89) {
                        t_transfer = true;
                    }
                }
                if (t_transfer) {
                    c_TCompetition t_comp = c_TCompetition.m_SelectById(t_team2.m_leagueid);
                    if (t_comp == null) {
                        bb_various.g_Applog("Not comp! " + t_team2.m_tla);
                    } else if (t_comp.m_duration > 0) {
                        t_retlist.p_AddLast22(t_team2);
                        if (t_retlist.p_Count() >= t_needed) {
                            break;
                        }
                    }
                }
            }
        }
        bb_std_lang.print("List of prospective clubs size: " + String.valueOf(t_retlist.p_Count()));
        // In the first fallback, the first club of this nation in a running league is appended and
        // the list is returned at once. The club must not be the player's own and must be no more
        // than 10 points weaker than it; any strength passes when the player has no club.
        if (t_retlist.p_Count() < t_needMin) {
            c_IDepEnumerator9 t_fallbackEnum = c_TClub.m_glist.p_ObjectEnumerator();
            while (t_fallbackEnum.p_HasNext()) {
                c_TClub t_team3 = t_fallbackEnum.p_NextObject();
                if (t_team3.m_nationid != t_nationality) {
                    continue;
                }
                if (t_team3 == GameGlobals.g_player.m_myclub) {
                    continue;
                }
                if (t_team3.m_leagueid <= 0) {
                    continue;
                }
                if (GameGlobals.g_player.m_myclub == null || t_team3.m_strength >= GameGlobals.g_player.m_myclub.m_strength - 10) {
                    c_TCompetition t_comp2 = c_TCompetition.m_SelectById(t_team3.m_leagueid);
                    if (t_comp2 == null) {
                        continue;
                    }
                    if (t_comp2.m_duration <= 0) {
                        continue;
                    }
                    t_retlist.p_AddLast22(t_team3);
                    return t_retlist;
                }
            }
        }
        // As a last resort the list is re-sorted by key 5. The first club of any nation in a
        // running league, other than the player's own, is appended.
        if (t_retlist.p_Count() < t_needMin) {
            c_TClub.m_SortListBy(5, false);
            c_IDepEnumerator9 t_anyEnum = c_TClub.m_glist.p_ObjectEnumerator();
            while (t_anyEnum.p_HasNext()) {
                c_TClub t_team4 = t_anyEnum.p_NextObject();
                if (t_team4 == GameGlobals.g_player.m_myclub) {
                    continue;
                }
                c_TCompetition t_leage4 = c_TCompetition.m_SelectById(t_team4.m_leagueid);
                if (t_leage4 == null) {
                    continue;
                }
                if (t_leage4.m_duration <= 0) {
                    continue;
                }
                t_retlist.p_AddLast22(t_team4);
                break;
            }
        }
        return t_retlist;
    }

    /**
     * Returns the date of the first fixture after the first half of the player's club fixture
     * list. For example, 38 fixtures give halfway 19, so the 20th fixture's date is returned. A
     * single fixture gives its own date and an empty list gives 0. The player must have a club.
     */
    public static int m_TransferWindowOpenDate() {
        int t_sdt = 0;
        c_ArrayList6 t_fl = GameGlobals.g_player.m_myclub.p_GetFixtureList(-1, 0);
        int t_halfway = t_fl.p_Size() / 2;
        int t_c = 0;
        c_IDepEnumerator6 t_f = t_fl.p_ObjectEnumerator();
        while (t_f.p_HasNext()) {
            c_TFixture t_fix = t_f.p_NextObject();
            t_c = t_c + 1;
            if (t_c <= t_halfway) {
                continue;
            }
            t_sdt = t_fix.m_sdate;
            break;
        }
        return t_sdt;
    }

    public final c_TContractOffer m_TContractOffer_new() {
        return this;
    }

    /**
     * Writes the offer's wage and bonuses to the global player. At season end only a confirmation
     * screen is set up. Mid-season, a first contract, a renewal at the current club or a move to
     * another club is applied at once.
     */
    public final int p_SignContract() {
        GameGlobals.g_player.m_wage = m_wage;
        int t_oldgoalbonus = GameGlobals.g_player.m_goalbonus;
        GameGlobals.g_player.m_goalbonus = m_goalbonus;
        GameGlobals.g_player.m_assistbonus = m_assistbonus;
        GameGlobals.g_player.m_lasttransferdate = GameGlobals.g_player.m_date.m_sdate;
        GameGlobals.g_player.m_lastnegotiations = GameGlobals.g_player.m_date.m_sdate;
        c_TContractOffer.m_donerumour = false;
        // The signing fee is the agent's fee times the new wage. It is paid into the bank only at
        // season end and on a move; a renewal only mentions the agent in its message.
        int t_agentboost = c_TPlayer.m_GetAgentSigningOnFee(GameGlobals.g_player.p_GotAgent()) * m_wage;
        String t_msg2 = "";
        // At season end a captain flag of 1 drops to 0 and 3 drops to 2, while 2 and other values
        // stay. The club fields are not changed here. The confirmation screen gets the
        // "ConfirmSeasonEndTransfer" tag and the club's boss relationship.
        if (m_endofseason) {
            if (GameGlobals.g_player.m_captain == 1) {
                GameGlobals.g_player.m_captain = 0;
            } else if (GameGlobals.g_player.m_captain != 2) {
                if (GameGlobals.g_player.m_captain == 3) {
                    GameGlobals.g_player.m_captain = 2;
                }
            }
            c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
            if (t_agentboost > 0) {
                t_msg2 = " " + bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_AGENTBOOST2"), "$num", bb_various.g_GetStringCash(t_agentboost));
                c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(t_agentboost, "SignFee", true);
                GameGlobals.g_player.p_UpdateBank(t_agentboost, true);
            }
            c_TScreen_Message.m_SetUpScreen(t_msg2, false, true, "ConfirmSeasonEndTransfer", this.m_club.m_newbossrel, "", "", 1, false, "", "", false);
        } else {
            // A previous goal bonus of 0 is taken as the player's first contract, so they join the
            // offering club with the debut flag set.
            if (t_oldgoalbonus == 0) {
                String t_msg3 = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_TRANSFERFIRSTCLUB"), "$clubname", m_club.m_tla);
                GameGlobals.g_player.m_debut = true;
                GameGlobals.g_player.m_clubid = m_club.m_id;
                GameGlobals.g_player.m_myclub = c_TClub.m_SelectById(m_club.m_id);
                c_TScreen_GameMenu.m_SetUpScreen(3, false);
                c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(t_msg3, false, true, "SignFirstContract", 0, "", "", 1, false, "", "", false);
            } else if (m_club.m_id == GameGlobals.g_player.m_clubid) {
                String t_msg4 = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_TRANSFERSAMECLUB"), "$clubname", m_club.m_tla);
                if (GameGlobals.g_player.p_GotAgent() != 0) {
                    t_msg4 = t_msg4 + " " + bb_locale.g_GetLocaleText("CMESSAGE_AGENTBOOST");
                }
                GameGlobals.g_player.m_relationboss = m_club.m_newbossrel;
                c_TScreen_GameMenu.m_SetUpScreen(3, false);
                c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(t_msg4, false, true, "SignNewContract", 0, "", "", 1, false, "", "", false);
            } else {
                // A move records the season's stats for the current year while m_clubid still
                // holds the old club. It then switches club, and the league tweak values are set
                // only after m_myclub points at the new club.
                c_StatHistory.m_AddNewStatHistory(GameGlobals.g_player.m_date.p_GetYear(), GameGlobals.g_player);
                int t_oldclubid = GameGlobals.g_player.m_clubid;
                GameGlobals.g_player.m_clubid = m_club.m_id;
                GameGlobals.g_player.m_myclub = c_TClub.m_SelectById(m_club.m_id);
                bb_GSPlayerUtility.g_GSSetLeagueTweakValues();
                GameGlobals.g_player.m_debut = true;
                GameGlobals.g_player.m_relationboss = m_club.m_newbossrel;
                // Team and fan relationships restart at a random value from g_Rand2(35, 50), and
                // the captain flag changes as at season end.
                GameGlobals.g_player.m_relationteam = bb_various.g_Rand2(35, 50);
                GameGlobals.g_player.m_relationfans = bb_various.g_Rand2(35, 50);
                if (GameGlobals.g_player.m_captain == 1) {
                    GameGlobals.g_player.m_captain = 0;
                } else if (GameGlobals.g_player.m_captain != 2) {
                    if (GameGlobals.g_player.m_captain == 3) {
                        GameGlobals.g_player.m_captain = 2;
                    }
                }
                c_TScreen_GameMenu.m_SetUpScreen(3, false);
                String t_msg5 = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_TRANSFERNEWCLUBMOBILE"), "$clubname", m_club.m_tla);
                if (t_agentboost > 0) {
                    t_msg5 = t_msg5 + " " + bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_AGENTBOOST2"), "$num", bb_various.g_GetStringCash(t_agentboost));
                    c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(t_agentboost, "SignFee", true);
                    GameGlobals.g_player.p_UpdateBank(t_agentboost, true);
                }
                c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                // The old club id goes to the message screen with the "SignForNewClub" tag.
                c_TScreen_Message.m_SetUpScreen(t_msg5, false, true, "SignForNewClub", t_oldclubid, "", "", 1, false, "", "", false);
                GameGlobals.g_player.p_CheckAchievement(34);
            }
            // Saving and refreshing relationships happen after every mid-season signing, but not
            // at season end.
            GameGlobals.g_player.p_QuickSave();
            c_TScreen_Relationships.m_UpdateRelationships(true, false);
        }
        // Contract tweaks are set after every branch, once the new terms are already on the
        // player.
        bb_GSPlayerUtility.g_GSSetUpContractTweaks();
        return 0;
    }

    /**
     * Returns 0 only when talks are called off, and 1 otherwise. Once the wage has been raised,
     * the club refuses. A boss relationship of 40 or more opens the negotiation screen with this
     * offer. Below that, another club's in-season offer is cancelled and its boss relationship set
     * to 0, so later attempts also fail. Own-club and season-end offers get a plain refusal.
     */
    public final int p_DoNegotiation() {
        boolean t_go = true;
        if (m_negotiationsuccess != 0) {
            c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_NONEGOTIATING"), "$clubname", m_club.m_tla), false, true, "", 0, "", "", 1, false, "", "", false);
        } else if (m_club.m_newbossrel >= 40) {
            c_TScreen_Negotiate.m_SetUpScreen(this);
        } else if (m_club.m_id != GameGlobals.g_player.m_myclub.m_id && !m_endofseason) {
            c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_NEGOTIATIONSCANCELLED"), "$clubname", m_club.m_tla), false, true, "NegotiationsCancelled", 0, "", "", 1, false, "", "", false);
            m_club.m_newbossrel = 0;
            t_go = false;
        } else {
            c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_NONEGOTIATING"), "$clubname", m_club.m_tla), false, true, "", 0, "", "", 1, false, "", "", false);
        }
        return t_go ? 1 : 0;
    }

    /**
     * Adds the given amounts to the terms without any range check. Any positive wage rise marks
     * the negotiation as done, so p_DoNegotiation refuses another round.
     */
    public final int p_IncreaseOffer(int t_wageincrease, int t_goalincrease, int t_assistincrease) {
        if (t_wageincrease > 0) {
            m_negotiationsuccess = 1;
        }
        m_wage += t_wageincrease;
        m_goalbonus += t_goalincrease;
        m_assistbonus += t_assistincrease;
        return 0;
    }
}
