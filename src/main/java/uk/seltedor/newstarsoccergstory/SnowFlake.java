/*
 * Falling snow, built on shared static state. setUp loads the image and creates 51 flakes once,
 * and each flake adds itself to objList in init. updateAll drifts a shared wave value and moves
 * every flake, and renderAll draws them with blend mode 1. Each flake sways by an inertia that
 * decays and flips direction, falls by gravity, spins, and slowly shrinks. It respawns at the top
 * after passing the scaled device height.
 */
package uk.seltedor.newstarsoccergstory;

class SnowFlake
{
	static int counter;
	static c_Image imgFlake;
	static SnowFlakeList objList;

	/**
	 * Wave value that moves between about 0.1 and 2 by waveStep each update; waveDir 0 lowers it
	 * and 1 raises it.
	 */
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

		spinner.x = bb_various.g_Rand2((int)c_TMatch.m_masterpx, (int)(bb_app.g_DeviceWidth() * GameGlobals.g_drawscl));
		// Flakes first spawn across the whole area, not just at the top, so snow is visible at
		// once.
		spinner.y = bb_various.g_Rand2((int)c_TMatch.m_masterpy, (int)(bb_app.g_DeviceHeight() * GameGlobals.g_drawscl));
		spinner.rot = 0;

		spinner.alpha = bb_random.g_Rnd2(0.2f, 1.0f);
		spinner.gravity = bb_random.g_Rnd2(1.0f, 2.5f);
		spinner.spin = bb_random.g_Rnd2(1.0f, 5.0f);
		spinner.wobble = bb_various.g_Rand2(2, 5);

		spinner.dir = bb_various.g_Rand2(0, 1);
		// Negative limit: inertia decays from 1 past zero to this value, then the direction flips
		// and inertia resets to 1. With -0.5 that takes 150 updates.
		spinner.inertiaDir = bb_random.g_Rnd2(-0.5f, -1.0f);
		spinner.scale = bb_random.g_Rnd2(0.5f, 1.0f);

		counter += 1;

		return spinner;
	}

	public static int renderAll()
	{
		bb_graphics.g_SetBlend(1);

		/** @type SnowFlakeEnumerator */
		SnowFlakeEnumerator e = objList.objectEnumerator();
		while (e.hasNext())
		{
			e.nextObject().render();
		}

		bb_graphics.g_SetAlpha(1, 0);
		bb_graphics.g_SetBlend(0);
		return 0;
	}

	public static int setUp()
	{
		// The null check makes repeat calls do nothing; create needs objList to exist, because
		// init appends to it.
		if (objList == null)
		{
			imgFlake = bb_various.g_LoadMyImage("Images/Match/SnowFlake.png", 1, c_Image.m_DefaultFlags, false, 0);
			objList = new SnowFlakeList().init();

			waves = 1;
			waveDir = 0;
			waveStep = bb_random.g_Rnd2(0.001f, 0.005f);

			// q runs from 0 to 50 inclusive, so 51 flakes.
			for (int q = 0; q <= 50; q++)
			{
				SnowFlake.create();
			}
		}

		return 0;
	}

	public static int updateAll()
	{
		if (waveDir == 0)
		{
			if (waves > 0.1f)
			{
				waves -= waveStep;
			}
			else
			{
				waveDir = 1;
				waveStep = bb_random.g_Rnd2(0.001f, 0.005f);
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
				waveStep = bb_random.g_Rnd2(0.001f, 0.005f);
			}
		}

		// When Rand2 gives 1, the wave direction flips early.
		if (bb_various.g_Rand2(1, 1000) == 1)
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
		bb_graphics.g_SetAlpha(alpha, 0);

		// Match state 3 draws flakes at double scale.
		if (c_TMatch.m_GetState() == 3)
			bb_graphics.g_DrawImage2(SnowFlake.imgFlake, x, y, rot, scale * 2, scale * 2, 0);
		else
			bb_graphics.g_DrawImage2(SnowFlake.imgFlake, x, y, rot, scale, scale, 0);

		return 0;
	}

	public final int update()
	{
		if (dir == 0)
		{
			x -= inertia;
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

		// rot is an int, so the compound add truncates: with spin 2.7, rot goes 0, 2, 4.
		rot += spin;

		y += gravity;

		// Shrinks by 0.0005 per update, so 1.0 becomes 0.9 after 200 updates; respawn restores it.
		scale -= 0.0005f;

		if (y >= bb_app.g_DeviceHeight() * GameGlobals.g_drawscl)
		{
			y = c_TMatch.m_masterpy;
			x = bb_various.g_Rand2((int)c_TMatch.m_masterpx, (int)(bb_app.g_DeviceWidth() * GameGlobals.g_drawscl));
			scale = bb_random.g_Rnd2(0.5f, 1.0f);
		}

		return 0;
	}
}
