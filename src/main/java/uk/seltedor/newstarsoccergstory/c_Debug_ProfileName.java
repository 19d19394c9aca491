/*
 * Runs debug actions when the fuse parameter debug_profilename equals "ON". m_commands and
 * m_params are parallel arrays, so index i pairs a command with its parameter. m_Activate runs
 * them in order: "w" skips weeks, "p" sets a league position, "s" skips seasons and "m" sets match
 * skipping. Other commands are ignored there, and "c" is read separately by m_SetClub through
 * m_GetCommandPosition.
 */
package uk.seltedor.newstarsoccergstory;

class c_Debug_ProfileName
{
	static String[] m_commands;
	static String[] m_params;

	public static void m_Activate()
	{
		if(GameGlobals.g_fuseparam_debug_profilename.compareTo("ON") == 0){
			// Numeric parameters are trimmed and passed to Integer.parseInt, which throws
			// NumberFormatException on non-numeric text.
			for(int t_i = 0;t_i <= bb_std_lang.length(m_commands) - 1;t_i = t_i + 1){
				String t_c = m_commands[t_i];
				if(t_c.compareTo("w") == 0)
					m_SkipWeeks(Integer.parseInt(m_params[t_i].trim()));
				else
					if(t_c.compareTo("p") == 0)
						m_SetPosition(Integer.parseInt(m_params[t_i].trim()));
					else
						if(t_c.compareTo("s") == 0)
							m_SkipSeasons(Integer.parseInt(m_params[t_i].trim()));
						else
							if(t_c.compareTo("m") == 0)
								m_SkipMatches(m_params[t_i]);
			}
		}
	}

	public static int m_GetCommandPosition(String t_cmd)
	{
		// Returns the index of the first matching command, or -1 when the parameter is off or the
		// command is absent.
		if(GameGlobals.g_fuseparam_debug_profilename.compareTo("ON") == 0){
			for(int t_i = 0;t_i <= bb_std_lang.length(m_commands) - 1;t_i = t_i + 1){
				if(m_commands[t_i].compareTo(t_cmd) == 0)
					return t_i;
			}
			return -1;
		}
		return -1;
	}

	public static boolean m_SetClub()
	{
		int t_pos = m_GetCommandPosition("c");
		if(t_pos < 0)
			return false;
		GameGlobals.g_player.m_myclub = c_TClub.m_SelectById(Integer.parseInt(m_params[t_pos].trim()));
		return true;
	}

	public static void m_SetPosition(int t_position)
	{
		c_IDepEnumerator7 t_=c_TCompetition.competitions.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TCompetition t_comp = t_.p_NextObject();
			// The parameter is 1-based, so "p" with 1 passes position 0 to every competition.
			t_comp.setTeamPosition(GameGlobals.g_player.m_clubid, t_position - 1);
		}
	}

	public static boolean m_SkipMatches(String t_option)
	{
		// "w" sets skipping to 1 and "l" to -1. Any other option returns false and leaves the
		// setting unchanged.
		if(t_option.compareTo("w") == 0)
			c_TPlayer.m_skipMatches = 1;
		else
			if(t_option.compareTo("l") == 0)
				c_TPlayer.m_skipMatches = -1;
			else
				return false;
		return true;
	}

	public static boolean m_SkipSeasons(int t_years)
	{
		GameGlobals.g_player.m_seasonApps = 1;
		// The target date is built from 1, 1 and the current year plus t_years. Play is run to
		// that date, then a new season and its competitions are set up.
		c_TMyDate t_date = c_TMyDate.m_Create(1, 1, GameGlobals.g_player.m_date.p_GetYear() + t_years);
		GameGlobals.g_player.p_PlayToDate(t_date.m_sdate);
		GameGlobals.g_player.p_NewSeason(0);
		c_TCompetition.m_SetUpCompetitionsAll();
		c_TFixture t_fix = GameGlobals.g_player.p_GetNextFixture();
		if(t_fix != null)
			GameGlobals.g_player.p_SkipToDate(t_fix.m_sdate, 0, 1);
		GameGlobals.g_player.p_ResetSeasonStats();
		// The career is saved before the 1000 bank bonus and the relation values of 75 are
		// applied, so that save does not hold them.
		GameGlobals.g_player.p_SaveCareer();
		GameGlobals.g_player.m_bank = GameGlobals.g_player.m_bank + 1000;
		GameGlobals.g_player.m_relationboss = 75.0f;
		GameGlobals.g_player.m_relationteam = 75.0f;
		GameGlobals.g_player.m_relationfans = 75.0f;
		c_TQuickMessage.m_ClearAll(true);
		c_TScreen_GameMenu.m_SetUpScreen(1, true);
		c_TScreen_StarTransition.m_SetUpScreen(true);
		return true;
	}

	public static boolean m_SkipWeeks(int t_weeks)
	{
		// The week argument is the current week plus t_weeks, with the day and year kept.
		c_TMyDate t_date = c_TMyDate.m_Create(GameGlobals.g_player.m_date.getDay(), GameGlobals.g_player.m_date.p_GetWeek() + t_weeks, GameGlobals.g_player.m_date.p_GetYear());
		GameGlobals.g_player.p_PlayToDate(t_date.m_sdate);
		GameGlobals.g_player.m_seasonApps = 1;
		GameGlobals.g_player.m_relationboss = 75.0f;
		GameGlobals.g_player.m_relationteam = 75.0f;
		GameGlobals.g_player.m_relationfans = 75.0f;
		c_TQuickMessage.m_ClearAll(true);
		c_TScreen_GameMenu.m_SetUpScreen(1, true);
		c_TScreen_StarTransition.m_SetUpScreen(true);
		return true;
	}
}
