/*
 * Keeps the reader's route through a branching story as a map from chapter number to a stack of
 * pages, each page being a run of story instances chained by outcome ids, and moves a current
 * position through that map. Pages are built on demand: preloading steps one page forward or back
 * from the current position, generates a new page through AddStep2 when it runs past the end, and
 * activates the page into a forward or backward preload shell. GetNextPage then moves the current
 * position onto the preloaded page. Save text is kept incrementally in m_completeSave plus
 * m_pageSave and can also be rebuilt from the map, while LoadPath rebuilds the map from such text.
 * The map must be created by m_StoryPath_new before any other call.
 */
package uk.seltedor.newstarsoccergstory;

class c_StoryPath {
	/**
	 * Shared by all instances; when set, the next chances-only AddStep2 first appends a page
	 * continuing from the last page's outcome, then clears the flag.
	 */
	static boolean m_addPostChanceText = false;
	/**
	 * Position of the page now shown: a chapter key into m_path and an index into that chapter's
	 * page stack.
	 */
	int m_currentPathPoint;
	int m_currentChapterNo;
	/**
	 * Maps a chapter number to its stack of pages, indexed from 0 in reading order.
	 */
	c_IntMap4 m_path;
	/**
	 * Save text for every saved page before the newest one; m_pageSave holds the newest page's
	 * text, so the two concatenate to the full save.
	 */
	String m_completeSave;
	String m_pageSave;
	/**
	 * Position of the newest page already folded into the save; PreloadPage extends the save only
	 * when moving forward past it. It starts at -1 so that page 0 of chapter 0 counts as new.
	 */
	int m_lastSavePathPoint;
	int m_lastSaveChapterPoint;
	/**
	 * Cursor into c_StoryManager.m_chanceOnlyStack, used only by the chances-only debug mode of
	 * AddStep2.
	 */
	int m_chancesOnlyChapNo;
	int m_chancesOnlyPoint;
	/**
	 * Position of the last PreloadPage result; PreloadPage and AddStep2 also use these fields as
	 * their working position.
	 */
	int m_forwardPLChapterNo;
	int m_forwardPLPathPoint;
	/**
	 * Position before the last GetNextPage; GetOldTurnPage walks back to it.
	 */
	int m_lastChapterNo;
	int m_lastPathPoint;
	c_StoryPage m_backwardPLPage;
	c_StoryPage m_forwardPLPage;
	int m_backwardPLChapterNo;
	int m_backwardPLPathPoint;

	public c_StoryPath() {
		this.m_currentPathPoint = 0;
		this.m_currentChapterNo = 0;
		this.m_path = null;
		this.m_completeSave = "";
		this.m_pageSave = "";
		this.m_lastSavePathPoint = -1;
		this.m_lastSaveChapterPoint = 0;
		this.m_chancesOnlyChapNo = 0;
		this.m_chancesOnlyPoint = 0;
		this.m_forwardPLChapterNo = 0;
		this.m_forwardPLPathPoint = 0;
		this.m_lastChapterNo = 0;
		this.m_lastPathPoint = 0;
		this.m_backwardPLPage = null;
		this.m_forwardPLPage = null;
		this.m_backwardPLChapterNo = 0;
		this.m_backwardPLPathPoint = 0;
	}

	/**
	 * Creates the empty chapter map; the constructor leaves m_path null, so this must run before
	 * any other method.
	 */
	public final c_StoryPath m_StoryPath_new() {
		m_path = new c_IntMap4().m_IntMap_new();
		return this;
	}

