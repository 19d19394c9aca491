/*
 * Keeps a static catalogue of selectable match balls and applies the chosen one to the shared
 * static match-ball fields. setUp rebuilds ballList: six Free balls, plus three SpecialEffect
 * balls when that purchase flag is set or the in-app parameter equals "YES". Each entry is
 * addressed by its 1-based position in list order. getBallByBallType maps a competition kind to
 * the player's stored position, and updateMatchBallImages loads that ball's images and turns its
 * 1–4 ratings into multipliers. setUp must run first, because ballList starts null and the
 * by-number methods read it directly.
 */
package uk.seltedor.newstarsoccergstory;

class BallType
{
	/**
	 * Fields from displayName to ballCurl describe the current match ball and are overwritten by
	 * each updateMatchBallImages call.
	 */
	static String displayName;
	static c_Image matchBallImage;
	static c_Image rollingImage;
	static float ballSpeed;
	static float ballBounce;
	static float ballWeight;
	static float ballCurl;
	String name = "";
	String descName = "";
	/**
	 * iapName is both the image folder under Images/Balls and the unlock group tested by
	 * checkUnlocked.
	 */
	String iapName = "";
	c_ImageAsset m_imgShop = null;
	int speedAttr = 0;
	int bounceAttr = 0;
	int weightAttr = 0;
	int curlAttr = 0;
	static BallTypeList ballList;

	public final BallType init()
	{
		return this;
	}

	/**
	 * If a fixture is given but the lookup returns null (ballList null or empty), no field is
	 * touched and the previous ball's images and multipliers stay in effect.
	 */
	public static int updateMatchBallImages(c_TFixture f)
	{
		bb_various.g_Applog("UpdateMatchBallImages");
		
		if (f == null)
		{ //No fixture, so use the default ball
			matchBallImage = bb_various.g_LoadMyImage("Images/Balls/Free/Black_256.png", 1, 1, false, 0);
			rollingImage = bb_various.g_LoadMyImage("Images/Balls/Free/Black_Roll.png", 14, c_Image.m_DefaultFlags, false, 0);
			if (rollingImage != null)
				rollingImage.p_SetHandle(8.0f / GameGlobals.g_drawscl, 15.0f / GameGlobals.g_drawscl);
			
			BallType.displayName = "NS-Pro";
			BallType.ballSpeed = 1.0f;
			BallType.ballBounce = 1.0f;
			BallType.ballWeight = 1.0f;
			BallType.ballCurl = 1.0f;
		}
		else
		{
			BallType bt = BallType.getBallByBallType(f.p_GetBallType());
			if (bt != null)
			{
				matchBallImage = bb_various.g_LoadMyImage("Images/Balls/" + bt.iapName + "/" + bt.name + "_256.png", 1, 1, false, 0);
				rollingImage = bb_various.g_LoadMyImage("Images/Balls/" + bt.iapName + "/" + bt.name + "_Roll.png", 14, c_Image.m_DefaultFlags, false, 0);
				if (rollingImage != null)
					rollingImage.p_SetHandle(8.0f / GameGlobals.g_drawscl, 15.0f / GameGlobals.g_drawscl);
				
				BallType.displayName = bt.descName;
				// Example: Red has speed 3 and bounce 1, giving ballSpeed 1.04f and ballBounce
				// 0.9f.
				BallType.ballSpeed = BallType.convertSpeedAttribute(bt.speedAttr);
				BallType.ballBounce = BallType.convertBounceAttribute(bt.bounceAttr);
				BallType.ballWeight = BallType.convertWeightAttribute(bt.weightAttr);
				BallType.ballCurl = BallType.convertCurlAttribute(bt.curlAttr);
			}
		}
		return 0;
	}

	/**
	 * Counts entries from 1 and returns that entry's unlock value; a num of 0, a negative num or
	 * one past the end returns 0.
	 */
	public static int checkBallUnlockedByNum(int num)
	{
		int i = 1;
		BallTypeEnumerator e = BallType.ballList.p_ObjectEnumerator();
		while (e.p_HasNext())
		{
			BallType bt = e.p_NextObject();
			if (i == num)
				return bt.checkUnlocked();
		
			i += 1;
		}
		return 0;
	}

	/**
	 * Only an entry in the SpecialEffect group opens its screen; a Free entry or an out-of-range
	 * num does nothing.
	 */
	public static int doPurchaseByNum(int num)
	{
		int i = 1;
		BallTypeEnumerator e = BallType.ballList.p_ObjectEnumerator();
		
		while (e.p_HasNext())
		{
			BallType bt = e.p_NextObject();
			if (i == num)
			{
				if (bt.iapName.compareTo("SpecialEffect") == 0)
					c_TScreen_SpecialEffect.m_SetUpScreen();
		
			}
			i += 1;
		}
		return 0;
	}

