package uk.seltedor.newstarsoccergstory;

/**
 * Award reveal screen shown at season end, run as a timed stage machine by update(); all state is
 * static and reset by setUpScreen().
 */
class PlayerOfTheYearScreen {

    static Screen screen;
    static Panel titlePanel;
    static Panel navPanel;
    static Button retireButton;
    static Button playButton;
    static Sound crowdOhSound;
    static Sound crowdGoalSound;
    static ImageAsset imgPotyNo;
    static ImageAsset imgPotyClub;
    static ImageAsset imgPotyYoung;
    static ImageAsset imgPotyLeague;
    static ImageAsset imgPotyWorld;
    static Table potyTable;
    /**
     * 0 before the first reveal; odd stages 1-7 show an award title, even stages 2-8 show its
     * result, 9 finishes. Stages past 9 do nothing and stop at 20.
     */
    static int statStage;
    static int lastUpdate;
    /**
     * Table row written next. It starts at 1 and ends at 3 for older players and 4 for younger,
     * matching the three or four rows added in setUpScreen.
     */
    static int rowCount;
    /**
     * Must hold at least five entries before setUpScreen runs: club, young, league, top division,
     * world.
     */
    static int[] achievements;
    /**
     * Only a count of exactly 1 uses awardName in the news; several awards use the count instead.
     */
    static int numAwards;
    static String awardName;

    public static int buttonPlay() {
        GSContractUtility.gsSeasonEndTransfer();
        return 0;
    }

    /**
     * Asks for confirmation through the message screen rather than retiring at once.
     */
    public static int buttonRetire() {
        String message = Locales.getLocaleText("CMESSAGE_RETIREMENTCHECK") + " " + Locales.getLocaleText("CMESSAGE_LOSESTARBUX");
        SetMessageScreen.setScreen("message", 0, false, "", 0);
        MessageScreen.setUpScreen(message, true, true, "Retirement", 0, "", "", 1, false, "", "", true);
        return 0;
    }