	/**
	 * Appends one page to chapter m_forwardPLChapterNo and fills it by following outcome ids from
	 * prevArgs or, when prevArgs is empty, from the outcome of that chapter's last instance. In
	 * chances-only debug mode an empty prevArgs instead takes the next entry from
	 * m_chanceOnlyStack.
	 */
	public final void p_AddStep2(String[] prevArgs) {
		String[] chapterParts = new String[0];
		c_BaseInstance i = null;
		if (bb_std_lang.length(prevArgs) == 0 && GameGlobals.g_StoriesDebugOn && GameGlobals.g_twk_ChancesOnly.m_value != 0.0f) {
			if (m_addPostChanceText) {
				m_addPostChanceText = false;
				c_StoryPage cPage = new c_StoryPage().init();
				// Continues from the last instance of the forward chapter's last page and stops
				// after an instance of type 13 or 12; the page is pushed only after it is filled.
				chapterParts = c_StoryManager.m_Get().p_GetArgs(m_path.p_Get2(m_forwardPLChapterNo)
						.p_Get2(m_path.p_Get2(m_forwardPLChapterNo).p_Length2() - 1).p_GetLastInstance().m_outcomeId);
				i = null;
				while (bb_std_lang.length(chapterParts) > 0) {
					i = c_StoryManager.m_Get().parsers.p_Get(chapterParts[1]).p_CreateInst(chapterParts);
					i.p_Parse2(chapterParts);
					cPage.instances.p_Push67(i);
					if (i.m_type == 13 || i.m_type == 12) {
						chapterParts = new String[0];
						break;
					}
					chapterParts = c_StoryManager.m_Get().p_GetArgs(i.m_outcomeId);
				}
				m_path.p_Get2(m_forwardPLChapterNo).p_Push64(cPage);
			}
			// Chapters above 18 are not searched; once the cursor passes 18, the story restarts
			// from PROL1 below.
			if (m_chancesOnlyChapNo <= 18) {
				if (!(c_StoryManager.m_chanceOnlyStack.p_Contains2(m_chancesOnlyChapNo) && m_chancesOnlyPoint < c_StoryManager.m_chanceOnlyStack.p_Get2(m_chancesOnlyChapNo).p_Length2())) {
					// Skips chapters with no entry left at m_chancesOnlyPoint, moving the forward
					// chapter in step and creating an empty page stack for each new chapter.
					// Example: a cursor at chapter 3, point 2, with only two entries there moves
					// to chapter 4, point 0.
					while (m_chancesOnlyChapNo <= 18 && !(c_StoryManager.m_chanceOnlyStack.p_Contains2(m_chancesOnlyChapNo) && m_chancesOnlyPoint < c_StoryManager.m_chanceOnlyStack.p_Get2(m_chancesOnlyChapNo).p_Length2())) {
						m_chancesOnlyChapNo = m_chancesOnlyChapNo + 1;
						m_chancesOnlyPoint = 0;
						m_forwardPLChapterNo = m_forwardPLChapterNo + 1;
						m_forwardPLPathPoint = 0;
						if (!m_path.p_Contains2(m_forwardPLChapterNo)) {
							m_path.p_Set39(m_forwardPLChapterNo, new c_Stack22().m_Stack_new());
						}
					}
				}
				if (m_chancesOnlyChapNo <= 18) {
					c_StoryPage cPage2 = new c_StoryPage().init();
					m_path.p_Get2(m_forwardPLChapterNo).p_Push64(cPage2);
					// Each call consumes one entry, and the page ends after the first type 1
					// instance.
					chapterParts = c_StoryManager.m_Get().p_GetArgs(c_StoryManager.m_chanceOnlyStack.p_Get2(m_chancesOnlyChapNo).p_Get2(m_chancesOnlyPoint));
					m_chancesOnlyPoint = m_chancesOnlyPoint + 1;
					i = null;
					while (bb_std_lang.length(chapterParts) > 0) {
						i = c_StoryManager.m_Get().parsers.p_Get(chapterParts[1]).p_CreateInst(chapterParts);
						i.p_Parse2(chapterParts);
						cPage2.instances.p_Push67(i);
						if (i.m_type == 1) {
							chapterParts = new String[0];
							break;
						}
						chapterParts = c_StoryManager.m_Get().p_GetArgs(i.m_outcomeId);
					}
					return;
				}
				// All chance entries are used up, so execution falls through and builds a normal
				// page from PROL1.
				prevArgs = c_StoryManager.m_Get().p_GetArgs("PROL1");
			}
		}
		if (bb_std_lang.length(prevArgs) == 0) {
			// Continues from the outcome of the last instance on the chapter's last page, so the
			// chapter must already hold a page.
			prevArgs = c_StoryManager.m_Get().p_GetArgs(
					m_path.p_Get2(m_forwardPLChapterNo).p_Get2(m_path.p_Get2(m_forwardPLChapterNo).p_Length2() - 1)
							.p_GetLastInstance().m_outcomeId);
		}
		c_StoryPage page = new c_StoryPage().init();
		// The page is pushed before it is filled, so it is in the path even if the loop adds
		// nothing.
		m_path.p_Get2(m_forwardPLChapterNo).p_Push64(page);
		chapterParts = prevArgs;
		i = null;
		// Chains instances while each one is instant, and the first non-instant instance ends the
		// page. A Fading Text whose outcome is also Fading Text counts as instant, so consecutive
		// fading texts share a page.
		while (bb_std_lang.length(chapterParts) > 0) {
			i = c_StoryManager.m_Get().parsers.p_Get(chapterParts[1]).p_CreateInst(chapterParts);
			i.p_Parse2(chapterParts);
			page.instances.p_Push67(i);
			boolean _instant = i.m_instant;
			if (chapterParts[1].compareTo("Fading Text") == 0) {
				if (c_StoryManager.m_Get().p_GetArgs(i.m_outcomeId)[1].compareTo("Fading Text") == 0) {
					_instant = true;
				}
			}
			if (!(_instant)) {
				chapterParts = new String[0];
				break;
			}
			chapterParts = c_StoryManager.m_Get().p_GetArgs(i.m_outcomeId);
		}
	}

