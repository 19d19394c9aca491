/*
 * Runs a book-style interface as a static state machine in which screenState picks the screen
 * whose content fills the pages, and state 7 hands page supply to the player's story path.
 * getNextPage builds the page for a turn, preloading into the forward or backward shell, and may
 * record the following state in nextScreenState. activeFromPageTurn later copies that value into
 * screenState and runs the setup for the state it enters. update pumps currentPage once per frame,
 * and forcedNextPage, debugOutcomeChosen and loadingPlayer let other calls change what the next
 * pump produces. The option and outcome handlers share one sequence: clear the path ahead, save
 * the page, preload, quick-save, then pump.
 */
package uk.seltedor.newstarsoccergstory;

class TScreen_BookEngine {
    /**
     * The current state. Value 7 routes paging to the story path, and the other values pick the
     * front-end screen code used in getNextPage, canProgress and activeFromPageTurn.
     */
    static int screenState = 0;
    /**
     * Set while pages are built (getNextPage, postSetup, exitButton) and copied into screenState
     * by activeFromPageTurn, so a preload can choose the state a turn leads to before the turn
     * happens.
     */
    static int nextScreenState = 0;
    static c_BasePage currentPage = null;
    /**
     * When set, update uses this page in place of the pumped one for a single frame and then
     * clears it.
     */
    static c_BasePage forcedNextPage = null;
    /**
     * Set to true each time getNextPage fetches a story page for an immediate turn rather than a
     * preload.
     */
    static boolean doneOldPage = false;
    /**
     * Blocks each show* debug popup from opening while another is open. The matching hide* method
     * clears it.
     */
    static boolean debugActive = false;
    static TInputBox inpSetEventId;
    static boolean updateAmb = false;
    static c_TScreen screen = null;
    /**
     * While true, update calls debugOutcomeChosen2 before pumping. It is cleared only once a match
     * instance has been found, so the call repeats each frame until then.
     */
    static boolean debugOutcomeChosen = false;
    /**
     * Career load progress. 1 creates a new player and 2 loads a saved career, both when state 6
     * is entered by a page turn. 3 marks that work as done, and update then resets it to 0.
     */
    static int loadingPlayer = 0;
    static boolean exitPressed = false;