    public static int createScreen() {

        screen = Screen.createScreen("playeroftheyear", "", 0, false);

        crowdOhSound = Various.loadSound("Sounds/CrowdOh." + GameGlobals.fmt);
        crowdGoalSound = Various.loadSound("Sounds/CrowdGoal." + GameGlobals.fmt);

        imgPotyNo = Various.loadImageAsset("Images/Icons/POTY_No.png", 1, 1,false,0,0);
        imgPotyClub = Various.loadImageAsset("Images/Icons/POTY_Club.png", 1, 1,false,0,0);
        imgPotyYoung = Various.loadImageAsset("Images/Icons/POTY_Young.png", 1, 1,false,0,0);
        imgPotyLeague = Various.loadImageAsset("Images/Icons/POTY_League.png", 1, 1,false,0,0);
        imgPotyWorld = Various.loadImageAsset("Images/Icons/POTY_World.png", 1, 1,false,0,0);

        titlePanel = Panel.createPanel("playeroftheyear.pan_Title", Locales.getLocaleText("title_AwardsPOTY"), 0, 0, 640, 160, UiStyle.PANEL_COLOUR, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        screen.addGadget(titlePanel);

        potyTable = Table.createTable("playeroftheyear.tbl_Poty", 0, 160, 640, 160, 0, "00FF00", 1.0f, 0, null,0,0);
        potyTable.addColumn(480, "", "FFFFFF", UiStyle.TABLE1_COLOUR, 1);
        potyTable.addColumn(160, "", "FFFFFF", UiStyle.TABLE2_COLOUR, 1);
        screen.addGadget(potyTable);

        navPanel = Panel.createPanel("playeroftheyear.pan_Nav", "", 0, 800, 640, 160, UiStyle.PANEL_COLOUR, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        screen.addGadget(navPanel);

        retireButton = Button.createButton("playeroftheyear.btn_Retire", Locales.getLocaleText("Retire"), 16, 816, 128, 128, 1, 0, UiStyle.BUTTON_COLOUR, "FFFFFF", Various.loadImageAsset("Images/Icons/HangBoots.png", 1, Image.DEFAULT_FLAGS,false,0,0), "", 1.0f, 1, "", null,false);
        navPanel.addChild(retireButton,false);

        playButton = Button.createButton("playeroftheyear.btn_Play", Locales.getLocaleText("Continue"), 448, 816, 176, 128, 1, 0, UiStyle.BUTTON_COLOUR, "FFFFFF", GameGlobals.arrowRightImage, "", 1.0f, 1, "", null,false);
        navPanel.addChild(playButton,false);

        return 0;
    }

    public static int setUpScreen() {

        // Widgets are built once, on first use, and reused afterwards.
        if (screen == null) {
            createScreen();
        }

        Screen.setActive("playeroftheyear", "GameScreen", "", false, false, 0);

        statStage = 0;
        lastUpdate = App.millisecs();
        rowCount = 1;
        numAwards = 0;
        awardName = "";
        // Buttons stay hidden until stage 9, so the player can't leave mid-reveal.
        retireButton.hide();
        playButton.hide();
        potyTable.clearItems();
        potyTable.addItem(new String[]{"", ""}, "", "");
        potyTable.addItem(new String[]{"", ""}, "", "");
        potyTable.addItem(new String[]{"", ""}, "", "");
        // Three rows of 213 make 639 and four rows of 160 make 640, so the rows fill about the
        // same space either way.
        potyTable.itemHeight = 213.0f;

        // Only players under 24 get the young player row. update() skips the same award with age >
        // 23, the same integer boundary.
        if (GameGlobals.player.getAge() < 24) {
            potyTable.itemHeight = 160.0f;
            potyTable.addItem(new String[]{"", ""}, "", "");
        }

        achievements[0] = 0;
        achievements[1] = 0;
        achievements[2] = 0;
        achievements[3] = 0;
        achievements[4] = 0;

        if (GameGlobals.isAppearanceNew()) {
            PlayerOfTheYearActions.hideContextButtons();
        }

        return 0;
    }

    public static int update() {

        int waitMillis = 1750;

        // Holding a touch speeds the reveal from 1750 to 250 ms per stage but never skips one.
        if (Touch.touchDown2(0, 0)) {
            waitMillis = 250;
        }

        if (statStage < 20) {
            if (App.millisecs() > lastUpdate + waitMillis) {
                // The stage only advances once particle effects have finished, so a reveal never
                // overlaps the previous one.
                if (Particle.count() == 0) {
                    statStage++;
                    lastUpdate = App.millisecs();
                    int awarded;
                    String awardTitle;
                    Competition league;
                    String divisionTitle;

                    if (statStage == 1) {
                        String title = Locales.getLocaleText("poty_Club");
                        title = StdLang.replace(title, "$clubname", GameGlobals.player.club.tla);

                        potyTable.setItemFields(rowCount, new String[]{Various.toUpper(title), ""});
                        Various.playSound(GameGlobals.statSound, 2, 0, 1.0f, 1.0f, true);
                        if (GameGlobals.isAppearanceNew()) {
                            PlayerOfTheYearActions.showStat("TeamPlayerOfYear");
                        }
                    } else if (statStage == 2) {
                        awarded = GameGlobals.player.awardPOTY(1);
                        // The second condition is always false, so only the award result decides.
                        if (awarded != 0 || 0 ==1) {
                            potyTable.setItemIcons(rowCount, new ImageAsset[]{null, imgPotyClub});
                            Various.playSound(GameGlobals.successSound, 3, 0, 1.0f, 1.0f, true);
                            numAwards++;
                            awardName = Locales.getLocaleText("poty_ClubPOTY");
                            achievements[0] = 1;
                            if (GameGlobals.isAppearanceNew()) {
                                PlayerOfTheYearActions.showAward("TeamPlayerOfYear");
                            }
                        } else {
                            potyTable.setItemIcons(rowCount, new ImageAsset[]{null, imgPotyNo});
                            Various.playSound(GameGlobals.errorSound, 3, 0, 1.0f, 1.0f, true);
                        }

                        // The row advances only after its result has been shown, so the next title
                        // lands on a fresh row.
                        rowCount++;

                        if (GameGlobals.player.getAge() > 23) {
                            // Lands on 4, so the next tick runs stage 5 and skips the young player
                            // title and result for players aged 24 or more.
                            statStage = statStage + 2;
                        }
                    } else if (statStage == 3) {
                        league = Competition.selectById(GameGlobals.player.club.getActualLeagueId());
                        divisionTitle = Locales.getLocaleText("poty_DivisionYoung");
                        divisionTitle = StdLang.replace(divisionTitle, "$division", league.tla);

                        potyTable.setItemFields(rowCount, new String[]{Various.toUpper(divisionTitle), ""});
                        Various.playSound(GameGlobals.statSound, 2, 0, 1.0f, 1.0f, true);
                        if (GameGlobals.isAppearanceNew()) {
                            PlayerOfTheYearActions.showStat("LeagueYoungPlayerOfYear");
                        }
                    } else if (statStage == 4) {
                        awarded = GameGlobals.player.awardPOTY(2);
                        if (awarded != 0 ||  0 == 1) {
                            potyTable.setItemIcons(rowCount, new ImageAsset[]{null, imgPotyYoung});
                            Various.playSound(GameGlobals.successSound, 3, 0, 1.0f, 1.0f, true);
                            numAwards++;
                            awardName = Locales.getLocaleText("poty_YoungPOTY");
                            achievements[1] = 1;
                            if (GameGlobals.isAppearanceNew()) {
                                PlayerOfTheYearActions.showAward("LeagueYoungPlayerOfYear");
                            }
                        } else {
                            potyTable.setItemIcons(rowCount, new ImageAsset[]{null, imgPotyNo});
                            Various.playSound(GameGlobals.errorSound, 3, 0, 1.0f, 1.0f, true);
                        }

                        rowCount++;

                    } else if (statStage == 5) {
                        league = Competition.selectById(GameGlobals.player.club.getActualLeagueId());
                        divisionTitle = Locales.getLocaleText("poty_Division");
                        divisionTitle = StdLang.replace(divisionTitle, "$division", league.tla);

                        potyTable.setItemFields(rowCount, new String[]{Various.toUpper(divisionTitle), ""});
                        Various.playSound(GameGlobals.statSound, 2, 0, 1.0f, 1.0f, true);
                        if (GameGlobals.isAppearanceNew()) {
                            PlayerOfTheYearActions.showStat("LeaguePlayerOfYear");
                        }
                    } else if (statStage == 6) {
                        awarded = GameGlobals.player.awardPOTY(3);
                        if (awarded != 0 || 0 == 1) {
                            potyTable.setItemIcons(rowCount, new ImageAsset[]{null, imgPotyLeague});
                            Various.playSound(GameGlobals.successSound, 3, 0, 1.0f, 1.0f, true);
                            numAwards++;
                            // achievements[2] is set for any league award; achievements[3] is set
                            // as well only in the top division.
                            achievements[2] = 1;
                            if (Competition.selectById(GameGlobals.player.club.getActualLeagueId()).isTopDivision() != 0) {
                                awardName = Locales.getLocaleText("poty_LeaguePOTY");
                                achievements[3] = 1;
                            } else {
                                awardName = Locales.getLocaleText("poty_DivisionPOTY");
                            }
                            if (GameGlobals.isAppearanceNew()) {
                                PlayerOfTheYearActions.showAward("LeaguePlayerOfYear");
                            }
                        } else {
                            potyTable.setItemIcons(rowCount, new ImageAsset[]{null, imgPotyNo});
                            Various.playSound(GameGlobals.errorSound, 3, 0, 1.0f, 1.0f, true);
                        }

                        rowCount++;

                    } else if (statStage == 7) {
                        awardTitle = Locales.getLocaleText("poty_WorldPOTY");
                        potyTable.setItemFields(rowCount, new String[]{Various.toUpper(awardTitle), ""});
                        Various.playSound(GameGlobals.statSound, 2, 0, 1.0f, 1.0f, true);
                        if (GameGlobals.isAppearanceNew()) {
                            PlayerOfTheYearActions.showStat("WorldPlayerOfYear");
                        }
                    } else if (statStage == 8) {
                        awarded = GameGlobals.player.awardPOTY(4);
                        if (awarded != 0 || 0 == 1) {
                            potyTable.setItemIcons(rowCount, new ImageAsset[]{null, imgPotyWorld});
                            Various.playSound(GameGlobals.successSound, 3, 0, 1.0f, 1.0f, true);
                            numAwards++;
                            awardName = Locales.getLocaleText("poty_WorldPOTY");
                            achievements[4] = 1;
                            if (GameGlobals.isAppearanceNew()) {
                                PlayerOfTheYearActions.showAward("WorldPlayerOfYear");
                            }
                        } else {
                            potyTable.setItemIcons(rowCount, new ImageAsset[]{null, imgPotyNo});
                            Various.playSound(GameGlobals.errorSound, 3, 0, 1.0f, 1.0f, true);
                        }

                        rowCount++;

                    } else if (statStage == 9) {
                        if (GameGlobals.isAppearanceNew()) {
                            PlayerOfTheYearActions.showContextButtons();
                        }

                        // Achievements are checked only here, after every award is known, not as
                        // each one is revealed.
                        if (achievements[0] == 1) {
                            GameGlobals.player.checkAchievement(69);
                        }
                        if (achievements[1] == 1) {
                            GameGlobals.player.checkAchievement(68);
                        }
                        if (achievements[2] == 1) {
                            GameGlobals.player.checkAchievement(70);
                        }
                        if (achievements[3] == 1) {
                            GameGlobals.player.checkAchievement(71);
                        }
                        if (achievements[4] == 1) {
                            GameGlobals.player.checkAchievement(72);
                        }
                        if (TrophyLog.countMedalsByType(10, 0) >= 3) {
                            GameGlobals.player.checkAchievement(114);
                        }

                        GameGlobals.player.headlineResult = "";

                        // awardName holds the last award won, so it is only accurate when exactly
                        // one was won.
                        if (numAwards == 1) {
                            // feel good news story
                            GameGlobals.player.feelGoodShow = 1;
                            GameGlobals.player.tempShowFrequency = GameGlobals.feelGoodAwardFrequency;
                            GameGlobals.player.tempShowCumulative = GameGlobals.feelGoodAwardCumulative;
                            GameGlobals.player.doNews(StdLang.replace(Locales.getLocaleText("CNEWS_POTYWINNER"), "$awardname", awardName), GameGlobals.player.club, null, 0, 0, 0, StdLang.replace(Locales.getLocaleText(Various.twitterTag("CNEWS_POTYWINNER")), "$awardname", awardName));
                            WebPageScreen.setUpScreen("playeroftheyear", false, true);
                            GameGlobals.player.tempTwitterMessage = GameGlobals.player.headlineTwitter;
                            GameGlobals.player.tempFacebookMessage = GameGlobals.player.headline;
                        } else if (numAwards > 1) {
                            GameGlobals.player.feelGoodShow = 1;
                            GameGlobals.player.tempShowFrequency = GameGlobals.feelGoodAwardFrequency;
                            GameGlobals.player.tempShowCumulative = GameGlobals.feelGoodAwardCumulative;
                            // The count goes in as a parameter because there is no single award
                            // name to substitute.
                            GameGlobals.player.doNews(Locales.getLocaleText("CNEWS_POTYWINNERMULTI"), GameGlobals.player.club, null, 0, numAwards, 0, Locales.getLocaleText(Various.twitterTag("CNEWS_POTYWINNERMULTI")));
                            WebPageScreen.setUpScreen("playeroftheyear", false, true);
                            GameGlobals.player.tempTwitterMessage = GameGlobals.player.headlineTwitter;
                            GameGlobals.player.tempFacebookMessage = GameGlobals.player.headline;
                        }
                        // No news is made when no award was won, but the buttons are still shown.
                        retireButton.show();
                        playButton.show();
                    }
                }
            }
        }
        return 0;
    }
    
    
}
