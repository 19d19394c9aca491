/*
 * Builds and keeps the per-save story data used to personalise story text: string tags for
 * "$"-delimited substitution, chapter-to-opponent club ids, stadium looks per key, and story
 * character tags. p_Setup fills all four maps from the current player, club and competition data,
 * picking random rival clubs along the way. p_Save turns the maps into one string of four
 * "#"-ended sections with "/"-separated fields, and p_Load3 rebuilds the maps from that string.
 * The dummy name pool must be filled by p_LoadDummyNames (called first by both p_Setup and
 * p_Load3) before p_CreatePlayerTag can swap in random names.
 */
package uk.seltedor.newstarsoccergstory;

class c_TagCollection {
	/**
	 * Tag name to replacement text, read by p_ReplaceStringTags; p_Setup stores keys such as
	 * "firstname" without the dollar signs.
	 */
	c_StringMap6 m_stringCollection = new c_StringMap6().m_StringMap_new();
	/**
	 * Chapter key (for example "11A") to the id of the club faced in that chapter.
	 */
	c_StringMap9 m_chapterOpponentIds = new c_StringMap9().m_StringMap_new();
	/**
	 * Stadium key to stadium size and colours; p_Setup stores its keys with the dollar signs
	 * included, as "$c4opponent$".
	 */
	c_StringMap23 m_stadiumInfo = new c_StringMap23().m_StringMap_new();
	/**
	 * Story character tags keyed by character name; after p_Setup the keys "Skip" and "Skipper"
	 * point at the same tag object.
	 */
	c_StringMap24 m_playerCollection = new c_StringMap24().m_StringMap_new();
	/**
	 * Flat list of alternating names: even indices hold first names and odd indices the matching
	 * last names. Entries are removed as they are handed out.
	 */
	c_Stack10 m_dummyNames = null;

	/**
	 * Constructor-style initialiser that only returns this; the fields are already set by their
	 * declarations.
	 */
	public final c_TagCollection m_TagCollection_new() {
		return this;
	}

	/**
	 * When the given first or short name equals the player's own, it is swapped for a random dummy
	 * name, so no character shares the player's name. The two checks are independent, so one or
	 * both names may change. This reads m_dummyNames, which must already be loaded.
	 */
	public final PlayerTag p_CreatePlayerTag(String f, String s, String l, String skin, String hair) {
		String f2 = f;
		String s2 = s;
		if (f2.compareTo(GameGlobals.g_player.m_firstname) == 0) {
			f2 = p_GetRandomFirstName();
		}
		if (s2.compareTo(GameGlobals.g_player.m_shortname) == 0) {
			s2 = p_GetRandomLastName();
		}
		return new PlayerTag().init(f2, s2, l, skin, hair);
	}

	/**
	 * Lazily creates a tag for an unknown key, using the key as both first and last name with
	 * empty look fields, and quick-saves so the new tag is stored. Later calls with the same key
	 * return that same object.
	 */
	public final PlayerTag p_GetPlayer(String playerKey) {
		if (!this.m_playerCollection.p_Contains(playerKey)) {
			this.m_playerCollection.p_Add24(playerKey, new PlayerTag().init(playerKey, playerKey, "", "", ""));
			GameGlobals.g_player.p_QuickSave();
		}
		return this.m_playerCollection.p_Get(playerKey);
	}

	public final String p_GetRandomFirstName() {
		// Random pair number times two gives an even index, which is a first name. With 6 entries,
		// g_Rand2(0, 2) * 2 yields 0, 2 or 4.
		int c = bb_various.g_Rand2(0, (this.m_dummyNames.p_Length2() / 2) - 1) * 2;
		// Covers an index past the end, as when the list holds fewer than two entries: an empty
		// list gives the fixed fallback name, otherwise the last entry is used.
		if (c >= this.m_dummyNames.p_Length2()) {
			if (this.m_dummyNames.p_Length2() == 0) {
				return "John";
			} else {
				c = this.m_dummyNames.p_Length2() - 1;
			}
		}

		bb_std_lang.print("F Name Random Pos: " + String.valueOf(c));

		String t = this.m_dummyNames.p_Get2(c);
		// Removing the name stops it being handed out again; later entries move down by one.
		this.m_dummyNames.p_Remove(c);
		return t;
	}

	public final String p_GetRandomLastName() {
		// Same as p_GetRandomFirstName but one past the even index, so it lands on a last name.
		// With 6 entries this yields 1, 3 or 5.
		int c = bb_various.g_Rand2(0, (m_dummyNames.p_Length2() / 2) - 1) * 2 + 1;
		if (c >= m_dummyNames.p_Length2()) {
			if (m_dummyNames.p_Length2() == 0) {
				return "Smith";
			} else {
				c = m_dummyNames.p_Length2() - 1;
			}
		}
		bb_std_lang.print("L Name Random Pos: " + String.valueOf(c));
		String t = m_dummyNames.p_Get2(c);
		m_dummyNames.p_Remove(c);
		return t;
	}

