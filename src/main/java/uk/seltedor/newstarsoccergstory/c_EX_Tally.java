/*
 * Story-tally expression written as tally(name,value). p_Make slices the two names out of the
 * phrase, and p_AsFloat reads the current player's tally for that pair. Assignment through p_Set16
 * adds to that tally for the current chapter and records the change in the player's tally save
 * string. Without a player or a tally, p_Set16 does nothing and p_AsFloat returns 0.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Tally extends c_EX_NonInstantiated
{
	static c_EX_Tally m_inst;
	
	static c_EX_Tally m__pool;
	@Override
	public final c_Instantiatable p__Fact() {
		return new c_EX_Tally().m_EX_Tally_new();
	}
	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	
	@Override
	public final String p_token() {
		return "tally(";
	}
	
	String m_tallyName = "";
	String m_tallyValue = "";
	
	public final c_EX_Tally m_EX_Tally_new() {
		super.m_EX_NonInstantiated_new();
		return this;
	}
	
	@Override
	public final int p_Set16(c_Expression source) {
		if (GameGlobals.g_player != null && GameGlobals.g_player.m_storyTally != null) {
			float fValue = source.p_AsFloat();
			// The tally gets the amount truncated to int, but the save record below keeps the
			// float text, so 2.7 adds 2 yet is written as "name/value/chapter/2.7#".
			GameGlobals.g_player.p_ModifyTallyByAmount(m_tallyName, m_tallyValue, GameGlobals.g_player.m_storyPath.m_currentChapterNo, (int)fValue);
			GameGlobals.g_player.m_storyTallySaveString += m_tallyName + "/" + m_tallyValue + "/" + GameGlobals.g_player.m_storyPath.m_currentChapterNo + "/" + fValue + "#";
		}
		return 0;
	}
	@Override
	public final float p_AsFloat() {
		if (GameGlobals.g_player != null && GameGlobals.g_player.m_storyTally != null)
			return GameGlobals.g_player.p_GetTallyValue(m_tallyName, m_tallyValue);
		return 0.0f;
	}
	
	@Override
	public final String p_AsString() {
		return String.valueOf(p_AsFloat());
	}
	
	@Override
	public final boolean p_Complete() {
		return true;
	}
	
	@Override
	public final c_Expression p_Make() {
		c_Phrase.m_toke += p_token().length();
		// Looks for the comma (44) and the closing bracket (41) from just past "tally("; for
		// tally(goals,home) the name is goals, the value is home, and the cursor ends after the
		// bracket.
		int iComma = c_Phrase.find(44, c_Phrase.m_toke);
		int iBracket = c_Phrase.find(41, c_Phrase.m_toke);
		c_EX_Tally fact = new c_EX_Tally().m_EX_Tally_new();
		fact.m_tallyName = bb_std_lang.fromCharsRange(c_Phrase.m_line, c_Phrase.m_toke, iComma);
		fact.m_tallyValue = bb_std_lang.fromCharsRange(c_Phrase.m_line, iComma + 1, iBracket);
		c_Phrase.m_toke = iBracket + 1;
		return fact;	
	}
}
