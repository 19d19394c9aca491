package uk.seltedor.newstarsoccergstory;

class c_TPlayer {
    c_TClub m_myclub=null;
    c_TMyDate m_date=null;
    c_TNation m_mynation=null;

    int[] m_technique=new int[100];

    int[] m_pace=new int[100];

    int[] m_vision=new int[100];

    int[] m_setpieces=new int[100];

    int[] m_power=new int[100];

    int m_deplete_pace=0;

    int m_deplete_power=0;

    int m_deplete_technique=0;

    int m_deplete_vision=0;

    int m_deplete_setpieces=0;

    int m_captain=0;

    int[] m_ratingnews=new int[50];

    int m_latestplayertype=-1;

    String m_headline="";

    public final boolean p_CheckRatingNews() {
        boolean returnval = false;
        String textval = "";

        for (int i = 0; i <= 20; i++)
        {
            // Skips the type reported last so it isn't announced twice in a row.
            // m_latestplayertype can change inside this loop, so later passes skip the new value.
            if (i != m_latestplayertype) {
                // Each player type is reported at most once every 60 days
                if (m_ratingnews[i] == 0 || GameGlobals.g_player.m_date.m_sdate > m_ratingnews[i] + 60) {
                    // Only types 2 to 20 have a branch, so 0 and 1 never produce news.
                    if (i == 2) {
                        // Matching uses the localized text, so it follows the current locale. If
                        // several types match, each gets its date stamped, but textval keeps the
                        // highest index.
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_ShortPassing")) == 0) {
                            textval = "playerdesc_ShortPassing";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }

                    else if (i == 3) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_LongPassing")) == 0) {
                            textval = "playerdesc_LongPassing";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }

                    else if (i == 4) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_LongPassingCrossing")) == 0) {
                            textval = "playerdesc_LongPassingCrossing";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }

                    else if (i == 5) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_Passing")) == 0) {
                            textval = "playerdesc_Passing";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }

                    else if (i == 6) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_PassingAssists")) == 0) {
                            textval = "playerdesc_PassingAssists";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }

