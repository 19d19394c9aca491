/*
 * Plays an end-of-season awards reveal for the player, stepping through rows for club,
 * young-player (under 24 only), league or division, and world awards with sounds and icons, then
 * triggering achievement checks and news. createScreen builds the gadgets and loads assets.
 * setUpScreen creates them on first use, activates the screen and resets the shared static state,
 * after which update must be called repeatedly to advance the reveal. Each odd stage writes an
 * award's title into the current table row, and the following even stage calls p_AwardPOTY and
 * sets that row's icon. Both navigation buttons stay hidden until the final stage.
 */
package uk.seltedor.newstarsoccergstory;

class PlayerOfTheYearScreen {

    /**
     * Null until createScreen runs; setUpScreen checks this so the gadgets and assets are built
     * only once.
     */
    static c_TScreen screen;
    static c_TPanel titlePanel;
    static c_TPanel navPanel;
    static c_TButton retireButton;
    static c_TButton playButton;
    static c_Sound crowdOhSound;
    static c_Sound crowdGoalSound;
    static c_ImageAsset imgPotyNo;
    static c_ImageAsset imgPotyClub;
    static c_ImageAsset imgPotyYoung;
    static c_ImageAsset imgPotyLeague;
    static c_ImageAsset imgPotyWorld;
    static c_TTable potyTable;
    /**
     * Current reveal step: 0 after setUpScreen, 1 to 9 drive the reveal, and update stops
     * advancing it once it reaches 20.
     */
    static int statStage;
    /**
     * Time in milliseconds of the last stage change; the next step waits until g_Millisecs passes
     * this plus the wait period.
     */
    static int lastUpdate;
    /**
     * Table row the current award writes into; it starts at 1 and moves on only after each result
     * stage, so an award's title and its result icon share one row.
     */
    static int rowCount;
    /**
     * Win flags indexed 0 club, 1 young, 2 league or division, 3 top-division league, 4 world;
     * setUpScreen writes indexes 0 to 4, so the array must exist with at least five entries before
     * it runs.
     */
    static int[] achievements;
    /**
     * Awards won in this reveal; at stage 9 it chooses between no story, the single-award story
     * and the multi-award story.
     */
    static int numAwards;
    /**
     * Localized name of the most recently won award, used only when numAwards ends at exactly 1.
     */
    static String awardName;

    /**
     * Continue button handler: passes straight on to the season-end transfer step.
     */
    public static int buttonPlay() {
        bb_GSContractUtility.g_GSSeasonEndTransfer();
        return 0;
    }

    /**
     * Retire button handler: joins the two retirement warning texts with a space and shows them on
     * the message screen tagged "Retirement".
     */
    public static int buttonRetire() {
        String message = bb_locale.g_GetLocaleText("CMESSAGE_RETIREMENTCHECK") + " " + bb_locale.g_GetLocaleText("CMESSAGE_LOSESTARBUX");
        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
        c_TScreen_Message.m_SetUpScreen(message, true, true, "Retirement", 0, "", "", 1, false, "", "", true);
        return 0;
    }

