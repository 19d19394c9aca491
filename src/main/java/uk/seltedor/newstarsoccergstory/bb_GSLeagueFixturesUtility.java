/*
 * Pushes each fixture of a list onto the league fixtures screen in the list's order. It also sorts
 * the fixtures of that screen's current competition with p_Sort3(false,null).
 */
package uk.seltedor.newstarsoccergstory;

class bb_GSLeagueFixturesUtility {

    public static void g_GSAddFixturesToScreen(c_ArrayList6 t_fixtures)  {
        c_IDepEnumerator6 t_fixtureenum=t_fixtures.p_ObjectEnumerator();
        while(t_fixtureenum.p_HasNext()) {
            c_TFixture t_fixture=t_fixtureenum.p_NextObject();
            c_TScreen_LeagueFixtures.m_AddFixture(t_fixture);
        }
    }

    public static void g_GSSortLeagueFixtures()  {
        c_TScreen_LeagueFixtures.m_competition.fixtures.p_Sort3(false,null);
    }

}
