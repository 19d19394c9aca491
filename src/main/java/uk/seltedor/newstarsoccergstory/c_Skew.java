package uk.seltedor.newstarsoccergstory;

/**
 * Parses two offsets, defaulting to 0, and writes them into the transform of any gel that has a
 * child on every update.
 */
class c_Skew extends c_Doodad
{
	static c_Skew m__pool;
	float m_ox = 0.0f;
	float m_oy = 0.0f;
	public final c_Skew m_Skew_new()
	{
		super.m_Doodad_new();
		return this;
	}
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_Skew t_p = bb_std_lang.as(c_Skew.class, m_instance);
		t_p.m_ox = m_ox;
		t_p.m_oy = m_oy;
		return 0;
	}
	public final int p_Parse(String t_line)
	{
		c_Phrase.m_ParseFromBuffer(null, 0);
		c_Skew t_skew = c_Instance75.m_Allocate();
		// Bit 2 is ORed onto the parser's current flags for every skew.
		t_skew.m_flags = c_Language.m_Flags | 2;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_skew);
		c_Phrase t_t = c_Phrase.m_parsed.p_PopTupleContents();
		t_skew.m_ox = t_t.p_PopFloat(0.0f);
		t_skew.m_oy = t_t.p_PopFloat(0.0f);
		t_skew.p_ParseCaveats();
		t_t.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel t_gel)
	{
		// Gels without a child are left unchanged.
		if (t_gel.m_child != null)
		{
			// Only the jx and iy terms are written; the other transform terms keep what earlier
			// updates set.
			t_gel.m_trans.jx = m_ox;
			t_gel.m_trans.iy = m_oy;
		}
		return 0;
	}
	public final c_Instantiatable p__Fact()
	{
		return new c_Skew().m_Skew_new();
	}
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
