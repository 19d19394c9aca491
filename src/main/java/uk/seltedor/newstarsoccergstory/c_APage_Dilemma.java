/*
 * Screen page for a two-option dilemma, driven by static helpers that address gadgets by name on a
 * given screen. One helper fills in the title and option texts. The other switches an option's
 * visuals once it is chosen. The instance methods only supply the GScreen pool and factory hooks.
 */
package uk.seltedor.newstarsoccergstory;

class c_APage_Dilemma extends GScreen{

	static c_APage_Dilemma m__pool;
	
	/**
	 * Always hides Option<o>Enabled, then shows Selected or NotSelected and hides the other. For
	 * example, o=2 with b=true shows "Option2Selected".
	 */
	public static void m_ChosenDilemma(String screen, int o, boolean b)
	{
		c_GGadget.m_CreateDisposable2( screen, "Option"+String.valueOf(o)+"Enabled",0,0 ).p_Hide();
		if ( b )
		{
			c_GGadget.m_CreateDisposable2( screen, "Option"+String.valueOf(o)+"NotSelected",0,0 ).p_Hide();
			c_GGadget.m_CreateDisposable2( screen, "Option"+String.valueOf(o)+"Selected",0,0 ).p_Show();
		} else
		{
			c_GGadget.m_CreateDisposable2( screen, "Option"+String.valueOf(o)+"Selected",0,0 ).p_Hide();
			c_GGadget.m_CreateDisposable2( screen, "Option"+String.valueOf(o)+"NotSelected",0,0 ).p_Show();
		}
	}
	
	public static void m_SetupDilemma(String screen, String t, String t1, String t2)
	{
		// Fills the title and both option texts by gadget name.
		c_GGadget.m_CreateDisposable2( screen, "Title",0,0 ).m_text.p_SetText( t );
		c_GGadget.m_CreateDisposable2( screen, "Option1Text",0,0 ).m_text.p_SetText( t1 );
		c_GGadget.m_CreateDisposable2( screen, "Option2Text",0,0 ).m_text.p_SetText( t2 );
		
	}

	public final c_APage_Dilemma m_APage_Dilemma_new()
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
		// The factory returns a new page that is initialised through the GScreen constructor.
		return new c_APage_Dilemma().m_APage_Dilemma_new();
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
