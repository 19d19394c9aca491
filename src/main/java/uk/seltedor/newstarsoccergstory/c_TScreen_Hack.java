/*
 * Drives a test screen that builds a full game world and a player, then lets tweak values set
 * player skills or start a fake defensive match. m_SetUpScreen must run first, since the other
 * buttons read GameGlobals.g_player and tweak values it prepares.
 */
package uk.seltedor.newstarsoccergstory;

@SuppressWarnings("all")
class c_TScreen_Hack {
    static c_TScreen m_screen = null;

    /**
     * Both teams get the same strength from the "OppStrength" tweak, truncated to an int. The
     * fixture must exist, which m_SetUpFakeMatch is called first to ensure.
     */
    public static int m_ButtonDefenseMatch() {
        c_TMatch.m_SetUpFakeMatch();
        c_TMatch.m_fixture.p_GetTeam(c_TMatch.m_fixture.p_GetAwayTeamId()).m_strength = (int) c_TweakValueFloat.m_Get("Hack", "OppStrength").p_Output();
        c_TMatch.m_fixture.p_GetTeam(c_TMatch.m_fixture.p_GetHomeTeamId()).m_strength = (int) c_TweakValueFloat.m_Get("Hack", "OppStrength").p_Output();
        c_TMatch.m_SetUpChance2(12, true);
        c_GameEngine.m_gamestate = 3;
        return 0;
    }

    public static int m_ButtonDefenseTraining() {
        m_ReflectPlayerSkills();
        return 0;
    }

    public static int m_CreateScreen() {
        m_screen = c_TScreen.m_CreateScreen("hack", "", 0, false);
        return 0;
    }

    /**
     * Each skill becomes 100 flags, where index i is 1 when the tweak value exceeds i. For
     * example, power 30 sets indices 0-29 to 1 and 30-99 to 0. A value of 0 or below clears all
     * flags, and 100 or more sets all of them. The float-to-int cast truncates, so 29.9 acts as
     * 29.
     */
    public static int m_ReflectPlayerSkills() {
        int power = (int) c_TweakValueFloat.m_Get("Hack", "SkillPower").p_Output();
        int pace = (int) c_TweakValueFloat.m_Get("Hack", "SkillPace").p_Output();
        int vision = (int) c_TweakValueFloat.m_Get("Hack", "SkillVision").p_Output();
        int technique = (int) c_TweakValueFloat.m_Get("Hack", "SkillTechnique").p_Output();
        for (int i = 0; i <= 99; i++) {
            if (power > i) {
                GameGlobals.g_player.m_power[i] = 1;
            } else {
                GameGlobals.g_player.m_power[i] = 0;
            }
            if (pace > i) {
                GameGlobals.g_player.m_pace[i] = 1;
            } else {
                GameGlobals.g_player.m_pace[i] = 0;
            }
            if (vision > i) {
                GameGlobals.g_player.m_vision[i] = 1;
            } else {
                GameGlobals.g_player.m_vision[i] = 0;
            }
            if (technique > i) {
                GameGlobals.g_player.m_technique[i] = 1;
            } else {
                GameGlobals.g_player.m_technique[i] = 0;
            }
        }
        // Pushes the rebuilt skill arrays back into the tweak panel so the displayed values match.
        bb_tweakinterface.g_UpdatePlayerSkillTweaks(true);
        return 0;
    }

    public static int m_SetUpScreen() {
        if (m_screen == null) {
            m_CreateScreen();
        }
        // The data loads below run after the screen is activated and on every call, not only the
        // first.
        c_TScreen.m_SetActive("hack", "GameScreen", "", false, false, 0);
        GameGlobals.g_UpdateDatabaseFolder(GameGlobals.g_gVersion);
        c_TContinent.m_LoadData();
        c_TNation.m_LoadData();
        c_TClub.m_LoadData(0);
        c_TCompetition.m_LoadData();
        c_TNation.m_SortListBy(2, false);
        // The player must exist before the next line, which reads g_player.m_clubnationid to find
        // prospective clubs. The first club returned becomes the player's club.
        c_TPlayer.m_Create(62, "", "", "1", 0, false, 0, 62, false);
        GameGlobals.g_player.m_myclub = c_TContractOffer.m_GetProspectiveClubs(0, GameGlobals.g_player.m_clubnationid, 1, 3).p_First();
        bb_GSPlayerUtility.g_GSSetLeagueTweakValues();
        c_TCompetition.m_SetUpCompetitionsAll();
        bb_tweakinterface.g_InitialiseTweakInterface();
        return 0;
    }

    public static int m_Update() {
        if (c_DebugPanel.m_OnScreen() != 0) {
        }
        return 0;
    }
}
