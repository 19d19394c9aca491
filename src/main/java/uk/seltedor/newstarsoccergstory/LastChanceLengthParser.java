/*
 * Builds a c_BaseInstance from a table row and picks its outcome by whether the match's last
 * chance length falls inside an inclusive range.
 */
package uk.seltedor.newstarsoccergstory;

class LastChanceLengthParser extends c_BaseParser {
    public final LastChanceLengthParser init() {
        super.m_BaseParser_new();
        return this;
    }

    @Override
    public final c_BaseInstance p_CreateInst(String[] rowData) {
        c_BaseInstance inst = new c_BaseInstance().m_BaseInstance_new(rowData, -1, true, 0);
        // Columns 4 and 6 hold the inclusive bounds. With bounds 5 and 10, a length of 10 picks
        // column 8 and a length of 11 picks column 10.
        if (c_TMatch.m_lastChanceLength >= Float.parseFloat(rowData[4].trim())
            && c_TMatch.m_lastChanceLength <= Float.parseFloat(rowData[6].trim())) {
            inst.m_outcomeId = rowData[8];
        } else {
            inst.m_outcomeId = rowData[10];
        }
        return inst;
    }
}
