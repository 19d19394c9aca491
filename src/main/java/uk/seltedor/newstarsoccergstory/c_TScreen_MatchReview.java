/*
 * Builds and drives the post-match weekly update screen, which lists cash earnings and energy
 * recovery, shows an energy bar, and offers agent and trainer purchase buttons, rewarded-ad
 * buttons and a continue button. m_SetUpScreen creates the gadgets once through m_CreateScreen and
 * activates the screen. Unless asked to keep data, it refills both tables with labelled rows whose
 * value cells are empty and hides all six buttons; it then computes the energy boosts. The
 * bb_GSScreen_MatchReview helpers take over setup, per-update work and the play action. Two gate
 * methods decide whether the agent or trainer rewarded ad may be offered, and the button handlers
 * record the choice before the ad is shown. All state lives in static fields shared across calls.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen_MatchReview {
    /**
     * Created lazily by m_SetUpScreen and replaced with the result of p_Unload when the player
     * continues; if that result is null, the next setup rebuilds every gadget.
     */
    static c_TScreen m_screen = null;
    /**
     * m_statstage and m_lastupdate are reset to 0 and to the current millisecond clock whenever
     * the screen is set up without keeping data.
     */
    static int m_statstage = 0;
    static int m_lastupdate = 0;
    static boolean m_showRewardedAdExplanation = false;
    static int m_rewardedAdState = 0;

    static c_TButton m_btn_Agent;
    /**
     * The three energy boosts (week, trainer, property) are recomputed on every m_SetUpScreen
     * call, including calls that keep data.
     */
    static float m_weekEnergyBoost = 0.0f;
    static c_TProgressBar m_prg_Energy;
    static c_TLabel m_lbl_TotalEnergy;
    static float m_trainerEnergyBoost = 0.0f;
    /**
     * Returns true only when every check passes: the device is online, a rewarded ad is available,
     * resized match assets are off, the remote reward type is AGENT or STAFF, p_GotTrainer returns
     * 0, and ads have not been removed with rewards switched off for that case. The cooldown is
     * then tested in one of two ways, chosen by the remote delay flag. Any failed check leaves the
     * starting value of false.
     */
    public static boolean m_EnableAgentRewardedAd() {
        boolean enabled = false;
        if (Skn3CheckOnline.IsOnline() && c_SocialHub.m_Instance2().p_IsRewardedAdAvailable("") && !GameGlobals.g_useResizedMatchAssets) {

            if ((GameGlobals.g_fuseparam_rewarded_ad_post_match_reward_type.compareTo("AGENT") == 0 || GameGlobals.g_fuseparam_rewarded_ad_post_match_reward_type.compareTo("STAFF") == 0) && GameGlobals.g_player.p_GotTrainer() == 0) {

                //  no reward when ads are removed (career IAP, paid version or ad-free matches) and rewards are off for that case
                if ((GameGlobals.g_gIAP_CareerMode != 0 || GameGlobals.g_gPaidVersion != 0 || GameGlobals.g_player.m_try_noads_matches > 0) && GameGlobals.g_fuseparam_rewards_if_remove_ads.compareTo("NO") == 0) {
                    enabled = false;
                } else {

                    // In match-delay mode the ad unlocks once the counted matches reach the
                    // player's threshold. For example, a count of 3 against a threshold of 3
                    // enables it, while 2 does not.
                    if (GameGlobals.g_fuseparam_rewarded_ad_delay_matches.compareTo("YES") == 0) {

                        if (c_TPlayer.m_rewardedAdMatchDelay >= GameGlobals.g_player.p_GetPostMatchRewardedAdMatchDelayMatches()) {
                            enabled = true;
                        }

                    } else {

                        // In timer mode a null timeout keeps the result false, so the ad is
                        // offered only when a timeout exists and has ended.
                        if (c_TPlayer.m_postMatchRewardedAdTimeout != null) {
                            if (!c_TPlayer.m_postMatchRewardedAdTimeout.p_HasEnded()) {
                                enabled = false;//has not ended timer
                            } else {
                                enabled = true;
                            }
                        }
                    }

                }
            } else {
                enabled = false;
            }
        }
        return enabled;
    }
    static c_TButton m_btn_Trainer;
    static float m_propertyEnergyBoost = 0.0f;
    /**
     * Same gating as m_EnableAgentRewardedAd, with three differences: it accepts reward type
     * TRAINER or STAFF, it requires p_GotAgent to return 0, and it adds a refusal when energy is
     * already at 100 or above.
     */
    public static boolean m_EnableTrainerRewardedAd() {
        boolean enabled = false;
        if (Skn3CheckOnline.IsOnline() && c_SocialHub.m_Instance2().p_IsRewardedAdAvailable("") && !GameGlobals.g_useResizedMatchAssets) {

            if ((GameGlobals.g_fuseparam_rewarded_ad_post_match_reward_type.compareTo("TRAINER") == 0 || GameGlobals.g_fuseparam_rewarded_ad_post_match_reward_type.compareTo("STAFF") == 0) && GameGlobals.g_player.p_GotAgent() == 0) {

                //  no reward when ads are removed (career IAP, paid version or ad-free matches) and rewards are off for that case,
                //  nor when energy is already full
                if (((GameGlobals.g_gIAP_CareerMode != 0 || GameGlobals.g_gPaidVersion != 0 || GameGlobals.g_player.m_try_noads_matches > 0) && GameGlobals.g_fuseparam_rewards_if_remove_ads.compareTo("NO") == 0) || GameGlobals.g_player.m_energy >= 100.0f) {
                    enabled = false;
                } else {

                    // Cooldown test identical to the agent gate. The match count must reach the
                    // threshold, or else an existing timeout must have ended.
                    if (GameGlobals.g_fuseparam_rewarded_ad_delay_matches.compareTo("YES") == 0) {

                        if (c_TPlayer.m_rewardedAdMatchDelay >= GameGlobals.g_player.p_GetPostMatchRewardedAdMatchDelayMatches()) {
                            enabled = true;
                        }

                    } else {

                        if (c_TPlayer.m_postMatchRewardedAdTimeout != null) {
                            if (!c_TPlayer.m_postMatchRewardedAdTimeout.p_HasEnded()) {
                                enabled = false;//has not ended timer
                            } else {
                                enabled = true;
                            }
                        }
                    }

                }
            } else {
                enabled = false;
            }
        }
        return enabled;
    }
    /**
     * Created only in the new appearance; m_SetUpScreen checks it for null before clearing its
     * tweak values.
     */
    static c_AScreen_MatchReview m_ascreen = null;
    static c_TButton m_btn_rewardedAd;
    static c_TButton m_btn_rewardedAdAgent;
    static c_TButton m_btn_rewardedAdTrainer;
    static c_TLabel m_lbl_TotalCash;
    static c_TPanel m_pan_Nav;
    static c_TPanel m_pan_Title;
    static c_TTable m_tbl_Earnings;
    static c_TTable m_tbl_Energy;
    /**
     * Rest-day count from the last full setup. It persists through keepdata setups, so energy
     * recovery can still be recomputed from it.
     */
    static int m_restdays = 0;
    static String m_strRestDays;
    /**
     * Opens the agent purchase flow. In the classic appearance a paid version goes straight to the
     * agent details screen. Otherwise the shop product depends on the p_GotAgent value: 2 or 3
     * selects a tier whose product can be swapped by remote YES flags, with alt1 checked before
     * alt2, and any other value uses the base product. The new appearance always opens the shop in
     * mode 0 with one fixed product.
     */
    public static int m_ButtonAgent() {
        if (GameGlobals.g_IsAppearanceClassic()) {
            if (GameGlobals.g_gPaidVersion != 0) {
                c_TScreen_AgentDetails.m_SetUpScreen(1, 1);
            } else {
                int v = GameGlobals.g_player.p_GotAgent();
                if (v == 2) {
                    if (GameGlobals.g_fuseparam_showInApp_agent2_alt1.compareTo("YES") == 0) {
                        c_TScreen_BootShop.m_SetUpScreen(3, "matchreview", "com.newstarsoccer.topagent_Alt1_3.1");
                    } else {
                        if (GameGlobals.g_fuseparam_showInApp_agent2_alt2.compareTo("YES") == 0) {
                            c_TScreen_BootShop.m_SetUpScreen(3, "matchreview", "com.newstarsoccer.topagent_alt2_3.1");
                        } else {
                            c_TScreen_BootShop.m_SetUpScreen(3, "matchreview", "com.newstargames.newstarsoccer.topagent_3.1");
                        }
                    }
                } else {
                    if (v == 3) {
                        if (GameGlobals.g_fuseparam_showInApp_agent3_alt1.compareTo("YES") == 0) {
                            c_TScreen_BootShop.m_SetUpScreen(3, "matchreview", "com.newstarsoccer.topagent_Alt1_5.1");
                        } else {
                            if (GameGlobals.g_fuseparam_showInApp_agent3_alt2.compareTo("YES") == 0) {
                                c_TScreen_BootShop.m_SetUpScreen(3, "matchreview", "com.newstarsoccer.topagent_Alt2_5.1");
                            } else {
                                c_TScreen_BootShop.m_SetUpScreen(3, "matchreview", "com.newstargames.newstarsoccer.topagent_5.1");
                            }
                        }
                    } else {
                        c_TScreen_BootShop.m_SetUpScreen(3, "matchreview", "com.newstargames.newstarsoccer.topagent_1.1");
                    }
                }
            }
        } else {
            c_TScreen_BootShop.m_SetUpScreen(0, "matchreview", "com.newstargames.newstarsoccer.agent_3.1");
        }
        return 0;
    }
    /**
     * Runs the helper first, then clears the last match club to -1 and the practice count to 0
     * before unloading the screen.
     */
    public static int m_ButtonPlay() {
        bb_GSScreen_MatchReview.g_GSMatchReviewButtonPlay();
        GameGlobals.g_player.m_lastmatchclub = -1;
        GameGlobals.g_player.m_practicecount = 0;
        m_screen = m_screen.p_Unload();
        // If a season review screen already exists it is shown next; otherwise the career and a
        // quick save are written before returning to the game menu.
        if (c_TScreen_SeasonReview.m_screen != null) {
            c_TScreen_SeasonReview.m_SetUpScreen();
        } else {
            GameGlobals.g_player.p_SaveCareer();
            GameGlobals.g_player.p_QuickSave();
            c_TScreen_GameMenu.m_SetUpScreen(0, false);
        }
        return 0;
    }
    /**
     * Opens the staff selector screen instead of showing an ad directly.
     */
    public static void m_ButtonRewardedAd() {
        c_TScreen_RewardedAdStaffSelector.m_SetUpScreen();
    }
    /**
     * Restarts the cooldown timer, records selection 0 for the agent reward and hides all three ad
     * buttons. It also zeroes both ShowRewardAd tweak values, and only then asks the social hub to
     * display the ad.
     */
    public static void m_ButtonRewardedAdAgent() {
        c_TPlayer.m_postMatchRewardedAdTimeout.p_StampStartTime();
        bb_various.g_Applog("Requested Free Bux for watching ad (Agent)");

        GameGlobals.g_player.m_rewardedAdSelection = 0;
        m_btn_rewardedAdAgent.p_Hide();
        m_btn_rewardedAdTrainer.p_Hide();
        m_btn_rewardedAd.p_Hide();

        c_TweakValueFloat.m_Set("MatchReview", "ShowTrainerRewardAd", 0.0f);
        c_TweakValueFloat.m_Set("MatchReview", "ShowAgentRewardAd", 0.0f);
        c_SocialHub.m_Instance2().p_DisplayRewardedAd();
    }
    /**
     * Same sequence as the agent handler, but records selection 1 for the trainer reward.
     */
    public static void m_ButtonRewardedAdTrainer() {
        c_TPlayer.m_postMatchRewardedAdTimeout.p_StampStartTime();
        bb_various.g_Applog("Requested Free NRG for watching ad (Trainer)");


        GameGlobals.g_player.m_rewardedAdSelection = 1;
        m_btn_rewardedAdAgent.p_Hide();
        m_btn_rewardedAdTrainer.p_Hide();
        m_btn_rewardedAd.p_Hide();

        c_TweakValueFloat.m_Set("MatchReview", "ShowTrainerRewardAd", 0.0f);
        c_TweakValueFloat.m_Set("MatchReview", "ShowAgentRewardAd", 0.0f);
        c_SocialHub.m_Instance2().p_DisplayRewardedAd();
    }
    /**
     * Same routing as m_ButtonAgent, but for trainer products. A paid classic version opens the
     * agent details screen with a first argument of 0 instead of 1, and the tiers follow
     * p_GotTrainer and the trainer alt flags.
     */
    public static int m_ButtonTrainer() {
        if (GameGlobals.g_IsAppearanceClassic()) {
            if (GameGlobals.g_gPaidVersion != 0) {
                c_TScreen_AgentDetails.m_SetUpScreen(0, 1);
            } else {
                int v = GameGlobals.g_player.p_GotTrainer();
                if (v == 2) {
                    if (GameGlobals.g_fuseparam_showInApp_trainer2_alt1.compareTo("YES") == 0) {
                        c_TScreen_BootShop.m_SetUpScreen(3, "matchreview", "com.newstarsoccer.trainer_Alt1_3.1");
                    } else {
                        if (GameGlobals.g_fuseparam_showInApp_trainer2_alt2.compareTo("YES") == 0) {
                            c_TScreen_BootShop.m_SetUpScreen(3, "matchreview", "com.newstarsoccer.trainer_Alt2_3.1");
                        } else {
                            c_TScreen_BootShop.m_SetUpScreen(3, "matchreview", "com.newstargames.newstarsoccer.trainer_3.1");
                        }
                    }
                } else {
                    if (v == 3) {
                        if (GameGlobals.g_fuseparam_showInApp_trainer3_alt1.compareTo("YES") == 0) {
                            c_TScreen_BootShop.m_SetUpScreen(3, "matchreview", "com.newstarsoccer.trainer_Alt1_5.1");
                        } else {
                            if (GameGlobals.g_fuseparam_showInApp_trainer3_alt2.compareTo("YES") == 0) {
                                c_TScreen_BootShop.m_SetUpScreen(3, "matchreview", "com.newstarsoccer.trainer_Alt2_5.1");
                            } else {
                                c_TScreen_BootShop.m_SetUpScreen(3, "matchreview", "com.newstargames.newstarsoccer.trainer_5.1");
                            }
                        }
                    } else {
                        c_TScreen_BootShop.m_SetUpScreen(3, "matchreview", "com.newstargames.newstarsoccer.trainer_1.1");
                    }
                }
            }
        } else {
            c_TScreen_BootShop.m_SetUpScreen(0, "matchreview", "com.newstargames.newstarsoccer.trainer_3.1");
        }
        return 0;
    }
    /**
     * Builds every gadget once, stacked vertically: title panel 0-160, earnings table from 160,
     * total cash label at 430, energy table from 480, total energy label at 642, energy bar
     * 696-800 and navigation panel 800-960. The extra screen object is created only in the new
     * appearance.
     */
    public static int m_CreateScreen() {
        m_screen = c_TScreen.m_CreateScreen(bb_GSScreen_MatchReview.g_GSMatchReviewScreenName(), "", 0, false);
        if (GameGlobals.g_IsAppearanceNew()) {
            m_ascreen = new c_AScreen_MatchReview().m_AScreen_MatchReview_new();
        }
        m_pan_Title = c_TPanel.m_CreatePanel("matchreview.pan_Title", bb_locale.g_GetLocaleText("Weekly Update"), 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Title);
        m_tbl_Earnings = c_TTable.m_CreateTable("matchreview.tbl_Earnings", 0, 160, 800, 54, 0, "00FF00", 1.0f, 1, null, 0, 0);
        m_tbl_Earnings.p_AddColumn(320, bb_locale.g_GetLocaleText("Earnings"), "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
        m_tbl_Earnings.p_AddColumn(160, bb_locale.g_GetLocaleText("Basic"), "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);
        m_tbl_Earnings.p_AddColumn(160, bb_locale.g_GetLocaleText("Agent"), "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
        m_screen.p_AddGadget(m_tbl_Earnings);
        m_lbl_TotalCash = c_TLabel.m_CreateLabel("matchreview.lbl_TotalCash", "", 320, 430, 320, 54, "AAFFAA", "FFFFFF", 1.0f, 1, 0, 2, null, 1.0f, 0, 0, 0, 0, 0.0f);
        m_screen.p_AddGadget(m_lbl_TotalCash);
        m_tbl_Energy = c_TTable.m_CreateTable("matchreview.tbl_Energy", 0, 480, 800, 54, 0, "00FF00", 1.0f, 1, null, 0, 0);
        m_tbl_Energy.p_AddColumn(320, bb_locale.g_GetLocaleText("Energy Recovery"), "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
        m_tbl_Energy.p_AddColumn(160, bb_locale.g_GetLocaleText("Basic"), "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);
        m_tbl_Energy.p_AddColumn(160, bb_locale.g_GetLocaleText("Trainer"), "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
        m_screen.p_AddGadget(m_tbl_Energy);
        m_lbl_TotalEnergy = c_TLabel.m_CreateLabel("matchreview.lbl_TotalEnergy", "", 320, 642, 320, 54, "AAFFAA", "FFFFFF", 1.0f, 1, 0, 2, null, 1.0f, 0, 0, 0, 0, 0.0f);
        m_screen.p_AddGadget(m_lbl_TotalEnergy);
        m_prg_Energy = c_TProgressBar.m_CreateProgressBar("matchreview.prg_Energy", "", 0, 696, 640, 104, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 1, true, false);
        m_screen.p_AddGadget(m_prg_Energy);
        m_pan_Nav = c_TPanel.m_CreatePanel("matchreview.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Nav);
        // Agent, trainer, free-ad and continue buttons sit side by side along the navigation panel
        // at x 16, 160, 304 and 448.
        m_btn_Agent = c_TButton.m_CreateButton("matchreview.btn_Agent", bb_locale.g_GetLocaleText("Agent"), 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImageAsset("Images/Icons/Agent.png", 1, c_Image.m_DefaultFlags, false, 0, 0), "", 1.0f, 1, "", null, false);
        m_pan_Nav.p_AddChild3(m_btn_Agent, false);
        m_btn_Trainer = c_TButton.m_CreateButton("matchreview.btn_Trainer", bb_locale.g_GetLocaleText("Trainer"), 160, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImageAsset("Images/Icons/Trainer.png", 1, c_Image.m_DefaultFlags, false, 0, 0), "", 1.0f, 1, "", null, false);
        m_pan_Nav.p_AddChild3(m_btn_Trainer, false);
        m_btn_rewardedAd = c_TButton.m_CreateButton("matchreview.btn_RewardedAd", bb_locale.g_GetLocaleText("shop_Free"), 304, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImageAsset("Images/Icons/Movie.png", 1, c_Image.m_DefaultFlags, false, 0, 0), "", 1.0f, 1, "", null, false);
        m_pan_Nav.p_AddChild3(m_btn_rewardedAd, false);
        m_btn_Play = c_TButton.m_CreateButton("matchreview.btn_Play", bb_locale.g_GetLocaleText("Continue"), 448, 816, 168, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgArrowR, "", 1.0f, 1, "", null, false);
        m_pan_Nav.p_AddChild3(m_btn_Play, false);
        // The two small ad buttons line up with the total cash and total energy labels (y 430 and
        // 642), but they are added to the navigation panel rather than to the screen.
        m_btn_rewardedAdAgent = c_TButton.m_CreateButton("matchreview.btn_RewardedAdAgent", "", 480, 430, 160, 50, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImageAsset("Images/Icons/Movie.png", 1, c_Image.m_DefaultFlags, false, 0, 0), "", 1.0f, 1, "", null, false);
        m_pan_Nav.p_AddChild3(m_btn_rewardedAdAgent, false);
        m_btn_rewardedAdTrainer = c_TButton.m_CreateButton("matchreview.btn_RewardedAdTrainer", "", 480, 642, 160, 52, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImageAsset("Images/Icons/Movie.png", 1, c_Image.m_DefaultFlags, false, 0, 0), "", 1.0f, 1, "", null, false);
        m_pan_Nav.p_AddChild3(m_btn_rewardedAdTrainer, false);
        return 0;
    }
    /**
     * Builds the screen if needed and activates it. With keepdata false it also resets the timers,
     * rows, labels and buttons; it always recomputes the boosts and then runs the setup helper.
     */
    public static int m_SetUpScreen(boolean keepdata) {
        if (m_screen == null) {
            m_CreateScreen();
        }
        c_TScreen.m_SetActive(bb_GSScreen_MatchReview.g_GSMatchReviewScreenName(), "GameScreen", "", false, false, 0);
        // A fresh setup writes five earnings rows and three energy rows, filling only the label
        // column; the two total rows are coloured AAFFAA. Goal and assist rows embed last-match
        // counts, so 2 goals gives "Goal Bonus (2)".
        if (!keepdata) {
            m_statstage = 0;
            m_lastupdate = bb_app.g_Millisecs();
            m_tbl_Earnings.p_ClearItems();
            m_tbl_Earnings.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Wage"), "", ""}, "", "");
            m_tbl_Earnings.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Goal Bonus") + " (" + String.valueOf(GameGlobals.g_player.m_lastmatchgoals) + ")", "", ""}, "", "");
            m_tbl_Earnings.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Assist Bonus") + " (" + String.valueOf(GameGlobals.g_player.m_lastmatchassists) + ")", "", ""}, "", "");
            m_tbl_Earnings.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Sponsors"), "", ""}, "", "");
            m_tbl_Earnings.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Total Cash"), "", ""}, "", "AAFFAA");
            m_lbl_TotalCash.p_SetText2("", "", -1, -1, 1.0f);
            m_restdays = GameGlobals.g_player.p_GetRestDays();
            // Fewer than 15 rest days are shown as a count, so 4 gives "Rest Days (4)"; 15 or more
            // shows the bare label.
            if (m_restdays < 15) {
                m_strRestDays = bb_locale.g_GetLocaleText("Rest Days") + " (" + String.valueOf(m_restdays) + ")";
            } else {
                m_strRestDays = bb_locale.g_GetLocaleText("Rest Days");
            }
            // The bar starts at the player's current energy, before any recovery from this week is
            // added.
            m_prg_Energy.p_SetPercent(GameGlobals.g_player.m_energy, true, 0.0f);
            m_tbl_Energy.p_ClearItems();
            m_tbl_Energy.p_AddItem2(new String[]{m_strRestDays, "", ""}, "", "");
            m_tbl_Energy.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Properties") + " (" + String.valueOf(GameGlobals.g_player.p_CountProperties()) + ")", "", ""}, "", "");
            m_tbl_Energy.p_AddItem2(new String[]{bb_locale.g_GetLocaleText("Total Energy"), "", ""}, "", "AAFFAA");
            m_lbl_TotalEnergy.p_SetText2("", "", -1, -1, 1.0f);
            m_btn_Agent.p_Hide();
            m_btn_Trainer.p_Hide();
            m_btn_rewardedAd.p_Hide();
            m_btn_rewardedAdTrainer.p_Hide();
            m_btn_rewardedAdAgent.p_Hide();
            m_btn_Play.p_Hide();
            // Agent and trainer buttons are reset to full opacity while still hidden.
            m_btn_Agent.p_SetAlph(1.0f, 1.0f, 1.0f);
            m_btn_Trainer.p_SetAlph(1.0f, 1.0f, 1.0f);
            if (m_ascreen != null) {
                m_ascreen.p_ClearTweakValues();
            }
        }
        // Runs on every setup, so a keepdata call reuses m_restdays from the last full setup; if
        // no full setup has happened yet, it is still 0.
        m_weekEnergyBoost = GameGlobals.g_player.p_GetEnergyRecovery(m_restdays);
        m_trainerEnergyBoost = GameGlobals.g_player.p_GetTrainerPostMatchBoost(0);
        m_propertyEnergyBoost = GameGlobals.g_player.p_GetPropertyEnergyBoost();
        bb_GSScreen_MatchReview.g_GSMatchReviewSetUp();
        return 0;
    }
    /**
     * Delegates all update work to the helper and always returns 0.
     */
    public static int m_Update() {
        bb_GSScreen_MatchReview.g_GSMatchReviewUpdate();
        return 0;
    }
    static c_TButton m_btn_Play;
}
