package uk.seltedor.newstarsoccergstory;

// One section of the c_TPlayer class, covering the captaincy, news, boots and promo checks.
// The members it uses that are declared in other sections are:
//   public final int p_CheckAchievement(int i)
//   public final int p_DoNews(String s, c_TBase_Team team, c_TBase_Team team1, int i, int i1, int i2, String s1)
//   public final int p_GetAge()
//   public final float p_GetEffectiveRelationBossInt()
//   public final float p_GetEffectiveRelationFansInt()
//   public final float p_GetEffectiveRelationTeamInt()
//   public final int p_GetStarLevel(int i)
//   public final int p_OfferOldProBoots(c_Product_Boot boot)
//   public final int p_QuickSave()
//   public final int p_UpdateBank(int i, boolean z)
class c_TPlayer {
    c_TClub m_myclub = null;
    c_TMyDate m_date = null;
    c_TNation m_mynation = null;
    int m_careerApps = 0;
    int m_clubid = 0;
    int m_intApps = 0;
    String m_lastpromoref = "0";
    int m_oldproboots = 0;
    int m_captain = 0;
    int m_try_b4u_buy_boots = 0;

    /**
     * True means a message screen was set up, either the award or a refusal; false means nothing
     * was shown.
     */
    public final boolean p_CheckInternationalCaptaincy() {
        if (GameGlobals.g_player.m_intApps > 19) {
            float f = GameGlobals.g_player.m_intTotalRating / GameGlobals.g_player.m_intApps;
            // Refusal messages are only shown every 12 international appearances after the first year
            int i = 0;
            // This reads this player's appearance count, while the gate above reads the global
            // player's. A refusal with no message falls through to return false.
            if (m_date.p_GetYear() > 1 && m_intApps % 12 == 0) {
                i = 1;
            }
            int p_GetStarLevel = p_GetStarLevel(0);
            // The checks run in a fixed order and only the first failing one is reported. Integer
            // division sets the bar, e.g. nation strength 74 needs star level 14 or more.
            if (p_GetStarLevel < m_mynation.m_strength / 5) {
                bb_std_lang.print("Not international captain: low star rating " + String.valueOf(p_GetStarLevel) + " < " + String.valueOf(m_mynation.m_strength / 5));
                if (i != 0) {
                    c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_NOTCAPTAIN_STARRATING"), "$teamname", m_mynation.m_name), false, true, "", 0, "", "", 1, false, "", "", false);
                    return true;
                }
            } else if (f < 7.0f) {
                bb_std_lang.print("Not international captain: low int average " + String.valueOf(f));
                if (i != 0) {
                    c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_NOTCAPTAIN_RATING"), "$teamname", m_mynation.m_name), false, true, "", 0, "", "", 1, false, "", "", false);
                    return true;
                }
            } else if (p_GetEffectiveRelationBossInt() < 90.0f || p_GetEffectiveRelationTeamInt() < 90.0f || p_GetEffectiveRelationFansInt() < 90.0f) {
                bb_std_lang.print("Not international captain: low relationships");
                if (i != 0) {
                    c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_NOTCAPTAIN_RELATIONSHIPS"), "$teamname", m_mynation.m_name), false, true, "", 0, "", "", 1, false, "", "", false);
                    return true;
                }
            } else {
                // Only 0 and 1 are moved on, to 2 and 3. Any other value is left as is, but the
                // message, achievements and save below still run.
                int i2 = this.m_captain;
                if (i2 == 0) {
                    this.m_captain = 2;
                } else if (i2 == 1) {
                    this.m_captain = 3;
                }
                c_TScreen_GameMenu.m_UpdateSelectionStatus();
                c_TScreen_GameMenu.m_UpdateMainSponsors();
                String replace = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_CAPTAINCY"), "$teamname", m_mynation.m_name);
                c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(replace, false, true, "CaptainTutorial", 0, "", "", 1, false, "", "", false);
                GameGlobals.g_player.p_CheckAchievement(81);
                if (p_GetAge() <= 18) {
                    p_CheckAchievement(119);
                }
                p_QuickSave();
                return true;
            }
        } else {
            bb_std_lang.print("Not international captain: low int apps");
        }
        return false;
    }

    public final boolean p_CheckNewsBorrowVehicle() {
        return bb_GSPlayerUtility.g_GSCheckNewsBorrowVehicle();
    }

