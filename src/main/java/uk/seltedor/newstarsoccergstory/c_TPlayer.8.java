package uk.seltedor.newstarsoccergstory;

class c_TPlayer {
    String m_fullname = "";
    c_TMyDate m_date = null;
    int m_bank = 0;
    int m_tapjoyBank = 0;
    int m_careerApps = 0;
    String m_shortname = "";
    int m_wage = 0;
    /**
     * These are the last five form ratings averaged by p_GetForm.
     */
    int[] m_form = new int[5];
    /**
     * A slot above 0 counts as an active sponsor in p_CountSponsors.
     */
    int[] m_sponsors = new int[10];
    int[] m_nrg = new int[10];
    int m_intApps = 0;
    int[] m_intform = new int[5];
    int m_lasttrained_pace = 0;
    int m_lasttrained_power = 0;
    int m_lasttrained_technique = 0;
    int m_lasttrained_vision = 0;
    int m_lasttrained_setpieces = 0;
    int m_deplete_pace = 0;
    int m_deplete_power = 0;
    int m_deplete_technique = 0;
    int m_deplete_vision = 0;
    int m_deplete_setpieces = 0;
    int m_iapsPurchased_Boots = 0;
    int m_iapsPurchased_Bux = 0;
    int m_iapsPurchased_NRG = 0;
    int m_iapsPurchased_Agent = 0;
    int m_iapsPurchased_Trainer = 0;
    int m_captain = 0;
    c_GSXPLeagueSkillModifier m_skillXPManager = new c_GSXPLeagueSkillModifier().m_GSXPLeagueSkillModifier_new();
    c_IntMap5 m_storySaveData = null;
    int[] m_items = new int[50];
    int[] m_vehicles = new int[50];
    int[] m_properties = new int[50];
    String m_headline = "";
    String m_headlineTwitter = "";
    int m_newsdone = 1;

    public final int p_CheckTrainerWarning() {
        int result = 0;
        // Nothing here runs while m_newsdone is non-zero. It starts at 1, so the check stays idle
        // until it is cleared.
        if (this.m_newsdone == 0) {
            if (this.m_lasttrained_pace == 0) {
                // A zero last-trained day counts as never set. It is seeded with today's day plus
                // or minus up to 7, so the five skills do not all start on the same day. The
                // deplete marker starts at that same day, so depletion is counted from the seeded
                // point.
                this.m_lasttrained_pace = this.m_date.m_sdate + bb_various.g_Rand2(-7, 7);
                this.m_deplete_pace = this.m_lasttrained_pace;
            }
            if (this.m_lasttrained_power == 0) {
                this.m_lasttrained_power = this.m_date.m_sdate + bb_various.g_Rand2(-7, 7);
                this.m_deplete_power = this.m_lasttrained_power;
            }
            if (this.m_lasttrained_technique == 0) {
                this.m_lasttrained_technique = this.m_date.m_sdate + bb_various.g_Rand2(-7, 7);
                this.m_deplete_technique = this.m_lasttrained_technique;
            }
            if (this.m_lasttrained_vision == 0) {
                this.m_lasttrained_vision = this.m_date.m_sdate + bb_various.g_Rand2(-7, 7);
                this.m_deplete_vision = this.m_lasttrained_vision;
            }
            if (this.m_lasttrained_setpieces == 0) {
                this.m_lasttrained_setpieces = this.m_date.m_sdate + bb_various.g_Rand2(-7, 7);
                this.m_deplete_setpieces = this.m_lasttrained_setpieces;
            }
            bb_various.g_Applog("lasttrained_pace:" + String.valueOf(this.m_lasttrained_pace));
            bb_various.g_Applog("lasttrained_power:" + String.valueOf(this.m_lasttrained_power));
            bb_various.g_Applog("lasttrained_technique:" + String.valueOf(this.m_lasttrained_technique));
            bb_various.g_Applog("lasttrained_vision:" + String.valueOf(this.m_lasttrained_vision));
            bb_various.g_Applog("lasttrained_setpieces:" + String.valueOf(this.m_lasttrained_setpieces));
            // Skill depletion comes first. The trainer warning shows only when nothing depleted,
            // and the method returns 1 only when depletion happened.
            if (p_CheckSkillDeplete(false) != 0) {
                result = 1;
            } else if (p_GotTrainer() != 0) {
                p_ShowTrainerWarning("", false);
            }
        }
        return result;
    }