	/**
	 * Drops every page after the current one in the current chapter, undoing the tally changes of
	 * SaveTally and ModifyTallyByTally instances on each dropped page, then removes the following
	 * chapters.
	 */
	public final void p_ClearPathFromCurrentPoint() {
		// Always removes index current+1, so the stack shrinks until the current page is last;
		// other instance types are dropped without an undo.
		while (m_path.p_Get2(m_currentChapterNo).p_Length2() > m_currentPathPoint + 1) {
			c_Stack23 stack = m_path.p_Get2(m_currentChapterNo).p_Get2(m_currentPathPoint + 1).instances;
			for (int i = 0; i <= stack.p_Length2() - 1; i = i + 1) {
				if (bb_std_lang.as(c_SaveTallyInstance.class, stack.p_Get2(i)) != null) {
					bb_std_lang.as(c_SaveTallyInstance.class, stack.p_Get2(i)).p_Undo();
				} else {
					if (bb_std_lang.as(c_ModifyTallyByTallyInstance.class, stack.p_Get2(i)) != null) {
						bb_std_lang.as(c_ModifyTallyByTallyInstance.class, stack.p_Get2(i)).p_Undo();
					}
				}
			}
			m_path.p_Get2(m_currentChapterNo).p_Remove(m_currentPathPoint + 1);
		}
		// Removes later chapters in order up to 19 and stops at the first missing number, so
		// chapters after a gap are kept.
		for (int i2 = m_currentChapterNo + 1; i2 <= 19; i2 = i2 + 1) {
			if (!(m_path.p_Contains2(i2))) {
				break;
			}
			m_path.p_Remove(i2);
		}
	}

	/**
	 * Starts a chapter from the story entry switchPath, whose seventh argument is the chapter
	 * number. A chapter not yet in the path gets a page stack, a 'chapter/page#' record in the
	 * player's chapterPageNums (the page being the Book PageNum tweak plus one) and its first
	 * page. An existing chapter is left alone, but m_forwardPLChapterNo still moves to it.
	 */
	public final void p_CreateInitialPathForChapter(String switchPath) {
		String[] args = c_StoryManager.m_Get().p_GetArgs(switchPath);
		m_forwardPLChapterNo = bb_numberparser.g_TryStrToInt(args[6]);
		if (!(m_path.p_Contains2(m_forwardPLChapterNo))) {
			m_path.p_Set39(m_forwardPLChapterNo, new c_Stack22().m_Stack_new());
			GameGlobals.g_player.m_chapterPageNums = GameGlobals.g_player.m_chapterPageNums
					+ String.valueOf(m_forwardPLChapterNo) + "/"
					+ String.valueOf((c_TweakValueFloat.m_Get("Book", "PageNum").m_value + 1.0f)) + "#";
			p_AddStep2(args);
		}
	}

	/**
	 * Builds save text from the whole map: each chapter is written as its number and '/' followed
	 * by each page's saved text, and chapters are joined by '#'. Example: chapter 0 with page text
	 * P and chapter 1 with pages Q and R give '0/P#1/QR'.
	 */
	public final String p_GetFreshSaveString() {
		String currentString = "";
		c_KeyEnumerator4 chapterIter = m_path.p_Keys().p_ObjectEnumerator();
		while (chapterIter.p_HasNext()) {
			int nextChapNo = chapterIter.p_NextObject();
			if (currentString.compareTo("") != 0) {
				currentString = currentString + "#";
			}
			currentString = currentString + String.valueOf(nextChapNo) + "/";

			c_Enumerator15 pathIt = m_path.p_Get2(nextChapNo).p_ObjectEnumerator();

			while (pathIt.p_HasNext()) {
				c_StoryPage pageObj = pathIt.p_NextObject();
				String pageData = pageObj.p_Save();
				currentString = currentString + pageData;
			}
		}
		bb_std_lang.print("Fresh Save String: " + currentString);
		return currentString;
	}