    public final boolean p_CheckNewsEnergyBoost() {
        return bb_GSPlayerUtility.g_GSCheckNewsEnergyBoost();
    }

    public final boolean p_CheckNewsEnergyRequest() {
        return bb_GSPlayerUtility.g_GSCheckNewsEnergyRequest();
    }

    public final boolean p_CheckNewsGambling() {
        return bb_GSPlayerUtility.g_GSCheckNewsGambling();
    }

    public final boolean p_CheckNewsGetDumped() {
        return bb_GSPlayerUtility.g_GSCheckNewsGetDumped();
    }

    public final boolean p_CheckNewsGetGirlfriend() {
        return bb_GSPlayerUtility.g_GSCheckNewsGetGirlfriend();
    }

    public final boolean p_CheckNewsGirlScandal() {
        return bb_GSPlayerUtility.g_GSCheckNewsGirlScandal();
    }

    public final boolean p_CheckNewsGirlUnhappy() {
        return bb_GSPlayerUtility.g_GSCheckNewsGirlUnhappy();
    }

    public final boolean p_CheckNewsHappiness() {
        return bb_GSPlayerUtility.g_GSCheckNewsHappiness();
    }

    public final boolean p_CheckNewsItemExpiry() {
        c_IDepEnumerator18 enumerator = c_TShopItem.m_glist.p_ObjectEnumerator();
        // At most one item is handled per call, because every branch that shows a message returns
        // at once. Item types other than 1, 2 and 3 are ignored.
        while (enumerator.p_HasNext()) {
            c_TShopItem item = enumerator.p_NextObject();
            int i = item.m_type;
            if (i == 1) {
                // Item ids are 1-based, so id 1 reads slot 0. Values from 1001 to 10000 get 10000
                // added and a notice; values above 11100 are reset to 0 as expired. Values from
                // 10001 to 11100 pass silently, e.g. 1500 becomes 11500 and expires on the next
                // check.
                if (GameGlobals.g_player.m_items[item.m_id - 1] > 10000) {
                    if (GameGlobals.g_player.m_items[item.m_id - 1] > 11100) {
                        GameGlobals.g_player.m_items[item.m_id - 1] = 0;
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMEXPIRED"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 1, "", "", 1, false, "", "", false);
                        return true;
                    }
                } else if (GameGlobals.g_player.m_items[item.m_id - 1] > 1000) {
                    GameGlobals.g_player.m_items[item.m_id - 1] = GameGlobals.g_player.m_items[item.m_id - 1] + 10000;
                    int i2 = item.m_lifetype;
                    // Life type 0 still keeps the +10000 mark but shows nothing and returns false,
                    // which also ends the scan of the remaining items.
                    if (i2 == 0) {
                        return false;
                    }
                    if (i2 == 1) {
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMREPAIR"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 1, "", "", 1, false, "", "", false);
                        return true;
                    }
                    if (i2 == 2) {
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMUPGRADE"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 1, "", "", 1, false, "", "", false);
                        return true;
                    } else if (i2 == 3) {
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMCLEAN"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 1, "", "", 1, false, "", "", false);
                        return true;
                    } else if (i2 == 4) {
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMRESTORE"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 1, "", "", 1, false, "", "", false);
                        return true;
                    } else if (i2 == 5) {
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMREPLACE"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 1, "", "", 1, false, "", "", false);
                        return true;
                    }
                    // A life type above 5 is marked and reported as handled, although no screen
                    // was set up.
                    return true;
                } else {
                    continue;
                }
            } else if (i == 2) {
                if (GameGlobals.g_player.m_vehicles[item.m_id - 1] > 10000) {
                    if (GameGlobals.g_player.m_vehicles[item.m_id - 1] > 11100) {
                        GameGlobals.g_player.m_vehicles[item.m_id - 1] = 0;
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMEXPIRED"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 2, "", "", 1, false, "", "", false);
                        return true;
                    }
                } else if (GameGlobals.g_player.m_vehicles[item.m_id - 1] > 1000) {
                    // Vehicles always get the repair message, whatever their life type.
                    GameGlobals.g_player.m_vehicles[item.m_id - 1] = GameGlobals.g_player.m_vehicles[item.m_id - 1] + 10000;
                    c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMREPAIR"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 2, "", "", 1, false, "", "", false);
                    return true;
                } else {
                    continue;
                }
            } else if (i == 3) {
                if (GameGlobals.g_player.m_properties[item.m_id - 1] > 10000) {
                    if (GameGlobals.g_player.m_properties[item.m_id - 1] > 11100) {
                        GameGlobals.g_player.m_properties[item.m_id - 1] = 0;
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMEXPIRED"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 3, "", "", 1, false, "", "", false);
                        return true;
                    }
                } else if (GameGlobals.g_player.m_properties[item.m_id - 1] > 1000) {
                    // Properties always get the restore message, whatever their life type.
                    GameGlobals.g_player.m_properties[item.m_id - 1] = GameGlobals.g_player.m_properties[item.m_id - 1] + 10000;
                    c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMRESTORE"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 3, "", "", 1, false, "", "", false);
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean p_CheckNewsRandomClubNews() {
        // The club is picked under sort key 5, taking the first club in this league other than the
        // player's own. The list is put back under key 1 before returning, whatever happens.
        c_TClub.m_SortListBy(5, false);
        c_TClub club = null;
        c_IDepEnumerator9 enumerator = c_TClub.m_glist.p_ObjectEnumerator();
        while (true) {
            if (!enumerator.p_HasNext()) {
                break;
            }
            c_TClub club1 = enumerator.p_NextObject();
            // This needs m_myclub to be set.
            if (club1.m_id != m_clubid && club1.m_leagueid == m_myclub.m_leagueid) {
                club = club1;
                break;
            }
        }
        // Picks which numbered text variant is appended to the locale key.
        int g_Rand = bb_various.g_Rand(13);
        if (club != null) {
            int g_Rand2 = bb_various.g_Rand(2);
            if (g_Rand2 == 1) {
                club.m_strength += 3;
                p_DoNews(bb_locale.g_GetLocaleText("CNEWS_RANDOMCLUBBOOST" + String.valueOf(g_Rand)), club, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RANDOMCLUBBOOST") + String.valueOf(g_Rand)));
            } else if (g_Rand2 == 2) {
                club.m_strength -= 3;
                p_DoNews(bb_locale.g_GetLocaleText("CNEWS_RANDOMCLUBCRISIS" + String.valueOf(g_Rand)), club, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RANDOMCLUBCRISIS") + String.valueOf(g_Rand)));
            }
            // The strength is clamped to 10..95 even when neither branch above changed it.
            club.m_strength = bb_various.g_ValidateMinMax(club.m_strength, 10, 95);
            c_TScreen_WebPage.m_SetUpScreen("gamemenu", false, false);
        }
        c_TClub.m_SortListBy(1, false);
        // This returns true even when no other club shares the league.
        return true;
    }

    public final boolean p_CheckNewsStyle() {
        return bb_GSPlayerUtility.g_GSCheckNewsStyle();
    }

    public final boolean p_CheckOldProBoots() {
        c_Product_Boot boot;
        c_Product_Boot boot1;
        bb_std_lang.print("CheckOldProBoots:" + String.valueOf(this.m_oldproboots));
        // Any boots already owned stop both the try-before-you-buy notice and the old pro boots
        // offer.
        if (GameGlobals.g_player.m_bootid > 0) {
            return false;
        }
        // The flag is cleared before anything else, so the notice comes at most once per setting.
        // True is returned even when the index is outside the range and nothing is shown.
        if (this.m_try_b4u_buy_boots > 0) {
            this.m_try_b4u_buy_boots = 0;
            if (bb_std_lang.length(c_Product_Boot.m_range) > this.m_oldproboots && (boot1 = c_Product_Boot.m_range[this.m_oldproboots]) != null) {
                String replace = bb_std_lang.replace(bb_locale.g_GetLocaleText("TRY_BEFORE_BOOTS"), "$name", boot1.p_DisplayString());
                c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(replace, true, true, "BootsTB4U", 0, "", "", 1, false, "", "", false);
            }
            return true;
        }
        int i = (int) c_TweakValueFloat.m_Get("OldProBoots", "OldProBoots1Index").m_value;
        int i2 = (int) c_TweakValueFloat.m_Get("OldProBoots", "OldProBoots2Index").m_value;
        int i3 = this.m_oldproboots;
        boot = null;
        // Offers go in order. The first index is offered after matches1 career appearances, the
        // second after matches2 once the first is held. At the second index nothing more is
        // offered.
        if (i3 == i) {
            // Each index is checked against the range length before use, so a range that is too
            // short gives no offer.
            if (this.m_careerApps > GameGlobals.g_fuseparam_old_boots_matches2 && bb_std_lang.length(c_Product_Boot.m_range) > i2) {
                boot = c_Product_Boot.m_range[i2];
            }
        } else if (i3 != i2 && this.m_careerApps > GameGlobals.g_fuseparam_old_boots_matches1 && bb_std_lang.length(c_Product_Boot.m_range) > i) {
            boot = c_Product_Boot.m_range[i];
        }
        if (boot != null) {
            p_OfferOldProBoots(boot);
            return true;
        }
        return false;
    }

    /**
     * 1 is control, 2 is swerve, 3 is both. Each info is shown only while its tutorial tweak value
     * is 0. Any other argument does nothing, and 0 is always returned.
     */
    public final int p_CheckPostPurchaseInfo(int i) {
        if (i == 1) {
            if (c_TweakValueFloat.m_Get("Tutorial", "ControlInfo").m_value == 0.0f) {
                c_Information.m_ShowBootsControl();
            }
        } else if (i == 2) {
            if (c_TweakValueFloat.m_Get("Tutorial", "SwerveInfo").m_value == 0.0f) {
                c_Information.m_ShowBootsSwerve();
            }
        } else if (i == 3) {
            // For 3, the combined info appears only when both are still 0; otherwise only the one
            // still at 0 is shown.
            if (c_TweakValueFloat.m_Get("Tutorial", "ControlInfo").m_value == 0.0f && c_TweakValueFloat.m_Get("Tutorial", "SwerveInfo").m_value == 0.0f) {
                c_Information.m_ShowBootsBoth();
            } else if (c_TweakValueFloat.m_Get("Tutorial", "ControlInfo").m_value == 0.0f) {
                c_Information.m_ShowBootsControl();
            } else if (c_TweakValueFloat.m_Get("Tutorial", "SwerveInfo").m_value == 0.0f) {
                c_Information.m_ShowBootsSwerve();
            }
        }
        return 0;
    }

    public final boolean p_CheckPromotionFreeBux() {
        // A reference equal to the last one claimed grants nothing. Because the field starts as
        // "0", a promo reference of "0" is never granted.
        if (this.m_lastpromoref.compareTo(GameGlobals.g_fuseparam_promo_ref) == 0) {
            return false;
        }
        // Free bux take priority, so a single reference grants bux or energy, never both.
        if (GameGlobals.g_fuseparam_promo_freebux > 0) {
            c_TQuickMessage.m_CreateAlert(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_PROMO_BUX"), "$num", String.valueOf(GameGlobals.g_fuseparam_promo_freebux)), 5000, "bottommessagecash");
            c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(GameGlobals.g_fuseparam_promo_freebux, "Giveaway", true);
            p_UpdateBank(GameGlobals.g_fuseparam_promo_freebux, true);
            bb_various.g_PlayMySound(GameGlobals.g_sndCashIn, 2, 0, 1.0f, 1.0f, true);
            c_TScreen_GameMenu.m_UpdateTitlePanel();
            // The reference is stored before the save so the saved state already marks this promo
            // as claimed.
            this.m_lastpromoref = GameGlobals.g_fuseparam_promo_ref;
            p_QuickSave();
            return true;
        } else if (GameGlobals.g_fuseparam_promo_freenrg <= 0) {
            return false;
        } else {
            c_TQuickMessage.m_CreateAlert(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_PROMO_NRG"), "$num", String.valueOf(GameGlobals.g_fuseparam_promo_freenrg)), 5000, "bottommessageenergypromo");
            c_SocialHub.m_Instance2().m_Flurry.p_ReceivedNRGCan(GameGlobals.g_fuseparam_promo_freenrg, "Giveaway");
            // Promo energy always goes into slot 0 of the energy array.
            GameGlobals.g_player.m_nrg[0] = GameGlobals.g_player.m_nrg[0] + GameGlobals.g_fuseparam_promo_freenrg;
            bb_various.g_PlayMySound(GameGlobals.g_sndSuccess, 2, 0, 1.0f, 1.0f, true);
            c_TScreen_GameMenu.m_UpdateMainNRG();
            this.m_lastpromoref = GameGlobals.g_fuseparam_promo_ref;
            p_QuickSave();
            return true;
        }
    }
}
