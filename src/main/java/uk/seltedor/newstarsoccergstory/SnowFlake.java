package uk.seltedor.newstarsoccergstory;

/**
 * Falling flake. Every instance joins the shared objList when it is built.
 */
class SnowFlake
{
	static int counter;
	static Image imgFlake;
	static SnowFlakeList objList;

	static float waves;
	static int waveDir;
	static float waveStep;

	float x = 0.0f;
	float y = 0.0f;

	int rot = 0;
	float alpha = 0.0f;
	float gravity = 0.0f;
	float spin = 0.0f;
	int wobble = 0;
	int dir = 0;
	float inertiaDir = 0.0f;
	float scale = 0.0f;
	float inertia = 0.0f;

	public static SnowFlake create()
	{
		/** @type SnowFlake */
		SnowFlake spinner = null;

		spinner = new SnowFlake().init();

		spinner.x = Utils.rand2((int)Match.masterPx, (int)(App.deviceWidth() * GameGlobals.drawScale));
		spinner.y = Utils.rand2((int)Match.masterPy, (int)(App.deviceHeight() * GameGlobals.drawScale));
		spinner.rot = 0;

		spinner.alpha = RandomUtils.rnd2(0.2f, 1.0f);
		spinner.gravity = RandomUtils.rnd2(1.0f, 2.5f);
		spinner.spin = RandomUtils.rnd2(1.0f, 5.0f);
		spinner.wobble = Utils.rand2(2, 5);

		spinner.dir = Utils.rand2(0, 1);
		spinner.inertiaDir = RandomUtils.rnd2(-0.5f, -1.0f);
		spinner.scale = RandomUtils.rnd2(0.5f, 1.0f);

		counter += 1;

		return spinner;
	}

	public static int renderAll()
	{
		// Blend mode 1 is used only for flakes and restored to 0 afterwards.
		Graphics.setBlend(1);

		/** @type SnowFlakeEnumerator */
		SnowFlakeEnumerator e = objList.objectEnumerator();
		while (e.hasNext())
		{
			e.nextObject().render();
		}

		Graphics.setAlpha(1, 0);
		Graphics.setBlend(0);
		return 0;
	}

	public static int setUp()
	{
		if (objList == null)
		{
			imgFlake = Utils.loadMyImage("Images/Match/SnowFlake.png", 1, Image.defaultFlags, false, 0);
			// objList must exist before the create loop, because init adds each flake to it.
			objList = new SnowFlakeList().init();

			waves = 1;
			waveDir = 0;
			waveStep = RandomUtils.rnd2(0.001f, 0.005f);

			// The loop runs 0 to 50 inclusive, so 51 flakes.
			for (int q = 0; q <= 50; q++)
			{
				SnowFlake.create();
			}
		}

		return 0;
	}

	public static int updateAll()
	{
		// waves swings between about 0.1 and 2.0, with a new random step at each turn.
		if (waveDir == 0)
		{
			if (waves > 0.1f)
			{
				waves -= waveStep;
			}
			else
			{
				waveDir = 1;
				waveStep = RandomUtils.rnd2(0.001f, 0.005f);
			}
		}
		else
		{
			if (waves < 2.0f)
			{
				waves += waveStep;
			}
			else
			{
				waveDir = 0;
				waveStep = RandomUtils.rnd2(0.001f, 0.005f);
			}
		}

		// A 1-in-1000 chance per update to reverse the wave direction early.
		if (Utils.rand2(1, 1000) == 1)
		{
			if (waveDir == 1) waveDir = 0;
			else waveDir = 1;
		}

		// Update the snowflakes...
		/** @type SnowFlakeEnumerator */
		SnowFlakeEnumerator e = objList.objectEnumerator();
		while (e.hasNext())
		{
			e.nextObject().update();
		}

		return 0;
	}


	public final SnowFlake init()
	{
		objList.addLast(this);

		return this;
	}

	public final int render()
	{
		Graphics.setAlpha(alpha, 0);

		if (Match.getState() == 3)
			Graphics.drawImage2(SnowFlake.imgFlake, x, y, rot, scale * 2, scale * 2, 0);
		else
			Graphics.drawImage2(SnowFlake.imgFlake, x, y, rot, scale, scale, 0);

		return 0;
	}

	public final int update()
	{
		if (dir == 0)
		{
			x -= inertia;
			// inertia drops by 0.01 per update. Once it reaches inertiaDir (-0.5 to -1), the flake
			// reverses and inertia resets to 1. From 1 to -0.5 takes 150 updates.
			inertia -= 0.01f;
			if (inertia <= inertiaDir)
			{
				dir = 1;
				inertia = 1;
			}
		}
		else
		{
			x += inertia;
			inertia -= 0.01f;
			if (inertia <= inertiaDir)
			{
				dir = 0;
				inertia = 1;
			}
		}

		rot += spin;

		y += gravity;

		// Flakes shrink slowly as they fall. The size is re-rolled on respawn.
		scale -= 0.0005f;

		// Past the bottom edge, respawn at the top with a new x.
		if (y >= App.deviceHeight() * GameGlobals.drawScale)
		{
			y = Match.masterPy;
			x = Utils.rand2((int)Match.masterPx, (int)(App.deviceWidth() * GameGlobals.drawScale));
			scale = RandomUtils.rnd2(0.5f, 1.0f);
		}

		return 0;
	}
}