    /**
     * Does nothing in story state 7, because there the story path owns paging. A true pageTurned
     * runs the career creation or load for state 6, while false only does light resets for states
     * 3 and 9.
     */
    public static void activeFromPageTurn(boolean pageTurned) {
        if (screenState != 7) {
            screenState = nextScreenState;
            // Empties the forward preload shell so the new state's next forward preload starts
            // from a blank shell.
            c_GShell.m_shellMap.p_Get("ForwardPreloadPage").p_Clear();
            // Allows progress by default. States 6 and 3 may block it later in this method or in
            // resumeCurrentPage.
            GameGlobals.g_twk_CanProgress.m_value = 1.0F;
            if (screenState != 11) {
                if (screenState == 1) {
                    exitPressed = false;
                    if (c_TLocale.m_upperLowerChars == null) {
                        c_TLocale.m_LoadUpperLowerChars();
                    }
                } else if (screenState == 2) {
                    // Save slots preload in both directions at once, so either turn from this
                    // screen already has content.
                    c_TScreen_SaveSlot.m_Preload(1, true, "ForwardPreloadPage");
                    c_TScreen_SaveSlot.m_Preload(-1, true, "BackwardPreloadPage");
                }
            }
            if (pageTurned) {
                if (screenState == 3) {
                    c_StoriesTutorial.m_IncrementTutorialStep(0, 40);
                    c_TScreen_ChooseClub.m_screenShell = "GameScreen";
                } else if (screenState == 6) {
                    // Progress stays blocked in state 6 while the career is being created or
                    // loaded.
                    GameGlobals.g_twk_CanProgress.m_value = 0.0F;
                    if (GameGlobals.g_StoriesDebugOn) {
                        c_StoryManager.setupDebug();
                    }
                    if (loadingPlayer == 1) {
                        if (GameGlobals.g_StoriesDebugOn) {
                            // Debug only. These tweaks choose the story entry point, and a
                            // ShowRealiaTest value of 1 overrides the ShowStartingChapter path.
                            int startingChapter = (int) c_TweakValueFloat.m_Get("Debug", "ShowStartingChapter").m_value;
                            if (c_TweakValueFloat.m_Get("Debug", "ShowRealiaTest").m_value == 1.0F) {
                                if (c_StoryManager.m_Get().storyArgs.p_Contains("RTEST1")) {
                                    c_StoryManager.m_initialID = "RTEST1";
                                    if (startingChapter == 1) {
                                        String[] args = c_StoryManager.m_Get().storyArgs.p_Get("RTEST2");
                                        // Replaces field 4 of the RTEST2 entry with SKIP1 and
                                        // writes the array back, so chapter 1 of the test story
                                        // links onward to SKIP1.
                                        args[4] = "SKIP1";
                                        c_StoryManager.m_Get().storyArgs.p_Set9("RTEST2", args);
                                    }
                                }
                            } else if (startingChapter == 1 && c_StoryManager.m_Get().storyArgs.p_Contains("SKIP1")) {
                                c_StoryManager.m_initialID = "SKIP1";
                            }
                        }
                        int leagueId = c_TScreen_ChooseClub.m_lastLeagueId;
                        String firstName = c_TScreen_ChooseClub.m_inp_NameF.m_txt.trim();
                        String lastName = c_TScreen_ChooseClub.m_inp_NameL.m_txt.trim();
                        int gender = (int) c_TweakValueFloat.m_Get("Player", "Gender").m_value;
                        // The key names end in the gender digit, so gender 2 gives "PlayerSkin2"
                        // and "PlayerHair2".
                        String skin = "PlayerSkin" + String.valueOf(gender);
                        String hair = "PlayerHair" + String.valueOf(gender);
                        // The last name is passed before the gender, and gender / 3 uses integer
                        // division: values 0 to 2 give 0, and 3 to 5 give 1.
                        c_TPlayer.m_Create(leagueId, firstName, lastName, skin, gender / 3, false, c_TScreen_ChooseClub.m_teamId, leagueId, true);
                        GameGlobals.g_player.m_haircol = hair;
                        if (GameGlobals.g_fuse_FirstSession) {
                            c_SocialHub.m_Instance2().p_RegisterEvent5("First_Session_Complete", "Step", "Nation_Chosen", "IAP_Made", 0);
                        }
                        // Each of the five skill arrays gets its first entry raised from 0 to 1,
                        // so a new player never starts at zero in any of them.
                        if (GameGlobals.g_player.m_technique[0] == 0) {
                            GameGlobals.g_player.m_technique[0] = 1;
                        }
                        if (GameGlobals.g_player.m_pace[0] == 0) {
                            GameGlobals.g_player.m_pace[0] = 1;
                        }
                        if (GameGlobals.g_player.m_vision[0] == 0) {
                            GameGlobals.g_player.m_vision[0] = 1;
                        }
                        if (GameGlobals.g_player.m_setpieces[0] == 0) {
                            GameGlobals.g_player.m_setpieces[0] = 1;
                        }
                        if (GameGlobals.g_player.m_power[0] == 0) {
                            GameGlobals.g_player.m_power[0] = 1;
                        }
                        c_StoriesTutorial.m_ResetCareerSteps();
                        // Drops the cached main tutorial step and queues the next book page number
                        // (current + 1) before the career is saved, so both changes go in with the
                        // first save.
                        c_TweakCache.m_floatCache.p_RemoveItem("Tutorial", "MainTutorialStep");
                        c_TweakCache.m_floatCache.p_SetNextVal("Book", "PageNum", GameGlobals.g_twk_PageNum.m_value + 1.0F);
                        GameGlobals.g_player.p_SaveCareer();
                        c_SocialHub.m_Instance2().m_Flurry.p_SubmitStoryEvent("Profile Created", new String[]{"Team ID", String.valueOf(GameGlobals.g_player.m_myclub.m_id), "Nation ID", String.valueOf(GameGlobals.g_player.m_mynation.m_id)});
                    } else if (loadingPlayer == 2) {
                        c_TPlayer.m_LoadCareer();
                        c_TPlayer.m_CalcGlobalSkillsString();
                        c_TPlayer.m_SaveGlobalData();
                        c_GShell.m_SetActive("GameScreen", "loadingscreen", false, true);
                        c_SocialHub.m_Instance2().m_Flurry.p_SessionStarted();
                    }
                    // Tells update that the player is ready. On its next frame update swaps in a
                    // WaitForTexturePage and resets this to 0.
                    loadingPlayer = 3;
                    // Releases the upper/lower character table that state 1 loads when it is
                    // missing.
                    c_TLocale.m_ClearUpperLowerChars();
                }
            } else {
                // Without a page turn, state 3 only points the club chooser at the GameScreen
                // shell, and state 9 clears the overlay and any quick messages.
                if (screenState == 3) {
                    c_TScreen_ChooseClub.m_screenShell = "GameScreen";
                } else if (screenState == 9) {
                    c_GShell.m_shellMap.p_Get("Overlay").p_Clear();
                    c_TQuickMessage.m_ClearAll(true);
                }
            }
        }
    }

