/*
 * Message callback overrides. Only "MeetGirl" is handled: reply 0 opens the league fixtures
 * screen. Reply 1 sets the girlfriend relationship to 60, records today's date as time spent
 * together and checks achievement 43. Every path returns false.
 */
package uk.seltedor.newstarsoccergstory;

class bb_GSMessageCallFunctionOverrides {

    public static boolean g_OverrideMessageCallFunction(String t_call,int t_reply)  {
        if(t_call.compareTo("MeetGirl")==0) {
            if(t_reply==0) {
                c_TScreen_LeagueFixtures.m_SetUpScreen(false);
                return false;
            }
            if(t_reply==1) {
                // The relationships screen is set up with true before the update and with false
                // after it, so it frames the change.
                c_TScreen_Relationships.m_SetUpScreen(true,false);
                GameGlobals.g_player.m_relationgirlfriend=60.0F;
                GameGlobals.g_player.m_lastspendtimegirlfriend=GameGlobals.g_player.m_date.m_sdate;
                GameGlobals.g_player.p_CheckAchievement(43);
                c_TScreen_Relationships.m_SetUpScreen(false,false);
            }
        }
        return false;
    }

}
