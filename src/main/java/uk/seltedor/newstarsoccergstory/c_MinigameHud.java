/*
 * Controls the minigame HUD through static gadget handles and tweak values shared by every caller.
 * The call order matters. m_Init binds the score, hi-score and life tweak values and activates the
 * "HUD" shell, or reparses that shell on later calls. p_OnActive creates the durable gadgets that
 * the show, hide and set methods use, and those methods fail with null handles before it runs or
 * after m_Release clears them. Which timers, buttons and score displays appear depends on the
 * training mode and level in c_TMatch. Timer and wind colours are blended between paired
 * "Empty"/"Full" or "Min"/"Max" colour tweaks.
 */
package uk.seltedor.newstarsoccergstory;

class c_MinigameHud extends GScreen {
    public final c_MinigameHud m_MinigameHud_new() {
        super.m_GScreen_new();
        return this;
    }

    public static int m_Hide(boolean t_includeWind) {
        // Before initialisation the gadgets may not exist, so nothing is hidden.
        if (c_MinigameHud.m_initialised) {
            c_MinigameHud.m_TrainingHud.p_Hide();
            c_MinigameHud.m_GameHud.p_Hide();
            // The wind indicator can be left visible while everything else is hidden.
            if (t_includeWind) {
                c_MinigameHud.m_WindHud.p_Hide();
            }
            c_MinigameHud.m_RetryHud.p_Hide();
            c_MinigameHud.m_FPPTimeHud.p_Hide();
            c_MinigameHud.m_StandaloneTimeHud.p_Hide();
        }
        return 0;
    }

    public static int m_HideTraining() {
        c_MinigameHud.m_TrainingHud.p_Hide();
        return 0;
    }

    public static int m_Init() {
        if (!c_MinigameHud.m_initialised) {
            c_MinigameHud.m_scoretwk = c_TweakValueFloat.m_Get("Menu", "Score");
            c_MinigameHud.m_hiscoretwk = c_TweakValueFloat.m_Get("Menu", "HiScore");
            c_MinigameHud.m_lifeCount = c_TweakValueFloat.m_Get("Menu", "Lifecount");
            c_GShell.m_SetActive("HUD", "minigamehud", false, true);
            c_MinigameHud.m_initialised = true;
        } else {
            // The shell is already active, so it is reparsed instead of activated again.
            String[] t_args = new String[1];
            t_args[0] = "HUD";
            c_GShell.m_Reparse(t_args);
        }
        c_GShellSettings t_settings = c_GShell.m_shellSettings.p_Get("HUD");
        if (t_settings != null) {
            // Runs on both paths, so the HUD is made visible after every m_Init.
            t_settings.m_Visible = 1;
        }
        return 0;
    }

    public static int m_Release() {
        c_GShell.m_ClearShell("HUD");
        c_MinigameHud.m_initialised = false;
        c_MinigameHud.m_TrainingHud = null;
        c_MinigameHud.m_GameHud = null;
        c_MinigameHud.m_WindHud = null;
        c_MinigameHud.m_RetryHud = null;
        c_MinigameHud.m_FPPTimeHud = null;
        c_MinigameHud.m_StandaloneTimeHud = null;
        return 0;
    }

    public static int m_SetFPPTime(float t_percent) {
        // A zero or negative percent leaves the timer untouched.
        if (t_percent > 0.0f) {
            if (c_MinigameHud.m_FPPTimeHud.m_hidden != 0) {
                c_MinigameHud.m_FPPTimeHud.p_Show();
            }
            // Element 1 is scaled on X only. For example, 0.25 gives a quarter-width bar, and the
            // FPPTimer colour is blended by 0.25 between the FPPTimerEmpty and FPPTimerFull
            // colours.
            c_MinigameHud.m_FPPTimeHud.p_SetElementScale(1, t_percent, 1.0f);
            c_TweakValueColour.m_Get("HUD", "FPPTimer").m_col.p_LerpCol(c_TweakValueColour.m_Get("HUD", "FPPTimerEmpty").m_col, c_TweakValueColour.m_Get("HUD", "FPPTimerFull").m_col, t_percent);
        }
        return 0;
    }

    public static int m_SetLives(int t_count) {
        // m_Init must have run first, because it binds m_lifeCount.
        c_MinigameHud.m_lifeCount.m_value = (float)t_count;
        return 0;
    }

    public static int m_SetScore(int t_score, int t_hiscore) {
        // These tweak values are null until m_Init has run.
        c_MinigameHud.m_scoretwk.m_value = (float)t_score;
        c_MinigameHud.m_hiscoretwk.m_value = (float)t_hiscore;
        return 0;
    }

