package uk.seltedor.newstarsoccergstory;

class App
{
	App()
	{
		// Only one App may exist; a second construction reports an error.
		if (bb_app.g__app != null)
		{
			bb_std_lang.error("App has already been created");
		}
		bb_app.g__app = this;
		bb_app.g__delegate = new GameDelegate();
		bb_app.g__game.SetDelegate(bb_app.g__delegate);
	}

	public int onCreate()
	{
		return 0;
	}

	public int onSuspend()
	{
		return 0;
	}

	public int onResume()
	{
		return 0;
	}

	public int onUpdate()
	{
		return 0;
	}

	public final int onLoading()
	{
		return 0;
	}

	public int onRender()
	{
		return 0;
	}

	public int onClose()
	{
		// The default close calls g_EndApp, so an override that should end the app must call it
		// too.
		bb_app.g_EndApp();
		return 0;
	}

	public final int onBack()
	{
		return 0;
	}

	public final int onResize()
	{
		return 0;
	}

	public int memoryWarning()
	{
		return 0;
	}
}
