package uk.seltedor.newstarsoccergstory;

/**
 * Static state machine behind the book screen. While screenState is 7, pages come from the
 * player's storyPath. Every other state is served by a MenuPage filled in by the TScreen_* class
 * that matches the state. State changes go through nextScreenState and take effect in
 * activeFromPageTurn.
 */
class TScreen_BookEngine {
    static int screenState = 0;
    static int nextScreenState = 0;
    static BasePage currentPage = null;
    static BasePage forcedNextPage = null;
    static boolean doneOldPage = false;
    static boolean debugActive = false;
    static TInputBox inpSetEventId;
    static boolean updateAmb = false;
    static TScreen screen = null;
    static boolean debugOutcomeChosen = false;
    static int loadingPlayer = 0;
    static boolean exitPressed = false;

    /**
     * Makes the pending nextScreenState current once a page turn lands. State 7 is left alone
     * because story pages move themselves. The forward preload shell is always cleared first, so
     * any state that needs it has to fill it again.
     */
    public static void activeFromPageTurn(boolean pageTurned) {
        if (screenState != 7) {
            screenState = nextScreenState;
            GShell.shellMap.get("ForwardPreloadPage").clear();
            GameGlobals.twkCanProgress.value = 1.0F;
            if (screenState != 11) {
                if (screenState == 1) {
                    exitPressed = false;
                    // The character table is loaded only if it is missing. It is released again
                    // after the player has been created or loaded.
                    if (TLocale.upperLowerChars == null) {
                        TLocale.loadUpperLowerChars();
                    }
                } else if (screenState == 2) {
                    TScreen_SaveSlot.preload(1, true, "ForwardPreloadPage");
                    TScreen_SaveSlot.preload(-1, true, "BackwardPreloadPage");
                }
            }
            if (pageTurned) {
                if (screenState == 3) {
                    StoriesTutorial.incrementTutorialStep(0, 40);
                    TScreen_ChooseClub.screenShell = "GameScreen";
                } else if (screenState == 6) {
                    GameGlobals.twkCanProgress.value = 0.0F;
                    if (GameGlobals.storiesDebugOn) {
                        StoryManager.setupDebug();
                    }
                    if (loadingPlayer == 1) {
                        if (GameGlobals.storiesDebugOn) {
                            int startingChapter = (int) TweakValueFloat.get("Debug", "ShowStartingChapter").value;
                            if (TweakValueFloat.get("Debug", "ShowRealiaTest").value == 1.0F) {
                                if (StoryManager.get().storyArgs.contains("RTEST1")) {
                                    StoryManager.initialID = "RTEST1";
                                    if (startingChapter == 1) {
                                        String[] args = StoryManager.get().storyArgs.get("RTEST2");
                                        args[4] = "SKIP1";
                                        StoryManager.get().storyArgs.set36("RTEST2", args);
                                    }
                                }
                            } else if (startingChapter == 1 && StoryManager.get().storyArgs.contains("SKIP1")) {
                                StoryManager.initialID = "SKIP1";
                            }
                        }
                        int leagueId = TScreen_ChooseClub.lastLeagueId;
                        String firstName = TScreen_ChooseClub.inpNameF.txt.trim();
                        String lastName = TScreen_ChooseClub.inpNameL.txt.trim();
                        int gender = (int) TweakValueFloat.get("Player", "Gender").value;
                        // For example, gender 4 gives "PlayerSkin4" and "PlayerHair4", and 4 / 3
                        // passes 1 through integer division.
                        String skin = "PlayerSkin" + String.valueOf(gender);
                        String hair = "PlayerHair" + String.valueOf(gender);
                        TPlayer.create(leagueId, firstName, lastName, skin, gender / 3, false, TScreen_ChooseClub.teamId, leagueId, true);
                        GameGlobals.player.haircol = hair;
                        if (GameGlobals.fuseFirstSession) {
                            SocialHub.instance2().registerEvent5("First_Session_Complete", "Step", "Nation_Chosen", "IAP_Made", 0);
                        }
                        // After creation, the first entry of each of these skills is raised from 0
                        // to at least 1.
                        if (GameGlobals.player.technique[0] == 0) {
                            GameGlobals.player.technique[0] = 1;
                        }
                        if (GameGlobals.player.pace[0] == 0) {
                            GameGlobals.player.pace[0] = 1;
                        }
                        if (GameGlobals.player.vision[0] == 0) {
                            GameGlobals.player.vision[0] = 1;
                        }
                        if (GameGlobals.player.setpieces[0] == 0) {
                            GameGlobals.player.setpieces[0] = 1;
                        }
                        if (GameGlobals.player.power[0] == 0) {
                            GameGlobals.player.power[0] = 1;
                        }
                        StoriesTutorial.resetCareerSteps();
                        TweakCache.floatCache.removeItem("Tutorial", "MainTutorialStep");
                        // Queues the page number one past the current one.
                        TweakCache.floatCache.setNextVal("Book", "PageNum", GameGlobals.twkPageNum.value + 1.0F);
                        GameGlobals.player.saveCareer();
                        SocialHub.instance2().flurry.submitStoryEvent("Profile Created", new String[]{"Team ID", String.valueOf(GameGlobals.player.myclub.id), "Nation ID", String.valueOf(GameGlobals.player.mynation.id)});
                    } else if (loadingPlayer == 2) {
                        TPlayer.loadCareer();
                        TPlayer.calcGlobalSkillsString();
                        TPlayer.saveGlobalData();
                        GShell.setActive("GameScreen", "loadingscreen", false, true);
                        SocialHub.instance2().flurry.sessionStarted();
                    }
                    // Every path through state 6 sets loadingPlayer to 3. update() then sees 3
                    // while still in state 6, swaps in a WaitForTexturePage and sets it back to 0.
                    // A value of 1 creates a new career, 2 loads a saved one, and any other value
                    // skips both.
                    loadingPlayer = 3;
                    TLocale.clearUpperLowerChars();
                }
            } else {
                if (screenState == 3) {
                    TScreen_ChooseClub.screenShell = "GameScreen";
                } else if (screenState == 9) {
                    GShell.shellMap.get("Overlay").clear();
                    TQuickMessage.clearAll(true);
                }
            }
        }
    }

