/*
 * Binds the token "scaley" to the vertical scale component m_sj of the current c_EX_Gel subject's
 * transform. It can be read as a float or string and assigned through p_Set16, always acting on
 * whichever subject is current at the call.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Gel_YScale extends c_EX_NonInstantiated {
    public final c_EX_Gel_YScale m_EX_Gel_YScale_new() {
        super.m_EX_NonInstantiated_new();
        return this;
    }

    @Override
    public final String p_token() {
        return "scaley";
    }

    @Override
    public final float p_AsFloat() {
        return c_EX_Gel.m_subject.m_trans.m_sj;
    }

    @Override
    public final boolean p_Complete() {
        return true;
    }

    @Override
    public final c_Expression p_Make() {
        // Moves the cursor six characters and reuses this object instead of allocating.
        c_Phrase.m_toke += p_token().length();
        return this;
    }

    @Override
    public final int p_Set16(c_Expression expression) {
        // Writing goes through p_SetScale rather than the field. The existing m_si is passed back
        // unchanged, so only the vertical component takes the new value.
        c_EX_Gel.m_subject.m_trans.p_SetScale(c_EX_Gel.m_subject.m_trans.m_si, expression.p_AsFloat());
        return 0;
    }

    @Override
    public final String p_AsString() {
        return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
    }

    @Override
    public final c_Expression p_Evaluate() {
        // Snapshots the current scale into a new float expression.
        return new c_EX_Float().m_EX_Float_new2(p_AsFloat());
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_EX_Gel_YScale().m_EX_Gel_YScale_new();
    }

    static c_EX_Gel_YScale m_inst;
    static c_EX_Gel_YScale m__pool;
}
