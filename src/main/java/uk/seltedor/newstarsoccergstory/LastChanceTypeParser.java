/*
 * Builds a c_BaseInstance from a table row and picks its outcome column from the match's last
 * chance type code, printing a note for each known code.
 */
package uk.seltedor.newstarsoccergstory;

class LastChanceTypeParser extends c_BaseParser {
    public final LastChanceTypeParser init() {
        super.m_BaseParser_new();
        return this;
    }

    @Override
    public final c_BaseInstance p_CreateInst(String[] rowData) {
        c_BaseInstance inst = new c_BaseInstance().m_BaseInstance_new(rowData, -1, true, 0);
        // Codes 1 to 5 map to columns 4, 6, 8, 10 and 12 in turn, two columns apart. For example,
        // code 3 takes column 8.
        if (c_TMatch.m_lastChanceType == 1) {
            bb_std_lang.print("Last chance was a Short Pass");
            inst.m_outcomeId = rowData[4];
        } else if (c_TMatch.m_lastChanceType == 2) {
            bb_std_lang.print("Last chance was a Long Pass");
            inst.m_outcomeId = rowData[6];
        } else if (c_TMatch.m_lastChanceType == 3) {
            bb_std_lang.print("Last chance was a Finisher");
            inst.m_outcomeId = rowData[8];
        } else if (c_TMatch.m_lastChanceType == 4) {
            bb_std_lang.print("Last chance was a Long Shot");
            inst.m_outcomeId = rowData[10];
        } else if (c_TMatch.m_lastChanceType == 5) {
            bb_std_lang.print("Last chance was a Cross");
            inst.m_outcomeId = rowData[12];
        } else {
            inst.m_outcomeId = rowData[4];
        }

        return inst;
    }
}
