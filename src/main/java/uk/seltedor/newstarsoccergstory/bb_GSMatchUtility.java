/*
 * Game-specific match hooks that choose the player's next chance type, name the pitch or stadium
 * backdrop, handle a retry, and run the player's energy and substitution. They share static state
 * on c_TMatch (chance type, daytime, stadium size, match minute, fixture) and on
 * GameGlobals.g_player (focus, dribbling flag, energy, work rate, substitution time). Several
 * hooks are empty or return fixed values.
 */
package uk.seltedor.newstarsoccergstory;

class bb_GSMatchUtility {

    public static int g_GSGetDribblingDefenderCount()  {
        return 4;
    }
    public static String g_GSGetDribblingScreenName()  {
        // A non-zero c_TMatch.m_daytime appends "AM" and zero appends "PM", giving for example
        // "Pitch_Prac_AM".
        String t_screenname="Pitch_Prac_";
        if(c_TMatch.m_daytime!=0) {
            t_screenname=t_screenname+"AM";
        } else {
            t_screenname=t_screenname+"PM";
        }
        return t_screenname;
    }
    public static String g_GSGetDefenseScreenName()  {
        // The defense chance uses the same pitch backdrop name as dribbling.
        return g_GSGetDribblingScreenName();
    }
    public static String g_GSGetStadiumScreenName()  {
        // Stadium size 2 with daytime 0 gives "Stadium2PM".
        String t_screenname="Stadium"+String.valueOf(c_TMatch.m_stadsize);
        if(c_TMatch.m_daytime!=0) {
            t_screenname=t_screenname+"AM";
        } else {
            t_screenname=t_screenname+"PM";
        }
        return t_screenname;
    }
    public static float g_GSGetMatchBallVelocityScalar(int t_chanceType)  {
        return 1.0F;
    }
    public static float g_GSGetWindSpeedScalar()  {
        return 1.0F;
    }
    public static void g_GSButtonRetry()  {
        // The retry flag is set before m_EndChance runs, so it is already in place when the chance
        // is ended.
        c_MatchChance.m_retryRequested=true;
        c_TMatch.m_EndChance(true);
    }
    public static void g_GSButtonReplay()  {}
    public static void g_GSButtonConfirmReplay()  {}
    public static void g_GSOnRetryOffered()  {
        // The delay is the "SplashMessage"/"DelayRetry" tweak value times 1000, so a tweak of 1.5
        // schedules ActionAfterChance at 1500.
        bb_delayutils.g_Delayed.p_Add25(new ActionAfterChance().init(),c_TweakValueFloat.m_Get("SplashMessage","DelayRetry").p_Output()*1000.0F);
        c_MatchChance.m_delayingUnload=true;
    }
    /**
     * Picks c_TMatch.m_chancetype from the dribbling flag, the player's focus 1 to 3, and random
     * rolls. Intercept (6) and dribble (11) chances return their own localised text straight away.
     * Every other choice falls through to mark the player in the build-up and return
     * m_GetTextChanceForPlayer. Types 9 and 10 drop to 1 and 2 while m_careerApps is below 2. A
     * focus outside 1 to 3 leaves the chance type as it was.
     */
    public static String g_GSChanceForPlayer()  {
        if(GameGlobals.g_player.m_dodribbling==0) {
            int t_focus=GameGlobals.g_player.m_focus;
            if(t_focus==1) {
                // Focus 1 without dribbling: rolls 1 and 2 give type 1, roll 3 gives type 9, and
                // any other roll gives an intercept.
                int t_roll=bb_various.g_Rand(6);
                if(t_roll==1) {
                    c_TMatch.m_chancetype=1;
                } else {
                    if(t_roll==2) {
                        c_TMatch.m_chancetype=1;
                    } else {
                        if(t_roll==3) {
                            c_TMatch.m_chancetype=9;
                            if(GameGlobals.g_player.m_careerApps<2) {
                                c_TMatch.m_chancetype=1;
                            }
                        } else {
                            c_TMatch.m_chancetype=6;
                            // The text key ends in the number returned by g_Rand(5), so a 3
                            // selects "CMATCHTEXT_CHANCEFORPLAYERINTERCEPT3". $playername becomes
                            // the player's short name.
                            return bb_std_lang.replace(bb_locale.g_GetLocaleText("CMATCHTEXT_CHANCEFORPLAYERINTERCEPT"+String.valueOf(bb_various.g_Rand(5))),"$playername",GameGlobals.g_player.m_shortname);
                        }
                    }
                }
            } else {
                if(t_focus==2) {
                    // Focus 2 without dribbling: roll 1 is an intercept, 2 gives type 8, 3 gives
                    // type 9 and any other roll gives type 1.
                    int t_roll=bb_various.g_Rand(6);
                    if(t_roll==1) {
                        c_TMatch.m_chancetype=6;
                        return bb_std_lang.replace(bb_locale.g_GetLocaleText("CMATCHTEXT_CHANCEFORPLAYERINTERCEPT"+String.valueOf(bb_various.g_Rand(5))),"$playername",GameGlobals.g_player.m_shortname);
                    } else {
                        if(t_roll==2) {
                            c_TMatch.m_chancetype=8;
                        } else {
                            if(t_roll==3) {
                                c_TMatch.m_chancetype=9;
                                if(GameGlobals.g_player.m_careerApps<2) {
                                    c_TMatch.m_chancetype=1;
                                }
                            } else {
                                c_TMatch.m_chancetype=1;
                            }
                        }
                    }
                } else {
                    if(t_focus==3) {
                        // Focus 3 without dribbling: roll 1 gives type 1 and roll 2 gives type 9.
                        // Otherwise a second roll of 3 gives type 10, 2 or 8, and any other value
                        // leaves the chance type unchanged.
                        int t_roll=bb_various.g_Rand(8);
                        if(t_roll==1) {
                            c_TMatch.m_chancetype=1;
                        } else {
                            if(t_roll==2) {
                                c_TMatch.m_chancetype=9;
                                if(GameGlobals.g_player.m_careerApps<2) {
                                    c_TMatch.m_chancetype=1;
                                }
                            } else {
                                int t_subroll=bb_various.g_Rand(3);
                                if(t_subroll==1) {
                                    c_TMatch.m_chancetype=10;
                                    if(GameGlobals.g_player.m_careerApps<2) {
                                        c_TMatch.m_chancetype=2;
                                    }
                                } else {
                                    if(t_subroll==2) {
                                        c_TMatch.m_chancetype=2;
                                    } else {
                                        if(t_subroll==3) {
                                            c_TMatch.m_chancetype=8;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            int t_focus=GameGlobals.g_player.m_focus;
            if(t_focus==1) {
                // Focus 1 with dribbling: roll 1 of 4 gives type 9 and every other roll gives type
                // 1.
                int t_roll=bb_various.g_Rand(4);
                if(t_roll==1) {
                    c_TMatch.m_chancetype=9;
                    if(GameGlobals.g_player.m_careerApps<2) {
                        c_TMatch.m_chancetype=1;
                    }
                } else {
                    c_TMatch.m_chancetype=1;
                }
            } else {
                if(t_focus==2) {
                    // Focus 2 with dribbling: roll 1 is a dribble, 2 gives type 8, 3 gives type 9
                    // and any other roll gives type 1.
                    int t_roll=bb_various.g_Rand(5);
                    if(t_roll==1) {
                        c_TMatch.m_chancetype=11;
                        return bb_std_lang.replace(bb_locale.g_GetLocaleText("CMATCHTEXT_CHANCEFORPLAYERDRIBBLE"+String.valueOf(bb_various.g_Rand(5))),"$playername",GameGlobals.g_player.m_shortname);
                    } else {
                        if(t_roll==2) {
                            c_TMatch.m_chancetype=8;
                        } else {
                            if(t_roll==3) {
                                c_TMatch.m_chancetype=9;
                                if(GameGlobals.g_player.m_careerApps<2) {
                                    c_TMatch.m_chancetype=1;
                                }
                            } else {
                                c_TMatch.m_chancetype=1;
                            }
                        }
                    }
                } else {
                    if(t_focus==3) {
                        // Focus 3 with dribbling: roll 1 gives type 1, 2 gives type 9, and 3 or 4
                        // give a dribble. Otherwise a second roll of 4 gives type 10, 2, 8 or a
                        // dribble, and any other value leaves the type unchanged.
                        int t_roll=bb_various.g_Rand(8);
                        if(t_roll==1) {
                            c_TMatch.m_chancetype=1;
                        } else {
                            if(t_roll==2) {
                                c_TMatch.m_chancetype=9;
                                if(GameGlobals.g_player.m_careerApps<2) {
                                    c_TMatch.m_chancetype=1;
                                }
                            } else {
                                if(t_roll==3) {
                                    c_TMatch.m_chancetype=11;
                                    return bb_std_lang.replace(bb_locale.g_GetLocaleText("CMATCHTEXT_CHANCEFORPLAYERDRIBBLE"+String.valueOf(bb_various.g_Rand(5))),"$playername",GameGlobals.g_player.m_shortname);
                                } else {
                                    if(t_roll==4) {
                                        c_TMatch.m_chancetype=11;
                                        return bb_std_lang.replace(bb_locale.g_GetLocaleText("CMATCHTEXT_CHANCEFORPLAYERDRIBBLE"+String.valueOf(bb_various.g_Rand(5))),"$playername",GameGlobals.g_player.m_shortname);
                                    } else {
                                        int t_subroll=bb_various.g_Rand(4);
                                        if(t_subroll==1) {
                                            c_TMatch.m_chancetype=10;
                                            if(GameGlobals.g_player.m_careerApps<2) {
                                                c_TMatch.m_chancetype=2;
                                            }
                                        } else {
                                            if(t_subroll==2) {
                                                c_TMatch.m_chancetype=2;
                                            } else {
                                                if(t_subroll==3) {
                                                    c_TMatch.m_chancetype=8;
                                                } else {
                                                    if(t_subroll==4) {
                                                        c_TMatch.m_chancetype=11;
                                                        return bb_std_lang.replace(bb_locale.g_GetLocaleText("CMATCHTEXT_CHANCEFORPLAYERDRIBBLE"+String.valueOf(bb_various.g_Rand(5))),"$playername",GameGlobals.g_player.m_shortname);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached by chances that did not return intercept or dribble text.
        c_TMatch.m_playerinbuildup=1;
        return c_TMatch.m_GetTextChanceForPlayer();
    }
    public static void g_GSSetUpWeatherAndStadium()  {
        // Stadium set-up is skipped in training matches.
        if(c_TMatch.m_training==0) {
            c_AScreen_Match.m_SetUpStadium();
        }
    }
    public static void g_GSPreMatchUpdate()  {}
    public static void g_GSOnMatchOver()  {}
    public static void g_GSSetUpFixture(c_TFixture t_fixture)  {}
    public static boolean g_GSUpdatePendingGems()  {
        return true;
    }
    public static boolean g_IsMatchScripted()  {
        return false;
    }
    public static void g_GSEndMatch(c_TFixture t_fixture,boolean t_throughportal)  {
        c_TScreen_MatchStats.m_SetUpScreen(t_fixture);
    }
    public static void g_GSMatchFakeTeams(c_TBase_Team t_teama,c_TBase_Team t_teamb)  {}
    /**
     * The three regain hooks add 5, 3 and 2 energy through p_UpdateEnergy.
     */
    public static void g_GSMatch45MinuteEnergyRegain()  {
        GameGlobals.g_player.p_UpdateEnergy(5.0F);
    }
    public static void g_GSMatch90MinuteEnergyRegain()  {
        GameGlobals.g_player.p_UpdateEnergy(3.0F);
    }
    public static void g_GSMatch105MinuteEnergyRegain()  {
        GameGlobals.g_player.p_UpdateEnergy(2.0F);
    }
    public static void g_GSMatchDepletePlayerEnergy()  {
        // Energy drains only while m_subtime is not negative and the match minute has passed it.
        // Being substituted off stores a negative time, which stops the drain.
        if(GameGlobals.g_player.m_subtime>=0 && c_TMatch.m_matchmin>GameGlobals.g_player.m_subtime) {
            // Nearly spent energy forces the lowest work rate, which halves the drain.
            if(GameGlobals.g_player.m_energy<=1.0F) {
                GameGlobals.g_player.m_workrate=1;
            }
            // Work rate 1 halves the base drain, 2 keeps it and 3 multiplies it by 1.5. Each
            // counts one minute in m_workratetally slots 0 to 2; any other rate is neither scaled
            // nor counted.
            float t_depletionRate=GameGlobals.g_fuseparam_energy_depletion_match;
            int t_workrate=GameGlobals.g_player.m_workrate;
            if(t_workrate==1) {
                t_depletionRate*=0.5F;
                GameGlobals.g_player.m_workratetally[0]+=1;
            } else {
                if(t_workrate==2) {
                    GameGlobals.g_player.m_workratetally[1]+=1;
                } else {
                    if(t_workrate==3) {
                        t_depletionRate*=1.5F;
                        GameGlobals.g_player.m_workratetally[2]+=1;
                    }
                }
            }
            int t_age=GameGlobals.g_player.p_GetAge();
            // Each year over 23 adds 0.01, clamped to 0 to 0.5. With a base of 1.0, work rate 3
            // and age 30, the drain is 1.5 + 0.07 = 1.57; age 73 and above add the full 0.5.
            if(t_age>23) {
                t_depletionRate=t_depletionRate+bb_various.g_ValidateMinMaxFloat((float)(t_age-23)*0.01F,0.0F,0.5F);
            }
            // The drain is applied as a negative update before the match screen refreshes its
            // energy display.
            GameGlobals.g_player.p_UpdateEnergy(-t_depletionRate);
            c_TScreen_Match.m_UpdateEnergy();
        }
    }
    public static void g_GSMatchPlayerEnergyDepleted()  {
        // Writes two score lines, the minute with the substitution text and then a blank minute
        // with the reason. It stores the negated minute, so a sub at minute 70 leaves m_subtime at
        // -70 and further drain stops.
        String t_vtext=bb_locale.g_GetLocaleText("CMATCHTEXT_SUBOFF");
        t_vtext=bb_std_lang.replace(t_vtext,"$playername",GameGlobals.g_player.m_shortname);
        c_TScreen_Match.m_UpdateScores(c_TMatch.m_fixture,new String[]{String.valueOf(c_TMatch.m_matchmin),t_vtext},null,false);
        t_vtext=bb_locale.g_GetLocaleText("CMATCHTEXT_SUBOFFENERGY");
        c_TScreen_Match.m_UpdateScores(c_TMatch.m_fixture,new String[]{"",t_vtext},null,false);
        GameGlobals.g_player.m_subtime=-c_TMatch.m_matchmin;
    }
    public static void g_GSMatchPlayingPoorly()  {
        // Same substitution sequence as the energy case, with the rating reason text instead.
        String t_vtext=bb_locale.g_GetLocaleText("CMATCHTEXT_SUBOFF");
        t_vtext=bb_std_lang.replace(t_vtext,"$playername",GameGlobals.g_player.m_shortname);
        c_TScreen_Match.m_UpdateScores(c_TMatch.m_fixture,new String[]{String.valueOf(c_TMatch.m_matchmin),t_vtext},null,false);
        t_vtext=bb_locale.g_GetLocaleText("CMATCHTEXT_SUBOFFRATING");
        c_TScreen_Match.m_UpdateScores(c_TMatch.m_fixture,new String[]{"",t_vtext},null,false);
        GameGlobals.g_player.m_subtime=-c_TMatch.m_matchmin;
    }

}