	/**
	 * Moves the current position onto the preloaded page in the direction of mult and returns that
	 * page, recording the old position for GetOldTurnPage.
	 */
	public final c_StoryPage p_GetNextPage(int mult) {
		m_lastChapterNo = m_currentChapterNo;
		m_lastPathPoint = m_currentPathPoint;
		c_StoryPage nextPage = null;
		if (mult < 0) {
			// Builds the backward page on demand when none is preloaded, clearing the forward
			// shell first.
			if (m_backwardPLPage == null) {
				c_GShell.m_shellMap.p_Get("ForwardPreloadPage").p_Clear();
				p_LoadBackwardsPage();
			}
			m_currentChapterNo = m_backwardPLChapterNo;
			m_currentPathPoint = m_backwardPLPathPoint;
			// Queues the Book ChapterNum tweak only when the chapter changes.
			if (m_currentChapterNo != GameGlobals.g_twk_ChapterNum.m_value) {
				c_TweakCache.m_floatCache.p_SetNextVal("Book", "ChapterNum", m_currentChapterNo);
			}
			nextPage = m_backwardPLPage;
		} else {
			// Reuses the forward preload only when its shell holds content and the page exists;
			// otherwise it preloads one page forward now.
			if (!(c_GShell.m_shellMap.p_Get("ForwardPreloadPage").p_Length2() != 0 && m_forwardPLPage != null)) {
				p_PreloadPage(1);
			}
			m_currentChapterNo = m_forwardPLChapterNo;
			m_currentPathPoint = m_forwardPLPathPoint;
			if (m_currentChapterNo != GameGlobals.g_twk_ChapterNum.m_value) {
				c_TweakCache.m_floatCache.p_SetNextVal("Book", "ChapterNum", m_currentChapterNo);
			}
			nextPage = m_forwardPLPage;
		}
		return nextPage;
	}

	/**
	 * Steps the current position by mult, crossing chapter ends, until it equals the position
	 * recorded by GetNextPage, activating each page visited on GameScreen and appending any issue
	 * page it reports. Returns the last page visited, or null if the positions already match.
	 * Afterwards the forward preload page is activated again in the shell for mult's direction.
	 */
	public final c_StoryPage p_GetOldTurnPage(int mult) {
		c_StoryPage prevPage = null;
		while (m_lastChapterNo != m_currentChapterNo || m_lastPathPoint != m_currentPathPoint) {
			m_currentPathPoint = m_currentPathPoint + mult;
			// Stepping before the first page lands on the last page of the previous chapter, so
			// that chapter must exist in the map.
			if (m_currentPathPoint < 0) {
				m_currentChapterNo = m_currentChapterNo - 1;
				m_currentPathPoint = m_path.p_Get2(m_currentChapterNo).p_Length2() - 1;
			}
			if (m_currentPathPoint >= m_path.p_Get2(m_currentChapterNo).p_Length2()) {
				m_currentChapterNo = m_currentChapterNo + 1;
				m_currentPathPoint = 0;
			}
			prevPage = m_path.p_Get2(m_currentChapterNo).p_Get2(m_currentPathPoint);
			StoryPageIssue issuePage = prevPage.setActive2(mult, "GameScreen", false);
			if (issuePage != null) {
				m_path.p_Get2(m_currentChapterNo).p_Push64(issuePage.m_createdPage);
			}
		}
		String shell = "ForwardPreloadPage";
		if (mult < 0) {
			shell = "BackwardPreloadPage";
		}
		bb_std_lang.print("Old Turn Page Shell: " + shell);
		m_forwardPLPage.setActive2(mult, shell, false);
		return prevPage;
	}