    /**
     * Builds the title panel, the awards table below it and the bottom navigation panel holding
     * the Retire and Continue buttons, and loads the two crowd sounds and the five result icons.
     */
    public static int createScreen() {

        screen = c_TScreen.m_CreateScreen("playeroftheyear", "", 0, false);

        // The sound file extension comes from GameGlobals.g_fmt.
        crowdOhSound = bb_various.g_LoadMySound("Sounds/CrowdOh." + GameGlobals.g_fmt);
        crowdGoalSound = bb_various.g_LoadMySound("Sounds/CrowdGoal." + GameGlobals.g_fmt);

        imgPotyNo = bb_various.g_LoadMyImageAsset("Images/Icons/POTY_No.png", 1, 1,false,0,0);
        imgPotyClub = bb_various.g_LoadMyImageAsset("Images/Icons/POTY_Club.png", 1, 1,false,0,0);
        imgPotyYoung = bb_various.g_LoadMyImageAsset("Images/Icons/POTY_Young.png", 1, 1,false,0,0);
        imgPotyLeague = bb_various.g_LoadMyImageAsset("Images/Icons/POTY_League.png", 1, 1,false,0,0);
        imgPotyWorld = bb_various.g_LoadMyImageAsset("Images/Icons/POTY_World.png", 1, 1,false,0,0);

        titlePanel = c_TPanel.m_CreatePanel("playeroftheyear.pan_Title", bb_locale.g_GetLocaleText("title_AwardsPOTY"), 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        screen.p_AddGadget(titlePanel);

        potyTable = c_TTable.m_CreateTable("playeroftheyear.tbl_Poty", 0, 160, 640, 160, 0, "00FF00", 1.0f, 0, null,0,0);
        // A 480 px title column and a 160 px icon column together span the 640 px table width;
        // update writes text into the first and icons into the second.
        potyTable.p_AddColumn(480, "", "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
        potyTable.p_AddColumn(160, "", "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);
        screen.p_AddGadget(potyTable);

        navPanel = c_TPanel.m_CreatePanel("playeroftheyear.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        screen.p_AddGadget(navPanel);

        retireButton = c_TButton.m_CreateButton("playeroftheyear.btn_Retire", bb_locale.g_GetLocaleText("Retire"), 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImageAsset("Images/Icons/HangBoots.png", 1, c_Image.m_DefaultFlags,false,0,0), "", 1.0f, 1, "", null,false);
        navPanel.p_AddChild3(retireButton,false);

        playButton = c_TButton.m_CreateButton("playeroftheyear.btn_Play", bb_locale.g_GetLocaleText("Continue"), 448, 816, 176, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgArrowR, "", 1.0f, 1, "", null,false);
        navPanel.p_AddChild3(playButton,false);

        return 0;
    }

    /**
     * Creates the screen on first use, makes it active and resets all reveal state so each season
     * starts at stage 0 with blank rows and hidden buttons.
     */
    public static int setUpScreen() {

        if (screen == null) {
            createScreen();
        }

        c_TScreen.m_SetActive("playeroftheyear", "GameScreen", "", false, false, 0);

        statStage = 0;
        // Starting the timer here means the first title appears one wait period (1750 ms, or 250
        // ms while touching) after setup.
        lastUpdate = bb_app.g_Millisecs();
        rowCount = 1;
        numAwards = 0;
        awardName = "";
        retireButton.p_Hide();
        playButton.p_Hide();
        potyTable.p_ClearItems();
        // Three blank rows for the club, league or division, and world awards; update fills in
        // their text and icons later.
        potyTable.p_AddItem2(new String[]{"", ""}, "", "");
        potyTable.p_AddItem2(new String[]{"", ""}, "", "");
        potyTable.p_AddItem2(new String[]{"", ""}, "", "");
        // Three rows at 213 px fill 639 px; the extra young-player row drops the height to 160 px
        // so four rows fill 640 px.
        potyTable.itemHeight = 213.0f;

        // Under 24 the young-player award is shown, matching stage 2, which skips its stages for
        // players over 23; a player aged 23 passes both checks the same way.
        if (GameGlobals.g_player.p_GetAge() < 24) {
            potyTable.itemHeight = 160.0f;
            potyTable.p_AddItem2(new String[]{"", ""}, "", "");
        }

        achievements[0] = 0;
        achievements[1] = 0;
        achievements[2] = 0;
        achievements[3] = 0;
        achievements[4] = 0;

        // In the new appearance the context buttons are hidden here and shown again at stage 9.
        if (GameGlobals.g_IsAppearanceNew()) {
            c_AScreen_PlayerOfTheYear.m_HideContextButtons();
        }

        return 0;
    }

    /**
     * Advances the reveal by at most one stage per call, and only once the wait since lastUpdate
     * has passed and no particles remain, so each effect finishes before the next step.
     */
    public static int update() {

        // For a player over 23 the seven steps (stages 1, 2, 5, 6, 7, 8, 9) take at least 7 × 1750
        // = 12250 ms without touching.
        int waitMillis = 1750;

        if (bb_touch.g_GTouchDown2(0, 0)) {
            waitMillis = 250;
        }

        // Stages 10 to 19 match no branch, so after stage 9 the counter keeps ticking silently
        // until it reaches 20 and stops.
        if (statStage < 20) {
            if (bb_app.g_Millisecs() > lastUpdate + waitMillis) {
                if (c_TParticle.m_Count() == 0) {
                    statStage++;
                    // The timer restarts at the step itself, so time spent waiting for particles
                    // pushes the next step back too.
                    lastUpdate = bb_app.g_Millisecs();
                    int awarded;
                    String awardTitle;
                    c_TCompetition league;
                    String divisionTitle;

                    if (statStage == 1) {
                        String title = bb_locale.g_GetLocaleText("poty_Club");
                        // The club's tla replaces $clubname before the title is upper-cased into
                        // the row.
                        title = bb_std_lang.replace(title, "$clubname", GameGlobals.g_player.m_myclub.m_tla);

                        potyTable.p_SetItemFields(rowCount, new String[]{bb_various.g_MyToUpper(title), ""});
                        bb_various.g_PlayMySound(GameGlobals.g_sndStat, 2, 0, 1.0f, 1.0f, true);
                        if (GameGlobals.g_IsAppearanceNew()) {
                            c_AScreen_PlayerOfTheYear.m_ShowStat("TeamPlayerOfYear");
                        }
                    } else if (statStage == 2) {
                        // A nonzero result from p_AwardPOTY counts as a win.
                        awarded = GameGlobals.g_player.p_AwardPOTY(1);
                        if (awarded != 0 || 0 ==1) {
                            potyTable.p_SetItemIcons(rowCount, new c_ImageAsset[]{null, imgPotyClub});
                            bb_various.g_PlayMySound(GameGlobals.g_sndSuccess, 3, 0, 1.0f, 1.0f, true);
                            numAwards++;
                            awardName = bb_locale.g_GetLocaleText("poty_ClubPOTY");
                            achievements[0] = 1;
                            if (GameGlobals.g_IsAppearanceNew()) {
                                c_AScreen_PlayerOfTheYear.m_ShowAward("TeamPlayerOfYear");
                            }
                        } else {
                            potyTable.p_SetItemIcons(rowCount, new c_ImageAsset[]{null, imgPotyNo});
                            bb_various.g_PlayMySound(GameGlobals.g_sndError, 3, 0, 1.0f, 1.0f, true);
                        }

                        // rowCount moves on only after the result, so the next title goes into a
                        // fresh row.
                        rowCount++;

                        // Skips the young-player stages: 2 + 2 = 4, and the next increment lands
                        // on stage 5, the league title, leaving three used rows to match the three
                        // setUpScreen created.
                        if (GameGlobals.g_player.p_GetAge() > 23) {
                            statStage = statStage + 2;
                        }
                    } else if (statStage == 3) {
                        // The league comes from the club's actual league id, and its tla fills
                        // $division.
                        league = c_TCompetition.m_SelectById(GameGlobals.g_player.m_myclub.p_GetActualLeagueId());
                        divisionTitle = bb_locale.g_GetLocaleText("poty_DivisionYoung");
                        divisionTitle = bb_std_lang.replace(divisionTitle, "$division", league.m_tla);

                        potyTable.p_SetItemFields(rowCount, new String[]{bb_various.g_MyToUpper(divisionTitle), ""});
                        bb_various.g_PlayMySound(GameGlobals.g_sndStat, 2, 0, 1.0f, 1.0f, true);
                        if (GameGlobals.g_IsAppearanceNew()) {
                            c_AScreen_PlayerOfTheYear.m_ShowStat("LeagueYoungPlayerOfYear");
                        }
                    } else if (statStage == 4) {
                        awarded = GameGlobals.g_player.p_AwardPOTY(2);
                        if (awarded != 0 ||  0 == 1) {
                            potyTable.p_SetItemIcons(rowCount, new c_ImageAsset[]{null, imgPotyYoung});
                            bb_various.g_PlayMySound(GameGlobals.g_sndSuccess, 3, 0, 1.0f, 1.0f, true);
                            numAwards++;
                            awardName = bb_locale.g_GetLocaleText("poty_YoungPOTY");
                            achievements[1] = 1;
                            if (GameGlobals.g_IsAppearanceNew()) {
                                c_AScreen_PlayerOfTheYear.m_ShowAward("LeagueYoungPlayerOfYear");
                            }
                        } else {
                            potyTable.p_SetItemIcons(rowCount, new c_ImageAsset[]{null, imgPotyNo});
                            bb_various.g_PlayMySound(GameGlobals.g_sndError, 3, 0, 1.0f, 1.0f, true);
                        }

                        rowCount++;

                    } else if (statStage == 5) {
                        league = c_TCompetition.m_SelectById(GameGlobals.g_player.m_myclub.p_GetActualLeagueId());
                        // Same lookup as stage 3, but with the non-young division title.
                        divisionTitle = bb_locale.g_GetLocaleText("poty_Division");
                        divisionTitle = bb_std_lang.replace(divisionTitle, "$division", league.m_tla);

                        potyTable.p_SetItemFields(rowCount, new String[]{bb_various.g_MyToUpper(divisionTitle), ""});
                        bb_various.g_PlayMySound(GameGlobals.g_sndStat, 2, 0, 1.0f, 1.0f, true);
                        if (GameGlobals.g_IsAppearanceNew()) {
                            c_AScreen_PlayerOfTheYear.m_ShowStat("LeaguePlayerOfYear");
                        }
                    } else if (statStage == 6) {
                        awarded = GameGlobals.g_player.p_AwardPOTY(3);
                        if (awarded != 0 || 0 == 1) {
                            potyTable.p_SetItemIcons(rowCount, new c_ImageAsset[]{null, imgPotyLeague});
                            bb_various.g_PlayMySound(GameGlobals.g_sndSuccess, 3, 0, 1.0f, 1.0f, true);
                            numAwards++;
                            achievements[2] = 1;
                            // Any league or division win sets achievements[2]; only a win in a top
                            // division also sets achievements[3] and names the award as league
                            // rather than division.
                            if (c_TCompetition.m_SelectById(GameGlobals.g_player.m_myclub.p_GetActualLeagueId()).p_IsTopDivision() != 0) {
                                awardName = bb_locale.g_GetLocaleText("poty_LeaguePOTY");
                                achievements[3] = 1;
                            } else {
                                awardName = bb_locale.g_GetLocaleText("poty_DivisionPOTY");
                            }
                            if (GameGlobals.g_IsAppearanceNew()) {
                                c_AScreen_PlayerOfTheYear.m_ShowAward("LeaguePlayerOfYear");
                            }
                        } else {
                            potyTable.p_SetItemIcons(rowCount, new c_ImageAsset[]{null, imgPotyNo});
                            bb_various.g_PlayMySound(GameGlobals.g_sndError, 3, 0, 1.0f, 1.0f, true);
                        }

                        rowCount++;

                    } else if (statStage == 7) {
                        // The world title has no placeholder to fill.
                        awardTitle = bb_locale.g_GetLocaleText("poty_WorldPOTY");
                        potyTable.p_SetItemFields(rowCount, new String[]{bb_various.g_MyToUpper(awardTitle), ""});
                        bb_various.g_PlayMySound(GameGlobals.g_sndStat, 2, 0, 1.0f, 1.0f, true);
                        if (GameGlobals.g_IsAppearanceNew()) {
                            c_AScreen_PlayerOfTheYear.m_ShowStat("WorldPlayerOfYear");
                        }
                    } else if (statStage == 8) {
                        awarded = GameGlobals.g_player.p_AwardPOTY(4);
                        if (awarded != 0 || 0 == 1) {
                            potyTable.p_SetItemIcons(rowCount, new c_ImageAsset[]{null, imgPotyWorld});
                            bb_various.g_PlayMySound(GameGlobals.g_sndSuccess, 3, 0, 1.0f, 1.0f, true);
                            numAwards++;
                            awardName = bb_locale.g_GetLocaleText("poty_WorldPOTY");
                            achievements[4] = 1;
                            if (GameGlobals.g_IsAppearanceNew()) {
                                c_AScreen_PlayerOfTheYear.m_ShowAward("WorldPlayerOfYear");
                            }
                        } else {
                            potyTable.p_SetItemIcons(rowCount, new c_ImageAsset[]{null, imgPotyNo});
                            bb_various.g_PlayMySound(GameGlobals.g_sndError, 3, 0, 1.0f, 1.0f, true);
                        }

                        rowCount++;

                    } else if (statStage == 9) {
                        // Final stage, reached once: shows the context buttons, runs achievement
                        // checks, posts any news and reveals the navigation buttons.
                        if (GameGlobals.g_IsAppearanceNew()) {
                            c_AScreen_PlayerOfTheYear.m_ShowContextButtons();
                        }

                        // Each won award triggers its own achievement check.
                        if (achievements[0] == 1) {
                            GameGlobals.g_player.p_CheckAchievement(69);
                        }
                        if (achievements[1] == 1) {
                            GameGlobals.g_player.p_CheckAchievement(68);
                        }
                        if (achievements[2] == 1) {
                            GameGlobals.g_player.p_CheckAchievement(70);
                        }
                        if (achievements[3] == 1) {
                            GameGlobals.g_player.p_CheckAchievement(71);
                        }
                        if (achievements[4] == 1) {
                            GameGlobals.g_player.p_CheckAchievement(72);
                        }
                        // A separate achievement check runs once the trophy log counts three or
                        // more medals of the type passed here.
                        if (c_TrophyLog.m_CountMedalsByType(10, 0) >= 3) {
                            GameGlobals.g_player.p_CheckAchievement(114);
                        }

                        // Cleared before any story is generated.
                        GameGlobals.g_player.m_headlineresult = "";

                        // With one award, awardName replaces $awardname in both the headline and
                        // the tagged social text; with zero awards no story is posted and only the
                        // buttons appear.
                        if (numAwards == 1) {
                            // feel good news story
                            GameGlobals.g_player.m_feel_good_show = 1;
                            GameGlobals.g_player.m_tempShowFreq = GameGlobals.feelGoodAwardFrequency;
                            GameGlobals.g_player.m_tempShowCumulative = GameGlobals.feelGoodAwardCumulative;
                            GameGlobals.g_player.p_DoNews(bb_std_lang.replace(bb_locale.g_GetLocaleText("CNEWS_POTYWINNER"), "$awardname", awardName), GameGlobals.g_player.m_myclub, null, 0, 0, 0, bb_std_lang.replace(bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_POTYWINNER")), "$awardname", awardName));
                            c_TScreen_WebPage.m_SetUpScreen("playeroftheyear", false, true);
                            // The headline fields are read after p_DoNews and the web page setup
                            // have run, and copied into the temp social messages.
                            GameGlobals.g_player.m_temptwittermessage = GameGlobals.g_player.m_headlineTwitter;
                            GameGlobals.g_player.m_tempfacebookmessage = GameGlobals.g_player.m_headline;
                        } else if (numAwards > 1) {
                            GameGlobals.g_player.m_feel_good_show = 1;
                            GameGlobals.g_player.m_tempShowFreq = GameGlobals.feelGoodAwardFrequency;
                            GameGlobals.g_player.m_tempShowCumulative = GameGlobals.feelGoodAwardCumulative;
                            // Several awards use the multi-winner text without a name, and
                            // numAwards is passed to p_DoNews.
                            GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_POTYWINNERMULTI"), GameGlobals.g_player.m_myclub, null, 0, numAwards, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_POTYWINNERMULTI")));
                            c_TScreen_WebPage.m_SetUpScreen("playeroftheyear", false, true);
                            GameGlobals.g_player.m_temptwittermessage = GameGlobals.g_player.m_headlineTwitter;
                            GameGlobals.g_player.m_tempfacebookmessage = GameGlobals.g_player.m_headline;
                        }
                        // Both buttons appear whether or not anything was won, so neither is
                        // usable during the reveal.
                        retireButton.p_Show();
                        playButton.p_Show();
                    }
                }
            }
        }
        return 0;
    }
    
    
}
