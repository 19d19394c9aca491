/*
 * Builds a "dilemma" screen with two square buttons, each with a progress bar along its lower
 * edge, and fills them with two different, randomly chosen relationships of the player.
 * m_SetUpScreen builds the gadgets on first use through m_CreateScreen. It then draws two distinct
 * relationship codes and picks a different picture index for each. Each code and picture then go
 * either to c_AScreen_Dilemma or, through m_SetImage, onto the buttons. When the player's next
 * fixture involves their nation and their selection status is 1, 7, 8 or 9, the boss, team and
 * fans bars switch to international values. All state is held in static fields, so the last values
 * drawn stay readable until the next setup.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Every member is static; the screen and its four gadgets are shared by all calls and built only
 * once.
 */
class c_TScreen_Dilemma {
    /**
     * Stays null until m_CreateScreen runs; m_SetUpScreen tests it to decide whether the gadgets
     * still need building.
     */
    static c_TScreen m_screen = null;
    static c_TProgressBar m_prg_Relationship1 = null;
    static c_TProgressBar m_prg_Relationship2 = null;
    static c_TButton m_btn_Relationship1 = null;
    static c_TButton m_btn_Relationship2 = null;
    /**
     * Relationship codes for the top and bottom choice: 0 boss, 1 team, 2 fans, 3 girlfriend, 4
     * sponsors. After the international remap, 6, 7 and 8 stand for the national boss, team and
     * fans.
     */
    static int m_relation1 = 0;
    static int m_relation2 = 0;
    /**
     * Picture indices in the 1 to 16 range handled by m_SetImage; m_SetUpScreen keeps the two
     * values different.
     */
    static int m_img1 = 0;
    static int m_img2 = 0;
    /**
     * True only while the current dilemma shows international relationship values; reset on every
     * setup.
     */
    static boolean m_international = false;

    /**
     * Lays out a 640 by 960 panel with one 480-pixel button at the top left and the other at the
     * bottom right (x 160, y 480), so the two squares touch at a corner without overlapping.
     * Always returns 0.
     */
    public static int m_CreateScreen() {
        m_screen = c_TScreen.m_CreateScreen("dilemma", "", 0, false);
        m_screen.p_AddGadget(c_TPanel.m_CreatePanel("dilemma.pan_bg", "", 0, 0, 640, 960, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null));
        m_btn_Relationship1 = c_TButton.m_CreateButton("dilemma.btn_relationship1", "", 0, 0, 480, 480, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 6, "", null, false);
        m_btn_Relationship2 = c_TButton.m_CreateButton("dilemma.btn_relationship2", "", 160, 480, 480, 480, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 6, "", null, false);
        m_screen.p_AddGadget(m_btn_Relationship1);
        m_screen.p_AddGadget(m_btn_Relationship2);
        // Each bar is 64 high and starts 64 above the bottom of its button (416 = 480 - 64, 896 =
        // 960 - 64), so it lies across that button's lower edge with the same width and x
        // position.
        m_prg_Relationship1 = c_TProgressBar.m_CreateProgressBar("prg_Relationship1", "", 0, 416, 480, 64, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 0, true, false);
        m_prg_Relationship2 = c_TProgressBar.m_CreateProgressBar("prg_Relationship2", "", 160, 896, 480, 64, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 0, true, false);
        m_screen.p_AddGadget(m_prg_Relationship1);
        m_screen.p_AddGadget(m_prg_Relationship2);
        return 0;
    }

