/*
 * Models each competition as a node in a graph. Each one has team pools (one per group), a fixture
 * list and promotion places: outgoing places name a target competition and incoming places name a
 * parent. m_LoadData builds the shared static list from a tab-separated file,
 * m_SetUpCompetitionsAll keeps only competitions relevant to the player's nation and continent and
 * gives them pools and fixtures, and m_PlayFixtures plays due fixtures. When a competition has no
 * fixtures left, doPromotionPlaces sorts its tables and hands teams to targets through
 * promoteToMe, which can cascade further.
 */
package uk.seltedor.newstarsoccergstory;

class c_TCompetition implements DepComparable {

    /**
     * The key that compare reads; it is set through sortListBy before sorting and shared by all
     * competitions.
     */
    static int sortBy;
    /**
     * All loaded competitions; created by the first init call and emptied, not replaced, by
     * m_LoadData.
     */
    static CompetitionList competitions;
    int competitionId;
    int level;
    /**
     * One pool per group, or a single pool; getItemById resolves fixture table ids against these
     * pools.
     */
    c_TTeamPool[] teamPools;
    int locale;
    String m_tla;
    FixtureList fixtures;
    /**
     * Outgoing places: each maps a finishing place, or a code from 100 upward, to promotionToId.
     */
    PromotionPlaceList promotionPlaces;
    /**
     * Incoming places: each names the parentId competition that sends teams here.
     */
    PromotionPlaceList placesThatPromoteToMe;
    String name;
    int based;
    int compType;
    int startYear;
    int startWeek;
    int m_duration;
    int recurring;
    int primaryMatchday;
    int secondaryMatchday;
    int groups;
    int rounds;
    int legs;
    int townRegion;
    int compStatus;
    int priority;
    /**
     * Replays queued by newReplayFixture and merged into fixtures by addReplayFixtures.
     */
    FixtureList replayFixturesToAdd;

    /**
     * All lists start null; init must run before the competition is used, since it creates
     * fixtures and both place lists.
     */
    c_TCompetition() {
        competitionId = 0;
        level = 0;
        teamPools = new c_TTeamPool[0];
        locale = 0;
        m_tla = "";
        fixtures = null;
        promotionPlaces = null;
        placesThatPromoteToMe = null;
        name = "";
        based = 0;
        compType = 0;
        startYear = 0;
        startWeek = 0;
        m_duration = 0;
        recurring = 0;
        primaryMatchday = 0;
        secondaryMatchday = 0;
        groups = 0;
        rounds = 0;
        legs = 0;
        townRegion = 0;
        compStatus = 0;
        priority = 0;
        replayFixturesToAdd = null;
    }

    public final c_TCompetition init() {
        // The first competition to be initialised creates the shared list, so createCompetition
        // works even before any list exists.
        if (competitions == null) {
            competitions = new CompetitionList().init();
        }
        fixtures = new FixtureList().init();
        promotionPlaces = new PromotionPlaceList().init();
        placesThatPromoteToMe = new PromotionPlaceList().init();
        return this;
    }

    /**
     * Empties both place lists of every competition, and does nothing when there are no
     * competitions. Always returns 0.
     */
    public static int clearPromotionPlacesAll() {
        if (competitions == null || competitions.isEmpty()) {
        } else {
            for (CompetitionIterator enumerator = competitions.iterator(); enumerator.hasNext();) {
                c_TCompetition c = enumerator.next();
                if (c.placesThatPromoteToMe != null) {
                    c.placesThatPromoteToMe.clear();
                }
                if (c.promotionPlaces != null) {
                    c.promotionPlaces.clear();
                }
            }
        }
        return 0;
    }

    /**
     * Builds one competition from a row of at least 17 tab-separated fields: id, name, locale,
     * level, based, compType, startYear, startWeek, duration, recurring, primary and secondary
     * matchday, groups, rounds, legs, townRegion and compStatus. Rows whose id parses below 1 are
     * ignored. Always returns 0.
     */
    public static int createCompetition(String[] cdata) {
        int id = bb_numberparser.g_TryStrToInt(cdata[0]);
        if (id >= 1) {
            c_TCompetition c = new c_TCompetition().init();
            c.competitionId = id;
            c.name = cdata[1];
            int i = 2;
            // The short name starts out as the full name; doCupWinnerNews and the clash log use
            // it.
            c.m_tla = c.name;
            c.locale = bb_numberparser.g_TryStrToInt(cdata[i]);
            i++;
            c.level = bb_numberparser.g_TryStrToInt(cdata[i]);
            i++;
            c.based = bb_numberparser.g_TryStrToInt(cdata[i]);
            i++;
            c.compType = bb_numberparser.g_TryStrToInt(cdata[i]);
            i++;
            c.startYear = bb_numberparser.g_TryStrToInt(cdata[i]);
            i++;
            c.startWeek = bb_numberparser.g_TryStrToInt(cdata[i]);
            i++;
            c.m_duration = bb_numberparser.g_TryStrToInt(cdata[i]);
            i++;
            c.recurring = bb_numberparser.g_TryStrToInt(cdata[i]);
            i++;
            c.primaryMatchday = bb_numberparser.g_TryStrToInt(cdata[i]);
            i++;
            c.secondaryMatchday = bb_numberparser.g_TryStrToInt(cdata[i]);
            i++;
            c.groups = bb_numberparser.g_TryStrToInt(cdata[i]);
            i++;
            c.rounds = bb_numberparser.g_TryStrToInt(cdata[i]);
            i++;
            c.legs = bb_numberparser.g_TryStrToInt(cdata[i]);
            i++;
            c.townRegion = bb_numberparser.g_TryStrToInt(cdata[i]);
            i++;
            c.compStatus = bb_numberparser.g_TryStrToInt(cdata[i]);
            i++;
            // setPriority needs level, locale and compType, and createTeamPool needs groups, so
            // both run only after every field is parsed.
            c.setPriority();
            c.createTeamPool();
            competitions.add(c);
        }
        return 0;
    }

    /**
     * Reloads the list from MyData/<database folder>/Competitions.txt. The first line is skipped,
     * and reading stops at the first line that contains "//", so nothing after it is loaded.
     * Promotion places load afterwards, once every competition exists.
     */
    public static int m_LoadData() {
        bb_various.g_Applog("TCompetition.LoadData:" + GameGlobals.g_gDatabaseFolder);
        String fn;
        if (competitions != null) {
            competitions.clear();
        }
        fn = "MyData/" + GameGlobals.g_gDatabaseFolder + "/Competitions.txt";
        String[] fdata = bb_std_lang.split(bb_app.g_LoadString(fn), "\n");
        for (String data : (String[]) bb_std_lang.sliceArray(fdata, 1)) {
            if (data.indexOf("//") != -1) {
                break;
            }
            createCompetition(bb_std_lang.split(data, "\t"));
        }
        bb_various.g_Applog("Loaded " + String.valueOf(competitions.size()) + " competitions");
        PromotionPlace.m_LoadData();
        return 0;
    }

    /**
     * Plays every fixture dated on or before the player's date. Returns true when a competition
     * that played is international, continental, or based in the player's nation.
     */
    public static boolean m_PlayFixtures() {
        boolean rn;
        int x;
        CompetitionIterator enumerator;
        FixtureIterator enumerator2;
        rn = false;
        for (enumerator = competitions.iterator(); enumerator.hasNext();) {
            c_TCompetition c = enumerator.next();
            boolean played = false;
            x = 1;
            if (!c.fixtures.isEmpty()) {
                // Fixtures are in date order, so the walk stops at the first one dated after today
                // and x becomes 0, meaning matches are still to come. For example, dates 10, 11
                // and 20 with today at 11 play the first two and leave x at 0.
                for (enumerator2 = c.fixtures.iterator(); enumerator2.hasNext();) {
                    c_TFixture f2 = enumerator2.next();
                    if (f2.m_sdate > GameGlobals.g_player.m_date.m_sdate) {
                        x = 0;
                        break;
                    }
                    if (f2.m_sdate <= GameGlobals.g_player.m_date.m_sdate) {
                        // A result of -1 is marked 1 without being played; a result of 0 is played
                        // through p_PlayFixture.
                        if (f2.m_result == -1) {
                            played = true;
                            f2.m_result = 1;
                        }
                        if (f2.m_result == 0) {
                            f2.p_PlayFixture();
                            played = true;
                        }
                    }
                }
                if (played) {
                    // When every fixture is done, pending replays are appended and
                    // addReplayFixtures returns 0, which holds back promotion until the replays
                    // have been played.
                    if (x == 1) {
                        x = c.addReplayFixtures();
                    }
                    c.sortFixtureList();
                    // Promotions and the winner headline happen only when no fixture remains;
                    // p_IsCupFinal(false) decides which knockouts count as finals.
                    if (x != 0) {
                        c.doPromotionPlaces();
                        if (c.p_IsCupFinal(false) != 0) {
                            c.doCupWinnerNews();
                        }
                    }

                }
                // The news flag is raised only by competitions that played fixtures in this call.
                if (played) {
                    if (c.level == 1) {
                        rn = true;
                    } else if (c.locale == 1 || c.based == GameGlobals.g_player.m_myclub.m_nationid) {
                        rn = true;
                    }

                }
            }
        }
        return rn;
    }

    /**
     * Linear search of the shared list; returns null when no competition has the id.
     */
    public static c_TCompetition m_SelectById(int id) {
        CompetitionIterator enumerator;
        c_TCompetition C;
        for (enumerator = competitions.iterator(); enumerator.hasNext();) {
            C = enumerator.next();
            if (C.competitionId == id) {
                return C;
            }
        }
        C = null;
        return C;
    }

