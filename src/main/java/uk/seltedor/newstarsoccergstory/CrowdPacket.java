/*
 * Draws one block of stadium crowd figures on a grid of tx columns by ty rows, starting at leftx,
 * topy and stepped by sx, sy. The first draw of any packet loads every tweak value into static
 * fields, and later draws only read their current outputs. Each draw reseeds the shared random
 * generator from this packet's seed, so the same crowd repeats while the tweak values stay
 * unchanged. Every exit puts the previous global seed back.
 */
package uk.seltedor.newstarsoccergstory;

class CrowdPacket extends c_RenderPacket
{

	public final CrowdPacket m_CrowdPacket_new(){
		super.m_RenderPacket_new();
		return this;
	}

	/**
	 * Set by the first p_Draw once the static tweak lookups are filled, and shared by all packets.
	 */
	static boolean ready=false;

	static c_TweakValueColour shirtColourHomeTeamHomeStrip;
	static c_TweakValueColour shirtColourHomeTeamAwayStrip;
	static c_TweakValueColour shirtColourAwayTeamHomeStrip;
	static c_TweakValueColour shirtColourAwayTeamAwayStrip;

	static c_TweakValueColour skinColoursHome[];
	static c_TweakValueColour skinColoursAway[];
	static c_TweakValueColour trouserColours[];
	static c_TweakValueFloat homeDensity;
	static c_TweakValueFloat awayDensity;
	static c_TweakValueFloat hatlikelihood;
	static c_TweakValueFloat homeAwayBias;
	static c_TweakValueFloat awayAwayStripChance, homeAwayStripChance, homeStripChance, awayStripChance;

	static c_TweakValueFloat active;

	/**
	 * These are the grid origin, the w and h passed to every sprite render, and the per-column and
	 * per-row steps; tx and ty are the column and row counts, and hx, hy is the handle passed to
	 * each render.
	 */
	float leftx=0,topy=0,w=0,h=0,sx=0,sy=0;
	int tx=0,ty=0;
	float hx=0,hy=0;
	int size=0;
	int seed=0;