	/**
	 * Rebuilds the save from the map when an event reset is possible or chances-only is exactly 1;
	 * otherwise returns the incrementally kept save.
	 */
	public final String p_GetSaveString() {
		String currentString = "";
		if (GameGlobals.g_CanResetEvent() || GameGlobals.g_twk_ChancesOnly.m_value == 1.0f) {
			// Re-create save from scratch
			String lastPageData = "";
			currentString = "";
			c_KeyEnumerator4 chapterIter = m_path.p_Keys().p_ObjectEnumerator();
			while (chapterIter.p_HasNext()) {
				int nextChapNo = chapterIter.p_NextObject();
				// Only the first chapter gets its number here; later chapter headers come from the
				// check below.
				if (currentString.compareTo("") == 0) {
					currentString = currentString + String.valueOf(nextChapNo) + "/";
				}
				// A header '/#N/' is written only if the previous page text is non-empty and
				// contains no '#'. The extra '/' yields an empty segment, which LoadPath skips.
				if (lastPageData.compareTo("") != 0 && lastPageData.indexOf("#") == -1) {
					currentString = currentString + "/#" + String.valueOf(nextChapNo) + "/";
					lastPageData = "";
				}

				c_Enumerator15 pathIt = m_path.p_Get2(nextChapNo).p_ObjectEnumerator();
				while (pathIt.p_HasNext()) {
					c_StoryPage pageObj = pathIt.p_NextObject();
					String pageData = pageObj.p_Save();
					currentString = currentString + pageData;
					lastPageData = pageData;
				}
			}
			bb_std_lang.print("Save String: " + currentString);
		} else {
			// Use the completeSave with the current page data appended
			currentString = m_completeSave + m_pageSave;
		}
		return currentString;
	}

	/**
	 * PreloadPage always writes the forward fields, so they are saved first, PreloadPage(-1) runs,
	 * its result moves into the backward fields and the forward fields are restored; these steps
	 * must keep this order.
	 */
	public final void p_LoadBackwardsPage() {
		int fCh = 0;
		int fPt = 0;
		c_StoryPage fPa = m_forwardPLPage;
		fCh = m_forwardPLChapterNo;
		fPt = m_forwardPLPathPoint;
		p_PreloadPage(-1);
		m_backwardPLPage = m_forwardPLPage;
		m_backwardPLChapterNo = m_forwardPLChapterNo;
		m_backwardPLPathPoint = m_forwardPLPathPoint;
		m_forwardPLPage = fPa;
		m_forwardPLChapterNo = fCh;
		m_forwardPLPathPoint = fPt;
	}