    /**
     * Story state 7 never allows a drag here. State 11 allows only forward or zero direction, and
     * state 10 never allows one. States without their own rule, such as 0, 6 and 8, always allow
     * it.
     */
    public static boolean canProgress(int direction) {
        boolean result = false;
        if (screenState != 7) {
            if (screenState == 11) {
                result = direction >= 0;
            } else if (screenState == 1) {
                result = TScreen_MainMenu.canProgress(direction);
            } else if (screenState == 2) {
                result = TScreen_SaveSlot.canProgess(direction);
            } else if (screenState == 3) {
                result = TScreen_ChooseClub.canProgress2(direction);
            } else if (screenState == 4) {
                result = TScreen_Options.canProgress(direction);
            } else if (screenState == 9) {
                result = TScreen_SkillChoice.canProgress(direction);
            } else {
                result = screenState != 10;
            }
        }
        return result;
    }

    public static void changePage(int i) {
        if (screenState == 7) {
            currentPage.forcePageChange(i);
        }
    }

    public static int createScreen() {
        screen = TScreen.createScreen("bookscreen", "", 0, false);
        return 0;
    }

    /**
     * Applies the outcome picked in the debug combo. The text before " - " is matched against
     * fixed names. For example, "Goal - x" gives 10, and any unknown name gives 0.
     */
    public static void debugOutcomeChosen2() {
        int i = 0;
        MatchInstance instance = (MatchInstance) bb_std_lang.as(MatchInstance.class, ((StoryPage) bb_std_lang.as(StoryPage.class, currentPage)).getInstanceByType(1));
        if (instance != null) {
            // The combo index comes from a tweak value. It has to stay within the outcomes list
            // that showDebugOutcomes filled.
            String[] parts = bb_std_lang.split(instance.getDebugOutcomes()[(int) TweakValueFloat.get("Combo", "ChosenDesiredOutcome").value], " - ");
            String outcome = parts[0];
            if (outcome.compareTo("Success") == 0) {
                i = 1;
            } else if (outcome.compareTo("Offscreen") == 0) {
                i = 4;
            } else if (outcome.compareTo("Intercepted") == 0) {
                i = 5;
            } else if (outcome.compareTo("Fail") == 0) {
                i = 2;
            } else if (outcome.compareTo("Foul") == 0) {
                i = 6;
            } else if (outcome.compareTo("Pass") == 0) {
                i = 7;
            } else if (outcome.compareTo("Ball Stopped") == 0) {
                i = 8;
            } else if (outcome.compareTo("Ball Missed") == 0) {
                i = 9;
            } else if (outcome.compareTo("Offside") == 0) {
                i = 11;
            } else if (outcome.compareTo("Assist") == 0) {
                i = 3;
            } else if (outcome.compareTo("Goal") == 0) {
                i = 10;
            } else if (outcome.compareTo("Woodwork") == 0) {
                i = 12;
            } else if (outcome.compareTo("Saved") == 0) {
                i = 13;
            } else if (outcome.compareTo("Slow") == 0) {
                i = 14;
            }
            matchChanceFinished(i);
            hideDebugOutcomes();
            GameGlobals.twkPageTurnColourLerp.value = 0.0F;
            GameGlobals.twkRenderPitch.value = 1.0F;
            currentPage = new WaitForTexturePage().waitForTexturePageNew(true, false, true, null);
            // The flag is cleared only when a match instance exists. Without one it stays set, and
            // update() calls this again on every frame.
            debugOutcomeChosen = false;
        }
    }

