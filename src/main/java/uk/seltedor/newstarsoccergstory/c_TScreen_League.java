/*
 * Runs the league screen: a combo of competitions above either a standings table or, for cup
 * competitions, the shared fixtures table, with round or group arrows and a navigation bar. Every
 * field is static, so m_CreateScreen builds the gadgets only once, and m_SetUpScreen activates the
 * screen and calls m_ResetCombo. That fills the combo, and ends by way of m_ComboLeague in
 * m_SetUpLeagueTable, which sets m_competition and m_groupno for the arrow handlers and
 * m_ButtonFixtures to read later. In the new appearance, p_Clone binds the list hooks and row
 * templates that m_AddEntry and m_AddLeague clone rows from, and p_Shelve drops them again.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Fields are static and shared by every instance; the instance overrides at the end only feed the
 * base class's factory, pool, clone and shelve hooks.
 */
class c_TScreen_League extends GScreen {
	static c_ImageAsset m_imgWorld;
	static c_ImageAsset m_imgShield;
	static c_ImageAsset m_imgShieldGold;
	static c_ImageAsset m_imgCup;
	/**
	 * Toggled by each m_ButtonFixtures call while the cup fixtures table is showing, so the column
	 * it reads a team from alternates.
	 */
	static boolean m_cupflip;
	/**
	 * Competition now on display, set only by m_SetUpLeagueTable and read by the arrow handlers,
	 * m_ButtonFixtures, m_AddEntry and m_SetUpScreen.
	 */
	static c_TCompetition m_competition;
	static c_TCombo m_cmb_League;
	static c_TButton m_btn_League;
	static c_TButton m_btn_Fixtures;
	static c_TButton m_btn_Home;
	static c_TButton m_btn_Continue;
	static c_TButton m_btn_RoundPrev;
	static c_TButton m_btn_RoundNext;
	/**
	 * Y offset for the next team row in the new-appearance list; m_ClearList resets it to 52 and
	 * each added row advances it by its own height.
	 */
	static float m_entryYPos;
	/**
	 * Same stacking cursor for the league list, reset to 0 by m_ClearList.
	 */
	static float m_leagueEntryYPos;
	static c_TScreen m_screen;
	static c_TPanel m_pan_Title;
	static c_TPanel m_pan_Nav;
	static c_TButton m_btn_Help;
	static c_TTable m_tbl_Table;
	/**
	 * Zero-based index of the group shown; it stays 0 unless the competition has more than one
	 * group.
	 */
	static int m_groupno;
	public final c_TScreen_League m_TScreen_League_new() {
		super.m_GScreen_new();
		return this;
	}
	/**
	 * Factory hook that builds a fresh instance through the normal constructor chain.
	 */
	@Override public final c_Instantiatable p__Fact() {
		return ((c_Instantiatable)(new c_TScreen_League().m_TScreen_League_new()));
	}
	/**
	 * Opens club fixtures for a chosen team, reading its code from the standings column 1, or from
	 * the fixtures table when standings are hidden. It uses row 1 when nothing is selected
	 * (selectedItem below 1). Level 0 looks the code up as a club, level 1 as a nation, and any
	 * other level leaves the result null.
	 */
	public static int m_ButtonFixtures() {
		c_TBase_Team fixtures = null;
		if (m_tbl_Table.m_hidden!=0) {
			// Flips before reading, so with m_cupflip false the first press reads column 3 and the
			// next press column 1, alternating between the two sides of a fixture.
			m_cupflip=!m_cupflip;
			int r2=1;
			if (m_cupflip) {
				r2=3;
			}
			if (m_competition.level==0) {
				if (c_TScreen_LeagueFixtures.m_tbl_FixturesLeague.selectedItem<1) {
					fixtures=c_TClub.m_SelectByTla(c_TScreen_LeagueFixtures.m_tbl_FixturesLeague.p_GetTextByRow(1, r2));
				} else {
					fixtures=c_TClub.m_SelectByTla(c_TScreen_LeagueFixtures.m_tbl_FixturesLeague.p_GetSelectedText(r2));
				}
			} else {
				if (m_competition.level==1) {
					if (c_TScreen_LeagueFixtures.m_tbl_FixturesLeague.selectedItem<1) {
						fixtures=c_TNation.m_SelectByTla(c_TScreen_LeagueFixtures.m_tbl_FixturesLeague.p_GetTextByRow(1, r2));
					} else {
						fixtures=c_TNation.m_SelectByTla(c_TScreen_LeagueFixtures.m_tbl_FixturesLeague.p_GetSelectedText(r2));
					}
				}
			}
		} else {
			if (m_competition.level==0) {
				if (m_tbl_Table.selectedItem<1) {
					fixtures=c_TClub.m_SelectByTla(m_tbl_Table.p_GetTextByRow(1, 1));
				} else {
					fixtures=c_TClub.m_SelectByTla(m_tbl_Table.p_GetSelectedText(1));
				}
			} else {
				if (m_competition.level==1) {
					if (m_tbl_Table.selectedItem<1) {
						fixtures=c_TNation.m_SelectByTla(m_tbl_Table.p_GetTextByRow(1, 1));
					} else {
						fixtures=c_TNation.m_SelectByTla(m_tbl_Table.p_GetSelectedText(1));
					}
				}
			}
		}
		// A null lookup, for an unknown code or another level, falls back to the player's own
		// club.
		if (fixtures!=null) {
			c_TScreen_ClubFixtures.m_SetUpScreen(fixtures);
		} else {
			c_TScreen_ClubFixtures.m_SetUpScreen(GameGlobals.g_player.m_myclub);
		}
		return 0;
	}
	/**
	 * Rebuilds the combo from every competition that has fixtures, keeping those that pass an
	 * eligibility check and then a visibility check. In the new appearance it clears and refills
	 * the list as well, then selects an entry and shows its table.
	 */
	public static int m_ResetCombo(int competitionId) {
		m_cmb_League.p_ClearItems();
		if (GameGlobals.g_IsAppearanceNew()) {
			m_ClearList();
		}
		int clubLeagueId = GameGlobals.g_player.m_myclub.m_leagueid;
		// While the season review screen exists, the actual league id is used instead of
		// m_leagueid, so the grey shield marks the league the club really plays in.
		if (c_TScreen_SeasonReview.m_screen!=null) {
			clubLeagueId=GameGlobals.g_player.m_myclub.p_GetActualLeagueId();
		}
		c_IDepEnumerator7 enum7 = c_TCompetition.competitions.p_ObjectEnumerator();
		while (enum7.p_HasNext()) {
			c_TCompetition competition = enum7.p_NextObject();
			if (competition.fixtures.p_IsEmpty()) {
				continue;
			}
			boolean valid = false;
			c_ImageAsset icon = null;
			// Level 1 counts when locale is 2 or it is based on the player nation's continent.
			// Level 0 counts at locale 1, or at locale 0 with compType 0, 4 or 1. Every other
			// combination is left out.
			if (competition.level==1) {
				if (competition.locale==2 || competition.based==GameGlobals.g_player.m_mynation.m_continent) {
					valid=true;
					icon=m_imgWorld;
				}
			} else {
				if (competition.level==0) {
					if (competition.locale==1) {
						valid=true;
						icon=m_imgShieldGold;
					} else {
						if (competition.locale==0) {
							if (competition.compType==0 || competition.compType==4) {
								valid=true;
								// Other domestic leagues keep a null icon, which m_AddLeague
								// renders with its default league icon.
								if (competition.competitionId==clubLeagueId) {
									icon=m_imgShield;
								}
							} else {
								if (competition.compType==1) {
									valid=true;
									icon=m_imgCup;
								}
							}
						}
					}
				}
			}
			// Cups show only as the current round, or as a final whose fixtures are all populated.
			// CompType 0 also needs populated fixtures and a start year no later than next year:
			// in game year Y a start of Y+1 passes but Y+2 does not.
			if (valid) {
				if (competition.compType==1) {
					if (competition.isThisCurrentCupRound()!=0) {
						m_cmb_League.p_AddItem3(competition.m_tla, "EEEEEE", "FFFFFF", competition.competitionId, icon);
						if (GameGlobals.g_IsAppearanceNew()) {
							m_AddLeague(competition, icon);
						}
					} else {
						if (competition.p_IsCupFinal(true)!=0) {
							if (competition.p_AllFixturesPopulated()!=0) {
								m_cmb_League.p_AddItem3(competition.m_tla, "EEEEEE", "FFFFFF", competition.competitionId, icon);
								if (GameGlobals.g_IsAppearanceNew()) {
									m_AddLeague(competition, icon);
								}
							}
						}
					}
				} else {
					if (competition.compType==0) {
						if (competition.p_AllFixturesPopulated()!=0) {
							if (competition.startYear<=GameGlobals.g_player.m_date.p_GetYear()+1) {
								m_cmb_League.p_AddItem3(competition.m_tla, "EEEEEE", "FFFFFF", competition.competitionId, icon);
								if (GameGlobals.g_IsAppearanceNew()) {
									m_AddLeague(competition, icon);
								}
							}
						}
					} else {
						if (competition.compType==4) {
							if (competition.p_AllFixturesPopulated()!=0) {
								m_cmb_League.p_AddItem3(competition.m_tla, "EEEEEE", "FFFFFF", competition.competitionId, icon);
								if (GameGlobals.g_IsAppearanceNew()) {
									m_AddLeague(competition, icon);
								}
							}
						}
					}
				}
			}
		}
		// An id of 0 or below selects the club's actual league; the empty string passed next makes
		// m_ComboLeague read back whichever item got selected.
		if (competitionId>0) {
			m_cmb_League.p_SelectItemById(competitionId);
		} else {
			m_cmb_League.p_SelectItemById(GameGlobals.g_player.m_myclub.p_GetActualLeagueId());
		}
		m_ComboLeague(String.valueOf(""));
		return 0;
	}
	/**
	 * Builds the gadgets only on the first call; later calls return at once because m_screen is
	 * set. The layout is 640 wide: title from y 0 to 160, body from 160 to 800, navigation from
	 * 800 to 960.
	 */
	public static int m_CreateScreen() {
		if (m_screen==null) {
			m_screen=c_TScreen.m_CreateScreen(String.valueOf("league"), String.valueOf(""), 0, false);
			m_imgWorld=bb_various.g_LoadMyImageAsset(String.valueOf("Images/Icons/World.png"), 1, 1, false, 0, 0);
			m_imgShield=bb_various.g_LoadMyImageAsset(String.valueOf("Images/Icons/ShieldGrey.png"), 1, 1, false, 0, 0);
			m_imgShieldGold=bb_various.g_LoadMyImageAsset(String.valueOf("Images/Icons/Shield.png"), 1, 1, false, 0, 0);
			m_imgCup=bb_various.g_LoadMyImageAsset(String.valueOf("Images/Icons/Cup32.png"), 1, 1, false, 0, 0);
			m_pan_Title=c_TPanel.m_CreatePanel(String.valueOf("league.pan_title"), String.valueOf(""), 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, String.valueOf("FFFFFF"), 1.0f, 0, 0, 3, 0.5f, 1, null);
			m_screen.p_AddGadget(((c_TGadget)(m_pan_Title)));
			m_cmb_League=c_TCombo.m_CreateCombo(String.valueOf("league.cmb_League"), String.valueOf(""), 16, 16, 640-104, 128, 1, 2, String.valueOf("FFFFFF"), String.valueOf("FFFFFF"), 1.0f, String.valueOf(""), 0);
			m_pan_Title.p_AddChild3(((c_TGadget)(m_cmb_League)), false);
			// The combo spans x 16 to 552 (width 640-104), so both arrows sit at x 568, stacked 72
			// apart.
			m_btn_RoundPrev=c_TButton.m_CreateButton(String.valueOf("league.btn_RoundPrev"), String.valueOf(""), (640-72), 16, 56, 56, 1, 0, bb_sigui.g_CCOL_BUTTON, String.valueOf("FFFFFF"), bb_various.g_LoadMyImageAsset(String.valueOf("Images/Icons/ArrowU28.png"), 1, c_Image.m_DefaultFlags, false, 0, 0), String.valueOf(""), 1.0f, 1, String.valueOf(""), null, false);
			m_pan_Title.p_AddChild3(((c_TGadget)(m_btn_RoundPrev)), false);
			m_btn_RoundNext=c_TButton.m_CreateButton(String.valueOf("league.btn_RoundNext"), String.valueOf(""), (640-72), 16+72, 56, 56, 1, 0, bb_sigui.g_CCOL_BUTTON, String.valueOf("FFFFFF"), bb_various.g_LoadMyImageAsset(String.valueOf("Images/Icons/ArrowD28g.png"), 1, c_Image.m_DefaultFlags, false, 0, 0), String.valueOf(""), 1.0f, 1, String.valueOf(""), null, false);
			m_pan_Title.p_AddChild3(((c_TGadget)(m_btn_RoundNext)), false);
			m_screen.p_AddGadget(((c_TGadget)(c_TPanel.m_CreatePanel(String.valueOf("league.pan_1"), String.valueOf(""), 0, 160, 640, 640, bb_sigui.g_CCOL_PANEL, String.valueOf("FFFFFF"), 0.5f, 0, 0, 3, 0.5f, 1, null))));
			// The ten column widths add to 58+166+58+6×50+58 = 640, the full screen width.
			m_tbl_Table=c_TTable.m_CreateTable(String.valueOf("league.tbl_table"), 0, 160, 640, 64, 1, String.valueOf("00FF00"), 1.0f, 1, null, 0, 1);
			m_tbl_Table.p_AddColumn(58, bb_locale.g_GetLocaleText("tla_Position"), String.valueOf("FFFFFF"), bb_sigui.g_CCOL_TABLE1, 1);
			m_tbl_Table.p_AddColumn(166, bb_locale.g_GetLocaleText("Name"), String.valueOf("FFFFFF"), bb_sigui.g_CCOL_TABLE2, 0);
			m_tbl_Table.p_AddColumn(58, bb_locale.g_GetLocaleText("tla_Played"), String.valueOf("FFFFFF"), bb_sigui.g_CCOL_TABLE1, 1);
			m_tbl_Table.p_AddColumn(50, bb_locale.g_GetLocaleText("sla_Won"), String.valueOf("FFFFFF"), bb_sigui.g_CCOL_TABLE2, 1);
			m_tbl_Table.p_AddColumn(50, bb_locale.g_GetLocaleText("sla_Drawn"), String.valueOf("FFFFFF"), bb_sigui.g_CCOL_TABLE1, 1);
			m_tbl_Table.p_AddColumn(50, bb_locale.g_GetLocaleText("sla_Lost"), String.valueOf("FFFFFF"), bb_sigui.g_CCOL_TABLE2, 1);
			m_tbl_Table.p_AddColumn(50, bb_locale.g_GetLocaleText("sla_GoalsFor"), String.valueOf("FFFFFF"), bb_sigui.g_CCOL_TABLE1, 1);
			m_tbl_Table.p_AddColumn(50, bb_locale.g_GetLocaleText("sla_GoalsAgainst"), String.valueOf("FFFFFF"), bb_sigui.g_CCOL_TABLE2, 1);
			m_tbl_Table.p_AddColumn(50, bb_locale.g_GetLocaleText("tla_GoalDifference"), String.valueOf("FFFFFF"), bb_sigui.g_CCOL_TABLE1, 1);
			m_tbl_Table.p_AddColumn(58, bb_locale.g_GetLocaleText("tla_Points"), String.valueOf("FFFFFF"), bb_sigui.g_CCOL_TABLE2, 1);
			m_screen.p_AddGadget(((c_TGadget)(m_tbl_Table)));
			m_pan_Nav=c_TPanel.m_CreatePanel(String.valueOf("league.pan_Nav"), String.valueOf(""), 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, String.valueOf("FFFFFF"), 1.0f, 0, 0, 3, 0.5f, 1, null);
			m_screen.p_AddGadget(((c_TGadget)(m_pan_Nav)));
			m_btn_Home=c_TButton.m_CreateButton(String.valueOf("league.btn_Home"), bb_locale.g_GetLocaleText("Home"), 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, String.valueOf("FFFFFF"), GameGlobals.g_imgHome, String.valueOf(""), 1.0f, 1, String.valueOf(""), null, true);
			m_btn_League=c_TButton.m_CreateButton(String.valueOf("league.btn_League"), bb_locale.g_GetLocaleText("League"), 160, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, String.valueOf("FFFFFF"), GameGlobals.g_imgTrophy, String.valueOf(""), 1.0f, 1, String.valueOf(""), null, false);
			m_btn_Fixtures=c_TButton.m_CreateButton(String.valueOf("league.btn_Fixtures"), bb_locale.g_GetLocaleText("Fixtures"), 304, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, String.valueOf("FFFFFF"), bb_various.g_LoadMyImageAsset(String.valueOf("Images/Icons/Fixtures.png"), 1, c_Image.m_DefaultFlags, false, 0, 0), String.valueOf(""), 1.0f, 1, String.valueOf(""), null, false);
			// Help and Continue share the same rectangle; m_SetUpScreen shows only one of them at
			// a time.
			m_btn_Help=c_TButton.m_CreateButton(String.valueOf("league.btn_Help"), bb_locale.g_GetLocaleText("Help"), 448, 816, 176, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, String.valueOf("FFFFFF"), GameGlobals.g_imgHelp, String.valueOf(""), 1.0f, 1, String.valueOf(""), null, false);
			m_btn_Continue=c_TButton.m_CreateButton(String.valueOf("league.btn_Continue"), bb_locale.g_GetLocaleText("Continue"), 448, 816, 176, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, String.valueOf("FFFFFF"), GameGlobals.g_imgArrowR, String.valueOf(""), 1.0f, 1, String.valueOf(""), null, false);
			m_pan_Nav.p_AddChild3(((c_TGadget)(m_btn_Home)), false);
			m_pan_Nav.p_AddChild3(((c_TGadget)(m_btn_League)), false);
			m_pan_Nav.p_AddChild3(((c_TGadget)(m_btn_Fixtures)), false);
			m_pan_Nav.p_AddChild3(((c_TGadget)(m_btn_Help)), false);
			m_pan_Nav.p_AddChild3(((c_TGadget)(m_btn_Continue)), false);
			// The fixtures table belongs to c_TScreen_LeagueFixtures but is added here so cup
			// competitions can be shown in place of the standings.
			m_screen.p_AddGadget(((c_TGadget)(c_TScreen_LeagueFixtures.m_tbl_FixturesLeague)));
			m_screen.p_AddHelp(String.valueOf("league.cmb_League"), bb_locale.g_GetLocaleText(String.valueOf("CHELPMOBILE_LEAGUES")), 0);
			m_screen.p_AddHelp(String.valueOf("league.btn_Fixtures"), bb_locale.g_GetLocaleText(String.valueOf("CHELPMOBILE_FIXTURES")), 0);
		}
		return 0;
	}
	/**
	 * An empty string means "use the combo's selected id"; otherwise the trimmed text is parsed as
	 * a competition id, and Integer.parseInt throws on non-numeric text. Passing -1 as the group
	 * selects the player's group.
	 */
	public static int m_ComboLeague(String s) {
		bb_std_lang.print(">>> COMBOLEAGUE:"+s);
		if (s.length()==0) {
			m_SetUpLeagueTable(m_cmb_League.p_GetSelectedItemId(), -1);
		} else {
			m_SetUpLeagueTable(Integer.parseInt(s.trim()), -1);
		}
		return 0;
	}
	/**
	 * Shows one competition, where an id of 0 means the club's actual league. Cups get the
	 * fixtures table and round arrows; others get sorted standings for m_groupno, with group
	 * arrows.
	 */
	public static int m_SetUpLeagueTable(int comptypeid, int groupno) {
		bb_various.g_Applog(String.valueOf("SetUpLeagueTable:")+String.valueOf(comptypeid));
		comptypeid=((comptypeid==0) ? GameGlobals.g_player.m_myclub.p_GetActualLeagueId() : comptypeid);
		m_competition=c_TCompetition.m_SelectById(comptypeid);
		if (GameGlobals.g_IsAppearanceNew()) {
			// Rebinds the team list hook before rows are added, then publishes the competition
			// code and type to tweak values the new-appearance layout reads.
			m_teamListHook=c_GGadget.m_CreateDurable3(String.valueOf("TeamList"), 0, 0);
			c_TweakValueString.m_Get(String.valueOf("Match"), String.valueOf("LeagueName")).m_value=m_competition.m_tla;
			c_TweakValueFloat.m_Get(String.valueOf("Menu"), String.valueOf("LeagueType")).m_value=(float)(m_competition.p_GetCompetitionType());
		}
		m_tbl_Table.p_SetColumnHeading(1, bb_locale.g_GetLocaleText("Name"));
		m_groupno=0;
		// Group numbers are zero-based but shown one-based, so m_groupno 2 gives a heading of
		// "Group 3"; a group given explicitly is used as is, and -1 asks the competition for the
		// player's group.
		if (m_competition.groups>1) {
			if (groupno==-1) {
				m_groupno=m_competition.getPlayerGroupNum();
			} else {
				m_groupno=groupno;
			}
			m_tbl_Table.p_SetColumnHeading(1, bb_locale.g_GetLocaleText("Group")+String.valueOf(" ")+String.valueOf(m_groupno+1));
		}
		// Both arrows start dimmed and with m_alive 0, and are enabled below only when a move
		// exists; the arrow handlers ignore clicks while alpha is below 1.
		m_btn_RoundPrev.p_SetAlph(0.5f, 0.5f, 0.5f);
		m_btn_RoundNext.p_SetAlph(0.5f, 0.5f, 0.5f);
		m_btn_RoundPrev.m_alive=0;
		m_btn_RoundNext.m_alive=0;
		if (m_competition!=null) {
			m_cmb_League.m_btn_Head.p_SetText2(m_competition.m_tla, String.valueOf(""), -1, -1, 1.0f);
		}
		if (m_competition!=null && m_competition.compType==1) {
			m_tbl_Table.p_Hide();
			if (GameGlobals.g_IsAppearanceNew()) {
				m_ClearList();
			}
			c_TScreen_LeagueFixtures.m_tbl_FixturesLeague.p_Show();
			c_TScreen_LeagueFixtures.m_SetUpFixturesTable(false, null, m_competition);
			// A round whose previous or next round is itself is an end of the chain, so that arrow
			// stays disabled.
			if (m_competition.p_GetCupPreviousRound()!=m_competition) {
				m_btn_RoundPrev.p_SetAlph(1.0f, 1.0f, 1.0f);
				m_btn_RoundPrev.m_alive=1;
			}
			if (m_competition.p_GetCupNextRound()!=m_competition) {
				m_btn_RoundNext.p_SetAlph(1.0f, 1.0f, 1.0f);
				m_btn_RoundNext.m_alive=1;
			}
		} else {
			m_tbl_Table.p_Show();
			c_TScreen_LeagueFixtures.m_tbl_FixturesLeague.p_Hide();
			// With 4 groups, group 0 enables only Next, group 3 only Prev, and groups 1 and 2
			// both.
			if (bb_std_lang.length(m_competition.teamPools)>0) {
				if (m_groupno>0) {
					m_btn_RoundPrev.p_SetAlph(1.0f, 1.0f, 1.0f);
					m_btn_RoundPrev.m_alive=1;
				}
				if (m_groupno<m_competition.groups-1) {
					m_btn_RoundNext.p_SetAlph(1.0f, 1.0f, 1.0f);
					m_btn_RoundNext.m_alive=1;
				}
			}
			m_tbl_Table.p_ClearItems();
			if (m_competition!=null && m_competition.teamPools.length!=0) {
				// CompTypes 2 and 3 sort with key 16 and all others with key 4; sortTableBy
				// defines what each key means.
				if (m_competition.compType==2) {
					m_competition.teamPools[m_groupno].sortTableBy(16);
				} else {
					if (m_competition.compType==3) {
						m_competition.teamPools[m_groupno].sortTableBy(16);
					} else {
						m_competition.teamPools[m_groupno].sortTableBy(4);
					}
				}
				// Positions are 1-based in sorted order, and the same number goes to the table
				// row, the list entry and its click parameter.
				int pos=1;
				if (GameGlobals.g_IsAppearanceNew()) {
					m_ClearList();
				}
				c_IDepEnumerator8 enum8 = m_competition.teamPools[m_groupno].m_pool.p_ObjectEnumerator();
				while (enum8.p_HasNext()) {
					TableData entry = enum8.p_NextObject();
					m_tbl_Table.p_AddItem2(entry.p_GetStringArray(pos, 0), String.valueOf(""), String.valueOf(""));
					if (GameGlobals.g_IsAppearanceNew()) {
						m_AddEntry(entry, pos);
					}
					pos+=1;
				}
				// Colours promotion places only after every row is in, then selects the player's
				// club or nation row by its code in column 1.
				m_competition.paintPromotionPlaces(m_tbl_Table);
				String teamTla=String.valueOf("");
				if (m_competition.level==0) {
					teamTla=GameGlobals.g_player.m_myclub.m_tla;
				} else {
					if (m_competition.level==1) {
						teamTla=GameGlobals.g_player.m_mynation.m_tla;
					}
				}
				m_tbl_Table.p_SelectItemByText(teamTla, 1);
			}
			// Passes the selected index minus 5, for example 7 when row 12 is selected, which is
			// negative for rows near the top.
			m_tbl_Table.p_ShowItem(m_tbl_Table.selectedItem-5, true);
		}
		return 0;
	}
	static c_GGadget m_teamEntry;
	static c_GGadget m_playerTeamEntry;
	static c_GGadget m_leagueEntry;
	/**
	 * Clones the player template for the player's club and the normal template otherwise, stacks
	 * it under the team list hook, and fills elements 1 to 10 from the same ten strings as the
	 * table row.
	 */
	public static int m_AddEntry(TableData entry, int pos) {
		c_GGadget e=null;
		if (entry.teamId==GameGlobals.g_player.m_clubid) {
			e=m_playerTeamEntry.p_CloneDurable();
		} else {
			e=m_teamEntry.p_CloneDurable();
		}
		e.m_root.p_SetParent(m_teamListHook.m_root);
		e.p_SetPosition2(10.0f, m_entryYPos, true);
		m_entryYPos+=(float)(e.m_root.p_Height());
		String[] s=entry.p_GetStringArray(pos, 0);
		e.p_SetElementText(1, s[0]);
		e.p_SetElementText(2, s[1]);
		e.p_SetElementText(3, s[2]);
		e.p_SetElementText(4, s[3]);
		e.p_SetElementText(5, s[4]);
		e.p_SetElementText(6, s[5]);
		e.p_SetElementText(7, s[6]);
		e.p_SetElementText(8, s[7]);
		e.p_SetElementText(9, s[8]);
		e.p_SetElementText(10, s[9]);
		// Append the table position to the row's ref so each row can be found by name
		e.m_root.m_ref=bb_gel.g_HashRef(bb_gel.g_UnHashRef(e.m_root.m_ref)+String.valueOf(pos));
		// At most one badge per row: position 1 always gets Top, even if it is also a promotion
		// place; promotion is checked before relegation.
		if (pos==1) {
			e.p_CreateDisposableSubGadget(String.valueOf("Top"), 0, 0).p_Show();
		} else {
			if (m_competition.isPromotionPlace(pos)!=0) {
				e.p_CreateDisposableSubGadget(String.valueOf("Promotion"), 0, 0).p_Show();
			} else {
				if (m_competition.isRelegationPlace(pos)!=0) {
					e.p_CreateDisposableSubGadget(String.valueOf("Relegation"), 0, 0).p_Show();
				}
			}
		}
		// Records the player's position so a later tap on that row opens fixtures, and scrolls the
		// list to the row just added, the hook's last child.
		if (entry.teamId==GameGlobals.g_player.m_clubid) {
			m_ShowRowHighlight(e, true);
			m_lastHighlighted=pos;
			bb_std_lang.as(c_ScrollingList.class, m_teamListHook.m_root.m_doodad).p_ScrollTo(m_teamListHook.m_root.p_ChildCount()-1, 2, false);
		}
		// The click carries the position as text, which m_SelectTeam2 parses back into a number.
		c_Click click=bb_std_lang.as(c_Click.class, e.m_root.p_GetDoodad(String.valueOf("TeamClick")));
		click.p_SetParam(String.valueOf(pos));
		return 0;
	}
	static c_GGadget m_teamListHook;
	static c_GGadget m_leagueListHook;
	/**
	 * Resets both stacking cursors, but only empties the team list, removing the children of its
	 * first graphical element; it does nothing to rows when the hook is null.
	 */
	public static int m_ClearList() {
		m_entryYPos=52.0f;
		m_leagueEntryYPos=0.0f;
		if (m_teamListHook!=null) {
			m_teamListHook.m_graphicalElements.p_Get2(0).p_ClearChildren();
		}
		return 0;
	}
	/**
	 * Receives a row click's position text and stores it as the table selection, so
	 * m_ButtonFixtures reads that row, before handling the highlight.
	 */
	public static int m_SelectTeam2(String find) {
		int teamId=bb_numberparser.g_TryStrToInt(find);
		m_tbl_Table.selectedItem=teamId;
		m_SelectTeam(teamId);
		return 0;
	}
	static c_GGadget m_lastRowHighlighted;
	static int m_lastHighlighted;
	/**
	 * The value is a row position. A second tap on the highlighted position opens fixtures;
	 * otherwise the row is found by "TeamEntry" plus that number, the name suffix m_AddEntry
	 * appended, and the highlight moves from the previous row to it.
	 */
	public static int m_SelectTeam(int teamId) {
		bb_std_lang.print(String.valueOf("Find: TeamEntry")+String.valueOf(teamId));
		if (m_lastHighlighted==teamId) {
			m_ButtonFixtures();
		} else {
			c_GGadget match=m_teamListHook.p_CreateDurableSubGadget(String.valueOf("TeamEntry")+String.valueOf(teamId), 0, 0);
			m_ShowRowHighlight(m_lastRowHighlighted, false);
			m_ShowRowHighlight(match, true);
			m_lastHighlighted=teamId;
			m_lastRowHighlighted=match;
		}
		return 0;
	}
	/**
	 * Sets every element of the row's Highlight sub-gadget hidden when show is false and visible
	 * when true. A null row, or one with no graphical elements, only logs, which covers the first
	 * move, when no row has been highlighted yet.
	 */
	public static int m_ShowRowHighlight(c_GGadget rowGadget, boolean show) {
		if (rowGadget!=null && rowGadget.m_graphicalElements.p_Count()>0) {
			c_GGadget highlight=rowGadget.p_CreateDisposableSubGadget(String.valueOf("Highlight"), 0, 0);
			for (int i=0; i<=highlight.m_graphicalElements.p_Count()-1; i=i+1) {
				highlight.p_SetElementHidden(i, !show ? 1 : 0);
			}
		} else {
			bb_std_lang.print(String.valueOf("Row doesn't exist or is player row"));
		}
		return 0;
	}
	/**
	 * Clones a league row into the league list. It maps the icon by identity to a sub-gadget name,
	 * so a null or grey-shield icon falls to LeagueIcon, and it outlines the club's actual league
	 * and scrolls the list to it.
	 */
	public static int m_AddLeague(c_TCompetition comp, c_ImageAsset icon) {
		c_GGadget e=m_leagueEntry.p_CloneDisposable();
		e.m_root.p_SetParent(m_leagueListHook.m_root);
		e.p_SetPosition2(10.0f, m_leagueEntryYPos, true);
		m_leagueEntryYPos+=(float)(e.m_root.p_Height());
		e.p_SetElementText(1, comp.name);
		if (icon==m_imgWorld) {
			e.p_CreateDisposableSubGadget(String.valueOf("IntCupIcon"), 0, 0).p_Show();
		} else {
			if (icon==m_imgShieldGold) {
				e.p_CreateDisposableSubGadget(String.valueOf("IntLeagueIcon"), 0, 0).p_Show();
			} else {
				if (icon==m_imgCup) {
					e.p_CreateDisposableSubGadget(String.valueOf("CupIcon"), 0, 0).p_Show();
				} else {
					e.p_CreateDisposableSubGadget(String.valueOf("LeagueIcon"), 0, 0).p_Show();
				}
			}
		}
		if (comp.competitionId==GameGlobals.g_player.m_myclub.p_GetActualLeagueId()) {
			e.p_CreateDisposableSubGadget(String.valueOf("CurrentOutline"), 0, 0).p_Show();
			bb_std_lang.as(c_ScrollingList.class, m_leagueListHook.m_root.m_doodad).p_ScrollTo(m_leagueListHook.m_root.p_ChildCount()-1, 2, false);
		}
		c_Click click=bb_std_lang.as(c_Click.class, e.m_root.p_GetDoodad(String.valueOf("LeagueClick")));
		// The click carries the competition id as text, the form m_ComboLeague parses.
		click.p_SetParam(String.valueOf(comp.competitionId));
		return 0;
	}
	/**
	 * Checks the active screen's name before SetActive replaces it, so a return from club fixtures
	 * keeps showing m_competition rather than the id passed in.
	 */
	public static int m_SetUpScreen(int comptypeid) {
		m_CreateScreen();
		boolean fromFixtures=false;
		if (c_TScreen.activeScreen.name.compareTo(String.valueOf("clubfixtures"))==0) {
			fromFixtures=true;
		}
		c_TScreen.m_SetActive(String.valueOf("league"), String.valueOf("GameScreen"), String.valueOf(""), false, false, 0);
		m_btn_League.p_SetAlph(0.5f, 1.0f, 1.0f);
		m_btn_Fixtures.p_SetAlph(1.0f, 1.0f, 1.0f);
		m_btn_Home.p_Show();
		m_btn_Help.p_Show();
		m_btn_Continue.p_Hide();
		// Three button states: during season review Home becomes a Back arrow; with
		// m_flagContinueButton set, Continue replaces Home and Help; otherwise Home gets its
		// normal icon and text back.
		if (c_TScreen_SeasonReview.m_screen!=null) {
			m_btn_Home.p_SetIcon(GameGlobals.g_imgArrowL, 2, 2, String.valueOf("FFFFFF"), 1.0f);
			m_btn_Home.p_SetText2(bb_locale.g_GetLocaleText(String.valueOf("navigate_Back")), String.valueOf(""), -1, -1, 1.0f);
			if (GameGlobals.g_IsAppearanceNew()) {
				c_TweakValueFloat.m_Get(String.valueOf("Menu"), String.valueOf("ShowLeaguePlay")).m_value=1.0f;
				c_TweakValueFloat.m_Get(String.valueOf("Menu"), String.valueOf("HomeButtonDisabled")).m_value=1.0f;
				c_GGadget.m_CreateDisposable3(String.valueOf("BackButton"), 0, 0).p_Show();
			}
		} else {
			if (m_flagContinueButton) {
				if (GameGlobals.g_IsAppearanceNew()) {
					c_TweakValueFloat.m_Get(String.valueOf("Menu"), String.valueOf("ShowLeaguePlay")).m_value=1.0f;
					c_TweakValueFloat.m_Get(String.valueOf("Menu"), String.valueOf("HomeButtonDisabled")).m_value=1.0f;
				}
				m_btn_Continue.p_Show();
				m_btn_Home.p_Hide();
				m_btn_Help.p_Hide();
			} else {
				if (GameGlobals.g_IsAppearanceNew()) {
					c_TweakValueFloat.m_Get(String.valueOf("Menu"), String.valueOf("ShowLeaguePlay")).m_value=0.0f;
					c_TweakValueFloat.m_Get(String.valueOf("Menu"), String.valueOf("HomeButtonDisabled")).m_value=0.0f;
				}
				m_btn_Home.p_SetIcon(GameGlobals.g_imgHome, 2, 2, String.valueOf("FFFFFF"), 1.0f);
				m_btn_Home.p_SetText2(bb_locale.g_GetLocaleText(String.valueOf("Home")), String.valueOf(""), -1, -1, 1.0f);
			}
		}
		if (fromFixtures) {
			m_ResetCombo(m_competition.competitionId);
		} else {
			m_ResetCombo(comptypeid);
		}
		return 0;
	}
	/**
	 * Clears the continue flag first. The test reads as retired || (nextFx != null && no season
	 * review), which returns to the game menu. Otherwise it blanks the player's headlines, then
	 * goes back to the season review or plays on to day 1, month 1 of the next year.
	 */
	public static int m_ButtonHome() {
		bb_various.g_Applog(String.valueOf("TScreen_League.ButtonHome"));
		m_flagContinueButton=false;
		c_TFixture nextFx=GameGlobals.g_player.p_GetNextFixture();
		if (c_TScreen_SeasonReview.m_screen!=null) {
			bb_std_lang.print(String.valueOf(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> SEASON!"));
		}
		if (GameGlobals.g_player.m_retired!=0 || nextFx!=null && c_TScreen_SeasonReview.m_screen==null) {
			c_TScreen_GameMenu.m_SetUpScreen(0, true);
		} else {
			GameGlobals.g_player.m_tempStarMan=0;
			GameGlobals.g_player.m_headline=String.valueOf("");
			GameGlobals.g_player.m_headlineTwitter=String.valueOf("");
			GameGlobals.g_player.m_headlineresult=String.valueOf("");
			bb_std_lang.print(String.valueOf(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> SEASON INDEED!"));
			if (c_TScreen_SeasonReview.m_screen!=null) {
				bb_std_lang.print(String.valueOf(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> SEASON INDEED 2!"));
				c_TScreen.m_SetActive(String.valueOf("seasonreview"), String.valueOf("GameScreen"), String.valueOf(""), false, false, 0);
			} else {
				c_TMyDate titledate=c_TMyDate.m_Create(1, 1, GameGlobals.g_player.m_date.p_GetYear()+1);
				GameGlobals.g_player.p_PlayToDate(titledate.m_sdate);
			}
		}
		return 0;
	}
	/**
	 * Back behaves exactly as Home.
	 */
	public static int m_ButtonBack() {
		m_ButtonHome();
		return 0;
	}
	/**
	 * Cups step to the previous round's competition; other competitions redraw with the group one
	 * lower, which is at least 0 because the arrow is only enabled when m_groupno exceeds 0.
	 */
	public static int m_ButtonRoundPrev() {
		if (m_btn_RoundPrev.m_alph<1.0f) {

		} else {
			if (m_competition.compType==1) {
				c_TCompetition nextRound=m_competition.p_GetCupPreviousRound();
				if (nextRound!=null && nextRound!=m_competition) {
					m_SetUpLeagueTable(nextRound.competitionId, -1);
				}
			} else {
				m_SetUpLeagueTable(m_competition.competitionId, m_groupno-1);
			}
		}
		return 0;
	}
	/**
	 * Mirror of the previous arrow: the next cup round, or the group one higher, enabled only
	 * while m_groupno is below groups-1.
	 */
	public static int m_ButtonRoundNext() {
		if (m_btn_RoundNext.m_alph<1.0f) {

		} else {
			if (m_competition.compType==1) {
				c_TCompetition nextRound=m_competition.p_GetCupNextRound();
				if (nextRound!=null && nextRound!=m_competition) {
					m_SetUpLeagueTable(nextRound.competitionId, -1);
				}
			} else {
				m_SetUpLeagueTable(m_competition.competitionId, m_groupno+1);
			}
		}
		return 0;
	}
	static c_TScreen_League m__pool;
	/**
	 * Read by m_SetUpScreen to swap in Continue, and cleared whenever Home or Back is pressed.
	 */
	static boolean m_flagContinueButton;
	@Override public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	/**
	 * Rebinds the static list hooks and row templates to the new instance's gadgets; m_AddEntry,
	 * m_AddLeague and m_ClearList all use them.
	 */
	@Override public final c_Instantiatable p_Clone() {
		final c_TScreen_League inst = bb_std_lang.as(c_TScreen_League.class, super.p_Clone());
		m_teamListHook=c_GGadget.m_CreateDurable(inst, String.valueOf("TeamList"), 0, 0);
		m_leagueListHook=c_GGadget.m_CreateDurable(inst, String.valueOf("SeeLeaguesCombo"), 0, 0);
		m_teamEntry=c_GTemplate.m_CreateDurable(inst, String.valueOf("TeamEntry"), 0, 0);
		m_leagueEntry=c_GTemplate.m_CreateDurable(inst, String.valueOf("LeagueTemplate"), 0, 0);
		m_playerTeamEntry=c_GTemplate.m_CreateDurable(inst, String.valueOf("PlayerTeamEntry"), 0, 0);
		return inst;
	}
	/**
	 * Drops the static gadget references before the base shelve runs, so stale rows are not used
	 * after the screen is put away; m_lastRowHighlighted set to null makes the next unhighlight a
	 * logged no-op.
	 */
	@Override public final int p_Shelve() {
		m_teamListHook=null;
		m_leagueListHook=null;
		m_teamEntry=null;
		m_leagueEntry=null;
		m_playerTeamEntry=null;
		m_lastRowHighlighted=null;
		super.p_Shelve();
		return 0;
	}
}
