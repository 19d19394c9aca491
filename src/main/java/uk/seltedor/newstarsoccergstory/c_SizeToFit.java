package uk.seltedor.newstarsoccergstory;

/**
 * Sizes a rect gel so that its far corner reaches a fixed point, or the outputs of float tweaks.
 * Parse decides per axis between a literal number and a tweak name, shifts the point by the
 * current origin and stores it. Update then turns it into width and height.
 */
class c_SizeToFit extends c_Doodad
{
	static c_SizeToFit m__pool;
	float m_x = 0.0f;
	float m_y = 0.0f;
	c_TweakValueFloat m_xTweak = null;
	c_TweakValueFloat m_yTweak = null;
	public final c_SizeToFit m_SizeToFit_new()
	{
		super.m_Doodad_new();
		return this;
	}
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_SizeToFit t_resize = bb_std_lang.as(c_SizeToFit.class, m_instance);
		t_resize.m_x = m_x;
		t_resize.m_y = m_y;
		t_resize.m_xTweak = m_xTweak;
		t_resize.m_yTweak = m_yTweak;
		return 0;
	}
	public final int p_Parse(String t_line)
	{
		String[] t_params = c_Language.m_ParseParamsFromBuffer(2, 2, ",");
		c_SizeToFit t_resize = c_Instance52.m_Allocate();
		t_resize.m_flags = c_Language.m_Flags;
		int t_p = 1;
		c_GTransform t_trans = c_Doodad.m_workTrans();
		t_trans.p_SetIdentity();
		// A parameter that starts with a digit or '-' is a number. Anything else is a tweak name
		// that takes the next parameter as well, so "10, 20" uses indexes 0 and 1, while "name,
		// key, 20" reads y from index 2. An empty parameter makes charAt throw.
		int t_flagCode = t_params[0].charAt(0);
		if ((t_flagCode >= 48 && t_flagCode <= 57) || t_flagCode == 45)
		{
			t_trans.m_x = c_MathUtils.m_EvalFloat2(t_params[0],0);
		}
		else
		{
			t_resize.m_xTweak = c_TweakValueFloat.m_Get(t_params[0], t_params[1]);
			t_p = 2;
		}
		t_flagCode = t_params[t_p].charAt(0);
		if ((t_flagCode >= 48 && t_flagCode <= 57) || t_flagCode == 45)
		{
			// Only the literal y gets the doodad gel's own y offset added; the literal x does not.
			t_trans.m_y = c_MathUtils.m_EvalFloat2(t_params[t_p],0) + c_Doodad.m_gelForDoodads().m_trans.m_y;
		}
		else
		{
			t_resize.m_yTweak = c_TweakValueFloat.m_Get(t_params[t_p], t_params[t_p + 1]);
		}
		// For a tweak axis the transform keeps 0 there, but the stored value is unused because the
		// tweak takes priority in p_Update2.
		t_trans.p_InvConcat(c_Doodad.m_origin()[c_Doodad.m_originstack()]);
		t_resize.m_x = t_trans.m_x;
		t_resize.m_y = t_trans.m_y;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_resize);
		t_resize.m_ref = bb_gel.g_HashRef(c_Language.m_got_ref);
		return 0;
	}
	public final int p_Shelve()
	{
		super.p_Shelve();
		m_x = -1.0f;
		m_y = -1.0f;
		m_xTweak = null;
		m_yTweak = null;
		return 0;
	}
	public final int p_Update2(c_Gel t_gel)
	{
		c_GelRect t_rect = bb_std_lang.as(c_GelRect.class, t_gel);
		if (t_rect != null)
		{
			if (m_xTweak != null)
			{
				// The size is the target minus the rect's position. With a target x of 300 and the
				// rect at x 100, the width becomes 200. Gels that are not GelRects are left alone.
				t_rect.m_w = m_xTweak.p_Output() - t_rect.m_trans.m_x;
			}
			else
			{
				t_rect.m_w = m_x - t_rect.m_trans.m_x;
			}
			if (m_yTweak != null)
			{
				t_rect.m_h = m_yTweak.p_Output() - t_rect.m_trans.m_y;
			}
			else
			{
				t_rect.m_h = m_y - t_rect.m_trans.m_y;
			}
		}
		return 0;
	}
	public final c_Instantiatable p__Fact()
	{
		return new c_SizeToFit().m_SizeToFit_new();
	}
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