    /**
     * Acts only when the dilemma accepts the option. The path after the current point is dropped
     * before the page is saved. Both preloaded neighbours are then discarded, because they were
     * built from the old path.
     */
    public static void dilemmaOptionChosen(int option) {
        DilemmaInstance instance;
        if (bb_std_lang.as(StoryPage.class, currentPage) != null && (instance = (DilemmaInstance) bb_std_lang.as(DilemmaInstance.class, ((StoryPage) bb_std_lang.as(StoryPage.class, currentPage)).getInstanceByType(2))) != null && instance.optionChosen(option)) {
            GameGlobals.player.storyPath.clearPathFromCurrentPoint();
            GameGlobals.player.storyPath.pageSave = ((StoryPage) bb_std_lang.as(StoryPage.class, currentPage)).save();
            StoryPath storyPath = GameGlobals.player.storyPath;
            storyPath.forwardPLPage = null;
            storyPath = GameGlobals.player.storyPath;
            storyPath.backwardPLPage = null;
            GameGlobals.player.quickSaveStory();
            BasePage basePage = currentPage;
            currentPage = basePage.pump3();
        }
    }

    /**
     * Leaves the story for state 11. The title is preloaded into the backward shell, the page
     * number is set to 2, and the current page becomes a texture wait page.
     */
    public static void exitButton() {
        GameGlobals.maingame.reset();
        if (currentPage.type == 4) {
            DragTurningPage3D.lerpColour = false;
        }
        screenState = 11;
        GShell.shellMap.get("BackwardPreloadPage").clear();
        TScreen_Title.preload(-1, true, "BackwardPreloadPage");
        TweakCache.floatCache.setNextVal("Book", "PageNum", 2.0f);
        TMatch.updateCrowdAmbience(true);
        exitPressed = true;
        currentPage = new WaitForTexturePage().waitForTexturePageNew(false, false, true, null);
    }

