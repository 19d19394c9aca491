package uk.seltedor.newstarsoccergstory;

/**
 * A 3D node that can follow a locator of the animated model being drawn: with link at or above 0
 * its children are placed by that locator of c_GelAnimInstance's target model buffer, then by its
 * own TRS.
 */
class GelLocator extends c_Gel3D
{
	static GelLocator pool;
	int link = -1;

	public final GelLocator init()
	{
		super.m_Gel3D_new();
		return this;
	}

	/**
	 * Without a target buffer, or before it holds the linked locator, the node acts unlinked.
	 */
	@Override public final int p_PreDraw()
	{
		c_ModelBuffer buffer = c_GelAnimInstance.m_targetModelBuffer;
		if (link < 0 || buffer == null || link >= bb_std_lang.length(buffer.m_locators)) {
			return super.p_PreDraw();
		}
		m_colstack.p_PushMix(m_colour);
		m_bakedTrans3D.p_Set25(m_transtack3D.p_Times3(buffer.m_locators[link]).p_Times3(m_trans3D));
		m_transtack3D = m_bakedTrans3D;
		return 0;
	}

	@Override public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		bb_std_lang.as(GelLocator.class, m_instance).link = link;
		return 0;
	}

	@Override public final int p_Shelve()
	{
		super.p_Shelve();
		link = -1;
		return 0;
	}

	@Override public final c_Instantiatable p__Fact()
	{
		return new GelLocator().init();
	}

	@Override public final c_Instantiatable p__Pool()
	{
		return pool;
	}
}
