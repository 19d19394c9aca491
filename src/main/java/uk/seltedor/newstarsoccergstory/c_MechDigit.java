/*
 * Drives an animation frame from a float tweak value so the gel shows one digit of that value,
 * rolling like a mechanical counter. Parse reads a tweak group and name plus a divisor, appends
 * the doodad to the doodad gel and stops that gel's own animation. Each Update2 picks digit (value
 * / m_scale) % 10 and targets frame digit * 200, with frame 2000 used for negative values. The
 * frame then either jumps there, when the shared static m_instant is set, or rolls forwards with
 * acceleration. ImprintInstance copies the source, scale and speed into the instance and marks it
 * uninitialized.
 */
package uk.seltedor.newstarsoccergstory;

class c_MechDigit extends c_Doodad {
    c_TweakValueFloat m_src = null;
    /**
     * Divisor that selects which digit is shown: 1 gives units and 10 gives tens.
     */
    int m_scale = 1;
    /**
     * Current roll speed in frames per game frame. It is carried between updates and reset to 0 on
     * arrival.
     */
    float m_speed = 0.0f;
    static boolean m_instant;
    boolean m_initialized = false;

    public final c_MechDigit m_MechDigit_new() {
        super.m_Doodad_new();
        return this;
    }

    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_MechDigit t_gadd = bb_std_lang.as(c_MechDigit.class, this.m_instance);
        t_gadd.m_src = this.m_src;
        t_gadd.m_scale = this.m_scale;
        t_gadd.m_speed = this.m_speed;
        t_gadd.m_initialized = false;
        return 0;
    }

    public final int p_Parse(String t_line) {
        c_Phrase t_data = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
        c_MechDigit t_m = c_Instance201.m_Allocate();
        t_m.m_flags = c_Language.m_Flags;
        t_m.m_src = c_TweakValueFloat.m_Get(t_data.p_PopString(""), t_data.p_PopString(""));
        t_m.m_scale = (int)t_data.p_PopFloat(1.0f);
        c_Doodad.m_gelForDoodads().p_AppendDoodad(t_m);
        c_GelAnimInstance t_a = bb_std_lang.as(c_GelAnimInstance.class, c_Doodad.m_gelForDoodads());
        // The gel's own playback is frozen so that only Update2 moves the frame.
        t_a.m_speed = 0.0f;
        t_a.m_frame = 2000.0f;
        return 0;
    }

    public final int p_Shelve() {
        super.p_Shelve();
        this.m_src = null;
        this.m_scale = 1;
        return 0;
    }

    public final int p_Update2(c_Gel t_gel) {
        int t_nextframe = 0;
        c_GelAnimInstance t_a = bb_std_lang.as(c_GelAnimInstance.class, t_gel);
        t_a.m_speed = 0.0f;
        // While bit 16 is clear, the frame is set straight from the raw value without rolling, and
        // the bit is then set so later updates roll.
        if ((this.m_flags & 16) == 0) {
            t_a.m_frame = this.m_src.m_value * 200.0f;
            this.m_flags |= 16;
            return 0;
        }
        // Worked example: value 347 with scale 10 gives 34, then 4, so the target is frame 800.
        // Any negative value gives 10, so the target is frame 2000.
        int t_val = (int)this.m_src.m_value;
        if (t_val < 0) {
            t_val = 10;
        } else {
            t_val /= this.m_scale;
            t_val %= 10;
        }
        t_nextframe = (int)((float)(t_val) * 200.0f);
        // The target is already showing, so nothing moves.
        if (t_nextframe == t_a.m_frame) {
            return 0;
        }
        if (c_MechDigit.m_instant) {
            this.m_speed = 0.0f;
            t_a.m_frame = (float)t_nextframe;
            return 0;
        }
        // Runs once per whole elapsed game frame. A delta of 2.5 gives two steps, and a delta
        // below 1 gives none.
        for (int t_i = 0; t_i <= bb_timers.g_gameFrameDelta - 1.0f; t_i = t_i + 1) {
            float t_cur = t_a.m_frame % 2200.0f;
            // move the target past the current frame so the digit always rolls forwards
            while (t_nextframe + 1 < t_cur) {
                t_nextframe += 2200;
            }
            // Acceleration is 0.15 per step, capped at 20, so every roll starts slowly.
            this.m_speed = bb_math2.g_Min2(this.m_speed + 0.15f, 20.0f);
            // Snaps to the target instead of overshooting it. For example, 9 to 0 goes from frame
            // 1800 to a target of 2200 and wraps to 0 on the next step.
            if (this.m_speed + t_cur >= (float)(t_nextframe)) {
                t_a.m_frame = (float)t_nextframe;
                this.m_speed = 0.0f;
            } else {
                t_a.m_frame = this.m_speed + t_cur;
            }
        }
        return 0;
    }

    public final c_Instantiatable p__Fact() {
        return new c_MechDigit().m_MechDigit_new();
    }

    public final c_Instantiatable p__Pool() {
        return c_MechDigit.m__pool;
    }

    static c_MechDigit m__pool;
}
