package uk.seltedor.newstarsoccergstory;

class CrowdPacket extends RenderPacket
{

	public final CrowdPacket initCrowdPacket(){
		super.initRenderPacket();
		return this;
	}

	static boolean ready=false;

	static TweakValueColour shirtColourHomeTeamHomeStrip;
	static TweakValueColour shirtColourHomeTeamAwayStrip;
	static TweakValueColour shirtColourAwayTeamHomeStrip;
	static TweakValueColour shirtColourAwayTeamAwayStrip;

	static TweakValueColour skinColoursHome[];
	static TweakValueColour skinColoursAway[];
	static TweakValueColour trouserColours[];
	static TweakValueFloat homeDensity;
	static TweakValueFloat awayDensity;
	static TweakValueFloat hatlikelihood;
	static TweakValueFloat homeAwayBias;
	static TweakValueFloat awayAwayStripChance, homeAwayStripChance, homeStripChance, awayStripChance;

	static TweakValueFloat active;

	float leftx=0,topy=0,w=0,h=0,sx=0,sy=0;
	int tx=0,ty=0;
	float hx=0,hy=0;
	int size=0;
	int seed=0;

	@Override
	public final int draw()
	{
		// Draw with this packet's own seed, restoring the global seed afterwards
		int rs = RandomHelper.seed;
		RandomHelper.seed = seed;

		// The lookups run once for the whole class, since ready is static, so every packet shares
		// the same tweak objects and only their outputs are read per draw.
		if (ready == false)
		{
			shirtColourHomeTeamHomeStrip = TweakValueColour.get("HomeCrowd", "ShirtColHome");
			shirtColourHomeTeamAwayStrip = TweakValueColour.get("HomeCrowd", "ShirtColAway");
			shirtColourAwayTeamHomeStrip = TweakValueColour.get("AwayCrowd", "ShirtColHome");
			shirtColourAwayTeamAwayStrip = TweakValueColour.get("AwayCrowd", "ShirtColAway");

			skinColoursHome = new TweakValueColour[20];
			skinColoursAway = new TweakValueColour[20];
			// The trouser count is a float tweak truncated to int, so 3.9 gives 3 slots.
			trouserColours = new TweakValueColour[(int) TweakValueFloat.get("Crowd", "TrouserColCount").value];

			homeDensity = TweakValueFloat.get("HomeCrowd", "Density");
			awayDensity = TweakValueFloat.get("AwayCrowd", "Density");
			hatlikelihood = TweakValueFloat.get("Crowd", "HatLikelihood");
			active = TweakValueFloat.get("Crowd", "Active");

			// The skin arrays must keep 20 entries, because skinSel below always lands in 0..19.
			for (int si = 0; si <= StdLang.length(skinColoursHome) - 1; si++)
			{
				skinColoursHome[si] = TweakValueColour.get("HomeCrowd", "SkinCol" + String.valueOf(si));
				skinColoursAway[si] = TweakValueColour.get("AwayCrowd", "SkinCol" + String.valueOf(si));
			}

			for (int ti = 0; ti <= StdLang.length(trouserColours) - 1; ti++)
			{
				trouserColours[ti] = TweakValueColour.get("Crowd", "TrouserCol" + String.valueOf(ti));
			}

			homeAwayBias = TweakValueFloat.get("Crowd", "HomeAwayBias");

			homeStripChance = TweakValueFloat.get("HomeCrowd", "StripChance");
			awayStripChance = TweakValueFloat.get("AwayCrowd", "StripChance");
			homeAwayStripChance = TweakValueFloat.get("HomeCrowd", "AwayStripChance");
			awayAwayStripChance = TweakValueFloat.get("AwayCrowd", "AwayStripChance");

			ready = true;
		}


		p_ScissorAndSheet(false);
		GraphicsHelper.setAlpha(1, 0);
		GraphicsHelper.setBlend2(770, 771);

		String postfix = "";

		if (this.size == 0)
		{
			postfix = "_S";
		}

		GImage arms[] = {AtlasManager.tryGetAtlasedImage("CrowdArms1" + postfix), AtlasManager.tryGetAtlasedImage("CrowdArms2" + postfix), AtlasManager.tryGetAtlasedImage("CrowdArms3" + postfix), AtlasManager.tryGetAtlasedImage("CrowdArms4" + postfix), };
		GImage shirts = AtlasManager.tryGetAtlasedImage("CrowdShirt" + postfix);
		GImage heads[] = {AtlasManager.tryGetAtlasedImage("CrowdHead1" + postfix), AtlasManager.tryGetAtlasedImage("CrowdHead2" + postfix), };
		GImage hats[] = {AtlasManager.tryGetAtlasedImage("CrowdHat1" + postfix), AtlasManager.tryGetAtlasedImage("CrowdHat2" + postfix), };
		GImage trousers[] = {AtlasManager.tryGetAtlasedImage("CrowdTrousers1" + postfix), AtlasManager.tryGetAtlasedImage("CrowdTrousers2" + postfix), };

		// Nothing is drawn if the first arm image is missing, has a negative atlas, or Active is
		// not above zero. Each early return must restore the saved seed first.
		if (arms[0] != null && arms[0].atlas >= 0)
		{
			boolean active2 = active.output() > 0;

			if (active2 == false)
			{
				RandomHelper.seed = rs;
				return 0;
			}
		}
		else
		{
			RandomHelper.seed = rs;
			return 0;
		}

		float homeAmount = homeDensity.output();
		float awayAmount = awayDensity.output();
		float hatLikelyhood = hatlikelihood.output();
		float homeAwayBias2 = homeAwayBias.output();
		float homeStripChance2 = homeStripChance.output();
		float awayStripChance2 = awayStripChance.output();
		float homeAwayStripChance2 = homeAwayStripChance.output();
		float awayAwayStripChance2 = awayAwayStripChance.output();
		float homeAwayBias1 = homeAwayBias.output();
		boolean home;

		GColour ss = (new GColour()).initGColour5();

		StdLang.print("HAT CHANCE: " + String.valueOf(hatLikelyhood));
		int numWithHat = 0;
		int numWithoutHat = 0;

		float y = topy;

		for (int j = 0; j < ty; j++)
		{
			float x = leftx;

			// Rows further back get slightly denser
			float ypos = (j);
			// With ty = 4, the back row j = 3 adds 0.2 * 3 / 5 = 0.12 to the fill chance.
			ypos = (0.2f * ypos) / (ty + 1);

			for (int i = 0; i < tx; i++)
			{
				home = false;
				float chance;

				// HomeAwayBias is the fraction of seats rolled as home fans.
				if (Various.randFloat(0, 1) < homeAwayBias1)
				{
					home = true;
					chance = homeAmount + ypos;
				}
				else
				{
					chance = awayAmount + ypos;
				}

				// Any chance of 1 or more always fills the seat.
				if (Various.randFloat(0, 1) <= chance)
				{
					int dx = (int) (x + Various.randFloat(-1, 1));
					int dy = (int) (y + Various.randFloat(0, 2));

					int jitter;
					jitter = 4;

					int rt1;
					int rt2;

					rt1 = (int) Various.randFloat(-jitter, jitter);
					// Using the same angle for both terms keeps (c, s, -s, c) a pure rotation,
					// which the int cast limits to whole degrees truncated toward zero.
					rt2 = rt1;

					float c = (float) Math.cos(rt1 * StdLang.D2R);
					float s = -(float) Math.sin(rt2 * StdLang.D2R);

					int headPos = (int) (dy + Various.randFloat(0, 2));
					// One index picks both head and hat, so heads and hats must stay the same
					// length.
					int hi = Various.rand2(0, StdLang.length(heads) - 1);

					GColour t = trouserColours[Various.rand2(0, StdLang.length(trouserColours) - 1)].col;
					GraphicsHelper.setColor(t.r, t.g, t.b, 0);
					// Trousers are drawn unrotated at the row's y, not at the jittered dy.
					trousers[Various.rand2(0, StdLang.length(trousers) - 1)].render2(dx, y, w, h, 1, 0, 0, 1, hx, hy);

					// This random colour stays as the shirt unless a strip roll overwrites it. The
					// hat reuses it too.
					ss.r = Various.rand2(30, 200);
					ss.g = Various.rand2(30, 200);
					ss.b = Various.rand2(30, 200);

					// Skin index 0..19, weighted towards the low end
					int skinSel = MathHelper.abs(((Various.rand2(1, 39) + Various.rand2(1, 39)) / 2) - 20);
					skinsChosen[skinSel]++;
					GColour skin = null;

					if (home)
					{
						skin = skinColoursHome[skinSel].col;

						if (Various.randFloat(0, 1) < homeStripChance2)
						{
							if (Various.randFloat(0, 1) < homeAwayStripChance2)
							{
								ss.clone4(shirtColourHomeTeamAwayStrip.col);
							}
							else
							{
								ss.clone4(shirtColourHomeTeamHomeStrip.col);
							}
						}
					}
					else
					{
						skin = skinColoursAway[skinSel].col;

						if (Various.randFloat(0, 1) < awayStripChance2)
						{
							if (Various.randFloat(0, 1) < awayAwayStripChance2)
							{
								ss.clone4(shirtColourAwayTeamAwayStrip.col);
							}
							else
							{
								ss.clone4(shirtColourAwayTeamHomeStrip.col);
							}
						}
					}

					GraphicsHelper.setColor(ss.r, ss.g, ss.b, 0);
					shirts.render2(dx, dy, w, h, c, s, -s, c, hx, hy);
					GraphicsHelper.setColor(skin.r, skin.g, skin.b, 0);
					heads[hi].render2(dx, headPos, w, h, c, s, -s, c, hx, hy);
					arms[Various.rand2(0, StdLang.length(arms) - 1)].render2(dx, dy, w, h, c, s, -s, c, hx, hy);
					boolean hat = false;

					// Each skin index lowers the hat chance by 0.01, so 0.3 with index 19 gives
					// 0.11.
					if (Various.randFloat(0, 1) < hatLikelyhood - (skinSel * 0.01f))
					{
						hat = true;
					}

					if (hat)
					{
						numWithHat++;
						GraphicsHelper.setColor(ss.r, ss.g, ss.b, 0);
						hats[hi].render2(dx, headPos, w, h, c, s, -s, c, hx, hy);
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

		RandomHelper.seed = rs;
		return 0;
	}
	
	static int[] skinsChosen;
	static CrowdPacket pool;
}