	/**
	 * Returns a random club, preferring preferredTeams and falling back to possTeams. Both lists
	 * are rebuilt as new stacks from the callers' arrays, and the exclusions are removed from
	 * those new stacks.
	 */
	public final c_TClub p_GetRandomTeam(c_Stack7 preferredTeams, c_Stack7 possTeams, int[] removedTeams) {
		c_Stack7 curListPref = new c_Stack7().m_Stack_new2(preferredTeams.p_ToArray());
		c_Stack7 curList = new c_Stack7().m_Stack_new2(possTeams.p_ToArray());

		// Each excluded id has its first occurrence removed from both lists.
		for (int i = 0; i <= bb_std_lang.length(removedTeams) - 1; i = i + 1) {
			curListPref.p_RemoveFirst(removedTeams[i]);
			curList.p_RemoveFirst(removedTeams[i]);
		}
		c_TClub c = null;
		// The wider pool is used only when no preferred id is left. For example, with preferred
		// ids {3, 7} and exclusions {3, 7}, the club is drawn from possTeams minus 3 and 7.
		if (curListPref.p_Length2() == 0) {
			int t = curList.p_Get2(bb_various.g_Rand2(0, curList.p_Length2() - 1));
			c = c_TClub.m_SelectById(t);
		} else {
			int t2 = curListPref.p_Get2(bb_various.g_Rand2(0, curListPref.p_Length2() - 1));
			c = c_TClub.m_SelectById(t2);
		}
		return c;
	}

	/**
	 * An unknown key does not fail. It yields size 0 and the player's own club stadium colours 0,
	 * 1 and 2, and this default is not stored.
	 */
	public final c_StadiumInfo p_GetStadiumInfo(String stadiumKey) {
		if (m_stadiumInfo.p_Contains(stadiumKey)) {
			return m_stadiumInfo.p_Get(stadiumKey);
		} else {
			return new c_StadiumInfo().m_StadiumInfo_new2(0, GameGlobals.g_player.m_myclub.p_GetStadiumColour(0), GameGlobals.g_player.m_myclub.p_GetStadiumColour(1), GameGlobals.g_player.m_myclub.p_GetStadiumColour(2));
		}
	}

	/**
	 * Parses the string made by p_Save. Section 0 holds tag/text pairs, section 1 holds chapter/id
	 * pairs, and sections 2 and 3 hold groups of five fields. Each map is replaced, not merged.
	 */
	public final void p_Load3(String s) {
		// The dummy names must be loaded first, because p_CreatePlayerTag below may draw from
		// them.
		p_LoadDummyNames();
		String[] sData = bb_std_lang.split(s, "#");

		String[] ssData = bb_std_lang.split(sData[0], "/");
		// The loop bound is the length minus the group size, so it stops before any incomplete
		// group, such as the empty piece after a trailing "/". For "k/v/" split into three pieces,
		// cc is 1 and only one pair is read.
		int cc = bb_std_lang.length(ssData) - 2;
		m_stringCollection = new c_StringMap6().m_StringMap_new();
		for (int i = 0; i <= cc; i = i + 2) {
			m_stringCollection.p_Add4(ssData[i], ssData[i + 1]);
		}
		String[] soData = bb_std_lang.split(sData[1], "/");
		cc = bb_std_lang.length(soData) - 2;
		m_chapterOpponentIds = new c_StringMap9().m_StringMap_new();
		for (int i2 = 0; i2 <= cc; i2 = i2 + 2) {
			// Ids are trimmed before parsing; a non-numeric id makes Integer.parseInt throw.
			m_chapterOpponentIds.p_Add6(soData[i2], Integer.parseInt(soData[i2 + 1].trim()));
		}
		String[] siData = bb_std_lang.split(sData[2], "/");
		cc = bb_std_lang.length(siData) - 5;
		m_stadiumInfo = new c_StringMap23().m_StringMap_new();
		for (int j = 0; j <= cc; j = j + 5) {
			// Fields are the key, size, then three colours, in the order written by
			// p_SaveStadiumIds.
			m_stadiumInfo.p_Add23(siData[j], new c_StadiumInfo().m_StadiumInfo_new2(Integer.parseInt(siData[j + 1].trim()), siData[j + 2], siData[j + 3], siData[j + 4]));
		}
		String[] pData = bb_std_lang.split(sData[3], "/");
		cc = bb_std_lang.length(pData) - 5;
		m_playerCollection = new c_StringMap24().m_StringMap_new();
		for (int i3 = 0; i3 <= cc; i3 = i3 + 5) {
			// Tags are rebuilt through p_CreatePlayerTag, so names equal to the player's are
			// replaced again, and the third argument is always "L". Each key gets its own object,
			// so "Skip" and "Skipper" no longer share one after a load.
			m_playerCollection.p_Add24(pData[i3], p_CreatePlayerTag(pData[i3 + 1], pData[i3 + 2], "L", pData[i3 + 3], pData[i3 + 4]));
		}
	}

