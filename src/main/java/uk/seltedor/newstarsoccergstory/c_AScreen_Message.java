/*
 * Builds a message popup: it stores the title and body in menu tweak values and hides whichever of
 * the accept and decline buttons the caller turns off. It also shows a skill-bar layout chosen by
 * the bar count and skill selection held in c_SetMessageScreen. m_SetUp must run first, because it
 * loads m_skillBarHeight, and m_SetUpSkillBars reads that value when it stacks skill rows.
 */
package uk.seltedor.newstarsoccergstory;

class c_AScreen_Message {
    /**
     * Vertical step between stacked skill rows, read from the Message/SkillBarHeight tweak value
     * each time m_SetUp runs.
     */
    static c_TweakValueFloat m_skillBarHeight;

    /**
     * Greys out both buttons rather than hiding them, and skips any button the gadget lookup does
     * not find.
     */
    public static int m_DisableButtons() {
        c_GGadget acceptButton = c_GGadget.m_CreateDisposable3("AcceptButton", 0, 0);
        if (acceptButton != null) {
            acceptButton.p_Disable();
        }
        c_GGadget declineButton = c_GGadget.m_CreateDisposable3("DeclineButton", 0, 0);
        if (declineButton != null) {
            declineButton.p_Disable();
        }
        return 0;
    }

    public static int m_SetUp(String title, String body, boolean showDecline, boolean showAccept) {
        m_skillBarHeight = c_TweakValueFloat.m_Get("Message", "SkillBarHeight");
        // The bar setup runs before the texts are set, so the height loaded on the line above is
        // already in place when m_SetUpSkillBars reads it.
        m_SetUpBar();
        c_TweakValueString.m_Set("Menu", "MessageTitle", title);
        c_TweakValueString.m_Set("Menu", "MessageBody", body);
        if (!showDecline) {
            c_GGadget declineButton = c_GGadget.m_CreateDisposable3("DeclineButton", 0, 0);
            if (declineButton != null) {
                declineButton.p_Hide();
            }
        }
        if (!showAccept) {
            c_GGadget acceptButton = c_GGadget.m_CreateDisposable3("AcceptButton", 0, 0);
            if (acceptButton != null) {
                acceptButton.p_Hide();
            }
        }
        return 0;
    }

    public static int m_SetUpBar() {
        // A bar count of zero or less means no bar layout is shown at all.
        if (c_SetMessageScreen.m_bars <= 0) {
            return 0;
        }
        // The number of bars selects which layout gadget is shown
        c_GGadget barGadget = null;
        if (c_SetMessageScreen.m_bars == 1) {
            c_GGadget oneBar = c_GGadget.m_CreateDisposable3("OneBar", 0, 0);
            // With an empty skill name the single bar is shown without binding it to any player
            // skill.
            if (c_SetMessageScreen.m_skill.length() != 0) {
                c_GGadget skillBarGadget = oneBar;
                m_SetUpSkillBar(skillBarGadget, c_SetMessageScreen.m_skill);
                barGadget = skillBarGadget;
            } else {
                barGadget = oneBar;
            }
        } else if (c_SetMessageScreen.m_bars == 2) {
            barGadget = c_GGadget.m_CreateDisposable3("TwoBars", 0, 0);
        } else if (c_SetMessageScreen.m_bars > 2) {
            barGadget = c_GGadget.m_CreateDisposable3("SkillsDepletion", 0, 0);
            m_SetUpSkillBars(barGadget);
        }
        // The layout gadgets are hidden until this point; element 0 is unhidden for whichever
        // layout was picked.
        barGadget.p_SetElementHidden(0, 0);
        return 0;
    }