    /**
     * Returns false in story state 7. On the title (state 11) only directions of 0 or more pass.
     * States with a handler ask that screen, and any other state passes except 10, so for example
     * state 6 or 8 returns true.
     */
    public static boolean canProgress(int direction) {
        boolean result = false;
        if (screenState != 7) {
            if (screenState == 11) {
                result = direction >= 0;
            } else if (screenState == 1) {
                result = c_TScreen_MainMenu.m_CanProgress(direction);
            } else if (screenState == 2) {
                result = c_TScreen_SaveSlot.m_CanProgess(direction);
            } else if (screenState == 3) {
                result = c_TScreen_ChooseClub.m_CanProgress2(direction);
            } else if (screenState == 4) {
                result = c_TScreen_Options.m_CanProgress(direction);
            } else if (screenState == 9) {
                result = c_TScreen_SkillChoice.m_CanProgress(direction);
            } else {
                result = screenState != 10;
            }
        }
        return result;
    }

    /**
     * Only story pages accept a forced turn here, and the call is ignored in every other state.
     */
    public static void changePage(int i) {
        if (screenState == 7) {
            currentPage.p_ForcePageChange(i);
        }
    }

    /**
     * Always returns 0.
     */
    public static int createScreen() {
        screen = c_TScreen.m_CreateScreen("bookscreen", "", 0, false);
        return 0;
    }

    /**
     * Turns the debug outcome picked in the combo into a chance result code. The tweak value
     * indexes the match instance's outcome list, and the text before " - " selects the code, so
     * "Goal - ..." gives 10 while an unknown label leaves 0. The result then goes through
     * matchChanceFinished like a played chance.
     */
    public static void debugOutcomeChosen2() {
        int i = 0;
        MatchInstance instance = bb_std_lang.as(MatchInstance.class, bb_std_lang.as(c_StoryPage.class, currentPage).getInstanceByType(1));
        if (instance != null) {
            String[] parts = bb_std_lang.split(instance.p_GetDebugOutcomes()[(int) c_TweakValueFloat.m_Get("Combo", "ChosenDesiredOutcome").m_value], " - ");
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
            // Resets the page-turn colour lerp and enables pitch rendering before a new
            // WaitForTexturePage becomes the current page.
            GameGlobals.g_twk_PageTurnColourLerp.m_value = 0.0F;
            GameGlobals.g_twk_RenderPitch.m_value = 1.0F;
            currentPage = new WaitForTexturePage().init(true, false, true, null);
            debugOutcomeChosen = false;
        }
    }

    /**
     * Acts only when the current page is a story page holding a type 2 dilemma instance that
     * accepts the option. The path ahead is cleared, the page state saved, and both preloaded
     * neighbour pages dropped so they are rebuilt from the new choice. A quick-save and one pump
     * follow.
     */
    public static void dilemmaOptionChosen(int option) {
        c_DilemmaInstance instance;
        if (bb_std_lang.as(c_StoryPage.class, currentPage) != null && (instance = bb_std_lang.as(c_DilemmaInstance.class, bb_std_lang.as(c_StoryPage.class, currentPage).getInstanceByType(2))) != null && instance.p_OptionChosen(option)) {
            GameGlobals.g_player.m_storyPath.p_ClearPathFromCurrentPoint();
            GameGlobals.g_player.m_storyPath.m_pageSave = bb_std_lang.as(c_StoryPage.class, currentPage).p_Save();
            c_StoryPath storyPath = GameGlobals.g_player.m_storyPath;
            storyPath.m_forwardPLPage = null;
            storyPath = GameGlobals.g_player.m_storyPath;
            storyPath.m_backwardPLPage = null;
            GameGlobals.g_player.p_QuickSaveStory();
            c_BasePage basePage = currentPage;
            // One pump here, with no forced turn, unlike the interview and training handlers.
            currentPage = basePage.p_Pump3();
        }
    }

    /**
     * Leaves the story for the title. The state is set to 11 with the title preloaded behind, and
     * book page 2 is queued. exitPressed is raised, and a WaitForTexturePage replaces the current
     * page.
     */
    public static void exitButton() {
        GameGlobals.maingame.p_Reset();
        // Page type 4 has its colour lerp switched off before the page is replaced.
        if (currentPage.m_type == 4) {
            c_DragTurningPage3D.m_lerpColour = false;
        }
        screenState = 11;
        nextScreenState = 11;
        c_GShell.m_shellMap.p_Get("BackwardPreloadPage").p_Clear();
        c_TScreen_Title.m_Preload(-1, true, "BackwardPreloadPage");
        c_TweakCache.m_floatCache.p_SetNextVal("Book", "PageNum", 2.0f);
        c_TMatch.m_UpdateCrowdAmbience(true);
        exitPressed = true;
        currentPage = new WaitForTexturePage().init(false, false, true, null);
    }

