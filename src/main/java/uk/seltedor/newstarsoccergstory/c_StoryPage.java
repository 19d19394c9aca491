/*
 * Holds one page of a story as an ordered stack of instances, reveals them one at a time and
 * decides when the reader may turn the page. setActive2 runs checkForIssue once, which may insert
 * extra instances or move trailing ones onto a new page, and then lays out the remaining instances
 * downward from a base height of 80. Each frame p_Pump3 moves instToCheck past instances whose
 * update has finished, and only when every instance has finished does it hand over to the base
 * pump. Turning the page either way updates tutorial steps and calls endChanceEarly before the
 * base class moves on.
 */
package uk.seltedor.newstarsoccergstory;

class c_StoryPage extends c_DraggablePage {

    /**
     * Base construction and setup run before m_type is set to 11; setActive2 can later change it
     * to 4.
     */
    public final c_StoryPage init() {
        super.m_DraggablePage_new();
        super.p_Setup();
        this.m_type = 11;
        return this;
    }

    /**
     * The page's content in display order; checkForIssue may insert into it or move its tail to
     * another page, and instToCheck indexes into it.
     */
    c_Stack23 instances = new c_Stack23().m_Stack_new();
    /**
     * Set by checkForIssue so that setActive2 runs the issue pass only once per page.
     */
    boolean checkedIssues = false;
    /**
     * Count of leading instances whose update has finished; p_Pump3 only moves it forward, and
     * setActive2 with reset puts it back to 0.
     */
    int instToCheck = 0;
    /**
     * Touch hold time summed from g_deltaTime while touching and zeroed on release; it is passed
     * to each instance's p_HasUpdateFinished.
     */
    float instHoldCounter = 0;

    /**
     * Refuses while both the story debug flag and the book engine debug flag are on. Otherwise
     * progress needs every instance to have finished (instToCheck at the end) and then every
     * instance's own p_CanProgress(dir) to agree; the loop stops at the first refusal, and an
     * empty page can progress.
     */
    @Override
    public final boolean p_CanProgress(int dir) {
        if (GameGlobals.g_StoriesDebugOn && TScreen_BookEngine.debugActive) {
            return false;
        }
        boolean canProgress = true;
        if (this.instToCheck >= this.instances.p_Length2()) {
            for (int i = 0; i <= this.instances.p_Length2() - 1; i = i + 1) {
                canProgress = this.instances.p_Get2(i).p_CanProgress(dir);
                if (!canProgress) {
                    break;
                }
            }
        } else {
            canProgress = false;
        }
        return canProgress;
    }

    /**
     * True unless some instance's p_CanPreload(dir) is false; the first false ends the scan, and
     * an empty page allows preloading.
     */
    public final boolean p_AllowPreload(int dir) {
        boolean canPreload = true;
        for (int i = 0; i <= this.instances.p_Length2() - 1; i = i + 1) {
            if (!this.instances.p_Get2(i).p_CanPreload(dir)) {
                canPreload = false;
                break;
            }
        }
        return canPreload;
    }


    /**
     * Same linear search as getInstanceByType, but it reports only whether a match exists.
     */
    public final boolean checkForInstanceType(int type) {
        boolean found = false;
        int i = 0;
        for (i = 0; i <= this.instances.p_Length2() - 1; i = i + 1) {
            if (instances.p_Get2(i).m_type == type) {
                found = true;
                break;
            }
        }
        return found;
    }


