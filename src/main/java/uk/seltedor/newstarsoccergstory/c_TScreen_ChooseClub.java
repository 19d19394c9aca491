/*
 * Drives the club-choice screen, with all state held in static fields: three text inputs, the
 * chosen nation and club, and the clubs of the chosen nation. m_SetUpScreen loads the data, resets
 * the inputs and fills the league combo through m_AddLeagues. Picking a league (m_ComboLeague)
 * refills the team combo through m_AddTeams. Picking a team (m_ComboTeam) copies that club's badge
 * and kit into tweak values and may allow the player to move on. m_Update runs repeatedly to
 * filter teams by the typed name, publish whether the player may continue, and release an input
 * once it has lost focus. Tutorial step values on c_StoriesTutorial gate progress, and these
 * handlers move them forward or back.
 */
package uk.seltedor.newstarsoccergstory;

class c_TScreen_ChooseClub {
    /**
     * Set only by m_CheckEnablePlay once both a league and a team are chosen, and cleared by
     * m_SetUpScreen and by each league change.
     */
    static boolean m_canProgress;
    static c_TScreen m_screen;
    static c_FirstNameInputBox m_inp_NameF;
    static c_SecondNameInputBox m_inp_NameL;
    static TInputBox m_inp_TeamName;
    /**
     * Club id picked in the team combo; 0 means no club is chosen, and m_CheckEnablePlay then
     * leaves progress disabled.
     */
    static int m_teamId;
    static String m_screenShell;
    /**
     * Nation ids listed first in the league combo, in array order; m_IsNatIdTop stops them from
     * being added a second time.
     */
    static int[] m_topNatIds;
    static int m_lastLeagueId;
    /**
     * Which input is active: -1 none, 0 first name, 1 last name, 2 team name.
     */
    static int m_currentHit;
    /**
     * Records that a league change sent the tutorial back from step 54 to 46, so that the next
     * team pick returns it to 54 instead of moving it to 48.
     */
    static boolean m_ftueBacktoSwipe;
    /**
     * Team-name length seen on the previous m_Update, so the team list is rebuilt only when that
     * length changes.
     */
    static int m_lastInputSize;
    /**
     * Every club of the selected nation as name/id pairs, kept apart from the combo so that a
     * filtered list can be rebuilt without querying the clubs again.
     */
    static c_Stack24 m_clubNameIds;

    public static int m_AddLeagues() {
        // Count clubs per nation; only nations with at least 15 clubs are offered
        c_StringMap9 clubCounts = new c_StringMap9().m_StringMap_new();
        int count = c_TClub.m_glist.p_Size();
        for (int i = 0; i < count; i++) {
            int nationId = c_TClub.m_glist.p_Get2(i).m_nationid;
            if (!clubCounts.contains(String.valueOf(nationId))) {
                clubCounts.p_Set12(String.valueOf(nationId), 0);
            }
            clubCounts.p_Set12(String.valueOf(nationId), clubCounts.p_Get(String.valueOf(nationId)) + 1);
        }
        // Sorting nations before the second loop sets the order in which non-top nations appear;
        // top nations keep the order of m_topNatIds.
        c_AScreen_ChooseClub.m_LeagueCombo.p_Clear();
        c_TNation.m_SortListBy(2, false);
        // Top nations are listed first, then the rest in sorted order
        for (int i = 0; i <= bb_std_lang.length(m_topNatIds) - 1; i++) {
            c_TNation nation = c_TNation.m_SelectById(m_topNatIds[i]);
            if (nation.p_HasLeagues() != 0 && clubCounts.p_Get(String.valueOf(nation.m_id)) >= 15) {
                c_AScreen_ChooseClub.m_LeagueCombo.p_Add6(c_TLocale.m_ToUpper(nation.m_name), nation.m_id);
            }
        }
        c_IDepEnumerator10 enumerator = c_TNation.m_glist.p_ObjectEnumerator();
        while (enumerator.p_HasNext()) {
            c_TNation nation = enumerator.p_NextObject();
            // Example: a nation with leagues and 14 clubs is skipped, one with 15 is added; top
            // nations are skipped here because the first loop already added them.
            if (nation.p_HasLeagues() != 0 && !m_IsNatIdTop(nation.m_id) && clubCounts.p_Get(String.valueOf(nation.m_id)) >= 15) {
                c_AScreen_ChooseClub.m_LeagueCombo.p_Add6(c_TLocale.m_ToUpper(nation.m_name), nation.m_id);
            }
        }
        return 0;
    }