    /**
     * In story state 7, a preload returns the story path's next page and an immediate turn returns
     * its old turn page. Otherwise the current state's screen is drawn into a shell, and the
     * result is a menu page. The shell is ForwardPreloadPage or BackwardPreloadPage for preloads
     * and GameScreen for an immediate turn, so direction -1 with preload gives BackwardPreloadPage
     * and without it gives GameScreen.
     */
    public static c_BasePage getNextPage(int direction, boolean preload) {
        c_BasePage page;
        if (screenState == 7) {
            if (preload) {
                page = GameGlobals.g_player.m_storyPath.p_GetNextPage(direction);
            } else {
                doneOldPage = true;
                page = GameGlobals.g_player.m_storyPath.p_GetOldTurnPage(direction);
            }
            return page;
        }
        String shellName = "ForwardPreloadPage";
        if (direction < 0) {
            shellName = "BackwardPreloadPage";
        }
        if (!preload) {
            shellName = "GameScreen";
        }
        // Passed to the new menu page. The splash, the title, a forward save-slot turn into club
        // choice, and an immediate club-choice turn set it true.
        boolean drawFirst = false;
        if (screenState == 0) {
            c_TScreen_Splash.m_Preload(1, true, shellName);
            drawFirst = true;
        } else if (screenState == 11) {
            if (preload) {
                // A forward preload from the title advances the tutorial step, draws the main
                // menu, and makes state 1 the next state.
                if (direction > 0) {
                    c_StoriesTutorial.m_IncrementCacheTutorialStep(0, 20, "MainTutorialStep");
                    c_GShell.m_SetActive(shellName, "mainmenu", false, true);
                    nextScreenState = 1;
                } else {
                    // Back on the title (after the story's exit), its page turns forward.
                    drawFirst = true;
                }
            } else {
                drawFirst = true;
            }
        } else if (screenState == 1) {
            c_TScreen_MainMenu.m_Preload(direction, preload, shellName);
        } else if (screenState == 2) {
            if (preload) {
                if (direction > 0) {
                    // The forward page depends on the selected save slot. A career being loaded
                    // (loadingPlayer 2) leads to state 6, and otherwise the next state is club
                    // choice (state 3).
                    c_TScreen_SaveSlot.m_PreloadForward((int) c_TweakValueFloat.m_Get("FrontEndButtons", "SaveSlotSelectedButton").m_value);
                    if (loadingPlayer == 2) {
                        nextScreenState = 6;
                    } else {
                        nextScreenState = 3;
                        drawFirst = true;
                    }
                    c_StoriesTutorial.m_IncrementCacheTutorialStep(0, 40, "MainTutorialStep");
                } else {
                    nextScreenState = 1;
                }
            }
        } else if (screenState == 3) {
            c_TScreen_ChooseClub.m_Preload(direction, preload, shellName);
            if (!preload) {
                drawFirst = true;
            }
        } else if (screenState == 4) {
            c_TScreen_Options.m_Preload(direction, preload, shellName);
        } else if (screenState == 6) {
            // Entering the story switches screenState and nextScreenState straight to 7 and
            // returns a story page instead of a menu page, so every later call takes the
            // story-path branch at the top.
            if (preload) {
                c_GShell.m_shellMap.p_Get(shellName).p_Clear();
            }
            GameGlobals.g_player.m_storyPath.p_TryPreloadPages(null, true, false, 0);
            page = GameGlobals.g_player.m_storyPath.p_GetNextPage(1);
            // Records the active save slot and refreshes the global skills data before the story
            // starts.
            c_TPlayer.m_opLastSaveSlot = c_GameEngine.m_saveslot;
            c_TPlayer.m_CalcGlobalSkillsString();
            c_TPlayer.m_SaveGlobalData();
            screenState = 7;
            nextScreenState = 7;
            return page;
        } else if (screenState == 8) {
            c_TScreen_Skills.m_Preload(direction, preload, shellName);
        } else if (screenState == 9) {
            c_TScreen_SkillChoice.m_Preload(direction, preload, shellName);
        } else if (screenState == 10) {
            c_TScreen_Skills.m_PreloadMatch(direction, shellName);
        }
        // Backward preloads place the info panel at its final position.
        if (preload && direction < 0) {
            InfoPanelAnim.setToEnd(shellName, "InfoPanel");
        }
        return new c_MenuPage().m_MenuPage_new(drawFirst, true);
    }

    /**
     * Only closes while a story page is current, which matches the condition used to open it.
     */
    public static void hideDebugData() {
        if (bb_std_lang.as(c_StoryPage.class, currentPage) != null) {
            c_TweakValueFloat.m_Set("Debug", "ShowDebugData", 0.0F);
            debugActive = false;
        }
    }

    public static void hideDebugOld() {
        c_TweakValueFloat.m_Set("Debug", "ShowTallyCount", 0.0F);
        c_TweakValueFloat.m_Set("Debug", "ShowData", 0.0F);
        c_AScreen_Debug.m_DataCombo.p_Clear();
        c_AScreen_Debug.m_TallyCombo.p_Clear();
        debugActive = false;
    }

    public static void hideDebugOutcomes() {
        c_TweakValueFloat.m_Set("Debug", "ShowOutcomesCombo", 0.0F);
        c_AScreen_Debug.m_OutcomeCombo.p_Clear();
        debugActive = false;
    }