    public final int p_CountIAPsMade() {
        return this.m_iapsPurchased_Boots + this.m_iapsPurchased_Bux + this.m_iapsPurchased_NRG + this.m_iapsPurchased_Agent + this.m_iapsPurchased_Trainer;
    }

    public final int p_CountProperties() {
        int countItems = c_TShopItem.m_CountItemsByType(3);
        int count = 0;
        // Only the first countItems slots are scanned. That count must not exceed the 50 slots of
        // m_properties.
        for (int index = 0; index <= countItems - 1; index++) {
            if (this.m_properties[index] > 0) {
                count++;
            }
        }
        return count;
    }

    public final int p_CountSponsors() {
        int count = 0;
        for (int index = 0; index <= 9; index++) {
            if (this.m_sponsors[index] > 0) {
                count++;
            }
        }
        return count;
    }

    public final int p_DoNews(String headline, c_TBase_Team club, c_TBase_Team opposingClub, int years, int num, int age, String twitter) {
        bb_various.g_Applog("DoNews:");
        bb_various.g_Applog("Headline: " + headline);
        bb_various.g_Applog("Twitter: " + twitter);
        // With a null club the $clubname token stays in the text as written. The same holds for
        // the opposing-club tokens.
        if (club != null) {
            headline = bb_std_lang.replace(headline, "$clubname", club.m_tla);
            twitter = bb_std_lang.replace(twitter, "$clubname", club.m_tla);
        }
        if (opposingClub != null) {
            // $opposingclubname and $offerclubname both take the opposing club's tla.
            headline = bb_std_lang.replace(bb_std_lang.replace(headline, "$opposingclubname", opposingClub.m_tla), "$offerclubname", opposingClub.m_tla);
            twitter = bb_std_lang.replace(bb_std_lang.replace(twitter, "$opposingclubname", opposingClub.m_tla), "$offerclubname", opposingClub.m_tla);
        }
        String headlineBase = bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace(headline, "$playername", this.m_fullname), "$lastname", this.m_shortname), "$years", String.valueOf(years)), "$num", String.valueOf(num)), "$age", String.valueOf(age));
        String twitterBase = bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace(twitter, "$playername", this.m_fullname), "$lastname", this.m_shortname), "$years", String.valueOf(years)), "$num", String.valueOf(num)), "$age", String.valueOf(age));
        int transferValue = p_GetTransferValue();
        // Larger values are rounded down to a multiple of 10000
        if (transferValue > 10000) {
            // For example, 123456 becomes 120000. Values up to 10000 are left as they are.
            transferValue = (transferValue / 10000) * 10000;
        }
        String headlineFinal = bb_std_lang.replace(bb_std_lang.replace(headlineBase, "$value", bb_various.g_GetStringCash(transferValue)), "$wage", bb_various.g_GetStringCash(this.m_wage));
        String twitterFinal = bb_std_lang.replace(bb_std_lang.replace(twitterBase, "$value", bb_various.g_GetStringCash(transferValue)), "$wage", bb_various.g_GetStringCash(this.m_wage));
        this.m_headline = headlineFinal;
        this.m_headlineTwitter = twitterFinal;
        return 0;
    }

    public final int p_DrinkNRG(int id) {
        // The id >= 0 test keeps a negative id from indexing the array, so a negative id falls
        // through to the invalid-index branch. The stock test runs before the range test.
        if (id >= 0 && GameGlobals.g_player.m_nrg[id] < 1) {
            bb_std_lang.print("Attempting to drink a can of NRG when stock is 0. Id: " + String.valueOf(id));
            bb_various.g_PlayMySound(GameGlobals.g_sndError, 2, 0, 1.0f, 1.0f, true);
        } else if (id < 0 || id > 4) {
            bb_std_lang.print("Attempting to drink a can of NRG with invalid index: " + String.valueOf(id));
            bb_various.g_PlayMySound(GameGlobals.g_sndError, 2, 0, 1.0f, 1.0f, true);
        } else {
            // Stock is taken before the boost is applied, and p_QuickSave at the end stores the
            // lower count.
            GameGlobals.g_player.m_nrg[id]--;
            if (id == 0) {
                c_SocialHub.m_Instance2().m_Flurry.p_ConsumedNRGCan("Classic");
                p_UpdateEnergy(100.0f);
                bb_various.g_PlayMySound(GameGlobals.g_sndDrinkNRG, 2, 0, 1.0f, 1.0f, true);
            } else if (id == 1) {
                c_SocialHub.m_Instance2().m_Flurry.p_ConsumedNRGCan("Skills");
                c_TScreen_ChooseBoost.m_SetUpScreen(1, false, 0, 0);
            } else if (id == 2) {
                c_SocialHub.m_Instance2().m_Flurry.p_ConsumedNRGCan("Charm");
                c_TScreen_ChooseBoost.m_SetUpScreen(2, false, 0, 0);
            } else if (id == 3) {
                c_SocialHub.m_Instance2().m_Flurry.p_ConsumedNRGCan("Gold");
                c_TScreen_ChooseBoost.m_SetUpScreen(1, true, 0, 0);
            } else if (id == 4) {
                c_SocialHub.m_Instance2().m_Flurry.p_ConsumedNRGCan("SuperNRG");
                c_TScreen_ChooseBoost.m_SetUpScreen(1, true, 3, 3);
            }
            p_UpdateEnergyBars();
            p_QuickSave();
        }
        return 0;
    }

    /**
     * The saved text holds two values per club in list order, strength and then continental comp
     * id. Any reader must take them in pairs in that order.
     */
    public final String p_GetAdditionalClubData() {
        bb_various.g_Applog("Save:AdditionalClubData");
        c_StringStack stack = new c_StringStack().m_StringStack_new2();
        c_IDepEnumerator9 enumerator = c_TClub.m_glist.p_ObjectEnumerator();
        while (enumerator.p_HasNext()) {
            c_TClub club = enumerator.p_NextObject();
            stack.p_Push28(String.valueOf(club.m_strength));
            stack.p_Push28(String.valueOf(club.m_continentalcompid));
            if (club.m_continentalcompid != 0) {
                bb_various.g_Applog(club.m_tla + ":" + String.valueOf(club.m_continentalcompid));
            }
        }
        return stack.p_Join(",");
    }

    /**
     * A null date gives 16, the same as year 1, since age is year + 15.
     */
    public final int p_GetAge() {
        if (this.m_date == null) {
            return 16;
        }
        return this.m_date.p_GetYear() + 15;
    }

    public final int p_GetAgentAssistBoost(int assists, int agentId) {
        int boost = 0;
        if (GameGlobals.g_player.m_assistbonus != 0 && assists != 0) {
            // An agentId of 0 means the current agent from p_GotAgent. The same rule holds in the
            // goal, sponsor and wage boosts.
            float value = (((GameGlobals.g_player.m_assistbonus * assists) / 100.0f) * p_GetAgentPercentAssists(agentId == 0 ? p_GotAgent() : agentId));
            // A positive boost below 1 is raised to 1, and larger values are truncated. For
            // example, bonus 30 with 2 assists at 1% gives 0.6, which becomes 1, while 2.7 becomes
            // 2. Zero or negative values are truncated unchanged.
            boost = (int) ((value <= 0.0f || value >= 1.0f) ? value : 1.0f);
        }
        return boost;
    }

    public final int p_GetAgentGoalBoost(int goals, int agentId) {
        if (goals == 0) {
            return 0;
        }
        float value = (((GameGlobals.g_player.m_goalbonus * goals) / 100.0f) * p_GetAgentPercentGoals(agentId == 0 ? p_GotAgent() : agentId));
        // Same minimum-of-1 rule as the assist boost. With 0 goals the method returns 0 before any
        // maths.
        int i = (value <= 0.0f || value >= 1.0f) ? (int) value : 1;
        return i;
    }

    public final int p_GetAgentPercentAssists(int agentId) {
        return bb_GSPlayerUtility.g_GSGetAgentPercentAssists(agentId);
    }

    public final int p_GetAgentPercentGoals(int agentId) {
        return bb_GSPlayerUtility.g_GSGetAgentPercentGoals(agentId);
    }

    public final int p_GetAgentPercentSponsors(int agentId) {
        return bb_GSPlayerUtility.g_GSGetAgentPercentSponsors(agentId);
    }

    public final int p_GetAgentPercentWage(int agentId) {
        return bb_GSPlayerUtility.g_GSGetAgentPercentWage(agentId);
    }

    public final int p_GetAgentSponsorBoost(int agentId) {
        // With no sponsors the boost is 0 rather than the minimum of 1.
        if (GameGlobals.g_player.p_CountSponsors() < 1) {
            return 0;
        }
        float value = (p_GetSponsorAmount() / 100.0f) * p_GetAgentPercentSponsors(agentId == 0 ? p_GotAgent() : agentId);
        return (int) ((value <= 0.0f || value >= 1.0f) ? value : 1.0f);
    }

    public final String[] p_GetAgentStringIAP(int agentId) {
        String contract = bb_std_lang.replace(bb_locale.g_GetLocaleText("contract_Length"), "$num", String.valueOf(m_GetAgentContractPeriod(agentId) - 1)) + ",";
        String withReminder = (contract + bb_locale.g_GetLocaleText("iap_AgentContractReminder") + ",") + bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_AgentBoostWage"), "$percent", String.valueOf(p_GetAgentPercentWage(agentId)) + "%") + ",";
        String withGoal = (withReminder + bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_AgentBoostGoalBonus"), "$percent", String.valueOf(p_GetAgentPercentGoals(agentId)) + "%") + ",") + bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_AgentBoostAssistBonus"), "$percent", String.valueOf(p_GetAgentPercentAssists(agentId)) + "%") + ",";
        String withSponsors = (withGoal + bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_AgentBoostSponsors"), "$percent", String.valueOf(p_GetAgentPercentSponsors(agentId)) + "%") + ",") + bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_AgentBoostsSignOnFee"), "$num", String.valueOf(m_GetAgentSigningOnFee(agentId))) + ",";
        // The texts are joined with commas and split again. A localized text that contains a comma
        // therefore becomes extra array entries.
        return bb_std_lang.split(withSponsors + bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_MinimumBoost"), "$amount", bb_various.g_GetStringCash(1)), ",");
    }

    public final int p_GetAgentWageBoost(int agentId) {
        // There is no early return here. A wage of 0 gives 0, because only positive fractions are
        // raised to 1.
        float value = (GameGlobals.g_player.m_wage / 100.0f) * p_GetAgentPercentWage(agentId == 0 ? p_GotAgent() : agentId);
        return (int) ((value <= 0.0f || value >= 1.0f) ? value : 1.0f);
    }

    /**
     * The local copy shadows the field. The tapjoy balance is added only while online, so the
     * offline balance leaves it out.
     */
    public final int p_GetBankBalance() {
        int m_bank = this.m_bank;
        if (Skn3CheckOnline.IsOnline()) {
            m_bank += this.m_tapjoyBank;
        }
        return m_bank;
    }

    public final int p_GetCaptaincySponsorBoost() {
        if (GameGlobals.g_player.p_CountSponsors() < 1) {
            return 0;
        }
        float sponsorFraction = p_GetSponsorAmount() / 100.0f;
        float value = 0.0f;
        // Captain levels 1, 2 and 3 give 10, 20 and 30 percent of the sponsor amount, with at
        // least 1. Any other value gives 0. For example, an amount of 2500 at level 2 gives 25 *
        // 20 = 500.
        if (this.m_captain == 1) {
            value = sponsorFraction * 10.0f;
            if (value < 1.0f) {
                value = 1.0f;
            }
        } else if (this.m_captain == 2) {
            value = sponsorFraction * 20.0f;
            if (value < 1.0f) {
                value = 1.0f;
            }
        } else if (this.m_captain == 3) {
            value = sponsorFraction * 30.0f;
            if (value < 1.0f) {
                value = 1.0f;
            }
        }
        return (int) value;
    }

    public final String p_GetClubData() {
        bb_various.g_Applog("Save:ClubData");
        // The global club list is re-sorted before writing, so the saved order follows that sort.
        // The list also stays sorted afterwards.
        c_TClub.m_SortListBy(1, false);
        c_StringStack stack = new c_StringStack().m_StringStack_new2();
        c_IDepEnumerator9 enumerator = c_TClub.m_glist.p_ObjectEnumerator();
        while (enumerator.p_HasNext()) {
            stack.p_Push28(String.valueOf(enumerator.p_NextObject().m_leagueid));
        }
        return stack.p_Join(",");
    }

    public final int p_GetControlBoost() {
        return bb_GSPlayerUtility.g_GSGetControlBoost();
    }

    public final int p_GetDefense(boolean isCm) {
        return p_GetVision(isCm);
    }

    public final float p_GetEffectiveRelationBoss() {
        return this.m_skillXPManager.p_GetEffectiveRank(bb_GSPlayerUtility.g_GSGetCurrentLeagueLevel(), (int) bb_GSPlayerUtility.g_GSGetPlayerRelBoss(), 0, 100);
    }

    public final float p_GetEffectiveRelationBossInt() {
        return this.m_skillXPManager.p_GetEffectiveRank(bb_GSPlayerUtility.g_GSGetCurrentLeagueLevel(), (int) bb_GSPlayerUtility.g_GSGetPlayerRelBossInt(), 0, 100);
    }

    public final float p_GetEffectiveRelationFans() {
        return this.m_skillXPManager.p_GetEffectiveRank(bb_GSPlayerUtility.g_GSGetCurrentLeagueLevel(), (int) bb_GSPlayerUtility.g_GSGetPlayerRelFans(), 0, 100);
    }

    public final float p_GetEffectiveRelationFansInt() {
        return this.m_skillXPManager.p_GetEffectiveRank(bb_GSPlayerUtility.g_GSGetCurrentLeagueLevel(), (int) bb_GSPlayerUtility.g_GSGetPlayerRelFansInt(), 0, 100);
    }

    public final float p_GetEffectiveRelationSponsors() {
        return this.m_skillXPManager.p_GetEffectiveRank(bb_GSPlayerUtility.g_GSGetCurrentLeagueLevel(), (int) bb_GSPlayerUtility.g_GSGetPlayerRelSponsors(), 0, 100);
    }

    public final float p_GetEffectiveRelationTeam() {
        return this.m_skillXPManager.p_GetEffectiveRank(bb_GSPlayerUtility.g_GSGetCurrentLeagueLevel(), (int) bb_GSPlayerUtility.g_GSGetPlayerRelTeam(), 0, 100);
    }

    public final float p_GetEffectiveRelationTeamInt() {
        return this.m_skillXPManager.p_GetEffectiveRank(bb_GSPlayerUtility.g_GSGetCurrentLeagueLevel(), (int) bb_GSPlayerUtility.g_GSGetPlayerRelTeamInt(), 0, 100);
    }

    public final int p_GetEnergyRecovery(int energyLevel) {
        return (int) bb_GSPlayerUtility.g_GSPlayerGetPostMatchEnergyRecovery(energyLevel);
    }

    public final float p_GetForm() {
        // The form is the plain average of the five stored entries, used only after 5 appearances.
        // Before that a neutral 5.0 is returned. For example, {6,7,5,8,4} gives 30 / 5 = 6.0.
        if (this.m_careerApps >= 5) {
            return (this.m_form[0] + this.m_form[1] + this.m_form[2] + this.m_form[3] + this.m_form[4]) / 5.0f;
        }
        return 5.0f;
    }

    public final float p_GetHappiness() {
        return bb_GSPlayerUtility.g_GSGetHappiness();
    }

    public final float p_GetInternationalForm() {
        // This follows the same rule as p_GetForm, using international appearances.
        if (this.m_intApps >= 5) {
            return (this.m_intform[0] + this.m_intform[1] + this.m_intform[2] + this.m_intform[3] + this.m_intform[4]) / 5.0f;
        }
        return 5.0f;
    }

    /**
     * In year 1 the limit is 999, which in practice means no limit. Otherwise the weeks shrink by
     * one every two years, using integer division, and are bounded by the min and full fuse
     * params. The result is then multiplied by 7 to give days. For example, a param of 6 in year 4
     * gives (6 - 2) * 7 = 28.
     */
    public final int p_GetLastTrainedLimit() {
        int year = this.m_date.p_GetYear();
        if (year == 1) {
            return 999;
        }
        return bb_various.g_ValidateMinMax((GameGlobals.g_fuseparam_weeks_until_skills_drop - (year / 2)), GameGlobals.g_fuseparam_min_weeks_until_skills_drop, GameGlobals.g_fuseparam_weeks_until_skills_drop) * 7;
    }

    public final float p_GetLifestyle() {
        float total = 0.0f;
        for (int index = 0; index <= 49; index++) {
            if (this.m_items[index] > 0) {
                total += 1.0f;
            }
            if (this.m_vehicles[index] > 0) {
                total += 1.0f;
            }
            if (this.m_properties[index] > 0) {
                total += 1.0f;
            }
        }
        // Each owned slot counts once whatever its quantity, and the total is a percent of all
        // shop items. For example, 10 owned out of 40 gives 25.0.
        return (100.0f / c_TShopItem.m_CountAllItems()) * total;
    }

    /**
     * Every save block is scanned, and the last block holding the key wins. An empty string is
     * returned when no block has it. m_storySaveData must be set before calling.
     */
    public final String p_GetLoadDataValue(String key) {
        String value = "";
        c_KeyEnumerator6 keyEnum = this.m_storySaveData.p_Keys().p_ObjectEnumerator();
        while (keyEnum.p_HasNext()) {
            int index = keyEnum.p_NextObject();
            if (this.m_storySaveData.p_Get2(index).p_Contains(key)) {
                value = this.m_storySaveData.p_Get2(index).p_Get(key);
            }
        }
        return value;
    }

    public final int p_GetNRGCount(String item) {
        int count = 0;
        // nrg_1 to nrg_4 map to slots 0 to 3, and all four supernrg ids share slot 4. Unknown ids
        // give 0.
        if (item.compareTo("nrg_1") == 0) {
            count = GameGlobals.g_player.m_nrg[0];
        } else if (item.compareTo("nrg_2") == 0) {
            count = GameGlobals.g_player.m_nrg[1];
        } else if (item.compareTo("nrg_3") == 0) {
            count = GameGlobals.g_player.m_nrg[2];
        } else if (item.compareTo("nrg_4") == 0) {
            count = GameGlobals.g_player.m_nrg[3];
        } else if (item.compareTo("supernrg_1.1") == 0) {
            count = GameGlobals.g_player.m_nrg[4];
        } else if (item.compareTo("supernrg_1") == 0) {
            count = GameGlobals.g_player.m_nrg[4];
        } else if (item.compareTo("supernrg_4.1") == 0) {
            count = GameGlobals.g_player.m_nrg[4];
        } else if (item.compareTo("supernrg_4") == 0) {
            count = GameGlobals.g_player.m_nrg[4];
        }
        return count;
    }

    public final int p_GetNRGPrice(String item) {
        return bb_GSPlayerUtility.g_GSGetNRGPrice(item);
    }

    /**
     * This returns the first stocked slot from 0 to 4, or -1 when all are empty. Any index it
     * returns passes p_DrinkNRG's range test.
     */
    public final int p_GetNextAvailableNRG() {
        int result = -1;
        if (this.m_nrg[0] > 0) {
            result = 0;
        } else if (this.m_nrg[1] > 0) {
            result = 1;
        } else if (this.m_nrg[2] > 0) {
            result = 2;
        } else if (this.m_nrg[3] > 0) {
            result = 3;
        } else if (this.m_nrg[4] > 0) {
            result = 4;
        }
        return result;
    }
}
