package uk.seltedor.newstarsoccergstory;

/*
 * This file holds the last section of the c_TPlayer class. It covers the energy, gambling,
 * recovery, rating, relationship, star rating, boots and club setup logic. It uses these
 * members declared in the other sections:
 *   public final int p_GetRestDays()
 *   public final int p_GetStarLevel(int i)
 *   public final int p_GotTrainer()
 */
class c_TPlayer {
    c_TClub m_myclub = null;
    float m_energy = 100.0F;
    c_TMyDate m_date = null;
    int m_bank = 0;
    int m_starrating = 0;
    int m_clubid = 0;
    int m_clubnationid = 0;
    float m_relationboss = 0.0F;
    float m_relationteam = 0.0F;
    float m_relationfans = 0.0F;
    float m_relationfriends = 0.0F;
    float m_relationgirlfriend = 0.0F;
    float m_relationsponsors = 0.0F;
    int m_seasonApps = 0;
    float m_seasonTotalRating = 0.0F;
    int m_goalbonus = 0;
    int m_wage = 0;
    int m_gambling = 0;
    int[] m_technique = new int[100];
    int[] m_pace = new int[100];
    int[] m_vision = new int[100];
    int[] m_setpieces = new int[100];
    int[] m_power = new int[100];
    int m_bootid = 0;
    int m_bootuses = 0;
    int[] m_sponsors = new int[10];
    int m_intApps = 0;
    float m_intTotalRating = 0.0F;
    float m_relationbossint = 0.0F;
    float m_relationteamint = 0.0F;
    float m_relationfansint = 0.0F;
    int m_iapAgent3 = 0;
    int m_iapTrainer3 = 0;
    float[] m_ratings = new float[10];
    int[] m_items = new int[50];
    int[] m_vehicles = new int[50];
    int[] m_properties = new int[50];
    boolean m_ratingdone = false;

    /**
     * The game menu bar is always refreshed. The other screens are touched only when their
     * m_screen is non-null. All values come from GameGlobals.g_player rather than this instance.
     */
    public final int p_UpdateEnergyBars() {
        c_TScreen_GameMenu.m_prg_Energy.p_SetPercent(GameGlobals.g_player.m_energy, false, 0.0F);
        c_TScreen_GameMenu.m_UpdateMainNRG();
        c_TScreen_GameMenu.m_UpdateSelectionStatus();
        if (c_TScreen_BootShop.m_screen != null) {
            c_TScreen_BootShop.m_prg_Energy.p_SetPercent(GameGlobals.g_player.m_energy, false, 0.0F);
        }
        if (c_TScreen_SkillChoice.m_screen != null) {
            c_TScreen_SkillChoice.m_UpdateNRGButton();
        }
        if (c_TScreen_Match.m_screen != null) {
            c_TScreen_Match.m_UpdateEnergy();
        }
        return 0;
    }

    /**
     * The running total is clamped to 0..100, so large or negative steps saturate and never wrap.
     */
    public final int p_UpdateGambling(int i) {
        bb_various.g_Applog("UpdateGambling:" + String.valueOf(i));
        this.m_gambling = bb_various.g_ValidateMinMax(this.m_gambling + i, 0, 100);
        return 0;
    }

    /**
     * Energy for a player left out of a match is rest-day recovery plus the property boost
     * (truncated to int) plus the trainer bonus. It is applied in one call, so any clamping inside
     * p_UpdateEnergy sees the summed amount.
     */
    public final int p_UpdateNotPickedRecovery() {
        int p_GetEnergyRecovery = GameGlobals.g_player.p_GetEnergyRecovery(this.p_GetRestDays());
        int i = (int) GameGlobals.g_player.p_GetPropertyEnergyBoost();
        int p_GetTrainerPostMatchBoost = GameGlobals.g_player.p_GetTrainerPostMatchBoost(this.p_GotTrainer());
        GameGlobals.g_player.p_UpdateEnergy(p_GetEnergyRecovery + i + p_GetTrainerPostMatchBoost);
        return 0;
    }