    /**
     * Maps a picture index to one file under Images/Relationships and sets it as the button's
     * icon; for example 8 loads gym.jpg and 13 loads restaurant.jpg. Always returns 0.
     */
    public static int m_SetImage(c_TButton textbutton, int index) {
        String t_fileName;
        // The index is logged before any branch, so values outside 1 to 16 also appear in the log;
        // for those no branch matches and the icon is left as it was.
        bb_std_lang.print("Set image:" + String.valueOf(index));
        if (index == 1) {
            t_fileName = "Images/Relationships/beach.jpg";
            textbutton.p_SetIcon(bb_various.g_LoadMyImageAsset(t_fileName, 1, c_Image.m_DefaultFlags, false, 0, 0), 2, 2, "FFFFFF", 1.0f);
        } else if (index == 2) {
            t_fileName = "Images/Relationships/boss.jpg";
            textbutton.p_SetIcon(bb_various.g_LoadMyImageAsset(t_fileName, 1, c_Image.m_DefaultFlags, false, 0, 0), 2, 2, "FFFFFF", 1.0f);
        } else if (index == 3) {
            t_fileName = "Images/Relationships/bowling.jpg";
            textbutton.p_SetIcon(bb_various.g_LoadMyImageAsset(t_fileName, 1, c_Image.m_DefaultFlags, false, 0, 0), 2, 2, "FFFFFF", 1.0f);
        } else if (index == 4) {
            t_fileName = "Images/Relationships/cinema.jpg";
            textbutton.p_SetIcon(bb_various.g_LoadMyImageAsset(t_fileName, 1, c_Image.m_DefaultFlags, false, 0, 0), 2, 2, "FFFFFF", 1.0f);
        } else if (index == 5) {
            t_fileName = "Images/Relationships/fans.jpg";
            textbutton.p_SetIcon(bb_various.g_LoadMyImageAsset(t_fileName, 1, c_Image.m_DefaultFlags, false, 0, 0), 2, 2, "FFFFFF", 1.0f);
        } else if (index == 6) {
            t_fileName = "Images/Relationships/gokart.jpg";
            textbutton.p_SetIcon(bb_various.g_LoadMyImageAsset(t_fileName, 1, c_Image.m_DefaultFlags, false, 0, 0), 2, 2, "FFFFFF", 1.0f);
        } else if (index == 7) {
            t_fileName = "Images/Relationships/golf_course.jpg";
            textbutton.p_SetIcon(bb_various.g_LoadMyImageAsset(t_fileName, 1, c_Image.m_DefaultFlags, false, 0, 0), 2, 2, "FFFFFF", 1.0f);
        } else if (index == 8) {
            t_fileName = "Images/Relationships/gym.jpg";
            textbutton.p_SetIcon(bb_various.g_LoadMyImageAsset(t_fileName, 1, c_Image.m_DefaultFlags, false, 0, 0), 2, 2, "FFFFFF", 1.0f);
        } else if (index == 9) {
            t_fileName = "Images/Relationships/hospital.jpg";
            textbutton.p_SetIcon(bb_various.g_LoadMyImageAsset(t_fileName, 1, c_Image.m_DefaultFlags, false, 0, 0), 2, 2, "FFFFFF", 1.0f);
        } else if (index == 10) {
            t_fileName = "Images/Relationships/nightclub.jpg";
            textbutton.p_SetIcon(bb_various.g_LoadMyImageAsset(t_fileName, 1, c_Image.m_DefaultFlags, false, 0, 0), 2, 2, "FFFFFF", 1.0f);
        } else if (index == 11) {
            t_fileName = "Images/Relationships/physio_room.jpg";
            textbutton.p_SetIcon(bb_various.g_LoadMyImageAsset(t_fileName, 1, c_Image.m_DefaultFlags, false, 0, 0), 2, 2, "FFFFFF", 1.0f);
        } else if (index == 12) {
            t_fileName = "Images/Relationships/pub.jpg";
            textbutton.p_SetIcon(bb_various.g_LoadMyImageAsset(t_fileName, 1, c_Image.m_DefaultFlags, false, 0, 0), 2, 2, "FFFFFF", 1.0f);
        } else if (index == 13) {
            t_fileName = "Images/Relationships/restaurant.jpg";
            textbutton.p_SetIcon(bb_various.g_LoadMyImageAsset(t_fileName, 1, c_Image.m_DefaultFlags, false, 0, 0), 2, 2, "FFFFFF", 1.0f);
        } else if (index == 14) {
            t_fileName = "Images/Relationships/swimming.jpg";
            textbutton.p_SetIcon(bb_various.g_LoadMyImageAsset(t_fileName, 1, c_Image.m_DefaultFlags, false, 0, 0), 2, 2, "FFFFFF", 1.0f);
        } else if (index == 15) {
            t_fileName = "Images/Relationships/shopping.jpg";
            textbutton.p_SetIcon(bb_various.g_LoadMyImageAsset(t_fileName, 1, c_Image.m_DefaultFlags, false, 0, 0), 2, 2, "FFFFFF", 1.0f);
        } else if (index == 16) {
            t_fileName = "Images/Relationships/training_ground.jpg";
            textbutton.p_SetIcon(bb_various.g_LoadMyImageAsset(t_fileName, 1, c_Image.m_DefaultFlags, false, 0, 0), 2, 2, "FFFFFF", 1.0f);
        }
        return 0;
    }