	public final void p_LoadDummyNames() {
		// The name file is chosen by the option language's nation code. If splitting it yields no
		// lines, the English file is used instead.
		String data = bb_app.g_LoadString("MyData/DummyNames/" + c_TLocale.m_GetNationCode(c_TPlayer.m_opLanguage) + ".txt");
		String[] nData = bb_std_lang.split(data, "\n");
		if (nData.length == 0) {
			nData = bb_std_lang.split(bb_app.g_LoadString("MyData/DummyNames/en.txt"), "\n");
		}
		m_dummyNames = new c_Stack10().m_Stack_new();
		int sex = GameGlobals.g_player.m_gender;
		String firstName = GameGlobals.g_player.m_firstname;
		String shortName = GameGlobals.g_player.m_shortname;
		int n = bb_std_lang.length(nData);
		// Starts at 1, so the first line of the file is never used as a name.
		for (int i = 1; i <= n - 1; i++) {
			if (nData[i].length() > 0) {
				String[] subsStr = bb_std_lang.split(nData[i], "\t");
				// Each line is tab-separated, with a first/last column pair per gender: gender g
				// reads columns 2g and 2g+1, so gender 1 reads columns 2 and 3.
				String f = subsStr[sex * 2];
				String l = subsStr[sex * 2 + 1];
				// Pairs with an empty part, or whose first or last name equals the player's, are
				// skipped. Both parts are pushed together, which keeps first names at even
				// indices.
				if (f.length() > 0 && l.length() > 0 && f.compareTo(firstName) != 0 && l.compareTo(shortName) != 0) {
					m_dummyNames.p_Push28(f);
					m_dummyNames.p_Push28(l);
				}
			}
		}
	}

	/**
	 * Splits on "$" and replaces every piece that is a known tag, copying the other pieces as they
	 * are. With firstname set to "Sam", "Hi $firstname$!" gives "Hi ", "firstname", "!" and then
	 * "Hi Sam!". A piece matches even without surrounding dollars, and the result is trimmed.
	 */
	public final String p_ReplaceStringTags(String s) {
		String[] sString = bb_std_lang.split(s, "$");
		int n = bb_std_lang.length(sString);
		String result = "";
		for (int i = 0; i <= n - 1; i++) {
			if (m_stringCollection.p_Contains(sString[i])) {
				result = result + m_stringCollection.p_Get(sString[i]);
			} else {
				result = result + sString[i];
			}
		}
		return result.trim();
	}

	/**
	 * The section order must match the order p_Load3 reads. Each section ends with "#", so the
	 * string has four sections and a trailing "#".
	 */
	public final String p_Save() {
		String saveStr = p_SaveStringTags(m_stringCollection.m_root) + "#";
		saveStr = saveStr + p_SaveChapterOpponents(m_chapterOpponentIds.m_root) + "#";
		saveStr = saveStr + p_SaveStadiumIds(m_stadiumInfo.m_root) + "#";
		saveStr = saveStr + p_SavePlayerTags(m_playerCollection.m_root) + "#";
		bb_std_lang.print("Player Tag Collection Save: " + saveStr);
		return saveStr;
	}

	/**
	 * Post-order walk of the map's tree: left subtree, right subtree, then the node itself. The
	 * node must be non-null; callers pass the map root. Order does not matter on reload, since
	 * keys are added back one by one.
	 */
	public final String p_SaveChapterOpponents(c_Node14 node) {
		String retStr = "";
		if (node.m_left != null) {
			retStr = retStr + p_SaveChapterOpponents(node.m_left);
		}
		if (node.m_right != null) {
			retStr = retStr + p_SaveChapterOpponents(node.m_right);
		}
		retStr = retStr + node.p_Key() + "/" + String.valueOf(node.p_Value()) + "/";
		return retStr;
	}

	public final String p_SavePlayerTags(c_Node44 node) {
		String retStr = "";
		if (node.m_left != null) {
			retStr = retStr + p_SavePlayerTags(node.m_left);
		}
		if (node.m_right != null) {
			retStr = retStr + p_SavePlayerTags(node.m_right);
		}
		// Writes five fields per tag, matching the groups of five read by p_Load3. Names
		// containing "/" or "#" would shift the fields on reload.
		retStr = retStr + node.p_Key() + "/" + node.p_Value().firstName + "/" + node.p_Value().lastName + "/" + node.p_Value().skinColour + "/" + node.p_Value().hairColour + "/";
		return retStr;
	}

	public final String p_SaveStadiumIds(c_Node43 node) {
		String retStr = "";
		if (node.m_left != null) {
			retStr = retStr + p_SaveStadiumIds(node.m_left);
		}
		if (node.m_right != null) {
			retStr = retStr + p_SaveStadiumIds(node.m_right);
		}
		c_StadiumInfo sTag = node.p_Value();
		// Writes the key, size and three colours, matching p_Load3's stadium groups.
		retStr = retStr + node.p_Key() + "/" + String.valueOf(sTag.m_size) + "/" + sTag.m_col1 + "/" + sTag.m_col2 + "/" + sTag.m_col3 + "/";
		return retStr;
	}