	/**
	 * Clearing an existing list rather than appending keeps repeated calls from duplicating
	 * entries and shifting positions.
	 */
	public static int setUp()
	{
		if (BallType.ballList == null)
			BallType.ballList = new BallTypeList().m_List_new();
		else
			BallType.ballList.p_Clear();
		
		BallType.create("Black", "NS-Pro", "Free", 2.0f, 2.0f, 2.0f, 2.0f);
		BallType.create("Red", "NS-Rocket", "Free", 3.0f, 1.0f, 1.0f, 2.0f);
		BallType.create("Green", "NS-Arrow", "Free", 3.0f, 3.0f, 2.0f, 1.0f);
		BallType.create("Blue", "NS-Bender", "Free", 1.0f, 1.0f, 3.0f, 3.0f);
		BallType.create("Yellow", "NS-Bouncer", "Free", 2.0f, 3.0f, 3.0f, 2.0f);
		BallType.create("Pink", "NS-Floater", "Free", 1.0f, 3.0f, 1.0f, 3.0f);
		
		// With this branch taken the list holds nine entries, and positions 7 to 9 are the
		// SpecialEffect balls.
		if (GameGlobals.g_gIAP_UserBallsSpecialEffect != 0 || GameGlobals.g_fuseparam_showinapp_special_effect.compareTo("YES") == 0)
		{
			BallType.create("SE1", "SE Power!", "SpecialEffect", 4.0f, 2.0f, 2.0f, 2.0f);
			BallType.create("SE2", "SE Heavy!", "SpecialEffect", 3.0f, 2.0f, 4.0f, 2.0f);
			BallType.create("SE3", "SE Curl!", "SpecialEffect", 2.0f, 2.0f, 2.0f, 4.0f);
			c_TweakValueFloat.m_Set("Menu", "BallSpecialEffect", 1.0f);
		}
		
		return 0;
	}

	public static int create(String name, String desc, String iapname, float speedATTR, float bounceATTR, float weightATTR, float curlATTR)
	{
		BallType b = new BallType().init();
		
		b.name = name;
		b.descName = desc;
		b.iapName = iapname;
		// For example, Red loads "Images/Balls/Free/Red_128.png"; if loading gives null, the shop
		// image stays null.
		b.m_imgShop = bb_various.g_LoadMyImageAsset("Images/Balls/" + iapname + "/" + name + "_128.png", 1, 1, false, 0, 0);
		if (b.m_imgShop != null)
			b.m_imgShop.setHandleUsingAsset(2, 2);
		
		// Ratings arrive as floats and are truncated; every value passed by setUp is whole, so
		// none changes.
		b.speedAttr = (int)speedATTR;
		b.bounceAttr = (int)bounceATTR;
		b.weightAttr = (int)weightATTR;
		b.curlAttr = (int)curlATTR;
		
		BallType.ballList.p_AddLast(b);
		
		return 0;
	}

	public static c_ImageAsset getShopImageByBallType(int ballType)
	{
		bb_various.g_Applog("GetShopImageByBallType:" + String.valueOf(ballType));
		
		if (BallType.ballList != null)
		{
			BallType b = BallType.getBallByBallType(ballType);
			if (b != null)
				return b.m_imgShop;
		
		}
		return null;
	}

	public static BallType getBallByBallType(int ballType)
	{
		bb_various.g_Applog("GetBallByBallType:" + String.valueOf(ballType));
		
		if (BallType.ballList != null)
		{
			// 1 = league, 2 = cup, 3 = continent, 4 = international
			int searchnum = 1;
			if (ballType == 1)
				searchnum = GameGlobals.g_player.m_ballLeague;
			else if (ballType == 2)
				searchnum = GameGlobals.g_player.m_ballCup;
			else if (ballType == 3)
				searchnum = GameGlobals.g_player.m_ballContinent;
			else if (ballType == 4)
				searchnum = GameGlobals.g_player.m_ballInternational;
			
			int i = 1;
			BallTypeEnumerator e1 = BallType.ballList.p_ObjectEnumerator();
			while (e1.p_HasNext())
			{
				BallType bt = e1.p_NextObject();
				if (i == searchnum)
					return bt;
				
				i += 1;
			}
			
			//Failed to find.. return BLACK ball
			BallTypeEnumerator e2 = BallType.ballList.p_ObjectEnumerator();
			if (e2.p_HasNext())
				return e2.p_NextObject();
		
		}
		return null;
	}

	public final int checkUnlocked()
	{
		// Returns the global purchase flag for the entry's group; any other group counts as
		// unlocked with 1.
		if (iapName.compareTo("Free") == 0)
			return GameGlobals.g_gIAP_UserBallsFree;
		else if (iapName.compareTo("SpecialEffect") == 0)
			return GameGlobals.g_gIAP_UserBallsSpecialEffect;
		else
			return 1;
	}

	/**
	 * Maps ratings 1, 2, 3, 4 to 0.9, 1.0, 1.04, 1.08; any other value gives 0.0f. The bounce,
	 * weight and curl converters below use the same table.
	 */
	public static float convertSpeedAttribute(int num)
	{
		if (num == 1)
			return 0.9f;
		else if (num == 2)
			return 1.0f;
		else if (num == 3)
			return 1.04f;
		else if (num == 4)
			return 1.08f;
		
		return 0.0f;
	}

	public static float convertBounceAttribute(int num)
	{
		if (num == 1)
			return 0.9f;
		else if (num == 2)
			return 1.0f;
		else if (num == 3)
			return 1.04f;
		else if (num == 4)
			return 1.08f;
		
		return 0.0f;
	}

	public static float convertWeightAttribute(int num)
	{
		if (num == 1)
			return 0.9f;
		else if (num == 2)
			return 1.0f;
		else if (num == 3)
			return 1.04f;
		else if (num == 4)
			return 1.08f;
		
		return 0.0f;
	}

	public static float convertCurlAttribute(int num)
	{
		if (num == 1)
			return 0.9f;
		else if (num == 2)
			return 1.0f;
		else if (num == 3)
			return 1.04f;
		else if (num == 4)
			return 1.08f;
		
		return 0.0f;
	}
}