    public static int m_SetUpSkillBar(c_GGadget gadget, String skill) {
        c_ProgressBar bar;
        // Returns quietly when there is no gadget, so a missing OneBar layout leaves the screen
        // unchanged.
        if (gadget == null) {
            return 0;
        }
        bb_std_lang.print("SETTING SKILL BAR >>>>> " + skill);
        Class<AnimateProgress> animateProgressClass = AnimateProgress.class;
        c_GGadget barHook = gadget.p_CreateDisposableSubGadget("BarHook", 0, 0);
        // The animated doodad and the progress bar inside BarHook are both bound to the same
        // Player skill tweak value, so they move together.
        bb_std_lang.as(animateProgressClass, barHook.p_GetElementDoodadByRef(0, "BarAPDoodad")).setTweakValue("Player", skill);
        c_ProgressBar skillBar = bb_std_lang.as(c_ProgressBar.class, barHook.p_GetElementDoodadByRef(0, "BarPBDoodad"));
        skillBar.p_SetSourceTweakValue("Player", c_SetMessageScreen.m_skill);
        String currentSkill = c_SetMessageScreen.m_skill;
        // Pace, Power and Technique are capped at an input of 60, so a value of 30 fills half the
        // bar. Any other skill keeps the bar's existing maxInput.
        if (currentSkill.compareTo("Pace") == 0) {
            bar = skillBar;
            bar.m_maxInput = 60.0f;
        } else {
            if (currentSkill.compareTo("Power") == 0) {
                bar = skillBar;
                bar.m_maxInput = 60.0f;
            } else {
                bar = skillBar;
                if (currentSkill.compareTo("Technique") == 0) {
                    bar.m_maxInput = 60.0f;
                }
            }
        }
        c_GGadget barLinesEffect = gadget.p_CreateDisposableSubGadget("BarLinesEffect", 0, 0);
        // The lines effect is optional in the layout, so it is bound only if it exists.
        if (barLinesEffect != null) {
            bb_std_lang.as(c_ProgressBar.class, barLinesEffect.p_GetElementDoodadByIndex(0, 0)).p_SetSourceTweakValue("Player", skill);
        }
        c_GGadget barText = gadget.p_CreateDisposableSubGadget("BarText", 0, 0);
        // Both text elements get the same localized skill name.
        barText.p_SetElementText(0, bb_locale.g_GetLocaleText(skill));
        barText.p_SetElementText(1, bb_locale.g_GetLocaleText(skill));
        return 0;
    }

    public static int m_SetUpSkillBars(c_GGadget gadget) {
        if (gadget == null) {
            return 0;
        }
        // SkillItem is a template that is cloned once for each selected skill. The clones are
        // parented under SkillsScroll.
        c_GGadget itemTemplate = gadget.p_CreateDisposableSubGadget("SkillItem", 0, 0);
        c_GGadget skillsScroll = gadget.p_CreateDisposableSubGadget("SkillsScroll", 0, 0);
        boolean[] skills = c_SetMessageScreen.m_skills;
        int y = 0;
        for (int i = 0; i <= bb_std_lang.length(skills) - 1; i++) {
            // Only true entries make a row, and y grows only for those rows, so unselected skills
            // leave no gaps. For example, with a height of 40 and entries 0, 2 and 3 set, Pace
            // sits at 0, Technique at 40 and Vision at 80.
            if (skills[i]) {
                c_GGadget item = itemTemplate.p_CloneDisposable();
                c_Gel barRoot = item.p_CreateDisposableSubGadget("SkillItemBar", 0, 0).m_root;
                String skill = "";
                // Each index maps to a skill name. Indexes 0 to 2 cap the bar at 60, while Vision,
                // SetPieces and any index above 4 keep the default of 100, and an index above 4
                // also keeps an empty skill name.
                int maxInput = 100;
                if (i == 0) {
                    skill = "Pace";
                    maxInput = 60;
                } else if (i == 1) {
                    skill = "Power";
                    maxInput = 60;
                } else if (i == 2) {
                    skill = "Technique";
                    maxInput = 60;
                } else if (i == 3) {
                    skill = "Vision";
                } else if (i == 4) {
                    skill = "SetPieces";
                }
                // Doodad 0 of the bar root is the animated progress and doodad 1 is the progress
                // bar, which is the same pairing used in m_SetUpSkillBar.
                bb_std_lang.as(AnimateProgress.class, barRoot.p_GetDoodadByIndex(0)).setTweakValue("Player", skill);
                c_ProgressBar bar = bb_std_lang.as(c_ProgressBar.class, barRoot.p_GetDoodadByIndex(1));
                bar.p_SetSourceTweakValue("Player", skill);
                bar.m_maxInput = maxInput;
                item.p_CreateDisposableSubGadget("SkillItemText", 0, 0).p_SetText(bb_locale.g_GetLocaleText(skill));
                item.p_SetParent2(skillsScroll);
                item.p_SetPosition2(0.0f, y, true);
                item.p_Show();
                y = (int) (y + m_skillBarHeight.m_value);
            }
        }
        return 0;
    }
}
