/*
 * Runs a one-off screen where the player picks which of five skills or five relationships gets a
 * boost. m_SetUpScreen must run first: it builds the gadgets once through m_CreateScreen, stores
 * the boost type and bolt counts in shared static fields, and resets the five pick buttons. Each
 * pick goes through m_ChooseBoost, which raises the player's stats, fades used buttons to half
 * alpha and refreshes the bars through m_UpdateProgressBars. Once every button is faded, the Ok
 * button appears. m_ButtonOk either reopens the screen for a relationship round or restores
 * energy, saves and leaves.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * All state is static, so only one choose-boost screen exists at a time, and its fields keep their
 * values between set-ups until they are overwritten.
 */
class c_TScreen_ChooseBoost {
    static c_AScreen_ChooseBoost m_ascreen = null;
    static c_TButton m_btn_1 = null;
    static c_TButton m_btn_2 = null;
    static c_TButton m_btn_3 = null;
    static c_TButton m_btn_4 = null;
    static c_TButton m_btn_5 = null;
    static c_TButton m_btn_Ok = null;
    static c_ImageAsset m_imgBolt = null;
    /**
     * Holds the player's star level as read at set-up, before any boost in that round is applied.
     */
    static int m_oldstarlevel = 0;
    static c_TPanel m_pan_Nav = null;
    static c_TPanel m_pan_Title = null;
    static c_TProgressBar m_prg_1 = null;
    static c_TProgressBar m_prg_2 = null;
    static c_TProgressBar m_prg_3 = null;
    static c_TProgressBar m_prg_4 = null;
    static c_TProgressBar m_prg_5 = null;
    /**
     * A value of 1 selects the skill boost and 2 the relationship boost. With any other value,
     * m_ChooseBoost changes no stat and the title stays blank.
     */
    static int m_boosttype = 0;
    /**
     * When true, m_ButtonOk follows this round with a relationship round instead of leaving the
     * screen.
     */
    static boolean m_boostboth = false;
    /**
     * Holds the bolt picks left for the skill round. A bolt pick adds up to three points and fades
     * only the chosen row; at zero or below, a pick is a plain single-use pick.
     */
    static int m_bolt1 = 0;
    /**
     * Holds the bolt picks left for the relationship round, with the same countdown rules as
     * m_bolt1.
     */
    static int m_bolt2 = 0;
    /**
     * Stays null until m_CreateScreen builds the gadgets; m_ButtonOk replaces it with the result
     * of p_Unload.
     */
    static c_TScreen m_screen = null;