    /**
     * Gives each instance a chance to report a layout issue, passing it the height of everything
     * above it (80 plus the heights of earlier instances) and the types of its neighbours. An
     * issue either inserts instances after the current one or splits the page; a split ends the
     * pass and is returned, otherwise the result is null.
     */
    public final StoryPageIssue checkForIssue(String shell, int dir) {
        StoryPageIssue spi = null;
        int contentHeight = 80;
        int prevType = 0;
        int nextType = 0;
        for (int i = 0; i <= this.instances.p_Length2() - 1; i = i + 1) {
            // The first instance sees 5 as its previous type and the last instance sees 5 as its
            // next type.
            if (i == 0) {
                prevType = 5;

            } else {
                // A previous neighbour of type 14 is passed over: prevType keeps the value used
                // for the instance before, so a type-14 instance is invisible to the checks of the
                // instance after it.
                if (instances.p_Get2(i - 1).m_type != 14) {
                    prevType = instances.p_Get2(i - 1).m_type;
                }
            }

            if (i == this.instances.p_Length2() - 1) {
                nextType = 5;

            } else {
                // nextType likewise keeps the value from the previous iteration when instance i+1
                // has type 14.
                if (instances.p_Get2(i + 1).m_type != 14) {
                    nextType = instances.p_Get2(i + 1).m_type;
                }
            }

            c_InstanceIssue ii = this.instances.p_Get2(i).p_CheckForIssue2(contentHeight, dir, shell, prevType, nextType);
            if (ii != null) {

                if (ii.m_createPage) {
                    // Split the page: the issue's instances and everything after the split point move to a new page
                    c_StoryPage newPage = new c_StoryPage().init();
                    // The new page receives the issue's own instances first, ahead of any that
                    // move from this page.
                    for (int pi = 0; pi <= ii.m_instances.p_Length2() - 1; pi = pi + 1) {
                        newPage.instances.p_Push67(ii.m_instances.p_Get2(pi));
                    }
                    // Removing the reporting instance shifts later ones down, so i steps back by
                    // one; it becomes -1 when the first instance removes itself.
                    if (ii.m_removeSelf) {
                        this.instances.p_Remove(i);
                        i = i - 1;
                    }
                    // With m_instType set, the split point moves back to the nearest instance at
                    // or before i with that type, and that instance moves too; if none matches, i
                    // stays and the split starts at i.
                    if (ii.m_instType >= 0) {
                        for (int pi = i; pi >= 0; pi = pi - 1) {
                            if (instances.p_Get2(pi).m_type == ii.m_instType) {
                                i = pi;

                                break;

                            }
                        }
                    } else {
                        // Otherwise the split starts after the current instance, shifted by
                        // positionMod. For example, with five instances, an issue at i=2 and
                        // positionMod 0, i becomes 3 and instances 3 and 4 move; with positionMod
                        // -1, instances 2, 3 and 4 move.
                        i = i + 1;
                        i = i + ii.positionMod;
                    }

                    // The clamp stops a removed first instance or a negative positionMod from
                    // indexing below 0; the while loop then takes everything from i to the end,
                    // because each p_Remove(i) brings the next instance down to index i.
                    i = Math.max(i, 0);
                    while (i < this.instances.p_Length2()) {
                        newPage.instances.p_Push67(this.instances.p_Get2(i));
                        this.instances.p_Remove(i);
                    }

                    // The break skips the height update below; checkedIssues is still set after
                    // the loop.
                    spi = new StoryPageIssue().init();
                    spi.m_createdPage = newPage;
                    break;
                } else {
                    // Inserted instances go right after position i + positionMod in their issue
                    // order, so with positionMod 0 they follow the reporting instance and are
                    // checked in later iterations.
                    for (int ind = 0; ind <= ii.m_instances.p_Length2() - 1; ind = ind + 1) {
                        this.instances.p_Insert5(ii.positionMod + i + ind + 1, ii.m_instances.p_Get2(ind));
                    }
                    // Subtracting the height at the new i here and adding it back below leaves
                    // contentHeight unchanged for this step, and the loop continues at i+1; if
                    // positionMod takes i below 0, neither adjustment happens.
                    i = i + ii.positionMod;
                    if (i >= 0) {
                        contentHeight = contentHeight - this.instances.p_Get2(i).m_height;
                    }
                }
            }
            // contentHeight now includes instance i, so the next instance receives the height
            // above it.
            if (i >= 0) {
                contentHeight = contentHeight + this.instances.p_Get2(i).m_height;
            }
        }
        this.checkedIssues = true;
        return spi;
    }

    /**
     * Acts only when the page holds a type-1 instance, which is cast to MatchInstance. Colour
     * lerping is turned off and the replay paused in every such case; the engine is ended, frozen
     * through the FreezeMatch tweak, and the minigame, Overlay shell and quick messages cleared
     * only when the chance is not over yet but its custom chance reports finished.
     */
    public final void endChanceEarly() {
        c_BaseInstance cInst = this.getInstanceByType(1);
        if (cInst != null) {
            MatchInstance ci = bb_std_lang.as(MatchInstance.class, cInst);
            c_DragTurningPage3D.m_lerpColour = false;
            c_TMatch.m_PauseReplay();
            if (!ci.m_chanceOver) {
                if (ci.m_customChance.finishedChance) {
                    c_TMatch.m_EndEngine(true);
                    c_TweakValueFloat.m_Set("Match", "FreezeMatch", 1.0F);
                    if (c_TMatch.m_minigame != null) {
                        c_TMatch.m_minigame = null;
                    }
                    c_GShell.m_shellMap.p_Get("Overlay").p_Clear();
                    c_TQuickMessage.m_ClearAll(true);
                }
            }
        }
    }

    /**
     * Returns the first instance with that m_type, or null; endChanceEarly uses it with type 1.
     */
    public final c_BaseInstance getInstanceByType(int type) {
        c_BaseInstance inst = null;
        for (int i = 0; i <= this.instances.p_Length2() - 1; i = i + 1) {
            if (this.instances.p_Get2(i).m_type == type) {
                inst = this.instances.p_Get2(i);
                break;
            }
        }
        return inst;
    }

    /**
     * Indexes Length2() - 1 with no empty check, so callers need a page with at least one
     * instance.
     */
    public final c_BaseInstance p_GetLastInstance() {
        return this.instances.p_Get2(this.instances.p_Length2() - 1);
    }

    /**
     * Forwarded to every instance in stack order; resumeInstances mirrors it.
     */
    public final void pauseInstances() {
        for (int i = 0; i <= this.instances.p_Length2() - 1; i = i + 1) {
            this.instances.p_Get2(i).p_Pause();
        }
    }