    public static int m_SetTime(float t_percent) {
        if (t_percent > 0.0f) {
            // In training menus the timer inside the training HUD is used, and otherwise the
            // standalone one. Only the chosen timer is shown or scaled.
            if (c_TMatch.m_menuTraining) {
                if (c_MinigameHud.m_TimeHud.m_hidden != 0) {
                    c_MinigameHud.m_TimeHud.p_Show();
                }
                c_MinigameHud.m_TimeHud.p_SetElementScale(1, t_percent, 1.0f);
            } else {
                if (c_MinigameHud.m_StandaloneTimeHud.m_hidden != 0) {
                    c_MinigameHud.m_StandaloneTimeHud.p_Show();
                }
                c_MinigameHud.m_StandaloneTimeHud.p_SetElementScale(1, t_percent, 1.0f);
            }
            c_TweakValueColour.m_Get("HUD", "PracticeTimer").m_col.p_LerpCol(c_TweakValueColour.m_Get("HUD", "PracticeTimerEmpty").m_col, c_TweakValueColour.m_Get("HUD", "PracticeTimerFull").m_col, t_percent);
        } else {
            // A percent of zero or less hides both timers.
            if (c_MinigameHud.m_TimeHud.m_hidden == 0) {
                c_MinigameHud.m_TimeHud.p_Hide();
            }
            if (c_MinigameHud.m_StandaloneTimeHud.m_hidden == 0) {
                c_MinigameHud.m_StandaloneTimeHud.p_Hide();
            }
        }
        return 0;
    }

    public static int m_ShowFPS() {
        if (bb_various.g_DebugEnabled()) {
            c_TweakValueFloat.m_Set("Match", "FPS", (float)c_FPSCounter.m_totalFPS);
        }
        return 0;
    }

    public static int m_ShowGainLife(int t_index) {
        c_GGadget t_anim = c_MinigameHud.m_TrainingHud.p_CreateDisposableSubGadget("GainLifeAnim", 0, 0);
        // Masking with -2 clears bit 0 of the element at t_index in the animation gadget.
        t_anim.p_GetElement(t_index).m_flags &= -2;
        return 0;
    }

    public static int m_ShowGame() {
        c_MinigameHud.m_GameHud.p_Show();
        c_MinigameHud.m_TrainingHud.p_Hide();
        c_MinigameHud.m_FPPTimeHud.p_Hide();
        m_ShowWind();
        return 0;
    }

    public static int m_ShowLoseLife(int t_index) {
        c_GGadget t_anim = c_MinigameHud.m_TrainingHud.p_CreateDisposableSubGadget("LoseLifeAnim", 0, 0);
        t_anim.p_GetElement(t_index).m_flags &= -2;
        return 0;
    }

    public static int m_ShowRetry() {
        c_MinigameHud.m_RetryHud.p_Show();
        return 0;
    }

    public static int m_ShowStandaloneTime() {
        // Only training 8 above level 3, and training 9, have a timer, which is the same rule
        // ShowTraining uses. Other modes return without showing anything.
        if ((c_TMatch.m_training != 8 || c_TMatch.m_level <= 3) && c_TMatch.m_training != 9) {
            return 0;
        }
        c_MinigameHud.m_StandaloneTimeHud.p_Show();
        // The timer starts full, with scale 1 and the full colour copied in.
        c_MinigameHud.m_StandaloneTimeHud.p_SetElementScale2(1, 1.0f);
        c_TweakValueColour.m_Get("HUD", "PracticeTimer").m_col.p_Clone4(c_TweakValueColour.m_Get("HUD", "PracticeTimerFull").m_col);
        return 0;
    }

