/*
 * Builds a c_BaseInstance from a table row and picks its outcome by comparing the match's last
 * chance touch with column 4.
 */
package uk.seltedor.newstarsoccergstory;

class LastChanceTouchParser extends c_BaseParser {
    public final LastChanceTouchParser init() {
        super.m_BaseParser_new();
        return this;
    }

    @Override
    public final c_BaseInstance p_CreateInst(String[] rowData) {
        c_BaseInstance inst = new c_BaseInstance().m_BaseInstance_new(rowData, -1, true, 0);
        // Only an exact string match, with no trimming, takes column 6. Any other value takes
        // column 8.
        if (c_TMatch.m_lastChanceTouch.compareTo(rowData[4]) == 0) {
            inst.m_outcomeId = rowData[6];
        } else {
            inst.m_outcomeId = rowData[8];
        }

        return inst;
    }
}
