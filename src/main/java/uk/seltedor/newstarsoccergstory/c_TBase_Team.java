/*
 * Abstract base for a team that sorts, looks up fixtures and reports kit colours. Subclasses
 * supply the fixture list, and the next and previous fixtures are found by scanning that list in
 * order. p_Compare9 orders teams by a key chosen through the static m_sortby, which every team
 * shares, so it must be set before sorting. The kit colour getters choose home or away by
 * m_awaykit and live or cached values by their flag, and p_ResetKitColours copies the cached set
 * back over the live one.
 */
package uk.seltedor.newstarsoccergstory;

abstract class c_TBase_Team implements c_IDepComparable
{
	/**
	 * Shared sort key read by p_Compare9: 1 is id, 2 is tla, 11 is strength and 5 is randno; any
	 * other value here sorts by id alone.
	 */
	static int m_sortby;
	/**
	 * 0 selects home colours and 1 selects away colours; any other value makes the colour getters
	 * return the empty string.
	 */
	int m_awaykit = 0;
	String homeShirt1Cache = "";
	String m_colshirthome1 = "";
	String awayShirt1Cache = "";
	String m_colshirtaway1 = "";
	int m_id = 0;
	int m_randno = 0;
	String m_name = "";
	String m_shortname = "";
	String m_tla = "";
	int m_strength = 0;
	float m_stadiumlongitude = 0.0f;
	float m_stadiumlatitude = 0.0f;
	int m_kitstylehome = 0;
	String m_colshirthome2 = "";
	String m_colshortshome = "";
	String m_colshirtaway2 = "";
	String m_colshortsaway = "";
	int m_kitstylehomecache = 0;
	String homeShirt2Cache = "";
	String homeShortsCache = "";
	String awayShirt2Cache = "";
	String awayShortsCache = "";
	c_GColour m_badgecol1 = null;
	c_GColour m_badgecol2 = null;
	int m_badgestyle = 0;
	String m_tlaEn = "";
	String m_labelcolour = "";

	public abstract c_ArrayList6 p_GetFixtureList(int locale, int year);

	/**
	 * Returns the first fixture in list order that is unplayed (result 0) and has both team ids
	 * above 0, or null.
	 */
	public final c_TFixture p_GetNextFixture2(int year)
	{
		final c_ArrayList6 fl = this.p_GetFixtureList(-1, year);
		for (c_IDepEnumerator6 e = fl.p_ObjectEnumerator(); e.p_HasNext();)
		{
			final c_TFixture f = e.p_NextObject();
			if ((f.m_result == 0) && f.m_hometeam > 0 && f.m_awayteam > 0)
			{
				return f;
			}
		}
		return null;
	}