    public static int m_ShowTraining() {
        c_MinigameHud.m_TrainingHud.p_Show();
        c_MinigameHud.m_GameHud.p_Hide();
        c_MinigameHud.m_FPPTimeHud.p_Hide();
        // The quit button is shown only in training mode 7.
        if (c_TMatch.m_training != 7) {
            c_MinigameHud.m_TrainingHud.p_CreateDisposableSubGadget("QuitButton", 0, 0).p_Hide();
        } else {
            c_MinigameHud.m_TrainingHud.p_CreateDisposableSubGadget("QuitButton", 0, 0).p_Show();
        }
        // Training mode 1 hides its score display below level 5.
        if (c_TMatch.m_training == 1 && c_TMatch.m_level < 5) {
            c_MinigameHud.m_TrainingHud.p_CreateDisposableSubGadget("ScoreDisplay", 0, 0).p_Hide();
        }
        if ((c_TMatch.m_training == 8 && c_TMatch.m_level > 3) || c_TMatch.m_training == 9) {
            c_MinigameHud.m_TimeHud.p_Show();
            c_MinigameHud.m_TimeHud.p_SetElementScale2(1, 1.0f);
            c_TweakValueColour.m_Get("HUD", "PracticeTimer").m_col.p_Clone4(c_TweakValueColour.m_Get("HUD", "PracticeTimerFull").m_col);
        } else {
            c_MinigameHud.m_TimeHud.p_Hide();
        }
        m_ShowWind();
        return 0;
    }

    public static int m_ShowWind() {
        // No wind means the indicator is hidden.
        if (c_TMatch.m_GetWindSpeed(true) != 0.0f) {
            c_MinigameHud.m_WindHud.p_Show();
            // The arrow is turned by the wind direction minus 90 degrees.
            c_MinigameHud.m_WindHud.p_SetElementAngle(2, c_TMatch.m_winddirec - 90.0f);
            bb_std_lang.as(c_Spinner.class, c_MinigameHud.m_WindHud.p_GetElementDoodadByRef(1, "WindSpinner")).m_spin = -c_TMatch.m_GetWindSpeed(true);
            // The colour is blended by speed / 5, clamped to 0 to 1. For example, a speed of 2.5
            // gives 0.5, and any speed of 5 or more gives the max colour.
            c_TweakValueColour.m_Get("HUD", "WindIndicator").m_col.p_LerpCol(c_TweakValueColour.m_Get("HUD", "WindIndicatorMin").m_col, c_TweakValueColour.m_Get("HUD", "WindIndicatorMax").m_col, bb_math2.g_Clamp2(c_TMatch.m_GetWindSpeed(true) / 5.0f, 0.0f, 1.0f));
            c_TweakValueFloat.m_Set("HUD", "WindSpeed", c_TMatch.m_GetWindSpeed(true));
            bb_std_lang.print("SPEED: " + String.valueOf(c_TMatch.m_GetWindSpeed(true)) + ", DIR:" + String.valueOf(c_TMatch.m_winddirec));
        } else {
            c_MinigameHud.m_WindHud.p_Hide();
        }
        return 0;
    }

    public final int p_OnActive() {
        // Each handle is replaced on every activation. The gadgets are durable, so they persist
        // while the static methods use them.
        c_MinigameHud.m_TrainingHud = c_GGadget.m_CreateDurable(this, "TrainingHUD", 0, 0);
        c_MinigameHud.m_GameHud = c_GGadget.m_CreateDurable(this, "GameHUD", 0, 0);
        c_MinigameHud.m_WindHud = c_GGadget.m_CreateDurable(this, "WindIndicator", 0, 0);
        c_MinigameHud.m_TimeHud = c_GGadget.m_CreateDurable(this, "TimeIndicator", 0, 0);
        c_MinigameHud.m_FPPTimeHud = c_GGadget.m_CreateDurable(this, "FPPTimeIndicator", 0, 0);
        c_MinigameHud.m_RetryHud = c_GGadget.m_CreateDurable(this, "Retry", 0, 0);
        c_MinigameHud.m_StandaloneTimeHud = c_GGadget.m_CreateDurable(this, "StandaloneTimeIndicator", 0, 0);
        return 0;
    }

    public final int p_Shelve() {
        c_MinigameHud.m_TrainingHud = null;
        // Only the training and game handles are cleared here. The others stay until m_Release.
        c_MinigameHud.m_GameHud = null;
        super.p_Shelve();
        return 0;
    }

    public final c_Instantiatable p__Fact() {
        return new c_MinigameHud().m_MinigameHud_new();
    }

    public final c_Instantiatable p__Pool() {
        return c_MinigameHud.m__pool;
    }

    static c_MinigameHud m__pool;
    static c_GGadget m_TrainingHud;
    static c_GGadget m_GameHud;
    static c_GGadget m_WindHud;
    static c_GGadget m_TimeHud;
    static c_GGadget m_FPPTimeHud;
    static c_GGadget m_RetryHud;
    static c_GGadget m_StandaloneTimeHud;
    static boolean m_initialised;
    static c_TweakValueFloat m_scoretwk;
    static c_TweakValueFloat m_hiscoretwk;
    static c_TweakValueFloat m_lifeCount;
}