    public final void resumeInstances() {
        for (int i = 0; i <= this.instances.p_Length2() - 1; i = i + 1) {
            this.instances.p_Get2(i).p_Resume();
        }
    }

    /**
     * Tutorial steps are set and any running chance is ended before the base class turns the page.
     */
    @Override
    public final c_BasePage p_ProgressBackwards() {
        c_StoriesTutorial.m_SetTutorialStep(0, 65, 70);
        c_StoriesTutorial.m_SetTutorialStep(0, 132, 133);
        this.endChanceEarly();
        return super.p_ProgressBackwards();
    }

    /**
     * Same as p_ProgressBackwards, plus one extra tutorial step increment before the page turn.
     */
    @Override
    public final c_BasePage p_ProgressForwards() {
        c_StoriesTutorial.m_IncrementTutorialStep(0, 62);
        c_StoriesTutorial.m_SetTutorialStep(0, 65, 70);
        c_StoriesTutorial.m_SetTutorialStep(0, 132, 133);
        this.endChanceEarly();
        return super.p_ProgressForwards();
    }

    /**
     * Returns this while any instance is still updating, which keeps this page current; once all
     * have finished it delegates to the base pump.
     */
    @Override
    public final c_BasePage p_Pump3() {
        // Instances already passed are still pumped each frame through p_HasUpdateFinished, and
        // their results are ignored.
        if (this.instToCheck > 0) {
            for (int i = 0; i <= this.instToCheck - 1; i = i + 1) {
                this.instances.p_Get2(i).p_HasUpdateFinished(this.instHoldCounter);
            }
        }

        // Advances past each consecutive finished instance in the same frame, so several quick
        // instances can complete together, but it stops at the first unfinished one and later
        // instances wait.
        while (this.instToCheck < this.instances.p_Length2() && this.instances.p_Get2(this.instToCheck).p_HasUpdateFinished(this.instHoldCounter)) {
            // Reaching the instance with id PROL6 advances the tutorial once; instToCheck then
            // moves past it, so the increment does not repeat.
            if (this.instances.p_Get2(this.instToCheck).m_id.compareTo("PROL6") == 0) {
                c_StoriesTutorial.m_IncrementTutorialStep(0, 65);
            }
            this.instToCheck = this.instToCheck + 1;
        }
        // The hold time is updated after the checks, so instances see the value summed up to the
        // previous frame.
        if (bb_touch.g_GTouchDown2(0, 0)) {
            this.instHoldCounter = this.instHoldCounter + GameGlobals.g_deltaTime;

        } else {
            this.instHoldCounter = 0;
        }

        if (this.instToCheck >= this.instances.p_Length2()) {
            // The global flag is written only while it is 0, so a value of 1 already set stays as
            // it is.
            if (GameGlobals.g_twk_CanProgress.m_value == 0.0F) {
                GameGlobals.g_twk_CanProgress.m_value = this.p_CanProgress(1) ? 1 : 0;
            }
            return super.p_Pump3();
        }
        return this;
    }

    /**
     * Prepares the page for display. It returns the split from checkForIssue on the first call and
     * null afterwards, because checkedIssues blocks a second pass.
     */
    public final StoryPageIssue setActive2(int dir, String shell, boolean reset) {
        StoryPageIssue spi = null;

        if (!this.checkedIssues) {
            spi = this.checkForIssue(shell, dir);
        }

        // Layout starts at 80, the same base that checkForIssue uses, and each instance is set up
        // with the height of all instances above it.
        float contentHeight = 80;
        int ic = this.instances.p_Length2();
        for (int i = 0; i <= ic - 1; i = i + 1) {
            c_BaseInstance inst = this.instances.p_Get2(i);
            // p_Setup4 runs only on reset, but p_Reset2 runs every time with the reset flag passed
            // on.
            if (reset) {
                inst.p_Setup4((int) contentHeight, dir, shell);
            }
            inst.p_Reset2(dir, reset, shell);
            contentHeight = contentHeight + inst.m_height;
            // A type-1 instance makes the page type 4 and stops it from being dragged; nothing
            // here undoes this.
            if (inst.m_type == 1) {
                this.m_type = 4;
                this.m_draggable = false;
            }
        }
        // A reset restarts the reveal, so p_Pump3 waits again for every instance from the first.
        if (reset) {
            this.instToCheck = 0;
            this.instHoldCounter = 0;
        }
        return spi;
    }

    /**
     * Joins the save strings of saveable instances, each followed by "/": two saveable instances
     * returning a and b give "a/b/", and a page with none gives the empty string.
     */
    public final String p_Save() {
        String s = "";
        int ic = this.instances.p_Length2();
        for (int i = 0; i <= ic - 1; i = i + 1) {
            if (this.instances.p_Get2(i).m_saveable) {
                s = s + this.instances.p_Get2(i).p_Save() + "/";
            }
        }
        return s;
    }
}
