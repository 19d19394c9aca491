/*
 * Holds a list of sound names that grows one entry at a time and returns one at random.
 */
package uk.seltedor.newstarsoccergstory;

// A set of music - randomises them.
class c_MusicSet
{
	String[] m_snds = bb_std_lang.emptyStringArray;
	
	public final c_MusicSet m_MusicSet_new()
	{
		return this;
	}
	public final int p_Add5(String sound)
	{
		if(bb_std_lang.length(m_snds) > 0)
		{
			// The array is resized by one slot on each add, and the new name goes in the last
			// slot.
			m_snds = bb_std_lang.resize(m_snds, bb_std_lang.length(m_snds) + 1);
			m_snds[bb_std_lang.length(m_snds) - 1] = sound;
		}
		else 
		{
			String[] param = new String[1];
			param[0] = sound;
			m_snds = param;
		}
		return 0;
	}
	public final void p_Clear()
	{
		m_snds = bb_std_lang.emptyStringArray;
	}
	// Returns a random sound from the list. 
	public final String p_GetRandom()
	{
		if(bb_std_lang.length(m_snds) == 1) return m_snds[0];
		// With three names, a random float such as 2.7 truncates to index 2. A single name skips
		// the random call.
		return m_snds[(int)bb_random.g_Rnd2(0.0f, (float)bb_std_lang.length(m_snds))];
	}	
}
