/*
 * Builds doodads that test a tweak value and write the result into bit 0 of a gel's flags. The
 * base class is only a parse prototype: p_Parse picks a float or string subclass by the tweak's
 * type, copies its own settings onto the new instance and attaches it. Subclasses evaluate the
 * test in p_Update2.
 */
package uk.seltedor.newstarsoccergstory;

class c_ShowIf extends c_Doodad
{
	static c_ShowIf m__pool;
	/**
	 * These flags choose how p_Update2 combines its result with earlier flags; p_Parse copies them
	 * onto each instance it builds.
	 */
	boolean m_andPrevious = false;
	boolean m_orPrevious = false;
	boolean m_value = false;
	public final c_ShowIf m_ShowIf_new(boolean t_andPrevious, boolean t_orPrevious, boolean t_value)
	{
		super.m_Doodad_new();
		m_andPrevious = t_andPrevious;
		m_orPrevious = t_orPrevious;
		m_value = t_value;
		return this;
	}
	public int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_ShowIf t_si = bb_std_lang.as(c_ShowIf.class, m_instance);
		t_si.m_andPrevious = m_andPrevious;
		t_si.m_orPrevious = m_orPrevious;
		t_si.m_value = m_value;
		return 0;
	}
	public final int p_Parse(String t_line)
	{
		c_Phrase t_params = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
		c_TweakValue t_tv = bb_stringutils.g_GetTweakUsingParameters(t_params);
		c_ShowIf t_si=null;
		c_TweakValueFloat t_tvf = bb_std_lang.as(c_TweakValueFloat.class, t_tv);
		if (t_tvf != null)
		{
			c_ShowIfFloat t_sif = c_Instance82.m_Allocate();
			t_si = t_sif;
			t_sif.m_min = t_params.p_PopFloat(0.0f);
			// Max defaults to min, so a single number such as 3 gives min 3 and max 3, and only 3
			// passes.
			t_sif.m_max = t_params.p_PopFloat(t_sif.m_min);
			t_sif.m_tweak = t_tvf;
		}
		else
		{
			c_TweakValueString t_tvs = bb_std_lang.as(c_TweakValueString.class, t_tv);
			// A tweak that is neither float nor string is logged and replaced by a fresh string
			// tweak, so parsing still produces a condition.
			if (t_tvs == null)
			{
				bb_disclog.g_DiscLog("Couldn't find tweak value for ShowIf!");
				t_tvs = new c_TweakValueString().m_TweakValueString_new2();
			}
			c_ShowIfString t_sis = c_Instance83.m_Allocate();
			t_si = t_sis;
			t_sis.m_str = t_params.p_PopString("");
			t_sis.m_tweak = t_tvs;
		}
		t_si.m_flags = c_Language.m_Flags;
		t_si.m_andPrevious = m_andPrevious;
		t_si.m_orPrevious = m_orPrevious;
		t_si.m_value = m_value;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_si);
		t_si.p_ParseCaveats();
		t_params.p_Shelve();
		return 0;
	}
	public int p_Shelve()
	{
		// These defaults match p__Fact's (false, false, true), so a recycled instance starts like
		// a new one.
		m_andPrevious = false;
		m_orPrevious = false;
		m_value = true;
		super.p_Shelve();
		return 0;
	}
	public int p_Update2(c_Gel t_gel)
	{
		bb_std_lang.error("Should never try to update a base class ShowIf!");
		return 0;
	}
	public c_Instantiatable p__Fact()
	{
		return new c_ShowIf().m_ShowIf_new(false,false,true);
	}
	public c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