    /**
     * Prepares a new season. Foreign clubs lose their continental assignment, the competitions are
     * sorted by key 22, each relevant competition is set up, and irrelevant club competitions are
     * emptied. At the end only clubs of the player's nation remain in the global club list.
     */
    public static int m_SetUpCompetitionsAll() {
        CompetitionIterator enumerator1;
        ClubIterator enumerator;
        c_ArrayList9 lo;
        bb_various.g_Applog("SetUpCompetitionsAll");
        FixtureRecords.setUp();
        for (enumerator = c_TClub.m_glist.iterator(); enumerator.hasNext();) {
            c_TClub C = enumerator.next();
            if (C.m_nationid != GameGlobals.g_player.m_myclub.m_nationid) {
                C.continentalCompId = 0;
            }
        }
        c_TClub.m_AverageOutStrengthAll(GameGlobals.g_player.m_myclub.m_nationid);
        int gameYear = GameGlobals.g_player.m_date.p_GetYear();
        bb_various.g_Applog("gameyear: " + String.valueOf(gameYear));
        // Key 22 compares priority first, and checkFixtureClash reads fixtures that other
        // competitions have already created, so the order from setPriority decides which
        // competitions claim dates first.
        sortListBy(22, false);
        float x = 1.0f;
        for (enumerator1 = competitions.iterator(); enumerator1.hasNext();) {
            c_TCompetition c = enumerator1.next();
            if (c.level == 0) {
                // A continental club competition is used only when based equals the continent of
                // the player's nation; a national one only when based equals that nation.
                if (c.locale == 1) {
                    if (c.based == c_TNation.m_SelectById(GameGlobals.g_player.m_myclub.m_nationid).m_continent) {
                        c.startYear = gameYear;
                        c.setUpCompetition();
                    } else {
                        // Every list is emptied and the pools are dropped, so an unused
                        // competition has no dates for clash checks and no places for promotions
                        // this season.
                        if (c.fixtures != null) {
                            c.fixtures.clear();
                        }
                        if (c.promotionPlaces != null) {
                            c.promotionPlaces.clear();
                        }
                        if (c.placesThatPromoteToMe != null) {
                            c.placesThatPromoteToMe.clear();
                        }
                        if (c.teamPools.length != 0) {
                            c.teamPools = (c_TTeamPool[]) bb_std_lang.resize(c.teamPools, 0, c_TTeamPool.class);
                        }
                        if (c.replayFixturesToAdd != null) {
                            c.replayFixturesToAdd.clear();
                        }
                    }
                } else if (c.locale == 0) {
                    if (c.based == GameGlobals.g_player.m_myclub.m_nationid) {
                        c.startYear = gameYear;
                        c.setUpCompetition();
                    } else {
                        if (c.fixtures != null) {
                            c.fixtures.clear();
                        }
                        if (c.promotionPlaces != null) {
                            c.promotionPlaces.clear();
                        }
                        if (c.placesThatPromoteToMe != null) {
                            c.placesThatPromoteToMe.clear();
                        }
                        if (c.teamPools.length != 0) {
                            c.teamPools = (c_TTeamPool[]) bb_std_lang.resize(c.teamPools, 0, c_TTeamPool.class);
                        }
                        if (c.replayFixturesToAdd != null) {
                            c.replayFixturesToAdd.clear();
                        }
                    }
                }
            } else if (c.level == 1) {
                // International competitions start only when gameYear % 4 is 1, and the stored
                // startYear acts as an offset: with gameYear 5 and a startYear of 1, the
                // competition starts in year 5.
                if (gameYear % 4 == 1) {
                    c.startYear = (gameYear - 1) + c.startYear;
                    c.setUpCompetition();
                }
            }
            x = 1.0f + x;
        }
        lo = new c_ArrayList9().m_ArrayList_new();
        // Continental assignments made during setup are cleared again, every foreign club leaves
        // the global list, and the list is then sorted by key 1.
        for (enumerator = c_TClub.m_glist.iterator(); enumerator.hasNext();) {
            c_TClub C = enumerator.next();
            if (C.m_nationid == GameGlobals.g_player.m_myclub.m_nationid) {
                C.continentalCompId = 0;
                lo.add(C);
            }
        }
        c_TClub.m_glist.clear();
        c_TClub.m_glist = lo;
        c_TClub.m_SortListBy(1, false);
        FixtureRecords.clearAll();
        return 0;
    }

    /**
     * The key goes into the static sortBy before sorting so that compare sees it; reverse is
     * passed on to the list sort.
     */
    public static int sortListBy(int crit, boolean reverse) {
        sortBy = crit;
        competitions.sort(reverse, null);
        return 0;
    }

    /**
     * The PromotionPlace key is set to 18 before any list is sorted; sortPromotionPlaces skips
     * empty lists.
     */
    public static int sortPromotionPlacesAll() {
        PromotionPlace.m_sortby = 18;
        if (competitions == null || competitions.isEmpty()) {
        } else {
            for (CompetitionIterator enumerator = competitions.iterator(); enumerator.hasNext();) {
                c_TCompetition c = enumerator.next();
                c.sortPromotionPlaces();
            }
        }
        return 0;
    }

    /**
     * Returns 1 when no replays are waiting. Otherwise it appends them all, clears the queue and
     * returns 0, which tells m_PlayFixtures that matches remain.
     */
    public final int addReplayFixtures() {
        int rn = 1;
        if (replayFixturesToAdd != null && replayFixturesToAdd.size() != 0) {
            for (FixtureIterator enumerator1 = replayFixturesToAdd.iterator(); enumerator1.hasNext();) {
                c_TFixture q1 = enumerator1.next();
                fixtures.add(q1);
            }
            replayFixturesToAdd.clear();
            rn = 0;
        }
        return rn;
    }

    /**
     * Returns 0 as soon as a fixture has neither a home nor an away team, and 1 otherwise; a
     * fixture with one team set counts as populated, and an empty list gives 1.
     */
    public final int p_AllFixturesPopulated() {
        int rn = 1;
        for (FixtureIterator enumerator = fixtures.iterator(); enumerator.hasNext();) {
            c_TFixture f = enumerator.next();
            if (f.p_GetHomeTeamId() == 0) {
                if (f.p_GetAwayTeamId() == 0) {
                    rn = 0;
                    break;
                }
            }
        }
        return rn;
    }

