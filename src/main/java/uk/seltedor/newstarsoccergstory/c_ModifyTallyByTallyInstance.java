/*
 * Applies a story outcome that adds one tally's current value, multiplied by a direction, to
 * another of the player's tallies. Each applied change is logged to the player's tally save string
 * as name/value/chapter/amount followed by a hash sign. p_Parse2 does the work unless p_Load5 has
 * restored the instance first. p_Undo reverses the change using the fields that p_Parse2 set.
 */
package uk.seltedor.newstarsoccergstory;

class c_ModifyTallyByTallyInstance extends c_BaseInstance
{
	String m_tallyName = "";
	String m_tallyValue = "";
	int m_amount = 0;
	boolean m_loaded = false;
	int m_dir = 0;
	
	public final c_ModifyTallyByTallyInstance m_ModifyTallyByTallyInstance_new(String[] tokens,int outcomeCol,int dir,boolean instant)
	{
		super.m_BaseInstance_new(tokens, outcomeCol, instant, 14);
		m_loaded = false;
		m_dir = dir;
		return this;
	}
	public final c_ModifyTallyByTallyInstance m_ModifyTallyByTallyInstance_new2()
	{
		super.m_BaseInstance_new2();
		return this;
	}
	public final void p_Load5(String[] saveParams)
	{
		super.p_Load5(saveParams);
		m_loaded = true;
	}
	public final void p_Parse2(String[] tokens)
	{
		if(!m_loaded)
		{
			// Example: if the source tally named by tokens 8 and 10 holds 3 and m_dir is -1, then
			// m_amount is -3, and that amount is applied to the target tally in the current
			// chapter.
			m_amount = GameGlobals.g_player.p_GetTallyValue(tokens[8], tokens[10]) * m_dir;
			GameGlobals.g_player.p_ModifyTallyByAmount(tokens[4], tokens[6], GameGlobals.g_player.m_storyPath.m_currentChapterNo, m_amount);
			GameGlobals.g_player.m_storyTallySaveString += tokens[4] + "/" + tokens[6] + "/" + String.valueOf(GameGlobals.g_player.m_storyPath.m_currentChapterNo) + "/" + String.valueOf(m_amount) + "#";
		}
		else
		{
			// A loaded instance only recomputes m_amount for a later undo, reading the source
			// tally's value at the time of this call.
			m_amount = GameGlobals.g_player.p_GetTallyValue(tokens[8], tokens[10]) * m_dir;
		}
		m_tallyName = tokens[4];
		m_tallyValue = tokens[6];
	}
	public final void p_Undo()
	{
		// Undo applies the negated amount and logs it as a separate entry, so a replay of the save
		// string cancels the earlier change.
		GameGlobals.g_player.p_ModifyTallyByAmount(m_tallyName, m_tallyValue, GameGlobals.g_player.m_storyPath.m_currentChapterNo, -m_amount);
		GameGlobals.g_player.m_storyTallySaveString += m_tallyName + "/" + m_tallyValue + "/" + String.valueOf(GameGlobals.g_player.m_storyPath.m_currentChapterNo) + "/" + String.valueOf(-m_amount) + "#";
	}
}
