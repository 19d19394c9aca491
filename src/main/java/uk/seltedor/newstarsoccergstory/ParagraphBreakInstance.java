/*
 * Measures one text line for a paragraph break. It makes the page shell active, creates a
 * disposable ParaTemplate, and stores the font height times the y-scale times the line spacing as
 * m_height, reporting no issue.
 */
package uk.seltedor.newstarsoccergstory;

class ParagraphBreakInstance extends c_BaseInstance {
	public final ParagraphBreakInstance initParagraphBreakInstance(String[] tuple, int outcomeCol, boolean instant) {
		super.m_BaseInstance_new(tuple, outcomeCol, instant, 14);
		return this;
	}

	public final ParagraphBreakInstance initParagraphBreakInstance2() {
		super.m_BaseInstance_new2();
		return this;
	}

	@Override
	public final c_InstanceIssue p_CheckForIssue2(int startY, int dir, String shell, int prevType, int nextType) {
		// The "page" shell must be on top for this shell before the template is created.
		if (c_GShell.m_shellMap.p_Get(shell).p_Length2() == 0 || c_GShell.m_shellMap.p_Get(shell).p_Top().name.compareTo("page") != 0) {
			c_GShell.m_SetActive(shell, "page", false, true);
		}
		c_GTemplate t = c_GTemplate.m_CreateDisposable2(shell, "ParaTemplate", 0, 0);
		// Both casts truncate: a height of 15.6 with yscale 1 becomes 15, then 15 times a spacing
		// of 1.5 becomes 22.
		m_height = (int) ((int) (c_FontManagerFR.m_GetFR().p_GetFontHeight(t.m_text.m_fntsize) * t.m_text.m_yscale) * bb_std_lang.as(c_GelTextBoxFR.class, t.m_text).m_lineSpacingScale);
		return null;
	}
}
