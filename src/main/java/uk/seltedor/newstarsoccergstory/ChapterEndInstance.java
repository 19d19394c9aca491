package uk.seltedor.newstarsoccergstory;

class ChapterEndInstance extends c_BaseInstance {
    int nextChapterNo;

    public ChapterEndInstance() {
        this.nextChapterNo = 0;
    }

    public final ChapterEndInstance initChapterEndInstance(String[] fields, int count, boolean flag) {
        super.initBaseInstance(fields, count, flag, 0);
        return this;
    }

    public final ChapterEndInstance initChapterEndInstance() {
        super.initBaseInstance();
        return this;
    }

    @Override
    public final boolean p_CanProgress(int direction) {
        return this.outcomeId.compareTo("") != 0 || direction <= 0;
    }

    @Override
    public final c_InstanceIssue p_CheckForIssue2(int i, int i2, String str, int i3, int i4) {
        if (this.outcomeId.compareTo("") != 0 && i != 80) {
            return new c_InstanceIssue().m_InstanceIssue_new(this, true, true, 0, -1);
        }
        return null;
    }

    @Override
    public final String p_Save() {
        // The chapter number is appended only when set, e.g. 3 gives "/#3" after the base text.
        if (this.nextChapterNo == 0) {
            return super.save();
        }
        return super.save() + "/#" + String.valueOf(this.nextChapterNo);
    }

    @Override
    public final void p_Setup4(int i, int i2, String str) {
        // Runs only for i2 greater than 0 and a non-empty outcomeId. nextChapterNo is read after
        // the path is rebuilt.
        if (i2 <= 0 || this.outcomeId.compareTo("") == 0) {
            return;
        }
        GameGlobals.g_player.storyPath.createInitialPathForChapter(this.outcomeId);
        GameGlobals.g_player.storyPath.forwardPLPathPoint = -1;
        this.nextChapterNo = GameGlobals.g_player.storyPath.forwardPLChapterNo;
    }
}
