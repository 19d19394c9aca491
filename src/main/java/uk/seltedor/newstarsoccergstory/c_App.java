/*
 * Base application. The constructor stores the single instance in bb_app.g__app, raising an error
 * if one already exists, and installs a GameDelegate. Every hook returns 0, and only p_OnClose
 * does anything: it ends the app.
 */
package uk.seltedor.newstarsoccergstory;

class c_App
{
	public c_App m_App_new()
	{
		if (bb_app.g__app != null)
		{
			bb_std_lang.error("App has already been created");
		}
		bb_app.g__app = this;
		bb_app.g__delegate = new GameDelegate();
		bb_app.g__game.SetDelegate(bb_app.g__delegate);
		return this;
	}

	public int p_OnCreate()
	{
		return 0;
	}

	public int p_OnSuspend()
	{
		return 0;
	}

	public int p_OnResume()
	{
		return 0;
	}

	public int p_OnUpdate()
	{
		return 0;
	}

	public final int p_OnLoading()
	{
		return 0;
	}

	public int p_OnRender()
	{
		return 0;
	}

	public int p_OnClose()
	{
		bb_app.g_EndApp();
		return 0;
	}

	public final int p_OnBack()
	{
		return 0;
	}

	public final int p_OnResize()
	{
		return 0;
	}

	public int p_MemoryWarning()
	{
		return 0;
	}
}
