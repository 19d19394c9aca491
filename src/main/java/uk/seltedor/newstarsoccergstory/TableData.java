/*
 * A league-table row for one team. A static sortKey chooses how compare orders rows, for every
 * instance at once. create fills the identity and strength, and init gives each row a fixed random
 * randNo for shuffle ordering. compare returns 1 when this row should follow other, so key 4 puts
 * more points first. p_GetStringArray formats the row as 5 or 10 display columns.
 */
package uk.seltedor.newstarsoccergstory;

class TableData implements DepComparable
{
	/**
	 * Shared by all rows and must be set before sorting: 1 is id, 2 is name, 4 is standing, 5 is
	 * random, 16 is per-game, and 24/25 are longLat descending/ascending. Other values treat every
	 * row as equal.
	 */
	static int sortKey;
	int id = 0;
	int teamId = 0;
	String teamName = "";
	int randNo = 0;
	float longLat = 0;
	int played = 0;
	int teamStrength = 0;
	int goalsFor = 0;
	int goalsAgainst = 0;
	int m_won = 0;
	int points = 0;
	int drawn = 0;
	int m_lost = 0;

	public static TableData create(int id, int teamId, String name, int strength)
	{
		/** @type TableData */
		TableData data = null;

		data = new TableData().init();

		data.id = id;
		data.teamId = teamId;
		data.teamName = name;
		data.teamStrength = strength;

		return data;
	}

	public final TableData init()
	{
		// Rolled once per row, so key 5 gives the same shuffle on every sort until new rows are
		// made.
		randNo = (int)bb_random.g_Rnd3(9999);
		return this;
	}

