/*
 * Describes one horizontal band of equal-size slots in the font texture. m_maxW is the slot pitch
 * including a 2-pixel gap, m_maxH is the glyph height and m_startY is the band's top edge. The
 * band is saved as "#SROW ,w,h,y,count" and parsed back from that form.
 */
package uk.seltedor.newstarsoccergstory;

class c_SlotRow {
    int m_maxW = 0;
    int m_maxH = 0;
    int m_slotsCount = 0;
    int m_startY = 0;

    public final c_SlotRow m_SlotRow_new() {
        return this;
    }

    public final boolean p_CanFit(int t_mW, int t_mH) {
        // The width test subtracts the 2-pixel gap that is included in m_maxW.
        return t_mW <= m_maxW - 2 && t_mH <= m_maxH;
    }

    public final String p_GetSaveStr() {
        return "#SROW ," + String.valueOf(m_maxW) + "," + String.valueOf(m_maxH) + "," + String.valueOf(m_startY) + "," + String.valueOf(m_slotsCount);
    }

    public final void p_SetFromString(String t_lineStr) {
        // Field 0 holds the "#SROW " tag and is skipped.
        String[] t_split = bb_std_lang.split(t_lineStr, ",");
        m_maxW = Integer.parseInt(t_split[1].trim());
        m_maxH = Integer.parseInt(t_split[2].trim());
        m_startY = Integer.parseInt(t_split[3].trim());
        m_slotsCount = Integer.parseInt(t_split[4].trim());
    }

    public final void p_Setup3(int t_w, int t_mH, int t_y, int t_mSC) {
        m_maxW = t_w;
        m_maxH = t_mH;
        m_startY = t_y;
        m_slotsCount = t_mSC;
    }
}
