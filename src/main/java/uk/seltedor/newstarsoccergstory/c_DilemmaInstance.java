/*
 * A story-page instance that offers the player a choice between two options. The title and option
 * texts come from CSV columns 4, 6 and 14, and each option's outcome id from columns 10 and 18.
 * p_OptionChosen records the choice, sets the matching outcome id, updates both option buttons and
 * stamps the time. p_HasUpdateFinished then moves the page on a second later. p_Load5 restores the
 * choice from a saved outcome id, and p_Setup4 and p_Pause control whether the choice may be
 * changed.
 */
package uk.seltedor.newstarsoccergstory;

class c_DilemmaInstance extends c_BaseInstance {
    String m_screenName = "";
    String m_option1OutcomeId = "";
    String m_option2OutcomeId = "";
    boolean m_allowReselect = false;
    String m_title = "";
    String m_option1Text = "";
    String m_option2Text = "";
    /**
     * 0 means nothing chosen yet; otherwise 1 or 2.
     */
    int m_chosenOption = 0;
    /**
     * Set to -1 by p_Setup4 and to game time by a choice, so only a choice made since setup starts
     * the auto-advance.
     */
    int m_starttime = 0;
    public final c_DilemmaInstance m_DilemmaInstance_new(String[] line, int outcomeCol, boolean instant) {
        // Passes 2 as the instance type, the same type that p_HasUpdateFinished looks up on the
        // page.
        super.m_BaseInstance_new(line, outcomeCol, instant, 2);
        // The instance with id 32160 uses the DilemmaAgent screen; every other dilemma uses the
        // dilemma screen.
        if (this.m_id.compareTo("32160") == 0) {
            this.m_screenName = "DilemmaAgent";
        } else {
            this.m_screenName = "dilemma";
        }
        this.m_option1OutcomeId = line[10];
        this.m_option2OutcomeId = line[18];
        this.m_allowReselect = true;
        return this;
    }
    public final c_DilemmaInstance m_DilemmaInstance_new2() {
        super.m_BaseInstance_new2();
        return this;
    }
    @Override
    public final boolean p_CanProgress(int dir) {
        // Progress in either direction waits for a choice.
        return this.m_chosenOption != 0;
    }
    @Override
    public final c_InstanceIssue p_CheckForIssue2(int startY, int dir, String shell, int prevType, int nextType) {
        c_InstanceIssue ii = null;
        // Only a start at the page top (80) takes this instance and gets height 960. Any other start gets an issue
        // back.
        if (startY != 80) {
            ii = new c_InstanceIssue().m_InstanceIssue_new(this, true, true, 0, -1);
        } else {
            this.m_height = 960;
        }
        return ii;
    }
    @Override
    public final boolean p_HasUpdateFinished(float holdTime) {
        super.p_HasUpdateFinished(holdTime);
        if (this.m_chosenOption != 0) {
            // A second after a choice, move on from the page that shows this dilemma.
            if (this.m_starttime > 0 && bb_timers.g_gameMS > this.m_starttime + 1000) {
                if (bb_std_lang.as(c_StoryPage.class, TScreen_BookEngine.currentPage) == null) {
                    return false;
                }
                // The page is forced forward only while the current story page still holds a
                // dilemma instance.
                if (bb_std_lang.as(c_DilemmaInstance.class, bb_std_lang.as(c_StoryPage.class, TScreen_BookEngine.currentPage).getInstanceByType(2)) != null) {
                    TScreen_BookEngine.currentPage.p_ForcePageChange(1);
                }
            }
            // Reports finished as soon as any option is chosen, even before the one-second
            // advance.
            return true;
        }
        return false;
    }
    @Override
    public final void p_Load5(String[] line) {
        super.p_Load5(line);
        // A saved outcome that matches either option locks the choice. Any other outcome leaves
        // the dilemma open to a choice.
        this.m_allowReselect = false;
        if (this.m_outcomeId.compareTo(this.m_option1OutcomeId) == 0) {
            this.m_chosenOption = 1;
        } else if (this.m_outcomeId.compareTo(this.m_option2OutcomeId) == 0) {
            this.m_chosenOption = 2;
        } else {
            this.m_allowReselect = true;
        }
    }
    public final boolean p_OptionChosen(int option) {
        // Refused when reselection is locked, on the first update, or when the same option is
        // picked again; refusal returns false and changes nothing.
        if (this.m_allowReselect == false || this.m_firstUpdate == true || option == this.m_chosenOption) {
            return false;
        }
        this.m_chosenOption = option;
        // Both buttons are refreshed so that only the chosen one shows as selected.
        c_APage_Dilemma.m_ChosenDilemma("GameScreen", 1, this.m_chosenOption == 1);
        c_APage_Dilemma.m_ChosenDilemma("GameScreen", 2, this.m_chosenOption == 2);
        if (option == 1) {
            this.m_outcomeId = this.m_option1OutcomeId;
        } else {
            this.m_outcomeId = this.m_option2OutcomeId;
        }
        this.m_starttime = bb_timers.g_gameMS;
        return true;
    }
    @Override
    public final void p_Parse2(String[] line) {
        this.m_title = c_StoryManager.m_ReplaceTokens(line[4]);
        this.m_option1Text = c_StoryManager.m_ReplaceTokens(line[6]);
        this.m_option2Text = c_StoryManager.m_ReplaceTokens(line[14]);
    }
    @Override
    public final void p_Pause() {
        super.p_Pause();
        // Pausing locks the current choice.
        this.m_allowReselect = false;
        c_StoriesTutorial.m_IncrementCacheTutorialStep(8, 20, "DilemmaTrainingStep");
    }
    @Override
    public final void p_Resume() {
        super.p_Resume();
    }
    @Override
    public final void p_Setup4(int startY, int dir, String shell) {
        c_GShell.m_SetActive(shell, this.m_screenName, false, true);
        c_APage_Dilemma.m_SetupDilemma(shell, this.m_title, this.m_option1Text, this.m_option2Text);
        // When the event may be reset, the earlier choice is cleared and can be made again.
        if (GameGlobals.g_CanResetEvent()) {
            this.m_chosenOption = 0;
            this.m_allowReselect = true;
        }
        if (this.m_chosenOption != 0) {
            c_APage_Dilemma.m_ChosenDilemma(shell, 1, this.m_chosenOption == 1);
            c_APage_Dilemma.m_ChosenDilemma(shell, 2, this.m_chosenOption == 2);
        }
        // When the page is entered backwards, the info panel animation is set to its end.
        if (dir < 0) {
            InfoPanelAnim.setToEnd(shell, "Dilemma");
        }
        this.m_starttime = -1;
    }
}
