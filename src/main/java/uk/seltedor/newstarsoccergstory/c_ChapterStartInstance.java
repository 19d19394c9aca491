/*
 * Parses one chapter-start record from a story row and sets the shared match teams in c_TMatch so
 * the chapter's player kit and opponent are in place. p_Parse2 first snapshots the current team1
 * kit and team2 id as the previous state. It then selects the player's club and the chapter
 * opponent, applies the home or away colours from the record, and swaps the opponent's kit when
 * the shirts look too alike. p_Setup4 builds the heading gadgets, and p_HasUpdateFinished reports
 * an analytics event on the first update. p_CanProgress restores the previous kit or this
 * chapter's kit, depending on the direction of travel.
 */
package uk.seltedor.newstarsoccergstory;

class c_ChapterStartInstance extends c_BaseInstance {

    int m_chapterNo = 0;
    String m_imageRef = "";
    String m_title = "";
    /**
     * Set for the PROL1 record, or when the story path lacks the preceding chapter number;
     * p_CanProgress then refuses backward moves.
     */
    boolean m_hack = false;
    /**
     * Kit the player's club wore before this chapter, restored by p_SetFromPrevKit. If team1 was
     * null at parse time it stays a home kit with empty colours.
     */
    c_StoriesKitGroup m_playerPrevKit = new c_StoriesKitGroup().m_StoriesKitGroup_new(false, "", "", "");
    /**
     * Opponent id before this chapter; 0 means none was recorded, and p_SetFromPrevKit then leaves
     * team2 unchanged.
     */
    int m_oppPrevTeamId = 0;
    boolean m_oppPrevKitAway = false;
    /**
     * Opponent for this chapter: the tagged id stored under the chapter key, else the player's
     * default opponent.
     */
    int m_oppThisTeamId = 0;
    c_StoriesKitGroup m_playerThisKit = new c_StoriesKitGroup().m_StoriesKitGroup_new(false, "", "", "");
    boolean m_oppThisKitAway = false;

    public final c_ChapterStartInstance m_ChapterStartInstance_new(String[] recordLine, int outcomeCol, boolean instant) {
        super.m_BaseInstance_new(recordLine, outcomeCol, instant, 0);
        return this;
    }

    public final c_ChapterStartInstance m_ChapterStartInstance_new2() {
        super.m_BaseInstance_new2();
        return this;
    }

