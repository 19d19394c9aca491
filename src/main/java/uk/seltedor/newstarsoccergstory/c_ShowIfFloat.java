/*
 * Shows or hides by whether a float tweak's output lies inside [m_min, m_max]; the result is
 * merged into bit 0 of the gel's flags.
 */
package uk.seltedor.newstarsoccergstory;

class c_ShowIfFloat extends c_ShowIf
{
	static c_ShowIfFloat m__pool;
	float m_min = 0.0f;
	float m_max = 0.0f;
	c_TweakValueFloat m_tweak = null;
	public final c_ShowIfFloat m_ShowIfFloat_new()
	{
		super.m_ShowIf_new(false,false,true);
		return this;
	}
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_ShowIfFloat t_sif = bb_std_lang.as(c_ShowIfFloat.class, m_instance);
		t_sif.m_tweak = m_tweak;
		t_sif.m_min = m_min;
		t_sif.m_max = m_max;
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
		float t_val = m_tweak.p_Output();
		// The range is inclusive. With min 0 and max 3, an output of 5 sets bit 0 and an output of
		// 3 leaves it clear.
		if (t_val < m_min || t_val > m_max)
		{
			t_newFlags |= 1;
		}
		if (!m_value)
		{
			// Flips 0 and 1, so the range test is inverted when m_value is false.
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
				// Bit 0 stays set only if it was already set and this test set it too; all other
				// bits are kept.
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
		return new c_ShowIfFloat().m_ShowIfFloat_new();
	}
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
