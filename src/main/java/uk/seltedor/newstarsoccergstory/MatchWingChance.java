/*
 * Attack chance on the wing that loads two pitch-limit draw elements on start and uses them to
 * decide whether a point lies outside play.
 */
package uk.seltedor.newstarsoccergstory;

class MatchWingChance extends c_MatchAttackChance
{
	c_GelDraw pitchlimits1 = null;
	c_GelDraw pitchlimits2 = null;

	public final MatchWingChance initMatchWingChance()
	{
		super.m_MatchAttackChance_new();
		return this;
	}
	
	@Override	
	public final boolean p_CheckPointOutside(float x,float y)
	{
		// True only while both limits are loaded and the point is over the first; the second is
		// checked only for null.
		return (pitchlimits1 != null && pitchlimits2 != null && pitchlimits1.p_PointOver(x, y, 0)!=0);
	}
	
	@Override
	public final void p_Release()
	{
		pitchlimits1 = null;
		pitchlimits2 = null;
		super.p_Release();
	}

	@Override
	public final void p_Start()
	{
		super.p_Start();
		c_GGadget pitchlimits=c_GGadget.m_CreateDurable2(c_TMatch.m_screenShell, "PitchLimit", 0, 0);
		if (pitchlimits != null)
		{
			pitchlimits1 = bb_std_lang.as(c_GelDraw.class,pitchlimits.m_graphicalElements.p_Get2(0));
			pitchlimits2 = bb_std_lang.as(c_GelDraw.class,pitchlimits.m_graphicalElements.p_Get2(1));
		}
	}

	/**
	 * Switches to the front pitch view; clearing the limits makes p_CheckPointOutside return false
	 * from here on.
	 */
	public final int switchView()
	{
		c_TweakValueFloat.m_Set("Pitch", "FrontPitch", 1);
		GameGlobals.g_twk_RenderPitch.m_value = 1;
		pitchlimits1 = null;
		pitchlimits2 = null;
		c_TweakValueFloat.m_Get("CelColours", "ShadowFirst").m_value=1;
		p_GetBall().switchView();
		return 0;
	}
}