                    else if (i == 7) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_Finishing")) == 0) {
                            textval = "playerdesc_Finishing";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }

                    else if (i == 8) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_LongShots")) == 0) {
                            textval = "playerdesc_LongShots";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }

                    else if (i == 9) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_FinishingLongShots")) == 0) {
                            textval = "playerdesc_FinishingLongShots";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }

                    else if (i == 10) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_ShootingHeading")) == 0) {
                            textval = "playerdesc_ShootingHeading";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }

                    else if (i == 11) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_PassingShootingAssists")) == 0) {
                            textval = "playerdesc_PassingShootingAssists";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }

                    else if (i == 12) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_Heading")) == 0) {
                            textval = "playerdesc_Heading";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    } else if (i == 13) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_Crossing")) == 0) {
                            textval = "playerdesc_Crossing";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }

                    else if (i == 14) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_CrossingDribbling")) == 0) {
                            textval = "playerdesc_CrossingDribbling";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }

                    else if (i == 15) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_SetPieces")) == 0) {
                            textval = "playerdesc_SetPieces";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }

                    else if (i == 16) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_Dribbling")) == 0) {
                            textval = "playerdesc_Dribbling";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }

                    else if (i == 17) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_DribblingPace")) == 0) {
                            textval = "playerdesc_DribblingPace";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }

                    else if (i == 18) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_MaxRating")) == 0) {
                            textval = "playerdesc_MaxRating";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    } else if (i == 19) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_NearMaxRating")) == 0) {
                            textval = "playerdesc_NearMaxRating";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    } else if (i == 20) {
                        if (p_GetRatingDescription().compareTo(bb_locale.g_GetLocaleText("playerdesc_NearMaxRatingYoung")) == 0) {
                            textval = "playerdesc_NearMaxRatingYoung";
                            m_ratingnews[i] = m_date.m_sdate;
                            m_latestplayertype = i;
                        }
                    }
                }

                // This runs on every pass where i isn't the latest type, whether or not anything
                // matched.
                p_UpdatePlayerType();
            }
        }

        if (textval.compareTo("") != 0) {
            // News is posted only when no headline is pending, but a match still returns true. The
            // news and tag keys add "_News", e.g. "playerdesc_Finishing_News".
            if (m_headline.compareTo("") == 0) {
                p_DoNews(bb_locale.g_GetLocaleText(textval + "_News"), null, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag(textval + "_News")));
            }
            returnval = true;
        }

        return returnval;
    }

    public final int p_CheckSkillAchievements() {
        // Each skill at 60 or more earns its own achievement (37 to 41).
        if (p_GetPace(false) >= 60) {
            p_CheckAchievement(37);
        }
        if (p_GetPower(false) >= 60) {
            p_CheckAchievement(38);
        }
        if (p_GetTechnique(false) >= 60) {
            p_CheckAchievement(39);
        }
        if (p_GetVision(false) >= 60) {
            p_CheckAchievement(40);
        }
        if (p_GetSetPieces() >= 60) {
            p_CheckAchievement(41);
        }
        // Achievement 42 needs all five skills at 60 or more in the same check.
        if (p_GetPace(false) >= 60 && p_GetPower(false) >= 60 && p_GetTechnique(false) >= 60 && p_GetVision(false) >= 60 && p_GetSetPieces() >= 60) {
            p_CheckAchievement(42);
        }
        // This always returns 0, so the result carries nothing.
        return 0;
    }

    public final int p_CheckSkillDeplete(boolean force) {
        int tva = 0;

        // tva switches between the trainer rule (negative stamp) and the time-based rule.
        if (p_GotTrainer() > 0) {
            tva = 1;
        }

        String tempSkill = "";
        // Each of the five skill blocks below uses this limit. A skill depletes when forced. With
        // a trainer (tva set), it depletes only once its stamp is negative. Without one, it
        // depletes once today is past the stamp's absolute value plus this limit.
        int leastRecentlyTrained = p_GetLastTrainedLimit();
        boolean trained = false;
        // Slots are pace, power, technique, vision, set pieces, in that order. The same indexes
        // choose priLat01 below.
        boolean[] tena = new boolean[5];

        if (GameGlobals.g_IsAppearanceNew()) {
            for (int tvx = 0; tvx <= 4; tvx = tvx + 1) {
                tena[tvx] = false;
            }
        }

        // For each skill whose training has lapsed, drop its highest trained level
        if (force || (tva != 0 && m_deplete_pace < 0) || (tva == 0 && m_date.m_sdate > bb_math2.g_Abs(m_deplete_pace) + leastRecentlyTrained)) {
            int ixa = -1;
            // Keeps the highest index holding a positive level. Example: if m_pace[0..7] are
            // positive, only m_pace[7] is cleared. Each call removes at most one level per skill.
            for (int i = 0; i <= 99; i = i + 1) {
                if (m_pace[i] > 0) {
                    ixa = i;
                }
            }

            // Index 0 is never cleared, so a skill with only its first level left can't drop
            // further. The stamp is refreshed only when a level is actually removed.
            if (ixa > 0) {
                m_pace[ixa] = 0;
                m_deplete_pace = m_date.m_sdate;
                if (GameGlobals.g_IsAppearanceClassic()) {
                    tempSkill = bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Pace")) + "|";
                }

                if (GameGlobals.g_IsAppearanceNew()) {
                    tena[0] = true;
                }
                trained = true;
            }
        }

        // Example: a stamp of 100 or -100, a limit of 30 and day 131 give 131 > 130, so the skill
        // drops a level. Writing today's date back makes the stamp positive, so with a trainer it
        // won't deplete again until the stamp turns negative.
        if (force || (tva != 0 && m_deplete_power < 0) || (tva == 0 && m_date.m_sdate > bb_math2.g_Abs(m_deplete_power) + leastRecentlyTrained)) {
            int ixa = -1;
            for (int i = 0; i <= 99; i = i + 1) {
                if (m_power[i] > 0) {
                    ixa = i;
                }
            }

            if (ixa > 0) {
                m_power[ixa] = 0;
                m_deplete_power = m_date.m_sdate;
                if (GameGlobals.g_IsAppearanceClassic()) {
                    tempSkill = tempSkill + bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Power")) + "|";
                }

                if (GameGlobals.g_IsAppearanceNew()) {
                    tena[1] = true;
                }
                trained = true;
            }
        }

        if (force || (tva != 0 && m_deplete_technique < 0) || (tva == 0 && m_date.m_sdate > bb_math2.g_Abs(m_deplete_technique) + leastRecentlyTrained)) {
            int ixa = -1;
            for (int i = 0; i <= 99; i = i + 1) {
                if (m_technique[i] > 0) {
                    ixa = i;
                }
            }

            if (ixa > 0) {
                m_technique[ixa] = 0;
                m_deplete_technique = m_date.m_sdate;
                if (GameGlobals.g_IsAppearanceClassic()) {
                    tempSkill = tempSkill + bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Technique")) + "|";
                }

                if (GameGlobals.g_IsAppearanceNew()) {
                    tena[2] = true;
                }
                trained = true;
            }
        }

        if (force || (tva != 0 && m_deplete_vision < 0) || (tva == 0 && m_date.m_sdate > bb_math2.g_Abs(m_deplete_vision) + leastRecentlyTrained)) {
            int ixa = -1;
            for (int i = 0; i <= 99; i = i + 1) {
                if (m_vision[i] > 0) {
                    ixa = i;
                }
            }

            if (ixa > 0) {
                m_vision[ixa] = 0;
                m_deplete_vision = m_date.m_sdate;
                if (GameGlobals.g_IsAppearanceClassic()) {
                    tempSkill = tempSkill + bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Vision")) + "|";
                }

                if (GameGlobals.g_IsAppearanceNew()) {
                    tena[3] = true;
                }
                trained = true;
            }
        }

        if (force || (tva != 0 && m_deplete_setpieces < 0) || (tva == 0 && m_date.m_sdate > bb_math2.g_Abs(m_deplete_setpieces) + leastRecentlyTrained)) {
            int ixa = -1;
            for (int i = 0; i <= 99; i = i + 1) {
                if (m_setpieces[i] > 0) {
                    ixa = i;
                }
            }

            if (ixa > 0) {
                m_setpieces[ixa] = 0;
                m_deplete_setpieces = m_date.m_sdate;
                if (GameGlobals.g_IsAppearanceClassic()) {
                    tempSkill = tempSkill + bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Free Kicks")) + "|";
                }

                if (GameGlobals.g_IsAppearanceNew()) {
                    tena[4] = true;
                }
                trained = true;
            }
        }

        int returnval;

        if (trained) {
            String myStringOption = bb_locale.g_GetLocaleText("CMESSAGE_LASTTRAINED");
            int trainingLevel = 0;
            String priLat01 = "";

            if (GameGlobals.g_IsAppearanceClassic()) {
                // Classic text lists each depleted skill upper-cased and ending in "|", e.g.
                // "PACE|POWER|". It goes in place of $skill after an extra "|", or after "||" when
                // the text has no $skill.
                if (myStringOption.indexOf("$skill") != -1) {
                    myStringOption = bb_std_lang.replace(myStringOption, "$skill", "|" + tempSkill);
                } else {
                    myStringOption = myStringOption + "||" + tempSkill;
                }
            } else {
                int rem = 0;
                for (int a = 0; a <= 4; a = a + 1) {
                    if (tena[a]) {
                        trainingLevel = trainingLevel + 1;
                        rem = a;
                    }
                }

                // Several skills depleted: show the combined message, else name the single skill
                if (trainingLevel > 1) {
                    // Two or more depleted skills become level 3 with no skill name. A single one
                    // leaves trainingLevel at 1 and names that skill. In the classic appearance
                    // trainingLevel stays 0 and priLat01 stays empty.
                    trainingLevel = 3;
                } else if (rem == 0) {
                    priLat01 = "Pace";
                } else if (rem == 1) {
                    priLat01 = "Power";
                } else if (rem == 2) {
                    priLat01 = "Technique";
                } else if (rem == 3) {
                    priLat01 = "Vision";
                } else if (rem == 4) {
                    priLat01 = "SetPieces";
                }
            }

            // Only the time-based case, with no trainer, gets the second last-trained note.
            if (tva == 0) {
                myStringOption = myStringOption + "|(" + bb_locale.g_GetLocaleText("CMESSAGE_LASTTRAINED2") + ")";
            }

            c_SetMessageScreen.m_SetScreen("messagetrainer", trainingLevel, false, priLat01, 0);

            // This assigns the tena array itself, so the screen sees these exact flags.
            c_SetMessageScreen.m_skills = tena;
            c_TScreen_Message.m_SetUpScreen(myStringOption, false, true, "", 0, "", "", 1, false, "", "", false);

            // Saves only after the message screen is set up, and only when something depleted.
            p_QuickSave();

            returnval = 1;
        } else {
            returnval = 0;
        }

        return returnval;
    }

    public final int p_CheckSponsorship() {
        int returnval = 0;

        // Returns 1 when the sponsorship check passes, else 0.
        if (bb_GSPlayerUtility.g_GSCheckSponsorship() == true) {
            returnval = 1;
        }

        return returnval;
    }

    public final boolean p_CheckStripClubCaptaincy() {
        boolean returnval = false;

        // Needs more than 4 season appearances before judging, which also keeps the divisor above
        // zero.
        if (GameGlobals.g_player.m_seasonApps > 4) {
            // The rating is checked before relationships, so at most one strip message is shown
            // per call.
            if (GameGlobals.g_player.m_seasonTotalRating / GameGlobals.g_player.m_seasonApps < 6.0f) {
                // Stripping club captaincy turns 3 into 2, and stripping the international one
                // turns 3 into 1. So 3 holds both, and any other value drops to 0.
                if (m_captain == 3) {
                    m_captain = 2;
                } else {
                    m_captain = 0;
                }
                c_TScreen_GameMenu.m_UpdateSelectionStatus();
                String text01 = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_CAPTAINCYSTRIP_RATING"), "$teamname", m_myclub.m_tla);
                c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);

                c_TScreen_Message.m_SetUpScreen(text01, false, true, "", 0, "", "", 1, false, "", "", false);
                p_QuickSave();
                returnval = true;
            } else if (p_GetEffectiveRelationBoss() < 60.0f || p_GetEffectiveRelationTeam() < 60.0f || p_GetEffectiveRelationFans() < 60.0f) {
                if (m_captain == 3) {
                    m_captain = 2;
                } else {
                    m_captain = 0;
                }
                c_TScreen_GameMenu.m_UpdateSelectionStatus();
                String text01 = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_CAPTAINCYSTRIP_RELATIONSHIPS"), "$teamname", m_myclub.m_tla);
                c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);

                c_TScreen_Message.m_SetUpScreen(text01, false, true, "", 0, "", "", 1, false, "", "", false);
                p_QuickSave();
                returnval = true;
            }
        }

        return returnval;
    }

    public final boolean p_CheckStripInternationalCaptaincy() {
        boolean returnval = false;

        // Same pattern as the club check, but the relationship bar is 70 and the 3 value drops to
        // 1.
        if (GameGlobals.g_player.m_intTotalRating / GameGlobals.g_player.m_intApps < 6.0f) {
            if (m_captain == 3) {
                m_captain = 1;
            } else {
                m_captain = 0;
            }
            c_TScreen_GameMenu.m_UpdateSelectionStatus();
            String text01 = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_CAPTAINCYSTRIP_RATING"), "$teamname", m_mynation.m_name);
            c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);

            c_TScreen_Message.m_SetUpScreen(text01, false, true, "", 0, "", "", 1, false, "", "", false);
            p_QuickSave();
            returnval = true;
        } else if (p_GetEffectiveRelationBossInt() < 70.0f || p_GetEffectiveRelationTeamInt() < 70.0f || p_GetEffectiveRelationFansInt() < 70.0f) {
            if (m_captain == 3) {
                m_captain = 1;
            } else {
                m_captain = 0;
            }
            c_TScreen_GameMenu.m_UpdateSelectionStatus();
            String text01 = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_CAPTAINCYSTRIP_RELATIONSHIPS"), "$teamname", m_mynation.m_name);
            c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(text01, false, true, "", 0, "", "", 1, false, "", "", false);
            p_QuickSave();
            returnval = true;
        }

        return returnval;
    }

    public final int p_CheckTotalAppsClubAndCountry() {
        int apps = GameGlobals.g_player.m_careerApps + GameGlobals.g_player.m_intApps;
        // The thresholds are strict and checked independently, so 1001 apps triggers 109, 110 and
        // 111 in one call.
        if (apps > 250) {
            GameGlobals.g_player.p_CheckAchievement(109);
        }
        if (apps > 500) {
            GameGlobals.g_player.p_CheckAchievement(110);
        }
        if (apps > 1000) {
            GameGlobals.g_player.p_CheckAchievement(111);
        }
        bb_various.g_Applog("CheckTotalAppsClubAndCountry:" + String.valueOf(apps));
        return 0;
    }

    public final int p_CheckTotalAppsForCurrentClub() {
        // Adds this season's appearances to the stored total for the current club. Example: 95
        // stored plus 6 this season gives 101, above 100, so it triggers achievement 76.
        int apps = c_StatHistory.m_GetTotalAppsForClub(m_myclub.m_tla) + GameGlobals.g_player.m_seasonApps;
        if (apps > 100) {
            GameGlobals.g_player.p_CheckAchievement(76);
        }
        if (apps > 250) {
            GameGlobals.g_player.p_CheckAchievement(77);
        }
        if (apps > 500) {
            GameGlobals.g_player.p_CheckAchievement(78);
        }
        bb_various.g_Applog("CheckTotalAppsForCurrentClub:" + String.valueOf(apps));
        return 0;
    }
}
