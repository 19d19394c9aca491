/*
 * Keeps the tutorial shell as static state: initialise activates it the first time and reparses it
 * on later calls, release clears it and resets the flag so it activates again, and update sets the
 * level's aim step while the ball is kicking.
 */
package uk.seltedor.newstarsoccergstory;

class ATutorial extends GScreen
{
	public static int initialise()
	{
		if (!initialised)
		{
			c_GShell.m_SetActive("Tutorial", "tutorial", false, true);
			initialised = true;
		}
		else
		{
			c_GShell.m_Reparse(new String[]{ "Tutorial" });
		}
		return 0;
	}

	public static int release()
	{
		c_GShell.m_ClearShell("Tutorial");
		initialised = false;
		return 0;
	}

	static boolean initialised = false;
	public static int setStep(int level, String step)
	{
		// Level and step are joined as text, so level 2 with step "aim" stores "2aim".
		c_TweakValueString.m_Set("Tutorial", "Step", String.valueOf(level) + step);
		return 0;
	}

	public static int update()
	{
		if (c_TBall.m_kicking == 1)
		{
			setStep(c_TMatch.m_level, "aim");
		}
		return 0;
	}

	public final ATutorial init()
	{
		super.m_GScreen_new();
		return this;
	}

	@Override public final c_Instantiatable p__Fact()
	{
		return new ATutorial().init();
	}

	static ATutorial pool;
	@Override public final c_Instantiatable p__Pool(){ return pool; }
}