    /**
     * Jumps the story to the event ID typed into the popup. An empty entry, or an ID that returns
     * no args, skips the jump, but the popup still closes. A "Chapter Start" event rebuilds the
     * path for that chapter from its start, and any other event is added as a step before the
     * pages are preloaded again.
     */
    public static void hideSetEventId() {
        if (debugActive && bb_std_lang.as(c_StoryPage.class, currentPage) != null) {
            if (inpSetEventId.m_txt.compareTo("") != 0) {
                inpSetEventId.p_HideKeyboard();
                GameGlobals.g_player.m_storyPath.p_ClearPathFromCurrentPoint();
                String[] args = c_StoryManager.m_Get().p_GetArgs(inpSetEventId.m_txt);
                if (bb_std_lang.length(args) > 0) {
                    if (args[1].compareTo("Chapter Start") == 0) {
                        GameGlobals.g_player.m_storyPath.p_CreateInitialPathForChapter(args[0]);
                        c_StoryPath storyPath = GameGlobals.g_player.m_storyPath;
                        // The current chapter is taken from the forward preload chapter that the
                        // new path just set, and the path point is reset to -1.
                        storyPath.m_currentChapterNo = GameGlobals.g_player.m_storyPath.m_forwardPLChapterNo;
                        GameGlobals.g_player.m_storyPath.m_currentPathPoint = -1;
                    } else {
                        GameGlobals.g_player.m_storyPath.p_AddStep2(args);
                        c_StoryPath storyPath = GameGlobals.g_player.m_storyPath;
                        // Moves the forward preload point back by one after adding the step,
                        // before the preload below rebuilds the pages.
                        storyPath.m_forwardPLPathPoint--;
                    }
                    GameGlobals.g_player.m_storyPath.p_TryPreloadPages(bb_std_lang.as(c_StoryPage.class, currentPage), true, true, 1);
                }
            }
            c_TweakValueFloat.m_Set("Debug", "ShowSetEventIdPopup", 0.0F);
            debugActive = false;
        }
    }

    /**
     * Like dilemmaOptionChosen but for a type 3 interview instance. Here the neighbouring pages
     * are re-preloaded instead of dropped, and after the pump a forward turn is forced.
     */
    public static void interviewOptionChosen(int option) {
        c_InterviewInstance instance;
        if (bb_std_lang.as(c_StoryPage.class, currentPage) != null) {
            instance = bb_std_lang.as(c_InterviewInstance.class, bb_std_lang.as(c_StoryPage.class, currentPage).getInstanceByType(3));
            if (instance != null && instance.p_OptionChosen(option)) {
                GameGlobals.g_player.m_storyPath.p_ClearPathFromCurrentPoint();
                GameGlobals.g_player.m_storyPath.m_pageSave = bb_std_lang.as(c_StoryPage.class, currentPage).p_Save();
                GameGlobals.g_player.m_storyPath.p_TryPreloadPages(bb_std_lang.as(c_StoryPage.class, currentPage), true, true, 1);
                GameGlobals.g_player.p_QuickSaveStory();
                c_BasePage basePage = currentPage;
                currentPage = basePage.p_Pump3();
                currentPage.p_ForcePageChange(1);
            }
        }
    }

    /**
     * Takes a chance result code, sets the game state to 2, and restores the random seed held in
     * c_TMatch.m_prevSeed. A chance that was not loaded from a save is reported to the page's
     * match instance, and then the page is saved, re-preloaded and quick-saved. A loaded chance
     * only re-preloads the pages.
     */
    public static void matchChanceFinished(int result) {
        c_StoryPath storyPath;
        bb_std_lang.print("Chance Result: " + String.valueOf(result));
        c_GameEngine.m_gamestate = 2;
        bb_random.g_Seed = c_TMatch.m_prevSeed;
        if (!c_TMatch.m_loadedChance) {
            MatchInstance instance = bb_std_lang.as(MatchInstance.class, bb_std_lang.as(c_StoryPage.class, currentPage).getInstanceByType(1));
            if (instance != null) {
                // Swipe results cover a non-training chance of original type 11 or 12, or training
                // 8 or 9. The third argument is true for non-training type 11 and for training 8.
                // For example, training 9 sends false, and all other chances send the full kick
                // parameters.
                if ((c_TMatch.m_training == 0 && (c_TMatch.m_originalchancetype == 11 || c_TMatch.m_originalchancetype == 12)) || c_TMatch.m_training == 8 || c_TMatch.m_training == 9) {
                    instance.p_FinishedSwipeChance2(c_TMatch.m_training != 0, result, (c_TMatch.m_training == 0 && c_TMatch.m_originalchancetype == 11) || c_TMatch.m_training == 8, c_TMatch.m_swipeMoves);
                } else {
                    instance.p_FinishedChance2(c_TMatch.m_originalchancetype, c_TMatch.m_training != 0, result, c_TMatch.m_chanceKickDelay, c_TMatch.m_chanceKickCurl, c_TMatch.m_chanceKickDip, c_TMatch.m_chanceKickDir, c_TMatch.m_chanceKickHeight, c_TMatch.m_chanceKickPower, c_TMatch.m_swipeMoves, c_TMatch.m_playerMakeRuns);
                }
            }
            if (GameGlobals.g_StoriesDebugOn) {
                c_StoryPath.m_addPostChanceText = true;
            }
            // The path ahead is cleared only when g_CanResetEvent allows it.
            if (GameGlobals.g_CanResetEvent()) {
                storyPath = GameGlobals.g_player.m_storyPath;
                storyPath.p_ClearPathFromCurrentPoint();
            }
            GameGlobals.g_player.m_storyPath.m_pageSave = bb_std_lang.as(c_StoryPage.class, currentPage).p_Save();
            GameGlobals.g_player.m_storyPath.p_TryPreloadPages(bb_std_lang.as(c_StoryPage.class, currentPage), true, true, 1);
            GameGlobals.g_player.p_QuickSaveStory();
            return;
        }
        GameGlobals.g_player.m_storyPath.p_TryPreloadPages(bb_std_lang.as(c_StoryPage.class, currentPage), true, true, 1);
    }