	@Override
	public final int compare(Object other)
	{
		/** @type String */
		String otherTeamName;
		/** @type int */
		int otherPoints;
		/** @type int */
		int otherGoalsFor;
		/** @type int */
		int otherGoalsAgainst;
		/** @type int */
		int otherWon;

		/** @type String */
		String thisTeamName;
		/** @type int */
		int thisPoints;
		/** @type int */
		int thisGoalsFor;
		/** @type int */
		int thisGoalsAgainst;
		/** @type int */
		int thisWon;

		// A row compared with itself is equal before any cast happens.
		if (other == this) return 0;

		if (sortKey == 1)
		{
			if (id > bb_std_lang.as(TableData.class, other).id) return 1;
			if (id < bb_std_lang.as(TableData.class, other).id) return -1;
		}
		else if (sortKey == 2)
		{
			// Name order: a smaller other name returns 1, so names sort alphabetically.
			if ((bb_std_lang.as(TableData.class, other).teamName).compareTo(teamName) < 0) return 1;
			if ((bb_std_lang.as(TableData.class, other).teamName).compareTo(teamName) > 0) return -1;
		}
		else if (sortKey == 5)
		{
			if (randNo > bb_std_lang.as(TableData.class, other).randNo) return 1;
			if (randNo < bb_std_lang.as(TableData.class, other).randNo) return -1;
		}
		if (sortKey == 4)
		{
			otherTeamName = bb_std_lang.as(TableData.class, other).teamName;
			otherPoints = bb_std_lang.as(TableData.class, other).points;
			otherGoalsFor = bb_std_lang.as(TableData.class, other).goalsFor;
			otherGoalsAgainst = bb_std_lang.as(TableData.class, other).goalsAgainst;
			otherWon = bb_std_lang.as(TableData.class, other).m_won;

			thisTeamName = teamName;
			thisPoints = points;
			thisGoalsFor = goalsFor;
			thisGoalsAgainst = goalsAgainst;
			thisWon = m_won;

			// Tie-break order is points, then goal difference, then goals scored, then wins, then
			// lower id, then name. With both on 10 points, goal difference +5 beats +3, so this
			// returns 1 and other ranks ahead.
			if (otherPoints > thisPoints) return 1;
			if (otherPoints < thisPoints) return -1;

			if ((otherGoalsFor - otherGoalsAgainst) > (thisGoalsFor - thisGoalsAgainst)) return 1;
			if ((otherGoalsFor - otherGoalsAgainst) < (thisGoalsFor - thisGoalsAgainst)) return -1;

			if (otherGoalsFor > thisGoalsFor) return 1;
			if (otherGoalsFor < thisGoalsFor) return -1;

			if (otherWon > thisWon) return 1;
			if (otherWon < thisWon) return -1;

			if (id > bb_std_lang.as(TableData.class, other).id) return 1;
			if (id < bb_std_lang.as(TableData.class, other).id) return -1;

			if (otherTeamName.compareTo(thisTeamName) < 0) return 1;
			if (otherTeamName.compareTo(thisTeamName) > 0) return -1;
		}
		else if (sortKey == 16)
		{
			/** @type float */
			float otherPlayed;
			/** @type float */
			float otherGoalsFor2;
			/** @type float */
			float otherGoalsAgainst2;

			/** @type float */
			float thisPlayed;
			/** @type float */
			float thisGoalsFor2;
			/** @type float */
			float thisGoalsAgainst2;

			// Floats make the ratios use real division: 7 points from 3 games (2.33) beats 9 from
			// 4 (2.25). Zero played gives Infinity, or NaN with zero points; NaN fails both checks
			// and falls through.
			otherPlayed = bb_std_lang.as(TableData.class, other).played;
			otherPoints = bb_std_lang.as(TableData.class, other).points;
			otherGoalsFor2 = bb_std_lang.as(TableData.class, other).goalsFor;
			otherGoalsAgainst2 = bb_std_lang.as(TableData.class, other).goalsAgainst;
			otherTeamName = bb_std_lang.as(TableData.class, other).teamName;

			thisPlayed = played;
			thisPoints = points;
			thisGoalsFor2 = goalsFor;
			thisGoalsAgainst2 = goalsAgainst;
			thisTeamName = teamName;

			if ((otherPoints / otherPlayed) > (thisPoints / thisPlayed)) return 1;
			if ((otherPoints / otherPlayed) < (thisPoints / thisPlayed)) return -1;

			if (((otherGoalsFor2 - otherGoalsAgainst2) / otherPlayed) > ((thisGoalsFor2 - thisGoalsAgainst2) / thisPlayed)) return 1;
			if (((otherGoalsFor2 - otherGoalsAgainst2) / otherPlayed) < ((thisGoalsFor2 - thisGoalsAgainst2) / thisPlayed)) return -1;

			// After the ratios come goals scored, then name; this key has no id tie-break.
			if (otherGoalsFor2 > thisGoalsFor2) return 1;
			if (otherGoalsFor2 < thisGoalsFor2) return -1;

			if (otherTeamName.compareTo(thisTeamName) < 0) return 1;
			if (otherTeamName.compareTo(thisTeamName) > 0) return -1;
		}
		else if (sortKey == 24)
		{
			// Key 24 puts larger longLat first; key 25 below is the reverse.
			if (longLat > bb_std_lang.as(TableData.class, other).longLat) return -1;
			if (longLat < bb_std_lang.as(TableData.class, other).longLat) return 1;
		}
		else if (sortKey == 25)
		{
			if (longLat > bb_std_lang.as(TableData.class, other).longLat) return 1;
			if (longLat < bb_std_lang.as(TableData.class, other).longLat) return -1;
		}

		// Unhandled keys and full ties report equal.
		return 0;
	}

	public final String[] p_GetStringArray(int position, int small)
	{
		/** @type String[] */
		String[] option;

		// A non-zero small gives 5 columns (position, name, played, goal difference, points),
		// otherwise 10; goalsFor 12 and goalsAgainst 7 show a difference of "5".
		if (small != 0)
		{
			option = new String[5];
			option[0] = String.valueOf(position);
			option[1] = teamName;
			option[2] = String.valueOf(played);
			option[3] = String.valueOf((goalsFor - goalsAgainst));
			option[4] = String.valueOf(points);
		}
		else
		{
			option = new String[10];
			option[0] = String.valueOf(position);
			option[1] = teamName;
			option[2] = String.valueOf(played);
			option[3] = String.valueOf(m_won);
			option[4] = String.valueOf(drawn);
			option[5] = String.valueOf(m_lost);
			option[6] = String.valueOf(goalsFor);
			option[7] = String.valueOf(goalsAgainst);
			option[8] = String.valueOf((goalsFor - goalsAgainst));
			option[9] = String.valueOf(points);
		}

		return option;
	}
}
