/*
 * One slot-machine reel, held as two stacked copies of a strip, with yPos2 one reel height above
 * yPos1. Both copies scroll down together and wrap. create rests the reel on a random symbol. spin
 * gives it a random speed and run time. update moves the strip and, once that time has passed,
 * snaps to a symbol slot, locks, and plays a sound. When the new appearance is active, positions
 * and the resting symbol are mirrored to c_AScreen_Slots.
 */
package uk.seltedor.newstarsoccergstory;

class SlotStrip
{
	/**
	 * Shared by all reels and loaded by the first create; clear nulls it so the next create
	 * reloads it.
	 */
	static c_Image imgStrip = null;

	float yVel = 0.0f;
	float yPos1 = 0.0f;
	float yPos2 = 0.0f;
	int index = 0;
	/**
	 * Full strip height in scaled pixels; one symbol is reelH / fruitCount high.
	 */
	int reelH = 0;

	int reelStopped = 0; // 0 = spinning, 1 = locked
	int spinTime = 0;
	int spinLength = 0;

	int fruitCount = 0;
	int m_fruit = 0;

	int xPos = 0;

	public static SlotStrip create(int xPos, int index)
	{
		/** @type SlotStrip */
		SlotStrip stripGame = null;

		if (imgStrip == null)
		{
			imgStrip = bb_various.g_LoadMyImage("Images/Casino/Slots/Strip.png", 1, c_Image.m_DefaultFlags, false, 0);
		}

		stripGame = new SlotStrip().init();

		stripGame.fruitCount = 8;
		stripGame.reelH = (int)(688 * GameGlobals.g_drawscl);
		stripGame.xPos = xPos;

		// Starts on a whole symbol: at draw scale 1, reelH 688 gives a spot of 86, so Rand 3
		// yields yPos1 258 and yPos2 -430.
		stripGame.yPos1 = (bb_various.g_Rand(6) * (stripGame.reelH / stripGame.fruitCount));
		stripGame.yPos2 = (stripGame.yPos1 - stripGame.reelH);

		stripGame.yVel = 0;

		stripGame.reelStopped = 1;

		stripGame.index = index;

		// Recovers the symbol from the position, e.g. 258 / 86 = 3.
		stripGame.m_fruit = (int)(stripGame.yPos1 / (stripGame.reelH / stripGame.fruitCount));

		if (GameGlobals.g_IsAppearanceNew())
			c_AScreen_Slots.m_SetIcon(index, stripGame.m_fruit);

		return stripGame;
	}

	public final SlotStrip init()
	{
		return this;
	}

	public final int clear()
	{
		imgStrip = null;
		return 0;
	}

	public final int spin(int speedId)
	{
		spinTime = bb_app.g_Millisecs();

		// All three ids share a speed range and differ in base run time (1000, 1500 or 2000 ms,
		// plus a random part); any other id keeps the previous yVel and spinLength.
		if (speedId == 1)
		{
			yVel = bb_random.g_Rnd2(8.0f, 10.0f);
			spinLength = bb_various.g_Rand(200) + 1000;
		}
		else if (speedId == 2)
		{
			yVel = bb_random.g_Rnd2(8.0f, 10.0f);
			spinLength = bb_various.g_Rand(200) + 1500;
		}
		else if (speedId == 3)
		{
			yVel = bb_random.g_Rnd2(8.0f, 10.0f);
			spinLength = bb_various.g_Rand(200) + 2000;
		}

		reelStopped = 0;

		return 0;
	}

	public final int update()
	{
		if (yVel > 0.0f)
		{
			yPos1 += yVel;
			yPos2 += yVel;

			if (GameGlobals.g_IsAppearanceNew())
				c_AScreen_Slots.m_SetByOldUIPos(index, yPos1, reelH);
		}

		if (reelStopped == 0 && bb_app.g_Millisecs() > spinTime + spinLength)
		{
			/** @type int */
			int spot = reelH / fruitCount;
			/** @type int */
			int offset = (int)yPos1;

			// Wraps the position into the strip range before matching slots.
			if (offset < 0) offset += reelH;
			if (offset > reelH) offset -= reelH;

			for (int s = 0; s <= fruitCount - 1; s++)
			{
				if (offset >= s * spot)
				{
					// Snaps only in the first half of a slot: with spot 86, offset 300 snaps to
					// 258, while 320 matches nothing and the reel keeps moving to retry next
					// update.
					if (offset <= (s * spot) + (spot / 2))
					{
						yPos1 = s * spot;
						yPos2 = yPos1 - reelH;

						if (GameGlobals.g_IsAppearanceNew())
							c_AScreen_Slots.m_SetByOldUIPos(index, yPos1, reelH);

						m_fruit = s;

						String p = "";
						if (s == 0) p = "Cup";
						else if (s == 1) p = "Shirt";
						else if (s == 2) p = "Whistle";
						else if (s == 3) p = "Boots";
						else if (s == 4) p = "Flag";
						else if (s == 5) p = "Scarf";
						else if (s == 6) p = "Gloves";
						else if (s == 7) p = "Ball";

						c_AudioManager.m_Get().p_Play("SlotsItemLock", 1.0f, 0.0f, -1, true, 1.0f);
						reelStopped = 1;
						yVel = 0;

						bb_std_lang.print("SLOT:" + p);
						break;
					}
				}
			}
		}

		// A copy that passes the bottom moves one reel height above the other, keeping the two
		// copies joined.
		if (yPos1 > reelH) yPos1 = yPos2 - reelH;
		if (yPos2 > reelH) yPos2 = yPos1 - reelH;

		return 0;
	}
}