	/**
	 * Rebuilds the map from save text, where '#' separates chapters, '/' separates instances and
	 * ',' separates an instance's fields with the story id first. Instances are grouped into pages
	 * the way AddStep2 groups them, then the match kit state and the split save fields are
	 * restored. Ids that return no arguments are skipped.
	 */
	public final void p_LoadPath(String setString) {
		m_path.p_Clear();
		String psLocation = "";
		int psTeam1Away = 0;
		String psShirtColour2 = "";
		String psShortsColour = "";
		int psTeam2Id = -1;
		int psTeam2Away = -1;
		boolean newPageNeeded = true;
		String[] chapterStringArray = bb_std_lang.split(setString, "#");
		// Starts from the current position; afterwards the forward chapter names the last chapter
		// read.
		m_forwardPLChapterNo = m_currentChapterNo;
		m_forwardPLPathPoint = m_currentPathPoint;
		// newPageNeeded carries across chapters, so a chapter's first instance starts a new page
		// only if no instance has been read yet or the previous one was non-instant.
		for (String chapterString : chapterStringArray) {
			String[] chapterParts = bb_std_lang.split(chapterString, "/");
			if (chapterParts[0].length() != 0) {
				m_forwardPLChapterNo = bb_numberparser.g_TryStrToInt(chapterParts[0]);
				// Each chapter gets a fresh stack, replacing any earlier one with the same number.
				m_path.p_Set39(m_forwardPLChapterNo, new c_Stack22().m_Stack_new());
				for (int index = 1; index <= bb_std_lang.length(chapterParts) - 1; index++) {
					if (chapterParts[index].length() != 0) {
						String[] instanceStringParts = bb_std_lang.split(chapterParts[index], ",");
						String[] argsPart = c_StoryManager.m_Get().p_GetArgs(instanceStringParts[0]);
						if (bb_std_lang.length(argsPart) > 0) {
							if (newPageNeeded) {
								if (m_path.p_Get2(m_forwardPLChapterNo).p_Length2() > 0) {
									// Starts at the last page, and because an issue page pushed
									// inside the loop raises the length, the loop also checks each
									// issue page appended after it.
									for (int pIndex = m_path.p_Get2(m_forwardPLChapterNo).p_Length2() - 1; pIndex <= m_path
											.p_Get2(m_forwardPLChapterNo).p_Length2() - 1; pIndex++) {
										StoryPageIssue issuePage = m_path.p_Get2(m_forwardPLChapterNo)
												.p_Get2(pIndex).checkForIssue("GameScreen", 1);
										// While the current position is on its chapter's last
										// page, the live match kits are captured so they can be
										// written back after the rebuild.
										if (m_path.p_Contains2(m_currentChapterNo) && m_currentPathPoint == m_path
												.p_Get2(m_currentChapterNo).p_Length2() - 1 && c_TMatch.m_team1 != null) {
											psTeam1Away = c_TMatch.m_team1.m_awaykit;
											psLocation = c_TMatch.m_team1.p_GetShirtColour1(true);
											psShirtColour2 = c_TMatch.m_team1.p_GetShirtColour2(true);
											psShortsColour = c_TMatch.m_team1.p_GetShortsColour(true);
											if (c_TMatch.m_team2 != null) {
												psTeam2Id = c_TMatch.m_team2.m_id;
												psTeam2Away = c_TMatch.m_team2.m_awaykit;
											}
										}
										if (issuePage != null) {
											m_path.p_Get2(m_forwardPLChapterNo).p_Push64(issuePage.m_createdPage);
										}
									}
								}
								m_path.p_Get2(m_forwardPLChapterNo).p_Push64(new c_StoryPage().init());
								newPageNeeded = false;
							}
							c_BaseInstance i = c_StoryManager.m_Get().parsers.p_Get(argsPart[1])
									.p_CreateInst(argsPart);
							// Saved fields restore the instance state before its story arguments
							// are parsed.
							i.p_Load5(instanceStringParts);
							i.p_Parse2(argsPart);
							m_path.p_Get2(m_forwardPLChapterNo)
									.p_Get2(m_path.p_Get2(m_forwardPLChapterNo).p_Length2() - 1).instances.p_Push67(i);
							if (m_path.p_Contains2(m_currentChapterNo)
									&& m_currentPathPoint == m_path.p_Get2(m_currentChapterNo).p_Length2() - 1
									&& c_TMatch.m_team1 != null) {
								psTeam1Away = c_TMatch.m_team1.m_awaykit;
								psLocation = c_TMatch.m_team1.p_GetShirtColour1(true);
								psShirtColour2 = c_TMatch.m_team1.p_GetShirtColour2(true);
								psShortsColour = c_TMatch.m_team1.p_GetShortsColour(true);
								if (c_TMatch.m_team2 != null) {
									psTeam2Id = c_TMatch.m_team2.m_id;
									psTeam2Away = c_TMatch.m_team2.m_awaykit;
								}
							}
							boolean _instant = i.m_instant;
							if (argsPart[1].compareTo("Fading Text") == 0) {
								if (c_StoryManager.m_Get().p_GetArgs(i.m_outcomeId)[1].compareTo("Fading Text") == 0) {
									_instant = true;
								}
							}
							// A non-instant instance closes the page, so the next instance read
							// starts a new one.
							if (!(_instant)) {
								newPageNeeded = true;
							}
						}
					}
				}
				// The chapter's last page gets the same issue check once all of its instances are
				// read.
				if (m_path.p_Get2(m_forwardPLChapterNo).p_Length2() > 0) {
					for (int pIndex2 = m_path.p_Get2(m_forwardPLChapterNo).p_Length2() - 1; pIndex2 <= m_path
							.p_Get2(m_forwardPLChapterNo).p_Length2() - 1; pIndex2++) {
						StoryPageIssue issuePage2 = m_path.p_Get2(m_forwardPLChapterNo).p_Get2(pIndex2)
								.checkForIssue("GameScreen", 1);
						if (m_path.p_Contains2(m_currentChapterNo) && m_currentPathPoint == m_path.p_Get2(m_currentChapterNo)
								.p_Length2() - 1 && c_TMatch.m_team1 != null) {
							psTeam1Away = c_TMatch.m_team1.m_awaykit;
							psLocation = c_TMatch.m_team1.p_GetShirtColour1(true);
							psShirtColour2 = c_TMatch.m_team1.p_GetShirtColour2(true);
							psShortsColour = c_TMatch.m_team1.p_GetShortsColour(true);
							if (c_TMatch.m_team2 != null) {
								psTeam2Id = c_TMatch.m_team2.m_id;
								psTeam2Away = c_TMatch.m_team2.m_awaykit;
							}
						}
						if (issuePage2 != null) {
							m_path.p_Get2(m_forwardPLChapterNo).p_Push64(issuePage2.m_createdPage);
						}
					}
				}
			}
		}
		// Writes the captured colours back into team1's away or home kit, chosen by the captured
		// away flag; nothing is written if no colour was captured.
		if (!(c_TMatch.m_team1 == null || psLocation.length() <= 0)) {
			c_TMatch.m_team1.m_awaykit = psTeam1Away;
			if (psTeam1Away != 0) {
				c_TMatch.m_team1.m_colshirtaway1 = psLocation;
				c_TMatch.m_team1.m_colshirtaway2 = psShirtColour2;
				c_TMatch.m_team1.m_colshortsaway = psShortsColour;
			} else {
				c_TMatch.m_team1.m_colshirthome1 = psLocation;
				c_TMatch.m_team1.m_colshirthome2 = psShirtColour2;
				c_TMatch.m_team1.m_colshortshome = psShortsColour;
			}
		}
		if (!(c_TMatch.m_team2 == null || psTeam2Away < 0)) {
			// When an away flag was captured, team2 is replaced by the club with the captured id.
			c_TMatch.m_team2 = c_TClub.m_SelectById(psTeam2Id);
			c_TMatch.m_team2.m_awaykit = psTeam2Away;
		}
		// Searching from length-2 skips a trailing '/', so the last instance goes to m_pageSave.
		// Example: '0/a/b/' gives actionPos 3, m_completeSave '0/a/' and m_pageSave 'b/'.
		int actionPos = setString.lastIndexOf("/", setString.length() - 2);
		m_completeSave = bb_std_lang.slice(setString, 0, actionPos + 1);
		m_pageSave = bb_std_lang.slice(setString, actionPos + 1);
		String[] cPartArgs = new String[0];
		c_StoryPage page = m_path
				.p_Get2(m_forwardPLChapterNo).p_Get2(m_path.p_Get2(m_forwardPLChapterNo).p_Length2() - 1);
		// If the last loaded instance is instant, the page was saved mid-chain, so the chain
		// continues from its outcome and checkedIssues is reset so the page is checked again.
		if (page != null) {
			c_BaseInstance lastInstance = page.p_GetLastInstance();
			if (lastInstance != null && lastInstance.m_instant) {
				cPartArgs = c_StoryManager.m_Get().p_GetArgs(lastInstance.m_outcomeId);
				page.checkedIssues = false;
			}
		}
		while (bb_std_lang.length(cPartArgs) > 0) {
			c_BaseInstance instance = c_StoryManager.m_Get().parsers.p_Get(cPartArgs[1]).p_CreateInst(cPartArgs);
			instance.p_Parse2(cPartArgs);
			page.instances.p_Push67(instance);
			boolean _instant2 = instance.m_instant;
			if (cPartArgs[1].compareTo("Fading Text") == 0) {
				if (c_StoryManager.m_Get().p_GetArgs(instance.m_outcomeId)[1].compareTo("Fading Text") == 0) {
					_instant2 = true;
				}
			}
			if (!(_instant2)) {
				cPartArgs = new String[0];
				break;
			}
			cPartArgs = c_StoryManager.m_Get().p_GetArgs(instance.m_outcomeId);
		}
	}