    public static int m_AddTeams() {
        // Resets the team combo caption and the typed-name prompt, because the previous nation's
        // clubs are about to be replaced.
        c_AScreen_ChooseClub.m_TeamCombo.p_SetText3(bb_locale.g_GetLocaleText("Choose Team"), m_screenShell);
        c_AScreen_ChooseClub.m_TeamCombo.p_Clear();
        // Must be cleared together with the combo, or m_Update would later rebuild the team list
        // with the previous nation's clubs as well.
        m_clubNameIds.p_Clear();
        c_AScreen_ChooseClub.m_InputNameText.p_SetText(bb_locale.g_GetLocaleText("ENTER_TEAMNAME_CAPS"));
        c_AScreen_ChooseClub.m_InputNameTextShadow.p_SetText(bb_locale.g_GetLocaleText("ENTER_TEAMNAME_CAPS"));
        int nationId = c_AScreen_ChooseClub.m_LeagueCombo.p_GetSelected();
        c_ArrayList9 clubs = c_TClub.m_SelectListByNationId(nationId);
        // m_sortby is a shared static, so this sort key stays set for any later sort that reads
        // it.
        c_TBase_Team.m_sortby = 36;
        clubs.p_Sort3(false, null);
        int count = clubs.p_Size();
        for (int i = 0; i < count; i++) {
            c_TClub club = clubs.p_Get2(i);
            if (club.m_nationid == nationId) {
                m_clubNameIds.p_Push70(new c_ChooseTeamData().m_ChooseTeamData_new2(club.m_name, club.m_id));
                c_AScreen_ChooseClub.m_TeamCombo.p_Add6(c_TLocale.m_ToUpper(club.m_name), club.m_id);
            }
        }
        return 0;
    }

    /**
     * A positive direction moves forward and a negative one moves back. Example: at tutorial step
     * 55 going back fails because it is below 60; at step 60 going forward with both names typed,
     * every combo closed and m_canProgress false, the keyboard is still hidden and the inputs
     * released, then false is returned.
     */
    public static boolean m_CanProgress2(int direction) {
        if (c_StoriesTutorial.m_twk_ftueSteps[0].m_value < 54.0f) {
            return false;
        }
        if (direction < 0 && c_StoriesTutorial.m_twk_ftueSteps[0].m_value < 60.0f) {
            return false;
        }
        // Going forward needs both names typed, and no direction may proceed while any nation,
        // continent, league or team list is shown.
        if ((direction > 0 && (m_inp_NameF.m_txt.compareTo("") == 0 || m_inp_NameL.m_txt.compareTo("") == 0)) || c_TweakValueFloat.m_Get("Combo", "ShowNations").m_value == 1.0f || c_TweakValueFloat.m_Get("Combo", "ShowContinents").m_value == 1.0f || c_TweakValueFloat.m_Get("Combo", "ShowLeagues").m_value == 1.0f || c_TweakValueFloat.m_Get("Combo", "ShowTeams").m_value == 1.0f) {
            return false;
        }
        // These clean-up steps run before the final check, so they happen even when going forward
        // is then refused.
        m_HideKeyboard();
        c_TScreen_ChooseClub.m_currentHit = -1;
        m_inp_NameF.gettingInput = 0;
        m_inp_NameL.gettingInput = 0;
        m_inp_TeamName.gettingInput = 0;
        // Going back, or a direction of 0, always succeeds here; going forward also needs a chosen
        // league and team.
        return direction <= 0 || m_canProgress;
    }

    public static int m_CheckEnablePlay() {
        if (c_AScreen_ChooseClub.m_LeagueCombo.p_GetSelected() != 0 && m_teamId != 0) {
            m_canProgress = true;
        }
        return 0;
    }