    @Override
    public final void p_Parse2(String[] recordLine) {
        // Column 6 holds the chapter number, column 8 an optional image template name and column 2
        // the title, with tokens replaced.
        this.m_chapterNo = bb_numberparser.g_TryStrToInt(recordLine[6]);
        this.m_imageRef = recordLine[8];
        this.m_title = c_StoryManager.m_ReplaceTokens(recordLine[2]);
        if (this.m_id.compareTo("PROL1") == 0) {
            this.m_hack = true;
        }
        // For example, chapter 3 with no 2 in the story path is marked as a hack start, so the
        // reader can't step back past it.
        if (!GameGlobals.g_player.m_storyPath.m_path.p_Contains2(this.m_chapterNo - (1))) {
            this.m_hack = true;
        }
        // The snapshot must be taken before team1 and team2 are reassigned below, or the previous
        // kit and opponent would be lost.
        if (c_TMatch.m_team1 != null) {
            this.m_playerPrevKit = new c_StoriesKitGroup().m_StoriesKitGroup_new(c_TMatch.m_team1.m_awaykit != 0, c_TMatch.m_team1.p_GetShirtColour1(false), c_TMatch.m_team1.p_GetShirtColour2(false), c_TMatch.m_team1.p_GetShortsColour(false));
        }
        if (c_TMatch.m_team2 != null) {
            this.m_oppPrevTeamId = c_TMatch.m_team2.m_id;
            this.m_oppPrevKitAway = c_TMatch.m_team2.m_awaykit != 0;
        }
        c_TMatch.m_team1 = c_TClub.m_SelectById(GameGlobals.g_player.m_clubid);
        c_TMatch.m_team1.p_ResetKitColours();
        String chapterKey = String.valueOf(this.m_chapterNo);
        // Chapter 11 has a split: a record id starting with 11A, such as 11A0010, looks up its
        // opponent under key 11A, while 110010 uses 11.
        if (chapterKey.compareTo("11") == 0 && this.m_id.startsWith("11A")) {
            chapterKey = "11A";
        }
        if (GameGlobals.g_player.m_tagsCollection.m_chapterOpponentIds.contains(chapterKey)) {
            this.m_oppThisTeamId = GameGlobals.g_player.m_tagsCollection.m_chapterOpponentIds.p_Get(chapterKey);
        } else {
            this.m_oppThisTeamId = GameGlobals.g_player.m_defaultOppId;
        }
        c_TMatch.m_team2 = c_TClub.m_SelectById(this.m_oppThisTeamId);
        c_TMatch.m_team2.p_ResetKitColours();
        // Column 31 picks the side, and any value other than Away counts as home. Columns 25, 27
        // and 29 give shirt colour 1, shirt colour 2 and shorts. A non-empty column overrides the
        // club's colour, and an empty one copies the club's existing colour into the saved kit.
        if (recordLine[31].compareTo("Away") == 0) {
            this.m_playerThisKit.m_away = true;
            c_TMatch.m_team1.m_awaykit = 1;
            c_TMatch.m_team2.m_awaykit = 0;
            if (recordLine[25].length() > 0) {
                this.m_playerThisKit.m_kitA = recordLine[25];
                c_TMatch.m_team1.m_colshirtaway1 = this.m_playerThisKit.m_kitA;
            } else {
                this.m_playerThisKit.m_kitA = c_TMatch.m_team1.m_colshirtaway1;
            }
            if (recordLine[27].length() > 0) {
                this.m_playerThisKit.m_kitB = recordLine[27];
                c_TMatch.m_team1.m_colshirtaway2 = this.m_playerThisKit.m_kitB;
            } else {
                this.m_playerThisKit.m_kitB = c_TMatch.m_team1.m_colshirtaway2;
            }
            if (recordLine[29].length() > 0) {
                this.m_playerThisKit.m_kitC = recordLine[29];
                c_TMatch.m_team1.m_colshortsaway = this.m_playerThisKit.m_kitC;
            } else {
                this.m_playerThisKit.m_kitC = c_TMatch.m_team1.m_colshortsaway;
            }
        } else {//this chapter is home
            this.m_playerThisKit.m_away = false;
            // At home both teams start in their home kits; the clash check below may still move
            // the opponent to away.
            c_TMatch.m_team1.m_awaykit = 0;
            c_TMatch.m_team2.m_awaykit = 0;
            if (recordLine[25].length() > 0) {
                this.m_playerThisKit.m_kitA = recordLine[25];
                c_TMatch.m_team1.m_colshirthome1 = this.m_playerThisKit.m_kitA;
            } else {
                this.m_playerThisKit.m_kitA = c_TMatch.m_team1.m_colshirthome1;
            }
            if (recordLine[27].length() > 0) {
                this.m_playerThisKit.m_kitB = recordLine[27];
                c_TMatch.m_team1.m_colshirthome2 = this.m_playerThisKit.m_kitB;
            } else {
                this.m_playerThisKit.m_kitB = c_TMatch.m_team1.m_colshirthome2;
            }
            if (recordLine[29].length() > 0) {
                this.m_playerThisKit.m_kitC = recordLine[29];
                c_TMatch.m_team1.m_colshortshome = this.m_playerThisKit.m_kitC;
            } else {
                this.m_playerThisKit.m_kitC = c_TMatch.m_team1.m_colshortshome;
            }
        }
        this.m_oppThisKitAway = c_TMatch.m_team2.m_awaykit != 0;
        // When the two first shirt colours are less than 20 apart, the opponent switches to its
        // other kit. Only one switch is made, and the new kit is not checked again.
        c_GColour sprColour1 = new c_GColour().m_GColour_new(c_TMatch.m_team1.p_GetShirtColour1(false));
        c_GColour sprColour2 = new c_GColour().m_GColour_new(c_TMatch.m_team2.p_GetShirtColour1(false));
        if (sprColour1.p_Distance(sprColour2) < 20.0f) {
            this.m_oppThisKitAway = !this.m_oppThisKitAway;
            c_TMatch.m_team2.m_awaykit = this.m_oppThisKitAway ? 1 : 0;
        }
        // Only the plain key 4 triggers the refresh; the remapped 11A key never matches here.
        if (chapterKey.compareTo("4") == 0) {
            c_TPlayer.m_RefreshFreeVersionStatus();
        }
    }