	/**
	 * Walks from the current position in the direction of mult, activating each page into the
	 * matching preload shell, until the shell holds content or a page forbids further preload. The
	 * page reached is left in m_forwardPLPage, with its position in the forward fields. A mult of
	 * 0 takes the current page first, then continues forward.
	 */
	public final void p_PreloadPage(int mult) {
		c_StoryPage cPage = null;
		String shell = "ForwardPreloadPage";
		if (mult < 0) {
			shell = "BackwardPreloadPage";
		}
		// Clearing the shell first makes the loop's stop test depend only on pages activated in
		// this call.
		c_GShell.m_shellMap.p_Get(shell).p_Clear();
		m_forwardPLChapterNo = m_currentChapterNo;
		m_forwardPLPathPoint = m_currentPathPoint;
		do {
			m_forwardPLPathPoint = m_forwardPLPathPoint + mult;
			if (mult == 0) {
				mult = 1;
			}
			if (m_forwardPLPathPoint < 0) {
				m_forwardPLChapterNo = m_forwardPLChapterNo - 1;
				m_forwardPLPathPoint = m_path.p_Get2(m_forwardPLChapterNo).p_Length2() - 1;
			}
			if (m_forwardPLPathPoint >= m_path.p_Get2(m_forwardPLChapterNo).p_Length2()) {
				// Past the last page a new page is generated from the last outcome, so forward
				// preloading extends the story.
				p_AddStep2(new String[0]);
			}
			cPage = m_path.p_Get2(m_forwardPLChapterNo).p_Get2(m_forwardPLPathPoint);
			StoryPageIssue issuePage = cPage.setActive2(mult, shell, true);
			if (issuePage != null) {
				m_path.p_Get2(m_forwardPLChapterNo).p_Push64(issuePage.m_createdPage);
			}
			// Moving forward onto a page later than the last saved one rolls the save: the
			// previous page text joins m_completeSave and this page's text becomes m_pageSave. The
			// chapter number is written only when m_completeSave is empty. Example: with the last
			// save at chapter 2, point 4, reaching chapter 2, point 5 or chapter 3, point 0 saves,
			// but chapter 2, point 4 does not.
			if (mult > 0 && (m_forwardPLPathPoint > m_lastSavePathPoint && m_forwardPLChapterNo == m_lastSaveChapterPoint || m_forwardPLChapterNo > m_lastSaveChapterPoint)) {
				if (m_completeSave.length() == 0) {
					m_completeSave = m_completeSave + String.valueOf(m_forwardPLChapterNo) + "/";
				}
				m_completeSave = m_completeSave + m_pageSave;
				m_pageSave = cPage.p_Save();
				m_lastSavePathPoint = m_forwardPLPathPoint;
				m_lastSaveChapterPoint = m_forwardPLChapterNo;
			}
			bb_std_lang.print("Preload Chapter No: " + String.valueOf(m_forwardPLChapterNo));
			bb_std_lang.print("Preload Path Point: " + String.valueOf(m_forwardPLPathPoint));
		} while (c_GShell.m_shellMap.p_Get(shell).p_Length2() <= 0 && cPage.p_AllowPreload(mult));
		m_forwardPLPage = cPage;
	}

