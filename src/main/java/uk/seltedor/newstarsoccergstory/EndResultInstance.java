/*
 * Instance for the end-result screen. On setup it activates the endresult shell and copies the
 * player's gender, names, home kit colours and style, three star ratings and a cup flag into tweak
 * values for that screen to display. It accepts only a start at y 80, where it takes height 960.
 * It allows moving back but not forward, and when resumed it sets the book engine's next screen
 * state to 7.
 */
package uk.seltedor.newstarsoccergstory;

class EndResultInstance extends c_BaseInstance {

    public final EndResultInstance init(String[] fields) {
        super.m_BaseInstance_new(fields, 6, false, 15);
        return this;
    }

    public final EndResultInstance init2() {
        super.m_BaseInstance_new2();
        return this;
    }

    @Override
    public final void p_Setup4(int startY, int dir, String shell) {
        c_GShell.m_SetActive(shell, "endresult", false, true);

        // The gender is copied from the Player tweak group into the SeasonAwards group.
        c_TweakValueFloat.m_Set("SeasonAwards", "PlayerGender", c_TweakValueFloat.m_Get("Player", "Gender").m_value);

        c_TweakValueString.m_Set("SeasonAwards", "PlayerFirstName", GameGlobals.g_player.m_firstname);
        c_TweakValueString.m_Set("SeasonAwards", "PlayerLastName", GameGlobals.g_player.m_shortname);

        c_TweakValueColour tv = c_TweakValueColour.m_Get("TeamStrip", "HomeKitColour");
        // Each colour is written into the colour object already held by the tweak value, built
        // from the club's matching home colour.
        tv.m_col.p_Clone4(new c_GColour().m_GColour_new(GameGlobals.g_player.m_myclub.m_colshirthome1));

        tv = c_TweakValueColour.m_Get("TeamStrip", "HomeStripesColour");
        tv.m_col.p_Clone4(new c_GColour().m_GColour_new(GameGlobals.g_player.m_myclub.m_colshirthome2));

        tv = c_TweakValueColour.m_Get("TeamStrip", "HomeShortsColour");
        tv.m_col.p_Clone4(new c_GColour().m_GColour_new(GameGlobals.g_player.m_myclub.m_colshortshome));

        // Kit styles 2, 8 and 10 map to 1, 2 and 3, and any other style maps to 0, e.g. style 8
        // gives HomeKitStyle 2.
        if (GameGlobals.g_player.m_myclub.m_kitstylehome == 2) {
            c_TweakValueFloat.m_Set("TeamStrip", "HomeKitStyle", 1);
        } else if (GameGlobals.g_player.m_myclub.m_kitstylehome == 8) {
            c_TweakValueFloat.m_Set("TeamStrip", "HomeKitStyle", 2);
        } else if (GameGlobals.g_player.m_myclub.m_kitstylehome == 10) {
            c_TweakValueFloat.m_Set("TeamStrip", "HomeKitStyle", 3);
        } else {
            c_TweakValueFloat.m_Set("TeamStrip", "HomeKitStyle", 0);
        }

        // All three ratings default to 1 first, so a missing or unrecognised rating string stays
        // at one star.
        c_TweakValueFloat.m_Set("SeasonAwards", "FinalSkillRating", 1);
        c_TweakValueFloat.m_Set("SeasonAwards", "FinalTeamRating", 1);
        c_TweakValueFloat.m_Set("SeasonAwards", "FinalMoralityRating", 1);

        String skillRating = GameGlobals.g_player.p_GetLoadDataValue("FinalSkillRating");
        // The skill rating recognises 2 to 5 stars.
        if (skillRating.compareTo("5stars") == 0) {
            c_TweakValueFloat.m_Set("SeasonAwards", "FinalSkillRating", 5);
        } else if (skillRating.compareTo("4stars") == 0) {
            c_TweakValueFloat.m_Set("SeasonAwards", "FinalSkillRating", 4);
        } else if (skillRating.compareTo("3stars") == 0) {
            c_TweakValueFloat.m_Set("SeasonAwards", "FinalSkillRating", 3);
        } else if (skillRating.compareTo("2stars") == 0) {
            c_TweakValueFloat.m_Set("SeasonAwards", "FinalSkillRating", 2);
        }

        String teamRating = GameGlobals.g_player.p_GetLoadDataValue("FinalTeamRating");
        // The team rating recognises only 5 and 3 stars, so "4stars" leaves it at 1.
        if (teamRating.compareTo("5stars") == 0) {
            c_TweakValueFloat.m_Set("SeasonAwards", "FinalTeamRating", 5);
        } else if (teamRating.compareTo("3stars") == 0) {
            c_TweakValueFloat.m_Set("SeasonAwards", "FinalTeamRating", 3);
        }

        // The value is read from the load-data key FinalMoralRating and written to the tweak
        // FinalMoralityRating.
        String moralRating = GameGlobals.g_player.p_GetLoadDataValue("FinalMoralRating");
        if (moralRating.compareTo("5stars") == 0) {
            c_TweakValueFloat.m_Set("SeasonAwards", "FinalMoralityRating", 5);
        } else if (moralRating.compareTo("3stars") == 0) {
            c_TweakValueFloat.m_Set("SeasonAwards", "FinalMoralityRating", 3);
        }

        String ending = GameGlobals.g_player.p_GetLoadDataValue("ENDING");
        // CupWinnerLoser is 1 when the ending contains any of the twelve listed substrings and 0
        // otherwise. This is a substring test, so "-220" also matches "-22".
        if (ending.indexOf("-22") == -1
                && ending.indexOf("-23") == -1
                && ending.indexOf("-24") == -1
                && ending.indexOf("-37") == -1
                && ending.indexOf("-38") == -1
                && ending.indexOf("-39") == -1
                && ending.indexOf("-28") == -1
                && ending.indexOf("-29") == -1
                && ending.indexOf("-30") == -1
                && ending.indexOf("-31") == -1
                && ending.indexOf("-32") == -1
                && ending.indexOf("-33") == -1) {
            c_TweakValueFloat.m_Set("SeasonAwards", "CupWinnerLoser", 0);
        } else {
            c_TweakValueFloat.m_Set("SeasonAwards", "CupWinnerLoser", 1);
        }
    }

    @Override
    public final void p_Parse2(String[] fields) {
    }

    @Override
    public final c_InstanceIssue p_CheckForIssue2(int startY, int dir, String shell, int prevType, int nextType) {
        // Only a start at the page top (80) passes. Any other start yields an issue, and height is left
        // unchanged.
        if (startY != 80) {
            return new c_InstanceIssue().m_InstanceIssue_new(this, true, true, 0, -1);
        }
        m_height = 960;
        return null;
    }

    @Override
    public final boolean p_CanProgress(int forDirection) {
        // Any positive direction is refused, while zero or negative directions are allowed, so
        // from this page the reader can only go back.
        if (forDirection > 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final void p_Resume() {
        // The next screen state is set before the base resume runs.
        TScreen_BookEngine.nextScreenState = 7;

        super.p_Resume();
    }

}
