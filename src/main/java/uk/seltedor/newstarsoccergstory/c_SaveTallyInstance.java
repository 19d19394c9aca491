/*
 * A story-script instance that raises a named tally by one for the current chapter and logs each
 * change to the player's tally save string. Undo reverses the change with a -1 entry.
 */
package uk.seltedor.newstarsoccergstory;

class c_SaveTallyInstance extends c_BaseInstance{
	public final c_SaveTallyInstance m_SaveTallyInstance_new(String[] t_parseTokens, int t_outcomeCol, boolean t_instant) {
		super.m_BaseInstance_new(t_parseTokens, t_outcomeCol, t_instant, 14);
		this.m_loaded = false;
		return this;
	}
	public final c_SaveTallyInstance m_SaveTallyInstance_new2() {
		super.m_BaseInstance_new2();
		return this;
	}
	String m_tallyName = "";
	String m_tallyValue = "";
	boolean m_loaded = false;
	@Override public final void p_Load5(String[] t_tokens) {
		super.p_Load5(t_tokens);
		this.m_loaded = true;
	}
	@Override public final void p_Parse2(String[] t_tokens) {
		// A loaded instance skips the increment, but the name and value are still kept below so
		// that Undo works in both cases. Example: tally goals, value 2, chapter 4 appends
		// goals/2/4/1#.
		if (!this.m_loaded) {
			GameGlobals.g_player.p_ModifyTallyByAmount(t_tokens[4], t_tokens[6], GameGlobals.g_player.m_storyPath.m_currentChapterNo, 1);
			GameGlobals.g_player.m_storyTallySaveString = GameGlobals.g_player.m_storyTallySaveString + t_tokens[4] + "/" + t_tokens[6] + "/" + String.valueOf(GameGlobals.g_player.m_storyPath.m_currentChapterNo) + "/1#";
		}
		this.m_tallyName = t_tokens[4];
		this.m_tallyValue = t_tokens[6];
	}
	public final void p_Undo() {
		// Uses the chapter current when Undo is called, which may differ from the chapter at parse
		// time.
		GameGlobals.g_player.p_ModifyTallyByAmount(this.m_tallyName, this.m_tallyValue, GameGlobals.g_player.m_storyPath.m_currentChapterNo, -1);
		GameGlobals.g_player.m_storyTallySaveString = GameGlobals.g_player.m_storyTallySaveString + this.m_tallyName + "/" + this.m_tallyValue + "/" + String.valueOf(GameGlobals.g_player.m_storyPath.m_currentChapterNo) + "/-1#";
	}
	public c_SaveTallyInstance() {
	}
}