	/**
	 * Refreshes both preload shells around cPage. A true forwardSkip or backwardSkip bypasses
	 * cPage's AllowPreload check, so that direction is always attempted; otherwise a null cPage or
	 * a refusal clears that shell.
	 */
	public final void p_TryPreloadPages(c_StoryPage cPage, boolean forwardSkip, boolean backwardSkip, int moveAmount) {
		if (!forwardSkip && (cPage == null || !cPage.p_AllowPreload(1))) {
			bb_std_lang.print("Forward Preload Not Allowed");
			c_GShell.m_shellMap.p_Get("ForwardPreloadPage").p_Clear();
		} else {
			bb_std_lang.print("Forward Preload Allowed");
			p_PreloadPage(moveAmount);
		}
		if (!backwardSkip && (cPage == null || !cPage.p_AllowPreload(-1))) {
			m_backwardPLPage = null;
			bb_std_lang.print("Backward Preload Not Allowed");
			c_GShell.m_shellMap.p_Get("BackwardPreloadPage").p_Clear();
		} else {
			bb_std_lang.print("Backward Preload Allowed");
			// Backward preload is cancelled when the forward preload page holds a type 1 instance,
			// at chapter 0 page 0, or at the start of a chapter whose predecessor is not in the
			// map. This check uses m_forwardPLPage as left by the forward step or by an earlier
			// preload.
			if (m_forwardPLPage.checkForInstanceType(1) || (m_currentChapterNo == 0 && m_currentPathPoint == 0)
					|| ((m_currentPathPoint == -1 || m_currentPathPoint == 0)
							&& !(m_path.p_Contains2(m_currentChapterNo - 1)))) {
				bb_std_lang.print("Backward Preload Cancelled");
				m_backwardPLPage = null;
				c_GShell.m_shellMap.p_Get("BackwardPreloadPage").p_Clear();
				return;
			}
			p_LoadBackwardsPage();
		}
	}
}