    /**
     * Acts only while the current page is draggable. The title and the main menu exit the app. In
     * the story, a page with no match instance exits to the title, and a match page turns only
     * when a chance was loaded. Any other state except 6 turns back one page, once tutorial step 0
     * has reached 60.
     */
    public static void onBackPressed() {
        if (bb_std_lang.as(c_DraggablePage.class, currentPage) != null) {
            if (screenState == 11) {
                bb_functions.g_ExitApp();
            } else if (screenState == 1) {
                bb_functions.g_ExitApp();
            } else if (screenState == 7) {
                c_StoryPage storyPage = bb_std_lang.as(c_StoryPage.class, currentPage);
                if (storyPage == null || !storyPage.checkForInstanceType(1)) {
                    exitButton();
                } else if (c_TMatch.m_loadedChance) {
                    currentPage.p_ForcePageChange(c_TMatch.m_screenDirection);
                }
            } else if (screenState != 6 && c_StoriesTutorial.m_twk_ftueSteps[0].m_value >= 60.0f) {
                currentPage.p_ForcePageChange(-1);
            }
        }
    }

    /**
     * Only story pages have instances to pause.
     */
    public static void pauseCurrentPage() {
        if (screenState == 7 && bb_std_lang.as(c_StoryPage.class, currentPage) != null) {
            bb_std_lang.as(c_StoryPage.class, currentPage).pauseInstances();
        }
    }

    public static void postSetup() {
        // Sets up the debug screen and the event-ID input box, then starts at the title state 11
        // with the splash drawn into the game screen.
        c_SetEventId.m_sing.p_Tickle();
        c_GShell.m_SetActive("Debug", "debugscreen", false, true);
        inpSetEventId = TInputBox.createInputBox("bookengine.inp_SetEventId", 16, 176, 608, 62, 1, 1, "FFFFFF", "000000", 12, 1.0F, 0, "");
        screen.p_AddGadget(inpSetEventId);
        screenState = 11;
        c_TScreen_Splash.m_Preload(1, true, "GameScreen");
        currentPage = new c_MenuPage().m_MenuPage_new(true, false);
        // When the tutorial step advances here, the remembered menu and save-slot selections are
        // reset to -1, meaning none.
        if (c_StoriesTutorial.m_IncrementTutorialStep(0, 10)) {
            c_TweakValueFloat.m_Set("FrontEndButtons", "MenuSelectedButton", -1.0f);
            c_TweakValueFloat.m_Set("FrontEndButtons", "SaveSlotSelectedButton", -1.0f);
        }
        c_TScreen.m_SetActive("bookscreen", "DrawPageTexture", "", false, false, 0);
        // A pending career load (loadingPlayer 2) puts the loading screen in the forward shell and
        // records state 6 as the next one. Otherwise the title is preloaded there.
        if (loadingPlayer == 2) {
            c_GShell.m_SetActive("ForwardPreloadPage", "loadingscreen", false, true);
            nextScreenState = 6;
        } else {
            c_TScreen_Title.m_Preload(1, true, "ForwardPreloadPage");
        }
        // From here on, update refreshes the crowd ambience every frame outside the story.
        updateAmb = true;
    }

