/*
 * Exposes the y coordinate of the transform on the shared c_EX_Gel.m_subject as the expression
 * token "y". It can be read as a float or string and assigned through p_Set16. Reads and writes go
 * straight to whichever subject is current at the time of the call.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Gel_Y extends c_EX_NonInstantiated {
    public final c_EX_Gel_Y m_EX_Gel_Y_new() {
        super.m_EX_NonInstantiated_new();
        return this;
    }

    @Override
    public final String p_token() {
        return "y";
    }

    @Override
    public final float p_AsFloat() {
        return c_EX_Gel.m_subject.m_trans.m_y;
    }

    @Override
    public final boolean p_Complete() {
        return true;
    }

    @Override
    public final c_Expression p_Make() {
        // Advances the parse cursor past the one-character token and returns this same object
        // rather than allocating a new node.
        c_Phrase.m_toke += p_token().length();
        return this;
    }

    @Override
    public final int p_Set16(c_Expression expression) {
        c_EX_Gel.m_subject.m_trans.m_y = expression.p_AsFloat();
        return 0;
    }

    @Override
    public final String p_AsString() {
        return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
    }

    @Override
    public final c_Expression p_Evaluate() {
        // Wraps the value read now in a new float expression, so the evaluated result is a
        // snapshot of y at this moment.
        return new c_EX_Float().m_EX_Float_new2(p_AsFloat());
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_EX_Gel_Y().m_EX_Gel_Y_new();
    }

    static c_EX_Gel_Y m_inst;
    static c_EX_Gel_Y m__pool;
}
