/*
 * Web-page body of a Realia sequence. It parses text, font size, colour, alignment and background,
 * fits its text under the previous element and stretches the web header's background to cover it.
 * When the text overflows, CheckForIssue2 splits it into a non-saveable header and body copy,
 * rebuilt from the web header's remembered URL and colour. The copy carries the same formatting
 * and the remaining text. Setup resizes c_RealiaWebHeaderInstance.m_clonedGadg, so a web header
 * must be set up first.
 */
package uk.seltedor.newstarsoccergstory;

class c_RealiaWebBodyInstance extends c_RealiaBaseBodyInstance
{
	int m_fontsize = 3;
	String m_fontColour = "";
	int m_align = 0;
	String m_backgroundColour = "";
	
	public final c_RealiaWebBodyInstance m_RealiaWebBodyInstance_new(String[] parts)
	{
		super.m_RealiaBaseBodyInstance_new(parts, 6, true, 7);
		if (bb_std_lang.length(parts) > 35)
		{
			// Column 35 exists only in longer rows. "Yes" there clears m_instant, and any other
			// value sets it.
			m_instant = parts[35].compareTo("Yes") == 0 ? false : true;
		}
		return this;
	}
	
	public final c_RealiaWebBodyInstance m_RealiaWebBodyInstance_new2()
	{
		super.m_RealiaBaseBodyInstance_new2();
		return this;
	}
	
	@Override
	public final c_InstanceIssue p_CheckForIssue2(int startY, int dir, String shell, int prevType, int nextType)
	{
		// Activates "page" when the shell's stack is empty or its top entry has another name.
		if (c_GShell.m_shellMap.p_Get(shell).p_Length2() == 0 || c_GShell.m_shellMap.p_Get(shell).p_Top().name.compareTo("page") != 0)
		{
			c_GShell.m_SetActive(shell, "page", false, true);
		}
		
		c_InstanceIssue issue = null;

		if (prevType == 6 || prevType == 7)
		{
			m_height = 0;
			// The shared template takes this body's alignment and font size before the text is
			// measured.
			c_GTemplate temp = c_GTemplate.m_CreateDisposable2(shell, "RealiaWebText",0,0);
			temp.m_text.m_align = m_align;
			temp.m_text.m_fntsize = m_fontsize;

			// The text is checked 20 above the given start.
			c_InstanceIssue textIssue = m_textInst.p_CheckForIssue2(startY-20, dir, shell, prevType, nextType);
			m_height += m_textInst.m_height;
			
			if (textIssue != null)
			{
				// When nothing fitted after a type 6 element, the popped text instance is restored
				// and the returned issue carries no instance.
				if (m_textInst.m_height == 0 && prevType == 6)
				{
					// nothing of the text fitted, so the whole text instance is taken back
					m_textInst = bb_std_lang.as(c_BaseTextInstance.class, textIssue.m_instances.p_Pop());
					issue = new c_InstanceIssue().m_InstanceIssue_new(null, false, true, -2, -1);
				}
				else
				{
					// Otherwise the overflow becomes a new header and body pair. The body copies
					// every formatting field and takes the text instance popped from the issue.
					c_RealiaWebHeaderInstance headerInst = new c_RealiaWebHeaderInstance().m_RealiaWebHeaderInstance_new(bb_std_lang.stringArray(0));
					headerInst.m_id = m_id;
					headerInst.m_outcomeId = m_outcomeId;
					headerInst.m_saveable = false;
					headerInst.m_backgroundCol = c_RealiaWebHeaderInstance.m_lastBackgroundCol;
					headerInst.m_url = c_RealiaWebHeaderInstance.m_lastURL;
					issue = new c_InstanceIssue().m_InstanceIssue_new(headerInst, false, true, 0, -1);

					c_RealiaWebBodyInstance newInst = new c_RealiaWebBodyInstance().m_RealiaWebBodyInstance_new(bb_std_lang.stringArray(0));
					newInst.m_id = m_id;
					newInst.m_outcomeId = m_outcomeId;
					newInst.m_saveable = false;
					newInst.m_instant = m_instant;
					newInst.m_align = m_align;
					newInst.m_backgroundColour = m_backgroundColour;
					newInst.m_fontColour = m_fontColour;
					newInst.m_fontsize = m_fontsize;
					
					newInst.m_textInst = bb_std_lang.as(c_BaseTextInstance.class, textIssue.m_instances.p_Pop());
					issue.p_AddInstance(newInst);
					// If none of the text fitted, this body keeps no text, and Setup4 then skips
					// text setup.
					if (m_textInst.m_height == 0)
					{
						m_textInst = null;
					}
				}				
			}
		}
		else
		{
			// Any other previous type is answered with a new non-saveable header copy that uses
			// the last remembered URL and background.
			c_RealiaWebHeaderInstance headerInst = new c_RealiaWebHeaderInstance().m_RealiaWebHeaderInstance_new(bb_std_lang.stringArray(0));
			headerInst.m_id = m_id;
			headerInst.m_outcomeId = m_outcomeId;
			headerInst.m_saveable = false;
			headerInst.m_backgroundCol = c_RealiaWebHeaderInstance.m_lastBackgroundCol;
			headerInst.m_url = c_RealiaWebHeaderInstance.m_lastURL;
			issue = new c_InstanceIssue().m_InstanceIssue_new(headerInst, false, false, -1, -1);
		}
		
		return issue;
	}
	