    public final int p_UpdatePlayerType() {
        c_TweakValueFloat.m_Set("Player", "PlayerType", GameGlobals.g_player.p_GetRatingIndex());
        c_TweakValueString.m_Set("Player", "PlayerTypeString", GameGlobals.g_player.p_GetRatingDescription());
        return 0;
    }

    /**
     * Applies one rating change per match action. Nothing happens without a fixture, when
     * g_fuseparam_player_ratings is not exactly "ON", or once m_ratingdone is set. A successful
     * update sets m_ratingdone, so later calls do nothing until it is cleared again. i must be
     * below 10 because it indexes m_ratings.
     */
    public final int p_UpdateRating(int i, boolean z) {
        float f;
        if (c_TMatch.m_fixture == null || GameGlobals.g_fuseparam_player_ratings.compareTo("ON") != 0 || this.m_ratingdone) {
            return 0;
        }
        // Skills 0..8 take their success or fail tuning value. Any other i leaves f2 at 0, so the
        // rating stays put but still counts as the one update.
        float f2 = 0.0f;
        if (z) {
            if (i == 0) {
                f2 = GameGlobals.g_fuseparam_rating_shortpassing_success;
            } else if (i == 1) {
                f2 = GameGlobals.g_fuseparam_rating_longpassing_success;
            } else if (i == 2) {
                f2 = GameGlobals.g_fuseparam_rating_finishing_success;
            } else if (i == 3) {
                f2 = GameGlobals.g_fuseparam_rating_longshots_success;
            } else if (i == 4) {
                f2 = GameGlobals.g_fuseparam_rating_heading_success;
            } else if (i == 5) {
                f2 = GameGlobals.g_fuseparam_rating_crossing_success;
            } else if (i == 6) {
                f2 = GameGlobals.g_fuseparam_rating_setpieces_success;
            } else if (i == 7) {
                f2 = GameGlobals.g_fuseparam_rating_dribbling_success;
            } else if (i == 8) {
                f2 = GameGlobals.g_fuseparam_rating_defense_success;
            }
        } else if (!z) {
            if (i == 0) {
                f2 = GameGlobals.g_fuseparam_rating_shortpassing_fail;
            } else if (i == 1) {
                f2 = GameGlobals.g_fuseparam_rating_longpassing_fail;
            } else if (i == 2) {
                f2 = GameGlobals.g_fuseparam_rating_finishing_fail;
            } else if (i == 3) {
                f2 = GameGlobals.g_fuseparam_rating_longshots_fail;
            } else if (i == 4) {
                f2 = GameGlobals.g_fuseparam_rating_heading_fail;
            } else if (i == 5) {
                f2 = GameGlobals.g_fuseparam_rating_crossing_fail;
            } else if (i == 6) {
                f2 = GameGlobals.g_fuseparam_rating_setpieces_fail;
            } else if (i == 7) {
                f2 = GameGlobals.g_fuseparam_rating_dribbling_fail;
            } else if (i == 8) {
                f2 = GameGlobals.g_fuseparam_rating_defense_fail;
            }
        }
        // The change shrinks as the rating rises, using the truncated current value. Level 1 keeps
        // 90% and level 8 keeps 20%. Levels 9, 10 and anything below 1 keep 10%. For example, at
        // 4.7 the factor is 0.6, so a 0.5 gain adds 0.3 and gives 5.0.
        int i2 = (int) this.m_ratings[i];
        if (i2 == 1) {
            f = f2 * 0.9f;
        } else if (i2 == 2) {
            f = f2 * 0.8f;
        } else if (i2 == 3) {
            f = f2 * 0.7f;
        } else if (i2 == 4) {
            f = f2 * 0.6f;
        } else if (i2 == 5) {
            f = f2 * 0.5f;
        } else if (i2 == 6) {
            f = f2 * 0.4f;
        } else if (i2 == 7) {
            f = f2 * 0.3f;
        } else if (i2 == 8) {
            f = f2 * 0.2f;
        } else {
            f = f2 * 0.1f;
        }
        this.m_ratings[i] = bb_various.g_ValidateMinMaxFloat(this.m_ratings[i] + f, 1.0f, 10.0f);
        this.m_ratingdone = true;
        // The label key is 1-based: i = 0 reads "player_Rating1".
        c_TMatch.m_UpdateRatingLabel(bb_locale.g_GetLocaleText("player_Rating" + String.valueOf(i + 1)), f);
        return 0;
    }

