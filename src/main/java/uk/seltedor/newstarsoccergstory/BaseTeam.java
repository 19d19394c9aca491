package uk.seltedor.newstarsoccergstory;

/**
 * Sort order comes from the static sortBy, so changing it affects every comparison of every team.
 */
abstract class BaseTeam implements DepComparable
{
	static int sortBy;
	int awayKit = 0;
	String homeShirt1Cache = "";
	String homeShirt1 = "";
	String awayShirt1Cache = "";
	String awayShirt1 = "";
	int id = 0;
	int randNo = 0;
	String name = "";
	String shortName = "";
	String tla = "";
	int strength = 0;
	float stadiumLongitude = 0.0f;
	float stadiumLatitude = 0.0f;
	int kitStyleHome = 0;
	String homeShirt2 = "";
	String homeShorts = "";
	String awayShirt2 = "";
	String awayShorts = "";
	int kitStyleHomeCache = 0;
	String homeShirt2Cache = "";
	String homeShortsCache = "";
	String awayShirt2Cache = "";
	String awayShortsCache = "";
	Colour badgeColour1 = null;
	Colour badgeColour2 = null;
	int badgeStyle = 0;
	String tlaEn = "";
	String labelColour = "";

	public abstract FixtureList getFixtureList(int comp, int sortmode);

	public final Fixture getNextFixture2(int comp)
	{
		// The first fixture in list order that is unplayed and has both teams assigned.
		final FixtureList fl = this.getFixtureList(-1, comp);
		for (FixtureEnumerator e = fl.p_ObjectEnumerator(); e.p_HasNext();)
		{
			final Fixture f = e.p_NextObject();
			if ((f.m_result == 0) && f.m_hometeam > 0 && f.m_awayteam > 0)
			{
				return f;
			}
		}
		return null;
	}

	/**
	 * Returns the last played fixture before the first pending one. Unplayed fixtures with an
	 * unassigned team are skipped without stopping the scan.
	 */
	public final Fixture getPrevFixture2(int comp)
	{
		Fixture prevf = null;
		final FixtureList fl = this.getFixtureList(-1, comp);
		for (FixtureEnumerator e = fl.p_ObjectEnumerator(); e.p_HasNext();)
		{
			final Fixture f = e.p_NextObject();
			if ((f.m_result == 0) && f.m_hometeam > 0 && f.m_awayteam > 0)
			{
				break;
			}
			else if (f.m_result > 0)
			{
				prevf = f;
			}
		}
		return prevf;
	}

	/**
	 * sortBy 1 orders by id, 2 by tla, 11 by strength and 5 by randNo, all ascending. Ties and any
	 * other sortBy value fall back to id.
	 */
	@Override
	public int compare(Object lhs)
	{
		if (lhs == this)
		{
			return 0;
		}
		else if (BaseTeam.sortBy == 1)
		{
			if (this.id > StdLang.as(BaseTeam.class, lhs).id)
			{
				return 1;
			}
			else
			{
				if (this.id < StdLang.as(BaseTeam.class, lhs).id)
				{
					return -1;
				}
			}
		}
		else if (BaseTeam.sortBy == 2)
		{
			// The operands are swapped, so this still sorts ascending by tla.
			if (StdLang.as(BaseTeam.class, lhs).tla.compareTo(this.tla) < 0)
			{
				return 1;
			}
			else
			{
				if (StdLang.as(BaseTeam.class, lhs).tla.compareTo(this.tla) > 0)
				{
					return -1;
				}
			}
		}
		else if (BaseTeam.sortBy == 11)
		{
			if (StdLang.as(BaseTeam.class, lhs).strength < this.strength)
			{
				return 1;
			}
			else
			{
				if (StdLang.as(BaseTeam.class, lhs).strength > this.strength)
				{
					return -1;
				}
			}
		}
		else if (BaseTeam.sortBy == 5)
		{
			if (StdLang.as(BaseTeam.class, lhs).randNo < this.randNo)
			{
				return 1;
			}
			else
			{
				if (StdLang.as(BaseTeam.class, lhs).randNo > this.randNo)
				{
					return -1;
				}
			}
		}
		if (this.id > StdLang.as(BaseTeam.class, lhs).id)
		{
			return 1;
		}
		else if (this.id < StdLang.as(BaseTeam.class, lhs).id)
		{
			return -1;
		}
		return 0;
	}

