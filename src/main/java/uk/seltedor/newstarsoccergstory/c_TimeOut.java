/*
 * Tracks a countdown as a start time and a duration, both c_DateTime values. It counts as ended
 * once start plus duration lies before a freshly constructed c_DateTime. The pair converts to and
 * from text as start, a pipe, then duration, and p_StampStartTime restarts the countdown while
 * keeping the duration.
 */
package uk.seltedor.newstarsoccergstory;

class c_TimeOut {
    c_DateTime m_startTime = null;
    c_DateTime m_duration = null;

    public final c_TimeOut m_TimeOut_new(int i, int i2, int i3, int i4, int i5, int i6, int i7) {
        this.m_startTime = new c_DateTime().m_DateTime_new();
        this.m_duration = new c_DateTime().m_DateTime_new();
        this.m_duration.p_Create(i, i2, i3, i4, i5, i6, i7);
        return this;
    }

    public final void p_FromString(String str) {
        // Any input that does not split into exactly two pipe-separated parts leaves both fields
        // unchanged and only prints a warning.
        String[] split = bb_std_lang.split(str, "|");
        if (bb_std_lang.length(split) == 2) {
            this.m_startTime.p_FromString(split[0]);
            this.m_duration.p_FromString(split[1]);
        } else {
            bb_std_lang.print("!! Failed to load TimeOut");
        }
    }

    public final boolean p_HasEnded() {
        return this.m_startTime.p_Add15(this.m_duration).p_IsBefore(new c_DateTime().m_DateTime_new());
    }

    public final void p_SetDuration(int i, int i2, int i3, int i4, int i5, int i6, int i7) {
        this.m_duration.p_Create(i, i2, i3, i4, i5, i6, i7);
    }

    public final void p_StampStartTime() {
        this.m_startTime.p_Reset();
    }

    public final String p_ToString2() {
        return this.m_startTime.p_ToString2() + "|" + this.m_duration.p_ToString2();
    }
}
