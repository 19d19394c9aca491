/*
 * Pushes stadium look and match conditions into shared tweak values: seat and crowd shirt colours,
 * crowd density, daytime, pitch pattern, weather and cel shadows. A single lazily built instance
 * is reached through get(), and building it applies the shadow settings once. Every setter returns
 * 0 and only writes tweak values, reading match state from c_TMatch statics, so the order of calls
 * matters only where two setters write the same key.
 */
package uk.seltedor.newstarsoccergstory;

class MatchStadium
{
	/**
	 * Shared instance; stays null until the first get() call.
	 */
	static MatchStadium instance;
	/**
	 * Shadow colour, count, step and fade for day and night; setShadows copies one set into the
	 * CelColours tweaks, chosen by c_TMatch.m_daytime.
	 */
	static String nightShadow;
	static String dayShadow;

	static int nightShadowCount;
	static int dayShadowCount;
	static int nightShadowStep;
	static int dayShadowStep;
	static float nightShadowFade;
	static float dayShadowFade;
	
	public static MatchStadium get()
	{
		if (instance==null)
			instance=new MatchStadium().initMatchStadium();
		return instance;
	}
	/**
	 * Shadows are applied only here, so once the instance exists, a later change of daytime or
	 * stadium size needs an explicit setShadows call.
	 */
	public final MatchStadium initMatchStadium()
	{
		setShadows();
		return this;
	}
	
	public final String getScreenName()
	{
		return bb_GSMatchUtility.g_GSGetStadiumScreenName();
	}
	
	public final int setColors(String shirtcol1,String shirtcol2,String shortscol)
	{
		c_TweakValueColour.m_Get("StadiumCol", "SeatColHome").m_col.p_SetFromString(shirtcol1);
		c_TweakValueColour.m_Get("StadiumCol", "SeatColAway").m_col.p_SetFromString(shirtcol2);
		c_TweakValueColour.m_Get("StadiumCol", "SeatColShorts").m_col.p_SetFromString(shortscol);
		return 0;
	}
	
	/**
	 * A count above zero sets both crowd densities to count and turns the crowd on; zero or
	 * negative only turns it off and leaves the old densities in place.
	 */
	public final int setCrowd(int count)
	{
		// crowd on
		if (count>0)
		{
			// create the crowd
			c_TweakValueFloat.m_Set("AwayCrowd","Density", count);
			c_TweakValueFloat.m_Set("HomeCrowd","Density", count);	
			c_TweakValueFloat.m_Set("Crowd", "Active", 1);
		}
		// crowd off
		else
		{
			// no crowd
			c_TweakValueFloat.m_Set("Crowd", "Active", 0);
		}
		
		// set up crowd colors if the teams exist
		if (c_TMatch.m_team1!=null)
		{
			c_TweakValueColour.m_Get("HomeCrowd", "ShirtColHome").m_col.p_SetFromString(c_TMatch.m_team1.m_colshirthome1);
			c_TweakValueColour.m_Get("HomeCrowd", "ShirtColAway").m_col.p_SetFromString(c_TMatch.m_team1.m_colshirtaway1);			
		}
		if (c_TMatch.m_team2!=null)
		{
			c_TweakValueColour.m_Get("AwayCrowd", "ShirtColHome").m_col.p_SetFromString(c_TMatch.m_team2.m_colshirthome1);
			c_TweakValueColour.m_Get("AwayCrowd", "ShirtColAway").m_col.p_SetFromString(c_TMatch.m_team2.m_colshirtaway1);			
		}
		return 0;
	}
	
	public final int setDaytime(int type)
	{
		c_TweakValueFloat.m_Set("Match", "Daytime", type);
		return 0;
	}
	
	public final int setPattern(int type)
	{
		c_TweakValueFloat.m_Set("Pitch", "PitchPattern", type);
		return 0;
	}
	
	/**
	 * Stadium shadow is 1 for a big stadium, else 0.
	 */
	public final int setShadows()
	{
		if (c_TMatch.m_IsBigStadium())
		{
			c_TweakValueFloat.m_Set("Pitch", "StadiumShadow", 1);
		}
		else
		{
			c_TweakValueFloat.m_Set("Pitch", "StadiumShadow", 0);
		}
		
		// Any non-zero daytime takes the day branch.
		if (c_TMatch.m_daytime!=0)
		{
			c_TweakValueColour.m_Get("CelColours", "Shadow").m_col.p_SetFromString(dayShadow);
			c_TweakValueFloat.m_Get("CelColours", "ShadowCount").m_value=dayShadowCount;
			c_TweakValueFloat.m_Get("CelColours", "ShadowStep").m_value=dayShadowStep;
			c_TweakValueFloat.m_Get("CelColours", "ShadowFade").m_value= dayShadowFade;
			
			// Chance types 7, 8 and 13 pick ShadowFirst 3, or 0 when the chance is reversed; every
			// other type picks 1. These go through the float cache as the next value, while the
			// night branch writes 0 straight into the tweak.
			if (c_TMatch.m_chancetype==7 || c_TMatch.m_chancetype==8 || c_TMatch.m_chancetype==13)
			{
				if (!c_MatchChance.m_IsReversed())
				{
					c_TweakCache.m_floatCache.p_SetNextVal("CelColours", "ShadowFirst", 3);
				}
				else
				{
					c_TweakCache.m_floatCache.p_SetNextVal("CelColours", "ShadowFirst", 0);
				}
			}
			// normal shadow
			else
			{
				c_TweakCache.m_floatCache.p_SetNextVal("CelColours", "ShadowFirst", 1);
			}
		}
	
		else
		{
			c_TweakValueColour.m_Get("CelColours", "Shadow").m_col.p_SetFromString(nightShadow);
			c_TweakValueFloat.m_Get("CelColours", "ShadowCount").m_value=nightShadowCount;
			c_TweakValueFloat.m_Get("CelColours", "ShadowStep").m_value=nightShadowStep;
			c_TweakValueFloat.m_Get("CelColours", "ShadowFade").m_value= nightShadowFade;
			c_TweakValueFloat.m_Get("CelColours", "ShadowFirst").m_value= 0;
		}
			
		return 0;
	}
	
	/**
	 * Without the pitch pack the weather type is always 0. With it: weather 1 gives 3, weather 2
	 * gives 1, and weather 0 gives 2 only when scatter is true and g_Rand(3) returns 1, else 0;
	 * any other weather gives 0.
	 */
	public final int setWeather(int weather, boolean scatter)
	{
		int type=0;
		
		// weather effects need the pitch pack
		if (GameGlobals.g_gIAP_PitchPack!=0)
		{
			if (weather==0)
			{
				if (bb_various.g_Rand(3)==1 && scatter)
				{
					type=2;	
				}
			}
			else if (weather==1)
			{		
				type=3;
			}
			else if (weather==2)
			{
				type=1;
			}
		}
		c_TweakValueFloat.m_Set("Pitch", "WeatherType", type);
		return 0;
	}
}