    /**
     * In state 7 only the story page's instances resume. Elsewhere progress is allowed again
     * except in states 3 and 6, and state 8 clears the overlay and quick messages.
     */
    public static void resumeCurrentPage() {
        if (screenState == 7) {
            bb_std_lang.as(c_StoryPage.class, currentPage).resumeInstances();
            return;
        }
        GameGlobals.g_twk_CanProgress.m_value = 1.0F;
        if (screenState == 3) {
            GameGlobals.g_twk_CanProgress.m_value = 0.0F;
        } else if (screenState == 6) {
            GameGlobals.g_twk_CanProgress.m_value = 0.0F;
        } else if (screenState == 8) {
            c_GShell.m_shellMap.p_Get("Overlay").p_Clear();
            c_TQuickMessage.m_ClearAll(true);
        }
    }

    /**
     * Builds the ID list with a trailing separator, so instance IDs 5 and 9 give "IDs: 5, 9, ". A
     * null page leaves the previous text unchanged.
     */
    public static void setupEventIdDisplay(c_StoryPage storyPage) {
        if (storyPage != null) {
            GameGlobals.g_twk_CurrentEventIds.m_value = "IDs: ";
            for (int i = 0; i <= storyPage.instances.p_Length2() - 1; i++) {
                GameGlobals.g_twk_CurrentEventIds.m_value += storyPage.instances.p_Get2(i).m_id + ", ";
            }
        }
    }

    /**
     * The screen is created once and reused by later calls. Each call resets the page to a menu
     * page and clears the exit and ambience flags. It always returns 0.
     */
    public static int setupScreen() {
        if (screen == null) {
            createScreen();
        }
        currentPage = new c_MenuPage().m_MenuPage_new(false, false);
        exitPressed = false;
        updateAmb = false;
        return 0;
    }

    /**
     * Lists the debug tallies for the current chapter, a chapter heading followed by one entry per
     * stored value under each key. It opens even when the chapter has no tallies, and then shows
     * an empty list.
     */
    public static void showDebugData() {
        if (!debugActive && bb_std_lang.as(c_StoryPage.class, currentPage) != null) {
            c_TweakValueFloat.m_Set("Debug", "ShowDebugData", 1.0F);
            debugActive = true;
            c_AScreen_Debug.m_ClearDebugDataList();
            if (c_StoryManager.debugTallies.contains2(GameGlobals.g_player.m_storyPath.m_currentChapterNo)) {
                c_AScreen_Debug.m_AddChapterHeading(GameGlobals.g_player.m_storyPath.m_currentChapterNo);
                c_StringMap45 tallyMap = c_StoryManager.debugTallies.get2(GameGlobals.g_player.m_storyPath.m_currentChapterNo);
                c_KeyEnumerator9 objectEnumerator = tallyMap.p_Keys().p_ObjectEnumerator();
                while (objectEnumerator.p_HasNext()) {
                    String nextObject = objectEnumerator.p_NextObject();
                    for (int i = 0; i <= tallyMap.p_Get(nextObject).p_Length2() - 1; i++) {
                        c_AScreen_Debug.m_AddTallyEntry(nextObject, tallyMap.p_Get(nextObject).p_Get2(i));
                    }
                }
            }
        }
    }

    /**
     * Adds one "Name: ... Value: ..." row for each name under each key of the player's story save
     * data.
     */
    public static void showDebugDataOld() {
        if (!debugActive && GameGlobals.g_player != null && GameGlobals.g_player.m_storySaveData != null) {
            c_TweakValueFloat.m_Set("Debug", "ShowData", 1.0F);
            debugActive = true;
            c_AScreen_Debug.m_DataCombo.p_Clear();
            c_KeyEnumerator6 objectEnumerator = GameGlobals.g_player.m_storySaveData.p_Keys().p_ObjectEnumerator();
            while (objectEnumerator.p_HasNext()) {
                int key = objectEnumerator.p_NextObject();
                c_KeyEnumerator12 nameEnumerator = GameGlobals.g_player.m_storySaveData.p_Get2(key).p_Keys().p_ObjectEnumerator();
                while (nameEnumerator.p_HasNext()) {
                    String name = nameEnumerator.p_NextObject();
                    c_AScreen_Debug.m_DataCombo.p_Add6("Name: " + name + ". Value: " + GameGlobals.g_player.m_storySaveData.p_Get2(key).p_Get(name), 0);
                }
            }
        }
    }

    /**
     * Each combo entry's value is its position in the match instance's outcome list, the same list
     * that debugOutcomeChosen2 indexes.
     */
    public static void showDebugOutcomes() {
        if (!debugActive && bb_std_lang.as(c_StoryPage.class, currentPage) != null) {
            MatchInstance instance = bb_std_lang.as(MatchInstance.class, bb_std_lang.as(c_StoryPage.class, currentPage).getInstanceByType(1));
            if (instance != null) {
                c_TweakValueFloat.m_Set("Debug", "ShowOutcomesCombo", 1.0F);
                debugActive = true;
                c_AScreen_Debug.m_OutcomeCombo.p_Clear();
                String[] debugOutcomes = instance.p_GetDebugOutcomes();
                for (int i = 0; i <= bb_std_lang.length(debugOutcomes) - 1; i++) {
                    c_AScreen_Debug.m_OutcomeCombo.p_Add6(debugOutcomes[i], i);
                }
            }
        }
    }

