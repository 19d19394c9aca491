/*
 * Holds one created-page reference, null until assigned, plus a self-returning init.
 */
package uk.seltedor.newstarsoccergstory;

class StoryPageIssue {
    c_StoryPage m_createdPage = null;

    /**
     * Does no setup and returns this, so calls can chain after construction.
     */
    public final StoryPageIssue init() {
        return this;
    }
}
