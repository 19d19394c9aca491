/*
 * Expression bound to a c_TweakValueColour, reading and writing the colour that the tweak value
 * holds. It can compare itself with other colour expressions by distance and can be folded into a
 * constant c_EX_Colour.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_ColourTweak extends c_EX_Tweak {
    c_TweakValueColour m_tvc = null;

    public final c_EX_ColourTweak m_EX_ColourTweak_new(c_TweakValueColour t_tvc) {
        super.m_EX_Tweak_new();
        this.m_tvc = t_tvc;
        return this;
    }

    public final c_EX_ColourTweak m_EX_ColourTweak_new2() {
        super.m_EX_Tweak_new();
        return this;
    }

    @Override
    public final c_GColour p_AsColour() {
        // Returns the tweak's own colour object, so later writes through p_Set16 show up in it.
        return this.m_tvc.m_col;
    }

    @Override
    public final String p_AsString() {
        return this.m_tvc.m_col.p_ToString2();
    }

    @Override
    public final float p_Compare7(c_Expression t_arg0) {
        c_GColour t_argcol = null;
        c_EX_Colour t_arge = bb_std_lang.as(c_EX_Colour.class, t_arg0);
        if (t_arge != null) {
            t_argcol = t_arge.m_col;
        }
        VarColourExpression t_arg = bb_std_lang.as(VarColourExpression.class, t_arg0);
        if (t_arg != null) {
            t_argcol = t_arg.value;
        }
        c_EX_ColourTweak t_argt = bb_std_lang.as(c_EX_ColourTweak.class, t_arg0);
        if (t_argt != null) {
            t_argcol = t_argt.m_tvc.m_col;
        }
        if (t_argcol != null) {
            // A distance result is returned only when a colour was found; other arguments go to
            // the base comparison.
            return t_argcol.p_Distance(this.m_tvc.m_col);
        }
        return super.p_Compare7(t_arg0);
    }

    @Override
    public final c_Expression p_Evaluate() {
        // Snapshots the current tweak colour into a new constant node.
        return new c_EX_Colour().m_EX_Colour_new(this.m_tvc.m_col);
    }

    @Override
    public final int p_Set16(c_Expression t_value) {
        // Clones into the existing colour rather than replacing it, so everything holding
        // m_tvc.m_col sees the change.
        this.m_tvc.m_col.p_Clone4(t_value.p_AsColour());
        return 0;
    }


    static c_EX_ColourTweak m__pool;

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_EX_ColourTweak().m_EX_ColourTweak_new2();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }
}
