/*
 * Keeps a list of TableData rows for a league table and answers lookups and position queries
 * against it. Rows come in through the add methods, either numbered by the pool or kept as given.
 * The position methods sort the shared list in place before they count, so each query also changes
 * the list order. shuffleIds and the latitude/longitude sort keys refresh row fields before
 * sorting. The sort key lives in the static TableData.sortKey, so every pool shares it and the
 * last sort's key stays set.
 */
package uk.seltedor.newstarsoccergstory;

class c_TTeamPool {

	c_ArrayList8 m_pool = null;

	public final c_TTeamPool m_TTeamPool_new() {
		m_pool = new c_ArrayList8().m_ArrayList_new();
		return this;
	}

	public final int addItem(int trueteamid, String st, int strength) {
		// The new row's id is the size before insertion plus one, so a pool filled only through
		// addItem numbers its rows 1..n in insertion order.
		m_pool.p_AddLast21(TableData.create(m_pool.p_Size() + 1, trueteamid, st, strength));
		return 0;
	}

	public final int addItemLeagueContinuation(TableData row) {
		// Overwrites the row's own id with the next sequence number, whereas addTableDataItem
		// keeps whatever id the row already has.
		row.id = m_pool.p_Size() + 1;
		m_pool.p_AddLast21(row);
		return 0;
	}

	public final int addTableDataItem(TableData row) {
		m_pool.p_AddLast21(row);
		return 0;
	}

	public final int p_Clear() {
		m_pool.p_Clear();
		return 0;
	}

	public final TableData getItemById(int id) {
		// The check only logs, so a null pool still fails on the enumerator call below.
		if ((m_pool) == null) {
			bb_various.g_Applog("NO POOL!");
		}
		c_IDepEnumerator8 t_iter=m_pool.p_ObjectEnumerator();
		TableData t_team=null;
		while(t_iter.p_HasNext()){
			t_team=t_iter.p_NextObject();
			if(t_team.id==id){
				return t_team;
			}
		}
		return null;
	}

	public final String p_GetStringTeamPosition(int teamid) {
		// Position is the 1-based index after sorting by key 4, and this sort reorders the pool
		// for all later callers.
		sortTableBy(4);
		boolean anyPlayed = false;
		c_IDepEnumerator8 t_iter = m_pool.p_ObjectEnumerator();
		while (t_iter.p_HasNext()) {
			TableData t_tabitem = t_iter.p_NextObject();
			if (t_tabitem.played > 0) {
				anyPlayed = true;
			}
		}
		// Returns an empty string before any row has played. Once play has started it returns "-"
		// for a team that is not in the pool.
		if (anyPlayed) {
			int t_pos = 1;
			c_IDepEnumerator8 t_iter2 = m_pool.p_ObjectEnumerator();
			while (t_iter2.p_HasNext()) {
				TableData t_tabitem2 = t_iter2.p_NextObject();
				if (t_tabitem2.teamId == teamid) {
					// Positions 1 to 32 use locale keys "position_1" to "position_32". Position 33
					// and beyond is shown as the bare number.
					if (t_pos < 33) {
						return bb_locale.g_GetLocaleText("position_" + String.valueOf(t_pos));
					}
					return String.valueOf(t_pos);
				}
				t_pos += 1;
			}
			return "-";
		}
		return "";
	}

	public final int p_GetTeamPosition(int teamid) {
		sortTableBy(4);
		int t_pos = 1;
		c_IDepEnumerator8 t_iter = m_pool.p_ObjectEnumerator();
		while (t_iter.p_HasNext()) {
			TableData t_tabitem = t_iter.p_NextObject();
			if (t_tabitem.teamId == teamid) {
				return t_pos;
			}
			t_pos += 1;
		}
		// 0 means the team is not in the pool, since real positions start at 1.
		return 0;
	}

