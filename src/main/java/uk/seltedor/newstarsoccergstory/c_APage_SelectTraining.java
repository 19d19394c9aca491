/*
 * Training-selection page with static helpers that change the Enabled, Disabled and Unselected
 * sub-gadgets of named buttons on a screen. The instance methods only provide the GScreen pool and
 * factory hooks.
 */
package uk.seltedor.newstarsoccergstory;

class c_APage_SelectTraining extends GScreen{

	static c_APage_SelectTraining m__pool;
	
	/**
	 * Swaps the named button's Enabled sub-gadget for its Disabled one.
	 */
	public static void m_DisableButton(String screen, String gad)
	{
		c_GGadget g = c_GGadget.m_CreateDisposable2( screen, gad,0,0 );
		g.p_CreateDisposableSubGadget( "Enabled",0,0 ).p_Hide();
		g.p_CreateDisposableSubGadget( "Disabled",0,0 ).p_Show();
	}
	
	/**
	 * Acts only when s is false, showing Unselected and hiding Enabled. When s is true nothing
	 * changes.
	 */
	public static void m_SelectedTraining(String screen, String gname, boolean s)
	{
		c_GGadget g = c_GGadget.m_CreateDisposable2( screen, gname,0,0 );
		
		if ( !s )
		{
			g.p_CreateDisposableSubGadget( "Unselected",0,0 ).p_Show();
			g.p_CreateDisposableSubGadget( "Enabled",0,0 ).p_Hide();
		}
	}
	
	public final c_APage_SelectTraining m_APage_SelectTraining_new()
	{
		super.m_GScreen_new();
		
		return this;
	}
	
	@Override
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
	
	@Override
	public final c_Instantiatable p__Fact()
	{
		return new c_APage_SelectTraining().m_APage_SelectTraining_new();
	}

	@Override
	public final int p_OnActive()
	{
		return 0;
	}
	
	@Override
	public final int p_Shelve()
	{
		super.p_Shelve();
		return 0;
	}

}
