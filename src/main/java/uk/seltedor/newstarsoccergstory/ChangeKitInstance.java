/*
 * Story step that recolours team1's active kit (home when m_awaykit is 0, away otherwise) from
 * fields 4, 6 and 8, and can undo the change. p_Parse2 saves the current colours, applies the new
 * ones at once, and leaves a colour unchanged when its field is blank. p_CanProgress restores the
 * saved colours when stepping back and reapplies the new ones otherwise. Every write goes to the
 * shared c_TMatch.m_team1, and each call re-reads m_awaykit. If that flag changes between parse
 * and progress, the colours land on the other kit.
 */
package uk.seltedor.newstarsoccergstory;

class ChangeKitInstance extends c_BaseInstance {
    /**
     * prevKit holds the colours before parsing; thisKit holds the colours this step applies.
     */
    String prevKitA;
    String prevKitB;
    String prevKitC;
    String thisKitA;
    String thisKitB;
    String thisKitC;

    public ChangeKitInstance() {
        this.prevKitA = "";
        this.prevKitB = "";
        this.prevKitC = "";
        this.thisKitA = "";
        this.thisKitB = "";
        this.thisKitC = "";
    }

    public final ChangeKitInstance initChangeKitInstance(String[] fields, int outcomeCol, boolean instant) {
        super.m_BaseInstance_new(fields, outcomeCol, instant, 0);
        return this;
    }

    public final ChangeKitInstance initChangeKitInstance() {
        super.m_BaseInstance_new2();
        return this;
    }

    @Override
    public final boolean p_CanProgress(int direction) {
        // A negative direction undoes the change; zero or positive reapplies it. Both paths always
        // allow progress.
        if (direction < 0) {
            setFromPrevKit();
            return true;
        }
        setFromThisKit();
        return true;
    }

    @Override
    public final void p_Parse2(String[] fields) {
        if (c_TMatch.m_team1.m_awaykit == 0) {
            this.prevKitA = c_TMatch.m_team1.m_colshirthome1;
            this.prevKitB = c_TMatch.m_team1.m_colshirthome2;
            this.prevKitC = c_TMatch.m_team1.m_colshortshome;
            // A blank field keeps the existing colour. For example, an empty fields[4] sets
            // thisKitA to the current first shirt colour.
            if (fields[4].length() > 0) {
                this.thisKitA = fields[4];
            } else {
                this.thisKitA = this.prevKitA;
            }
            if (fields[6].length() > 0) {
                this.thisKitB = fields[6];
            } else {
                this.thisKitB = this.prevKitB;
            }
            if (fields[8].length() > 0) {
                this.thisKitC = fields[8];
            } else {
                this.thisKitC = this.prevKitC;
            }
            c_TMatch.m_team1.m_colshirthome1 = this.thisKitA;
            c_TMatch.m_team1.m_colshirthome2 = this.thisKitB;
            c_TMatch.m_team1.m_colshortshome = this.thisKitC;
            return;
        }
        // Away-kit branch, mirroring the home branch on the away colour fields.
        this.prevKitA = c_TMatch.m_team1.m_colshirtaway1;
        this.prevKitB = c_TMatch.m_team1.m_colshirtaway2;
        this.prevKitC = c_TMatch.m_team1.m_colshortsaway;
        if (fields[4].length() > 0) {
            this.thisKitA = fields[4];
        } else {
            this.thisKitA = this.prevKitA;
        }
        if (fields[6].length() > 0) {
            this.thisKitB = fields[6];
        } else {
            this.thisKitB = this.prevKitB;
        }
        if (fields[8].length() > 0) {
            this.thisKitC = fields[8];
        } else {
            this.thisKitC = this.prevKitC;
        }
        c_TMatch.m_team1.m_colshirtaway1 = this.thisKitA;
        c_TMatch.m_team1.m_colshirtaway2 = this.thisKitB;
        c_TMatch.m_team1.m_colshortsaway = this.thisKitC;
    }

    public final void setFromPrevKit() {
        if (c_TMatch.m_team1.m_awaykit == 0) {
            c_TMatch.m_team1.m_colshirthome1 = this.prevKitA;
            c_TMatch.m_team1.m_colshirthome2 = this.prevKitB;
            c_TMatch.m_team1.m_colshortshome = this.prevKitC;
            return;
        }
        c_TMatch.m_team1.m_colshirtaway1 = this.prevKitA;
        c_TMatch.m_team1.m_colshirtaway2 = this.prevKitB;
        c_TMatch.m_team1.m_colshortsaway = this.prevKitC;
    }

    public final void setFromThisKit() {
        if (c_TMatch.m_team1.m_awaykit == 0) {
            c_TMatch.m_team1.m_colshirthome1 = this.thisKitA;
            c_TMatch.m_team1.m_colshirthome2 = this.thisKitB;
            c_TMatch.m_team1.m_colshortshome = this.thisKitC;
            return;
        }
        c_TMatch.m_team1.m_colshirtaway1 = this.thisKitA;
        c_TMatch.m_team1.m_colshirtaway2 = this.thisKitB;
        c_TMatch.m_team1.m_colshortsaway = this.thisKitC;
    }
}
