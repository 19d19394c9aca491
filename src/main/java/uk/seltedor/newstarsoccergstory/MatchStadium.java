package uk.seltedor.newstarsoccergstory;

class MatchStadium
{
	static MatchStadium instance;
	static String nightShadow;
	static String dayShadow;

	static int nightShadowCount;
	static int dayShadowCount;
	static int nightShadowStep;
	static int dayShadowStep;
	static float nightShadowFade;
	static float dayShadowFade;
	
	/**
	 * The first call builds the instance and applies shadows from the current TMatch state. Later
	 * calls return the same instance and do not reapply them.
	 */
	public static MatchStadium get()
	{
		if (instance==null)
			instance=new MatchStadium().initMatchStadium();
		return instance;
	}
	public final MatchStadium initMatchStadium()
	{
		setShadows();
		return this;
	}
	
	public final String getScreenName()
	{
		return GSMatchUtility.gsGetStadiumScreenName();
	}
	
	/**
	 * Writes the three seat colours into tweak values. Always returns 0.
	 */
	public final int setColors(String shirtcol1,String shirtcol2,String shortscol)
	{
		TweakValueColour.get("StadiumCol", "SeatColHome").col.setFromString(shirtcol1);
		TweakValueColour.get("StadiumCol", "SeatColAway").col.setFromString(shirtcol2);
		TweakValueColour.get("StadiumCol", "SeatColShorts").col.setFromString(shortscol);
		return 0;
	}
	
	/**
	 * A count of zero or less only switches the crowd off and leaves the old densities in place.
	 * Crowd colours are still set for whichever teams are non-null.
	 */
	public final int setCrowd(int count)
	{
		// crowd on
		if (count>0)
		{
			// create the crowd
			TweakValueFloat.set("AwayCrowd","Density", count);
			TweakValueFloat.set("HomeCrowd","Density", count);	
			TweakValueFloat.set("Crowd", "Active", 1);
		}
		// crowd off
		else
		{
			// no crowd
			TweakValueFloat.set("Crowd", "Active", 0);
		}
		
		// set up crowd colors if the teams exist
		if (TMatch.team1!=null)
		{
			TweakValueColour.get("HomeCrowd", "ShirtColHome").col.setFromString(TMatch.team1.colshirthome1);
			TweakValueColour.get("HomeCrowd", "ShirtColAway").col.setFromString(TMatch.team1.colshirtaway1);			
		}
		if (TMatch.team2!=null)
		{
			TweakValueColour.get("AwayCrowd", "ShirtColHome").col.setFromString(TMatch.team2.colshirthome1);
			TweakValueColour.get("AwayCrowd", "ShirtColAway").col.setFromString(TMatch.team2.colshirtaway1);			
		}
		return 0;
	}
	
	public final int setDaytime(int type)
	{
		TweakValueFloat.set("Match", "Daytime", type);
		return 0;
	}
	
	public final int setPattern(int type)
	{
		TweakValueFloat.set("Pitch", "PitchPattern", type);
		return 0;
	}
	
	/**
	 * Daytime picks the day shadow set and chooses ShadowFirst through the tweak cache. Night uses
	 * the night set and writes ShadowFirst as 0 directly.
	 */
	public final int setShadows()
	{
		if (TMatch.isBigStadium())
		{
			TweakValueFloat.set("Pitch", "StadiumShadow", 1);
		}
		else
		{
			TweakValueFloat.set("Pitch", "StadiumShadow", 0);
		}
		
		if (TMatch.daytime!=0)
		{
			TweakValueColour.get("CelColours", "Shadow").col.setFromString(dayShadow);
			TweakValueFloat.get("CelColours", "ShadowCount").value=dayShadowCount;
			TweakValueFloat.get("CelColours", "ShadowStep").value=dayShadowStep;
			TweakValueFloat.get("CelColours", "ShadowFade").value= dayShadowFade;
			
			// For chance types 7, 8 and 13, ShadowFirst depends on whether the chance is reversed.
			if (TMatch.chancetype==7 || TMatch.chancetype==8 || TMatch.chancetype==13)
			{
				if (!MatchChance.isReversed())
				{
					TweakCache.floatCache.setNextVal("CelColours", "ShadowFirst", 3);
				}
				else
				{
					TweakCache.floatCache.setNextVal("CelColours", "ShadowFirst", 0);
				}
			}
			// normal shadow
			else
			{
				TweakCache.floatCache.setNextVal("CelColours", "ShadowFirst", 1);
			}
		}
	
		else
		{
			TweakValueColour.get("CelColours", "Shadow").col.setFromString(nightShadow);
			TweakValueFloat.get("CelColours", "ShadowCount").value=nightShadowCount;
			TweakValueFloat.get("CelColours", "ShadowStep").value=nightShadowStep;
			TweakValueFloat.get("CelColours", "ShadowFade").value= nightShadowFade;
			TweakValueFloat.get("CelColours", "ShadowFirst").value= 0;
		}
			
		return 0;
	}
	
	/**
	 * Without the pitch pack the type stays 0 whatever the weather. Weather 0 gives type 2 only
	 * when scatter is set and rand(3) returns 1. Unlisted weather values give 0.
	 */
	public final int setWeather(int weather, boolean scatter)
	{
		int type=0;
		
		// weather effects need the pitch pack
		if (GameGlobals.iapPitchPack!=0)
		{
			if (weather==0)
			{
				if (Various.rand(3)==1 && scatter)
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
		TweakValueFloat.set("Pitch", "WeatherType", type);
		return 0;
	}
}
