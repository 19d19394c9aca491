/*
 * Plain record of per-character values: u and v, width, height, index, bearings, advance, state
 * and flags, plus a queued-for-bitmap flag. The constructor zeroes every field, and m_CharData_new
 * returns the object unchanged.
 */
package uk.seltedor.newstarsoccergstory;

class c_CharData {

    boolean m_isQueuedForBitmapData;
    int m_u;
    int m_v;
    int m_width;
    int m_height;
    int m_index;
    int m_bearingX;
    int m_bearingY;
    int m_state;
    int m_advance;
    int m_flags;

    public c_CharData() {
        this.m_isQueuedForBitmapData = false;
        this.m_u = 0;
        this.m_v = 0;
        this.m_width = 0;
        this.m_height = 0;
        this.m_index = 0;
        this.m_bearingX = 0;
        this.m_bearingY = 0;
        this.m_state = 0;
        this.m_advance = 0;
        this.m_flags = 0;
    }

    public final c_CharData m_CharData_new() {
        return this;
    }
}