    /**
     * Builds every gadget only when m_screen is null, so repeated set-ups reuse the same buttons
     * and bars.
     */
    public static int m_CreateScreen() {
        if (m_screen == null) {
            m_screen = c_TScreen.m_CreateScreen("chooseboost", "", 0, false);
            m_imgBolt = bb_various.g_LoadMyImageAsset("Images/Icons/Bolt.png", 1, 1, false, 0, 0);
            // The layout is a 160-pixel title band, then five 128-pixel rows starting at y 160,
            // 288, 416, 544 and 672, then a navigation band at y 800, directly under the last row
            // (672 + 128).
            m_pan_Title = c_TPanel.m_CreatePanel("chooseboost.pan_Title", "", 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
            m_screen.p_AddGadget(m_pan_Title);
            m_screen.p_AddGadget(c_TPanel.m_CreatePanel("chooseboost.pan_main", "", 0, 160, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null));
            // Each bar sits 16 pixels inside its row and is 464 wide and 96 tall, leaving x 496
            // onward for that row's 128-wide button. The bars are added to the screen only after
            // all five row panels.
            m_prg_1 = c_TProgressBar.m_CreateProgressBar("chooseboost.prg_1", "", 16, 160 + 16, 464, 96, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 1, true, false);
            // row2Top, row3Top and row4Top each add 128 to the row above, so row 4 starts at 544
            // and row 5 at 672.
            int row2Top = 160 + 128;
            m_screen.p_AddGadget(c_TPanel.m_CreatePanel("chooseboost.pan_main", "", 0, 160 + 128, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null));
            m_prg_2 = c_TProgressBar.m_CreateProgressBar("chooseboost.prg_2", "", 16, 160 + 128 + 16, 464, 96, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 1, true, false);
            int row3Top = row2Top + 128;
            m_screen.p_AddGadget(c_TPanel.m_CreatePanel("chooseboost.pan_main", "", 0, row2Top + 128, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null));
            m_prg_3 = c_TProgressBar.m_CreateProgressBar("chooseboost.prg_3", "", 16, row3Top + 16, 464, 96, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 1, true, false);
            int row4Top = row3Top + 128;
            m_screen.p_AddGadget(c_TPanel.m_CreatePanel("chooseboost.pan_main", "", 0, row3Top + 128, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null));
            m_prg_4 = c_TProgressBar.m_CreateProgressBar("chooseboost.prg_4", "", 16, row4Top + 16, 464, 96, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 1, true, false);
            m_screen.p_AddGadget(c_TPanel.m_CreatePanel("chooseboost.pan_main", "", 0, row4Top + 128, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null));
            m_prg_5 = c_TProgressBar.m_CreateProgressBar("chooseboost.prg_5", "", 16, (row4Top + 128) + 16, 464, 96, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 1, true, false);
            m_screen.p_AddGadget(m_prg_5);
            m_screen.p_AddGadget(m_prg_2);
            m_screen.p_AddGadget(m_prg_1);
            m_screen.p_AddGadget(m_prg_3);
            m_screen.p_AddGadget(m_prg_4);
            // Buttons start with the tick icon; m_SetUpScreen swaps in the bolt icon whenever a
            // bolt count is nonzero.
            m_btn_1 = c_TButton.m_CreateButton("chooseboost.btn_1", "", 496, 160 + 16, 128, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgTick, "", 1.0f, 1, "", null, false);
            m_btn_2 = c_TButton.m_CreateButton("chooseboost.btn_2", "", 496, 160 + 128 + 16, 128, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgTick, "", 1.0f, 1, "", null, false);
            m_btn_3 = c_TButton.m_CreateButton("chooseboost.btn_3", "", 496, 160 + 128 + 128 + 16, 128, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgTick, "", 1.0f, 1, "", null, false);
            m_btn_4 = c_TButton.m_CreateButton("chooseboost.btn_4", "", 496, 160 + 128 + 128 + 128 + 16, 128, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgTick, "", 1.0f, 1, "", null, false);
            m_btn_5 = c_TButton.m_CreateButton("chooseboost.btn_5", "", 496, (160 + 128 + 128 + 128 + 128) + 16, 128, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgTick, "", 1.0f, 1, "", null, false);
            m_screen.p_AddGadget(m_btn_2);
            m_screen.p_AddGadget(m_btn_5);
            m_screen.p_AddGadget(m_btn_1);
            m_screen.p_AddGadget(m_btn_3);
            m_screen.p_AddGadget(m_btn_4);
            m_pan_Nav = c_TPanel.m_CreatePanel("chooseboost.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
            m_screen.p_AddGadget(m_pan_Nav);
            // The Ok button is a child of the navigation panel rather than of the screen.
            // m_SetUpScreen hides it until m_UpdateProgressBars finds every pick used.
            m_btn_Ok = c_TButton.m_CreateButton("chooseboost.btn_Ok", bb_locale.g_GetLocaleText("Continue"), 448, 816, 176, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgArrowR, "", 1.0f, 1, "", null, false);
            m_pan_Nav.p_AddChild3(m_btn_Ok, false);
        }
        return 0;
    }

    /**
     * Applies the pick for row choice to the player according to m_boosttype, fades the buttons
     * that can no longer be used, then refreshes the bars.
     */
    public static int m_ChooseBoost(int choice) {
        // Ignore presses on buttons that are already faded out
        if (choice == 1) {
            if (m_btn_1.m_alph < 1.0f) {
                return 0;
            }
        } else if (choice == 2) {
            if (m_btn_2.m_alph < 1.0f) {
                return 0;
            }
        } else if (choice == 3) {
            if (m_btn_3.m_alph < 1.0f) {
                return 0;
            }
        } else if (choice == 4) {
            if (m_btn_4.m_alph < 1.0f) {
                return 0;
            }
        } else if (choice == 5 && m_btn_5.m_alph < 1.0f) {
            return 0;
        }
        // Skill boost: the chosen skill is stored as 20 slot levels, each capped at 3.
        if (m_boosttype == 1) {
            // Without bolts, a pick adds one point: the loop scans slots from 0 and raises the
            // first one below 3, then stops. For pace levels 3, 3, 1, slot 2 becomes 2. If all 20
            // slots are already 3, nothing changes, but the buttons still fade.
            if (m_bolt1 <= 0) {
                for (int slot = 0; slot <= 19; slot++) {
                    if (choice == 1) {
                        if (GameGlobals.g_player.m_pace[slot] < 3) {
                            int[] levels = GameGlobals.g_player.m_pace;
                            levels[slot] = levels[slot] + 1;
                            // Whenever a point is added, both the last-trained and deplete dates
                            // are set to the current game date.
                            GameGlobals.g_player.m_lasttrained_pace = GameGlobals.g_player.m_date.m_sdate;
                            GameGlobals.g_player.m_deplete_pace = GameGlobals.g_player.m_lasttrained_pace;
                            break;
                        }
                    } else if (choice == 2) {
                        if (GameGlobals.g_player.m_power[slot] < 3) {
                            int[] levels = GameGlobals.g_player.m_power;
                            levels[slot] = levels[slot] + 1;
                            GameGlobals.g_player.m_lasttrained_power = GameGlobals.g_player.m_date.m_sdate;
                            GameGlobals.g_player.m_deplete_power = GameGlobals.g_player.m_lasttrained_power;
                            break;
                        }
                    } else if (choice == 3) {
                        if (GameGlobals.g_player.m_technique[slot] < 3) {
                            int[] levels = GameGlobals.g_player.m_technique;
                            levels[slot] = levels[slot] + 1;
                            GameGlobals.g_player.m_lasttrained_technique = GameGlobals.g_player.m_date.m_sdate;
                            GameGlobals.g_player.m_deplete_technique = GameGlobals.g_player.m_lasttrained_technique;
                            break;
                        }
                    } else if (choice == 4) {
                        if (GameGlobals.g_player.m_vision[slot] < 3) {
                            int[] levels = GameGlobals.g_player.m_vision;
                            levels[slot] = levels[slot] + 1;
                            GameGlobals.g_player.m_lasttrained_vision = GameGlobals.g_player.m_date.m_sdate;
                            GameGlobals.g_player.m_deplete_vision = GameGlobals.g_player.m_lasttrained_vision;
                            break;
                        }
                    } else if (choice == 5 && GameGlobals.g_player.m_setpieces[slot] < 3) {
                        int[] levels = GameGlobals.g_player.m_setpieces;
                        levels[slot] = levels[slot] + 1;
                        GameGlobals.g_player.m_lasttrained_setpieces = GameGlobals.g_player.m_date.m_sdate;
                        GameGlobals.g_player.m_deplete_setpieces = GameGlobals.g_player.m_lasttrained_setpieces;
                        break;
                    }
                }
                // A plain pick is single-use, so every button fades, which makes the alpha guard
                // reject any further press.
                m_btn_1.p_SetAlph(0.5f, 1.0f, 0.5f);
                m_btn_2.p_SetAlph(0.5f, 1.0f, 0.5f);
                m_btn_3.p_SetAlph(0.5f, 1.0f, 0.5f);
                m_btn_4.p_SetAlph(0.5f, 1.0f, 0.5f);
                m_btn_5.p_SetAlph(0.5f, 1.0f, 0.5f);
                if (GameGlobals.g_IsAppearanceNew()) {
                    c_AScreen_ChooseBoost.m_DisableButtons();
                }
            } else {
                // A bolt boost adds up to three points to the chosen skill
                int paceLeft = 3;
                int powerLeft = 3;
                int techniqueLeft = 3;
                int visionLeft = 3;
                int setpiecesLeft = 3;
                // The three passes retest the same slot, so one slot can climb several levels
                // before the scan moves on. For pace levels 3, 3, 1, 0: slot 2 rises to 2 and then
                // 3 (two points used), the third pass finds it full, and slot 3 rises to 1 with
                // the last point. Only the counter for the chosen skill is decremented.
                for (int slot = 0; slot <= 19; slot++) {
                    for (int pass = 1; pass <= 3; pass++) {
                        if (choice == 1) {
                            if (paceLeft > 0 && GameGlobals.g_player.m_pace[slot] < 3) {
                                int[] levels = GameGlobals.g_player.m_pace;
                                levels[slot] = levels[slot] + 1;
                                paceLeft--;
                                GameGlobals.g_player.m_lasttrained_pace = GameGlobals.g_player.m_date.m_sdate;
                                GameGlobals.g_player.m_deplete_pace = GameGlobals.g_player.m_lasttrained_pace;
                            }
                        } else if (choice == 2) {
                            if (powerLeft > 0 && GameGlobals.g_player.m_power[slot] < 3) {
                                int[] levels = GameGlobals.g_player.m_power;
                                levels[slot] = levels[slot] + 1;
                                powerLeft--;
                                GameGlobals.g_player.m_lasttrained_power = GameGlobals.g_player.m_date.m_sdate;
                                GameGlobals.g_player.m_deplete_power = GameGlobals.g_player.m_lasttrained_power;
                            }
                        } else if (choice == 3) {
                            if (techniqueLeft > 0 && GameGlobals.g_player.m_technique[slot] < 3) {
                                int[] levels = GameGlobals.g_player.m_technique;
                                levels[slot] = levels[slot] + 1;
                                techniqueLeft--;
                                GameGlobals.g_player.m_lasttrained_technique = GameGlobals.g_player.m_date.m_sdate;
                                GameGlobals.g_player.m_deplete_technique = GameGlobals.g_player.m_lasttrained_technique;
                            }
                        } else if (choice == 4) {
                            if (visionLeft > 0 && GameGlobals.g_player.m_vision[slot] < 3) {
                                int[] levels = GameGlobals.g_player.m_vision;
                                levels[slot] = levels[slot] + 1;
                                visionLeft--;
                                GameGlobals.g_player.m_lasttrained_vision = GameGlobals.g_player.m_date.m_sdate;
                                GameGlobals.g_player.m_deplete_vision = GameGlobals.g_player.m_lasttrained_vision;
                            }
                        } else if (choice == 5 && setpiecesLeft > 0 && GameGlobals.g_player.m_setpieces[slot] < 3) {
                            int[] levels = GameGlobals.g_player.m_setpieces;
                            levels[slot] = levels[slot] + 1;
                            setpiecesLeft--;
                            GameGlobals.g_player.m_lasttrained_setpieces = GameGlobals.g_player.m_date.m_sdate;
                            GameGlobals.g_player.m_deplete_setpieces = GameGlobals.g_player.m_lasttrained_setpieces;
                        }
                    }
                }
                // Only the chosen row fades, so one skill cannot take two bolts while the other
                // rows stay available.
                if (choice == 1) {
                    m_btn_1.p_SetAlph(0.5f, 1.0f, 0.5f);
                } else if (choice == 2) {
                    m_btn_2.p_SetAlph(0.5f, 1.0f, 0.5f);
                } else if (choice == 3) {
                    m_btn_3.p_SetAlph(0.5f, 1.0f, 0.5f);
                } else if (choice == 4) {
                    m_btn_4.p_SetAlph(0.5f, 1.0f, 0.5f);
                } else if (choice == 5) {
                    m_btn_5.p_SetAlph(0.5f, 1.0f, 0.5f);
                }
                if (GameGlobals.g_IsAppearanceNew()) {
                    c_AScreen_ChooseBoost.m_DisableButton(choice);
                }
                // When the bolt count reaches zero, every row fades. Starting from 2, two
                // different rows can be picked before the screen is done.
                m_bolt1--;
                if (m_bolt1 == 0) {
                    m_btn_1.p_SetAlph(0.5f, 1.0f, 0.5f);
                    m_btn_2.p_SetAlph(0.5f, 1.0f, 0.5f);
                    m_btn_3.p_SetAlph(0.5f, 1.0f, 0.5f);
                    m_btn_4.p_SetAlph(0.5f, 1.0f, 0.5f);
                    m_btn_5.p_SetAlph(0.5f, 1.0f, 0.5f);
                    if (GameGlobals.g_IsAppearanceNew()) {
                        c_AScreen_ChooseBoost.m_DisableButtons();
                    }
                }
            }
            // Runs after either skill path, once the levels have changed.
            c_TScreen_Skills.m_UpdateSkills(true);
        } else if (m_boosttype == 2) {
            // Relationship boost: a bolt pick adds 9.0 to the relationship at index choice - 1,
            // which is the value shown on that row's bar.
            if (m_bolt2 > 0) {
                if (choice == 1) {
                    GameGlobals.g_player.p_UpdateRelationship(0, 9.0f, true);
                    m_btn_1.p_SetAlph(0.5f, 1.0f, 0.5f);
                } else if (choice == 2) {
                    GameGlobals.g_player.p_UpdateRelationship(1, 9.0f, true);
                    m_btn_2.p_SetAlph(0.5f, 1.0f, 0.5f);
                } else if (choice == 3) {
                    GameGlobals.g_player.p_UpdateRelationship(2, 9.0f, true);
                    m_btn_3.p_SetAlph(0.5f, 1.0f, 0.5f);
                } else if (choice == 4) {
                    GameGlobals.g_player.p_UpdateRelationship(3, 9.0f, true);
                    // Picking the fourth row also records the current game date as the last time
                    // spent with the girlfriend.
                    GameGlobals.g_player.m_lastspendtimegirlfriend = GameGlobals.g_player.m_date.m_sdate;
                    m_btn_4.p_SetAlph(0.5f, 1.0f, 0.5f);
                } else if (choice == 5) {
                    GameGlobals.g_player.p_UpdateRelationship(4, 9.0f, true);
                    m_btn_5.p_SetAlph(0.5f, 1.0f, 0.5f);
                }
                if (GameGlobals.g_IsAppearanceNew()) {
                    c_AScreen_ChooseBoost.m_DisableButton(choice);
                }
                // Uses the same countdown as m_bolt1: each pick fades the chosen row, and at zero
                // every row fades.
                m_bolt2--;
                if (m_bolt2 == 0) {
                    m_btn_1.p_SetAlph(0.5f, 1.0f, 0.5f);
                    m_btn_2.p_SetAlph(0.5f, 1.0f, 0.5f);
                    m_btn_3.p_SetAlph(0.5f, 1.0f, 0.5f);
                    m_btn_4.p_SetAlph(0.5f, 1.0f, 0.5f);
                    m_btn_5.p_SetAlph(0.5f, 1.0f, 0.5f);
                    if (GameGlobals.g_IsAppearanceNew()) {
                        c_AScreen_ChooseBoost.m_DisableButtons();
                    }
                }
            } else {
                // Without bolts, a single pick adds 3.0 to the chosen relationship, and every row
                // fades at once.
                if (choice == 1) {
                    GameGlobals.g_player.p_UpdateRelationship(0, 3.0f, true);
                } else if (choice == 2) {
                    GameGlobals.g_player.p_UpdateRelationship(1, 3.0f, true);
                } else if (choice == 3) {
                    GameGlobals.g_player.p_UpdateRelationship(2, 3.0f, true);
                } else if (choice == 4) {
                    GameGlobals.g_player.p_UpdateRelationship(3, 3.0f, true);
                    GameGlobals.g_player.m_lastspendtimegirlfriend = GameGlobals.g_player.m_date.m_sdate;
                } else if (choice == 5) {
                    GameGlobals.g_player.p_UpdateRelationship(4, 3.0f, true);
                }
                m_btn_1.p_SetAlph(0.5f, 1.0f, 0.5f);
                m_btn_2.p_SetAlph(0.5f, 1.0f, 0.5f);
                m_btn_3.p_SetAlph(0.5f, 1.0f, 0.5f);
                m_btn_4.p_SetAlph(0.5f, 1.0f, 0.5f);
                m_btn_5.p_SetAlph(0.5f, 1.0f, 0.5f);
                if (GameGlobals.g_IsAppearanceNew()) {
                    c_AScreen_ChooseBoost.m_DisableButtons();
                }
            }
            c_TScreen_Relationships.m_UpdateRelationships(true, false);
        }
        // Runs last, so its full-bar and all-faded checks see the buttons after this pick's fades.
        m_UpdateProgressBars(false);
        return 0;
    }

    /**
     * With m_boostboth set, a relationship round follows, using the bolt counts left over. That
     * call passes false for m_boostboth, so the next Ok takes the else branch and leaves.
     */
    public static int m_ButtonOk() {
        if (m_boostboth) {
            m_SetUpScreen(2, false, m_bolt1, m_bolt2);
        } else {
            // Returns to the match screen if one exists, otherwise to the game menu.
            if (c_TScreen_Match.m_screen != null) {
                c_TScreen.m_SetActive("match", "GameScreen", "", false, false, 0);
            } else {
                c_TScreen_GameMenu.m_SetUpScreen(0, false);
            }
            bb_various.g_PlayMySound(GameGlobals.g_sndDrinkNRG, 2, 0, 1.0f, 1.0f, true);
            // Energy is refilled to 100 and saved only on leaving, so a combined skill and
            // relationship boost refills energy once, after the relationship round.
            GameGlobals.g_player.p_UpdateEnergy(100.0f);
            GameGlobals.g_player.p_UpdateEnergyBars();
            GameGlobals.g_player.p_QuickSave();
            // Stores what p_Unload returns, so m_CreateScreen rebuilds the gadgets only if that
            // result is null.
            if (m_screen != null) {
                m_screen = m_screen.p_Unload();
            }
        }
        return 0;
    }

    /**
     * The parameters share the static fields' names, so the fields are written through the class
     * name; inside this method, m_boosttype, m_bolt1 and m_bolt2 read the parameters. This must
     * run before m_ChooseBoost, because it creates the gadgets that method uses.
     */
    public static int m_SetUpScreen(int m_boosttype, boolean m_boostboth, int m_bolt1, int m_bolt2) {
        m_CreateScreen();
        c_TScreen.m_SetActive("chooseboost", "GameScreen", "", false, false, 0);
        // Read before any boost in this round is applied.
        m_oldstarlevel = GameGlobals.g_player.p_GetStarLevel(0);
        c_TScreen_ChooseBoost.m_boosttype = m_boosttype;
        c_TScreen_ChooseBoost.m_boostboth = m_boostboth;
        c_TScreen_ChooseBoost.m_bolt1 = m_bolt1;
        c_TScreen_ChooseBoost.m_bolt2 = m_bolt2;
        // Clearing the title first leaves it blank for a boost type other than 1 or 2.
        m_pan_Title.p_SetText2("", "", -1, -1, 1.0f);
        if (GameGlobals.g_IsAppearanceNew()) {
            c_AScreen_ChooseBoost.m_SetUp(m_boosttype);
        }
        if (m_boosttype == 1) {
            m_pan_Title.p_SetText2(bb_locale.g_GetLocaleText("Choose Skill Boost"), "", -1, -1, 1.0f);
            if (GameGlobals.g_IsAppearanceNew()) {
                c_AScreen_ChooseBoost.m_SetHintText(bb_locale.g_GetLocaleText("Choose Skill Boost"));
            }
        } else if (m_boosttype == 2) {
            m_pan_Title.p_SetText2(bb_locale.g_GetLocaleText("Choose Relationship Boost"), "", -1, -1, 1.0f);
            if (GameGlobals.g_IsAppearanceNew()) {
                c_AScreen_ChooseBoost.m_SetHintText(bb_locale.g_GetLocaleText("Choose Relationship Boost"));
            }
        }
        // Either bolt count being nonzero selects the bolt icon, whichever boost type is shown.
        if (m_bolt1 != 0 || m_bolt2 != 0) {
            m_btn_1.p_SetIcon(m_imgBolt, 2, 2, "FFFFFF", 1.0f);
            m_btn_2.p_SetIcon(m_imgBolt, 2, 2, "FFFFFF", 1.0f);
            m_btn_3.p_SetIcon(m_imgBolt, 2, 2, "FFFFFF", 1.0f);
            m_btn_4.p_SetIcon(m_imgBolt, 2, 2, "FFFFFF", 1.0f);
            m_btn_5.p_SetIcon(m_imgBolt, 2, 2, "FFFFFF", 1.0f);
        } else {
            m_btn_1.p_SetIcon(GameGlobals.g_imgTick, 2, 2, "FFFFFF", 1.0f);
            m_btn_2.p_SetIcon(GameGlobals.g_imgTick, 2, 2, "FFFFFF", 1.0f);
            m_btn_3.p_SetIcon(GameGlobals.g_imgTick, 2, 2, "FFFFFF", 1.0f);
            m_btn_4.p_SetIcon(GameGlobals.g_imgTick, 2, 2, "FFFFFF", 1.0f);
            m_btn_5.p_SetIcon(GameGlobals.g_imgTick, 2, 2, "FFFFFF", 1.0f);
        }
        // Resetting every button to full alpha re-enables all picks, since m_ChooseBoost ignores
        // any button below 1.0, and m_UpdateProgressBars uses the alpha sum to decide when to show
        // Ok.
        m_btn_1.p_SetAlph(1.0f, 1.0f, 1.0f);
        m_btn_2.p_SetAlph(1.0f, 1.0f, 1.0f);
        m_btn_3.p_SetAlph(1.0f, 1.0f, 1.0f);
        m_btn_4.p_SetAlph(1.0f, 1.0f, 1.0f);
        m_btn_5.p_SetAlph(1.0f, 1.0f, 1.0f);
        m_btn_Ok.p_Hide();
        // Runs after the reset, so the fades for full bars and unavailable rows are reapplied on
        // top of it.
        m_UpdateProgressBars(true);
        return 0;
    }

    /**
     * Redraws the five bars for the current boost type, fades rows that cannot be picked, and
     * shows Ok once none can be picked.
     */
    public static int m_UpdateProgressBars(boolean instant) {
        // Bar alpha is reset on every call, so the girlfriend and sponsor fades below last only
        // while their condition holds.
        m_prg_1.p_SetAlph(1.0f, 1.0f, 1.0f);
        m_prg_2.p_SetAlph(1.0f, 1.0f, 1.0f);
        m_prg_3.p_SetAlph(1.0f, 1.0f, 1.0f);
        m_prg_4.p_SetAlph(1.0f, 1.0f, 1.0f);
        m_prg_5.p_SetAlph(1.0f, 1.0f, 1.0f);
        if (m_boosttype == 1) {
            // Text and percentages are set only in the classic appearance; otherwise the bars keep
            // whatever they last showed.
            if (GameGlobals.g_IsAppearanceClassic()) {
                m_prg_1.p_SetText2(bb_locale.g_GetLocaleText("Pace") + " " + String.valueOf(GameGlobals.g_player.p_GetPace(false)), "", -1, -1, 1.0f);
                m_prg_2.p_SetText2(bb_locale.g_GetLocaleText("Power") + " " + String.valueOf(GameGlobals.g_player.p_GetPower(false)), "", -1, -1, 1.0f);
                m_prg_3.p_SetText2(bb_locale.g_GetLocaleText("Technique") + " " + String.valueOf(GameGlobals.g_player.p_GetTechnique(false)), "", -1, -1, 1.0f);
                m_prg_4.p_SetText2(bb_locale.g_GetLocaleText("Vision") + " " + String.valueOf(GameGlobals.g_player.p_GetVision(false)), "", -1, -1, 1.0f);
                m_prg_5.p_SetText2(bb_locale.g_GetLocaleText("Free Kicks") + " " + String.valueOf(GameGlobals.g_player.p_GetSetPieces()), "", -1, -1, 1.0f);
                // Skills are scaled by 1.6666666, so a skill of 60 gives about 100 and a skill of
                // 30 gives about 50.
                m_prg_1.p_SetPercent(GameGlobals.g_player.p_GetPace(false) * 1.6666666f, instant, 0.0f);
                m_prg_2.p_SetPercent(GameGlobals.g_player.p_GetPower(false) * 1.6666666f, instant, 0.0f);
                m_prg_3.p_SetPercent(GameGlobals.g_player.p_GetTechnique(false) * 1.6666666f, instant, 0.0f);
                m_prg_4.p_SetPercent(GameGlobals.g_player.p_GetVision(false) * 1.6666666f, instant, 0.0f);
                m_prg_5.p_SetPercent(GameGlobals.g_player.p_GetSetPieces() * 1.6666666f, instant, 0.0f);
            }
        } else if (m_boosttype == 2) {
            if (GameGlobals.g_IsAppearanceClassic()) {
                m_prg_1.p_SetText2(bb_locale.g_GetLocaleText("Boss"), "", -1, -1, 1.0f);
                m_prg_2.p_SetText2(bb_locale.g_GetLocaleText("Team"), "", -1, -1, 1.0f);
                m_prg_3.p_SetText2(bb_locale.g_GetLocaleText("Fans"), "", -1, -1, 1.0f);
                m_prg_4.p_SetText2(bb_locale.g_GetLocaleText("Girlfriend"), "", -1, -1, 1.0f);
                m_prg_5.p_SetText2(bb_locale.g_GetLocaleText("Sponsors"), "", -1, -1, 1.0f);
                // Relationship values are passed straight through as percentages.
                m_prg_1.p_SetPercent(GameGlobals.g_player.p_GetRelationBoss(), instant, 0.0f);
                m_prg_2.p_SetPercent(GameGlobals.g_player.p_GetRelationTeam(), instant, 0.0f);
                m_prg_3.p_SetPercent(GameGlobals.g_player.p_GetRelationFans(), instant, 0.0f);
                m_prg_4.p_SetPercent(GameGlobals.g_player.m_relationgirlfriend, instant, 0.0f);
                m_prg_5.p_SetPercent(GameGlobals.g_player.p_GetRelationSponsors(), instant, 0.0f);
            }
            // With no girlfriend relationship or no sponsors, that row's bar and button are faded.
            // The button at 0.5 both blocks presses and counts toward showing Ok.
            if (GameGlobals.g_player.m_relationgirlfriend == 0.0f) {
                m_prg_4.p_SetAlph(0.5f, 1.0f, 1.0f);
                m_btn_4.p_SetAlph(0.5f, 1.0f, 0.5f);
                if (GameGlobals.g_IsAppearanceNew()) {
                    c_AScreen_ChooseBoost.m_DisableButton(4);
                }
            }
            if (GameGlobals.g_player.p_CountSponsors() == 0) {
                m_prg_5.p_SetAlph(0.5f, 1.0f, 1.0f);
                m_btn_5.p_SetAlph(0.5f, 1.0f, 0.5f);
                if (GameGlobals.g_IsAppearanceNew()) {
                    c_AScreen_ChooseBoost.m_DisableButton(5);
                }
            }
        }
        // A bar at exactly 100 fades its button to 0.5, so a maxed value cannot be picked.
        if (m_prg_1.m_percent == 100.0f) {
            m_btn_1.p_SetAlph(0.5f, 1.0f, 1.0f);
        }
        if (m_prg_2.m_percent == 100.0f) {
            m_btn_2.p_SetAlph(0.5f, 1.0f, 1.0f);
        }
        if (m_prg_3.m_percent == 100.0f) {
            m_btn_3.p_SetAlph(0.5f, 1.0f, 1.0f);
        }
        if (m_prg_4.m_percent == 100.0f) {
            m_btn_4.p_SetAlph(0.5f, 1.0f, 1.0f);
        }
        if (m_prg_5.m_percent == 100.0f) {
            m_btn_5.p_SetAlph(0.5f, 1.0f, 1.0f);
        }
        // With buttons set to 0.5 or 1.0, the sum reaches 2.5 only when all five are 0.5 (5 ×
        // 0.5); one button at 1.0 brings the sum to at least 3.0, and Ok stays hidden.
        if (m_btn_1.m_alph + m_btn_2.m_alph + m_btn_3.m_alph + m_btn_4.m_alph + m_btn_5.m_alph <= 2.5f) {
            m_btn_Ok.p_Show();
            if (GameGlobals.g_IsAppearanceNew()) {
                c_AScreen_ChooseBoost.m_ShowPlayButton();
            }
        }
        return 0;
    }
}
