/*
 * A story-script instance that records a key and a value, taken from the fifth and seventh tokens,
 * into the player's save data for the current chapter.
 */
package uk.seltedor.newstarsoccergstory;

class c_SaveDataInstance extends c_BaseInstance{
	public final c_SaveDataInstance m_SaveDataInstance_new(String[] t_parseTokens) {
		super.m_BaseInstance_new(t_parseTokens, 8, true, 14);
		this.m_loaded = false;
		return this;
	}
	public final c_SaveDataInstance m_SaveDataInstance_new2() {
		super.m_BaseInstance_new2();
		return this;
	}
	boolean m_loaded = false;
	@Override public final void p_Load5(String[] t_tokens) {
		super.p_Load5(t_tokens);
		this.m_loaded = true;
	}
	@Override public final void p_Parse2(String[] t_tokens) {
		// This is skipped after Load5, so restoring a save does not record the pair twice.
		// Otherwise the chapter's map is created on first use and the save string grows. For
		// example, chapter 3 with key met and value yes appends 3/met/yes#.
		if (!this.m_loaded) {
			if (!GameGlobals.g_player.m_storySaveData.p_Contains2(GameGlobals.g_player.m_storyPath.m_currentChapterNo)) {
				GameGlobals.g_player.m_storySaveData.p_Add37(GameGlobals.g_player.m_storyPath.m_currentChapterNo, new c_StringMap6().m_StringMap_new());
			}
			GameGlobals.g_player.m_storySaveData.p_Get2(GameGlobals.g_player.m_storyPath.m_currentChapterNo).p_Set9(t_tokens[4], t_tokens[6]);
			GameGlobals.g_player.m_storySaveDataString = GameGlobals.g_player.m_storySaveDataString + String.valueOf(GameGlobals.g_player.m_storyPath.m_currentChapterNo) + "/" + t_tokens[4] + "/" + t_tokens[6] + "#";
		}
	}
	public c_SaveDataInstance() {
	}
}
