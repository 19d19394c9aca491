/*
 * Tweet header: it parses a name, a handle, an image id and random retweet and like counts, then
 * draws them into a gadget cloned by the base setup. That gadget is kept in a static field. The
 * tweet body reuses the static gadget for its footer and can reset the counts through
 * m_SetRetweetFavs, so the header's setup must come before the body's. Save appends the two counts
 * so that Load5 can restore them.
 */
package uk.seltedor.newstarsoccergstory;

class c_RealiaTweetHeaderInstance extends c_RealiaBaseHeaderInstance
{
	/**
	 * Holds the last gadget cloned by Setup4. It is null until then, and m_SetRetweetFavs does
	 * nothing while it is null.
	 */
	static c_GGadget m_clonedGadg = null;
	String m_name = "";
	String m_handle = "";
	String m_imageId = "";
	String m_retweets = "";
	String m_favs = "";
	
	public static void m_SetRetweetFavs(String retweetsStr, String favsStr)
	{
		if (m_clonedGadg != null)
		{
			m_clonedGadg.p_CreateDisposableSubGadget("Retweet",0,0).p_SetText("¬#000000¬"+retweetsStr+"¬s¬ "+bb_locale.g_GetLocaleText("RETWEETS"));
			m_clonedGadg.p_CreateDisposableSubGadget("Fav",0,0).p_SetText("¬#000000¬"+favsStr+"¬s¬ "+bb_locale.g_GetLocaleText("LIKES"));
		}
	}
	
	public final c_RealiaTweetHeaderInstance m_RealiaTweetHeaderInstance_new(String[] parts)
	{
		super.m_RealiaBaseHeaderInstance_new(parts, 6, true, 10);
		return this;
	}
	
	public final c_RealiaTweetHeaderInstance m_RealiaTweetHeaderInstance_new2()
	{
		super.m_RealiaBaseHeaderInstance_new2();
		return this;
	}
	
	@Override
	public final c_InstanceIssue p_CheckForIssue2(int startY, int dir, String shell, int prevType, int nextType)
	{
		return super.p_CheckForIssueBase(startY, dir, shell, prevType, nextType, "RealiaTweet", 20, 960.f);
	}
	
	@Override
	public final void p_Load5(String[] parts)
	{
		super.p_Load5(parts);
		m_retweets = parts[2];
		m_favs = parts[3];
	}
	
	@Override
	public final void p_Parse2(String[] parts)
	{
		m_name = c_StoryManager.m_ReplaceTokens(parts[10]);
		m_handle = c_StoryManager.m_ReplaceTokens(parts[2]);
		m_imageId = parts[8];
		if (m_imageId.compareTo("") == 0)
		{
			// An empty column 8 falls back to the story manager's image for the raw, untokenised
			// handle in column 2.
			m_imageId = c_StoryManager.m_Get().p_GetTwitterImage(parts[2]);
		}
		
		// New counts are drawn on every parse. Load5 replaces them with the saved values, so a
		// reload shows the same numbers.
		m_retweets = String.valueOf(bb_various.g_Rand2(1, 10));
		m_favs = String.valueOf(bb_various.g_Rand2(1, 10));
	}
	
	@Override
	public final String p_Save()
	{
		return super.p_Save()+m_retweets+","+m_favs+",";
	}
	
	@Override
	public final void p_Setup4(int startY, int dir, String shell)
	{
		m_clonedGadg = super.p_SetupBase(startY, dir, shell, "RealiaTweet", 20);
		m_clonedGadg.p_CreateDisposableSubGadget("Name",0,0).p_SetText(m_name);
		m_clonedGadg.p_CreateDisposableSubGadget("Handle",0,0).p_SetText(m_handle);
		m_SetRetweetFavs(m_retweets, m_favs);
		
		if (m_imageId.compareTo("") != 0)
		{
			if (m_imageId.startsWith("#"))
			{
			}
		}
	}
}