    @Override
    public final void p_Setup4(int startY, int dir, String shell) {
        if (c_GShell.m_shellMap.p_Get(shell).p_Length2() == 0 || c_GShell.m_shellMap.p_Get(shell).p_Top().name.compareTo("page") != 0) {
            c_GShell.m_SetActive(shell, "page", false, true);
        }
        c_GGadget headingTemplate = c_GTemplate.m_CreateDisposable2(shell, "ChapterHeadingTemplate", 0, 0).p_CloneDisposable();
        c_GGadget parent = c_GGadget.m_CreateDisposable2(shell, "Parent", 0, 0);
        // An empty image reference adds no image; otherwise the image is parented before the
        // heading.
        if (this.m_imageRef.compareTo("") != 0) {
            c_GTemplate.m_CreateDisposable2(shell, this.m_imageRef, 0, 0).p_CloneDisposable().p_SetParent2(parent);
        }
        headingTemplate.p_SetParent2(parent);
        c_GGadget outline = headingTemplate.p_CreateDisposableSubGadget("HeadingOutline", 0, 0);
        // Every graphical element of the outline receives the same title text.
        for (int i = 0; i <= outline.m_graphicalElements.p_Count() - 1; i = i + 1) {
            outline.p_SetElementText(i, this.m_title);
        }
        GameGlobals.g_player.m_storyPath.m_forwardPLChapterNo = this.m_chapterNo;
    }

    @Override
    public final c_InstanceIssue p_CheckForIssue2(int startY, int dir, String shell, int prevType, int nextType) {
        // A start at the page top (80) reports no issue. Every other start returns an issue for this instance.
        if (startY == 80) {
            return null;
        }
        return new c_InstanceIssue().m_InstanceIssue_new(this, true, true, 0, -1);
    }

    /**
     * Writes this chapter's saved player kit back to team1, touching only the away or the home
     * colour fields to match the saved side. It then reselects the chapter opponent with its
     * resolved kit; an id of 0 leaves team2 unchanged.
     */
    public final void p_SetFromThisKit() {
        c_TMatch.m_team1.m_awaykit = this.m_playerThisKit.m_away ? 1 : 0;
        if (this.m_playerThisKit.m_away) {
            c_TMatch.m_team1.m_colshirtaway1 = this.m_playerThisKit.m_kitA;
            c_TMatch.m_team1.m_colshirtaway2 = this.m_playerThisKit.m_kitB;
            c_TMatch.m_team1.m_colshortsaway = this.m_playerThisKit.m_kitC;
        } else {
            c_TMatch.m_team1.m_colshirthome1 = this.m_playerThisKit.m_kitA;
            c_TMatch.m_team1.m_colshirthome2 = this.m_playerThisKit.m_kitB;
            c_TMatch.m_team1.m_colshortshome = this.m_playerThisKit.m_kitC;
        }
        if (this.m_oppThisTeamId != 0) {
            c_TMatch.m_team2 = c_TClub.m_SelectById(this.m_oppThisTeamId);
            c_TMatch.m_team2.m_awaykit = this.m_oppThisKitAway ? 1 : 0;
        }
    }