    /**
     * Adds one row per tally name and value, with a count that sums that value's inner entries, so
     * entries 2 and 3 show "Count: 5".
     */
    public static void showDebugTallyOld() {
        if (!debugActive && GameGlobals.g_player != null && GameGlobals.g_player.m_storySaveData != null) {
            c_TweakValueFloat.m_Set("Debug", "ShowTallyCount", 1.0F);
            debugActive = true;
            c_AScreen_Debug.m_TallyCombo.p_Clear();
            c_KeyEnumerator10 nameEnumerator = GameGlobals.g_player.m_storyTally.p_Keys().p_ObjectEnumerator();
            while (nameEnumerator.p_HasNext()) {
                String name = nameEnumerator.p_NextObject();
                c_KeyEnumerator11 valueEnumerator = GameGlobals.g_player.m_storyTally.p_Get(name).p_Keys().p_ObjectEnumerator();
                while (valueEnumerator.p_HasNext()) {
                    String value = valueEnumerator.p_NextObject();
                    int count = 0;
                    c_KeyEnumerator7 keyEnumerator = GameGlobals.g_player.m_storyTally.p_Get(name).p_Get(value).p_Keys().p_ObjectEnumerator();
                    while (keyEnumerator.p_HasNext()) {
                        int key = keyEnumerator.p_NextObject();
                        count += GameGlobals.g_player.m_storyTally.p_Get(name).p_Get(value).p_Get2(key);
                    }
                    c_AScreen_Debug.m_TallyCombo.p_Add6("Name: " + name + ". Value: " + value + ". Count: " + String.valueOf(count), 0);
                }
            }
        }
    }

    /**
     * Clears the field, gives it focus and opens the keyboard. hideSetEventId later reads the text
     * and closes the popup.
     */
    public static void showSetEventId() {
        if (!debugActive && bb_std_lang.as(c_StoryPage.class, currentPage) != null) {
            TInputBox.clearActiveInputBox();
            c_TGadget.m_activegadget = inpSetEventId;
            inpSetEventId.p_SetText2("", "", -1, -1, 1.0F);
            inpSetEventId.showKeyboard(false);
            c_TweakValueFloat.m_Set("Debug", "ShowSetEventIdPopup", 1.0F);
            debugActive = true;
        }
    }

    /**
     * Same sequence as interviewOptionChosen, for a type 4 training-selection instance.
     */
    public static void trainingSelected(int training) {
        if (bb_std_lang.as(c_StoryPage.class, currentPage) != null) {
            c_SelectTrainingInstance selectTrainingInstance = bb_std_lang.as(c_SelectTrainingInstance.class, bb_std_lang.as(c_StoryPage.class, currentPage).getInstanceByType(4));
            if (selectTrainingInstance != null && selectTrainingInstance.p_TrainingSelected(training)) {
                GameGlobals.g_player.m_storyPath.p_ClearPathFromCurrentPoint();
                GameGlobals.g_player.m_storyPath.m_pageSave = bb_std_lang.as(c_StoryPage.class, currentPage).p_Save();
                GameGlobals.g_player.m_storyPath.p_TryPreloadPages(bb_std_lang.as(c_StoryPage.class, currentPage), true, true, 1);
                GameGlobals.g_player.p_QuickSaveStory();
                c_BasePage basePage = currentPage;
                currentPage = basePage.p_Pump3();
                currentPage.p_ForcePageChange(1);
            }
        }
    }

    /**
     * Each frame, a pending debug outcome is applied first, then the page is pumped, and a forced
     * page, if set, replaces the result. Outside the story, state 0 sets channels 5 through 15 to
     * zero volume while the page is not type 3. Club choice is updated in state 3, and state 6
     * swaps in a WaitForTexturePage once loadingPlayer reaches 3. Always returns 0.
     */
    public static int update() {
        if (debugOutcomeChosen) {
            debugOutcomeChosen2();
        }
        currentPage = currentPage.p_Pump3();
        if (forcedNextPage != null) {
            currentPage = forcedNextPage;
            forcedNextPage = null;
        }
        if (screenState != 7) {
            if (screenState == 0 && currentPage.m_type != 3) {
                for (int i = 5; i <= 15; i++) {
                    c_AudioManager.m_Get().p_SetAdjustedChannelVolume(i, 0.0F);
                }
            }
            if (updateAmb) {
                c_TMatch.m_UpdateCrowdAmbience(true);
            }
            if (screenState == 3) {
                c_TScreen_ChooseClub.m_Update();
            } else if (screenState == 6) {
                if (loadingPlayer == 3) {
                    loadingPlayer = 0;
                    currentPage = new WaitForTexturePage().init(true, false, true, null);
                }
            }
        }
        return 0;
    }
}