    public static int m_ComboLeague() {
        m_lastLeagueId = c_AScreen_ChooseClub.m_LeagueCombo.p_GetSelected();
        c_TNation nation = c_TNation.m_SelectById(m_lastLeagueId);
        if (nation != null) {
            c_AScreen_ChooseClub.m_LeagueCombo.p_SetText3(nation.m_name, m_screenShell);
        }
        // A new league drops the chosen team's right to progress until m_ComboTeam picks a team
        // again, and the scroll reset starts the new team list at the top.
        m_canProgress = false;
        c_TweakValueFloat.m_Set("Combo", "TeamsScroll", 0.0f);
        c_TweakValueFloat.m_Set("Combo", "TeamsScrollVel", 0.0f);
        m_AddTeams();
        // Sets the badge preview to white and style 0 until a team from the new league is picked.
        c_TweakValueColour.m_Get("MatchColours", "Badge1Col1").m_col = new c_GColour().m_GColour_new("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "Badge1Col2").m_col = new c_GColour().m_GColour_new("FFFFFFFF");
        c_TweakValueFloat.m_Get("MatchColours", "BadgeStyle1").m_value = 0.0f;
        // Example: at tutorial step 54, changing the league sends the step back to 46 and sets
        // m_ftueBacktoSwipe, which m_ComboTeam reads at step 47.
        if (c_StoriesTutorial.m_twk_ftueSteps[0].m_value == 54.0f) {
            c_StoriesTutorial.m_twk_ftueSteps[0].m_value = 46.0f;
            m_ftueBacktoSwipe = true;
        }
        return 0;
    }

    public static int m_ComboTeam() {
        m_HideKeyboard();
        m_teamId = c_AScreen_ChooseClub.m_TeamCombo.p_GetSelected();
        if (m_teamId != 0) {
            c_TClub club = c_TClub.m_SelectById(m_teamId);
            // Looks up the club without a null check, so the selected combo id is expected to be a
            // known club id.
            c_AScreen_ChooseClub.m_TeamCombo.p_SetText3(club.m_name, "GameScreen");
            m_CheckEnablePlay();
            // Copies the club's badge into the existing tweak colour objects, whereas
            // m_ComboLeague replaces those objects with new white ones.
            c_TweakValueColour.m_Get("MatchColours", "Badge1Col1").m_col.p_Clone4(club.m_badgecol1);
            c_TweakValueColour.m_Get("MatchColours", "Badge1Col2").m_col.p_Clone4(club.m_badgecol2);
            c_TweakValueFloat.m_Get("MatchColours", "BadgeStyle1").m_value = club.m_badgestyle;
            c_TweakValueColour.m_Get("TeamStrip", "HomeKitColour").m_col.p_Clone4(new c_GColour().m_GColour_new(club.m_colshirthome1));
            c_TweakValueColour.m_Get("TeamStrip", "HomeStripesColour").m_col.p_Clone4(new c_GColour().m_GColour_new(club.m_colshirthome2));
            c_TweakValueColour.m_Get("TeamStrip", "HomeShortsColour").m_col.p_Clone4(new c_GColour().m_GColour_new(club.m_colshortshome));
            // Map the club's kit style to the strip preview style
            int kitStyle = club.m_kitstylehome;
            // Example: club kit style 2 shows preview style 1, 8 shows 2, 10 shows 3, and any
            // other value shows 0.
            if (kitStyle == 2) {
                c_TweakValueFloat.m_Set("TeamStrip", "HomeKitStyle", 1.0f);
            } else if (kitStyle == 8) {
                c_TweakValueFloat.m_Set("TeamStrip", "HomeKitStyle", 2.0f);
            } else if (kitStyle == 10) {
                c_TweakValueFloat.m_Set("TeamStrip", "HomeKitStyle", 3.0f);
            } else {
                c_TweakValueFloat.m_Set("TeamStrip", "HomeKitStyle", 0.0f);
            }
        }
        // Example: at step 47 a team pick moves the tutorial to 48, or back to 54 if a league
        // change had set m_ftueBacktoSwipe; the flag is cleared in both cases.
        if (c_StoriesTutorial.m_twk_ftueSteps[0].m_value == 47.0f) {
            if (m_ftueBacktoSwipe) {
                c_StoriesTutorial.m_twk_ftueSteps[0].m_value = 54.0f;
            } else {
                c_StoriesTutorial.m_twk_ftueSteps[0].m_value = 48.0f;
            }
            m_ftueBacktoSwipe = false;
        }
        return 0;
    }

    public static int m_CreateScreen() {
        c_ShowNameF.m_sing.p_Tickle();
        c_ShowNameL.m_sing.p_Tickle();
        // Called once, lazily, from m_SetUpScreen; the three inputs share one position and size,
        // and the two name inputs take their length limit from the Menu NameLimit tweak.
        m_screen = c_TScreen.m_CreateScreen("chooseclub", "", 0, false);
        m_inp_NameF = c_FirstNameInputBox.m_CreateInputBox("chooseclub.inp_NameF", 16, 176, 608, 62, 1, 1, "FFFFFF", "000000", (int) c_TweakValueFloat.m_Get("Menu", "NameLimit").m_value, 1.0f, 0, "");
        m_screen.p_AddGadget(m_inp_NameF);
        m_inp_NameL = c_SecondNameInputBox.m_CreateInputBox("chooseclub.inp_NameL", 16, 176, 608, 62, 1, 1, "FFFFFF", "000000", (int) c_TweakValueFloat.m_Get("Menu", "NameLimit").m_value, 1.0f, 0, "");
        m_screen.p_AddGadget(m_inp_NameL);
        // Passes 0 where the name inputs pass their length limit.
        m_inp_TeamName = TInputBox.createInputBox("chooseclub.inp_TeamName", 16, 176, 608, 62, 1, 1, "FFFFFF", "000000", 0, 1.0f, 0, "");
        m_screen.p_AddGadget(m_inp_TeamName);
        return 0;
    }

    public static void m_HideKeyboard() {
        // Closing a name input here advances the tutorial through the same call m_Update makes
        // when that input closes on its own.
        if (c_TScreen_ChooseClub.m_currentHit == 0) {
            m_inp_NameF.p_HideKeyboard();
            c_StoriesTutorial.m_IncrementTutorialStep(0, 42);
        } else if (c_TScreen_ChooseClub.m_currentHit == 1) {
            m_inp_NameL.p_HideKeyboard();
            c_StoriesTutorial.m_IncrementTutorialStep(0, 44);
        } else if (c_TScreen_ChooseClub.m_currentHit == 2) {
            m_inp_TeamName.p_HideKeyboard();
        }
        // Always leaves no input active, including when none was active on entry.
        c_TScreen_ChooseClub.m_currentHit = -1;
    }

    public static boolean m_IsNatIdTop(int natId) {
        for (int i = 0; i <= bb_std_lang.length(m_topNatIds) - 1; i++) {
            if (natId == m_topNatIds[i]) {
                return true;
            }
        }
        return false;
    }

    public static int m_NameFHit() {
        c_TScreen_ChooseClub.m_currentHit = 0;
        // When this global flag is set, text goes through the c_TScreen_Keyboard screen with a
        // title; otherwise this box becomes the active gadget directly, and FocusedItem 1 marks
        // the first-name field.
        if (GameGlobals.g_AmazonUnderground) {
            c_TweakValueString.m_Set("Keyboard", "Title", bb_locale.g_GetLocaleText("FIRSTNAME_ENTRY_INSTRUCTIONS"));
            c_TScreen_Keyboard.m_SetUpScreen(m_inp_NameF);
        } else {
            TInputBox.clearActiveInputBox();
            c_TGadget.m_activegadget = m_inp_NameF;
            // Passes whether the field is still empty to the capitalisation handling.
            m_inp_NameF.p_CapitaliseHit(m_inp_NameF.m_txt.compareTo("") == 0);
            c_TweakValueFloat.m_Set("Menu", "FocusedItem", 1.0f);
        }
        return 0;
    }

    public static int m_NameLHit() {
        c_TScreen_ChooseClub.m_currentHit = 1;
        if (GameGlobals.g_AmazonUnderground) {
            c_TweakValueString.m_Set("Keyboard", "Title", bb_locale.g_GetLocaleText("LASTNAME_ENTRY_INSTRUCTIONS"));
            c_TScreen_Keyboard.m_SetUpScreen(m_inp_NameL);
        } else {
            TInputBox.clearActiveInputBox();
            c_TGadget.m_activegadget = m_inp_NameL;
            m_inp_NameL.p_CapitaliseHit(m_inp_NameL.m_txt.compareTo("") == 0);
            // FocusedItem 2 marks the last-name field, just as 1 marks the first-name field.
            c_TweakValueFloat.m_Set("Menu", "FocusedItem", 2.0f);
        }
        return 0;
    }

    public static void m_Preload(int direction, boolean preload, String shellName) {
        if (preload) {
            // Only acts when preloading: the shell is cleared, then a positive direction activates
            // loadingscreen and a negative one activates saveslot, each with its own next
            // book-engine state; direction 0 only clears the shell.
            c_GShell.m_shellMap.p_Get(shellName).p_Clear();
            if (direction > 0) {
                c_GShell.m_SetActive(shellName, "loadingscreen", false, true);
                TScreen_BookEngine.nextScreenState = 6;
            } else if (direction < 0) {
                c_GShell.m_SetActive(shellName, "saveslot", false, true);
                TScreen_BookEngine.nextScreenState = 2;
            }
        }
    }

    public static int m_SelectDefault() {
        // A negative id means no league has been chosen yet, so the fixed id 62 is selected;
        // otherwise the last chosen league is restored.
        if (m_lastLeagueId < 0) {
            m_lastLeagueId = 62;
        }
        c_AScreen_ChooseClub.m_LeagueCombo.setSelected(m_lastLeagueId);
        m_ComboLeague();
        return 0;
    }

    public static int m_SetUpScreen(String screenShell) {
        // The inputs must exist before their text is reset below.
        if (m_screen == null) {
            m_CreateScreen();
        }
        c_TScreen_ChooseClub.m_screenShell = screenShell;
        GameGlobals.g_UpdateDatabaseFolder(GameGlobals.g_gVersion);
        c_StoryManager.m_Get().p_ParseTabStory("story.txt");
        c_StoryManager.m_Get().p_ParseTwitterImages();
        // Nation data is loaded before m_AddLeagues reads the nation list.
        c_TContinent.m_LoadData();
        c_TNation.m_LoadData();
        c_TCompetition.m_LoadData();
        // Created before m_AddLeagues and m_SelectDefault, because m_SelectDefault goes through
        // m_ComboLeague to m_AddTeams, which clears this stack.
        m_clubNameIds = new c_Stack24().m_Stack_new();
        m_canProgress = false;
        m_inp_NameF.p_SetText2("", "", -1, -1, 1.0f);
        m_inp_NameL.p_SetText2("", "", -1, -1, 1.0f);
        m_inp_TeamName.p_SetText2("", "", -1, -1, 1.0f);
        c_TScreen_ChooseClub.m_currentHit = -1;
        m_AddLeagues();
        // A default league is selected only from tutorial step 60 on; earlier steps leave the
        // league combo unselected.
        if (c_StoriesTutorial.m_twk_ftueSteps[0].m_value >= 60.0f) {
            m_SelectDefault();
        }
        // Sets the strip preview to white and style 0 until a team is picked.
        c_TweakValueColour.m_Get("TeamStrip", "HomeKitColour").m_col = new c_GColour().m_GColour_new("FFFFFFFF");
        c_TweakValueColour.m_Get("TeamStrip", "HomeStripesColour").m_col = new c_GColour().m_GColour_new("FFFFFFFF");
        c_TweakValueColour.m_Get("TeamStrip", "HomeShortsColour").m_col = new c_GColour().m_GColour_new("FFFFFFFF");
        c_TweakValueFloat.m_Set("TeamStrip", "HomeKitStyle", 0.0f);
        m_ftueBacktoSwipe = false;
        // At tutorial step 40 focus starts on the first-name field, which is the value m_NameFHit
        // also uses; otherwise focus is cleared.
        if (c_StoriesTutorial.m_twk_ftueSteps[0].m_value == 40.0f) {
            c_TweakValueFloat.m_Set("Menu", "FocusedItem", 1.0f);
            return 0;
        }
        c_TweakValueFloat.m_Set("Menu", "FocusedItem", 0.0f);
        return 0;
    }

    public static int m_TeamNameHit() {
        c_TScreen_ChooseClub.m_currentHit = 2;
        // When the global flag is set this only records the hit; m_Update then releases it as soon
        // as the keyboard tweak reads inactive.
        if (!GameGlobals.g_AmazonUnderground) {
            TInputBox.clearActiveInputBox();
            c_TGadget.m_activegadget = m_inp_TeamName;
            m_inp_TeamName.p_Hit();
        }
        return 0;
    }

    public static void m_Update() {
        // Takes the first branch when the text is empty or its length has not changed. That branch
        // only restores the full list, once, on the frame the text becomes empty.
        if (m_inp_TeamName.m_txt.length() <= 0 || m_lastInputSize == m_inp_TeamName.m_txt.length()) {
            if (m_inp_TeamName.m_txt.length() == 0 && m_lastInputSize != 0) {
                c_TweakValueFloat.m_Set("Combo", "TeamsScroll", 0.0f);
                c_TweakValueFloat.m_Set("Combo", "TeamsScrollVel", 0.0f);
                c_AScreen_ChooseClub.m_InputNameText.p_SetText(bb_locale.g_GetLocaleText("ENTER_TEAMNAME_CAPS"));
                c_AScreen_ChooseClub.m_InputNameTextShadow.p_SetText(bb_locale.g_GetLocaleText("ENTER_TEAMNAME_CAPS"));
                c_AScreen_ChooseClub.m_TeamCombo.p_Clear();
                for (int i = 0; i <= m_clubNameIds.p_Length2() - 1; i++) {
                    c_AScreen_ChooseClub.m_TeamCombo.p_Add6(c_TLocale.m_ToUpper(m_clubNameIds.p_Get2(i).m_cName), m_clubNameIds.p_Get2(i).m_cId);
                }
            }
        } else {
            c_TweakValueFloat.m_Set("Combo", "TeamsScroll", 0.0f);
            c_TweakValueFloat.m_Set("Combo", "TeamsScrollVel", 0.0f);
            String teamText = m_inp_TeamName.m_txt;
            String upperText = c_TLocale.m_ToUpper(teamText);
            c_AScreen_ChooseClub.m_InputNameText.p_SetText(upperText);
            c_AScreen_ChooseClub.m_InputNameTextShadow.p_SetText(upperText);
            c_AScreen_ChooseClub.m_TeamCombo.p_Clear();
            // Keep only clubs whose name starts with the typed text
            for (int index = 0; index <= m_clubNameIds.p_Length2() - 1; index++) {
                boolean matches = true;
                String upperName = c_TLocale.m_ToUpper(m_clubNameIds.p_Get2(index).m_cName);
                for (int charIndex = 0; charIndex <= upperText.length() - 1; charIndex++) {
                    if (charIndex >= upperName.length()) {
                        matches = false;
                        break;
                    }
                    if (upperName.charAt(charIndex) != upperText.charAt(charIndex)) {
                        matches = false;
                    }
                }
                if (matches) {
                    c_AScreen_ChooseClub.m_TeamCombo.p_Add6(upperName, m_clubNameIds.p_Get2(index).m_cId);
                }
            }
        }
        // Stored after the filtering so the next frame can tell whether the length has changed.
        m_lastInputSize = m_inp_TeamName.m_txt.length();
        // Publishes the same conditions that m_CanProgress2 checks for going forward, plus
        // m_canProgress, so the continue control reflects them on every frame.
        if (m_inp_NameF.m_txt.compareTo("") == 0 || m_inp_NameL.m_txt.compareTo("") == 0 || c_TweakValueFloat.m_Get("Combo", "ShowNations").m_value == 1.0f || c_TweakValueFloat.m_Get("Combo", "ShowContinents").m_value == 1.0f || c_TweakValueFloat.m_Get("Combo", "ShowLeagues").m_value == 1.0f || c_TweakValueFloat.m_Get("Combo", "ShowTeams").m_value == 1.0f || !m_canProgress) {
            GameGlobals.g_twk_CanProgress.m_value = 0.0f;
        } else {
            GameGlobals.g_twk_CanProgress.m_value = 1.0f;
        }
        // Clear the active input once its keyboard or input focus has closed
        if (c_TScreen_ChooseClub.m_currentHit >= 0) {
            float keyboardActive = c_TweakValueFloat.m_Get("Keyboard", "Active").m_value;
            if (c_TScreen_ChooseClub.m_currentHit == 0) {
                // With the global flag set, the input stays active while the keyboard tweak is
                // nonzero; without it, the input stays active while the box is still getting
                // input. In both cases the method returns early and keeps m_currentHit.
                if ((!GameGlobals.g_AmazonUnderground || keyboardActive != 0.0f) && (GameGlobals.g_AmazonUnderground || m_inp_NameF.gettingInput != 0)) {
                    return;
                }
                c_TScreen_ChooseClub.m_currentHit = -1;
                c_StoriesTutorial.m_IncrementTutorialStep(0, 42);
            } else if (c_TScreen_ChooseClub.m_currentHit == 1) {
                if ((!GameGlobals.g_AmazonUnderground || keyboardActive != 0.0f) && (GameGlobals.g_AmazonUnderground || m_inp_NameL.gettingInput != 0)) {
                    return;
                }
                c_TScreen_ChooseClub.m_currentHit = -1;
                c_StoriesTutorial.m_IncrementTutorialStep(0, 44);
            } else if (c_TScreen_ChooseClub.m_currentHit == 2) {
                if ((!GameGlobals.g_AmazonUnderground || keyboardActive != 0.0f) && (GameGlobals.g_AmazonUnderground || m_inp_TeamName.gettingInput != 0)) {
                    return;
                }
                c_TScreen_ChooseClub.m_currentHit = -1;
            }
        }
    }
}