    /**
     * Prepares a fresh dilemma on every call. The order matters: the gadgets must exist before
     * bars are filled, and both relationship codes must be final before pictures are chosen,
     * because each code has its own picture set. Always returns 0.
     */
    public static int m_SetUpScreen() {
        boolean t_pickNewRelationOne;
        // Builds the gadgets only on the first call; later calls reuse and overwrite them.
        if (m_screen == null) {
            m_CreateScreen();
        }
        c_TScreen.m_SetActive("dilemma", "GameScreen", "", false, false, 0);
        bb_various.g_PlayMySound(GameGlobals.g_sndPositive, 0, 0, 1.0f, 1.0f, true);
        // The first choice comes from g_Rand2(0, 3); the sponsors code 4 can only appear later,
        // through the fans swap below.
        m_relation1 = bb_various.g_Rand2(0, 3);
        m_relation2 = 0;
        // A girlfriend choice (3) is redrawn until it is something else whenever the girlfriend
        // relation is exactly zero.
        if (GameGlobals.g_player.m_relationgirlfriend == 0.0f && m_relation1 == 3) {
            do {
                m_relation1 = bb_various.g_Rand2(0, 3);
            } while (m_relation1 == 3);
        }
        // Redraws the second choice until it differs from the first and is not the girlfriend code
        // unless that relation is above zero; for example relation1 = 1 and a draw of 1 forces
        // another pass.
        do {
            m_relation2 = bb_various.g_Rand2(0, 3);
            if (m_relation1 != m_relation2) {
                t_pickNewRelationOne = false;
            } else {
                t_pickNewRelationOne = true;
            }
            if (m_relation2 == 3 && !(GameGlobals.g_player.m_relationgirlfriend > 0.0f)) {
                t_pickNewRelationOne = true;
            }
        } while (t_pickNewRelationOne);
        // A fans choice turns into sponsors when the player has at least one sponsor and g_Rand(2)
        // returns 2. Because the loop above made the two codes differ, at most one of them can be
        // 2 at this point.
        if (m_relation1 == 2) {
            if (GameGlobals.g_player.p_CountSponsors() > 0) {
                int t_no = bb_various.g_Rand(2);
                if (t_no == 1) {
                    m_relation1 = 2;
                } else if (t_no == 2) {
                    m_relation1 = 4;
                }
            }
        }
        if (m_relation2 == 2) {
            if (GameGlobals.g_player.p_CountSponsors() > 0) {
                int t_no2 = bb_various.g_Rand(2);
                if (t_no2 == 1) {
                    m_relation2 = 2;
                } else if (t_no2 == 2) {
                    m_relation2 = 4;
                }
            }
        }
        // For each code the bar shows the matching relation value and localized label, and g_Rand
        // picks one picture from a fixed set: boss 2, 11 or 16; team nine indices; fans 5 or 9;
        // girlfriend six indices; sponsors 2 or 7. For example g_Rand(9) returning 5 gives picture
        // 8.
        if (m_relation1 == 0) {
            m_prg_Relationship1.p_SetPercent(GameGlobals.g_player.p_GetRelationBoss(), true, 0.0f);
            m_prg_Relationship1.p_SetText2(bb_locale.g_GetLocaleText("Boss"), "", -1, -1, 1.0f);
            int t_no3 = bb_various.g_Rand(3);
            if (t_no3 == 1) {
                m_img1 = 2;
            } else if (t_no3 == 2) {
                m_img1 = 11;
            } else if (t_no3 == 3) {
                m_img1 = 16;
            }
        } else if (m_relation1 == 1) {
            m_prg_Relationship1.p_SetPercent(GameGlobals.g_player.p_GetRelationTeam(), true, 0.0f);
            m_prg_Relationship1.p_SetText2(bb_locale.g_GetLocaleText("Team"), "", -1, -1, 1.0f);
            int t_no4 = bb_various.g_Rand(9);
            if (t_no4 == 1) {
                m_img1 = 3;
            } else if (t_no4 == 2) {
                m_img1 = 4;
            } else if (t_no4 == 3) {
                m_img1 = 6;
            } else if (t_no4 == 4) {
                m_img1 = 7;
            } else if (t_no4 == 5) {
                m_img1 = 8;
            } else if (t_no4 == 6) {
                m_img1 = 10;
            } else if (t_no4 == 7) {
                m_img1 = 12;
            } else if (t_no4 == 8) {
                m_img1 = 14;
            } else if (t_no4 == 9) {
                m_img1 = 16;
            }
        } else if (m_relation1 == 2) {
            m_prg_Relationship1.p_SetPercent(GameGlobals.g_player.p_GetRelationFans(), true, 0.0f);
            m_prg_Relationship1.p_SetText2(bb_locale.g_GetLocaleText("Fans"), "", -1, -1, 1.0f);
            int t_no5 = bb_various.g_Rand(2);
            if (t_no5 == 1) {
                m_img1 = 5;
            } else if (t_no5 == 2) {
                m_img1 = 9;
            }
        } else if (m_relation1 == 3) {
            // The girlfriend bar reads the m_relationgirlfriend field directly, while the other
            // four categories use p_GetRelation getters.
            m_prg_Relationship1.p_SetPercent(GameGlobals.g_player.m_relationgirlfriend, true, 0.0f);
            m_prg_Relationship1.p_SetText2(bb_locale.g_GetLocaleText("Girlfriend"), "", -1, -1, 1.0f);
            int t_no6 = bb_various.g_Rand(6);
            if (t_no6 == 1) {
                m_img1 = 1;
            } else if (t_no6 == 2) {
                m_img1 = 4;
            } else if (t_no6 == 3) {
                m_img1 = 10;
            } else if (t_no6 == 4) {
                m_img1 = 12;
            } else if (t_no6 == 5) {
                m_img1 = 13;
            } else if (t_no6 == 6) {
                m_img1 = 15;
            }
        } else if (m_relation1 == 4) {
            m_prg_Relationship1.p_SetPercent(GameGlobals.g_player.p_GetRelationSponsors(), true, 0.0f);
            m_prg_Relationship1.p_SetText2(bb_locale.g_GetLocaleText("Sponsors"), "", -1, -1, 1.0f);
            int t_no7 = bb_various.g_Rand(2);
            if (t_no7 == 1) {
                m_img1 = 2;
            } else if (t_no7 == 2) {
                m_img1 = 7;
            }
        }
        // The second picture is picked inside a loop that repeats until it differs from the first,
        // setting the bar and label again with the same values on each pass. For instance, if the
        // first choice is boss with picture 16 and a team draw of 9 also gives 16, the loop runs
        // again. Every set holds at least two pictures, so a different one is always among them.
        do {
            if (m_relation2 == 0) {
                m_prg_Relationship2.p_SetPercent(GameGlobals.g_player.p_GetRelationBoss(), true, 0.0f);
                m_prg_Relationship2.p_SetText2(bb_locale.g_GetLocaleText("Boss"), "", -1, -1, 1.0f);
                int t_no8 = bb_various.g_Rand(3);
                if (t_no8 == 1) {
                    m_img2 = 2;
                } else if (t_no8 == 2) {
                    m_img2 = 11;
                } else if (t_no8 == 3) {
                    m_img2 = 16;
                }
            } else if (m_relation2 == 1) {
                m_prg_Relationship2.p_SetPercent(GameGlobals.g_player.p_GetRelationTeam(), true, 0.0f);
                m_prg_Relationship2.p_SetText2(bb_locale.g_GetLocaleText("Team"), "", -1, -1, 1.0f);
                int t_no9 = bb_various.g_Rand(9);
                if (t_no9 == 1) {
                    m_img2 = 3;
                } else if (t_no9 == 2) {
                    m_img2 = 4;
                } else if (t_no9 == 3) {
                    m_img2 = 6;
                } else if (t_no9 == 4) {
                    m_img2 = 7;
                } else if (t_no9 == 5) {
                    m_img2 = 8;
                } else if (t_no9 == 6) {
                    m_img2 = 10;
                } else if (t_no9 == 7) {
                    m_img2 = 12;
                } else if (t_no9 == 8) {
                    m_img2 = 14;
                } else if (t_no9 == 9) {
                    m_img2 = 16;
                }
            } else if (m_relation2 == 2) {
                m_prg_Relationship2.p_SetPercent(GameGlobals.g_player.p_GetRelationFans(), true, 0.0f);
                m_prg_Relationship2.p_SetText2(bb_locale.g_GetLocaleText("Fans"), "", -1, -1, 1.0f);
                int t_no10 = bb_various.g_Rand(2);
                if (t_no10 == 1) {
                    m_img2 = 5;
                } else if (t_no10 == 2) {
                    m_img2 = 9;
                }
            } else if (m_relation2 == 3) {
                m_prg_Relationship2.p_SetPercent(GameGlobals.g_player.m_relationgirlfriend, true, 0.0f);
                m_prg_Relationship2.p_SetText2(bb_locale.g_GetLocaleText("Girlfriend"), "", -1, -1, 1.0f);
                int t_no11 = bb_various.g_Rand(6);
                if (t_no11 == 1) {
                    m_img2 = 1;
                } else if (t_no11 == 2) {
                    m_img2 = 4;
                } else if (t_no11 == 3) {
                    m_img2 = 10;
                } else if (t_no11 == 4) {
                    m_img2 = 12;
                } else if (t_no11 == 5) {
                    m_img2 = 13;
                } else if (t_no11 == 6) {
                    m_img2 = 15;
                }
            } else if (m_relation2 == 4) {
                m_prg_Relationship2.p_SetPercent(GameGlobals.g_player.p_GetRelationSponsors(), true, 0.0f);
                m_prg_Relationship2.p_SetText2(bb_locale.g_GetLocaleText("Sponsors"), "", -1, -1, 1.0f);
                int t_no12 = bb_various.g_Rand(2);
                if (t_no12 == 1) {
                    m_img2 = 2;
                } else if (t_no12 == 2) {
                    m_img2 = 7;
                }
            }
        } while (m_img1 == m_img2);
        // With the new appearance, each code and picture is passed to c_AScreen_Dilemma under the
        // "TopHook" and "BottomHook" names. Otherwise the picture is loaded onto each button here.
        if (GameGlobals.g_IsAppearanceNew()) {
            c_AScreen_Dilemma.m_SetItem("TopHook", m_relation1, m_img1);
            c_AScreen_Dilemma.m_SetItem("BottomHook", m_relation2, m_img2);
        } else {
            m_SetImage(m_btn_Relationship1, m_img1);
            m_SetImage(m_btn_Relationship2, m_img2);
        }
        c_TFixture t_fix = GameGlobals.g_player.p_GetNextFixture();
        // Cleared before the check so an earlier international dilemma cannot carry over into this
        // one.
        m_international = false;
        // The international path needs a next fixture, that fixture to involve the player's nation
        // id, and at least one international appearance.
        if (t_fix != null && t_fix.p_TeamPlaying(GameGlobals.g_player.m_nationid) && GameGlobals.g_player.m_intApps > 0) {
            // Both refresh calls run before m_selectionstatus is read below.
            c_TScreen_GameMenu.m_UpdateSelectionStatus();
            c_TScreen_Relationships.m_UpdateRelationships(true, false);
            // Statuses 1, 7, 8 and 9 switch the international values on; 2 to 6 and any other
            // value leave the flag false.
            int t_2 = GameGlobals.g_player.m_selectionstatus;
            if (t_2 == 1) {
                m_international = true;
            } else if (t_2 == 2) {
                m_international = false;
            } else if (t_2 == 3) {
                m_international = false;
            } else if (t_2 == 4) {
                m_international = false;
            } else if (t_2 == 5) {
                m_international = false;
            } else if (t_2 == 6) {
                m_international = false;
            } else if (t_2 == 7) {
                m_international = true;
            } else if (t_2 == 8) {
                m_international = true;
            } else if (t_2 == 9) {
                m_international = true;
            }
            if (m_international) {
                // A second refresh, this time with the international argument set, runs before the
                // international getters below are read.
                c_TScreen_Relationships.m_UpdateRelationships(true, true);
                // The suffix is the first three characters of the nation's tla in brackets,
                // preceded by a space, and is appended to each remapped label.
                String t_nation = " (" + bb_std_lang.slice(GameGlobals.g_player.m_mynation.m_tla, 0, 3) + ")";
                // Only boss, team and fans have international versions: codes 0, 1 and 2 become 6,
                // 7 and 8, and their bars switch to the international relation values. Girlfriend
                // and sponsors keep their codes and bars, and the pictures already chosen stay
                // unchanged.
                if (m_relation1 == 0) {
                    m_relation1 = 6;
                    m_prg_Relationship1.p_SetPercent(GameGlobals.g_player.p_GetRelationBossInt(), true, 0.0f);
                    m_prg_Relationship1.p_SetText2(bb_locale.g_GetLocaleText("Boss") + t_nation, "", -1, -1, 1.0f);
                } else if (m_relation1 == 1) {
                    m_relation1 = 7;
                    m_prg_Relationship1.p_SetPercent(GameGlobals.g_player.p_GetRelationTeamInt(), true, 0.0f);
                    m_prg_Relationship1.p_SetText2(bb_locale.g_GetLocaleText("Team") + t_nation, "", -1, -1, 1.0f);
                } else if (m_relation1 == 2) {
                    m_relation1 = 8;
                    m_prg_Relationship1.p_SetPercent(GameGlobals.g_player.p_GetRelationFansInt(), true, 0.0f);
                    m_prg_Relationship1.p_SetText2(bb_locale.g_GetLocaleText("Fans") + t_nation, "", -1, -1, 1.0f);
                }
                if (m_relation2 == 0) {
                    m_relation2 = 6;
                    m_prg_Relationship2.p_SetPercent(GameGlobals.g_player.p_GetRelationBossInt(), true, 0.0f);
                    m_prg_Relationship2.p_SetText2(bb_locale.g_GetLocaleText("Boss") + t_nation, "", -1, -1, 1.0f);
                } else if (m_relation2 == 1) {
                    m_relation2 = 7;
                    m_prg_Relationship2.p_SetPercent(GameGlobals.g_player.p_GetRelationTeamInt(), true, 0.0f);
                    m_prg_Relationship2.p_SetText2(bb_locale.g_GetLocaleText("Team") + t_nation, "", -1, -1, 1.0f);
                } else if (m_relation2 == 2) {
                    m_relation2 = 8;
                    m_prg_Relationship2.p_SetPercent(GameGlobals.g_player.p_GetRelationFansInt(), true, 0.0f);
                    m_prg_Relationship2.p_SetText2(bb_locale.g_GetLocaleText("Fans") + t_nation, "", -1, -1, 1.0f);
                }
            }
        }
        // Resets the splash outcome tweak to zero before queuing the upper-cased, localized
        // "Dilemma!" quick message with a duration argument of 2000.
        c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", 0.0f);
        c_TQuickMessage.m_Create("splashmessage", bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Dilemma!")), 2000);
        return 0;
    }
}