	public final boolean p_SetTeamPosition(int teamid, int newpos) {
		// newpos is a 0-based index and must be below the pool size, otherwise nothing changes.
		// Every path returns false.
		if (newpos < this.m_pool.p_Size()) {
			sortTableBy(4);
			for (int t_index = 0; t_index <= this.m_pool.p_Size() - 1; t_index = t_index + 1) {
				if (this.m_pool.p_Get2(t_index).teamId == teamid) {
					if (newpos != t_index) {
						TableData t_item2 = this.m_pool.p_Get2(t_index);
						TableData t_item1 = this.m_pool.p_Get2(newpos);
						// Swaps only these six identity fields between the two row objects; any
						// other TableData fields stay with their list slot. For example, moving
						// the team at index 5 to newpos 2 exchanges id, teamId, name, strength,
						// randNo and longLat between rows 2 and 5.
						int t_old = t_item2.id;
						int t_old2 = t_item2.teamId;
						String t_oldteamname = t_item2.teamName;
						int t_oldteamstren = t_item2.teamStrength;
						int t_oldrand = t_item2.randNo;
						float t_oldlonglat = t_item2.longLat;

						t_item2.id = t_item1.id;
						t_item2.teamId = t_item1.teamId;
						t_item2.teamName = t_item1.teamName;
						t_item2.teamStrength = t_item1.teamStrength;
						t_item2.randNo = t_item1.randNo;
						t_item2.longLat = t_item1.longLat;

						t_item1.id = t_old;
						t_item1.teamId = t_old2;
						t_item1.teamName = t_oldteamname;
						t_item1.teamStrength = t_oldteamstren;
						t_item1.randNo = t_oldrand;
						t_item1.longLat = t_oldlonglat;
					}
					return false;
				}
			}
			return false;
		}
		return false;
	}

	public final int shuffleIds() {
		bb_various.g_Applog("ShuffleIds");
		// Key 5 gives every row a fresh random number and sorts by it. The loop then renumbers ids
		// 1..n in that random order, and the final sort by key 1 puts the rows back in the new id
		// order.
		sortTableBy(5);
		int t_i = 1;
		c_IDepEnumerator8 t_iter = m_pool.p_ObjectEnumerator();
		while (t_iter.p_HasNext()) {
			TableData t_tabitem = t_iter.p_NextObject();
			t_tabitem.id = t_i;
			t_i += 1;
		}
		sortTableBy(1);
		return 0;
	}

	public final int sortTableBy(int sortby) {
		// Keys 5, 24 and 25 first refresh a derived field on each row: a random value from
		// g_Rnd3(9999), or the stadium latitude or longitude of the club looked up by teamId.
		// Every other key sorts on the values already stored.
		if (sortby == 5) {
			c_IDepEnumerator8 t_iter=m_pool.p_ObjectEnumerator();
			TableData t_tabitem=null;
			while(t_iter.p_HasNext()){
				t_tabitem=t_iter.p_NextObject();
				t_tabitem.randNo=(int)bb_random.g_Rnd3(9999.0f);
			}
		} else if (sortby == 24) {
			c_IDepEnumerator8 t_iter2 = m_pool.p_ObjectEnumerator();
			while (t_iter2.p_HasNext()) {
				TableData t_tabitem2 = t_iter2.p_NextObject();
				c_TClub t_assocclub = c_TClub.m_SelectById(t_tabitem2.teamId);
				t_tabitem2.longLat = t_assocclub.m_stadiumlatitude;
			}
		} else if (sortby == 25) {
			c_IDepEnumerator8 t_iter3 = m_pool.p_ObjectEnumerator();
			while (t_iter3.p_HasNext()) {
				TableData t_tabitem3 = t_iter3.p_NextObject();
				c_TClub t_assocclub2 = c_TClub.m_SelectById(t_tabitem3.teamId);
				t_tabitem3.longLat = t_assocclub2.m_stadiumlongitude;
			}
		}
		// The key is static and must be set before p_Sort3 runs; it is not restored afterwards.
		TableData.sortKey = sortby;
		m_pool.p_Sort3(false, null);
		return 0;
	}
}