	/**
	 * An awayKit value other than 0 or 1 gives "". Pure black "000000" is never returned and
	 * becomes "333333".
	 */
	public final String getShirtColour1(boolean cacheColour)
	{
		String colour = "";
		if (this.awayKit == 0)
		{
			if (cacheColour == true)
			{
				colour = this.homeShirt1Cache;
			}
			else
			{
				colour = this.homeShirt1;
			}
		}
		else if (this.awayKit == 1)
		{
			if (cacheColour == true)
			{
				colour = this.awayShirt1Cache;
			}
			else
			{
				colour = this.awayShirt1;
			}
		}
		if (colour.compareTo("000000") == 0)
		{
			colour = "333333";
		}
		return colour;
	}

	public final String getShirtColour2(boolean cacheColour)
	{
		String colour = "";
		if (this.awayKit == 0)
		{
			if (cacheColour == true)
			{
				colour = this.homeShirt2Cache;
			}
			else
			{
				colour = this.homeShirt2;
			}
		}
		else if (this.awayKit == 1)
		{
			if (cacheColour == true)
			{
				colour = this.awayShirt2Cache;
			}
			else
			{
				colour = this.awayShirt2;
			}
		}
		if (colour.compareTo("000000") == 0)
		{
			colour = "333333";
		}
		return colour;
	}

	public final String getShortsColour(boolean cacheColour)
	{
		String colour = "";
		if (this.awayKit == 0)
		{
			if (cacheColour == true)
			{
				colour = this.homeShortsCache;
			}
			else
			{
				colour = this.homeShorts;
			}
		}
		else if (this.awayKit == 1)
		{
			if (cacheColour == true)
			{
				colour = this.awayShortsCache;
			}
			else
			{
				colour = this.awayShorts;
			}
		}
		if (colour.compareTo("000000") == 0)
		{
			colour = "333333";
		}
		return colour;
	}

	public final BaseTeam init()
	{
		// Fixed once per team. Sorting with sortBy 5 uses it to give a repeatable shuffled order.
		this.randNo = (int)RandomUtils.g_RndRange(9999.0f);
		return this;
	}

	/**
	 * Discards any kit changes by copying back the cached originals.
	 */
	public final void resetKitColours()
	{
		this.kitStyleHome = this.kitStyleHomeCache;
		this.homeShirt1 = this.homeShirt1Cache;
		this.homeShirt2 = this.homeShirt2Cache;
		this.homeShorts = this.homeShortsCache;
		
		this.awayShirt1 = this.awayShirt1Cache;
		this.awayShirt2 = this.awayShirt2Cache;
		this.awayShorts = this.awayShortsCache;
	}

	/**
	 * awc outside 1 to 3 gives "". When both home shirt colours match, 2 uses the home shorts and
	 * 3 uses the away shirt instead. Reads live colours, without the black substitution.
	 */
	public final String getStadiumColour(int awc)
	{
		String s = "";
		
		if (awc == 1)
		{
			s = this.homeShirt1;
		}
		else if (awc == 2)
		{
			if(this.homeShirt1.compareTo(this.homeShirt2) == 0)
			{
				s = this.homeShorts;
			}
			else
			{
				s = this.homeShirt2;
			}
		}
		else if (awc == 3)
		{
			if(this.homeShirt1.compareTo(this.homeShirt2) == 0)
			{
				s = this.awayShirt1;
			}
			else
			{
				s = this.homeShorts;
			}
		}
		
		return s;
	}
}
