/*
 * A doodad holding one expression that writes the expression's string value to the disc log on
 * every update. p__Fact builds fresh instances.
 */
package uk.seltedor.newstarsoccergstory;

class c_DebugPrint extends c_Doodad
{
	public final c_DebugPrint m_DebugPrint_new()
	{
		super.m_Doodad_new();
		// One slot, for the single expression captured in p_Parse.
		this.m_exps = new c_Expression[1];
		return this;
	}

	public final int p_Parse(String t_s)
	{
		c_Phrase.m_ParseFromBuffer(null, 0);
		c_Instance93.m_Allocate().p_CaptureExps(1);
		return 0;
	}

	public final int p_Update2(c_Gel t_gel)
	{
		bb_disclog.g_DiscLog(this.m_exps[0].p_AsString());
		return 0;
	}

	public final c_Instantiatable p__Fact()
	{
		return (new c_DebugPrint()).m_DebugPrint_new();
	}

	static c_DebugPrint m__pool;
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
