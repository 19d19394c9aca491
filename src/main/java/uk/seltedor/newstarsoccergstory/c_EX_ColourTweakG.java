/*
 * Exposes the green channel of a tweak value's colour as a float expression. Reads return the
 * current m_g, and p_Set16 overwrites it in place.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_ColourTweakG extends c_EX_Tweak {
    c_TweakValueColour m_tvc = null;

    public final c_EX_ColourTweakG m_EX_ColourTweakG_new(c_TweakValueColour t_tvc) {
        super.m_EX_Tweak_new();
        this.m_tvc = t_tvc;
        return this;
    }

    public final c_EX_ColourTweakG m_EX_ColourTweakG_new2() {
        super.m_EX_Tweak_new();
        return this;
    }

    @Override
    public final float p_AsFloat() {
        // Reads the live green value, so it reflects any write made through the shared
        // c_TweakValueColour.
        return this.m_tvc.m_col.m_g;
    }

    @Override
    public final String p_AsString() {
        return "" + String.valueOf(this.m_tvc.m_col.m_g);
    }

    @Override
    public final int p_Set16(c_Expression t_value) {
        // Only green changes; the other channels of the shared colour are left as they are.
        this.m_tvc.m_col.m_g = t_value.p_AsFloat();
        return 0;
    }


    static c_EX_ColourTweakG m__pool;

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_EX_ColourTweakG().m_EX_ColourTweakG_new2();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }
}
