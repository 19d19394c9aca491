/*
 * A story-script instance that plays one sound effect, whose id is the fifth token of its line.
 * The sound fires on the first update check after the initial one. Setup clears the played mark so
 * that a rerun can play it again.
 */
package uk.seltedor.newstarsoccergstory;

class c_SFXInstance extends c_BaseInstance{
	public final c_SFXInstance m_SFXInstance_new(String[] t_parseTokens, int t_outcomeCol, boolean t_instant) {
		super.m_BaseInstance_new(t_parseTokens, t_outcomeCol, t_instant, 0);
		return this;
	}
	public final c_SFXInstance m_SFXInstance_new2() {
		super.m_BaseInstance_new2();
		return this;
	}
	String m_sfxID = "";
	boolean m_sfxPlayed = false;
	@Override public final void p_Setup4(int t_startY, int t_dir, String t_shell) {
		m_sfxPlayed = false;
	}
	@Override public final boolean p_HasUpdateFinished(float t_holdTime) {
		if (!m_firstUpdate && !m_sfxPlayed) {
			c_AudioManager.m_Get().p_Play(m_sfxID, 1.0f, 0f, -1, true, 1.0f);
			m_sfxPlayed = true;
		}
		// Returns true whatever the base class reports, so this instance never holds up the flow.
		super.p_HasUpdateFinished(t_holdTime);
		return true;
	}
	@Override public final void p_Parse2(String[] t_tokens) {
		m_sfxID = t_tokens[4];
	}
	@Override public final c_InstanceIssue p_CheckForIssue2(int t_startY, int t_dir, String t_shell, int t_prevType, int t_nextType) {
		// Only a start at the page top (80) produces no issue. Every other start returns one.
		if (t_startY != 80) {
			return new c_InstanceIssue().m_InstanceIssue_new(this, true, true, 0, -1);
		}
		return null;
	}
	public c_SFXInstance() {
	}
}
