package uk.seltedor.newstarsoccergstory;

/**
 * Story-page interview (instance type 3): a question with three answers shown on the "interview"
 * page. Each answer leads to its own outcome id; the chosen one is saved with the page. Laid out
 * like the dilemma row, one answer every eight columns: texts in columns 6, 14 and 22, outcome
 * ids in 10, 18 and 26. TScreen_BookEngine turns the page as soon as an answer is taken.
 */
class c_InterviewInstance extends c_BaseInstance {
	String m_title = "";
	String[] m_optionText = new String[3];
	String[] m_optionOutcomeId = new String[3];
	boolean m_allowReselect = false;
	int m_chosenOption = 0;

	public final c_InterviewInstance m_InterviewInstance_new(String[] t_line, int t_outcomeCol, boolean t_instant) {
		super.m_BaseInstance_new(t_line, t_outcomeCol, t_instant, 3);
		for (int t_o = 0; t_o < 3; t_o = t_o + 1) {
			m_optionOutcomeId[t_o] = t_line[10 + t_o * 8];
		}
		m_allowReselect = true;
		return this;
	}

	@Override
	public final boolean p_CanProgress(int t_dir) {
		return m_chosenOption != 0;
	}

	@Override
	public final c_InstanceIssue p_CheckForIssue2(int t_startY, int t_dir, String t_shell, int t_prevType, int t_nextType) {
		c_InstanceIssue t_ii = null;
		// Like the other full-page instances, only a start at the page top (80) takes it.
		if (t_startY != 80) {
			t_ii = new c_InstanceIssue().m_InstanceIssue_new(this, true, true, 0, -1);
		} else {
			m_height = 960;
		}
		return t_ii;
	}

	@Override
	public final boolean p_HasUpdateFinished(float t_holdTime) {
		super.p_HasUpdateFinished(t_holdTime);
		return m_chosenOption != 0;
	}

	@Override
	public final void p_Load5(String[] t_line) {
		super.p_Load5(t_line);
		// A saved outcome matching an answer locks it; otherwise the question stays open.
		m_allowReselect = true;
		for (int t_o = 0; t_o < 3; t_o = t_o + 1) {
			if (m_outcomeId.compareTo(m_optionOutcomeId[t_o]) == 0) {
				m_chosenOption = t_o + 1;
				m_allowReselect = false;
			}
		}
	}

	/**
	 * Takes answer 1 to 3 unless the choice is locked, this is the first update, or it repeats the
	 * current answer; the return says whether it was taken.
	 */
	public final boolean p_OptionChosen(int t_option) {
		if (!m_allowReselect || m_firstUpdate || t_option == m_chosenOption) {
			return false;
		}
		m_chosenOption = t_option;
		for (int t_o = 1; t_o <= 3; t_o = t_o + 1) {
			c_APage_Interview.m_ChosenOption("GameScreen", t_o, m_chosenOption == t_o);
		}
		m_outcomeId = m_optionOutcomeId[t_option - 1];
		return true;
	}

	@Override
	public final void p_Parse2(String[] t_line) {
		m_title = c_StoryManager.m_ReplaceTokens(t_line[4]);
		for (int t_o = 0; t_o < 3; t_o = t_o + 1) {
			m_optionText[t_o] = c_StoryManager.m_ReplaceTokens(t_line[6 + t_o * 8]);
		}
	}

	@Override
	public final void p_Pause() {
		super.p_Pause();
		m_allowReselect = false;
	}

	@Override
	public final void p_Setup4(int t_startY, int t_dir, String t_shell) {
		c_GShell.m_SetActive(t_shell, "interview", false, true);
		c_APage_Interview.m_SetupInterview(t_shell, m_title, m_optionText[0], m_optionText[1], m_optionText[2]);
		if (GameGlobals.g_CanResetEvent()) {
			m_chosenOption = 0;
			m_allowReselect = true;
		}
		if (m_chosenOption != 0) {
			for (int t_o = 1; t_o <= 3; t_o = t_o + 1) {
				c_APage_Interview.m_ChosenOption(t_shell, t_o, m_chosenOption == t_o);
			}
		}
		if (t_dir < 0) {
			InfoPanelAnim.setToEnd(t_shell, "Interview");
		}
	}
}