    /**
     * In state 7 a preload asks storyPath for the next page, while a real turn marks doneOldPage
     * and hands back the page being turned. Every other state returns a fresh MenuPage whose
     * content the matching preload has just drawn into shellName.
     */
    public static BasePage getNextPage(int direction, boolean preload) {
        BasePage page;
        if (screenState == 7) {
            if (preload) {
                page = GameGlobals.player.storyPath.getNextPage(direction);
            } else {
                doneOldPage = true;
                page = GameGlobals.player.storyPath.getOldTurnPage(direction);
            }
            return page;
        }
        String shellName = "ForwardPreloadPage";
        if (direction < 0) {
            shellName = "BackwardPreloadPage";
        }
        // A real turn always draws into GameScreen, whatever the direction. For example, direction
        // -1 with preload false gives "GameScreen", not "BackwardPreloadPage".
        if (!preload) {
            shellName = "GameScreen";
        }
        boolean drawFirst = false;
        if (screenState == 0) {
            TScreen_Splash.preload(1, true, shellName);
            drawFirst = true;
        } else if (screenState == 11) {
            if (preload) {
                if (direction > 0) {
                    StoriesTutorial.incrementCacheTutorialStep(0, 20, "MainTutorialStep");
                }
            } else {
                drawFirst = true;
            }
        } else if (screenState == 1) {
            TScreen_MainMenu.preload(direction, preload, shellName);
        } else if (screenState == 2) {
            // Only preloads set the next state. A forward turn goes to 6 when an existing career
            // is being loaded (loadingPlayer 2) and to 3 otherwise. A backward turn goes to 1.
            if (preload) {
                if (direction > 0) {
                    if (loadingPlayer == 2) {
                        nextScreenState = 6;
                    } else {
                        nextScreenState = 3;
                        drawFirst = true;
                    }
                    StoriesTutorial.incrementCacheTutorialStep(0, 40, "MainTutorialStep");
                } else {
                    nextScreenState = 1;
                }
            }
        } else if (screenState == 3) {
            TScreen_ChooseClub.preload(direction, preload, shellName);
            if (!preload) {
                drawFirst = true;
            }
        } else if (screenState == 4) {
            TScreen_Options.preload(direction, preload, shellName);
        } else if (screenState == 6) {
            if (preload) {
                GShell.shellMap.get(shellName).clear();
            }
            GameGlobals.player.storyPath.tryPreloadPages(null, true, false, 0);
            page = GameGlobals.player.storyPath.getNextPage(1);
            TPlayer.opLastSaveSlot = GameEngine.saveslot;
            TPlayer.calcGlobalSkillsString();
            TPlayer.saveGlobalData();
            // State 6 never returns a MenuPage. It preloads the story, takes the first story page
            // (always forward, direction ignored) and moves both states straight to 7.
            screenState = 7;
            nextScreenState = 7;
            return page;
        } else if (screenState == 8) {
            TScreen_Skills.preload(direction, preload, shellName);
        } else if (screenState == 9) {
            TScreen_SkillChoice.preload(direction, preload, shellName);
        } else if (screenState == 10) {
            TScreen_Skills.preloadMatch(direction, shellName);
        }
        if (preload && direction < 0) {
            InfoPanelAnim.setToEnd(shellName, "InfoPanel");
        }
        return new MenuPage().menuPageNew(drawFirst, true);
    }

    public static void hideDebugData() {
        if (bb_std_lang.as(StoryPage.class, currentPage) != null) {
            TweakValueFloat.set("Debug", "ShowDebugData", 0.0F);
            debugActive = false;
        }
    }

    public static void hideDebugOld() {
        TweakValueFloat.set("Debug", "ShowTallyCount", 0.0F);
        TweakValueFloat.set("Debug", "ShowData", 0.0F);
        AScreen_Debug.dataCombo.clear();
        AScreen_Debug.tallyCombo.clear();
        debugActive = false;
    }

    public static void hideDebugOutcomes() {
        TweakValueFloat.set("Debug", "ShowOutcomesCombo", 0.0F);
        AScreen_Debug.outcomeCombo.clear();
        debugActive = false;
    }

