/*
 * Story step that ends a chapter. When its outcome id is non-empty and it is set up moving
 * forward, it rebuilds the player's story path for that chapter and keeps the resulting chapter
 * number, which p_Save appends to the saved form. It blocks forward progress while the outcome id
 * is empty, and reports an issue when a non-empty outcome sits at a start Y other than 80.
 */
package uk.seltedor.newstarsoccergstory;

class ChapterEndInstance extends c_BaseInstance {
    int nextChapterNo;

    public ChapterEndInstance() {
        this.nextChapterNo = 0;
    }

    public final ChapterEndInstance initChapterEndInstance(String[] fields, int outcomeCol, boolean instant) {
        super.m_BaseInstance_new(fields, outcomeCol, instant, 0);
        return this;
    }

    public final ChapterEndInstance initChapterEndInstance() {
        super.m_BaseInstance_new2();
        return this;
    }

    @Override
    public final boolean p_CanProgress(int direction) {
        return this.m_outcomeId.compareTo("") != 0 || direction <= 0;
    }

    @Override
    public final c_InstanceIssue p_CheckForIssue2(int startY, int dir, String shell, int prevType, int nextType) {
        if (this.m_outcomeId.compareTo("") != 0 && startY != 80) {
            return new c_InstanceIssue().m_InstanceIssue_new(this, true, true, 0, -1);
        }
        return null;
    }

    @Override
    public final String p_Save() {
        // A zero chapter number saves only the base form. For example, with 3 the base string gets
        // "/#3" appended.
        if (this.nextChapterNo == 0) {
            return super.p_Save();
        }
        return super.p_Save() + "/#" + String.valueOf(this.nextChapterNo);
    }

    @Override
    public final void p_Setup4(int startY, int dir, String shell) {
        // Runs only for dir greater than 0 and a non-empty outcomeId. nextChapterNo is read after
        // the path is rebuilt.
        if (dir <= 0 || this.m_outcomeId.compareTo("") == 0) {
            return;
        }
        GameGlobals.g_player.m_storyPath.p_CreateInitialPathForChapter(this.m_outcomeId);
        GameGlobals.g_player.m_storyPath.m_forwardPLPathPoint = -1;
        this.nextChapterNo = GameGlobals.g_player.m_storyPath.m_forwardPLChapterNo;
    }
}