	/**
	 * Keeps the last fixture with a positive result seen before the first unplayed fixture that
	 * has both teams set; for results 1, 1, 0 it returns the second fixture. Unplayed fixtures
	 * with a team id of 0 are skipped without stopping the scan.
	 */
	public final c_TFixture p_GetPrevFixture2(int year)
	{
		c_TFixture prevf = null;
		final c_ArrayList6 fl = this.p_GetFixtureList(-1, year);
		for (c_IDepEnumerator6 e = fl.p_ObjectEnumerator(); e.p_HasNext();)
		{
			final c_TFixture f = e.p_NextObject();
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
	 * Each key compares in ascending order and returns as soon as it finds a difference. A tie, or
	 * an unknown m_sortby, falls through to the id comparison at the end, so two different teams
	 * compare equal only when their ids match.
	 */
	@Override
	public int p_Compare9(Object other)
	{
		if (other == this)
		{
			return 0;
		}
		else if (c_TBase_Team.m_sortby == 1)
		{
			if (this.m_id > bb_std_lang.as(c_TBase_Team.class, other).m_id)
			{
				return 1;
			}
			else
			{
				if (this.m_id < bb_std_lang.as(c_TBase_Team.class, other).m_id)
				{
					return -1;
				}
			}
		}
		else if (c_TBase_Team.m_sortby == 2)
		{
			if (bb_std_lang.as(c_TBase_Team.class, other).m_tla.compareTo(this.m_tla) < 0)
			{
				return 1;
			}
			else
			{
				if (bb_std_lang.as(c_TBase_Team.class, other).m_tla.compareTo(this.m_tla) > 0)
				{
					return -1;
				}
			}
		}
		else if (c_TBase_Team.m_sortby == 11)
		{
			if (bb_std_lang.as(c_TBase_Team.class, other).m_strength < this.m_strength)
			{
				return 1;
			}
			else
			{
				if (bb_std_lang.as(c_TBase_Team.class, other).m_strength > this.m_strength)
				{
					return -1;
				}
			}
		}
		else if (c_TBase_Team.m_sortby == 5)
		{
			if (bb_std_lang.as(c_TBase_Team.class, other).m_randno < this.m_randno)
			{
				return 1;
			}
			else
			{
				if (bb_std_lang.as(c_TBase_Team.class, other).m_randno > this.m_randno)
				{
					return -1;
				}
			}
		}
		if (this.m_id > bb_std_lang.as(c_TBase_Team.class, other).m_id)
		{
			return 1;
		}
		else if (this.m_id < bb_std_lang.as(c_TBase_Team.class, other).m_id)
		{
			return -1;
		}
		return 0;
	}

	public final String p_GetShirtColour1(boolean cacheColour)
	{
		String colour = "";
		if (this.m_awaykit == 0)
		{
			if (cacheColour == true)
			{
				colour = this.homeShirt1Cache;
			}
			else
			{
				colour = this.m_colshirthome1;
			}
		}
		else if (this.m_awaykit == 1)
		{
			if (cacheColour == true)
			{
				colour = this.awayShirt1Cache;
			}
			else
			{
				colour = this.m_colshirtaway1;
			}
		}
		// An exact "000000" is returned as "333333", here and in the other two kit colour getters;
		// p_GetStadiumColour does not apply this.
		if (colour.compareTo("000000") == 0)
		{
			colour = "333333";
		}
		return colour;
	}

	public final String p_GetShirtColour2(boolean cacheColour)
	{
		String colour = "";
		if (this.m_awaykit == 0)
		{
			if (cacheColour == true)
			{
				colour = this.homeShirt2Cache;
			}
			else
			{
				colour = this.m_colshirthome2;
			}
		}
		else if (this.m_awaykit == 1)
		{
			if (cacheColour == true)
			{
				colour = this.awayShirt2Cache;
			}
			else
			{
				colour = this.m_colshirtaway2;
			}
		}
		if (colour.compareTo("000000") == 0)
		{
			colour = "333333";
		}
		return colour;
	}

	public final String p_GetShortsColour(boolean cacheColour)
	{
		String colour = "";
		if (this.m_awaykit == 0)
		{
			if (cacheColour == true)
			{
				colour = this.homeShortsCache;
			}
			else
			{
				colour = this.m_colshortshome;
			}
		}
		else if (this.m_awaykit == 1)
		{
			if (cacheColour == true)
			{
				colour = this.awayShortsCache;
			}
			else
			{
				colour = this.m_colshortsaway;
			}
		}
		if (colour.compareTo("000000") == 0)
		{
			colour = "333333";
		}
		return colour;
	}

	public final c_TBase_Team m_TBase_Team_new()
	{
		// randno comes from g_Rnd3(9999) truncated to int and serves as the key when m_sortby is
		// 5.
		this.m_randno = (int)bb_random.g_Rnd3(9999.0f);
		return this;
	}

	public final void p_ResetKitColours()
	{
		// Only the live fields are overwritten from the caches; the caches themselves are not
		// changed here.
		this.m_kitstylehome = this.m_kitstylehomecache;
		this.m_colshirthome1 = this.homeShirt1Cache;
		this.m_colshirthome2 = this.homeShirt2Cache;
		this.m_colshortshome = this.homeShortsCache;
		
		this.m_colshirtaway1 = this.awayShirt1Cache;
		this.m_colshirtaway2 = this.awayShirt2Cache;
		this.m_colshortsaway = this.awayShortsCache;
	}

	/**
	 * awc 1 gives the first home shirt colour. For 2 and 3 the result depends on whether both home
	 * shirt colours match: if they do, 2 gives home shorts and 3 gives the first away shirt; if
	 * not, 2 gives the second shirt and 3 gives home shorts. Any other awc gives the empty string.
	 */
	public final String p_GetStadiumColour(int awc)
	{
		String s = "";
		
		if (awc == 1)
		{
			s = this.m_colshirthome1;
		}
		else if (awc == 2)
		{
			if(this.m_colshirthome1.compareTo(this.m_colshirthome2) == 0)
			{
				s = this.m_colshortshome;
			}
			else
			{
				s = this.m_colshirthome2;
			}
		}
		else if (awc == 3)
		{
			if(this.m_colshirthome1.compareTo(this.m_colshirthome2) == 0)
			{
				s = this.m_colshirtaway1;
			}
			else
			{
				s = this.m_colshortshome;
			}
		}
		
		return s;
	}
}