    /**
     * Closes the set-event-id popup. An empty id only closes it. An id that returns no args clears
     * the path but jumps nowhere.
     */
    public static void hideSetEventId() {
        if (debugActive && bb_std_lang.as(StoryPage.class, currentPage) != null) {
            if (inpSetEventId.txt.compareTo("") != 0) {
                inpSetEventId.hideKeyboard();
                GameGlobals.player.storyPath.clearPathFromCurrentPoint();
                String[] args = StoryManager.get().getArgs(inpSetEventId.txt);
                if (bb_std_lang.length(args) > 0) {
                    // A chapter start rebuilds the whole chapter path and resets the current point
                    // to -1. Any other id is added as a single step, after which the forward
                    // preload point is stepped back by one.
                    if (args[1].compareTo("Chapter Start") == 0) {
                        GameGlobals.player.storyPath.createInitialPathForChapter(args[0]);
                        StoryPath storyPath = GameGlobals.player.storyPath;
                        storyPath.currentChapterNo = GameGlobals.player.storyPath.forwardPLChapterNo;
                        GameGlobals.player.storyPath.currentPathPoint = -1;
                    } else {
                        GameGlobals.player.storyPath.addStep2(args);
                        StoryPath storyPath = GameGlobals.player.storyPath;
                        storyPath.forwardPLPathPoint--;
                    }
                    GameGlobals.player.storyPath.tryPreloadPages((StoryPage) bb_std_lang.as(StoryPage.class, currentPage), true, true, 1);
                }
            }
            TweakValueFloat.set("Debug", "ShowSetEventIdPopup", 0.0F);
            debugActive = false;
        }
    }

    /**
     * Same sequence as dilemmaOptionChosen, except the pages are preloaded again here and the page
     * is turned forward at once.
     */
    public static void interviewOptionChosen(int option) {
        InterviewInstance instance;
        if (bb_std_lang.as(StoryPage.class, currentPage) != null) {
            instance = (InterviewInstance) bb_std_lang.as(InterviewInstance.class, ((StoryPage) bb_std_lang.as(StoryPage.class, currentPage)).getInstanceByType(3));
            if (instance != null && instance.optionChosen(option)) {
                GameGlobals.player.storyPath.clearPathFromCurrentPoint();
                GameGlobals.player.storyPath.pageSave = ((StoryPage) bb_std_lang.as(StoryPage.class, currentPage)).save();
                GameGlobals.player.storyPath.tryPreloadPages((StoryPage) bb_std_lang.as(StoryPage.class, currentPage), true, true, 1);
                GameGlobals.player.quickSaveStory();
                BasePage basePage = currentPage;
                currentPage = basePage.pump3();
                currentPage.forcePageChange(1);
            }
        }
    }

    /**
     * Records the outcome of a match chance on the current story page, then saves and preloads the
     * pages that follow. If TMatch.loadedChance is set, nothing is recorded and only the preload
     * runs.
     */
    public static void matchChanceFinished(int result) {
        StoryPath storyPath;
        bb_std_lang.print("Chance Result: " + String.valueOf(result));
        GameEngine.gamestate = 2;
        // Puts the shared random seed back to the value TMatch kept before the chance, so the
        // story carries on from that seed.
        bb_random.g_Seed = TMatch.prevSeed;
        if (!TMatch.loadedChance) {
            MatchInstance instance = (MatchInstance) bb_std_lang.as(MatchInstance.class, ((StoryPage) bb_std_lang.as(StoryPage.class, currentPage)).getInstanceByType(1));
            if (instance != null) {
                // Swipe chances are untrained type 11 or 12, or training 8 or 9. Their flag is
                // true for type 11 or training 8. Everything else goes through the kick-based
                // finish, which takes all the kick parameters.
                if ((TMatch.training == 0 && (TMatch.originalchancetype == 11 || TMatch.originalchancetype == 12)) || TMatch.training == 8 || TMatch.training == 9) {
                    instance.finishedSwipeChance2(TMatch.training != 0, result, (TMatch.training == 0 && TMatch.originalchancetype == 11) || TMatch.training == 8, TMatch.swipeMoves);
                } else {
                    instance.finishedChance2(TMatch.originalchancetype, TMatch.training != 0, result, TMatch.chanceKickDelay, TMatch.chanceKickCurl, TMatch.chanceKickDip, TMatch.chanceKickDir, TMatch.chanceKickHeight, TMatch.chanceKickPower, TMatch.swipeMoves, TMatch.playerMakeRuns);
                }
            }
            if (GameGlobals.storiesDebugOn) {
                StoryPath.addPostChanceText = true;
            }
            if (GameGlobals.canResetEvent()) {
                storyPath = GameGlobals.player.storyPath;
                storyPath.clearPathFromCurrentPoint();
            }
            // The page is saved after the path may have been cleared, so the save matches the path
            // that will be preloaded.
            GameGlobals.player.storyPath.pageSave = ((StoryPage) bb_std_lang.as(StoryPage.class, currentPage)).save();
            GameGlobals.player.storyPath.tryPreloadPages((StoryPage) bb_std_lang.as(StoryPage.class, currentPage), true, true, 1);
            GameGlobals.player.quickSaveStory();
            return;
        }
        GameGlobals.player.storyPath.tryPreloadPages((StoryPage) bb_std_lang.as(StoryPage.class, currentPage), true, true, 1);
    }