    public final int p_UpdateRelationship(int i, float f, boolean z) {
        bb_GSPlayerUtility.g_GSUpdateRelationship(i, f, z);
        return 0;
    }

    public final int p_UpdateSelectionStatus() {
        return bb_GSPlayerUtility.g_GSPlayerUpdateSelectionStatus();
    }

    /**
     * The floor is the current hundred plus one, so a negative change cannot drop below the band
     * already reached. For example, 6450 - 500 is clamped to 6401. The ceiling is 100000. Star
     * levels are compared before and after, using the clamped value.
     */
    public final int p_UpdateStarRating(int i) {
        int p_GetStarLevel = this.p_GetStarLevel(0);
        int i2 = (this.m_starrating / 100) * 100;
        int g_ValidateMinMax = bb_various.g_ValidateMinMax(this.m_starrating + i, i2 + 1, 100000);
        int p_GetStarLevel2 = this.p_GetStarLevel(g_ValidateMinMax);
        // Only the listed levels send a funnel step (1..18, in ascending level order). Any level
        // rise submits the generic event and callback.
        if (p_GetStarLevel2 > p_GetStarLevel) {
            if (p_GetStarLevel2 == 2) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 2", 1);
            }
            if (p_GetStarLevel2 == 3) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 3", 2);
            }
            if (p_GetStarLevel2 == 4) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 4", 3);
            }
            if (p_GetStarLevel2 == 5) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 5", 4);
            }
            if (p_GetStarLevel2 == 6) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 6", 5);
            }
            if (p_GetStarLevel2 == 7) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 7", 6);
            }
            if (p_GetStarLevel2 == 8) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 8", 7);
            }
            if (p_GetStarLevel2 == 9) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 9", 8);
            }
            if (p_GetStarLevel2 == 10) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 10", 9);
            }
            if (p_GetStarLevel2 == 15) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 15", 10);
            }
            if (p_GetStarLevel2 == 20) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 20", 11);
            }
            if (p_GetStarLevel2 == 25) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 25", 12);
            }
            if (p_GetStarLevel2 == 30) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 30", 13);
            }
            if (p_GetStarLevel2 == 40) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 40", 14);
            }
            if (p_GetStarLevel2 == 50) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 50", 15);
            }
            if (p_GetStarLevel2 == 60) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 60", 16);
            }
            if (p_GetStarLevel2 == 80) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 80", 17);
            }
            if (p_GetStarLevel2 == 100) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP", "Reached Star Level 100", 18);
            }
            c_SocialHub.m_Instance2().m_Flurry.p_SubmitEvents("Star Level Increased", bb_std_lang.emptyStringArray, false, 0, false);
            // This runs before m_starrating is stored, so the callback still sees the old value.
            bb_GSPlayerUtility.g_GSOnStarLevelIncreased();
        }
        this.m_starrating = g_ValidateMinMax;
        if (p_GetStarLevel2 > p_GetStarLevel) {
            if (bb_gamecenter.g_IsPlayerAvailable()) {
                bb_gamecenter.g_SendScore(p_GetStarLevel2, "CAREERSTARRATING_1");
            }
            c_Kongregate.m_SubmitStat("CAREERSTARRATING_1", p_GetStarLevel2);
            c_SocialHub.m_Instance2().p_RegisterEvent6("Star_Rating_Up", "Star_Rating", String.valueOf(p_GetStarLevel2), GameGlobals.g_player.p_GetSocialEventMap_StarRatingUp());
            bb_various.g_PlayMySound(GameGlobals.g_sndPositive2, 2, 0, 1.0f, 1.0f, true);
        }
        // Off the game menu the bar is set directly with the true flag. On the menu, a level-up
        // empties the bar first so it refills, and then fires a star shower centred 38 px into the
        // button.
        if (c_TScreen.m_activescreen == null || c_TScreen.m_activescreen.m_name.compareTo("gamemenu") != 0) {
            c_TScreen_GameMenu.m_prg_StarRating.p_SetPercent(GameGlobals.g_player.p_GetStarRating(), true, 0.0f);
            c_TScreen_GameMenu.m_btn_Star.p_SetText2(String.valueOf(p_GetStarLevel2), "", -1, -1, 1.0f);
        } else if (p_GetStarLevel2 > p_GetStarLevel) {
            c_TScreen_GameMenu.m_prg_StarRating.p_SetPercent(0.0f, true, 0.0f);
            c_TScreen_GameMenu.m_prg_StarRating.p_SetPercent(GameGlobals.g_player.p_GetStarRating(), false, 0.0f);
            c_TScreen_GameMenu.m_btn_Star.p_SetText2(String.valueOf(p_GetStarLevel2), "", -1, -1, 1.0f);
            c_TParticle.m_StarShower((int) (c_TScreen_GameMenu.m_btn_Star.m_x + 38.0f), (int) (c_TScreen_GameMenu.m_btn_Star.m_y + 38.0f), "", "FFFFFF");
        } else {
            c_TScreen_GameMenu.m_prg_StarRating.p_SetPercent(GameGlobals.g_player.p_GetStarRating(), false, 0.0f);
        }
        return 0;
    }

    /**
     * Overwrites the career with a fixed preset. Only indices 0..19 of the items, vehicles,
     * properties and skill arrays are set, and the remaining entries keep their prior values. 180
     * over 20 appearances gives a 9.0 average for both season and international totals.
     */
    public final int p_WayneRooney() {
        bb_various.g_PlayMySound(GameGlobals.g_sndPositive, 2, 0, 1.0f, 1.0f, true);
        this.m_clubid = 920;
        this.m_clubnationid = 62;
        this.m_myclub = c_TClub.m_SelectById(this.m_clubid);
        this.m_date.p_SetDate(1, 1, 17);
        this.m_starrating = 6450;
        this.m_relationboss = 90.0f;
        this.m_relationteam = 90.0f;
        this.m_relationfans = 90.0f;
        this.m_relationfriends = 50.0f;
        this.m_relationgirlfriend = 90.0f;
        this.m_relationsponsors = 90.0f;
        this.m_goalbonus = 13;
        this.m_wage = 100;
        this.m_bank = 5000;
        for (int i = 0; i <= 19; i++) {
            this.m_items[i] = 1;
            this.m_vehicles[i] = 1;
            this.m_properties[i] = 1;
        }
        this.m_energy = 100.0f;
        for (int i2 = 0; i2 <= 19; i2++) {
            this.m_technique[i2] = 3;
            this.m_pace[i2] = 3;
            this.m_vision[i2] = 3;
            this.m_setpieces[i2] = 3;
            this.m_power[i2] = 3;
        }
        this.m_bootid = 26;
        this.m_bootuses = 150;
        for (int i3 = 0; i3 <= 9; i3++) {
            this.m_sponsors[i3] = 1;
        }
        this.m_seasonApps = 20;
        this.m_seasonTotalRating = 180.0f;
        this.m_intApps = 20;
        this.m_intTotalRating = 180.0f;
        this.m_relationbossint = 90.0f;
        this.m_relationteamint = 90.0f;
        this.m_relationfansint = 90.0f;
        this.m_iapAgent3 = 25;
        this.m_iapTrainer3 = 25;
        return 0;
    }

    /**
     * A use is counted only while a boot is equipped. Once uses reach zero or below, the boot and
     * all four boosts are cleared.
     */
    public final int p_WearBoots() {
        boolean z = false;
        if (GameGlobals.g_player.m_bootid > 0) {
            GameGlobals.g_player.m_bootuses--;
            z = true;
        }
        if (GameGlobals.g_player.m_bootuses <= 0) {
            GameGlobals.g_player.m_bootid = 0;
            GameGlobals.g_player.m_bootPaceBoost = 0;
            GameGlobals.g_player.m_bootPowerBoost = 0;
            GameGlobals.g_player.m_bootTechBoost = 0;
            GameGlobals.g_player.m_bootVisionBoost = 0;
            // The expiry callback fires only if a boot was worn on this call. When no boot is
            // equipped the reset is silent.
            if (z) {
                bb_GSPlayerUtility.g_GSOnBootsExpired();
            }
        }
        return 0;
    }
}
