/*
 * Base record for one story instance, holding its id, outcome id, type, height and flags. Most
 * hooks are defaults for subclasses: they do nothing or allow progress. p_Save and p_Load5 store
 * the two ids as comma-separated text. p_Reset2 sets m_firstUpdate and p_HasUpdateFinished clears
 * it, so it is true only until the first update check after a reset.
 */
package uk.seltedor.newstarsoccergstory;

class c_BaseInstance {
    /**
     * Sets id from data[0] and, when outcomeCol is zero or more, outcomeId from that column. An
     * empty data array leaves both as empty strings. Unlike the default constructor, this marks
     * the instance saveable.
     */
    public final c_BaseInstance m_BaseInstance_new(String[] data, int outcomeCol, boolean instant, int type) {
        if (bb_std_lang.length(data) > 0) {
            m_id = data[0];
            if (outcomeCol >= 0) {
                m_outcomeId = data[outcomeCol];
            }
        }
        m_instant = instant;
        m_saveable = true;
        m_type = type;
        return this;
    }

    public final c_BaseInstance m_BaseInstance_new2() {
        return this;
    }

    boolean m_saveable;
    public c_InstanceIssue p_CheckForIssue2(int startY, int dir, String shell, int prevType, int nextType) {
        return null;
    }

    /**
     * Preloading defers to p_CanProgress, so a subclass that overrides only p_CanProgress changes
     * both answers.
     */
    public boolean p_CanPreload(int dir) {
        return p_CanProgress(dir);
    }

    public boolean p_CanProgress(int dir) {
        return true;
    }

    public void p_Parse2(String[] data) {
    }

    public void p_Setup4(int startY, int dir, String shell) {
    }

    String m_id;
    String m_outcomeId;
    int m_type;
    int m_height;
    boolean m_instant;
    boolean m_firstUpdate;
    public boolean p_HasUpdateFinished(float holdTime) {
        m_firstUpdate = false;
        return true;
    }

    public void p_Pause() {
    }

    public void p_Resume() {
    }

    public void p_Reset2(int dir, boolean reset, String shell) {
        m_firstUpdate = true;
    }

    /**
     * Writes the id and outcome id, each followed by a comma; id "51400" with an empty outcome
     * gives "51400,,".
     */
    public String p_Save() {
        return m_id + "," + m_outcomeId + ",";
    }

    /**
     * Needs at least two entries; an empty entry keeps the current value instead of clearing it.
     */
    public void p_Load5(String[] data) {
        if (data[0].length() > 0) {
            m_id = data[0];
        }
        if (data[1].length() > 0) {
            m_outcomeId = data[1];
        }
    }

    public c_BaseInstance() {
        m_saveable = false;
        m_id = "";
        m_outcomeId = "";
        m_type = 0;
        m_height = 0;
        m_instant = false;
        m_firstUpdate = true;
    }
}
