package uk.seltedor.newstarsoccergstory;

/**
 * Manages the end-of-season awards screen. p_OnActive binds the play and retire buttons and writes
 * the league name and club code into SeasonAwards tweak values. Other code then shows or hides the
 * buttons and raises award and stat flags. The button helpers assume the screen is active, because
 * p_Shelve clears both fields.
 */
class c_AScreen_PlayerOfTheYear extends GScreen {
    static c_AScreen_PlayerOfTheYear m__pool;
    static c_GGadget m_btnPlay;
    static c_GGadget m_btnRetire;

    public static int m_HideContextButtons() {
        m_btnPlay.p_Hide();
        m_btnRetire.p_Hide();
        return 0;
    }

    public static int m_ShowAward(String awardName) {
        // Raises the award's flag to 1 so the layout reveals it.
        c_TweakValueFloat.m_Set("SeasonAwards", awardName, 1.0f);
        return 0;
    }

    public static int m_ShowContextButtons() {
        m_btnPlay.p_Show();
        m_btnRetire.p_Show();
        return 0;
    }

    public static int m_ShowStat(String statName) {
        String gadgetName;
        // Players older than 23 use the "Old" variant of the gadget
        if (GameGlobals.g_player.p_GetAge() > 23) {
            gadgetName = statName + "Old";
        } else {
            gadgetName = statName;
        }
        c_GGadget.m_CreateDisposable3(gadgetName, 0, 0).p_Show();
        return 0;
    }

    public final c_AScreen_PlayerOfTheYear m_AScreen_PlayerOfTheYear_new() {
        super.m_GScreen_new();
        return this;
    }

    @Override
    public final int p_OnActive() {
        m_btnPlay = c_GGadget.m_CreateDurable(this, "PlayButton", 0, 0);
        m_btnRetire = c_GGadget.m_CreateDurable(this, "RetireButton", 0, 0);
        c_TweakValueString.m_Set("SeasonAwards", "LeagueName", c_TCompetition.m_SelectById(GameGlobals.g_player.m_myclub.m_leagueid).name);
        c_TweakValueString.m_Set("SeasonAwards", "TeamName", GameGlobals.g_player.m_myclub.m_tla);
        return 0;
    }

    @Override
    public final int p_Shelve() {
        m_btnPlay = null;
        m_btnRetire = null;
        super.p_Shelve();
        return 0;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_AScreen_PlayerOfTheYear().m_AScreen_PlayerOfTheYear_new();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }
}