    /**
     * Ignored unless the current page is a DraggablePage. States 11 and 1 quit the app. In story
     * state 7, a page without a match instance exits to the front end, while a match page turns
     * only once its chance is loaded.
     */
    public static void onBackPressed() {
        if (bb_std_lang.as(DraggablePage.class, currentPage) != null) {
            if (screenState == 11) {
                bb_functions.g_ExitApp();
            } else if (screenState == 1) {
                bb_functions.g_ExitApp();
            } else if (screenState == 7) {
                StoryPage storyPage = (StoryPage) bb_std_lang.as(StoryPage.class, currentPage);
                if (storyPage == null || !storyPage.checkForInstanceType(1)) {
                    exitButton();
                } else if (TMatch.loadedChance) {
                    currentPage.forcePageChange(TMatch.screenDirection);
                }
            } else if (screenState != 6 && StoriesTutorial.twkFtueSteps[0].value >= 60.0f) {
                currentPage.forcePageChange(-1);
            }
        }
    }

    public static void pauseCurrentPage() {
        if (screenState == 7 && bb_std_lang.as(StoryPage.class, currentPage) != null) {
            ((StoryPage) bb_std_lang.as(StoryPage.class, currentPage)).pauseInstances();
        }
    }

    public static void postSetup() {
        // The input box must exist before any debug popup can show it.
        SetEventId.sing.tickle();
        GShell.setActive("Debug", "debugscreen", false, true);
        inpSetEventId = TInputBox.createInputBox("bookengine.inp_SetEventId", 16, 176, 608, 62, 1, 1, "FFFFFF", "000000", 12, 1.0F, 0, "");
        screen.addGadget(inpSetEventId);
        screenState = 11;
        TScreen_Splash.preload(1, true, "GameScreen");
        currentPage = new MenuPage().menuPageNew(true, false);
        if (StoriesTutorial.incrementTutorialStep(0, 10)) {
            TweakValueFloat.set("FrontEndButtons", "MenuSelectedButton", -1.0f);
            TweakValueFloat.set("FrontEndButtons", "SaveSlotSelectedButton", -1.0f);
        }
        TScreen.setActive("bookscreen", "DrawPageTexture", "", false, false, 0);
        // When a saved career is being loaded, the forward shell shows the loading screen and the
        // next state is 6. Otherwise the title is preloaded there.
        if (loadingPlayer == 2) {
            GShell.setActive("ForwardPreloadPage", "loadingscreen", false, true);
            nextScreenState = 6;
        } else {
            TScreen_Title.preload(1, true, "ForwardPreloadPage");
        }
        updateAmb = true;
    }

    /**
     * Story pages resume their own instances. Other states re-enable progress, except states 3 and
     * 6, which keep it blocked.
     */
    public static void resumeCurrentPage() {
        if (screenState == 7) {
            ((StoryPage) bb_std_lang.as(StoryPage.class, currentPage)).resumeInstances();
            return;
        }
        GameGlobals.twkCanProgress.value = 1.0F;
        if (screenState == 3) {
            GameGlobals.twkCanProgress.value = 0.0F;
        } else if (screenState == 6) {
            GameGlobals.twkCanProgress.value = 0.0F;
        } else if (screenState == 8) {
            GShell.shellMap.get("Overlay").clear();
            TQuickMessage.clearAll(true);
        }
    }

