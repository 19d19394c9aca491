/*
 * Branch doodad that watches one named event and, once it fires, drives its true chain.
 * p_HandleEvent sets bit 16 and a latch deadline in game milliseconds. p_Update2 pumps the chain
 * while latched and rearms it when the latch expires. A pulse trigger pumps once and then expires
 * on the next update.
 */
package uk.seltedor.newstarsoccergstory;

class c_Trigger extends c_Branch {
    static c_Trigger m__pool;
    int m_eventID = 0;
    float m_value = 0.0f;
    float m_duration = 0.0f;
    boolean m_pulse = false;
    boolean m_matchValue = false;
    int m_latchUntil = 0;

    public final c_Trigger m_Trigger_new() {
        super.m_Branch_new();
        return this;
    }

    public final int p_Configure5(String[] strArr) {
        // Configures a freshly allocated trigger, not this object, then appends it to the doodad
        // gel and leaves it in ParseBranch.pendingBranch.
        c_Trigger trigger = c_Instance59.m_Allocate();
        trigger.m_flags = c_Language.m_Flags;
        trigger.m_eventID = c_Doodad.m_AddEvent(strArr[0]);
        // The second param is either the word Pulse or a duration in seconds. When it is absent or
        // Pulse, -1 remains, meaning no timed latch.
        trigger.m_duration = -1.0f;
        if (bb_std_lang.length(strArr) > 1) {
            if (strArr[1].compareTo("Pulse") == 0) {
                trigger.m_pulse = true;
            } else {
                trigger.m_duration = c_MathUtils.m_EvalFloat2(strArr[1], 0);
                trigger.m_pulse = false;
            }
        }
        trigger.m_matchValue = false;
        // A third param limits firing to events whose value equals it exactly, compared as floats.
        if (bb_std_lang.length(strArr) > 2) {
            trigger.m_matchValue = true;
            trigger.m_value = c_MathUtils.m_EvalFloat2(strArr[2], 0);
        }
        c_Doodad.m_gelForDoodads().p_AppendDoodad(trigger);
        trigger.m_ref = bb_gel.g_HashRef(c_Language.m_got_ref);
        ParseBranch.pendingBranch = trigger;
        return 0;
    }

    @Override
    public final int p_HandleEvent(int i, float f) {
        super.p_HandleEvent(i, f);
        // Fires only while bit 1 of m_flags is set. A positive duration latches that many seconds:
        // 1.5 at gameMS 10000 gives 11500. Otherwise -1 latches with no deadline.
        if ((this.m_flags & 1) != 0 && i == this.m_eventID && (!this.m_matchValue || f == this.m_value)) {
            this.m_flags |= 16;
            if (this.m_duration > 0.0f) {
                this.m_latchUntil = bb_timers.g_gameMS + ((int) (this.m_duration * 1000.0f));
            } else {
                this.m_latchUntil = -1;
            }
        }
        return 0;
    }

    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_Trigger trigger = bb_std_lang.as(c_Trigger.class, this.m_instance);
        trigger.m_eventID = this.m_eventID;
        trigger.m_value = this.m_value;
        trigger.m_duration = this.m_duration;
        trigger.m_pulse = this.m_pulse;
        trigger.m_matchValue = this.m_matchValue;
        trigger.m_latchUntil = 0;
        return 0;
    }

    @Override
    public final int p_Parse(String str) {
        p_Configure5(c_Language.m_ParseParamsFromBuffer(1, 2, ","));
        return 0;
    }

    @Override
    public final int p_Update2(c_Gel gel) {
        // A deadline that has passed, including the initial 0, ends the latch. A pending fire
        // rearms the chain, bit 1 is cleared when bit 8 is set, and bit 16 is always cleared. A
        // future deadline or -1 keeps pumping, and a pulse sets 0 so the latch expires next
        // update.
        if (this.m_latchUntil <= bb_timers.g_gameMS && this.m_latchUntil >= 0) {
            if ((this.m_flags & 16) != 0) {
                this.m_trueChain.p_Rearm(gel);
                if ((this.m_flags & 8) != 0) {
                    this.m_flags &= 0xfe;
                }
            }
            this.m_flags &= 0xef;
        } else {
            if (this.m_trueChain != null) {
                this.m_trueChain.p_Pump2(gel);
            }
            if (this.m_pulse) {
                this.m_trueChain.p_Rearm(gel);
                this.m_latchUntil = 0;
            }
        }
        return 0;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_Trigger().m_Trigger_new();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }
}