    /**
     * Same as p_SetFromThisKit, but uses the snapshot taken in p_Parse2 before the teams were
     * replaced.
     */
    public final void p_SetFromPrevKit() {
        c_TMatch.m_team1.m_awaykit = this.m_playerPrevKit.m_away ? 1 : 0;
        if (this.m_playerPrevKit.m_away) {
            c_TMatch.m_team1.m_colshirtaway1 = this.m_playerPrevKit.m_kitA;
            c_TMatch.m_team1.m_colshirtaway2 = this.m_playerPrevKit.m_kitB;
            c_TMatch.m_team1.m_colshortsaway = this.m_playerPrevKit.m_kitC;
        } else {
            c_TMatch.m_team1.m_colshirthome1 = this.m_playerPrevKit.m_kitA;
            c_TMatch.m_team1.m_colshirthome2 = this.m_playerPrevKit.m_kitB;
            c_TMatch.m_team1.m_colshortshome = this.m_playerPrevKit.m_kitC;
        }
        if (this.m_oppPrevTeamId != 0) {
            c_TMatch.m_team2 = c_TClub.m_SelectById(this.m_oppPrevTeamId);
            c_TMatch.m_team2.m_awaykit = this.m_oppPrevKitAway ? 1 : 0;
        }
    }

    @Override
    public final boolean p_HasUpdateFinished(float holdTime) {
        // Runs only on the first update. It increments the seen count for this record id, then
        // submits an event with that count, whole hours since install (119 minutes gives 1) and
        // play times. The two chapter 11 opening records each send one extra split event.
        if (this.m_firstUpdate) {
            GameGlobals.g_player.p_IncreaseChapterSeenCount(this.m_id);
            int hoursSinceInstall = bb_various.g_GetDiffInDatesMins(c_FlurryTracking.m_installDateTime, bb_app.g_GetDate2()) / 60;
            c_SocialHub.m_Instance2().m_Flurry.p_SubmitStoryEvent("Hit Chapter Start: " + String.valueOf(this.m_chapterNo), new String[]{"Event ID", this.m_id, "Count", String.valueOf(GameGlobals.g_player.m_storyChaptersSeenCount.p_Get(this.m_id)), "Time Since Install", String.valueOf(hoursSinceInstall), "Total Play Time", String.valueOf(c_FlurryTracking.m_totalPlayTime), "New Total Play Time", String.valueOf(c_FlurryTracking.m_newTotalPlayTime)});
            if (this.m_id.compareTo("11A0010") == 0) {
                c_SocialHub.m_Instance2().m_Flurry.p_SubmitStoryEvent("Hit Chapter Start Split 11A", new String[]{"Event ID", this.m_id, "Count", String.valueOf(GameGlobals.g_player.m_storyChaptersSeenCount.p_Get(this.m_id)), "Time Since Install", String.valueOf(hoursSinceInstall), "Total Play Time", String.valueOf(c_FlurryTracking.m_totalPlayTime), "New Total Play Time", String.valueOf(c_FlurryTracking.m_newTotalPlayTime)});
            } else if (this.m_id.compareTo("110010") == 0) {
                c_SocialHub.m_Instance2().m_Flurry.p_SubmitStoryEvent("Hit Chapter Start Split 11", new String[]{"Event ID", this.m_id, "Count", String.valueOf(GameGlobals.g_player.m_storyChaptersSeenCount.p_Get(this.m_id)), "Time Since Install", String.valueOf(hoursSinceInstall), "Total Play Time", String.valueOf(c_FlurryTracking.m_totalPlayTime), "New Total Play Time", String.valueOf(c_FlurryTracking.m_newTotalPlayTime)});
            }
        }
        return super.p_HasUpdateFinished(holdTime);
    }

    @Override
    public final boolean p_CanProgress(int direction) {
        if (direction < 0) {
            p_SetFromPrevKit();
        } else {
            p_SetFromThisKit();
        }
        return direction >= 0 || !this.m_hack;
    }
}