    /**
     * Builds a list with a trailing separator. For example, ids 3 and 7 give "IDs: 3, 7, ".
     */
    public static void setupEventIdDisplay(StoryPage storyPage) {
        if (storyPage != null) {
            GameGlobals.twkCurrentEventIds.value = "IDs: ";
            for (int i = 0; i <= storyPage.instances.length2() - 1; i++) {
                GameGlobals.twkCurrentEventIds.value += storyPage.instances.get2(i).id + ", ";
            }
        }
    }

    /**
     * The screen is created only the first time this is called. Later calls reuse it.
     */
    public static int setupScreen() {
        if (screen == null) {
            createScreen();
        }
        currentPage = new MenuPage().menuPageNew(false, false);
        exitPressed = false;
        updateAmb = false;
        return 0;
    }

    /**
     * Every debug popup checks debugActive, so only one is open at a time. Each hide call clears
     * the flag.
     */
    public static void showDebugData() {
        if (!debugActive && bb_std_lang.as(StoryPage.class, currentPage) != null) {
            TweakValueFloat.set("Debug", "ShowDebugData", 1.0F);
            debugActive = true;
            AScreen_Debug.clearDebugDataList();
            if (StoryManager.debugTallies.contains2(GameGlobals.player.storyPath.currentChapterNo)) {
                AScreen_Debug.addChapterHeading(GameGlobals.player.storyPath.currentChapterNo);
                StringMap45 tallyMap = StoryManager.debugTallies.get2(GameGlobals.player.storyPath.currentChapterNo);
                KeyEnumerator9 objectEnumerator = tallyMap.keys().objectEnumerator();
                while (objectEnumerator.hasNext()) {
                    String nextObject = objectEnumerator.nextObject();
                    for (int i = 0; i <= tallyMap.get(nextObject).length2() - 1; i++) {
                        AScreen_Debug.addTallyEntry(nextObject, tallyMap.get(nextObject).get2(i));
                    }
                }
            }
        }
    }

    public static void showDebugDataOld() {
        if (!debugActive && GameGlobals.player != null && GameGlobals.player.storySaveData != null) {
            TweakValueFloat.set("Debug", "ShowData", 1.0F);
            debugActive = true;
            AScreen_Debug.dataCombo.clear();
            KeyEnumerator6 objectEnumerator = GameGlobals.player.storySaveData.keys().objectEnumerator();
            while (objectEnumerator.hasNext()) {
                int key = objectEnumerator.nextObject();
                KeyEnumerator12 nameEnumerator = GameGlobals.player.storySaveData.get2(key).keys().objectEnumerator();
                while (nameEnumerator.hasNext()) {
                    String name = nameEnumerator.nextObject();
                    AScreen_Debug.dataCombo.add6("Name: " + name + ". Value: " + GameGlobals.player.storySaveData.get2(key).get(name), 0);
                }
            }
        }
    }

    public static void showDebugOutcomes() {
        if (!debugActive && bb_std_lang.as(StoryPage.class, currentPage) != null) {
            MatchInstance instance = (MatchInstance) bb_std_lang.as(MatchInstance.class, ((StoryPage) bb_std_lang.as(StoryPage.class, currentPage)).getInstanceByType(1));
            if (instance != null) {
                TweakValueFloat.set("Debug", "ShowOutcomesCombo", 1.0F);
                debugActive = true;
                AScreen_Debug.outcomeCombo.clear();
                String[] debugOutcomes = instance.getDebugOutcomes();
                for (int i = 0; i <= bb_std_lang.length(debugOutcomes) - 1; i++) {
                    AScreen_Debug.outcomeCombo.add6(debugOutcomes[i], i);
                }
            }
        }
    }