	@Override
	public final void p_Parse2(String[] parts)
	{
		super.p_Parse2(parts);
		
		if (parts[33].compareTo("Yes") == 0)
		{
			m_textInst = new c_TextFadingInstance().m_TextFadingInstance_new(parts, 6, true, false, false, true, "RealiaWebText", 0.f, 1.f);
		}
		else
		{
			m_textInst = new c_TextInstance().m_TextInstance_new(parts, 6, true, "RealiaWebText");
		}
		m_textInst.p_Parse2(parts);
		
		if (parts[25].length() > 0)
		{
			// Integer.parseInt throws if column 25 is not numeric, even after trimming.
			m_fontsize = Integer.parseInt(parts[25].trim());
		}
		m_fontColour = parts[27];
		
		String alignStr = parts[31];
		if (alignStr.compareTo("C") == 0)
		{
			m_align = 2;
		}
		else if (alignStr.compareTo("R") == 0)
		{
			m_align = 4;
		}
		else
		{
			m_align = 1;
		}
		// Adds 8 to the horizontal value: "C" gives 10, "R" gives 12 and anything else gives 9.
		m_align += 8;
		
		m_backgroundColour = parts[29];
	}
		
	@Override
	public final void p_Setup4(int startY, int dir, String shell)
	{
		if (c_GShell.m_shellMap.p_Get(shell).p_Length2() == 0 || c_GShell.m_shellMap.p_Get(shell).p_Top().name.compareTo("page") != 0)
		{
			c_GShell.m_SetActive(shell, "page", false, true);
		}
			
		// Text is placed 50 above the given start, while the layout check measures from 20 above
		// it.
		int textStartY = startY-50;
		if (m_textInst != null)
		{
			if (m_textInst.m_type == 12)
			{
				bb_std_lang.as(c_TextFadingInstance.class, m_textInst).p_AltSetup(textStartY, dir, shell, m_fontsize, m_align);
			}
			else
			{
				m_textInst.p_Setup4(textStartY, dir, shell);
				m_textInst.m_textGadg.m_text.m_fntsize = m_fontsize;
				m_textInst.m_textGadg.m_text.m_align = m_align;
			}
		}

		c_GGadget bg = c_RealiaWebHeaderInstance.m_clonedGadg.p_CreateDisposableSubGadget("Background", 0,0);

		// Every background element grows by this body's height.
		for (int i = 0; i <= bg.m_graphicalElements.p_Count()-1; i = i + 1)
		{
			bg.p_SetElementHeight(i, bg.p_GetElementHeight(i)+m_height);
		}
		
		if (m_backgroundColour.compareTo("") != 0)
		{
			// Only element 1 takes the custom background colour.
			bg.p_SetElementColour(1, m_backgroundColour);
		}
	}
}
