/*
 * Web-page header: it holds a tokenised URL and an optional background gadget name and draws them
 * into a gadget cloned by the base setup. It stores that gadget statically so the web body can
 * resize it. The static last URL and background are refreshed on parse, on a clean layout check
 * and on setup, so a body that overflows can rebuild a matching header.
 */
package uk.seltedor.newstarsoccergstory;

class c_RealiaWebHeaderInstance extends c_RealiaBaseHeaderInstance
{
	static c_GGadget m_clonedGadg = null;
	/**
	 * This is null until a header has been parsed, has passed a layout check or has been set up.
	 */
	static String m_lastBackgroundCol;
	static String m_lastURL;
	String m_url = "";
	String m_backgroundCol = "";
	
	public final c_RealiaWebHeaderInstance m_RealiaWebHeaderInstance_new(String[] parts)
	{
		super.m_RealiaBaseHeaderInstance_new(parts, 6, true, 6);
		return this;
	}
	
	public final c_RealiaWebHeaderInstance m_RealiaWebHeaderInstance_new2()
	{
		super.m_RealiaBaseHeaderInstance_new2();
		return this;
	}
	
	@Override
	public final c_InstanceIssue p_CheckForIssue2(int startY, int dir, String shell, int prevType, int nextType)
	{
		c_InstanceIssue issue = super.p_CheckForIssueBase(startY, dir, shell, prevType, nextType, "RealiaWeb", 20, 760.f);
		// Only a header that fits updates the remembered values.
		if (issue == null)
		{
			m_lastURL = m_url;
			m_lastBackgroundCol = m_backgroundCol;
		}
		return issue;
	}
	
	@Override
	public final void p_Parse2(String[] parts)
	{
		m_url = c_StoryManager.m_ReplaceTokens(parts[2]);
		m_backgroundCol = parts[29];
		
		m_lastURL = m_url;
		m_lastBackgroundCol = m_backgroundCol;
	}
	
	@Override
	public final void p_Setup4(int startY, int dir, String shell)
	{
		m_clonedGadg = super.p_SetupBase(startY, dir, shell, "RealiaWeb", 20);
		// The URL is token-replaced again here and shown in lower case.
		m_clonedGadg.p_CreateDisposableSubGadget("URL", 0, 0).p_SetText(c_StoryManager.m_ReplaceTokens(m_url).toLowerCase());
		
		if (m_backgroundCol.length() > 0)
		{
			m_clonedGadg.p_CreateDisposableSubGadget("HeaderBackground", 0,0).p_Hide();
			// The background column names a sub-gadget, which is shown in place of the hidden
			// default header background.
			c_GGadget bg = m_clonedGadg.p_CreateDisposableSubGadget(m_backgroundCol, 0, 0);
			bg.p_Show();
			
			if (m_backgroundCol.compareTo("ClubAppBackground") == 0)
			{
				// The club app background takes the player's team title and the club's badge
				// colours and style.
				bg.p_CreateDisposableSubGadget("ClubAppBackgroundTitle", 0,0).p_SetText(GameGlobals.g_player.m_tagsCollection.m_stringCollection.p_Get("playerteamcaps"));
				c_TweakValueColour.m_Set2("MatchColours", "Badge1Col1", new c_GColour().m_GColour_new4(GameGlobals.g_player.m_myclub.m_badgecol1));
				c_TweakValueColour.m_Set2("MatchColours", "Badge1Col2", new c_GColour().m_GColour_new4(GameGlobals.g_player.m_myclub.m_badgecol2));
				c_TweakValueFloat.m_Set("MatchColours", "BadgeStyle1", GameGlobals.g_player.m_myclub.m_badgestyle);
			}

		}

		m_lastURL = m_url;
		m_lastBackgroundCol = m_backgroundCol;
	}
}
