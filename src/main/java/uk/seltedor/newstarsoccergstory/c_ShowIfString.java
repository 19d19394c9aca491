/*
 * Same flag logic as the float version, but the test is exact string equality between the tweak's
 * output and m_str.
 */
package uk.seltedor.newstarsoccergstory;

class c_ShowIfString extends c_ShowIf
{
	static c_ShowIfString m__pool;
	String m_str = "";
	c_TweakValueString m_tweak = null;
	public final c_ShowIfString m_ShowIfString_new()
	{
		super.m_ShowIf_new(false,false,true);
		return this;
	}
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_ShowIfString t_sis = bb_std_lang.as(c_ShowIfString.class, m_instance);
		t_sis.m_tweak = m_tweak;
		t_sis.m_str = m_str;
		return 0;
	}
	public final int p_Shelve()
	{
		m_tweak = null;
		super.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel t_gel)
	{
		int t_newFlags=0;
		// compareTo is case-sensitive; any difference, including against the default empty m_str,
		// sets bit 0.
		if (m_tweak.p_OutputString().compareTo(m_str)!=0)
		{
			t_newFlags |= 1;
		}
		if (!m_value)
		{
			t_newFlags = 1 - t_newFlags;
		}
		if (m_andPrevious)
		{
			t_gel.m_flags |= t_newFlags;
		}
		else
		{
			if (m_orPrevious)
			{
				t_gel.m_flags = (t_gel.m_flags & t_newFlags) | (t_gel.m_flags & -2);
			}
			else
			{
				t_gel.m_flags = (t_gel.m_flags & -2) | t_newFlags;
			}
		}
		return 0;
	}
	public final c_Instantiatable p__Fact()
	{
		return new c_ShowIfString().m_ShowIfString_new();
	}
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