    /**
     * Returns 1 when the date cannot be used. International competitions may not play in weeks
     * above 47 or below 7, so week 48 or week 3 clash at once. Otherwise the date clashes when a
     * related competition already has a fixture on exactly that day.
     */
    public final int checkFixtureClash(c_TMyDate date) {
        CompetitionIterator enumerator;
        int x;
        if (level == 1) {
            if (date.p_GetWeek() > 47 || date.p_GetWeek() < 7) {
                return 1;
            }
        }
        x = getMyContinentId();
        for (enumerator = competitions.iterator(); enumerator.hasNext();) {
            c_TCompetition comp = enumerator.next();
            if (comp.competitionId != competitionId) {
                boolean checkit = false;
                // Related competitions are: world internationals, always; for club competitions,
                // internationals of the same continent; for national club competitions,
                // continental club competitions of the same continent; and club competitions with
                // the same locale and based, unless both are league types (compType 0 or 4), so a
                // nation's divisions may share dates.
                if (comp.level == 1 && comp.locale == 2) {
                    checkit = true;
                } else if (level == 0 && comp.level == 1 && x == comp.based) {
                    checkit = true;
                } else if (level == 0 && locale == 0 && comp.level == 0 && comp.locale == 1 && x == comp.based) {
                    checkit = true;
                } else if (level == 0 && comp.level == 0 && locale == comp.locale && based == comp.based) {
                    if (comp.compType == 0 || comp.compType == 4) {
                        if (compType == 0 || compType == 4) {
                            checkit = false;
                        } else {
                            checkit = true;
                        }
                    } else {
                        checkit = true;
                    }

                }
                if (checkit) {
                    for (FixtureIterator enumerator1 = comp.fixtures.iterator(); enumerator1.hasNext();) {
                        c_TFixture f = enumerator1.next();
                        if (f.m_sdate == date.m_sdate) {
                            bb_various.g_Applog("Clash: " + name + " with " + comp.m_tla);
                            return 1;
                        }
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Returns 1 when this sorts after obj, -1 when before, and 0 when equal or when sortBy is
     * unknown. The keys are: 1, id; 22, priority, based, compStatus, id; 26, based, compStatus,
     * startWeek, id; 23, level and locale descending, then based, compType, start date and id
     * ascending; 37, based only.
     */
    @Override
    public final int compare(Object obj) {
        int rn;
        rn = 0;
        if (obj == this) {
            rn = 0;
        } else if (sortBy == 1) {
            if (bb_std_lang.as(c_TCompetition.class, obj).competitionId < competitionId) {
                rn = 1;
            } else {
                if (bb_std_lang.as(c_TCompetition.class, obj).competitionId > competitionId) {
                    rn = -1;
                }
            }

        } else if (sortBy == 22) {
            if (bb_std_lang.as(c_TCompetition.class, obj).priority < priority) {
                rn = 1;
            } else {
                if (bb_std_lang.as(c_TCompetition.class, obj).priority > priority) {
                    rn = -1;
                } else {
                    if (bb_std_lang.as(c_TCompetition.class, obj).based < based) {
                        rn = 1;
                    } else {
                        if (bb_std_lang.as(c_TCompetition.class, obj).based > based) {
                            rn = -1;
                        } else {
                            if (bb_std_lang.as(c_TCompetition.class, obj).compStatus < compStatus) {
                                rn = 1;
                            } else {
                                if (bb_std_lang.as(c_TCompetition.class, obj).compStatus > compStatus) {
                                    rn = -1;
                                } else {
                                    if (bb_std_lang.as(c_TCompetition.class, obj).competitionId < competitionId) {
                                        rn = 1;
                                    } else {
                                        if (bb_std_lang.as(c_TCompetition.class, obj).competitionId > competitionId) {
                                            rn = -1;
                                        }
                                    }

                                }
                            }

                        }
                    }

                }
            }

        } else if (sortBy == 26) {
            if (bb_std_lang.as(c_TCompetition.class, obj).based < based) {
                rn = 1;
            } else {
                if (bb_std_lang.as(c_TCompetition.class, obj).based > based) {
                    rn = -1;
                } else {
                    if (bb_std_lang.as(c_TCompetition.class, obj).compStatus < compStatus) {
                        rn = 1;
                    } else {
                        if (bb_std_lang.as(c_TCompetition.class, obj).compStatus > compStatus) {
                            rn = -1;
                        } else {
                            if (bb_std_lang.as(c_TCompetition.class, obj).startWeek < startWeek) {
                                rn = 1;
                            } else {
                                if (bb_std_lang.as(c_TCompetition.class, obj).startWeek > startWeek) {
                                    rn = -1;
                                } else {
                                    if (bb_std_lang.as(c_TCompetition.class, obj).competitionId < competitionId) {
                                        rn = 1;
                                    } else {
                                        if (bb_std_lang.as(c_TCompetition.class, obj).competitionId > competitionId) {
                                            rn = -1;
                                        }
                                    }

                                }
                            }

                        }
                    }

                }
            }

        } else if (sortBy == 23) {
            if (level > bb_std_lang.as(c_TCompetition.class, obj).level) {
                rn = -1;
            } else {
                if (level < bb_std_lang.as(c_TCompetition.class, obj).level) {
                    rn = 1;
                } else {
                    if (locale > bb_std_lang.as(c_TCompetition.class, obj).locale) {
                        rn = -1;
                    } else {
                        if (locale < bb_std_lang.as(c_TCompetition.class, obj).locale) {
                            rn = 1;
                        } else {
                            if (based > bb_std_lang.as(c_TCompetition.class, obj).based) {
                                rn = 1;
                            } else {
                                if (based < bb_std_lang.as(c_TCompetition.class, obj).based) {
                                    rn = -1;
                                } else {
                                    if (compType > bb_std_lang.as(c_TCompetition.class, obj).compType) {
                                        rn = 1;
                                    } else {
                                        if (compType < bb_std_lang.as(c_TCompetition.class, obj).compType) {
                                            rn = -1;
                                        } else {
                                            // Start dates compare as year * 52 + week, so year 2
                                            // week 10 gives 114 and comes before year 3 week 1 at
                                            // 157.
                                            int testDate1 = (startYear * 52) + startWeek;
                                            int testDate2 = (bb_std_lang.as(c_TCompetition.class, obj).startYear * 52) + bb_std_lang.as(c_TCompetition.class, obj).startWeek;
                                            if (testDate1 > testDate2) {
                                                rn = 1;
                                            } else {
                                                if (testDate1 < testDate2) {
                                                    rn = -1;
                                                } else {
                                                    if (bb_std_lang.as(c_TCompetition.class, obj).competitionId < competitionId) {
                                                        rn = 1;
                                                    } else {
                                                        if (bb_std_lang.as(c_TCompetition.class, obj).competitionId > competitionId) {
                                                            rn = -1;
                                                        }
                                                    }

                                                }
                                            }

                                        }
                                    }

                                }
                            }

                        }
                    }

                }
            }

        } else if (sortBy == 37) {
            if (based > bb_std_lang.as(c_TCompetition.class, obj).based) {
                rn = 1;
            } else {
                if (based < bb_std_lang.as(c_TCompetition.class, obj).based) {
                    rn = -1;
                }
            }

        }

        return rn;
    }

    /**
     * Builds knockout fixtures from numbered slots 1..n, where n comes from getNoofTeamsInRound.
     * Legs below 1 count as one leg, and the second leg repeats the pairs with home and away
     * swapped. Only legs 1 and 2 add fixtures.
     */
    public final int createFixtureListKO() {
        int noteams;
        c_TMyDate date;
        int leg;
        int noLegs;
        bb_various.g_Applog("CreateFixtureListKO:" + name);
        if (fixtures == null) {
            fixtures = new FixtureList().init();
        }
        fixtures.clear();
        date = c_TMyDate.m_Create(primaryMatchday, startWeek, startYear);
        noteams = getNoofTeamsInRound();
        noLegs = legs;
        if (noLegs < 1) {
            noLegs = 1;
        }
        for (leg = 1; leg <= noLegs; leg++) {
            FixtureRecords.restoreFixtureData(noteams, 1);
            for (int tn1 = 1; tn1 <= noteams; tn1 += 2) {
                int tid1 = 0;
                int tid2 = 0;
                // For 4, 8, 16 or 32 teams the pairs come from FixtureRecords, restored at the
                // start of each leg; other sizes pair 1 with 2, 3 with 4, and so on.
                if (noteams == 32 || noteams == 16 || noteams == 8 || noteams == 4) {
                    tid1 = FixtureRecords.readData();
                    tid2 = FixtureRecords.readData();
                } else {
                    tid1 = tn1;
                    tid2 = tn1 + 1;
                }
                // The second leg starts at least a week after the first, on the next primary or
                // secondary matchday that has no clash.
                if (leg == 2 && tn1 == 1) {
                    date.addWeeks(1);
                    while (date.getDay() != primaryMatchday && date.getDay() != secondaryMatchday) {
                        date.addDays(1);
                    }
                    while (checkFixtureClash(date) != 0) {
                        date.addDays(1);
                    }
                } else if (level == 1) {
                    if (tn1 > 1) {
                        if (tn1 % 4 == 1) {
                            date.addDays(1);
                        }
                    }
                } else if (tn1 == 1) {
                    while (date.getDay() != primaryMatchday && date.getDay() != secondaryMatchday) {
                        date.addDays(1);
                    }
                    while (checkFixtureClash(date) != 0) {
                        date.addDays(1);
                    }
                }
                // The fixture type follows legs: 0 gives 3, 1 gives 2, and 2 gives 4 for the first
                // leg and 5 for the second. The leg number is stored only when there are two or
                // more legs.
                int fixType = 0;
                if (legs == 0) {
                    fixType = 3;
                } else if (legs == 1) {
                    fixType = 2;
                } else if (legs == 2) {
                    if (leg == 1) {
                        fixType = 4;
                    } else if (leg == 2) {
                        fixType = 5;
                    }
                }

                int ng = leg;
                if (noLegs < 2) {
                    ng = 0;
                }
                if (leg == 1) {
                    fixtures.add(c_TFixture.createFixture(date.m_sdate, fixType, 1, 1, ng, tid1, tid2, level, competitionId));
                } else if (leg == 2) {
                    fixtures.add(c_TFixture.createFixture(date.m_sdate, fixType, 1, 1, ng, tid2, tid1, level, competitionId));
                }

            }
        }
        return 0;
    }

    /**
     * Builds round-robin league fixtures group by group. A league with duration 0 is skipped
     * entirely and keeps its existing fixtures.
     */
    public final int createFixtureListLeague() {
        bb_various.g_Applog("CreateFixtureListLeague:" + name);
        if (compType == 0 && m_duration == 0) {
        } else {
            if (fixtures == null) {
                fixtures = new FixtureList().init();
            }
            fixtures.clear();
            c_TMyDate date = c_TMyDate.m_Create(primaryMatchday, startWeek, startYear);
            int weeksAvail = 1;
            // Counts the usable weeks in the duration: club weeks below 48 and international weeks
            // from 7 to 47, with clubs keeping two in reserve. With startWeek 30 and duration 10
            // at club level, weeks 30 to 39 all count, giving 10 - 2 = 8. A start in week 48 or
            // later leaves 1.
            if (startWeek < 48) {
                for (int x = 1; x <= m_duration - 1; x++) {
                    date.addWeeks(1);
                    if (level == 0) {
                        if (date.p_GetWeek() < 48) {
                            weeksAvail++;
                        }
                    } else if (level == 1) {
                        if (date.p_GetWeek() < 48) {
                            if (date.p_GetWeek() > 6) {
                                weeksAvail++;
                            }
                        }
                    }
                }

                if (level == 0) {
                    weeksAvail -= 2;
                }
            }
            int noofQualifiers = getNoofQualifiers();
            bb_various.g_Applog("noofqualifiers:" + String.valueOf(noofQualifiers));
            // Teams are split evenly over the groups and the remainder goes one each to the first
            // groups: 18 teams in 4 groups gives 4 per group with extra1 at 2, so the first two
            // groups get 5.
            int noofQualifiersGroups = noofQualifiers;
            int extra1 = 0;
            if (groups > 1) {
                noofQualifiersGroups = noofQualifiers / groups;
                extra1 = noofQualifiers - (groups * noofQualifiersGroups);
            }
            // Matchdays for the base group size; for example, 20 teams and 2 rounds give 38.
            int noofMatches = (noofQualifiersGroups - 1) * rounds;
            if (extra1 != 0) {
                noofMatches = noofQualifiersGroups * rounds;
                if (noofQualifiersGroups % 2 == 1) {
                    noofMatches = (noofQualifiersGroups + 1) * rounds;
                }
            }

            // avWeek is the number of weeks between matchdays; internationals use half the
            // matchdays in the divisor.
            int avWeek = weeksAvail / (noofMatches + 1);
            // when there are more matchdays than weeks, every extra-th matchday is moved into midweek
            int extraWeeks = 0;
            int extra = 0;
            if (level == 0) {
                // With 38 matchdays and 34 weeks, extraWeeks is 4 and extra is 9, so matchdays 9,
                // 18, 27 and 36 take a midweek slot.
                if (weeksAvail < noofMatches) {
                    extraWeeks = noofMatches - weeksAvail;
                    extra = noofMatches / extraWeeks;
                }

            } else if (level == 1) {
                avWeek = weeksAvail / ((noofMatches / 2) + 1);
            }
            for (int y = 0; y <= groups - 1; y++) {
                date.p_SetDate(primaryMatchday, startWeek, startYear);
                int pt = 0;
                int groupofextra = 0;
                if (extra1 != 0) {
                    groupofextra = 1;
                    extra1--;
                }
                // An odd count is padded to even so each matchday has noTeams / 2 slots; pairs
                // read with an id not above 0 create no fixture at the end.
                int noTeams = noofQualifiersGroups + groupofextra;
                if (noTeams % 2 == 1) {
                    noTeams++;
                }
                int matchdays = (noTeams - 1) * rounds;
                int matchesPerDay = noTeams / 2;
                int matches = matchesPerDay * matchdays;
                FixtureRecords.restoreFixtureData(noofQualifiersGroups + groupofextra, 0);
                // A random offset rotates team numbers, and numbers past the group size wrap: with
                // a group of 6 and offset 4, team 3 becomes 7 and then 1.
                int offset = (int) bb_random.g_Rnd3(noofQualifiersGroups);
                for (int x = 0; x <= matches - 1; x++) {
                    int tid1 = FixtureRecords.readData();
                    int tid2 = FixtureRecords.readData();
                    // When FixtureRecords runs out (-1), it is restored and read again from the
                    // start.
                    if (tid1 == -1 || tid2 == -1) {
                        FixtureRecords.restoreFixtureData(noofQualifiersGroups + groupofextra, 0);
                        tid1 = FixtureRecords.readData();
                        tid2 = FixtureRecords.readData();
                    }
                    if (tid1 > 0) {
                        tid1 += offset;
                    }
                    if (tid2 > 0) {
                        tid2 += offset;
                    }
                    if (tid1 > noofQualifiersGroups + groupofextra) {
                        tid1 -= noofQualifiersGroups + groupofextra;
                    }
                    if (tid2 > noofQualifiersGroups + groupofextra) {
                        tid2 -= noofQualifiersGroups + groupofextra;
                    }
                    // A new matchday starts every matchesPerDay fixtures; pt is its round number
                    // and chooses the date.
                    if (x % matchesPerDay == 0) {
                        pt++;
                        if (level == 1 && m_duration < 9) {
                            // With secondaryMatchday 99 the date is counted from the start: for
                            // four or fewer groups, group y plays matchday pt y + (pt-1) * groups
                            // days in, so y = 2 with 4 groups plays its third matchday on day 10.
                            if (secondaryMatchday == 99) {
                                date.p_SetDate(primaryMatchday, startWeek, startYear);
                                if (groups > 4) {
                                    date.addDays(1 + (y / 2) + ((pt - 1) * 4) - 1);
                                } else {
                                    date.addDays(y + ((pt - 1) * groups));
                                }

                            } else {
                                date.addDays(1);
                                while (date.getDay() != primaryMatchday && date.getDay() != secondaryMatchday) {
                                    date.addDays(1);
                                }

                            }

                        } else if (extraWeeks > 0 && pt % extra == 0) {
                            int rio = 1;
                            date.addDays(1);
                            while (date.getDay() == primaryMatchday || checkFixtureClash(date) != 0) {
                                date.addDays(1);
                                rio++;
                            }
                            if (date.getDay() != primaryMatchday) {
                                if (rio <= 6) {
                                    extraWeeks--;
                                }
                            }

                        } else if (level == 1 && pt % 2 == 0) {
                            while (date.getDay() != secondaryMatchday || checkFixtureClash(date) != 0) {
                                date.addDays(1);
                            }
                        } else {
                            // By default, each matchday after the first steps avWeek weeks (one
                            // day if avWeek is 1 or less), moves to the primary matchday, and then
                            // moves forward past clashes, which can leave the primary day.
                            if (pt > 1) {
                                if (avWeek > 1) {
                                    date.addWeeks(avWeek);
                                } else {
                                    date.addDays(1);
                                }

                            }
                            while (date.getDay() != primaryMatchday) {
                                date.addDays(1);
                            }
                            while (checkFixtureClash(date) != 0) {
                                date.addDays(1);
                            }
                        }
                    }
                    // Group numbers are stored 1-based.
                    if (tid1 > 0 && tid2 > 0) {
                        fixtures.add(c_TFixture.createFixture(date.m_sdate, 1, pt, y + 1, 0, tid1, tid2, level, competitionId));
                    }

                }

            }
            // Groups are generated one after another, so sorting puts the fixtures back in date
            // order for m_PlayFixtures.
            sortFixtureList();
        }
        return 0;
    }

    /**
     * Existing pools are cleared in place. Otherwise max(groups, 1) slots are allocated and the
     * first groups of them are filled, so with groups 0 the only slot stays null, which
     * promoteToMe reports as NO POOL.
     */
    public final int createTeamPool() {
        if (teamPools.length != 0 && bb_std_lang.length(teamPools) > 0) {
            for (c_TTeamPool tpool : teamPools) {
                tpool.p_Clear();
            }

        } else {
            if (groups > 1) {
                teamPools = (c_TTeamPool[]) bb_std_lang.resize(teamPools, groups, c_TTeamPool.class);
            } else {
                teamPools = (c_TTeamPool[]) bb_std_lang.resize(teamPools, 1, c_TTeamPool.class);
            }
            for (int x = 0; x <= groups - 1; x++) {
                teamPools[x] = new c_TTeamPool().m_TTeamPool_new();
            }
        }
        return 0;
    }

    /**
     * Uses the last fixture in list order as the final. Continental internationals outside the
     * player's continent produce no headline. The winner is a nation for internationals and a club
     * otherwise, and both headline texts get $winningteam and $competition replaced by short
     * names.
     */
    public final int doCupWinnerNews() {
        c_TFixture lastFixture = null;
        c_TBase_Team bt = null;
        for (FixtureIterator enumerator = fixtures.iterator(); enumerator.hasNext();) {
            lastFixture = enumerator.next();
        }
        if (lastFixture != null) {
            if (level == 1) {
                if (locale != 2) {
                    if (based != GameGlobals.g_player.m_mynation.m_continent) {
                        return 0;
                    }
                }

                bt = c_TNation.m_SelectById(lastFixture.p_GetWinningTeamId());
            } else if (level == 0) {
                bt = c_TClub.m_SelectById(lastFixture.p_GetWinningTeamId());
            }

            if (bt != null) {
                GameGlobals.g_player.m_headlineresult = bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("CRESULTNEWS_COMPETITIONWINNERS"), "$winningteam", bt.m_tla), "$competition", m_tla);
                GameGlobals.g_player.m_headlineresultTwitter = bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CRESULTNEWS_COMPETITIONWINNERS")), "$winningteam", bt.m_tla), "$competition", m_tla);
            }
        }
        return 0;
    }

    /**
     * Ranks each pool by a table key chosen from compType (knockouts stay unsorted), then applies
     * every outgoing place to every pool, sending teams to the target through promoteToMe.
     */
    public final int doPromotionPlaces() {
        bb_various.g_Applog("DoPromotionPlaces:" + String.valueOf(competitionId) + " " + name);
        for (c_TTeamPool tpool : teamPools) {
            if (compType == 0) {
                tpool.sortTableBy(4);
            } else if (compType == 1) {
            } else if (compType == 2) {
                tpool.sortTableBy(16);
            } else if (compType == 3) {
                tpool.sortTableBy(16);
            } else if (compType == 4) {
                tpool.sortTableBy(4);
            } else if (compType == 5) {
                if (townRegion == 1) {
                    tpool.sortTableBy(24);
                } else if (townRegion == 2) {
                    tpool.sortTableBy(25);
                } else if (townRegion == 3) {
                    tpool.sortTableBy(24);
                } else if (townRegion == 4) {
                    tpool.sortTableBy(25);
                }
            }
        }

        c_TCompetition PT = null;
        for (c_TTeamPool tpool : teamPools) {
            for (PromotionPlaceIterator enumerator = promotionPlaces.iterator(); enumerator.hasNext();) {
                PromotionPlace p = enumerator.next();
                // The target lookup is reused while consecutive places share promotionToId; a
                // missing target is logged and that place is skipped.
                if (PT == null || p.promotionToId != PT.competitionId) {
                    PT = m_SelectById(p.promotionToId);
                    if (PT == null) {
                        bb_various.g_Applog("Could not promote to competition! Comp: " + name + " Place: " + String.valueOf(p.place) + " PromotionToId:" + String.valueOf(p.promotionToId));
                        continue;
                    }
                }
                bb_various.g_Applog("Promoting to:" + String.valueOf(PT.competitionId) + " " + PT.name);
                // Places 100 to 102 and 107 move nobody here; getNoofTeamsInRound and
                // populateTeamPool use them instead.
                if (p.place == 100 || p.place == 101 || p.place == 102) {
                } else if (p.place == 103) {
                    bb_various.g_Applog("CQUAL_ALL_WINNING_TEAMS");
                    for (FixtureIterator enumerator1 = fixtures.iterator(); enumerator1.hasNext();) {
                        c_TFixture l = enumerator1.next();
                        // With two or more legs, only fixtures of leg 2 are considered.
                        if (legs >= 2) {
                            if (l.m_leg != 2) {
                                continue;
                            }
                        }

                        int winningteamid = l.p_GetWinningTeamTableId();
                        if (winningteamid != 0) {
                            PT.promoteToMe(tpool.getItemById(winningteamid), this);
                        }
                    }

                } else if (p.place == 104) {
                    bb_various.g_Applog("CQUAL_ALL_LOSING_TEAMS");
                    for (FixtureIterator enumerator1 = fixtures.iterator(); enumerator1.hasNext();) {
                        c_TFixture l = enumerator1.next();
                        if (legs >= 2) {
                            if (l.m_leg != 2) {
                                continue;
                            }
                        }

                        int losingteamid = l.getLosingTeamTableId();
                        if (losingteamid != 0) {
                            bb_various.g_Applog("losingteamid:" + String.valueOf(losingteamid));
                            PT.promoteToMe(tpool.getItemById(losingteamid), this);
                        }
                    }

                } else if (p.place == 105) {
                    bb_various.g_Applog("CQUAL_WINNING_TEAM_ELSE_LOSING");
                    for (FixtureIterator enumerator1 = fixtures.iterator(); enumerator1.hasNext();) {
                        c_TFixture l = enumerator1.next();
                        if (legs >= 2) {
                            if (l.m_leg != 2) {
                                continue;
                            }
                        }

                        int winningteamid = l.p_GetWinningTeamTableId();
                        if (winningteamid != 0) {
                            // The winner goes on unless its club already has a continental
                            // competition, in which case that fixture's loser goes instead.
                            if (c_TClub.m_SelectById(tpool.getItemById(winningteamid).teamId).continentalCompId == 0) {
                                PT.promoteToMe(tpool.getItemById(winningteamid), this);
                            } else {
                                int losingteamid = l.getLosingTeamTableId();
                                if (losingteamid != 0) {
                                    PT.promoteToMe(tpool.getItemById(losingteamid), this);
                                }
                            }

                        }
                    }

                } else if (p.place == 106) {
                    bb_various.g_Applog("CQUAL_WINNING_TEAM_ELSE_HIGHEST_IN_LEAGUE");
                    for (FixtureIterator enumerator1 = fixtures.iterator(); enumerator1.hasNext();) {
                        c_TFixture l = enumerator1.next();
                        if (legs >= 2) {
                            if (l.m_leg != 2) {
                                continue;
                            }
                        }

                        // Every winner is passed on, as with code 103.
                        int winningteamid = l.p_GetWinningTeamTableId();
                        if (winningteamid != 0) {
                            PT.promoteToMe(tpool.getItemById(winningteamid), this);
                        }
                    }

                } else if (p.place == 107) {
                } else {
                    bb_various.g_Applog("Default");
                    // A numbered place takes that row of the sorted pool: place 3 promotes the
                    // third team, and a place past the pool size promotes nobody.
                    int ppl = 1;
                    for (TableDataIterator enumerator1 = tpool.m_pool.iterator(); enumerator1.hasNext();) {
                        TableData l = enumerator1.next();
                        if (ppl == p.place) {
                            PT.promoteToMe(l, this);
                            break;
                        }
                        ppl++;
                    }
                }

            }
        }

        return 0;
    }

    /**
     * Picks a host nation id for the given season year. The local variable based shadows the
     * field, which is read as this.based. National club competitions return their own based;
     * combinations not handled below return 0.
     */
    public final int p_GetBasedNationId(int year) {
        int based;
        bb_various.g_Applog("GetBasedNationId Year:" + String.valueOf(year));
        based = 0;
        if (level == 0) {
            if (locale == 0) {
                bb_various.g_Applog("CLEVEL_CLUB>CLOCALE_NATION:" + String.valueOf(this.based));
                based = this.based;
            } else if (locale == 1) {
                // The random generator is seeded from startWeek * year around the sort by key 5
                // and reseeded from the system clock afterwards. The host is the first nation of
                // the continent with strength above 80, or 1 if there is none.
                bb_random.g_Seed = startWeek * year;
                c_TNation.m_SortListBy(5, false);
                based = 1;
                for (NationIterator enumerator1 = c_TNation.m_glist.iterator(); enumerator1.hasNext();) {
                    c_TNation a = enumerator1.next();
                    if (a.m_continent == this.based) {
                        if (a.m_strength > 80) {
                            based = a.m_id;
                            break;
                        }
                    }
                }

                c_TNation.m_SortListBy(1, false);
                bb_random.g_Seed = diddy.systemMillisecs();
                bb_various.g_Applog("CLEVEL_CLUB>CLOCALE_CONTINENT:" + String.valueOf(based));
            }
        } else if (level == 1) {
            if (locale == 1) {
                bb_various.g_Applog("CLEVEL_INTERNATIONAL>CLOCALE_CONTINENT>");
                // Three continents have preset hosts for certain years. Otherwise, or whenever
                // based is still 0, the (year % 9)-th nation of the continent in key-11 order
                // hosts, so year 5 picks the sixth.
                if (this.based == 2) {
                    bb_various.g_Applog("Africa Cup Of Nations");
                    if (year == 4) {
                        based = 128;
                    } else if (year == 8) {
                        based = 110;
                    } else {
                        based = 0;
                    }

                } else if (this.based == 4) {
                    bb_various.g_Applog("Copa America");
                    if (year == 3) {
                        based = 14;
                    } else if (year == 7) {
                        based = 200;
                    } else if (year == 11) {
                        based = 28;
                    } else {
                        based = 0;
                    }

                } else if (this.based == 6) {
                    bb_various.g_Applog("Euros");
                    if (year == 2) {
                        based = 71;
                    } else {
                        based = 0;
                    }

                }

                if (based == 0) {
                    bb_various.g_Applog("id=0");
                    c_TNation.m_SortListBy(11, false);
                    int cn = 0;
                    for (NationIterator enumerator1 = c_TNation.m_glist.iterator(); enumerator1.hasNext();) {
                        c_TNation a = enumerator1.next();
                        if (a.m_continent == this.based) {
                            if (cn == year % 9) {
                                based = a.m_id;
                                break;
                            } else {
                                cn++;
                            }
                        }
                    }

                }

                // The nation list goes back to key-1 order after the temporary sort.
                c_TNation.m_SortListBy(1, false);
                bb_various.g_Applog("based=" + String.valueOf(based));
            } else if (locale == 2) {
                bb_various.g_Applog("CLEVEL_INTERNATIONAL>CLOCALE_WORLD>");
                // World competitions have preset hosts for years 4, 8, 12, 16 and 20; in other
                // years the (year % 9)-th nation overall in key-11 order hosts.
                if (year == 4) {
                    based = 28;
                } else if (year == 8) {
                    based = 156;
                } else if (year == 12) {
                    based = 153;
                } else if (year == 16) {
                    based = 123;
                } else if (year == 20) {
                    based = 9;
                } else {
                    based = 0;
                    c_TNation.m_SortListBy(11, false);
                    int cn = 0;
                    for (NationIterator enumerator1 = c_TNation.m_glist.iterator(); enumerator1.hasNext();) {
                        c_TNation a = enumerator1.next();
                        if (cn == year % 9) {
                            based = a.m_id;
                            break;
                        } else {
                            cn++;
                        }
                    }

                    c_TNation.m_SortListBy(1, false);
                }

                bb_various.g_Applog("based=" + String.valueOf(based));
            }

        }

        return based;
    }

    /**
     * Maps the competition to a category code: 4 for world internationals or those on the player's
     * continent, 3 for continental club competitions, 1 for national leagues (compType 0 or 4), 2
     * for national knockouts, and 0 for anything else.
     */
    public final int p_GetCompetitionType() {
        int rn = 0;
        if (level == 1) {
            if (locale == 2) {
                rn = 4;
            } else if (based == GameGlobals.g_player.m_mynation.m_continent) {
                rn = 4;
            }

        } else if (level == 0) {
            if (locale == 1) {
                rn = 3;
            } else if (locale == 0) {
                if (compType == 0) {
                    rn = 1;
                } else if (compType == 4) {
                    rn = 1;
                } else if (compType == 1) {
                    rn = 2;
                }

            }

        }

        return rn;
    }

    /**
     * Follows outgoing winner places (code 103) to the next round. A knockout target is returned
     * at once; a target with groups is returned only when every fixture here has at least one
     * team. Falls back to this competition.
     */
    public final c_TCompetition p_GetCupNextRound() {
        c_TCompetition thenext = null;
        for (PromotionPlaceIterator enumerator = promotionPlaces.iterator(); enumerator.hasNext();) {
            PromotionPlace p = enumerator.next();
            if (p.place != 103) {
                continue;
            }
            thenext = m_SelectById(p.promotionToId);
            if (thenext.compType == 1) {
                return thenext;
            } else if (thenext.groups > 1) {
                if (p_AllFixturesPopulated() != 0) {
                    return thenext;
                }
            }

        }
        thenext = this;
        return thenext;
    }

    /**
     * Follows incoming winner places back to a knockout parent, or returns this competition when
     * there is none.
     */
    public final c_TCompetition p_GetCupPreviousRound() {
        c_TCompetition G;
        PromotionPlaceIterator enumerator;
        PromotionPlace p;
        G = null;
        for (enumerator = placesThatPromoteToMe.iterator(); enumerator.hasNext();) {
            p = enumerator.next();
            if (p.place != 103) {
                continue;
            }
            G = m_SelectById(p.parentId);
            if (G.compType == 1) {
                return G;
            }
        }
        G = this;
        return G;
    }

    /**
     * Picks one of four gadget templates by whether the player is on either team and whether the
     * fixture's result is 0, then fills its elements 1 to 5 from the fixture's league strings,
     * which must hold at least five entries.
     */
    public final c_GGadget getFixtureGadget(c_TFixture l, GScreen screen) {
        c_GGadget sg;
        if (screen == null) {
            c_GShell.m_GetCurrent2();
        }
        if (GameGlobals.g_player.p_OnTeam2(l.p_GetHomeTeamId()) || GameGlobals.g_player.p_OnTeam2(l.p_GetAwayTeamId())) {
            if (l.m_result == 0) {
                bb_std_lang.print("PlayerCupFixture");
                sg = c_GGadget.m_CreateDisposable3("PlayerCupFixture", 0, 0).p_CloneDurable();
            } else {
                bb_std_lang.print("PlayerCupFixturePlayed");
                sg = c_GGadget.m_CreateDisposable3("PlayerCupFixturePlayed", 0, 0).p_CloneDurable();
            }

        } else {
            if (l.m_result == 0) {
                bb_std_lang.print("CupFixture");
                sg = c_GGadget.m_CreateDisposable3("CupFixture", 0, 0).p_CloneDurable();
            } else {
                bb_std_lang.print("CupFixturePlayed");
                sg = c_GGadget.m_CreateDisposable3("CupFixturePlayed", 0, 0).p_CloneDurable();
            }

        }

        String[] txt = l.p_GetStringArrayForLeague();
        sg.p_SetElementText(1, txt[0]);
        sg.p_SetElementText(2, txt[1]);
        sg.p_SetElementText(3, txt[2]);
        sg.p_SetElementText(4, txt[3]);
        sg.p_SetElementText(5, txt[4]);
        return sg;
    }

    /**
     * Walks pool 0 in its current order, so once doPromotionPlaces has sorted the table this is
     * the best-placed club without a continental competition; returns null when every club has
     * one.
     */
    public final c_TClub getHighestClubNotInContinentalComp() {
        c_TClub club;
        TableDataIterator enumerator;
        TableData item;
        enumerator = teamPools[0].m_pool.iterator();
        while (enumerator.hasNext()) {
            item = enumerator.next();
            club = c_TClub.m_SelectById(item.teamId);
            if (club.continentalCompId == 0) {
                return club;
            }
        }
        return null;
    }

    /**
     * Continental competitions store a continent in based and national club competitions store a
     * nation, so the nation is mapped to its continent (0 if unknown); internationals use based
     * directly.
     */
    public final int getMyContinentId() {
        c_TNation myNation;
        int rn = 0;
        if (locale == 1) {
            rn = based;
        } else if (level == 0) {
            myNation = c_TNation.m_SelectById(based);
            if (myNation != null) {
                rn = myNation.m_continent;
            }

        } else {
            rn = this.based;
        }

        return rn;
    }

    /**
     * Round of the first unplayed fixture in list order, or 0 when all are played or there are
     * none.
     */
    public final int p_GetNextRound() {
        int rn = 0;
        for (FixtureIterator enumerator = fixtures.iterator(); enumerator.hasNext();) {
            c_TFixture l = enumerator.next();
            if (l.m_result == 0) {
                rn = l.m_round;
                return rn;
            }
        }
        rn = 0;
        return rn;
    }

    /**
     * National leagues count their pool, internationals without feeders count their continent's
     * nations, and everything else derives the number from its incoming places.
     */
    public final int getNoofQualifiers() {
        int rn = 0;
        if (level == 0) {
            if (locale == 0) {
                if (compType == 0) {
                    rn = teamPools[0].m_pool.size();
                    return rn;
                }
            }
        }
        if (level == 1) {
            if (placesThatPromoteToMe.isEmpty()) {
                NationList lo = c_TNation.selectListByContinent(based);
                rn = lo.size();
                return rn;
            }
        }
        rn = getNoofTeamsInRound();
        return rn;
    }

    /**
     * Sums the teams each incoming place supplies: 100 gives a whole division, plus its incoming
     * places when that division is compType 4; 101 gives the division's clubs outside continental
     * competitions and 107 those inside; 102, 105 and 106 give one team each; 103 and 104 give
     * half the parent's round size; a numbered place gives one team per parent group. Two parents
     * of 32 through 103 give 32.
     */
    public final int getNoofTeamsInRound() {
        int r, numteams;
        c_TCompetition c;
        numteams = 0;
        for (PromotionPlaceIterator enumerator = placesThatPromoteToMe.iterator(); enumerator.hasNext();) {
            PromotionPlace p = enumerator.next();
            c = m_SelectById(p.parentId);
            if (p.place == 100) {
                numteams += c_TClub.m_CountTeamsInDivision(p.parentId);
                if (c.compType == 4) {
                    numteams += c.placesThatPromoteToMe.size();
                }
            } else if (p.place == 101) {
                numteams += c_TClub.m_CountTeamsNotInContinentalComps(p.parentId);
            } else if (p.place == 102) {
                numteams++;
            } else if (p.place == 103) {
                numteams += (m_SelectById(p.parentId).getNoofTeamsInRound() / 2);
            } else if (p.place == 104) {
                numteams += (m_SelectById(p.parentId).getNoofTeamsInRound() / 2);
            } else if (p.place == 105) {
                numteams++;
            } else if (p.place == 106) {
                numteams++;
            } else if (p.place == 107) {
                numteams += c_TClub.m_CountTeamsInContinentalComps(p.parentId);
            } else {
                if (c.groups < 1) {
                    numteams += 1;
                } else {
                    numteams += c.groups;
                }
            }
        }
        // A knockout with rounds above 1 halves the count once per round, so 32 with rounds 2
        // gives 8.
        if (this.compType == 1) {
            if (this.rounds > 1) {
                r = rounds;
                if (r < 1) {
                    r = 1;
                }
                for (int x = 1; x <= r; x++) {
                    numteams /= 2;
                }
            }
        }
        bb_various.g_Applog("GetNoofTeamsInRound:" + String.valueOf(numteams));
        return numteams;
    }

    /**
     * Index of the pool that holds the player's club (club competitions) or nation
     * (internationals); 0 when absent, which looks the same as group 0.
     */
    public final int getPlayerGroupNum() {
        int rn = 0;
        for (c_TTeamPool tpool : teamPools) {
            for (TableDataIterator enumerator = tpool.m_pool.iterator(); enumerator.hasNext();) {
                TableData l = enumerator.next();
                if (level == 0) {
                    if (l.teamId == GameGlobals.g_player.m_clubid) {
                        return rn;
                    }
                } else if (level == 1) {
                    if (l.teamId == GameGlobals.g_player.m_nationid) {
                        return rn;
                    }
                }
            }

            rn++;
        }

        rn = 0;
        return rn;
    }

    /**
     * Highest round among fixtures with result 1, or 0 when there are none.
     */
    public final int getPrevRound() {
        int h = 0;
        FixtureIterator enumerator;
        c_TFixture l;
        for (enumerator = fixtures.iterator(); enumerator.hasNext();) {
            l = enumerator.next();
            if (l.m_result == 1) {
                if (l.m_round > h) {
                    h = l.m_round;
                }

            }

        }

        return h;
    }

    /**
     * Date of the first fixture in list order with that round, or 0.
     */
    public final int p_GetRoundDate(int rn) {
        int date = 0;
        if (fixtures == null) {
            return date;
        }
        FixtureIterator enumerator = fixtures.iterator();
        while (enumerator.hasNext()) {
            c_TFixture l = enumerator.next();
            if (l.m_round == rn) {
                date = l.m_sdate;
                return date;
            }
        }
        return date;
    }

    /**
     * Returns "-" when there are no pools, and "" for knockouts or an unknown team. The break only
     * leaves the inner loop, so if a team appears in several pools, the last pool found answers.
     */
    public final String getStringTeamPosition(int teamid) {
        c_TTeamPool te = null;
        TableDataIterator enumerator;
        TableData item;
        if (teamPools.length == 0) {
            return "-";
        }
        if (compType != 1) {
            for (c_TTeamPool tpool : teamPools) {
                for (enumerator = tpool.m_pool.iterator(); enumerator.hasNext();) {
                    item = enumerator.next();
                    if (item.teamId == teamid) {
                        te = tpool;
                        break;
                    }
                }

            }

            if (te != null) {
                return te.p_GetStringTeamPosition(teamid);
            }
        }
        return "";
    }

    /**
     * Same search as getStringTeamPosition, returning 0 when there is no answer.
     */
    public final int getTeamPosition(int teamid) {
        int rn = 0;
        c_TTeamPool te = null;
        TableDataIterator enumerator;
        TableData item;
        if (compType != 1) {
            for (c_TTeamPool tpool : teamPools) {
                for (enumerator = tpool.m_pool.iterator(); enumerator.hasNext();) {
                    item = enumerator.next();
                    if (item.teamId == teamid) {
                        te = tpool;
                        break;
                    }
                }

            }

            if (te != null) {
                rn = te.p_GetTeamPosition(teamid);
                return rn;
            }
        }
        return rn;
    }

    public final TableData getTeamTableData(int teamid) {
        if (compType != 1) {
            for (c_TTeamPool tpool : teamPools) {
                for (TableDataIterator enumerator = tpool.m_pool.iterator(); enumerator.hasNext();) {
                    TableData item = enumerator.next();
                    if (item.teamId == teamid) {
                        return item;
                    }
                }

            }
        }
        return null;
    }

    /**
     * Sets the position in the first pool that holds the team; the result is false in every case.
     */
    public final boolean setTeamPosition(int teamid, int teamno) {
        boolean alldone;
        alldone = false;
        if (compType != 1) {
            for (c_TTeamPool tpool : teamPools) {
                for (TableDataIterator enumerator = tpool.m_pool.iterator(); enumerator.hasNext();) {
                    TableData item = enumerator.next();
                    if (item.teamId == teamid) {
                        tpool.p_SetTeamPosition(teamid, teamno);
                        return alldone;
                    }
                }

            }

        }
        return alldone;
    }

    /**
     * Only a knockout can be a final, and its outgoing places decide. In a national cup, the first
     * place that leads to a national competition settles it: 1 only when cupfinal is true and that
     * target is a league. In a continental cup, a target with id 555 or short name SUPER gives 1
     * and a continental target gives 0. Internationals with any place give 0. If no place decides,
     * the result is 1.
     */
    public final int p_IsCupFinal(boolean cupfinal) {
        c_TCompetition cr;
        int rn = 0;
        if (compType == 1) {
            if (promotionPlaces != null) {
                if (!promotionPlaces.isEmpty()) {
                    for (PromotionPlaceIterator enumerator = promotionPlaces.iterator(); enumerator.hasNext();) {
                        PromotionPlace p = enumerator.next();
                        if (level == 0) {
                            if (locale == 0) {
                                cr = m_SelectById(p.promotionToId);
                                if (cr != null && cr.locale == 0) {
                                    if (cupfinal) {
                                        if (cr.compType == 0) {
                                            rn = 1;
                                        }
                                    }
                                    return rn;
                                }
                            } else if (locale == 1) {
                                cr = m_SelectById(p.promotionToId);
                                if (cr != null && (cr.competitionId == 555 || cr.m_tla.compareTo("SUPER") == 0)) {
                                    rn = 1;
                                    return rn;
                                }
                                if (cr != null && cr.locale == 1) {
                                    return rn;
                                }
                            }
                        } else if (level == 1) {
                            return rn;
                        }
                    }

                }
            }
            rn = 1;
        }
        return rn;
    }

    /**
     * Returns 1 when a place with exactly this number exists and is below 10; isRelegationPlace
     * makes the same test for numbers above 10, so place 10 counts as neither.
     */
    public final int isPromotionPlace(int p) {
        int rn;
        rn = 0;
        for (PromotionPlaceIterator enumerator = promotionPlaces.iterator(); enumerator.hasNext();) {
            PromotionPlace l = enumerator.next();
            if (l.place == p) {
                if (l.place < 10) {
                    rn = 1;
                }
                return rn;
            }
        }
        return rn;
    }

    public final int isRelegationPlace(int p) {
        int rn;
        rn = 0;
        for (PromotionPlaceIterator enumerator = promotionPlaces.iterator(); enumerator.hasNext();) {
            PromotionPlace l = enumerator.next();
            if (l.place == p) {
                if (l.place > 10) {
                    rn = 1;
                }
                return rn;
            }
        }
        return rn;
    }

    /**
     * Returns 0 if any fixture lacks both teams; otherwise 1 when at least one fixture is
     * unplayed, and 0 when all are played or the list is empty.
     */
    public final int isThisCurrentCupRound() {
        int rn = 0;
        boolean allfixturesNotPlayed = true;
        for (FixtureIterator enumerator = fixtures.iterator(); enumerator.hasNext();) {
            c_TFixture l = enumerator.next();
            if (l.m_result == 0) {
                allfixturesNotPlayed = false;
            }
            if (l.p_GetHomeTeamId() == 0) {
                if (l.p_GetAwayTeamId() == 0) {
                    return rn;
                }
            }
        }
        if (allfixturesNotPlayed == false)
        {
            rn = 1;
        }
        return rn;
    }

    /**
     * Returns 0 when a first-place promotion leads to a national league (compType 0 or 4) with the
     * same based, so the winner moves up within the nation; otherwise 1.
     */
    public final int p_IsTopDivision() {
        c_TCompetition G;
        int rn = 1;
        for (PromotionPlaceIterator enumerator = promotionPlaces.iterator(); enumerator.hasNext();)
        {
            PromotionPlace p = enumerator.next();
            if (p.place != 1)
            {
                continue;
            }
            G = m_SelectById(p.promotionToId);
            if (G != null)
            {
                if (G.based == based)
                {
                    if (G.locale == 0)
                    {
                        if ((G.compType == 0) || (G.compType == 4))
                        {
                            rn = 0;
                            break;
                        }
                    }
                }
            }
        }

        return rn;
    }

    /**
     * Only compType 4 with compStatus up to 1 can return 1, and it then returns 0 if any target
     * national club league has a compStatus other than 1.
     */
    public final int p_LeagueContinuationChampionship() {
        int rn = 0;
        if (compType != 4) {
        } else if (compStatus <= 1) {
            rn = 1;
            for (PromotionPlaceIterator enumerator = promotionPlaces.iterator(); enumerator.hasNext();) {
                PromotionPlace p = enumerator.next();
                c_TCompetition G = m_SelectById(p.promotionToId);
                if (G != null) {
                    if (G.compType == 0) {
                        if (G.level == 0) {
                            if (G.locale == 0) {
                                if (G.compStatus == 1) {
                                } else {
                                    rn = 0;
                                    break;
                                }
                            }
                        }
                    }
                }
            }

        }

        return rn;
    }

    /**
     * Replays wait here until addReplayFixtures merges them, which m_PlayFixtures does after a day
     * of matches once no future fixtures remain.
     */
    public final int newReplayFixture(c_TFixture f) {
        if (replayFixturesToAdd == null) {
            replayFixturesToAdd = new FixtureList().init();
        }
        replayFixturesToAdd.add(f);
        return 0;
    }

    /**
     * Colours the rows of a league table. Every row first gets the default colour; then each
     * outgoing place colours its row "6666FF" in the upper half and "FF6666" in the lower half,
     * where lower means above (rows + 1) / 2, so places 11 to 20 of 20. Targets that are not
     * leagues get a colour brightened by 64, and in a compType 4 competition, league targets with
     * compStatus 1 are left uncoloured.
     */
    public final int paintPromotionPlaces(c_TTable tempTable) {
        tempTable.setRowColoursAll(bb_sigui.g_CCOL_TABLE1);
        PromotionPlaceIterator enumerator = promotionPlaces.iterator();
        while (enumerator.hasNext()) {
            PromotionPlace pp = enumerator.next();
            String col = "6666FF";
            if (pp.place > (tempTable.p_CountItems() + 1) / 2) {
                col = "FF6666";
            }
            c_TCompetition PT = m_SelectById(pp.promotionToId);
            if (PT.compType == 0) {
                if (compType == 4) {
                    if (PT.compStatus == 1) {
                        continue;
                    }
                }
            } else if (PT.compType == 1) {
                col = bb_various.g_GetHexColourBrighten(col, 64);
            } else if (PT.compType == 2) {
                col = bb_various.g_GetHexColourBrighten(col, 64);
            } else if (PT.compType == 3) {
                col = bb_various.g_GetHexColourBrighten(col, 64);
            } else if (PT.compType == 4) {
                col = bb_various.g_GetHexColourBrighten(col, 64);
            } else if (PT.compType == 5) {
                col = bb_various.g_GetHexColourBrighten(col, 64);
            }
            tempTable.p_SetRowColour(pp.place, col);
        }
        return 0;
    }

    /**
     * Fills the pools of competitions that draw teams directly; the others receive teams later
     * through promoteToMe.
     */
    public final int populateTeamPool() {
        if (compType == 0) {
            if (level == 1) {
                if (locale == 1) {
                    NationList lo = c_TNation.selectListByContinent(based);
                    for (NationIterator enumerator = lo.iterator(); enumerator.hasNext();) {
                        c_TNation l = enumerator.next();
                        // Nations get new random numbers and are sorted with team key 15, then
                        // dealt round robin into groups: 10 nations in 4 groups give 3, 3, 2 and
                        // 2.
                        l.m_randno = (int) bb_random.g_Rnd3(9999.0f);
                    }
                    c_TBase_Team.m_sortby = 15;
                    lo.sort(false, null);
                    int q = 0;
                    for (NationIterator enumerator = lo.iterator(); enumerator.hasNext();) {
                        c_TNation l = enumerator.next();
                        teamPools[q].addItem(l.m_id, l.m_tla, l.m_strength);
                        q++;
                        if (q >= groups) {
                            q = 0;
                        }
                    }

                }
            } else if (level == 0) {
                if (locale == 0) {
                    // A national league holds exactly the clubs whose m_leagueid is this
                    // competition, as set by earlier promotions.
                    for (ClubIterator enumerator = c_TClub.m_SelectListByLeagueId(this.competitionId).iterator(); enumerator.hasNext();) {
                        c_TClub l = enumerator.next();
                        teamPools[0].addItem(l.m_id, l.m_tla, l.m_strength);
                    }

                } else if (locale == 1) {
                    int it = 0;
                    c_ArrayList9 lo = new c_ArrayList9().m_ArrayList_new();
                    // count the places filled by a single qualifying club
                    for (PromotionPlaceIterator enumerator = placesThatPromoteToMe.iterator(); enumerator.hasNext();) {
                        PromotionPlace p = enumerator.next();
                        boolean checkit = true;
                        if (p.place == 100) {
                            checkit = false;
                        } else if (p.place == 101) {
                        } else if (p.place == 102) {
                        } else if (p.place == 103) {
                            checkit = false;
                        } else if (p.place == 104) {
                            checkit = false;
                        } else if (p.place == 105) {
                        } else if (p.place == 106) {
                        } else if (p.place == 107) {
                            checkit = false;
                        }

                        if (checkit) {
                            it++;
                        }

                    }

                    // Home clubs already assigned to this competition fill it first, up to the
                    // number of counted places.
                    for (ClubIterator enumerator = c_TClub.m_glist.iterator(); enumerator.hasNext();) {
                        c_TClub l = enumerator.next();
                        if (l.m_nationid == GameGlobals.g_player.m_myclub.m_nationid) {
                            if (l.continentalCompId == competitionId) {
                                if (lo.size() < it) {
                                    lo.add(l);
                                }

                            }

                        }

                    }

                    if (lo.size() < it) {
                        // Places still open go to foreign clubs. With the club list sorted by key
                        // 11 (reverse), each counted place from a foreign parent takes that
                        // nation's first club without a continental competition and marks it as
                        // assigned here.
                        c_TClub.m_SortListBy(11, true);
                        for (PromotionPlaceIterator enumerator = placesThatPromoteToMe.iterator(); enumerator.hasNext();) {
                            PromotionPlace p = enumerator.next();
                            boolean checkit = true;
                            if (p.place == 100) {
                                checkit = false;
                            } else if (p.place == 101) {
                            } else if (p.place == 102) {
                            } else if (p.place == 103) {
                                checkit = false;
                            } else if (p.place == 104) {
                                checkit = false;
                            } else if (p.place == 105) {
                            } else if (p.place == 106) {
                            } else if (p.place == 107) {
                                checkit = false;
                            }

                            if (checkit) {
                                c_TCompetition c = m_SelectById(p.parentId);
                                if (c.based == GameGlobals.g_player.m_myclub.m_nationid) {
                                } else {
                                    for (ClubIterator enumerator1 = c_TClub.m_glist.iterator(); enumerator1.hasNext();) {
                                        c_TClub l = enumerator1.next();
                                        if (l.m_nationid == c.based) {
                                            if (l.continentalCompId == 0) {
                                                l.continentalCompId = this.competitionId;
                                                lo.add(l);
                                                break;
                                            }
                                        }
                                    }

                                }
                            }

                            if (lo.size() >= it) {
                                break;
                            }
                        }
                    }

                        // The chosen clubs are sorted with team key 11 and dealt round robin, so
                        // consecutive clubs land in different groups.
                        c_TBase_Team.m_sortby = 11;
                        lo.sort(true, null);
                        int q = 0;
                        for (ClubIterator enumerator = lo.iterator(); enumerator.hasNext();) {
                            c_TClub l = enumerator.next();
                            teamPools[q].addItem(l.m_id, l.m_tla, l.m_strength);
                            q++;
                            if (q >= groups) {
                                q = 0;
                            }
                        }

                }
            }
        } else if (compType == 4) {
        } else if (compType == 2) {
        } else if (compType == 3) {
        } else if (compType == 5) {
        } else if (compType == 1) {
            // Continental knockouts fill pool 0 the same way continental leagues fill their pools,
            // but they use only parents that are national competitions.
            if (level == 0 && locale == 1) {
                int it = 0;
                for (PromotionPlaceIterator enumerator = placesThatPromoteToMe.iterator(); enumerator.hasNext();) {
                    PromotionPlace p = enumerator.next();
                    boolean checkit = true;
                    if (p.place == 100) {
                        checkit = false;
                    } else if (p.place == 101) {
                    } else if (p.place == 102) {
                    } else if (p.place == 103) {
                        checkit = false;
                    } else if (p.place == 104) {
                        checkit = false;
                    } else if (p.place == 105) {
                    } else if (p.place == 106) {
                    } else if (p.place == 107) {
                        checkit = false;
                    }

                    if (checkit) {
                        it++;
                    }

                }

                bb_various.g_Applog(m_tla + " noof teams required:" + String.valueOf(it));
                for (ClubIterator enumerator = c_TClub.m_glist.iterator(); enumerator.hasNext();) {
                    c_TClub l = enumerator.next();
                    if (l.m_nationid == GameGlobals.g_player.m_myclub.m_nationid) {
                        if (l.continentalCompId == competitionId) {
                            if (teamPools[0].m_pool.size() < it) {
                                teamPools[0].addItem(l.m_id, l.m_tla, l.m_strength);
                            }

                        }

                    }

                }

                if (teamPools[0].m_pool.size() < it) {
                    c_TClub.m_SortListBy(11, true);
                    for (PromotionPlaceIterator enumerator = placesThatPromoteToMe.iterator(); enumerator.hasNext();) {
                        PromotionPlace p = enumerator.next();
                        boolean checkit = true;
                        if (p.place == 100) {
                            checkit = false;
                        } else if (p.place == 101) {
                        } else if (p.place == 102) {
                        } else if (p.place == 103) {
                            checkit = false;
                        } else if (p.place == 104) {
                            checkit = false;
                        } else if (p.place == 105) {
                        } else if (p.place == 106) {
                        } else if (p.place == 107) {
                            checkit = false;
                        }

                        if (checkit) {
                            c_TCompetition c = m_SelectById(p.parentId);
                            if (c != null) {
                                if (c.locale == 0) {
                                    if (c.based == GameGlobals.g_player.m_myclub.m_nationid) {
                                    } else {
                                        for (ClubIterator enumerator1 = c_TClub.m_glist.iterator(); enumerator1.hasNext();) {
                                            c_TClub l = enumerator1.next();
                                            if (l.m_nationid == c.based) {
                                                if (l.continentalCompId == 0) {
                                                    l.continentalCompId = this.competitionId;
                                                    teamPools[0].addItem(l.m_id, l.m_tla, l.m_strength);
                                                    break;
                                                }
                                            }
                                        }

                                    }
                                }

                            }
                        }

                        if (teamPools[0].m_pool.size() >= it) {
                            break;
                        }
                    }

                }
            } else {
                // Other knockouts take whole divisions (100), clubs without a continental
                // competition (101) or clubs with one (107); the remaining codes add teams through
                // promoteToMe.
                for (PromotionPlaceIterator enumerator = placesThatPromoteToMe.iterator(); enumerator.hasNext();) {
                    PromotionPlace p = enumerator.next();
                    if (p.place == 100) {
                        for (ClubIterator enumerator1 = c_TClub.m_glist.iterator(); enumerator1.hasNext();) {
                            c_TClub l = enumerator1.next();
                            if (l.m_leagueid == p.parentId) {
                                teamPools[0].addItem(l.m_id, l.m_tla, l.m_strength);
                            }
                        }

                    } else if (p.place == 101) {
                        for (ClubIterator enumerator1 = c_TClub.m_glist.iterator(); enumerator1.hasNext();) {
                            c_TClub l = enumerator1.next();
                            if (l.m_leagueid == p.parentId) {
                                if (l.continentalCompId == 0) {
                                    teamPools[0].addItem(l.m_id, l.m_tla, l.m_strength);
                                }
                            }
                        }

                    } else if (p.place == 102) {
                    } else if (p.place == 103) {
                    } else if (p.place == 104) {
                    } else if (p.place == 105) {
                    } else if (p.place == 106) {
                    } else if (p.place == 107) {
                        for (ClubIterator enumerator1 = c_TClub.m_glist.iterator(); enumerator1.hasNext();) {
                            c_TClub l = enumerator1.next();
                            if (l.m_leagueid == p.parentId) {
                                if (l.continentalCompId > 0) {
                                    teamPools[0].addItem(l.m_id, l.m_tla, l.m_strength);
                                }
                            }
                        }

                    }

                }

            }
            // Pool ids are shuffled after filling.
            teamPools[0].shuffleIds();
        }

        return 0;
    }

    /**
     * Receives team q from competition by, with the effect depending on what kind of competition
     * this is. A null q or a missing first pool is logged and ignored. Always returns 0.
     */
    public final int promoteToMe(TableData q, c_TCompetition by) {
        c_TClub pc, twochanters;
        c_TCompetition comp;
        bb_various.g_Applog("PromoteToMe:" + m_tla + " from " + by.m_tla);
        if (q == null) {
            bb_various.g_Applog("No TD!");
        } else if (teamPools[0] == null) {
            bb_various.g_Applog("NO POOL!");
        } else if (level == 0 && locale == 0 && compType == 0) {
            // In a national league, promotion only changes the club's m_leagueid; the pool is
            // rebuilt from it at the next setup.
            pc = c_TClub.m_SelectById(q.teamId);
            pc.m_leagueid = competitionId;
        } else if ((level == 0) && (locale == 1) && ((compType == 0) || (compType == 1)) && (by.locale == 0)) {
            pc = c_TClub.m_SelectById(q.teamId);
            if (pc != null) {
                if (pc.continentalCompId > 0) {
                    // the club already has a continental place: one competition goes to the next best club in its league
                    twochanters = m_SelectById(pc.m_leagueid).getHighestClubNotInContinentalComp();
                    comp = m_SelectById(pc.continentalCompId);
                    // The club stays in whichever competition has the lower compStatus, and on a
                    // tie it keeps its current one only if that starts later; the other place goes
                    // to the best club in its league that still has none. For example, with a
                    // current status of 1 and this status at 2, the club stays and the other club
                    // comes here.
                    if (comp.compStatus < this.compStatus) {
                        twochanters.continentalCompId = this.competitionId;
                    } else if (comp.compStatus == this.compStatus && comp.startWeek > this.startWeek) {
                        twochanters.continentalCompId = this.competitionId;
                    } else {
                        twochanters.continentalCompId = pc.continentalCompId;
                        pc.continentalCompId = this.competitionId;
                    }

                } else {
                    pc.continentalCompId = this.competitionId;
                }

            }
        } else if (compType == 3) {
            // Once the pool reaches its qualifier count, these competitions promote at once, which
            // can cascade into further promoteToMe calls.
            this.teamPools[0].addTableDataItem(q);
            if (this.teamPools[0].m_pool.size() == getNoofQualifiers()) {
                doPromotionPlaces();
            }
        } else if (compType == 2) {
            this.teamPools[0].addTableDataItem(q);
            if (this.teamPools[0].m_pool.size() == getNoofQualifiers()) {
                doPromotionPlaces();
            }
        } else if (compType == 0) {
            // Groups fill evenly against the size of pool 0: the first empty pool, or the first
            // pool smaller than pool 0, takes the team. Sizes 3, 3, 2, 2 put it in the third pool
            // (group 2).
            if (bb_std_lang.length(this.teamPools) != 1) {
                boolean placed = false;
                int prevcount = this.teamPools[0].m_pool.size();
                bb_various.g_Applog("prevcount = " + String.valueOf(prevcount));
                int th = 0;
                for (c_TTeamPool tpool : teamPools) {
                    int thiscount = tpool.m_pool.size();
                    bb_various.g_Applog("thiscount = " + String.valueOf(thiscount));
                    if (thiscount == 0) {
                        bb_various.g_Applog(q.teamName + " into group:" + String.valueOf(th));
                        tpool.addItem(q.teamId, q.teamName, q.teamStrength);
                        placed = true;
                        break;
                    } else {
                        if (thiscount >= prevcount) {
                            th++;
                        } else {
                            bb_various.g_Applog(q.teamName + " into group:" + String.valueOf(th));
                            tpool.addItem(q.teamId, q.teamName, q.teamStrength);
                            placed = true;
                            break;
                        }

                    }

                }

                if (!placed) {
                    // No smaller pool means all pools are level with pool 0, so the team starts a
                    // new round of filling there; sizes 2, 2, 2, 2 end here.
                    this.teamPools[0].addItem(q.teamId, q.teamName, q.teamStrength);
                    bb_various.g_Applog(q.teamName + " INTO group:0");
                }

            } else {
                this.teamPools[0].addItem(q.teamId, q.teamName, q.teamStrength);
            }
        } else if ((compType == 4)) {
            // Continuation leagues receive the TableData itself through addItemLeagueContinuation
            // rather than a new item.
            this.teamPools[0].addItemLeagueContinuation(q);
        } else if (compType == 1) {
            bb_various.g_Applog("CCOMPTYPE_KO");
            this.teamPools[0].addItem(q.teamId, q.teamName, q.teamStrength);
            // Knockout pools are shuffled after each arrival only when the sender has fewer than
            // two groups.
            if (by.groups < 2) {
                this.teamPools[0].shuffleIds();
            }
        } else if (compType == 5) {
            this.teamPools[0].addTableDataItem(q);
            if (this.teamPools[0].m_pool.size() == getNoofQualifiers()) {
                doPromotionPlaces();
            }
        }

        return 0;
    }

    /**
     * Lower numbers come first under sort key 22: internationals get 1, continental or world club
     * competitions 2, national knockouts 3, national leagues and continuations 4, and other
     * national types 5. Any other combination keeps 0.
     */
    public final int setPriority() {
        if (level == 0) {
            if (locale == 0) {
                if (compType == 0) {
                    priority = 4;
                } else if (compType == 1) {
                    priority = 3;
                } else if (compType == 2) {
                    priority = 5;
                } else if (compType == 3) {
                    priority = 5;
                } else if (compType == 4) {
                    priority = 4;
                } else if (compType == 5) {
                    priority = 5;
                }
            } else if (locale == 1) {
                priority = 2;
            } else if (locale == 2) {
                priority = 2;
            }

        } else if (level == 1) {
            priority = 1;
        }
        return 0;
    }

    /**
     * Creates or clears the pools, fills those that draw teams directly and builds fixtures.
     * Competitions fed by others get fixtures before their teams, because the fixtures use slot
     * numbers 1..n that promoteToMe fills later.
     */
    public final int setUpCompetition() {
        bb_various.g_Applog("SetUpCompetition: " + name);
        createTeamPool();
        if (compType == 0) {
            if (level == 1) {
                if (placesThatPromoteToMe.isEmpty()) {
                    populateTeamPool();
                }
                createFixtureListLeague();
            } else if (level == 0) {
                if (locale == 0) {
                    populateTeamPool();
                    createFixtureListLeague();
                } else if (locale == 1) {
                    populateTeamPool();
                    createFixtureListLeague();
                }
            }
        } else if (compType == 4) {
            if (level == 1) {
            } else if (level == 0) {
                if (locale == 0) {
                    createFixtureListLeague();
                }
            }
        } else if (compType == 3) {
        } else if (compType == 2) {
        } else if (compType == 5) {
        } else if (compType == 1) {
            if (level == 1) {
                if (placesThatPromoteToMe.isEmpty()) {
                    populateTeamPool();
                }
                createFixtureListKO();
            } else if (level == 0) {
                if (locale == 0) {
                    populateTeamPool();
                    createFixtureListKO();
                } else if (locale == 1) {
                    populateTeamPool();
                    createFixtureListKO();
                }
            }
        }

        return 0;
    }

    /**
     * Sets the shared fixture sort key to 17 before sorting; the early stop in m_PlayFixtures and
     * the final chosen by doCupWinnerNews depend on the resulting order.
     */
    public final int sortFixtureList() {
        c_TFixture.m_sortby = 17;
        fixtures.sort(false, null);
        return 0;
    }

    /**
     * Uses whatever PromotionPlace.m_sortby currently holds; sortPromotionPlacesAll sets it to 18
     * first.
     */
    public final int sortPromotionPlaces() {
        if (!promotionPlaces.isEmpty()) {
            promotionPlaces.sort(false, null);
        }
        if (!placesThatPromoteToMe.isEmpty()) {
            placesThatPromoteToMe.sort(false, null);
        }
        return 0;
    }
}
