/*
 * Constant colour literal written after "#". p_Make reads the run of valid colour characters
 * following the token and builds a new node holding the parsed colour. The other constructor wraps
 * a colour that is already known.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Colour extends c_EX_NonInstantiated {
    c_GColour m_col = null;

    public final c_EX_Colour m_EX_Colour_new(c_GColour t_col) {
        super.m_EX_NonInstantiated_new();
        // Builds the node's own c_GColour from t_col rather than storing t_col itself.
        this.m_col = new c_GColour().m_GColour_new4(t_col);
        return this;
    }

    public final c_EX_Colour m_EX_Colour_new2() {
        super.m_EX_NonInstantiated_new();
        return this;
    }

    @Override
    public final c_GColour p_AsColour() {
        return this.m_col;
    }

    @Override
    public final String p_AsString() {
        return this.m_col.p_ToString2();
    }

    /**
     * Literal colours count as constants.
     */
    @Override
    public final boolean p_IsConst() {
        return true;
    }

    @Override
    public final c_Expression p_Make() {
        c_EX_Colour t_out = new c_EX_Colour().m_EX_Colour_new2();
        c_Phrase.m_toke += p_token().length();
        int t_e;
        // The scan stops at the first character that m_ValidChar rejects, or at the end of the
        // line; if the first character is rejected, t_e equals the cursor.
        for (t_e = c_Phrase.m_toke; t_e < bb_std_lang.length(c_Phrase.m_line); t_e = t_e + 1) {
            if (c_GColour.m_ValidChar(c_Phrase.m_line[t_e]) == 0) {
                break;
            }
        }
        t_out.m_col = new c_GColour().m_GColour_new2(c_Phrase.m_line, c_Phrase.m_toke, t_e);
        // The cursor moves to the end of the scanned run, so the next token starts right after the
        // colour.
        c_Phrase.m_toke = t_e;
        return t_out;
    }


    static c_EX_Colour m__pool;

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_EX_Colour().m_EX_Colour_new2();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final String p_token() {
        return "#";
    }
}
