/*
 * A doodad with no expressions. Each update clears the shared m_okToReparse flag and then calls
 * the language's debug stop.
 */
package uk.seltedor.newstarsoccergstory;

class c_DebugStopper extends c_Doodad
{
	public final c_DebugStopper m_DebugStopper_new()
	{
		super.m_Doodad_new();
		return this;
	}

	public final int p_Parse(String t_s)
	{
		c_Phrase.m_ParseFromBuffer(null, 0);
		c_Instance44.m_Allocate().p_CaptureExps(0);
		return 0;
	}

	public final int p_Update2(c_Gel t_gel)
	{
		// The flag is static, so clearing it affects every instance, and it is cleared before the
		// stop.
		m_okToReparse = false;
		bb_std_lang.debugStop();
		return 0;
	}

	public final c_Instantiatable p__Fact()
	{
		return (new c_DebugStopper()).m_DebugStopper_new();
	}

	static c_DebugStopper m__pool;
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}

	static boolean m_okToReparse;
}
