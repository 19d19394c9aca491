/*
 * Tweet body of a Realia sequence. It picks a text renderer from the parsed row and checks its
 * layout through the shared base check. On setup it places its text and footer beneath the gadget
 * that the tweet header cloned. Setup reads c_RealiaTweetHeaderInstance.m_clonedGadg, so the
 * header's Setup4 must run before this one.
 */
package uk.seltedor.newstarsoccergstory;

class c_RealiaTweetBodyInstance extends c_RealiaBaseBodyInstance
{
	boolean m_overrideRetweetFavs = false;
	
	public final c_RealiaTweetBodyInstance m_RealiaTweetBodyInstance_new(String[] parts)
	{
		// The third argument is true unless column 25 reads exactly "Yes".
		super.m_RealiaBaseBodyInstance_new(parts, 6, parts[25].compareTo("Yes") != 0, 11);
		return this;
	}
	
	public final c_RealiaTweetBodyInstance m_RealiaTweetBodyInstance_new2()
	{
		super.m_RealiaBaseBodyInstance_new2();
		return this;
	}
	
	@Override
	public final c_InstanceIssue p_CheckForIssue2(int startY, int dir, String shell, int prevType, int nextType)
	{
		return super.p_CheckForIssueBase2(startY, dir, shell, prevType, nextType, 20, 10);
	}

	@Override
	public final void p_Parse2(String[] parts)
	{
		m_overrideRetweetFavs = false;
		
		// Column 31 is checked before column 33. When both are "Yes", the typewriter text is used
		// and the header counts are later reset to zero.
		if (parts[31].compareTo("Yes") == 0)
		{
			m_textInst = new c_TextTypewriterInstance().m_TextTypewriterInstance_new(parts, 6, true, "RealiaTweetText");
			m_overrideRetweetFavs = true;
		}
		else if (parts[33].compareTo("Yes") == 0)
		{
			m_textInst = new c_TextFadingInstance().m_TextFadingInstance_new(parts, 6, true, false, false, true, "RealiaTweetText", 0.f, 1.f);
		}
		else
		{
			m_textInst = new c_TextInstance().m_TextInstance_new(parts, 6, true, "RealiaTweetText");
		}
		m_textInst.p_Parse2(parts);
	}
	
	@Override
	public final void p_Setup4(int startY, int dir, String shell)
	{
		super.p_SetupBase2(startY, dir, shell, c_RealiaTweetHeaderInstance.m_clonedGadg, -135);
		c_GGadget gadg = c_RealiaTweetHeaderInstance.m_clonedGadg.p_CreateDisposableSubGadget("Footer", 0,0);
		// Moves the footer down by this body's height so that it sits below the text.
		gadg.p_SetPosition2(gadg.p_X(), gadg.p_Y()+m_height, true);
		
		if (m_overrideRetweetFavs)
		{
			// Overwrites the counts that the header drew during its own setup.
			c_RealiaTweetHeaderInstance.m_SetRetweetFavs("0", "0");
		}
		
	}
}
