/*
 * Parses a shell name and a number, then on every update writes that number into the Visible
 * setting of the named shell.
 */
package uk.seltedor.newstarsoccergstory;

class c_ShowShell extends c_Doodad
{
	static c_ShowShell m__pool;
	String m_shell = "";
	int m_val = 0;
	public final c_ShowShell m_ShowShell_new()
	{
		super.m_Doodad_new();
		return this;
	}
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_ShowShell t_ss = bb_std_lang.as(c_ShowShell.class, m_instance);
		t_ss.m_shell = m_shell;
		t_ss.m_val = m_val;
		return 0;
	}
	public final int p_Parse(String t_line)
	{
		// The instance is appended to the gel before its parameters are read, and caveats are
		// parsed only after both values are set.
		c_ShowShell t_ss = c_Instance120.m_Allocate();
		t_ss.m_flags = c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_ss);
		c_Phrase t_t = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
		t_ss.m_shell = t_t.p_PopString("");
		// The float is truncated toward zero, so 1.9 becomes 1 and -0.5 becomes 0.
		t_ss.m_val = (int)t_t.p_PopFloat(0.0f);
		t_ss.p_ParseCaveats();
		t_t.p_Shelve();
		return 0;
	}
	public final int p_Shelve()
	{
		m_shell = "";
		m_val = 0;
		super.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel t_gel)
	{
		// The shell is looked up by name on each update, not cached, so later changes to
		// m_shellSettings take effect.
		c_GShell.m_shellSettings.p_Get(m_shell).m_Visible = m_val;
		return 0;
	}
	public final c_Instantiatable p__Fact()
	{
		return new c_ShowShell().m_ShowShell_new();
	}
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