	@Override
	public final int p_Draw()
	{
		// Draw with this packet's own seed, restoring the global seed afterwards
		int rs = bb_random.g_Seed;
		bb_random.g_Seed = seed;

		if (ready == false)
		{
			shirtColourHomeTeamHomeStrip = c_TweakValueColour.m_Get("HomeCrowd", "ShirtColHome");
			shirtColourHomeTeamAwayStrip = c_TweakValueColour.m_Get("HomeCrowd", "ShirtColAway");
			shirtColourAwayTeamHomeStrip = c_TweakValueColour.m_Get("AwayCrowd", "ShirtColHome");
			shirtColourAwayTeamAwayStrip = c_TweakValueColour.m_Get("AwayCrowd", "ShirtColAway");

			skinColoursHome = new c_TweakValueColour[20];
			skinColoursAway = new c_TweakValueColour[20];
			// The trouser palette length comes from the Crowd TrouserColCount tweak cast to int,
			// so 3.9 gives 3 entries.
			trouserColours = new c_TweakValueColour[(int) c_TweakValueFloat.m_Get("Crowd", "TrouserColCount").m_value];

			homeDensity = c_TweakValueFloat.m_Get("HomeCrowd", "Density");
			awayDensity = c_TweakValueFloat.m_Get("AwayCrowd", "Density");
			hatlikelihood = c_TweakValueFloat.m_Get("Crowd", "HatLikelihood");
			active = c_TweakValueFloat.m_Get("Crowd", "Active");

			for (int si = 0; si <= bb_std_lang.length(skinColoursHome) - 1; si++)
			{
				skinColoursHome[si] = c_TweakValueColour.m_Get("HomeCrowd", "SkinCol" + String.valueOf(si));
				skinColoursAway[si] = c_TweakValueColour.m_Get("AwayCrowd", "SkinCol" + String.valueOf(si));
			}

			for (int ti = 0; ti <= bb_std_lang.length(trouserColours) - 1; ti++)
			{
				trouserColours[ti] = c_TweakValueColour.m_Get("Crowd", "TrouserCol" + String.valueOf(ti));
			}

			homeAwayBias = c_TweakValueFloat.m_Get("Crowd", "HomeAwayBias");

			homeStripChance = c_TweakValueFloat.m_Get("HomeCrowd", "StripChance");
			awayStripChance = c_TweakValueFloat.m_Get("AwayCrowd", "StripChance");
			homeAwayStripChance = c_TweakValueFloat.m_Get("HomeCrowd", "AwayStripChance");
			awayAwayStripChance = c_TweakValueFloat.m_Get("AwayCrowd", "AwayStripChance");

			ready = true;
		}


		p_ScissorAndSheet(false);
		bb_graphics.g_SetAlpha(1, 0);
		bb_graphics.g_SetBlend2(770, 771);

		String postfix = "";

		// Size 0 selects the "_S" variant of every crowd image name below.
		if (this.size == 0)
		{
			postfix = "_S";
		}

		c_GImage arms[] = {c_AtlasManager.m_TryGetAtlasedImage("CrowdArms1" + postfix), c_AtlasManager.m_TryGetAtlasedImage("CrowdArms2" + postfix), c_AtlasManager.m_TryGetAtlasedImage("CrowdArms3" + postfix), c_AtlasManager.m_TryGetAtlasedImage("CrowdArms4" + postfix), };
		c_GImage shirts = c_AtlasManager.m_TryGetAtlasedImage("CrowdShirt" + postfix);
		c_GImage heads[] = {c_AtlasManager.m_TryGetAtlasedImage("CrowdHead1" + postfix), c_AtlasManager.m_TryGetAtlasedImage("CrowdHead2" + postfix), };
		c_GImage hats[] = {c_AtlasManager.m_TryGetAtlasedImage("CrowdHat1" + postfix), c_AtlasManager.m_TryGetAtlasedImage("CrowdHat2" + postfix), };
		c_GImage trousers[] = {c_AtlasManager.m_TryGetAtlasedImage("CrowdTrousers1" + postfix), c_AtlasManager.m_TryGetAtlasedImage("CrowdTrousers2" + postfix), };

		// Drawing goes ahead only when the first arms image exists with an atlas index of zero or
		// more and the Active tweak outputs above zero; otherwise the seed is restored and nothing
		// is drawn.
		if (arms[0] != null && arms[0].m_atlas >= 0)
		{
			boolean active2 = active.p_Output() > 0;

			if (active2 == false)
			{
				bb_random.g_Seed = rs;
				return 0;
			}
		}
		else
		{
			bb_random.g_Seed = rs;
			return 0;
		}

		float homeAmount = homeDensity.p_Output();
		float awayAmount = awayDensity.p_Output();
		float hatLikelyhood = hatlikelihood.p_Output();
		float homeAwayBias2 = homeAwayBias.p_Output();
		float homeStripChance2 = homeStripChance.p_Output();
		float awayStripChance2 = awayStripChance.p_Output();
		float homeAwayStripChance2 = homeAwayStripChance.p_Output();
		float awayAwayStripChance2 = awayAwayStripChance.p_Output();
		float homeAwayBias1 = homeAwayBias.p_Output();
		boolean home;

		c_GColour ss = (new c_GColour()).m_GColour_new5();

		bb_std_lang.print("HAT CHANCE: " + String.valueOf(hatLikelyhood));
		int numWithHat = 0;
		int numWithoutHat = 0;

		float y = topy;

		for (int j = 0; j < ty; j++)
		{
			float x = leftx;

			// Rows further back get slightly denser
			float ypos = (j);
			// With ty = 9, row 9 adds 0.2 * 9 / 10 = 0.18 to the fill chance, so every row's bonus
			// stays below 0.2.
			ypos = (0.2f * ypos) / (ty + 1);

			for (int i = 0; i < tx; i++)
			{
				home = false;
				float chance;

				// The bias is the chance of a home fan: 0.7 makes about seven in ten seats use the
				// home density, skin and strip values.
				if (bb_various.g_RandFloat(0, 1) < homeAwayBias1)
				{
					home = true;
					chance = homeAmount + ypos;
				}
				else
				{
					chance = awayAmount + ypos;
				}

				// A seat that fails this roll stays empty, but x still advances.
				if (bb_various.g_RandFloat(0, 1) <= chance)
				{
					int dx = (int) (x + bb_various.g_RandFloat(-1, 1));
					int dy = (int) (y + bb_various.g_RandFloat(0, 2));

					int jitter;
					jitter = 4;

					int rt1;
					int rt2;

					rt1 = (int) bb_various.g_RandFloat(-jitter, jitter);
					rt2 = rt1;

					// A tilt of -4 to 4 whole degrees gives the matrix (c, s, -s, c) used for
					// shirt, head, arms and hat, while trousers use the identity matrix and the
					// unjittered row y, so only the upper body tilts.
					float c = (float) Math.cos(rt1 * bb_std_lang.D2R);
					float s = -(float) Math.sin(rt2 * bb_std_lang.D2R);

					int headPos = (int) (dy + bb_various.g_RandFloat(0, 2));
					int hi = bb_various.g_Rand2(0, bb_std_lang.length(heads) - 1);

					c_GColour t = trouserColours[bb_various.g_Rand2(0, bb_std_lang.length(trouserColours) - 1)].m_col;
					bb_graphics.g_SetColor(t.m_r, t.m_g, t.m_b, 0);
					trousers[bb_various.g_Rand2(0, bb_std_lang.length(trousers) - 1)].p_Render2(dx, y, w, h, 1, 0, 0, 1, hx, hy);

					// The default shirt gets a random tint per channel, and a strip roll below may
					// replace it.
					ss.m_r = bb_various.g_Rand2(30, 200);
					ss.m_g = bb_various.g_Rand2(30, 200);
					ss.m_b = bb_various.g_Rand2(30, 200);

					// Skin index 0..19, weighted towards the low end
					int skinSel = bb_math2.g_Abs(((bb_various.g_Rand2(1, 39) + bb_various.g_Rand2(1, 39)) / 2) - 20);
					// Two draws of 10 and 30 average to 20, giving index 0, while 1 and 5 average
					// to 3, giving index 17.
					skinsChosen[skinSel]++;
					c_GColour skin = null;

					if (home)
					{
						skin = skinColoursHome[skinSel].m_col;

						// With StripChance 0.5 and AwayStripChance 0.2, 10% of home fans wear the
						// away strip, 40% the home strip and 50% keep the random tint.
						if (bb_various.g_RandFloat(0, 1) < homeStripChance2)
						{
							if (bb_various.g_RandFloat(0, 1) < homeAwayStripChance2)
							{
								ss.p_Clone4(shirtColourHomeTeamAwayStrip.m_col);
							}
							else
							{
								ss.p_Clone4(shirtColourHomeTeamHomeStrip.m_col);
							}
						}
					}
					else
					{
						skin = skinColoursAway[skinSel].m_col;

						if (bb_various.g_RandFloat(0, 1) < awayStripChance2)
						{
							if (bb_various.g_RandFloat(0, 1) < awayAwayStripChance2)
							{
								ss.p_Clone4(shirtColourAwayTeamAwayStrip.m_col);
							}
							else
							{
								ss.p_Clone4(shirtColourAwayTeamHomeStrip.m_col);
							}
						}
					}

					bb_graphics.g_SetColor(ss.m_r, ss.m_g, ss.m_b, 0);
					shirts.p_Render2(dx, dy, w, h, c, s, -s, c, hx, hy);
					bb_graphics.g_SetColor(skin.m_r, skin.m_g, skin.m_b, 0);
					heads[hi].p_Render2(dx, headPos, w, h, c, s, -s, c, hx, hy);
					arms[bb_various.g_Rand2(0, bb_std_lang.length(arms) - 1)].p_Render2(dx, dy, w, h, c, s, -s, c, hx, hy);
					boolean hat = false;

					// Each step up in skin index lowers the hat chance by 0.01, so index 19
					// subtracts 0.19.
					if (bb_various.g_RandFloat(0, 1) < hatLikelyhood - (skinSel * 0.01f))
					{
						hat = true;
					}

					if (hat)
					{
						numWithHat++;
						// The hat reuses the shirt colour and the head index hi, so each head
						// variant gets the hat image at the same index.
						bb_graphics.g_SetColor(ss.m_r, ss.m_g, ss.m_b, 0);
						hats[hi].p_Render2(dx, headPos, w, h, c, s, -s, c, hx, hy);
					}
					else
					{
						numWithoutHat++;
					}
				}

				x = x + sx;
			}

			y = y + sy;
		}

		bb_random.g_Seed = rs;
		return 0;
	}
	
	/**
	 * Counts how often each of the 20 skin indices is picked; it is static, so it accumulates
	 * across every packet and draw.
	 */
	static int[] skinsChosen = new int[20];
	static CrowdPacket m_pool;
}