    /**
     * Each tally line adds up the counts under every integer key for one name and value pair.
     */
    public static void showDebugTallyOld() {
        if (!debugActive && GameGlobals.player != null && GameGlobals.player.storySaveData != null) {
            TweakValueFloat.set("Debug", "ShowTallyCount", 1.0F);
            debugActive = true;
            AScreen_Debug.tallyCombo.clear();
            KeyEnumerator10 nameEnumerator = GameGlobals.player.storyTally.keys().objectEnumerator();
            while (nameEnumerator.hasNext()) {
                String name = nameEnumerator.nextObject();
                KeyEnumerator11 valueEnumerator = GameGlobals.player.storyTally.get(name).keys().objectEnumerator();
                while (valueEnumerator.hasNext()) {
                    String value = valueEnumerator.nextObject();
                    int count = 0;
                    KeyEnumerator7 keyEnumerator = GameGlobals.player.storyTally.get(name).get(value).keys().objectEnumerator();
                    while (keyEnumerator.hasNext()) {
                        int key = keyEnumerator.nextObject();
                        count += GameGlobals.player.storyTally.get(name).get(value).get2(key);
                    }
                    AScreen_Debug.tallyCombo.add6("Name: " + name + ". Value: " + value + ". Count: " + String.valueOf(count), 0);
                }
            }
        }
    }

    public static void showSetEventId() {
        if (!debugActive && bb_std_lang.as(StoryPage.class, currentPage) != null) {
            TInputBox.clearActiveInputBox();
            TGadget.activegadget = inpSetEventId;
            inpSetEventId.setText2("", "", -1, -1, 1.0F);
            inpSetEventId.showKeyboard(false);
            TweakValueFloat.set("Debug", "ShowSetEventIdPopup", 1.0F);
            debugActive = true;
        }
    }

    /**
     * Same sequence as interviewOptionChosen, applied to the training selection instance.
     */
    public static void trainingSelected(int training) {
        if (bb_std_lang.as(StoryPage.class, currentPage) != null) {
            SelectTrainingInstance selectTrainingInstance = (SelectTrainingInstance) bb_std_lang.as(SelectTrainingInstance.class, ((StoryPage) bb_std_lang.as(StoryPage.class, currentPage)).getInstanceByType(4));
            if (selectTrainingInstance != null && selectTrainingInstance.trainingSelected(training)) {
                GameGlobals.player.storyPath.clearPathFromCurrentPoint();
                GameGlobals.player.storyPath.pageSave = ((StoryPage) bb_std_lang.as(StoryPage.class, currentPage)).save();
                GameGlobals.player.storyPath.tryPreloadPages((StoryPage) bb_std_lang.as(StoryPage.class, currentPage), true, true, 1);
                GameGlobals.player.quickSaveStory();
                BasePage basePage = currentPage;
                currentPage = basePage.pump3();
                currentPage.forcePageChange(1);
            }
        }
    }

    /**
     * Any pending debug outcome is handled before the page is pumped, so its page replacement is
     * what gets pumped this frame.
     */
    public static int update() {
        if (debugOutcomeChosen) {
            debugOutcomeChosen2();
        }
        currentPage = currentPage.pump3();
        // A forced page overrides whatever pump3 returned. It is consumed once.
        if (forcedNextPage != null) {
            currentPage = forcedNextPage;
            forcedNextPage = null;
        }
        if (screenState != 7) {
            // In state 0, audio channels 5 to 15 are held at zero volume until the current page
            // has type 3.
            if (screenState == 0 && currentPage.type != 3) {
                for (int i = 5; i <= 15; i++) {
                    AudioManager.get().setAdjustedChannelVolume(i, 0.0F);
                }
            }
            if (updateAmb) {
                TMatch.updateCrowdAmbience(true);
            }
            if (screenState == 3) {
                TScreen_ChooseClub.update();
            } else if (screenState == 6) {
                if (loadingPlayer == 3) {
                    loadingPlayer = 0;
                    currentPage = new WaitForTexturePage().waitForTexturePageNew(true, false, true, null);
                }
            }
        }
        return 0;
    }
}