	public final String p_SaveStringTags(StringNode node) {
		String retStr = "";
		if (node.left != null) {
			retStr = retStr + p_SaveStringTags(node.left);
		}
		if (node.right != null) {
			retStr = retStr + p_SaveStringTags(node.right);
		}
		retStr = retStr + node.p_Key() + "/" + node.p_Value() + "/";
		return retStr;
	}

	/**
	 * Fills the string tags, stadium info, chapter opponents and character tags for a new story,
	 * and sets the player's default opponent.
	 */
	public final void p_Setup() {
		p_LoadDummyNames();
		bb_std_lang.print("Setting up String Tags");
		m_stringCollection.p_Add4("firstname", GameGlobals.g_player.m_firstname);
		m_stringCollection.p_Add4("lastname", GameGlobals.g_player.m_shortname);
		// The "caps" variants go through the locale upper-casing; the "hash" variants are lower
		// case with spaces removed, so "Red Star" becomes "redstar".
		m_stringCollection.p_Add4("lastnamecaps", c_TLocale.m_ToUpper(GameGlobals.g_player.m_shortname));
		m_stringCollection.p_Add4("fullname", GameGlobals.g_player.m_fullname);
		m_stringCollection.p_Add4("fullnamecaps", c_TLocale.m_ToUpper(GameGlobals.g_player.m_fullname));
		m_stringCollection.p_Add4("hashfullname", bb_std_lang.replace(GameGlobals.g_player.m_fullname.toLowerCase(), " ", ""));
		m_stringCollection.p_Add4("playerteam", GameGlobals.g_player.m_myclub.m_name);
		m_stringCollection.p_Add4("playerteamcaps", c_TLocale.m_ToUpper(GameGlobals.g_player.m_myclub.m_name));
		m_stringCollection.p_Add4("hashplayerteam", bb_std_lang.replace(GameGlobals.g_player.m_myclub.m_name.toLowerCase(), " ", ""));
		m_stringCollection.p_Add4("vladicnationality", "Croatian");
		// Keyed with the dollar signs to match the keys used in the story text.
		m_stadiumInfo.p_Add23("$playerteam$", new c_StadiumInfo().m_StadiumInfo_new(GameGlobals.g_player.m_myclub));
		c_TCompetition comp = c_TCompetition.m_SelectById(GameGlobals.g_player.m_myclub.m_leagueid);
		int topLeagueId = 0;
		int bottomLeagueId = 0;
		// The country of the player's league sets which competitions the scan below considers.
		int curCountry = comp.based;
		// The scan relies on the competitions of one country being next to each other after this
		// sort, because it stops once it leaves the player's country.
		c_TCompetition.sortListBy(37, false);
		boolean tops = false;
		for (int i = 0; i <= c_TCompetition.competitions.p_Size() - 1; i = i + 1) {
			if (c_TCompetition.competitions.p_Get2(i).based == curCountry) {
				tops = true;
				comp = c_TCompetition.competitions.p_Get2(i);
				// Among that country's competitions of type 0 or 4, status 1 gives the top league
				// (its name also becomes "topleague") and status 2 gives the bottom league. The
				// scan stops once both are found.
				if (comp.compType == 0 || comp.compType == 4) {
					if (comp.compStatus == 1) {
						topLeagueId = comp.competitionId;
						m_stringCollection.p_Set9("topleague", comp.name);
					} else if (comp.compStatus == 2) {
						bottomLeagueId = comp.competitionId;
					}
				}
				if (topLeagueId > 0 && bottomLeagueId > 0) {
					break;
				}
			} else if (tops) {
				break;
			}
		}

		// Pools of club ids, always excluding the player's club: top league, bottom league, the
		// player's own league when it is neither, and all clubs of the player's nation.
		c_Stack7 topTeams = new c_Stack7().m_Stack_new();
		c_Stack7 bottomTeams = new c_Stack7().m_Stack_new();
		c_Stack7 localTeams = new c_Stack7().m_Stack_new();
		c_Stack7 nationalTeams = new c_Stack7().m_Stack_new();
		int pClubId = GameGlobals.g_player.m_myclub.m_id;
		int pNationId = GameGlobals.g_player.m_myclub.m_nationid;

		for (int i2 = 0; i2 <= c_TClub.m_glist.p_Size() - 1; i2 = i2 + 1) {
			c_TClub cl = c_TClub.m_glist.p_Get2(i2);
			if (cl.m_id != pClubId) {
				if (cl.m_leagueid == topLeagueId) {
					topTeams.p_Push19(cl.m_id);
				} else if (cl.m_leagueid == bottomLeagueId) {
					bottomTeams.p_Push19(cl.m_id);
				} else if (cl.m_leagueid == GameGlobals.g_player.m_myclub.m_leagueid) {
					localTeams.p_Push19(cl.m_id);
				}
				if (cl.m_nationid == pNationId) {
					nationalTeams.p_Push19(cl.m_id);
				}
			}
		}
		// The else-if chain above leaves localTeams empty when the player's league is the top or
		// bottom one, so that pool is used instead.
		if (GameGlobals.g_player.m_myclub.m_leagueid == topLeagueId) {
			localTeams = topTeams;
		} else if (GameGlobals.g_player.m_myclub.m_leagueid == bottomLeagueId) {
			localTeams = bottomTeams;
		}
		// ids of the picked clubs, in the order they were chosen
		c_Stack7 rTeams = new c_Stack7().m_Stack_new();
		c_TClub rtmp = null;
		// Picks 0 to 2 are the three rivals, each excluding the earlier rivals. Later picks never
		// exclude these, so a rival can recur as a chapter opponent.
		rtmp = p_GetRandomTeam(localTeams, nationalTeams, bb_std_lang.emptyIntArray);
		rTeams.p_Push19(rtmp.m_id);
		m_stringCollection.p_Set9("rivalteam1", rtmp.m_name);
		rtmp = p_GetRandomTeam(localTeams, nationalTeams, new int[] { rTeams.p_Get2(0) });
		rTeams.p_Push19(rtmp.m_id);
		m_stringCollection.p_Set9("rivalteam2", rtmp.m_name);
		rtmp = p_GetRandomTeam(localTeams, nationalTeams, new int[] { rTeams.p_Get2(0), rTeams.p_Get2(1) });
		rTeams.p_Push19(rtmp.m_id);
		m_stringCollection.p_Set9("rivalteam3", rtmp.m_name);

		// From index 3 on, each pick excludes the earlier picks of its group by index. Index 3 is
		// c4, 4 is c5, 5 is qf, 6 to 8 are qfrivalhigh1 to 3, 9 to 11 are qfrivalmed1 to 3, and 12
		// is extrahigh4.
		rtmp = p_GetRandomTeam(localTeams, nationalTeams, bb_std_lang.emptyIntArray);
		rTeams.p_Push19(rtmp.m_id);
		m_stringCollection.p_Set9("c4opponent", rtmp.m_name);
		m_stadiumInfo.p_Set33("$c4opponent$", new c_StadiumInfo().m_StadiumInfo_new(rtmp));
		rtmp = p_GetRandomTeam(localTeams, nationalTeams, new int[] { rTeams.p_Get2(3) });
		rTeams.p_Push19(rtmp.m_id);
		m_stringCollection.p_Set9("c5opponent", rtmp.m_name);
		m_stadiumInfo.p_Set33("$c5opponent$", new c_StadiumInfo().m_StadiumInfo_new(rtmp));
		// Quarter-final opponents and high rivals are preferred from the top league, with the
		// nation as fallback.
		rtmp = p_GetRandomTeam(topTeams, nationalTeams, new int[] { rTeams.p_Get2(3), rTeams.p_Get2(4) });
		rTeams.p_Push19(rtmp.m_id);
		m_stringCollection.p_Set9("qfopponent", rtmp.m_name);
		m_stadiumInfo.p_Set33("$qfopponent$", new c_StadiumInfo().m_StadiumInfo_new(rtmp));
		rtmp = p_GetRandomTeam(topTeams, nationalTeams, new int[] { rTeams.p_Get2(3), rTeams.p_Get2(4), rTeams.p_Get2(5) });
		rTeams.p_Push19(rtmp.m_id);
		m_stringCollection.p_Set9("qfrivalhigh1", rtmp.m_name);
		m_stadiumInfo.p_Set33("$qfrivalhigh1$", new c_StadiumInfo().m_StadiumInfo_new(rtmp));
		rtmp = p_GetRandomTeam(topTeams, nationalTeams, new int[] { rTeams.p_Get2(3), rTeams.p_Get2(4), rTeams.p_Get2(5), rTeams.p_Get2(6) });
		rTeams.p_Push19(rtmp.m_id);
		m_stringCollection.p_Set9("qfrivalhigh2", rtmp.m_name);
		rtmp = p_GetRandomTeam(topTeams, nationalTeams, new int[] { rTeams.p_Get2(3), rTeams.p_Get2(4), rTeams.p_Get2(5), rTeams.p_Get2(6), rTeams.p_Get2(7) });
		rTeams.p_Push19(rtmp.m_id);
		m_stringCollection.p_Set9("qfrivalhigh3", rtmp.m_name);
		m_stringCollection.p_Set9("cfopponentshash", bb_std_lang.replace(rtmp.m_name.toLowerCase(), " ", ""));
		m_stadiumInfo.p_Set33("$qfrivalhigh3$", new c_StadiumInfo().m_StadiumInfo_new(rtmp));
		// The medium rivals are preferred from the bottom league and exclude only picks 5 to 8 and
		// earlier medium rivals, so c4 or c5 may repeat here.
		rtmp = p_GetRandomTeam(bottomTeams, nationalTeams, new int[] { rTeams.p_Get2(5), rTeams.p_Get2(6), rTeams.p_Get2(7), rTeams.p_Get2(8) });
		rTeams.p_Push19(rtmp.m_id);
		m_stringCollection.p_Set9("qfrivalmed1", rtmp.m_name);
		rtmp = p_GetRandomTeam(bottomTeams, nationalTeams, new int[] { rTeams.p_Get2(5), rTeams.p_Get2(6), rTeams.p_Get2(7), rTeams.p_Get2(8), rTeams.p_Get2(9) });
		rTeams.p_Push19(rtmp.m_id);
		m_stringCollection.p_Set9("qfrivalmed2", rtmp.m_name);
		rtmp = p_GetRandomTeam(bottomTeams, nationalTeams, new int[] { rTeams.p_Get2(5), rTeams.p_Get2(6), rTeams.p_Get2(7), rTeams.p_Get2(8), rTeams.p_Get2(9), rTeams.p_Get2(10) });
		rTeams.p_Push19(rtmp.m_id);
		m_stringCollection.p_Set9("qfrivalmed3", rtmp.m_name);
		rtmp = p_GetRandomTeam(topTeams, nationalTeams, new int[] { rTeams.p_Get2(5), rTeams.p_Get2(6), rTeams.p_Get2(7), rTeams.p_Get2(8), rTeams.p_Get2(9), rTeams.p_Get2(10), rTeams.p_Get2(11) });
		rTeams.p_Push19(rtmp.m_id);
		m_stringCollection.p_Set9("extrahigh4", rtmp.m_name);
		// Index 13 (c6) excludes picks 3 to 11 but not 12, so it may equal extrahigh4.
		rtmp = p_GetRandomTeam(localTeams, nationalTeams,
				new int[] { rTeams.p_Get2(3), rTeams.p_Get2(4), rTeams.p_Get2(5), rTeams.p_Get2(6), rTeams.p_Get2(7), rTeams.p_Get2(8), rTeams.p_Get2(9), rTeams.p_Get2(10), rTeams.p_Get2(11) });
		rTeams.p_Push19(rtmp.m_id);
		m_stringCollection.p_Set9("c6opponent", rtmp.m_name);
		m_stadiumInfo.p_Set33("$c6opponent$", new c_StadiumInfo().m_StadiumInfo_new(rtmp));
		rtmp = p_GetRandomTeam(localTeams, nationalTeams, new int[] { rTeams.p_Get2(3), rTeams.p_Get2(4), rTeams.p_Get2(5), rTeams.p_Get2(6), rTeams.p_Get2(7), rTeams.p_Get2(8), rTeams.p_Get2(9), rTeams.p_Get2(10), rTeams.p_Get2(11), rTeams.p_Get2(13) });
		rTeams.p_Push19(rtmp.m_id);
		m_stringCollection.p_Set9("extrac6team1", rtmp.m_name);
		rtmp = p_GetRandomTeam(localTeams, nationalTeams, new int[] { rTeams.p_Get2(3), rTeams.p_Get2(4), rTeams.p_Get2(5), rTeams.p_Get2(6), rTeams.p_Get2(7), rTeams.p_Get2(8), rTeams.p_Get2(9), rTeams.p_Get2(10), rTeams.p_Get2(11), rTeams.p_Get2(13), rTeams.p_Get2(14) });
		rTeams.p_Push19(rtmp.m_id);
		m_stringCollection.p_Set9("extrac6team2", rtmp.m_name);

		// Indices 16 (c9), 17 (c11A), 18 (c11), 19 and 20 (extra c15 teams) and 21 (c15) exclude 3
		// to 8, 13 and 15 onward, so picks 9 to 12 and 14 may return.
		rtmp = p_GetRandomTeam(localTeams, nationalTeams, new int[] { rTeams.p_Get2(3), rTeams.p_Get2(4), rTeams.p_Get2(5), rTeams.p_Get2(6), rTeams.p_Get2(7), rTeams.p_Get2(8), rTeams.p_Get2(13), rTeams.p_Get2(15) });
		rTeams.p_Push19(rtmp.m_id);
		m_stringCollection.p_Set9("c9opponent", rtmp.m_name);
		m_stadiumInfo.p_Set33("$c9opponent$", new c_StadiumInfo().m_StadiumInfo_new(rtmp));
		rtmp = p_GetRandomTeam(localTeams, nationalTeams, new int[] { rTeams.p_Get2(3), rTeams.p_Get2(4), rTeams.p_Get2(5), rTeams.p_Get2(6), rTeams.p_Get2(7), rTeams.p_Get2(8), rTeams.p_Get2(13), rTeams.p_Get2(15), rTeams.p_Get2(16) });
		rTeams.p_Push19(rtmp.m_id);
		m_stringCollection.p_Set9("c11Aopponent", rtmp.m_name);
		m_stadiumInfo.p_Set33("$c11Aopponent$", new c_StadiumInfo().m_StadiumInfo_new(rtmp));
		rtmp = p_GetRandomTeam(localTeams, nationalTeams, new int[] { rTeams.p_Get2(3), rTeams.p_Get2(4), rTeams.p_Get2(5), rTeams.p_Get2(6), rTeams.p_Get2(7), rTeams.p_Get2(8), rTeams.p_Get2(13), rTeams.p_Get2(15), rTeams.p_Get2(16), rTeams.p_Get2(17) });
		rTeams.p_Push19(rtmp.m_id);
		m_stringCollection.p_Set9("c11opponent", rtmp.m_name);
		m_stadiumInfo.p_Set33("$c11opponent$", new c_StadiumInfo().m_StadiumInfo_new(rtmp));

		rtmp = p_GetRandomTeam(localTeams, nationalTeams, new int[] { rTeams.p_Get2(3), rTeams.p_Get2(4), rTeams.p_Get2(5), rTeams.p_Get2(6), rTeams.p_Get2(7), rTeams.p_Get2(8), rTeams.p_Get2(13), rTeams.p_Get2(15), rTeams.p_Get2(16), rTeams.p_Get2(17), rTeams.p_Get2(18) });
		rTeams.p_Push19(rtmp.m_id);
		m_stringCollection.p_Set9("extrac15team1", rtmp.m_name);
		rtmp = p_GetRandomTeam(localTeams, nationalTeams, new int[] { rTeams.p_Get2(3), rTeams.p_Get2(4), rTeams.p_Get2(5), rTeams.p_Get2(6), rTeams.p_Get2(7), rTeams.p_Get2(8), rTeams.p_Get2(13), rTeams.p_Get2(15), rTeams.p_Get2(16), rTeams.p_Get2(17), rTeams.p_Get2(18), rTeams.p_Get2(19) });
		rTeams.p_Push19(rtmp.m_id);
		m_stringCollection.p_Set9("extrac15team2", rtmp.m_name);

		rtmp = p_GetRandomTeam(localTeams, nationalTeams, new int[] { rTeams.p_Get2(3), rTeams.p_Get2(4), rTeams.p_Get2(5), rTeams.p_Get2(6), rTeams.p_Get2(7), rTeams.p_Get2(8), rTeams.p_Get2(13), rTeams.p_Get2(15), rTeams.p_Get2(16), rTeams.p_Get2(17), rTeams.p_Get2(18), rTeams.p_Get2(19), rTeams.p_Get2(20) });
		rTeams.p_Push19(rtmp.m_id);
		m_stringCollection.p_Set9("c15opponent", rtmp.m_name);
		m_stadiumInfo.p_Set33("$c15opponent$", new c_StadiumInfo().m_StadiumInfo_new(rtmp));

		// Index 22, the default opponent, has no exclusions and may equal any earlier pick.
		rtmp = p_GetRandomTeam(localTeams, nationalTeams, bb_std_lang.emptyIntArray);
		rTeams.p_Push19(rtmp.m_id);
		GameGlobals.g_player.m_defaultOppId = rtmp.m_id;

		bb_std_lang.print("Setting up Chapter Opponent Ids");
		// Chapter keys map to pick indices: 7 and 8 share the quarter-final opponent (5), 12 and
		// 13 share qfrivalhigh1 (6), and 16 to 18 share qfrivalhigh3 (8).
		m_chapterOpponentIds.p_Set12("4", rTeams.p_Get2(3));
		m_chapterOpponentIds.p_Set12("5", rTeams.p_Get2(4));
		m_chapterOpponentIds.p_Set12("6", rTeams.p_Get2(13));
		m_chapterOpponentIds.p_Set12("7", rTeams.p_Get2(5));
		m_chapterOpponentIds.p_Set12("8", rTeams.p_Get2(5));
		m_chapterOpponentIds.p_Set12("9", rTeams.p_Get2(16));
		m_chapterOpponentIds.p_Set12("11", rTeams.p_Get2(18));
		m_chapterOpponentIds.p_Set12("11A", rTeams.p_Get2(17));
		m_chapterOpponentIds.p_Set12("12", rTeams.p_Get2(6));
		m_chapterOpponentIds.p_Set12("13", rTeams.p_Get2(6));
		m_chapterOpponentIds.p_Set12("15", rTeams.p_Get2(21));
		m_chapterOpponentIds.p_Set12("16", rTeams.p_Get2(8));
		m_chapterOpponentIds.p_Set12("17", rTeams.p_Get2(8));
		m_chapterOpponentIds.p_Set12("18", rTeams.p_Get2(8));

		bb_std_lang.print("Setting up Player Tags");
		// Fixed story characters get an empty last name, skin colour from the
		// "StoryCharacterColours" tweak values and no hair colour. The first five pass "D" and the
		// rest "L". Going through p_CreatePlayerTag means a character whose name matches the
		// player's gets a random one.
		String pFName = "Jamal";
		String pLName = "";
		m_playerCollection.p_Add24(pFName, p_CreatePlayerTag(pFName, pLName, "D", c_TweakValueString.m_Get("StoryCharacterColours", "JamalSkin").m_value,
				""));
		pFName = "Rakaisa";
		pLName = "";
		m_playerCollection.p_Add24(pFName, p_CreatePlayerTag(pFName, pLName, "D", c_TweakValueString.m_Get("StoryCharacterColours", "RakaisaSkin").m_value,
				""));
		pFName = "Ak\u00e9bele";
		pLName = "";
		m_playerCollection.p_Add24(pFName, p_CreatePlayerTag(pFName, pLName, "D", c_TweakValueString.m_Get("StoryCharacterColours", "AkebeleSkin").m_value,
				""));
		pFName = "Rahim";
		pLName = "";
		m_playerCollection.p_Add24(pFName, p_CreatePlayerTag(pFName, pLName, "D", c_TweakValueString.m_Get("StoryCharacterColours", "RahimSkin").m_value, ""));
		pFName = "Roadblock";
		pLName = "";
		m_playerCollection.p_Add24(pFName, p_CreatePlayerTag(pFName, pLName, "D", c_TweakValueString.m_Get("StoryCharacterColours", "RoadblockSkin").m_value,
				""));

		pFName = "Diego";
		pLName = "";
		m_playerCollection.p_Add24(pFName, p_CreatePlayerTag(pFName, pLName, "L", c_TweakValueString.m_Get("StoryCharacterColours", "DiegoSkin").m_value, ""));
		pFName = "Sergio";
		pLName = "";
		m_playerCollection.p_Add24(pFName, p_CreatePlayerTag(pFName, pLName, "L", c_TweakValueString.m_Get("StoryCharacterColours", "SergioSkin").m_value,
				""));
		pFName = "Rodriguez";
		pLName = "";
		m_playerCollection.p_Add24(pFName, p_CreatePlayerTag(pFName, pLName, "L", c_TweakValueString.m_Get("StoryCharacterColours", "RodriguezSkin").m_value,
				""));
		pFName = "Costello";
		pLName = "";
		m_playerCollection.p_Add24(pFName, p_CreatePlayerTag(pFName, pLName, "L",
				c_TweakValueString.m_Get("StoryCharacterColours", "CostelloSkin").m_value, ""));
		pFName = "Leo";
		pLName = "";
		m_playerCollection.p_Add24(pFName, p_CreatePlayerTag(pFName, pLName, "L", c_TweakValueString.m_Get("StoryCharacterColours", "LeoSkin").m_value, ""));
		pFName = "Skipper";
		pLName = "";
		m_playerCollection.p_Add24(pFName, p_CreatePlayerTag(pFName, pLName, "L",
				c_TweakValueString.m_Get("StoryCharacterColours", "SkipperSkin").m_value, ""));
		pFName = "Skip";
		// "Skip" reuses the "Skipper" object, so a change through either key shows under both
		// until the next load.
		m_playerCollection.p_Add24(pFName, m_playerCollection.p_Get("Skipper"));
		pFName = "Vladic";
		pLName = "";
		m_playerCollection.p_Add24(pFName, p_CreatePlayerTag(pFName, pLName, "L",
				c_TweakValueString.m_Get("StoryCharacterColours", "VladicSkin").m_value, ""));
		pFName = "Dave Wild";
		pLName = "";
		m_playerCollection.p_Add24(pFName, p_CreatePlayerTag(pFName, pLName, "L",
				c_TweakValueString.m_Get("StoryCharacterColours", "DaveWildSkin").m_value, ""));
		pFName = "Eddie";
		pLName = "";
		m_playerCollection.p_Add24(pFName, p_CreatePlayerTag(pFName, pLName, "L",
				c_TweakValueString.m_Get("StoryCharacterColours", "EddieSkin").m_value, ""));
		pFName = "Robo";
		pLName = "";
		m_playerCollection.p_Add24(pFName, p_CreatePlayerTag(pFName, pLName, "L", c_TweakValueString.m_Get("StoryCharacterColours", "RoboSkin").m_value,
				""));
		pFName = "Johnno";
		pLName = "";
		m_playerCollection.p_Add24(pFName, p_CreatePlayerTag(pFName, pLName, "L", c_TweakValueString.m_Get("StoryCharacterColours", "JohnnoSkin").m_value,
				""));
		pFName = "Clarkie";
		pLName = "";
		m_playerCollection.p_Add24(pFName, p_CreatePlayerTag(pFName, pLName, "L", c_TweakValueString.m_Get("StoryCharacterColours", "ClarkieSkin").m_value,
				""));
		pFName = "Marinala";
		pLName = "";
		m_playerCollection.p_Add24(pFName, p_CreatePlayerTag(pFName, pLName, "L",
				c_TweakValueString.m_Get("StoryCharacterColours", "MarinalaSkin").m_value, ""));
		pFName = "Wardie";
		pLName = "";
		m_playerCollection.p_Add24(pFName, p_CreatePlayerTag(pFName, pLName, "L", c_TweakValueString.m_Get("StoryCharacterColours", "WardieSkin").m_value,
				""));
	}
}
